// Stand-in for com.samsung.sds.uma.client.devkit.UmaDevKit (Samsung SDS UMA client SDK, not on any public registry). The UMA biometric authenticator is a device
// service that is not rebuilt; only its listener type is used by the app.
package com.samsung.sds.uma.client.devkit;

import android.content.Intent;

public class UmaDevKit {
    public interface UmaBiometricsAuthenticationListener {
        void onBiometricsReady();

        void onBiometricsStarted();

        void onBiometricsCompleted();

        void onBiometricsFinished(int status, Intent data);
    }
}
