package hit.postres.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as its launcher does and follows the screens it opens. */
final class AppStart {

    /** The launcher activity of the manifest, after its 2 s fade. */
    static PostresSplashActivity splash() throws Exception {
        // The launcher is read from the manifest, so the test starts whatever the launch intent
        // names; the cast fails unless that is the splash.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("hit.postres.activities");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        PostresSplashActivity splash = (PostresSplashActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the work queued during the fade; without it no next screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    static ActivityController<PostresMenuActivity> menu() throws Exception {
        return next(splash(), PostresMenuActivity.class);
    }

    /** The drawable resource an image view shows. */
    static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Asserts that {@code from} started {@code screen} and brings that screen up. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        // Consumes the queued intent, so each started screen can be checked only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }
}
