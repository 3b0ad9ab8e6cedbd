/*
 * Copies the map of the given extras into its own map. The no-argument form starts from the shared
 * empty extras.
 */
package app.viewmodel.init;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
        this(CreationExtras.Empty.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        this.map.putAll(initialExtras.map);
    }
}
