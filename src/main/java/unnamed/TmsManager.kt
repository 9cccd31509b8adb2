/*
 * Wraps a push messaging SDK behind one injected singleton. It builds the SDK client lazily,
 * registers the user and push token with it, and converts the SDK's stored messages into NotiVO
 * lists. Logging in starts two independent chains: one fetches the FCM token, then requests device
 * registration and then configuration; the other logs in and then requests new messages. The shown
 * code does not order these two chains against each other. Message state changes go through a
 * suspending request that resolves to false when it yields no result, and the SDK client lives in
 * the companion object, read either through the lazy tms getter or directly.
 */
package unnamed

import android.content.Context

import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.quasarix.core_libs.ums.R
import com.quasarix.core_libs.ums.model.NotiVO
import com.quasarix.util.android.suspendCoroutinesWithTimeOut
import com.tms.sdk.TMS
import com.tms.sdk.api.request.DeviceCert
import com.tms.sdk.api.request.Login
import com.tms.sdk.api.request.NewMsg
import com.tms.sdk.api.request.SetConfig
import com.tms.sdk.bean.Msg
import com.tms.sdk.common.util.BadgeConfig
import com.tms.sdk.common.util.NotificationConfig
import com.tms.sdk.db.TMSDB

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume

import org.json.JSONArray
import org.json.JSONObject

/**
 * Receives an application Context, which every SDK request and the message database lookup are
 * given.
 */
