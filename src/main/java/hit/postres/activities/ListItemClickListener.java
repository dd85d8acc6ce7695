/*
 * Handles taps on the dessert list. The tapped PostEntry's key is given to the repository's select
 * first. PostresDessertActivity is then started with an intent that carries no extras, so the
 * repository selection is the only link between the screens.
 */
package hit.postres.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import hit.postres.content.PostEntry;

class ListItemClickListener implements AdapterView.OnItemClickListener {

    final PostresListActivity activity;

    ListItemClickListener(PostresListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView l, View v, int position, long id) {
        // The cast assumes every row is a PostEntry; position comes from the click.
        this.activity.repository.select(((PostEntry)this.activity.listView.getItemAtPosition(position)).getKey());
        Intent i = new Intent(this.activity, PostresDessertActivity.class);
        this.activity.startActivity(i);
    }
}
