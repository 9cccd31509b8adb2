/*
 * Holds the app card's configuration and customer values. Most are persisted in a
 * SharedPreferences file named preference_appcard_config, and the rest are kept only in memory.
 * Each pref property pairs one companion key with a getter and setter over PreferenceUtil. The
 * customer number, name, carrier code and phone number pass through Aes256Util on each write and
 * read, so the file holds their encrypted form. Two getters also write: prefDeviceId fills itself
 * on first read, and prefStdEtxtCrtSysNm derives a value from prefDeviceId. reqSerialNum builds
 * request serials from the time of day plus a counter, and printAll logs a snapshot.
 */
package com.belrelor.appcard.data.config

import android.content.Context
import android.content.SharedPreferences
import com.quasarix.util.log.MLog
import com.quasarix.util.preference.PreferenceUtil
import com.quasarix.util.utils.Aes256Util
import com.quasarix.util.utils.DateUtil
import com.belrelor.appcard.util.AppCardUtil
import java.util.Random
import javax.inject.Inject

/**
 * Injected with a Context, which is used only to open the preference file and to ask AppCardUtil
 * for a device id. Every instance has its own serial counter and its own in-memory flags, so
 * values are shared across the app only if the injector supplies a single instance.
 */
class ConfigValue @Inject constructor(private val context: Context) {
    companion object {
        private const val TAG = "ConfigValue"
        // Key Values
        const val K_DEVICE_ID = "k_device_id"
        /**
         * These strings are the stored key names, so renaming one makes values already saved under
         * the old name unreadable. Some keys follow a k_ prefix and others do not, and each must
         * stay exactly as written.
         */
        const val K_APP_CARD_REGISTERED = "k_app_card_registered"
        const val K_INDUCE_QUASARIX_PAY = "k_induce_quasarix_pay"
        const val K_CSTMNGTNO = "cstmngtno"
        const val K_IS_SENIOR = "senior"
        const val K_CSTMNGTNO_E = "cstmngtno_e"
        const val K_CSTMNGT_ID = "cstmngtid"
        const val K_CST_NM = "cstNm"
        const val K_CARRIER_CODE = "carrier_code"
        const val K_DIGITAL_MEMBER_ID_NO = "DGTL_MMBR_ID_NO"
        const val K_PHONE_NUM_E = "k_phone_num_e"
        const val K_PHONE_NUM = "k_phone_num"
        const val K_IPINSIDE_DEVICE_ID = "k_ipinside_device_id"
        const val K_APPCARD_CDNOID = "k_appcard_cdnoid"
        const val K_APPCARD_ORDER = "k_appcard_order"
        const val K_REGISTERED_FAST_PAYMENT = "k_registered_fast_payment"
        const val K_LAST_BARCODE_CERT_CODE = "k_last_barcode_cert_code"
        const val K_DATE_FAST_PAYMENT_DISAGREE = "k_date_fast_payment_disagree"
        const val K_APPCARD_PW_FAIL_MAX_COUNT_OVER = "k_appcard_pw_fail_max_count_over"
        const val K_SAVED_SCHEME_INFO = "saved_scheme_info"
        const val K_STDETXTCRTSYSNM = "stdEtxtCrtSysNm"
        const val K_SHOWN_PC_PAYMENT_PERMISSION = "k_shown_pc_payment_permission"
        const val K_SAVED_CHNL_MB_YN = "saved_chnl_mb_yn"
        const val K_SAVED_CNTR_MB_YN = "saved_cntr_mb_yn"
        const val K_SHOW_TOOL_TIP = "show_tool_tip"
        const val K_SHOW_TOOL_TIP_FOR_REGISTERED_CARD = "show_tool_tip_for_registered_card"
        const val K_SHOW_CVC = "show_cvc"
    }

    /**
     * Plain in-memory flags, never persisted: they start false in each new instance and are lost
     * when the process ends.
     */
    var isOnGoingPayment = false
    var isOnGoingAuthentication = false // 인증 진행 여부

    /**
     * Lazy, so the preference file is opened on the first pref property access, not at
     * construction.
     */
    private val configPref:SharedPreferences by lazy { PreferenceUtil.init(context, "preference_appcard_config") }
    /**
     * Counter behind reqSerialNum. It lives only in memory, so a new instance or process starts
     * again from 1.
     */
    private var reqSerial = 0

    // 결제처리 요청 Serial No 생성
    val reqSerialNum:String get() {
        // Reset happens before the increment, so after 99999 the next call starts again at 1.
        if(reqSerial >= 99999) reqSerial = 0
        // The counter is incremented before it is formatted, so the first serial of an instance
        // ends in 00001, never 00000.
        reqSerial++
        val tmVal = DateUtil.getToday("HHmmssSSS")
        // Zero-padded to five digits, so the serial's length stays fixed for counters 1 through
        // 99999. For example, a third call at 13:05:09.123 yields "130509123" + "00003" =
        // "13050912300003".
        val seqVal = String.format("%05d", reqSerial)
        return "$tmVal$seqVal"
    }

