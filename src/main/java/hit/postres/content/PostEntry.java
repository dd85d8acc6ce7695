/*
 * Holds one list entry's display data: a key, a title, and drawable ids for a full image and a
 * thumbnail. The short constructor fills only title and thumbnail, and the long one fills every
 * field except thumbnail. Only title, the two image ids and key have getters.
 */
package hit.postres.content;

@SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
public class PostEntry {

    private String key;
    private String title;
    private String subtitle;
    private String description;
    private int imageResource;
    private int thumbnailResource;
    private int order;
    private int position;

    public PostEntry(String title, int thumbnailResource) {
        this.title = title;
        this.thumbnailResource = thumbnailResource;
    }

    public PostEntry(String key, String title, int position, int imageResource, int order, String subtitle,
                     String description) {
        this.key = key;
        this.title = title;
        this.position = position;
        this.imageResource = imageResource;
        this.order = order;
        this.subtitle = subtitle;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public int getThumbnailResource() {
        return thumbnailResource;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getKey() {
        return key;
    }
}
