// Stand-in for the VK SDK's VKAccessToken: the signed-in session (token, user id, lifetime), kept in the default
// SharedPreferences under VK_SDK_ACCESS_TOKEN_PLEASE_DONT_TOUCH in the SDK's "key=value&..." form.
// auth.SessionCache is the same class under the name the sign-out code uses; every instance is one of those.
package sdk;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.LinkedHashMap;
import java.util.Map;

import codec.ApiRequestCodec;

public class SessionCache {
    public static final String PREF_KEY = "VK_SDK_ACCESS_TOKEN_PLEASE_DONT_TOUCH";

    public String token;
    /** expires_in, seconds; 0 never expires. */
    public int timeout;
    /** When the token was received, ms. */
    public long savedAt;
    public String userId;
    /** https_required: set on API error 16, saved, and the request sent again. */
    public boolean expired;

    protected SessionCache() {
    }

    public boolean isExpired() {
        return timeout > 0 && timeout * 1000L + savedAt < System.currentTimeMillis();
    }

    public Map<String, String> toParams() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("access_token", token);
        map.put("expires_in", String.valueOf(timeout));
        map.put("user_id", userId);
        map.put("created", String.valueOf(savedAt));
        if (expired) {
            map.put("https_required", "1");
        }
        return map;
    }

    /** From the sign-in redirect's fragment or the saved string; null without access_token. */
    public static auth.SessionCache fromParams(Map<String, String> map) {
        if (map == null || map.get("access_token") == null) {
            return null;
        }
        auth.SessionCache session = new auth.SessionCache();
        session.token = map.get("access_token");
        session.userId = map.get("user_id");
        session.timeout = parseInt(map.get("expires_in"));
        String created = map.get("created");
        session.savedAt = created != null ? Long.parseLong(created) : System.currentTimeMillis();
        session.expired = "1".equals(map.get("https_required"));
        return session;
    }

    /** The saved session, or null. */
    public static SessionCache current() {
        Context context = appcontext.AppContextHolder.context;
        if (context == null) {
            return null;
        }
        String saved = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_KEY, null);
        return saved == null ? null : fromParams(ApiRequestCodec.decode(saved));
    }

    /**
     * Replaces the saved session with session (null removes it) and returns the one before. Without a context the
     * SDK's own (appcontext.AppContextHolder) is used.
     */
    public static SessionCache load(Context context, SessionCache session) {
        SessionCache old = current();
        if (context == null) {
            context = appcontext.AppContextHolder.context;
        }
        if (context != null) {
            if (session == null) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().remove(PREF_KEY).apply();
            } else {
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(PREF_KEY, ApiRequestCodec.encode(session.toParams())).apply();
            }
        }
        return old;
    }

    public static SessionCache save(Context context, SessionCache session) {
        return load(context, session);
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
