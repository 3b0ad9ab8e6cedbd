package app.ime.locale;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Resolves a value from resources with a given locale applied temporarily.
 */
public abstract class LocalizedResourceLoader<T> {
    public static final Object LOCK = new Object();
    /**
     * Resolves the value with {@code locale} applied to the resources, restoring the previous
     * locale afterwards. Without a locale, or with the current one, the resources are used as is.
     */
    public final T getInLocale(final Resources defaultResources, final Locale locale) {
        // One static lock for all loaders, because the configuration of the shared resources is
        // changed for a while and concurrent calls would see each other's locale.
        synchronized (LOCK) {
            final Configuration conf = defaultResources.getConfiguration();
            if (locale == null || locale.equals(conf.locale)) {
                return resolve(defaultResources);
            }
            // Saved before the change so that the finally block can restore it.
            final Locale defaultLocale = conf.locale;
            try {
                conf.locale = locale;
                defaultResources.updateConfiguration(conf, null);
                return resolve(defaultResources);
            } finally {
                conf.locale = defaultLocale;
                defaultResources.updateConfiguration(conf, null);
            }
        }
    }

    public abstract T resolve(Resources defaultResources);
}
