// Stand-in for the VK SDK's VKPrivacy.parsePrivacy: a privacy object's type as 0 all, 1 friends, 2 friends of
// friends, 3 only me.
package support;

import org.json.JSONObject;

public final class PrivacyParser {
    private PrivacyParser() {}

    public static int parsePrivacy(JSONObject privacy) {
        String type = privacy == null ? "all" : privacy.optString("category", privacy.optString("type", "all"));
        switch (type) {
            case "friends":
                return 1;
            case "friends_of_friends":
            case "friends_of_friends_only":
                return 2;
            case "nobody":
            case "only_me":
                return 3;
            default:
                return 0;
        }
    }
}
