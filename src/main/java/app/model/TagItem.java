package app.model;

/**
 * Holds one tag's title, stored as given, including null.
 */
public class TagItem {
    public String title;

    public TagItem(String icon, String title, boolean isSelector) {
        this.title = title;
    }
}
