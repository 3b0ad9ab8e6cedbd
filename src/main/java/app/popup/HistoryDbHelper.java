/*
 * Keeps history rows in one SQLite table. onCreate builds the table on the first open. saveHistory
 * opens a writable connection, inserts one row and closes it, so the db field refers to a closed
 * connection after each save.
 */
package app.popup;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The calculators' history: one row per evaluated expression, under the calculator's name. The
 * readers open and close db themselves; column 1 is the entry text.
 */
public final class HistoryDbHelper extends SQLiteOpenHelper {
    public SQLiteDatabase db;

    public HistoryDbHelper(Context context) {
        super(context, "calculator_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids grow with each insert, so ordering by id gives the order in which
        // entries were saved.
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, expression TEXT, calculator_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveHistory(String calculatorName, String entry) {
        db = getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("expression", entry);
        row.put("calculator_name", calculatorName);
        db.insert("history", null, row);
        db.close();
    }
}
