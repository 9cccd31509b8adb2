/*
 * Bound Android service that exposes IReportServiceInterface to one specific calling app. Every
 * binder call first rejects null data, then verifies the caller. Verification finds the caller's
 * ApplicationInfo by calling uid in the app list captured at onCreate, and compares the SHA-1 of
 * its package name and of its single signing certificate with stored digests. On a mismatch, the
 * service stops itself and throws SecurityException. doCommand then switches on the command number
 * to set debug mode, run a report, terminate the process, do nothing, or return -18.
 */
package com.telsarix.enginesdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.RemoteException;

import com.telsarix.digest.SHA;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection"})
public class ReportService extends Service {

    private static final String TAG = "ReportService";

    // 20-byte SHA-1 digest compared against the digest of the caller's package name.
    private static final byte[] SHA1_ARM_PACKAGE =
            { 29, 3, 40, 64, -114, -89, 47, -93, 117, -15, -125, 98, -126, -5, 42, -124, 18, -42, -84, -35 };

    // Snapshot taken once in onCreate, so an app installed after the service started cannot be
    // found and fails verification.
    ArrayList<ApplicationInfo> mInstallApps;

    @Override
    public void onCreate() {
        super.onCreate();

        SDKCommandLog commandLog = new SDKCommandLog(0, false, 30);

        try {
            commandLog.printStart();

            SDKLogger.initialize(SDKManager.getNormalLogDirectory(this)+ "all.log");

            try {
                // On any failure, the list is left empty, so every later verify returns false.
                mInstallApps = (ArrayList<ApplicationInfo>) getPackageManager()
                        .getInstalledApplications(PackageManager.GET_META_DATA);
            } catch (Exception e) {
                mInstallApps = new ArrayList<>();
            }

            commandLog.printDone(0);

        } catch (Throwable e) {
            commandLog.printThrowable(e);
            // Logged, then rethrown so that service creation still fails.
            throw e;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return iRSI;
    }

    private final IReportServiceInterface.Stub iRSI = new IReportServiceInterface.Stub() {

        @Override
        public String getSDKVersion(ReportData data) throws RemoteException {
            if(data == null) {
                throw new IllegalArgumentException();
            }

            if(!verify()) {
                stopSelf();
                throw new SecurityException();
            }

            return SDKManager.getVersion();
        }

        @Override
        public int doCommand(int command, ReportData data) throws RemoteException {
            if(data == null) {
                throw new IllegalArgumentException();
            }

            if(!verify()) {
                stopSelf();
                throw new SecurityException();
            }

            SDKLogger.normalLog(TAG, "request ( " + command + " ) by (" + data.issuer + " )");
            int result = 0;

            // Examples: 2 sets debug mode and returns 0; 4 sets debug priority and then exits the
            // process; 7 reports over network type 1; an unknown value such as 99 returns -18.
            switch (command) {
                case 2:
                    SDKManager.setDebugMode(ReportService.this);
                    break;

                case 1:
                case 4:
                case 5:
                    SDKManager.initDebugPriority(ReportService.this);
                    // falls through to terminate

                case 8:
                    // terminate ends the process, so for these commands the result log and return
                    // below are never reached.
                    terminate(command, data);
                    break;

                case 7:
                case 10:
                    result = report(data, command);
                    break;

                case 0:
                case 3:
                case 6:
                    break;

                default:
                    result = -18;
                    break;
            }

            SDKLogger.normalLog(TAG, "request ( " + command + " ), result (" + result + " )");
            return result;
        }

        // Every check must pass. The caller must be found, its package-name digest must match, it
        // must have exactly one signature, and that signature's digest must match.
        private boolean verify() {
            ApplicationInfo callerAppInfo = getCallerApplicationInfo();
            if(callerAppInfo == null) {
                return false;
            }

            try {
                byte[] sha1 = SHA.SHA1(callerAppInfo.packageName);
                if(Arrays.equals(sha1, SHA1_ARM_PACKAGE) == false) {
                    return false;
                }

                PackageInfo packageInfo = getPackageManager().getPackageInfo(callerAppInfo.packageName ,
                        PackageManager.GET_SIGNATURES);
                Signature[] signatures = packageInfo.signatures;

                if(signatures.length != 1) {
                    return false;
                }

                byte[] sigSHA1 = SHA.SHA1( signatures[0].toByteArray() );
                if (!Arrays.equals(sigSHA1 , ReportServiceConstants.SHA1_ARM_SIGNATURE)) {
                    return false;
                }
            } catch (Throwable e) {
                return false;
            }

            return true;
        }

        private ApplicationInfo getCallerApplicationInfo() {
            // getCallingUid gives the uid of the remote binder caller. If several apps share that
            // uid, the first one in the list is used.
            int uid = getCallingUid();
            for(ApplicationInfo tmp : mInstallApps) {
                if(tmp.uid == uid) {
                    return tmp;
                }
            }
            return null;
        }

        private void terminate(int command, ReportData data) {
            SDKLogger.normalLog(TAG, "AhnReport Mobile requests to terminate by( " + command + ", " + data.issueID + " )");

            stopSelf();
            System.runFinalization();
            // Exits the entire process, not only this service.
            System.exit(0);
        }

        // A negative result from prepareReportSync is returned unchanged. Command 7 always uses
        // network type 1. Command 10 takes the type from data and returns -21 unless it is 0 or 1.
        private int report(ReportData data, int command) {
            final Context context = ReportService.this;

            int ret = SDKManager.prepareReportSync(context);
            if( (ret) < 0) {
                return ret;
            }

            int networkType = 1;
            if(command == 10) {
                networkType = data.networkType;
                if((networkType != 0) &&
                        (networkType != 1)) {
                    return -21;
                }
            }

            ret = SDKManager.reportSync(context, data, networkType);

            return ret;
        }
    };
}
