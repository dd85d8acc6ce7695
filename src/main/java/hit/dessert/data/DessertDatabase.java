/*
 * Gives access to a dessert database copied from the app's assets by SQLiteAssetHelper, using the
 * English file when the system language is English and the Spanish one otherwise. Every query
 * method opens its own connection, reads rows of the POSTRES table, builds Dessert objects by
 * column name, and closes the cursor and database before returning. The selected dessert is the
 * row marked SELECCIONADO='X', and favorites are the rows with FAVORITO='Si'. Read methods print
 * any exception and return null instead of throwing.
 */
package hit.dessert.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import hit.dessert.model.Dessert;

import java.util.ArrayList;
import java.util.Locale;

public class DessertDatabase extends SQLiteAssetHelper {

    /**
     * Only the language code is checked, so "en_US" and "en_GB" both get the English file.
     * setForcedUpgrade(15) tells the asset helper to replace an installed copy older than version
     * 15 with a fresh copy from the assets, which discards selections and favorites stored in the
     * old copy.
     */
    public DessertDatabase(Context context) {
        // Creamos la referencia a la Base de Datos: en inglés si el idioma del sistema es inglés, de lo contrario en español
        super(context, Locale.getDefault().getLanguage().equals("en") ? "Postres_en.db" : "Postres.db", null, 15);
        setForcedUpgrade(15);

    }

    /**
     * The body only delegates to the parent's onCreate with the open database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onCreate(db);
    }

    /**
     * Returns the row marked as selected, or null if no row has the mark or the query fails.
     */
    public Dessert querySelected(){
        Dessert d=null;

        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cu = db.rawQuery("SELECT * FROM POSTRES WHERE SELECCIONADO='X'", null);
            cu.moveToFirst();// movemos el cursor al primero
            // Each matching row overwrites d, so if several rows carry the mark, the last one read
            // is returned.
            while (!cu.isAfterLast()) {//si el cursor no es el último se ejecuta el ciclo

                d = new Dessert(cu.getString(cu.getColumnIndex("ID")),
                        cu.getString(cu.getColumnIndex("NOMBRE")),
                        cu.getString(cu.getColumnIndex("LETRA")),
                        cu.getString(cu.getColumnIndex("ID_IMAGEN")),
                        cu.getString(cu.getColumnIndex("ID_BANNER")),
                        cu.getString(cu.getColumnIndex("INGREDIENTES")),
                        cu.getString(cu.getColumnIndex("RECETAS")),
                        cu.getString(cu.getColumnIndex("SELECCIONADO")),
                        cu.getString(cu.getColumnIndex("FAVORITO")));
                cu.moveToNext();
            }
            cu.close();
            db.close();

        }catch(Exception e) {
            e.printStackTrace();
            d=null;
        }

