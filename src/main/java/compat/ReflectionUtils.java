/*
 * Looks a method up once, keeping null when it is absent. invoke later calls it and falls back to
 * a given default; ReflectedMethod keeps the method and its default together.
 */
package compat;

import java.lang.reflect.Method;

/** Calls of methods that only some platform versions have. */
public final class ReflectionUtils {
    /** A method looked up once, and what a call gives when it is missing or fails. */
    public static final class ReflectedMethod {
        public final Method method;
        public final Object defaultValue;

        public ReflectedMethod(Method method, Object defaultValue) {
            this.method = method;
            this.defaultValue = defaultValue;
        }
    }

    public static Method getMethod(Class<?> owner, String name, Class<?>... parameterTypes) {
        try {
            // Class.getMethod finds only public methods, inherited ones included.
            return owner.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }

    public static Object invoke(Object receiver, Object defaultValue, Method method, Object... args) {
        if (method == null) {
            return defaultValue;
        }
        try {
            return method.invoke(receiver, args);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
