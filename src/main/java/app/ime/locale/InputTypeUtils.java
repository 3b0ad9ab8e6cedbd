/*
 * Classifies EditorInfo-style input type bits as email, password or web fields, using the
 * android.text.InputType constants. Most checks first mask the value down to its class and
 * variation, so flag bits do not affect the result.
 */
package app.ime.locale;

import android.text.InputType;

public final class InputTypeUtils implements InputType {
    /**
     * Lists the email, password, visible password and web password text variations, as variation
     * values without a class bit.
     */
    public static final int[] variations = new int[]{
            TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            TYPE_TEXT_VARIATION_PASSWORD,
            TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            TYPE_TEXT_VARIATION_WEB_PASSWORD
    };

    /**
     * Compares the raw value with no masking, so the caller must pass the variation alone.
     * TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_EMAIL_ADDRESS would return false.
     */
    public static boolean isEmailVariation(int variation) {
        return variation == TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                || variation == TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS;
    }

    public static boolean isPasswordInputType(int inputType) {
        // Masking strips flags such as TYPE_TEXT_FLAG_NO_SUGGESTIONS, so text password combined
        // with that flag still matches. Visible passwords are not counted here.
        final int variation = inputType & (TYPE_MASK_CLASS | TYPE_MASK_VARIATION);
        return isPasswordVariation(variation)
                || variation == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public static boolean isPasswordVariation(int variation) {
        return variation == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * Only three web text variations match after masking: web edit text, web password and web
     * email.
     */
    public static boolean isUrlOrPasswordType(int inputType) {
        final int variation = inputType & (TYPE_MASK_CLASS | TYPE_MASK_VARIATION);
        return variation == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_EDIT_TEXT)
                || variation == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
    }
}
