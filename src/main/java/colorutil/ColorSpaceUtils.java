package colorutil;

import java.util.List;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.obdarel.eazytype.punjabi.free.R;

import config.DefaultSettingsSource;
import config.ItemRegistry;

import settings.Settings;

import consent.DecisionResult;

/**
 * Declares no instance fields, so every instance behaves the same and the static members work
 * without touching INSTANCE or SHARED_INSTANCE. Static field initialisers run top to bottom, so
 * INSTANCE is built before any table below it exists. Static code placed above D65_WHITE_POINT
 * must therefore not call lstarToGrayArgb, because the array would still be null at that point.
 */
public final class ColorSpaceUtils implements DefaultSettingsSource {

    /**
     * First of two separately built instances; it and SHARED_INSTANCE are different objects, so
     * comparing them by identity gives false, even though getValue reads no instance state and
     * gives both the same result.
     */
    public static final ColorSpaceUtils INSTANCE = new ColorSpaceUtils();

    /**
     * Linearizes an 8-bit sRGB channel and scales the result to 0.0-100.0.
     */
    public static float srgbChannelToLinear(int value) {
        // Scales the 0-255 channel to 0.0-1.0. The 255f divisor forces float division; value / 255
        // would be integer division and give 0 for every input below 255. Values outside 0-255 are
        // not clamped, so 300 yields about 1.18 and still goes through the power curve.
        float channel = value / 255f;
        // Piecewise sRGB decode: a scaled value at or below 0.04045 takes the straight-line
        // segment and a larger one takes the 2.4 power curve. Example: 10 gives 0.0392, under the
        // threshold, so 0.0392 / 12.92 ≈ 0.00304; 128 gives 0.502, so ((0.502 + 0.055) /
        // 1.055)^2.4 ≈ 0.216.
        float linear = channel <= 0.04045f
            ? channel / 12.92f
            : (float) Math.pow((channel + 0.055f) / 1.055f, 2.4f);
        // Returns a percentage: 10 yields about 0.30, 128 about 21.6 and 255 exactly 100, because
        // (1.055 / 1.055)^2.4 is 1. This 0-100 scale matches SRGB_TO_XYZ and D65_WHITE_POINT,
        // where linear channels of 100 produce the white point.
        return 100f * linear;
    }

    /**
     * ARGB true gray for an L* value (uses D65 white point).
     */
    public static int lstarToGrayArgb(float lstar) {
        // Any input below 1, including a negative one, returns opaque black before any math, so
        // near-zero lightness never reaches the cube or divide steps.
        if (lstar < 1f) return Color.BLACK;      // treat as black
        // Any input above 99 returns opaque white, so only L* values from 1 to 99 reach the XYZ
        // computation and the ColorUtils call.
        if (lstar > 99f) return Color.WHITE;     // treat as white
        // fy is the CIE Lab f(Y) value recovered from L*. For L* = 50 it is 66 / 116 ≈ 0.5690, and
        // for L* = 8 it is 24 / 116 ≈ 0.2069.
        float fy = (lstar + 16f) / 116f;
        // Relative luminance: above L* 8 it is fy cubed, otherwise it is the linear L* / 903.2963
        // segment used near black. For L* = 50 this gives 0.5690^3 ≈ 0.1842, and for L* = 5 it
        // gives 5 / 903.2963 ≈ 0.00554.
        float yRel = lstar > 8f ? fy * fy * fy : lstar / 903.2963f;
        // neutral → x = y = z
        float xRel = fy * fy * fy > 0.008856452f
                ? fy * fy * fy
                : (116f * fy - 16f) / 903.2963f;
        // The fallback (116 * fy - 16) works out to L* itself, so below the threshold xRel and
        // zRel equal L* / 903.2963, the same value yRel takes. The test here uses fy cubed against
        // 0.008856452 instead of L* > 8, but it switches at the same point: fy at L* = 8 is
        // 0.2069, and its cube is about 0.008856.
        float zRel = fy * fy * fy > 0.008856452f
                ? fy * fy * fy
                : (116f * fy - 16f) / 903.2963f;
        // Scales the equal relative values by the three white-point entries, so the XYZ triple
        // keeps the white point's proportions. For L* = 50: x ≈ 0.1842 × 95.047 ≈ 17.51, y ≈ 18.42
        // and z ≈ 0.1842 × 108.883 ≈ 20.06.
        float x = xRel * D65_WHITE_POINT[0];
        float y = yRel * D65_WHITE_POINT[1];
        float z = zRel * D65_WHITE_POINT[2];
        // ColorUtils.XYZToColor turns the D65 XYZ triple into an opaque sRGB int. Because x, y and
        // z stand in the white point's ratio, the linear red, green and blue come out equal before
        // rounding, which gives a neutral gray.
        return ColorUtils.XYZToColor(x, y, z);
    }

    /**
     * Relative luminance (Y, 0-100) of the middle gray L* = 50.
     */
    public static float midGrayLuminance() {
        // Fixed L* of 50, so the method takes no input and returns the same value on every call.
        double lstar = 50.0;
        // Inverts L* = 50 with the cube branch, which applies because 50 is above the L* 8 split:
        // (66 / 116)^3 ≈ 0.1842, times 100 ≈ 18.42. The cast binds to the Math.pow result, so the
        // power is computed in double and the final multiply by 100.0F is done in float.
        return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0F;
    }

    /**
     * Attribute ids in the order a TypedArray from obtainStyledAttributes would index them:
     * position 0 is background, position 1 backgroundSplit, and so on up to titleTextStyle at 28.
     * Readers go by position, so inserting or reordering entries moves every later index.
     */
    public static final int[] ACTION_BAR_ATTRS = {
        R.attr.background,
        R.attr.backgroundSplit,
        R.attr.backgroundStacked,
        R.attr.contentInsetEnd,
        R.attr.contentInsetEndWithActions,
        R.attr.contentInsetLeft,
        R.attr.contentInsetRight,
        R.attr.contentInsetStart,
        R.attr.contentInsetStartWithNavigation,
        R.attr.customNavigationLayout,
        R.attr.displayOptions,
        R.attr.divider,
        R.attr.elevation,
        R.attr.height,
        R.attr.hideOnContentScroll,
        R.attr.homeAsUpIndicator,
        R.attr.homeLayout,
        R.attr.icon,
        R.attr.indeterminateProgressStyle,
        R.attr.itemPadding,
        R.attr.logo,
        R.attr.navigationMode,
        R.attr.popupTheme,
        R.attr.progressBarPadding,
        R.attr.progressBarStyle,
        R.attr.subtitle,
        R.attr.subtitleTextStyle,
        R.attr.title,
        R.attr.titleTextStyle};

    /**
     * Single-entry array, so the layout_gravity value sits at index 0 of any TypedArray obtained
     * with it.
     */
    public static final int[] VIEW_LAYOUT_ATTRS = {
        android.R.attr.layout_gravity,
    };

    /**
     * Mixes the framework checkMark id at index 0 with three app-level ids at indexes 1 to 3. Both
     * kinds of id can share one array because each lookup goes by resource id.
     */
    public static final int[] CHECK_MARK_ATTRS = {
        android.R.attr.checkMark,
        R.attr.checkMarkCompat,
        R.attr.checkMarkTint,
        R.attr.checkMarkTintMode,
    };

    /**
     * Six ids. Background, backgroundSplit, height, subtitleTextStyle and titleTextStyle also
     * appear in ACTION_BAR_ATTRS, at different positions: height is index 3 here and 13 there. An
     * index valid for one array must not be used with the other.
     */
    public static final int[] ACTION_MODE_ATTRS = {
        R.attr.background, R.attr.backgroundSplit, R.attr.closeItemLayout, R.attr.height,
        R.attr.subtitleTextStyle, R.attr.titleTextStyle
    };

    /**
     * Theme-level ids: two framework window ids at indexes 0 and 1, then app-level ids.
     * homeAsUpIndicator also appears in ACTION_BAR_ATTRS at index 15, a different position from
     * its place here.
     */
    public static final int[] APP_THEME_ATTRS = {
        android.R.attr.windowIsFloating,
        android.R.attr.windowAnimationStyle,
        R.attr.actionBarDivider,
        R.attr.actionBarItemBackground,
        R.attr.actionBarPopupTheme,
        R.attr.actionBarSize,
        R.attr.actionBarSplitStyle,
        R.attr.actionBarStyle,
        R.attr.actionBarTabBarStyle,
        R.attr.actionBarTabStyle,
        R.attr.actionBarTabTextStyle,
        R.attr.actionBarTheme,
        R.attr.actionBarWidgetTheme,
        R.attr.actionButtonStyle,
        R.attr.actionDropDownStyle,
        R.attr.actionMenuTextAppearance,
        R.attr.actionMenuTextColor,
        R.attr.actionModeBackground,
        R.attr.actionModeCloseButtonStyle,
        R.attr.actionModeCloseContentDescription,
        R.attr.actionModeCloseDrawable,
        R.attr.actionModeCopyDrawable,
        R.attr.actionModeCutDrawable,
        R.attr.actionModeFindDrawable,
        R.attr.actionModePasteDrawable,
        R.attr.actionModePopupWindowStyle,
        R.attr.actionModeSelectAllDrawable,
        R.attr.actionModeShareDrawable,
        R.attr.actionModeSplitBackground,
        R.attr.actionModeStyle,
        R.attr.actionModeTheme,
        R.attr.actionModeWebSearchDrawable,
        R.attr.actionOverflowButtonStyle,
        R.attr.actionOverflowMenuStyle,
        R.attr.activityChooserViewStyle,
        R.attr.alertDialogButtonGroupStyle,
        R.attr.alertDialogCenterButtons,
        R.attr.alertDialogStyle,
        R.attr.alertDialogTheme,
        R.attr.autoCompleteTextViewStyle,
        R.attr.borderlessButtonStyle,
        R.attr.buttonBarButtonStyle,
        R.attr.buttonBarNegativeButtonStyle,
        R.attr.buttonBarNeutralButtonStyle,
        R.attr.buttonBarPositiveButtonStyle,
        R.attr.buttonBarStyle,
        R.attr.buttonStyle,
        R.attr.buttonStyleSmall,
        R.attr.checkboxStyle,
        R.attr.checkedTextViewStyle,
        R.attr.colorAccent,
        R.attr.colorBackgroundFloating,
        R.attr.colorButtonNormal,
        R.attr.colorControlActivated,
        R.attr.colorControlHighlight,
        R.attr.colorControlNormal,
        R.attr.colorError,
        R.attr.colorPrimary,
        R.attr.colorPrimaryDark,
        R.attr.colorSwitchThumbNormal,
        R.attr.controlBackground,
        R.attr.dialogCornerRadius,
        R.attr.dialogPreferredPadding,
        R.attr.dialogTheme,
        R.attr.dividerHorizontal,
        R.attr.dividerVertical,
        R.attr.dropDownListViewStyle,
        R.attr.dropdownListPreferredItemHeight,
        R.attr.editTextBackground,
        R.attr.editTextColor,
        R.attr.editTextStyle,
        R.attr.homeAsUpIndicator,
        R.attr.imageButtonStyle,
        R.attr.listChoiceBackgroundIndicator,
        R.attr.listChoiceIndicatorMultipleAnimated,
        R.attr.listChoiceIndicatorSingleAnimated,
        R.attr.listDividerAlertDialog,
        R.attr.listMenuViewStyle,
        R.attr.listPopupWindowStyle,
        R.attr.listPreferredItemHeight,
        R.attr.listPreferredItemHeightLarge,
        R.attr.listPreferredItemHeightSmall,
        R.attr.listPreferredItemPaddingEnd,
        R.attr.listPreferredItemPaddingLeft,
        R.attr.listPreferredItemPaddingRight,
        R.attr.listPreferredItemPaddingStart,
        R.attr.panelBackground,
        R.attr.panelMenuListTheme,
        R.attr.panelMenuListWidth,
        R.attr.popupMenuStyle,
        R.attr.popupWindowStyle,
        R.attr.radioButtonStyle,
        R.attr.ratingBarStyle,
        R.attr.ratingBarStyleIndicator,
        R.attr.ratingBarStyleSmall,
        R.attr.searchViewStyle,
        R.attr.seekBarStyle,
        R.attr.selectableItemBackground,
        R.attr.selectableItemBackgroundBorderless,
        R.attr.spinnerDropDownItemStyle,
        R.attr.spinnerStyle,
        R.attr.switchStyle,
        R.attr.textAppearanceLargePopupMenu,
        R.attr.textAppearanceListItem,
        R.attr.textAppearanceListItemSecondary,
        R.attr.textAppearanceListItemSmall,
        R.attr.textAppearancePopupMenuHeader,
        R.attr.textAppearanceSearchResultSubtitle,
        R.attr.textAppearanceSearchResultTitle,
        R.attr.textAppearanceSmallPopupMenu,
        R.attr.textColorAlertDialogListItem,
        R.attr.textColorSearchUrl,
        R.attr.toolbarNavigationButtonStyle,
        R.attr.toolbarStyle,
        R.attr.tooltipForegroundColor,
        R.attr.tooltipFrameBackground,
        R.attr.viewInflaterClass,
        R.attr.windowActionBar,
        R.attr.windowActionBarOverlay,
        R.attr.windowActionModeOverlay,
        R.attr.windowFixedHeightMajor,
        R.attr.windowFixedHeightMinor,
        R.attr.windowFixedWidthMajor,
        R.attr.windowFixedWidthMinor,
        R.attr.windowMinWidthMajor,
        R.attr.windowMinWidthMinor,
        R.attr.windowNoTitle,
    };

