/*
 * Builds a grid of dessert icons from every row the repository returns for an empty filter. Each
 * entry pairs a title with a drawable id looked up from the lowercased icon name, and taps go to a
 * GridItemClickListener. The ad timer exists only while the screen is visible: onResume makes a
 * fresh Timer running a GridAdTask, and onPause and onDestroy cancel it. interstitialShown allows
 * one interstitial per visible period; onResume clears it, and pause and destroy set it.
 */
package hit.postres.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;

import hit.dessert.data.DessertRepository;
import hit.dessert.data.DessertRepositoryImpl;
import hit.dessert.model.Dessert;
import hit.postres.content.GridEntryAdapter;
import hit.postres.content.ImageResolver;
import hit.postres.content.PostEntry;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Grid of dessert thumbnails; a tap stores the title and opens the dessert list. It also runs an
 * interstitial timer.
 */
public class PostresGridActivity extends Activity {

    /**
     * Replaced on every resume, because a cancelled java.util.Timer throws IllegalStateException
     * on any later schedule call.
     */
    private Timer adTimer;

    // AdMob Instance variables.
    InterstitialAd interstitial;
    /**
     * Stays false from onResume until the first interstitial is shown in that visible period.
     */
    boolean interstitialShown = false;

    // Layout variables
    GridView gridView;

    // Content variables.
    private ArrayList items;
    private GridEntryAdapter adapter;

    /**
     * Shared singleton; the tests open the splash screen before building this screen.
     */
    DessertRepository repository = DessertRepositoryImpl.getInstance();

    /**
     * Muestra el interstitial
     */
    public void showInterstitial() {
        // Shows only when an ad is loaded and none has been shown yet in this visible period. A
        // second call does nothing until onResume resets the flag.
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

        setContentView(R.layout.activity_postres_grid);
        gridView = findViewById(R.id.gridPostres);

        items = new ArrayList();

        // An empty filter returns every row, three with the bundled data.
        ArrayList desserts = repository.search("");
        ImageResolver resolver = ImageResolver.getInstance();
        for(int i = 0; i < desserts.size(); i++) {
            Dessert current = (Dessert) desserts.get(i);

            // With the bundled data, position 1 ("Arroz con leche") resolves to R.drawable.a.
            int id = resolver.resolveDrawableId(this, current.getIconName().toLowerCase(), ".png");
            items.add(new PostEntry(current.getTitle(), id));
        }

        adapter = new GridEntryAdapter(getApplicationContext(), items);
        gridView.setAdapter(adapter);

        // Content configurations.
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        // The ad timer starts in onResume, which always follows.
    }

    @Override
    public void onDestroy() {
        // Setting the flag first keeps a task that fires before the cancel takes effect from
        // showing an ad.
        interstitialShown = true;

        adTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        interstitialShown = true;

        adTimer.cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        interstitialShown = false;

        adTimer = new Timer();
        // First run after 20000 ms, then every 30000 ms: at 20 s, 50 s, 80 s and so on after
        // resume.
        adTimer.schedule(new GridAdTask(this), 20000, 30000);
    }

}
