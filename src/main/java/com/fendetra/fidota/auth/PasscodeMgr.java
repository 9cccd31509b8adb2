/*
 * Stores, checks, changes and deletes a user's passcode under one of four storage modes chosen by
 * passcodeDataMode, and keeps a per-user failed-attempt counter. The constructor copies Intent
 * extras into a PasscodeModel that every later method reads. resumeProc has to run first, because
 * checkAuthLimit is the only place fido and fidoUtil are assigned; it also reports a failure
 * through the listener when the counter has reached its limit. Verification and registration
 * results go to the OnFIDOListener. afterOperationSuccess resets the counter and asks Fido for the
 * response map.
 */
package com.fendetra.fidota.auth;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.android.util.ZLog;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.Fido;
import com.fendetra.fidota.R;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.model.PasscodeModel;
import com.fendetra.fidota.util.FileUtil;

import java.security.KeyPair;
import java.util.HashMap;

import javax.crypto.Cipher;

/**
 * Implements BioInterface through onFIDOAuthenticationSuccess and onFIDOAuthenticationFailed,
 * which only forward to the listener when one is set; each public entry point delegates to a
 * private helper that does the work.
 */
public class PasscodeMgr implements BioInterface {

    /**
     * Tag for every ZLog.exception call; getClass() returns the runtime class, so a subclass logs
     * under its own simple name.
     */
    private final String logTag = getClass().getSimpleName();

    /**
     * Singleton fetched in checkAuthLimit and read only by generateResponse; it stays null until
     * resumeProc has run.
     */
    private Fido fido;
    /**
     * Receives the success and failure callbacks; while it is null, onFIDOAuthenticationSuccess
     * and onFIDOAuthenticationFailed do nothing.
     */
    private OnFIDOListener listener = null;
    /**
     * Created lazily in checkAuthLimit; every counter helper and most storage helpers dereference
     * it, so they need resumeProc to have run first.
     */
    private FidoUtil fidoUtil;
    /**
     * Holds the Intent settings plus the current error count; it is created in the constructor, so
     * the null checks in the small getters always find it set.
     */
    private PasscodeModel passcodeModel;
    private Context context;
    /**
     * Set by generateResponse(true) when Fido returns null or a code other than NO_ERROR;
     * otherwise it stays null.
     */
    private FidoResult failResult;
    /**
     * Counter value read back at the end of incrementFailedAuthCount; 0 until setErrorCount is
     * first called.
     */
    private int appErrorCount;

    /**
     * Each extra replaces the model default only when it is present and non-zero (ints) or
     * non-null (strings); an explicit 0 leaves the PasscodeModel value untouched.
     */
    public PasscodeMgr(Context context, Intent intent, OnFIDOListener listener ) {
        this.context = context;
        this.passcodeModel = new PasscodeModel();

        if(intent.getIntExtra("TYPE", 0) != 0)
            this.passcodeModel.setOperationType(intent.getIntExtra("TYPE", 0));
        // An absent MAX_AUTH_COUNT yields 5, which is stored; an explicit 0 fails the test and
        // keeps the model's own default.
        if(intent.getIntExtra("MAX_AUTH_COUNT", 5) != 0)
            this.passcodeModel.setMaxErrorCount(intent.getIntExtra("MAX_AUTH_COUNT", 5));
        if(intent.getStringExtra("AUTH_TOKEN") != null)
            this.passcodeModel.setAuthToken(intent.getStringExtra("AUTH_TOKEN"));
        if(intent.getStringExtra("USER_NAME") != null)
            this.passcodeModel.setUserName(intent.getStringExtra("USER_NAME"));
        if(intent.getIntExtra("PASSCODE_TYPE", 0) != 0)
            this.passcodeModel.setPasscodeType(intent.getIntExtra("PASSCODE_TYPE", 0));
        // Only 10002 is kept as given; any other value, absent or one of the file modes 10011 and
        // 10012, becomes 10001, so the constructor only selects the two shared-preference modes.
        if(intent.getIntExtra("PASSCODE_DATA_MODE", 10001) == 10002)
            this.passcodeModel.setPasscodeDataMode(10002);
        else
            this.passcodeModel.setPasscodeDataMode(10001);

        // Booleans are copied as given and default to false; this flag decides whether
        // registration stores anything and how checkAuthLimit applies the limit.
        this.passcodeModel.setPasscodeInDirectMode(intent.getBooleanExtra("PASSCODE_INDIRECT_MODE",false));
        // When true, checkAuthLimit skips the limit check, and verifyPasscode reports every
        // mismatch without reading or capping the counter.
        this.passcodeModel.setNotMaxAuthCount(intent.getBooleanExtra("NOT_MAX_AUTH_COUNT", false));

        setOnFIDOListener(listener);
    }

