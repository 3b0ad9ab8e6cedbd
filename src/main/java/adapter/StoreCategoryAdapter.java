/*
 * Backs a grid with a list of StoreCategory values. The grid calls getCount and getView, and each
 * cell, new or recycled, is refilled from the category at its position. Each cell also gets a
 * click listener that opens that category's url in whatever app handles ACTION_VIEW. The list is
 * kept as given, so changes to it show after the grid redraws.
 */
package adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdarel.eazytype.punjabi.free.R;

import app.extras.StoreCategory;
import app.setup.ResourceActivity;

import java.util.ArrayList;

/**
 * Cells of the store dialog's grid; a tap on a cell opens its shop page.
 */
public final class StoreCategoryAdapter extends BaseAdapter {
    public final ResourceActivity activity;
    public final ArrayList<StoreCategory> categories;

    public StoreCategoryAdapter(ResourceActivity activity, ArrayList<StoreCategory> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list's order does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell still holds the previous category's texts and listener; every one of
        // them is set again below.
        View cell = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.store_category_item, parent, false);
        final StoreCategory category = categories.get(position);
        ((ImageView) cell.findViewById(R.id.store_item_image)).setImageResource(category.imageRes);
        ((TextView) cell.findViewById(R.id.store_item_title)).setText(category.title);
        ((TextView) cell.findViewById(R.id.store_item_subtitle)).setText(category.subtitle);
        TextView discount = cell.findViewById(R.id.store_item_discount);
        discount.setText(category.discount);
        // An empty discount hides the label and frees its space; discount must not be null, since
        // isEmpty is called on it.
        discount.setVisibility(category.discount.isEmpty() ? View.GONE : View.VISIBLE);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no app can open the url, startActivity throws; the error is only printed, so
                // the tap does nothing.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(category.url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return cell;
    }
}
