package ads;

/** Stand-in for ads SDK internal: an adapter's name and value. */
public class AdapterDetails extends AdapterSource {
    public String name;
    public Object value;
}
