package app.viewmodel.init;

/**
 * Stand-in for the lifecycle library's shared default initializer (INSTANCE): it creates no view
 * model.
 */
public final class DefaultInitializer implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final DefaultInitializer INSTANCE = new DefaultInitializer();

    @Override
    public Object invoke(Object extras) {
        return null;
    }
}
