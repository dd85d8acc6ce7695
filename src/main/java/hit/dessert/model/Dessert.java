package hit.dessert.model;

/**
 * One row of table POSTRES, built from its nine columns in table order. SELECCIONADO is read by
 * the queries but no caller asks for it, so it is not kept.
 */
public class Dessert {

    private String id;
    private String title;
    private String iconName;
    private String imageName;
    private String bannerName;
    private String ingredients;
    private String recipe;
    private String favorite;

    /**
     * All nine are Strings in column order, so two swapped arguments still compile and silently
     * land in the wrong fields.
     */
    public Dessert(String id, String title, String iconName, String imageName, String bannerName,
                   String ingredients, String recipe, String selected, String favorite) {
        this.id = id;
        this.title = title;
        this.iconName = iconName;
        this.imageName = imageName;
        this.bannerName = bannerName;
        this.ingredients = ingredients;
        this.recipe = recipe;
        this.favorite = favorite;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconName() {
        return iconName;
    }

    public String getImageName() {
        return imageName;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getIngredients() {
        return ingredients;
    }

    public String getRecipe() {
        return recipe;
    }

    /**
     * Favourite state as text: the tests see "Si" once marked and an empty string once unmarked.
     */
    public String getFavorite() {
        return favorite;
    }
}
