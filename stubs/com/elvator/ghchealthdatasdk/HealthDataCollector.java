// Stand-in for the GHC health-data SDK's HealthDataCollector (health grade over certificate
// authentication). The GHC server client is not rebuilt: every request answers "not available".
package com.elvator.ghchealthdatasdk;

import android.content.Context;

public class HealthDataCollector {
    public static final int RESPONSE_NOT_AVAILABLE = -1;
    private static HealthDataCollector instance;

    public static synchronized HealthDataCollector getInstance() {
        if (instance == null) instance = new HealthDataCollector();
        return instance;
    }

    public void fetchHealthGradeCertAuth(Context context, String externalComCode, String userName, String birthday,
                                         String phoneNumber, int gender, String address, String detailAddress,
                                         String zipCode, String recommendId, String recommendPhone, String recommendMemo,
                                         int company, int smoke, int medicalTreatment,
                                         GhcHealthDataService.GhcGetHealthGradeCallback listener) {
        if (listener != null) listener.onResponse(RESPONSE_NOT_AVAILABLE);
    }

    public void fetchHealthGradeCertAuthMemberJoin(Context context, String externalComCode, String userName,
                                                   String birthday, String phoneNumber, int gender, String address,
                                                   String detailAddress, String zipCode, String recommendId,
                                                   String recommendPhone, String recommendMemo, String memberJoin,
                                                   String agency, int company, int smoke, int medicalTreatment,
                                                   GhcHealthDataService.GhcGetHealthGradeCallback listener) {
        if (listener != null) listener.onResponse(RESPONSE_NOT_AVAILABLE);
    }
}
