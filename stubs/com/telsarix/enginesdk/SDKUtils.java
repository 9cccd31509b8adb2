// Stand-in for com.telsarix.enginesdk.SDKUtils (Telsarix mobile security engine SDK, not on any public registry):
// stream, byte, key and network helpers of the engine.
package com.telsarix.enginesdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import javax.net.ssl.HttpsURLConnection;

public final class SDKUtils {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private SDKUtils() {
    }

    public static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static byte[] intToByteArray(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** A public key from its X.509 encoding, given raw or in Base64 (PEM armour is stripped). */
    public static PublicKey getPublicKey(byte[] encoded, String algorithm) throws Exception {
        String text = new String(encoded, StandardCharsets.US_ASCII);
        byte[] der = encoded;
        if (text.contains("-----BEGIN") || text.matches("[A-Za-z0-9+/=\\s]+")) {
            der = Base64.decode(text.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", ""), Base64.DEFAULT);
        }
        return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(der));
    }

    public static String buildRequest(String key, String value) throws IOException {
        return URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8");
    }

    public static void writeStream(HttpsURLConnection conn, String body) throws IOException {
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static String readStream(HttpsURLConnection conn) throws IOException {
        try (InputStream in = conn.getInputStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    /** Saves the body of the response to filePath; 0 on success, the HTTP code or -1 otherwise. */
    public static int fileDown(HttpsURLConnection conn, String filePath) {
        try {
            int code = conn.getResponseCode();
            if (code != HttpsURLConnection.HTTP_OK) {
                return code;
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(filePath)) {
                out.write(readAll(in));
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /** Copies an asset to destPath when the copy there is older than lastModified; 0 on success, -1 otherwise. */
    public static int copyFromAsset(Context context, String assetPath, String destPath, long lastModified) {
        File dest = new File(destPath);
        if (dest.exists() && dest.lastModified() >= lastModified) {
            return 0;
        }
        try (InputStream in = context.getAssets().open(assetPath)) {
            File parent = dest.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(dest)) {
                out.write(readAll(in));
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    @SuppressWarnings("deprecation")
    public static int getConnectedNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
