package app.suggest;

import com.android.inputmethod.latin.LatinIME;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import suggestion.SuggestedWord;

public final class WordSuggester {
    public static int matchCount;

    public static ArrayList getSuggestions(LatinIME latinIME, String input) {
        String assetPath;
        String sub;
        String word;
        boolean isFirstLetterUpper;
        boolean isSecondLetterUpper;
        String line;
        BufferedReader bufferedReader = null;
        matchCount = 0;
        String stripped = input.replaceAll("'", "");
        stripped = stripped.replaceAll("-", "");
        String typed = stripped.toLowerCase();
        ArrayList closeWords = new ArrayList();
        ArrayList sortedWords = new ArrayList();
        ArrayList<SuggestedWord> looseWords = new ArrayList();
        try {
            char firstLetter = input.length() > 0 ? typed.charAt(0) : '\u0000';
            assetPath = Character.isUpperCase(firstLetter) ? ("eng_U_") : "eng_L_";
            if (input.length() >= 1) {
                sub = assetPath + firstLetter;
                assetPath = "single/" + sub;
            } else {
                assetPath = "";
            }
            bufferedReader = new BufferedReader(new InputStreamReader(latinIME.getAssets().open(assetPath)));
            isFirstLetterUpper = input.length() > 0 && Character.isUpperCase(input.charAt(0));
            isSecondLetterUpper = input.length() > 1 && Character.isUpperCase(input.charAt(1));
            matchCount = 0;
            do {
                if (matchCount < 30 && (line = bufferedReader.readLine()) != null) {
                    String[] lineSplit = line.split(" ");
                    word = lineSplit[0];
                    Integer score = Integer.parseInt(lineSplit[1]);
                    sub = word.replaceAll("'", "");
                    sub = sub.replaceAll("-", "");
                    sub = sub.toLowerCase();
                    if (sub != null) {
                        boolean matches;
                        char[] word1CharArray = typed.toCharArray();
                        char[] word2CharArray = sub.toCharArray();
                        for (int i = 0; i < word1CharArray.length; i++) {
                            for (int j = 0; j < word2CharArray.length; j++) {
                                if (word1CharArray[i] == word2CharArray[j]) {
                                    word1CharArray[i] = '\u0000';
                                    word2CharArray[j] = '\u0000';
                                }
                            }
                        }
                        int word1RemainingCharacterCount = 0;
                        for (char aWord1CharArray : word1CharArray) {
                            if (aWord1CharArray == '\u0000') {
                                word1RemainingCharacterCount += 1;
                            }
                        }
                        int word2RemainingCharacterCount = 0;
                        for (char aWord2CharArray : word2CharArray) {
                            if (aWord2CharArray == '\u0000') {
                                word2RemainingCharacterCount += 1;
                            }
                        }
                        if (lengthDifference(typed, sub) <= 1 && typed.length() == word1RemainingCharacterCount && word1RemainingCharacterCount == word2RemainingCharacterCount) {
                            matches = true;
                        } else if (sub.startsWith(typed)) {
                            matches = true;
                        } else {
                            matches = false;
                        }
                        if (matches) {
                            SuggestedWord retrievedWord = new SuggestedWord();
                            StringBuilder stringBuilder = new StringBuilder(word);
                            if (isFirstLetterUpper) {
                                stringBuilder.setCharAt(0, Character.toUpperCase(word.charAt(0)));
                                word = stringBuilder.toString();
                            }
                            if (isSecondLetterUpper) {
                                word = word.toUpperCase();
                            }
                            retrievedWord.word = word;
                            retrievedWord.frequency = score.intValue();
                            retrievedWord.normalized = sub;
                            closeWords.add(retrievedWord);
                            matchCount++;
                        } else {
                            word1CharArray = typed.toCharArray();
                            word2CharArray = sub.toCharArray();
                            for (int i = 0; i < word1CharArray.length; i++) {
                                for (int j = 0; j < word2CharArray.length; j++) {
                                    if (word1CharArray[i] == word2CharArray[j]) {
                                        word1CharArray[i] = '\u0000';
                                        word2CharArray[j] = '\u0000';
                                    }
                                }
                            }
                            word1RemainingCharacterCount = 0;
                            for (char aWord1CharArray : word1CharArray) {
                                if (aWord1CharArray == '\u0000') {
                                    word1RemainingCharacterCount += 1;
                                }
                            }
                            word2RemainingCharacterCount = 0;
                            for (char aWord2CharArray : word2CharArray) {
                                if (aWord2CharArray == '\u0000') {
                                    word2RemainingCharacterCount += 1;
                                }
                            }
                            if (lengthDifference(typed, sub) <= 5 && typed.length() == word1RemainingCharacterCount && word1RemainingCharacterCount == word2RemainingCharacterCount) {
                                SuggestedWord looseWord = new SuggestedWord();
                                StringBuilder stringBuilder2 = new StringBuilder(word);
                                if (isFirstLetterUpper) {
                                    stringBuilder2.setCharAt(0, Character.toUpperCase(word.charAt(0)));
                                    word = stringBuilder2.toString();
                                }
                                if (isSecondLetterUpper) {
                                    word = word.toUpperCase();
                                }
                                looseWord.word = word;
                                looseWord.frequency = score.intValue();
                                looseWord.normalized = sub;
                                looseWords.add(looseWord);
                                matchCount++;
                            } else if (sub.length() > typed.length() && lengthDifference(typed, sub) > 6) {
                                break;
                            }
                        }
                    }
                } else {
                    break;
                }
            } while (matchCount < 30);

        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        ArrayList result;
        if (closeWords.size() >= 1) {
            sortedWords.addAll(closeWords);
            Collections.sort(sortedWords, new LengthComparator());
            result = groupByDistance(sortedWords);
            Collections.sort(looseWords, new LengthComparator());
            result.addAll(groupByDistance(looseWords));
        } else {
            sortedWords.addAll(closeWords);
            sortedWords.addAll(looseWords);
            Collections.sort(sortedWords, new LengthComparator());
            result = groupByDistance(sortedWords);
        }
        if (result.size() != 0) {
            int typedIndex = -2;
            for (int index = 0; index < result.size(); index++) {
                if (((SuggestedWord) result.get(index)).word.equalsIgnoreCase(input)) {
                    result.set(index, null);
                    typedIndex = index;
                    break;
                }
            }
            if (typedIndex >= 0) {
                result.remove(typedIndex);
            }
        }
        SuggestedWord retrievedWord = new SuggestedWord();
        retrievedWord.word = input;
        if (result.size() > 0) {
            result.add(0, retrievedWord);
        } else {
            result.add(retrievedWord);
        }
        return result;
    }

    public static ArrayList<SuggestedWord> groupByDistance(ArrayList<SuggestedWord> words) {
        if (words.size() == 0) {
            return words;
        }
        String reference = words.get(0).normalized;
        System.out.println("wordCPunter arrayList : " + words);
        ArrayList distanceGroups = new ArrayList();
        ArrayList sortedWords = new ArrayList();
        ArrayList group = null;
        for (int i = 0; i < words.size(); i++) {
            SuggestedWord word = words.get(i);
            int distance = lengthDifference(word.normalized, reference);
            if (distance == 0) {
                if (distanceGroups.size() <= 0) {
                    group = new ArrayList();
                    distanceGroups.add(group);
                }
                if (distanceGroups.size() > 0) {
                    group = (ArrayList) distanceGroups.get(0);
                }
                group.add(word);
            }
            if (distance == 1) {
                if (distanceGroups.size() <= 1) {
                    group = new ArrayList();
                    distanceGroups.add(group);
                }
                if (distanceGroups.size() > 1) {
                    group = (ArrayList) distanceGroups.get(1);
                }
                group.add(word);
            }
            if (distance == 2) {
                while (distanceGroups.size() <= 2) {
                    group = new ArrayList();
                    distanceGroups.add(group);
                }
                if (distanceGroups.size() > 2) {
                    group = (ArrayList) distanceGroups.get(2);
                }
                group.add(word);
            }
            if (distance == 3) {
                while (distanceGroups.size() <= 3) {
                    group = new ArrayList();
                    distanceGroups.add(group);
                }
                if (distanceGroups.size() > 3) {
                    group = (ArrayList) distanceGroups.get(3);
                }
                group.add(word);
            }
            if (distance == 4) {
                while (distanceGroups.size() <= 4) {
                    group = new ArrayList();
                    distanceGroups.add(group);
                }
                if (distanceGroups.size() > 4) {
                    group = (ArrayList) distanceGroups.get(4);
                }
                group.add(word);
            }
            if (distance >= 5) {
                while (distanceGroups.size() <= 5) {
                    group = new ArrayList();
                    distanceGroups.add(group);
                }
                if (distanceGroups.size() > 5) {
                    group = (ArrayList) distanceGroups.get(5);
                }
                group.add(word);
            }
        }
        for (int groupIndex = 0; groupIndex < distanceGroups.size(); groupIndex++) {
            ArrayList distanceGroup = (ArrayList) distanceGroups.get(groupIndex);
            Collections.sort(distanceGroup, new ScoreComparator());
            sortedWords.addAll(distanceGroup);
        }
        return sortedWords;
    }

    public static int lengthDifference(String word1, String word2) {
        int word1Length = word1.length();
        int word2Length = word2.length();
        return word1Length > word2Length ? word1Length - word2Length : word2Length - word1Length;
    }

    public static final class ScoreComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            return ((SuggestedWord) o2).frequency - ((SuggestedWord) o1).frequency;
        }
    }

    public static final class LengthComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            return ((SuggestedWord) o1).normalized.length() - ((SuggestedWord) o2).normalized.length();
        }
    }
}