@Singleton
class TmsManager @Inject constructor(
    private val appContext: Context
) {

    companion object {
        /**
         * Timeout in milliseconds passed to suspendCoroutinesWithTimeOut by both suspending
         * requests, so each waits at most 3000 ms, that is three seconds.
         */
        const val TIMEOUT = 3000L

        /**
         * Held in the companion rather than the instance, so it is shared by every TmsManager and
         * stays null until initTms runs; each later initTms call that completes replaces it.
         */
        private var tmsInstance: TMS? = null

        /**
         * configKeyB uses the same arguments as the app name in initTms, and configKeyC, D and E
         * use the same arguments as three literal StringDecoder calls in requestNewMsg; those
         * calls do not read these fields, so editing one place leaves the other unchanged.
         */
        val configKeyA = StringDecoder.STLcok(-1029728266, byteArrayOf(), 11437410, 187399459, false)
        val configKeyB = StringDecoder.STLcok(1832731025, byteArrayOf(), 322770233, -1350631660, false)
        val configKeyC = StringDecoder.STLcoi(1476301319, -492187307, byteArrayOf(), false)
        val configKeyD = StringDecoder.STLcom(-1234610602, -1672605432, -824470639, byteArrayOf(), false)
        val configKeyE = StringDecoder.STLcon(byteArrayOf(), -1728691244, 807939973, 1467097260, 824425016, false)
    }

    private val tms: TMS?
        get() {
            // Initializes on first access: when tmsInstance is null, initTms runs and the new
            // value is returned, so the getter yields null only if initTms left it null; an
            // exception thrown by initTms reaches the caller.
            return tmsInstance ?: run {
                initTms()
                tmsInstance
            }
        }

    /**
     * FCM 토큰 업데이트 결과를 TMS에 전달합니다.
     */
    private fun applyPushToken(token: String?) {
        Logger.log("FCM Token = $token")
        // A null or empty token is only logged; a non-empty one goes to the SDK through tms, which
        // creates the client first if needed.
        if (token.isNullOrEmpty() == false) tms?.setPushToken(token)
    }

    /**
     * TMS 디바이스 등록 요청합니다.
     */
    private fun requestDeviceCert() {
        Logger.logTrace(StringDecoder.STLcop(1768326067, 1687124120, byteArrayOf(), 1343400650, 1676312263, false))
        // The response is only logged, and the configuration request follows whatever the response
        // code, so setConfig is sent once device registration answers.
        DeviceCert(appContext).request { code, data ->
            Logger.logTrace("TMSManager -- deviceCert response code :$code //data:$data")
            requestSetConfig()
        }
    }

    /**
     * TMS 로그인 요청합니다.
     *
     * @param userId 사용자 ID
     * @param callback 로그인 결과를 전달받는 콜백
     * */
    fun login(userId: String, callback: (code: String, T: JSONObject?) -> Unit) {
        Logger.log("TMSManager -- setCustId : userId = $userId")
        // Reads tmsInstance directly, so before any initTms call the customer ID is not set and no
        // client is created here, unlike calls made through tms.
        tmsInstance?.setCustId(userId)
        // The token lookup completes asynchronously; device registration runs after it whether or
        // not it succeeded, and only a successful result updates the SDK token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) applyPushToken(task.result)
            requestDeviceCert()
        }
        Logger.log("TMSManager -- login start : userId = $userId")

        // Runs alongside the token chain above; the caller's callback gets the raw code and data
        // first, and new messages are requested afterwards with a handler that only logs.
        Login(appContext).request(userId) { code, data ->
            Logger.logTrace("TMSManager -- login response code :$code //data:$data")
            callback(code, data)

            requestNewMsg(::handleGetAllMessageResponse)
        }
    }

    /**
     * Kotlin's toString on a null receiver returns the text "null", so a missing client or token
     * comes back as that string rather than as null.
     */
    fun getPushToken(): String { return tms?.getPushToken().toString() }

    /**
     * TMS 메시지 목록을 가져옵니다.
     * @return List<NotiVO> 메시지목록
     *
     * */
    suspend fun fetchGetMessages(): ArrayList<NotiVO> {
        Logger.logTrace(StringDecoder.STLcoj(byteArrayOf(), 1856701308, -2050775127, -37333188, false))
        val tmsMsgs = suspendCoroutinesWithTimeOut<ArrayList<Msg>?>(TIMEOUT) { cont ->
            cont.resume(tms?.getMessageList())
        }
        val notiVOs = arrayListOf<NotiVO>()
        // A null list skips the loop, so the caller gets an empty list rather than null; each Msg
        // becomes one NotiVO in the same order.
        tmsMsgs?.forEach {
            Logger.logTrace("<<<<<<fetchGetMessages<<<$it")
            notiVOs.add(NotiVO(it))
        }
        return notiVOs
    }

    /**
     * TMS 저장된 메시지 목록을 가져옵니다.
     * @return List<NotiVO> 메시지목록
     *
     * */
    fun getMessageList(): ArrayList<NotiVO> {
        Logger.logTrace(StringDecoder.STLcor(1727180563, -553232359, -319585549, 1603901199, byteArrayOf(), false))
        // Same mapping as fetchGetMessages, but run on the calling thread with no timeout.
        val tmsMsgs = tms?.getMessageList()
        val notiVOs = arrayListOf<NotiVO>()
        tmsMsgs?.forEach {
            Logger.logTrace("<<<<<$it")
            notiVOs.add(NotiVO(it))
        }
        return notiVOs
    }

    /**
     * 수신된 TMS 메시지 목록의 상태를 변경합니다.
     * @param msgNoList 상태를 변경할 메시지번호 목록
     * @return Boolean 메시지 상태 업데이트 성공 여부
     *
     * */
    suspend fun changeMessageState(msgNoList: ArrayList<String>): Boolean {
        val jsonArray = JSONArray()
        msgNoList.forEach {
            // Each message number becomes a one-field object under the same key, so ["12", "13"]
            // gives an array of two objects; an empty list still sends an empty array.
            val json = JSONObject().put(StringDecoder.STLcom(394041650, -1030106502, 908854159, byteArrayOf(), false), it)
            jsonArray.put(json)
        }
        return requestChangeMessageState(appContext, jsonArray)
    }

    /**
     * 단일 메시지 읽음 처리
     * */
    suspend fun updateMessageReadState(messageId: String): Boolean {
        // A null result from dispatchCall returns false before any request is made; a non-null
        // object is sent as a one-element array.
        val json: JSONObject = CipherDispatcher.dispatchCall(null, CipherDispatcher.STLdyx, messageId) as JSONObject? ?: return false
        val jsonArray = JSONArray().apply {
            put(json)
        }
        return requestChangeMessageState(appContext, jsonArray)
    }

    /**
     * TMS 메시지 DB ID를 가져옵니다.
     * @param msgNo 메시지번호
     * @return rowId TMS DB 아이디
     *
     * */
    fun getMessageRowId(msgNo: String): Long {
        val tmsDB = TMSDB.getInstance(appContext)
        // Looks up the row for msgNo in the SDK's local message database.
        return tmsDB.getRowId(msgNo)
    }

    /**
     * 푸시 수신을 활성화합니다.
     *
     * */
    fun activatePush() { tmsInstance?.setPushActivate(true) }

    /**
     * TMS SDK를 초기화합니다.
     */
    fun initTms() {
        // Builds the client in three stages: SDK options first, then a NotificationConfig and a
        // BadgeConfig that are built and attached, and finally one dispatchCall with appContext
        // that yields the TMS. Each step casts the returned object back to its builder type, so a
        // result of another type throws ClassCastException.
        var tmsBuilder = TMS.Builder()
            .setAppName(StringDecoder.STLcok(1832731025, byteArrayOf(), 322770233, -1350631660, false))
        // The system name comes from the registered provider, which must be a SystemNameProvider
        // or the cast throws.
        val systemName = (SystemNameRegistry.current.provider as SystemNameProvider).getDefault()
        tmsBuilder = CipherDispatcher.dispatchCall(tmsBuilder, CipherDispatcher.STLdvi, systemName) as TMS.Builder
        tmsBuilder = CipherDispatcher.dispatchCall(tmsBuilder, CipherDispatcher.STLdwo, false) as TMS.Builder
        tmsBuilder = tmsBuilder.setChannel(StringDecoder.STLcoq(-1590263947, 685682370, 220767306, byteArrayOf(), 1246353422, false))
        tmsBuilder = CipherDispatcher.dispatchCall(tmsBuilder, CipherDispatcher.STLdws) as TMS.Builder
        tmsBuilder = CipherDispatcher.dispatchCall(tmsBuilder, CipherDispatcher.STLdzk, true) as TMS.Builder

        var notificationBuilder = NotificationConfig.Builder()
            .setColor(ContextCompat.getColor(appContext, R.color.color_0068FF))
        notificationBuilder = CipherDispatcher.dispatchCall(notificationBuilder, CipherDispatcher.STLdvx, false) as NotificationConfig.Builder
        notificationBuilder = CipherDispatcher.dispatchCall(notificationBuilder, CipherDispatcher.STLdyz, true) as NotificationConfig.Builder
        notificationBuilder = CipherDispatcher.dispatchCall(notificationBuilder, CipherDispatcher.STLdyw, true) as NotificationConfig.Builder
        notificationBuilder = CipherDispatcher.dispatchCall(notificationBuilder, CipherDispatcher.STLdtz, true) as NotificationConfig.Builder
        notificationBuilder = CipherDispatcher.dispatchCall(notificationBuilder, CipherDispatcher.STLdzi, true) as NotificationConfig.Builder
        notificationBuilder = CipherDispatcher.dispatchCall(notificationBuilder, CipherDispatcher.STLeai, true) as NotificationConfig.Builder
        notificationBuilder = CipherDispatcher.dispatchCall(notificationBuilder, CipherDispatcher.STLdxf, -1) as NotificationConfig.Builder
        notificationBuilder = CipherDispatcher.dispatchCall(notificationBuilder, CipherDispatcher.STLdxm) as NotificationConfig.Builder
        notificationBuilder = CipherDispatcher.dispatchCall(notificationBuilder, CipherDispatcher.STLdza) as NotificationConfig.Builder
        notificationBuilder = CipherDispatcher.dispatchCall(notificationBuilder, CipherDispatcher.STLdto) as NotificationConfig.Builder
        notificationBuilder = CipherDispatcher.dispatchCall(notificationBuilder, CipherDispatcher.STLdyc, false) as NotificationConfig.Builder
        notificationBuilder = CipherDispatcher.dispatchCall(notificationBuilder, CipherDispatcher.STLdzs, true) as NotificationConfig.Builder
        val notificationConfig = notificationBuilder.build()
        tmsBuilder = tmsBuilder.setNotification(notificationConfig)

        var badgeBuilder = BadgeConfig.Builder()
        badgeBuilder = CipherDispatcher.dispatchCall(badgeBuilder, CipherDispatcher.STLdxw, true) as BadgeConfig.Builder
        badgeBuilder = CipherDispatcher.dispatchCall(badgeBuilder, CipherDispatcher.STLdux, true) as BadgeConfig.Builder
        badgeBuilder = CipherDispatcher.dispatchCall(badgeBuilder, CipherDispatcher.STLduo, true) as BadgeConfig.Builder
        val badgeConfig = badgeBuilder.build()
        tmsBuilder = tmsBuilder.setBadge(badgeConfig)

        // Assigned last, and the cast to TMS is non-nullable, so a null result or a failure in any
        // earlier step throws and leaves tmsInstance with its previous value.
        tmsInstance = CipherDispatcher.dispatchCall(tmsBuilder, CipherDispatcher.STLdxy, appContext) as TMS
    }

    ///////////////////////////////////////////////////////////////////////////
    /////////////////  Privates
    private suspend fun requestChangeMessageState(appContext: Context, jsonArray: JSONArray): Boolean {
        // The SDK request receives the continuation and resumes it with its result; a null outcome
        // from the helper becomes false.
        return suspendCoroutinesWithTimeOut<Boolean>(TIMEOUT) { cont ->
            com.tms.sdk.api.request.NewMsg(appContext).request(jsonArray, cont)
        } ?: false
    }

    /**
     * TMS 설정을 요청합니다.
     */
    private fun requestSetConfig() {
        Logger.logTrace(StringDecoder.STLcoo(-1650887370, byteArrayOf(), 1457517407, 1538691790, -1078945558, false))
        // The same decoded value is passed for both arguments, and the response goes to
        // handleSetConfigResponse, which only logs it.
        SetConfig(appContext).request(
            StringDecoder.STLcom(1126000676, 334248633, 1082016823, byteArrayOf(), false),
            StringDecoder.STLcom(1126000676, 334248633, 1082016823, byteArrayOf(), false),
            ::handleSetConfigResponse
        )
    }
    
    /**
     * TMS SetConfig 응답을 처리합니다.
     */
    private fun handleSetConfigResponse(code: String, data: JSONObject?) {
        Logger.logTrace("TMSManager -- setConfig response code :$code //data:$data")
    }
    
    /**
     * TMS로부터의 메시지목록 응답을 처리합니다.
     */
    private fun handleGetAllMessageResponse(code: String, data: JSONObject?) {
        // Only logs; the new-message response changes no state here, whatever its code.
        Logger.logTrace("TMSManager -- requestGetAllMessage code :$code //data:$data")
    }

    /**
     * 이전에 저장된 메시지를 가져옵니다.
     */
    private fun requestNewMsg(callback: (code: String, T: JSONObject?) -> Unit) {
        Logger.logTrace(StringDecoder.STLcom(-1928872063, 524659133, 1766819431, byteArrayOf(), false))
        // The second and third arguments are the same decoded value, and the lambda passes code
        // and data on to callback unchanged.
        NewMsg(appContext).request(
            StringDecoder.STLcop(-1507672764, 333092181, byteArrayOf(), 1190561950, 1397944677, false),
            StringDecoder.STLcom(-1234610602, -1672605432, -824470639, byteArrayOf(), false),
            StringDecoder.STLcom(-1234610602, -1672605432, -824470639, byteArrayOf(), false),
            StringDecoder.STLcon(byteArrayOf(), -1728691244, 807939973, 1467097260, 824425016, false),
            StringDecoder.STLcoi(1476301319, -492187307, byteArrayOf(), false), { code, data ->
                callback(code, data)
            }
        )
    }

}
