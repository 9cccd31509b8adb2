package com.zenrerix.nlogger.manager;

import android.content.Context;

import com.zenrerix.nlogger.commons.utils.LogUtils;
import com.zenrerix.nlogger.commons.utils.MapUtils;
import com.zenrerix.nlogger.commons.utils.StringUtils;
import com.zenrerix.nlogger.service.LoggerServices;
import com.zenrerix.nlogger.storage.ApplicationStorage;
import com.zenrerix.nlogger.storage.DeviceStorage;
import com.zenrerix.nlogger.storage.SessionStorage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 로깅에 필요한 데이터를 수집, 관리하는 관리자 클래스 입니다.
 */
@SuppressWarnings("rawtypes, FieldCanBeLocal")
public class ResourceManager {

    /**
     * 시스템 관리자
     */
    private final SystemManager systemManager;

    /**
     * NLogger 서버 설정 정보 관리자
     */
    private final LoggerServices loggerServices;

    /**
     * 디바이스 저장 관리자
     */
    private final DeviceStorage deviceStorage;

    /**
     * 애플리케이션 저장 관리자
     */
    private final ApplicationStorage applicationStorage;

    /**
     * 세션 저장 관리자
     */
    private final SessionStorage sessionStorage;

    /**
     * 유입 정보를 저장하기 위한 맵
     */
    private final Map<String, String> inflow = new HashMap<>();

    public ResourceManager(Context context, String serviceKey) {

        /* 시스템, 로거 설정 자원을 가져오는 매니저입니다. */
        this.systemManager = new SystemManager(context);
        this.loggerServices = new LoggerServices(context, serviceKey);

        /* 저장 매니저입니다. */
        this.applicationStorage = new ApplicationStorage(context);
        // DeviceStorage receives this while sessionStorage is still unassigned. Anything it calls
        // on this during construction sees sessionStorage as null.
        this.deviceStorage = new DeviceStorage(context, this);
        this.sessionStorage = new SessionStorage(context, this.loggerServices, this.applicationStorage);

        // init runs only after all three storages exist, in the order application, device,
        // session.
        this.applicationStorage.init();
        this.deviceStorage.init();
        this.sessionStorage.init();
    }

    /**
     * 서비스 ID를 반환합니다.
     * @return 서비스 ID
     */
    public String serviceId() {
        return loggerServices.getServiceId();
    }

    /**
     * 호스트 주소를 반환합니다.
     * 조건
     *   - 문자열 끝에 '/' 가 생략되었을경우 추가한다.
     * @return Host
     */
    public String host() {
        return StringUtils.ensureSuffix(loggerServices.getHost(), "/");
    }

    /**
     * 로깅 호스트 주소를 반환합니다.
     * 조건
     *   - 문자열 끝에 '/' 가 생략되었을경우 추가한다.
     * @param secure 보안접속 유무
     * @return 호스트 주소
     */
    public String loggingHost(boolean secure) {
        return StringUtils.ensureSuffix(loggerServices.getLoggingUrl(secure), "/");
    }

    /**
     * 디바이스 아이디를 반환합니다.
     * @return 디바이스 아이디
     */
    public String deviceId() {
        return deviceStorage.get(deviceIdKey());
    }

    /**
     * 디바이스 아이디를 지정합니다.
     * @param deviceId 디바이스 아이디
     */
    public void deviceId(String deviceId) {
        // Null or empty is logged and ignored, keeping the stored id. userId and customId have no
        // such check.
        if(StringUtils.isNullOrEmpty(deviceId)) {
            LogUtils.debug("deviceId가 입력되지 않았거나 잘못된 값입니다.");
            return;
        }
        deviceStorage.put(deviceIdKey(), deviceId);
    }

    /**
     * 사용자 아이디를 반환합니다.
     * @return 사용자 아이디
     */
    public String userId() {
        return sessionStorage.get(userIdKey());
    }

    /**
     * 사용자 아이디를 지정합니다.
     * @param userId 사용자 아이디
     */
    public void userId(String userId) {
        sessionStorage.put(userIdKey(), userId);
    }

    /**
     * 커스텀 아이디를 반환합니다.
     * @return 커스텀 아이디
     */
    public String customId() {
        return deviceStorage.get(customIdKey());
    }

    /**
     * 커스텀 아이디를 지정합니다.
     * @param customId 커스텀 아이디
     */
    public void customId(String customId) {
        deviceStorage.put(customIdKey(), customId);
    }

    /**
     * 디바이스 아이디의 저장용 키를 반환합니다.
     * @return 디바이스 아이디 쿠키 키
     */
    public String deviceIdKey() {
        return loggerServices.getPcidKey();
    }

    /**
     * 사용자 아이디의 저장용 키를 반환합니다.
     * @return 사용자 아이디 쿠키 키
     */
    public String userIdKey() {
        return loggerServices.getUidKey();
    }

    /**
     * 커스텀 아이디의 저장용 키를 반환합니다.
     * @return 커스텀 아이디 쿠키 키
     */
    public String customIdKey() {
        return loggerServices.getCidKey();
    }

    /**
     * 접속 사용자의 User Agent 값을 반환합니다.
     * @return User Agent 값
     */
    public String userAgent() {
        return systemManager.userAgent();
    }

