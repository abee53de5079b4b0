package app.ads;

/** The app's ad flags (util.FileUtils) as the downloads button and the user lists name them. */
public final class FileUtils extends util.FileUtils {
    private FileUtils() {
    }
}
