package util;

/**
 * The app's ad flags, kept for the process (each interstitial is requested once): opening the downloads
 * (adInitState), opening a profile from a user list (interstitialRequested), playing a post's video (adRequested),
 * starting a video download (interstitialLoading), and the count ResetCountdownTimer clears (resetCount).
 * app.ads.FileUtils and app.download.ui.FileUtils are the same flags under the names their callers use.
 */
public class FileUtils {
    public static int adInitState;
    public static int interstitialRequested;
    public static int adRequested;
    public static int interstitialLoading;
    public static int resetCount;
}
