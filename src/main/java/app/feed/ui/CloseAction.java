/*
 * Closes the current screen when invoked, either by finishing the activity or by calling m on the
 * navigator.
 */
package app.feed.ui;

public final class CloseAction implements h6.a_2 {
    public final boolean finishActivity;
    public final android.app.Activity activity;
    public final i3.x_2 navigator;

    public CloseAction(boolean finishActivity, android.app.Activity activity, i3.x_2 navigator) {
        this.finishActivity = finishActivity;
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // With finishActivity false and a null navigator nothing happens; with it true, activity
        // must be non-null.
        if (this.finishActivity) {
            this.activity.finish();
        } else {
            i3.x_2 navigator = this.navigator;
            if (navigator != null) {
                navigator.m();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
