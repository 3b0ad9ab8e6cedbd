/*
 * An immutable pair of flags and source event, fixed in the constructor; the source may be any
 * object.
 */
package event;

/** A delete: flags 0x2 when it repeats (key held), and the event it came from. */
public final class DeleteEvent {
    public final int flags;
    public final Object event;

    public DeleteEvent(int flags, Object event) {
        this.flags = flags;
        this.event = event;
    }
}
