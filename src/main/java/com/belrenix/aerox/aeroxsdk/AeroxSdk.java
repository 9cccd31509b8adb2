/*
 * Manages one process-wide fingerprint SDK session. init2 checks its arguments, creates a working
 * folder under the app files directory, builds a card-type bit mask from SdkSettings, passes OS
 * and USIM serials to the native object, then calls SDK_Init and stores the returned license mode.
 * The native object, context and customer name are static, so getFingerprintNdk can rerun init2
 * with the last accepted arguments after free2 has cleared the native object. Serials are kept in
 * backup files under the working folder, so later runs on newer Android levels reuse them.
 */
package com.belrenix.aerox.aeroxsdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.example.aerox_contactless.AEROX_BSP_FINGER_NDK;
import com.belrenix.aerox.aeroxsdk.api.AeroxFinger_Converter;
import com.belrenix.aerox.aeroxsdk.view.AeroxEnrollActivity;
import com.belrenix.aerox.aeroxsdk.view.FingerCaptureActivity;
import com.belrenix.www.aeroxticketoninterface.AeroxTicketOnInterface;

import java.io.File;
import java.nio.charset.StandardCharsets;

public class AeroxSdk {

    private static AeroxSdk instance;
    /**
     * One-element out-parameter that SDK_Init fills; getExpireDate formats element 0.
     */
    private int[] expireDate;
    private static Context appContext;
    /**
     * Non-null means initialized: init2 clears it on each failure path, and free2 clears it after
     * a successful SDK_Free.
     */
    private static AEROX_BSP_FINGER_NDK fingerprintNdk;
    private AeroxTicketOnInterface ticketInterface;
    private String sdkPath;
    private SdkSettings settings;
    /**
     * Name from the last successful init2, reused for lazy re-init and read by getSdkVersion.
     */
    private static String serialNumber;

    private AeroxSdk() {
    }

    /**
     * Returns true on its only return path. On API 27 with no backup, the build serial is saved,
     * then uppercased. On API 29, "unknown" is replaced by an existing backup, and no backup is
     * written.
     */
    private boolean initOsSerial(Context context, String path) {
        int intSdkVersion = Build.VERSION.SDK_INT;
        String osSerial = null;

        //Build.SERIAL is only read below Build.VERSION_CODES.O.
        if (intSdkVersion < Build.VERSION_CODES.O) {
            osSerial = android.os.Build.SERIAL;
        } else {
            osSerial = "unknown";
        }

        //devices up to Build.VERSION_CODES.R restore the serial from the backup file.
        if (intSdkVersion <= Build.VERSION_CODES.R) {
            byte[] backupOsSerial = AeroxFinger_Converter.loadData(path + "OSSerialBackup");

            if (backupOsSerial != null && backupOsSerial.length > 0) {
                osSerial = new String(backupOsSerial, StandardCharsets.UTF_8);
            } else {
                //only devices up to Build.VERSION_CODES.P create the backup.
                if (intSdkVersion <= Build.VERSION_CODES.P) {
                    // The value is saved before uppercasing, and it is uppercased again after
                    // being read back, so both paths send the same text.
                    AeroxFinger_Converter.saveData(path + "OSSerialBackup", osSerial.getBytes());
                }
            }
        }

        //must be caped
        osSerial = osSerial.toUpperCase();
        fingerprintNdk.SetOSSerialNumber(osSerial);

        return true;
    }

    /**
     * Returns false only when there is no backup, the level is P or lower, and READ_PHONE_STATE is
     * not granted, which makes init2 abort. On Q, only a backup value can be applied, because the
     * live read is limited to P and below.
     */
    private boolean initUsimSerial(Context context, String path) {
        String usimSerial = null;
        int intSdkVersion = Build.VERSION.SDK_INT;

        //devices over Build.VERSION_CODES.Q do not set the USIM Serial
        if (intSdkVersion > Build.VERSION_CODES.Q) {
            return true;
        }

        byte[] backUpUsimSerial = AeroxFinger_Converter.loadData(path + "USIMSerialBackup");

        if (backUpUsimSerial != null && backUpUsimSerial.length > 0) {
            usimSerial = new String(backUpUsimSerial, StandardCharsets.UTF_8);
        } else {
            //only devices up to Build.VERSION_CODES.P read the USIM Serial and create the backup.
            if (intSdkVersion <= Build.VERSION_CODES.P) {
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    System.err.println("READ_PHONE_STATE Permission Error !!!");
                    return false;
                }

                TelephonyManager telephonyManager =
                        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                usimSerial = telephonyManager.getSimSerialNumber();

                // A null SIM serial is neither saved nor set, so the next run on P or below tries
                // the live read again.
                if (usimSerial != null) {
                    AeroxFinger_Converter.saveData(path + "USIMSerialBackup", usimSerial.getBytes());
                }

            }
        }

