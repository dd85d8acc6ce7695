/*
 * Covers the grid screen and the ads of each screen. Ad tasks are run directly instead of waiting
 * on the timers. Each interstitial opens a dialog, so the count of shown dialogs is the count of
 * ads. A screen's timer is read by reflection from its Timer-typed field.
 */
package hit.postres.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import hit.dessert.data.DessertRepositoryImpl;
import hit.postres.content.SelectedKey;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class GridAndAdsTest {

    /**
     * Counts every dialog shown since the test began, so the count grows across screens within one
     * test (1, 2, 3).
     */
    private static int shownAds() {
        return ShadowDialog.getShownDialogs().size();
    }

    /** Runs a screen's ad task as its timer would and asserts how many ads have been shown. */
    private static void tick(TimerTask task, int shown) {
        task.run();
        assertEquals(shown, shownAds());
    }

    /** The ad timer a screen holds now. */
    private static Timer timer(Activity screen) throws Exception {
        // Takes the first field declared on the screen's own class whose type is exactly Timer.
        for (Field field : screen.getClass().getDeclaredFields()) {
            if (field.getType() == Timer.class) {
                field.setAccessible(true);
                return (Timer) field.get(screen);
            }
        }
        throw new AssertionError("no timer");
    }

    /** A cancelled timer refuses new tasks. */
    private static boolean cancelled(Timer timer) {
        try {
            // A live timer accepts a task due in 60 s, which does not come due during the test. A
            // cancelled one throws IllegalStateException.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 60000);
            return false;
        } catch (IllegalStateException refused) {
            return true;
        }
    }

    private static void assertBanner(Activity screen, int banner) {
        // The banner container's first child must be an AdView.
        assertTrue(((ViewGroup) screen.findViewById(banner)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void gridShowsThumbnailsAndTapStoresTitleAndOpensList() throws Exception {
        // The splash screen loads the database, then the grid is built directly.
        AppStart.splash();
        PostresGridActivity grid = Robolectric.buildActivity(PostresGridActivity.class).setup().get();
        assertEquals(3, grid.gridView.getAdapter().getCount());
        ImageView cell = (ImageView) grid.gridView.getAdapter().getView(1, null, grid.gridView);
        assertEquals(R.drawable.a, AppStart.drawable(cell));

        // The tap stores the title in the private static SelectedKey.VALUE, which is read here by
        // reflection.
        grid.gridView.performItemClick(null, 1, 1);
        Field value = SelectedKey.class.getDeclaredField("VALUE");
        value.setAccessible(true);
        assertEquals("Arroz con leche", value.get(null));
        AppStart.next(grid, PostresListActivity.class);
    }

    @Test
    public void interstitialShowsOncePerVisiblePeriod() throws Exception {
        PostresMenuActivity menu = AppStart.menu().get();
        menu.onClickSeeDeserts(null);
        ActivityController<PostresListActivity> controller = AppStart.next(menu, PostresListActivity.class);
        PostresListActivity list = controller.get();
        assertBanner(list, R.id.layoutBanner);

        tick(new ListAdTask(list), 1);
        // A second run in the same visible period shows nothing. Pause and resume allow one more
        // ad.
        tick(new ListAdTask(list), 1);
        controller.pause().resume();
        tick(new ListAdTask(list), 2);
    }

    @Test
    public void detailFavouritesAndGridRunTheirAds() throws Exception {
        PostresMenuActivity menu = AppStart.menu().get();
        // A dessert is selected so the detail can open, and made a favourite so the menu opens the
        // favourites list instead of showing a toast.
        DessertRepositoryImpl.getInstance().select("1");
        DessertRepositoryImpl.getInstance().toggleFavorite("1");
        PostresDessertActivity detail = Robolectric.buildActivity(PostresDessertActivity.class).setup().get();
        assertBanner(detail, R.id.layoutBanner2);
        tick(new DessertAdTask(detail), 1);

        menu.onClickSeeFavorites(null);
        PostresFavoritesListActivity favourites = AppStart.next(menu, PostresFavoritesListActivity.class).get();
        assertBanner(favourites, R.id.layoutBanner3);
        tick(new FavoritesAdTask(favourites), 2);

        // The grid's task is the third ad across the three screens.
        tick(new GridAdTask(Robolectric.buildActivity(PostresGridActivity.class).setup().get()), 3);
    }

    @Test
    public void onlyTheTimerOfTheScreenNowShownRuns() throws Exception {
        AppStart.menu();
        DessertRepositoryImpl.getInstance().select("1");
        for (Class<? extends Activity> screen : Arrays.asList(PostresDessertActivity.class,
                PostresListActivity.class, PostresFavoritesListActivity.class)) {
            // The screen is only created, so the timer made in create can be caught before start
            // and resume. Once the screen is resumed, that timer must be cancelled.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create();
            Timer fromCreate = timer(controller.get());
            controller.start().resume();
            assertTrue(screen.getName(), cancelled(fromCreate));
        }

        // Destroying the older detail screen must leave the newer one's timer running, so each
        // screen owns its own timer.
        ActivityController<PostresDessertActivity> older = Robolectric.buildActivity(PostresDessertActivity.class).setup();
        PostresDessertActivity newer = Robolectric.buildActivity(PostresDessertActivity.class).setup().get();
        older.pause().stop().destroy();
        assertFalse(cancelled(timer(newer)));
    }
}
