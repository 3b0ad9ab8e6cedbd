package function;

/** Stand-in for the language runtime's one-argument function type. */
public interface OneArgFunction<A, R> {
    R invoke(A argument);
}