        if (usimSerial != null) {
            fingerprintNdk.SetUSIMSerialNumber(usimSerial);
        }

        return true;
    }

    public static AeroxSdk getInstance() {
        if (instance == null) {
            instance = new AeroxSdk();
        }
        return instance;
    }

    public void setTicketInterface(AeroxTicketOnInterface interfaceAeroxTicket) {
        ticketInterface = interfaceAeroxTicket;
    }

    /**
     * Returns false and keeps the native object when SDK_Free reports non-zero, so the free can be
     * retried. Returns true when nothing was initialized.
     */
    public boolean free2() {

        if( fingerprintNdk != null ) {
            int result = fingerprintNdk.SDK_Free();
            if( result != 0 ) {
                return false;
            }
            fingerprintNdk = null;
        }

        return true;
    }

    public boolean init2(Context context, String licensedCustomerName) {
        if (context == null) {
            System.err.println("init() Input parameter error: 'Context context' is null");
            return false;
        }
        if (licensedCustomerName == null) {
            System.err.println("init() Input parameter error: 'serialNumber' is null");
            return false;
        }

        // Closes the capture and enroll screens, frees the session, then recurses. After a
        // successful free2 the field is null, so the recursive call takes the normal path.
        if (fingerprintNdk != null) {
            System.err.println("Duplicate initialize!!!!!!\n(You can not init() without free())");
            //release the current instance and initialize again
            FingerCaptureActivity.closeInstance();
            AeroxEnrollActivity.finishPendingEnroll();
            if (free2() == false) {
                return false;
            }
            return init2(context, licensedCustomerName);
        }

        // The trailing separator matters because backup file names are appended to this path by
        // plain concatenation.
        sdkPath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
        File sdkPathFile = new File(sdkPath);
        if (sdkPathFile.exists() == false) {
            sdkPathFile.mkdirs();
        }

        appContext = context;
        fingerprintNdk = AEROX_BSP_FINGER_NDK.getInstance();

        expireDate = new int[1];
        int cardType = 0;
        settings = SdkSettings.getInstance(context);

        // Bits are ORed independently. For example, ISO mode off, ticket on and scanner off gives
        // 0x80000008.
        if (settings.isIsoMode() == false || settings.isTicketOn() == true) {
            cardType |= 0x80000000;//Aerox Reader is use RawMode
        }

        if (settings.isTicketOn() == true || settings.isSign() == true) {
            cardType |= 0x00000008;
        }

        if( settings.isScanner() == true ) {
            cardType |= 0x00800000;
        }

        if (initOsSerial(context, sdkPath) == false) {
            fingerprintNdk = null;
            return false;
        }
        if (initUsimSerial(context, sdkPath) == false) {
            fingerprintNdk = null;
            return false;
        }

        int sdkInitEncryptMode = fingerprintNdk.SDK_Init(context, android.os.Build.MODEL, licensedCustomerName, expireDate, sdkPath, cardType);

        // Zero or below means failure. A positive result is stored as the license mode.
        if( sdkInitEncryptMode <= 0 ) {
            fingerprintNdk = null;
            return false;
        }

        settings.setLicenseMode(sdkInitEncryptMode);
        serialNumber = licensedCustomerName;
        settings.setLocalFlag(false);

        Log.i("AEROX_BSP_SDK", "Expire date : " + getExpireDate());

        return true;
    }


    /**
     * Re-initializes with the stored context and name when needed. It can still return null,
     * because init2 returns false for the null arguments left when no init2 has succeeded, and
     * also when the retried init fails.
     */
    public AEROX_BSP_FINGER_NDK getFingerprintNdk() {
        if (fingerprintNdk == null) {
            init2(appContext, serialNumber);
        }
        return fingerprintNdk;
    }

    public AeroxTicketOnInterface getTicketInterface() {
        return ticketInterface;
    }

    /**
     * Returns an empty string until init2 allocates the array. After that it returns the decimal
     * text of element 0, which starts at 0.
     */
    public String getExpireDate() {
        String stExpireDate = "";
        if (expireDate != null) {
            stExpireDate = expireDate[0] + "";
        }
        return stExpireDate;
    }

    public String getSdkVersion() {
        String retVal = null;

        if (serialNumber != null) {
            String currentSdkVersion = "v3.2.1";

            // The stored name needs at least 36 characters, or charAt throws. A '0' at index 35
            // gives the ".a" suffix, and any other character gives ".b".
            char charSerialAB = serialNumber.charAt(35);

            if (charSerialAB == '0') {
                currentSdkVersion += ".a";
            } else {
                currentSdkVersion += ".b";
            }

            retVal = currentSdkVersion;

        } else {
            System.err.println("AEROX SDK License Serial Number is null !!!");
            retVal = null;
        }

        return retVal;
    }

}
