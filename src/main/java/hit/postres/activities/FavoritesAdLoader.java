/*
 * Creates a new interstitial for the favorites activity and stores it in the activity's field. It
 * then attaches a FavoritesAdListener that points back through this loader, and loads the ad with
 * a default request.
 */
package hit.postres.activities;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class FavoritesAdLoader implements Runnable {

    final FavoritesAdTask task;

    FavoritesAdLoader(FavoritesAdTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Any earlier interstitial held by the activity is overwritten here on every run.
        this.task.activity.interstitial = new InterstitialAd(this.task.activity);
        this.task.activity.interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();

        this.task.activity.interstitial.setAdListener(new FavoritesAdListener(this));
        this.task.activity.interstitial.loadAd(adRequest);
    }
}
