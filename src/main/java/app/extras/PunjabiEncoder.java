/*
 * Converts Gurmukhi text into compact ASCII keys and bundles several small helpers behind one
 * stateless class. normalizePunjabi collapses known conjunct sequences into single marker
 * characters. toAsciiSlug then maps every letter, vowel sign and marker to a digit or lowercase
 * letter and drops everything else. toTitleSlug keeps the first character verbatim, expands
 * markers in the rest back into letters, and codes those one by one. Through the shared INSTANCE
 * the same object also acts as a Glide encoder that writes a ByteBuffer to a file, a Play services
 * success continuation that yields true, and an implementation of the e6 and p6 interfaces;
 * screen-size and dp helpers and attribute id arrays complete it.
 */
package app.extras;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.obdarel.eazytype.punjabi.free.R;

import e6.hf;
import e6.ie;
import e6.je;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import k6.q9_2;

import p6.i1_2;
import p6.k1_2;

public class PunjabiEncoder implements com.bumptech.glide.load.Encoder, je, i1_2, SuccessContinuation {
    // Marker character and the Gurmukhi conjunct it stands for.
    public static String[][] replacementTable = {
            {"#", "\u0A2A\u0A4D\u0A30"},
            {"@", "\u0A36\u0A4D\u0A30"},
            {"!", "\u0A26\u0A4D\u0A27"},
            {"&", "\u0A18\u0A4D\u0A28"},
            {"\u24BB", "\u0A39\u0A4D\u0A2E"},
            {"\u24BC", "\u0A26\u0A4D\u0A35"},
            {"\u24BD", "\u0A26\u0A4D\u0A2F"},
            {"\u24BA", "\u0A15\u0A4D\u0A37"},
            {"\u24B9", "\u0A26\u0A4D\u0A2F"},
            {"\u24B8", "\u0A24\u0A4D\u0A30"},
            {"\u24B7", "\u0A2C\u0A43"},
            {"\u24B6", "\u0A2C\u0A4D\u0A30"}
    };
    /**
     * The class declares no instance fields, so this single object can be handed wherever any of
     * its interfaces is expected, and every call behaves the same whichever instance receives it.
     */
    public static final PunjabiEncoder INSTANCE = new PunjabiEncoder();
    /**
     * Attribute resource ids grouped as a styleable set. When such an array is passed to
     * obtainStyledAttributes, the returned values are indexed by position, so reordering entries
     * shifts every index a reader relies on.
     */
    public static final int[] COORDINATOR_LAYOUT_ATTRS = {R.attr.keylines, R.attr.statusBarBackground};
    /**
     * The first entry is a framework attribute and the other six come from the app's R class. The
     * same positional-index rule applies to all seven entries.
     */
    public static final int[] COORDINATOR_LAYOUT_CHILD_ATTRS = {android.R.attr.layout_gravity, R.attr.layout_anchor,
            R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge, R.attr.layout_keyline};

    // Replaces known Gurmukhi conjuncts with single marker characters.
    public static String normalizePunjabi(String str) {
        return str.replaceAll("\u0A2A\u0A4D\u0A30", "#").replaceAll("\u0A36\u0A4D\u0A30", "@").replaceAll("\u0A26\u0A4D\u0A27", "!").replaceAll("\u0A18\u0A4D\u0A28", "&").replaceAll("\u0A39\u0A4D\u0A2E", "\u24BB").replaceAll("\u0A26\u0A4D\u0A35", "\u24BC").replaceAll("\u0A26\u0A4D\u0A2F", "\u24BD").replaceAll("\u0A15\u0A4D\u0A37", "\u24BA").replaceAll("\u0A26\u0A4D\u0A2F", "\u24B9").replaceAll("\u0A24\u0A4D\u0A30", "\u24B8").replaceAll("\u0A2C\u0A43", "\u24B7").replaceAll("\u0A2C\u0A4D\u0A30", "\u24B6");
    }

