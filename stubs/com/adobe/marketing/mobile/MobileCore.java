// Stand-in for com.adobe.marketing.mobile.MobileCore (Adobe Experience Platform core SDK, not served here).
// Analytics is an outside service that is not rebuilt: tracked states and actions go nowhere.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class MobileCore {
    private MobileCore() {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }
}
