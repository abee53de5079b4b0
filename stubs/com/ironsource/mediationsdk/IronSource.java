// Stand-in for ironSource's IronSource facade (not on Maven Central): the privacy and metadata settings the app
// passes after init are only kept.
package com.ironsource.mediationsdk;

import java.util.HashMap;
import java.util.Map;

public final class IronSource {
    private static final Map<String, String> metaData = new HashMap<>();
    private static boolean consent;

    private IronSource() {
    }

    public static synchronized void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static synchronized void setConsent(boolean consent) {
        IronSource.consent = consent;
    }
}
