/*
 * Turns a Latin-letter word typed into LatinIME into a ranked list of Gurmukhi suggestions.
 * getSuggestions normalizes the word into a key, picks a data file by prefix from two tables and
 * calls loadSuggestionsFromFile. That method appends the file's matches to the static suggestions
 * list and puts by-length prefix matches in front, taking them from loadPrefixMatches when needed.
 * WordStore words are then placed first and duplicates dropped. A letter-by-letter transliteration
 * is added when at most one suggestion remains, and the typed text is inserted second.
 */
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

public final class SuggestionLoader {


    /**
     * Adds to the static suggestions list instead of returning a result. The prefix candidates in
     * prefixCandidates end up in front of the data-file matches.
     */
    public static void loadSuggestionsFromFile(LatinIME latinIME, String dataFileName, String key, String userWord) {

        // May be replaced wholesale by the list from loadPrefixMatches further down, which then
        // supplies the front entries instead.
        ArrayList<SuggestedWord> prefixCandidates = new ArrayList<>();
        if (userWord.length() > 1) {
            String lowerWord = userWord.toLowerCase();
            // Lines in the byLen assets begin with this encoded form, so matching compares encoded
            // text, not the typed word.
            String mirroredWord = ColorSpaceUtils.reverseAlphabetEncode(lowerWord);
            if (userWord.length() > 0) {
                ArrayList<SuggestedWord> dictionaryWords = EnglishWords.lookup(lowerWord);

                prefixCandidates.addAll(dictionaryWords);
                // The by-length file is read only for words of three or more letters and only when
                // EnglishWords found nothing.
                if (userWord.length() > 2 && prefixCandidates.size() <= 0) {
                    String byLengthFile = "";
                    // The file name uses the first letter and the length capped at 7: "kamal"
                    // opens byLen/k_5_words, while "gurmukhi" and any longer g word open
                    // byLen/g_7_words.
                    if (userWord.length() <= 6) {
                        byLengthFile = userWord.charAt(0) + "_" + userWord.length() + "_words";
                    } else if (userWord.length() > 6) {
                        byLengthFile = userWord.charAt(0) + "_7" + "_words";
                    }

                    try (InputStream prefixFile = latinIME.getAssets().open("byLen/" + byLengthFile);
                         BufferedReader reader = new BufferedReader(new InputStreamReader(prefixFile, StandardCharsets.UTF_8))) {

                        String line;
                        while ((line = reader.readLine()) != null) {
                            if (line.startsWith(mirroredWord)) {
                                SuggestedWord candidate = new SuggestedWord();
                                // Fields are the encoded Latin word, the legacy-font word and an
                                // int frequency; a short line or a bad number throws and ends the
                                // read, keeping candidates already added.
                                String[] fields = line.split(" ");
                                String mirroredLatin = fields[0];
                                String legacyGurmukhi = fields[1];

                                int frequency = Integer.parseInt(fields[2]);
                                String latinWord = ColorSpaceUtils.reverseAlphabetDecode(mirroredLatin);
                                String gurmukhiWord = ColorSpaceUtils.legacyFontToGurmukhi(legacyGurmukhi);
                                candidate.word = gurmukhiWord;
                                candidate.frequency = frequency;
                                prefixCandidates.add(candidate);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }
        }

        System.out.println("fileName ===== : " + dataFileName);
        try (InputStream inputStream = latinIME.getAssets().open("all_data_files/" + dataFileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {

                // A line matches when it starts with the key or contains a space followed by the
                // key anywhere, so key "kml" matches both "kml|..." and "xy kml|...".
                if (line.startsWith(key) || line.contains(" " + key)) {


                    // Only the text after the first | is used; a matching line without one throws
                    // and ends the whole read.
                    String parts[] = line.split("\\|");

                    String model = parts[0];
                    String entries[] = parts[1].trim().split(" ");

                    ArrayList<SuggestedWord> otherCandidates = new ArrayList<>();
                    ArrayList<SuggestedWord> kannaCandidates = new ArrayList<>();
                    for (int i = 0; i < entries.length; i++) {
                        String wordAndFrequency[] = entries[i].split("\u00b5");
                        SuggestedWord candidate = new SuggestedWord();
                        StringBuffer candidateStringBuffer = new StringBuffer(wordAndFrequency[0]);
                        // Each character is compared with all 128 rows and replaced by column 0
                        // where it equals column 1; the scan goes on after a hit, so a later row
                        // can replace the new character again.
                        for (int j = 0; j < candidateStringBuffer.length(); j++) {
                            for (int k = 0; k < 128; k++) {
                                if (candidateStringBuffer.charAt(j) == ColorSpaceUtils.GURMUKHI_LEGACY_FONT_MAP[k][1]) {
                                    candidateStringBuffer.setCharAt(j, ColorSpaceUtils.GURMUKHI_LEGACY_FONT_MAP[k][0]);
                                }
                            }
                        }


                        candidate.word = candidateStringBuffer.toString();
                        candidate.frequency = Integer.parseInt(wordAndFrequency[1]);
                        candidate.typedWord = userWord;


                        // Words ending in ਆ or ਾ are kept in their own list


                            if ((userWord.endsWith("a")  && candidate.word.endsWith("ਆ")) ||
                            candidate.word.endsWith("ਾ")) {
                            // A word ending in ਾ always goes to the kanna list; one ending in ਆ
                            // does so only when the typed word ends in a.
                            kannaCandidates.add(candidate);
                        } else {
                            otherCandidates.add(candidate);
                        }


                    }
                    Collections.sort(otherCandidates, new CandidateGenerator.ScoreComparator());
                    Collections.sort(kannaCandidates, new CandidateGenerator.ScoreComparator());

                    // A typed word ending in a puts the kanna group first: for "raja" those
                    // endings lead, for "raj" they follow the rest.
                    if (userWord.endsWith("a")) {
                        suggestions.addAll(kannaCandidates);
                        suggestions.addAll(otherCandidates);
                    } else {
                        suggestions.addAll(otherCandidates);
                        suggestions.addAll(kannaCandidates);
                    }

                    otherCandidates.clear();
                    kannaCandidates.clear();
                    // The cap of 20 is checked only after a whole line is added, so one line can
                    // push 18 entries to 25.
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
        // files gave at most two suggestions. If it throws, prefixCandidates stays empty.
        if (prefixCandidates.size() == 0 && suggestions.size() <= 2) {
            try {
                prefixCandidates = loadPrefixMatches(latinIME, userWord);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Prefix candidates are ordered by LetterCountComparator, then reordered by
        // PunjabiSuggester.sortByLengthDifference, and inserted as a block at index 0.
        Collections.sort(prefixCandidates, new CandidateGenerator.LetterCountComparator());
        ArrayList<SuggestedWord> prefixWords = PunjabiSuggester.sortByLengthDifference(prefixCandidates);
        suggestions.addAll(0, prefixWords);

    }

    /**
     * Shared result list: cleared and filled during getSuggestions, then replaced by a
     * deduplicated copy that is returned and cleared by the next call.
     */
    public static ArrayList<SuggestedWord> suggestions = new ArrayList<>();

    public static ArrayList<SuggestedWord> getSuggestions(LatinIME latinIME, String str) {

        // str keeps its case for the capitalization step at the end; all lookups use this
        // lowercased copy.
        String userWord = str.toLowerCase();
        suggestions.clear();
        if (userWord == null || userWord.length() == 0) {

            return suggestions;
        }
        String key = userWord;
        String[][] latinPairs = LatinPairs.PUNJABI_LATIN_PAIRS;
        // Applies the first 11 rows of PUNJABI_LATIN_PAIRS in order, each replacing every
        // occurrence of column 0 with column 1, so later rows act on the output of earlier ones.
        for (int i = 0; i < 11; i++) {
            String[] pair = latinPairs[i];
            key = key.replace(pair[0], pair[1]);
        }

        // q, z, c, b and v become k, j, k, w and w, and letter groups are swapped for placeholder
        // symbols so the next step cannot split them; aaai is claimed before aai and ai.
        key = key.replace("cÊ", "¥").replace("cØ", "ƒ").replace("q", "k").replace("z", "j").replace("c", "k")
                .replace("b", "w").replace("v", "w").replace("aaai", "&@").replace("aaau", "&!").replace("aaao", "&#")
                .replace("oaa", "▰").replace("ooa", "▱").replace("aua", "▲").replace("aoa", "△").replace("oua", "▴")
                .replace("owa", "▵").replace("aau", "&u").replace("aao", "&o").replace("aae", "&e").replace("aai", "&i")
                .replace("ai", "*").replace("ae", "(").replace("au", ")").replace("aa", ",").replace("ao", ".")
                .replace("ow", "❛").replace("ua", ";").replace("oa", "►");
        // A key starting with a single a keeps it: the a becomes : here and is turned back at the
        // end, so a key "arun" survives as "arun".
        if (key.startsWith("a") && !key.startsWith("aa")) {
            StringBuffer sb = new StringBuffer(key);
            sb.setCharAt(0, ':');
            key = sb.toString();
        }
        // ia, oa, ea and ua are protected, every other a is deleted, then placeholders are
        // restored: a key "kamal" becomes "kml", while "kaal", held as "k,l" since the step above,
        // comes back as "kaal".
        key = key.replace("ia", "_").replace("oa", "-").replace("ea", "+").replace("ua", "'").replace("a", "")
                .replace("¥", "cÊ").replace("ƒ", "cØ").replace("►", "oa").replace("▻", "aw").replace("*", "ai")
                .replace("(", "ae").replace(")", "au").replace(",", "aa").replace(".", "ao").replace("&u", "aau")
                .replace("&o", "aao").replace("&e", "aae").replace("&i", "aai").replace("▰", "oaa").replace("▱", "ooa")
                .replace("▲", "aua").replace("△", "aoa").replace("▴", "oua").replace("▵", "owa").replace("&@", "aaai")
                .replace("&!", "aaau").replace("&#", "aaao").replace(";", "ua");
        if (key.startsWith("a") && !key.startsWith("aa")) {
            StringBuffer sb = new StringBuffer(key);
            sb.setCharAt(0, ':');
            key = sb.toString();
        }
        key = key.replace(":", "a").replace("_", "ia").replace("-", "oa").replace("+", "ea").replace("'", "ua")
                .replace("❛", "ow");

        String dataFileName = null;

        try {
            // The first row in table order whose column 1 is a prefix of the key supplies the file
            // name from column 0, so an early short prefix beats a later longer one.
            String[][] table = ColorSpaceUtils.ROMAN_SYLLABLE_TABLE;
            if (!(key == null || key.length() == 0)) {
                // Look the data file up in the main table first, then in the fallback table
                lookup:
                {
                    // Both loops read exactly 1544 rows; with fewer and no earlier match, the
                    // exception is caught below and loadSuggestionsFromFile is skipped.
                    for (int i = 0; i < 1544; i++) {
                        String[] row = table[i];
                        if (key.startsWith(row[1])) {
                            dataFileName = row[0];
                            break lookup;
                        }
                    }
                    // The fallback table is searched only when no main-table row matched. If
                    // neither table matches, dataFileName stays null.
                    String[][] fallbackTable = d0_2.CODE_PAIRS;
                    for (int i = 0; i < 1544; i++) {
                        String[] row = fallbackTable[i];
                        if (key.startsWith(row[1])) {
                            dataFileName = row[0];
                            break;
                        }
                    }
                }


            }
            // Called even when no row matched, so dataFileName may be null; the prefix lookups in
            // that method still run.
            loadSuggestionsFromFile(latinIME, dataFileName, key, userWord);
                   } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<SuggestedWord> storedWords = new ArrayList<>();
        try {

             // Stored words go in at index 0, ahead of every file and prefix match; if the lookup
             // throws, nothing is added.
             storedWords = WordStore.getInstance(latinIME).findWords(userWord);

        } catch (Exception e) {
            e.printStackTrace();
        }
        suggestions.addAll(0, storedWords);

        // Keeps the first occurrence of each word as decided by SuggestedWord.equals, so a stored
        // word also found in a file stays at its front position.
        ArrayList<SuggestedWord> unique = new ArrayList<SuggestedWord>();

        for(SuggestedWord word : suggestions)
        {
            if(!unique.contains( word ))
                unique.add( word );
        }
        suggestions=unique;

        // With at most one suggestion left, each space-separated part of the typed word is
        // transliterated letter by letter, and the parts joined by spaces form one more
        // suggestion.
        if(suggestions.size()<=1 ) {
            String[] typedWords = userWord.toLowerCase().split(" ");
            StringBuilder transliteration = new StringBuilder();

            LatinLetters latinLetters = new LatinLetters();
            GurmukhiLetters gurmukhiLetters = new GurmukhiLetters();

            for (String latinWord : typedWords) {
                int maxPrefixLength = -1;
                Set<Map.Entry<String, String[]>> entrySet = latinLetters.letters.entrySet();
                for (Map.Entry<String, String[]> entry : entrySet) {
                    for (String s : entry.getValue()) {
                        if (s.length() > maxPrefixLength) {
                            maxPrefixLength = s.length();
                        }
                    }
                }


                StringBuilder reversedWord = new StringBuilder(latinWord.length());
                String window = "";
                boolean isPrevCharConst = false;

                // Gurmukhi values sit under the same group key and index as their Latin spellings,
                // and each spelling's alternatives map to the same value.
                HashMap<String, String> latinToGurmukhi = new HashMap<>();
                HashMap<String, String[]> latinLettersMap = latinLetters.letters;
                HashMap<String, String[]> gurmukhiLettersMap = gurmukhiLetters.letters;
                HashMap<String, String[]> alternativeMap = latinLetters.getAlternatives();

                for (Map.Entry<String, String[]> group : latinLettersMap.entrySet()) {
                    String[] latinValues = group.getValue();
                    String[] gurmukhiValues = gurmukhiLettersMap.get(group.getKey());

                    for (int i = 0; i < latinValues.length; i++) {
                        String spelling = latinValues[i];
                        String value = gurmukhiValues[i];

                        latinToGurmukhi.put(spelling, value);

                        String[] equivalents = alternativeMap.get(spelling);
                        if (equivalents != null) {
                            for (String equivalent : equivalents) {
                                latinToGurmukhi.put(equivalent, value);
                            }
                        }
                    }
                }

                HashMap<String, String> latinToVowelMark = new HashMap<>();
                String[] vowels = latinLetters.letters.get("vowels");
                String[] vowelMarks = gurmukhiLetters.letters.get("vowelMarks");
                HashMap<String, String[]> alternatives = latinLetters.getAlternatives();
                // Starts at 1 and pairs vowels[i] with vowelMarks[i - 1], so vowels[0] gets no
                // mark.
                for (int i = 1; i < vowels.length; i++) {
                    String s = vowels[i];
                    String mark = vowelMarks[i - 1];
                    latinToVowelMark.put(s, mark);
                    if (alternatives.get(s) != null) {
                        for (String alternative : alternatives.get(s)) {
                            latinToVowelMark.put(alternative, mark);
                        }
                    }
                }


                HashMap<String, String[]> latinGroups = latinLetters.letters;
                HashMap<String, String[]> gurmukhiGroups = gurmukhiLetters.letters;
                int index = 0;
                // The window first fills to maxPrefixLength characters, then each pass consumes
                // its longest known prefix; with a longest spelling of 3, "kha" is read as k, kh,
                // kha before the first match.
                while (index < latinWord.length() || !window.isEmpty()) {
                    // Add the characters to the window
                    char currChar = ' ';
                    if (index < latinWord.length()) {
                        currChar = latinWord.charAt(index);
                        int freeSlots = maxPrefixLength - window.length();
                        if (freeSlots > 0 && index < latinWord.length()) {
                            window += currChar;
                            // While more than one slot was free, reading continues without
                            // matching; past the word's end nothing is added and the window drains
                            // one match per pass.
                            if (freeSlots > 1) {
                                index += 1;
                                continue;
                            }
                        }
                    }

                    // Search for the longest prefix match
                    for (int i = 0; i < maxPrefixLength; i++) {
                        String candidate;
                        int candidateLength = maxPrefixLength - i;

                        if (candidateLength > window.length()) {
                            candidateLength = window.length();
                        }
                        candidate = window.substring(0, candidateLength);
                        String gurmukhi = latinToGurmukhi.get(candidate);

                        if (gurmukhi != null) {
                            // After a consonant, a vowel becomes its mark, any other known
                            // spelling except a gets a virama first, and a bare a adds the mark
                            // for A only as the word's last character.
                            if (isPrevCharConst) {

                                String vowelMark = latinToVowelMark.get(candidate);
                                if (vowelMark != null) {
                                    reversedWord.insert(0, (vowelMark));
                                } else {
                                    if (!"a".equals(candidate)) {
                                        // Text is built backwards with insert(0, ...) and reversed
                                        // at the end, so the virama lands between the previous
                                        // consonant and this letter; the reverse also flips
                                        // characters inside each inserted value.
                                        reversedWord.insert(0, gurmukhiGroups.get("virama")[0]);
                                        reversedWord.insert(0, (gurmukhi));
                                    } else {
                                        if ("a".equals(candidate)) {
                                            if (window.length() == 1 && index >= latinWord.length()) {
                                                String finalAMark = latinToVowelMark.get("A");
                                                reversedWord.insert(0, (finalAMark));
                                            }
                                        }
                                    }
                                }
                            } else {
                                reversedWord.insert(0, gurmukhi);
                            }
                            if (Arrays.asList(latinGroups.get("consonants")).contains(candidate)) {
                                isPrevCharConst = true;
                            } else {
                                isPrevCharConst = false;
                            }
                            window = window.substring(candidateLength);
                            break;
                        } else if (i == maxPrefixLength - 1) {
                            if (isPrevCharConst) {
                                isPrevCharConst = false;
                            }
                            reversedWord.insert(0, candidate);
                            window = window.substring(1);
                        }

                    }
                    index += 1;
                }
                transliteration.append(reversedWord.reverse().toString());
                transliteration.append(" ");
            }
            SuggestedWord transliterated = new SuggestedWord();
            transliterated.word=transliteration.toString().trim();
            suggestions.add(transliterated);

        }

        // Case comes from the original str: an upper-case first and second letter make the whole
        // typed text upper case, so "SAt" becomes "SAT" while "Sat" stays "Sat".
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

        if (isCapitalTyped && isFullCapital) {
            str = str.toUpperCase();
        }
        // The typed text goes in at index 1, after the top suggestion; the transliteration step
        // guarantees at least one entry by now.
        if(suggestions != null && suggestions.size() >= 1) {
            SuggestedWord typedCandidate = new SuggestedWord();
            typedCandidate.word=str;
            suggestions.add(1,typedCandidate);
        }

        if (suggestions != null && suggestions.size() == 0) {
            SuggestedWord typedCandidate = new SuggestedWord();
            typedCandidate.word=str;
            suggestions.add(typedCandidate);
        }

        return suggestions;
    }

    /**
     * Tries by-length files from the word's own length upward: "ab" opens byLen/a_2_words, then
     * a_3_words and so on up to a_13_words, returning the first file's matches that are non-empty.
     */
    public static ArrayList<SuggestedWord> loadPrefixMatches(LatinIME latinIME, String userWord) {
        ArrayList<SuggestedWord> prefixMatches = new ArrayList<>();

        if (userWord.length() <= 1) {

            return prefixMatches;
        }
        String lowerWord = userWord.toLowerCase();
        String mirroredWord = ColorSpaceUtils.reverseAlphabetEncode(lowerWord);
        if (userWord.length() > 0) {
            ArrayList<SuggestedWord> dictionaryWords = EnglishWords.lookup(lowerWord);

            prefixMatches.addAll(dictionaryWords);
            if (prefixMatches.size() >= 2) {
                return prefixMatches;
            }
            char firstLetter = userWord.charAt(0);
            String byLengthFile = "";

            for (int i = (userWord.length()); i < 14; i++) {

                byLengthFile = firstLetter + "_" + i + "_words";
                // Each length starts a new list, so a single dictionary word found above is
                // dropped once a file is tried; words of 14 or more letters skip this loop and
                // keep the dictionary list.
                prefixMatches = new ArrayList<>();

                try (InputStream prefixFile = latinIME.getAssets().open("byLen/" + byLengthFile);
                     BufferedReader reader = new BufferedReader(new InputStreamReader(prefixFile, StandardCharsets.UTF_8))) {

                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.startsWith(mirroredWord)) {
                            String[] fields = line.split(" ");
                            String mirroredLatin = fields[0];
                            String legacyGurmukhi = fields[1];

                            int frequency = Integer.parseInt(fields[2]);
                            String latinWord = ColorSpaceUtils.reverseAlphabetDecode(mirroredLatin);
                            String gurmukhiWord = ColorSpaceUtils.legacyFontToGurmukhi(legacyGurmukhi);
                            SuggestedWord prefixCandidate = new SuggestedWord();
                            prefixCandidate.word = gurmukhiWord;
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
