/*
 * Describes one category section: its title, content, selected flag and list of ItemBean entries.
 * CategoryBinding reads these to fill a header and a four-column icon grid, and it hides the grid
 * when selected is true.
 */
package app.model;

import android.graphics.drawable.Drawable;

import java.util.List;

public class SectionBean {
    public String title;

    public String content;

    public List<ItemBean> items;

    public boolean selected;

    public SectionBean(String title, String content, boolean selected, List<ItemBean> items) {
        this.title = title;
        this.content = content;
        this.selected = selected;
        this.items = items;
    }

    /**
     * For each entry, ItemBinding shows the icon drawable and uses the type string as the title
     * text.
     */
    public static class ItemBean {
        public Drawable icon;

        public String type;

        public String name;

        public ItemBean(Drawable icon, String type, String name, boolean selector) {
            this.icon = icon;
            this.name = name;
            this.type = type;
        }
    }


}
