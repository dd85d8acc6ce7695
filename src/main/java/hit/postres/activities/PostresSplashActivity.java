/*
 * Splash screen that picks a logo image by the device language and fades it in over two seconds
 * whenever the activity starts. SplashAnimationListener loads the data during the fade and moves
 * on to the menu when it ends.
 */
package hit.postres.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import java.util.Locale;

public class PostresSplashActivity extends Activity {
    
    private ImageView logoView;
    /**
     * Called from onCreate after setContentView, so logoView exists before onStart animates it.
     */
    private void setupLogo() {
        int id = 0;
        
        logoView = findViewById(R.id.logo);
        
        if (Locale.getDefault().getLanguage().equals("en")) {
            id = R.drawable.postres_splash1_en;
        }
        else {
            id = R.drawable.postres_splash1;
        }
        
        logoView.setImageResource(id);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        super.onCreate(savedInstanceState);

        // Repeats the no-title and fullscreen requests made before super.onCreate; both sets still
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.activity_postres_splash);
        
        setupLogo();
    }

    @Override
    protected void onStart() {
        super.onStart();

        try {
            // Alpha runs from 0 (fully transparent) to 1 (fully opaque) over 2000 ms.
            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
             
            anim.setDuration(2000);
            anim.setAnimationListener(new SplashAnimationListener(this));
            logoView.startAnimation(anim);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