    /**
     * Hex digits.
     */
    public final static char [] HEX_UPPER_DIGITS = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
    /**
     * Lower-case counterpart of HEX_UPPER_DIGITS. Both arrays are indexed by a nibble value 0-15,
     * so index 10 gives 'a' here and 'A' in the upper-case table. The fields are final but their
     * elements are not, so a write to either array changes every later hex conversion.
     */
    public final static char [] HEX_LOWER_DIGITS = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * Convert bytes to a lower case hex string.
     *
     * @param data The bytes to convert.
     * @return A lower case hex string hex string.
     */
    public static String bytesToHexLower(byte[] data) {
        // Allocates two output characters per input byte; data.length << 1 equals data.length * 2.
        // A null array throws NullPointerException here, and an empty one yields an empty string.
        // A length of 2^30 or more makes the shift negative, and the allocation then throws
        // NegativeArraySizeException.
        final char[] out = new char[data.length << 1];
        // i walks the input and j walks the output. j advances twice per byte, so it equals 2 * i
        // at the top of each iteration.
        for (int i = 0, j = 0; i < data.length; i++) {
            // The byte is widened to int with sign extension before the mask, and 0xF0 & clears
            // the extended bits; the unsigned shift then leaves the high nibble 0-15. For byte -1
            // (0xFF): 0xF0 & 0xFFFFFFFF = 0xF0, and >>> 4 gives 15, which maps to 'f'.
            out[j++] = HEX_LOWER_DIGITS[(0xF0 & data[i]) >>> 4];
            // Low nibble: for 0xFF, 0x0F & gives 15 and then 'f', so the pair is "ff". For 0x0A,
            // the high nibble is 0 and the low nibble is 10, which gives "0a".
            out[j++] = HEX_LOWER_DIGITS[0x0F & data[i]];
        }
        // Built from the filled char array, so the string always has exactly twice as many
        // characters as the input has bytes.
        return new String(out);
    }

    /**
     * Convert bytes to a upper case hex string.
     *
     * @param data The bytes to convert.
     * @return A upper case hex string hex string.
     */
    public static String bytesToHexUpper(byte[] data) {
        // Capacity data.length + data.length reserves two characters per byte, so appending never
        // has to grow the buffer. A null array throws before the loop. As in the lower-case
        // version, the sum can overflow for very large inputs, and StringBuilder then throws on
        // the negative capacity.
        final StringBuilder sb = new StringBuilder(data.length + data.length);
        for (int i = 0; i < data.length; i++) {
            // Same nibble split as bytesToHexLower but read from HEX_UPPER_DIGITS, so byte 0xAB
            // becomes "AB" rather than "ab", and -1 becomes "FF".
            sb.append(HEX_UPPER_DIGITS[(0xF0 & data[i]) >>> 4]).append(HEX_UPPER_DIGITS[0x0F & data[i]]);
        }
        // The output length is always twice the input length, and an empty array yields an empty
        // string.
        return sb.toString();
    }

    /**
     * Maps each letter through the reversed alphabet (z to a, y to b, ...) and returns the result.
     */
    public static String reverseAlphabetDecode(String text) {
        // Works on a StringBuffer copy of text, so the caller's String is left as it is. A null
        // text throws NullPointerException from the StringBuffer constructor.
        StringBuffer buffer = new StringBuffer(text);
        // Bounds the loop by the buffer's length. Each replacement swaps one char for another, so
        // that length stays fixed during the pass.
        for (int i = 0; i < buffer.length(); i++) {
            // current is read once per position, before any pair is tried. The table is symmetric:
            // once 'z' becomes 'a' through the first pair, the last pair {'z', 'a'} would turn it
            // back into 'z' if the loop reread the buffer. Comparing against the saved current
            // prevents that double swap.
            char current = buffer.charAt(i);
            // Tries all 26 pairs even after a match. The fixed 26 equals REVERSED_ALPHABET's row
            // count, one row per letter; a shorter table would make this loop throw
            // ArrayIndexOutOfBoundsException.
            for (int pair = 0; pair < 26; pair++) {
                char[] mapping = REVERSED_ALPHABET[pair];
                // Matches on the second column and writes the first, so 'z' becomes 'a' and "zoo"
                // becomes "all". The table holds only lower-case letters, so capitals, digits,
                // spaces and punctuation pass through unchanged.
                if (current == mapping[1]) {
                    buffer.setCharAt(i, mapping[0]);
                }
            }
        }
        // The table pairs each letter with its mirror, so this method and reverseAlphabetEncode
        // give the same output for any input, and applying either one twice returns the original
        // text: "zoo" goes to "all" and back to "zoo".
        return buffer.toString();
    }

    /**
     * Converts legacy font characters into Gurmukhi characters.
     */
    public static String legacyFontToGurmukhi(String text) {
        // Copies text into a StringBuffer and replaces characters in place, one position at a
        // time. The caller's String is not modified, and a null text throws NullPointerException.
        StringBuffer buffer = new StringBuffer(text);
        // Handles one char at a time. A surrogate pair is examined as two separate chars, and
        // neither matches the table, so both are kept.
        for (int i = 0; i < buffer.length(); i++) {
            char current = buffer.charAt(i);
            // Scans all 128 rows of GURMUKHI_LEGACY_FONT_MAP for every input character, so the
            // cost is 128 comparisons per char. The bound is hard-coded to the table's 128 rows;
            // removing rows from the table would make this loop throw
            // ArrayIndexOutOfBoundsException.
            for (int pair = 0; pair < 128; pair++) {
                char[] mapping = GURMUKHI_LEGACY_FONT_MAP[pair];
                // Looks up the legacy character in column 1 and writes the Gurmukhi character from
                // column 0; for example, the row {U+0A20, 'u'} turns 'u' into U+0A20. The test
                // uses the saved current, so a character written earlier in the pass is not
                // matched again; if two rows shared a legacy character, the later row would win.
                // Characters absent from column 1 are kept.
                if (current == mapping[1]) {
                    buffer.setCharAt(i, mapping[0]);
                }
            }
        }
        // The result is as long as the input, because each replacement swaps exactly one char for
        // one char.
        return buffer.toString();
    }

