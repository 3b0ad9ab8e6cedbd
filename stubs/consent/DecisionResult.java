package consent;

/** Stand-in for a consent library internal: a decision code and name */
public final class DecisionResult {
    public final int code;
    public final String name;

    public DecisionResult(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