    /**
     * Resets the stored counter for userName, choosing the cert or plain counter by
     * Constants.getFidoType(); it uses fidoUtil, so resumeProc must come first.
     */
    public void initErrorCount(String userName) { initFailedAuthCount(userName); }

    public int getFidoOperationType() { return getOperationType(); }

    public int getMaxErrorCount() { return readMaxErrorCount(); }

    public int getPasscodeType() { return readPasscodeType(); }

    public void setPasscodeType(int passcodeType) { applyPasscodeType( passcodeType ); }

    /**
     * Null unless afterOperationSuccess failed to obtain a NO_ERROR response.
     */
    public FidoResult getFailResult() { return failResult; }

    /**
     * Only updated by setErrorCount.
     */
    public int getAppErrorCount() { return appErrorCount; }

    private int getOperationType() { return (passcodeModel != null)? passcodeModel.getOperationType() : 0; }

    private int readMaxErrorCount() { return (passcodeModel != null)? passcodeModel.getMaxErrorCount() : 0; }

    private int readPasscodeType() { return (passcodeModel != null)?  passcodeModel.getPasscodeType() : 0; }

    private void applyPasscodeType(int type) { if(passcodeModel != null) passcodeModel.setPasscodeType(type); }


    /**
     * Resets the counter, then builds the Fido response; it returns null on failure, with the
     * failing result left in getFailResult.
     */
    public HashMap<String, Object> afterOperationSuccess() { return buildSuccessResponse(); }

    /**
     * generateResponse(false) returns null at once and changes no state, so this call has no
     * effect.
     */
    public void backPressedProc() { generateResponse( false ); }

    /**
     * First call expected after construction: it fetches Fido and creates FidoUtil, then enforces
     * the attempt limit.
     */
    public void resumeProc() { checkAuthLimit(); }

    /**
     * Reports code 113 with the limit-out message when the stored counter has already reached the
     * maximum. In direct mode this applies only when a passcode is registered for the current data
     * mode. Otherwise it applies to every operation except registration. Example: with max 5, a
     * stored count of 5 gives 5 >= 5 and the failure is sent; a count of 4 sends nothing.
     */
    private void checkAuthLimit() {
        fido = Fido.getInstance();

        // Lazy creation keeps one FidoUtil across repeated resume calls.
        if(fidoUtil == null)
            fidoUtil = new FidoUtil(context);

        if(passcodeModel.isPasscodeInDirectMode()) {
            if(fidoUtil.isRegisteredPasscode(passcodeModel.getPasscodeDataMode())) {
                if(!passcodeModel.isNotMaxAuthCount()) {
                    // The stored count is cached in the model before the comparison;
                    // getFailedAuthCount picks the counter by fido type.
                    passcodeModel.setErrorCount(getFailedAuthCount());
                    if(passcodeModel.getErrorCount() >= getMaxErrorCount()) {
                        onFIDOAuthenticationFailed(113, context.getString(R.string.message_authentication_failed_limit_out));
                    }
                }
            }
        } else {
            if(!passcodeModel.isNotMaxAuthCount()) {
                // Registration is exempt from the limit in this branch.
                if(passcodeModel.getOperationType() != Constants.REGISTRATION) {
                    passcodeModel.setErrorCount(getFailedAuthCount());
                    if(passcodeModel.getErrorCount() >= getMaxErrorCount()) {
                        onFIDOAuthenticationFailed(113, context.getString(R.string.message_authentication_failed_limit_out));
                    }
                }
            }
        }
    }

    /**
     * In the shared-preference modes, SECURE_PASSCODE is set to null and true is returned
     * regardless. In the file modes, the result of deleting PASSCODE_PERMANENT_PATH is returned.
     * Any other mode returns false and removes nothing.
     */
    private boolean deletePasscode()
    {
        int passcodeDataMode = passcodeModel.getPasscodeDataMode();
        boolean retFlag = false;

        switch (passcodeDataMode) {
            // passcode kept in shared preferences
            case 10001:
            case 10002:
            {
                retFlag = true;

                fidoUtil.setSharedPreferenceData("SECURE_PASSCODE", null);
            }
            break;
            // passcode kept in a file
            case 10011:
            case 10012:
            {
                // Removes PASSCODE_PERMANENT_PATH, the location under which the file modes write
                // their .ccia file.
                retFlag = FileUtil.deleteFile(Constants.PASSCODE_PERMANENT_PATH);
            }
            break;
            default:
            break;
        }

        return retFlag;
    }

