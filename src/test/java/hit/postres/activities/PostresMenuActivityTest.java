/*
 * Checks the menu screen. It covers the header image, the favourites button (a toast and no start
 * while no favourite exists, the list once one does), the about button's tint, which is cleared on
 * resume, and the mail chooser for sending recipes.
 */
package hit.postres.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import hit.dessert.data.DessertRepositoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class PostresMenuActivityTest {

    @Test
    public void favouritesToastWhenNoneThenOpensListOnceOneExists() throws Exception {
        PostresMenuActivity menu = AppStart.menu().get();
        ImageView header = menu.findViewById(R.id.menu_header_img);
        assertEquals(R.drawable.menu_header, AppStart.drawable(header));

        // With no favourites, only the toast appears, and no screen is started.
        menu.onClickSeeFavorites(null);
        assertEquals(menu.getString(R.string.no_hay_favoritos), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());

        // Marking dessert 1 in the repository directly is enough for the same menu to open the
        // list.
        DessertRepositoryImpl.getInstance().toggleFavorite("1");
        menu.onClickSeeFavorites(null);
        AppStart.next(menu, PostresFavoritesListActivity.class);
    }

    @Test
    public void aboutDarkensButtonOpensAboutAndResumeClearsTint() throws Exception {
        ActivityController<PostresMenuActivity> controller = AppStart.menu();
        PostresMenuActivity menu = controller.get();
        ImageView about = menu.findViewById(R.id.menu_about_button);
        // The click puts a colour filter on the button and starts the about screen. Pause and
        // resume remove the filter.
        about.performClick();
        assertNotNull(about.getDrawable().getColorFilter());
        AppStart.next(menu, AboutUsActivity.class);

        controller.pause().resume();
        assertNull(about.getDrawable().getColorFilter());
    }

    @Test
    public void sendRecipesOffersMailChooser() throws Exception {
        PostresMenuActivity menu = AppStart.menu().get();
        // The chooser wraps an ACTION_SEND intent of type message/rfc822, with one fixed address,
        // the subject "Receta" and the text from R.string.texto_mail.
        menu.onClickSendReceipes(null);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        assertArrayEquals(new String[]{"recipes@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Receta", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(menu.getString(R.string.texto_mail), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
