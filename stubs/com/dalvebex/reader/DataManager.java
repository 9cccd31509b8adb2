// Stand-in for com.dalvebex.reader.DataManager (Dalvebex ID-card recognition SDK, not on any public registry): the keys and ids of the upload session, and the
// JSON of a recognition result.
package com.dalvebex.reader;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.UUID;

public final class DataManager {
    private static String appId, appType, originCode, dataKey, savePath, idType, fasType;
    private static String userId, deviceId;
    private static String accessTokenType, accessToken, sha256AccessToken;
    private static boolean responseImage;

    private DataManager() {
    }

    public static synchronized void setStaticKeyData(String appId, String appType, String originCode, String dataKey, String savePath, String idType) {
        DataManager.appId = appId;
        DataManager.appType = appType;
        DataManager.originCode = originCode;
        DataManager.dataKey = dataKey;
        DataManager.savePath = savePath;
        DataManager.idType = idType;
    }

    public static synchronized void setUniqueKeyData(String userId, String deviceId) {
        DataManager.userId = userId;
        DataManager.deviceId = deviceId;
    }

    public static synchronized void reset() {
        appId = appType = originCode = dataKey = savePath = idType = fasType = null;
        userId = deviceId = accessTokenType = accessToken = sha256AccessToken = null;
        responseImage = false;
    }

    public static String getAppId() { return appId; }
    public static String getAppType() { return appType; }
    public static String getOriginCode() { return originCode; }
    public static String getDataKey() { return dataKey; }
    public static String getSavePath() { return savePath; }
    public static String getIdType() { return idType; }
    public static String getFasType() { return fasType; }
    public static void setFasType(String type) { fasType = type; }
    public static String getUserId() { return userId; }
    public static String getDeviceId() { return deviceId; }
    public static String requireResponseImage() { return responseImage ? "Y" : "N"; }
    public static void setRequireResponseImage(boolean require) { responseImage = require; }

    public static String getRandom() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static synchronized void setAccessToken(String type, String token) {
        accessTokenType = type;
        accessToken = token;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setSha256AccessToken(String token) {
        sha256AccessToken = token;
    }

    public static String getSha256AccessToken() {
        return sha256AccessToken;
    }

    /** The id data and log data of one recognition, as one JSON object. */
    public static String generateResultToJson(Object idData, Object logData) {
        Gson gson = new Gson();
        JsonObject o = new JsonObject();
        o.add("idData", gson.toJsonTree(idData));
        o.add("logData", gson.toJsonTree(logData));
        return o.toString();
    }
}
