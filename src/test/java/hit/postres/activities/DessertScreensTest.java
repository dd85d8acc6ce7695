/*
 * Drives the dessert screens along the app's own path. The menu opens the list, a row tap selects
 * that dessert and opens the detail, and the favourite icon changes the stored row. Titles and
 * ingredients come from the Spanish database, except in one test that switches to English.
 */
package hit.postres.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import hit.dessert.data.DessertRepositoryImpl;
import hit.postres.content.PostEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The dessert list, its search, the detail, the favourite toggle and the favourites list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class DessertScreensTest {

    /**
     * Launches from the splash screen, so the database is loaded before the list is built.
     */
    private static PostresListActivity list() throws Exception {
        return list(AppStart.menu().get());
    }

    /**
     * The null stands for the tapped view.
     */
    private static PostresListActivity list(PostresMenuActivity menu) {
        menu.onClickSeeDeserts(null);
        return AppStart.next(menu, PostresListActivity.class).get();
    }

    /**
     * The row is passed as both position and id. The tap stores the selected dessert in the
     * repository before the detail starts.
     */
    private static PostresDessertActivity open(PostresListActivity list, int row) {
        list.listView.performItemClick(null, row, row);
        return AppStart.next(list, PostresDessertActivity.class).get();
    }

    /**
     * The icon is compared as a drawable resource id.
     */
    private static void assertRow(ListView view, int row, String title, int icon) {
        PostEntry entry = (PostEntry) view.getAdapter().getItem(row);
        assertEquals(title, entry.getTitle());
        assertEquals(icon, entry.getImageResource());
    }

    @Test
    public void listShowsEveryDessertWithIcon() throws Exception {
        ListView view = list().listView;
        // The rows are in database order: "Flan" first and "Tarta de queso" third.
        assertEquals(3, view.getAdapter().getCount());
        assertRow(view, 0, "Flan", R.drawable.f);
        assertRow(view, 2, "Tarta de queso", R.drawable.t);
    }

    @Test
    public void searchFiltersByNameKeepingIconsAndClearsBack() throws Exception {
        PostresListActivity list = list();
        // "con le" falls in the middle of "Arroz con leche", so the filter matches anywhere in the
        // name, not only at its start. "chocolate" matches nothing, and an empty box brings back
        // all three rows.
        list.searchBox.setText("con le");
        assertEquals(1, list.listView.getAdapter().getCount());
        assertRow(list.listView, 0, "Arroz con leche", R.drawable.a);
        list.searchBox.setText("chocolate");
        assertEquals(0, list.listView.getAdapter().getCount());
        list.searchBox.setText("");
        assertEquals(3, list.listView.getAdapter().getCount());
    }

    @Test
    public void detailOfSelectedDessertShowsAtMostTwelveIngredients() throws Exception {
        // Row 1 is dessert id "2".
        PostresDessertActivity detail = open(list(), 1);
        assertEquals("2", DessertRepositoryImpl.getInstance().getSelected().getId());
        assertEquals("Arroz con leche", ((TextView) detail.findViewById(R.id.titulo)).getText().toString());
        // The twelfth ingredient row is visible and filled, so this dessert fills every one of the
        // twelve rows.
        TextView twelfth = detail.findViewById(R.id.textIngredient12);
        assertEquals(View.VISIBLE, twelfth.getVisibility());
        assertEquals("Yemas de huevo", twelfth.getText().toString());
        assertEquals("Ingredientes", ((TextView) detail.findViewById(R.id.tituloIngredientes)).getText().toString());
    }

    @Test
    @Config(qualifiers = "en")
    public void englishDetailShowsImagesLabelsAndHidesUnusedRows() throws Exception {
        // Flan has four ingredients: the fourth row is filled, and the fifth row and the twelfth
        // bullet are GONE. The banner, image and favourite_no icon follow the dessert's names and
        // its non-favourite state.
        PostresDessertActivity detail = open(list(), 0);
        assertEquals(R.drawable.banner_flan, AppStart.drawable(detail.findViewById(R.id.imageViewBanner)));
        assertEquals(R.drawable.flan, AppStart.drawable(detail.findViewById(R.id.imageViewImagen)));
        assertEquals(R.drawable.favorite_no, AppStart.drawable(detail.findViewById(R.id.imageViewFavorite)));
        assertEquals("Ingredients", ((TextView) detail.findViewById(R.id.tituloIngredientes)).getText().toString());
        assertEquals("Recipe", ((TextView) detail.findViewById(R.id.tituloReceta)).getText().toString());
        assertEquals("Vanilla", ((TextView) detail.findViewById(R.id.textIngredient4)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.textIngredient5).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.bullet12).getVisibility());
    }

    @Test
    public void detailWithNoSelectedDessertClosesAndOpensSplash() throws Exception {
        // The splash screen loads the database. The detail is then built with no dessert selected,
        // so it finishes during create and starts the splash screen again.
        AppStart.splash();
        ActivityController<PostresDessertActivity> detail = Robolectric.buildActivity(PostresDessertActivity.class).create();
        assertTrue(detail.get().isFinishing());
        AppStart.next(detail.get(), PostresSplashActivity.class);
        detail.destroy();
    }

    @Test
    public void favouriteIconFlipsFavouriteAndBack() throws Exception {
        // Row 2 is "Tarta de queso". Each tap flips the stored favourite between "Si" and "" and
        // changes the icon to match.
        PostresDessertActivity detail = open(list(), 2);
        ImageView icon = detail.findViewById(R.id.imageViewFavorite);
        icon.performClick();
        assertEquals(R.drawable.favorite_yes, AppStart.drawable(icon));
        assertEquals("Si", DessertRepositoryImpl.getInstance().getSelected().getFavorite());
        icon.performClick();
        assertEquals(R.drawable.favorite_no, AppStart.drawable(icon));
        assertEquals("", DessertRepositoryImpl.getInstance().getSelected().getFavorite());
    }

    @Test
    public void favouritesListShowsOnlyFavouritesAndOpensDetail() throws Exception {
        // One menu instance opens both lists, so each start is recorded on it. Only dessert 3 is
        // made a favourite, so the favourites list holds one row, and tapping it opens that
        // dessert.
        PostresMenuActivity menu = AppStart.menu().get();
        open(list(menu), 2).findViewById(R.id.imageViewFavorite).performClick();
        menu.onClickSeeFavorites(null);
        PostresFavoritesListActivity favourites = AppStart.next(menu, PostresFavoritesListActivity.class).get();
        assertEquals(1, favourites.listView.getAdapter().getCount());
        assertRow(favourites.listView, 0, "Tarta de queso", R.drawable.t);

        favourites.listView.performItemClick(null, 0, 0);
        PostresDessertActivity detail = AppStart.next(favourites, PostresDessertActivity.class).get();
        assertEquals("Tarta de queso", ((TextView) detail.findViewById(R.id.titulo)).getText().toString());
    }
}