    /**
     * Reads the cert counter when Constants.getFidoType() is 1 and the plain counter otherwise;
     * setFailedAuthCount, incrementFailedAuthCount and initFailedAuthCount use the same split, so
     * all of them touch one counter per fido type.
     */
    private int getFailedAuthCount(){
        if(Constants.getFidoType() == 1)
            return fidoUtil.getPasscodeCertAuthenticationFailedCount(passcodeModel.getUserName());
        else
            return fidoUtil.getPasscodeAuthenticationFailedCount(passcodeModel.getUserName());
    }

    /**
     * Overwrites the counter with errorCount; verifyPasscode uses it to pin the count at the
     * maximum.
     */
    private void setFailedAuthCount(String userName, int errorCount){
        if(Constants.getFidoType() == 1)
            fidoUtil.setPasscodeCertAuthenticationFailedCount(userName, errorCount);
        else
            fidoUtil.setPasscodeAuthenticationFailedCount(userName, errorCount);
    }

    /**
     * Stores a new passcode for userName, replacing any old one, and resets the failed count only
     * when storing succeeded. Unlike registerPasscode it sends no listener callback and ignores
     * direct mode. Any exception is logged and leaves the return value as it was at that point.
     */
    private boolean createPasscode(String userName, String certPassword){
        int passcodeDataMode = passcodeModel.getPasscodeDataMode();
        boolean retFlag = false;

        try
        {
            switch (passcodeDataMode) {
                // encrypted passcode in shared preferences
                case 10001:
                {
                    // A null result from setPasscodeEncrypt breaks out with retFlag false, before
                    // anything is deleted.
                    byte[] encPassCode = fidoUtil.setPasscodeEncrypt(userName, certPassword);
                    if(encPassCode == null)
                        break;

                    // URL-safe, unpadded, unwrapped Base64 gives a single-line string;
                    // verifyPasscode and modifyPasscode decode it with the same flags.
                    String basePassCode = Base64.encodeToString(encPassCode, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                    if(basePassCode == null)
                        break;

                    // The old value is cleared only after encryption and encoding succeeded, so a
                    // failure before this point keeps the previous passcode.
                    passcodeDeletion();
                    fidoUtil.setSharedPreferenceData("SECURE_PASSCODE", basePassCode);
                    retFlag = true;
                }
                break;
                // encrypted passcode in a file named by its hash
                case 10011:
                {
                    byte[] encPassCode = fidoUtil.setPasscodeEncrypt(userName, certPassword);
                    if(encPassCode == null)
                        break;

                    // The old file is removed before the new hash-named file is written under the
                    // passcode path.
                    passcodeDeletion();

                    String basePassCode = Base64.encodeToString(encPassCode, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                    if(basePassCode == null)
                        break;

                    // The file name is the hash of the encrypted bytes plus .ccia and its content
                    // is the Base64 text; verifyPasscode and modifyPasscode read it by the ccia
                    // extension, not by this name.
                    String hasedDirName = CertToolkitMgr.getInstance().cryptGenerateHASH(encPassCode);

                    retFlag = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, hasedDirName + ".ccia", basePassCode);
                }
                break;
                // plain text passcode in shared preferences
                case 10002:
                {
                    // A null passcode stops this branch with false before anything is deleted.
                    if(certPassword == null)
                        break;

                    passcodeDeletion();
                    // Stored as given, without encryption or hashing; verifyPasscode compares it
                    // as a string.
                    fidoUtil.setSharedPreferenceData("SECURE_PASSCODE", certPassword);

                    retFlag = true;
                }
                break;
                // plain text passcode in a file named by its hash
                case 10012:
                {
                    if(certPassword == null)
                        break;

                    passcodeDeletion();

                    // The name is the hash of the passcode bytes in the platform default charset;
                    // the file content is the passcode text itself.
                    String hasedTransKeyString = CertToolkitMgr.getInstance().cryptGenerateHASH(certPassword.getBytes());

                    retFlag = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, hasedTransKeyString + ".ccia", certPassword);
                }
                break;
                default:
                    break;
            }
        } catch (USToolkitException e) {
            ZLog.exception(null, logTag, e.toString());
        } catch(Exception e) {
            ZLog.exception( null, logTag, e.toString() );
        }

        // A freshly stored passcode starts with a reset counter; a failed store leaves the counter
        // untouched.
        if(retFlag)
            initFailedAuthCount( userName );

        return retFlag;
    }