    // 앱카드 등록 여부(카드번호 등록여부)
    var hasCard = false
    // config get/set 값
    var baseUrl = ""
    /**
     * baseUrl, versionName and pkgName are in-memory strings that start empty. Callers must set
     * them before reading them, because nothing here loads them.
     */
    var versionName = ""
    var pkgName = ""

    var isInternalAnsimClick: Boolean = false
    var registrationCanceled: Boolean = false

    // 기기식별키
    var prefDeviceId: String
        set(value) {
            PreferenceUtil.putString(configPref, K_DEVICE_ID, value)
        }
        get() {
            // A device id is generated and stored only when the stored value is empty. Later reads
            // return the same value until the setter overwrites it. If AppCardUtil also returns an
            // empty string, this check runs again on every read.
            if(PreferenceUtil.getString(configPref, K_DEVICE_ID).isEmpty()) {
                PreferenceUtil.putString(configPref, K_DEVICE_ID, AppCardUtil.getDeviceId(context))
            }
            return PreferenceUtil.getString(configPref, K_DEVICE_ID)
        }

    // 앱카드 등록 여부
    var prefRegisteredAppCard: Boolean
        set(value) {
            PreferenceUtil.putBoolean(configPref, K_APP_CARD_REGISTERED, value)
        }
        get() {
            return PreferenceUtil.getBoolean(configPref, K_APP_CARD_REGISTERED)
        }

    // 모니모 페이 전환 팝업 표시시 등록한 키
    var prefInitInduceQuasarixPay: Boolean
        set(value) {
            PreferenceUtil.putBoolean(configPref, K_INDUCE_QUASARIX_PAY, value)
        }
        get() {
            return PreferenceUtil.getBoolean(configPref, K_INDUCE_QUASARIX_PAY, false)
        }

    // 기기 식별키(디바이스별 고유코드)
    var prefCstMngtNo: String
        set(value) {
            // The value is encrypted before it is stored, and the getter decrypts it. Writing
            // directly to K_CSTMNGTNO with PreferenceUtil would bypass this, so the getter would
            // then try to decrypt plain text.
            val cstMngtNoEnc = Aes256Util.encrypt(value)
            PreferenceUtil.putString(configPref, K_CSTMNGTNO, cstMngtNoEnc)
        }
        get() {
            val cstMngtNoEnc = PreferenceUtil.getString(configPref, K_CSTMNGTNO)
            // Decryption runs on whatever string is stored, including the empty value of a key
            // that was never written. The result in that case depends on Aes256Util.
            return Aes256Util.decrypt(cstMngtNoEnc)
        }

    // 시니어 고객 여부
    var prefIsSenior: Boolean
        set(value) {
            PreferenceUtil.putBoolean(configPref, K_IS_SENIOR, value)
        }
        get() {
            return PreferenceUtil.getBoolean(configPref, K_IS_SENIOR, false)
        }

    // Key Exchange 서명된 기기 식별키
    var prefCstMngtNoE: String
        set(value) {
            // Stored as given, with no Aes256Util step. Unlike prefCstMngtNo, this value is kept
            // exactly as the caller passes it.
            PreferenceUtil.putString(configPref, K_CSTMNGTNO_E, value)
        }
        get() {
            return PreferenceUtil.getString(configPref,K_CSTMNGTNO_E)
        }

    // 스마트폰에 할당된 고유값
    var prefCstMngtId: String
        set(value) {
            PreferenceUtil.putString(configPref, K_CSTMNGT_ID, value)
        }
        get() {
            return PreferenceUtil.getString(configPref,K_CSTMNGT_ID)
        }

    // 고객명(이름)
    var prefCstNm: String
        set(value) {
            val prefCstNmEnc = Aes256Util.encrypt(value)
            PreferenceUtil.putString(configPref, K_CST_NM, prefCstNmEnc)
        }
        get() {
            val prefCstNmEnc = PreferenceUtil.getString(configPref,K_CST_NM)
            return Aes256Util.decrypt(prefCstNmEnc)
        }

    // 고객 통신사 코드
    var prefCarrierCd: String
        set(value) {
            val prefCarrierCdEnc = Aes256Util.encrypt(value)
            PreferenceUtil.putString(configPref, K_CARRIER_CODE, prefCarrierCdEnc)
        }
        get() {
            val prefCarrierCdEnc = PreferenceUtil.getString(configPref,K_CARRIER_CODE)
            return Aes256Util.decrypt(prefCarrierCdEnc)
        }

