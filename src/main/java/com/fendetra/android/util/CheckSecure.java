/*
 * Runs on-device environment checks and reports each as a string: signs of rooting, packages from
 * two fixed lists that are installed or recently active, USB cable connection, and the USB
 * debugging and developer settings. Each public is* method hands off to a detect* method, which
 * runs one or more boolean probes and picks one of two marker strings, hashed through
 * CertToolkitMgr, so callers get a hash rather than a boolean. Every literal it uses (setting
 * keys, intent names, package names, paths, shell commands, log arguments and markers) comes from
 * decodeString, which decodes lazily from the table built in the static block. Caught probe
 * failures count as not detected, and most are logged through ZLog.
 */
package com.fendetra.android.util;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.fendetra.android.core.CertToolkitMgr;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * All members are static and the class keeps no per-call state; the only shared state is the
 * decoded-string table and its cache, filled during class initialization and on first use.
 */
public class CheckSecure {

    /**
     * Result is the hashed detected or not-detected marker from detectRoot, or null if hashing
     * failed.
     */
    public static String isDeviceRooted(Context context){
        return detectRoot(context);
    }
    /**
     * Uses the marker pair of the detectInstalledRemote path, which is a different pair from the
     * one the other checks use, so callers must compare against those specific hashes.
     */
    public static String isInstalledRemote(Context context) {
        return detectInstalledRemote(context);
    }
    public static String isUsbConnected(Context context) {
        return detectUsbConnected(context);
    }
    public static String isUsbDebug(Context context) {
        return detectUsbDebug(context);
    }
    public static String isDevDebug(Context context) {
        return detectDevDebug(context);
    }
    /**
     * Reports detected only when a listed package is both installed and present in the last five
     * minutes of usage events; see detectRunningPackages.
     */
    public static String isRunningRemote(Context context){
        return detectRunningPackages(context);
    }
    /**
     * Returns true for a non-null event whose type counts as a foreground transition on the
     * running API level.
     */
    public static boolean isForeGroundEvent(UsageEvents.Event event) {
        if (event == null) return false;
        // From API 29 (Q) the resumed-activity event type is checked; older releases use the
        // move-to-foreground type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED);
        }
        return (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    /**
     * A non-null result means the package manager resolved the package; an unknown package gives
     * null instead of an exception, which lets the loops below test membership with a simple null
     * check.
     */
    private static PackageInfo getPackageInfoSafe(Context ctx, String pkg, int flags) {
        PackageManager pm = ctx.getPackageManager();
        if (pm == null) return null;
        try {
            // API 33 (TIRAMISU) and later take the flags wrapped in PackageInfoFlags; older levels
            // take the plain int, so the same int flags work on both paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return pm.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(flags));
            } else {
                return pm.getPackageInfo(pkg, flags);
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Hashes the UTF-8-independent default-charset bytes of data through the CertToolkitMgr
     * singleton; returns null when hashing throws, so every detect* method can return null too.
     */
    private static String hashString(String data) {
        String result = null;
        try {
            CertToolkitMgr instance = CertToolkitMgr.getInstance();
            result = instance.cryptGenerateHASH(data.getBytes());
        } catch (NullPointerException e) {
            ZLog.exception(null, decodeString(14648, -23295), e.toString());
        } catch (Exception e) {
            ZLog.exception(null, decodeString(14603, 20955), e.toString());
        }
        return result;
    }

    private static String detectUsbDebug(Context ctx) {
        // usb디버깅 연결 체크
        String result = null;

        // Same detected / not-detected marker pair as detectUsbConnected, detectDevDebug,
        // detectRoot and detectRunningPackages, so equal outcomes always hash to the same string
        // across those checks.
        if (isUsbDebugSettingOn(ctx) == true) {
            // 탐지됨
            result = hashString(decodeString(14646, -2154));
        } else {
            // 미탐지
            result = hashString(decodeString(14622, 11665));
        }

        return result;
    }
    /**
     * Detected means the sticky USB state broadcast reports a connected cable; no receiver stays
     * registered.
     */
    private static String detectUsbConnected(Context ctx) {
        // usb 선 연결 체크
        String result = null;

        if (isUsbConnectedBroadcast(ctx) == true) {
            // 탐지됨
            result = hashString(decodeString(14646, -2154));
        } else {
            // 미탐지
            result = hashString(decodeString(14622, 11665));
        }

        return result;
    }
    /**
     * Detected means the developer-options global setting read by isDevSettingOn has any non-zero
     * or non-empty value.
     */
    private static String detectDevDebug(Context ctx) {
        // 개발자 옵션 체크
        String result = null;

        if (isDevSettingOn(ctx) == true) {
            // 탐지됨
            result = hashString(decodeString(14646, -2154));
        } else {
            // 미탐지
            result = hashString(decodeString(14622, 11665));
        }

        return result;
    }
    private static String detectInstalledRemote(Context ctx) {
        // 원격제어 프로그램 설치 체크
        String result = null;

        // Flag 0 asks for the basic PackageInfo only; any one installed entry of
        // suspiciousPackages is enough.
        if (isSuspiciousPackageInstalled(ctx, 0) == true) {
            // 탐지됨
            result = hashString(decodeString(14638, 12240));
        } else {
            // 미탐지
            result = hashString(decodeString(14611, 11191));
        }

        return result;
    }
    private static String detectRoot(Context ctx) {
        // 루팅 체크
        String result = null;

        // The negated probes are joined with &&, so evaluation stops at the first probe that finds
        // something; the cheap file and package checks run first and the two process-spawning
        // probes run only when those found nothing, with the build-tag check last.
        if (!hasRootPath() && !isHookPackageInstalled(ctx, 0) && !canRunShell()
                && !hasShellOutput() && !hasTestKeys()) {
            // 미탐지
            result = hashString(decodeString(14622, 11665));
        } else {
            // 탐지됨
            result = hashString(decodeString(14646, -2154));
        }

        return result;
    }
    private static String detectRunningPackages(Context ctx) {
        // 원격제어 프로그램 실행 체크
        String result = null;

        // Fetched once before the loop so the usage-events query is not repeated for each target
        // package.
        List<String> recent = getRecentPackages(ctx); // 최근실행 package list
        for (String target : suspiciousPackages) { // 탐지 대상 package list
            // Only installed targets are compared, so a package name that shows up in usage events
            // but does not resolve here is ignored.
            if (getPackageInfoSafe(ctx, target, 0) != null) { // 탐지 대상 package가 설치된 경우
                if (recent != null) {
                    for (String curPackage : recent) {
                        // First match returns detected immediately; the remaining targets are not
                        // examined.
                        if (curPackage.equals(target)) {
                            result = hashString(decodeString(14646, -2154));
                            return result;
                        }
                    }
                }
            }
        }

        // Reached when no installed target appears in the recent list, including when the list is
        // empty.
        result = hashString(decodeString(14622, 11665));
        return result;
    }

    /**
     * Reads one global setting as int, float, long and string and treats it as on if any reading
     * is non-zero or the string is non-empty.
     */
    private static boolean isUsbDebugSettingOn(Context ctx) {
        // usb디버깅 연결 체크
        int state1 = Settings.Global.getInt(ctx.getContentResolver(), decodeString(14639, 27753), 0);
        // The numeric getters with a default return that default (0) when the stored text does not
        // parse, so a value such as "0.5" gives state1 = 0 but state2 = 0.5 and the check reports
        // true.
        float state2 = Settings.Global.getFloat(ctx.getContentResolver(), decodeString(14639, 27753), 0);
        long state3 = Settings.Global.getLong(ctx.getContentResolver(), decodeString(14639, 27753), 0);
        String state4 = Settings.Global.getString(ctx.getContentResolver(), decodeString(14639, 27753));
        state4 = TextUtils.isEmpty(state4) ? "" : state4;
        // Example: setting absent gives 0, 0, 0 and null, which becomes "", so the result is
        // false; a value "1" makes state1 = 1 and the result true; a non-numeric text leaves all
        // numbers 0 but a non-empty string, so still true.
        boolean isConnected = !(state1 == 0 && state2 == 0 && state3 == 0 && "".equals(state4));
        return isConnected;
    }
    /**
     * Relies on the platform returning the current sticky broadcast for the filter when
     * registerReceiver is called with a null receiver, so nothing is registered and nothing needs
     * unregistering.
     */
    private static boolean isUsbConnectedBroadcast(Context ctx) {
        // usb 연결 체크
        boolean isConnected = false;

        Intent intent = ctx.registerReceiver(null, new IntentFilter(decodeString(14600, 31020)));
        // The boolean is read only when the first extra key is present; a null intent or missing
        // key leaves the result false.
        if (intent != null && intent.hasExtra(decodeString(14602, -18327))) {
            // The value is read under the key from decodeString(14606, 1031), defaulting to false
            // when it is absent.
            isConnected = intent.getBooleanExtra(decodeString(14606, 1031), false);
        }

        return isConnected;
    }
    /**
     * Same four-way read and any-non-zero-or-non-empty rule as isUsbDebugSettingOn, applied to a
     * different global setting key.
     */
    private static boolean isDevSettingOn(Context ctx) {
        // 개발자 옵션 체크
        int state1 = Settings.Global.getInt(ctx.getContentResolver(), decodeString(14615, 6891), 0);
        float state2 = Settings.Global.getFloat(ctx.getContentResolver(), decodeString(14615, 6891), 0);
        long state3 = Settings.Global.getLong(ctx.getContentResolver(), decodeString(14615, 6891), 0);
        String state4 = Settings.Global.getString(ctx.getContentResolver(), decodeString(14615, 6891));
        state4 = TextUtils.isEmpty(state4) ? "" : state4;
        // The variable name is shared with the USB check, but here true means the developer
        // setting has a value other than zero or empty.
        boolean isConnected = !(state1 == 0 && state2 == 0 && state3 == 0 && "".equals(state4));
        return isConnected;
    }
    /**
     * Returns true on the first entry of hookPackages that resolves through getPackageInfoSafe
     * with the given flags; later entries are not queried.
     */
    private static boolean isHookPackageInstalled(Context mContext, int flag) {
        // 루팅 관련 프로그램 설치 체크
        for (String pkg : hookPackages) {
            if (getPackageInfoSafe(mContext, pkg, flag) != null) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns the distinct package names of all usage events, of any event type, recorded in the
     * last five minutes, in first-seen order.
     */
    private static List<String> getRecentPackages(Context mContext) {
        // 최근 동작한 package list 반환
        UsageStatsManager usageStatsManager = (UsageStatsManager) mContext.getSystemService(decodeString(14614, -3663));
        // Window end is the wall-clock now, and the start is now minus 300000 ms (5 × 60 × 1000).
        long now      = System.currentTimeMillis();
        long duration = 5 * 60 * 1000;//5분전 stats 조회
        List<String> fgPackageNames = new ArrayList<>();
        // queryEvents returns only the events the platform exposes to this app, which depends on
        // usage-access being granted; with none, the list stays empty.
        UsageEvents usageEvents = usageStatsManager.queryEvents(now - duration, now);
        if (usageEvents.hasNextEvent()){
             // The do-while is entered only after hasNextEvent returned true, so getNextEvent is
             // never called on an empty result; a fresh Event object is filled on each pass.
             do {
                UsageEvents.Event event = new UsageEvents.Event();
                usageEvents.getNextEvent(event);
                fgPackageNames.add(event.getPackageName());
            } while ((usageEvents.hasNextEvent()));
        }

        // distinct keeps the first occurrence of each name, so three events from one package and
        // one from another give a two-element list.
        List<String> distinctList = fgPackageNames.stream().distinct().collect(Collectors.toList());
        return new ArrayList<>(distinctList);
    }
    /**
     * Same first-hit loop as isHookPackageInstalled, but over suspiciousPackages; also the list
     * that detectRunningPackages walks.
     */
    private static boolean isSuspiciousPackageInstalled(Context mContext, int flag) {
        // 원격제어 프로그램 설치 체크
        for (String pkg : suspiciousPackages) {
            if (getPackageInfoSafe(mContext, pkg, flag) != null) { //타 3자 어플리케이션에서 패키지 설치 여부 체크
                return true;
            }
        }
        return false;
    }
    /**
     * Stops at the first listed path that exists; an entry that throws a RuntimeException is
     * logged and skipped, and the loop moves on to the next path.
     */
    private static boolean hasRootPath() {
        boolean rootPath = false;
        for (String path : rootPaths) {
            try {
                if (new File(path).exists()) {// 경로가 존재하는지 검사
                    rootPath = true;
                    break;
                }
            } catch (RuntimeException e) {
                ZLog.exception(null, decodeString(14603, 20955), e.toString());
            }
        }
        return rootPath;
    }
    /**
     * True only when Build.TAGS is non-null and contains the decoded marker as a substring.
     */
    private static boolean hasTestKeys() {
        boolean testKeys = false;
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains(decodeString(14656, -20326))) {
            testKeys = true;
        }
        return testKeys;
    }
    /**
     * Runs a two-element command and reports true if the process prints at least one line on
     * standard output; only the first line is read, and its content is not inspected.
     */
    private static boolean hasShellOutput() {
        boolean result = false;
        String[] procCmdLine = {decodeString(14657, 28233), decodeString(14612, 16478)};
        Process process = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        try {
            process = Runtime.getRuntime().exec(procCmdLine);
            inputStreamReader = new InputStreamReader(process.getInputStream());
            bufferedReader = new BufferedReader(inputStreamReader);
            // readLine returns null when the command exits without writing, which leaves the
            // result false; any launch failure or Error also leaves it false after logging.
            String line = bufferedReader.readLine();
            if (line != null) {
                result = true;
            }
        } catch (Exception e) {
            ZLog.exception(null, decodeString(14603, 20955), e.toString());
        } catch (Error e) {
            ZLog.error(null, decodeString(14603, 20955), e.toString());
        } finally {
            // The buffered reader is closed before the wrapped stream reader, and each close has
            // its own catch so a failure in one does not skip the other.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    ZLog.exception(null, decodeString(14603, 20955), e.toString());
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    ZLog.exception(null, decodeString(14603, 20955), e.toString());
                }
            }
            // The process is destroyed in every outcome, so a command that keeps running after its
            // first line does not outlive this call.
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }
    /**
     * True when starting the decoded command does not throw; the process is destroyed at once
     * without waiting for it or reading its output.
     */
    private static boolean canRunShell() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(decodeString(14624, -17272));
        } catch (Exception e) {
            ZLog.exception(null, decodeString(14603, 20955), e.toString());
            return false;
        } catch (Error e) {
            ZLog.error(null, decodeString(14603, 20955), e.toString());
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        // Reached only when exec succeeded, because both catch blocks return false before this
        // point.
        return true;
    }

    // --- 난독화된 문자열 정보 ---
    private static final String[] decodedStrings = new String[72];

    static {
        // 인코딩된 원본 두 개를 청크 단위로 1차 디코딩 (첫 청크는 18자, 이후 청크는 앞의 문자가 길이)
        String[] sources = { "", "" };
        // For each source, chunk parsing stops once the offset just past a chunk reaches
        // limits[part], so each limit must land exactly on a chunk boundary of its source.
        int[] limits = { 1367, 45 };
        int[] seeds = { 30, 115 };
        // Per-character mask is seeds[part] XOR charKeys[pos % 7], so the mask pattern repeats
        // every seven characters within a chunk and restarts at position 0 for each chunk.
        int[] charKeys = { 119, 99, 4, 118, 5, 121, 14 };
        int index = 0;
        for (int part = 0; part < sources.length; part++) {
            String source = sources[part];
            int limit = limits[part];
            int length = 18;
            int start = 0;
            while (true) {
                // First chunk: start 0, length 18, covering characters 0 through 17; next becomes
                // 18.
                char[] chars = source.substring(start, start + length).toCharArray();
                int pos = 0;
                do {
                    // Do-while runs at least once, so every chunk must be non-empty.
                    chars[pos] = (char) (chars[pos] ^ (seeds[part] ^ charKeys[pos % 7]));
                    pos++;
                } while (pos < chars.length);
                // index keeps counting across both sources, so entries of the second source follow
                // those of the first; the total must not exceed the 72 slots.
                decodedStrings[index++] = new String(chars).intern();
                int next = start + length;
                // With next equal to limit, no length character is read and the source is
                // finished.
                if (next >= limit) {
                    break;
                }
                // The character right after a chunk is its successor's length, so with next = 18
                // the length is charAt(18) and the new chunk starts at 19.
                length = source.charAt(next);
                start = next + 1;
            }
        }
    }

    /**
     * Static fields initialize in source order, so this cache and the table above must be declared
     * before hookPackages, suspiciousPackages and rootPaths, which call decodeString during class
     * initialization; moving those arrays higher would make decodeString read null arrays.
     */
    private static final String[] decodeCache = new String[decodedStrings.length];

    // --- 타 패키지 설치 여부 확인 대상 : 루팅 관련 프로그램 ---
    private static final String[] hookPackages = new String[] { decodeString(14663, -14754), decodeString(14620, 27483),
            decodeString(14645, -18501), decodeString(14616, 422), decodeString(14633, 7078),
            decodeString(14651, -22370), decodeString(14652, 6971), decodeString(14599, -29805),
            decodeString(14601, 23974), decodeString(14658, -2455), decodeString(14653, 5019),
            decodeString(14619, 8866), decodeString(14640, 4457), decodeString(14592, 2451),
            decodeString(14630, 10912), decodeString(14660, -13064), decodeString(14623, -21774),
            decodeString(14655, 769), decodeString(14627, -17302), decodeString(14628, 29101),
            decodeString(14626, 8694) };
    // --- 타 패키지 설치 여부 확인 대상 : 원격제어 프로그램 ---
    private static final String[] suspiciousPackages = new String[] { decodeString(14647, -14047),
            decodeString(14607, 3051), decodeString(14631, -26590), decodeString(14636, -32737),
            decodeString(14608, 26473), decodeString(14596, 4540), decodeString(14643, 324),
            decodeString(14605, 721), decodeString(14637, -22088), decodeString(14644, -147) };
    // --- 존재 여부 확인 대상 : 루팅 관련 경로 ---
    private static final String[] rootPaths = new String[] { decodeString(14604, 18030), decodeString(14659, -20271),
            decodeString(14621, -29842), decodeString(14610, 6317), decodeString(14632, -20618),
            decodeString(14635, -18847), decodeString(14661, -10935), decodeString(14597, -8155),
            decodeString(14609, -28244), decodeString(14650, -7925), decodeString(14598, 25029),
            decodeString(14662, 7212), decodeString(14625, 19279), decodeString(14649, 14025),
            decodeString(14595, 27250), decodeString(14593, 7149), decodeString(14629, 17349),
            decodeString(14642, -31296), decodeString(14613, 9435), decodeString(14634, -14674),
            decodeString(14641, -5957), decodeString(14594, 10214), decodeString(14617, 20082) };

    // 인코딩된 문자열 데이터를 디코딩하는 유틸리티 메서드
    private static String decodeString(int keyPart1, int keyPart2) {
        // Example: keyPart1 14597 (equal to 0x3905) gives index 0, and 14598 gives index 3; the
        // resulting index must lie within the 72 table slots.
        int index = (keyPart1 ^ 0x3905) & 0xFFFF; // 0x3905와 XOR하여 실제 문자열 인덱스 획득

        // The cache is keyed by index alone, so after the first decode every later call with the
        // same keyPart1 returns the cached string whatever keyPart2 it passes.
        if (decodeCache[index] == null) { // 현재 문자열이 캐시에 없는 경우
            char[] chars = decodedStrings[index].toCharArray(); // 인덱스에 해당하는 인코딩된 문자열을 문자 배열로 변환

            int xorKey; // 첫 번째 문자에 따라 정해지는 키
            // Only the low byte of the first stored character selects the key, so any first
            // character whose low byte is 255, including values above 255 that mask to it, falls
            // to the default case.
            switch (chars[0] & 0xFF) { // 첫 번째 문자로 키 선택
                case 0: xorKey=57; break;
                case 1: xorKey=190; break;
                case 2: xorKey=36; break;
                case 3: xorKey=255; break;
                case 4: xorKey=68; break;
                case 5: xorKey=161; break;
                case 6: xorKey=86; break;
                case 7: xorKey=132; break;
                case 8: xorKey=61; break;
                case 9: xorKey=15; break;
                case 10: xorKey=33; break;
                case 11: xorKey=24; break;
                case 12: xorKey=213; break;
                case 13: xorKey=149; break;
                case 14: xorKey=250; break;
                case 15: xorKey=235; break;
                case 16: xorKey=180; break;
                case 17: xorKey=89; break;
                case 18: xorKey=91; break;
                case 19: xorKey=175; break;
                case 20: xorKey=241; break;
                case 21: xorKey=13; break;
                case 22: xorKey=74; break;
                case 23: xorKey=212; break;
                case 24: xorKey=131; break;
                case 25: xorKey=65; break;
                case 26: xorKey=154; break;
                case 27: xorKey=72; break;
                case 28: xorKey=128; break;
                case 29: xorKey=114; break;
                case 30: xorKey=9; break;
                case 31: xorKey=170; break;
                case 32: xorKey=160; break;
                case 33: xorKey=176; break;
                case 34: xorKey=79; break;
                case 35: xorKey=237; break;
                case 36: xorKey=142; break;
                case 37: xorKey=189; break;
                case 38: xorKey=163; break;
                case 39: xorKey=254; break;
                case 40: xorKey=246; break;
                case 41: xorKey=31; break;
                case 42: xorKey=216; break;
                case 43: xorKey=38; break;
                case 44: xorKey=67; break;
                case 45: xorKey=203; break;
                case 46: xorKey=182; break;
                case 47: xorKey=55; break;
                case 48: xorKey=84; break;
                case 49: xorKey=157; break;
                case 50: xorKey=66; break;
                case 51: xorKey=80; break;
                case 52: xorKey=210; break;
                case 53: xorKey=186; break;
                case 54: xorKey=21; break;
                case 55: xorKey=146; break;
                case 56: xorKey=192; break;
                case 57: xorKey=96; break;
                case 58: xorKey=198; break;
                case 59: xorKey=59; break;
                case 60: xorKey=219; break;
                case 61: xorKey=16; break;
                case 62: xorKey=130; break;
                case 63: xorKey=188; break;
                case 64: xorKey=172; break;
                case 65: xorKey=202; break;
                case 66: xorKey=20; break;
                case 67: xorKey=123; break;
                case 68: xorKey=211; break;
                case 69: xorKey=14; break;
                case 70: xorKey=18; break;
                case 71: xorKey=169; break;
                case 72: xorKey=50; break;
                case 73: xorKey=248; break;
                case 74: xorKey=206; break;
                case 75: xorKey=10; break;
                case 76: xorKey=179; break;
                case 77: xorKey=124; break;
                case 78: xorKey=137; break;
                case 79: xorKey=167; break;
                case 80: xorKey=99; break;
                case 81: xorKey=112; break;
                case 82: xorKey=0; break;
                case 83: xorKey=63; break;
                case 84: xorKey=166; break;
                case 85: xorKey=85; break;
                case 86: xorKey=158; break;
                case 87: xorKey=138; break;
                case 88: xorKey=17; break;
                case 89: xorKey=225; break;
                case 90: xorKey=94; break;
                case 91: xorKey=214; break;
                case 92: xorKey=108; break;
                case 93: xorKey=93; break;
                case 94: xorKey=101; break;
                case 95: xorKey=201; break;
                case 96: xorKey=97; break;
                case 97: xorKey=51; break;
                case 98: xorKey=215; break;
                case 99: xorKey=191; break;
                case 100: xorKey=222; break;
                case 101: xorKey=139; break;
                case 102: xorKey=98; break;
                case 103: xorKey=90; break;
                case 104: xorKey=103; break;
                case 105: xorKey=221; break;
                case 106: xorKey=41; break;
                case 107: xorKey=127; break;
                case 108: xorKey=205; break;
                case 109: xorKey=111; break;
                case 110: xorKey=116; break;
                case 111: xorKey=194; break;
                case 112: xorKey=102; break;
                case 113: xorKey=19; break;
                case 114: xorKey=162; break;
                case 115: xorKey=251; break;
                case 116: xorKey=23; break;
                case 117: xorKey=54; break;
                case 118: xorKey=107; break;
                case 119: xorKey=129; break;
                case 120: xorKey=151; break;
                case 121: xorKey=199; break;
                case 122: xorKey=32; break;
                case 123: xorKey=244; break;
                case 124: xorKey=28; break;
                case 125: xorKey=231; break;
                case 126: xorKey=118; break;
                case 127: xorKey=71; break;
                case 128: xorKey=134; break;
                case 129: xorKey=200; break;
                case 130: xorKey=217; break;
                case 131: xorKey=195; break;
                case 132: xorKey=46; break;
                case 133: xorKey=3; break;
                case 134: xorKey=119; break;
                case 135: xorKey=22; break;
                case 136: xorKey=232; break;
                case 137: xorKey=52; break;
                case 138: xorKey=25; break;
                case 139: xorKey=7; break;
                case 140: xorKey=220; break;
                case 141: xorKey=5; break;
                case 142: xorKey=88; break;
                case 143: xorKey=12; break;
                case 144: xorKey=1; break;
                case 145: xorKey=230; break;
                case 146: xorKey=197; break;
                case 147: xorKey=204; break;
                case 148: xorKey=218; break;
                case 149: xorKey=11; break;
                case 150: xorKey=136; break;
                case 151: xorKey=29; break;
                case 152: xorKey=226; break;
                case 153: xorKey=78; break;
                case 154: xorKey=224; break;
                case 155: xorKey=42; break;
                case 156: xorKey=49; break;
                case 157: xorKey=228; break;
                case 158: xorKey=209; break;
                case 159: xorKey=153; break;
                case 160: xorKey=234; break;
                case 161: xorKey=249; break;
                case 162: xorKey=183; break;
                case 163: xorKey=178; break;
                case 164: xorKey=193; break;
                case 165: xorKey=92; break;
                case 166: xorKey=126; break;
                case 167: xorKey=207; break;
                case 168: xorKey=155; break;
                case 169: xorKey=247; break;
                case 170: xorKey=8; break;
                case 171: xorKey=77; break;
                case 172: xorKey=58; break;
                case 173: xorKey=120; break;
                case 174: xorKey=238; break;
                case 175: xorKey=69; break;
                case 176: xorKey=56; break;
                case 177: xorKey=113; break;
                case 178: xorKey=184; break;
                case 179: xorKey=164; break;
                case 180: xorKey=39; break;
                case 181: xorKey=83; break;
                case 182: xorKey=252; break;
                case 183: xorKey=173; break;
                case 184: xorKey=26; break;
                case 185: xorKey=47; break;
                case 186: xorKey=144; break;
                case 187: xorKey=227; break;
                case 188: xorKey=147; break;
                case 189: xorKey=185; break;
                case 190: xorKey=121; break;
                case 191: xorKey=106; break;
                case 192: xorKey=187; break;
                case 193: xorKey=4; break;
                case 194: xorKey=104; break;
                case 195: xorKey=6; break;
                case 196: xorKey=148; break;
                case 197: xorKey=133; break;
                case 198: xorKey=110; break;
                case 199: xorKey=125; break;
                case 200: xorKey=196; break;
                case 201: xorKey=37; break;
                case 202: xorKey=208; break;
                case 203: xorKey=171; break;
                case 204: xorKey=82; break;
                case 205: xorKey=156; break;
                case 206: xorKey=48; break;
                case 207: xorKey=141; break;
                case 208: xorKey=168; break;
                case 209: xorKey=140; break;
                case 210: xorKey=245; break;
                case 211: xorKey=243; break;
                case 212: xorKey=34; break;
                case 213: xorKey=109; break;
                case 214: xorKey=76; break;
                case 215: xorKey=181; break;
                case 216: xorKey=95; break;
                case 217: xorKey=165; break;
                case 218: xorKey=242; break;
                case 219: xorKey=240; break;
                case 220: xorKey=53; break;
                case 221: xorKey=62; break;
                case 222: xorKey=229; break;
                case 223: xorKey=152; break;
                case 224: xorKey=64; break;
                case 225: xorKey=135; break;
                case 226: xorKey=2; break;
                case 227: xorKey=30; break;
                case 228: xorKey=150; break;
                case 229: xorKey=75; break;
                case 230: xorKey=100; break;
                case 231: xorKey=70; break;
                case 232: xorKey=143; break;
                case 233: xorKey=174; break;
                case 234: xorKey=177; break;
                case 235: xorKey=239; break;
                case 236: xorKey=223; break;
                case 237: xorKey=60; break;
                case 238: xorKey=44; break;
                case 239: xorKey=117; break;
                case 240: xorKey=40; break;
                case 241: xorKey=253; break;
                case 242: xorKey=236; break;
                case 243: xorKey=43; break;
                case 244: xorKey=105; break;
                case 245: xorKey=122; break;
                case 246: xorKey=45; break;
                case 247: xorKey=87; break;
                case 248: xorKey=35; break;
                case 249: xorKey=115; break;
                case 250: xorKey=159; break;
                case 251: xorKey=73; break;
                case 252: xorKey=233; break;
                case 253: xorKey=27; break;
                case 254: xorKey=81; break;
                default: xorKey=145; break;
            }

            // Example: with keyPart2 769 (0x0301) and xorKey 57, the low byte 1 gives 1 − 57 =
            // −56, corrected to 200.
            int xorByte = (keyPart2 & 0xFF) - xorKey; // keyPart2의 하위 8비트에서 xorKey 차감
            if (xorByte < 0) { xorByte+=256; } // 음수 보정

            // Same example: the high byte of the low 16 bits is 3, so 3 − 57 = −54 becomes 202;
            // bits above 16 in keyPart2, such as the sign of a negative argument, are dropped by
            // the mask.
            int rotByte = (((keyPart2&0xFFFF)>>>8) - xorKey); // keyPart2의 상위 8비트에서 xorKey 차감
            if (rotByte < 0) rotByte+=256; // 음수 보정

            // Even and odd positions use two separate running keys, and each key is updated from
            // the character it has just produced, so every character depends on all earlier
            // characters of the same parity.
            for (int i = 0; i < chars.length; i++) { // 각 문자에 대해 디코딩 수행
                if (i % 2 == 0) { // 짝수 인덱스의 경우 XOR
                    chars[i] ^= xorByte; // 문자와 xorByte를 XOR
                    // Rotating an 8-bit value right by 3 and masking to 0xFF is the same as
                    // rotating it left by 5; after the mask the key stays in 0 to 255.
                    xorByte = (xorByte>>>3 | xorByte<<5) ^ chars[i]; // xorByte를 회전 및 XOR 업데이트
                    xorByte &= 0xFF; // 8비트 범위로 제한
                } else { // 홀수 인덱스의 경우 회전 및 XOR
                    chars[i] ^= rotByte; // 문자와 rotByte를 XOR
                    // The odd-position key goes through the same rotation as the even one, just
                    // written in the other order; only low bits survive the mask, so high bits of
                    // chars[i] do not carry forward.
                    rotByte = (rotByte<<5 | rotByte>>>3) ^ chars[i]; // rotByte를 회전 및 XOR 업데이트
                    rotByte &= 0xFF; // 8비트 범위로 제한
                }
            }
            // Interning makes repeated decodes of equal text share one String instance; the cached
            // slot is never cleared.
            decodeCache[index] = new String(chars).intern(); // 디코딩된 문자열을 캐시에 저장
        }
        // Returns the cached value on both paths, so a freshly decoded string and a cache hit look
        // the same to callers.
        return decodeCache[index]; // 캐시된 디코딩된 문자열 반환
    }
}
