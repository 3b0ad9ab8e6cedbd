/*
 * Holds the composing word as a mutable builder plus its code point count in size, shared through
 * getInstance. size is not derived when read: replaceWord and reset update it, and code that
 * appends to typedWord directly must set it too.
 */
package app.spell.suggest;

/**
 * The word being typed (the composing text): one for the whole keyboard. The key handler appends
 * to it, SuggestionController removes from it on delete, a pick or a commit resets it.
 */
public final class WordComposer {
    private static final WordComposer instance = new WordComposer();

    public final StringBuilder typedWord = new StringBuilder();
    /** Length in code points. */
    public int size;
    public boolean capitalized;

    public static WordComposer getInstance() {
        return instance;
    }

    public boolean isComposingWord() {
        return size > 0;
    }

    /** Delete events change the word in SuggestionController itself. */
    public void applyEvent(Object event) {
    }

    public void replaceWord(String text) {
        typedWord.setLength(0);
        typedWord.append(text);
        // The count is in code points: a text of one Latin letter and one character outside the
        // BMP has length 3 but size 2.
        size = Character.codePointCount(typedWord, 0, typedWord.length());
    }

    public void reset() {
        typedWord.setLength(0);
        size = 0;
        capitalized = false;
    }
}
