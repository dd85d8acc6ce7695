/*
 * A single shared instance that forwards each call to one DessertDatabase. init must run before
 * any other method, because helper stays null until then and every other method uses it.
 */
package hit.dessert.data;

import android.content.Context;

import hit.dessert.model.Dessert;

import java.util.ArrayList;

public class DessertRepositoryImpl implements DessertRepository {

    private static DessertRepositoryImpl instance = null;
    DessertDatabase helper;

    private DessertRepositoryImpl() {

    }

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static DessertRepositoryImpl getInstance() {

        if (instance == null) {
            instance = new DessertRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Dessert getSelected(){
        return helper.querySelected();
    }

    @Override
    public void init(Context context){
        helper = new DessertDatabase(context);
    }

    @Override
    public void select(String id){
        helper.updateSelected(id);
    }

    @Override
    public ArrayList getFavorites(){
        return helper.queryFavorites();
    }

    @Override
    public void toggleFavorite(String id){
        helper.toggleFavorite(id);
    }

    @Override
    public ArrayList search(String name) {
        return helper.searchByName(name);
    }
}
