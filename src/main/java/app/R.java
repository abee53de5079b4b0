package app;

/** The app's resources (mm.vkvideofeeddownload.R) as the files importing app.R name them. */
public final class R {
    public static final class drawable {
        public static final int like = mm.vkvideofeeddownload.R.drawable.like;
    }
}
