/*
 * Collects device, locale, screen and network details for log data, both as a map from info() and
 * as a user agent string. Screen size and the carrier, connection and network values are read once
 * in the constructor through a NetworkManager, so later changes are not reflected; Build fields
 * and the default locale are read on each call.
 */
package com.zenrerix.nlogger.manager;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 로깅에 필요한 기본적인 정보를 수집, 관리하는 관리자 클래스 입니다.
 */
@SuppressWarnings("FieldCanBeLocal, unused")
public class SystemManager {
    private NetworkManager networkManager;

    private final int width;
    private final int height;

    private final String carrier;
    private final String connection;
    private final String network;

    public SystemManager(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        networkManager = new NetworkManager(context);

        // Pixel size measured at construction; it feeds both the user agent and nth_resolution.
        this.width = dm.widthPixels;
        this.height = dm.heightPixels;

        this.carrier = networkManager.carrier();
        this.connection = networkManager.connectionType();
        this.network = networkManager.networkType();

    }


    /**
     * Zenrerix 전용 가변 User Agent 값을 반환합니다.
     * @return User Agent 값
     */
    public String userAgent() {
        // e.g. "Mozilla/5.0 (Zenrerix; <maker>; <model>; Android 13; 1080x2400)". Width and height
        // are pixels as measured at construction.
        StringBuffer agent = new StringBuffer("Mozilla/5.0 (Zenrerix; ");
        agent.append(Build.MANUFACTURER).append("; ");
        agent.append(Build.MODEL).append("; Android ");
        agent.append(Build.VERSION.RELEASE).append("; ");
        agent.append(width).append("x").append(height);
        agent.append(")");
        return agent.toString();
    }

    public Map<String, String> info() {
        Map<String, String> map = new HashMap<>();

        map.put("nth_maker", Build.MANUFACTURER);
        map.put("nth_model", Build.MODEL);
        map.put("nth_os_ver", Build.VERSION.RELEASE);
        map.put("nth_sdk", "Android");
        map.put("nth_locale_lang", Locale.getDefault().getLanguage());
        // The country is lower-cased, so "KR" becomes "kr", and the resolution is formatted like
        // "1080x2400".
        map.put("nth_locale_country", Locale.getDefault().getCountry().toLowerCase());
        map.put("nth_resolution", String.format("%sx%s", width, height));
        map.put("nth_carrier", carrier);
        map.put("nth_connection", connection);
        map.put("nth_network", network);

        return map;
    }

}
