/*
 * Checks a license string and reports what it grants as a map of strings. The public entry hands
 * off to evaluateLicense, which decodes the text with decodeLicense, runs one toolkit step chosen
 * by the check mode (initToolkit, checkLicenseWithKey or checkLicenseDirect), and then parses the
 * fourth decoded field into named entries. Each toolkit step calls CertToolkitMgr.setAppInfo and
 * Constants.setFidoUnisignKey before any getInstance call, so that shared state is set first. The
 * returned map holds "Result" set to "SUCCESS" or "FAIL", or the method returns null when an
 * exception escapes the parsing.
 */
package com.fendetra.fidota.util;

import android.content.Context;
import android.util.Base64;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.android.util.ZLog;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.common.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LicenseCheck {

    private final String logTag = getClass().getSimpleName();

    /**
     * Check-mode values compared against the caller's checkMode: 100 only sets up the toolkit, 200
     * and 300 also run the toolkit license check, and any other value skips the toolkit step.
     */
    private final int licenseModeSimple = 100;
    private final int licenseModeKeyed = 200;
    private final int licenseModeChecked = 300;

    /**
     * The result is null when evaluateLicense caught an exception; otherwise it is a map whose
     * "Result" entry is "SUCCESS" or "FAIL".
     */
    public Map<String, String> verifyLicense(Context paramContext, String paramLicenseText, String paramApplicationName, String paramIdpHostname, int paramCheckMode) {
        Map resultData = null;

        resultData = evaluateLicense(paramContext, paramLicenseText, paramApplicationName, paramIdpHostname, paramCheckMode);

        return resultData;
    }

    /**
     * checkMode 파라미터 설명
     * 100 : toolkit 초기화(setAppInfo)만 호출함.
     * 200, 300 : setAppInfo 호출 후 checkLicense 로 라이선스 검사.
     * 그 외 : 검사 생략.
     */
    private Map<String, String> evaluateLicense(Context context, String licenseText, String appName, String idpHostname, int checkMode) {
        String[] licenseValue = null;
        Map licenseMgr = null;
        try {
            licenseValue = decodeLicense(licenseText);
            licenseMgr = new HashMap();

            // decodeLicense returns null only when the decoded text is made up of '|' characters
            // alone, because split then yields an empty array.
            if (licenseValue == null) {
                licenseMgr.put("Result", "FAIL");
                return licenseMgr;
            }

            // The fourth '|' field carries the '$'-separated grant data parsed below.
            if ((licenseValue.length < 4) || (licenseValue[3] == null)) {
                licenseMgr.put("Result", "FAIL");
                return licenseMgr;
            }

            boolean resultValue = false;

            if (checkMode == licenseModeSimple) {
                resultValue = initToolkit(context, licenseValue);
            } else if (checkMode == licenseModeKeyed) {
                // Modes 200 and 300 end up making the same calls: setAppInfo with appName, then
                // checkLicense with idpHostname and the fifth decoded field.
                resultValue = checkLicenseWithKey(context, appName, idpHostname, licenseValue);
            } else if (checkMode == licenseModeChecked) {
                resultValue = checkLicenseDirect(context, idpHostname, appName, licenseValue);
            } else {
                // An unknown mode, for example 0, skips the toolkit entirely and goes straight to
                // field parsing.
                resultValue = true;
            }

            if (!resultValue) {
                licenseMgr.put("Result", "FAIL");
                return licenseMgr;
            }

            String[] licenseSpecification = null;
            String licenseValue4 = licenseValue[3];

            // '$' is a regex end anchor, so it is escaped to split on the literal character.
            licenseSpecification = licenseValue4.split("\\$");

            boolean licenseError = false;

            // "T" 로 시작하면 만료일(yyyyMMdd)이 포함된 기간제 라이선스
            if (licenseSpecification[0].substring(0, 1).equals("T")) {
                // A timed entry must be exactly 'T' plus eight digits, nine characters in all.
                if (licenseSpecification[0].length() != 9) {
                    licenseMgr.put("Result", "FAIL");
                    return licenseMgr;
                }

                int valiedTime = Integer.parseInt(licenseSpecification[0].substring(1, 9).trim());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
                Date date = new Date();

                String currentDate = simpleDateFormat.format(date).trim();

                // Both values are year, month, day digits, so the larger integer is the later day;
                // a license whose date equals today still passes.
                int currentDateNum = Integer.parseInt(currentDate);

                if (currentDateNum > valiedTime) {
                    licenseMgr.put("Result", "FAIL");
                    return licenseMgr;
                } else {
                    // In a timed license the grant fields follow the date, so they start at index
                    // 1. An index past the end of the split array throws and gives null rather
                    // than a FAIL map.
                    if ((licenseSpecification[1] != null) && (!licenseSpecification[1].trim().isEmpty())) {
                        licenseMgr.put("BIOType", licenseSpecification[1].trim());
                    } else {
                        licenseError = true;
                    }

                    if ((licenseSpecification[2] != null) && (!licenseSpecification[2].trim().isEmpty())) {
                        licenseMgr.put("TypeInfo", licenseSpecification[2].trim());
                    } else {
                        licenseError = true;
                    }

                    if ((licenseSpecification[3] != null) && (!licenseSpecification[3].trim().isEmpty())) {
                        licenseMgr.put("TaInfo", licenseSpecification[3].trim());
                    } else {
                        licenseError = true;
                    }

                    if ((licenseSpecification[4] != null) && (!licenseSpecification[4].trim().isEmpty())) {
                        licenseMgr.put("CompanyCode", licenseSpecification[4].trim());
                    } else {
                        licenseError = true;
                    }

                    // On FAIL the map can still hold the fields that were present before the
                    // missing one was found.
                    if (licenseError) {
                        licenseMgr.put("Result", "FAIL");
                        return licenseMgr;
                    } else {
                        licenseMgr.put("Result", "SUCCESS");
                        return licenseMgr;
                    }
                }
            } else {
                // Without a date prefix the same four fields start at index 0.
                if ((licenseSpecification[0] != null) && (!licenseSpecification[0].trim().isEmpty())) {
                    licenseMgr.put("BIOType", licenseSpecification[0].trim());
                } else {
                    licenseError = true;
                }

                if ((licenseSpecification[1] != null) && (!licenseSpecification[1].trim().isEmpty())) {
                    licenseMgr.put("TypeInfo", licenseSpecification[1].trim());
                } else {
                    licenseError = true;
                }

                if ((licenseSpecification[2] != null) && (!licenseSpecification[2].trim().isEmpty())) {
                    licenseMgr.put("TaInfo", licenseSpecification[2].trim());
                } else {
                    licenseError = true;
                }

                if ((licenseSpecification[3] != null) && (!licenseSpecification[3].trim().isEmpty())) {
                    licenseMgr.put("CompanyCode", licenseSpecification[3].trim());
                } else {
                    licenseError = true;
                }

                if (licenseError) {
                    licenseMgr.put("Result", "FAIL");
                    return licenseMgr;
                } else {
                    licenseMgr.put("Result", "SUCCESS");
                    return licenseMgr;
                }
            }
        } catch (NullPointerException nullPointerException) {
            // Both handlers only log, so control falls through to the null return.
            ZLog.exception(null, logTag, nullPointerException.toString());
        } catch (Exception e) {
            ZLog.exception(null, logTag, e.toString());
        }

        return null;
    }

    /**
     * Exceptions other than USToolkitException propagate to evaluateLicense's catch, which returns
     * null.
     */
    private boolean checkLicenseDirect(Context context, String appKey, String appName, String[] licenseInfo) {
        try {
            CertToolkitMgr.setAppInfo(context, appName);
            Constants.setFidoUnisignKey(appName);

            // The fifth decoded field (index 4) is the second argument, so a license with only
            // four '|' fields throws here.
            return CertToolkitMgr.getInstance().checkLicense(appKey, licenseInfo[4]);
        } catch (USToolkitException e) {
            ZLog.exception(null, logTag, e.toString());
        }

        return false;
    }

    private boolean initToolkit(Context context, String[] paramArrayOfString) {
        try {
            // Unlike the other two steps, the app info comes from the license itself (fifth
            // field), not from the caller.
            CertToolkitMgr.setAppInfo(context, paramArrayOfString[4]);
            Constants.setFidoUnisignKey(paramArrayOfString[4]);

            // Success here means only that the toolkit produced an instance; no license check is
            // run.
            if (CertToolkitMgr.getInstance() != null)
                return true;
        } catch (USToolkitException e) {
            ZLog.exception(null, logTag, e.toString());
        }

        return false;
    }

    private boolean checkLicenseWithKey(Context context, String paramString1, String paramString2, String[] paramArrayOfString) {
        try {
            CertToolkitMgr.setAppInfo(context, paramString1);
            Constants.setFidoUnisignKey(paramString1);

            return CertToolkitMgr.getInstance().checkLicense(paramString2, paramArrayOfString[4]);
        } catch (USToolkitException e) {
            ZLog.exception(null, logTag, e.toString());
        }

        return false;
    }

    // Base64 디코딩 후 16자 키로 XOR 하여 '|' 로 구분된 항목으로 분리
    private String[] decodeLicense(String licenseText) {
        // NO_PADDING tells Base64 that the input may omit trailing '=' characters.
        byte[] decodedByte = Base64.decode(licenseText, Base64.NO_PADDING);

        char[] license = new char[decodedByte.length];
        for (int i = 0; i < decodedByte.length; i++) {
            // Bytes become chars with sign extension, so bytes at 0x80 and above map to chars from
            // 0xFF80 upward before the XOR.
            license[i] = (char) decodedByte[i];
        }

        char[] licenseKey = "YOUR_LICENSE_KEY".toCharArray();
        for (int i = 0; i < license.length; i++)
            license[i] = (char) (license[i] ^ licenseKey[(i % 16)]);

        String[] licenseDec = new String(license).split("\\|");

        if (licenseDec != null && licenseDec.length > 0)
            return licenseDec;

        return null;
    }
}
