/*
 * Holds fixed tables of symbols, punctuation, URL fragments and email fragments, and turns each
 * table into a list of SuggestedWord items once, when the class loads. getSymbolsForKeyboard then
 * picks one of those lists by the elementId of the keyboard held by LatinIME.keyboardSwitcher. The
 * other methods are per-call checks against shared state: a word counter kept in shared
 * preferences and copied into LatinIME.nativeWordCount, a test of the stored install time for an
 * unpurchased copy, a test for text keyboard ids, and the inverted purchase check from
 * KeyboardUtils. Every member is static, so all callers share the same arrays and lists.
 */
package app.extras;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.android.inputmethod.latin.LatinIME;

import suggestion.SuggestedWord;
import utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class AdConsentChecker {
    /**
     * The string arrays are read only once, by the static block, to build the matching Item lists;
     * assigning or editing an array afterwards leaves the list already built from it unchanged.
     */
    public static String[] emailSymbols;
    public static String[] englishPunctuation;     // punctuation ke total characters store kiye ke gaye h
    /**
     * Set to null early in the static block and filled only at its end, so it holds exactly two
     * entries once class loading finishes.
     */
    public static ArrayList<String> knownIds;
    public static String[] englishSymbols;
    public static String[] punjabiSymbols;

    public static String[] punjabiPunctuation;
    public static String[] mathOperators;
    public static String[] mathSymbols;
    public static String[] extraSymbols;
    public static String[] urlSymbols;
    public static String[] urlParts;

    /**
     * These initializers come before the static block in the source, so they run first and the
     * lists exist when the block appends to them; the block adds one SuggestedWord per array
     * entry, in array order, keeping repeated entries.
     */
    public static ArrayList<SuggestedWord> punjabiSymbolItems=new ArrayList<>();
    public static ArrayList<SuggestedWord> punjabiPunctuationItems=new ArrayList<>();
    public static ArrayList<SuggestedWord> mathOperatorItems=new ArrayList<>();
    public static ArrayList<SuggestedWord> mathSymbolItems=new ArrayList<>();
    public static ArrayList<SuggestedWord> extraSymbolItems=new ArrayList<>();
    public static ArrayList<SuggestedWord> urlSymbolItems=new ArrayList<>();
    public static ArrayList<SuggestedWord> urlPartItems=new ArrayList<>();
    public static ArrayList<SuggestedWord> emailSymbolItems=new ArrayList<>();
    public static ArrayList<SuggestedWord> englishPunctuationItems=new ArrayList<>();
    public static ArrayList<SuggestedWord> englishSymbolItems=new ArrayList<>();
    // picks the symbol strip for the mode of the current keyboard
    public static ArrayList<SuggestedWord> getSymbolsForKeyboard() {
        // English punctuation stays the result for any elementId not tested below, for example 7,
        // 13, 15 or 16.
        ArrayList<SuggestedWord> wordsForKeyboard = englishPunctuationItems;
        // Only the switcher and its keyboard are null-checked here; the keyboard's id is read
        // directly and must be non-null.
        if (LatinIME.keyboardSwitcher != null && LatinIME.keyboardSwitcher.getKeyboard() != null) {
            if (LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 12) {
                wordsForKeyboard = urlPartItems;
            } else if (LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 11) {
                wordsForKeyboard = emailSymbolItems;
            } else if (LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 0 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 1 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 4
                    || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 3 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 2) {
                wordsForKeyboard = englishPunctuationItems;
            } else if (LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 9 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 14 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 10) {
                // Ids 9, 14, 10, 8 and 6 all lead to Punjabi punctuation, and ids 17 and 18 both
                // lead to the extra symbols.
                wordsForKeyboard = punjabiPunctuationItems;
            } else if (LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 8) {
                wordsForKeyboard = punjabiPunctuationItems;
            } else if (LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 17) {
                wordsForKeyboard = extraSymbolItems;
            } else if (LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 5) {
                // Id 5 gives the math symbol list, not the math operator list.
                wordsForKeyboard = mathSymbolItems;
            }else if(LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 6){
                wordsForKeyboard =punjabiPunctuationItems;
            }else if(LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 18){
                wordsForKeyboard =extraSymbolItems;
            }
        } else {
            // When the switcher or its keyboard is null the result is Punjabi punctuation, not the English default
            // used for unmatched values.
            wordsForKeyboard = punjabiPunctuationItems;
        }
        // Returns the shared list itself, so a caller that changes it also changes what every
        // later call returns.
        return wordsForKeyboard;
    }
    /*****  app ko initial state me ye chkarcters pdhaye ke liye phle ye static array bnai ke gadn h  ***/
    static {
        new Locale("en", "US");
        // Entries repeat within a table, for example "(" appears twice here, and each repeat
        // becomes its own item in the built list.
        englishSymbols = new String[]{
                "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", ".", "!", "?", "-", ",", "'", ":", ";",
                "@", "\"", "(", ")", "[", "]", "=", "$", "\u20B9", ":", "<", ">", "(", ")", "{", "}", ":", "[", "]",
                "&", "@", "^"
        };
        punjabiSymbols = new String[]{
                "\u0a67", "\u0a68", "\u0a69", "\u0a6a", "\u0a6b", "\u0a6c", "\u0a6d", "\u0a6e", "\u0a6f", "\u0a66",
                "\u20b9", "\u00b1", "\u00a7", "\u00b5", "\u2600", "\u2602",
                "\u266b", "\u0950", "\u26be", "\u26c5", "\u26c8", "\u2708", "\u2709", "\u2704", "\u2714", "\u271a",
                "\u2740", "\u2764", "\u2615", "\ud83c\udf6d", "\ud83d\udd25"
        };
        punjabiPunctuation = new String[]{
                "\u0964", "\u0965", ".", "!", "?", "-", ",", "'", ":", ";", "@", "\"", "(", ")", "[", "]",
                "\u0a67", "\u0a68", "\u0a69", "\u0a6a", "\u0a6b", "\u0a6c", "\u0a6d", "\u0a6e", "\u0a6f", "\u0a66",
                "\u20b9", "#", "_", "<", ">",
                "\"", "`", "$", "%", "^", "*", "+", "=", "\u2600", "\u2602",
                "\u266b", "\u0950", "\u26be", "\u26c5", "\u26c8", "\u2708", "\u2709", "\u2704", "\u2714", "\u271a",
                "\u2740", "\u2764", "\u2615", "\ud83c\udf6d", "\ud83d\udd25"
        };
        extraSymbols = new String[]{
                "\u0a67", "\u0a68", "\u0a69", "\u0a6a", "\u0a6b", "\u0a6c", "\u0a6d", "\u0a6e", "\u0a6f", "\u0a66",
                "=", "[", "]", "{", "}", "|",
                "^", "`", "\"",
                "<", ">", "\u20b9", "\u2260", "\u2248", ">", "<", "\u2265", "\u2264", "\u00d7", "\u00b1", "\u00b1",
                "\u00b1", "*", "\u00f7", "/", "\u00b0",
                "\u03c0", "\u221e", "\u2248", "\u00a7", "\u00b5", "\u2600", "\u2602", "\u266b", "\u0950", "\u26be",
                "\u26c5", "\u26c8", "\u2708", "\u2709", "\u2704", "\u2714", "\u271a",
                "\u2740", "\u2764", "\u2615", "\ud83c\udf6d", "\ud83d\udd25"
        };
        mathOperators = new String[]{
                "+", "-", "/", "*", "=", "%", "$", "\u20b9", "\u00d7", "<", ">", "(", ")", "[", "]", "{", "}", "$",
                "|", "\u0a67", "\u0a68", "\u0a69", "\u0a6a", "\u0a6b", "\u0a6c", "\u0a6d", "\u0a6e", "\u0a6f",
                "\u0a66"
        };
        mathSymbols = new String[]{
                "\u20b9", "\u2260", "\u2248", ">", "<", "\u2265", "\u2264", "\u00d7", "\u00b1", "\u00b1", "\u00b1",
                "*", "\u00f7", "/", "\u00b0", "\u03c0", "\u221e", "\u2248",
                "\u00a7", "\u00b5", "\u2600", "\u2602", "\u266b", "\u0950", "\u26be", "\u26c5", "\u26c8", "\u2708",
                "\u2709", "\u2704", "\u2714", "\u271a", "\u2740", "\u2764", "\u2615", "\ud83c\udf6d",
                "\ud83d\udd25"
        };
        urlSymbols = new String[]{
                "~", "@", "?", "!", ",", "'", "@", "-", "#", "_", "<", ">", "\"", "`", "$", "%", "^",
                "*", "(", ")", "+", "=", "[", "]", ";"
        };
        urlParts = new String[]{
                "www.", ".com", ".in", ".org", ".net", ".info", ".", "?", "\"", "%", "=", "1", "2", "3", "4", "5",
                "6", "7", "8", "9", "0"
        };
        new Locale("pa");
        emailSymbols = new String[]{
                "@", ".com", ".in", ".co", ".net", ".org", ".info", "_", ".", "-", "1", "2", "3", "4", "5",
                "6", "7", "8", "9", "0", "+", "=", "#", "<", ">", "$", "%", "^", "*", "(", ")", "[", "]", "{",
                "}", ";"
        };
        new Locale("en", "US");
        englishPunctuation = new String[]{
                ".", "!", "?", "-", ",", "'", ":", ";", "@", "\"", "(", ")", "[", "]", "1", "2", "3", "4", "5",
                "6", "7", "8", "9", "0", "=", "$", "\u20B9", ":", "<", ">", "(", ")", "{", "}", ":", "[", "]",
                "&", "@", "^"
        };
        knownIds = null;
        // Each loop creates a new SuggestedWord for every entry, sets only its word, and appends
        // it to the list paired with that array.
        for (int i = 0; i < englishSymbols.length; i++) {
            SuggestedWord suggestedWord = new SuggestedWord();
            suggestedWord.word =  englishSymbols[i];
            AdConsentChecker.englishSymbolItems.add(suggestedWord);
        }
        for (int i = 0; i < punjabiSymbols.length; i++) {
            SuggestedWord suggestedWord = new SuggestedWord();
            suggestedWord.word =  punjabiSymbols[i];
            AdConsentChecker.punjabiSymbolItems.add(suggestedWord);
        }
        for (int i = 0; i < punjabiPunctuation.length; i++) {
            SuggestedWord suggestedWord = new SuggestedWord();
            suggestedWord.word =  punjabiPunctuation[i];
            AdConsentChecker.punjabiPunctuationItems.add(suggestedWord);
        }
        for (int i = 0; i < mathOperators.length; i++) {
            SuggestedWord suggestedWord = new SuggestedWord();
            suggestedWord.word =  mathOperators[i];
            AdConsentChecker.mathOperatorItems.add(suggestedWord);
        }
        for (int i = 0; i < mathSymbols.length; i++) {
            SuggestedWord suggestedWord = new SuggestedWord();
            suggestedWord.word =  mathSymbols[i];
            AdConsentChecker.mathSymbolItems.add(suggestedWord);
        }
        for (int i = 0; i < extraSymbols.length; i++) {
            SuggestedWord suggestedWord = new SuggestedWord();
            suggestedWord.word =  extraSymbols[i];
            AdConsentChecker.extraSymbolItems.add(suggestedWord);
        }
        for (int i = 0; i < urlSymbols.length; i++) {
            SuggestedWord suggestedWord = new SuggestedWord();
            suggestedWord.word =  urlSymbols[i];
            AdConsentChecker.urlSymbolItems.add(suggestedWord);
        }
        for (int i = 0; i < urlParts.length; i++) {
            SuggestedWord suggestedWord = new SuggestedWord();
            suggestedWord.word =  urlParts[i];
            AdConsentChecker.urlPartItems.add(suggestedWord);
        }
        for (int i = 0; i < emailSymbols.length; i++) {
            SuggestedWord suggestedWord = new SuggestedWord();
            suggestedWord.word =  emailSymbols[i];
            AdConsentChecker.emailSymbolItems.add(suggestedWord);
        }
        for (int i = 0; i < englishPunctuation.length; i++) {
            SuggestedWord suggestedWord = new SuggestedWord();
            suggestedWord.word =  englishPunctuation[i];
            AdConsentChecker.englishPunctuationItems.add(suggestedWord);
        }

        knownIds=new ArrayList<>();
        knownIds.add("YOUR_ID_1");
        knownIds.add("YOUR_ID_2");
    }

    public static void incrementNativeWordCount(Context context) {
        SharedPreferences sharedPreferences=context.getSharedPreferences("native_word_count_pref",Context.MODE_PRIVATE);
        // Reads, adds one and stores, so the first call on an empty file stores 1. LatinIME.nativeWordCount is
        // left holding the stored count.
        LatinIME.nativeWordCount = sharedPreferences.getInt("native_word_count",0)+1;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getInt right after this call already sees the new count.
        sharedPreferences.edit().putInt("native_word_count",LatinIME.nativeWordCount).apply();
    }

    /**
     * Returns true only when KeyboardUtils reports no purchase and the stored InstallationTime is
     * more than ten whole days old.
     */
    public static boolean shouldShowInterstitial(ContextWrapper contextWrapper) {
        boolean toShow=false;
        if(!KeyboardUtils.isPurchased(contextWrapper)){
            SharedPreferences sharedPreferences=contextWrapper.getSharedPreferences("AdHandlerPref", Context.MODE_PRIVATE);
            // If no InstallationTime is stored, the default -1 makes timeDiff equal to the current
            // time plus 1 ms, which is far above ten days, so the result is true; a stored time in
            // the future makes the difference negative and the result false.
            long installationTime=sharedPreferences.getLong("InstallationTime", -1L);
            long currentTime=System.currentTimeMillis();
            long timeDiff=currentTime-installationTime;
            // toDays truncates, so 10 days and 23 hours gives 10 and fails the test; the first
            // true result comes after 11 full days.
            long timeDifInDays= TimeUnit.MILLISECONDS.toDays(timeDiff);
            if(timeDifInDays>10){
                toShow=true;
            }
        }
        return toShow;
    }
    /**
     * LatinIME.keyboardSwitcher must be non-null before calling, because it is dereferenced before
     * any check.
     */
    public static boolean isTextKeyboard(){
        boolean isTextKb=false;
        // Both the keyboard and its id must be non-null; otherwise the result is false.
        if(LatinIME.keyboardSwitcher.getKeyboard()!=null&&LatinIME.keyboardSwitcher.getKeyboard().id!=null){
            // Text ids are 0 to 4, 9, 10 and 14. Ids 6 and 8 get Punjabi punctuation in
            // getSymbolsForKeyboard but do not count as text here.
            if(LatinIME.keyboardSwitcher.getKeyboard().id.elementId==0||LatinIME.keyboardSwitcher.getKeyboard().id.elementId==1
                    ||LatinIME.keyboardSwitcher.getKeyboard().id.elementId==4||LatinIME.keyboardSwitcher.getKeyboard().id.elementId==3
                    || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 2||LatinIME.keyboardSwitcher.getKeyboard().id.elementId==9
                    || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 14||LatinIME.keyboardSwitcher.getKeyboard().id.elementId==10){
                isTextKb=true;
            }
        }
        return isTextKb;
    }

    /**
     * True whenever KeyboardUtils reports no purchase; shouldShowInterstitial applies the same
     * test and adds the ten-day rule.
     */
    public static boolean isAdsEnabled(Context context) {
        return !KeyboardUtils.isPurchased(context);
    }
}
