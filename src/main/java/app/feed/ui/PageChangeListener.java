package app.feed.ui;

/**
 * Keeps the state it is given. No listener method is overridden in this class.
 */
public final class PageChangeListener implements androidx.viewpager.widget.e_2 {
    public final Q.M0_2 state;

    public PageChangeListener(Q.M0_2 state) {
        this.state = state;
    }
}
