// Stand-in for the VK SDK's ParseUtils.parseBoolean: 1 or true.
package parsing;

import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {}

    public static boolean parseBoolean(JSONObject from, String name) {
        return from != null && (from.optInt(name, 0) == 1 || from.optBoolean(name, false));
    }
}
