/*
 * Keeps an identifier in the app's files directory, encrypted with AES, stored as hex text and
 * returned decrypted. getSecureId reads the GCM file first. If that file is missing, it falls back
 * to the older file and re-encrypts that file's plaintext into a new GCM file. If neither file
 * exists, it encrypts a random UUID into a new GCM file. The whole lookup runs under the class
 * lock and leaves the raw file text in the static cachedId.
 */
package com.bradevan.mobile.android.info;

import android.content.Context;

import com.bradevan.mobile.android.util.AesCipher;
import com.bradevan.mobile.android.util.ByteUtil2;
import com.bradevan.mobile.android.util.HexUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.UUID;

public final class SecureIdStore {
    private static String secretKey = "";
    private static long keyVersion = 12908759;
    private static final String SECURE_FILE_NAME = "IPINSIDE_SECURE";
    private static final String SECURE_GCM_FILE_NAME = "IPINSIDE_SECURE_GCM";
    private static final String KEY_SEED = "I3G-IPInside_Secure";
    /**
     * The same fixed 12-byte IV is used for GCM encrypt and decrypt, so a stored value decrypts
     * with the IV it was written with.
     */
    private static byte[] ZERO_IV = { 0,0,0,0,0,0,0,0,0,0,0,0};

    private static String cachedId = null;
    /**
     * Any mode other than "GCM" sets only the key and leaves the IV to AesCipher. Input is hex
     * text, and any failure is logged and returns "".
     */
    private static String decrypt(String strEncrypt, String strMode)    {

        String decryptRet = "";

        AesCipher aesCipher = new AesCipher();

        if(strMode.equals("GCM")) {
            aesCipher.setKeyAndIv(secretKey, ZERO_IV);
        } else {
            aesCipher.key = secretKey;
        }

        aesCipher.init();

        byte[] encode = null;
        byte[] bEncData = HexUtil.hexStringToBytes(strEncrypt);

        try {
            if(strMode.equals("GCM")) {
                encode = aesCipher.decrypt(HexUtil.hexStringToBytes(strEncrypt));
            } else {
                encode = aesCipher.decrypt(bEncData);
            }

            // Bytes become text in the platform default charset.
            decryptRet = new String(encode);
        } catch (Exception e) {
            android.util.Log.e("IPInside_Secure", "DecodingAES error", e.fillInStackTrace());
        }

        return decryptRet;
    }

    private static String encrypt(String secureData, String model)
    {
        String encryptRet = "";

        AesCipher aesCipher = new AesCipher();

        if(model.equals("GCM")) {
            aesCipher.setKeyAndIv(secretKey, ZERO_IV);
        } else {
            aesCipher.key = secretKey;
        }

        aesCipher.init();

        byte[] encode = null;
        try
        {

            if(model.equals("GCM")) {
                // Only the GCM mode encrypts anything; for any other mode encode stays null and
                // the result is "".
                encode = aesCipher.encrypt(ByteUtil2.copyPrefix(secureData.getBytes(), secureData.getBytes().length));
            }

            StringBuffer buf = new StringBuffer();
            if(encode != null)
                for (int i = 0; i < encode.length; i++)
                {
                    // Each byte becomes two lowercase hex digits, zero-padded, so 0x0A gives "0a",
                    // and the text is twice the ciphertext length.
                    if ((encode[i] & 0xFF) < 0x10)
                        buf.append("0" + Integer.toHexString(encode[i] & 0xFF));
                    else
                        buf.append(Integer.toHexString(encode[i] & 0xFF));
                }

            encryptRet = buf.toString();
        }
        catch (Exception e)
        {
            android.util.Log.e("IPInside_Secure", "EncodingAES error", e.fillInStackTrace());
        }

        return encryptRet;
    }

    /**
     * Overwrites the file with the encrypted strData, or with a fresh random UUID when strData is
     * empty, and returns that hex text; IO errors pass through unchecked by way of sneakyThrow.
     */
    private static String writeNewSecureFile(File file, String model, String strData)
    {
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file);
            String  strUUID = UUID.randomUUID().toString();
            String strEncryptData = "";

            if(strData.length() > 0 )
            {
                strEncryptData = encrypt(strData, model);
            }
            else
            {
                strEncryptData = encrypt(strUUID, model);
            }

            fos.write(strEncryptData.getBytes());
            fos.close();

            return strEncryptData;

        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static String getSecureId(Context context)
    {
        synchronized(SecureIdStore.class) {
            File secureFile = new File(context.getFilesDir(), SECURE_GCM_FILE_NAME);
            File secureOldFile = new File(context.getFilesDir(), SECURE_FILE_NAME);

            try {
                // readFile raises FileNotFoundException undeclared; that case leaves cachedId
                // unassigned, while other errors become a RuntimeException.
                cachedId = readFile(secureFile);
            } catch (Exception e) {
                if (e instanceof FileNotFoundException) {
                    secureFile.toString();
                } else {
                    throw new RuntimeException(e);
                }
            }

            // When a GCM file exists, its text is decrypted in GCM mode and returned.
            if(cachedId != null) {
                decrypt(cachedId, "GCM");
                return decrypt(cachedId, "GCM");
            } else {
                try {
                    cachedId = readFile(secureOldFile);
                } catch (Exception e) {
                    if (e instanceof FileNotFoundException) {
                        secureOldFile.toString();
                    } else {
                        throw new RuntimeException(e);
                    }
                }
            }


            // No file could be read, so a new GCM file is created holding an encrypted random
            // UUID, and that UUID is returned.
            if(cachedId == null)
            {
                try {
                    if(!secureFile.exists())
                    {
                        cachedId = writeNewSecureFile(secureFile, "GCM", "");
                        decrypt(cachedId, "GCM");
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                decrypt(cachedId, "GCM");
                return decrypt(cachedId, "GCM");
            }
            else
            {
                // Only the older file was read. Its decrypted value is written into a new GCM
                // file, so later calls take the GCM path, while this call returns the old file
                // decrypted without GCM.
                try {
                    if(!secureFile.exists())
                    {
                        String decCacheId = decrypt(cachedId, "ECB");
                        writeNewSecureFile(secureFile, "GCM", decCacheId);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                decrypt(cachedId, "ECB");
                return decrypt(cachedId, "ECB");
            }
        }
    }

    private static String readFile(File file)
    {
        try {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            // The whole file is read in one go, with its length cast to int.
            byte[] content = new byte[(int) raf.length()];
            raf.readFully(content);
            raf.close();
            return new String(content);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

}
