/*
 * Starts the app through its launcher once per locale. Each test checks the logo, which language's
 * database was loaded, and that the splash screen opens the menu and finishes.
 */
package hit.postres.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import hit.dessert.data.DessertRepositoryImpl;
import hit.dessert.model.Dessert;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PostresSplashActivityTest {

    /**
     * After the 2 s splash, the repository holds three desserts whose first title shows the
     * locale. The splash screen has started the menu and is finishing.
     */
    private static void assertStart(int logo, String firstDessert) throws Exception {
        PostresSplashActivity splash = AppStart.splash();
        ImageView logoView = splash.findViewById(R.id.logo);
        assertEquals(logo, AppStart.drawable(logoView));
        ArrayList desserts = DessertRepositoryImpl.getInstance().search("");
        assertEquals(3, desserts.size());
        assertEquals(firstDessert, ((Dessert) desserts.get(0)).getTitle());
        AppStart.next(splash, PostresMenuActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(qualifiers = "es")
    public void spanishStartShowsLogoLoadsSpanishDatabaseAndOpensMenu() throws Exception {
        // The Spanish locale gives the Spanish logo and "Flan" first.
        assertStart(R.drawable.postres_splash1, "Flan");
    }

    @Test
    @Config(qualifiers = "en")
    public void englishStartShowsEnglishLogoAndDatabase() throws Exception {
        // The English locale gives the _en logo and "Caramel custard" first.
        assertStart(R.drawable.postres_splash1_en, "Caramel custard");
    }
}