    var prefDigitalMemberIdNo: String
        set(value) {
            PreferenceUtil.putString(configPref, K_DIGITAL_MEMBER_ID_NO, value)
        }
        get() {
            return PreferenceUtil.getString(configPref,K_DIGITAL_MEMBER_ID_NO)
        }

    // 인앱보안을 통해 암호화된 전화번호
    var prefPhoneNumE: String
        set(value) {
            PreferenceUtil.putString(configPref, K_PHONE_NUM_E, value)
        }
        get() {
            return PreferenceUtil.getString(configPref,K_PHONE_NUM_E)
        }

    //Secure Key 지급을 위한 인증요청 후 Token Key 응답값
    var prefIpInsideDeviceKey: String
        set(value) {
            PreferenceUtil.putString(configPref, K_IPINSIDE_DEVICE_ID, value)
        }
        get() {
            // An explicit "" default is passed here and in several other getters, while some
            // getters call the two-argument form. The value returned for a missing key in those
            // cases depends on PreferenceUtil.
            return PreferenceUtil.getString(configPref, K_IPINSIDE_DEVICE_ID, "")
        }

    // 고객 전화번호
    var prefPhoneNum: String
        set(value) {
            val prefPhoneNumEnc = Aes256Util.encrypt(value)
            PreferenceUtil.putString(configPref, K_PHONE_NUM, prefPhoneNumEnc)
        }
        get() {
            val prefPhoneNumEnc = PreferenceUtil.getString(configPref,K_PHONE_NUM)
            return Aes256Util.decrypt(prefPhoneNumEnc)
        }

    // 앱카드 회원번호
    var prefAppCardCdNoId: String
        set(value) {
            PreferenceUtil.putString(configPref, K_APPCARD_CDNOID, value)
        }
        get() {
            return PreferenceUtil.getString(configPref, K_APPCARD_CDNOID, "")
        }

    // 배송일 변경에 사용될 주문계약번호
    var prefAppCardOrder: String
        set(value) {
            PreferenceUtil.putString(configPref, K_APPCARD_ORDER, value)
        }
        get() {
            return PreferenceUtil.getString(configPref, K_APPCARD_ORDER, "")
        }

    // 간편결제 서비스 자동로그인 동의 여부
    var prefRegisteredFastPayment: Boolean
        set(value) {
            PreferenceUtil.putBoolean(configPref, K_REGISTERED_FAST_PAYMENT, value)
        }
        get() {
            return PreferenceUtil.getBoolean(configPref, K_REGISTERED_FAST_PAYMENT, false)
        }

    // 바코드 결제 최초(마지막) 인증코드. 간편결제 인증요청 응답값 저장
    var prefLastBarcodeCertCode: String
        set(value) {
            PreferenceUtil.putString(configPref, K_LAST_BARCODE_CERT_CODE, value)
        }
        get() {
            return PreferenceUtil.getString(configPref, K_LAST_BARCODE_CERT_CODE, "")
        }

    // 자동로그인 해제 날짜
    var prefDateFastPaymentDisagree: String
        set(value) {
            PreferenceUtil.putString(configPref, K_DATE_FAST_PAYMENT_DISAGREE, value)
        }
        get() {
            return PreferenceUtil.getString(configPref, K_DATE_FAST_PAYMENT_DISAGREE, "")
        }

    // 간편결제 비밀번호 최대 실패회수 초과 여부
    var prefAppCardPwFailMaxCountOver: Boolean
        set(value) {
            PreferenceUtil.putBoolean(configPref, K_APPCARD_PW_FAIL_MAX_COUNT_OVER, value)
        }
        get() {
            return PreferenceUtil.getBoolean(configPref, K_APPCARD_PW_FAIL_MAX_COUNT_OVER)
        }

    // 실물카드로 결제시, 파라미터 정보 저장
    var prefSavedSchemeInfo: String
        set(value) {
            PreferenceUtil.putString(configPref, K_SAVED_SCHEME_INFO, value)
        }
        get() {
            return PreferenceUtil.getString(configPref, K_SAVED_SCHEME_INFO, "")
        }

