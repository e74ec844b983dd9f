/*
 * Holds one hot-list entry: a title, content text, a background colour string and a list of
 * ClassBean icons. toString() writes out every field, and the nested list prints through each
 * ClassBean's own toString().
 */
package app.model;

import java.util.List;

public class HotBean {

    public String title;
    public String content;
    public String bgColor;
    public List<ClassBean> classBeanList;

    public HotBean(String title, String content, String bgColor, List<ClassBean> list) {
        this.title = title;
        this.content = content;
        this.bgColor = bgColor;
        this.classBeanList = list;
    }

    @Override
    public String toString() {
        return "HotBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", bgColor='" + bgColor + '\'' +
                ", classBeanList=" + classBeanList +
                '}';
    }

    /**
     * Pairs an icon value with a selection flag. toString() labels the flag isSelector, which is
     * the constructor parameter's name, not the field's.
     */
    public static class ClassBean {
        public Integer iconUrl;
        public boolean selected;

        public ClassBean(Integer iconUrl, boolean isSelector) {
            this.iconUrl = iconUrl;
            this.selected = isSelector;
        }

        @Override
        public String toString() {
            return "ClassBean{" +
                    "iconUrl=" + iconUrl +
                    ", isSelector=" + selected +
                    '}';
        }
    }
}
