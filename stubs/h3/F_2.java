// R8 name of media3-ui's TimeBar.OnScrubListener. R8 dropped the unused TimeBar parameter: g = onScrubStart,
// m = onScrubMove, h = onScrubStop. The real callbacks hand on to them, so an F_2 can be added to a real TimeBar.
package h3;

import androidx.media3.ui.TimeBar;

public interface F_2 extends TimeBar.OnScrubListener {
    void g(long position);

    void m(long position);

    void h(long position, boolean canceled);

    @Override
    default void onScrubStart(TimeBar timeBar, long position) {
        g(position);
    }

    @Override
    default void onScrubMove(TimeBar timeBar, long position) {
        m(position);
    }

    @Override
    default void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        h(position, canceled);
    }
}
