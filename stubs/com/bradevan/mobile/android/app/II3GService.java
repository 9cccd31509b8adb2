// Stand-in for com.bradevan.mobile.android.app.II3GService (Bradevan FDS device-information SDK, not on any public registry): the device-information service interface.
package com.bradevan.mobile.android.app;

import java.util.Map;

public interface II3GService {
    String getInfoString();

    Map<String, String> runi3GGetEXData(boolean extended);

    Map<String, String> runi3GGetPackageInfo();
}
