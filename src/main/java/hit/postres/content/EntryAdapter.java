package hit.postres.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hit.postres.activities.R;

import java.util.ArrayList;

/**
 * Adapter that shows each PostEntry as an icon and title row. The items list must hold only
 * PostEntry objects, because both view methods cast each element to PostEntry.
 */
public class EntryAdapter extends BaseAdapter {	
	 
    private Context context;
    private ArrayList items;
    private ImageView icon;
    private TextView title;
 
    /**
     * The adapter keeps the caller's list rather than a copy, so later changes to that list show
     * up on the next redraw.
     */
    public EntryAdapter(Context context, ArrayList items) {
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
        // Reuses the recycled row when one is given; it is inflated only when convertView is null.
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.spinner_dropdown_drinks, null);
        }

        // The icon and title fields are overwritten on every call, so they only ever point at the
        // row that was bound last.
        icon = row.findViewById(R.id.imgIcon);
        title = row.findViewById(R.id.txtTitle);

        // Sets the drawable of the current representing image base on the position.
        icon.setImageResource(((PostEntry) items.get(position)).getImageResource());

        // Sets the title of the current entry base on the position.
        title.setText(((PostEntry) items.get(position)).getTitle());

        return row;
    }
 
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
 
    @Override
    public long getItemId(int position) {
        // The row index is used as the id, so ids are not stable if the list is reordered or
        // filtered.
        return position;
    }
 
    /**
     * Builds the closed and open views from the same layout and binds them the same way, so both
     * show the icon and title.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        if (row == null) {
            LayoutInflater inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.spinner_dropdown_drinks, null);
        }

        icon = row.findViewById(R.id.imgIcon);
        title = row.findViewById(R.id.txtTitle);

        // Sets the drawable of the current representing image base on the position.
        icon.setImageResource(((PostEntry) items.get(position)).getImageResource());

        // Sets the title of the current entry base on the position.
        title.setText(((PostEntry) items.get(position)).getTitle());

        return row;
    }
 
}
