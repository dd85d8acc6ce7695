/*
 * Main menu screen. It shows a header image chosen by the device language, and its click handlers
 * open the about, dessert list or favorites screens or a mail chooser. The about button is
 * darkened when clicked and cleared in onResume, so the tint lasts only while another screen
 * covers this one. The repository is fetched once, when the activity is constructed, and is
 * consulted only to see whether any favorites exist.
 */
package hit.postres.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Locale;

import hit.dessert.data.DessertRepository;
import hit.dessert.data.DessertRepositoryImpl;

public class PostresMenuActivity extends Activity {

    private ImageView headerImage;
    private ImageView aboutButton;
    private DessertRepository repository = DessertRepositoryImpl.getInstance();

    /**
     * Must run after setContentView because both views are looked up in the inflated layout;
     * onResume depends on aboutButton being set here.
     */
    private void setupHeader() {
        this.headerImage = findViewById(R.id.menu_header_img);
        this.aboutButton = findViewById(R.id.menu_about_button);

        int id;
        // Only the language code "en" selects the English header; every other language gets the
        // default image.
        if (Locale.getDefault().getLanguage().equals("en")) {
            id = R.drawable.menu_header_en;
        }
        else {
            id = R.drawable.menu_header;
        }
        this.headerImage.setImageResource(id);
    }
    
    public void onClickAboutUs(View view) {
        try {
            // Darken the button; the filter is cleared again in onResume
            this.aboutButton.getDrawable().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
            Intent i = new Intent(this, AboutUsActivity.class);
            startActivity(i);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void onClickSeeDeserts(View view) {
        try {
            Intent i = new Intent(this, PostresListActivity.class);
            startActivity(i);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void onClickSeeFavorites(View view) {
        // A null or empty favorites collection shows a short toast instead of opening the
        // favorites screen.
        if (repository.getFavorites() != null && !repository.getFavorites().isEmpty()) {
            try {
                Intent i = new Intent(this, PostresFavoritesListActivity.class);
                startActivity(i);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
            Toast.makeText(getApplicationContext(), R.string.no_hay_favoritos, Toast.LENGTH_SHORT).show();
    }
    
    public void onClickSendReceipes(View view) {
    	// The message/rfc822 type asks the system for apps that handle mail; the recipient is
    	// fixed, and the subject and body come from string resources.
    	Intent i = new Intent(Intent.ACTION_SEND);
    	i.setType("message/rfc822");
    	i.putExtra(Intent.EXTRA_EMAIL  ,new String[]{"recipes@mail.example"});
    	i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.receta));
    	i.putExtra(Intent.EXTRA_TEXT   , getString(R.string.texto_mail));
    	startActivity(android.content.Intent.createChooser(i, "")); 
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before setContentView, which is why these calls
        // precede super.onCreate and the layout.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        
        this.setupHeader();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes the tint added in onClickAboutUs when the user comes back; aboutButton is
        // already set because onCreate runs before onResume.
        this.aboutButton.getDrawable().clearColorFilter();
    }
}
