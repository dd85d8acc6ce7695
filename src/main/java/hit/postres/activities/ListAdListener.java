/*
 * Ad callbacks for the list screen: a() triggers showInterstitial on the list activity, and c()
 * resets its interstitialShown flag after super.c().
 */
package hit.postres.activities;

import com.google.android.gms.ads.AdListener;

class ListAdListener extends AdListener {

    final ListAdLoader loader;

    ListAdListener(ListAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a() {
        this.loader.task.activity.showInterstitial();
    }

    @Override
    public void c() { 
        super.c();
        this.loader.task.activity.interstitialShown = false; 
    }
}
