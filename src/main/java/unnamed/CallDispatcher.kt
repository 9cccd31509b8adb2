// Some cases read the packed values of Compose value classes and stdlib helpers that are not public
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package unnamed

import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.SparseArray
import android.view.View
import android.view.Window
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.Button
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.biometric.BiometricManager
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.PopUpToBuilder
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.telsarix.enginesdk.av.ListScanElement
import com.telsarix.enginesdk.av.ListScanResult
import com.telsarix.enginesdk.av.SingleScanElement
import com.airbnb.lottie.compose.LottieAnimationState
import com.fendetra.fidota.Fido
import com.fendetra.fidota.auth.FidoUtil
import com.fendetra.fidota.auth.OnFIDOListener
import com.fendetra.fidota.auth.PasscodeMgr
import com.fendetra.fidota.auth.PatternMgr
import com.fendetra.fidota.common.CCFido
import com.fendetra.fidota.common.Constants
import com.fendetra.fidota.error.FidoErrorDefine
import com.fendetra.fidota.error.FidoResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elvator.ghchealthdatasdk.GhcHealthDataService
import com.quariro.mobile.data.RecognizeResult
import com.quavifen.api.ContinueData
import com.quavifen.api.Quavifen
import com.quavifen.api.Property
import com.quavifen.api.Response
import com.dalvebex.reader.RecognizerCode
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListener
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult
import com.tms.sdk.api.request.NewMsg

import dagger.hilt.android.internal.managers.ApplicationComponentManager

import java.lang.reflect.InvocationTargetException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.chrono.ChronoLocalDateTime
import java.util.Date
import java.util.Locale
import java.util.Queue
import java.util.Timer
import java.util.TimerTask

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.boxLong
import kotlin.enums.EnumEntries
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MagicApiIntrinsics
import kotlin.reflect.KType

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.zip
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

import org.json.JSONObject

import retrofit2.HttpException

// Routes calls by an integer code to platform and library methods.
class CallDispatcher {