    /**
     * Compares the entered passcode with the stored one for the current mode and, on mismatch,
     * reports a failure through the listener. The encrypted modes compare the hash of the
     * decrypted stored bytes with the hash of the entered bytes; the plain modes compare strings.
     * It reads and may cap the counter, but it never adds one to it; callers use setErrorCount for
     * that.
     */
    private boolean verifyPasscode(String userName, String enteredCertPassword) {
        int passcodeDataMode = passcodeModel.getPasscodeDataMode();
        String passcodeString = null;
        boolean retFlag = false;

        switch (passcodeDataMode) {
            // encrypted passcode in shared preferences
            case 10001:
            {
                // Null when nothing is stored; the branch then falls through to the failure
                // handling with retFlag false.
                passcodeString = fidoUtil.getSharedPreferenceData("SECURE_PASSCODE");

                if( passcodeString != null) {
                    try {
                        // A null enteredCertPassword throws on getBytes; the exception is caught,
                        // so the result is a mismatch.
                        String hashedCertPassword = CertToolkitMgr.getInstance().cryptGenerateHASH(enteredCertPassword.getBytes());
                        if(hashedCertPassword != null) {
                            // stored value is the hash of the entered passcode: store the encrypted form instead
                            if(passcodeString.equals(hashedCertPassword))
                            {
                                // After this rewrite retFlag is true, so the decrypt comparison
                                // below is skipped for this call.
                                byte[] encPassCode = fidoUtil.setPasscodeEncrypt(userName, enteredCertPassword);
                                if(encPassCode != null) {
                                    passcodeDeletion();

                                    passcodeString = Base64.encodeToString(encPassCode, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                                    if(passcodeString != null) {
                                        fidoUtil.setSharedPreferenceData("SECURE_PASSCODE", passcodeString);
                                        retFlag = true;
                                    }
                                }
                            }
                        }

                        // Normal path: Base64-decode the stored entry, decrypt it with the user's
                        // key, and compare the hashes; a null hash on either side counts as a
                        // mismatch.
                        if(retFlag == false) {
                            byte[] decPassCode = Base64.decode(passcodeString, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                            decPassCode = fidoUtil.setPasscodeDecrypt(userName, decPassCode);

                            String hashedStoredPassword = CertToolkitMgr.getInstance().cryptGenerateHASH(decPassCode);
                            hashedCertPassword = CertToolkitMgr.getInstance().cryptGenerateHASH(enteredCertPassword.getBytes());

                            if(hashedStoredPassword != null && hashedCertPassword != null && hashedStoredPassword.equals(hashedCertPassword) )
                                retFlag = true;
                        }
                    } catch (USToolkitException e) {
                        ZLog.exception(null, logTag, e.toString());
                    } catch(Exception e) {
                        ZLog.exception( null, logTag, e.toString() );
                    }
                }
            }
            break;
            // encrypted passcode in a file
            case 10011:
            {
                try {
                    // Reads the stored file by its ccia extension under the passcode path; null
                    // means nothing is stored and the result is a mismatch.
                    String readData = FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia");
                    if(readData != null) {
                        byte[] decPassCode = Base64.decode(readData, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                        decPassCode = fidoUtil.setPasscodeDecrypt(userName, decPassCode);

                        String hashedStoredPassword = CertToolkitMgr.getInstance().cryptGenerateHASH(decPassCode);
                        String hashedCertPassword = CertToolkitMgr.getInstance().cryptGenerateHASH(enteredCertPassword.getBytes());

                        if(hashedStoredPassword != null && hashedCertPassword != null && hashedStoredPassword.equals(hashedCertPassword) )
                            retFlag = true;
                    }
                } catch (USToolkitException e) {
                    ZLog.exception(null, logTag, e.toString());
                } catch(Exception e) {
                    ZLog.exception( null, logTag, e.toString() );
                }
            }
            break;
            // plain text passcode in shared preferences
            case 10002:
            {
                passcodeString = fidoUtil.getSharedPreferenceData("SECURE_PASSCODE");

                // Plain mode compares strings directly; a missing stored value or a null input
                // fails.
                if(passcodeString != null && enteredCertPassword != null && passcodeString.equals(enteredCertPassword))
                    retFlag = true;
            }
            break;
            // plain text passcode in a file
            case 10012:
            {
                String fRead = FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia");

                if(fRead != null && enteredCertPassword != null && fRead.equals(enteredCertPassword))
                    retFlag = true;
            }
            break;
            default:
                break;
        }

        // With NOT_MAX_AUTH_COUNT set, every mismatch reports 112 and no counter is read.
        // Otherwise the stored count is compared with max - 1. Example: with max 5, a stored 4
        // gives 4 >= 4, so the counter is set to 5 and 113 is reported with the limit message; a
        // stored 3 reports 109 and leaves the counter at 3.
        if(!retFlag) {
            if(passcodeModel.isNotMaxAuthCount()) {
                onFIDOAuthenticationFailed(112, "등록되지 않은 PASSCODE 입니다.");
            } else {
                passcodeModel.setErrorCount(getFailedAuthCount());

                if(passcodeModel.getErrorCount() >= getMaxErrorCount() - 1) {
                    // Pins the stored counter at the maximum, so the next checkAuthLimit run
                    // reports the limit too.
                    setFailedAuthCount(userName, getMaxErrorCount());
                    onFIDOAuthenticationFailed(113, context.getString(R.string.message_authentication_failed_limit_out));
                } else
                    onFIDOAuthenticationFailed(109, "등록되지 않은 PASSCODE 입니다.");
            }
        }

        return retFlag;
    }

    /**
     * Replaces the passcode only if oldCertPassword matches the stored one, and returns true on
     * success. Unlike verifyPasscode it sends no callbacks and never touches the counter.
     * Exceptions are logged and give false.
     */
    private boolean modifyPasscode(String userName, String oldCertPassword, String newCertPassword)
    {
        int passcodeDataMode = passcodeModel.getPasscodeDataMode();
        String passcodeString = null;
        boolean retFlag = false;

        switch (passcodeDataMode) {
            // encrypted passcode in shared preferences
            case 10001:
            {
                passcodeString = fidoUtil.getSharedPreferenceData("SECURE_PASSCODE");

                if( passcodeString != null) {
                    try {
                        // A null oldCertPassword throws here and is caught, so the modification
                        // fails.
                        String hashedCertPassword = CertToolkitMgr.getInstance().cryptGenerateHASH(oldCertPassword.getBytes());
                        if(hashedCertPassword != null) {
                            // Stored entry equal to the old passcode's hash: the new passcode is
                            // encrypted and stored in its place, with no decryption.
                            if(passcodeString.equals(hashedCertPassword))
                            {
                                byte[] encPassCode = fidoUtil.setPasscodeEncrypt(userName, newCertPassword);
                                if(encPassCode != null) {
                                    passcodeDeletion();

                                    String basePassCode = Base64.encodeToString(encPassCode, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                                    if(basePassCode != null) {
                                        fidoUtil.setSharedPreferenceData("SECURE_PASSCODE", basePassCode);
                                        retFlag = true;
                                    }
                                }
                            }
                        }

                        // Normal path: decrypt the stored entry and compare its hash with the old
                        // passcode's hash computed above; only a match encrypts the new passcode.
                        if(retFlag == false) {
                            byte[] decPassCode = Base64.decode(passcodeString, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                            decPassCode = fidoUtil.setPasscodeDecrypt(userName, decPassCode);
                            String hashedStoredPassword = CertToolkitMgr.getInstance().cryptGenerateHASH(decPassCode);
                            // A null or unequal stored hash yields null, so retFlag stays false
                            // and the stored entry is kept.
                            byte[] encPassCode = (hashedStoredPassword != null && hashedStoredPassword.equals(hashedCertPassword)) ? fidoUtil.setPasscodeEncrypt(userName, newCertPassword) : null;
                            if(encPassCode != null) {
                                passcodeDeletion();
                                String basePassCode = Base64.encodeToString(encPassCode, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                                if(basePassCode != null) {
                                    fidoUtil.setSharedPreferenceData("SECURE_PASSCODE", basePassCode);
                                    retFlag = true;
                                }
                            }
                        }
                    } catch (USToolkitException e) {
                        ZLog.exception(null, logTag, e.toString());
                    } catch(Exception e) {
                        ZLog.exception( null, logTag, e.toString() );
                    }
                }
            }
            break;
            // encrypted passcode in a file
            case 10011:
            {
                try {
                    // Holds the hash of oldCertPassword; the condition below compares it with the
                    // hash of the decrypted file content.
                    String hashedStoredPassword = CertToolkitMgr.getInstance().cryptGenerateHASH(oldCertPassword.getBytes());;

                    String readData = FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia");
                    if(readData != null && hashedStoredPassword != null && hashedStoredPassword.equals(CertToolkitMgr.getInstance().cryptGenerateHASH(fidoUtil.setPasscodeDecrypt(userName, Base64.decode(readData, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP))))) {
                        byte[] decPassCode = fidoUtil.setPasscodeEncrypt(userName, newCertPassword);
                        if(decPassCode != null) {
                            passcodeDeletion();

                            String hasedNewPassCodeName = Base64.encodeToString(decPassCode, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                            if(hasedNewPassCodeName != null) {
                                // The new file name is the hash of the new encrypted bytes, the
                                // same naming that createPasscode and registerPasscode use in this
                                // mode.
                                hashedStoredPassword = CertToolkitMgr.getInstance().cryptGenerateHASH(decPassCode);
                                retFlag = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, hashedStoredPassword + ".ccia", hasedNewPassCodeName);
                            }
                        }
                    }
                } catch (USToolkitException e) {
                    ZLog.exception(null, logTag, e.toString());
                } catch(Exception e) {
                    ZLog.exception( null, logTag, e.toString() );
                }
            }
            break;
            // plain text passcode in shared preferences
            case 10002:
            {
                // equals on oldCertPassword treats a missing stored value as a mismatch;
                // newCertPassword is not null-checked and is passed on as is.
                if(oldCertPassword != null && oldCertPassword.equals(fidoUtil.getSharedPreferenceData("SECURE_PASSCODE"))) {
                    passcodeDeletion();

                    retFlag = true;
                    fidoUtil.setSharedPreferenceData("SECURE_PASSCODE", newCertPassword);
                }
            }
            break;
            // plain text passcode in a file
            case 10012:
            {
                // Plain file mode compares the old passcode with the file text, then writes the
                // new passcode under the hash of its bytes.
                if(newCertPassword != null && oldCertPassword != null && oldCertPassword.equals(FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia"))) {
                    try {
                        passcodeDeletion();

                        String hasedTransKeyString = CertToolkitMgr.getInstance().cryptGenerateHASH(newCertPassword.getBytes());

                        retFlag = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, hasedTransKeyString + ".ccia", newCertPassword);
                    } catch (USToolkitException e) {
                        ZLog.exception(null, logTag, e.toString());
                    } catch(Exception e) {
                        ZLog.exception( null, logTag, e.toString() );
                    }
                }
            }
            break;
            default:
                break;
        }

        return retFlag;
    }

    /**
     * Decrypts two Base64 ciphertexts with the private key of the user's KeyStoreUtil key pair,
     * using RSA with PKCS#1 padding, and compares the hashes of the results. Any exception,
     * including a null input or a failed decryption, is logged and gives false.
     */
    private boolean matchPasscode(String userName, String basePassword1, String basePassword2){
        try {
            boolean retFlag = false;
            KeyPair keyPair = new KeyStoreUtil().genNonSymmetricKey(context, userName);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());

            // The variable holds the decrypted bytes, which are hashed before any comparison.
            byte[] encrypted = cipher.doFinal(Base64.decode(basePassword1, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
            String hashed1 = CertToolkitMgr.getInstance().cryptGenerateHASH(encrypted);

            encrypted = cipher.doFinal(Base64.decode(basePassword2, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
            String hashed2 = CertToolkitMgr.getInstance().cryptGenerateHASH(encrypted);

            // A null hashed1 throws here; the exception is caught and the method returns false.
            if(hashed1.equals(hashed2))
                retFlag = true;
            return retFlag;
        } catch (NullPointerException e) {
            ZLog.exception( null, logTag, e.toString() );
        } catch (Exception e) {
            ZLog.exception( null, logTag, e.toString() );
        }

        return false;
    }

    /**
     * Adds one to the stored counter unless it has already reached the maximum, then reads it back
     * into appErrorCount. Example: with max 5, a stored 2 writes 3 and appErrorCount becomes 3; a
     * stored 5 writes nothing and appErrorCount stays 5.
     */
    private void incrementFailedAuthCount(String userName) {
        if(Constants.getFidoType() == 1) {
            appErrorCount = fidoUtil.getPasscodeCertAuthenticationFailedCount(userName);

            if (getMaxErrorCount() > appErrorCount ) {
                fidoUtil.setPasscodeCertAuthenticationFailedCount(userName, appErrorCount+1);
            }
            // Reading back gives the value storage holds, including the capped case where nothing
            // was written.
            appErrorCount = fidoUtil.getPasscodeCertAuthenticationFailedCount(userName);
        } else {
            appErrorCount = fidoUtil.getPasscodeAuthenticationFailedCount(userName);

            if (getMaxErrorCount() > appErrorCount ) {
                fidoUtil.setPasscodeAuthenticationFailedCount(userName, appErrorCount+1);
            }
            appErrorCount = fidoUtil.getPasscodeAuthenticationFailedCount(userName);
        }
    }

    /**
     * Resets the counter for the current fido type, through the same FidoUtil that the other
     * counter helpers use.
     */
    private void initFailedAuthCount(String userName){
        if(Constants.getFidoType() == 1) {
            fidoUtil.initPasscodeCertAuthenticationFailedCount(userName);
        } else {
            fidoUtil.initPasscodeAuthenticationFailedCount(userName);
        }
    }

    /**
     * The counter is reset before the response is built, so earlier failures are cleared even when
     * Fido then returns an error.
     */
    private HashMap buildSuccessResponse() {
        initFailedAuthCount( passcodeModel.getUserName() );

        return this.generateResponse( true );
    }

    /**
     * Picks one of four Fido response builders by fido type and operation type. A NO_ERROR result
     * returns the map stored under REG_RESPONSE_MSG; any other result, including null, is saved in
     * failResult and null is returned. With false it returns null without doing anything.
     */
    private HashMap generateResponse(boolean isSuccess) {
        if( isSuccess ) {
            FidoResult tempFidoResult = null;
            if(Constants.getFidoType() == 1)
            {
                if(passcodeModel.getOperationType() == Constants.REGISTRATION)
                    tempFidoResult = fido.generateResponseMessageForRegistrationCert();
                else
                    tempFidoResult = fido.generateResponseMessageForAuthenticationCert();
            }
            else
            {
                if(passcodeModel.getOperationType() == Constants.REGISTRATION)
                    tempFidoResult = fido.generateResponseMessageForRegistration();
                else
                    tempFidoResult = fido.generateResponseMessageForAuthentication();
            }

            if(tempFidoResult != null && tempFidoResult.getErrCode() == FidoErrorDefine.ErrorCode.NO_ERROR.value()) {
                // The same REG_RESPONSE_MSG key is read for both registration and authentication
                // results.
                return (HashMap) tempFidoResult.resultSparse.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());
            }
            failResult = tempFidoResult;
        }

        return null;
    }

    public void setOnFIDOListener(OnFIDOListener listener) {
        this.listener = listener;
    }

    public boolean passcodeRegistration(String basePassword) {
        return registerPasscode(passcodeModel.getUserName(), basePassword);
    }

    /**
     * Stores the first passcode and reports the outcome through the listener. In direct mode
     * nothing is stored; success is reported and true returned, although 10001 and 10011 still
     * call setPasscodeEncrypt first. Otherwise the passcode is written as in createPasscode, but
     * without deleting an old value or resetting the counter. Exceptions report code 118 with the
     * exception message; the default branch returns false with no callback.
     */
    private boolean registerPasscode(final String userName, final String basePassword)
    {
        int passcodeDataMode = passcodeModel.getPasscodeDataMode();
        boolean retFlag = false;
        DBHelper db = new DBHelper(context);

        try {
            switch (passcodeDataMode) {
                // encrypted passcode in shared preferences
                case 10001:
                {
                    byte[] encPassCode = fidoUtil.setPasscodeEncrypt(userName, basePassword);

                    // Outside direct mode, a null encryption or encoding result breaks out with
                    // false and no callback.
                    if(!passcodeModel.isPasscodeInDirectMode()) {
                        if(encPassCode == null)
                            break;

                        String basePassCode = Base64.encodeToString(encPassCode, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                        if(basePassCode == null)
                            break;

                        fidoUtil.setSharedPreferenceData("SECURE_PASSCODE", basePassCode);

                        onFIDOAuthenticationSuccess();
                        retFlag = true;
                    } else {
                        onFIDOAuthenticationSuccess();
                        retFlag = true;
                    }
                }
                break;
                // encrypted passcode in a file named by its hash
                case 10011:
                {
                    byte[] encPassCode = fidoUtil.setPasscodeEncrypt(userName, basePassword);
                    if(!passcodeModel.isPasscodeInDirectMode()) {
                        if(encPassCode == null)
                            break;

                        String basePassCode = Base64.encodeToString(encPassCode, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                        if(basePassCode == null)
                            break;

                        String hasedDirName = CertToolkitMgr.getInstance().cryptGenerateHASH(encPassCode);

                        // The success callback fires only when the write returned true; a failed
                        // write returns false with no callback at all.
                        retFlag = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, hasedDirName + ".ccia", basePassCode);

                        if(retFlag)
                            onFIDOAuthenticationSuccess();
                    } else {
                        onFIDOAuthenticationSuccess();
                        retFlag = true;
                    }
                }
                break;
                // plain text passcode in shared preferences
                case 10002:
                {
                    if(!passcodeModel.isPasscodeInDirectMode()) {
                        // Plain mode stores the passcode unmodified and reports success without a
                        // result check.
                        fidoUtil.setSharedPreferenceData("SECURE_PASSCODE", basePassword);

                        onFIDOAuthenticationSuccess();
                        retFlag = true;
                    } else {
                        onFIDOAuthenticationSuccess();
                        retFlag = true;
                    }
                }
                break;
                // plain text passcode in a file named by its hash
                case 10012:
                {
                    if(!passcodeModel.isPasscodeInDirectMode()) {
                        String hasedTransKeyString = CertToolkitMgr.getInstance().cryptGenerateHASH(basePassword.getBytes());

                        retFlag = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, hasedTransKeyString + ".ccia", basePassword);

                        if(retFlag)
                            onFIDOAuthenticationSuccess();
                    } else {
                        onFIDOAuthenticationSuccess();
                        retFlag = true;
                    }
                }
                break;
                default:
                    break;
            }
        } catch (USToolkitException e) {
            ZLog.exception(null, logTag, e.toString());

            onFIDOAuthenticationFailed(118, e.getMessage());
        } catch(Exception e) {
            ZLog.exception( null, logTag, e.toString() );

            onFIDOAuthenticationFailed(118, e.getMessage());
        }
        finally {
            db.close();
        }

        return retFlag;
    }

    public boolean passcodeModification(String oldCertPassword, String newCertPassword) {
        return modifyPasscode(passcodeModel.getUserName(), oldCertPassword, newCertPassword);
    }

    public boolean passcodeCreation(String certPassword) {
        return createPasscode(passcodeModel.getUserName(), certPassword);
    }

    public boolean passcodeVerification(String enteredCertPassword) {
        return verifyPasscode(passcodeModel.getUserName(), enteredCertPassword);
    }

    /**
     * The create and modify helpers call this before each write to clear the old value; it returns
     * deletePasscode's result.
     */
    public boolean passcodeDeletion() {
        return deletePasscode();
    }

    public boolean passcodeMatchCheck(String certPassword1, String certPassword2) {
        return matchPasscode(passcodeModel.getUserName(), certPassword1, certPassword2);
    }

    public boolean getPasscodeInDirectMode() {
        return isInDirectMode();
    }

    /**
     * False when there is no model; the constructor always creates one.
     */
    private boolean isInDirectMode() { return (passcodeModel != null)?  passcodeModel.isPasscodeInDirectMode() : false; }

    public FidoResult passcodeAuthentication(String enteredCertPassword) {
        return authenticatePasscode(enteredCertPassword);
    }

    public boolean getRegisteredPasscode(String enteredCertPassword) {
        return checkRegisteredPasscode(enteredCertPassword);
    }

    /**
     * Adds one to the stored counter for userName, capped at the maximum, and updates
     * getAppErrorCount; it does not set an arbitrary value.
     */
    public void setErrorCount(String userName) {
        incrementFailedAuthCount(userName);
    }

    /**
     * Same as passcodeVerification, so a mismatch also sends the failure callback and may cap the
     * counter.
     */
    private boolean checkRegisteredPasscode(String enteredCertPassword) {
        return passcodeVerification(enteredCertPassword);
    }

    /**
     * On a match, fires the success callback and returns a NO_ERROR result with the message
     * SUCCESS. On a mismatch, verifyPasscode has already sent its failure callback. The returned
     * result then carries the pincode error code and the model's auth token.
     */
    private FidoResult authenticatePasscode(String enteredCertPassword){

        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS", null);

        // 등록된 인증서 비밀번호와 입력된 인증서 일치여부 확인
        if(passcodeVerification(enteredCertPassword)){
            onFIDOAuthenticationSuccess();
        } else {
            if(passcodeModel != null)
                fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_AUTHENTICATION_PINCODE_ERROR.value(), "FAILED TO FIDO VERIFICATION (PIN VERIFICATION)", passcodeModel.getAuthToken());
            else
                fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_AUTHENTICATION_PINCODE_ERROR.value(), "FAILED TO FIDO VERIFICATION (PIN VERIFICATION)", null);
        }

        return fidoResult;
    }

    @Override
    public void onFIDOAuthenticationSuccess() {
        if( listener != null )
            listener.onFIDOSuccess();
    }

    @Override
    public void onFIDOAuthenticationFailed(int errcode, String errMsg) {
        if( listener != null )
            listener.onFIDOFail(errcode, errMsg);
    }
}
