package com.bradevan.mobile.android.util;

import android.util.Log;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 트랜잭션 키 생성
 * <p>
 * 형식 : 타임스탬프 + 서버이름 + 시퀀스, 또는 타임스탬프 + 랜덤 3자리 수 두 개
 */

public final class TraceKey {
    private String serverName = "";
    public String traceKey = "";
    private final Object lock = new Object();
    int sequence = 0; // 시퀀스 값
    int maxSequence = 9999;// maximum

    /**
     * Constructor
     */
    public TraceKey() {
        serverName = "01";
    }

    /**
     * Constructor - 서버 명을 2자리 문자열로 만든다.
     */
    private TraceKey(byte variant) {
        try {
            serverName = String.format("%02d", serverName);
        } catch (Exception ie) {
            Log.e("TraceKey", "!! Server name error !!", ie.fillInStackTrace());
            serverName = "01";
        }
    }

    /**
     * 시퀀스 증가시킨다.
     */
    private void incrementSequence() {
        // Wraps from 9999 back to 1, so 0 appears only before the first call.
        synchronized (lock) {
            if (sequence < maxSequence) {
                sequence++;
            } else {
                sequence = 1;
            }
        }
    }

    /**
     * 시퀀스 얻는다.
     *
     * @return 시퀀스 번호
     */
    private String getSequenceValue() {
        // Advances first, then formats to 4 digits: 7 gives "0007".
        synchronized (lock) {
            if (sequence < maxSequence) {
                sequence++;
            } else {
                sequence = 1;
            }
        }
        return String.format("%04d", sequence);
    }

    /**
     * 타임 스탬프 얻는다.
     *
     * @return 타임 스탬프
     */
    public static String timestamp() {
        Date d = new Date();
        // A new formatter is created per call because SimpleDateFormat is not thread-safe. The
        // result is 17 digits in the default time zone.
        SimpleDateFormat timeFmt = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return timeFmt.format(d);
    }

    /**
     * 랜덤 3 자리 수 얻는다.
     *
     * @return 3자리 수
     */
    public static int randomSuffix() {
        SecureRandom r = new SecureRandom();
        // Returns a value from 0 to 999.
        return r.nextInt(1000);
    }

    /**
     * 2 자리 문자열로 만든다.
     */

    private void formatServerName() {
        try {
            serverName = String.format("%02d", serverName); // 2자리 스트링
        } catch (Exception ie) {
            Log.e("TraceKey", "!! Server name error !!", ie.fillInStackTrace());
            serverName = "01";
        }
    }

    /**
     * 서버 명 얻는다.
     *
     * @return 서버 명
     */
    private String getServerName() {
        return serverName;
    }

    /**
     * 순차적 트랜잭션 키를 구성합니다.
     *
     * @return 트랜잭션 번호
     */
    private String buildKeyWithSequence() {
        // Also stores the key in traceKey. With the default server name the key is 17 + 2 + 4 = 23
        // characters.
        return traceKey = timestamp() + serverName + getSequenceValue();
    }

    /**
     * 구성된 트랜잭션 키를 리턴합니다.
     *
     * @return 트랜잭션 번호
     */
    private String getTraceKey() {
        return traceKey;
    }

    /**
     * 랜덤 트랜잭션 키를 구성합니다.
     *
     * @return 트랜잭션 번호
     */
    private String buildKeyWithRandom() {
        // Pads to 3 digits, so 7 gives "007". The key is 17 + 3 + 3 = 23 characters.
        DecimalFormat format = new DecimalFormat("000");
        String format1 = format.format(randomSuffix());
        String format2 = format.format(randomSuffix());
        return traceKey = timestamp() + format1 + format2;
    }
}
