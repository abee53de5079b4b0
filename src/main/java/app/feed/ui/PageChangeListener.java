/*
 * Implements androidx.viewpager.widget.e_2 and keeps the one MutableIntState passed in at
 * construction.
 */
package app.feed.ui;

public final class PageChangeListener implements androidx.viewpager.widget.e_2 {
    public final androidx.compose.runtime.MutableIntState state;

    public PageChangeListener(androidx.compose.runtime.MutableIntState state) {
        this.state = state;
    }
}
