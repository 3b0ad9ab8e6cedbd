/*
 * Supplies the ime_locale string to its resource loader base class, which can apply a chosen
 * locale while the string is read.
 */
package app.ime.locale;

import android.content.res.Resources;

import com.obdarel.eazytype.punjabi.free.R;

/**
 * Loads the IME locale string.
 */
public final class LocaleNameLoader extends LocalizedResourceLoader {

    @Override
    public final Object resolve(Resources defaultResources) {

        return defaultResources.getString(R.string.ime_locale);
    }

}
