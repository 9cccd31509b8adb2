/*
 * Moves a user's data out of an old SharedPreferences file into the SessionStore and, for accounts
 * that are not adult, replaces the stored certificate by one issued again through the server.
 * checkMigration decides whether any old data exists and, if so, copies every known value,
 * decoding encrypted ones with MPayCardAesUtils and looking each key up under an
 * environment-specific prefix. autoLoginMigration and finishMigration read values that this copy
 * wrote into the SessionStore, so they must run after it. finishMigration clears the old file, so
 * any step that reads the old file must run before it. Server calls wrap callback-based APIs in
 * suspendCancellableCoroutine, launch the work on Dispatchers.IO in the injected scope, and resume
 * through callback objects that are handed the continuation.
 */
package com.quasarix.intro.presentation.migration.manager

import android.app.Application
import android.content.Context
import com.quasarix.common.domain.model.emergency.EmgcElsgRequestData
import com.quasarix.intro.presentation.migration.model.MigrationInProgress
import com.quasarix.intro.presentation.migration.model.MigrationInProgressOldFido
import com.quasarix.intro.presentation.migration.model.MigrationState
import com.quasarix.intro.presentation.migration.model.PassMigration
import com.quasarix.util.android.MPayCardAesUtils
import javax.crypto.BadPaddingException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppDataStore
import unnamed.AuthQuasarixUseCase
import unnamed.AuthStateStore
import unnamed.E2EKeyManager
import unnamed.EnvironmentHolder
import unnamed.FidoAuthManager
import unnamed.FidoBioHelper
import unnamed.Logger
import unnamed.QuasarixCertManager
import unnamed.QuasarixRepository
import unnamed.STLcnt
import unnamed.SessionStore

/**
 * Manager 클래스
 *
 * 구버전 Pref 데이터 조회
 */
