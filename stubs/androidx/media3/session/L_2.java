// Stand-in for the R8-named media3-session MediaSessionImpl as its media-button PendingIntent factory (merged into
// app.media.MixedHelper) reads it: a.b is the session uri, a() the session's player. The app builds no session.
package androidx.media3.session;

import android.net.Uri;

public class L_2 {
    public Token a;

    public Object a() {
        return null;
    }

    public static class Token {
        public Uri b;
    }
}
