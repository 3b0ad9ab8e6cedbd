/*
 * Backs the theme grid with an array of ThemeHelper values and paints each cell from that theme's
 * own style, not from the current one. The look is resolved in two lookups: the theme's
 * keyboardViewStyle attribute names a view style, and that style supplies the three resources the
 * cell uses. A tap makes the theme current and redraws the grid, which moves the tick to the new
 * choice.
 */
package adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdarel.eazytype.punjabi.free.R;
import com.obdarel.eazytype.punjabi.free.setup.ThemeListActivity;

import theme.ThemeHelper;

/**
 * Cells of the theme list's grid: each shows the theme's name on its key over its keyboard
 * background; a tap chooses that theme and marks it.
 */
public final class ThemeAdapter extends BaseAdapter {
    /** The screen that shows the grid implements it. */
    public interface ThemeAdapterListener {
        void onClick(View view);
    }

    public final Context context;
    public final ThemeHelper[] themes;
    public ThemeAdapterListener listener;

    public ThemeAdapter(Context context, ThemeHelper[] themes) {
        this.context = context;
        this.themes = themes;
    }

    @Override
    public int getCount() {
        return themes.length;
    }

    @Override
    public Object getItem(int position) {
        return themes[position];
    }

    @Override
    public long getItemId(int position) {
        // The theme's own id, so ids follow themes rather than positions.
        return themes[position].id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.theme_item, parent, false);
        final ThemeHelper theme = themes[position];
        // the theme's keyboard view style: its background, key background and key text colour
        TypedArray style = context.obtainStyledAttributes(theme.styleRes, new int[]{R.attr.keyboardViewStyle});
        // This is 0 when the theme sets no keyboardViewStyle.
        int viewStyle = style.getResourceId(0, 0);
        style.recycle();
        // The attribute order fixes the indexes read below: 0 is the cell background, 1 the name's
        // key background, 2 the text colour.
        TypedArray look = context.obtainStyledAttributes(viewStyle,
                new int[]{android.R.attr.background, R.attr.keyBackground, R.attr.keyTextColor});
        cell.setBackgroundResource(look.getResourceId(0, 0));
        TextView name = cell.findViewById(R.id.theme_name);
        name.setBackgroundResource(look.getResourceId(1, 0));
        name.setTextColor(context.getResources().getColor(look.getResourceId(2, 0)));
        look.recycle();
        // The cell's id is compared with the theme that is current now, so only a cell whose id
        // matches gets the tick prefix.
        boolean chosen = ThemeHelper.getInstance(context).id == theme.id;
        name.setText(chosen ? "\u2713 " + theme.name : theme.name);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                theme.choose(context);
                // notifyDataSetChanged makes the grid call getView again, so the tick leaves the
                // old cell and appears on this one.
                ThemeListActivity.clickCount++;
                notifyDataSetChanged();
            }
        });
        return cell;
    }
}