    companion object {

        // Integers decoded when the class loads
        @JvmField val CALL_CODE_001: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(451324511,
                byteArrayOf(), 554379751, 678551833, 1521500516, false))
        @JvmField val CALL_CODE_002: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-921997354, 1025601165,
                byteArrayOf(), -896790084, -394830027, false))
        @JvmField val CALL_CODE_003: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), -812497919, 1748538254, -504370609, false))
        @JvmField val CALL_CODE_004: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(), -774682736, 556822339, false))
        @JvmField val CALL_CODE_005: Int = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(), 1014754609, 1551177174, -652248040, 2070826936, false))
        @JvmField val CALL_CODE_006: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-676412384,
                byteArrayOf(), -189506783, false))
        @JvmField val CALL_CODE_007: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(789781256,
                byteArrayOf(), 1904963924, -1130341185, 2089314363, false))
        @JvmField val CALL_CODE_008: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1602511217, 1977791202,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_009: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(884417205, 684444865,
                byteArrayOf(), 1345682177, false))
        @JvmField val CALL_CODE_010: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-241914153, 278158178,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_011: Int = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(),
                1541125308, 1486816033, 681118083, -1853527388, false))
        @JvmField val CALL_CODE_012: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-819183900, -2006616754, 2061426070, -1757076895,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_013: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1687514789, -668844893, 443408830, -1558744857,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_014: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(495457437, -722163804, -1472007021, 1244456166,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_015: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                385140061, -1392863052, false))
        @JvmField val CALL_CODE_016: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(722853330, 1210399419, -2090900983,
                byteArrayOf(), -1094137255, false))
        @JvmField val CALL_CODE_017: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                1674170084, 1710825713, false))
        @JvmField val CALL_CODE_018: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1108073339,
                byteArrayOf(), 164151237, -1835545985, false))
        @JvmField val CALL_CODE_019: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1238222685, -385284250, 2037453751,
                byteArrayOf(), -1762419911, false))
        @JvmField val CALL_CODE_020: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                592784610, 1514444777, false))
        @JvmField val CALL_CODE_021: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1801109264, 989804233, -700846388,
                byteArrayOf(), -2140911717, false))
        @JvmField val CALL_CODE_022: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(281243861, 1818132156, 262433, -106740293,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_023: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(552207652, 1215002375, -1784137570, -1379825432,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_024: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-375041261, 920342244, 1974087221, -572643246,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_025: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(324321005, 1987307507, 590910002,
                byteArrayOf(), 1413781887, false))
        @JvmField val CALL_CODE_026: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                -133518962, 932487138, false))
        @JvmField val CALL_CODE_027: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1906451563, -1211606888, -599912624,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_028: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1956983715, 2117059855,
                byteArrayOf(), 1294356518, -604789115, false))
        @JvmField val CALL_CODE_029: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1605347446,
                byteArrayOf(), 2114853204, 1049920138, -22858965, false))
        @JvmField val CALL_CODE_030: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(129478956,
                byteArrayOf(), 1929590850, false))
        @JvmField val CALL_CODE_031: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), 1302952825, -718390524, 418364260, false))
        @JvmField val CALL_CODE_032: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1943341753, -67872829,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_033: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-766779817,
                byteArrayOf(), -1964665150, 670116067, -110465886, false))
        @JvmField val CALL_CODE_034: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                -441048271, -1858534856, false))
        @JvmField val CALL_CODE_035: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(2014888168,
                byteArrayOf(), -1430208316, false))
        @JvmField val CALL_CODE_036: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                1485304212, 1335016485, false))
        @JvmField val CALL_CODE_037: Int = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(),
                -2017012262, 274850585, -1094747416, 120570758, false))
        @JvmField val CALL_CODE_038: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1611147204, -1476358560,
                byteArrayOf(), -150948830, -755243363, false))
        @JvmField val CALL_CODE_039: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(2073646786,
                byteArrayOf(), -206964202, false))
        @JvmField val CALL_CODE_040: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1534380328, -801087993, -1201484262, -1304778113,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_041: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-1211497715, 1552057282, 1818619599,
                byteArrayOf(), -706175102, false))
        @JvmField val CALL_CODE_042: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(467239590,
                byteArrayOf(), 1025336880, false))
        @JvmField val CALL_CODE_043: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(), -851594030, 2040502779, false))
        @JvmField val CALL_CODE_044: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-291885690, -1268234675, 1015263201, 1902763407,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_045: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), 38942847, -233280831, -1636178320, false))
        @JvmField val CALL_CODE_046: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-2026660170, 699052018,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_047: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-2113581770, -998174297, -1334372544,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_048: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1960381725,
                byteArrayOf(), 1532946472, 1795664622, -733967204, false))
        @JvmField val CALL_CODE_049: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-892371255,
                byteArrayOf(), 1509913327, -1739136586, false))
        @JvmField val CALL_CODE_050: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-577058233, 1907088194,
                byteArrayOf(), -694656985, false))
        @JvmField val CALL_CODE_051: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1297219373, -994769669,
                byteArrayOf(), 398703693, 259608460, false))
        @JvmField val CALL_CODE_052: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                -1012436377, 98330633, false))
        @JvmField val CALL_CODE_053: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-484526558, 1918799035, 776360663,
                byteArrayOf(), 953602152, false))
        @JvmField val CALL_CODE_054: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(),
                -1240371657, -1975788390, -325632669, false))
        @JvmField val CALL_CODE_055: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                257109039, 128301239, false))
        @JvmField val CALL_CODE_056: Int = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(),
                -228997761, 247456111, -1861164899, 241646372, false))
        @JvmField val CALL_CODE_057: Int = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(), -1526519655, -743112382, 1057655728, 1387882554, false))
        @JvmField val CALL_CODE_058: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1874564593, 636219702,
                byteArrayOf(), -1519521686, false))
        @JvmField val CALL_CODE_059: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-245476651,
                byteArrayOf(), 2096137875, -298697162, -1246878901, false))
        @JvmField val CALL_CODE_060: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(527961751, 1320158739,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_061: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(),
                -1914287012, 106975439, 978733123, false))
        @JvmField val CALL_CODE_062: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(2090751806, -1000978988,
                byteArrayOf(), 1680665109, -1861218656, false))
        @JvmField val CALL_CODE_063: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), 1505138143, -2136819757, -1592403204, false))
        @JvmField val CALL_CODE_064: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                1772091004, 520552444, false))
        @JvmField val CALL_CODE_065: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(),
                106421994, 2064545584, 1350623823, false))
        @JvmField val CALL_CODE_066: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-30219571, -804593816,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_067: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), 1081129954, 1312894314, -739223079, false))
        @JvmField val CALL_CODE_068: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                -2132570581, -560117974, false))
        @JvmField val CALL_CODE_069: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1346272494, -1697033101, -31169896,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_070: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1523621792, 1553893670,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_071: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-799106145,
                byteArrayOf(), 1588619668, false))
        @JvmField val CALL_CODE_072: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-768152045, 855443886, -960449886,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_073: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1689898045, -168438681,
                byteArrayOf(), 1464102298, false))
        @JvmField val CALL_CODE_074: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1443993545,
                byteArrayOf(), -1216731854, -1952175285, 98889341, false))
        @JvmField val CALL_CODE_075: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(2091207726,
                byteArrayOf(), 18166745, 1298404429, -1876524831, false))
        @JvmField val CALL_CODE_076: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1350338495,
                byteArrayOf(), -477828736, -902433959, false))
        @JvmField val CALL_CODE_077: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1303987987, -317951850,
                byteArrayOf(), 752739304, -684727808, false))
        @JvmField val CALL_CODE_078: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-473835624,
                byteArrayOf(), -1248634335, false))
        @JvmField val CALL_CODE_079: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(489350986,
                byteArrayOf(), -640460484, 1138641754, false))
        @JvmField val CALL_CODE_080: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(1584358568,
                byteArrayOf(), 564281085, false))
        @JvmField val CALL_CODE_081: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                1405990835, 1299818105, false))
        @JvmField val CALL_CODE_082: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), -1618955894, 2145072587, 866406420, false))
        @JvmField val CALL_CODE_083: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1129556298,
                byteArrayOf(), 974313784, -310161368, 1218020692, false))
        @JvmField val CALL_CODE_084: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(54215246, -787015615,
                byteArrayOf(), 170920963, false))
        @JvmField val CALL_CODE_085: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(288993901,
                byteArrayOf(), -1824393623, -1223563423, false))
        @JvmField val CALL_CODE_086: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-606301992, -1006896037,
                byteArrayOf(), -1151970534, false))
        @JvmField val CALL_CODE_087: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1390580573, 208569242, 519717457,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_088: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1432434201,
                byteArrayOf(), -590475488, 738893736, -1505166800, false))
        @JvmField val CALL_CODE_089: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(1195217019,
                byteArrayOf(), 354880629, false))
        @JvmField val CALL_CODE_090: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-202058509, -1691772266, 1234914825,
                byteArrayOf(), -1463930136, false))
        @JvmField val CALL_CODE_091: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                -271485403, 1014197620, false))
        @JvmField val CALL_CODE_092: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(305725173, -778685208,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_093: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-258878215,
                byteArrayOf(), -1239720598, -1253228123, -506622208, false))
        @JvmField val CALL_CODE_094: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1530296638, 1891256055,
                byteArrayOf(), -1233972901, false))
        @JvmField val CALL_CODE_095: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(2039943920,
                byteArrayOf(), -88389895, 178760960, false))
        @JvmField val CALL_CODE_096: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(99354835, 582195268, 316905772, 715626096,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_097: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(703283930,
                byteArrayOf(), 1335334616, 1017848872, -2106756581, false))
        @JvmField val CALL_CODE_098: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(2145577267, 769203916,
                byteArrayOf(), 692951839, false))
        @JvmField val CALL_CODE_099: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-1528546673, 1635862864, 1679182030,
                byteArrayOf(), -2073232798, false))
        @JvmField val CALL_CODE_100: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-2005177254,
                byteArrayOf(), 1632794461, false))
        @JvmField val CALL_CODE_101: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1527679972, 1055097989,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_102: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-525910482, 232962690, -1492570934, 1004041822,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_103: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-694925150, 304822351, 536607006,
                byteArrayOf(), 1432239642, false))
        @JvmField val CALL_CODE_104: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-2050928944, 753591357, 2000383937, 258332074,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_105: Int = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(),
                1237061944, -2079651572, -1280490531, -427685415, false))
        @JvmField val CALL_CODE_106: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-2088468877, 1503552154, -1013237256, -404452795,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_107: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1376389628,
                byteArrayOf(), -1342913476, false))
        @JvmField val CALL_CODE_108: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-241033720,
                byteArrayOf(), -2041987691, false))
        @JvmField val CALL_CODE_109: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(2045706969, -925325067, -2099034456,
                byteArrayOf(), -867651225, false))
        @JvmField val CALL_CODE_110: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-2039053285, -105079438,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_111: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(102588193,
                byteArrayOf(), -245704956, false))
        @JvmField val CALL_CODE_112: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1774829420, -19811724, -1175818853,
                byteArrayOf(), 814559734, false))
        @JvmField val CALL_CODE_113: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-803516785, -1579478061, 764908898, -552488930,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_114: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1220939145, -646583997,
                byteArrayOf(), 155573472, 788391944, false))
        @JvmField val CALL_CODE_115: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1550526994, -1348059653,
                byteArrayOf(), 729029195, 2007767965, false))
        @JvmField val CALL_CODE_116: Int = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(),
                -1719480522, -544897042, -304389213, -250402779, false))
        @JvmField val CALL_CODE_117: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(),
                -1004069144, -346203717, -971775252, false))
        @JvmField val CALL_CODE_118: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-2123815153, -492504981,
                byteArrayOf(), 599728577, 2110221769, false))
        @JvmField val CALL_CODE_119: Int = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(), -2138644001, -1438889055, -913225484, 1099071575, false))
        @JvmField val CALL_CODE_120: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(),
                -1692140605, 1148349737, 1888472813, false))
        @JvmField val CALL_CODE_121: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-517131317, 162676130, 1487482641,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_122: Int = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(), 1948221249, -1135160233, -1626577013, 588656590, false))
        @JvmField val CALL_CODE_123: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(58549510, 267263559,
                byteArrayOf(), 679307512, 1061269612, false))
        @JvmField val CALL_CODE_124: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1085203058, -245830533, -610339965,
                byteArrayOf(), -1372968981, false))
        @JvmField val CALL_CODE_125: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(760850880, -1359007156, -1516864270, 1050634651,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_126: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(451242010,
                byteArrayOf(), 1679413077, 308619871, 604365407, false))
        @JvmField val CALL_CODE_127: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1556995964,
                byteArrayOf(), 2084179262, -1075202725, 942733149, false))
        @JvmField val CALL_CODE_128: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1737318727, -167889972, -1013960081,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_129: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(), 700652323, 285088261, false))
        @JvmField val CALL_CODE_130: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(875954635, 467006366, -1316450154,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_131: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(535138658, -1946094006, 592699077,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_132: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1998486432, 1791708855,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_133: Int = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(), 55594370, -949509252, -1542896377, -954657667, false))
        @JvmField val CALL_CODE_134: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(3943609, 10120556,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_135: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1952206545,
                byteArrayOf(), 716204933, 2116032504, false))
        @JvmField val CALL_CODE_136: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-686755255,
                byteArrayOf(), -1495118161, -1491839262, -933477071, false))
        @JvmField val CALL_CODE_137: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-686399698, 923660476,
                byteArrayOf(), 526306902, false))
        @JvmField val CALL_CODE_138: Int = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(), 1906731313, -523878765, 1335671245, -1435062660, false))
        @JvmField val CALL_CODE_139: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(902573550,
                byteArrayOf(), -338063167, false))
        @JvmField val CALL_CODE_140: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1395067516, 1980944730, -100594014, -1783779762,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_141: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(), -1349765126, 1499285662, false))
        @JvmField val CALL_CODE_142: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1004278191,
                byteArrayOf(), -897109439, -1824828255, false))
        @JvmField val CALL_CODE_143: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(),
                -1577770498, 239113207, -1238746121, false))
        @JvmField val CALL_CODE_144: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-866004543,
                byteArrayOf(), -1232313997, false))
        @JvmField val CALL_CODE_145: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(358284854,
                byteArrayOf(), 1393504913, -1024945676, false))
        @JvmField val CALL_CODE_146: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-2051148618, -569903683, 1192305654,
                byteArrayOf(), 1804886275, false))
        @JvmField val CALL_CODE_147: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(121425286, 539662274, 726892040, -72384193,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_148: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(9157248, -1102870673,
                byteArrayOf(), 1906157011, false))
        @JvmField val CALL_CODE_149: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(),
                1772408743, -161744769, 525197533, false))
        @JvmField val CALL_CODE_150: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1985097972, -277721107,
                byteArrayOf(), -1886586167, 1252629543, false))
        @JvmField val CALL_CODE_151: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-721441769,
                byteArrayOf(), -577894867, false))
        @JvmField val CALL_CODE_152: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(878134807, 2104873146, 449186015,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_153: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(547962587, 737343148, 981293597, -731206614,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_154: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(435849431, 751623239,
                byteArrayOf(), -753684169, -1420273588, false))
        @JvmField val CALL_CODE_155: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(),
                -1985193685, 930502352, 721871328, false))
        @JvmField val CALL_CODE_156: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1146887277,
                byteArrayOf(), 1148084713, false))
        @JvmField val CALL_CODE_157: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1638552927, -1235676446,
                byteArrayOf(), 407510608, 706860711, false))
        @JvmField val CALL_CODE_158: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1340702949,
                byteArrayOf(), 587779243, false))
        @JvmField val CALL_CODE_159: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), 299722414, 1049053760, 620731142, false))
        @JvmField val CALL_CODE_160: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(62990416,
                byteArrayOf(), 1220738408, -52133533, 1407304414, false))
        @JvmField val CALL_CODE_161: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(), -340623099, 1940517140, false))
        @JvmField val CALL_CODE_162: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), -530293515, -348179752, -2091732626, false))
        @JvmField val CALL_CODE_163: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-869197097, 1761751450,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_164: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-792506826,
                byteArrayOf(), 1313981822, 1514159074, false))
        @JvmField val CALL_CODE_165: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1196266081,
                byteArrayOf(), 2009951157, 1796369932, 307355031, false))
        @JvmField val CALL_CODE_166: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1461841608, -1543398786,
                byteArrayOf(), -733273460, 1774021650, false))
        @JvmField val CALL_CODE_167: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-645734648,
                byteArrayOf(), -1786195069, false))
        @JvmField val CALL_CODE_168: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1065130315,
                byteArrayOf(), -592144305, -1476642368, false))
        @JvmField val CALL_CODE_169: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1682805181, 1939382346,
                byteArrayOf(), -1743401676, -1506235187, false))
        @JvmField val CALL_CODE_170: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1494190610,
                byteArrayOf(), -243233886, 2021882071, false))
        @JvmField val CALL_CODE_171: Int = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(), 883973031, -281516751, 902955707, -1792790941, false))
        @JvmField val CALL_CODE_172: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(),
                1887088197, 1423615361, -2023765501, false))
        @JvmField val CALL_CODE_173: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(692166920, -1671353230,
                byteArrayOf(), 1404652086, -1696828445, false))
        @JvmField val CALL_CODE_174: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1463087145,
                byteArrayOf(), -729338600, -359379200, false))
        @JvmField val CALL_CODE_175: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(489898083, -217169068,
                byteArrayOf(), 1933414519, -950720854, false))
        @JvmField val CALL_CODE_176: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(297408360, 1939179139,
                byteArrayOf(), 1008151555, 1389713801, false))
        @JvmField val CALL_CODE_177: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1863171675, -784407386, 323323053,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_178: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-823267250, -991589997,
                byteArrayOf(), -1334020483, false))
        @JvmField val CALL_CODE_179: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1224353045, 618997610,
                byteArrayOf(), 1064318434, 568095582, false))
        @JvmField val CALL_CODE_180: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-247628906, 1661111832, -1337659456,
                byteArrayOf(), -1218942585, false))
        @JvmField val CALL_CODE_181: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1876105343, 968730452,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_182: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(422806052, -1040499858,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_183: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), 48936734, 1137028554, 307797738, false))
        @JvmField val CALL_CODE_184: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(),
                -1377233563, -863547000, -2144284038, false))
        @JvmField val CALL_CODE_185: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(),
                1772289477, -1421485992, -1150141487, false))
        @JvmField val CALL_CODE_186: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), 300022898, 535107788, 1265103133, false))
        @JvmField val CALL_CODE_187: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-408453368, -1350634842, 1823368488,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_188: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(),
                -186752321, 1142343267, 1796543994, false))
        @JvmField val CALL_CODE_189: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1233007609, 60213679,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_190: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                -782764652, 1255591155, false))
        @JvmField val CALL_CODE_191: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(580339265, -1122423928, 174665157,
                byteArrayOf(), -1528016959, false))
        @JvmField val CALL_CODE_192: Int = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                1269148049, -1918231101, false))
        @JvmField val CALL_CODE_193: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-339974212, -1663169723,
                byteArrayOf(), -1401767309, false))
        @JvmField val CALL_CODE_194: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-683511112,
                byteArrayOf(), -1518483196, false))
        @JvmField val CALL_CODE_195: Int = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(),
                -435548744, -1873316916, -1955877674, -1808859328, false))
        @JvmField val CALL_CODE_196: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1674393166, -1387144194,
                byteArrayOf(), -1381127205, 1838517268, false))
        @JvmField val CALL_CODE_197: Int = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-127618012,
                byteArrayOf(), -412449078, -1194688100, false))
        @JvmField val CALL_CODE_198: Int = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(617804985, 68792587, -67804435,
                byteArrayOf(), -416657912, false))
        @JvmField val CALL_CODE_199: Int = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1717072784, -71859675, -2002512606, 1274138023,
                byteArrayOf(), false))
        @JvmField val CALL_CODE_200: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), -1619253881, -519381813, -1761930922, false))

        // Method integer dispatch dictionary
        @JvmStatic
        @Throws(Throwable::class)
        fun dispatch(instance: Any?, token: Int, args: Array<out Any?>): Any? {
            when (token) {
                138303182 -> return (instance as FidoUtil).isRegisteredFingerprint()
                138303183 -> return BiometricManager.from(args[0] as Context)
                138303184 -> return (instance as BiometricManager).canAuthenticate(args[0] as Int)
                138303185 -> return (instance as WebResourceRequest).getUrl()
                138303186 -> return (instance as WebResourceError).getErrorCode()
                138303187 -> return (instance as WebResourceError).getDescription()
                138303188 -> return (instance as WebResourceResponse).getStatusCode()
                138303189 -> return (instance as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2], args[3], args[4], args[5])
                138303190 -> { (instance as SslErrorHandler).proceed(); return null }
                138303191 -> { (instance as SslErrorHandler).cancel(); return null }
                138303192 -> return (instance as ContinueData).getCurrentWaitTimeSecond()
                138303193 -> return (instance as ContinueData).getCurrentWaitPercent()
                138303194 -> return (instance as ContinueData).getCurrentWaitCount()
                138303195 -> return (instance as ContinueData).getCurrentNextCount()
                138303196 -> return (instance as Response).getTPS()
                138303197 -> return (instance as Response).getTTL()
                138303198 -> return (instance as ContinueData).getAcountNotice()
                138303199 -> return (instance as ContinueData).getUpdateAcount()
                138303200 -> return (instance as Quavifen).getProperty()
                138303201 -> return (instance as Property).getUiWaitTimeLimit()
                138303202 -> return (instance as Property).getUiWaitCountLimit()
                138303203 -> return (instance as Property).getUiNextCountLimit()
                138303204 -> return (instance as Exception).toString()
                138303205 -> return Constants.getUserName()
                138303206 -> return (instance as Bundle).hashCode()
                138303207 -> return (instance as Bundle).getString(args[0] as String?)
                138303208 -> return (instance as Application).registerReceiver(args[0] as BroadcastReceiver?, args[1] as IntentFilter?, args[2] as Int)
                138303209 -> return (instance as Application).registerReceiver(args[0] as BroadcastReceiver?, args[1] as IntentFilter?)
                138303210 -> { (instance as Application).unregisterReceiver(args[0] as BroadcastReceiver?); return null }
                138303211 -> return (instance as IntSize).packedValue
                138303212 -> return (instance as TextLayoutResult).hasVisualOverflow
                138303213 -> return compareValues(args[0] as Comparable<Any>?, args[1] as Comparable<Any>?)
                138303214 -> return (instance as ApplicationComponentManager).generatedComponent()
                138303215 -> return (instance as Bitmap).getConfig()
                138303216 -> return (instance as Bitmap).copy(args[0] as Bitmap.Config, args[1] as Boolean)
                138303217 -> { (instance as RecognizeResult).cleanRecogData(); return null }
                138303218 -> return (instance as Constants.OperationType).value()
                138303219 -> return CCFido.getInstance()
                138303220 -> return (instance as CCFido).getMaxAuthErrorCount()
                138303221 -> { (instance as PatternMgr).setOnFIDOListener(args[0] as OnFIDOListener?); return null }
                138303222 -> { (instance as PatternMgr).resumeProc(); return null }
                138303223 -> return (instance as Constants.OperationType).ordinal
                138303224 -> return (instance as PatternMgr).patternRegistration(args[0] as ByteArray?)
                138303225 -> return (instance as PatternMgr).patternAuthentication(args[0] as ByteArray?)
                138303226 -> return callbackFlow(args[0] as suspend ProducerScope<Any?>.() -> Unit)
                138303227 -> { (instance as PasscodeMgr).setOnFIDOListener(args[0] as OnFIDOListener?); return null }
                138303228 -> { (instance as PasscodeMgr).resumeProc(); return null }
                138303229 -> return (instance as PasscodeMgr).passcodeRegistration(args[0] as String?)
                138303230 -> return (instance as PasscodeMgr).passcodeAuthentication(args[0] as String?)
                138303231 -> return (instance as FidoErrorDefine.ErrorCode).value()
                138303232 -> return (instance as FidoResult.FidoResultKey).value()
                138303233 -> return (instance as SparseArray<*>).get(args[0] as Int)
                138303234 -> return (args[0] as Iterable<*>).filterNotNull()
                138303235 -> return (args[0] as Iterable<Pair<Any?, Any?>>).toMap()
                138303236 -> return Looper.getMainLooper()
                138303237 -> { (instance as Fido).requestMessageResultParsing(args[0] as String?, args[1] as Constants.OperationType?, args[2] as Handler?, args[3] as Handler?); return null }
                138303238 -> return (args[0] as Map<Any?, Any?>).toList()
                138303239 -> return mapCapacity(args[0] as Int)
                138303240 -> return (args[0] as Int).coerceAtLeast(args[1] as Int)
                138303241 -> { (instance as Fido).responseMessageResultParsing(args[0] as String?, args[1] as Constants.OperationType?, args[2] as Handler?); return null }
                138303242 -> return (instance as DpSize).packedValue
                138303243 -> return DpSize(args[0] as Long)
                138303244 -> return DpSize(Dp(args[0] as Float), Dp(args[1] as Float)).packedValue
                138303245 -> return (instance as NestedScrollSource.Companion).UserInput.value
                138303246 -> return NestedScrollSource(args[0] as Int) == NestedScrollSource(args[1] as Int)
                138303247 -> return (args[0] as String).compareTo(args[1] as String, args[2] as Boolean)
                138303248 -> return (instance as Context).getSystemService(args[0] as String)
                138303249 -> { (instance as TelephonyManager).unregisterTelephonyCallback(args[0] as TelephonyCallback); return null }
                138303250 -> { (instance as Context).unregisterReceiver(args[0] as BroadcastReceiver?); return null }
                138303251 -> return stringPreferencesKey(args[0] as String)
                138303252 -> return java.lang.Boolean.parseBoolean(args[0] as String?)
                138303253 -> return java.lang.Long.parseLong(args[0] as String?)
                138303254 -> return boxLong(args[0] as Long)
                138303255 -> return (instance as Date).toInstant()
                138303256 -> return ZoneId.systemDefault()
                138303257 -> return LocalDateTime.ofInstant(args[0] as Instant, args[1] as ZoneId)
                138303258 -> return LocalDate.now()
                138303259 -> return (instance as LocalDate).atStartOfDay()
                138303260 -> return LocalDateTime.now()
                138303261 -> return (instance as LocalDateTime).isBefore(args[0] as ChronoLocalDateTime<*>)
                138303262 -> return (instance as LocalDateTime).minusMinutes(args[0] as Long)
                138303263 -> return (instance as LocalDateTime).compareTo(args[0] as ChronoLocalDateTime<*>)
                138303264 -> return (instance as LocalDateTime).getHour()
                138303265 -> return (instance as LocalDateTime).getMinute()
                138303266 -> return Math.abs(args[0] as Int)
                138303267 -> return (instance as LocalDateTime).getMonthValue()
                138303268 -> return (instance as LocalDateTime).getDayOfMonth()
                138303269 -> {
                    val sequence = args[0] as CharSequence
                    val delimiters = args[1] as CharArray
                    val ignoreCase = args[2] as Boolean
                    val limit = args[3] as Int
                    // Set bits mark parameters left at their declared defaults
                    val defaults = args[4] as Int
                    return when {
                        defaults and 6 == 6 -> sequence.split(*delimiters)
                        defaults and 2 != 0 -> sequence.split(*delimiters, limit = limit)
                        defaults and 4 != 0 -> sequence.split(*delimiters, ignoreCase = ignoreCase)
                        else -> sequence.split(*delimiters, ignoreCase = ignoreCase, limit = limit)
                    }
                }
                138303270 -> return (args[0] as List<*>).getOrNull(args[1] as Int)
                138303271 -> return (instance as RemoteAppResult).packageId
                138303272 -> {
                    // Runs the interface's own default body, whose holder class Kotlin code can't name
                    val defaultImpls = Class.forName(RemoteAppDetectListener::class.java.name + "\$DefaultImpls")
                    try {
                        defaultImpls.getMethod("onResultFail", RemoteAppDetectListener::class.java, String::class.java, Int::class.javaPrimitiveType)
                            .invoke(null, args[0], args[1], args[2] as Int)
                    } catch (e: InvocationTargetException) {
                        throw e.targetException
                    }
                    return null
                }
                138303273 -> return (instance as LiveRegionMode.Companion).Assertive.value
                138303274 -> return (instance as Collection<*>).size
                138303275 -> return PointerId(args[0] as Long).toString()
                138303276 -> return PointerId(args[0] as Long).hashCode()
                138303277 -> return Offset(args[0] as Long).hashCode()
                138303278 -> return (instance as (Any?, Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2], args[3])
                138303279 -> return (instance as HealthConnectionErrorResult).hasResolution()
                138303280 -> return (instance as HealthConnectionErrorResult).getErrorCode()
                138303281 -> return emptySet<Any?>()
                138303282 -> return (instance as Instrumentation.ActivityResult).getResultCode()
                138303283 -> return (instance as Instrumentation.ActivityResult).getResultData()
                138303284 -> { (instance as PopUpToBuilder).inclusive = args[0] as Boolean; return null }
                138303285 -> return androidx.compose.ui.input.key.KeyEvent(args[0] as android.view.KeyEvent).type.value
                138303286 -> return (instance as KeyEventType.Companion).KeyUp.value
                138303287 -> return KeyEventType(args[0] as Int) == KeyEventType(args[1] as Int)
                138303288 -> return androidx.compose.ui.input.key.KeyEvent(args[0] as android.view.KeyEvent).key.keyCode
                138303289 -> return (instance as Key.Companion).Backspace.keyCode
                138303290 -> return Key(args[0] as Long) == Key(args[1] as Long)
                138303291 -> return (instance as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                138303292 -> { (instance as Button).setEnabled(args[0] as Boolean); return null }
                138303293 -> { (instance as Button).setText(args[0] as CharSequence?); return null }
                138303294 -> return (instance as CombinedLoadStates).refresh
                138303295 -> return (instance as CombinedLoadStates).append
                138303296 -> return (instance as LoadState).endOfPaginationReached
                138303297 -> { (instance as Paint).setDither(args[0] as Boolean); return null }
                138303298 -> { (instance as Paint).setAntiAlias(args[0] as Boolean); return null }
                138303299 -> { (instance as Paint).setStyle(args[0] as Paint.Style?); return null }
                138303300 -> { (instance as Paint).setStrokeCap(args[0] as Paint.Cap?); return null }
                138303301 -> { (instance as Paint).setStrokeWidth(args[0] as Float); return null }
                138303302 -> { (instance as Paint).setColor(args[0] as Int); return null }
                138303303 -> { (instance as Canvas).drawPath(args[0] as Path, args[1] as Paint); return null }
                138303304 -> return ContextCompat.getColor(args[0] as Context, args[1] as Int)
                138303305 -> return (instance as Canvas).getHeight()
                138303306 -> return (instance as Canvas).getWidth()
                138303307 -> { (instance as Canvas).drawRect(args[0] as Rect, args[1] as Paint); return null }
                138303308 -> { (instance as Canvas).drawLine(args[0] as Float, args[1] as Float, args[2] as Float, args[3] as Float, args[4] as Paint); return null }
                138303309 -> return BitmapFactory.decodeResource(args[0] as Resources?, args[1] as Int)
                138303310 -> { (instance as Canvas).drawBitmap(args[0] as Bitmap, args[1] as Float, args[2] as Float, args[3] as Paint?); return null }
                138303311 -> { (instance as Path).reset(); return null }
                138303312 -> { (instance as Path).moveTo(args[0] as Float, args[1] as Float); return null }
                138303313 -> { (instance as Path).lineTo(args[0] as Float, args[1] as Float); return null }
                138303314 -> return (instance as SystemBarStyle.Companion).light(args[0] as Int, args[1] as Int)
                138303315 -> { (args[0] as ComponentActivity).enableEdgeToEdge(args[1] as SystemBarStyle, args[2] as SystemBarStyle); return null }
                138303316 -> return (instance as String).isEmpty()
                138303317 -> return (instance as ListScanResult).getDetectedList()
                138303318 -> return (instance as ListScanElement).getContext()
                138303319 -> { (instance as Activity).finish(); return null }
                138303320 -> {
                    val sequence = args[0] as CharSequence
                    val string = args[1] as String
                    val startIndex = args[2] as Int
                    val ignoreCase = args[3] as Boolean
                    // Set bits mark parameters left at their declared defaults
                    val defaults = args[4] as Int
                    return when {
                        defaults and 6 == 6 -> sequence.lastIndexOf(string)
                        defaults and 2 != 0 -> sequence.lastIndexOf(string, ignoreCase = ignoreCase)
                        defaults and 4 != 0 -> sequence.lastIndexOf(string, startIndex)
                        else -> sequence.lastIndexOf(string, startIndex, ignoreCase)
                    }
                }
                138303321 -> return (instance as Set<*>).stream()
                138303322 -> {
                    val initialValue = args[0] as Float
                    val visibilityThreshold = args[1] as Float
                    // Set bit 2 leaves the threshold at its declared default
                    val defaults = args[2] as Int
                    return if (defaults and 2 != 0) Animatable(initialValue) else Animatable(initialValue, visibilityThreshold)
                }
                138303323 -> return (instance as JSONObject).put(args[0] as String?, args[1] as Int)
                138303324 -> { (instance as ConstraintLayout).requestLayout(); return null }
                138303325 -> { (instance as ConstraintLayout).invalidate(); return null }
                138303326 -> { Intrinsics.reifiedOperationMarker(args[0] as Int, args[1] as String?); return null }
                138303327 -> { MagicApiIntrinsics.voidMagicApiCall(args[0]); return null }
                138303328 -> return (args[0] as SerializersModule).serializer(args[1] as KType)
                138303329 -> { (instance as Timer).schedule(args[0] as TimerTask?, args[1] as Long, args[2] as Long); return null }
                138303330 -> { (instance as Timer).cancel(); return null }
                138303331 -> { (instance as NewMsg).request(args[0] as NewMsg.Callback?); return null }
                138303332 -> return GhcHealthDataService.SmokingType.values()
                138303333 -> return (instance as GhcHealthDataService.SmokingType).value
                138303334 -> return (instance as JSONObject).optInt(args[0] as String?)
                138303335 -> return GhcHealthDataService.MedicalTreatment.values()
                138303336 -> return (instance as GhcHealthDataService.MedicalTreatment).value
                138303337 -> { (instance as View).removeOnLayoutChangeListener(args[0] as View.OnLayoutChangeListener?); return null }
                138303338 -> { (instance as View).getLocationInWindow(args[0] as IntArray); return null }
                138303339 -> return (instance as Bundle).getInt(args[0] as String?, args[1] as Int)
                138303340 -> return Toast.makeText(args[0] as Context?, args[1] as CharSequence?, args[2] as Int)
                138303341 -> { (instance as Toast).show(); return null }
                138303342 -> return (instance as HttpException).code()
                138303343 -> return (instance as CompositeDecoder).decodeDoubleElement(args[0] as SerialDescriptor, args[1] as Int)
                138303344 -> return (instance as RecognizerCode.CocException).value
                138303345 -> return (instance as RecognizerCode.CocException).name
                138303346 -> return (instance as RecognizerCode.CocException).ordinal
                138303347 -> return (instance as CountDownTimer).start()
                138303348 -> return (instance as AnchoredDraggableState<*>).currentValue
                138303349 -> {
                    val state = args[0] as AnchoredDraggableState<Any?>
                    val targetValue = args[1]
                    // Runs the suspending call on the continuation handed in by the caller
                    val animation: suspend () -> Unit = { state.animateTo(targetValue) }
                    return animation.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Unit>)
                }
                138303350 -> { (instance as Window).clearFlags(args[0] as Int); return null }
                138303351 -> { (instance as Window).setWindowAnimations(args[0] as Int); return null }
                138303352 -> return (instance as Queue<*>).poll()
                138303353 -> return (instance as Parcelable.Creator<*>).createFromParcel(args[0] as Parcel?)
                138303354 -> return (instance as Intent).getParcelableArrayListExtra(args[0] as String?, args[1] as Class<out Any>)
                138303355 -> return (instance as Intent).getParcelableArrayListExtra<Parcelable>(args[0] as String?)
                138303356 -> return (instance as Intent).putExtra(args[0] as String?, args[1] as Parcelable?)
                138303357 -> return (instance as SingleScanElement).getContext()
                138303358 -> return (instance as Locale).getCountry()
                138303359 -> return PhoneNumberUtils.formatNumber(args[0] as String?, args[1] as String?)
                138303360 -> return (args[0] as Flow<Any?>).zip(args[1] as Flow<Any?>, args[2] as suspend (Any?, Any?) -> Any?)
                138303361 -> return FirebaseCrashlytics.getInstance()
                138303362 -> { (instance as FirebaseCrashlytics).setCrashlyticsCollectionEnabled(args[0] as Boolean); return null }
                138303363 -> return (args[0] as Firebase).crashlytics
                138303364 -> { (instance as FirebaseCrashlytics).recordException(args[0] as Throwable); return null }
                138303365 -> { (instance as FirebaseCrashlytics).log(args[0] as String); return null }
                138303366 -> return (instance as JSONObject).hashCode()
                138303367 -> return (args[0] as Float).coerceAtLeast(args[1] as Float)
                138303368 -> return (instance as LottieAnimationState).progress
                138303369 -> return (instance as ExoPlayer).hasPreviousMediaItem()
                138303370 -> return (instance as ExoPlayer).hasNextMediaItem()
                138303371 -> return (instance as Offset.Companion).Zero.packedValue
                138303372 -> return (instance as ScrollState).dispatchRawDelta(args[0] as Float)
                138303373 -> return Offset(args[0] as Float, args[1] as Float).packedValue
                138303374 -> return (instance as FragmentActivity).supportFragmentManager
                138303375 -> return Offset(args[0] as Long)
                138303376 -> { (instance as MutableList<Any?>).add(args[0] as Int, args[1]); return null }
                138303377 -> return (args[0] as Float).coerceAtMost(args[1] as Float)
                138303378 -> return (instance as Map<*, *>).isEmpty()
                138303379 -> return (instance as Map<*, *>).keys
                138303380 -> return (instance as EnumEntries<*>).size
                138303381 -> return (instance as WebView).hashCode()
            }
            return null
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun emptyDispatch(instance: Any?, token: Int, args: Array<out Any?>): Any? {
            return null
        }
    }
}
