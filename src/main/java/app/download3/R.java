package app.download3;

/** The app's resources (mm.vkvideofeeddownload.R) as the files of this package name them. */
public final class R {
    public static final class drawable {
        public static final int ic_favorite = mm.vkvideofeeddownload.R.drawable.ic_favorite;
        public static final int ic_heart_filled = mm.vkvideofeeddownload.R.drawable.ic_heart_filled;
        public static final int ic_more_vert = mm.vkvideofeeddownload.R.drawable.ic_more_vert;
        public static final int outline_content_copy_24 = mm.vkvideofeeddownload.R.drawable.outline_content_copy_24;
        public static final int outline_download_24 = mm.vkvideofeeddownload.R.drawable.outline_download_24;
        public static final int outline_ios_share_24 = mm.vkvideofeeddownload.R.drawable.outline_ios_share_24;
        public static final int outline_visibility_off_24 = mm.vkvideofeeddownload.R.drawable.outline_visibility_off_24;
        public static final int report_40dp = mm.vkvideofeeddownload.R.drawable.report_40dp;
        public static final int round_downloading_24 = mm.vkvideofeeddownload.R.drawable.round_downloading_24;
    }

    public static final class id {
        public static final int main_view = mm.vkvideofeeddownload.R.id.main_view;
    }

    public static final class layout {
        public static final int attachments = mm.vkvideofeeddownload.R.layout.attachments;
    }
}
