// Stand-in for com.igaworks.v2.core.AdBrixRm (IGAWorks AdBrix Remastered SDK, not served here).
// Attribution and ad events are an outside service that is not rebuilt: calls are accepted and sent nowhere,
// and no deferred deep link ever arrives.
package com.igaworks.v2.core;

import android.app.Activity;
import android.app.Application;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdBrixRm {
    public enum SelveDexEventUploadCountInterval { MIN, NORMAL, MAX }

    public enum SelveDexEventUploadTimeInterval { MIN, NORMAL, MAX }

    public enum CommonSignUpChannel { Kakao, Naver, Line, Google, Facebook, Twitter, whatsApp, QQ, WeChat, UserId, ETC, SkTid, AppleId }

    public interface DeferredDeeplinkListener {
        void onReceive(String deeplink);
    }

    public static class AttrModel {
        private final Map<String, Object> attrs = new LinkedHashMap<>();

        public AttrModel setAttrs(String key, Object value) {
            attrs.put(key, value);
            return this;
        }

        public AttrModel setProperty(String key, Object value) {
            return setAttrs(key, value);
        }

        public Map<String, Object> getAttrs() {
            return attrs;
        }
    }

    public static void init(Application application, String appKey, String secretKey) {
    }

    public static void setUploadCountInterval(SelveDexEventUploadCountInterval interval) {
    }

    public static void setUploadTimeInterval(SelveDexEventUploadTimeInterval interval) {
    }

    public static void setEventUploadCountInterval(SelveDexEventUploadCountInterval interval) {
    }

    public static void setEventUploadTimeInterval(SelveDexEventUploadTimeInterval interval) {
    }

    public static void setDeferredDeeplinkListener(DeferredDeeplinkListener listener) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause() {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void deeplinkEvent(Activity activity) {
    }

    public static void login(String userId) {
    }

    public static void userLogin(String userId) {
    }

    public static void setSignUpChannel(CommonSignUpChannel channel) {
    }

    public static void event(String eventName, AttrModel attrModel) {
    }
}
