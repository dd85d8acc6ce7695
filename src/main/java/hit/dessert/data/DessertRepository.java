/*
 * Contract for reading the selected dessert, selecting one, toggling favorites and searching by
 * name.
 */
package hit.dessert.data;

import android.content.Context;

import hit.dessert.model.Dessert;

import java.util.ArrayList;

public interface DessertRepository {
    Dessert getSelected();
    void init(Context context);
    void select(String id);
    ArrayList getFavorites();
    void toggleFavorite(String id);
    ArrayList search(String name);
}
