package hit.postres.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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

/**
 * Main list of all desserts, filtered by the search box through ListSearchWatcher. It also runs a
 * banner ad and an interstitial timer.
 */
public class PostresListActivity extends Activity {

    /**
     * Each instance has its own timer. It is replaced in onCreate and on each resume.
     */
    private Timer adTimer;

    // AdMob Instance variables.
    private AdView adView;
    InterstitialAd interstitial;
    boolean interstitialShown = false;

    // Layout variables
    private LinearLayout bannerLayout;
    ListView listView;
    EditText searchBox;

    // Content variables.
    ArrayList items;
    EntryAdapter adapter;

    DessertRepository repository = DessertRepositoryImpl.getInstance();

    private void bindViews() {
        listView = findViewById(R.id.listaPostres);
        listView.setFastScrollEnabled(true);
        bannerLayout = findViewById(R.id.layoutBanner);
        searchBox = findViewById(R.id.editTextBuscador);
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
        // A failure anywhere in setup opens the splash screen. In that case adTimer may stay
        // null, and onPause and onDestroy call cancel on it.
        try {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_postres_list);
            bindViews();

            // Hide Keyboard
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // Set the AdMob view.
            adView = new AdView(this);
            adView.setAdSize(AdSize.a);
            // Put in your secret key here.
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            bannerLayout.addView(adView);

            items = new ArrayList();

            // An empty query is used to load every dessert as the starting contents of the list.
            ArrayList desserts = repository.search("");
            ImageResolver resolver = ImageResolver.getInstance();
            for(int i = 0; i < desserts.size(); i++) {
                Dessert current = (Dessert) desserts.get(i);

                // Icon file names are lower-cased and have ".png" removed to give the drawable
                // name. An icon that does not resolve gives -1.
                int id = resolver.resolveDrawableId(this, current.getIconName().toLowerCase(), ".png");
                PostEntry item = new PostEntry(current.getId(), current.getTitle(), 0, id, 0,
                        "", "");
                items.add(item);
            }

            // The adapter keeps a reference to items, so the search watcher can change this list
            // and the adapter will reflect it.
            adapter = new EntryAdapter(getApplicationContext(), items);
            listView.setAdapter(adapter);

            // Content configurations.
            listView.setOnItemClickListener(new ListItemClickListener(this));
            searchBox.addTextChangedListener(new ListSearchWatcher(this));

            // Request for Ads
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            adView.loadAd(adRequest);

            adTimer = new Timer();
            // First tick after 25 seconds, then every 35 seconds. onResume cancels this timer and
            // schedules the same timing again right after this.
            adTimer.schedule(new ListAdTask(this), 25000, 35000);

        } catch (Exception ex) {
            startActivity(new Intent(this, PostresSplashActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        interstitialShown = true;

        adTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        interstitialShown = true;

        // A cancelled Timer cannot be restarted, which is why onResume creates a new one.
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

        if (adTimer != null) {
            adTimer.cancel();
        }
        adTimer = new Timer();
        adTimer.schedule(new ListAdTask(this), 25000, 35000);
    }

}
