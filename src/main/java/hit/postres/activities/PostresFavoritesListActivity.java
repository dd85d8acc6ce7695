/*
 * Lists the desserts the shared repository returns as favourites, one row per dessert with its
 * title and an icon resolved from its icon name. The activity also attaches a banner ad and a
 * Timer that runs FavoritesAdTask. The list is built only in onCreate, so changes to favourites
 * show up only when the activity is created again. onPause and onDestroy cancel the timer, and
 * onResume replaces it with the same 20-second delay and 30-second period.
 */
package hit.postres.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import hit.dessert.data.DessertRepository;
import hit.dessert.data.DessertRepositoryImpl;
import hit.dessert.model.Dessert;
import hit.postres.content.EntryAdapter;
import hit.postres.content.ImageResolver;
import hit.postres.content.PostEntry;

import java.util.ArrayList;
import java.util.Timer;

public class PostresFavoritesListActivity extends Activity {

    /**
     * Each instance has its own timer. It is replaced in onCreate and on every resume.
     */
    private Timer adTimer;

    // AdMob Instance variables.
    private AdView adView;
    /**
     * Package-private and never assigned in this class, yet showInterstitial dereferences it, so
     * it must be set before that call.
     */
    InterstitialAd interstitial;
    /**
     * Cleared only in onResume, and set after a show, in onPause and in onDestroy.
     */
    boolean interstitialShown = false;

    // Layout variables
    private LinearLayout bannerLayout;
    ListView listView;

    // Content variables.
    private ArrayList items;
    private EntryAdapter adapter;

    DessertRepository repository = DessertRepositoryImpl.getInstance();

    private void bindViews() {
        listView = findViewById(R.id.listaPostresFavoritos);
        // Turns on fast-scroll for the favourites list.
        listView.setFastScrollEnabled(true);
        bannerLayout = findViewById(R.id.layoutBanner3);
    }

    /**
     * Muestra el interstitial
     */
    public void showInterstitial() {
        // The ad listener calls this once the ad loader has assigned interstitial and loaded it.
        if (interstitial.isLoaded() && !interstitialShown) {
            interstitial.show();
            interstitialShown = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_postres_favorites_list);
        bindViews();

        // Set the AdMob view.
        adView = new AdView(this);
        adView.setAdSize(AdSize.a);
        // Put in your secret key here.
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        bannerLayout.addView(adView);

        items = new ArrayList();

        ArrayList desserts = repository.getFavorites();
        ImageResolver resolver = ImageResolver.getInstance();
        for(int i = 0; i < desserts.size(); i++) {
            Dessert current = (Dessert) desserts.get(i);

            // Icon names are lowercased because Android resource names are lowercase, so Flan.png
            // becomes the drawable flan. A name with no matching drawable yields -1.
            int id = resolver.resolveDrawableId(this, current.getIconName().toLowerCase(), ".png");
            // Only key, title and image resource carry data; position and order are 0, and
            // subtitle and description are empty. The key is the dessert id, which getKey returns.
            PostEntry item = new PostEntry(current.getId(), current.getTitle(), 0, id, 0,
                    "", "");
            items.add(item);
        }

        // The adapter keeps a reference to this same items list rather than a copy.
        adapter = new EntryAdapter(getApplicationContext(), items);
        listView.setAdapter(adapter);

        // Content configurations.
        listView.setOnItemClickListener(new FavoritesItemClickListener(this));

        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);

        adTimer = new Timer();
        // First tick after 20 seconds, then every 30 seconds. onResume runs right after this,
        // cancels this timer and replaces it.
        adTimer.schedule(new FavoritesAdTask(this), 20000, 30000);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        interstitialShown = true;

        // Assumes onCreate finished and set adTimer.
        adTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        interstitialShown = true;

        adTimer.cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        interstitialShown = false;

        // A cancelled Timer rejects new tasks, so a fresh one is created each time.
        adTimer.cancel();
        adTimer = new Timer();
        adTimer.schedule(new FavoritesAdTask(this), 20000, 30000);
    }

}
