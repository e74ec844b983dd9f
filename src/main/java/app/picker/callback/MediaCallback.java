/*
 * Reports a tap on one media list item, with its position and the item.
 */
package app.picker.callback;

/**
 * Hears a tap on one media row: its adapter position and its item.
 */
public interface MediaCallback<T> {

    void onMediaClick(int position, T media);
}
