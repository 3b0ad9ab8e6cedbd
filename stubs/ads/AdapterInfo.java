package ads;

/** Stand-in for ads SDK internal: adapter info (name, value). */
public final class AdapterInfo {
    public final String name;
    public final Object value;

    public AdapterInfo(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
