package app.feed.ui;

/** The app's resources (mm.vkvideofeeddownload.R) as the files of this package name them. */
public final class R {
    public static final class drawable {
        public static final int ic_people = mm.vkvideofeeddownload.R.drawable.ic_people;
        public static final int ic_search = mm.vkvideofeeddownload.R.drawable.ic_search;
        public static final int ic_bbb_movie = mm.vkvideofeeddownload.R.drawable.ic_bbb_movie;
    }

    public static final class string {
        public static final int version_update = mm.vkvideofeeddownload.R.string.version_update;
    }
}
