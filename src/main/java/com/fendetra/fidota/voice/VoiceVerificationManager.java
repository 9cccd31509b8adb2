/*
 * Holds the storage paths and a result callback for voice verification, and removes the stored
 * voice data on deregistration. setDbPathDir must run before voiceDeregister, since a null path
 * passed to new File throws NullPointerException. voiceAuthenticate and voiceRegister only store
 * the callback.
 */
package com.fendetra.fidota.voice;

import android.app.Activity;

import java.io.File;

public class VoiceVerificationManager {

    /**
     * Result codes sent to onResult; this class sends only SUCCESS and FAIL.
     */
    public static final short SUCCESS = 0;
    public static final short FAIL = 1;
    public static final short CANCEL = 2;
    public static final short NO_VOICE = 3;
    public static final short MD5ERROR = 4;
    public static final short AUDIO_ERROR = 5;
    public static final short UNKNOWN = 6;
    public static final short ALREADY_HAS_VOICE = 7;

    public String word196Path = null;
    public String dbPath = null;
    public OnVoiceVerificationListener mVoiceVerificationCallback;

    public void setDbPathDir(Activity activity) {

        word196Path = activity.getFilesDir().getAbsolutePath() + "/word196";
        dbPath = activity.getFilesDir().getAbsolutePath() + "/DB";
    }

    public void setVoiceVerificationManagerCallback(OnVoiceVerificationListener mCallback) {
        this.mVoiceVerificationCallback = mCallback;
    }

    //VoiceVerification
    public void voiceAuthenticate(Activity activity, OnVoiceVerificationListener mCallback) {
        setVoiceVerificationManagerCallback(mCallback);
    }

    public void voiceRegister(Activity activity, OnVoiceVerificationListener mCallback) {
        setVoiceVerificationManagerCallback(mCallback);
    }

    public void voiceDeregister(Activity activity, OnVoiceVerificationListener mCallback) {
        setVoiceVerificationManagerCallback(mCallback);

        // Both deletions always run; SUCCESS needs both to return true, so an already missing
        // directory yields FAIL.
        boolean bDbDelete = deleteDir(dbPath);
        boolean bWord196Delete = deleteDir(word196Path);

        if (mVoiceVerificationCallback != null) {
            if (bDbDelete && bWord196Delete) {
                mVoiceVerificationCallback.onResult(SUCCESS);
            } else {
                mVoiceVerificationCallback.onResult(FAIL);
            }
        }
    }

    /**
     * The result comes only from deleting the top directory, which fails while any child remains.
     * A missing path or plain file lists as null and gives false, while an empty directory returns
     * true.
     */
    public boolean deleteDir(String delPath) {

        File file = new File(delPath);

        File[] tempFileList = file.listFiles();
        if (tempFileList != null) {
            for (File temp : tempFileList) {
                if (temp.isDirectory()) {
                    deleteDir(temp.getAbsolutePath());
                } else {
                    temp.delete();
                }
            }
            return file.delete();
        }
        return false;
    }

    /**
     * True only when the directory directly holds a file named idv.bin in any letter case;
     * subdirectories are not searched.
     */
    public boolean getDir(String checkPath) {

        File file = new File(checkPath);
        File[] tempFileList = file.listFiles();
        boolean bIsDir = false;

        if(tempFileList != null) {
            for (File temp : tempFileList) {
                if (temp.isFile()) {
                    String sName = temp.getName();
                    if (sName.equalsIgnoreCase("idv.bin")) {
                        bIsDir = true;
                    }
                }
            }
            return bIsDir;
        }
        return false;
    }
}
