/*
 * Holds a single label string, set once through the constructor.
 */
package app.model;

public class LabelBean {
    public String label;

    public LabelBean(String label, boolean isSelector) {
        this.label = label;
    }
}
