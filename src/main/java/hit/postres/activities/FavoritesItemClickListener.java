/*
 * Handles taps on the favorites list. It reads the PostEntry at the tapped position and passes its
 * key to the repository's select. It then starts PostresDessertActivity with a bare intent, so the
 * chosen dessert reaches that screen only through the repository.
 */
package hit.postres.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import hit.postres.content.PostEntry;

class FavoritesItemClickListener implements AdapterView.OnItemClickListener {

    final PostresFavoritesListActivity activity;

    FavoritesItemClickListener(PostresFavoritesListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView l, View v, int position, long id) {
        // The cast assumes every row holds a PostEntry; the id argument is not used.
        this.activity.repository.select(((PostEntry)this.activity.listView.getItemAtPosition(position)).getKey());
        Intent i = new Intent(this.activity, PostresDessertActivity.class);
        this.activity.startActivity(i);
    }
}
