/*
 * Builds the pieces of an encrypted engine-log upload and sends a form-encoded POST over HTTPS.
 * encryptWithPublicKey RSA-encrypts a string with a key parsed by SDKUtils. makeHeader packs a key
 * hash, an encrypted AES key and an IV into a length-prefixed binary header. httpsRequest posts a
 * message under the clientData form field. None of these methods calls another, so callers must
 * combine them.
 */
package com.telsarix.enginesdk;

import android.content.Context;

import java.net.URL;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.concurrent.Future;

import javax.crypto.Cipher;
import javax.net.ssl.HttpsURLConnection;

/**
 * This class provides a engine log server client functionalities.
 */
class EngineLogClient {

    private static final String TAG = "EngineLogClient";

    /* Timeout constants for HTTP request */
    static final int REQUEST_TIMEOUT = 60000;
    private static final int CONN_TIMEOUT = 30000;
    private static final int READ_TIMEOUT = 30000;

    private static final int HEADER_VERSION = 2;

    private static final int HEADER_ENTRY = 9;

    private static final String KEY_GEN_ALGORITHM = "RSA";
    private static final String RSA_PADDING_ALG = "RSA/ECB/PKCS1Padding";

    private String CLIENT_DATA_KEY = "clientData";
    Context context = null;

    Future future = null;

    /**
     * Engine log server client constructor.
     *
     * @param context Application context
     */
    EngineLogClient(Context context) {
        this.context = context;
    }

    /**
     * Encrypt with the public key.
     *
     * @param message message to encrypt
     * @param pubKeyString public key string
     *
     * @return Encrypted message
     */
    byte[] encryptWithPublicKey(String message, String pubKeyString) {
        // Returns null instead of throwing on any failure, such as an unparsable key, an
        // unavailable cipher, or a message too long for one PKCS#1 RSA block. Both strings are
        // converted with the platform default charset.
        try {
            PublicKey pubKey = SDKUtils.getPublicKey(pubKeyString.getBytes(), KEY_GEN_ALGORITHM);
            if (pubKey == null) {
                return null;
            }

            Cipher cipher = Cipher.getInstance(RSA_PADDING_ALG);
            if (cipher == null) {
                return null;
            }
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            return cipher.doFinal(message.getBytes());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The header holds, in order: header length, version 2, total message length, key-hash length,
     * key hash, encrypted-key length, encrypted key, IV length and IV bytes. Map keys 0 through 8
     * fix that order.
     */
    byte[] makeHeader(byte[] publicKeyHash, byte[] encryptedAESKey, String aesIV, int totalMsgLength) {
        HashMap<Integer, byte[]> hmData = new HashMap<Integer, byte[]>();

        int totalHeaderLength = 0;

        byte[] version = SDKUtils.intToByteArray(HEADER_VERSION);
        hmData.put(1, version);
        byte[] msgLength = SDKUtils.intToByteArray(totalMsgLength);
        hmData.put(2, msgLength);
        byte[] publicKeyHashLength = SDKUtils.intToByteArray(publicKeyHash.length);
        hmData.put(3, publicKeyHashLength);
        hmData.put(4, publicKeyHash);
        byte[] encryptedAESKeyLength = SDKUtils.intToByteArray(encryptedAESKey.length);
        hmData.put(5, encryptedAESKeyLength);
        hmData.put(6, encryptedAESKey);
        byte[] aesIVLength = SDKUtils.intToByteArray(aesIV.length());
        hmData.put(7, aesIVLength);
        byte[] aesIVBytes = aesIV.getBytes();
        hmData.put(8, aesIVBytes);

        // The added 4 reserves room for entry 0, the header-length field, which is built only
        // after this sum is known.
        totalHeaderLength = version.length + msgLength.length + publicKeyHashLength.length +
                publicKeyHash.length + encryptedAESKeyLength.length + encryptedAESKey.length +
                aesIVLength.length + aesIVBytes.length + 4;

        byte[] headerLength = SDKUtils.intToByteArray(totalHeaderLength);
        hmData.put(0, headerLength);

        // Returns null unless all nine keyed entries, 0 through 8, are present.
        if (hmData.size() != HEADER_ENTRY) {
            return null;
        }

        byte[] engineLogHeader = new byte[totalHeaderLength];
        int index = 0;

        // Entries are copied by ascending integer key rather than in HashMap iteration order,
        // which keeps the byte layout fixed.
        for(int i = 0; i < hmData.size(); i++) {
            byte[] data = hmData.get(i);
            System.arraycopy(data, 0, engineLogHeader, index, data.length);
            index += data.length;
        }

        return engineLogHeader;
     }

    /**
     * Returns -15 for an empty server string or for any exception while connecting, writing or
     * reading, and 0 otherwise. The response body is only logged at debug level.
     */
    int httpsRequest(String server, String message) {
        if (server.isEmpty()) {
            return -15;
        }
        try {
            URL url = new URL(server);
            // A non-HTTPS URL makes this cast throw ClassCastException, which is caught and gives
            // -15.
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
            if (conn != null) {
                conn.setUseCaches(false);
                conn.setDoOutput(true);
                conn.setConnectTimeout(CONN_TIMEOUT);
                conn.setReadTimeout(READ_TIMEOUT);
                conn.setRequestProperty("content-type", "application/x-www-form-urlencoded");

                SDKUtils.writeStream(conn, SDKUtils.buildRequest(CLIENT_DATA_KEY, message));

                String response = SDKUtils.readStream(conn);
                SDKLogger.debugLog(TAG, "server apply message: " + response);
            }
        }catch(Exception e){
            e.printStackTrace();
            return -15;
        }
        return 0;
    }
}
