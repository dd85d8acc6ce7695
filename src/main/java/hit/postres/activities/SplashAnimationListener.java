/*
 * Drives the splash sequence. When the fade starts, it initializes the repository singleton with
 * the application context. When the fade ends, it starts the menu and finishes the splash
 * activity, so pressing back from the menu does not return to the splash.
 */
package hit.postres.activities;

import android.content.Intent;
import android.view.animation.Animation;

import hit.dessert.data.DessertRepositoryImpl;

class SplashAnimationListener implements Animation.AnimationListener {

    final PostresSplashActivity activity;

    SplashAnimationListener(PostresSplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        Intent i = new Intent(this.activity, PostresMenuActivity.class);
        this.activity.startActivity(i);
        this.activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }

    @Override
    public void onAnimationStart(Animation animation) {
        // Load the data while the splash animation runs
        DessertRepositoryImpl.getInstance().init(this.activity.getApplicationContext());
    }
}
