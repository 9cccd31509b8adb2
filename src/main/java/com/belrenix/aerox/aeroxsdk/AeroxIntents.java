/*
 * Builds the Intents that start the SDK's enroll and verify camera screens, and answers
 * data-management commands, after a fixed chain of precondition checks. Every outcome is reported
 * as an Intent. Most failures return an empty Intent whose action names the reason. Success
 * returns an explicit Intent to the enroll, finger camera or palm camera activity, with action
 * "result_success", the AeroxData under "aerox_data" and FLAG_ACTIVITY_CLEAR_TOP. The launch
 * methods share the SdkSettings singleton, whose local flag marks a launch in progress, and the
 * NDK instance from AeroxSdk, which must exist and report a zero access delay. The two clear
 * methods delete named files in the app's AeroxSDK_2.x folder through
 * AeroxFinger_Converter.removeData.
 */
package com.belrenix.aerox.aeroxsdk;

import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.example.aerox_contactless.AEROX_BSP_FINGER_NDK;
import com.belrenix.aerox.aeroxsdk.api.AeroxData;
import com.belrenix.aerox.aeroxsdk.api.AeroxFinger;
import com.belrenix.aerox.aeroxsdk.api.AeroxFinger_Converter;
import com.belrenix.aerox.aeroxsdk.view.AeroxEnrollActivity;
import com.belrenix.aerox.aeroxsdk.view.AeroxFingerCameraActivity;
import com.belrenix.aerox.aeroxsdk.view.AeroxPalmCameraActivity;

import java.io.File;

/**
 * Declares no fields: one static helper plus instance methods whose state lives in SdkSettings and
 * the AeroxSdk singleton, so every instance behaves the same.
 */
public class AeroxIntents {
    /**
     * Deletes the four stored files for one biometric kind plus both serial backups. Type 3
     * selects the "palm" prefix and any other value selects "finger", so type 3 removes
     * palm_SecretKey, palm_HashRegData, palm_Token and palm_Template.
     */
    public static boolean clearBiometricData(Context context, int type){
        // Files sit directly in the AeroxSDK_2.x folder under the app's files directory; the
        // trailing separator lets each file name be appended as is.
        String path = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
        String name = "finger";

        if(type == 3){
            name = "palm";
        }

        String key = name + "_SecretKey";
        String regHash = name + "_HashRegData";
        String hash = name + "_Token";
        String template = name + "_Template";

        int resKey = AeroxFinger_Converter.removeData(path+key);
        int resRegHash = AeroxFinger_Converter.removeData(path+regHash);
        int resHash = AeroxFinger_Converter.removeData(path+hash);
        int resTemplate = AeroxFinger_Converter.removeData(path+template);
        // The serial backup files are removed too, but their results have no effect on the return
        // value.
        AeroxFinger_Converter.removeData(path+"OSSerialBackup");
        AeroxFinger_Converter.removeData(path+"USIMSerialBackup");

        // Returns true when any one of the four results is 0 or -1, and false only when all four
        // report some other value; for example results 1, 1, 0, 1 give true.
        if( resKey==0 || resKey==-1 ||
                resRegHash==0 || resRegHash==-1 ||
                resHash==0 || resHash==-1 ||
                resTemplate==0 || resTemplate==-1){
            return true;
        }

        return false;
    }

    /**
     * Removes the ticket and token files from the same folder, plus the aux data and serial
     * backups, whose results are ignored. The return follows the same any-of rule over Ticket,
     * TicketKey, L_Token and TokenKey.
     */
    public boolean clearTokenData(Context context){
        String path = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;

        int resTicket = AeroxFinger_Converter.removeData(path+"Ticket");
        int resTicketKey = AeroxFinger_Converter.removeData(path+"TicketKey");
        int resLToken = AeroxFinger_Converter.removeData(path+"L_Token");
        int resTokenKey = AeroxFinger_Converter.removeData(path+"TokenKey");
        AeroxFinger_Converter.removeData(path+"AuxData.bin");
        AeroxFinger_Converter.removeData(path+"OSSerialBackup");
        AeroxFinger_Converter.removeData(path+"USIMSerialBackup");

        if( resTicket==0 || resTicket==-1 ||
                resTicketKey==0 || resTicketKey==-1 ||
                resLToken==0 || resLToken==-1 ||
                resTokenKey==0 || resTokenKey==-1){
            return true;
        }

        return false;
    }