    // 스마트폰 식별키 (M + 기기식별키의 앞 7자리)
    var prefStdEtxtCrtSysNm: String
        set(value) {
            PreferenceUtil.putString(configPref, K_STDETXTCRTSYSNM, value)
        }
        get() {
            // Reading prefDeviceId here can itself generate and store a device id first. The
            // derivation runs only when nothing is stored yet, so a value set through the setter
            // is never replaced.
            if(prefDeviceId.isNotEmpty() && PreferenceUtil.getString(configPref, K_STDETXTCRTSYSNM).isEmpty()){
                // If the device id has at least seven characters, the value is "M" followed by its
                // first seven; "abc1234xyz" gives "Mabc1234". Otherwise nextInt(9000000) + 1000000
                // falls in 1000000..9999999, which always has seven digits, so substring keeps all
                // of them; 234567 gives "M1234567". Once stored, this value is kept even if
                // prefDeviceId changes later.
                val result = if (prefDeviceId.length >= 7) "M" + prefDeviceId.substring(0,7) else "M" + (Random().nextInt(9000000) + 1000000).toString().substring(0,7)
                PreferenceUtil.putString(configPref, K_STDETXTCRTSYSNM, result)
            }
            return PreferenceUtil.getString(configPref,K_STDETXTCRTSYSNM)
        }

    // PC결제를 위한 카메라 사용 권한 팝업 표시 여부
    var prefShownCameraPermissionPopup: Boolean
        set(value) {
            PreferenceUtil.putBoolean(configPref, K_SHOWN_PC_PAYMENT_PERMISSION, value)
        }
        get() {
            return PreferenceUtil.getBoolean(configPref, K_SHOWN_PC_PAYMENT_PERMISSION, false)
        }

    // 채널회원여부(Y/N)
    var prefChnlMbYn: Boolean
        set(value) {
            PreferenceUtil.putBoolean(configPref, K_SAVED_CHNL_MB_YN, value)
        }
        get() {
            return PreferenceUtil.getBoolean(configPref, K_SAVED_CHNL_MB_YN, false)
        }

    // 카드사회원여부(Y/N)
    var prefCntrMbYn: Boolean
        set(value) {
            PreferenceUtil.putBoolean(configPref, K_SAVED_CNTR_MB_YN, value)
        }
        get() {
            return PreferenceUtil.getBoolean(configPref, K_SAVED_CNTR_MB_YN, false)
        }

    // 사용자 인식 가이드 팝업 싸인 여부 (등록 전->등록 후)
    var prefShowToolTip: Boolean
        set(value) {
            PreferenceUtil.putBoolean(configPref, K_SHOW_TOOL_TIP, value)
        }
        get() {
            // Both tooltip flags default to true, so a tooltip is shown until something stores
            // false.
            return PreferenceUtil.getBoolean(configPref, K_SHOW_TOOL_TIP, true)
        }

    // 사용자 인식 가이드 팝업 싸인 여부 (등록 후)
    var prefShowToolTipForRegisteredCard: Boolean
        set(value) {
            PreferenceUtil.putBoolean(configPref, K_SHOW_TOOL_TIP_FOR_REGISTERED_CARD, value)
        }
        get() {
            return PreferenceUtil.getBoolean(configPref, K_SHOW_TOOL_TIP_FOR_REGISTERED_CARD, true)
        }

    // 카드보안번호 유무 ( Y/N, Y : 보안번호 유, N : 보안번호 무 )
    var prefCvcCtfYn: Boolean
        set(value) {
            PreferenceUtil.putBoolean(configPref, K_SHOW_CVC, value)
        }
        get() {
            return PreferenceUtil.getBoolean(configPref, K_SHOW_CVC, false)
        }

    /**
     * Reads each value through its getter. A call here can therefore store a new device id and a
     * derived prefStdEtxtCrtSysNm as a side effect, and it decrypts prefCstMngtNo for the log
     * line.
     */
    fun printAll() {
        MLog.i(TAG, "========================== configValue printAll ==========================")
        MLog.i(TAG, "prefStdEtxtCrtSysNm     : $prefStdEtxtCrtSysNm")
        MLog.i(TAG, "baseUrl                 : $baseUrl")
        MLog.i(TAG, "versionName             : $versionName")
        MLog.i(TAG, "pkgName                 : $pkgName")
        MLog.i(TAG, "hasCard                 : $hasCard")
        MLog.i(TAG, "prefDeviceId            : $prefDeviceId")
        MLog.i(TAG, "prefRegisteredAppCard   : $prefRegisteredAppCard")
        MLog.i(TAG, "prefCstMngtNo           : $prefCstMngtNo")
        MLog.i(TAG, "prefCstMngtNoE          : $prefCstMngtNoE")
        MLog.i(TAG, "prefCstMngtId           : $prefCstMngtId")
        MLog.i(TAG, "prefDigitalMemberIdNo   : $prefDigitalMemberIdNo")
        MLog.i(TAG, "prefPhoneNumE           : $prefPhoneNumE")
        MLog.i(TAG, "prefIpInsideDeviceKey   : $prefIpInsideDeviceKey")
        MLog.i(TAG, "prefShowToolTip         : $prefShowToolTip")
        MLog.i(TAG, "========================== configValue printAll ==========================")
    }
}
