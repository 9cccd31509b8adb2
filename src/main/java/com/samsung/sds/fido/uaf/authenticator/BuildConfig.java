package com.samsung.sds.fido.uaf.authenticator;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 2016052301;

    // Lazily decoded string cache
    public static final String[] decodedStrings = new String[4];

    public static final String VERSION_NAME;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;

    static {
        String versionName = decodedStrings[0];
        if (versionName == null) {
            versionName = new String(xorDecode("".toCharArray(), new char[]{})).intern();
            decodedStrings[0] = versionName;
        }
        VERSION_NAME = versionName;

        String flavor = decodedStrings[1];
        if (flavor == null) {
            flavor = new String(xorDecode("".toCharArray(), new char[]{})).intern();
            decodedStrings[1] = flavor;
        }
        FLAVOR = flavor;

        String buildType = decodedStrings[2];
        if (buildType == null) {
            buildType = new String(xorDecode("".toCharArray(), new char[]{})).intern();
            decodedStrings[2] = buildType;
        }
        BUILD_TYPE = buildType;

        String applicationId = decodedStrings[3];
        if (applicationId == null) {
            applicationId = new String(xorDecode("".toCharArray(), new char[]{})).intern();
            decodedStrings[3] = applicationId;
        }
        APPLICATION_ID = applicationId;
    }

    // XORs the data with the repeating key in place
    static char[] xorDecode(char[] data, char[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            data[i] = (char) (key[keyIndex] ^ data[i]);
            keyIndex++;
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
        }
        return data;
    }
}