    /**
     * Builds an enroll launch from caller-held blobs: handles feed the finger handle, auxHandles
     * the palm handle, and userId becomes the request code. Checks run in a fixed order (null
     * context, device support, camera policy, NDK presence, access delay, then the in-progress
     * flag), and the first failure decides the returned action.
     */
    public Intent createEnrollIntentFromHandles(Context context, byte[][] handles, byte[][] auxHandles, int userId){
        SdkSettings settings;

        // A null context stops here, before SdkSettings is read, because every later check needs
        // it.
        if (null == context) {
            // caller error : null context
            Intent intent = new Intent();
            intent.setAction("NULL_DATA");
            return intent;
        }

        // sdk variables
        settings = SdkSettings.getInstance(context);

        // Both branches run the same support check with the same toast, so mode 3 and every other
        // mode fail alike on an unsupported device.
        if (3==settings.getMode()) {
            if (!AeroxFingerUtils.isSupportedDevice()) {

                Toast.makeText(context, context.getResources().getString(R.string.aerox_toast_message_8), Toast.LENGTH_SHORT).show();
                // device error
                Intent errDev = new Intent();
                errDev.setAction("DEVICE_FAIL");
                return errDev;
            }
        } else {
            if (!AeroxFingerUtils.isSupportedDevice()) {

                Toast.makeText(context, context.getResources().getString(R.string.aerox_toast_message_8), Toast.LENGTH_SHORT).show();
                // device error
                Intent errDev = new Intent();
                errDev.setAction("DEVICE_FAIL");
                return errDev;
            }
        }

        // With a null admin component, getCameraDisabled reports whether any device admin has
        // disabled the camera; the camera screens cannot run then, so the launch is refused with
        // PERMISSION.
        DevicePolicyManager dpm = (DevicePolicyManager)context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        boolean isDisabled = dpm.getCameraDisabled(null);
        if (isDisabled) {
            Toast.makeText(context, context.getResources().getString(R.string.aerox_toast_message_7), Toast.LENGTH_LONG).show();

            // camera disabled by policy
            Intent errDev = new Intent();
            errDev.setAction("PERMISSION");
            return errDev;
        }

        // ndk
        AEROX_BSP_FINGER_NDK fngBspNdk = AeroxSdk.getInstance().getFingerprintNdk();
        if (fngBspNdk == null) {
            // ndk null
            Intent errNdk = new Intent();
            errNdk.setAction("NULL_NDK");
            return errNdk;
        }

        // Any nonzero value from GetAccessDelayTime blocks the launch; only an exact 0 lets it
        // continue.
        if (0 != fngBspNdk.GetAccessDelayTime()) {
            // ACCESS_DELAY_TIME_CHECK_FAIL
            Intent errDelay = new Intent();
            errDelay.setAction("ACCESS_DELAY_TIME_CHECK_FAIL");
            return errDelay;
        }


        // The local flag is set only after every other check has passed, so the earlier error
        // returns leave it untouched. A second call while it is still set returns DUPLICATE_CLICK
        // instead of opening a second screen.
        if (settings.isLocalFlag()) {
            // duplicate click
            Intent duplicated = new Intent();
            duplicated.setAction("DUPLICATE_CLICK");
            return duplicated;
        } else {
            // start local
            settings.setLocalFlag(true);
        }

        // aerox data : data for enroll
        AeroxData data = new AeroxData();
        data.setRequestCode(userId);

        // handle for enroll
        if (!settings.isStoredInSdkMode()) {
            data.setFingerHandle(AeroxFingerUtils.importSecureObjects(handles));
            data.setPalmHandle(AeroxFingerUtils.importSecureObjects(auxHandles));
        }

        // do INTENT
        Intent intent = new Intent(context, AeroxEnrollActivity.class);
        intent.setAction("result_success");
        intent.putExtra("aerox_data", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Enroll from handles always clears finger-thickness mode, unlike createEnrollIntent,
        // which sets it from the data.
        settings.setFingerThicknessMode(false);

        return intent;
    }


    /**
     * Builds a verify launch for mode 1 or 2 (finger camera) or mode 3 (palm camera). Handles come
     * from SDK storage when stored-in-SDK mode is on; otherwise they come from the caller's blobs,
     * handles for fingers and auxHandles for palm. Once the local flag is set, every error return
     * inside the mode branches clears it again. On success userId is copied into AeroxData as the
     * index.
     */
    public Intent createVerifyIntentFromHandles(Context context, byte[][] handles, byte[][] auxHandles, int userId){
        SdkSettings    settings;

        if (null == context) {
            // caller error : null context
            Intent intent = new Intent();
            intent.setAction("NULL_DATA");
            return intent;
        }

        // sdk variables
        settings = SdkSettings.getInstance(context);

        if (3==settings.getMode()) {
            if (!AeroxFingerUtils.isSupportedDevice()) {
                Toast.makeText(context, context.getResources().getString(R.string.aerox_toast_message_8), Toast.LENGTH_SHORT).show();
                // device error
                Intent errDev = new Intent();
                errDev.setAction("DEVICE_FAIL");
                return errDev;
            }
        } else {
            if (!AeroxFingerUtils.isSupportedDevice()) {
                Toast.makeText(context, context.getResources().getString(R.string.aerox_toast_message_8), Toast.LENGTH_SHORT).show();
                // device error
                Intent errDev = new Intent();
                errDev.setAction("DEVICE_FAIL");
                return errDev;
            }
        }

        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        boolean isDisabled = dpm.getCameraDisabled(null);
        if (isDisabled) {
            Toast.makeText(context, context.getResources().getString(R.string.aerox_toast_message_7), Toast.LENGTH_LONG).show();

            // camera disabled by policy
            Intent errDev = new Intent();
            errDev.setAction("PERMISSION");
            return errDev;
        }

        // In stored-in-SDK mode the key pair under the AEROX_FINGER_KEY alias must exist; without
        // it the stored finger files are cleared and NO_DATA is returned.
        if ( (settings.isStoredInSdkMode())&&(!(new RsaKeyStoreHelper(context,"AEROX_FINGER_KEY")).hasAlias()) ) {
            AeroxFingerUtils.clearFingerFiles(context);

            // no data
            Intent errData = new Intent();
            errData.setAction("NO_DATA");
            return errData;
        }

        // ndk
        AEROX_BSP_FINGER_NDK fngBspNdk = AeroxSdk.getInstance().getFingerprintNdk();
        if (fngBspNdk == null) {
            // ndk null
            Intent errNdk = new Intent();
            errNdk.setAction("NULL_NDK");
            return errNdk;
        }

        if (0 != fngBspNdk.GetAccessDelayTime()) {
            // ACCESS_DELAY_TIME_CHECK_FAIL
            Intent errDelay = new Intent();
            errDelay.setAction("ACCESS_DELAY_TIME_CHECK_FAIL");
            return errDelay;
        }

        if (settings.isLocalFlag()) {
            // duplicate click
            Intent duplicated = new Intent();
            duplicated.setAction("DUPLICATE_CLICK");
            return duplicated;
        } else {
            // start local
            settings.setLocalFlag(true);
        }


        /******************************************************/
        //  load handles
        /******************************************************/

        int mode = settings.getMode();

        // aerox data : data for verify
        AeroxData data = new AeroxData();
        // Stays null unless one of the mode branches below completes, so a mode outside 1 to 3
        // reaches the end with no Intent built.
        Intent intent = null;

        // finger handle
        if ( (mode==1)||(mode==2) ) {
            long    fngHandle[];

            // load finger handle
            if (settings.isStoredInSdkMode()) {
                fngHandle = AeroxFingerUtils.loadFingerTemplates(context,mode);
            } else {
                fngHandle = AeroxFingerUtils.importSecureObjects(handles);
            }

            // check if data available
            if (!AeroxFingerUtils.hasSecureObjects(fngHandle)) {
                // no data
                Intent errData = new Intent();
                // An array with no handles at all gives NO_DATA, and the flag is cleared because
                // this launch will not happen.
                errData.setAction("NO_DATA");
                settings.setLocalFlag(false);
                return errData;
            }

            // verify index check

            if( (mode==1)&&
                    ( (userId<1)||(userId>10) )
            ){
                // Mode 1 accepts userId 1 to 10 inclusive. Before rejecting, the loaded handles
                // are freed so no native objects are left allocated.
                AeroxFingerUtils.freeSecureObjects(fngHandle);

                // index fail
                Intent errIndex = new Intent();
                errIndex.setAction("INDEX_FAIL");
                settings.setLocalFlag(false);

                return errIndex;
            }

            // Mode 2 accepts only ids whose remainder mod 5 is 2 or 3, such as 2, 3, 7, 8 or 12.
            // Id 4 leaves remainder 4 and is rejected.
            if( (mode==2)&&!( (userId%5==2)||(userId%5==3) )){
                AeroxFingerUtils.freeSecureObjects(fngHandle);

                // index fail
                Intent errIndex = new Intent();
                errIndex.setAction("INDEX_FAIL");
                settings.setLocalFlag(false);

                return errIndex;
            }

            // A zero entry at slot userId means no template is held for that id.
            if (0==fngHandle[userId]) {
                // NOT_STORED_YET
                AeroxFingerUtils.freeSecureObjects(fngHandle);

                Intent errNstd = new Intent();
                errNstd.setAction("NOT_STORED_YET");
                settings.setLocalFlag(false);
                return errNstd;
            }

            // check ObjHandle from file or encrypted
            long ObjHandle[] = null;
            // Caller-supplied handles are only imported, so each nonzero slot is passed through
            // loadEncryptedHandle into a parallel ObjHandle array; zero slots stay zero.
            if (!settings.isStoredInSdkMode()) {
                ObjHandle = new long[fngHandle.length];
                for(int i=0; i<fngHandle.length; i++) {
                    if(fngHandle[i] != 0) {

                        ObjHandle[i] = AeroxFingerUtils.loadEncryptedHandle(context, fngHandle[i]);
                        // loadEncryptedHandle yields either a handle or a result code. A value
                        // that, cast to int, matches a known code aborts with that code's name as
                        // the action, after both arrays are freed.
                        if(AeroxFingerUtils.isKnownResultCode((int)ObjHandle[i])) {
                            Intent intentObj = new Intent();
                            intentObj.setAction(AeroxFingerUtils.resultCodeName((int)ObjHandle[i]));
                            AeroxFingerUtils.freeSecureObjects(ObjHandle);
                            AeroxFingerUtils.freeSecureObjects(fngHandle);
                            settings.setLocalFlag(false);
                            return intentObj;
                        }
                    }
                }
            }

            // checkFingerIds runs on the stored handles in stored-in-SDK mode and on the ObjHandle
            // copies otherwise; false leads to the tamper path.
            boolean bNormal;
            if (settings.isStoredInSdkMode()) {
                bNormal = AeroxFingerUtils.checkFingerIds(context, fngHandle, mode);
            } else {
                bNormal = AeroxFingerUtils.checkFingerIds(context, ObjHandle, mode);
            }
            if (!bNormal) {
                // Tamper and remove template
                AeroxFingerUtils.freeSecureObjects(ObjHandle);
                AeroxFingerUtils.freeSecureObjects(fngHandle);
                // The dialog offers to wipe the finger files. The method returns TAMPERED_WITH at
                // once without waiting for the choice, and the cancel button leaves the files in
                // place.
                new AlertDialog.Builder(context)
                        .setMessage(context.getResources().getString(R.string.aerox_tamper_and_remove))
                        .setPositiveButton(
                                context.getResources().getString(R.string.aerox_confirm),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        AeroxFingerUtils.clearFingerFiles(context);
                                    }
                                }
                        )
                        .setNegativeButton(context.getResources().getString(R.string.aerox_cancel),null)
                        .show();
                Intent errRmv = new Intent();
                errRmv.setAction("TAMPERED_WITH");
                settings.setLocalFlag(false);

                return errRmv;
            } else {
                // On success, stored-in-SDK mode frees fngHandle and caller-handle mode frees the
                // ObjHandle copies; fngHandle is what is handed to AeroxData below.
                if (settings.isStoredInSdkMode()) AeroxFingerUtils.freeSecureObjects(fngHandle);
                else AeroxFingerUtils.freeSecureObjects(ObjHandle);
            }


            // aux //////////////////////////////////////////////////////////////////////////////////
            String userDataPath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
            long[] aux;
            int nResult;

            // The finger aux file is loaded into a one-element array for the NDK call; a zero
            // entry means nothing was loaded, and it is not freed.
            aux = new long[]{fngBspNdk.SecureObjectLoad(userDataPath + "AuxDataForFinger.bin")};

            // IIIIIIll is called with the mode, 0, 1 and the aux array; any nonzero result returns
            // AUX.
            nResult = fngBspNdk.IIIIIIll(context,mode,
                    0,
                    1,
                    aux
            );

            if (0!=aux[0]) fngBspNdk.SecureObjectFree(aux);

            // check result
            if( nResult != 0){
                Intent errData = new Intent();
                errData.setAction("AUX");
                // On this failure path, caller-handle mode frees the imported fngHandle;
                // stored-in-SDK handles were already freed above.
                if (!settings.isStoredInSdkMode()) AeroxFingerUtils.freeSecureObjects(fngHandle);
                settings.setLocalFlag(false);
                return errData;
            }

            // Only after every check succeeds is the handle array attached and the finger camera
            // screen chosen.
            data.setFingerHandle(fngHandle);
            intent = new Intent(context,AeroxFingerCameraActivity.class);
        }

