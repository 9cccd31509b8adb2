// Stand-in for the GHC health-data SDK's SimpleAuthClient (health-grade request over simple
// authentication). The GHC server client is not rebuilt: every request answers "not available".
package com.elvator.ghchealthdatasdk;

import android.content.Context;

public class SimpleAuthClient {
    public static final int RESPONSE_NOT_AVAILABLE = -1;
    private static SimpleAuthClient instance;

    public static synchronized SimpleAuthClient getInstance() {
        if (instance == null) instance = new SimpleAuthClient();
        return instance;
    }

    public void initialize(Context context, String externalComCode, String userName, String birthday,
                           String phoneNumber, int gender, String address,
                           GhcHealthDataService.UserTelecomCompany company, GhcHealthDataService.AuthType authType,
                           int smoke, int medicalTreatment,
                           GhcHealthDataService.GhcGetHealthGradeCallback listener, Object... params) {
        if (listener != null) listener.onResponse(RESPONSE_NOT_AVAILABLE);
    }

    public void fetchHealthGrade(GhcHealthDataService.GhcGetHealthGradeCallback listener) {
        if (listener != null) listener.onResponse(RESPONSE_NOT_AVAILABLE);
    }
}
