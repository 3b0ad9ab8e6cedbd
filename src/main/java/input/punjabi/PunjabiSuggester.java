/*
 * Looks up dictionary suggestions for typed text in text assets. It orders them by how far each
 * word's letter count is from the shortest match, then by frequency. loadSuggestions turns the
 * input into an ASCII slug and picks an asset file from the short or long prefix table. It reads
 * up to 30 lines whose title slug starts with the input's and records each word's letter count.
 * The list is then sorted by that count and handed to sortByLengthDifference.
 */
package input.punjabi;

import com.android.inputmethod.latin.LatinIME;

import app.extras.PunjabiEncoder;
import suggestion.SuggestedWord;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class PunjabiSuggester {
    /**
     * Reset to 0 at the start of each load and left holding the number of words that load
     * accepted, at most 30.
     */
    public static int count;

    /**
     * Orders by frequency, highest first, by subtraction. For example, frequencies 20 and 50 give
     * 50 - 20 = 30 > 0, so the 50 word comes first.
     */
    public static final class FrequencyComparator implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object o1, Object o2) {
            SuggestedWord word1 = (SuggestedWord) o1;
            return ((SuggestedWord) o2).frequency - word1.frequency;
        }
    }

    /**
     * Orders by the cached letterCount, smallest first. It only reads the field, so counts must be
     * set before sorting.
     */
    public static final class LengthComparator implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object o1, Object o2) {
            SuggestedWord word1 = (SuggestedWord) o1;
            SuggestedWord word2 = (SuggestedWord) o2;
            return word1.letterCount - word2.letterCount;
        }
    }

    /**
     * Buckets words by the distance of their letterCount from the first word's. Distances 0 to 4
     * each get their own bucket and 5 or more share the last one. Each bucket is then sorted by
     * frequency and the buckets are concatenated. An empty list is returned as-is, and the caller
     * passes a list sorted by letter count, so the first word is the shortest.
     */
    public static ArrayList<SuggestedWord> sortByLengthDifference(ArrayList<SuggestedWord> words) {
        if (words.size() == 0) {
            return words;
        }
        SuggestedWord first = words.get(0);
        System.out.println("wordCPunter arrayList : " + words);
        ArrayList groups = new ArrayList();
        ArrayList result = new ArrayList();
        ArrayList group = null;
        for (int index = 0; index < words.size(); index++) {
            SuggestedWord word = words.get(index);
            int wordLength = word.letterCount;
            int firstLength = first.letterCount;
            int lengthDifference;
            // Absolute difference, so a word shorter than the first is bucketed by its distance as
            // well.
            if (wordLength > firstLength) {
                lengthDifference = wordLength - firstLength;
            } else {
                lengthDifference = firstLength - wordLength;
            }
            // The first word always has distance 0, so bucket 0 exists before any other bucket is
            // requested.
            if (lengthDifference == 0) {
                if (groups.size() <= 0) {
                    group = new ArrayList();
                    groups.add(group);
                }
                if (groups.size() > 0) {
                    group = (ArrayList) groups.get(0);
                }
                group.add(word);
            }
            if (lengthDifference == 1) {
                if (groups.size() <= 1) {
                    group = new ArrayList();
                    groups.add(group);
                }
                if (groups.size() > 1) {
                    group = (ArrayList) groups.get(1);
                }
                group.add(word);
            }
            if (lengthDifference == 2) {
                // The while loop pads missing lower buckets. For example, distance 2 with only
                // bucket 0 present adds buckets 1 and 2, and bucket 1 stays empty.
                while (groups.size() <= 2) {
                    group = new ArrayList();
                    groups.add(group);
                }
                if (groups.size() > 2) {
                    group = (ArrayList) groups.get(2);
                }
                group.add(word);
            }
            if (lengthDifference == 3) {
                while (groups.size() <= 3) {
                    group = new ArrayList();
                    groups.add(group);
                }
                if (groups.size() > 3) {
                    group = (ArrayList) groups.get(3);
                }
                group.add(word);
            }
            if (lengthDifference == 4) {
                while (groups.size() <= 4) {
                    group = new ArrayList();
                    groups.add(group);
                }
                if (groups.size() > 4) {
                    group = (ArrayList) groups.get(4);
                }
                group.add(word);
            }
            // Every distance of 5 or more shares bucket 5, which is ordered only by frequency.
            if (lengthDifference >= 5) {
                while (groups.size() <= 5) {
                    group = new ArrayList();
                    groups.add(group);
                }
                if (groups.size() > 5) {
                    group = (ArrayList) groups.get(5);
                }
                group.add(word);
            }
        }
        // Example: counts 2, 2, 3, 5 with frequencies 10, 40, 90, 70 give buckets [10, 40], [90],
        // [] and [70]. Sorting each bucket and concatenating yields frequencies 40, 10, 90, 70.
        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            ArrayList sortedGroup = (ArrayList) groups.get(groupIndex);
            Collections.sort(sortedGroup, new FrequencyComparator());
            result.addAll(sortedGroup);
        }
        return result;
    }

    /**
     * Returns an empty list for null or empty input. Any exception while choosing, opening or
     * reading the file is printed, and the words loaded before it are still sorted and returned.
     */
    public static ArrayList loadSuggestions(LatinIME latinIME, String str) {
        count = 0;
        ArrayList suggestions = new ArrayList();
        ArrayList loadedWords = new ArrayList();
        if (str != null) {
            String fileName = null;
            BufferedReader bufferedReader = null;
            try {
                if (str.length() <= 0) {
                    return suggestions;
                }
                // Slugs of up to 2 characters use the short table with its 19 rows, and longer
                // slugs use the long table with its 575 rows.
                String asciiSlug = PunjabiEncoder.toAsciiSlug(str);
                String assetPath;
                if (asciiSlug.length() <= 2) {
                    String[][] shortPrefixes = ShortSlugFiles.rows;
                    if (asciiSlug.length() != 0) {
                        // The first short row whose prefix the slug starts with wins. If none
                        // matches, fileName stays null and the concatenation yields a path ending
                        // in "null".
                        for (int i = 0; i < 19; i++) {
                            String[] entry = shortPrefixes[i];
                            String entryFile = entry[0];
                            if (asciiSlug.startsWith(entry[1])) {
                                fileName = entryFile;
                                break;
                            }
                        }
                    }
                    assetPath = "native_files5/" + fileName;
                } else {
                    String[][] longPrefixes = LongSlugFiles.rows;
                    if (asciiSlug.length() != 0) {
                        // the last matching prefix wins
                        for (int i = 0; i < 575; i++) {
                            String[] entry = longPrefixes[i];
                            String entryFile = entry[0];
                            if (asciiSlug.startsWith(entry[1])) {
                                fileName = entryFile;
                            }
                        }
                    }
                    assetPath = "native_files/" + fileName;
                }
                // The reader is closed in the finally block whether reading succeeds or throws.
                bufferedReader = new BufferedReader(new InputStreamReader(latinIME.getAssets().open(assetPath)));
                // A line is accepted when its word's title slug starts with the input's title
                // slug.
                String titleSlug = PunjabiEncoder.toTitleSlug(str);
                count = 0;
                while (count < 30) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Each line is read as "word frequency" separated by a space. A line without a
                    // numeric second field throws and ends the load with what was read so far.
                    String[] fields = line.split(" ");
                    String word = fields[0];
                    int frequency = Integer.parseInt(fields[1]);
                    if (PunjabiEncoder.toTitleSlug(word).startsWith(titleSlug)) {
                        // Same letter rule as CandidateGenerator.countLetters but without conjunct
                        // folding. This gives LengthComparator counts to read.
                        int letters = 0;
                        SuggestedWord suggestedWord = new SuggestedWord();
                        suggestedWord.word = word;
                        suggestedWord.frequency = frequency;
                        suggestedWord.fromDictionary = true;
                        for (int i = 0; i < word.length(); i++) {
                            char ch = word.charAt(i);
                            // virama, nukta and visarga are not counted as letters
                            if (!(ch == 2637 || ch == 2620 || ch == 2563)) {
                                letters++;
                            }
                        }
                        suggestedWord.letterCount = letters;
                        loadedWords.add(suggestedWord);
                        count++;
                    }
                    // Stops after 30 accepted words; lines that don't match don't count toward the
                    // limit.
                    if (count >= 30) {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            suggestions.addAll(loadedWords);
            // Sorting by letter count first puts the shortest word at index 0, which
            // sortByLengthDifference uses as its reference.
            Collections.sort(suggestions, new LengthComparator());
            return sortByLengthDifference(suggestions);
        }
        return suggestions;
    }
}
