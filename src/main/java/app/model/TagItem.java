package app.model;

/**
 * Holds one album picture's path, stored as given, including null.
 */
public class TagItem {
    public String path;

    public TagItem(String name, String path, boolean isSelector) {
        this.path = path;
    }
}