        // palm handle
        if (mode==3) {
            long    palmHandle[];

            // load palm handle
            if (settings.isStoredInSdkMode()) {
                palmHandle = AeroxFingerUtils.loadFingerTemplates(context,mode);
            } else {
                palmHandle = AeroxFingerUtils.importSecureObjects(auxHandles);
            }

            // check if data available
            if (!AeroxFingerUtils.hasSecureObjects(palmHandle)) {
                // no data
                Intent errData = new Intent();
                errData.setAction("NO_DATA");
                settings.setLocalFlag(false);
                return errData;
            }

            // Palm ids are handled as three-digit decimal strings.
            String userIdStr = String.valueOf(userId);

            // Because && binds tighter than ||, this rejects every id except 234 and 789. For 100
            // the length test is false but 100 differs from both, so INDEX_FAIL follows; for 789
            // every part is false and the id passes.
            if (  (userIdStr.length()!=3) || (userId!=234 )&&(userId!=789) ){
                AeroxFingerUtils.freeSecureObjects(palmHandle);
                // index fail
                Intent errIndex = new Intent();
                errIndex.setAction("INDEX_FAIL");
                settings.setLocalFlag(false);
                return errIndex;
            }

            // Each digit of the id indexes a palm slot: '2', '3' and '4' minus 0x30 give slots 2,
            // 3 and 4, and every one of them must hold a handle.
            for(int i=0; i <userIdStr.length(); i++ ){
                if (0==palmHandle[(userIdStr.charAt(i)-0x30)]) {
                    AeroxFingerUtils.freeSecureObjects(palmHandle);

                    // NOT_STORED_YET
                    Intent errNstd = new Intent();
                    errNstd.setAction("NOT_STORED_YET");
                    settings.setLocalFlag(false);
                    return errNstd;
                }
            }
            // check ObjHandle from file or encrypted
            long ObjHandle[] = null;
            // Same import pass as the finger branch, with the same abort when a known result code
            // comes back.
            if (!settings.isStoredInSdkMode()) {
                ObjHandle = new long[palmHandle.length];
                for(int i=0; i<palmHandle.length; i++) {
                    if(palmHandle[i] != 0) {
                        ObjHandle[i] = AeroxFingerUtils.loadEncryptedHandle(context, palmHandle[i]);
                        if(AeroxFingerUtils.isKnownResultCode((int)ObjHandle[i])) {
                            Intent intentObj = new Intent();
                            intentObj.setAction(AeroxFingerUtils.resultCodeName((int)ObjHandle[i]));
                            AeroxFingerUtils.freeSecureObjects(ObjHandle);
                            AeroxFingerUtils.freeSecureObjects(palmHandle);
                            settings.setLocalFlag(false);
                            return intentObj;
                        }
                    }
                }
            }

            boolean bNormal;
            if (settings.isStoredInSdkMode()) {
                bNormal = AeroxFingerUtils.checkFingerIds(context, palmHandle, mode);
            } else {
                bNormal = AeroxFingerUtils.checkFingerIds(context, ObjHandle, mode);
            }
            if (!bNormal) {
                // Tamper and remove template
                AeroxFingerUtils.freeSecureObjects(ObjHandle);
                AeroxFingerUtils.freeSecureObjects(palmHandle);
                // Same tamper dialog as the finger branch; the confirm button clears the finger
                // files.
                new AlertDialog.Builder(context)
                        .setMessage(context.getResources().getString(R.string.aerox_tamper_and_remove))
                        .setPositiveButton(
                                context.getResources().getString(R.string.aerox_confirm),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        AeroxFingerUtils.clearFingerFiles(context);
                                    }
                                }
                        )
                        .setNegativeButton(context.getResources().getString(R.string.aerox_cancel),null)
                        .show();
                Intent errRmv = new Intent();
                errRmv.setAction("TAMPERED_WITH");
                settings.setLocalFlag(false);

