/*
 * Reruns the search after every edit to the list screen's search box. It reads the box's full text
 * rather than the Editable it is handed and turns each matching Dessert into a PostEntry with a
 * resolved icon. It writes the activity's items and adapter fields directly, so they reflect the
 * latest search.
 */
package hit.postres.activities;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import hit.dessert.model.Dessert;
import hit.postres.content.EntryAdapter;
import hit.postres.content.ImageResolver;
import hit.postres.content.PostEntry;

class ListSearchWatcher implements TextWatcher {

    final PostresListActivity activity;

    ListSearchWatcher(PostresListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        ArrayList<Dessert> matches = this.activity.repository.search(this.activity.searchBox.getText().toString());
        // A fresh list replaces the old one instead of clearing it, so anything still holding the
        // previous list does not see it change.
        this.activity.items = new ArrayList<PostEntry>();
        ImageResolver resolver = ImageResolver.getInstance();
        int image;
        Dessert d;

        for (int i = 0; i < matches.size(); i++) {
            d = matches.get(i);
            // Icon names are lowercased before they are resolved to a drawable.
            image = resolver.resolveDrawableId(this.activity, d.getIconName().toLowerCase(), ".png");
            // Only id, title and image are filled; the other two numbers are 0 and the two strings
            // are empty.
            this.activity.items.add(new PostEntry(d.getId(), d.getTitle(), 0, image, 0, "", ""));
        }

        // A new adapter is built per search instead of notifying the old one; no matches gives an
        // empty adapter and an empty list.
        this.activity.adapter = new EntryAdapter(this.activity.getApplicationContext(), this.activity.items);
        this.activity.listView.setAdapter(this.activity.adapter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
