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

    public static ArrayList getSuggestions(LatinIME inputMethodService, String input) {
        String substring1;
        String sub;
        String word;
        boolean isFirstLetterUpper;
        boolean isSecondLetterUpper;
        String line;
        BufferedReader bufferedReader = null;
        matchCount = 0;
        String oldText = input.replaceAll("'", "");
        oldText = oldText.replaceAll("-", "");
        String originalText = oldText.toLowerCase();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList<SuggestedWord> allLessWordsList = new ArrayList();
        try {
            char firstLetter = input.length() > 0 ? originalText.charAt(0) : '\u0000';
            substring1 = Character.isUpperCase(firstLetter) ? ("eng_U_") : "eng_L_";
            if (input.length() >= 1) {
                sub = substring1 + firstLetter;
                substring1 = "single/" + sub;
            } else {
                substring1 = "";
            }
            bufferedReader = new BufferedReader(new InputStreamReader(inputMethodService.getAssets().open(substring1)));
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
                        boolean z;
                        char[] word1CharArray = originalText.toCharArray();
                        char[] word2CharArray = sub.toCharArray();
                        for (int i4 = 0; i4 < word1CharArray.length; i4++) {
                            for (int i5 = 0; i5 < word2CharArray.length; i5++) {
                                if (word1CharArray[i4] == word2CharArray[i5]) {
                                    word1CharArray[i4] = '\u0000';
                                    word2CharArray[i5] = '\u0000';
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
                        if ((lengthDifference(originalText, sub) <= 1 && originalText.length() == word1RemainingCharacterCount && word1RemainingCharacterCount == word2RemainingCharacterCount) ? true : false) {
                            z = true;
                        } else if (sub.startsWith(originalText)) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (z) {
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
                            arrayList.add(retrievedWord);
                            matchCount++;
                        } else {
                            word1CharArray = originalText.toCharArray();
                            word2CharArray = sub.toCharArray();
                            for (int i8 = 0; i8 < word1CharArray.length; i8++) {
                                for (int i9 = 0; i9 < word2CharArray.length; i9++) {
                                    if (word1CharArray[i8] == word2CharArray[i9]) {
                                        word1CharArray[i8] = '\u0000';
                                        word2CharArray[i9] = '\u0000';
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
                            if ((lengthDifference(originalText, sub) <= 5 && originalText.length() == word1RemainingCharacterCount && word1RemainingCharacterCount == word2RemainingCharacterCount) ? true : false) {
                                SuggestedWord word3 = new SuggestedWord();
                                StringBuilder stringBuilder2 = new StringBuilder(word);
                                if (isFirstLetterUpper) {
                                    stringBuilder2.setCharAt(0, Character.toUpperCase(word.charAt(0)));
                                    word = stringBuilder2.toString();
                                }
                                if (isSecondLetterUpper) {
                                    word = word.toUpperCase();
                                }
                                word3.word = word;
                                word3.frequency = score.intValue();
                                word3.normalized = sub;
                                allLessWordsList.add(word3);
                                matchCount++;
                            } else if (sub.length() > originalText.length() && lengthDifference(originalText, sub) > 6) {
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
        ArrayList arrayList6;
        if (arrayList.size() >= 1) {
            arrayList2.addAll(arrayList);
            Collections.sort(arrayList2, new LengthComparator());
            arrayList6 = groupByDistance(arrayList2);
            Collections.sort(allLessWordsList, new LengthComparator());
            arrayList6.addAll(groupByDistance(allLessWordsList));
        } else {
            arrayList2.addAll(arrayList);
            arrayList2.addAll(allLessWordsList);
            Collections.sort(arrayList2, new LengthComparator());
            arrayList6 = groupByDistance(arrayList2);
        }
        if (arrayList6.size() != 0) {
            int i = -2;
            for (int i10 = 0; i10 < arrayList6.size(); i10++) {
                if (((SuggestedWord) arrayList6.get(i10)).word.equalsIgnoreCase(input)) {
                    arrayList6.set(i10, null);
                    i = i10;
                    break;
                }
            }
            if (i >= 0) {
                arrayList6.remove(i);
            }
        }
        SuggestedWord retrievedWord = new SuggestedWord();
        retrievedWord.word = input;
        if (arrayList6.size() > 0) {
            arrayList6.add(0, retrievedWord);
        } else {
            arrayList6.add(retrievedWord);
        }
        return arrayList6;
    }

    public static ArrayList<SuggestedWord> groupByDistance(ArrayList<SuggestedWord> arrayList) {
        if (arrayList.size() == 0) {
            return arrayList;
        }
        String str = ((SuggestedWord) arrayList.get(0)).normalized;
        System.out.println("wordCPunter arrayList : " + arrayList);
        ArrayList distanceGroups = new ArrayList();
        ArrayList sortedWords = new ArrayList();
        ArrayList distanceGroupsList = null;
        for (int i = 0; i < arrayList.size(); i++) {
            SuggestedWord nodeWord = (SuggestedWord) arrayList.get(i);
            int length = lengthDifference(nodeWord.normalized, str);
            if (length == 0) {
                if (distanceGroups.size() <= 0) {
                    distanceGroupsList = new ArrayList();
                    distanceGroups.add(distanceGroupsList);
                }
                if (distanceGroups.size() > 0) {
                    distanceGroupsList = (ArrayList) distanceGroups.get(0);
                }
                distanceGroupsList.add(nodeWord);
            }
            if (length == 1) {
                if (distanceGroups.size() <= 1) {
                    distanceGroupsList = new ArrayList();
                    distanceGroups.add(distanceGroupsList);
                }
                if (distanceGroups.size() > 1) {
                    distanceGroupsList = (ArrayList) distanceGroups.get(1);
                }
                distanceGroupsList.add(nodeWord);
            }
            if (length == 2) {
                while (distanceGroups.size() <= 2) {
                    distanceGroupsList = new ArrayList();
                    distanceGroups.add(distanceGroupsList);
                }
                if (distanceGroups.size() > 2) {
                    distanceGroupsList = (ArrayList) distanceGroups.get(2);
                }
                distanceGroupsList.add(nodeWord);
            }
            if (length == 3) {
                while (distanceGroups.size() <= 3) {
                    distanceGroupsList = new ArrayList();
                    distanceGroups.add(distanceGroupsList);
                }
                if (distanceGroups.size() > 3) {
                    distanceGroupsList = (ArrayList) distanceGroups.get(3);
                }
                distanceGroupsList.add(nodeWord);
            }
            if (length == 4) {
                while (distanceGroups.size() <= 4) {
                    distanceGroupsList = new ArrayList();
                    distanceGroups.add(distanceGroupsList);
                }
                if (distanceGroups.size() > 4) {
                    distanceGroupsList = (ArrayList) distanceGroups.get(4);
                }
                distanceGroupsList.add(nodeWord);
            }
            if (length >= 5) {
                while (distanceGroups.size() <= 5) {
                    distanceGroupsList = new ArrayList();
                    distanceGroups.add(distanceGroupsList);
                }
                if (distanceGroups.size() > 5) {
                    distanceGroupsList = (ArrayList) distanceGroups.get(5);
                }
                distanceGroupsList.add(nodeWord);
            }
        }
        for (int i2 = 0; i2 < distanceGroups.size(); i2++) {
            ArrayList distanceGroup = (ArrayList) distanceGroups.get(i2);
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
