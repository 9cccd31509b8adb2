/*
 * Turns an integer code, a receiver and an argument array into one concrete call on platform,
 * Compose, JSON, networking, notification or SDK objects, and returns that call's result. dispatch
 * tries its consecutive block of numbered cases first, casting target and each args slot to the
 * type that case expects. Every other code goes to dispatchNamed, which serves the named ids and
 * passes many of them to DispatchSupport.call by method name. Calls that produce nothing yield
 * null, and suspend calls are started on a continuation taken from args. All CODE_N fields are
 * computed once, when the object is first touched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.Image
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RemoteViews

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.paging.PagingData
import androidx.paging.map

import com.soltato.magicmrs.MagicMRSResult
import com.soltato.magicxsign.MagicXSign
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elvator.ghchealthdatasdk.GhcHealthDataService
import com.alvilor.espider.Engine
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.journeyapps.barcodescanner.Size
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.evvatec.android.sdk.base.FakeFinderReadyCallback
import com.evvatec.android.sdk.base.listener.FraudAppDetectListener
import com.evvatec.android.sdk.base.model.fraud_app.FraudAppResult
import com.evvatec.android.sdk.internal.FakeFinder

import dagger.hilt.android.internal.managers.ServiceComponentManager

import belbenia.android.BelbeNia
import belbenia.android.BelbeNiaConfig

import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.chrono.ChronoLocalDateTime

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.enums.EnumEntries
import kotlin.ranges.ClosedRange
import kotlin.text.Regex

import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.JsonBuilder

import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 숫자 코드로 API 호출을 디스패치한다.
 *
 * CODE_N 상수는 StringDecoder로 얻은 문자열을 정수로 변환한 값이다.
 */
object ApiDispatcher {

    // ──── 숫자 코드 정의 ────

