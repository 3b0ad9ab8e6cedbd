/*
 * Supplies fallback Gurmukhi candidates for a typed Latin key and ways to rank them.
 * generateCandidates maps the key's first character to a fixed list of strings. Each string is
 * wrapped in a SuggestedWord with the largest int frequency and the typed key. countLetters
 * measures a word in letters, skipping combining marks and optionally folding a conjunct, and
 * caches the count in letterCount. The two comparators order words by that count or by frequency,
 * highest first.
 */
package input.punjabi;

import suggestion.SuggestedWord;

import java.util.ArrayList;
import java.util.Comparator;

public final class CandidateGenerator {

    /**
     * Orders words by ascending letter count and calls countLetters on both words at every
     * comparison. A null word counts as 1000, so it sorts after short words.
     */
    public static final class LetterCountComparator implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object o1, Object o2) {
            SuggestedWord word1 = (SuggestedWord)o1;
            SuggestedWord word2 = (SuggestedWord)o2;
            return CandidateGenerator.countLetters(word1) - CandidateGenerator.countLetters(word2);
        }
    }


    /**
     * Orders words by frequency, highest first; for example 50 against 20 gives -1, so the 50 word
     * comes first. Equal frequencies compare as 0, so a stable sort keeps their input order.
     */
    public static final class ScoreComparator implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object o1, Object o2) {
            SuggestedWord word1 = (SuggestedWord)o1;
            SuggestedWord word2 = (SuggestedWord)o2;
            int frequency1 = word1.frequency;
            int frequency2 = word2.frequency;
            if(frequency1 == frequency2) {
                return 0;
            }
            return frequency1 >= frequency2 ? -1 : 1;
        }
    }
    /**
     * Counts the word's characters that are not combining marks, after optionally folding a
     * conjunct into one placeholder, and stores the count in letterCount as a side effect.
     */
    public static int countLetters(SuggestedWord suggestedWord) {
        if(suggestedWord == null) {
            return 1000;
        }
        String text = suggestedWord.word;
        // When the typed key contains "ksh", "ks" or "x", each क्ष (three characters, one of them
        // skipped) becomes a single '#'. It then counts as 1 letter instead of 2.
        if(suggestedWord.typedWord.contains("ksh") || suggestedWord.typedWord.contains("ks") || suggestedWord.typedWord.contains("x")) {
            text = text.replace("क्ष", "#");
        }

        // Likewise each च्छ becomes one '$' when the key contains "chh", counting 1 instead of 2.
        if(suggestedWord.typedWord.contains("chh")) {
            text = text.replace("च्छ", "$");
        }

        // Example: ਬੀ has two characters and neither is a skipped mark, so it counts 2. A
        // consonant, virama and consonant counts 2 of its 3 characters.
        int letters = 0;
        for(int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // virama, nukta and visarga are not counted as letters
            if(c != 2637 && c != 2620 && c != 2563) {
                letters++;
            }
        }
        // letterCount is the field PunjabiSuggester's length ordering reads.
        suggestedWord.letterCount = letters;
        return letters;
    }

    /**
     * Only the first character of key is used, so "kh" yields the same list as "k". Only lowercase
     * 'a' to 'z' have entries, and any other first character gives an empty list. An empty key
     * throws from charAt(0).
     */
    public static ArrayList<SuggestedWord> generateCandidates(String key) {
        ArrayList<String> wordCandidates = new ArrayList();
        char keyChar = key.charAt(0);
        if(keyChar == 'a') {
            wordCandidates.add("\u0A06");
            wordCandidates.add("\u0A05");
            wordCandidates.add("\u0A0F");
        } else if(keyChar == 'b') {
            wordCandidates.add("ਬ");
            wordCandidates.add("ਬਾ");
            wordCandidates.add("ਬੀ");
        } else if(keyChar == 'c') {
            wordCandidates.add("ਸੀ");
            wordCandidates.add("ਕ");
            wordCandidates.add("ਕਾ");
        } else if(keyChar == 'd') {
            wordCandidates.add("ਦ");
            wordCandidates.add("ਡ");
            wordCandidates.add("ਦਾ");
            wordCandidates.add("ਡਾ");
            wordCandidates.add("ਡੀ");
        } else if(keyChar == 'e') {
            wordCandidates.add("ਏ");
            wordCandidates.add("ਈ");
        } else if(keyChar == 'f') {
            wordCandidates.add("ਫ");
            wordCandidates.add("ਫਾ");
            wordCandidates.add("ਏਫ");
        } else if(keyChar == 'g') {
            wordCandidates.add("ਗਾ");
            wordCandidates.add("ਗ");
            wordCandidates.add("ਜੀ");
        } else if(keyChar == 'h') {
            wordCandidates.add("ਹਾ");
            wordCandidates.add("ਹ");
            wordCandidates.add("ਏਚ");
        } else if(keyChar == 'i') {
            wordCandidates.add("ਈ");
            wordCandidates.add("ਇ");
            wordCandidates.add("ਆਈ");
        } else if(keyChar == 'j') {
            wordCandidates.add("ਜਾ");
            wordCandidates.add("ਜ");
            wordCandidates.add("ਜੇ");
        } else if(keyChar == 'k') {
            wordCandidates.add("ਕਾ");
            wordCandidates.add("ਕ");
            wordCandidates.add("ਕੇ");
        } else if(keyChar == 'l') {
            wordCandidates.add("ਲਾ");
            wordCandidates.add("ਲ");
            wordCandidates.add("ਏਲ");
        } else if(keyChar == 'm') {
            wordCandidates.add("ਮਾ");
            wordCandidates.add("ਮ");
            wordCandidates.add("ਏਮ");
        } else if(keyChar == 'n') {
            wordCandidates.add("ਨਾ");
            wordCandidates.add("ਨ");
            wordCandidates.add("ਏਨ");
            wordCandidates.add("ਣ");
            wordCandidates.add("ਣਾ");
        } else if(keyChar == 'o') {
            wordCandidates.add("ਓ");
            wordCandidates.add("ਔ");
        } else if(keyChar == 'p') {
            wordCandidates.add("ਪਾ");
            wordCandidates.add("ਪ");
            wordCandidates.add("ਪੋ");
            wordCandidates.add("ਪੀ");
        } else if(keyChar == 'q') {
            wordCandidates.add("ਕ");
            wordCandidates.add("ਕ\u0A4D\u0A2Fੂ");
        } else if(keyChar == 'r') {
            wordCandidates.add("ਰ");
            wordCandidates.add("ਰਾ");
            wordCandidates.add("ਆਰ");
        } else if(keyChar == 's') {
            wordCandidates.add("ਸ");
            wordCandidates.add("ਸਾ");
            wordCandidates.add("ਏਸ");
        } else if(keyChar == 't') {
            wordCandidates.add("ਟ");
            wordCandidates.add("ਤ");
            wordCandidates.add("ਟਾ");
            wordCandidates.add("ਤਾ");
            wordCandidates.add("ਟੀ");
        } else if(keyChar == 'u') {
            wordCandidates.add("ਉ");
            wordCandidates.add("\u0A0A");
            wordCandidates.add("ਯੂ");
        } else if(keyChar == 'v') {
            wordCandidates.add("ਵ");
            wordCandidates.add("ਵਾ");
            wordCandidates.add("ਵੀ");
        } else if(keyChar == 'w') {
            wordCandidates.add("ਵ");
            wordCandidates.add("\u0A21\u0A2C\u0A4D\u0A32\u0A4D\u0A2F\u0A42");
        } else if(keyChar == 'x') {
            wordCandidates.add("\u0A0F\u0A15\u0A4D\u0A38");
            wordCandidates.add("\u0A0F\u0A17\u0A4D\u0A38");
            wordCandidates.add("\u0A0F\u0A15\u0A4D\u0A1C");
            wordCandidates.add("ਜ");
        } else if(keyChar == 'y') {
            wordCandidates.add("ਯਾ");
            wordCandidates.add("ਯ");
            wordCandidates.add("ਵਾਈ");
        } else if(keyChar == 'z') {
            wordCandidates.add("ਜਾ");
            wordCandidates.add("ਜ");
            wordCandidates.add("\u0A1C\u0A3C");
            wordCandidates.add("\u0A1C\u0A3C\u0A3E");
            wordCandidates.add("ਜੇਡ");
        }

        // Candidates keep the order in which their branch added them.
        ArrayList candidates = new ArrayList();
        for(String candidate : wordCandidates) {
            SuggestedWord suggestedWord = new SuggestedWord();
            suggestedWord.word = candidate;

            // Under ScoreComparator this ranks every generated candidate ahead of any
            // lower-frequency word. The candidates tie with each other, so a stable sort keeps
            // their listed order.
            suggestedWord.frequency = Integer.MAX_VALUE;
            // The typed key is kept so countLetters can decide which conjunct to fold.
            suggestedWord.typedWord = key;
            candidates.add(suggestedWord);
        }
        // Only the temporary string list is cleared; the returned SuggestedWord list is separate.
        wordCandidates.clear();
        return candidates;
    }
}
