/*
 * Configures NLogger and forwards screen views, user actions and login details to it as analytics
 * events. clearScreen builds the NLogger configuration, sets isInitialized and then calls refresh,
 * which launches a coroutine on the injected scope to fill the cached pcid and advertisingId.
 * setTag, showScreenInfo, trackScreen and trackAction check that flag through getInitStatus and do
 * nothing until configuration has succeeded. trackEvent finds the account entry whose dmnNm
 * matches the common server host, pushes an ad-inflow map to NLogger and then calls sendLoginLogs,
 * which sends one list of session, device, app and login values to logSender.openPage for every
 * account entry. Keys and fallback strings come from STLcnt calls, and most operations go through
 * CallDispatcher2, CollectionCallDispatcher or TextCallDispatcher, each given an operation
 * constant and an argument array.
 */
package unnamed

import android.app.Application
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.quasarix.common.model.storage.AflcmpCstDrmNo
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.util.android.AppUtil
import com.quasarix.util.android.toYNString
import com.zenrerix.nlogger.NLogger
import com.zenrerix.nlogger.commons.LogLevel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONObject

/**
 * Implements UiEventSink with four injected dependencies. application is the context for
 * NLogger.configure, the version name and the advertising ID lookup. scope runs the coroutine that
 * refresh launches. authManager supplies account info, login info and the service-inspection flag.
 * logSender receives one log list per account domain.
 */
