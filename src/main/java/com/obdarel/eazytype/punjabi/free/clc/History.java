package com.obdarel.eazytype.punjabi.free.clc;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obdarel.eazytype.punjabi.free.R;

import java.util.ArrayList;

import app.popup.HistoryDbHelper;

/**
 * Popup layout listing saved history entries for one calculator name. onFinishInflate must run
 * before loadHistory, because it sets listView and dbHelper.
 */
public class History extends LinearLayout implements View.OnClickListener {

    // List view showing the history
    public ListView listView;

    // close popup button
    public View closeButton;

    // Calculator name
    public String calculatorName = "";

    // Database helper for getting database instance
    public HistoryDbHelper dbHelper;

    // History collection for each calculator
    public ArrayList<String> historyItems;

    // List adapter for listview
    public ArrayAdapter<String> listAdapter;

    public Context context = null;

    // Shown when there is no history
    public final String[] emptyMessage = {"There is  no history yet"};

    public History(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Replaces the list with every history row stored under calculatorName, or with the one-line
     * empty message when there are none. The database is opened and closed, and the cursor
     * closed, within this call.
     */
    public final void loadHistory(String calculatorName) {

        this.calculatorName = calculatorName;

        dbHelper.db = dbHelper.getReadableDatabase();

        // get all rows from database where column is equal to the calculator name
        String[] whereArgs = new String[]{calculatorName};
        ArrayList<String> rows = new ArrayList<>();
        Cursor cursor = dbHelper.db.rawQuery("select * from history where calculator_name = ?", whereArgs);
        if (cursor.moveToFirst()) {
            do {
                // Only column index 1 of each row is listed.
                rows.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        dbHelper.db.close();

        historyItems = rows;

        // create ListAdapter for ListView
        if (!historyItems.isEmpty()) {
            listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, historyItems);
        } else {
            // An adapter over emptyMessage keeps the list from looking blank, while historyItems
            // stays an empty list.
            listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, emptyMessage);
        }
        listView.setAdapter(listAdapter);
    }


    /**
     * Deletes every row for the current calculatorName, so loadHistory must have set that name
     * first. The list then shows the empty message.
     */
    public void onClick(View v) {

        dbHelper.db = dbHelper.getWritableDatabase();
        String[] whereArgs = {calculatorName};
        // delete from table where calculator_name is equal to the calculator name used in query
        dbHelper.db.delete("history", "calculator_name=?", whereArgs);
        dbHelper.db.close();

        listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, emptyMessage);
        listView.setAdapter(listAdapter);
    }

    /**
     * Looks up child views once the layout is inflated. The close button gets a listener that does
     * nothing; StandardCal replaces it with one that dismisses its popup.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // get list view id at inflation of layout
        listView = findViewById(R.id.listView);

        // create instance of Database helper class for managing instances
        dbHelper = new HistoryDbHelper(context);

        // get close popup button id
        closeButton = findViewById(R.id.closePopup);

        // set empty click listener on close button
        closeButton.setOnClickListener(new EmptyClickListener());

        // the clear key deletes this calculator's entries (onClick)
        findViewById(R.id.clearHistoryBtn).setOnClickListener(this);
    }
}
