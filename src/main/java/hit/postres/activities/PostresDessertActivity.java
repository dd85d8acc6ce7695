/*
 * Shows one dessert on a full-screen page. The data comes from whichever dessert the shared
 * repository reports as selected: title, recipe, main and banner images, favourite icon and up to
 * twelve ingredient rows. Tapping the favourite icon flips that flag in the repository. onCreate
 * builds everything inside one try block, and any exception sends the user to the splash screen
 * and finishes this activity. A banner ad goes into a layout container, and a java.util.Timer runs
 * DessertAdTask; onResume replaces the timer and onPause and onDestroy cancel it, while
 * interstitialShown limits showInterstitial to one show per resumed period.
 */
package hit.postres.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import hit.dessert.data.DessertRepository;
import hit.dessert.data.DessertRepositoryImpl;
import hit.dessert.model.Dessert;
import hit.postres.content.ImageResolver;

import java.util.Locale;
import java.util.Timer;

public class PostresDessertActivity extends Activity {

    /**
     * Each instance of the screen has its own timer, and each onCreate or onResume replaces it.
     */
    private Timer adTimer;

    /**
     * Taken from DessertRepositoryImpl.getInstance() when the activity object is constructed. The
     * selected dessert and the favourite toggle both go through this shared object, so the screen
     * shows whatever dessert the repository holds as selected at the moment onCreate runs.
     */
    private DessertRepository repository = DessertRepositoryImpl.getInstance();

    // AdMob Instance variables.
    private AdView adView;
    /**
     * Package-private and never assigned in this class. showInterstitial dereferences it directly,
     * so it must be non-null before that method is called.
     */
    InterstitialAd interstitial;
    /**
     * Becomes true after a show and in onPause and onDestroy, and is reset to false only in
     * onResume. While it is true, showInterstitial does nothing.
     */
    boolean interstitialShown = false;

    // Layout variables
    private LinearLayout bannerLayout;
    /**
     * bannerImage and mainImage receive drawables resolved from the selected dessert's banner and
     * image names in onCreate.
     */
    private ImageView bannerImage, mainImage;
    /**
     * The twelve bullet images pair one-to-one by number with the twelve ingredient texts below,
     * and onCreate always shows or hides each pair together.
     */
    private ImageView bulletImage1, bulletImage2, bulletImage3, bulletImage4, bulletImage5, bulletImage6;
    private ImageView bulletImage7, bulletImage8, bulletImage9, bulletImage10, bulletImage11, bulletImage12;
    private TextView ingredientText1, ingredientText2, ingredientText3, ingredientText4, ingredientText5, ingredientText6;
    private TextView ingredientText7, ingredientText8, ingredientText9, ingredientText10, ingredientText11, ingredientText12;
    /**
     * Section labels whose layout text is replaced with English words only when the default
     * locale's language is en.
     */
    private TextView ingredientsLabel, recipeLabel;
    private TextView titleText, recipeText;
    /**
     * Shows either favorite_yes or favorite_no. onCreate sets it from the dessert's flag and
     * onClickFavorito flips it on each tap.
     */
    private ImageView favoriteIcon;

