/*
 * Holds app and device identity, user data and queued events, and builds the JSON payload sent
 * with them. toJsonObject builds the full payload from events, while toJsonObjectDebugLog builds a
 * smaller one from LogEvents. The copy constructor creates new lists and a new map that hold the
 * same Event objects, so the copy's collections can change apart from the source while the events
 * themselves stay shared.
 */
package belbenia.android.model.event;

import belbenia.android.model.JsonModel;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Device implements JsonModel {

    public String appId;
    public String appPackageName;
    public String appVersion;
    public String os_type;
    public String os_version;
    public String deviceName;
    public String carrier;
    public String geolocation;
    public String userName;
    public Locale locale;
    public TimeZone timeZone;
    public String uuid;

    /**
     * Serialized only by toJsonObject.
     */
    public ArrayList<Event> events;
    /**
     * Serialized only by toJsonObjectDebugLog.
     */
    public ArrayList<Event> LogEvents;
    /**
     * Flattened into comma-joined "key:value" pairs; the pair order follows the map's iteration
     * order.
     */
    public ConcurrentHashMap<String,String> userDataMap;
    public int newUserData;
    public String actionId;

    public Device() {
        this.events = new ArrayList<>();
        this.LogEvents = new ArrayList<>();
        this.userDataMap = new ConcurrentHashMap<>();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {

        JSONObject deviceObject = new JSONObject();
        deviceObject.put("protocol_version", 1);
        deviceObject.put("sdk_version", "1.3.7");
        deviceObject.put("app_id", appId);
        deviceObject.put("app_package_name", appPackageName);
        deviceObject.put("app_version", appVersion);
        deviceObject.put("os_type", os_type);
        deviceObject.put("os_version", os_version);
        deviceObject.put("device_name", deviceName);
        // A null or empty carrier is sent as "-".
        deviceObject.put("carrier", carrier != null && carrier.length() > 0 ? carrier : "-");
        // locale and timeZone must be set before this call, or it throws NullPointerException;
        // English with country US gives "en_US".
        deviceObject.put("locale", locale.getLanguage() + '_' + locale.getCountry());
        // Gives the raw offset in whole hours, truncated toward zero and ignoring daylight saving:
        // a +9h zone gives 9, and +5:30 (19800000 ms) gives 5.
        deviceObject.put("timezone", timeZone.getRawOffset() / 3600000);
        deviceObject.put("uuid", uuid);
        // The serialization time, not the time any event occurred.
        deviceObject.put("data_time", System.currentTimeMillis());
        // A null geolocation or userName drops its key, since JSONObject.put removes null values.
        deviceObject.put("geolocation", geolocation);
        deviceObject.put("user_name", userName);

        String userDataTmpStr;
        StringBuilder userDataBuilder = new StringBuilder();
        // put user Data
        for(String key :this.userDataMap.keySet()){
            userDataTmpStr = key + ":" + this.userDataMap.get(key)+",";
            userDataBuilder.append(userDataTmpStr);
        }
        // Removes the trailing comma: {a=1, b=2} builds "a:1,b:2," and ends as "a:1,b:2"; an empty
        // map gives "".
        if(userDataBuilder.length() > 0) userDataBuilder.deleteCharAt(userDataBuilder.length() - 1);

        deviceObject.put("user_data",userDataBuilder.toString());
        deviceObject.put("new_user_data",this.newUserData);
        deviceObject.put("action_id",actionId);



        // put events
        JSONArray eventsArray = new JSONArray();
        for (Event event : this.events) {
            // Each event's toJsonObject may take a new action number, so serializing the same list
            // twice numbers it differently.
            eventsArray.put(event.toJsonObject());
        }
        deviceObject.put("events", eventsArray);
        return deviceObject;
    }

    public JSONObject toJsonObjectDebugLog() throws JSONException {

        JSONObject deviceObject = new JSONObject();
        deviceObject.put("app_id", appId);
        deviceObject.put("app_version", appVersion);
        deviceObject.put("os_type", os_type);
        // Unlike toJsonObject, a null os_version is written here as the text "null" instead of
        // being dropped.
        deviceObject.put("os_version", String.valueOf(os_version));
        deviceObject.put("device_name", deviceName);
        deviceObject.put("uuid", uuid);

        String userDataTmpStr;
        StringBuilder userDataBuilder = new StringBuilder();
        // put user Data
        for(String key :this.userDataMap.keySet()){
            userDataTmpStr = key + ":" + this.userDataMap.get(key)+",";
            userDataBuilder.append(userDataTmpStr);
        }
        if(userDataBuilder.length() > 0) userDataBuilder.deleteCharAt(userDataBuilder.length() - 1);

        // put events
        JSONArray eventsArray = new JSONArray();
        for (Event event : this.LogEvents) {
            eventsArray.put(event.toJsonObject());
        }
        deviceObject.put("events", eventsArray);
        return deviceObject;
    }

    public Device(Device device) {
        this.appId = device.appId;
        this.appPackageName = device.appPackageName;
        this.appVersion = device.appVersion;
        this.os_type = device.os_type;
        this.os_version = device.os_version;
        this.deviceName = device.deviceName;
        this.carrier = device.carrier;
        this.locale = device.locale;
        this.timeZone = device.timeZone;
        this.uuid = device.uuid;
        this.events = new ArrayList<>(device.events);
        this.LogEvents = new ArrayList<>(device.LogEvents);
        this.geolocation = device.geolocation;
        this.userName = device.userName;
        this.userDataMap = new ConcurrentHashMap<>(device.userDataMap);
        this.newUserData = device.newUserData;
        this.actionId = device.actionId;
    }
}
