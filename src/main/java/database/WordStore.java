/*
 * Keeps one SQLite table keyed by lowercased typed text plus word, with a pick count for each
 * pair. saveWord adds a row or bumps its count, and findWords returns the words for one typed key,
 * most picked first. One shared instance is built from the application context.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Locale;

import suggestion.SuggestedWord;

/**
 * The pick history: which word was picked for which typed text, and how often. Read first when
 * suggestions are made for the same typed text.
 */
public final class WordStore extends SQLiteOpenHelper {
    private static WordStore instance;

    private WordStore(Context context) {
        // The application context is kept, so this long-lived helper never holds on to an
        // activity.
        super(context.getApplicationContext(), "picked_words.db", null, 1);
    }

    /**
     * Synchronized so that two threads cannot build two helpers for the same database file.
     */
    public static synchronized WordStore getInstance(Context context) {
        if (instance == null) {
            instance = new WordStore(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE picked_words (typed TEXT NOT NULL, word TEXT NOT NULL, count INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (typed, word))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveWord(SuggestedWord picked) {
        if (picked.typedText == null || picked.typedText.isEmpty() || picked.word == null) {
            return;
        }
        // Locale.ROOT keeps the key the same in every device locale; callers of findWords must
        // lowercase their key the same way.
        String typed = picked.typedText.toLowerCase(Locale.ROOT);
        SQLiteDatabase db = getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("typed", typed);
        row.put("word", picked.word);
        // The insert is ignored when the pair already exists, and the update then counts the pick:
        // the first save gives count 1, the second gives 2.
        db.insertWithOnConflict("picked_words", null, row, SQLiteDatabase.CONFLICT_IGNORE);
        db.execSQL("UPDATE picked_words SET count = count + 1 WHERE typed = ? AND word = ?", new Object[]{typed, picked.word});
    }

    public ArrayList<SuggestedWord> findWords(String lowerTyped) {
        ArrayList<SuggestedWord> found = new ArrayList<>();
        // Try-with-resources closes the cursor even if reading fails.
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT word, count FROM picked_words WHERE typed = ? ORDER BY count DESC", new String[]{lowerTyped})) {
            while (c.moveToNext()) {
                SuggestedWord word = new SuggestedWord();
                word.word = c.getString(0);
                word.frequency = c.getInt(1);
                word.typedWord = lowerTyped;
                found.add(word);
            }
        }
        return found;
    }
}
