/*
 * Turns a file name into a drawable id by removing a given substring and looking up the rest in
 * the app's own package. It returns -1 when that drawable cannot be loaded. One lazily created
 * instance is shared.
 */
package hit.postres.content;

import android.content.Context;
import android.content.res.Resources;

public class ImageResolver {

    private static ImageResolver instance = null;

    private ImageResolver() {
        // We don't allow the constructor to be accessed.
    }

    public static ImageResolver getInstance() {
        if (instance == null) {
            instance = new ImageResolver();
        }

        return instance;
    }

    public int resolveDrawableId(Context context, String filename, String removePattern) {
        Resources res = context.getResources();
        String packageName = context.getPackageName();

        // replace removes every occurrence, so a.png.png with .png becomes a. An unknown name
        // gives id 0, which the getDrawable check then rejects.
        int resourceId = res.getIdentifier(filename.replace(removePattern, ""),
                "drawable", packageName);

        try {
            // Fails when no such drawable exists.
            res.getDrawable(resourceId);
        } catch (Exception e) {
            return -1;
        }

        return resourceId;
    }

}