    /**
     * Looks up every field by id in the layout installed by setContentView, so it must run after
     * that call. An id missing from the layout leaves its field null, and the first use of that
     * field in onCreate throws, which the catch there turns into a jump to the splash screen.
     */
    private void bindViews() {
        bannerImage = findViewById(R.id.imageViewBanner);
        mainImage = findViewById(R.id.imageViewImagen);
        bulletImage1 = findViewById(R.id.bullet1);
        bulletImage2 = findViewById(R.id.bullet2);
        bulletImage3 = findViewById(R.id.bullet3);
        bulletImage4 = findViewById(R.id.bullet4);
        bulletImage5 = findViewById(R.id.bullet5);
        bulletImage6 = findViewById(R.id.bullet6);
        bulletImage7 = findViewById(R.id.bullet7);
        bulletImage8 = findViewById(R.id.bullet8);
        bulletImage9 = findViewById(R.id.bullet9);
        bulletImage10 = findViewById(R.id.bullet10);
        bulletImage11 = findViewById(R.id.bullet11);
        bulletImage12 = findViewById(R.id.bullet12);
        ingredientText1 = findViewById(R.id.textIngredient1);
        ingredientText2 = findViewById(R.id.textIngredient2);
        ingredientText3 = findViewById(R.id.textIngredient3);
        ingredientText4 = findViewById(R.id.textIngredient4);
        ingredientText5 = findViewById(R.id.textIngredient5);
        ingredientText6 = findViewById(R.id.textIngredient6);
        ingredientText7 = findViewById(R.id.textIngredient7);
        ingredientText8 = findViewById(R.id.textIngredient8);
        ingredientText9 = findViewById(R.id.textIngredient9);
        ingredientText10 = findViewById(R.id.textIngredient10);
        ingredientText11 = findViewById(R.id.textIngredient11);
        ingredientText12 = findViewById(R.id.textIngredient12);
        titleText = findViewById(R.id.titulo);
        recipeText = findViewById(R.id.receta);
        // Container that receives the AdView created in code near the end of onCreate.
        bannerLayout = findViewById(R.id.layoutBanner2);
        favoriteIcon = findViewById(R.id.imageViewFavorite);
        ingredientsLabel = findViewById(R.id.tituloIngredientes);
        recipeLabel = findViewById(R.id.tituloReceta);
    }

    /**
     * Muestra el interstitial
     */
    public void showInterstitial() {
        // The ad listener calls this once the ad loader has assigned interstitial and loaded it.
        if (interstitial.isLoaded() && !interstitialShown) {
            interstitial.show();
            // Blocks further shows until onResume clears the flag again, so the interstitial
            // appears at most once per resumed period.
            interstitialShown = true;
        }
    }

    /**
     * Reads the repository's current selection, not a dessert captured at creation. The favourite
     * flag counts as set only for the exact string Si; the icon switches to the opposite state,
     * and toggleFavorite is called with the dessert id in both branches.
     */
    public void onClickFavorito(View view) {
        Dessert selected = repository.getSelected();
        // Any value other than exactly Si, including a different case such as si, is treated as
        // not favourite, so the tap then sets the yes icon.
        if (selected.getFavorite().equals("Si")) {
            favoriteIcon.setImageResource(R.drawable.favorite_no);
            // Same repository call as the other branch; only the icon resource differs between the
            // two.
            repository.toggleFavorite(selected.getId());
        } else {
            favoriteIcon.setImageResource(R.drawable.favorite_yes);
            repository.toggleFavorite(selected.getId());
        }
    }