class LogTracker @Inject constructor(
    private val application: Application,
    private val scope: CoroutineScope,
    private val authManager: AppDataStore,
    private val logSender: CookieStore
) : UiEventSink {
companion object {
    // The app version the ad-inflow parameters of InitInfoSuspendLambda carry.
    fun appVersionOf(tracker: LogTracker): String = tracker.getAppVersion()
    /**
     * Log tag passed to every Logger.ErrorLogger call in this class that takes a tag; logException
     * calls pass none.
     */
    @JvmField
    val TAG: String = STLcnt.STLcor(
        -1830790796,
        105093802,
        1314261704,
        -1936775093,
        byteArrayOf(),
        false
    )
    /**
     * Written as the value under CONFIG_PRIMARY_KEY in the JSON that clearScreen passes to
     * NLogger.configure.
     */
    @JvmField
    val CONFIG_PRIMARY_VALUE: String =
        STLcnt.STLcok(276754340, byteArrayOf(), 1465390661, 2056884077, false)
    @JvmField
    val CONFIG_PRIMARY_KEY: String =
        STLcnt.STLcoo(-113021216, byteArrayOf(), -430444782, 1361244309, 1971241248, false)
    /**
     * This key and CONFIG_SECONDARY_HOST_ALT_KEY both receive EnvironmentHolder.CardServer.host()
     * in clearScreen.
     */
    @JvmField
    val CONFIG_SECONDARY_HOST_KEY: String =
        STLcnt.STLcog(byteArrayOf(), 194463300, 951549945, false)
    @JvmField
    val CONFIG_SECONDARY_HOST_ALT_KEY: String =
        STLcnt.STLcop(860029511, -1695784872, byteArrayOf(), 598571647, 715491353, false)
    /**
     * Receives EnvironmentHolder.CommonServer.host() in clearScreen's configuration JSON.
     */
    @JvmField
    val CONFIG_PRIMARY_HOST_KEY: String =
        STLcnt.STLcop(-1527976465, 690247227, byteArrayOf(), -753822021, -2118333342, false)
    /**
     * clearScreen writes this string as both the key and the value of one JSON entry, and does the
     * same with CONFIG_SECOND_SELF_KEY.
     */
    @JvmField
    val CONFIG_FIRST_SELF_KEY: String =
        STLcnt.STLcoi(746021063, 78723616, byteArrayOf(), false)
    @JvmField
    val CONFIG_SECOND_SELF_KEY: String =
        STLcnt.STLcor(-1352160041, -317421616, 927896171, 665754592, byteArrayOf(), false)
    @JvmField
    val CONFIG_LAST_KEY: String =
        STLcnt.STLcop(290820166, -664179496, byteArrayOf(), -959146090, 682157274, false)
    @JvmField
    val TRACKING_KEY_01: String =
        STLcnt.STLcoo(916056564, byteArrayOf(), 401014696, 781333439, -23234797, false)
    @JvmField
    val TRACKING_KEY_02: String =
        STLcnt.STLcoq(2094336192, -1762449924, -1673303925, byteArrayOf(), 2041733186, false)
    @JvmField
    val TRACKING_KEY_03: String =
        STLcnt.STLcoh(-1796260166, byteArrayOf(), -1402590499, false)
    /**
     * Key of the only pair in trackEvent's ad-inflow map that carries data: the customer number of
     * the entry matching the common server host.
     */
    @JvmField
    val CUSTOMER_NUMBER_KEY: String =
        STLcnt.STLcop(-1411119493, 1800285418, byteArrayOf(), 735686920, -333777855, false)
    @JvmField
    val TRACKING_KEY_04: String =
        STLcnt.STLcol(-470932603, 1245769417, byteArrayOf(), -757731369, false)
    @JvmField
    val TRACKING_KEY_05: String =
        STLcnt.STLcog(byteArrayOf(), 839767837, 1305373485, false)
    @JvmField
    val TRACKING_KEY_06: String =
        STLcnt.STLcom(-1936339017, -225377256, -644346969, byteArrayOf(), false)
    @JvmField
    val TRACKING_KEY_07: String =
        STLcnt.STLcon(byteArrayOf(), -55559511, 715455035, -1749390489, 1140987560, false)
    @JvmField
    val TRACKING_KEY_08: String =
        STLcnt.STLcoh(1567340602, byteArrayOf(), 999547233, false)
    @JvmField
    val TRACKING_KEY_09: String =
        STLcnt.STLcor(-1582082585, 1004873058, -928949886, 402815884, byteArrayOf(), false)
    @JvmField
    val TRACKING_KEY_10: String =
        STLcnt.STLcon(byteArrayOf(), -1953420310, 1729538062, 1779440143, 1688574815, false)
    @JvmField
    val TRACKING_KEY_11: String =
        STLcnt.STLcoq(-1781691791, 818419289, 642859280, byteArrayOf(), -835007218, false)
    @JvmField
    val TRACKING_KEY_12: String =
        STLcnt.STLcoh(-1314237348, byteArrayOf(), 1061751210, false)
    /**
     * Used with SCREEN_NAME_KEY as the keys of the two data pairs that trackScreen and trackAction
     * put into the event map.
     */
    @JvmField
    val SCREEN_ID_KEY: String =
        STLcnt.STLcoq(1157533975, -2105427738, -746526853, byteArrayOf(), 1648663127, false)
    @JvmField
    val SCREEN_NAME_KEY: String =
        STLcnt.STLcoj(byteArrayOf(), -778253639, -261418859, 1249069555, false)
    @JvmField
    val TRACKING_KEY_13: String =
        STLcnt.STLcoi(1810837153, -1727839506, byteArrayOf(), false)
    @JvmField
    val TRACKING_KEY_14: String =
        STLcnt.STLcoo(-353149948, byteArrayOf(), 844964812, -793546771, -1621074993, false)
    @JvmField
    val TRACKING_KEY_15: String =
        STLcnt.STLcol(486223876, -242585103, byteArrayOf(), -2097562672, false)
    @JvmField
    val TRACKING_KEY_16: String =
        STLcnt.STLcog(byteArrayOf(), 1861085692, -2037416150, false)
    /**
     * setTag substitutes this for a blank screen id when the tag is a screen view, meaning its
     * actId is empty.
     */
    @JvmField
    val DEFAULT_SCREEN_ID: String =
        STLcnt.STLcop(-461344465, 1281684355, byteArrayOf(), -74906630, -1269361649, false)
    /**
     * setTag substitutes this for a blank screen id on actions. trackScreen and trackAction also
     * use it as the NLogger event name whenever the screenId they receive is blank.
     */
    @JvmField
    val DEFAULT_EVENT_NAME: String =
        STLcnt.STLcoj(byteArrayOf(), 945436550, 230580300, 526411131, false)
    @JvmField
    val TRACKING_KEY_17: String =
        STLcnt.STLcoo(-1078341933, byteArrayOf(), -537113100, -744331325, 649250373, false)
    @JvmField
    val TRACKING_KEY_18: String =
        STLcnt.STLcol(102034592, 283115786, byteArrayOf(), 959257553, false)
    @JvmField
    val TRACKING_KEY_19: String =
        STLcnt.STLcop(1290002363, -1406936996, byteArrayOf(), 1783249350, 1532890500, false)
    @JvmField
    val TRACKING_KEY_20: String =
        STLcnt.STLcoh(-230279291, byteArrayOf(), 805024274, false)
    @JvmField
    val TRACKING_KEY_21: String =
        STLcnt.STLcom(877818205, 1107441644, 981800885, byteArrayOf(), false)
    @JvmField
    val TRACKING_KEY_22: String =
        STLcnt.STLcoj(byteArrayOf(), 2126056639, 1747909393, -969364235, false)
    @JvmField
    val TRACKING_KEY_23: String =
        STLcnt.STLcon(byteArrayOf(), 503621753, -1782462738, -2010908654, 398875079, false)
    @JvmField
    val TRACKING_KEY_24: String =
        STLcnt.STLcoq(556337772, 2059460778, -911019893, byteArrayOf(), -981154307, false)
    @JvmField
    val TRACKING_KEY_25: String =
        STLcnt.STLcog(byteArrayOf(), -1194279073, 2040781993, false)
    @JvmField
    val TRACKING_KEY_26: String =
        STLcnt.STLcok(268162582, byteArrayOf(), 1021723574, -539804825, false)
    @JvmField
    val TRACKING_KEY_27: String =
        STLcnt.STLcok(520271445, byteArrayOf(), 1158501442, 930991850, false)
    @JvmField
    val TRACKING_KEY_28: String =
        STLcnt.STLcoj(byteArrayOf(), -2060197373, 2135837953, 1493329607, false)
    @JvmField
    val TRACKING_KEY_29: String =
        STLcnt.STLcok(968217923, byteArrayOf(), -407093243, -482951719, false)
    @JvmField
    val TRACKING_KEY_30: String =
        STLcnt.STLcor(715014173, 697572438, 617341268, -944591632, byteArrayOf(), false)
    @JvmField
    val TRACKING_KEY_31: String =
        STLcnt.STLcon(byteArrayOf(), 1290592022, -508988134, -1312125294, 1405672128, false)
    @JvmField
    val TRACKING_KEY_32: String =
        STLcnt.STLcoj(byteArrayOf(), 382232908, 1545331491, -1366890701, false)
    @JvmField
    val TRACKING_KEY_33: String =
        STLcnt.STLcog(byteArrayOf(), 646640932, 1566819810, false)
    @JvmField
    val TRACKING_KEY_34: String =
        STLcnt.STLcoq(-1422345275, 421063426, 2054189595, byteArrayOf(), -919771274, false)
    @JvmField
    val TRACKING_KEY_35: String =
        STLcnt.STLcoo(-450577980, byteArrayOf(), -1297855504, -1542580137, 1820943468, false)
}
    /**
     * Set only by clearScreen: true after NLogger.configure returns, false if building the
     * configuration or configuring throws. getInitStatus reads it to gate tracking.
     */
    private var isInitialized = false
    /**
     * Cached device identifier, filled lazily by getPcid. It starts with the same STLcnt value
     * that every lookup failure stores.
     */
    private var pcid = STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false) // pcid
    /**
     * Cached advertising ID, filled by getAdvertisingId from refresh's coroutine. sendLoginLogs
     * reads the field directly, so it sends whatever value is held when it runs.
     */
    private var advertisingId = STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)

    /**
     * Sends one NLogger event for a screen view. The event map is built from a screen-id pair, a
     * screen-name pair and pairs that MAKE_PAIR builds from empty argument arrays. Only the
     * NLogger.event call sits inside the try. A failure while building the map, including a
     * NumberFormatException from Integer.parseInt on an STLcnt string, propagates to the caller.
     */
    private fun trackScreen(screenId: String, screenName: String) {
        // getInitStatus returns null before a successful clearScreen, so the whole body is skipped
        // until then.
        getInitStatus()?.also {
            // The Boolean is only unboxed and discarded. Whether the body runs depends on
            // getInitStatus being non-null, not on this value.
            CallDispatcher2.dispatch(
                it,
                CallDispatcher2.BOOLEAN_VALUE,
                arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
            ) as Boolean
            // The array size comes from comparing a parsed STLcnt string against a threshold: 4
            // slots if it is at most 5, otherwise 5.
            val pairs = arrayOfNulls<Pair<*, *>>(
                if (Integer.parseInt(STLcnt.STLcol(1168302017, -777487459, byteArrayOf(), 1407835132, false)) <= 5) 4 else 5
            )
            // Each slot index and argument position below is picked by a comparison on a parsed
            // STLcnt string. The same expression with the same arguments recurs throughout the
            // class wherever one of these positions is chosen.
            val screenIdIndex = if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0
            val screenIdArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(STLcnt.STLcoi(512277187, 835032639, byteArrayOf(), false)) > 1) 2 else 1
            )
            // MAKE_PAIR receives SCREEN_ID_KEY and screenId at the two positions chosen by these
            // comparisons.
            screenIdArgs[if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0] = SCREEN_ID_KEY
            screenIdArgs[if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0] = screenId
            pairs[screenIdIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, screenIdArgs) as Pair<*, *>?
            val screenNameIndex = if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0
            val screenNameArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(STLcnt.STLcoi(512277187, 835032639, byteArrayOf(), false)) > 1) 2 else 1
            )
            screenNameArgs[if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0] = SCREEN_NAME_KEY
            screenNameArgs[if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0] = screenName
            // Same construction as the screen-id pair, with SCREEN_NAME_KEY and screenName.
            pairs[screenNameIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, screenNameArgs) as Pair<*, *>?
            pairs[2] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, arrayOf<Any?>()) as Pair<*, *>?
            pairs[3] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, arrayOf<Any?>()) as Pair<*, *>?
            @Suppress("UNCHECKED_CAST")
            val adDataJson = CollectionCallDispatcher.dispatch(
                null,
                CollectionCallDispatcher.MAP_OF,
                arrayOf<Any?>(pairs)
            ) as Map<String, String>
            // The message is written before the event is sent, so it is logged even when
            // NLogger.event throws.
            Logger.ErrorLogger.log(TAG, "trackState ScreenId: $screenId / ScreenName: $screenName")
            try {
                // Blank ids such as "" or "  " fall back to DEFAULT_EVENT_NAME; a screenId of
                // "main" becomes the event name "main".
                NLogger.event(if (screenId.isBlank()) DEFAULT_EVENT_NAME else screenId, adDataJson)
            } catch (e: Exception) {
                // The failure is logged and swallowed, so setTag and showScreenInfo callers never
                // see NLogger errors.
                Logger.ErrorLogger.logException(e)
            }
        }
    }

    /**
     * Sends one NLogger event for a user action. It follows trackScreen's steps with a six-slot
     * pair array. actId and clickName appear in the log message, while the event map holds only
     * the screen pairs and the pairs built from empty argument arrays.
     */
    private fun trackAction(screenId: String, screenName: String, actId: String, clickName: String?) {
        getInitStatus()?.also {
            CallDispatcher2.dispatch(
                it,
                CallDispatcher2.BOOLEAN_VALUE,
                arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
            ) as Boolean
            // Fixed at six slots. Slots 3 to 5 are always filled, and the slots for screen id,
            // screen name and the third pair are chosen by STLcnt comparisons.
            val pairs = arrayOfNulls<Pair<*, *>>(6)
            val screenIdIndex = if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0
            val screenIdArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(STLcnt.STLcoi(512277187, 835032639, byteArrayOf(), false)) > 1) 2 else 1
            )
            screenIdArgs[if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0] = SCREEN_ID_KEY
            screenIdArgs[if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0] = screenId
            pairs[screenIdIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, screenIdArgs) as Pair<*, *>?
            val screenNameIndex = if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0
            // Sized 3 or 2 by a comparison against 3. Only the two positions set below are filled.
            val screenNameArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(STLcnt.STLcoi(512277187, 835032639, byteArrayOf(), false)) > 3) 3 else 2
            )
            screenNameArgs[if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0] = SCREEN_NAME_KEY
            screenNameArgs[if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0] = screenName
            pairs[screenNameIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, screenNameArgs) as Pair<*, *>?
            val thirdIndex = if (Integer.parseInt(STLcnt.STLcoi(512277187, 835032639, byteArrayOf(), false)) <= 1) 1 else 2
            pairs[thirdIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, arrayOf<Any?>()) as Pair<*, *>?
            pairs[3] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, arrayOf<Any?>()) as Pair<*, *>?
            pairs[4] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, arrayOf<Any?>()) as Pair<*, *>?
            pairs[5] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, arrayOf<Any?>()) as Pair<*, *>?
            @Suppress("UNCHECKED_CAST")
            val adDataJson = CollectionCallDispatcher.dispatch(
                null,
                CollectionCallDispatcher.MAP_OF,
                arrayOf<Any?>(pairs)
            ) as Map<String, String>
            // The only place in this method where actId, which setTag may have extended with "_"
            // and the click id, and clickName are recorded.
            Logger.ErrorLogger.log(TAG, "trackAction ScreenId: $screenId / ScreenName: $screenName / ActId: $actId / clickName: $clickName")
            try {
                // The event name is chosen the same way as in trackScreen: DEFAULT_EVENT_NAME for
                // a blank screenId.
                NLogger.event(if (screenId.isBlank()) DEFAULT_EVENT_NAME else screenId, adDataJson)
            } catch (e: Exception) {
                Logger.ErrorLogger.logException(e)
            }
        }
    }

    /**
     * Reads one NLogger cookie value on every call, with no caching. Any exception from
     * getCookieValue is logged and replaced by the STLcnt fallback. getSessionStart, getMaker,
     * getOs, getOsVersion and getModel follow the same pattern, each with its own cookie key.
     */
    private fun getSessionId(): String {
        var sessionId: String? = try {
            NLogger.getCookieValue(
                STLcnt.STLcoq(
                    -1004877598,
                    130720647,
                    216057067,
                    byteArrayOf(),
                    -1604463039,
                    false
                )
            )
        } catch (e: Exception) {
            // The exception message is fetched through CallDispatcher2.GET_MESSAGE and may be
            // null, which string concatenation renders as "null".
            Logger.ErrorLogger.logError(
                TAG,
                "getSession Exception: " + (CallDispatcher2.dispatch(
                    e,
                    CallDispatcher2.GET_MESSAGE,
                    arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
                ) as String?)
            )
            // The fallback is the same STLcnt call used to initialise pcid and advertisingId and
            // in every other failure path.
            STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
        }
        Logger.ErrorLogger.logDebug(TAG, "getSession: $sessionId")
        // If getCookieValue returns null instead of throwing, this throws NullPointerException. In
        // sendLoginLogs that exception ends in trackEvent's catch, which also skips the remaining
        // openPage calls.
        return sessionId!!
    }

    /**
     * Same steps as getSessionId, reading the session-start cookie.
     */
    private fun getSessionStart(): String {
        var sessionStart: String? = try {
            NLogger.getCookieValue(
                STLcnt.STLcor(
                    -1375526503,
                    -2120959726,
                    -378978027,
                    -1794598279,
                    byteArrayOf(),
                    false
                )
            )
        } catch (e: Exception) {
            Logger.ErrorLogger.logError(
                TAG,
                "getSessionStart Exception: " + (CallDispatcher2.dispatch(
                    e,
                    CallDispatcher2.GET_MESSAGE,
                    arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
                ) as String?)
            )
            STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
        }
        Logger.ErrorLogger.logDebug(TAG, "getSessionStart: $sessionStart")
        return sessionStart!!
    }

    /**
     * Same steps as getSessionId. sendLoginLogs labels the result nw_maker.
     */
    private fun getMaker(): String {
        var maker: String? = try {
            NLogger.getCookieValue(
                STLcnt.STLcon(
                    byteArrayOf(),
                    442342523,
                    -1692668563,
                    -480848446,
                    2098144943,
                    false
                )
            )
        } catch (e: Exception) {
            Logger.ErrorLogger.logError(
                TAG,
                "getMaker Exception: " + (CallDispatcher2.dispatch(
                    e,
                    CallDispatcher2.GET_MESSAGE,
                    arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
                ) as String?)
            )
            STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
        }
        Logger.ErrorLogger.logDebug(TAG, "getMaker: $maker")
        return maker!!
    }

    /**
     * Same steps as getSessionId. sendLoginLogs adds this value to its list without a name= label.
     */
    private fun getOs(): String {
        var os: String? = try {
            NLogger.getCookieValue(
                STLcnt.STLcoq(
                    1510020820,
                    -1484427478,
                    -1678842522,
                    byteArrayOf(),
                    1858933339,
                    false
                )
            )
        } catch (e: Exception) {
            Logger.ErrorLogger.logError(
                TAG,
                "getOS Exception: " + (CallDispatcher2.dispatch(
                    e,
                    CallDispatcher2.GET_MESSAGE,
                    arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
                ) as String?)
            )
            STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
        }
        Logger.ErrorLogger.logDebug(TAG, "getOS: $os")
        return os!!
    }

    /**
     * Same steps as getSessionId, reading the OS version cookie.
     */
    private fun getOsVersion(): String {
        var osVersion: String? = try {
            NLogger.getCookieValue(
                STLcnt.STLcoo(
                    -1271004692,
                    byteArrayOf(),
                    -1239926668,
                    998277298,
                    -247997501,
                    false
                )
            )
        } catch (e: Exception) {
            Logger.ErrorLogger.logError(
                TAG,
                "getOSVer Exception: " + (CallDispatcher2.dispatch(
                    e,
                    CallDispatcher2.GET_MESSAGE,
                    arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
                ) as String?)
            )
            STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
        }
        // Logs the bare value with no label, unlike the other getters.
        Logger.ErrorLogger.logDebug(TAG, "$osVersion")
        return osVersion!!
    }

    /**
     * Same steps as getSessionId. sendLoginLogs labels the result nw_model.
     */
    private fun getModel(): String {
        var model: String? = try {
            NLogger.getCookieValue(
                STLcnt.STLcog(
                    byteArrayOf(),
                    -405103662,
                    -340750641,
                    false
                )
            )
        } catch (e: Exception) {
            Logger.ErrorLogger.logError(
                TAG,
                "getModel Exception: " + (CallDispatcher2.dispatch(
                    e,
                    CallDispatcher2.GET_MESSAGE,
                    arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
                ) as String?)
            )
            STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
        }
        Logger.ErrorLogger.logDebug(TAG, "getModel: $model")
        return model!!
    }

    /**
     * Returns the cached device identifier and queries NLogger.getDeviceIdentifier only when
     * TextCallDispatcher.IS_EMPTY reports the cache empty. A value stored after a failure is
     * checked again on the next call like any other value.
     */
    private fun getPcid(): String {
        val emptyCheckArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0
        )
        emptyCheckArgs[if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0] = pcid
        // The argument array holds pcid at the position chosen by the STLcnt comparison. IS_EMPTY
        // is dispatched with a null receiver.
        if (TextCallDispatcher.dispatch(null, TextCallDispatcher.IS_EMPTY, emptyCheckArgs) as Boolean) {
            pcid = try {
                // A successful result is kept for the life of this instance, so later calls skip
                // NLogger entirely.
                NLogger.getDeviceIdentifier()
            } catch (e: Exception) {
                Logger.ErrorLogger.logError(
                    TAG,
                    "getPcid Exception: " + (CallDispatcher2.dispatch(
                        e,
                        CallDispatcher2.GET_MESSAGE,
                        arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
                    ) as String?)
                )
                // Stored in the cache as well as returned, so the next call decides again through
                // IS_EMPTY.
                STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
            }
        }
        Logger.ErrorLogger.logDebug(TAG, "getPcid DeviceId: $pcid")
        return pcid
    }

    /**
     * Lazily looks up the Play Services advertising ID and caches it in advertisingId.
     * getAdvertisingIdInfo blocks, which is why refresh calls this inside the coroutine it
     * launches on scope instead of on the caller's thread.
     */
    private fun getAdvertisingId(): String {
        val emptyCheckArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0
        )
        emptyCheckArgs[if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0] = advertisingId
        // Only when the cache is reported empty is Play Services queried; otherwise the cached
        // value is returned unchanged.
        if (TextCallDispatcher.dispatch(null, TextCallDispatcher.IS_EMPTY, emptyCheckArgs) as Boolean) {
            try {
                // A null id from Play Services is replaced by the STLcnt fallback. Only the three
                // exception types caught below are handled; any other exception leaves
                // advertisingId unchanged and propagates out of the coroutine.
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(application).id ?: STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
            } catch (e: GooglePlayServicesNotAvailableException) {
                // Each of the three handlers logs a message and stores the fallback, so a later
                // call tries the lookup again under the same IS_EMPTY check.
                Logger.ErrorLogger.logError(
                    TAG,
                    "Google Play Services not available: " + (ExceptionCallDispatcher.dispatch(
                        e,
                        ExceptionCallDispatcher.GET_MESSAGE,
                        arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
                    ) as String?)
                )
                advertisingId = STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
            } catch (e: GooglePlayServicesRepairableException) {
                Logger.ErrorLogger.logError(TAG, "Google Play Services repairable: ${e.message}")
                advertisingId = STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
            } catch (e: IOException) {
                Logger.ErrorLogger.logError(TAG, "IO Exception: ${e.message}")
                advertisingId = STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
            }
        }
        // Logs the bare value without a label.
        Logger.ErrorLogger.logDebug(TAG, "$advertisingId")
        return advertisingId
    }
    /**
     * A fixed literal prefix, a space and the version name from AppUtil. It is recomputed on every
     * call and also backs the companion's appVersionOf.
     */
    private fun getAppVersion(): String = "quasarix " + AppUtil.getVersionName(application)

    /**
     * Maps the account's loginType to the output string sent as nw_login_type. It switches on the
     * hash code first and then confirms with EQUALS, because different strings can share a hash.
     * An unmatched hash, or a matching hash whose EQUALS check fails, falls through to the STLcnt
     * fallback at the end.
     */
    private fun getLoginType2(): String {
        val loginType = authManager.getAccountInfo().loginType
        // The hash code is obtained through CallDispatcher2.HASH_CODE with loginType as the
        // receiver.
        when (CallDispatcher2.dispatch(
            loginType,
            CallDispatcher2.HASH_CODE,
            arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
        ) as Int) {
            // Cases 65, 66 and 80 each compare loginType against their own STLcnt string and
            // return their own STLcnt result when it matches.
            65 -> {
                val equalsArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0
                )
                equalsArgs[if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) <= 1) 0 else 1] =
                    STLcnt.STLcop(869667731, -1171043306, byteArrayOf(), -1847724528, 1800715593, false)
                // EQUALS is dispatched with loginType as receiver and the STLcnt string as its one
                // argument.
                if (TextCallDispatcher.dispatch(loginType, TextCallDispatcher.EQUALS, equalsArgs) as Boolean) {
                    return STLcnt.STLcok(-112972688, byteArrayOf(), -482497799, -438311771, false)
                }
            }
            66 -> {
                val equalsArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0
                )
                equalsArgs[if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) <= 1) 0 else 1] =
                    STLcnt.STLcom(-827317105, 1488137307, 1848352774, byteArrayOf(), false)
                if (TextCallDispatcher.dispatch(loginType, TextCallDispatcher.EQUALS, equalsArgs) as Boolean) {
                    return STLcnt.STLcon(byteArrayOf(), 985710676, -656358016, 505679457, -844994701, false)
                }
            }
            80 -> {
                val equalsArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0
                )
                equalsArgs[if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) <= 1) 0 else 1] =
                    STLcnt.STLcom(-68395163, 1406648203, 1325495269, byteArrayOf(), false)
                if (TextCallDispatcher.dispatch(loginType, TextCallDispatcher.EQUALS, equalsArgs) as Boolean) {
                    return STLcnt.STLcog(byteArrayOf(), 2106497977, 92695200, false)
                }
            }
        }
        // Reached for every loginType that none of the three cases confirmed.
        return STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
    }

    /**
     * First finds the customer number of the entry whose dmnNm equals the common server host.
     * Then, for every entry in the list, it sends one log list to logSender.openPage with the path
     * "." followed by that entry's dmnNm. Every iteration reads all cookies again. It is called
     * only from trackEvent, inside its try.
     */
    private fun sendLoginLogs(afilgbifCdValue: String, afil_cmn_ent_yn: String?, aflado_user_yn: String?, aflmrt_flash_yn: String?){
        // A null list skips the search, and cstDrmNo then takes the STLcnt fallback.
        val aflcmpCstDrmNoList = authManager.getAccountInfo().loginInfo.aflcmpCstDrmNoList
        var cstDrmNo: String? = null
        if (aflcmpCstDrmNoList != null) {
            // The iterator, hasNext and next calls all go through CallDispatcher2 with the
            // iterator or list as receiver.
            val iterator = CallDispatcher2.dispatch(
                aflcmpCstDrmNoList,
                CallDispatcher2.ITERATOR,
                arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
            ) as Iterator<*>
            var found: Any? = null
            // Picks the entry whose domain matches the primary service domain
            do {
                // The exit check sits at the top of the do-while body, so an empty list or a list
                // with no matching entry ends with found null.
                if (!(CallDispatcher2.dispatch(
                        iterator,
                        CallDispatcher2.HAS_NEXT,
                        arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
                    ) as Boolean)
                ) {
                    found = null
                    break
                }
                // The loop condition below compares this entry's dmnNm with the host. A match
                // stops the loop with found holding that entry.
                found = CallDispatcher2.dispatch(
                    iterator,
                    CallDispatcher2.NEXT,
                    arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
                )
                val entry = found as AflcmpCstDrmNo
                Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false))
                val dmnNm = entry.dmnNm
                Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false))
                // The host is read again for each entry, and ARE_EQUAL compares it with dmnNm
                // through a null-receiver dispatch.
                val primaryDomainName = EnvironmentHolder.CommonServer.host()
                val equalsArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(STLcnt.STLcoi(512277187, 835032639, byteArrayOf(), false)) > 1) 2 else 1
                )
                equalsArgs[if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0] = dmnNm
                equalsArgs[if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0] = primaryDomainName
            } while (!(CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, equalsArgs) as Boolean))
            // With two entries where only the second matches, found ends as the second entry and
            // its cstDrmNo is used.
            cstDrmNo = (found as AflcmpCstDrmNo?)?.cstDrmNo
        }
        // Also reached when the matching entry's cstDrmNo is itself null.
        if (cstDrmNo == null) {
            cstDrmNo = STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
        }
        // Account info is fetched again here, and this loop covers every entry, not just the
        // matching one.
        val domainDrmNoList = authManager.getAccountInfo().loginInfo.aflcmpCstDrmNoList
        if (domainDrmNoList != null) {
            Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false))
            val iterator = CallDispatcher2.dispatch(domainDrmNoList, CallDispatcher2.ITERATOR, arrayOf<Any?>()) as Iterator<*>
            // One openPage call per entry. A list of three entries sends three lists that share
            // the same cstDrmNo and differ only in the path.
            while (CallDispatcher2.dispatch(iterator, CallDispatcher2.HAS_NEXT, arrayOf<Any?>()) as Boolean) {
                val entry = CallDispatcher2.dispatch(iterator, CallDispatcher2.NEXT, arrayOf<Any?>()) as AflcmpCstDrmNo
                // Comes from authManager.isServiceInspected(), boxed through CallDispatcher2 and
                // turned into a Y/N string by toYNString. It is the same for every entry.
                val loggedInYn = (CallDispatcher2.dispatch(
                    null,
                    CallDispatcher2.BOX_BOOLEAN,
                    arrayOf<Any?>(authManager.isServiceInspected())
                ) as Boolean).toYNString()
                // Some values carry a name= label and others are added bare: the OS, OS version,
                // advertising ID, app version, Y/N flag, the STLcnt string and the four caller
                // parameters. advertisingId is read from the field without calling
                // getAdvertisingId, so it depends on refresh's coroutine having filled it. A null
                // caller parameter is added as the text "null".
                val appLogs = listOf(
                    "nw_sess_val=${getSessionId()}",
                    "nw_sess_start=${getSessionStart()}",
                    "nw_maker=${getMaker()}",
                    "${getOs()}",
                    "${getOsVersion()}",
                    "nw_model=${getModel()}",
                    "nw_device_val=${getPcid()}",
                    "$advertisingId",
                    "${getAppVersion()}",
                    "nw_quasarix_id=${cstDrmNo}",
                    STLcnt.STLcoo(
                        993900607,
                        byteArrayOf(),
                        308518839,
                        -57729158,
                        397263203,
                        false
                    ),
                    "$loggedInYn",
                    "nw_login_type=${getLoginType2()}",
                    "$afilgbifCdValue",
                    "$afil_cmn_ent_yn",
                    "$aflado_user_yn",
                    "$aflmrt_flash_yn"
                )
                // The path is "." prepended to the entry's dmnNm. The two false flags are passed
                // through unchanged.
                logSender.openPage("." + entry.dmnNm, appLogs, false, false)
            }
        }
    }


    /**
     * Returns null when clearScreen has not succeeded and a boxed Boolean otherwise. Every caller
     * tests only for non-null with ?.also or ?.let, so the boolean content never gates anything.
     */
    private fun getInitStatus(): Boolean? {
        // Reads isInitialized without synchronisation. A call that overlaps clearScreen on another
        // thread may see either value.
        return if(isInitialized) {
            val initialized = Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0
            val boxArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0
            )
            boxArgs[if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0] = initialized
            // BOX_BOOLEAN is dispatched with a null receiver and the comparison result in the
            // argument array.
            CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN, boxArgs) as Boolean?
        }else {
            // Logs an STLcnt message each time a gated call arrives before initialisation
            // succeeds.
            Logger.ErrorLogger.logError(TAG, STLcnt.STLcoj(byteArrayOf(), 1311500586, -1731060100, 332296755, false))
            null
        }
    }

    /**
     * Performs the NLogger setup, in this order: build the configuration JSON, configure NLogger,
     * record the outcome in isInitialized, then call refresh from finally. refresh therefore runs
     * after both success and failure, and on failure getInitStatus makes it do nothing. The log
     * level is set afterwards in its own try, so its failure cannot undo initialisation.
     */
    override fun clearScreen() {
        Logger.ErrorLogger.log(TAG, STLcnt.STLcoi(-529504220, 934002049, byteArrayOf(), false))
        try {
            // JSONObject.put throws JSONException only for invalid keys or non-finite numbers; the
            // catch below would turn that into isInitialized false.
            var naJsonObj = JSONObject().apply {
                Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false))
                put(CONFIG_PRIMARY_KEY, CONFIG_PRIMARY_VALUE)
                Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false))
                // Both host values are read when clearScreen runs, so a later change in
                // EnvironmentHolder takes effect only after clearScreen is called again.
                put(CONFIG_PRIMARY_HOST_KEY, EnvironmentHolder.CommonServer.host())
                Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false))
                // The secondary key and its alternate key both receive the card server host.
                put(CONFIG_SECONDARY_HOST_KEY, EnvironmentHolder.CardServer.host())
                Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false))
                put(CONFIG_SECONDARY_HOST_ALT_KEY, EnvironmentHolder.CardServer.host())
                // These two entries use the same string as key and value.
                put(CONFIG_FIRST_SELF_KEY, CONFIG_FIRST_SELF_KEY)
                put(CONFIG_SECOND_SELF_KEY, CONFIG_SECOND_SELF_KEY)
                put(
                    CONFIG_LAST_KEY,
                    STLcnt.STLcoj(
                        byteArrayOf(),
                        389191913,
                        1558942291,
                        1808841102,
                        false
                    )
                )
            }

            Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false))
            // NLogger receives the configuration as a JSON string together with the application
            // context.
            NLogger.configure(application, naJsonObj.toString())
            // Set only after configure returns, so the gated tracking methods start working only
            // once NLogger has accepted the configuration.
            isInitialized = true
        } catch (e: Exception) {
            Logger.ErrorLogger.logException(e)
            // A failed attempt clears any earlier success, so a repeated call can switch tracking
            // off again.
            isInitialized = false
        }finally {
            Logger.ErrorLogger.log(TAG, "init isInitialize : $isInitialized")
            // Runs from finally, which means it runs even when configure throws. It starts the
            // coroutine only if the flag is true.
            refresh()
        }
        try {
            // Runs after refresh has started its coroutine. The ERROR level is applied whether or
            // not configuration succeeded.
            NLogger.setLogLevel(LogLevel.ERROR)
        }catch (e: Exception){
            Logger.ErrorLogger.logException(e)
        }
    }

    /**
     * If initialised, launches a coroutine on scope through CallDispatcher2.LAUNCH that warms the
     * caches. The returned Job is discarded and never joined, so trackEvent and sendLoginLogs may
     * run before advertisingId has been filled.
     */
    override fun refresh() {
        getInitStatus()?.let { dispatchInstruction ->
            CallDispatcher2.dispatch(
                dispatchInstruction,
                CallDispatcher2.BOOLEAN_VALUE,
                arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
            ) as Boolean
            // getAppVersion's result is discarded here. The calls to getPcid and getAdvertisingId
            // fill the pcid and advertisingId fields as side effects.
            val function: suspend CoroutineScope.() -> Unit = {
                getAppVersion()
                getPcid()
                getAdvertisingId()
            }
            // Chosen as 3 or 2 by comparing a parsed STLcnt string with 2, and passed to LAUNCH as
            // its mask argument.
            val launchMask = if (Integer.parseInt(STLcnt.STLcom(-254346612, -1203643171, 1655543879, byteArrayOf(), false)) > 2) 3 else 2
            // Six launch arguments: scope, two nulls, the suspend block, the mask and a final
            // null. Each position is chosen by an STLcnt comparison.
            val launchArgs = arrayOfNulls<Any>(6)
            launchArgs[if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0] = scope
            launchArgs[if (Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0) 1 else 0] = null
            launchArgs[if (Integer.parseInt(STLcnt.STLcoi(512277187, 835032639, byteArrayOf(), false)) > 3) 3 else 2] = null
            launchArgs[if (Integer.parseInt(STLcnt.STLcom(-254346612, -1203643171, 1655543879, byteArrayOf(), false)) > 2) 3 else 2] = function
            launchArgs[if (Integer.parseInt(STLcnt.STLcol(1168302017, -777487459, byteArrayOf(), 1407835132, false)) > 3) 4 else 3] = launchMask
            launchArgs[if (Integer.parseInt(STLcnt.STLcoo(2074747386, byteArrayOf(), -447193466, 154419933, -418164074, false)) > 4) 5 else 4] = null
            CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, launchArgs) as Job
        }
    }

    /**
     * Not gated by getInitStatus, so it calls NLogger even before clearScreen has succeeded. Any
     * exception, including one from NLogger, is logged here. It finds the entry matching the
     * common server host, sends its customer number through NLogger.updateAdInflow and then calls
     * sendLoginLogs with the four caller parameters.
     */
    override fun trackEvent(
        afilgbifCdValue: String,
        afil_cmn_ent_yn: String?,
        aflado_user_yn: String?,
        aflmrt_flash_yn: String?
    ) {
        // A null list leaves drmNo null, and the customer number then takes the fallback.
        val aflcmpCstDrmNoList = authManager.getAccountInfo().loginInfo.aflcmpCstDrmNoList
        var drmNo: AflcmpCstDrmNo? = null
        if (aflcmpCstDrmNoList != null) {
            val iterator = CallDispatcher2.dispatch(aflcmpCstDrmNoList, CallDispatcher2.ITERATOR, arrayOf<Any?>()) as Iterator<*>
            // Walks the list until an entry's dmnNm equals the common server host. Reaching the
            // end of the list gives null.
            while (true) {
                var found: Any?
                if (CallDispatcher2.dispatch(iterator, CallDispatcher2.HAS_NEXT, arrayOf<Any?>()) as Boolean) {
                    val equalsArgs = arrayOfNulls<Any>(2)
                    found = CallDispatcher2.dispatch(iterator, CallDispatcher2.NEXT, arrayOf<Any?>())
                    equalsArgs[0] = (found as AflcmpCstDrmNo).dmnNm
                    equalsArgs[1] = EnvironmentHolder.CommonServer.host()
                    // A non-matching entry goes back to the hasNext check. Only a match or the end
                    // of the list reaches the break.
                    if (!(CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, equalsArgs) as Boolean)) {
                        continue
                    }
                } else {
                    // Setting null here means the cast on the next line yields null rather than a
                    // stale entry.
                    found = null
                }
                drmNo = found as AflcmpCstDrmNo?
                break
            }
        }
        // Seven slots. Slot 0 holds the customer-number pair, and slots 1 to 6 hold pairs built by
        // MAKE_PAIR from empty argument arrays.
        val pairs = arrayOfNulls<Pair<*, *>>(7)
        // A matched entry with a null cstDrmNo also gets the fallback.
        val globalNaId = drmNo?.cstDrmNo ?: STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
        pairs[0] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, arrayOf<Any?>(CUSTOMER_NUMBER_KEY, globalNaId)) as Pair<*, *>?
        pairs[1] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, arrayOf<Any?>()) as Pair<*, *>?
        pairs[2] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, arrayOf<Any?>()) as Pair<*, *>?
        pairs[3] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, arrayOf<Any?>()) as Pair<*, *>?
        pairs[4] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, arrayOf<Any?>()) as Pair<*, *>?
        pairs[5] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, arrayOf<Any?>()) as Pair<*, *>?
        pairs[6] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, arrayOf<Any?>()) as Pair<*, *>?
        @Suppress("UNCHECKED_CAST")
        val adDataJson = CollectionCallDispatcher.dispatch(
            null,
            CollectionCallDispatcher.MAP_OF,
            arrayOf<Any?>(pairs)
        ) as Map<String, String>
        // updateAdInflow comes first, and its failure skips sendLoginLogs because both share this
        // try.
        try {
            NLogger.updateAdInflow(adDataJson)
            // All the getters' NullPointerExceptions and openPage failures inside sendLoginLogs
            // end up in this catch.
            sendLoginLogs(afilgbifCdValue, afil_cmn_ent_yn, aflado_user_yn, aflmrt_flash_yn)

        } catch (e: Exception) {
            // The exception is logged and swallowed, so UiEventSink callers never see it.
            Logger.ErrorLogger.logException(e)
        }
    }

    /**
     * Routes a UI tag to trackAction when type.actId is non-empty and to trackScreen otherwise. A
     * blank screen id becomes DEFAULT_EVENT_NAME for actions and DEFAULT_SCREEN_ID for screens.
     * For actions, a non-empty clickId is appended to the actId after an underscore.
     */
    override fun setTag(
        type: UITagType,
        clickId: String?,
        clickName: String?
    ) {
        // Gated here and again inside trackScreen and trackAction, so two log errors can be
        // written per call before initialisation.
        getInitStatus()?.also {
            CallDispatcher2.dispatch(
                it,
                CallDispatcher2.BOOLEAN_VALUE,
                arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
            ) as Boolean
            Logger.ErrorLogger.log(TAG, "callTrack type: $type / ClickName: $clickName")
            // isNotEmpty is used here, so an actId of only spaces still counts as an action.
            val isActId = type.actId.isNotEmpty()
            // ifBlank treats whitespace-only ids as missing, for example "  " for a screen becomes
            // DEFAULT_SCREEN_ID.
            val screenId = type.screenId
                .ifBlank {
                    if (isActId) {
                        DEFAULT_EVENT_NAME
                    } else {
                        DEFAULT_SCREEN_ID
                    }
                }
            // For screen views the actId is replaced by the STLcnt fallback, which only
            // trackAction would use.
            val actId = if (isActId) {
                type.actId
            } else {
                STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
            }

            // Example: actId "btn" with clickId "7" gives "btn_7". A null or empty clickId appends
            // the STLcnt fallback instead of "_".
            val clickId_ = if(!clickId.isNullOrEmpty()){
                "_"+clickId
            }else{
                STLcnt.STLcog(byteArrayOf(), 2127436012, -782463457, false)
            }

            val screenName = type.screenName
            // screenName is passed unchanged in both branches. Only actions receive the combined
            // id and clickName.
            if (isActId) {
                trackAction(
                    screenId,
                    screenName,
                    "$actId$clickId_",
                    clickName
                )
            } else {
                trackScreen(screenId, screenName)
            }
        }
    }

    /**
     * Does nothing for a null info. Otherwise it measures screenId, and the skip decision comes
     * from one of two STLcnt comparisons, picked by whether that length is zero. When no skip is
     * chosen, it hands the id and name to trackScreen, which applies the initialisation gate.
     */
    override fun showScreenInfo(info: QuasarixScreenInfo?) {
        info ?: return
        // The length is fetched through CallDispatcher2.LENGTH with info.screenId as receiver.
        val screenIdLength = CallDispatcher2.dispatch(
            info.screenId,
            CallDispatcher2.LENGTH,
            arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1) 1 else 0)
        ) as Int
        // A zero-length screenId uses one comparison and any other length uses the other, so the
        // two cases can decide differently.
        val skip = if (screenIdLength == 0) {
            Integer.parseInt(STLcnt.STLcoq(20248635, 523107827, -827083008, byteArrayOf(), 53212160, false)) > 0
        } else {
            Integer.parseInt(STLcnt.STLcop(-1800532190, 135380647, byteArrayOf(), 1346774248, 562098400, false)) > 1
        }
        if (skip) return
        // trackScreen substitutes DEFAULT_EVENT_NAME as the event name if this id is blank.
        trackScreen(info.screenId, info.screenName)
    }
    
}
