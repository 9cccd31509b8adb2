// Stand-in for com.igaworks.v2.core.application.AbxActivityHelper (IGAWorks AdBrix SDK, not served here).
package com.igaworks.v2.core.application;

import android.app.Application;

public class AbxActivityHelper {
    public static void initializeSdk(Application application, String appKey, String secretKey) {
    }
}