    /**
     * 쿠키 문자열을 반환합니다.
     * @return 쿠키
     */
    public String cookieString() {
        return MapUtils.toCookieString(cookie(), true);
    }

    public Set<String> cookieKeys() {
        return cookie().keySet();
    }

    public String cookieValue(String key) {
        return cookie().get(key);
    }

    /**
     * 쿠키 맵을 반환합니다.
     * @return 쿠키
     */
    public Map<String, String> cookie() {
        // Later puts override earlier ones in this order: system info, session values, inflow,
        // identifiers, then application values. A key present in several sources keeps the last
        // value.
        Map<String, String> map = new HashMap<>();

        // Both storages are refreshed before reading. cookieString, cookieKeys and cookieValue
        // each rebuild the whole map, so each call repeats these updates.
        applicationStorage.update();
        sessionStorage.updateSession();

        /* 시스템 정보입니다. */
        map.putAll(systemManager.info());

        /* 세션 관련 정보입니다. */
        map.putAll(sessionStorage.getAll());

        /* 유입 정보입니다. */
        map.putAll(inflow);

        /* 식별자 정보입니다. */
        map.put(deviceIdKey(), deviceId());
        map.put(userIdKey(), userId());
        // The custom id is added only when its key is non-empty.
        if(!customIdKey().isEmpty()) map.put(customIdKey(), customId());

        /* 애플리케이션 및 시간 정보입니다. */
        map.put("nth_exec_cnt", applicationStorage.get("nth_exec_cnt"));
        map.put("nth_exec_interval", applicationStorage.get("nth_exec_interval"));
        map.put("nth_exec_hlt", applicationStorage.get("nth_exec_hlt"));
        map.put("nth_exec_elapsed", applicationStorage.get("nth_exec_elapsed"));
        map.put("nth_timestamp", applicationStorage.get("nth_timestamp"));
        map.put("nth_unixtime", applicationStorage.get("nth_unixtime"));
        map.put("nth_app_package", applicationStorage.get("nth_app_package"));
        map.put("nth_app_state", applicationStorage.get("nth_app_state"));

        // Fixed build tag sent with every map.
        map.put("nth_sdk_ver", "250805A");

        return map;
    }

    /**
     * 유입 정보를 모두 삭제합니다.
     */
    public void clearInflow() {
        inflow.clear();
    }

    /**
     * 유입 정보를 지정합니다.
     * @param inflow 유입 정보
     */
    public void inflow(Map<String, String> inflow) {
        // Merges into the stored entries: matching keys are overwritten and the rest stay until
        // clearInflow.
        this.inflow.putAll(inflow);
    }

    /**
     * 유입 정보를 반환합니다.
     * @return inflow
     */
    public Map<String, String> inflow() {
        // Returns the live map, so changes made by a caller appear in later cookie maps.
        return inflow;
    }

    /**
     * 사용자 부가 정보를 지정합니다.
     * @param user 사용자 부가 정보
     */
    public void user(Map<String, String> user) {
        deviceStorage.putAll(user);
    }

    public boolean isRetryLogging() {
        return loggerServices.isRetryLogging();
    }

    public int retryDelay() {
        return loggerServices.getRetryDelay();
    }

    public int getRequestTimeout() {
        return loggerServices.getRequestTimeout();
    }

    public int loggingLimit() {
        return loggerServices.getQueueSize();
    }

    public boolean isAutoLoggingEnabled() {
        return loggerServices.isAutoLogging();
    }

    /**
     * 광고 아이디 조회 허용 여부를 반환합니다.
     * @return 광고 아이디 조회 허용 여부
     */
    public boolean isAllowInquireAdid() {
        return loggerServices.isAllowInquireAdid();
    }

    public boolean isPost() {
        // requestMethod upper-cases the value, so "post" also counts as POST.
        return requestMethod().equals("POST");
    }

    public String requestMethod() {
        return loggerServices.getRequestMethod().toUpperCase();
    }

    public void updateAppState(boolean isForeground) {
        applicationStorage.updateAppState(isForeground);
        // Only the move to foreground refreshes the session. Going to background stores the state
        // alone.
        if(isForeground) sessionStorage.updateSession();
    }

    public void updateInactiveTimestamp() {
        sessionStorage.updateInactiveTimestamp();
    }

    public void newSession() {
        sessionStorage.newSession();
        // The inactive timestamp is reset right after the new session so it starts from now.
        updateInactiveTimestamp();
    }

    public void sessionId(String sessionId) {
        if(StringUtils.isNullOrEmpty(sessionId)) {
            LogUtils.debug("sessionId가 입력되지 않았거나 잘못된 값입니다.");
            return;
        }
        sessionStorage.setSessionId(sessionId);
        // A set session id is treated as fresh activity, like newSession.
        updateInactiveTimestamp();
    }

    public String sessionId() {
        // The session is updated before reading, so the returned id reflects the current state.
        sessionStorage.updateSession();
        return sessionStorage.get("nth_session");
    }

    public boolean assertInitialized() {
        return (systemManager != null && loggerServices != null && applicationStorage != null
                && sessionStorage != null && deviceStorage != null);
    }

    private boolean isForeground() {
        return applicationStorage.isForeground();
    }
}
