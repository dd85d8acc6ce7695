package hit.postres.activities;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen, opened from the menu's about button.
 */
public class AboutUsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static layout only; the screen keeps no state and reads no extras.
        setContentView(R.layout.activity_about_us);
    }
}
