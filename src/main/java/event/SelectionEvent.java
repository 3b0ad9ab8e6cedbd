package event;

/** A delete: flags 0x2 when it repeats (key held), and the event it came from. */
public final class SelectionEvent {
    public final int flags;
    public final Object event;

    public SelectionEvent(int flags, Object event) {
        this.flags = flags;
        this.event = event;
    }
}
