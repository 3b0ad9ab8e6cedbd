/*
 * Maps input method subtypes to keyboard layout set names and fills lookup tables of string
 * resource ids from array resources. loadResources fills every table. Until it runs,
 * getKeyboardLayoutSet can resolve a subtype only from its own KeyboardLayoutSet extra value, and
 * otherwise falls back to "qwerty". Resource ids are found by name with getIdentifier in the
 * R.attr package, which returns 0 for a missing name, so the maps can hold 0 ids.
 */
package app.ime.locale;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.inputmethod.InputMethodSubtype;

import com.obdarel.eazytype.punjabi.free.R;

import java.util.HashMap;

import strings.StringConcat;

public final class LayoutResources {
    /**
     * Resource names are looked up in the package of R.attr.
     */
    public static final String PACKAGE = R.attr.class.getPackage().getName();

    public static volatile boolean loaded = false;

    public static final Object LOCK = new Object();

    /**
     * Set by loadResources and kept for later lookups.
     */
    public static Resources resources;

    // map from a layout name to its display name
    public static final HashMap<String, String> layoutDisplayNames = new HashMap<>();
    /**
     * Holds two entries per predefined layout: the layout name maps to its generic subtype string,
     * and "zz_" plus the name maps to its no-language string.
     */
    public static final HashMap<String, Integer> genericIds = new HashMap<>();
    /**
     * Keyed by locale name, pointing to the subtype_in_root_locale_ string for that locale.
     */
    public static final HashMap<String, Integer> rootLocaleIds = new HashMap<>();
    /**
     * exceptionIds and layoutIds share the same locale-and-layout keys. They differ only in the
     * resource name prefix, subtype_ versus subtype_with_layout_.
     */
    public static final HashMap<String, Integer> exceptionIds = new HashMap<>();
    public static final HashMap<String, Integer> layoutIds = new HashMap<>();
    // map from a subtype key to KeyboardLayoutSet
    public static final HashMap<String, String> keyboardLayoutSets = new HashMap<>();

    /**
     * Tries three sources in order: the subtype's KeyboardLayoutSet extra, then the loaded map,
     * then "qwerty".
     */
    public static String getKeyboardLayoutSet(final InputMethodSubtype subtype) {
        String keyboardLayoutSet = subtype.getExtraValueOf("KeyboardLayoutSet");
        if (keyboardLayoutSet == null) {
            // For example, locale "en_US" with an empty extra value gives the key "en_US:". That
            // key only matches if the map array used the same form.
            final String key = subtype.getLocale() + ":" + subtype.getExtraValue();
            keyboardLayoutSet = keyboardLayoutSets.get(key);
        }
        if (keyboardLayoutSet == null) {
            Log.w("l", "KeyboardLayoutSet not found, use QWERTY: locale=" + subtype.getLocale() + " extraValue=" + subtype.getExtraValue());
            return "qwerty";
        }
        return keyboardLayoutSet;
    }

    public static void loadResources(Context context) {
        resources = context.getResources();

        // Create display names map and layoutName-to-languageNameResourceId map.
        final String[] layouts = resources.getStringArray(R.array.predefined_layouts);
        // This array must be at least as long as layouts, or the put below throws
        // ArrayIndexOutOfBoundsException.
        final String[] displayNames =
                resources.getStringArray(R.array.predefined_layout_display_names);
        for (int i = 0; i < layouts.length; i++) {
            final String layoutName = layouts[i];
            layoutDisplayNames.put(layoutName, displayNames[i]);
            final int id = resources.getIdentifier(
                    "string/subtype_generic_" + layoutName, null, PACKAGE);
            genericIds.put(layoutName, id);
            final int noLangId = resources.getIdentifier(
                    "string/subtype_no_language_" + layoutName, null, PACKAGE);
            // The "zz_" key keeps the no-language id from overwriting the generic id stored under
            // the bare layout name.
            genericIds.put(StringConcat.concat("zz_", layoutName), noLangId);

        }
        final String[] rootLocales = resources.getStringArray(
                R.array.subtype_locale_displayed_in_root_locale);
        for (final String localeName : rootLocales) {
            final String resourceName = StringConcat.concat("string/subtype_in_root_locale_", localeName);
            final int resourceId = resources.getIdentifier(resourceName, null, PACKAGE);
            rootLocaleIds.put(localeName, resourceId);
        }
        final String[] exceptionKeys = resources.getStringArray(
                R.array.subtype_locale_exception_keys);
        for (int i = 0; i < exceptionKeys.length; i++) {
            final String localeAndLayoutName = exceptionKeys[i];
            final String name = StringConcat.concat("string/subtype_", localeAndLayoutName);
            final int id = resources.getIdentifier(name, null, PACKAGE);
            exceptionIds.put(localeAndLayoutName, id);
            final String layoutName =
                    "string/subtype_with_layout_" + localeAndLayoutName;
            final int layeredId = resources.getIdentifier(layoutName, null, PACKAGE);
            layoutIds.put(localeAndLayoutName, layeredId);
        }
        final String[] keyboardLayoutSetMap = resources.getStringArray(
                R.array.locale_and_extra_value_to_keyboard_layout_set_map);
        // the array holds key/value pairs; a trailing unpaired entry is ignored
        for (int i = 0; i + 1 < keyboardLayoutSetMap.length; i += 2) {
            // A key that appears twice keeps the later value, since put overwrites.
            keyboardLayoutSets.put(keyboardLayoutSetMap[i], keyboardLayoutSetMap[i + 1]);
        }
    }
}
