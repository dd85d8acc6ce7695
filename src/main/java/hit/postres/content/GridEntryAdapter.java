/*
 * Adapts a list of PostEntry items to image-only views, each position showing that entry's
 * thumbnail resource. Normal cells inflate spinner_dropdown_drinks_grid and drop-down rows inflate
 * spinner_dropdown_drinks. Both kinds reuse a passed-in view instead of inflating again. Every
 * item must be a PostEntry, since each bind casts to it.
 */
package hit.postres.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import hit.postres.activities.R;

import java.util.ArrayList;

public class GridEntryAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, and getCount reads its current size on every call.
     */
    private ArrayList items;
    /**
     * Holds only the view bound most recently; each bind reassigns it, so it carries no per-row
     * state.
     */
    private ImageView icon;

    public GridEntryAdapter(Context context, ArrayList items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Obtiene la vista desplegable.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.spinner_dropdown_drinks, null);
        }

        icon = row.findViewById(R.id.imgIcon);

        // Sets the drawable of the current representing image base on the position.
        icon.setImageResource(((PostEntry) items.get(position)).getThumbnailResource());

        return row;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        if (row == null) {
            LayoutInflater inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.spinner_dropdown_drinks_grid, null);
        }

        // The thumbnail is set only by the two-argument PostEntry constructor; entries built with
        // the seven-argument form return 0 here.
        icon = row.findViewById(R.id.imgIcon);

        // Sets the drawable of the current representing image base on the position.
        icon.setImageResource(((PostEntry) items.get(position)).getThumbnailResource());

        return row;
    }

}
