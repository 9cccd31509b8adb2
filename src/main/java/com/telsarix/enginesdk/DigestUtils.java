/*
 * Computes MD5 and SHA-256 digests of a file or a byte array and returns them as lowercase hex
 * strings. The public methods only choose the algorithm name. File input is streamed through
 * getFileDigest in 1 KB chunks, while in-memory data goes through getDigest in a single update.
 */
package com.telsarix.enginesdk;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class DigestUtils {
    public static String getFileMD5(String filePath) throws Exception {
        return getFileDigest(filePath, "MD5");
    }

    public static String getMD5(byte[] data) throws Exception {
        return getDigest(data, "MD5");
    }

    public static String getFileSHA256(String filePath) throws Exception {
        return getFileDigest(filePath, "SHA-256");
    }

    public static String getSHA256(byte[] data) throws Exception {
        return getDigest(data, "SHA-256");
    }

    /**
     * Returns null when the path does not exist instead of throwing. Any read error propagates,
     * and the finally block closes the stream if it was opened.
     */
    private static String getFileDigest(String filePath, String algorithm) throws Exception {
        FileInputStream fileStream = null;

        try {
            File target = new File(filePath);
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[1024];
            int read;
            StringBuilder digestValue = new StringBuilder();

            if (!target.exists()) {
                return null;
            }
            fileStream = new FileInputStream(target);

            while ((read = fileStream.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }

            byte[] digestBytes = digest.digest();
            for (byte digestByte : digestBytes) {
                // "%02x" pads each byte to two lowercase digits and treats negative bytes as
                // unsigned, so 0x0a becomes "0a" and -1 becomes "ff". An MD5 result is therefore
                // 32 characters long and a SHA-256 result is 64.
                digestValue.append(String.format("%02x", digestByte));
            }

            return digestValue.toString();
        } finally {
            if (fileStream != null) {
                fileStream.close();
            }
        }
    }

    private static String getDigest(byte[] data, String algorithm) throws Exception {
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        StringBuilder digestValue = new StringBuilder();

        digest.update(data, 0, data.length);
        byte[] digestBytes = digest.digest();

        for (byte digestByte : digestBytes) {
            digestValue.append(String.format("%02x", digestByte));
        }

        return digestValue.toString();
    }
}
