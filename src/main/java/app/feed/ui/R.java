package app.feed.ui;

/** The app's resources (mm.vkvideofeeddownload.R) as the files of this package name them. */
public final class R {
    public static final class drawable {
        public static final int ic_people = mm.vkvideofeeddownload.R.drawable.ic_people;
        public static final int ic_search = mm.vkvideofeeddownload.R.drawable.ic_search;
    }
}