    /**
     * Maps each letter through the reversed alphabet (a to z, b to y, ...).
     */
    public static String reverseAlphabetEncode(String text) {
        // Same copy-and-replace pass as reverseAlphabetDecode, but matching the first column and
        // writing the second, so 'a' becomes 'z' and "all" becomes "zoo". Null text throws
        // NullPointerException.
        StringBuffer buffer = new StringBuffer(text);
        for (int i = 0; i < buffer.length(); i++) {
            char current = buffer.charAt(i);
            for (int pair = 0; pair < 26; pair++) {
                char[] mapping = REVERSED_ALPHABET[pair];
                // Compares with the saved current rather than the buffer. After the first pair
                // turns 'a' into 'z', the last pair {'z', 'a'} would otherwise turn it back into
                // 'a'.
                if (current == mapping[0]) {
                    buffer.setCharAt(i, mapping[1]);
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Shared zero-length array. Having no elements, its contents cannot change, so the same
     * instance can be handed to many callers.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Convert hex string to bytes.
     *
     * @param hex The string to convert.
     * @return Bytes.
     */
    public static byte[] hexToBytes(String hex) {
        // A null hex throws NullPointerException here. An empty string passes the parity check and
        // returns a new zero-length array, not EMPTY_BYTES.
        int length = hex.length();
        // Two hex characters make one byte, so an odd count cannot be split evenly: "abc" is
        // rejected before any parsing.
        if (length % 2 != 0) {
            throw new IllegalArgumentException("Hex string has odd number of characters");
        }
        // length / 2 is exact because the parity check has passed, so "0aff" gives a 2-byte array.
        byte[] bytes = new byte[length / 2];
        // Steps by two so that i always points at the first character of a pair, and i / 2 is its
        // output slot: i = 0 fills bytes[0] and i = 2 fills bytes[1].
        for (int i = 0; i < length; i = i + 2) {
            // Parses each pair in base 16, accepting either case, then narrows it to a byte: "ff"
            // parses to 255 and casts to -1, and "7f" stays 127. A pair with a non-hex character
            // throws NumberFormatException, and the exception replaces the return, so the caller
            // gets no partially filled array.
            bytes[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        return bytes;
    }

    /**
     * One-entry array, so the allowStacking value sits at index 0.
     */
    public static final int[] ALLOW_STACKING_ATTRS = {
        R.attr.allowStacking
    };

    /**
     * Three framework ids: TypedArray indexes 0, 1 and 2 hold id, layout and inflatedId.
     */
    public static final int[] VIEW_STUB_INFLATE_ATTRS = {
            android.R.attr.id,
            android.R.attr.layout,
            android.R.attr.inflatedId
    };

    /**
     * The textAppearance reference sits at index 0. The six drawable ids after it cover both the
     * absolute sides (left, right) and the relative sides (start, end).
     */
    public static final int[] TEXT_APPEARANCE_ATTRS = {
            android.R.attr.textAppearance,
            android.R.attr.drawableTop,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd,
    };

    /**
     * TextView specific text appearance attributes that aren't available via TextView.TextAppearance
     */
    public static final int[] TEXT_VIEW_ATTRS = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            R.attr.fontFamily,
            R.attr.fontVariationSettings,
            R.attr.textAllCaps,
            R.attr.textLocale
    };
    /**
     * Three framework ids at indexes 0-2, then nine app-level ids. spanCount, for example, sits at
     * index 10, so reordering entries would change the index its reader needs.
     */
    public static final int[] RECYCLER_VIEW_ATTRS = {
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager,
            R.attr.reverseLayout,
            R.attr.spanCount,
            R.attr.stackFromEnd,
    };

    /**
     * One shared DecisionResult, built during class initialisation from the number 12 and the text
     * NO_DECISION. Being static and final, the reference cannot be reassigned.
     */
    public static final DecisionResult NO_DECISION_RESULT = new DecisionResult(12, "NO_DECISION");

    // Pairs of {Gurmukhi character, legacy font character}
    public static char[][] GURMUKHI_LEGACY_FONT_MAP = {{'\u0a00', '`'}, {'\u0a10', '%'}, {'\u0a20', 'u'}, {'\u0a30', 'v'}, {'\u0a40', 'D'},
            {'\u0a50', ';'}, {'\u0a60', '\u2021'}, {'\u0a70', '\u203a'}, {'\u0a01', '1'}, {'\u0a11', '^'},
            {'\u0a21', 'i'}, {'\u0a31', 'b'}, {'\u0a41', 'F'}, {'\u0a51', '\''}, {'\u0a61', '\u02c6'},
            {'\u0a71', '\u0153'}, {'\u0a02', '2'}, {'\u0a12', '&'}, {'\u0a22', 'o'}, {'\u0a32', 'n'}, {'\u0a42', 'G'},
            {'\u0a52', ','}, {'\u0a62', '\u2030'}, {'\u0a72', '\u017e'}, {'\u0a03', '3'}, {'\u0a13', '*'},
            {'\u0a23', 'p'}, {'\u0a33', 'm'}, {'\u0a43', 'H'}, {'\u0a53', '.'}, {'\u0a63', '\u0160'},
            {'\u0a73', '\u0178'}, {'\u0a04', '4'}, {'\u0a14', '('}, {'\u0a24', 'a'}, {'\u0a34', 'Q'}, {'\u0a44', 'J'},
            {'\u0a54', '/'}, {'\u0a64', '\u2039'}, {'\u0a74', '\u00a2'}, {'\u0a05', '5'}, {'\u0a15', ')'},
            {'\u0a25', 's'}, {'\u0a35', 'W'}, {'\u0a45', 'K'}, {'\u0a55', '{'}, {'\u0a65', '\u0152'},
            {'\u0a75', '\u00a3'}, {'\u0a06', '6'}, {'\u0a16', '_'}, {'\u0a26', 'd'}, {'\u0a36', 'E'}, {'\u0a46', 'L'},
            {'\u0a56', '}'}, {'\u0a66', '\u017d'}, {'\u0a76', '\u00a4'}, {'\u0a07', '7'}, {'\u0a17', '\u00fe'},
            {'\u0a27', 'f'}, {'\u0a37', 'R'}, {'\u0a47', 'Z'}, {'\u0a57', ':'}, {'\u0a67', '\u2018'},
            {'\u0a77', '\u00a5'}, {'\u0a08', '8'}, {'\u0a18', '+'}, {'\u0a28', 'g'}, {'\u0a38', 'T'}, {'\u0a48', 'X'},
            {'\u0a58', '"'}, {'\u0a68', '\u201c'}, {'\u0a78', '\u00a7'}, {'\u0a09', '9'}, {'\u0a19', '='},
            {'\u0a29', 'h'}, {'\u0a39', 'Y'}, {'\u0a49', 'C'}, {'\u0a59', '<'}, {'\u0a69', '\u201d'},
            {'\u0a79', '\u00a9'}, {'\u0a0a', '0'}, {'\u0a1a', 'q'}, {'\u0a2a', 'j'}, {'\u0a3a', 'U'}, {'\u0a4a', 'V'},
            {'\u0a5a', '>'}, {'\u0a6a', '\u2022'}, {'\u0a7a', '\u00aa'}, {'\u0a0b', '~'}, {'\u0a1b', 'w'},
            {'\u0a2b', 'k'}, {'\u0a3b', 'I'}, {'\u0a4b', 'B'}, {'\u0a5b', '\u20ac'}, {'\u0a6b', '\u2013'},
            {'\u0a7b', '\u00ab'}, {'\u0a0c', '!'}, {'\u0a1c', 'e'}, {'\u0a2c', 'l'}, {'\u0a3c', 'O'}, {'\u0a4c', 'N'},
            {'\u0a5c', '\u0192'}, {'\u0a6c', '\u2014'}, {'\u0a7c', '\u00ac'}, {'\u0a0d', '@'}, {'\u0a1d', 'r'},
            {'\u0a2d', 'z'}, {'\u0a3d', 'P'}, {'\u0a4d', 'M'}, {'\u0a5d', '\u201e'}, {'\u0a6d', '\u02dc'},
            {'\u0a7d', '\u00ae'}, {'\u0a0e', '#'}, {'\u0a1e', 't'}, {'\u0a2e', 'x'}, {'\u0a3e', 'A'}, {'\u0a4e', '['},
            {'\u0a5e', '\u2026'}, {'\u0a6e', '\u2122'}, {'\u0a7e', '\u00b0'}, {'\u0a0f', '$'}, {'\u0a1f', 'y'},
            {'\u0a2f', 'c'}, {'\u0a3f', 'S'}, {'\u0a4f', ']'}, {'\u0a5f', '\u2020'}, {'\u0a6f', '\u0161'},
            {'\u0a7f', '\u00b1'}};

    // Pairs of letters mirrored in the alphabet
    public static char[][] REVERSED_ALPHABET = {{'a', 'z'}, {'b', 'y'}, {'c', 'x'}, {'d', 'w'}, {'e', 'v'}, {'f', 'u'}, {'g', 't'},
            {'h', 's'}, {'i', 'r'}, {'j', 'q'}, {'k', 'p'}, {'l', 'o'}, {'m', 'n'}, {'n', 'm'}, {'o', 'l'}, {'p', 'k'},
            {'q', 'j'}, {'r', 'i'}, {'s', 'h'}, {'t', 'g'}, {'u', 'f'}, {'v', 'e'}, {'w', 'd'}, {'x', 'c'}, {'y', 'b'},
            {'z', 'a'}};

    // Each entry: {possible romanized spellings, glyph}
    public static Object[][] ROMAN_TO_GLYPH_TABLE = {{new String[]{"hri", "hir", "hr"}, "\u246a"},
            {new String[]{"tri", "tir", "tiri"}, "\u275b"}, {new String[]{"tir", "tr"}, "\u275c"},
            {new String[]{"tir", "tr"}, "\u2468"}, {new String[]{"tri", "tir", "tiri"}, "\u2469"},
            {new String[]{"\u00ca\u00ca", "\u00ca\u00d8", "\u00d8"}, "\u225b"},
            {new String[]{"\u00ca\u00ca", "\u00ca\u00d8", "\u00d8"}, "\u10e6"},
            {new String[]{"x", "k\u00c8", "\u00d8", "ks"}, "\u03c5"}, {new String[]{"dy", "\u00c5y"}, "\u2765"},
            {new String[]{"n", "m", ""}, "\u00bb"}, {new String[]{"a"}, "\u0192"}, {new String[]{"aa", "a"}, "\u00e1"},
            {new String[]{"i"}, "\u00ed"}, {new String[]{"i", "ee"}, "\u00fa"}, {new String[]{"u"}, "\u017e"},
            {new String[]{"u", "oo"}, "\u00d1"}, {new String[]{"e"}, "\u00aa"},
            {new String[]{"e", "ei", "ai"}, "\u00ba"}, {new String[]{"o"}, "\u00bf"},
            {new String[]{"o", "ow", "au", "ou", "ao"}, "\u00ae"}, {new String[]{"y"}, "\u00ac"},
            {new String[]{"ai", "i"}, "\u00bd"}, {new String[]{"ai", "aai", "aee", "aaee", "i", "ee"}, "\u00bc"},
            {new String[]{"au", "u", "aau"}, "\u00a1"}, {new String[]{"au", "aau", "aoo", "aaoo", "u", "oo"}, "\u00ab"},
            {new String[]{"ae", "aae", "e"}, "\u00bb"},
            {new String[]{"aai", "aaei", "aaai", "aei", "ai", "ei"}, "\u2591"},
            {new String[]{"ao", "aao", "o"}, "\u2592"},
            {new String[]{"aau", "aaau", "aao", "aaao", "aou", "aaou", "au", "ao", "ou"}, "\u2593"},
            {new String[]{"ai", "i", "aai", "aani"}, "\u271e"},
            {new String[]{"ai", "aai", "aee", "aaee", "i", "ee", "aani", "aee", "aanee", "ni", "nee"}, "\u271f"},
            {new String[]{"au", "u", "aau", "nu", "aanu"}, "\u2720"},
            {new String[]{"au", "aau", "aoo", "aaoo", "u", "oo", "aanu", "aanoo", "nu", "noo"}, "\u2756"},
            {new String[]{"ae", "aae", "e", "ne", "aane"}, "\u00d7"},
            {new String[]{"aai", "aaei", "aaai", "aei", "ai", "ei", "aani", "aanei", "aanai", "nei", "nai", "nei"},
            "\u2a33"}, {new String[]{"ao", "aao", "o", "aano", "no"}, "\u2a3b"},
            {new String[]{"aau", "aaau", "aao", "aaao", "aou", "aaou", "au", "ao", "ou", "aanu", "aanau", "aano",
            "aanao", "aanou", "nau", "nao", "nou"}, "\u2625"}, {new String[]{"ia", "i"}, "\u219d"},
            {new String[]{"ia", "iaa"}, "\u2502"}, {new String[]{"ii", "i"}, "\u2524"},
            {new String[]{"ii", "iee", "i", "ee"}, "\u2563"}, {new String[]{"iu"}, "\u2551"},
            {new String[]{"iu", "ioo"}, "\u2557"}, {new String[]{"ie"}, "\u255d"},
            {new String[]{"iai", "iei", "ie"}, "\u00a2"}, {new String[]{"io"}, "\u00a5"},
            {new String[]{"iau", "io", "iao", "iou"}, "\u2510"}, {new String[]{"ia", "i", "eea", "ee"}, "\u219e"},
            {new String[]{"ia", "iaa", "eea", "eeaa"}, "\u2514"}, {new String[]{"ii", "i", "eei", "ee"}, "\u2534"},
            {new String[]{"ii", "iee", "i", "ee"}, "\u252c"}, {new String[]{"iu", "eeu"}, "\u251c"},
            {new String[]{"iu", "ioo", "eeu", "eeoo"}, "\u2500"}, {new String[]{"ie", "eee"}, "\u253c"},
            {new String[]{"iai", "iei", "ie", "eeai", "eeei", "eee"}, "["}, {new String[]{"io", "eeo"}, "\\"},
            {new String[]{"iau", "io", "iao", "iou", "eeau", "eeo", "eeao", "eeou"}, "]"},
            {new String[]{"ua", "u"}, "\u219f"}, {new String[]{"ua", "uaa"}, "^"}, {new String[]{"ui"}, "_"},
            {new String[]{"ui", "uee"}, "!"}, {new String[]{"uu"}, "\u201d"}, {new String[]{"uu", "uoo"}, "#"},
            {new String[]{"ue"}, "$"}, {new String[]{"uai", "uei", "ue"}, "%"}, {new String[]{"uo"}, "&"},
            {new String[]{"uau", "uo", "uao", "uou", "ooau", "ooo", "uao", "ooou"}, "\u2019"},
            {new String[]{"ua", "u", "ooa", "oo"}, "\u21a0"}, {new String[]{"ua", "uaa", "ooa", "ooaa"}, "("},
            {new String[]{"ui"}, ")"}, {new String[]{"ui", "uee"}, "*"}, {new String[]{"uu"}, "+"},
            {new String[]{"uu", "uoo"}, ","}, {new String[]{"ue"}, "-"}, {new String[]{"uai", "uei", "ue"}, "/"},
            {new String[]{"uo"}, ":"}, {new String[]{"uau", "uo", "uao", "uou", "ooau", "ooo", "ooao", "ooou"}, ";"},
            {new String[]{"oa", "o"}, "\u21a1"}, {new String[]{"oa", "oaa"}, "\u02c2"}, {new String[]{"oi"}, "="},
            {new String[]{"oi", "oee"}, "\u02c3"}, {new String[]{"ou"}, "?"}, {new String[]{"ou", "ooo"}, "@"},
            {new String[]{"oe"}, "\u00e3"}, {new String[]{"oai", "oei", "oe"}, "\u255a"},
            {new String[]{"oo"}, "\u2554"}, {new String[]{"oau", "oo", "oao", "oou"}, "\u2569"},
            {new String[]{"oa", "o", "aoa", "ao", "oua", "ou", "aua", "au"}, "\u219a"},
            {new String[]{"oa", "oaa", "aoa", "aoaa", "ouaa", "oua", "auaa", "aua"}, "\u2566"},
            {new String[]{"oi", "aui", "aoi", "oui"}, "\u2560"},
            {new String[]{"oi", "aui", "aoi", "oui", "oee", "auee", "aoee", "ouee"}, "\u2550"},
            {new String[]{"ou", "aou", "ouu"}, "\u256c"},
            {new String[]{"ou", "auu", "aou", "ooo", "ouu", "auoo", "aooo", "ouoo"}, "\u00a4"},
            {new String[]{"oe", "aoe", "oue"}, "\u00f0"}, {new String[]{"oai", "oei", "oe"}, "\u00d0"},
            {new String[]{"oo", "aoo", "ouo", "auo"}, "\u0131"},
            {new String[]{"oau", "oo", "oao", "oou", "auau", "auo", "auao", "auou", "aoau", "aoo", "aoao", "auou",
            "ouau", "ouo", "ouao", "ouou"}, "\u2518"}, {new String[]{"ea", "e"}, "\u219b"},
            {new String[]{"ea", "eaa"}, "\u250c"}, {new String[]{"ei"}, "\u2588"},
            {new String[]{"ei", "eee"}, "\u2584"}, {new String[]{"eu"}, "\u00a6"},
            {new String[]{"eu", "eoo"}, "\u2580"}, {new String[]{"ee"}, "\u00d3"},
            {new String[]{"eai", "eei", "ee"}, "\u00df"}, {new String[]{"eo"}, "\u00d4"},
            {new String[]{"eo", "eau", "eao", "eou"}, "\u00d2"},
            {new String[]{"ea", "e", "eia", "ei", "aia", "ai"}, "\u219c"},
            {new String[]{"ea", "eaa", "eia", "eiaa", "aia", "aiaa"}, "\u00f5"}, {new String[]{"eii", "aii"}, "\u00d5"},
            {new String[]{"ei", "eee", "aii", "aiee", "eii", "eiee"}, "\u00b5"}, {new String[]{"eiu", "aiu"}, "\u00fe"},
            {new String[]{"eu", "eoo", "eiu", "eioo", "aiu", "aioo"}, "\u00de"},
            {new String[]{"ee", "aie", "eie", "aiai", "aiei", "aie", "eiai", "eiei", "eie"}, "\u00da"},
            {new String[]{"eai", "eei", "ee", "eiai", "eiei", "eie", "aiai", "aiei", "aie"}, "\u00db"},
            {new String[]{"eo", "eio", "aio"}, "\u00d9"},
            {new String[]{"eau", "eo", "eao", "eou", "eiau", "eio", "eiao", "eiou", "aiau", "aio", "aiao", "aiou"},
            "\u00fd"}, {new String[]{"ae", "aai", "yai", "aayai", "aayei", "aaye"}, "\u00dd"},
            {new String[]{"ae", "aae", "ye", "aaye"}, "\u00af"}, {new String[]{"ai", "aai", "yi", "aayi"}, "\u00b4"},
            {new String[]{"ai", "aai", "aee", "aaee", "yi", "yee", "aayi", "aayee"}, "\u00ad"},
            {new String[]{"ia", "iy", "yaa"}, "\u00b1"}, {new String[]{"iu", "iyu"}, "\u2017"},
            {new String[]{"iu", "ioo", "iyu", "iyoo"}, "\u00be"}, {new String[]{"ie", "iye"}, "\u00b6"},
            {new String[]{"ie", "iyai", "iyei", "iye"}, "\u00a7"}, {new String[]{"io", "iyo"}, "\u00f7"},
            {new String[]{"io", "iyo", "iyau", "iyao", "iyou"}, "\u00b8"},
            {new String[]{"ia", "eea", "iyaa", "eeyaa", "iy", "eey"}, "\u00b0"},
            {new String[]{"ii", "eei", "ee", "iyi", "eeyi"}, "\u00a8"},
            {new String[]{"ii", "iee", "eei", "eeee", "ee", "iyi", "eeyi", "iyee", "eeyee"}, "\u00b7"},
            {new String[]{"iu", "eeu", "iyu", "eeyu"}, "\u00b9"},
            {new String[]{"iu", "ioo", "eeu", "eeoo", "iyu", "eeyu", "iyoo", "eeyoo"}, "\u00b3"},
            {new String[]{"ie", "eee", "ee", "iye", "eeye"}, "\u00b2"},
            {new String[]{"ie", "iye", "iyai", "yei"}, "\u25a0"},
            {new String[]{"io", "eeo", "iyo", "iyau", "iyau", "iyao", "iyou"}, "\u03b1"},
            {new String[]{"io", "iau", "iao", "iou", "eeo", "eeau", "eeao", "eeou", "iyo", "iyau", "iyao", "iyou",
            "eeyo", "eeyau", "eeyao", "eeyou"}, "\u03b1"}, {new String[]{"i", "ee", "yi", "yee"}, "\u03b2"},
            {new String[]{"i", "yi"}, "\u03b3"}, {new String[]{"ua", "unw", "uw", "uaa", "unwaa", "uwaa"}, "\u25b5"},
            {new String[]{"ua", "unw", "uw", "uaa", "unwaa", "uwaa"}, "\u25b7"},
            {new String[]{"ua", "unw", "uw", "uaa", "unwaa", "uwaa"}, "\u25ba"},
            {new String[]{"ua", "unw", "uw", "uaa", "unwaa", "uwaa"}, "\u25bb"},
            {new String[]{"ua", "uw", "uaa", "uwaa"}, "\u25bc"}, {new String[]{"ua", "uw", "unw"}, "\u25bd"},
            {new String[]{"ua", "uw", "unw"}, "\u25be"}, {new String[]{"ua", "uw", "unw"}, "\u25bf"},
            {new String[]{"ua", "uw", "unw"}, "\u25c1"}, {new String[]{"ua", "uw", "unw"}, "\u25c4"},
            {new String[]{"ua", "unw", "uw", "uaa", "unwaa", "uwaa"}, "\u16ed"},
            {new String[]{"ua", "uaa", "unw", "uw", "unwaa", "uwaa"}, "\u2629"},
            {new String[]{"ua", "unw", "uw"}, "\u2663"}, {new String[]{"ua", "unw", "uw"}, "\u2725"},
            {new String[]{"ua", "uw", "uaa", "uwaa"}, "\u2573"}, {new String[]{"jua", "jw", "juaa", "jwaa"}, "\u2613"},
            {new String[]{"jua", "jw"}, "\u2628"}, {new String[]{"ao", "w", "w", "no", "nw", "nw"}, "\u271b"},
            {new String[]{"ao", "w", "w", "no", "nw", "nw"}, "\u271c"},
            {new String[]{"ao", "aao", "w", "aaw", "no", "aano", "nw", "aanw"}, "\u2670"},
            {new String[]{"ao", "aao", "w", "aaw", "no", "aano", "nw", "aanw"}, "\u2671"},
            {new String[]{"ao", "aao", "w", "aaw", "no", "aano", "nw", "aanw"}, "\u2719"},
            {new String[]{"ao", "aao", "w", "aaw", "no", "aano", "nw", "aanw"}, "\u271a"},
            {new String[]{"ao", "w"}, "\u21a3"}, {new String[]{"ao", "aao", "w", "aaw"}, "\u21a4"},
            {new String[]{"ao", "aao", "w", "aaw"}, "\u21a5"}, {new String[]{"ua", "uaa", "uw", "uwaa"}, "\u03b4"},
            {new String[]{"ua", "uaa", "uw", "uwaa", "ooa", "ooaa", "oow", "oowaa"}, "\u03b5"},
            {new String[]{"oa", "oaa", "ow", "owaa"}, "\u03b6"},
            {new String[]{"oa", "oaa", "ow", "owaa", "aoa", "aoaa", "aow", "aowaa", "aua", "aoaa", "auw", "auwaa",
            "oua", "ouaa", "ouw", "ouwaa"}, "\u03b7"}, {new String[]{"ua", "uaa", "uw", "uwaa"}, "\u03b8"},
            {new String[]{"ua", "uaa", "uw", "uwaa", "ooa", "ooaa", "oow", "oowaa"}, "\u03b9"},
            {new String[]{"oa", "oaa", "ow", "owaa"}, "\u03ba"},
            {new String[]{"oa", "oaa", "ow", "owaa", "aoa", "aoaa", "aow", "aowaa", "aua", "aoaa", "auw", "auwaa",
            "oua", "ouaa", "ouw", "ouwaa"}, "\u03bb"}, {new String[]{"ua", "uw"}, "\u2724"},
            {new String[]{"ua", "uw", "ooa", "oow"}, "\u2a37"}, {new String[]{"oa", "uw"}, "\u2a36"},
            {new String[]{"oa", "uw", "ao", "aow", "au", "auw", "ou", "ouw"}, "\u25b0"},
            {new String[]{"ua", "uw"}, "\u25b1"}, {new String[]{"ua", "uw", "ooa", "oow"}, "\u25b2"},
            {new String[]{"oa", "ow"}, "\u25b3"},
            {new String[]{"oa", "ow", "ao", "aow", "au", "auw", "ou", "ouw"}, "\u25b4"},
            {new String[]{"np", "mp", "p"}, "\u03bc"}, {new String[]{"nf", "mf", "f"}, "\u03bd"},
            {new String[]{"nw", "mw", "w"}, "\u03be"}, {new String[]{"n\u00c7", "m\u00c7", "\u00c7"}, "\u03bf"},
            {new String[]{"nw", "mw", "w"}, "\u03c0"}, {new String[]{"nm", "mm", "m"}, "\u03c1"},
            {new String[]{"\u00c0", "\u00ca", "kh", "ch"}, "\u03c7"}, {new String[]{"\u00c2", "gh"}, "\u03c8"},
            {new String[]{"\u00d8", "\u00cah"}, "\u03c9"}, {new String[]{"\u00c3", "jh"}, "\u03ca"},
            {new String[]{"\u00c4", "th"}, "\u03cb"}, {new String[]{"\u00c5", "dh"}, "\u03cc"},
            {new String[]{"\u00c4", "th"}, "\u03cd"}, {new String[]{"\u00c5", "dh"}, "\u03ce"},
            {new String[]{"\u00c6", "ph"}, "\u03cf"}, {new String[]{"\u00c7", "wh"}, "\u03d0"},
            {new String[]{"\u00c9", "rh"}, "\u03d1"}, {new String[]{"wh", "\u00c7"}, "\u03d2"},
            {new String[]{"\u00c8", "sh"}, "\u03d4"}, {new String[]{"\u00c0", "\u00ca", "kh"}, "\u03d5"},
            {new String[]{"\u00c2", "gh"}, "\u03d6"}, {new String[]{"\u00c3", "jh"}, "\u03d8"},
            {new String[]{"\u00c0", "\u00ca", "kh", "ch", "c", "k"}, "\u201e"},
            {new String[]{"\u00c2", "gh", "g"}, "\u275d"}, {new String[]{"\u00d8", "\u00cah", "\u00ca"}, "\u275e"},
            {new String[]{"\u00d8", "\u00cah"}, "\u2e42"}, {new String[]{"\u00c3", "jh", "j"}, "\u301d"},
            {new String[]{"\u00c4", "th", "t"}, "\u301e"}, {new String[]{"\u00c5", "dh", "d"}, "\u301f"},
            {new String[]{"\u00c4", "th", "t"}, "\uff02"}, {new String[]{"\u00c5", "dh", "d"}, "\u201a"},
            {new String[]{"\u00c6", "ph", "p"}, "\u2018"}, {new String[]{"\u00c7", "wh", "w"}, "\u201b"},
            {new String[]{"\u00c9", "rh", "r"}, "\u2460"}, {new String[]{"\u00c7", "wh", "w"}, "\u2461"},
            {new String[]{"\u00c8", "sh", "s"}, "\u2462"}, {new String[]{"\u00c8", "sh", "s"}, "\u2466"},
            {new String[]{"\u00c8", "sh", "s"}, "\u2467"}, {new String[]{"\u00c0", "\u00ca", "kh", "k"}, "\u2463"},
            {new String[]{"\u00c2", "gh", "g"}, "\u2464"}, {new String[]{"\u00c3", "jh", "j"}, "\u2465"},
            {new String[]{"\u00c5", "dh", "rh"}, "\u03c2"}, {new String[]{"\u00c5", "dh", "rh"}, "\u03c3"},
            {new String[]{"jy", "gy"}, "\u03c4"}, {new String[]{"j"}, "\u2742"}, {new String[]{"\u00c0"}, "\u2606"},
            {new String[]{"g", "\u00c2"}, "\u2739"}, {new String[]{""}, "\u0a00"}, {new String[]{"n", ""}, "\u0a01"},
            {new String[]{"n", ""}, "\u0a02"}, {new String[]{"", "h"}, "\u0a03"}, {new String[]{"a"}, "\u0a04"},
            {new String[]{""}, "\u0a05"}, {new String[]{"aa", ""}, "\u0a06"}, {new String[]{"i"}, "\u0a07"},
            {new String[]{"i", "ee", "ai", "aee"}, "\u0a08"}, {new String[]{"u"}, "\u0a09"},
            {new String[]{"oo", "u"}, "\u0a0a"}, {new String[]{"ri", "r"}, "\u0a0b"}, {new String[]{""}, "\u0a0c"},
            {new String[]{"e"}, "\u0a0d"}, {new String[]{"e"}, "\u0a0e"}, {new String[]{"e"}, "\u0a0f"},
            {new String[]{"ai", "ei", "e"}, "\u0a10"}, {new String[]{"o", "au"}, "\u0a11"},
            {new String[]{"o"}, "\u0a12"}, {new String[]{"o"}, "\u0a13"},
            {new String[]{"au", "ow", "ou", "ao", "o"}, "\u0a14"}, {new String[]{"k"}, "\u0a15"},
            {new String[]{"\u00c0"}, "\u0a16"}, {new String[]{"g"}, "\u0a17"}, {new String[]{"\u00c2"}, "\u0a18"},
            {new String[]{""}, "\u0a19"}, {new String[]{"\u00ca"}, "\u0a1a"}, {new String[]{"\u00d8"}, "\u0a1b"},
            {new String[]{"j"}, "\u0a1c"}, {new String[]{"\u00c3"}, "\u0a1d"}, {new String[]{"t"}, "\u0a1f"},
            {new String[]{"\u00c4"}, "\u0a20"}, {new String[]{"d"}, "\u0a21"}, {new String[]{"\u00c5"}, "\u0a22"},
            {new String[]{"n", "d"}, "\u0a23"}, {new String[]{"t"}, "\u0a24"}, {new String[]{"\u00c4"}, "\u0a25"},
            {new String[]{"d"}, "\u0a26"}, {new String[]{"\u00c5"}, "\u0a27"}, {new String[]{"n"}, "\u0a28"},
            {new String[]{""}, "\u0a29"}, {new String[]{"p"}, "\u0a2a"}, {new String[]{"f", "\u00c6"}, "\u0a2b"},
            {new String[]{"w"}, "\u0a2c"}, {new String[]{"\u00c7"}, "\u0a2d"}, {new String[]{"m"}, "\u0a2e"},
            {new String[]{"y", "ai"}, "\u0a2f"}, {new String[]{"r"}, "\u0a30"}, {new String[]{"r"}, "\u0a31"},
            {new String[]{"l"}, "\u0a32"}, {new String[]{"l"}, "\u0a33"}, {new String[]{"l"}, "\u0a34"},
            {new String[]{"w"}, "\u0a35"}, {new String[]{"\u00c8", "s"}, "\u0a36"},
            {new String[]{"\u00c8", "s"}, "\u0a37"}, {new String[]{"s"}, "\u0a38"}, {new String[]{"h"}, "\u0a39"},
            {new String[]{""}, "\u0a3a"}, {new String[]{""}, "\u0a3b"}, {new String[]{""}, "\u0a3c"},
            {new String[]{""}, "\u0a3d"}, {new String[]{"aa", ""}, "\u0a3e"}, {new String[]{"i"}, "\u0a3f"},
            {new String[]{"i", "ee"}, "\u0a40"}, {new String[]{"u"}, "\u0a41"}, {new String[]{"oo", "u"}, "\u0a42"},
            {new String[]{"ri", "ir", "r"}, "\u0a43"}, {new String[]{""}, "\u0a44"}, {new String[]{""}, "\u0a45"},
            {new String[]{""}, "\u0a46"}, {new String[]{"e"}, "\u0a47"}, {new String[]{"ai", "ei"}, "\u0a48"},
            {new String[]{"o", "au"}, "\u0a49"}, {new String[]{""}, "\u0a4a"}, {new String[]{"o"}, "\u0a4b"},
            {new String[]{"au", "ow", "ou", "ao", "o"}, "\u0a4c"}, {new String[]{""}, "\u0a4d"},
            {new String[]{""}, "\u0a4e"}, {new String[]{""}, "\u0a4f"}, {new String[]{"om"}, "\u0a50"},
            {new String[]{""}, "\u0a51"}, {new String[]{""}, "\u0a52"}, {new String[]{""}, "\u0a53"},
            {new String[]{""}, "\u0a54"}, {new String[]{""}, "\u0a55"}, {new String[]{""}, "\u0a57"},
            {new String[]{"k"}, "\u0a58"}, {new String[]{"\u00c0"}, "\u0a59"}, {new String[]{"g", "\u00c2"}, "\u0a5a"},
            {new String[]{"j"}, "\u0a5b"}, {new String[]{"\u00c5", "\u00c9", "d", "r"}, "\u0a5c"},
            {new String[]{"\u00c5", "\u00c9", "d"}, "\u0a5d"}, {new String[]{"f", "\u00c6"}, "\u0a5e"},
            {new String[]{"y", "ia"}, "\u0a5f"}, {new String[]{"", "n"}, "\u0a1e"}, {new String[]{""}, "\u0a60"},
            {new String[]{""}, "\u0a61"}, {new String[]{""}, "\u0a62"}, {new String[]{""}, "\u0a63"},
            {new String[]{""}, "\u0a64"}, {new String[]{""}, "\u0a65"}, {new String[]{""}, "\u0a66"},
            {new String[]{""}, "\u0a67"}, {new String[]{""}, "\u0a68"}, {new String[]{""}, "\u0a69"},
            {new String[]{""}, "\u0a6a"}, {new String[]{""}, "\u0a6b"}, {new String[]{""}, "\u0a6c"},
            {new String[]{""}, "\u0a6d"}, {new String[]{""}, "\u0a6e"}, {new String[]{""}, "\u0a6f"},
            {new String[]{""}, "\u0a70"}, {new String[]{""}, "\u0a71"}, {new String[]{""}, "\u0a72"},
            {new String[]{""}, "\u0a73"}, {new String[]{""}, "\u0a74"}, {new String[]{""}, "\u0a75"},
            {new String[]{""}, "\u0a76"}, {new String[]{""}, "\u0a77"}, {new String[]{""}, "\u0a78"},
            {new String[]{""}, "\u0a79"}, {new String[]{""}, "\u0a7a"}, {new String[]{""}, "\u0a7b"},
            {new String[]{""}, "\u0a7c"}, {new String[]{""}, "\u0a7d"}, {new String[]{""}, "\u0a7e"},
            {new String[]{""}, "\u0a7f"}};

    /**
     * Two-column string table whose rows pair a short lower-case key with a longer string of
     * lower-case letters and some accented capitals. The field is neither final nor copied on
     * access, so replacing the array or editing a row changes what every reader sees. Several
     * second-column strings are prefixes of others, for example "aaaee" and "aaaeea", so a
     * consumer that matches by prefix must settle which row applies. The trailing comma after the
     * last row adds no entry.
     */
    public static String[][] ROMAN_SYLLABLE_TABLE = {
        {"uxa", "ekonkaar"}, {"xkb", "ikonkaar"}, {"gaa", "aaaeea"}, {"haa", "aaaeed"},
        {"iaa", "aaaeee"}, {"jaa", "aaaeef"}, {"kaa", "aaaeeg"}, {"laa", "aaaeej"},
        {"maa", "aaaeek"}, {"naa", "aaaeel"}, {"oaa", "aaaeem"}, {"paa", "aaaeen"},
        {"qaa", "aaaeeo"}, {"raa", "aaaeep"}, {"saa", "aaaeer"}, {"taa", "aaaees"},
        {"uaa", "aaaeet"}, {"vaa", "aaaeew"}, {"waa", "aaaeey"}, {"xaa", "aaaeeÆ"},
        {"yaa", "aaaeeÈ"}, {"vxa", "ekonkr"}, {"ykb", "ikonkr"}, {"sqb", "kaamaa"},
        {"tdc", "maahaa"}, {"hkc", "neatea"}, {"ikc", "neatee"}, {"mkc", "neetea"},
        {"nkc", "neetee"}, {"wuc", "raajaa"}, {"faa", "aaaee"}, {"zaa", "aaaeg"},
        {"aba", "aaaen"}, {"cba", "aaaes"}, {"dba", "aaaet"}, {"eba", "aaaeÈ"},
        {"gba", "aaaia"}, {"hba", "aaaid"}, {"iba", "aaaie"}, {"jba", "aaaif"},
        {"kba", "aaaig"}, {"lba", "aaaij"}, {"mba", "aaaik"}, {"nba", "aaail"},
        {"oba", "aaaim"}, {"pba", "aaain"}, {"qba", "aaaio"}, {"rba", "aaaip"},
        {"sba", "aaair"}, {"tba", "aaais"}, {"uba", "aaait"}, {"vba", "aaaiu"},
        {"wba", "aaaiw"}, {"xba", "aaaiy"}, {"yba", "aaaiÆ"}, {"zba", "aaaiÈ"},
        {"aca", "aaaiÊ"}, {"jca", "aaeea"}, {"kca", "aaeed"}, {"lca", "aaeee"},
        {"mca", "aaeef"}, {"nca", "aaeeg"}, {"oca", "aaeei"}, {"pca", "aaeej"},
        {"qca", "aaeek"}, {"rca", "aaeel"}, {"sca", "aaeem"}, {"tca", "aaeen"},
        {"uca", "aaeeo"}, {"vca", "aaeep"}, {"wca", "aaeer"}, {"xca", "aaees"},
        {"yca", "aaeet"}, {"zca", "aaeew"}, {"ada", "aaeey"}, {"bda", "aaeeÆ"},
        {"cda", "aaeeÈ"}, {"lea", "aanai"}, {"mea", "aanau"}, {"oea", "aanee"},
        {"dfa", "aayee"}, {"jua", "eaaee"}, {"wua", "eeaee"}, {"hva", "eeyoo"},
        {"txa", "ekonk"}, {"wkb", "ikonk"}, {"jkc", "neati"}, {"okc", "neeti"},
        {"ulc", "nisea"}, {"vlc", "nisee"}, {"ylc", "nitea"}, {"zlc", "nitee"},
        {"ond", "unwaa"}, {"daa", "aaad"}, {"eaa", "aaae"}, {"fba", "aaai"},
        {"bca", "aaan"}, {"dca", "aaao"}, {"eca", "aaau"}, {"ica", "aaee"},
        {"eda", "aaei"}, {"jda", "aaia"}, {"kda", "aaid"}, {"lda", "aaie"},
        {"mda", "aaif"}, {"nda", "aaig"}, {"oda", "aaii"}, {"pda", "aaij"},
        {"qda", "aaik"}, {"rda", "aail"}, {"sda", "aaim"}, {"tda", "aain"},
        {"uda", "aaio"}, {"vda", "aaip"}, {"wda", "aair"}, {"xda", "aais"},
        {"yda", "aait"}, {"zda", "aaiu"}, {"aea", "aaiw"}, {"bea", "aaiy"},
        {"cea", "aaiÆ"}, {"dea", "aaiÈ"}, {"fea", "aaiÊ"}, {"nea", "aane"},
        {"pea", "aani"}, {"qea", "aano"}, {"rea", "aanu"}, {"sea", "aanw"},
        {"uea", "aaoo"}, {"cfa", "aaye"}, {"efa", "aayi"}, {"vfa", "aeea"},
        {"wfa", "aeed"}, {"xfa", "aeee"}, {"yfa", "aeef"}, {"zfa", "aeeg"},
        {"aga", "aeei"}, {"bga", "aeej"}, {"cga", "aeek"}, {"dga", "aeel"},
        {"ega", "aeem"}, {"fga", "aeen"}, {"hga", "aeeo"}, {"iga", "aeep"},
        {"jga", "aeer"}, {"kga", "aees"}, {"lga", "aeet"}, {"mga", "aeew"},
        {"nga", "aeey"}, {"oga", "aeeÆ"}, {"pga", "aeeÈ"}, {"wga", "aiaa"},
        {"xga", "aiai"}, {"yga", "aiao"}, {"zga", "aiau"}, {"eha", "aiee"},
        {"fha", "aiei"}, {"qha", "aina"}, {"rha", "aind"}, {"sha", "aine"},
        {"tha", "ainf"}, {"uha", "aing"}, {"vha", "ainh"}, {"wha", "aini"},
        {"xha", "ainj"}, {"yha", "aink"}, {"zha", "ainl"}, {"aia", "ainm"},
        {"bia", "ainn"}, {"cia", "aino"}, {"dia", "ainp"}, {"eia", "ainr"},
        {"fia", "ains"}, {"gia", "aint"}, {"hia", "ainu"}, {"jia", "ainw"},
        {"kia", "ainy"}, {"lia", "ainÄ"}, {"mia", "ainÆ"}, {"oia", "aioo"},
        {"toa", "dhdh"}, {"kua", "eaai"}, {"lua", "eaee"}, {"vua", "eeaa"},
        {"xua", "eeai"}, {"yua", "eeao"}, {"zua", "eeau"}, {"bva", "eeee"},
        {"cva", "eeei"}, {"fva", "eeou"}, {"iva", "eeyu"}, {"nva", "eiai"},
        {"ova", "eiau"}, {"cwa", "eina"}, {"dwa", "eind"}, {"ewa", "eine"},
        {"fwa", "einf"}, {"gwa", "eing"}, {"hwa", "einh"}, {"iwa", "eini"},
        {"jwa", "einj"}, {"kwa", "eink"}, {"lwa", "einl"}, {"mwa", "einm"},
        {"nwa", "einn"}, {"owa", "eino"}, {"pwa", "einp"}, {"qwa", "einr"},
        {"rwa", "eins"}, {"swa", "eint"}, {"twa", "einu"}, {"uwa", "einw"},
        {"vwa", "einy"}, {"xwa", "einÄ"}, {"ywa", "einÆ"}, {"zwa", "eioo"},
        {"sxa", "ekon"}, {"dkb", "iaee"}, {"vkb", "ikon"}, {"rmb", "iyaa"},
        {"smb", "iyoo"}, {"opb", "juaa"}, {"rpb", "jwaa"}, {"gqb", "kaaa"},
        {"hqb", "kaad"}, {"iqb", "kaae"}, {"jqb", "kaaf"}, {"kqb", "kaag"},
        {"lqb", "kaah"}, {"mqb", "kaai"}, {"nqb", "kaaj"}, {"oqb", "kaak"},
        {"pqb", "kaal"}, {"rqb", "kaam"}, {"tqb", "kaan"}, {"uqb", "kaao"},
        {"vqb", "kaap"}, {"wqb", "kaar"}, {"xqb", "kaas"}, {"yqb", "kaat"},
        {"zqb", "kaau"}, {"arb", "kaaw"}, {"brb", "kaay"}, {"crb", "kaaÂ"},
        {"drb", "kaaÃ"}, {"erb", "kaaÄ"}, {"frb", "kaaÅ"}, {"grb", "kaaÆ"},
        {"hrb", "kaaÈ"}, {"irb", "kaaÉ"}, {"jrb", "kaaÊ"}, {"krb", "kaaØ"},
        {"tub", "kmaa"}, {"mdc", "maaa"}, {"ndc", "maac"}, {"odc", "maad"},
        {"pdc", "maae"}, {"qdc", "maaf"}, {"rdc", "maag"}, {"sdc", "maah"},
        {"udc", "maai"}, {"vdc", "maaj"}, {"wdc", "maak"}, {"xdc", "maal"},
        {"ydc", "maam"}, {"zdc", "maan"}, {"aec", "maao"}, {"bec", "maap"},
        {"cec", "maar"}, {"dec", "maas"}, {"fec", "maat"}, {"gec", "maau"},
        {"hec", "maaw"}, {"iec", "maay"}, {"jec", "maaÀ"}, {"kec", "maaÂ"},
        {"lec", "maaÃ"}, {"mec", "maaÄ"}, {"nec", "maaÅ"}, {"oec", "maaÆ"},
        {"pec", "maaÈ"}, {"qec", "maaÉ"}, {"rec", "maaÊ"}, {"sec", "maaØ"},
        {"ifc", "mhaa"}, {"vkc", "niaa"}, {"wkc", "niae"}, {"xkc", "niai"},
        {"ykc", "niao"}, {"zkc", "niau"}, {"elc", "niei"}, {"plc", "nioo"},
        {"qlc", "niou"}, {"wlc", "nisi"}, {"amc", "niti"}, {"koc", "owaa"},
        {"noc", "paaa"}, {"poc", "paad"}, {"qoc", "paae"}, {"roc", "paag"},
        {"soc", "paah"}, {"toc", "paai"}, {"uoc", "paaj"}, {"voc", "paak"},
        {"woc", "paal"}, {"xoc", "paam"}, {"yoc", "paan"}, {"zoc", "paao"},
        {"apc", "paap"}, {"bpc", "paar"}, {"cpc", "paas"}, {"dpc", "paat"},
        {"epc", "paau"}, {"fpc", "paaw"}, {"gpc", "paay"}, {"hpc", "paaÀ"},
        {"ipc", "paaÂ"}, {"jpc", "paaÄ"}, {"kpc", "paaÅ"}, {"lpc", "paaÇ"},
        {"mpc", "paaÈ"}, {"npc", "paaÉ"}, {"opc", "paaÊ"}, {"qpc", "paaØ"},
        {"vuc", "raaj"}, {"mvc", "riaa"}, {"nvc", "riae"}, {"ovc", "riai"},
        {"pvc", "riao"}, {"rvc", "riei"}, {"tvc", "rioo"}, {"xvc", "rjaa"},
        {"bxc", "saaa"}, {"cxc", "saac"}, {"dxc", "saad"}, {"exc", "saae"},
        {"fxc", "saaf"}, {"gxc", "saag"}, {"hxc", "saah"}, {"ixc", "saai"},
        {"jxc", "saaj"}, {"kxc", "saak"}, {"lxc", "saal"}, {"mxc", "saam"},
        {"nxc", "saan"}, {"oxc", "saao"}, {"pxc", "saap"}, {"qxc", "saar"},
        {"rxc", "saas"}, {"sxc", "saat"}, {"txc", "saau"}, {"uxc", "saaw"},
        {"vxc", "saay"}, {"wxc", "saaÀ"}, {"yxc", "saaÂ"}, {"zxc", "saaÃ"},
        {"ayc", "saaÄ"}, {"byc", "saaÅ"}, {"cyc", "saaÆ"}, {"dyc", "saaÇ"},
        {"eyc", "saaÈ"}, {"fyc", "saaÉ"}, {"gyc", "saaÊ"}, {"jyc", "saia"},
        {"kyc", "said"}, {"lyc", "saif"}, {"myc", "saig"}, {"nyc", "saih"},
        {"oyc", "saii"}, {"pyc", "saij"}, {"qyc", "saik"}, {"ryc", "sail"},
        {"syc", "saim"}, {"tyc", "sain"}, {"uyc", "saio"}, {"vyc", "saip"},
        {"wyc", "sair"}, {"xyc", "sais"}, {"zyc", "sait"}, {"azc", "saiu"},
        {"bzc", "saiw"}, {"czc", "saiy"}, {"dzc", "saiÀ"}, {"ezc", "saiÄ"},
        {"fzc", "saiÅ"}, {"gzc", "saiÆ"}, {"hzc", "saiÇ"}, {"izc", "saiÈ"},
        {"jzc", "saiÊ"}, {"nkd", "tiri"}, {"old", "traa"}, {"pld", "trae"},
        {"qld", "trai"}, {"rld", "trao"}, {"sld", "trau"}, {"uld", "trea"},
        {"vld", "tree"}, {"wld", "trei"}, {"zld", "troo"}, {"amd", "trou"},
        {"bmd", "trow"}, {"und", "uwaa"}, {"iod", "waaa"}, {"jod", "waac"},
        {"kod", "waad"}, {"lod", "waae"}, {"mod", "waaf"}, {"nod", "waag"},
        {"pod", "waah"}, {"qod", "waai"}, {"rod", "waaj"}, {"sod", "waak"},
        {"tod", "waal"}, {"uod", "waam"}, {"vod", "waan"}, {"wod", "waao"},
        {"xod", "waap"}, {"yod", "waar"}, {"zod", "waas"}, {"apd", "waat"},
        {"bpd", "waau"}, {"cpd", "waaw"}, {"dpd", "waay"}, {"epd", "waaÀ"},
        {"fpd", "waaÂ"}, {"gpd", "waaÃ"}, {"hpd", "waaÄ"}, {"ipd", "waaÅ"},
        {"jpd", "waaÆ"}, {"kpd", "waaÈ"}, {"lpd", "waaÉ"}, {"mpd", "waaÊ"},
        {"npd", "waaØ"}, {"rpd", "waia"}, {"spd", "waib"}, {"tpd", "waic"},
        {"upd", "waid"}, {"vpd", "waie"}, {"wpd", "waif"}, {"xpd", "waig"},
        {"ypd", "waih"}, {"zpd", "waii"}, {"aqd", "waij"}, {"bqd", "waik"},
        {"cqd", "wail"}, {"dqd", "waim"}, {"eqd", "wain"}, {"fqd", "waio"},
        {"gqd", "waip"}, {"hqd", "wair"}, {"iqd", "wais"}, {"jqd", "wait"},
        {"kqd", "waiu"}, {"lqd", "waiw"}, {"mqd", "waiy"}, {"nqd", "waiÀ"},
        {"oqd", "waiÂ"}, {"pqd", "waiÄ"}, {"rqd", "waiÅ"}, {"sqd", "waiÆ"},
        {"tqd", "waiÇ"}, {"uqd", "waiÈ"}, {"vqd", "waiÉ"}, {"wqd", "waiÊ"},
        {"fca", "aab"}, {"gca", "aad"}, {"hca", "aae"}, {"fda", "aaf"},
        {"gda", "aag"}, {"hda", "aah"}, {"ida", "aai"}, {"gea", "aaj"},
        {"hea", "aak"}, {"iea", "aal"}, {"jea", "aam"}, {"kea", "aan"},
        {"tea", "aao"}, {"vea", "aap"}, {"wea", "aar"}, {"xea", "aas"},
        {"yea", "aat"}, {"zea", "aau"}, {"afa", "aaw"}, {"bfa", "aay"},
        {"gfa", "aaÀ"}, {"hfa", "aaÂ"}, {"ifa", "aaÄ"}, {"jfa", "aaÅ"},
        {"kfa", "aaÆ"}, {"lfa", "aaÇ"}, {"mfa", "aaÈ"}, {"nfa", "aaÉ"},
        {"ofa", "aaÊ"}, {"pfa", "aaØ"}, {"ufa", "aee"}, {"qga", "aei"},
        {"vga", "aia"}, {"aha", "aib"}, {"bha", "aic"}, {"cha", "aid"},
        {"dha", "aie"}, {"gha", "aif"}, {"iha", "aig"}, {"jha", "aih"},
        {"kha", "aii"}, {"lha", "aij"}, {"mha", "aik"}, {"nha", "ail"},
        {"oha", "aim"}, {"pha", "ain"}, {"nia", "aio"}, {"pia", "aip"},
        {"qia", "air"}, {"ria", "ais"}, {"sia", "ait"}, {"tia", "aiu"},
        {"uia", "aiw"}, {"via", "aiy"}, {"wia", "aiÂ"}, {"xia", "aiÄ"},
        {"yia", "aiÅ"}, {"zia", "aiÆ"}, {"aja", "aiÈ"}, {"bja", "aiÉ"},
        {"cja", "aiÊ"}, {"dja", "aiØ"}, {"kja", "ana"}, {"lja", "anc"},
        {"mja", "and"}, {"nja", "ane"}, {"oja", "anf"}, {"pja", "ang"},
        {"qja", "anh"}, {"rja", "ani"}, {"sja", "anj"}, {"tja", "ank"},
        {"uja", "anl"}, {"vja", "anm"}, {"wja", "ann"}, {"xja", "ano"},
        {"yja", "anp"}, {"zja", "anr"}, {"aka", "ans"}, {"bka", "ant"},
        {"cka", "anu"}, {"dka", "anw"}, {"eka", "any"}, {"fka", "anÀ"},
        {"gka", "anÂ"}, {"hka", "anÄ"}, {"ika", "anÅ"}, {"jka", "anÆ"},
        {"lka", "anÇ"}, {"mka", "anÈ"}, {"nka", "anÉ"}, {"oka", "anÊ"},
        {"pka", "anØ"}, {"rka", "aoa"}, {"ska", "aoi"}, {"tka", "aoo"},
        {"uka", "aow"}, {"xka", "ara"}, {"yka", "arc"}, {"zka", "ard"},
        {"ala", "are"}, {"bla", "arf"}, {"cla", "arg"}, {"dla", "arh"},
        {"ela", "ari"}, {"fla", "arj"}, {"gla", "ark"}, {"hla", "arl"},
        {"ila", "arm"}, {"jla", "arn"}, {"kla", "aro"}, {"mla", "arp"},
        {"nla", "arr"}, {"ola", "ars"}, {"pla", "art"}, {"qla", "aru"},
        {"rla", "arw"}, {"sla", "ary"}, {"tla", "arÀ"}, {"ula", "arÂ"},
        {"vla", "arÄ"}, {"wla", "arÅ"}, {"xla", "arÆ"}, {"yla", "arÇ"},
        {"zla", "arÈ"}, {"ama", "arÉ"}, {"bma", "arÊ"}, {"dma", "asa"},
        {"ema", "asd"}, {"fma", "ase"}, {"gma", "asf"}, {"hma", "asg"},
        {"ima", "ash"}, {"jma", "asi"}, {"kma", "asj"}, {"lma", "ask"},
        {"nma", "asl"}, {"oma", "asm"}, {"pma", "asn"}, {"qma", "aso"},
        {"rma", "asp"}, {"sma", "asr"}, {"tma", "ass"}, {"uma", "ast"},
        {"vma", "asu"}, {"wma", "asw"}, {"xma", "asy"}, {"yma", "asÀ"},
        {"zma", "asÂ"}, {"ana", "asÄ"}, {"bna", "asÅ"}, {"cna", "asÆ"},
        {"dna", "asÇ"}, {"ena", "asÉ"}, {"fna", "asÊ"}, {"ina", "aua"},
        {"jna", "aui"}, {"kna", "auw"}, {"aoa", "chh"}, {"doa", "daa"},
        {"eoa", "dae"}, {"foa", "dai"}, {"goa", "dao"}, {"hoa", "dau"},
        {"moa", "dea"}, {"noa", "dee"}, {"poa", "dei"}, {"voa", "dia"},
        {"woa", "dib"}, {"xoa", "dic"}, {"yoa", "did"}, {"zoa", "die"},
        {"apa", "dif"}, {"bpa", "dig"}, {"cpa", "dih"}, {"dpa", "dii"},
        {"epa", "dij"}, {"fpa", "dik"}, {"gpa", "dil"}, {"hpa", "dim"},
        {"ipa", "din"}, {"jpa", "dio"}, {"kpa", "dip"}, {"lpa", "dir"},
        {"mpa", "dis"}, {"npa", "dit"}, {"opa", "diu"}, {"qpa", "diw"},
        {"rpa", "diy"}, {"spa", "diÀ"}, {"tpa", "diÂ"}, {"upa", "diÃ"},
        {"vpa", "diÄ"}, {"wpa", "diÅ"}, {"xpa", "diÆ"}, {"ypa", "diÇ"},
        {"zpa", "diÈ"}, {"aqa", "diÉ"}, {"bqa", "diÊ"}, {"cqa", "diØ"},
        {"jqa", "doo"}, {"kqa", "dou"}, {"lqa", "dow"}, {"oqa", "dra"},
        {"pqa", "drd"}, {"rqa", "dre"}, {"sqa", "drf"}, {"tqa", "drg"},
        {"uqa", "drh"}, {"vqa", "dri"}, {"wqa", "drj"}, {"xqa", "drk"},
        {"yqa", "drl"}, {"zqa", "drm"}, {"ara", "drn"}, {"bra", "dro"},
        {"cra", "drp"}, {"dra", "drr"}, {"era", "drs"}, {"fra", "drt"},
        {"gra", "dru"}, {"hra", "drw"}, {"ira", "dry"}, {"jra", "drÀ"},
        {"kra", "drÂ"}, {"lra", "drÅ"}, {"mra", "drÆ"}, {"nra", "drÇ"},
        {"ora", "drÈ"}, {"pra", "drÉ"}, {"qra", "drØ"}, {"vra", "dua"},
        {"wra", "dub"}, {"xra", "dud"}, {"yra", "due"}, {"zra", "duf"},
        {"asa", "dug"}, {"bsa", "duh"}, {"csa", "dui"}, {"dsa", "duj"},
        {"esa", "duk"}, {"fsa", "dul"}, {"gsa", "dum"}, {"hsa", "dun"},
        {"isa", "duo"}, {"jsa", "dup"}, {"ksa", "dur"}, {"lsa", "dus"},
        {"msa", "dut"}, {"nsa", "duw"}, {"osa", "duÀ"}, {"psa", "duÂ"},
        {"qsa", "duÅ"}, {"rsa", "duÆ"}, {"tsa", "duÇ"}, {"usa", "duÈ"},
        {"vsa", "duÉ"}, {"wsa", "duÊ"}, {"xsa", "duØ"}, {"zsa", "dwa"},
        {"ata", "dwd"}, {"bta", "dwe"}, {"cta", "dwg"}, {"dta", "dwi"},
        {"eta", "dwk"}, {"fta", "dwl"}, {"gta", "dwn"}, {"hta", "dwo"},
        {"ita", "dwp"}, {"jta", "dwr"}, {"kta", "dws"}, {"lta", "dwt"},
        {"mta", "dwu"}, {"nta", "dww"}, {"ota", "dwy"}, {"pta", "dwÀ"},
        {"qta", "dwÅ"}, {"rta", "dwÈ"}, {"sta", "dwÉ"}, {"iua", "eaa"},
        {"mua", "eai"}, {"nua", "eao"}, {"oua", "eau"}, {"tua", "eea"},
        {"ava", "eee"}, {"dva", "eei"}, {"eva", "eeo"}, {"gva", "eey"},
        {"pva", "eib"}, {"qva", "eic"}, {"rva", "eid"}, {"sva", "eif"},
        {"tva", "eig"}, {"uva", "eih"}, {"wva", "eii"}, {"xva", "eij"},
        {"yva", "eik"}, {"zva", "eil"}, {"awa", "eim"}, {"bwa", "ein"},
        {"axa", "eip"}, {"bxa", "eir"}, {"cxa", "eis"}, {"dxa", "eit"},
        {"exa", "eiu"}, {"fxa", "eiw"}, {"gxa", "eiy"}, {"hxa", "eiÂ"},
        {"ixa", "eiÄ"}, {"jxa", "eiÅ"}, {"kxa", "eiÆ"}, {"lxa", "eiÈ"},
        {"mxa", "eiÉ"}, {"nxa", "eiÊ"}, {"oxa", "eiØ"}, {"rxa", "eko"},
        {"aya", "ena"}, {"bya", "end"}, {"cya", "ene"}, {"dya", "enf"},
        {"eya", "eng"}, {"fya", "enh"}, {"gya", "eni"}, {"hya", "enj"},
        {"iya", "enk"}, {"jya", "enl"}, {"kya", "enm"}, {"lya", "enn"},
        {"mya", "eno"}, {"nya", "enp"}, {"oya", "enr"}, 
        {"pya", "ens"}, {"qya", "ent"}, {"rya", "enu"}, {"sya", "enw"},
        {"tya", "eny"}, {"uya", "enÄ"}, {"vya", "enÆ"}, {"xya", "eoo"},
        {"qza", "faa"}, {"rza", "fae"}, {"sza", "fai"}, {"tza", "fao"},
        {"uza", "fau"}, {"bab", "fea"}, {"cab", "fee"}, {"dab", "fei"},
        {"iab", "fia"}, {"jab", "fic"}, {"kab", "fid"}, {"lab", "fie"},
        {"mab", "fif"}, {"nab", "fig"}, {"oab", "fij"}, {"pab", "fik"},
        {"qab", "fil"}, {"rab", "fim"}, {"sab", "fin"}, {"tab", "fio"},
        {"uab", "fir"}, {"vab", "fis"}, {"wab", "fit"}, {"xab", "fiu"},
        {"yab", "fiw"}, {"zab", "fiy"}, {"abb", "fiÀ"}, {"cbb", "fiÄ"},
        {"dbb", "fiÅ"}, {"ebb", "fiÆ"}, {"fbb", "fiÈ"}, {"gbb", "fiÉ"},
        {"hbb", "fiÊ"}, {"obb", "foo"}, {"pbb", "fou"}, {"qbb", "fow"},
        {"sbb", "fra"}, {"tbb", "frd"}, {"ubb", "fre"}, {"vbb", "frf"},
        {"wbb", "frg"}, {"xbb", "frh"}, {"ybb", "fri"}, {"zbb", "frj"},
        {"acb", "frk"}, {"bcb", "frl"}, {"dcb", "frm"}, {"ecb", "frn"},
        {"fcb", "fro"}, {"gcb", "frr"}, {"hcb", "frs"}, {"icb", "frt"},
        {"jcb", "fru"}, {"kcb", "frw"}, {"lcb", "fry"}, {"mcb", "frÀ"},
        {"ncb", "frÂ"}, {"ocb", "frÄ"}, {"pcb", "frÅ"}, {"qcb", "frÆ"},
        {"rcb", "frÈ"}, {"scb", "frÉ"}, {"tcb", "frÊ"}, {"jdb", "gaa"},
        {"kdb", "gae"}, {"ldb", "gai"}, {"mdb", "gao"}, {"ndb", "gau"},
        {"sdb", "gea"}, {"tdb", "gee"}, {"udb", "gei"}, {"ydb", "ghh"},
        {"heb", "goo"}, {"ieb", "gou"}, {"jeb", "gow"}, {"meb", "gra"},
        {"neb", "grd"}, {"oeb", "gre"}, {"peb", "grf"}, {"qeb", "grg"},
        {"reb", "grh"}, {"seb", "gri"}, {"teb", "grj"}, {"ueb", "grk"},
        {"veb", "grl"}, {"web", "grm"}, {"xeb", "grn"}, {"yeb", "gro"},
        {"zeb", "grp"}, {"afb", "grr"}, {"bfb", "grs"}, {"cfb", "grt"},
        {"dfb", "gru"}, {"efb", "grw"}, {"gfb", "grÄ"}, {"hfb", "grÅ"},
        {"ifb", "grÆ"}, {"jfb", "grÇ"}, {"kfb", "grÈ"}, {"lfb", "grÉ"},
        {"mfb", "grÊ"}, {"qfb", "gua"}, {"rfb", "gud"}, {"sfb", "gue"},
        {"tfb", "guf"}, {"ufb", "gug"}, {"vfb", "guh"}, {"wfb", "gui"},
        {"xfb", "guj"}, {"yfb", "guk"}, {"zfb", "gul"}, {"agb", "gum"},
        {"bgb", "gun"}, {"cgb", "guo"}, {"dgb", "gup"}, {"egb", "gur"},
        {"fgb", "gus"}, {"hgb", "gut"}, {"igb", "guw"}, {"jgb", "guÀ"},
        {"kgb", "guÃ"}, {"lgb", "guÄ"}, {"mgb", "guÅ"}, {"ngb", "guÆ"},
        {"ogb", "guÇ"}, {"pgb", "guÈ"}, {"qgb", "guÉ"}, {"rgb", "guÊ"},
        {"sgb", "guØ"}, {"fhb", "haa"}, {"ghb", "hae"}, {"ihb", "hai"},
        {"jhb", "hao"}, {"khb", "hau"}, {"ohb", "hea"}, {"phb", "hee"},
        {"qhb", "hei"}, {"vhb", "hia"}, {"whb", "hic"}, {"xhb", "hid"},
        {"yhb", "hie"}, {"zhb", "hif"}, {"aib", "hig"}, {"bib", "hih"},
        {"cib", "hij"}, {"dib", "hik"}, {"eib", "hil"}, {"fib", "him"},
        {"gib", "hin"}, {"hib", "hio"}, {"jib", "hip"}, {"kib", "hir"},
        {"lib", "his"}, {"mib", "hit"}, {"nib", "hiu"}, {"oib", "hiw"},
        {"pib", "hiy"}, {"qib", "hiÃ"}, {"rib", "hiÄ"}, {"sib", "hiÅ"},
        {"tib", "hiÆ"}, {"uib", "hiÈ"}, {"vib", "hiÉ"}, {"wib", "hiÊ"},
        {"djb", "hoo"}, {"ejb", "hou"}, {"fjb", "how"}, {"ijb", "hri"},
        {"ckb", "iaa"}, {"ekb", "iai"}, {"fkb", "iao"}, {"gkb", "iau"},
        {"mkb", "iee"}, {"nkb", "iei"}, {"ukb", "iko"}, {"clb", "ina"},
        {"dlb", "ind"}, {"elb", "ine"}, {"flb", "inf"}, {"glb", "ing"},
        {"hlb", "inh"}, {"ilb", "ini"}, {"jlb", "inj"}, {"klb", "ink"},
        {"mlb", "inl"}, {"nlb", "inm"}, {"olb", "inn"}, {"plb", "ino"},
        {"qlb", "inp"}, {"rlb", "inr"}, {"slb", "ins"}, {"tlb", "int"},
        {"ulb", "inu"}, {"vlb", "inw"}, {"wlb", "iny"}, {"xlb", "inÀ"},
        {"ylb", "inÃ"}, {"zlb", "inÄ"}, {"amb", "inÅ"}, {"bmb", "inÆ"},
        {"cmb", "inÈ"}, {"dmb", "inÉ"}, {"emb", "inÊ"}, {"fmb", "inØ"},
        {"hmb", "ioo"}, {"imb", "iou"}, {"tmb", "iyu"}, {"fnb", "jaa"},
        {"gnb", "jae"}, {"hnb", "jai"}, {"inb", "jao"}, {"jnb", "jau"},
        {"pnb", "jea"}, {"qnb", "jee"}, {"rnb", "jei"}, {"wnb", "jia"},
        {"xnb", "jic"}, {"ynb", "jid"}, {"znb", "jie"}, {"aob", "jif"},
        {"bob", "jig"}, {"cob", "jih"}, {"dob", "jii"}, {"eob", "jij"},
        {"fob", "jik"}, {"gob", "jil"}, {"hob", "jim"}, {"iob", "jin"},
        {"job", "jio"}, {"kob", "jip"}, {"lob", "jir"}, {"mob", "jis"},
        {"nob", "jit"}, {"pob", "jiu"}, {"qob", "jiw"}, {"rob", "jiy"},
        {"sob", "jiÄ"}, {"tob", "jiÅ"}, {"uob", "jiÆ"}, {"vob", "jiÇ"},
        {"wob", "jiÈ"}, {"xob", "jiÉ"}, {"yob", "jiÊ"}, {"fpb", "joo"},
        {"gpb", "jou"}, {"hpb", "jow"}, {"npb", "jua"}, {"fqb", "kaa"},
        {"lrb", "kae"}, {"mrb", "kai"}, {"nrb", "kao"}, {"orb", "kau"},
        {"urb", "kea"}, {"vrb", "kee"}, {"wrb", "kei"}, {"asb", "khh"},
        {"csb", "kia"}, {"dsb", "kib"}, {"esb", "kic"}, {"fsb", "kid"},
        {"gsb", "kie"}, {"hsb", "kif"}, {"isb", "kig"}, {"jsb", "kih"},
        {"ksb", "kii"}, {"lsb", "kij"}, {"msb", "kik"}, {"nsb", "kil"},
        {"osb", "kim"}, {"psb", "kin"}, {"qsb", "kio"}, {"rsb", "kip"},
        {"tsb", "kir"}, {"usb", "kis"}, {"vsb", "kit"}, {"wsb", "kiu"},
        {"xsb", "kiw"}, {"ysb", "kiy"}, {"zsb", "kiÀ"}, {"atb", "kiÃ"},
        {"btb", "kiÄ"}, {"ctb", "kiÅ"}, {"dtb", "kiÆ"}, {"etb", "kiÈ"},
        {"ftb", "kiÉ"}, {"gtb", "kiÊ"}, {"htb", "kiØ"}, {"ltb", "kla"},
        {"mtb", "klb"}, {"ntb", "klc"}, {"otb", "kld"}, {"ptb", "kle"},
        {"qtb", "klf"}, {"rtb", "klg"}, {"stb", "klh"}, {"utb", "kli"},
        {"vtb", "klj"}, {"wtb", "klk"}, {"xtb", "kll"}, {"ytb", "klm"},
        {"ztb", "kln"}, {"aub", "klo"}, {"bub", "klp"}, {"cub", "klr"},
        {"dub", "kls"}, {"eub", "klt"}, {"fub", "klu"}, {"gub", "klw"},
        {"hub", "kly"}, {"iub", "klÀ"}, {"jub", "klÂ"}, {"kub", "klÃ"},
        {"lub", "klÄ"}, {"mub", "klÅ"}, {"nub", "klÆ"}, {"oub", "klÇ"},
        {"pub", "klÈ"}, {"qub", "klÉ"}, {"rub", "klÊ"}, {"wub", "kna"},
        {"xub", "knd"}, {"yub", "kne"}, {"zub", "knf"}, {"avb", "kng"},
        {"bvb", "knh"}, {"cvb", "kni"}, {"dvb", "knj"}, {"evb", "knk"},
        {"fvb", "knl"}, {"gvb", "knm"}, {"hvb", "knn"}, {"ivb", "kno"},
        {"jvb", "knp"}, {"kvb", "knr"}, {"lvb", "kns"}, {"mvb", "knt"},
        {"nvb", "knu"}, {"ovb", "knw"}, {"pvb", "kny"}, {"qvb", "knÀ"},
        {"rvb", "knÂ"}, {"svb", "knÃ"}, {"tvb", "knÄ"}, {"uvb", "knÅ"},
        {"wvb", "knÆ"}, {"xvb", "knÇ"}, {"yvb", "knÈ"}, {"zvb", "knÉ"},
        {"awb", "knÊ"}, {"cwb", "koa"}, {"dwb", "koc"}, {"ewb", "kod"},
        {"fwb", "koe"}, {"gwb", "kof"}, {"hwb", "kog"}, {"iwb", "koh"},
        {"jwb", "koi"}, {"kwb", "koj"}, {"lwb", "kok"}, {"mwb", "kol"},
        {"nwb", "kom"}, {"owb", "kon"}, {"pwb", "koo"}, {"qwb", "kop"},
        {"rwb", "kor"}, {"swb", "kos"}, {"twb", "kot"}, {"uwb", "kou"},
        {"vwb", "kow"}, {"xwb", "koÀ"}, {"ywb", "koÃ"}, {"zwb", "koÄ"},
        {"axb", "koÅ"}, {"bxb", "koÆ"}, {"cxb", "koÈ"}, {"dxb", "koÉ"},
        {"exb", "koÊ"}, {"fxb", "koØ"}, {"ixb", "kra"}, {"jxb", "krc"},
        {"kxb", "krd"}, {"lxb", "kre"}, {"mxb", "krf"}, {"nxb", "krg"},
        {"oxb", "krh"}, {"pxb", "kri"}, {"qxb", "krj"}, {"rxb", "krk"},
        {"sxb", "krl"}, {"txb", "krm"}, {"uxb", "krn"}, {"vxb", "kro"},
        {"wxb", "krp"}, {"yxb", "krr"}, {"zxb", "krs"}, {"ayb", "krt"},
        {"byb", "kru"}, {"cyb", "krw"}, {"dyb", "kry"}, {"eyb", "krÀ"},
        {"fyb", "krÂ"}, {"gyb", "krÃ"}, {"hyb", "krÄ"}, {"iyb", "krÅ"},
        {"jyb", "krÆ"}, {"kyb", "krÈ"}, {"lyb", "krÉ"}, {"myb", "krÊ"},
        {"nyb", "krØ"}, {"ryb", "kua"}, {"syb", "kub"}, {"tyb", "kuc"},
        {"uyb", "kud"}, {"vyb", "kue"}, {"wyb", "kuf"}, {"xyb", "kug"},
        {"zyb", "kuh"}, {"azb", "kui"}, {"bzb", "kuj"}, {"czb", "kuk"},
        {"dzb", "kul"}, {"ezb", "kum"}, {"fzb", "kun"}, {"gzb", "kuo"},
        {"hzb", "kup"}, {"izb", "kur"}, {"jzb", "kus"}, {"kzb", "kut"},
        {"lzb", "kuw"}, {"mzb", "kuy"}, {"nzb", "kuÀ"}, {"ozb", "kuÃ"},
        {"pzb", "kuÄ"}, {"qzb", "kuÅ"}, {"rzb", "kuÆ"}, {"szb", "kuÇ"},
        {"tzb", "kuÈ"}, {"uzb", "kuÉ"}, {"vzb", "kuÊ"}, {"wzb", "kuØ"},
        {"nac", "laa"}, {"oac", "lae"}, {"pac", "lai"}, {"qac", "lao"},
        {"rac", "lau"}, {"wac", "lea"}, {"xac", "lee"}, {"yac", "lei"},
        {"ebc", "lia"}, {"fbc", "lib"}, {"gbc", "lid"}, {"hbc", "lie"},
        {"ibc", "lif"}, {"jbc", "lig"}, {"kbc", "lih"}, {"lbc", "lii"},
        {"mbc", "lij"}, {"nbc", "lik"}, {"obc", "lil"}, {"pbc", "lim"},
        {"qbc", "lin"}, {"rbc", "lio"}, {"sbc", "lip"}, {"tbc", "lir"},
        {"ubc", "lis"}, {"vbc", "lit"}, {"wbc", "liu"}, {"xbc", "liw"},
        {"ybc", "liy"}, {"zbc", "liÀ"}, {"acc", "liÂ"}, {"bcc", "liÃ"},
        {"dcc", "liÄ"}, {"ecc", "liÅ"}, {"fcc", "liÆ"}, {"gcc", "liÈ"},
        {"hcc", "liÉ"}, {"icc", "liÊ"}, {"pcc", "loo"}, {"qcc", "lou"},
        {"rcc", "low"}, {"ldc", "maa"}, {"tec", "mae"}, {"uec", "mai"},
        {"vec", "mao"}, {"wec", "mau"}, {"bfc", "mea"}, {"cfc", "mee"},
        {"dfc", "mei"}, {"kfc", "mia"}, {"lfc", "mic"}, {"mfc", "mid"},
        {"nfc", "mie"}, {"ofc", "mif"}, {"pfc", "mig"}, {"qfc", "mih"},
        {"rfc", "mij"}, {"sfc", "mik"}, {"tfc", "mil"}, {"ufc", "mim"},
        {"vfc", "min"}, {"wfc", "mio"}, {"xfc", "mip"}, {"yfc", "mir"},
        {"zfc", "mis"}, {"agc", "mit"}, {"bgc", "miu"}, {"cgc", "miw"},
        {"dgc", "miy"}, {"egc", "miÀ"}, {"fgc", "miÃ"}, {"hgc", "miÄ"},
        {"igc", "miÅ"}, {"jgc", "miÆ"}, {"kgc", "miÈ"}, {"lgc", "miÊ"},
        {"rgc", "mna"}, {"sgc", "mnd"}, {"tgc", "mne"}, {"ugc", "mnf"},
        {"vgc", "mng"}, {"wgc", "mnh"}, {"xgc", "mni"}, {"ygc", "mnj"},
        {"zgc", "mnk"}, {"ahc", "mnl"}, {"bhc", "mnm"}, {"chc", "mnn"},
        {"dhc", "mno"}, {"ehc", "mnp"}, {"fhc", "mnr"}, {"ghc", "mns"},
        {"ihc", "mnt"}, {"jhc", "mnu"}, {"khc", "mnw"}, {"lhc", "mny"},
        {"mhc", "mnÀ"}, {"nhc", "mnÂ"}, {"ohc", "mnÃ"}, {"phc", "mnÄ"},
        {"qhc", "mnÅ"}, {"rhc", "mnÆ"}, {"shc", "mnÇ"}, {"thc", "mnÈ"},
        {"uhc", "mnÉ"}, {"vhc", "mnÊ"}, {"whc", "mnØ"}, {"yhc", "moo"},
        {"zhc", "mou"}, {"aic", "mow"}, {"gic", "mua"}, {"hic", "mub"},
        {"jic", "muc"}, {"kic", "mud"}, {"lic", "mue"}, {"mic", "muf"},
        {"nic", "mug"}, {"oic", "muh"}, {"pic", "mui"}, {"qic", "muj"},
        {"ric", "muk"}, {"sic", "mul"}, {"tic", "mum"}, {"uic", "mun"},
        {"vic", "mur"}, {"wic", "mus"}, {"xic", "mut"}, {"yic", "muw"},
        {"zic", "muÀ"}, {"ajc", "muÂ"}, {"bjc", "muÃ"}, {"cjc", "muÄ"},
        {"djc", "muÅ"}, {"ejc", "muÆ"}, {"fjc", "muÇ"}, {"gjc", "muÈ"},
        {"hjc", "muÉ"}, {"ijc", "muÊ"}, {"kjc", "muØ"}, {"yjc", "naa"},
        {"zjc", "nae"}, {"akc", "nai"}, {"bkc", "nao"}, {"ckc", "nau"},
        {"lkc", "nee"}, {"pkc", "nei"}, {"ukc", "nia"}, {"alc", "nib"},
        {"blc", "nic"}, {"clc", "nid"}, {"dlc", "nie"}, {"flc", "nif"},
        {"glc", "nig"}, {"hlc", "nih"}, {"ilc", "nij"}, {"jlc", "nik"},
        {"klc", "nil"}, {"mlc", "nim"}, {"nlc", "nin"}, {"olc", "nio"},
        {"rlc", "nip"}, {"slc", "nir"}, {"tlc", "nis"}, {"xlc", "nit"},
        {"bmc", "niu"}, {"cmc", "niw"}, {"dmc", "niy"}, {"emc", "niÀ"},
        {"fmc", "niÂ"}, {"gmc", "niÃ"}, {"hmc", "niÄ"}, {"imc", "niÅ"},
        {"jmc", "niÆ"}, {"kmc", "niÇ"}, {"lmc", "niÈ"}, {"nmc", "niÉ"},
        {"omc", "niÊ"}, {"pmc", "niØ"}, {"wmc", "noo"}, {"xmc", "nou"},
        {"fnc", "nye"}, {"tnc", "oaa"}, {"unc", "oai"}, {"vnc", "oao"},
        {"wnc", "oau"}, {"ync", "oee"}, {"znc", "oei"}, {"doc", "ooa"},
        {"eoc", "oow"}, {"goc", "oua"}, {"hoc", "oui"}, {"ioc", "ouw"},
        {"moc", "paa"}, {"rpc", "pae"}, {"spc", "pai"}, {"tpc", "pao"},
        {"upc", "pau"}, {"zpc", "pea"}, {"aqc", "pee"}, {"bqc", "pei"},
        {"gqc", "pia"}, {"hqc", "pic"}, {"iqc", "pid"}, {"jqc", "pie"},
        {"kqc", "pif"}, {"lqc", "pig"}, {"mqc", "pih"}, {"nqc", "pii"},
        {"oqc", "pij"}, {"pqc", "pik"}, {"rqc", "pil"}, {"sqc", "pim"},
        {"tqc", "pin"}, {"uqc", "pio"}, {"vqc", "pip"}, {"wqc", "pir"},
        {"xqc", "pis"}, {"yqc", "pit"}, {"zqc", "piu"}, {"arc", "piw"},
        {"brc", "piy"}, {"crc", "piÂ"}, {"drc", "piÄ"}, {"erc", "piÅ"},
        {"frc", "piÆ"}, {"grc", "piÇ"}, {"hrc", "piÈ"}, {"irc", "piÉ"},
        {"jrc", "piÊ"}, {"krc", "piØ"}, {"src", "poo"}, {"trc", "pou"},
        {"urc", "pow"}, {"xrc", "pra"}, {"yrc", "prc"}, {"zrc", "prd"},
        {"asc", "pre"}, {"bsc", "prf"}, {"csc", "prg"}, {"dsc", "prh"},
        {"esc", "pri"}, {"fsc", "prj"}, {"gsc", "prk"}, {"hsc", "prl"},
        {"isc", "prm"}, {"jsc", "prn"}, {"ksc", "pro"}, {"lsc", "prp"},
        {"msc", "prr"}, {"nsc", "prs"}, {"osc", "prt"}, {"psc", "pru"},
        {"qsc", "prw"}, {"rsc", "pry"}, {"tsc", "prÀ"}, {"usc", "prÄ"},
        {"vsc", "prÅ"}, {"wsc", "prÆ"}, {"xsc", "prÇ"}, {"ysc", "prÈ"},
        {"zsc", "prÊ"}, {"atc", "prØ"}, {"etc", "pua"}, {"ftc", "puc"},
        {"gtc", "pud"}, {"htc", "pue"}, {"itc", "pug"}, {"jtc", "puh"},
        {"ktc", "pui"}, {"ltc", "puj"}, {"mtc", "puk"}, {"ntc", "pul"},
        {"otc", "pum"}, {"ptc", "pun"}, {"qtc", "puo"}, {"rtc", "pur"},
        {"stc", "pus"}, {"utc", "put"}, {"vtc", "puw"}, {"wtc", "puÀ"},
        {"xtc", "puÂ"}, {"ytc", "puÃ"}, {"ztc", "puÄ"}, {"auc", "puÅ"},
        {"buc", "puÈ"}, {"cuc", "puÉ"}, {"duc", "puÊ"}, {"euc", "puØ"},
        {"tuc", "raa"}, {"xuc", "rae"}, {"yuc", "rai"}, {"zuc", "rao"},
        {"avc", "rau"}, {"fvc", "rea"}, {"gvc", "ree"}, {"hvc", "rei"},
        {"qvc", "rie"}, {"svc", "rio"}, {"uvc", "riu"}, {"dwc", "roo"},
        {"ewc", "rou"},
    };

    /**
     * A second instance, distinct from INSTANCE. getValue reads no instance state, so either
     * object can serve as the DefaultSettingsSource with the same result. This one is created
     * after every table above it, while INSTANCE is created before them.
     */
    public static final ColorSpaceUtils SHARED_INSTANCE = new ColorSpaceUtils();

    /**
     * Mixes framework theme and focusable ids with app-level padding and theme ids.
     * android.R.attr.theme and R.attr.theme are different ids, so each has its own slot, at
     * indexes 0 and 4.
     */
    public static final int[] THEMED_VIEW_ATTRS = {
        android.R.attr.theme,
        android.R.attr.focusable,
        R.attr.paddingEnd,
        R.attr.paddingStart,
        R.attr.theme,
    };
    /**
     * Menu item ids: thirteen framework ids at indexes 0-12, then ten app-level ids from
     * actionLayout at 13 to tooltipText at 22. The blank lines and the trailing comma add no
     * entries.
     */
    public static final int[] MENU_ITEM_ATTRS = {
            android.R.attr.icon,

            android.R.attr.enabled,

            android.R.attr.id,
            android.R.attr.checked,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.title,
            android.R.attr.titleCondensed,
            android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut,
            android.R.attr.checkable,
            android.R.attr.onClick,
            R.attr.actionLayout,
            R.attr.actionProviderClass,
            R.attr.actionViewClass,
            R.attr.alphabeticModifiers,
            R.attr.contentDescription,
            R.attr.iconTint,
            R.attr.iconTintMode,
            R.attr.numericModifiers,
            R.attr.showAsAction,
            R.attr.tooltipText,

    };
    /**
     * name, id and tag at indexes 0, 1 and 2.
     */
    public static final int[] VIEW_NAME_ID_TAG_ATTRS = new int[] {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    /**
     * Same as VIEW_NAME_ID_TAG_ATTRS without id, so tag is at index 1 here instead of 2; indexes
     * cannot be swapped between the two arrays.
     */
    public static final int[] VIEW_NAME_TAG_ATTRS = new int[] {android.R.attr.name, android.R.attr.tag};
    /**
     * android.R.attr.layout at index 0, then seven app-level ids for button and list layouts. The
     * blank lines and trailing comma add nothing, so the array has eight elements.
     */
    public static final int[] ALERT_DIALOG_ATTRS = {
            android.R.attr.layout,

            R.attr.buttonIconDimen,
            R.attr.buttonPanelSideLayout,
            R.attr.listItemLayout,
            R.attr.listLayout,
            R.attr.multiChoiceItemLayout,
            R.attr.showTitle,
            R.attr.singleChoiceItemLayout,

    };
    /**
     * Two padding ids: the no-buttons bottom padding at index 0 and the no-title top padding at
     * index 1.
     */
    public static final int[] ALERT_DIALOG_PADDING_ATTRS = {
            R.attr.paddingBottomNoButtons,
            R.attr.paddingTopNoTitle,
    };

    /**
     * Framework src at index 0, then app-level srcCompat, tint and tintMode at 1 to 3.
     */
    public static final int[] IMAGE_VIEW_ATTRS = {
            android.R.attr.src,
            R.attr.srcCompat,
            R.attr.tint,
            R.attr.tintMode,
    };

    /**
     * Six framework ids. enabled, id, visible, menuCategory and orderInCategory also appear in
     * MENU_ITEM_ATTRS at other positions; enabled, for example, is index 0 here and 1 there.
     */
    public static final int[] MENU_GROUP_ATTRS = {
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.checkableBehavior,
    };
    /**
     * Seven framework ids, then two app-level ids. windowAnimationStyle is at index 0 here and at
     * index 1 in APP_THEME_ATTRS.
     */
    public static final int[] MENU_VIEW_ATTRS = {
            android.R.attr.windowAnimationStyle,
            android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider,
            android.R.attr.verticalDivider,
            android.R.attr.headerBackground,
            android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha,
            R.attr.preserveIconSpacing,
            R.attr.subMenuArrow,
    };
    /**
     * Framework button at index 0, then the app-level compat, tint and tint mode ids, in the same
     * layout as CHECK_MARK_ATTRS and IMAGE_VIEW_ATTRS.
     */
    public static final int[] BUTTON_ATTRS = {
            android.R.attr.button,
            R.attr.buttonCompat,
            R.attr.buttonTint,
            R.attr.buttonTintMode,
    };
    /**
     * Three ids: popup background at 0, animation style at 1 and the app-level overlapAnchor at 2.
     * The blank line and trailing comma add no entry.
     */
    public static final int[] POPUP_WINDOW_ATTRS = {
            android.R.attr.popupBackground,
            android.R.attr.popupAnimationStyle,
            R.attr.overlapAnchor,

    };
    /**
     * Toolbar ids: gravity and minHeight at 0 and 1, then 28 app-level ids. The contentInset ids,
     * logo, popupTheme, subtitle and title also appear in ACTION_BAR_ATTRS at different indexes;
     * title, for example, is 21 here and 27 there.
     */
    public static final int[] TOOLBAR_ATTRS = {
            android.R.attr.gravity,
            android.R.attr.minHeight,
            R.attr.buttonGravity,
            R.attr.collapseContentDescription,
            R.attr.collapseIcon,
            R.attr.contentInsetEnd,
            R.attr.contentInsetEndWithActions,
            R.attr.contentInsetLeft,
            R.attr.contentInsetRight,
            R.attr.contentInsetStart,
            R.attr.contentInsetStartWithNavigation,
            R.attr.logo,
            R.attr.logoDescription,
            R.attr.maxButtonHeight,
            R.attr.menu,
            R.attr.navigationContentDescription,
            R.attr.navigationIcon,
            R.attr.popupTheme,
            R.attr.subtitle,
            R.attr.subtitleTextAppearance,
            R.attr.subtitleTextColor,
            R.attr.title,
            R.attr.titleMargin,
            R.attr.titleMarginBottom,
            R.attr.titleMarginEnd,
            R.attr.titleMarginStart,
            R.attr.titleMarginTop,
            R.attr.titleMargins,
            R.attr.titleTextAppearance,
            R.attr.titleTextColor
    };
    /**
     * Four framework ids, then the app-level popupTheme at index 4. popupBackground is index 1
     * here and index 0 in POPUP_WINDOW_ATTRS.
     */
    public static final int[] SPINNER_ATTRS = {
            android.R.attr.entries,
            android.R.attr.popupBackground,
            android.R.attr.prompt,
            android.R.attr.dropDownWidth,
            R.attr.popupTheme
    };
    /**
     * The framework thumb at index 0, then three app-level tick mark ids.
     */
    public static final int[] SEEK_BAR_ATTRS = {
            android.R.attr.thumb,
            R.attr.tickMark,
            R.attr.tickMarkTint,
            R.attr.tickMarkTintMode,
    };
    /**
     * Five framework layout ids at 0-4 and four app-level divider and measuring ids at 5-8. The
     * blank line and trailing comma add nothing.
     */
    public static final int[] LINEAR_LAYOUT_ATTRS = {
            android.R.attr.gravity,
            android.R.attr.orientation,
            android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex,
            android.R.attr.weightSum,
            R.attr.divider,
            R.attr.dividerPadding,
            R.attr.measureWithLargestChild,
            R.attr.showDividers,

    };
    /**
     * Horizontal offset at index 0 and vertical offset at index 1.
     */
    public static final int[] DROP_DOWN_OFFSET_ATTRS = {
            android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset,
    };

    /**
     * minWidth alone, at index 0.
     */
    public static final int[] MIN_WIDTH_ATTRS = {
            android.R.attr.minWidth
    };
    /**
     * Framework background at index 0, then the app-level tint and tint mode. The trailing comma
     * adds no entry.
     */
    public static final int[] VIEW_BACKGROUND_HELPER_ATTRS = {
            android.R.attr.background, R.attr.backgroundTint, R.attr.backgroundTintMode,

    };
    /**
     * Four framework ids at 0-3, then thirteen app-level ids. R.attr.layout, at index 9, is a
     * different id from the android.R.attr.layout used in ALERT_DIALOG_ATTRS.
     */
    public static final int[] SEARCH_VIEW_ATTRS = {
            android.R.attr.focusable,
            android.R.attr.maxWidth,
            android.R.attr.inputType,
            android.R.attr.imeOptions,
            R.attr.closeIcon,
            R.attr.commitIcon,
            R.attr.defaultQueryHint,
            R.attr.goIcon,
            R.attr.iconifiedByDefault,
            R.attr.layout,
            R.attr.queryBackground,
            R.attr.queryHint,
            R.attr.searchHintIcon,
            R.attr.searchIcon,
            R.attr.submitBackground,
            R.attr.suggestionRowLayout,
            R.attr.voiceIcon
    };

    /**
     * Bradford cone-response matrix, row-major, with rows applied to an XYZ column vector.
     * Multiplying it with BRADFORD_INVERSE_MATRIX gives the identity within float rounding: row 0
     * of the inverse times column 0 of this matrix is 0.74723 + 0.25308 - 0.00031 ≈ 1.0000, and
     * times column 1 it is ≈ 0.0000.
     */
    public static final float[][] BRADFORD_FORWARD_MATRIX = {
            { 0.401288f, 0.650173f, -0.051461f },
            { -0.250268f, 1.204414f, 0.045854f },
            { -0.002079f, 0.048952f, 0.953127f }
    };

    /**
     * Inverse of BRADFORD_FORWARD_MATRIX, stored as constants rather than computed. An edit to
     * either array must be matched in the other, or the pair stops undoing each other.
     */
    public static final float[][] BRADFORD_INVERSE_MATRIX = {
            { 1.8620678f, -1.0112547f, 0.14918678f },
            { 0.38752654f, 0.62144744f, -0.00897398f },
            { -0.0158415f, -0.03412294f, 1.0499644f }
    };

    /**
     * D65 reference white in XYZ on the 0-100 scale, with Y = 100; lstarToGrayArgb multiplies its
     * relative values by these three entries. The field is final but its elements can still be
     * written, which would change every later gray conversion.
     */
    public static final float[] D65_WHITE_POINT = { 95.047f, 100.0f, 108.883f };

    /**
     * Linear sRGB to XYZ matrix for inputs on the 0-100 scale that srgbChannelToLinear returns.
     * Each row sums to the matching D65_WHITE_POINT entry: 0.41234 + 0.35762 + 0.18051 ≈ 0.95047,
     * the middle row sums to exactly 1, and the last to about 1.08883. So linear channels of 100,
     * 100, 100 map to 95.047, 100, 108.883, and the middle row alone yields luminance Y.
     */
    public static final float[][] SRGB_TO_XYZ = {
            { 0.41233894f, 0.35762063f, 0.18051042f },
            { 0.2126f, 0.7152f, 0.0722f },
            { 0.01932141f, 0.11916382f, 0.9503448f }
    };

    /**
     * textAppearance at index 0, then 21 app-level ids on one line, from autoSizeMaxTextSize at 1
     * to textLocale at 21. R.attr.fontFamily also appears in TEXT_VIEW_ATTRS next to
     * android.R.attr.fontFamily, which is a different id.
     */
    public static final int[] AUTO_SIZE_TEXT_ATTRS = {
            android.R.attr.textAppearance, R.attr.autoSizeMaxTextSize, R.attr.autoSizeMinTextSize, R.attr.autoSizePresetSizes, R.attr.autoSizeStepGranularity, R.attr.autoSizeTextType, R.attr.drawableBottomCompat, R.attr.drawableEndCompat, R.attr.drawableLeftCompat, R.attr.drawableRightCompat, R.attr.drawableStartCompat, R.attr.drawableTint, R.attr.drawableTintMode, R.attr.drawableTopCompat, R.attr.emojiCompatEnabled, R.attr.firstBaselineToTopHeight, R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.lastBaselineToBottomHeight, R.attr.lineHeight, R.attr.textAllCaps, R.attr.textLocale,
    };

    /**
     * DefaultSettingsSource callback that returns the settings object's flagValue, boxed as an
     * Object. It reads no field of this instance, so INSTANCE and SHARED_INSTANCE give the same
     * answer when called at the same moment.
     */
    @Override
    public Object getValue() {
        // Reading the field makes sure ItemRegistry is initialised first.
        List<?> registered = ItemRegistry.ITEMS;
        // Runs after the ItemRegistry read, so that class's static initialisation has finished, or
        // is already under way on this thread, before Settings is consulted. The read forces
        // initialisation only because ITEMS is not a compile-time constant, which a List field
        // cannot be. Settings.INSTANCE.get() is called on every invocation, so nothing is cached
        // here; if get() returns null, the flagValue() call throws NullPointerException.
        return Settings.INSTANCE.get().flagValue();
    }

}
