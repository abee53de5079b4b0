// R8 name of media3's DefaultLoadControl (ExoPlayer.Builder's default load-control supplier builds one with no
// arguments; functional.FactorySupplier kind 2).
package b2;

import androidx.media3.exoplayer.DefaultLoadControl;

public class i extends DefaultLoadControl {
}