    @JvmField val CODE_0: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1820506025, -874471379, byteArrayOf(), -1401059481, 572497282, false))
    /**
     * Integer.parseInt runs inside the object's static initializer. If any decoded text is not a
     * plain decimal int, such as text with spaces or a number above 2147483647, it throws
     * NumberFormatException. The first use of ApiDispatcher then fails with
     * ExceptionInInitializerError and every later use fails with NoClassDefFoundError, including
     * calls to dispatch that never read these fields.
     */
    @JvmField val CODE_1: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1367573920, byteArrayOf(), -1855245846, false))
    @JvmField val CODE_2: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-6815521, -2024578271, 1907924107, byteArrayOf(), false))
    @JvmField val CODE_3: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(1796996250, byteArrayOf(), -894134480, -980949227, false))
    @JvmField val CODE_4: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(-1125803393, -2048897917, byteArrayOf(), false))
    @JvmField val CODE_5: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -1264005669, 527942064, 1583480714, false))
    @JvmField val CODE_6: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(1594847223, -656135250, byteArrayOf(), false))
    @JvmField val CODE_7: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1267949113, 1751579551, byteArrayOf(), -1025170470, 1381951227, false))
    @JvmField val CODE_8: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -1485920454, -1459127415, 571376503, false))
    @JvmField val CODE_9: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(458853917, -2024845016, byteArrayOf(), false))
    @JvmField val CODE_10: Int = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1128649820, -44353679, 947330954, -1673733001, byteArrayOf(), false))
    @JvmField val CODE_11: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1469391144, -768838916, byteArrayOf(), 1301771450, 1671617069, false))
    @JvmField val CODE_12: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1271979289, -1966174304, 1822493608, byteArrayOf(), 33206520, false))
    @JvmField val CODE_13: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-2095360705, -878470278, -165569489, byteArrayOf(), false))
    @JvmField val CODE_14: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-1165538283, -773684072, byteArrayOf(), -1376500483, false))
    @JvmField val CODE_15: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(38488470, byteArrayOf(), 499685302, false))
    @JvmField val CODE_16: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(1160572605, byteArrayOf(), 462429850, -1716161512, -142719887, false))
    @JvmField val CODE_17: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 1625731036, 91268436, -10137765, -333246703, false))
    @JvmField val CODE_18: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), -709040216, -1586734993, false))
    @JvmField val CODE_19: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-2135781673, byteArrayOf(), -1000123538, 2044806105, -1137544985, false))
    @JvmField val CODE_20: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -1446543230, -265930658, 699151075, 249074898, false))
    @JvmField val CODE_21: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-553268879, -709927278, byteArrayOf(), -357357425, false))
    @JvmField val CODE_22: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(148731214, 266643953, byteArrayOf(), -1914513602, false))
    @JvmField val CODE_23: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), 241506895, 74727996, false))
    @JvmField val CODE_24: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 1306438239, -170045497, -1581063729, 495655153, false))
    @JvmField val CODE_25: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(-804386078, byteArrayOf(), 2111921380, 745449465, false))
    @JvmField val CODE_26: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-177140209, byteArrayOf(), 577335662, false))
    @JvmField val CODE_27: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), 11915835, -932340014, 2072980103, false))
    @JvmField val CODE_28: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(749142217, -349261618, 53989944, byteArrayOf(), 351109347, false))
    @JvmField val CODE_29: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(-1185889118, byteArrayOf(), -1102055214, 360058071, false))
    @JvmField val CODE_30: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1059388776, 1823905274, byteArrayOf(), -2099669667, 2096277774, false))
    @JvmField val CODE_31: Int = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-653971691, -1311637037, -2035292461, 739259197, byteArrayOf(), false))
    @JvmField val CODE_32: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(1058984113, byteArrayOf(), -1677082898, -7429601, false))
    @JvmField val CODE_33: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(1320614819, 861699359, byteArrayOf(), false))
    @JvmField val CODE_34: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), -1729221891, 325163246, false))
    @JvmField val CODE_35: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(813202233, -2134018248, byteArrayOf(), false))
    @JvmField val CODE_36: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(-195106916, -386605013, byteArrayOf(), false))
    @JvmField val CODE_37: Int = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1771945939, 801140046, -837189347, -505919745, byteArrayOf(), false))
    @JvmField val CODE_38: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(900478741, -1695848133, byteArrayOf(), -751472324, false))
    @JvmField val CODE_39: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-856178027, byteArrayOf(), -130788668, false))
    @JvmField val CODE_40: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-742820774, byteArrayOf(), 1178410822, 663625623, -1198608479, false))
    @JvmField val CODE_41: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(24628404, -1050203828, byteArrayOf(), false))
    @JvmField val CODE_42: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytes(288543927, -790269834, 2047624011, byteArrayOf(), false))
    @JvmField val CODE_43: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1138293463, -1505730763, byteArrayOf(), -399839977, false))
    @JvmField val CODE_44: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), 1461138178, -2090296896, false))
    @JvmField val CODE_45: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(934126006, -388161254, byteArrayOf(), 1723958489, false))
    @JvmField val CODE_46: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), 1913488860, -889033447, -2131116883, false))
    @JvmField val CODE_47: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -55352219, 922197560, 291360877, -837175631, false))
    @JvmField val CODE_48: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), 2098675484, -1354453865, 747989848, false))
    @JvmField val CODE_49: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1327189348, byteArrayOf(), 770133306, 1847295960, -276219181, false))
    @JvmField val CODE_50: Int = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-1270883023, 505372428, 658245034, 342865209, byteArrayOf(), false))
    @JvmField val CODE_51: Int = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-1590432320, -608059142, -682728856, 1024510950, byteArrayOf(), false))
    @JvmField val CODE_52: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1135909976, byteArrayOf(), 1845867626, -855703278, 1283963301, false))
    @JvmField val CODE_53: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), -516871783, -1296483504, false))
    @JvmField val CODE_54: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-2087455166, -1341416548, byteArrayOf(), 1608834084, -792621111, false))
    @JvmField val CODE_55: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -1450438506, 1135697742, 1724700457, -198843021, false))
    @JvmField val CODE_56: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), 176162683, -426886295, false))
    @JvmField val CODE_57: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(779948411, -1152622136, byteArrayOf(), 108389702, -1851428521, false))
    @JvmField val CODE_58: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), 42864799, 1688665587, false))
    @JvmField val CODE_59: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(22509756, byteArrayOf(), 912376275, false))
    @JvmField val CODE_60: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -1505958916, -1438725104, -1381172000, 1186490302, false))
    @JvmField val CODE_61: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), 581060904, -38768181, -1203387869, false))
    @JvmField val CODE_62: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(570895213, byteArrayOf(), 1364729956, 1717582536, 1323175630, false))
    @JvmField val CODE_63: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-2045529712, -307719021, -1304051290, byteArrayOf(), false))
    @JvmField val CODE_64: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(1328002224, byteArrayOf(), 731351257, false))
    @JvmField val CODE_65: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(273219271, -1985638413, byteArrayOf(), -1631934939, false))
    @JvmField val CODE_66: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(946984228, 1534096185, byteArrayOf(), -608801740, -1560158396, false))
    @JvmField val CODE_67: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-1805546050, -629986257, 959524944, byteArrayOf(), false))
    @JvmField val CODE_68: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-132150261, 1763114308, byteArrayOf(), 460567902, -1819168897, false))
    @JvmField val CODE_69: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(2056167315, -1328432285, -296886065, byteArrayOf(), 838508541, false))
    @JvmField val CODE_70: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(2054141616, -1676248305, byteArrayOf(), false))
    @JvmField val CODE_71: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(1068529980, -1742260315, byteArrayOf(), false))
    @JvmField val CODE_72: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-591064561, byteArrayOf(), 1293306110, false))
    @JvmField val CODE_73: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), 1802483865, -1232811836, false))
    @JvmField val CODE_74: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), 635901740, 729494804, false))
    @JvmField val CODE_75: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), -2085210221, -1219747348, false))
    @JvmField val CODE_76: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(688677036, -1366727470, byteArrayOf(), false))
    @JvmField val CODE_77: Int = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(53984372, 1817728776, 543742352, 140104669, byteArrayOf(), false))
    @JvmField val CODE_78: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(869246921, -882734867, byteArrayOf(), false))
    @JvmField val CODE_79: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(-1719176616, byteArrayOf(), 388964822, -760653603, false))
    @JvmField val CODE_80: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-957160133, 632431552, byteArrayOf(), 1697323202, false))
    @JvmField val CODE_81: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), 965087409, -166986707, false))
    @JvmField val CODE_82: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1719327156, 104781456, 1420933548, byteArrayOf(), -788277967, false))
    @JvmField val CODE_83: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-694694161, -1868989519, -1890531084, byteArrayOf(), false))
    @JvmField val CODE_84: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-143564848, 1214908297, -1799923045, byteArrayOf(), -1175576380, false))
    @JvmField val CODE_85: Int = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-1574697224, -1790342411, 351882289, -1267304165, byteArrayOf(), false))
    @JvmField val CODE_86: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(710907622, byteArrayOf(), 1050058819, false))
    @JvmField val CODE_87: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(837832471, -1202626742, -583303527, byteArrayOf(), -97563286, false))
    @JvmField val CODE_88: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(585427496, 1392460554, byteArrayOf(), -495288819, false))
    @JvmField val CODE_89: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(-950289068, byteArrayOf(), 1143850627, 630515247, false))
    @JvmField val CODE_90: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(1037939869, 672293268, 871672557, byteArrayOf(), -1453150142, false))
    @JvmField val CODE_91: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1575281534, -1558754814, byteArrayOf(), 1524383431, -1671780597, false))
    @JvmField val CODE_92: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), -70618888, 1279337936, false))
    @JvmField val CODE_93: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(605652483, -465387282, byteArrayOf(), -1264784929, false))
    @JvmField val CODE_94: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(-1203505574, -275191468, byteArrayOf(), false))
    @JvmField val CODE_95: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-811207259, -1630299866, byteArrayOf(), 1717799954, -1925125120, false))
    @JvmField val CODE_96: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -826634720, -1191312300, 2058599005, false))
    @JvmField val CODE_97: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -150701574, 431559633, -1777894348, -414318517, false))
    @JvmField val CODE_98: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1463951292, byteArrayOf(), 1062895819, 418368029, -867470845, false))
    @JvmField val CODE_99: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-1611942756, 1584659267, byteArrayOf(), -662675615, false))
    @JvmField val CODE_100: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1292086816, byteArrayOf(), 48781310, false))
    @JvmField val CODE_101: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 1755995855, -1511508448, -1159847771, -1097674792, false))
    @JvmField val CODE_102: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(-1666685246, byteArrayOf(), 1001780931, -290270241, false))
    @JvmField val CODE_103: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(337332294, byteArrayOf(), -1312817440, false))
    @JvmField val CODE_104: Int = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-1222205024, -1072841317, -808717939, -61495639, byteArrayOf(), false))
    @JvmField val CODE_105: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-1343983672, 1811377452, byteArrayOf(), 838755786, false))
    @JvmField val CODE_106: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -1965602007, -2071723024, 940146194, -533034488, false))
    @JvmField val CODE_107: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 199063815, -1902464391, -164751101, -1891985007, false))
    @JvmField val CODE_108: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-2089655348, -159075794, -1117372081, byteArrayOf(), false))
    @JvmField val CODE_109: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-2097389796, byteArrayOf(), -960411022, -855347450, 1846263533, false))
    @JvmField val CODE_110: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(786337564, -1606641130, byteArrayOf(), -1361585580, false))
    @JvmField val CODE_111: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(1452521447, byteArrayOf(), -1999449823, false))
    @JvmField val CODE_112: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(1105793652, byteArrayOf(), -1921072768, -471179877, false))
    @JvmField val CODE_113: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-1031080392, -1445793232, byteArrayOf(), -337465774, false))
    @JvmField val CODE_114: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(655772958, byteArrayOf(), 150303074, 1220266104, 113760807, false))
    @JvmField val CODE_115: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-2017644500, -1604922647, -558258114, byteArrayOf(), false))
    @JvmField val CODE_116: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-850975416, byteArrayOf(), -331305130, 1771016399, -405910935, false))
    @JvmField val CODE_117: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-1206701513, 1520920898, byteArrayOf(), -806248012, false))
    @JvmField val CODE_118: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 371402673, 795905316, 1657662478, -367356513, false))
    @JvmField val CODE_119: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -1930635993, -1051357990, -1100842158, 182325779, false))
    @JvmField val CODE_120: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-2048182306, byteArrayOf(), -136658844, false))
    @JvmField val CODE_121: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(-104055038, 1827703915, byteArrayOf(), false))
    @JvmField val CODE_122: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(-1859327837, -63141195, byteArrayOf(), false))
    @JvmField val CODE_123: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1365550203, byteArrayOf(), -1322515688, 1622612093, -499615335, false))
    @JvmField val CODE_124: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 332630687, 1916731767, 1070981886, -1099866872, false))
    @JvmField val CODE_125: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(-1298638036, -580264595, byteArrayOf(), false))
    @JvmField val CODE_126: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), -1250389036, -1068452910, false))
    @JvmField val CODE_127: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), 377569984, 331056325, 1956180564, false))
    @JvmField val CODE_128: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -474358578, -507847365, -733962931, false))
    @JvmField val CODE_129: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(-1102467603, byteArrayOf(), -916463934, -2008374980, false))
    @JvmField val CODE_130: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -797277479, -386989217, -1974877015, false))
    @JvmField val CODE_131: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(271364251, byteArrayOf(), -2090925951, false))
    @JvmField val CODE_132: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1571972700, 1334571469, byteArrayOf(), 1687100013, -1025943323, false))
    @JvmField val CODE_133: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(-1466473047, 770412914, byteArrayOf(), false))
    @JvmField val CODE_134: Int = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(2053832487, -1010586872, -1694877495, -153443735, byteArrayOf(), false))
    @JvmField val CODE_135: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(610917466, byteArrayOf(), 2114231640, -1933715207, 1124670720, false))
    @JvmField val CODE_136: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-145788095, -574809727, 1122756376, byteArrayOf(), -143143416, false))
    @JvmField val CODE_137: Int = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1848953784, -1941165445, -1806792446, 1697652041, byteArrayOf(), false))
    @JvmField val CODE_138: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 1659861141, 1573369371, -750339345, -1465517264, false))
    @JvmField val CODE_139: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), 1782705271, 507185958, false))
    @JvmField val CODE_140: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1187923791, -1800303093, -1997778713, byteArrayOf(), 256605619, false))
    @JvmField val CODE_141: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(-532929127, -941552112, byteArrayOf(), false))
    @JvmField val CODE_142: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(48704379, -576112723, byteArrayOf(), -945888873, false))
    @JvmField val CODE_143: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-856348811, 2012331749, 1100768093, byteArrayOf(), -1328377382, false))
    @JvmField val CODE_144: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(800098903, 1353100469, -1572429188, byteArrayOf(), 743970533, false))
    @JvmField val CODE_145: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(292401879, 237920819, byteArrayOf(), 410306583, false))
    @JvmField val CODE_146: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-734391893, 698047895, byteArrayOf(), -359663660, false))
    @JvmField val CODE_147: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(1884594415, byteArrayOf(), 1322828491, 1285185118, false))
    @JvmField val CODE_148: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), 446186555, 820186748, false))
    @JvmField val CODE_149: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), -195247651, -1495489703, false))
    @JvmField val CODE_150: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -2138023639, -963418846, 99448404, -605186846, false))
    @JvmField val CODE_151: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(1971730399, byteArrayOf(), -1385357413, 920009516, -1206157847, false))
    @JvmField val CODE_152: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-2123025172, -2090380625, -915361173, byteArrayOf(), -1683512410, false))
    @JvmField val CODE_153: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(2063235820, byteArrayOf(), 1471817929, false))
    @JvmField val CODE_154: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytes(774208320, -1613043953, 211482783, byteArrayOf(), false))
    @JvmField val CODE_155: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), 1156495547, -2097754918, false))
    @JvmField val CODE_156: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(1043744470, byteArrayOf(), 630983070, false))
    @JvmField val CODE_157: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(-548382691, -1356030277, byteArrayOf(), false))
    @JvmField val CODE_158: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -1016680211, -1615375001, 2104134038, false))
    @JvmField val CODE_159: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(367542835, -87578770, byteArrayOf(), -676201911, -382105390, false))
    @JvmField val CODE_160: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(-2051366875, byteArrayOf(), 1386425069, 218676099, false))
    @JvmField val CODE_161: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), 1937617483, -1949165446, -663215582, false))
    @JvmField val CODE_162: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -1214595017, -819859628, 444770057, 753418759, false))
    @JvmField val CODE_163: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1295437502, byteArrayOf(), 1337100748, false))
    @JvmField val CODE_164: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), 694602479, 63169742, 2008117149, false))
    @JvmField val CODE_165: Int = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-324269495, -953770787, 723546067, -826723322, byteArrayOf(), false))
    @JvmField val CODE_166: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(1787533161, 2120253254, -774523582, byteArrayOf(), -39820433, false))
    @JvmField val CODE_167: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(503715903, byteArrayOf(), -1766649306, 372655955, false))
    @JvmField val CODE_168: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 1173304887, -1972089655, 1717767569, 90441167, false))
    @JvmField val CODE_169: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(159763137, -1977014948, byteArrayOf(), false))
    @JvmField val CODE_170: Int = Integer.parseInt(StringDecoder.decodeIntIntBytes(2011666502, -1349007669, byteArrayOf(), false))
    @JvmField val CODE_171: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(2020447806, 449703406, byteArrayOf(), 1380579567, -664293273, false))
    @JvmField val CODE_172: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1183837708, byteArrayOf(), -1475594737, -607449833, 1396138656, false))
    @JvmField val CODE_173: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(483860843, 1325313490, 820262017, byteArrayOf(), -709581280, false))
    @JvmField val CODE_174: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(374354403, -1029817022, byteArrayOf(), 998946797, false))
    @JvmField val CODE_175: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(983201405, byteArrayOf(), -2087324397, -134668373, false))
    @JvmField val CODE_176: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1171163958, byteArrayOf(), -1330645831, 2053531546, -1595983173, false))
    @JvmField val CODE_177: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytes(1234969203, -1749082660, 1077048526, byteArrayOf(), false))
    @JvmField val CODE_178: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-1348581215, -852622022, byteArrayOf(), 1190506662, false))
    @JvmField val CODE_179: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(-917332602, byteArrayOf(), -171439679, 2103008178, false))
    @JvmField val CODE_180: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(1834483781, byteArrayOf(), 757493202, -1950269752, -631289353, false))
    @JvmField val CODE_181: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(-779795728, byteArrayOf(), 1038387567, 274604057, false))
    @JvmField val CODE_182: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), -1452467079, -1115857603, false))
    @JvmField val CODE_183: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(-1971310469, byteArrayOf(), 71092231, -126696610, false))
    @JvmField val CODE_184: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), -373706141, -1106417124, false))
    @JvmField val CODE_185: Int = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-720431624, -1799338146, 332962229, -257077392, byteArrayOf(), false))
    @JvmField val CODE_186: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), -1772311687, 1537798402, false))
    @JvmField val CODE_187: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1719244359, byteArrayOf(), 652996650, -2100252331, -854651891, false))
    @JvmField val CODE_188: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 2138321828, -1375554023, -2000542030, 1942554454, false))
    @JvmField val CODE_189: Int = Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-1990051687, 993899399, 647662485, 1543380518, byteArrayOf(), false))
    @JvmField val CODE_190: Int = Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 552076356, 656198936, 1959532789, 875172185, false))
    @JvmField val CODE_191: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(441545606, 1075905059, 422829876, byteArrayOf(), 1613587681, false))
    @JvmField val CODE_192: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-255775220, -885044693, byteArrayOf(), -709340182, false))
    @JvmField val CODE_193: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), -1499089660, -1560331277, false))
    @JvmField val CODE_194: Int = Integer.parseInt(StringDecoder.decodeIntBytesInt(1058197604, byteArrayOf(), 2092748395, false))
    @JvmField val CODE_195: Int = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(1156311647, -1090445946, -1251729001, byteArrayOf(), -1022698007, false))
    @JvmField val CODE_196: Int = Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(), -658114569, 723040053, false))
    @JvmField val CODE_197: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(2116818945, 243865804, byteArrayOf(), 1977364837, false))
    @JvmField val CODE_198: Int = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1395824370, -1589938375, byteArrayOf(), -2028711422, 941022292, false))
    /**
     * Fields are assigned strictly from CODE_0 down to CODE_199 before the initializer finishes,
     * so all 200 values are in place by the time dispatch or any other member runs.
     */
    @JvmField val CODE_199: Int = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(579458116, byteArrayOf(), -370314158, -1176417189, 2120734021, false))

    // ──── 디스패치 함수 ────

    /**
     * 숫자 코드에 해당하는 API를 호출한다.
     *
     * @param target 호출 대상 객체 (static 호출에서는 사용하지 않음)
     * @param code 숫자 코드
     * @param args API 호출에 필요한 파라미터
     * @return API 호출 결과 (반환값이 없으면 null)
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, code: Int, args: Array<out Any?>): Any? {
        // Every numbered case casts target and its args slots with as. A wrong type throws
        // ClassCastException, a null cast to a non-null type throws NullPointerException, and a
        // short args array throws ArrayIndexOutOfBoundsException. The numbered cases run
        // consecutively from 138303382 to 138303581, and any code outside that block, including
        // the named ids 1001 to 1054, is handed to dispatchNamed.
        return when (code) {
            // buildUpon starts a new Uri.Builder from this Uri's parts; the Uri itself is
            // immutable and stays unchanged whatever is later done to the builder.
            138303382 -> (target as Uri).buildUpon()
            // appendQueryParameter encodes both key and value before adding them and returns the
            // same builder, so calls chain. For example, key q and value a b yield q=a%20b. A
            // second call with the same key adds a second pair instead of replacing the first.
            138303383 -> (target as Uri.Builder).appendQueryParameter(args[0] as String?, args[1] as String?)
            // setAction returns the same Intent, so a caller can keep chaining further cases on
            // the result.
            138303384 -> (target as Intent).setAction(args[0] as String?)
            // setData clears any MIME type set earlier on this Intent, so running this case after
            // the setType case loses the type.
            138303385 -> (target as Intent).setData(args[0] as Uri?)
            // The five args slots map in order to count, key factory, content-type factory, span
            // factory and item content. Only the key and span factories may be null; the
            // content-type factory is cast as non-null. The lambdas are only registered here and
            // run later, when the grid lays out its items.
            138303386 -> {
                (target as LazyStaggeredGridScope).items(
                    args[0] as Int,
                    args[1] as ((Int) -> Any)?,
                    args[2] as (Int) -> Any?,
                    args[3] as ((Int) -> StaggeredGridItemSpan)?,
                    args[4] as @Composable LazyStaggeredGridItemScope.(Int) -> Unit
                )
                // Cases whose call returns Unit end in an explicit null, so callers of dispatch
                // see null, never the Unit object, for calls that produce no value.
                null
            }
            // resetReplayCache empties the replay cache, so collectors that start afterwards
            // receive no earlier emissions. It does not suspend and returns Unit, hence the null.
            138303387 -> {
                (target as MutableSharedFlow<Any?>).resetReplayCache()
                null
            }
            138303388 -> (target as Image).hashCode()
            // args[1] is the element index inside the descriptor, not a position in the encoded
            // input, so it has to come from the decoder's own element-index loop.
            138303389 -> (target as CompositeDecoder).decodeLongElement(args[0] as SerialDescriptor, args[1] as Int)
            // org.json getInt throws JSONException when the key is absent or its value cannot be
            // read as a number. It coerces numbers and numeric strings, so a value of "12" yields
            // 12 and 12.9 yields 12.
            138303390 -> (target as JSONObject).getInt(args[0] as String)
            // getIntExtra returns args[1] when the key is missing or holds something that is not
            // an int, so args[1] must be a boxed Int and never null.
            138303391 -> (target as Intent).getIntExtra(args[0] as String?, args[1] as Int)
            138303392 -> (target as ServiceComponentManager).generatedComponent()
            138303393 -> (target as ScanOptions).setBeepEnabled(args[0] as Boolean)
            138303394 -> (target as ScanOptions).setCaptureActivity(args[0] as Class<*>?)
            138303395 -> (target as ScanContract).createIntent(args[0] as Context, args[1] as ScanOptions)
            138303396 -> (target as MagicMRSResult).errorDescription
            // parseActivityResult is static, so target is not read here. It takes the activity
            // result code and the returned Intent, which may be null.
            138303397 -> ScanIntentResult.parseActivityResult(args[0] as Int, args[1] as Intent?)
            // getContents is null when the scan was cancelled, so callers must check for null
            // before using the scanned text.
            138303398 -> (target as ScanIntentResult).getContents()
            // removeAt takes an index and returns the removed element, unlike the remove-by-value
            // case further down, which returns a Boolean. An index outside 0 until size throws
            // IndexOutOfBoundsException.
            138303399 -> (target as SnapshotStateList<Any?>).removeAt(args[0] as Int)
            // Inserting at an index shifts later elements up by one. With a list of 3 elements,
            // index 3 appends and index 4 throws IndexOutOfBoundsException.
            138303400 -> {
                (target as SnapshotStateList<Any?>).add(args[0] as Int, args[1])
                null
            }
            // This case ignores target and args and always throws, so code that reaches it never
            // gets a return value.
            138303401 -> throw ArithmeticException("Count overflow has happened.")
            // postRotate applies a rotation of args[0] degrees about the origin after the
            // transforms already in the Matrix, so a point at (1, 0) rotated by 90 ends near (0,
            // 1). The case returns postRotate's Boolean, not the Matrix.
            138303402 -> (target as Matrix).postRotate(args[0] as Float)
            // The hash comes from args[0], not target, and equals the float's raw bit pattern as
            // an int, so 1.0f hashes to 1065353216.
            138303403 -> (args[0] as Float).hashCode()
            // currentBackStackEntry is null when nothing is on the back stack, and the route read
            // two cases below can also be null. Reading the current route through these three
            // cases therefore needs a null check at each step.
            138303404 -> (target as NavHostController).currentBackStackEntry
            138303405 -> (target as NavBackStackEntry).destination
            138303406 -> (target as NavDestination).route
            138303407 -> {
                val controller = args[0] as NavController
                val route = args[1] as String
                val inclusive = args[2] as Boolean
                val saveState = args[3] as Boolean
                // The slots are controller, route, inclusive, saveState and a bit mask of omitted
                // parameters, counted from route as bit 1. Bit 4 marks saveState as omitted, so
                // mask 4 calls the two-argument popBackStack and mask 0 passes saveState. Bits 1
                // and 2 are ignored, so route and inclusive are always read.
                val mask = args[4] as Int
                // mask 비트가 켜진 인자는 기본값을 사용
                if ((mask and 4) != 0) {
                    controller.popBackStack(route, inclusive)
                } else {
                    // popBackStack returns false when no entry with this route is on the back
                    // stack, and that Boolean is passed back as the case's value.
                    controller.popBackStack(route, inclusive, saveState)
                }
            }
            // addExtra stores the key and value in the scan options and returns the same
            // ScanOptions for chaining.
            138303408 -> (target as ScanOptions).addExtra(args[0] as String?, args[1])
            138303409 -> (target as ScanOptions).setOrientationLocked(args[0] as Boolean)
            138303410 -> (target as ScanIntentResult).getOriginalIntent()
            // getByteArray returns null when the key is missing or maps to something that is not a
            // byte array.
            138303411 -> (target as Bundle).getByteArray(args[0] as String?)
            // TextUtils.isEmpty is true for null and for a zero-length sequence; a string of
            // spaces counts as not empty.
            138303412 -> TextUtils.isEmpty(args[0] as CharSequence?)
            138303413 -> (target as StringBuilder).append(args[0] as Char)
            // Indexing a StringBuilder throws IndexOutOfBoundsException for an index outside 0
            // until length, and the Char reaches the caller boxed.
            138303414 -> (target as StringBuilder)[args[0] as Int]
            138303415 -> (target as StringBuilder).deleteCharAt(args[0] as Int)
            138303416 -> (args[0] as LayoutCoordinates).findRootCoordinates()
            138303417 -> (target as Rect).bottom
            138303418 -> (target as Response).body
            // ResponseBody.string reads the whole body into memory and closes it, so it can be
            // called only once per response; a second read of the same body fails.
            138303419 -> (target as ResponseBody).string()
            // roundToPx multiplies the dp value by the density and rounds to the nearest pixel, so
            // 10.4 dp at density 2 gives 20.8 and returns 21. The Float in args[0] is the dp
            // number, not pixels.
            138303420 -> with(target as Density) { Dp(args[0] as Float).roundToPx() }
            138303421 -> (target as DecoratedBarcodeView).getBarcodeView()
            138303422 -> (target as BarcodeView).getFramingRectSize()
            138303423 -> {
                (target as BarcodeView).setFramingRectSize(args[0] as Size?)
                null
            }
            // Width and height are in pixels and read 0 until the view has been laid out.
            138303424 -> (target as BarcodeView).getWidth()
            138303425 -> (target as BarcodeView).getHeight()
            138303426 -> (args[0] as Bitmap).asImageBitmap()
            138303427 -> (target as ExoPlayer).getCurrentMediaItem()
            138303428 -> (target as ExoPlayer).isPlaying()
            138303429 -> {
                (target as ExoPlayer).seekToPreviousMediaItem()
                null
            }
            138303430 -> {
                (target as ExoPlayer).seekToNext()
                null
            }
            // layoutInfo is read from Compose state, so reading it in composition or inside a
            // snapshot observer subscribes the reader to later layout changes.
            138303431 -> (target as LazyListState).layoutInfo
            138303432 -> (target as LazyListLayoutInfo).reverseLayout
            138303433 -> (target as LazyListLayoutInfo).orientation
            138303434 -> {
                val state = args[0] as ScrollableState
                val value = args[1] as Float
                // 주어진 Continuation으로 suspend 함수를 호출
                val scroll: suspend () -> Float = { state.scrollBy(value) }
                // startCoroutineUninterceptedOrReturn runs the scroll directly on the caller's
                // thread. It returns either the consumed distance as a Float or the
                // COROUTINE_SUSPENDED marker. On the marker, the Float arrives later through the
                // Continuation in args[2], so the caller must not treat the marker as a result.
                scroll.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Float>)
            }
            // packedValue squeezes the x and y floats of the window position into one Long. The
            // caller gets a Long and must rebuild it with Offset(long) before reading x or y.
            138303435 -> (args[0] as LayoutCoordinates).positionInWindow().packedValue
            // queryLocalInterface returns null when the binder lives in another process or does
            // not match the descriptor in args[0]; in that case a caller needs a proxy instead.
            138303436 -> (target as IBinder).queryLocalInterface(args[0] as String)
            // enforceInterface reads the interface token written by the sender and throws
            // SecurityException when it differs from args[0], so it must be the first read from an
            // incoming transaction Parcel.
            138303437 -> {
                (target as Parcel).enforceInterface(args[0] as String)
                null
            }
            // writeNoException puts the success marker into a reply Parcel. It must come before
            // any result is written, because the reading side checks for it first.
            138303438 -> {
                (target as Parcel).writeNoException()
                null
            }
            // writeMap writes the entries in the map's own iteration order. The reading side must
            // read the map back at the same position in the Parcel where it was written.
            138303439 -> {
                (target as Parcel).writeMap(args[0] as Map<Any?, Any?>?)
                null
            }
            // parseFloat throws NumberFormatException on text that is not a float and accepts
            // forms such as 1e3, giving 1000.0.
            138303440 -> java.lang.Float.parseFloat(args[0] as String)
            138303441 -> (target as Context).getPackageName()
            // setClassName takes the package name first and the full class name second, and
            // returns the same Intent.
            138303442 -> (target as Intent).setClassName(args[0] as String, args[1] as String)
            // On API 31 and above, the flags in args[3] must contain FLAG_IMMUTABLE or
            // FLAG_MUTABLE, or getActivity throws IllegalArgumentException. args[1] is the request
            // code, and together with the Intent and flags it decides whether an earlier matching
            // PendingIntent is reused.
            138303443 -> PendingIntent.getActivity(args[0] as Context, args[1] as Int, args[2] as Intent, args[3] as Int)
            138303444 -> {
                (target as RemoteViews).setOnClickPendingIntent(args[0] as Int, args[1] as PendingIntent?)
                null
            }
            // updateAppWidget replaces the whole widget layout with the given RemoteViews, so
            // click intents set through the previous case must already be on that RemoteViews
            // before this call.
            138303445 -> {
                (target as AppWidgetManager).updateAppWidget(args[0] as Int, args[1] as RemoteViews?)
                null
            }
            // cancel returns false when the future has already completed or was already cancelled;
            // args[0] decides whether a running task is interrupted.
            138303446 -> (target as ListenableFuture<Any?>).cancel(args[0] as Boolean)
            // A limit of 0 splits at every match, while a positive limit caps the number of parts,
            // so splitting a,b,c on a comma with limit 2 gives a and b,c. A negative limit throws
            // IllegalArgumentException.
            138303447 -> (target as Regex).split(args[0] as CharSequence, args[1] as Int)
            // getScheme returns the scheme of the Intent's data Uri, or null when no data is set.
            138303448 -> (target as Intent).getScheme()
            // getHost is null for Uris without an authority part, such as mailto:x@y, so callers
            // must check it.
            138303449 -> (target as Uri).getHost()
            138303450 -> (target as LinearLayout).findViewById<View>(args[0] as Int)
            // getTop is in pixels relative to the parent, not the window, and is 0 before layout.
            138303451 -> (target as View).getTop()
            // getParent returns a ViewParent, which need not be a View, and is null for a view
            // that is not attached to a parent.
            138303452 -> (target as View).getParent()
            138303453 -> (target as ViewGroup).getTop()
            // setType clears any data Uri set earlier on this Intent, the mirror of setData above.
            138303454 -> (target as Intent).setType(args[0] as String?)
            138303455 -> (target as SnapshotStateList<Any?>).remove(args[0])
            // get returns 0 for a missing key, so a stored 0 and an absent key cannot be told
            // apart here.
            138303456 -> (target as SparseIntArray).get(args[0] as Int)
            138303457 -> (target as View).getTag()
            138303458 -> {
                (target as BelbeNiaConfig).setAppId(args[0] as String)
                null
            }
            138303459 -> {
                (target as BelbeNiaConfig).setServerUrl(args[0] as String)
                null
            }
            138303460 -> {
                (target as BelbeNiaConfig).setDebugEnabled(args[0] as Boolean)
                null
            }
            138303461 -> {
                (target as BelbeNiaConfig).setUuid(args[0] as String)
                null
            }
            // initialize is static, so target is ignored; both the context and the config come
            // from args.
            138303462 -> {
                BelbeNia.initialize(args[0] as Context, args[1] as BelbeNiaConfig)
                null
            }
            // The BelbeNia calls from here on are static and read only args. Each case returns
            // whatever the call returns, with no null substituted.
            138303463 -> BelbeNia.applyOkHttp(args[0] as OkHttpClient)
            138303464 -> BelbeNia.applyWebView(args[0] as WebView)
            138303465 -> BelbeNia.applyJavascriptInterface(args[0] as WebView)
            138303466 -> BelbeNia.beginTransaction(args[0] as String)
            138303467 -> BelbeNia.endTransaction(args[0] as String)
            138303468 -> BelbeNia.cancelTransaction(args[0] as String)
            138303469 -> BelbeNia.failTransaction(args[0] as String, args[1] as Throwable, args[2] as Boolean)
            // toSet keeps the first occurrence of each element in array order and drops later
            // duplicates, so [a, b, a] becomes {a, b}.
            138303470 -> (args[0] as Array<Any?>).toSet()
            138303471 -> (target as ComposeView).getContext()
            // addProperty and add replace any existing member with the same name, so writing a key
            // twice keeps only the last value. A null value is stored as JSON null rather than
            // skipped.
            138303472 -> {
                (target as JsonObject).addProperty(args[0] as String?, args[1] as Number?)
                null
            }
            138303473 -> {
                (target as JsonObject).add(args[0] as String?, args[1] as JsonElement?)
                null
            }
            138303474 -> {
                (target as JsonArray).add(args[0] as JsonElement?)
                null
            }
            138303475 -> {
                (target as JsonObject).addProperty(args[0] as String?, args[1] as String?)
                null
            }
            // deepCopy copies every nested array and object, so later changes to the copy leave
            // target unchanged.
            138303476 -> (target as JsonArray).deepCopy()
            // format takes a Date or a Number of epoch milliseconds and throws
            // IllegalArgumentException for anything else. The pattern and time zone come from the
            // SimpleDateFormat in target.
            138303477 -> (target as SimpleDateFormat).format(args[0])
            138303478 -> (target as Context).hashCode()
            138303479 -> (target as ActivityResultLauncher<Any?>).hashCode()
            138303480 -> {
                val state = args[0] as ScrollableState
                val value = args[1] as Float
                val spec = args[2]
                // The slots are state, value, spec, continuation and mask, in that order. Bit 2 of
                // the mask marks spec as omitted, so with mask 2 spec is never cast, may be null,
                // and the default animation spec is used. With mask 0, spec must be a non-null
                // AnimationSpec of Float.
                val mask = args[4] as Int
                // mask 비트가 켜진 인자는 기본값을 사용
                val scroll: suspend () -> Float = {
                    if ((mask and 2) != 0) {
                        state.animateScrollBy(value)
                    } else {
                        state.animateScrollBy(value, spec as AnimationSpec<Float>)
                    }
                }
                // As in the scrollBy case, the result is either the distance actually consumed or
                // the suspension marker, and in the marker case the value arrives later through
                // the continuation in args[3].
                scroll.startCoroutineUninterceptedOrReturn(args[3] as Continuation<Float>)
            }
            // contains compares with equals, so a boxed 1 and a boxed 1L count as different
            // elements.
            138303481 -> (args[0] as Iterable<Any?>).contains(args[1])
            // containsKey is true for a key mapped to null, which a null check on get would miss.
            138303482 -> (target as Map<Any?, Any?>).containsKey(args[0])
            // getValue returns null for a parameter that was not in the parsed query.
            138303483 -> (target as UrlQuerySanitizer).getValue(args[0] as String)
            // The element is typed Any?, so a boxed Int in args[0] is removed as a value, not as
            // an index. Only the first equal element is removed, and the result is a Boolean.
            138303484 -> (target as MutableList<Any?>).remove(args[0])
            138303485 -> (target as BottomSheetDialog).getBehavior()
            // setDraggable false stops the user from dragging the sheet, while code can still
            // change its state.
            138303486 -> {
                (target as BottomSheetBehavior<*>).setDraggable(args[0] as Boolean)
                null
            }
            // getWindow is null until the dialog has created its window, so the dim-amount case
            // below needs a non-null result from here.
            138303487 -> (target as BottomSheetDialog).getWindow()
            // setDimAmount takes values from 0, meaning no dimming, up to 1, meaning fully dark
            // behind the window.
            138303488 -> {
                (target as Window).setDimAmount(args[0] as Float)
                null
            }
            // findViewById returns null when no view in the dialog's layout has that id.
            138303489 -> (target as BottomSheetDialog).findViewById<View>(args[0] as Int)
            138303490 -> (target as FrameLayout).getLayoutParams()
            138303491 -> (target as GhcHealthDataService.UserTelecomCompany).hashCode()
            138303492 -> (target as GhcHealthDataService.SmokingType).hashCode()
            138303493 -> (target as GhcHealthDataService.MedicalTreatment).hashCode()
            138303494 -> (target as GhcHealthDataService.AuthType).hashCode()
            138303495 -> (target as GhcHealthDataService.Gender).hashCode()
            // launch hands args[0] to the launcher's contract as its input; the options in args[1]
            // may be null.
            138303496 -> {
                (target as ActivityResultLauncher<Any?>).launch(args[0], args[1] as ActivityOptionsCompat?)
                null
            }
            138303497 -> (target as ActivityOptionsCompat).toBundle()
            // startActivity with a Bundle applies those launch options, so the Bundle from the
            // toBundle case just above fits here.
            138303498 -> {
                (target as Context).startActivity(args[0] as Intent, args[1] as Bundle?)
                null
            }
            // BundleCompat returns null when the key is missing or the stored value is not of the
            // class given in args[2].
            138303499 -> BundleCompat.getParcelable(args[0] as Bundle, args[1] as String?, args[2] as Class<Any?>)
            138303500 -> BundleCompat.getParcelableArrayList(args[0] as Bundle, args[1] as String?, args[2] as Class<Any?>)
            // show commits a fragment transaction, so it throws IllegalStateException if the
            // FragmentManager has already saved its state.
            138303501 -> {
                (target as AppCompatDialogFragment).show(args[0] as FragmentManager, args[1] as String?)
                null
            }
            // setArguments must run before the fragment is added, because it throws once the
            // fragment's state has been saved.
            138303502 -> {
                (target as AppCompatDialogFragment).setArguments(args[0] as Bundle?)
                null
            }
            138303503 -> (target as Intent).getComponent()
            // makeRestartActivityTask returns a launcher Intent for the component with
            // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so starting it clears the
            // existing task first.
            138303504 -> Intent.makeRestartActivityTask(args[0] as ComponentName?)
            138303505 -> (target as Intent).setPackage(args[0] as String?)
            138303506 -> Runtime.getRuntime()
            // Runtime.exit ends the whole process, with args[0] as the status code, and does not
            // return normally, so the null after it is not reached once the exit begins.
            138303507 -> {
                (target as Runtime).exit(args[0] as Int)
                null
            }
            // finishAffinity finishes this activity and every activity below it in the current
            // task that shares its affinity.
            138303508 -> {
                (target as Activity).finishAffinity()
                null
            }
            // map returns a new PagingData whose items pass through the suspend transform as their
            // pages load, not all at once.
            138303509 -> (args[0] as PagingData<Any>).map(args[1] as suspend (Any) -> Any)
            // minus drops only the first element equal to args[1] and returns a new list, so [1,
            // 2, 1] minus 1 gives [2, 1].
            138303510 -> (args[0] as Iterable<Any?>).minus(args[1] as Any?)
            // plus returns a new list with args[1] at the end and leaves the input collection
            // unchanged.
            138303511 -> (args[0] as Collection<Any?>).plus(args[1] as Any?)
            // For multi-touch events, getAction carries the pointer index in its upper bits, so
            // compare it with action constants only after masking with ACTION_MASK.
            138303512 -> (target as MotionEvent).getAction()
            // getRawY is in screen pixels, not relative to the view that received the event.
            138303513 -> (target as MotionEvent).getRawY()
            // getProgress runs from 0 at the start state to 1 at the end state.
            138303514 -> (target as MotionLayout).getProgress()
            // getCurrentState returns a constraint set id, or -1 while the layout is between
            // states.
            138303515 -> (target as MotionLayout).getCurrentState()
            // transitionToStart and transitionToEnd animate rather than jump, so the progress read
            // above keeps changing over several frames after either call.
            138303516 -> {
                (target as MotionLayout).transitionToStart()
                null
            }
            138303517 -> {
                (target as MotionLayout).transitionToEnd()
                null
            }
            138303518 -> {
                (target as WebView).setWebViewClient(args[0] as WebViewClient)
                null
            }
            // PersistentList.add leaves target unchanged and returns a new list, so the caller
            // must keep the returned value.
            138303519 -> (target as PersistentList<Any?>).add(args[0])
            // append(Any?) writes the result of toString, and a null is written as the four
            // letters null.
            138303520 -> (target as StringBuilder).append(args[0])
            // getOrNull yields the value on success and null on failure, so a success holding null
            // looks the same as a failure.
            138303521 -> (target as Result<Any?>).getOrNull()
            // Math.min returns NaN if either value is NaN and treats -0.0 as smaller than 0.0.
            138303522 -> Math.min(args[0] as Float, args[1] as Float)
            // signum returns -1.0, 0.0 or 1.0, keeps the sign of a zero, and returns NaN for NaN.
            138303523 -> Math.signum(args[0] as Float)
            // findFragmentByTag returns null when no added fragment has that tag.
            138303524 -> (target as FragmentManager).findFragmentByTag(args[0] as String?)
            138303525 -> {
                (target as AppCompatDialogFragment).dismiss()
                null
            }
            138303526 -> {
                (target as MagicXSign).MEDIA_UnLoad()
                null
            }
            138303527 -> (target as MagicXSign).BASE64_Encode(args[0] as ByteArray)
            // toMutableStateList copies the elements into a new state list, so later writes to
            // either side do not reach the other.
            138303528 -> (args[0] as Collection<Any?>).toMutableStateList()
            // As with the add case above, inserting at an index returns a new PersistentList; an
            // index above the size throws IndexOutOfBoundsException.
            138303529 -> (target as PersistentList<Any?>).add(args[0] as Int, args[1])
            138303530 -> (target as FraudAppResult).status
            // The listener comes from args[0], not target, and is called with an error text and an
            // int code taken from args[1] and args[2].
            138303531 -> {
                (args[0] as FraudAppDetectListener).onResultFail(args[1] as String, args[2] as Int)
                null
            }
            // plus returns a new array with the elements of args[1] after those of args[0], so
            // arrays of sizes 2 and 3 give one of size 5.
            138303532 -> (args[0] as Array<Any?>).plus(elements = args[1] as Array<Any?>)
            138303533 -> Settings.canDrawOverlays(args[0] as Context)
            // last throws NoSuchElementException on an empty list.
            138303534 -> (args[0] as List<Any?>).last()
            // The spread copies the array into a new list, so adding to or removing from the
            // result does not touch args[0].
            138303535 -> mutableListOf(*(args[0] as Array<Any?>))
            138303536 -> (args[0] as Comparable<Any?>).rangeTo(args[1] as Comparable<Any?>)
            // contains is inclusive at both ends, so for the range from 3 to 7, both 3 and 7 are
            // in it and 8 is not.
            138303537 -> (target as ClosedRange<Comparable<Any?>>).contains(args[0] as Comparable<Any?>)
            // enableVibration must be set before the channel is created in the next case, because
            // the system ignores most later changes to a channel that is already registered.
            138303538 -> {
                (target as NotificationChannel).enableVibration(args[0] as Boolean)
                null
            }
            // Creating a channel whose id already exists only updates its name and description;
            // its other settings stay as first registered.
            138303539 -> {
                (target as NotificationManager).createNotificationChannel(args[0] as NotificationChannel)
                null
            }
            // The Notification.Builder setters in these cases return the same builder, so a caller
            // can chain them on the returned value and finish with build.
            138303540 -> (target as Notification.Builder).setVisibility(args[0] as Int)
            138303541 -> (target as Notification.Builder).setContentTitle(args[0] as CharSequence?)
            138303542 -> (target as Notification.Builder).setContentText(args[0] as CharSequence?)
            138303543 -> (target as Notification.Builder).setAutoCancel(args[0] as Boolean)
            // setSmallIcon takes a drawable resource id; on current Android versions, posting a
            // notification built without a valid small icon fails.
            138303544 -> (target as Notification.Builder).setSmallIcon(args[0] as Int)
            // args[0] is a Compose Color's packed value held as a Long and reinterpreted bit for
            // bit as a ULong. For an sRGB color, the ARGB int sits in the upper 32 bits, so
            // 0xFFFF0000 shifted left by 32 converts back to opaque red, -65536.
            138303545 -> Color((args[0] as Long).toULong()).toArgb()
            138303546 -> (target as Notification.Builder).setColor(args[0] as Int)
            138303547 -> (target as Notification.Builder).setContentIntent(args[0] as PendingIntent?)
            138303548 -> (target as Notification.Builder).build()
            // notify with an id that is already showing replaces that notification instead of
            // adding a second one.
            138303549 -> {
                (target as NotificationManager).notify(args[0] as Int, args[1] as Notification)
                null
            }
            // getName returns the last part of the path, so /a/b.txt gives b.txt.
            138303550 -> (target as File).getName()
            // resolveActivity returns null when no installed activity can handle this Intent.
            138303551 -> (target as Intent).resolveActivity(args[0] as PackageManager)
            // createChooser wraps args[0] in a new Intent that shows an app picker titled with
            // args[1].
            138303552 -> Intent.createChooser(args[0] as Intent, args[1] as CharSequence?)
            138303553 -> (target as Intent).putExtra(args[0] as String, args[1] as Array<Parcelable?>?)
            138303554 -> (target as Intent).getClipData()
            // subSequence takes a start that is inclusive and an end that is exclusive, so hello
            // with 1 and 3 gives el. Indexes out of order or beyond the length throw.
            138303555 -> (target as String).subSequence(args[0] as Int, args[1] as Int)
            138303556 -> (target as AwaitPointerEventScope).viewConfiguration
            138303557 -> {
                val scope = args[0] as AwaitPointerEventScope
                val pass = args[1]
                // The slots are scope, pass, continuation and mask. Bit 1 of the mask marks pass
                // as omitted, so with mask 1 the call waits on the default Main pass and never
                // casts args[1]. With mask 0, args[1] must be a PointerEventPass.
                val mask = args[3] as Int
                // mask 비트가 켜진 인자는 기본값을 사용
                val await: suspend AwaitPointerEventScope.() -> PointerEvent = {
                    if ((mask and 1) != 0) {
                        awaitPointerEvent()
                    } else {
                        awaitPointerEvent(pass as PointerEventPass)
                    }
                }
                // The lambda takes the scope as its receiver, so the receiver form of
                // startCoroutineUninterceptedOrReturn is used. The result is a PointerEvent or the
                // suspension marker.
                await.startCoroutineUninterceptedOrReturn(scope, args[2] as Continuation<PointerEvent>)
            }
            // isConsumed is true once any handler has consumed this change.
            138303558 -> (target as PointerInputChange).isConsumed
            // changedToUpIgnoreConsumed is true only on the event where the pointer went from
            // pressed to released, whether or not the change was consumed.
            138303559 -> (args[0] as PointerInputChange).changedToUpIgnoreConsumed()
            138303560 -> (target as PointerInputChange).pressed
            // positionChange is the movement since the previous event, returned packed into a Long
            // like the other Offset cases.
            138303561 -> (args[0] as PointerInputChange).positionChange().packedValue
            // These Offset cases unpack Longs into Offsets, compute, and repack the result, so
            // adding (1, 2) and (3, 4) yields the packed form of (4, 6).
            138303562 -> Offset(args[0] as Long).plus(Offset(args[1] as Long)).packedValue
            // getDistance is the length from the origin, returned as a Float rather than a packed
            // Long, so (3, 4) gives 5.
            138303563 -> Offset(args[0] as Long).getDistance()
            // Dividing by 0 gives infinite or NaN components rather than throwing.
            138303564 -> Offset(args[0] as Long).div(args[1] as Float).packedValue
            // Multiplying (3, 4) by 2 gives the packed form of (6, 8).
            138303565 -> Offset(args[0] as Long).times(args[1] as Float).packedValue
            138303566 -> {
                val pass = args[0] as PointerEventPass
                val await: suspend AwaitPointerEventScope.() -> PointerEvent = { awaitPointerEvent(pass) }
                // Unlike the earlier awaitPointerEvent case, here the scope is target, the pass is
                // always given, and args[1] holds the continuation.
                await.startCoroutineUninterceptedOrReturn(target as AwaitPointerEventScope, args[1] as Continuation<PointerEvent>)
            }
            // 값 클래스의 hashCode는 내부 int 값과 같다
            138303567 -> (target as PointerType.Companion).Mouse.hashCode()
            // Both sides are cast to Int and compared by value, so two boxed ints with the same
            // value compare true even when they are different objects.
            138303568 -> (args[0] as Int) == (args[1] as Int)
            // touchSlop is in pixels: the distance a pointer must move before the movement counts
            // as a drag.
            138303569 -> (target as ViewConfiguration).touchSlop
            // Entries follow declaration order, and an index outside them throws
            // IndexOutOfBoundsException.
            138303570 -> (target as EnumEntries<*>).get(args[0] as Int)
            138303571 -> (target as String)[args[0] as Int]
            // isAfter is strict, so two equal date-times give false.
            138303572 -> (target as LocalDateTime).isAfter(args[0] as ChronoLocalDateTime<*>)
            138303573 -> {
                val timeMillis = args[0] as Long
                val block = args[1] as suspend CoroutineScope.() -> Any?
                val call: suspend () -> Any? = { withTimeoutOrNull(timeMillis, block) }
                // withTimeoutOrNull returns null when the block does not finish within timeMillis.
                // When timeMillis is 0 or less, it returns null at once without running the block.
                // A block that itself returns null gives the same null as a timeout.
                call.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Any?>)
            }
            // isPermissionAcquired returns a map from each requested permission key to whether
            // that permission is granted.
            138303574 -> (target as HealthPermissionManager).isPermissionAcquired(args[0] as Set<HealthPermissionManager.PermissionKey>)
            138303575 -> (target as HealthDataResolver.AggregateRequest.Builder).addGroup(args[0] as String, args[1] as String?)
            138303576 -> (target as HealthDataResolver.ReadRequest.Builder).setProperties(args[0] as Array<String>)
            138303577 -> {
                (target as HealthDataStore).disconnectService()
                null
            }
            // Setting ignoreUnknownKeys to true makes decoding skip JSON properties that have no
            // matching field instead of throwing.
            138303578 -> {
                (target as JsonBuilder).ignoreUnknownKeys = args[0] as Boolean
                null
            }
            138303579 -> {
                (target as FakeFinder).startRemoteAppLoopService(args[0] as Context, args[1] as Long, args[2] as FakeFinderReadyCallback)
                null
            }
            // The callback comes from args[0], not target, and receives the int code in args[1].
            138303580 -> {
                (args[0] as FakeFinderReadyCallback).onFakeFinderReadyFail(args[1] as Int)
                null
            }
            138303581 -> (target as Engine).stopEngine()
            else -> dispatchNamed(target, code, args)
        }
    }

    /**
     * 항상 null을 반환한다.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatchNoOp(target: Any?, code: Int, args: Array<out Any?>): Any? {
        // dispatchNoOp never reads target, code or args, so it cannot fail on a cast and gives
        // null for every code.
        return null
    }

    // ---- named call ids ----
    const val getClipDataCode: Int = 1001
    /**
     * The named ids run from 1001 to 1054, all below the numbered block, so dispatch always passes
     * them on to dispatchNamed. Each id is distinct, so each reaches exactly one branch there.
     */
    const val ADD_EXTRA: Int = 1002
    const val APPEND_CHAR: Int = 1003
    const val CHAR_AT: Int = 1004
    const val CREATE_CLIENT: Int = 1005
    const val DELETE_CHAR_AT: Int = 1006
    const val ENABLE_FEATURE: Int = 1007
    const val ENABLE_OPTION: Int = 1008
    const val GENERATED_COMPONENT_ID: Int = 1009
    const val GET_BYTE_ARRAY: Int = 1010
    const val GET_INT_EXTRA: Int = 1011
    const val GET_ORIGINAL_INTENT: Int = 1012
    const val IS_BLANK: Int = 1013
    /**
     * Despite their names, the four LOG ids call BelbeNia transaction methods. Debug begins a
     * transaction, error fails it, verbose ends it and warning cancels it.
     */
    const val LOG_DEBUG: Int = 1014
    const val LOG_ERROR: Int = 1015
    const val LOG_VERBOSE: Int = 1016
    const val LOG_WARNING: Int = 1017
    /**
     * POSITION_OF_COORDINATES equals the numbered window-position case, so dispatch answers it
     * with the packed Long before dispatchNamed is reached; dispatchNamed itself has no branch for
     * it.
     */
    const val POSITION_OF_COORDINATES: Int = 138303435
    /**
     * SET_BASE_URL, SET_DEBUG, SET_DEVICE_ID and SET_TAG set the server URL, the debug flag, the
     * uuid and the app id on a BelbeNiaConfig, as their branches below show.
     */
    const val SET_BASE_URL: Int = 1018
    const val SET_CAPTURE_ACTIVITY: Int = 1019
    const val SET_DEBUG: Int = 1020
    const val SET_DEVICE_ID: Int = 1021
    const val SET_TAG: Int = 1022
    const val START_SDK: Int = 1023
    const val TEXT_IS_EMPTY: Int = 1024
    const val TO_LIST: Int = 1025
    const val WEBVIEW_ATTACH: Int = 1026
    const val WEBVIEW_DEBUG: Int = 1027
    const val addFlagsCode: Int = 1028
    const val appendCharCode: Int = 1029
    const val buildCode: Int = 1030
    const val charAtCode: Int = 1031
    const val containsOp: Int = 1032
    const val createChannelCode: Int = 1033
    const val createChooserCode: Int = 1034
    const val deleteCharAtCode: Int = 1035
    const val getPathCode: Int = 1036
    const val grantReadCode: Int = 1037
    const val guardIndex: Int = 1038
    const val lastElement: Int = 1039
    const val noArgCode: Int = 1040
    const val notifyCode: Int = 1041
    const val pendingIntentCode: Int = 1042
    const val resolveActivityCode: Int = 1043
    const val segmentCode: Int = 1044
    const val setAutoCancelCode: Int = 1045
    const val setClipDataCode: Int = 1046
    const val setColorCode: Int = 1047
    const val setContentIntentCode: Int = 1048
    const val setContentTextCode: Int = 1049
    const val setPriorityCode: Int = 1050
    const val setShowBadgeCode: Int = 1051
    const val setSmallIconCode: Int = 1052
    const val setWebViewClientCode: Int = 1053
    const val toArgbCode: Int = 1054

    /** Calls under the named ids above that have no numbered case. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchNamed(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // Branches that call DispatchSupport.call pass the receiver, a method name and the whole
        // argument array, and return whatever that call returns. The other branches make the call
        // directly, as dispatch does. An id with no branch gets the final null, so it looks the
        // same to the caller as a call that returned null.
        getClipDataCode -> DispatchSupport.call(r, "getClipData", a)
        ADD_EXTRA -> DispatchSupport.call(r, "addExtra", a)
        // APPEND_CHAR and appendCharCode run the same call, as do CHAR_AT and charAtCode,
        // DELETE_CHAR_AT and deleteCharAtCode, and TEXT_IS_EMPTY and guardIndex, so either id of a
        // pair gives the same result.
        APPEND_CHAR -> (r as StringBuilder).append(a[0] as Char)
        // CHAR_AT accepts any CharSequence, where the numbered case requires a StringBuilder.
        CHAR_AT -> (r as CharSequence)[a[0] as Int]
        CREATE_CLIENT -> belbenia.android.BelbeNia.applyOkHttp(a[0] as okhttp3.OkHttpClient)
        DELETE_CHAR_AT -> (r as StringBuilder).deleteCharAt(a[0] as Int)
        ENABLE_FEATURE -> DispatchSupport.call(r, "enableFeature", a)
        ENABLE_OPTION -> DispatchSupport.call(r, "enableOption", a)
        // The cast is to the GeneratedComponentManager interface, so any manager implementing it
        // works, not only the service manager that the numbered case requires.
        GENERATED_COMPONENT_ID -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        // Here the key is cast as non-null, so a null key throws, whereas the numbered case lets a
        // null key through.
        GET_BYTE_ARRAY -> (r as android.os.Bundle).getByteArray(a[0] as String)
        GET_INT_EXTRA -> (r as android.content.Intent).getIntExtra(a[0] as String, a[1] as Int)
        // With a null receiver, this branch returns null instead of throwing, unlike the numbered
        // getOriginalIntent case.
        GET_ORIGINAL_INTENT -> (r as com.journeyapps.barcodescanner.ScanIntentResult?)?.originalIntent
        // isBlank is also true for text made only of whitespace, such as three spaces, but a null
        // in a[0] fails the cast. TEXT_IS_EMPTY accepts null and treats spaces as content.
        IS_BLANK -> (a[0] as CharSequence).isBlank()
        LOG_DEBUG -> belbenia.android.BelbeNia.beginTransaction(a[0] as String)
        LOG_ERROR -> belbenia.android.BelbeNia.failTransaction(a[0] as String, a[1] as Throwable, a[2] as Boolean)
        LOG_VERBOSE -> belbenia.android.BelbeNia.endTransaction(a[0] as String)
        LOG_WARNING -> belbenia.android.BelbeNia.cancelTransaction(a[0] as String)
        // These setters cast the value as a nullable String, so a null passes the cast here and
        // reaches the setter.
        SET_BASE_URL -> { (r as belbenia.android.BelbeNiaConfig).setServerUrl(a[0] as String?); null }
        SET_CAPTURE_ACTIVITY -> DispatchSupport.call(r, "setCaptureActivity", a)
        SET_DEBUG -> { (r as belbenia.android.BelbeNiaConfig).setDebugEnabled(a[0] as Boolean); null }
        SET_DEVICE_ID -> { (r as belbenia.android.BelbeNiaConfig).setUuid(a[0] as String?); null }
        SET_TAG -> { (r as belbenia.android.BelbeNiaConfig).setAppId(a[0] as String?); null }
        START_SDK -> { belbenia.android.BelbeNia.initialize(a[0] as android.content.Context, a[1] as belbenia.android.BelbeNiaConfig); null }
        TEXT_IS_EMPTY -> android.text.TextUtils.isEmpty(a[0] as CharSequence?)
        // toList copies any Iterable into a new List in iteration order.
        TO_LIST -> (a[0] as Iterable<*>).toList()
        WEBVIEW_ATTACH -> belbenia.android.BelbeNia.applyJavascriptInterface(a[0] as android.webkit.WebView)
        WEBVIEW_DEBUG -> belbenia.android.BelbeNia.applyWebView(a[0] as android.webkit.WebView)
        addFlagsCode -> DispatchSupport.call(r, "addFlags", a)
        appendCharCode -> (r as StringBuilder).append(a[0] as Char)
        buildCode -> DispatchSupport.call(r, "build", a)
        charAtCode -> (r as CharSequence)[a[0] as Int]
        // a[0] is searched for a[1]. Bit 2 of a[3] marks the ignore-case flag as omitted and
        // forces it false, so with mask 2, a[2] is never read. Hello contains hell is true with
        // a[2] true and mask 0, but false with mask 2.
        containsOp -> (a[0] as CharSequence).contains(a[1] as CharSequence, if (((a[3] as Int) and 2) != 0) false else a[2] as Boolean)
        createChannelCode -> { (r as android.app.NotificationManager).createNotificationChannel(a[0] as android.app.NotificationChannel); null }
        createChooserCode -> android.content.Intent.createChooser(a[0] as android.content.Intent, a[1] as CharSequence?)
        deleteCharAtCode -> (r as StringBuilder).deleteCharAt(a[0] as Int)
        getPathCode -> (r as java.io.File).path
        // grantReadCode ignores a, adds FLAG_GRANT_READ_URI_PERMISSION and returns the same
        // Intent, so the activity that receives it may read the Intent's data and clip Uris.
        grantReadCode -> (r as android.content.Intent).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        guardIndex -> android.text.TextUtils.isEmpty(a[0] as CharSequence?)
        // last throws NoSuchElementException on an empty list, just as in the numbered case.
        lastElement -> (a[0] as List<*>).last()
        noArgCode -> DispatchSupport.call(r, "noArg", a)
        notifyCode -> DispatchSupport.call(r, "notify", a)
        // This is the same call as the numbered PendingIntent case and follows the same flag
        // rules.
        pendingIntentCode -> android.app.PendingIntent.getActivity(a[0] as android.content.Context, a[1] as Int, a[2] as android.content.Intent, a[3] as Int)
        resolveActivityCode -> DispatchSupport.call(r, "resolveActivity", a)
        // segmentCode indexes r as a List and throws IndexOutOfBoundsException outside 0 until
        // size.
        segmentCode -> (r as List<*>)[a[0] as Int]
        setAutoCancelCode -> DispatchSupport.call(r, "setAutoCancel", a)
        setClipDataCode -> DispatchSupport.call(r, "setClipData", a)
        setColorCode -> DispatchSupport.call(r, "setColor", a)
        setContentIntentCode -> DispatchSupport.call(r, "setContentIntent", a)
        setContentTextCode -> DispatchSupport.call(r, "setContentText", a)
        setPriorityCode -> DispatchSupport.call(r, "setPriority", a)
        setShowBadgeCode -> DispatchSupport.call(r, "setShowBadge", a)
        setSmallIconCode -> DispatchSupport.call(r, "setSmallIcon", a)
        setWebViewClientCode -> DispatchSupport.call(r, "setWebViewClient", a)
        // This is the same packed-Long to ARGB conversion as the numbered Color case.
        toArgbCode -> androidx.compose.ui.graphics.Color((a[0] as Long).toULong()).toArgb()
        else -> null
    }

    /**
     * invokeByCode forwards target, id and args unchanged to dispatch, so it accepts the same
     * codes and shares dispatch's fallback to dispatchNamed. The cast only relabels the array
     * type.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeByCode(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a as Array<Any?>)

    /**
     * invokeRequest does the same forwarding as invokeByCode, with no difference in behavior.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeRequest(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a as Array<Any?>)
    // ---- end of named call ids ----
}
