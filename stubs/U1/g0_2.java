// R8 name of media3's VideoFrameProcessor.Factory (functional.FactorySupplier's default kind builds the real
// DefaultVideoFrameProcessor.Factory by reflection; media3-effect is not on the class path, so that path fails
// with IllegalStateException before the cast).
package U1;

import androidx.media3.common.VideoFrameProcessor;

public interface g0_2 extends VideoFrameProcessor.Factory {
}