        return d;
    }

    /**
     * The order matters: the first UPDATE clears the mark on every row with Id above -1, then the
     * second marks only the given id, so at most one of those rows ends up selected. A non-numeric
     * id makes parseInt throw after the clear has already run.
     */
    public void updateSelected(String id) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("UPDATE POSTRES SET SELECCIONADO='' where Id>-1");
        db.execSQL("UPDATE POSTRES SET SELECCIONADO='X' where Id="+Integer.parseInt(id));
        db.close();
    }

    /**
     * Returns the FAVORITO value of the row with this ID: an empty string if no row matches, and
     * null if the query fails.
     */
    public String queryFavorite(String id){
        String favorito="";

        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cu = db.rawQuery("SELECT * FROM POSTRES WHERE ID=?", new String[]{id});
            cu.moveToFirst();// movemos el cursor al primero
            while (!cu.isAfterLast()) {//si el cursor no es el último se ejecuta el ciclo

                favorito = cu.getString(cu.getColumnIndex("FAVORITO"));

                cu.moveToNext();
            }
            cu.close();
            db.close();

        }catch(Exception e) {

            e.printStackTrace();

            favorito=null;
        }

        return favorito;
    }

    /**
     * Returns an empty list when no row has FAVORITO='Si', and null when the query fails.
     */
    public ArrayList queryFavorites(){
        ArrayList favoritos=null;

        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cu = db.rawQuery("SELECT * FROM POSTRES WHERE FAVORITO='Si'", null);
            cu.moveToFirst();// movemos el cursor al primero

            Dessert od=null;
            ArrayList ofav = new ArrayList();
            while (!cu.isAfterLast()) {//si el cursor no es el último se ejecuta el ciclo

                od = new Dessert(cu.getString(cu.getColumnIndex("ID")),
                        cu.getString(cu.getColumnIndex("NOMBRE")),
                        cu.getString(cu.getColumnIndex("LETRA")),
                        cu.getString(cu.getColumnIndex("ID_IMAGEN")),
                        cu.getString(cu.getColumnIndex("ID_BANNER")),
                        cu.getString(cu.getColumnIndex("INGREDIENTES")),
                        cu.getString(cu.getColumnIndex("RECETAS")),
                        cu.getString(cu.getColumnIndex("SELECCIONADO")),
                        cu.getString(cu.getColumnIndex("FAVORITO")));
                cu.moveToNext();

                ofav.add(od);
            }
            cu.close();
            db.close();

            favoritos=ofav;

        }catch(Exception e) {

            e.printStackTrace();

            favoritos=null;
        }

        return favoritos;
    }

    /**
     * Flips the flag with a read followed by a separate write. "Si" becomes "", and any other
     * value, including "" for an unknown id, becomes "Si". A null from queryFavorite makes equals
     * throw NullPointerException.
     */
    public void toggleFavorite(String id){
        String favorito=queryFavorite(id);

        SQLiteDatabase db = getWritableDatabase();
        if(favorito.equals("Si")){
            db.execSQL("UPDATE POSTRES SET FAVORITO='' where Id=?", new Object[]{id});
        }else{
            db.execSQL("UPDATE POSTRES SET FAVORITO='Si' where Id=?", new Object[]{id});
        }
        db.close();
    }

    /**
     * An empty filter returns every row. Otherwise the filter is wrapped as a substring pattern,
     * so "flan" becomes "%flan%". SQLite's LIKE ignores case for ASCII letters, and any % or _
     * typed in the filter acts as a wildcard.
     */
    public ArrayList searchByName(String filter){
        ArrayList matches=null;

        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cu;
            // A null filter throws here, inside the try, so the method returns null.
            if(filter.equals("")) {
                cu = db.rawQuery("SELECT * FROM POSTRES", null);
            }else{
                cu = db.rawQuery("SELECT * FROM POSTRES WHERE NOMBRE LIKE ?", new String[]{"%"+filter+"%"});
            }
            cu.moveToFirst();// movemos el cursor al primero

            Dessert od=null;
            ArrayList found = new ArrayList();
            while (!cu.isAfterLast()) {//si el cursor no es el último se ejecuta el ciclo

                od = new Dessert(cu.getString(cu.getColumnIndex("ID")),
                        cu.getString(cu.getColumnIndex("NOMBRE")),
                        cu.getString(cu.getColumnIndex("LETRA")),
                        cu.getString(cu.getColumnIndex("ID_IMAGEN")),
                        cu.getString(cu.getColumnIndex("ID_BANNER")),
                        cu.getString(cu.getColumnIndex("INGREDIENTES")),
                        cu.getString(cu.getColumnIndex("RECETAS")),
                        cu.getString(cu.getColumnIndex("SELECCIONADO")),
                        cu.getString(cu.getColumnIndex("FAVORITO")));
                cu.moveToNext();

                found.add(od);
            }
            cu.close();
            db.close();

            matches=found;

        }catch(Exception e) {
            // After an error, matches is still null, and that is what the method returns.
            e.printStackTrace();
        }

        return matches;
    }

}
