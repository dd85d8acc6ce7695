/*
 * Handles taps on the grid. It stores the tapped PostEntry's title, not its key, through the
 * static SelectedKey.setValue. It then opens PostresListActivity with no extras, so the choice
 * travels only through that shared static value.
 */
package hit.postres.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import hit.postres.content.PostEntry;
import hit.postres.content.SelectedKey;

class GridItemClickListener implements AdapterView.OnItemClickListener {

    final PostresGridActivity activity;

    GridItemClickListener(PostresGridActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView l, View v, int position, long id) {
        // The cast assumes each grid item is a PostEntry.
        SelectedKey.setValue(((PostEntry)this.activity.gridView.getItemAtPosition(position)).getTitle());
        Intent i = new Intent(this.activity, PostresListActivity.class);
        this.activity.startActivity(i);
    }
}
