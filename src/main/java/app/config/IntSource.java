/*
 * Defines an abstract int provider whose shared DEFAULT instance comes from the platform's
 * createIntSource factory; DelegatingValue, including the ZERO constant, answers getValue by
 * reading DEFAULT on every call.
 */
package app.config;

import java.io.Serializable;

public abstract class IntSource {

    public abstract int getValue();

    public static final DelegatingValue ZERO = new DelegatingValue(0);

    public static final IntSource DEFAULT = platform.Platform.IMPLEMENTATIONS.createIntSource();

    // Forwards every call to DEFAULT.
    public static final class DelegatingValue extends IntSource implements Serializable {

        @Override
        public final int getValue() {
            return DEFAULT.getValue();
        }

        public DelegatingValue(int ignored) {}
    }
}
