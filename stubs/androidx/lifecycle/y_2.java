package androidx.lifecycle;

/** Stand-in for the lifecycle library's shared default initializer (u): it creates no view model. */
public final class y_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final y_2 u = new y_2();

    @Override
    public Object invoke(Object extras) {
        return null;
    }
}
