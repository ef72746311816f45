/*
 * Supplies one centered MagicTextView per entry of values for a grid. A recycled view is reused
 * only when it is already a MagicTextView. Each cell gets a fresh SelectionClickListener built
 * from its position, mode 2 and this adapter.
 */
package adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welritia.utils.MagicTextView;

import app.ui.SelectionClickListener;

/**
 * The grid of target points; a tap saves the value through SelectionClickListener (mode 2).
 */
public final class PointGridAdapter extends BaseAdapter {
    public final int[] values;
    public final Context context;
    /**
     * Not set by the constructor; it stays null until the owning screen assigns it.
     */
    public PointSelectListener pointSelectListener;

    public PointGridAdapter(int[] values, Context context) {
        this.values = values;
        this.context = context;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public Object getItem(int position) {
        return values[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow order, not value.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MagicTextView cell = convertView instanceof MagicTextView ? (MagicTextView) convertView : new MagicTextView(context);
        cell.setGravity(Gravity.CENTER);
        // Concatenation turns the int into its decimal text, e.g. 100 becomes "100".
        cell.setText("" + values[position]);
        cell.setOnClickListener(new SelectionClickListener(position, 2, this));
        return cell;
    }
}