    /**
     * Returns {width, height} in physical pixels, taken from the given context's resources, so the
     * values follow that context's display and current configuration. Index 0 is the width and
     * index 1 is the height.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }

    // Maps every Gurmukhi letter and conjunct marker to an ASCII key character and keeps only those.
    public static String toAsciiSlug(String str) {
        char[] charArray = normalizePunjabi(str).toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char ch = charArray[i];
            // The four ASCII markers are handled by the nested ifs before the switch: '!' becomes
            // 'l', '#' becomes 'j', '&' becomes 'm' and '@' becomes 'k'. Any of these characters
            // already present in the input is treated exactly like a marker produced by
            // normalization.
            if (ch != '!') {
                if (ch != '#') {
                    if (ch != '&') {
                        if (ch != '@') {
                            switch (ch) {
                                case '\u0A05':
                                case '\u0A06':
                                case '\u0A3E':
                                    charArray[i] = '1';
                                    break;
                                case '\u0A07':
                                case '\u0A08':
                                case '\u0A3F':
                                case '\u0A40':
                                    charArray[i] = '2';
                                    break;
                                case '\u0A09':
                                case '\u0A0A':
                                case '\u0A41':
                                case '\u0A42':
                                    charArray[i] = '3';
                                    break;
                                case '\u0A0B':
                                    charArray[i] = 'r';
                                    break;
                                case '\u0A0F':
                                case '\u0A10':
                                case '\u0A47':
                                case '\u0A48':
                                    charArray[i] = '5';
                                    break;
                                case '\u0A11':
                                case '\u0A13':
                                case '\u0A14':
                                case '\u0A49':
                                case '\u0A4A':
                                case '\u0A4B':
                                case '\u0A4C':
                                    charArray[i] = '6';
                                    break;
                                case '\u0A15':
                                case '\u0A16':
                                case '\u0A17':
                                case '\u0A18':
                                    charArray[i] = '7';
                                    break;
                                case '\u0A1A':
                                case '\u0A1B':
                                    charArray[i] = '8';
                                    break;
                                case '\u0A1C':
                                case '\u0A1D':
                                    charArray[i] = '9';
                                    break;
                                case '\u0A1F':
                                case '\u0A20':
                                case '\u0A24':
                                case '\u0A25':
                                    charArray[i] = 'a';
                                    break;
                                case '\u0A21':
                                case '\u0A22':
                                case '\u0A26':
                                case '\u0A27':
                                    charArray[i] = 'b';
                                    break;
                                case '\u0A23':
                                case '\u0A28':
                                case '\u0A29':
                                    charArray[i] = 'c';
                                    break;
                                case '\u0A2A':
                                case '\u0A2B':
                                    charArray[i] = 'd';
                                    break;
                                case '\u0A2C':
                                case '\u0A2D':
                                case '\u0A35':
                                    charArray[i] = 'e';
                                    break;
                                case '\u0A2E':
                                    charArray[i] = 'f';
                                    break;
                                case '\u0A2F':
                                    charArray[i] = 'g';
                                    break;
                                case '\u0A30':
                                case '\u0A31':
                                    charArray[i] = '4';
                                    break;
                                case '\u0A32':
                                case '\u0A33':
                                    charArray[i] = 'h';
                                    break;
                                case '\u0A36':
                                case '\u0A37':
                                case '\u0A38':
                                    charArray[i] = 'i';
                                    break;
                                case '\u0A39':
                                    charArray[i] = 's';
                                    break;
                                case '\u24B6':
                                    charArray[i] = 'v';
                                    break;
                                case '\u24B7':
                                    charArray[i] = 'u';
                                    break;
                                case '\u24B8':
                                    charArray[i] = 't';
                                    break;
                                case '\u24B9':
                                    charArray[i] = 's';
                                    break;
                                case '\u24BA':
                                    charArray[i] = 'q';
                                    break;
                                case '\u24BB':
                                    charArray[i] = 'n';
                                    break;
                                case '\u24BC':
                                    charArray[i] = 'o';
                                    break;
                                case '\u24BD':
                                    charArray[i] = 'p';
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            charArray[i] = 'k';
                        }
                    } else {
                        charArray[i] = 'm';
                    }
                } else {
                    charArray[i] = 'j';
                }
            } else {
                charArray[i] = 'l';
            }
        }
        String result = "";
        for (int j = 0; j < charArray.length; j++) {
            char ch = charArray[j];
            if ((ch >= 'a' && ch <= 'z') ||
                    ((ch >= '0' && ch <= '9') ||
                            ch == '#' || ch == '@' ||
                            ch == '!' || ch == '&' ||
                            ch == '\u24BB' || ch == '\u24BC' ||
                            ch == '\u24BD' || ch == '\u24BA' ||
                            ch == '\u24B9' || ch == '\u24B8' ||
                            ch == '\u24B7' || ch == '\u24B6')) {
                result = strings.StringBuilders.startingWith(result).append(charArray[j]).toString();
            }
        }
        return result;
    }

    // Keeps the first character unchanged, expands markers in the rest back to conjuncts, then maps the rest like toAsciiSlug.
    public static String toTitleSlug(String str) {
        // Normalizing before the prefix is taken lets a leading conjunct collapse into one marker,
        // which is then kept verbatim as the first character.
        String normalizePunjabi = normalizePunjabi(str);
        // Empty input makes charAt(0) throw StringIndexOutOfBoundsException, whereas toAsciiSlug
        // returns an empty string for the same input.
        String prefix = strings.StringBuilders.startingWith("").append(normalizePunjabi.charAt(0)).toString();
        // A one-character input skips expansion and both loops, so it is returned unchanged, even
        // when it is a marker or an unmapped character.
        if (normalizePunjabi.length() > 1) {
            String substring = normalizePunjabi.substring(1);
            // Markers after the first position are turned back into their full sequences,
            // including any '#', '@', '!' or '&' typed in the input. The switch below therefore
            // sees the separate letters and codes each one.
            for (int i = 0; i < 12; i++) {
                substring = substring.replace(replacementTable[i][0], replacementTable[i][1]);
            }
            normalizePunjabi = strings.StringConcat.concat(prefix, substring);
        }
        char[] charArray = normalizePunjabi.toCharArray();
        // Starting at index 1 leaves the prefix out of the mapping, because it is copied as it
        // stands when the result is seeded below.
        for (int j = 1; j < charArray.length; j++) {
            char ch = charArray[j];
            if (ch != '!') {
                if (ch != '#') {
                    if (ch != '&') {
                        if (ch != '@') {
                            switch (ch) {
                                case '\u0A05':
                                case '\u0A06':
                                case '\u0A3E':
                                    charArray[j] = '1';
                                    break;
                                case '\u0A07':
                                case '\u0A08':
                                case '\u0A3F':
                                case '\u0A40':
                                    charArray[j] = '2';
                                    break;
                                case '\u0A09':
                                case '\u0A0A':
                                case '\u0A41':
                                case '\u0A42':
                                    charArray[j] = '3';
                                    break;
                                case '\u0A0B':
                                    charArray[j] = 'r';
                                    break;
                                case '\u0A0F':
                                case '\u0A10':
                                case '\u0A47':
                                case '\u0A48':
                                    charArray[j] = '5';
                                    break;
                                case '\u0A11':
                                case '\u0A13':
                                case '\u0A14':
                                case '\u0A49':
                                case '\u0A4A':
                                case '\u0A4B':
                                case '\u0A4C':
                                    charArray[j] = '6';
                                    break;
                                case '\u0A15':
                                case '\u0A16':
                                case '\u0A17':
                                case '\u0A18':
                                    charArray[j] = '7';
                                    break;
                                case '\u0A1A':
                                case '\u0A1B':
                                    charArray[j] = '8';
                                    break;
                                case '\u0A1C':
                                case '\u0A1D':
                                    charArray[j] = '9';
                                    break;
                                case '\u0A1F':
                                case '\u0A20':
                                case '\u0A24':
                                case '\u0A25':
                                    charArray[j] = 'a';
                                    break;
                                case '\u0A21':
                                case '\u0A22':
                                case '\u0A26':
                                case '\u0A27':
                                    charArray[j] = 'b';
                                    break;
                                case '\u0A23':
                                case '\u0A28':
                                case '\u0A29':
                                    charArray[j] = 'c';
                                    break;
                                case '\u0A2A':
                                case '\u0A2B':
                                    charArray[j] = 'd';
                                    break;
                                case '\u0A2C':
                                case '\u0A2D':
                                case '\u0A35':
                                    charArray[j] = 'e';
                                    break;
                                case '\u0A2E':
                                    charArray[j] = 'f';
                                    break;
                                case '\u0A2F':
                                    charArray[j] = 'g';
                                    break;
                                case '\u0A30':
                                case '\u0A31':
                                    charArray[j] = '4';
                                    break;
                                case '\u0A32':
                                case '\u0A33':
                                    charArray[j] = 'h';
                                    break;
                                case '\u0A36':
                                case '\u0A37':
                                case '\u0A38':
                                    charArray[j] = 'i';
                                    break;
                                case '\u0A39':
                                    charArray[j] = 's';
                                    break;
                                case '\u24B6':
                                    charArray[j] = 'v';
                                    break;
                                case '\u24B7':
                                    charArray[j] = 'u';
                                    break;
                                case '\u24B8':
                                    charArray[j] = 't';
                                    break;
                                case '\u24B9':
                                    charArray[j] = 's';
                                    break;
                                case '\u24BA':
                                    charArray[j] = 'q';
                                    break;
                                case '\u24BB':
                                    charArray[j] = 'n';
                                    break;
                                case '\u24BC':
                                    charArray[j] = 'o';
                                    break;
                                case '\u24BD':
                                    charArray[j] = 'p';
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            charArray[j] = 'k';
                        }
                    } else {
                        charArray[j] = 'm';
                    }
                } else {
                    charArray[j] = 'j';
                }
            } else {
                charArray[j] = 'l';
            }
        }
        // Seeding the result with the prefix keeps the first character whatever it is, even an
        // uppercase Latin letter or a Gurmukhi letter that the filter would otherwise drop.
        String result = prefix;
        for (int k = 1; k < charArray.length; k++) {
            char ch = charArray[k];
            if ((ch >= 'a' && ch <= 'z') ||
                    ((ch >= '0' && ch <= '9') ||
                            ch == '#' || ch == '@' || ch == '!' ||
                            ch == '&' || ch == '\u24BB' ||
                            ch == '\u24BC' || ch == '\u24BD' ||
                            ch == '\u24BA' || ch == '\u24B9' ||
                            ch == '\u24B8' || ch == '\u24B7' ||
                            ch == '\u24B6')) {
                result = strings.StringBuilders.startingWith(result).append(charArray[k]).toString();
            }
        }
        return result;
    }

    public void setActive(boolean active) {
    }

    /**
     * Uses the system resources' density rather than any context's, and the int cast truncates
     * toward zero. At density 2.75, 10 dp is 27.5 and returns 27, while -10 dp returns -27.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public void layoutChild(float x, float y, s7.l_2 child) {
        throw null;
    }

    public void setEnabledState(boolean enabled) {
    }

    /**
     * Glide calls this to persist data to a file. The data must be a ByteBuffer, or the cast
     * throws ClassCastException, which is not caught here. Only an IOException is turned into a
     * false return.
     */
    @Override // com.bumptech.glide.load.Encoder
    public boolean encode(Object data, File file, com.bumptech.glide.load.Options options) {
        boolean success;
        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile((ByteBuffer) data, file);
            success = true;
        } catch (IOException e) {
            // The failure is logged under the "ByteBufferEncoder" tag only when that tag is
            // enabled at DEBUG. Either way, the method reports the failure by returning false
            // rather than throwing.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            success = false;
        }
        return success;
    }

    /**
     * The result is obtained afresh from q9_2.u on each call; this class caches nothing between
     * calls.
     */
    @Override // p6.i1_2
    public Object zza_3() {
        List list = k1_2.a;
        return q9_2.u.zza().f();
    }

    /**
     * Builds a new one-element array holding a fresh hf on each call, so callers never share the
     * array or its element.
     */
    @Override // e6.je
    public ie[] zza_2() {
        return new ie[]{new hf()};
    }

    /**
     * Ignores the preceding task's result and returns an already completed Task holding
     * Boolean.TRUE. A chain continued with this instance therefore proceeds with true whenever the
     * previous step succeeds.
     */
    @Override // SuccessContinuation
    public Task then(Object obj) {
        return Tasks.forResult(Boolean.TRUE);
    }
}