class MigrationManager(
    @JvmField val application: Application,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val dataStoreManager: SessionStore,
    @JvmField val accountManger: AuthStateStore,
    @JvmField val appOptionManager: AppDataStore,
    @JvmField val e2EManager: E2EKeyManager,
    @JvmField val fidoManager: FidoAuthManager,
    @JvmField val privateXSignManager: QuasarixCertManager,
    @JvmField val authQuasarixUseCase: AuthQuasarixUseCase,
    @JvmField val commonUseCase: QuasarixRepository,
) {

    /**
     * The old member ID decides the outcome. An empty ID returns PassMigration and writes nothing.
     * Any other value copies all data, and the passcode flag then picks which in-progress state is
     * returned. Both in-progress states run the same copy; only the returned object differs.
     */
    suspend fun checkMigration(): MigrationState {
        Logger.d(TAG, STLcnt.STLcoh(1138315214, byteArrayOf(), -1609677309, false))
        val quasarixId = getEncPrefer(AS_IS_QUASARIX_MEMBER_ID)
        Logger.d(TAG, "checkMigration AsIs quasarixId exist : ${quasarixId.isNotEmpty()}")
        // QuasarixId 가 없다면 마이그레이션 할 데이터 없음
        if (quasarixId.isEmpty()) {
            return PassMigration
        }
        // 값이 FALSE 일 경우 기존 FIDO Migration
        if (!getBooleanPrefer(NEW_FIDO_PASS_CODE_AVAILABLE)) {
            Logger.d(TAG, STLcnt.STLcog(byteArrayOf(), 1624929983, 960355540, false))
            Logger.d(TAG, STLcnt.STLcom(-678757729, 67580696, 1284785336, byteArrayOf(), false))
            startDataMigration()
            return MigrationInProgressOldFido
        }
        Logger.d(TAG, STLcnt.STLcog(byteArrayOf(), 2101322677, -1732978566, false))
        startDataMigration()
        return MigrationInProgress
    }

    /**
     * The certificate step reads the member ID from the SessionStore, so checkMigration's copy
     * must have run first. Clearing the old file comes last so that every earlier read still finds
     * its data.
     */
    suspend fun finishMigration() {

        // 공인인증서 마이그레이션
        if (!accountManger.isAdult) {
            val result = quasarixCertificationMigration()
            Logger.d(TAG, "QuasarixCertificationMigrationResult: $result")
        }

        Logger.d(TAG, STLcnt.STLcop(2085574592, 1140723484, byteArrayOf(), -1924692930, 1881755251, false))
        // This writes false to the same key that startDataMigration first sets to true, so the
        // value stays true only between the two calls.
        putDataStore(
            STLcnt.STLcoj(byteArrayOf(), -1286634718, -411849897, -776645519, false),
            false,
        )

        // clear() wipes every key in the old file, whatever environment prefix it carries. apply()
        // writes asynchronously, so a read right after this call may still see the old values.
        application.getSharedPreferences(AS_IS_PREFER_NAME, Context.MODE_PRIVATE).edit().apply {
            clear()
            apply()
        }
    }

    /**
     * Returns at once when the old file holds no auto-login code. Otherwise it reads the android
     * ID that startDataMigration copied into the SessionStore, turns it into a request ID and
     * registers bio secure with it. The !! throws if that read returns null, so the copy must have
     * run before this.
     */
    suspend fun autoLoginMigration() {
        if (getEncPrefer(NEW_FIDO_AUTO_CODE).isEmpty()) return

        Logger.d(TAG, STLcnt.STLcoj(byteArrayOf(), -1251508511, -569420741, -28755731, false))
        val result = fidoManager.regBioSecure(
            application,
            FidoBioHelper.createRequestId(
                dataStoreManager.saveValue(
                    AS_IS_QUASARIX_ANDROID_ID,
                    STLcnt.STLcoh(-1942443314, ByteArray(0), 687630200, false),
                )!!,
            ),
            true,
        )
        Logger.d(TAG, "Migration AutoLogin Result : $result")
    }

    /**
     * Pref 데이터 모두 조회하여 DataStore Put 처리
     */
    private suspend fun startDataMigration() {
        Logger.d(TAG, STLcnt.STLcog(byteArrayOf(), -596233395, 2012011444, false))

        // This is written first, so the marker that finishMigration later resets is set before any
        // other value is copied.
        putDataStore(
            STLcnt.STLcoj(byteArrayOf(), -1286634718, -411849897, -776645519, false),
            true,
        )
        // The member ID is decoded from its encrypted form before it is stored.
        // quasarixCertificationMigration later reads it back from the SessionStore under this same
        // key.
        putDataStore(
            STLcnt.STLcom(1297087773, -1084142969, -1258599063, byteArrayOf(), false),
            getEncPrefer(AS_IS_QUASARIX_MEMBER_ID),
        )
        putDataStore(
            STLcnt.STLcoh(-1493279657, byteArrayOf(), -764065521, false),
            getEncPrefer(AS_IS_QUASARIX_DEVICE_UUID),
        )
        putDataStore(
            STLcnt.STLcoj(byteArrayOf(), -981400984, -806260188, 328635828, false),
            getBooleanPrefer(AS_IS_TUTORIAL_SHOW),
        )
        putDataStore(
            STLcnt.STLcoi(1046934551, -1633460971, byteArrayOf(), false),
            getBooleanPrefer(AS_IS_PERMISSION_DIALOG_SHOW),
        )
        putDataStore(
            STLcnt.STLcon(byteArrayOf(), 1700528668, 1466296231, 445565121, -1194015923, false),
            getStringPrefer(AS_IS_VERIFY_MYSELF_DATE),
        )
        // Count keys that are missing from the old file are stored as 0.
        putDataStore(
            STLcnt.STLcop(-1389093460, -160476373, byteArrayOf(), 631019798, 1154852510, false),
            getIntPrefer(AS_IS_VERIFY_MYSELF_COUNT),
        )
        putDataStore(
            STLcnt.STLcok(-1173924481, byteArrayOf(), -919876275, 1510239554, false),
            getIntPrefer(AS_IS_VERIFY_MYSELF_CARD_COUNT),
        )
        putDataStore(
            STLcnt.STLcok(-1573655528, byteArrayOf(), 1960227169, -1902604314, false),
            getIntPrefer(AS_IS_VERIFY_MYACCOUNT_COUNT),
        )
        putDataStore(
            STLcnt.STLcom(1423813009, 1543435306, -1873624717, byteArrayOf(), false),
            getBooleanPrefer(AS_IS_JOIN_COMPLETE_STATE),
        )
        putDataStore(
            STLcnt.STLcoi(-469537655, -841976096, byteArrayOf(), false),
            getBooleanPrefer(AS_IS_SETTINGS_NOTIFICATION_STS),
        )
        putDataStore(
            STLcnt.STLcoo(1097073860, byteArrayOf(), -1038106943, 908449132, -177501291, false),
            getBooleanPrefer(AS_IS_QUASARIX_CERT_ISSUE_STS),
        )
        putDataStore(
            STLcnt.STLcon(byteArrayOf(), -66934031, -339751509, 1427861437, 599536071, false),
            getBooleanPrefer(AS_IS_QUASARIX_CERT_IMPORTANT_STS),
        )
        putDataStore(
            STLcnt.STLcor(1244319196, -1629997660, 532608865, -973363827, byteArrayOf(), false),
            getBooleanPrefer(AS_IS_UPDATE_AFFILIATE_INFO_FLAG),
        )
        // This is the only copy that passes its own default to getStringPrefer instead of the
        // shared one.
        putDataStore(
            STLcnt.STLcoh(-1588920736, byteArrayOf(), 1230969995, false),
            getStringPrefer(
                AS_IS_SIMPLE_MODE_YN,
                STLcnt.STLcor(1727773592, -1267757498, 2001142044, 838199344, byteArrayOf(), false),
            ),
        )
        putDataStore(
            STLcnt.STLcop(1468633553, -1714849451, byteArrayOf(), -1141577910, 1679958262, false),
            getBooleanPrefer(AS_IS_KEY_AGREE_COLLECT_INFO),
        )
        putDataStore(
            AS_IS_QUASARIX_ANDROID_ID,
            getEncPrefer(AS_IS_QUASARIX_ANDROID_ID),
        )
        putDataStore(
            AS_IS_HEALTH_NOTIFICATION_STS,
            getBooleanPrefer(AS_IS_HEALTH_NOTIFICATION_STS),
        )
        putDataStore(
            AS_IS_KEY_UPDATE_PARENT_INFO,
            getBooleanPrefer(AS_IS_KEY_UPDATE_PARENT_INFO),
        )
        putDataStore(
            AS_IS_AGE_TYPE_CODE,
            getStringPrefer(AS_IS_AGE_TYPE_CODE),
        )
        putDataStore(
            STLcnt.STLcop(-1358359190, -1901528409, byteArrayOf(), 1026812087, 1475661529, false),
            getEncPrefer(AS_IS_QUASARIX_AUTO_LOGIN_ID),
        )
        putDataStore(
            STLcnt.STLcoh(1649269084, byteArrayOf(), 1501572782, false),
            getEncPrefer(NEW_FIDO_AUTO_CODE),
        )
        putDataStore(
            STLcnt.STLcok(714363354, byteArrayOf(), 1929552056, 433045377, false),
            getBooleanPrefer(NEW_FIDO_PASS_CODE_AVAILABLE),
        )
        putDataStore(
            STLcnt.STLcok(-1851000482, byteArrayOf(), -1855260917, -1383663207, false),
            getBooleanPrefer(NEW_FIDO_BIO_AVAILABLE),
        )
        putDataStore(
            STLcnt.STLcoh(859191175, byteArrayOf(), -318483812, false),
            getIntPrefer(NEW_PIN_CODE_ERR_CNT),
        )
        // The token is written under the same key that getStockTradeToken reads it from.
        putDataStore(
            STLcnt.STLcoo(-1146622496, byteArrayOf(), 1089836813, 1878253315, -1877900938, false),
            getStockTradeToken(),
        )

        Logger.d(TAG, STLcnt.STLcog(byteArrayOf(), 4242006, 16718860, false))
    }

    /**
     * Tries the old alias first and the new alias second, and returns the first read that yields a
     * non-null value. When both reads fail with bad padding, it returns the default value shared
     * across this class.
     */
    private suspend fun getStockTradeToken(): String {
        Logger.d(TAG, STLcnt.STLcok(1588986122, byteArrayOf(), -1678159620, 71053974, false))
        var result = getAliasPrefer(
            STLcnt.STLcoo(-1146622496, byteArrayOf(), 1089836813, 1878253315, -1877900938, false),
            true,
        )
        if (result != null) {
            Logger.d(TAG, "getStockTradeToken.ASIS")
            return result
        }

        result = getAliasPrefer(
            STLcnt.STLcoo(-1146622496, byteArrayOf(), 1089836813, 1878253315, -1877900938, false),
            false,
        )
        if (result != null) {
            Logger.d(TAG, "getStockTradeToken.TOBE")
            return result
        }
        Logger.d(TAG, STLcnt.STLcon(byteArrayOf(), -1122635418, -582812152, 423219783, -802419782, false))
        return STLcnt.STLcoh(-1942443314, ByteArray(0), 687630200, false)
    }

    /**
     * Only logs the key and forwards the pair to putValue. Whatever the SessionStore does for a
     * given type or for null applies unchanged.
     */
    private suspend fun <T> putDataStore(key: String, value: T) {
        Logger.d(TAG, "Migration Put DataStore key: $key")
        dataStoreManager.putValue(key, value)
    }

    /**
     * Every key in the old file was stored with this prefix in front of it. In DEVELOP, for
     * example, key K is looked up as the develop prefix followed by K. The two product
     * environments share one prefix, and so do the two stage environments. The when covers all
     * five System values, so it needs no else branch.
     */
    private fun getServerPrefix(): String {
        return when (EnvironmentHolder.current()) {
            EnvironmentHolder.System.DEVELOP -> {
                STLcnt.STLcog(byteArrayOf(), -950695988, 808843739, false)
            }

            EnvironmentHolder.System.PRODUCT,
            EnvironmentHolder.System.PRODUCT_STOCK_STAGE,
            -> {
                STLcnt.STLcok(-89549969, byteArrayOf(), 1787889698, -823712060, false)
            }

            EnvironmentHolder.System.STAGE,
            EnvironmentHolder.System.STAGE_LIFE_QUALITY,
            -> {
                STLcnt.STLcoh(-1351743434, byteArrayOf(), -1017141409, false)
            }
        }
    }

    /**
     * The flag passes through to saveValue. A BadPaddingException from the read becomes null,
     * which tells getStockTradeToken to try the other alias.
     */
    private suspend fun getAliasPrefer(key: String, isAsisAlias: Boolean): String? {
        return try {
            dataStoreManager.saveValue(
                key,
                STLcnt.STLcoh(-1942443314, ByteArray(0), 687630200, false),
                isAsisAlias,
            )
        } catch (e: BadPaddingException) {
            null
        }
    }

    /**
     * A stored value that is null or empty is never passed to decodeAES; the shared default is
     * returned instead. Exceptions from decodeAES on other values are not caught here.
     */
    fun getEncPrefer(key: String): String {
        val result = getStringPrefer(key)
        return if (!result.isNullOrEmpty()) {
            MPayCardAesUtils.decodeAES(result)
        } else {
            STLcnt.STLcoh(-1942443314, ByteArray(0), 687630200, false)
        }
    }

    /**
     * True when the old file holds an auto-login ID that decodes to a non-empty string.
     */
    fun isQuasarixAutoLogin(): Boolean {
        return getEncPrefer(AS_IS_QUASARIX_AUTO_LOGIN_ID).isNotEmpty()
    }

    /**
     * Reads the prefixed key from the old file. The default comes back only when the key is
     * absent.
     */
    private fun getStringPrefer(
        key: String,
        defaultValue: String = STLcnt.STLcoh(-1942443314, ByteArray(0), 687630200, false),
    ): String? {
        val shared = application.getSharedPreferences(AS_IS_PREFER_NAME, Context.MODE_PRIVATE)
        return shared.getString(getServerPrefix() + key, defaultValue)
    }

    private fun getIntPrefer(key: String): Int {
        val shared = application.getSharedPreferences(AS_IS_PREFER_NAME, Context.MODE_PRIVATE)
        return shared.getInt(getServerPrefix() + key, 0)
    }

    private fun getBooleanPrefer(key: String): Boolean {
        val shared = application.getSharedPreferences(AS_IS_PREFER_NAME, Context.MODE_PRIVATE)
        return shared.getBoolean(getServerPrefix() + key, false)
    }

    /**
     * A failed server-certificate check clears every certificate and both certificate flags, and
     * the method returns false. On success, the member ID is signed and exchanged for an emergency
     * token. The certificates and flags are then cleared whatever the token result, and a new
     * certificate is issued only when the token is non-empty.
     */
    private suspend fun quasarixCertificationMigration(): Boolean {
        // 공인인증서 발급 로직 수행
        Logger.d(TAG, STLcnt.STLcoi(1078550817, 63773244, byteArrayOf(), false))

        val serverCertState = fetchServerCert()

        if (!serverCertState) {
            privateXSignManager.deleteAllCerts()
            // These two keys are the ones startDataMigration filled from the old certificate issue
            // and importance flags, so they no longer describe certificates that have just been
            // deleted.
            dataStoreManager.putValue(
                STLcnt.STLcoo(1097073860, byteArrayOf(), -1038106943, 908449132, -177501291, false),
                false,
            )
            dataStoreManager.putValue(
                STLcnt.STLcon(byteArrayOf(), -66934031, -339751509, 1427861437, 599536071, false),
                false,
            )
            Logger.d(TAG, STLcnt.STLcoj(byteArrayOf(), 205832453, -805029535, 1778999848, false))
            return false
        }

        // This is the member ID that startDataMigration decoded and stored. The !! throws if the
        // read returns null.
        val quasarixId = dataStoreManager.saveValue(
            STLcnt.STLcom(1297087773, -1084142969, -1258599063, byteArrayOf(), false),
            STLcnt.STLcoh(-1942443314, ByteArray(0), 687630200, false),
        )!!
        val signValue = privateXSignManager.signData(quasarixId)

        val emergencyCert = fetchEmergencyElSign(
            EmgcElsgRequestData(
                signValue,
                QUASARIX_CERTIFICATION_MIGRATION_AFL_CODE,
                quasarixId,
                QUASARIX_CERTIFICATION_MIGRATION_PROGRAM_NAME,
                QUASARIX_CERTIFICATION_MIGRATION_SERVICE_CODE,
                QUASARIX_CERTIFICATION_MIGRATION_SCREEN_ID,
            ),
        )

        // Runs even when the token request fails. A failure past this point leaves the device with
        // no certificates and both flags set to false.
        privateXSignManager.deleteAllCerts()

        dataStoreManager.putValue(
            STLcnt.STLcoo(1097073860, byteArrayOf(), -1038106943, 908449132, -177501291, false),
            false,
        )
        dataStoreManager.putValue(
            STLcnt.STLcon(byteArrayOf(), -66934031, -339751509, 1427861437, 599536071, false),
            false,
        )

        if (emergencyCert.isNullOrEmpty()) {
            Logger.d(TAG, STLcnt.STLcoj(byteArrayOf(), 205832453, -805029535, 1778999848, false))
            return false
        }

        // The emergency token is passed to the issue step as its serial number argument.
        return fetchIssueQuasarixCertification(quasarixId, emergencyCert)
    }

    /**
     * Resumes only through the two callback objects that hold the continuation. first() takes the
     * first emission of the flow, so later emissions are ignored. The launched job is not linked
     * to the continuation, so cancelling the caller does not stop it.
     */
    private suspend fun fetchServerCert(): Boolean = suspendCancellableCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {
            commonUseCase.getEmergencyServerCert().first()
                .onSuccess(ServerCertSuccessCallback(this@MigrationManager, continuation))
                .onError(ServerCertErrorCallback(continuation))
        }
    }

    /**
     * 공인인증서 발급 토큰 (1)
     *
     * 긴급인증서발급토큰 발급을 위한 API 로직 처리
     */
    private suspend fun fetchEmergencyElSign(params: EmgcElsgRequestData): String? =
        suspendCancellableCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // Same bridge as fetchServerCert. The handlers resume with the token string or
                // with null, and null makes quasarixCertificationMigration return false.
                commonUseCase.getEmergencyElSign(params).first()
                    .onSuccess(EmergencyElSignSuccessHandler(continuation))
                    .onError(EmergencyElSignErrorHandler(continuation))
            }
        }

    /**
     * 공인인증서 발급 후 tokenVal (2)
     */
    private suspend fun fetchIssueQuasarixCertification(quasarixId: String, serialNumber: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // 기존 인증서 모두 지우고 인증서된 값 새로 발급
                privateXSignManager.resetPassKey()
                // Runs after resetPassKey and before the CSR is generated, so the new certificate
                // replaces any that the earlier deleteAllCerts left behind.
                privateXSignManager.deleteAllCerts()

                // The customer name comes from the account info in AppDataStore, and it is
                // combined with the member ID to form the subject DN.
                val cstNm = appOptionManager.getAccountInfo().loginInfo.cstNm
                val subjectDn = privateXSignManager.buildSubjectDn(cstNm, quasarixId)
                // The callback receives the launched scope, this manager, the subject DN, the
                // serial number and the continuation. The Boolean result depends on it resuming
                // the continuation.
                privateXSignManager.generateQuasarixCsr(
                    subjectDn,
                    IssueQuasarixCertificationCallback(this, this@MigrationManager, subjectDn, serialNumber, continuation),
                )
            }
        }

    companion object {
        @JvmField
        val TAG: String = STLcnt.STLcoo(864744467, byteArrayOf(), -2091089245, -1746272673, -1696476304, false)

        /**
         * As-Is Shared Preferences prefer name
         */
        @JvmField
        val AS_IS_PREFER_NAME: String =
            STLcnt.STLcoo(2101140661, byteArrayOf(), 2054653543, 844239582, -1750283562, false)

        /**
         * Unless marked otherwise, each key in this object names a value in the old file. That
         * file is read only after getServerPrefix has been put in front of the key.
         */
        @JvmField
        val AS_IS_QUASARIX_DEVICE_UUID: String = STLcnt.STLcoh(-24746095, byteArrayOf(), -1100838175, false)

        /**
         * As-Is 계정 ID
         */
        @JvmField
        val AS_IS_QUASARIX_MEMBER_ID: String = STLcnt.STLcoh(1744575877, byteArrayOf(), 697253285, false)

        @JvmField
        val AS_IS_TUTORIAL_SHOW: String =
            STLcnt.STLcoq(611613789, -257838263, -1017402396, byteArrayOf(), 1692405295, false)

        /**
         * As-Is 권한 설명 다이얼로그
         */
        @JvmField
        val AS_IS_PERMISSION_DIALOG_SHOW: String = STLcnt.STLcoh(252236640, byteArrayOf(), -1895075856, false)

        @JvmField
        val AS_IS_VERIFY_MYSELF_DATE: String = STLcnt.STLcoh(1963951995, byteArrayOf(), 23427976, false)

        @JvmField
        val AS_IS_VERIFY_MYSELF_COUNT: String =
            STLcnt.STLcoj(byteArrayOf(), -1786220267, -1250310378, 629332533, false)

        @JvmField
        val AS_IS_VERIFY_MYSELF_CARD_COUNT: String =
            STLcnt.STLcol(-605703257, 1134572322, byteArrayOf(), 907858179, false)

        @JvmField
        val AS_IS_VERIFY_MYACCOUNT_COUNT: String =
            STLcnt.STLcoq(-1327854530, -2108457925, -1809356485, byteArrayOf(), -331880475, false)

        @JvmField
        val AS_IS_JOIN_COMPLETE_STATE: String = STLcnt.STLcoi(969357169, -1156579866, byteArrayOf(), false)

        @JvmField
        val AS_IS_SETTINGS_NOTIFICATION_STS: String =
            STLcnt.STLcoh(-1743214076, byteArrayOf(), 1523546777, false)

        @JvmField
        val AS_IS_QUASARIX_CERT_ISSUE_STS: String =
            STLcnt.STLcok(-1203356834, byteArrayOf(), -786748197, -1699353075, false)

        @JvmField
        val AS_IS_QUASARIX_CERT_IMPORTANT_STS: String =
            STLcnt.STLcoj(byteArrayOf(), 1536981794, 212930217, -496671595, false)

        @JvmField
        val AS_IS_UPDATE_AFFILIATE_INFO_FLAG: String =
            STLcnt.STLcoj(byteArrayOf(), -197110577, -1869122294, 2019876048, false)

        @JvmField
        val AS_IS_KEY_AGREE_COLLECT_INFO: String =
            STLcnt.STLcop(-1935430815, -1734136846, byteArrayOf(), 1605180659, -1602763262, false)

        /**
         * As-Is Quasarix Android ID
         */
        @JvmField
        val AS_IS_QUASARIX_ANDROID_ID: String = STLcnt.STLcoi(-1747596158, 1572051694, byteArrayOf(), false)

        @JvmField
        val AS_IS_HEALTH_NOTIFICATION_STS: String =
            STLcnt.STLcoq(1235198620, 829839801, -1301943033, byteArrayOf(), 136217450, false)

        @JvmField
        val AS_IS_SIMPLE_MODE_YN: String =
            STLcnt.STLcoj(byteArrayOf(), 1575519766, -1056011356, -163988556, false)

        @JvmField
        val AS_IS_KEY_UPDATE_PARENT_INFO: String =
            STLcnt.STLcoj(byteArrayOf(), -242649377, -820609094, -288353314, false)

        @JvmField
        val AS_IS_AGE_TYPE_CODE: String =
            STLcnt.STLcoo(-112963540, byteArrayOf(), 1558911605, 1208725054, -571513810, false)

        /**
         * Also gates autoLoginMigration. It is copied into the SessionStore by startDataMigration
         * as well.
         */
        @JvmField
        val NEW_FIDO_AUTO_CODE: String = STLcnt.STLcog(byteArrayOf(), 827999503, 1025004499, false)

        @JvmField
        val NEW_FIDO_PASS_CODE_AVAILABLE: String =
            STLcnt.STLcol(-60674983, 66578308, byteArrayOf(), -1063446114, false)

        @JvmField
        val NEW_FIDO_BIO_AVAILABLE: String = STLcnt.STLcoh(-1830904227, byteArrayOf(), -611098718, false)

        @JvmField
        val NEW_PIN_CODE_ERR_CNT: String =
            STLcnt.STLcor(571610970, -1467105125, 724091978, 1873623552, byteArrayOf(), false)

        /**
         * As-Is 자동로그인 ID
         */
        @JvmField
        val AS_IS_QUASARIX_AUTO_LOGIN_ID: String =
            STLcnt.STLcon(byteArrayOf(), 1725190197, 86150360, 829512274, -835176350, false)

        /**
         * 공인인증서 Detail Data
         */
        @JvmField
        val QUASARIX_CERTIFICATION_MIGRATION_AFL_CODE: String =
            STLcnt.STLcoq(-1841706830, -468363321, -1194271370, byteArrayOf(), -368972802, false)

        @JvmField
        val QUASARIX_CERTIFICATION_MIGRATION_PROGRAM_NAME: String =
            STLcnt.STLcoj(byteArrayOf(), 395921002, 1015709089, 27785624, false)

        @JvmField
        val QUASARIX_CERTIFICATION_MIGRATION_SERVICE_CODE: String =
            STLcnt.STLcoo(2025727950, byteArrayOf(), -1664684290, 897349634, -201547431, false)

        @JvmField
        val QUASARIX_CERTIFICATION_MIGRATION_SCREEN_ID: String =
            STLcnt.STLcok(-216686277, byteArrayOf(), 747183489, 2075199765, false)
    }
}