    /**
     * Works in a fixed order: window features first, then setContentView, bindViews, content from
     * the selected dessert, and finally the banner ad and ad timer. If an exception happens
     * partway, fields set after that point, such as adView and adTimer, stay null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Must come before setContentView, because Android throws when a window feature is
            // requested after content has been added. Here that exception would land in the catch
            // below and open the splash screen.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_postres_dessert);
            bindViews();

            // Locale.getDefault() with en_US or en_GB gives the language en and switches both
            // labels, while es_ES keeps the layout's own text. Only these two labels change;
            // title, recipe and ingredients are shown as stored.
            if (Locale.getDefault().getLanguage().equals("en")) {
                ingredientsLabel.setText("Ingredients");
                recipeLabel.setText("Recipe");
            }

            // Read once here, so a later change of selection in the repository does not refresh
            // this screen until it is created again.
            Dessert selected = repository.getSelected();

            int imageId, bannerId, favoriteId;
            ImageResolver resolver = ImageResolver.getInstance();
            // resolveDrawableId removes the given extension from the stored name and looks up the
            // rest as a drawable. A name such as tarta.jpg maps to the drawable tarta, and -1
            // comes back when no such drawable can be loaded.
            imageId = resolver.resolveDrawableId(this, selected.getImageName(), ".jpg");
            bannerId = resolver.resolveDrawableId(this, selected.getBannerName(), ".png");
            // The icon names here carry no .png suffix, so the removal step in resolveDrawableId
            // leaves them unchanged. onClickFavorito refers to the same two drawables through
            // R.drawable constants.
            if (selected.getFavorite().equals("Si")) {
                // Es favorito
                favoriteId = resolver.resolveDrawableId(this, "favorite_yes", ".png");
            } else {
                // No es favorito
                favoriteId = resolver.resolveDrawableId(this, "favorite_no", ".png");
            }

            // A -1 from the resolver is passed straight to setImageResource without a check.
            bannerImage.setImageResource(bannerId);
            mainImage.setImageResource(imageId);
            favoriteIcon.setImageResource(favoriteId);
            titleText.setText(selected.getTitle());
            recipeText.setText(selected.getRecipe());

            // Ingredients are stored as one string joined by underscores, so Azucar_Harina_Huevos
            // splits into three entries. String.split drops trailing empty strings, so
            // Azucar_Harina_ gives two. An empty string yields one empty entry, and a string made
            // only of underscores, such as __, yields an empty array.
            String[] ingredients = selected.getIngredients().split("_");
            // The nested checks form a ladder: at depth k, row k is shown with ingredients[k-1],
            // and the first failed check hides that row and every row after it. With three
            // ingredients, rows 1 to 3 show and rows 4 to 12 are set to GONE. Entries past the
            // twelfth are never displayed.
            if (ingredients.length > 0) {
                bulletImage1.setVisibility(View.VISIBLE);
                ingredientText1.setVisibility(View.VISIBLE);
                ingredientText1.setText(ingredients[0]);

                if (ingredients.length > 1) {
                    bulletImage2.setVisibility(View.VISIBLE);
                    ingredientText2.setVisibility(View.VISIBLE);
                    ingredientText2.setText(ingredients[1]);

                    if (ingredients.length > 2) {
                        bulletImage3.setVisibility(View.VISIBLE);
                        ingredientText3.setVisibility(View.VISIBLE);
                        ingredientText3.setText(ingredients[2]);

                        if (ingredients.length > 3) {
                            bulletImage4.setVisibility(View.VISIBLE);
                            ingredientText4.setVisibility(View.VISIBLE);
                            ingredientText4.setText(ingredients[3]);

                            if (ingredients.length > 4) {
                                bulletImage5.setVisibility(View.VISIBLE);
                                ingredientText5.setVisibility(View.VISIBLE);
                                ingredientText5.setText(ingredients[4]);

                                if (ingredients.length > 5) {
                                    bulletImage6.setVisibility(View.VISIBLE);
                                    ingredientText6.setVisibility(View.VISIBLE);
                                    ingredientText6.setText(ingredients[5]);

                                    if (ingredients.length > 6) {
                                        bulletImage7.setVisibility(View.VISIBLE);
                                        ingredientText7.setVisibility(View.VISIBLE);
                                        ingredientText7.setText(ingredients[6]);

                                        if (ingredients.length > 7) {
                                            bulletImage8.setVisibility(View.VISIBLE);
                                            ingredientText8.setVisibility(View.VISIBLE);
                                            ingredientText8.setText(ingredients[7]);

                                            if (ingredients.length > 8) {
                                                bulletImage9.setVisibility(View.VISIBLE);
                                                ingredientText9.setVisibility(View.VISIBLE);
                                                ingredientText9.setText(ingredients[8]);

                                                if (ingredients.length > 9) {
                                                    bulletImage10.setVisibility(View.VISIBLE);
                                                    ingredientText10.setVisibility(View.VISIBLE);
                                                    ingredientText10.setText(ingredients[9]);

                                                    if (ingredients.length > 10) {
                                                        bulletImage11.setVisibility(View.VISIBLE);
                                                        ingredientText11.setVisibility(View.VISIBLE);
                                                        ingredientText11.setText(ingredients[10]);

                                                        if (ingredients.length > 11) {
                                                            bulletImage12.setVisibility(View.VISIBLE);
                                                            ingredientText12.setVisibility(View.VISIBLE);
                                                            ingredientText12.setText(ingredients[11]);
                                                        } else {
                                                            // Reached with exactly eleven ingredients; only the
                                                            // last row is hidden.
                                                            bulletImage12.setVisibility(View.GONE);
                                                            ingredientText12.setVisibility(View.GONE);
                                                        }

                                                    } else {
                                                        // Reached with exactly ten ingredients.
                                                        bulletImage11.setVisibility(View.GONE);
                                                        ingredientText11.setVisibility(View.GONE);
                                                        bulletImage12.setVisibility(View.GONE);
                                                        ingredientText12.setVisibility(View.GONE);
                                                    }

                                                } else {
                                                    bulletImage10.setVisibility(View.GONE);
                                                    ingredientText10.setVisibility(View.GONE);
                                                    bulletImage11.setVisibility(View.GONE);
                                                    ingredientText11.setVisibility(View.GONE);
                                                    bulletImage12.setVisibility(View.GONE);
                                                    ingredientText12.setVisibility(View.GONE);
                                                }

                                            } else {
                                                // Reached with exactly eight ingredients. GONE
                                                // rather than INVISIBLE means the hidden rows take
                                                // no space in the layout.
                                                bulletImage9.setVisibility(View.GONE);
                                                ingredientText9.setVisibility(View.GONE);
                                                bulletImage10.setVisibility(View.GONE);
                                                ingredientText10.setVisibility(View.GONE);
                                                bulletImage11.setVisibility(View.GONE);
                                                ingredientText11.setVisibility(View.GONE);
                                                bulletImage12.setVisibility(View.GONE);
                                                ingredientText12.setVisibility(View.GONE);
                                            }

                                        } else {
                                            bulletImage8.setVisibility(View.GONE);
                                            ingredientText8.setVisibility(View.GONE);
                                            bulletImage9.setVisibility(View.GONE);
                                            ingredientText9.setVisibility(View.GONE);
                                            bulletImage10.setVisibility(View.GONE);
                                            ingredientText10.setVisibility(View.GONE);
                                            bulletImage11.setVisibility(View.GONE);
                                            ingredientText11.setVisibility(View.GONE);
                                            bulletImage12.setVisibility(View.GONE);
                                            ingredientText12.setVisibility(View.GONE);
                                        }

                                    } else {
                                        bulletImage7.setVisibility(View.GONE);
                                        ingredientText7.setVisibility(View.GONE);
                                        bulletImage8.setVisibility(View.GONE);
                                        ingredientText8.setVisibility(View.GONE);
                                        bulletImage9.setVisibility(View.GONE);
                                        ingredientText9.setVisibility(View.GONE);
                                        bulletImage10.setVisibility(View.GONE);
                                        ingredientText10.setVisibility(View.GONE);
                                        bulletImage11.setVisibility(View.GONE);
                                        ingredientText11.setVisibility(View.GONE);
                                        bulletImage12.setVisibility(View.GONE);
                                        ingredientText12.setVisibility(View.GONE);
                                    }

                                } else {
                                    bulletImage6.setVisibility(View.GONE);
                                    ingredientText6.setVisibility(View.GONE);
                                    bulletImage7.setVisibility(View.GONE);
                                    ingredientText7.setVisibility(View.GONE);
                                    bulletImage8.setVisibility(View.GONE);
                                    ingredientText8.setVisibility(View.GONE);
                                    bulletImage9.setVisibility(View.GONE);
                                    ingredientText9.setVisibility(View.GONE);
                                    bulletImage10.setVisibility(View.GONE);
                                    ingredientText10.setVisibility(View.GONE);
                                    bulletImage11.setVisibility(View.GONE);
                                    ingredientText11.setVisibility(View.GONE);
                                    bulletImage12.setVisibility(View.GONE);
                                    ingredientText12.setVisibility(View.GONE);
                                }

                            } else {
                                bulletImage5.setVisibility(View.GONE);
                                ingredientText5.setVisibility(View.GONE);
                                bulletImage6.setVisibility(View.GONE);
                                ingredientText6.setVisibility(View.GONE);
                                bulletImage7.setVisibility(View.GONE);
                                ingredientText7.setVisibility(View.GONE);
                                bulletImage8.setVisibility(View.GONE);
                                ingredientText8.setVisibility(View.GONE);
                                bulletImage9.setVisibility(View.GONE);
                                ingredientText9.setVisibility(View.GONE);
                                bulletImage10.setVisibility(View.GONE);
                                ingredientText10.setVisibility(View.GONE);
                                bulletImage11.setVisibility(View.GONE);
                                ingredientText11.setVisibility(View.GONE);
                                bulletImage12.setVisibility(View.GONE);
                                ingredientText12.setVisibility(View.GONE);
                            }

                        } else {
                            bulletImage4.setVisibility(View.GONE);
                            ingredientText4.setVisibility(View.GONE);
                            bulletImage5.setVisibility(View.GONE);
                            ingredientText5.setVisibility(View.GONE);
                            bulletImage6.setVisibility(View.GONE);
                            ingredientText6.setVisibility(View.GONE);
                            bulletImage7.setVisibility(View.GONE);
                            ingredientText7.setVisibility(View.GONE);
                            bulletImage8.setVisibility(View.GONE);
                            ingredientText8.setVisibility(View.GONE);
                            bulletImage9.setVisibility(View.GONE);
                            ingredientText9.setVisibility(View.GONE);
                            bulletImage10.setVisibility(View.GONE);
                            ingredientText10.setVisibility(View.GONE);
                            bulletImage11.setVisibility(View.GONE);
                            ingredientText11.setVisibility(View.GONE);
                            bulletImage12.setVisibility(View.GONE);
                            ingredientText12.setVisibility(View.GONE);
                        }

                    } else {
                        bulletImage3.setVisibility(View.GONE);
                        ingredientText3.setVisibility(View.GONE);
                        bulletImage4.setVisibility(View.GONE);
                        ingredientText4.setVisibility(View.GONE);
                        bulletImage5.setVisibility(View.GONE);
                        ingredientText5.setVisibility(View.GONE);
                        bulletImage6.setVisibility(View.GONE);
                        ingredientText6.setVisibility(View.GONE);
                        bulletImage7.setVisibility(View.GONE);
                        ingredientText7.setVisibility(View.GONE);
                        bulletImage8.setVisibility(View.GONE);
                        ingredientText8.setVisibility(View.GONE);
                        bulletImage9.setVisibility(View.GONE);
                        ingredientText9.setVisibility(View.GONE);
                        bulletImage10.setVisibility(View.GONE);
                        ingredientText10.setVisibility(View.GONE);
                        bulletImage11.setVisibility(View.GONE);
                        ingredientText11.setVisibility(View.GONE);
                        bulletImage12.setVisibility(View.GONE);
                        ingredientText12.setVisibility(View.GONE);
                    }

                } else {
                    // Reached with exactly one ingredient, which also covers an empty ingredient
                    // string, since split returns one empty entry for it.
                    bulletImage2.setVisibility(View.GONE);
                    ingredientText2.setVisibility(View.GONE);
                    bulletImage3.setVisibility(View.GONE);
                    ingredientText3.setVisibility(View.GONE);
                    bulletImage4.setVisibility(View.GONE);
                    ingredientText4.setVisibility(View.GONE);
                    bulletImage5.setVisibility(View.GONE);
                    ingredientText5.setVisibility(View.GONE);
                    bulletImage6.setVisibility(View.GONE);
                    ingredientText6.setVisibility(View.GONE);
                    bulletImage7.setVisibility(View.GONE);
                    ingredientText7.setVisibility(View.GONE);
                    bulletImage8.setVisibility(View.GONE);
                    ingredientText8.setVisibility(View.GONE);
                    bulletImage9.setVisibility(View.GONE);
                    ingredientText9.setVisibility(View.GONE);
                    bulletImage10.setVisibility(View.GONE);
                    ingredientText10.setVisibility(View.GONE);
                    bulletImage11.setVisibility(View.GONE);
                    ingredientText11.setVisibility(View.GONE);
                    bulletImage12.setVisibility(View.GONE);
                    ingredientText12.setVisibility(View.GONE);
                }

            } else {
                // Reached only when split returns an empty array, as for __; every row is hidden.
                bulletImage1.setVisibility(View.GONE);
                ingredientText1.setVisibility(View.GONE);
                bulletImage2.setVisibility(View.GONE);
                ingredientText2.setVisibility(View.GONE);
                bulletImage3.setVisibility(View.GONE);
                ingredientText3.setVisibility(View.GONE);
                bulletImage4.setVisibility(View.GONE);
                ingredientText4.setVisibility(View.GONE);
                bulletImage5.setVisibility(View.GONE);
                ingredientText5.setVisibility(View.GONE);
                bulletImage6.setVisibility(View.GONE);
                ingredientText6.setVisibility(View.GONE);
                bulletImage7.setVisibility(View.GONE);
                ingredientText7.setVisibility(View.GONE);
                bulletImage8.setVisibility(View.GONE);
                ingredientText8.setVisibility(View.GONE);
                bulletImage9.setVisibility(View.GONE);
                ingredientText9.setVisibility(View.GONE);
                bulletImage10.setVisibility(View.GONE);
                ingredientText10.setVisibility(View.GONE);
                bulletImage11.setVisibility(View.GONE);
                ingredientText11.setVisibility(View.GONE);
                bulletImage12.setVisibility(View.GONE);
                ingredientText12.setVisibility(View.GONE);
            }

            // Set the AdMob view.
            adView = new AdView(this);
            adView.setAdSize(AdSize.a);
            // Put in your secret key here.
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // The AdView exists only if onCreate got this far. The adView null checks in the
            // lifecycle methods cover an earlier failure.
            bannerLayout.addView(adView);

            AdRequest bannerRequest = new AdRequest.Builder()
                    .build();

            adView.loadAd(bannerRequest);

            // java.util.Timer runs its tasks on one background thread, not the main thread. A
            // cancelled Timer cannot accept new tasks, which is why each restart builds a new
            // instance.
            adTimer = new Timer();
            // Schedules a first run after 25 seconds and then one every 40 seconds. In the normal
            // start path, onResume follows at once and replaces this timer before its first run.
            adTimer.schedule(new DessertAdTask(this), 25000, 40000);
        } catch (Exception ex) {
            // Opens the splash screen and finishes this activity, so a partly filled dessert page
            // is not left on display.
            startActivity(new Intent(this, PostresSplashActivity.class));
            finish();
        }
    }

    /**
     * Releases the ad view, stops interstitial shows and cancels the timer, then clears the image
     * drawables after super.onDestroy. The image clearing uses the bound views without checks, so
     * it relies on bindViews having completed.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Makes any later showInterstitial call on this instance a no-op.
        interstitialShown = true;

        // The catch in onCreate finishes the screen, and may leave adTimer null.
        if (adTimer != null) {
            adTimer.cancel();
        }
        super.onDestroy();
        // Clears the drawable of each image view: banner, main image and all twelve bullets.
        // Ingredient texts and labels are left as they are.
        bannerImage.setImageDrawable(null);
        mainImage.setImageDrawable(null);
        bulletImage1.setImageDrawable(null);
        bulletImage2.setImageDrawable(null);
        bulletImage3.setImageDrawable(null);
        bulletImage4.setImageDrawable(null);
        bulletImage5.setImageDrawable(null);
        bulletImage6.setImageDrawable(null);
        bulletImage7.setImageDrawable(null);
        bulletImage8.setImageDrawable(null);
        bulletImage9.setImageDrawable(null);
        bulletImage10.setImageDrawable(null);
        bulletImage11.setImageDrawable(null);
        bulletImage12.setImageDrawable(null);
    }

    /**
     * Pauses the banner, blocks interstitial shows and cancels the timer, which onResume later
     * replaces. adTimer is dereferenced here without a check, so it must have been set by onCreate
     * or an earlier onResume.
     */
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
    protected void onResume() {
        // Runs on the first show as well, right after onCreate, so the timer created in onCreate is
        // cancelled before it is replaced.
        super.onResume();
        // adView is null only when onCreate failed before creating it.
        if (adView != null) {
            adView.resume();
        }
        // Allows one interstitial show again until the next onPause.
        interstitialShown = false;

        adTimer.cancel();
        adTimer = new Timer();
        // Each resume restarts the 25-second delay before the first run, followed by one run every
        // 45 seconds. Leaving the screen and coming back therefore postpones the task again.
        adTimer.schedule(new DessertAdTask(this), 25000, 45000);
    }

}
