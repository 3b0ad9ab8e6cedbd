package app.extras;

import androidx.lifecycle.d0_2;

import com.android.inputmethod.latin.LatinIME;

import colorutil.ColorSpaceUtils;
import dictionary.EnglishWords;
import input.punjabi.CandidateGenerator;
import input.punjabi.PunjabiSuggester;
import replacements.LatinPairs;
import database.WordStore;
import suggestion.SuggestedWord;
import transliteration.GurmukhiLetters;
import transliteration.LatinLetters;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Builds Gurmukhi suggestions for typed Latin text from bundled asset files. Results collect in
 * the static suggestions list, which getSuggestions clears at the start of each call, so calls
 * must not overlap.
 */
public final class SuggestionLoader {


    /**
     * Adds to the static suggestions list instead of returning a result. The prefix candidates in
     * loadMore end up in front of the data-file matches.
     */
    public static void loadSuggestionsFromFile(LatinIME latinIME, String data_file_name, String stringExtractedFromWord, String userWord) {

        ArrayList<SuggestedWord> loadMore = new ArrayList<>();
        // Single-letter input skips both the dictionary lookup and the by-length file.
        if (userWord.length() > 1) {
            String modifiedString = userWord.toLowerCase();
            String word = ColorSpaceUtils.reverseAlphabetEncode(modifiedString);
            if (userWord.length() > 0) {
                ArrayList<SuggestedWord> a1 = EnglishWords.lookup(modifiedString);

                loadMore.addAll(a1);
                // The by-length file is read only for words of three or more letters when the
                // dictionary lookup found nothing.
                if (userWord.length() > 2 && loadMore.size() <= 0) {
                    String firstTwoChars = "";
                    // File names combine the first letter and the word length, capped at 7.
                    // "kamal" reads "k_5_words", and any word longer than six letters starting
                    // with k reads "k_7_words".
                    if (userWord.length() <= 6) {
                        firstTwoChars = userWord.charAt(0) + "_" + userWord.length() + "_words";
                    } else if (userWord.length() > 6) {
                        firstTwoChars = userWord.charAt(0) + "_7" + "_words";
                    }

                    try (InputStream prefixFile = latinIME.getAssets().open("byLen/" + firstTwoChars);
                         BufferedReader reader = new BufferedReader(new InputStreamReader(prefixFile, StandardCharsets.UTF_8))) {

                        String mLine;
                        while ((mLine = reader.readLine()) != null) {
                            // Lines are matched against the mirrored form of the word. Each
                            // matching line needs three space-separated fields with an integer
                            // third; anything else throws and ends the scan, keeping the matches
                            // already added.
                            if (mLine.startsWith(word)) {
                                SuggestedWord cgCandidate = new SuggestedWord();
                                String[] datas = mLine.split(" ");
                                String word_ = datas[0];
                                String gurmukhiWord = datas[1];

                                int frequency = Integer.parseInt(datas[2]);
                                String latinWord = ColorSpaceUtils.reverseAlphabetDecode(word_);
                                String gurmukiWord = ColorSpaceUtils.legacyFontToGurmukhi(gurmukhiWord);
                                cgCandidate.word = gurmukiWord;
                                cgCandidate.frequency = frequency;
                                loadMore.add(cgCandidate);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }
        }

        System.out.println("fileName ===== : " + data_file_name);
        // Any exception while opening or reading ends this scan and is only logged.
        // Suggestions added before it stay in the list.
        try (InputStream inputStream = latinIME.getAssets().open("all_data_files/" + data_file_name);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String file_line;
            while ((file_line = reader.readLine()) != null) {

                // A line matches when the key starts the line or starts any token that follows a
                // space.
                if (file_line.startsWith(stringExtractedFromWord) || file_line.contains(" " + stringExtractedFromWord)) {


                    // Line layout: a model before '|', then space-separated candidates, each a
                    // word and a frequency joined by U+00B5.
                    String splitStringWithGurmukhi[] = file_line.split("\\|");

                    String model = splitStringWithGurmukhi[0];
                    String finalSubStrings[] = splitStringWithGurmukhi[1].trim().split(" ");

                    ArrayList<SuggestedWord> tempCandidateArrayList = new ArrayList<>();
                    ArrayList<SuggestedWord> aposraifCandidateArrayList = new ArrayList<>();
                    for (int i = 0; i < finalSubStrings.length; i++) {
                        String setTemp[] = finalSubStrings[i].split("\u00b5");
                        SuggestedWord cgCandidate = new SuggestedWord();
                        StringBuffer candidateStringBuffer = new StringBuffer(setTemp[0]);
                        // Every character is checked against all 128 pairs and mapped from column
                        // 1 to column 0. A later pair can therefore remap a character that an
                        // earlier pair just produced.
                        for (int j = 0; j < candidateStringBuffer.length(); j++) {
                            for (int k = 0; k < 128; k++) {
                                if (candidateStringBuffer.charAt(j) == ColorSpaceUtils.GURMUKHI_LEGACY_FONT_MAP[k][1]) {
                                    candidateStringBuffer.setCharAt(j, ColorSpaceUtils.GURMUKHI_LEGACY_FONT_MAP[k][0]);
                                }
                            }
                        }


                        cgCandidate.word = candidateStringBuffer.toString();
                        // A missing or non-numeric frequency throws, which ends the scan of the
                        // whole file.
                        cgCandidate.frequency = Integer.parseInt(setTemp[1]);
                        cgCandidate.typedWord = userWord;


                        // Words ending in ਆ or ਾ are kept in their own list


                            if ((userWord.endsWith("a")  && cgCandidate.word.endsWith("ਆ")) ||
                            cgCandidate.word.endsWith("ਾ")) {
                            aposraifCandidateArrayList.add(cgCandidate);
                        } else {
                            tempCandidateArrayList.add(cgCandidate);
                        }


                    }
                    // Each group is sorted on its own. When the typed word ends in 'a', the ਆ/ਾ
                    // group goes first; otherwise it goes last.
                    Collections.sort(tempCandidateArrayList, new CandidateGenerator.ScoreComparator());
                    Collections.sort(aposraifCandidateArrayList, new CandidateGenerator.ScoreComparator());

                    if (userWord.endsWith("a")) {
                        suggestions.addAll(aposraifCandidateArrayList);
                        suggestions.addAll(tempCandidateArrayList);
                    } else {
                        suggestions.addAll(tempCandidateArrayList);
                        suggestions.addAll(aposraifCandidateArrayList);
                    }

                    tempCandidateArrayList.clear();
                    aposraifCandidateArrayList.clear();
                    // The limit is checked only after a whole line has been added, so the list can
                    // go past 20.
                    if (suggestions.size() >= 20) {
                        break;
                    }

                }

                if (suggestions.size() >= 20) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // The wider by-length search runs only when no prefix candidates were found and the data
        // files gave at most two suggestions. If it throws, loadMore stays empty.
        if (loadMore.size() == 0 && suggestions.size() <= 2) {
            try {
                loadMore = loadPrefixMatches(latinIME, userWord);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Sorted by letter count, then reordered by sortByLengthDifference, and the result is
        // placed at the front of the list.
        Collections.sort(loadMore, new CandidateGenerator.LetterCountComparator());
        ArrayList<SuggestedWord> prefixWords = PunjabiSuggester.sortByLengthDifference(loadMore);
        suggestions.addAll(0, prefixWords);

    }

    /**
     * Shared mutable result. getSuggestions replaces it with a new list after removing duplicates,
     * so anyone holding an older reference keeps a stale list.
     */
    public static ArrayList<SuggestedWord> suggestions = new ArrayList<>();

    /**
     * Returned order: stored user words, then prefix matches, then data-file matches, with
     * duplicates removed. A transliteration is added when at most one entry remains, and the typed
     * text goes in at index 1, or alone when the list is empty.
     */
    public static ArrayList<SuggestedWord> getSuggestions(LatinIME latinIME, String str) {

        // str must not be null, because it is dereferenced here.
        String userWord = str.toLowerCase();
        suggestions.clear();
        if (userWord == null || userWord.length() == 0) {

            return suggestions;
        }
        String lowerCase = userWord;
        String[][] latinPairs = LatinPairs.PUNJABI_LATIN_PAIRS;
        // Only the first 11 rows of the pair table are applied, in table order.
        for (int i = 0; i < 11; i++) {
            String[] pair = latinPairs[i];
            lowerCase = lowerCase.replace(pair[0], pair[1]);
        }

        // Longer vowel clusters are replaced before their substrings (aaai, then aai, ai, aa) so a
        // shorter pattern never splits a longer one. The symbols shield clusters from the 'a'
        // removal below: at this point "kamal" ends as "kml", while "kaam" becomes "k,m" and is
        // restored to "kaam".
        lowerCase = lowerCase.replace("cÊ", "¥").replace("cØ", "ƒ").replace("q", "k").replace("z", "j").replace("c", "k")
                .replace("b", "w").replace("v", "w").replace("aaai", "&@").replace("aaau", "&!").replace("aaao", "&#")
                .replace("oaa", "▰").replace("ooa", "▱").replace("aua", "▲").replace("aoa", "△").replace("oua", "▴")
                .replace("owa", "▵").replace("aau", "&u").replace("aao", "&o").replace("aae", "&e").replace("aai", "&i")
                .replace("ai", "*").replace("ae", "(").replace("au", ")").replace("aa", ",").replace("ao", ".")
                .replace("ow", "❛").replace("ua", ";").replace("oa", "►");
        // A single leading 'a' becomes ':' so the 'a' removal skips it. It is turned back into 'a'
        // at the end.
        if (lowerCase.startsWith("a") && !lowerCase.startsWith("aa")) {
            StringBuffer sb = new StringBuffer(lowerCase);
            sb.setCharAt(0, ':');
            lowerCase = sb.toString();
        }
        // Removes every 'a' not shielded above, then turns the symbols back into their clusters.
        lowerCase = lowerCase.replace("ia", "_").replace("oa", "-").replace("ea", "+").replace("ua", "'").replace("a", "")
                .replace("¥", "cÊ").replace("ƒ", "cØ").replace("►", "oa").replace("▻", "aw").replace("*", "ai")
                .replace("(", "ae").replace(")", "au").replace(",", "aa").replace(".", "ao").replace("&u", "aau")
                .replace("&o", "aao").replace("&e", "aae").replace("&i", "aai").replace("▰", "oaa").replace("▱", "ooa")
                .replace("▲", "aua").replace("△", "aoa").replace("▴", "oua").replace("▵", "owa").replace("&@", "aaai")
                .replace("&!", "aaau").replace("&#", "aaao").replace(";", "ua");
        if (lowerCase.startsWith("a") && !lowerCase.startsWith("aa")) {
            StringBuffer sb = new StringBuffer(lowerCase);
            sb.setCharAt(0, ':');
            lowerCase = sb.toString();
        }
        // ':', '_', '-', '+' and ''' become letters here, so those characters in the typed text
        // come out as letters.
        lowerCase = lowerCase.replace(":", "a").replace("_", "ia").replace("-", "oa").replace("+", "ea").replace("'", "ua")
                .replace("❛", "ow");

        String data_file_name = null;

        try {
            // The first row whose column-1 entry is a prefix of the key supplies the file name, so
            // row order decides between overlapping prefixes.
            String[][] table = ColorSpaceUtils.ROMAN_SYLLABLE_TABLE;
            if (!(lowerCase == null || lowerCase.length() == 0)) {
                // Look the data file up in the main table first, then in the fallback table
                lookup:
                {
                    // Both loops read exactly 1544 rows, so each table needs at least that many.
                    for (int i = 0; i < 1544; i++) {
                        String[] strArr = table[i];
                        if (lowerCase.startsWith(strArr[1])) {
                            data_file_name = strArr[0];
                            break lookup;
                        }
                    }
                    // The fallback table is searched only when no main-table row matched. If
                    // neither table matches, data_file_name stays null.
                    String[][] fallbackTable = d0_2.CODE_PAIRS;
                    for (int i = 0; i < 1544; i++) {
                        String[] strArr2 = fallbackTable[i];
                        if (lowerCase.startsWith(strArr2[1])) {
                            data_file_name = strArr2[0];
                            break;
                        }
                    }
                }


            }
            loadSuggestionsFromFile(latinIME, data_file_name, lowerCase, userWord);
                   } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<SuggestedWord> temps = new ArrayList<>();
        try {

             // Stored user words go to the front. A failure here is only logged and leaves them
             // out.
             temps = WordStore.getInstance(latinIME).findWords(userWord);

        } catch (Exception e) {
            e.printStackTrace();
        }
        suggestions.addAll(0, temps);

        ArrayList<SuggestedWord> set = suggestions;
        ArrayList<SuggestedWord> temp = new ArrayList<SuggestedWord>();

        // Keeps the first occurrence according to SuggestedWord.equals, so entries from earlier
        // sources win. contains makes this quadratic in list size.
        for(SuggestedWord dup : set)
        {
            if(!temp.contains( dup ))
                temp.add( dup );
        }
        suggestions=temp;

        // Fallback: the typed text is transliterated word by word, always taking the longest
        // matching Latin spelling from the letter tables.
        if(suggestions.size()<=1 ) {
            String[] userInputSplittedWords = userWord.toLowerCase().split(" ");
            StringBuilder builder_for_SuggestionString = new StringBuilder();

            LatinLetters gurmukiLetters = new LatinLetters();
            GurmukhiLetters gurmukiMaatras = new GurmukhiLetters();

            for (String fSubS : userInputSplittedWords) {
                // The longest Latin spelling in any letter group sets the size of the lookahead
                // window.
                int maxPrefixLength = -1;
                Set<Map.Entry<String, String[]>> entrySet = gurmukiLetters.letters.entrySet();
                for (Map.Entry<String, String[]> entry : entrySet) {
                    for (String s : entry.getValue()) {
                        if (s.length() > maxPrefixLength) {
                            maxPrefixLength = s.length();
                        }
                    }
                }

                String engStr = fSubS;

                StringBuilder builder_for_String = new StringBuilder(engStr.length());
                String prefixStr = "";
                boolean isPrevCharConst = false;

                HashMap<String, String> hm_en_pa = new HashMap<>();
                HashMap<String, String[]> gurm_letters_map = gurmukiLetters.letters;
                HashMap<String, String[]> gurm_maatras_map = gurmukiMaatras.letters;
                HashMap<String, String[]> alternativeMap = gurmukiLetters.getAlternatives();

                // Each letters group must line up index by index with the same key in the mark
                // tables. A shorter array throws ArrayIndexOutOfBoundsException, and a missing key
                // throws NullPointerException.
                for (Map.Entry<String, String[]> entry1 : gurm_letters_map.entrySet()) {
                    String[] en_values = entry1.getValue();
                    String[] pa_values = gurm_maatras_map.get(entry1.getKey());

                    for (int i = 0; i < en_values.length; i++) {
                        String key = en_values[i];
                        String value = pa_values[i];

                        hm_en_pa.put(key, value);

                        String[] equivalents = alternativeMap.get(key);
                        if (equivalents != null) {
                            for (String equivalent : equivalents) {
                                hm_en_pa.put(equivalent, value);
                            }
                        }
                    }
                }

                HashMap<String, String> vowels_pa_maatras = new HashMap<>();
                String[] vowels = gurmukiLetters.letters.get("vowels");
                String[] vowelMaatras = gurmukiMaatras.letters.get("vowelMarks");
                HashMap<String, String[]> rightAssociationPrefixes = gurmukiLetters.getAlternatives();
                // Starts at 1 and reads vowelMarks[i - 1], so vowels[0] gets no mark and vowels[2]
                // maps to vowelMarks[1].
                for (int i = 1; i < vowels.length; i++) {
                    String s = vowels[i];
                    String s1 = vowelMaatras[i - 1];
                    vowels_pa_maatras.put(s, s1);
                    if (rightAssociationPrefixes.get(s) != null) {
                        for (String prefix : rightAssociationPrefixes.get(s)) {
                            vowels_pa_maatras.put(prefix, s1);
                        }
                    }
                }


                HashMap<String, String[]> consts_and_vowels_map = gurmukiLetters.letters;
                HashMap<String, String[]> consts_and_vowels_maatras_map = gurmukiMaatras.letters;
                int engStrIdx = 0;
                // Keeps looping after the input runs out until the window is empty, so trailing
                // letters are still written.
                while (engStrIdx < engStr.length() || !prefixStr.isEmpty()) {
                    // Add the characters to prefixStr
                    char currChar = ' ';
                    if (engStrIdx < engStr.length()) {
                        currChar = engStr.charAt(engStrIdx);
                        // Characters join the window one per pass. While more than one slot is
                        // free the pass ends here, so matching starts only with a full window or
                        // at the end of input.
                        int diff = maxPrefixLength - prefixStr.length();
                        if (diff > 0 && engStrIdx < engStr.length()) {
                            prefixStr += currChar;
                            if (diff > 1) {
                                engStrIdx += 1;
                                continue;
                            }
                        }
                    }

                    // Search for the longest prefix match
                    for (int i = 0; i < maxPrefixLength; i++) {
                        String currSubStr;
                        int subStrIdx = maxPrefixLength - i;

                        if (subStrIdx > prefixStr.length()) {
                            subStrIdx = prefixStr.length();
                        }
                        currSubStr = prefixStr.substring(0, subStrIdx);
                        String currsubStrPaVal = hm_en_pa.get(currSubStr);

                        if (currsubStrPaVal != null) {
                            // After a consonant, a vowel is written as its mark, and any other
                            // letter except 'a' is preceded by a virama.
                            if (isPrevCharConst) {

                                String paMaatra = vowels_pa_maatras.get(currSubStr);
                                if (paMaatra != null) {
                                    builder_for_String.insert(0, (paMaatra));
                                } else {
                                    if (!"a".equals(currSubStr)) {
                                        builder_for_String.insert(0, consts_and_vowels_maatras_map.get("virama")[0]);
                                        builder_for_String.insert(0, (currsubStrPaVal));
                                    } else {
                                        if ("a".equals(currSubStr)) {
                                            if (prefixStr.length() == 1 && engStrIdx >= engStr.length()) {
                                                String virama_paMaatra = vowels_pa_maatras.get("A");
                                                builder_for_String.insert(0, (virama_paMaatra));
                                            }
                                        }
                                    }
                                }
                            } else {
                                builder_for_String.insert(0, currsubStrPaVal);
                            }
                            // Only letters listed under "consonants" make the next vowel take its
                            // mark form.
                            if (Arrays.asList(consts_and_vowels_map.get("consonants")).contains(currSubStr)) {
                                isPrevCharConst = true;
                            } else {
                                isPrevCharConst = false;
                            }
                            prefixStr = prefixStr.substring(subStrIdx);
                            break;
                        } else if (i == maxPrefixLength - 1) {
                            if (isPrevCharConst) {
                                isPrevCharConst = false;
                            }
                            builder_for_String.insert(0, currSubStr);
                            prefixStr = prefixStr.substring(1);
                        }

                    }
                    engStrIdx += 1;
                }
                // Pieces were prepended, so reversing restores input order. Each piece's own
                // characters are reversed as well, and the virama ends up before the letter it was
                // inserted with.
                builder_for_SuggestionString.append(builder_for_String.reverse().toString());
                builder_for_SuggestionString.append(" ");
            }
            SuggestedWord nonhindipuncajabiCandidate = new SuggestedWord();
            nonhindipuncajabiCandidate.word=builder_for_SuggestionString.toString().trim();
            suggestions.add(nonhindipuncajabiCandidate);

        }

        // The case flags come from the original str: the first character for isCapitalTyped, the
        // second for isFullCapital.
        boolean isCapitalTyped = false;
        boolean isFullCapital = false;

        if (str.length() > 0) {
            isCapitalTyped = Character.isUpperCase(str.charAt(0));
        }
        if (userWord.length() > 1) {
            isFullCapital = Character.isUpperCase(str.charAt(1));
        }


        StringBuilder capitalString = new StringBuilder(str);
        if (isCapitalTyped) {
            capitalString.setCharAt(0, Character.toUpperCase(str.charAt(0)));
            str = capitalString.toString();

        }

        // The whole text is upper-cased only when the first two characters are upper case: "Ab"
        // stays "Ab", and "ABc" becomes "ABC".
        if (isCapitalTyped && isFullCapital) {
            str = str.toUpperCase();
        }
        // The typed text goes in as the second suggestion, after the top one.
        if(suggestions != null && suggestions.size() >= 1) {
            SuggestedWord pupulatorCandidate = new SuggestedWord();
            pupulatorCandidate.word=str;
            suggestions.add(1,pupulatorCandidate);
        }

        if (suggestions != null && suggestions.size() == 0) {
            SuggestedWord pupulatorCandidate = new SuggestedWord();
            pupulatorCandidate.word=str;
            suggestions.add(pupulatorCandidate);
        }

        return suggestions;
    }

    /**
     * Returns the dictionary hits if there are at least two. Otherwise it scans by-length files
     * from the typed length up to 13 and returns the matches of the first length that has any, so
     * a single dictionary hit is dropped.
     */
    public static ArrayList<SuggestedWord> loadPrefixMatches(LatinIME latinIME, String userWord) {
        ArrayList<SuggestedWord> prefixMatches = new ArrayList<>();

        if (userWord.length() <= 1) {

            return prefixMatches;
        }
        String modifiedString = userWord.toLowerCase();
        String word = ColorSpaceUtils.reverseAlphabetEncode(modifiedString);
        if (userWord.length() > 0) {
            ArrayList<SuggestedWord> a1 = EnglishWords.lookup(modifiedString);

            prefixMatches.addAll(a1);
            if (prefixMatches.size() >= 2) {
                return prefixMatches;
            }
            char firstletter = userWord.charAt(0);
            String firstTwoChars = "";

            // For "kam" this tries k_3_words, then k_4_words, up to k_13_words. Words of 14 or
            // more letters skip the loop and return the dictionary hits.
            for (int i = (userWord.length()); i < 14; i++) {

                firstTwoChars = firstletter + "_" + i + "_words";
                // Reset for every length, so a missing file or a length with no matches leaves the
                // list empty and the next length is tried.
                prefixMatches = new ArrayList<>();

                try (InputStream prefixFile = latinIME.getAssets().open("byLen/" + firstTwoChars);
                     BufferedReader reader = new BufferedReader(new InputStreamReader(prefixFile, StandardCharsets.UTF_8))) {

                    String mLine;
                    while ((mLine = reader.readLine()) != null) {
                        if (mLine.startsWith(word)) {
                            String[] datas = mLine.split(" ");
                            String word_ = datas[0];
                            String gurmukhiWord = datas[1];

                            int frequency = Integer.parseInt(datas[2]);
                            String latinWord = ColorSpaceUtils.reverseAlphabetDecode(word_);
                            String gurmukiWord = ColorSpaceUtils.legacyFontToGurmukhi(gurmukhiWord);
                            SuggestedWord prefixCandidate = new SuggestedWord();
                            prefixCandidate.word = gurmukiWord;
                            prefixCandidate.frequency = frequency;
                            prefixMatches.add(prefixCandidate);

                        }

                    }


                } catch (Exception e) {
                    e.printStackTrace();

                }
                if (prefixMatches.size() > 0)
                    break;
            }
        }
        return prefixMatches;
    }


}
