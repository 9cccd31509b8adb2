/*
 * Manages a separate guard app and its service. It checks whether the service runs, starts or
 * stops it, reads a package's installed version code, scans installed packages and a fixed list of
 * file paths, and copies an APK bundled in assets to private storage before launching an install
 * intent for it through a FileProvider. The package, service, action and file names it uses come
 * from ProcessGuard.decodeString. openAppDetails and installApkFromAssets cast the context to
 * Activity, so the manager must be built with one for them to work.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.ListIterator;

public class SecurityAppManager {

    private static String TAG = "";
    private Context context = null;
    /**
     * Five file paths checked by checkFilesExist; packageFlag is sized from this array and
     * records, index for index, which paths were found.
     */
    private String[] packageInfoArr = {
            ProcessGuard.decodeString(""),
            ProcessGuard.decodeString(""),
            ProcessGuard.decodeString(""),
            ProcessGuard.decodeString(""),
            ProcessGuard.decodeString("")
    };

    private boolean[] packageFlag = new boolean[packageInfoArr.length];

    /**
     * Set by installIfOutdated to the installed version code; -1 before its first call.
     */
    private int lastIndex = -1;

    /**
     * Stays -1 until readExpectedVersion runs. With -1, any installed code, including 0 for a
     * missing package, passes the check in installIfOutdated, so nothing is installed.
     */
    private int expectedVersion = -1;

    private int counter = 0;

    private Context getContext() {
        return context;
    }

    /**
     * Lets code outside the class read the private context.
     */
    public static Context getContextOf(SecurityAppManager manager) {
        return manager.context;
    }

    /**
     * Built during field initialization, before the constructor body assigns context, so the task
     * receives this manager while its context is still null.
     */
    public Runnable retryTask = new ServiceStarterRunnable(this);


    public SecurityAppManager(Context context) {
        this.context = context;
    }

    /**
     * Starts the service only when isServiceRunning finds neither class name, passing one integer
     * extra of 2 and showing a short toast; if the service is already running, nothing happens.
     */
    private void startGuardService() {

        if (!isServiceRunning()) {
            Intent serviceIntent = new Intent(ProcessGuard.decodeString(""));
            serviceIntent.putExtra(ProcessGuard.decodeString(""), 2);
            context.startService(serviceIntent);
            Toast.makeText(context, ProcessGuard.decodeString(""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirror of the start path: stops the service and shows a toast only when a matching service
     * is found.
     */
    private void stopGuardService() {
        if (isServiceRunning()) {
            Intent serviceIntent = new Intent(ProcessGuard.decodeString(""));
            context.stopService(serviceIntent);
            Toast.makeText(context, ProcessGuard.decodeString(""),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isServiceRunning() {

        ActivityManager active = (ActivityManager) context.getSystemService(ProcessGuard.decodeString(""));
        // Asks for at most 1000 running services and returns true at the first whose class name
        // equals either decoded name.
        List<ActivityManager.RunningServiceInfo> rsi = active.getRunningServices(1000);

        for (int i = 0; i < rsi.size(); i++) {
            String serviceName = rsi.get(i).service.getClassName();

            if (serviceName.equals(ProcessGuard.decodeString("")) || serviceName.equals(ProcessGuard.decodeString(""))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 when the package is not installed, because the NameNotFoundException is swallowed.
     */
    public int getInstalledVersionCode() {
        int result = 0;
        try {
            PackageInfo pi = getContext().getPackageManager().getPackageInfo(ProcessGuard.decodeString(""), 0);
            result = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return result;
    }

    /**
     * Stops at the first installed package that matches either of two names; a null list from the
     * package manager gives false.
     */
    public boolean hasKnownPackage() {

        List<PackageInfo> packageInfos = getContext().getPackageManager().getInstalledPackages(0);
        boolean result = false;
        if (packageInfos != null) {
            for (ListIterator<PackageInfo> iter = packageInfos.listIterator(); iter.hasNext(); ) {
                PackageInfo packageInfo = iter.next();

                String packageNameString = packageInfo.packageName;
                if (packageNameString.equals(ProcessGuard.decodeString(""))
                        || packageNameString.equals(ProcessGuard.decodeString(""))) {
                    result = true;
                    break;
                }
            }
        }

        return result;

    }

    /**
     * Request code 1 lets the activity's onActivityResult tell this screen apart from the install
     * request, which uses 0.
     */
    public void openAppDetails() {

        Intent intent = new Intent(ProcessGuard.decodeString(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts(ProcessGuard.decodeString(""), ProcessGuard.decodeString(""), null);
        intent.setData(uri);
        ((Activity) getContext()).startActivityForResult(intent, 1);

    }

    /**
     * Installs only when the installed version code is below expectedVersion; an equal or newer
     * version does nothing.
     */
    public void installIfOutdated() {
        lastIndex = getInstalledVersionCode();
        if (lastIndex >= expectedVersion) {
        } else {
            installApkFromAssets();
        }
    }

    /**
     * Copies the asset to a private file of the same name in 1 KB chunks, then asks for
     * installation with request code 0.
     */
    public void installApkFromAssets() {
        String guardAppNameString = ProcessGuard.decodeString("");

        String guardAppPathStringFilesDir = getContext().getFilesDir() + File.separator + guardAppNameString;
        File guardAppFile = new File(guardAppPathStringFilesDir);

        try {
            InputStream is = getContext().getAssets().open(guardAppNameString);
            OutputStream os =
                    getContext().openFileOutput(guardAppNameString, Context.MODE_PRIVATE);

            byte buffer[] = new byte[1024];
            int readcount;
            while ((readcount = is.read(buffer)) > 0) {
                os.write(buffer, 0, readcount);
            }
            os.flush();
            os.close();
            is.close();

        } catch (IOException e1) {
            // On an IOException the trace is printed and execution continues to the install step.
            e1.printStackTrace();
        }

        // The authority is the app's package name plus .fileprovider; it must match a provider
        // declared for this app whose paths cover the files directory, or getUriForFile throws
        // IllegalArgumentException.
        Uri installApkUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", guardAppFile);
        Intent installIntent = new Intent(ProcessGuard.decodeString(""));
        installIntent.setDataAndType(installApkUri, ProcessGuard.decodeString(""));
        // The read grant lets the installer open the content URI.
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        (((Activity) getContext())).startActivityForResult(installIntent, 0);
    }


    /**
     * Reads only the first line of the version asset as an int. A missing asset, an empty asset
     * (readLine gives null) or a non-numeric line gives 0, and then installIfOutdated installs
     * nothing, even for a missing package with code 0.
     */
    public int readExpectedVersion() {

        try {
            String versionFileNameString = ProcessGuard.decodeString("");
            AssetManager assetManager = getContext().getAssets();
            InputStream is = assetManager.open(versionFileNameString);

            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String versionString = reader.readLine();
            expectedVersion = Integer.parseInt(versionString);
        } catch (IOException e) {
            e.printStackTrace();
            expectedVersion = 0;
        } catch (NumberFormatException nfe) {
            expectedVersion = 0;
        }
        return expectedVersion;
    }

    public void startGuard() {
        startGuardService();
    }

    public void stopGuard() {
        stopGuardService();
    }

    /**
     * Unlike hasKnownPackage it keeps scanning after a match, though the result is the same.
     */
    private boolean isPackageInstalled(String packageName) {

        List<PackageInfo> packageInfos = getContext().getPackageManager().getInstalledPackages(0);
        boolean result = false;
        if (packageInfos != null) {
            for (ListIterator<PackageInfo> iter = packageInfos.listIterator(); iter.hasNext(); ) {
                PackageInfo packageInfo = iter.next();
                if (packageInfo.packageName.equals(packageName)) {
                    result = true;
                }
            }
        }
        return result;
    }

    public boolean isTargetInstalled() {
        String targetPackname = ProcessGuard.decodeString("");
        return isPackageInstalled(targetPackname);

    }

    /**
     * Returns whether a known package was already present; false means an install intent has just
     * been launched.
     */
    public boolean installIfMissing() {
        boolean exist = hasKnownPackage();
        if (!exist) {
            installApkFromAssets();
        }
        return exist;
    }

    /**
     * Rewrites every entry of packageFlag from the current file checks and returns true if at
     * least one path exists; getFoundFilesMask only reads these flags, so call this first.
     */
    public boolean checkFilesExist() {

        boolean result = false;

        for (int i = 0; i < packageInfoArr.length; i++) {
            File file = new File(packageInfoArr[i]);

            if (file.exists()) {
                packageFlag[i] = true;
                result = true;

            } else {
                packageFlag[i] = false;
            }
        }
        return result;

    }

    // Each found file sets the bit at its index
    public int getFoundFilesMask() {
        int mask = 0;
        for (int i = 0; i < packageFlag.length; i++) {
            if (packageFlag[i]) {
                // Math.pow(2, i) is exact for these small indexes, so the sum equals a bitwise OR:
                // files 0 and 2 found give 1 + 4 = 5, and before any check the mask is 0.
                mask += (int) Math.pow(2.0, i);
            }
        }
        return mask;
    }

}