                return errRmv;
            } else {
                if (settings.isStoredInSdkMode()) AeroxFingerUtils.freeSecureObjects(palmHandle);
                else AeroxFingerUtils.freeSecureObjects(ObjHandle);
            }

            // aux //////////////////////////////////////////////////////////////////////////////////
            String userDataPath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
            long[] aux;
            int nResult;

            // The palm branch loads AuxData.bin instead of the finger aux file; the NDK call and
            // result handling are otherwise the same.
            aux = new long[]{fngBspNdk.SecureObjectLoad(userDataPath + "AuxData.bin")};

            nResult = fngBspNdk.IIIIIIll(context,mode,
                    0,
                    1,
                    aux
            );

            if (0!=aux[0]) fngBspNdk.SecureObjectFree(aux);

            // check result
            if( nResult != 0){
                Intent errData = new Intent();
                errData.setAction("AUX");
                if (!settings.isStoredInSdkMode()) AeroxFingerUtils.freeSecureObjects(palmHandle);
                settings.setLocalFlag(false);
                return errData;
            }

            // Only after every check succeeds is the palm array attached and the palm camera
            // screen chosen.
            data.setPalmHandle(palmHandle);
            intent = new Intent(context,AeroxPalmCameraActivity.class);
        }

        // set index and state
        data.setState("verify");
        // The raw userId, such as 234 for a palm request, is stored as the index without
        // translation.
        data.setIndex(userId);  // just copy index

        // intent is null only when no mode branch ran; the caller then receives null rather than
        // an error action.
        if(intent != null) {
            intent.setAction("result_success");
            intent.putExtra("aerox_data", data);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // Finger-thickness mode is cleared on every path that reaches this point, including the
        // null-intent case.
        settings.setFingerThicknessMode(false);

        return intent;
    }


    /**
     * Builds an enroll launch from caller AeroxData, which is sent unchanged as the aerox_data
     * extra. Parameter checks depend on the security mode held in SdkSettings. After them come the
     * same device, camera, NDK, delay and in-progress checks as in the handle-based enroll.
     */
    public Intent createEnrollIntent(Context context, AeroxData data) {
        // caller input
        SdkSettings    settings;   // sdk variables

        if (null == context) {
            // caller error : null context
            Intent intent = new Intent();
            intent.setAction("NULL_DATA");
            return intent;
        }

        if (null == data) {
            // caller error : null aeroxdata
            Intent intent = new Intent();
            intent.setAction("NULL_DATA");
            return intent;
        }

        settings = SdkSettings.getInstance(context);

        // Sign mode needs the server public key and the block-cipher IV. Sign-loc mode needs the
        // wrap key and the IV, unless the local setting is on, in which case neither is required.
        if (settings.isSign()) {
            if ((data.getServerPublicKey()==null)||(data.getBlockCipherIV()==null)) {
                // caller error : null param for sign mode
                Intent intent = new Intent();
                intent.setAction("NULL_DATA");
                return intent;
            }
        } else if (settings.isSignLoc()) {
            if (!settings.isLocal()&&((data.getWrapKey() == null)||(data.getBlockCipherIV() == null))) {
                // caller error : null param for signloc mode
                Intent intent = new Intent();
                intent.setAction("NULL_DATA");
                return intent;
            }
        }

        // Private info is optional. When present, parseVerifyJson fills three one-element
        // out-arrays seeded with -1, and any value still -1 counts as not parsed.
        if (data.getPrivateInfo()!=null) {
            int privateInfo[] = {-1};
            int gender[] = {-1};
            int age[] = {-1};

            AeroxFingerUtils.parseVerifyJson(data.getPrivateInfo(), settings.getMode(), privateInfo, gender, age);

            // A missing index takes priority: index -1 gives INDEX_FAIL even if gender and age are
            // also -1, while a good index with gender or age at -1 gives PARAMETER. Enroll only
            // checks these values and does not keep them.
            if ((privateInfo[0]==-1)||(gender[0]==-1)||(age[0]==-1)) {
                Intent intent = new Intent();
                if (privateInfo[0]==-1) intent.setAction("INDEX_FAIL");
                else intent.setAction("PARAMETER");
                return intent;
            }
        }

        if (3==settings.getMode()) {
            if (!AeroxFingerUtils.isSupportedDevice()) {
                Toast.makeText(context, context.getResources().getString(R.string.aerox_toast_message_8), Toast.LENGTH_SHORT).show();
                // device error
                Intent errDev = new Intent();
                errDev.setAction("DEVICE_FAIL");
                return errDev;
            }
        } else {
            if (!AeroxFingerUtils.isSupportedDevice()) {
                Toast.makeText(context, context.getResources().getString(R.string.aerox_toast_message_8), Toast.LENGTH_SHORT).show();
                // device error
                Intent errDev = new Intent();
                errDev.setAction("DEVICE_FAIL");
                return errDev;
            }
        }

        DevicePolicyManager dpm = (DevicePolicyManager)context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        boolean isDisabled = dpm.getCameraDisabled(null);
        if (isDisabled) {
            Toast.makeText(context, context.getResources().getString(R.string.aerox_toast_message_7), Toast.LENGTH_LONG).show();

            // camera disabled by policy
            Intent errDev = new Intent();
            errDev.setAction("PERMISSION");
            return errDev;
        }

        // ndk
        AEROX_BSP_FINGER_NDK fngBspNdk = AeroxSdk.getInstance().getFingerprintNdk();
        if (fngBspNdk == null) {
            // ndk null
            Intent errNdk = new Intent();
            errNdk.setAction("NULL_NDK");
            return errNdk;
        }

        if (0 != fngBspNdk.GetAccessDelayTime()) {
            // ACCESS_DELAY_TIME_CHECK_FAIL
            Intent errDelay = new Intent();
            errDelay.setAction("ACCESS_DELAY_TIME_CHECK_FAIL");
            return errDelay;
        }


        if (settings.isLocalFlag()) {
            // duplicate click
            Intent duplicated = new Intent();
            duplicated.setAction("DUPLICATE_CLICK");
            return duplicated;
        } else {
            // start local
            settings.setLocalFlag(true);
        }

        // do INTENT
        Intent intent = new Intent(context, AeroxEnrollActivity.class);
        intent.setAction("result_success");
        intent.putExtra("aerox_data", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Valid thickness data turns thickness mode on and records the thickness under the data's
        // gender and index; otherwise the mode is switched off.
        if (data.isFingerThicknessValid()) {
            settings.setFingerThicknessMode(true);
            settings.setFingerThickness(data.getGender(), data.getIndex(), data.getFingerThickness());
        } else {
            settings.setFingerThicknessMode(false);
        }

        return intent;
    }

    /**
     * Builds a verify launch from caller AeroxData. The security mode decides which inputs are
     * required and whether an aux object is loaded. The index held in settings for the mode
     * becomes the data's index before validation; private info updates that index when given. The
     * local flag is checked and set last, after every other check.
     */
    public Intent createVerifyIntent(Context context, AeroxData data) {
        // caller input
        SdkSettings    settings;

        if (null == context) {
            // caller error : null context
            Intent intent = new Intent();
            intent.setAction("NULL_DATA");
            return intent;
        }

        if (null == data) {
            // caller error : null aeroxdata
            Intent intent = new Intent();
            intent.setAction("NULL_DATA");
            return intent;
        }

        // sdk variables
        settings = SdkSettings.getInstance(context);

        int mode = settings.getMode();

        if (settings.isSign()) {
            if ((data.getServerPublicKey()==null)||(data.getBlockCipherIV()==null)) {
                // caller error : null param for sign mode
                Intent intent = new Intent();
                intent.setAction("NULL_DATA");
                return intent;
            }
        } else if (settings.isSignLoc()) {
            // Sign-loc verify needs only the IV, unlike enroll, which also needs the wrap key.
            if (data.getBlockCipherIV()==null) {
                // caller error : null param for signloc mode
                Intent intent = new Intent();
                intent.setAction("NULL_DATA");
                return intent;
            }
        }

        if (data.getPrivateInfo()!=null) {
            int privateInfo[] = {-1};
            int gender[] = {-1};
            int age[] = {-1};

            AeroxFingerUtils.parseVerifyJson(data.getPrivateInfo(), mode, privateInfo, gender, age);

            // Same -1 rule as in enroll. Verify, unlike enroll, then keeps the parsed index in
            // settings for the mode.
            if ((privateInfo[0]==-1)||(gender[0]==-1)||(age[0]==-1)) {
                Intent intent = new Intent();
                if (privateInfo[0]==-1) intent.setAction("INDEX_FAIL");
                else intent.setAction("PARAMETER");
                return intent;
            }
            // set public index for getIsoData
            settings.setIsoDataIndex(mode, privateInfo[0]);
            // Age and gender are kept in settings. Age is read back below by isValidPrivateInfo,
            // while the gender used there comes from the data itself.
            settings.setAge(age[0]);
            settings.setGender(gender[0]);
        }

        // Normal means none of ticket, sign or sign-loc is on; for example, ticket on with both
        // sign modes off makes normal false.
        boolean normal = !(settings.isTicketOn()||settings.isSign()||settings.isSignLoc());

        // Without a scanner, normal mode must be given ISO data up front. Otherwise the else
        // branch runs the same device check for every mode.
        if (normal&&!settings.isScanner()&&(data.getISOData()==null)) {
            // normal mode without scanner needs ISO data
            Intent intent = new Intent();
            intent.setAction("NULL_DATA");
            return intent;
        } else {
            if (3==mode) {
                if (!AeroxFingerUtils.isSupportedDevice()) {
                    Toast.makeText(context, context.getResources().getString(R.string.aerox_toast_message_8), Toast.LENGTH_SHORT).show();
                    // device error
                    Intent errDev = new Intent();
                    errDev.setAction("DEVICE_FAIL");
                    return errDev;
                }
            } else {
                if (!AeroxFingerUtils.isSupportedDevice()) {
                    Toast.makeText(context, context.getResources().getString(R.string.aerox_toast_message_8), Toast.LENGTH_SHORT).show();
                    // device error
                    Intent errDev = new Intent();
                    errDev.setAction("DEVICE_FAIL");
                    return errDev;
                }
            }
        }

        DevicePolicyManager dpm = (DevicePolicyManager)context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        boolean isDisabled = dpm.getCameraDisabled(null);
        if (isDisabled) {
            Toast.makeText(context, context.getResources().getString(R.string.aerox_toast_message_7), Toast.LENGTH_LONG).show();

            // camera disabled by policy
            Intent errDev = new Intent();
            errDev.setAction("PERMISSION");
            return errDev;
        }

        // stored_in_sdk can be true only when normal is false and neither sign mode is on, which
        // leaves the case of ticket on with sign and sign-loc off.
        boolean stored_in_sdk = !(settings.isSign()||settings.isSignLoc()||normal);

        // Outside sign and normal modes, with no server and no scanner, the keystore alias must
        // exist; otherwise the finger files are cleared and NO_DATA is returned.
        if ( (!settings.isSign())&&!normal&&(!settings.isServerOn())&&(!settings.isScanner())&&(!(new RsaKeyStoreHelper(context, "AEROX_FINGER_KEY")).hasAlias()) ) {
            AeroxFingerUtils.clearFingerFiles(context);

            // no data
            Intent errData = new Intent();
            errData.setAction("NO_DATA");
            return errData;
        }
        // ndk
        AEROX_BSP_FINGER_NDK fngBspNdk = AeroxSdk.getInstance().getFingerprintNdk();
        if (fngBspNdk == null) {
            // ndk null
            Intent errNdk = new Intent();
            errNdk.setAction("NULL_NDK");
            return errNdk;
        }

        if (0 != fngBspNdk.GetAccessDelayTime()) {
            // ACCESS_DELAY_TIME_CHECK_FAIL
            Intent errDelay = new Intent();
            errDelay.setAction("ACCESS_DELAY_TIME_CHECK_FAIL");
            return errDelay;
        }

        String userDataPath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
        long[] aux;

        // Since normal already forces stored_in_sdk to false, aux stays null whenever sign,
        // sign-loc or normal mode holds. It is loaded only in the ticket case, from AuxData.bin
        // for mode 3 and from AuxDataForFinger.bin otherwise.
        if ( (settings.isSign()||settings.isSignLoc())||(normal&&(!stored_in_sdk)) ) {
            aux = null;
        } else {
            aux = new long[1];
            aux[0] = fngBspNdk.SecureObjectLoad(userDataPath + ((3==mode) ? "AuxData.bin" : "AuxDataForFinger.bin"));
        }

        // The NDK call runs in every mode, with a null aux array where nothing was loaded; a
        // nonzero result returns AUX.
        int nResult = fngBspNdk.IIIIIIll(context,mode,
                0,
                1,
                aux
        );

        // Only a loaded, nonzero aux handle is freed.
        if ( (aux!=null)&&(0!=aux[0]) ) fngBspNdk.SecureObjectFree(aux);

        if( nResult != 0){
            // AUX failed
            Intent errData = new Intent();
            errData.setAction("AUX");
            return errData;
        }

		/************ process AeroxData variables **************/
        data.setState("verify");
        // The index comes from settings for this mode rather than from the caller's data.
        // isValidPrivateInfo then checks that index together with the data's gender and the age
        // kept in settings.
        data.setIndex(settings.getIsoDataIndex(mode));

        // check if valid
        if (!AeroxFinger.getInstance().isValidPrivateInfo(mode,data.getIndex(),data.getGender(),settings.getAge())) {
            // PARAMETER FAIL
            Intent errParm = new Intent();
            errParm.setAction("PARAMETER");
            return errParm;
        }

        // The in-progress flag is checked only now, so every failure above leaves it as it was.
        if (settings.isLocalFlag()) {
            // duplicate click
            Intent duplicated = new Intent();
            duplicated.setAction("DUPLICATE_CLICK");
            return duplicated;
        } else {
            // start local
            settings.setLocalFlag(true);
        }

        // do INTENT
        Intent intent = new Intent(context,(3==mode) ? AeroxPalmCameraActivity.class : AeroxFingerCameraActivity.class);
        // The target chosen above is the palm camera screen for mode 3 and the finger camera
        // screen for every other mode.
        intent.setAction("result_success");
        intent.putExtra("aerox_data", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Same thickness handling as enroll: a valid value is recorded under the data's gender and
        // the index just set.
        if (data.isFingerThicknessValid()) {
            settings.setFingerThicknessMode(true);
            settings.setFingerThickness(data.getGender(), data.getIndex(), data.getFingerThickness());
        } else {
            settings.setFingerThicknessMode(false);
        }

        return intent;
    }

    /**
     * Runs one data-management command named by the variable_1 extra and reports the outcome in
     * the returned Intent's action. Only stored-in-SDK or sign-loc setups are served, and the NDK
     * must exist with a zero access delay before any command runs. Existence queries in ISO mode,
     * and restore_backup_data outside sign-loc mode, return the Intent with no action set.
     */
    public Intent handleRequest(Context context, Intent intent) {
        // One result Intent serves every outcome; only its action is set.
        Intent caller = new Intent();

        if (null == context) {
            caller.setAction("NULL_DATA");
            return caller;
        }
        if (null == intent) {
            caller.setAction("NULL_DATA");
            return caller;
        }

        SdkSettings settings = SdkSettings.getInstance(context);

        // Commands are refused unless templates live in the SDK or sign-loc mode is on.
        if (!(settings.isStoredInSdkMode()||settings.isSignLoc())) {
            caller.setAction("STORED_IN_SDK_MODE_FALSE");
            return caller;
        }

        AEROX_BSP_FINGER_NDK fngBspNdk = AeroxSdk.getInstance().getFingerprintNdk();
        if (fngBspNdk == null) {
            // ndk null
            caller.setAction("NULL_NDK");
            return caller;
        }

        if (0 != fngBspNdk.GetAccessDelayTime()) {
            // ACCESS_DELAY_TIME_CHECK_FAIL
            caller.setAction("ACCESS_DELAY_TIME_CHECK_FAIL");
            return caller;
        }

        // getStringExtra gives null when variable_1 is missing; the constant-first equals calls
        // then all fail and the command falls through to NO_ACTION.
        String command = intent.getStringExtra("variable_1");

        if ("is_exist_fingerprint_data".equals(command)) {
            // In ISO mode the existence query returns at once with no action set.
            if (settings.isIsoMode()) {
                return caller;
            }

            // For mode 1, a nonzero slot 0 of the loaded array is reported through resultCodeName,
            // and slots from 1 upward are freed as template handles.
            long [] fngHandle = AeroxFingerUtils.loadFingerTemplates(context,1);
            // With a null array or a zero slot 0, hasSecureObjects answers yes_data or no_data.
            // Every nonzero handle from slot 1 on is then freed one at a time, since the query
            // needs only a yes or no.
            if((fngHandle == null) || (fngHandle[0] == 0)) {
                if (!AeroxFingerUtils.hasSecureObjects(fngHandle)) {
                    caller.setAction("no_data");
                } else {
                    caller.setAction("yes_data");
                }
                if (fngHandle != null) {
                    for (int i_ = 1; i_ < fngHandle.length; i_++)
                        if (fngHandle[i_] != 0)
                            fngBspNdk.SecureObjectFree(new long[]{fngHandle[i_]});
                }
                return caller;
            }
            caller.setAction(AeroxFingerUtils.resultCodeName((int)fngHandle[0]));
            return caller;
        } else if ("is_exist_palmprint_data".equals(command)) {
            if (settings.isIsoMode()) {
                return caller;
            }

            // The palm query works like the fingerprint query but loads mode 3 templates.
            long [] fngHandle = AeroxFingerUtils.loadFingerTemplates(context,3);
            if((fngHandle == null) || (fngHandle[0] == 0)) {
                if (!AeroxFingerUtils.hasSecureObjects(fngHandle)) {
                    caller.setAction("no_data");
                } else {
                    caller.setAction("yes_data");
                }
                if (fngHandle != null) {
                    for (int i_ = 1; i_ < fngHandle.length; i_++)
                        if (fngHandle[i_] != 0)
                            fngBspNdk.SecureObjectFree(new long[]{fngHandle[i_]});
                }
                return caller;
            }
            caller.setAction(AeroxFingerUtils.resultCodeName((int)fngHandle[0]));
            return caller;
        } else if ("delete_fingerprint_data".equals(command)) {
            // The index defaults to 0 when variable_2 is absent. Accepted values are 0, 2 to 4 and
            // 7 to 9, so 1, 5 or 6 give INDEX_FAIL.
            int iIndex = intent.getIntExtra("variable_2", 0);
            if(!(  (iIndex == 0) ||
                    ((iIndex >= 2) && (iIndex <= 4)) ||
                    ((iIndex >= 7) && (iIndex <= 9))
            )){
                caller.setAction("INDEX_FAIL");
                return caller;
            }

            // In ISO mode nothing is deleted, yet the reply is still result_success.
            if(!settings.isIsoMode()){
                AeroxFingerUtils.removeFingerData(context, iIndex);
                // Once no finger data remains after the removal, the finger files are cleared as
                // well.
                if (!AeroxFingerUtils.hasAnyFingerData(context)) {
                    AeroxFingerUtils.clearFingerFiles(context);
                }
            }
            caller.setAction("result_success");
            return caller;
        } else if ("delete_palmprint_data".equals(command)) {
            int nIndex = intent.getIntExtra("variable_2", 0);
            if(!(  (nIndex == 0) ||
                    (nIndex == 234) ||
                    (nIndex == 789)
            )){
                caller.setAction("INDEX_FAIL");
                return caller;
            }

            // Palm deletion follows the same ISO-mode rule as finger deletion.
            if(!settings.isIsoMode()){
                // Index 0 is passed to removeAuxData as is, while 789 removes slots 7, 8 and 9,
                // one for each digit.
                if (0==nIndex) AeroxFingerUtils.removeAuxData(context, nIndex);
                else {
                    String    str = String.valueOf(nIndex);
                    for (int i=0; i<3; i++) {
                        AeroxFingerUtils.removeAuxData(context, str.charAt(i)-0x30);
                    }
                }
                // As for fingers, the finger files are cleared once no finger data remains.
                if (!AeroxFingerUtils.hasAnyFingerData(context)) {
                    AeroxFingerUtils.clearFingerFiles(context);
                }
            }
            caller.setAction("result_success");
            return caller;
        } else if ("restore_backup_data".equals(command)) {
            AeroxResult result = null;

            // Restore runs only in sign-loc mode; in any other mode the reply carries no action.
            if (settings.isSignLoc()) {
                // variable_2 gives the finger id, defaulting to 3. variable_3 to variable_8 are
                // read as byte arrays, which are null when absent, and passed in order to
                // restoreStoredTemplate.
                int fingerId = intent.getIntExtra("variable_2", 3);
                byte[] fingerEncryptRegKey = intent.getByteArrayExtra("variable_3");
                byte[] fingerEncryptToken = intent.getByteArrayExtra("variable_4");
                byte[] auxEncryptRegKey = intent.getByteArrayExtra("variable_5");
                byte[] auxEncryptToken = intent.getByteArrayExtra("variable_6");
                byte[] decribedRegKey = intent.getByteArrayExtra("variable_7");
                byte[] ivExtra = intent.getByteArrayExtra("variable_8");

                result = AeroxFingerUtils.restoreStoredTemplate(context,fngBspNdk,fingerId,fingerEncryptRegKey,fingerEncryptToken,auxEncryptRegKey,auxEncryptToken,decribedRegKey,ivExtra);

                // Result code 1 maps to result_success, -1002 to NULL_DATA, -1022 to
                // DECRYPTION_FAIL and -1010 to TAMPERED_WITH; any other code, for example -1,
                // gives result_fail.
                if(result.getResultCode() == 1) {
                    caller.setAction("result_success");
                } else if (result.getResultCode() == -1002) {
                    caller.setAction("NULL_DATA");
                } else if (result.getResultCode() == -1022) {
                    caller.setAction("DECRYPTION_FAIL");
                } else if (result.getResultCode() == -1010) {
                    caller.setAction("TAMPERED_WITH");
                } else {
                    caller.setAction("result_fail");
                }
            }
        } else {
            // An unrecognised command gets NO_ACTION.
            caller.setAction("NO_ACTION");
        }

        return caller;
    }



}
