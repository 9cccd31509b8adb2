/*
 * Routes integer operation codes to direct calls on Android, Compose, coroutine, serialization,
 * JSON, Retrofit/OkHttp, health, analytics and card libraries, so a caller can reach each API
 * through one entry point by passing a receiver, a code and an argument array. dispatch casts the
 * receiver `o` and each slot of `args` to the types that call expects, makes the call, and returns
 * the result boxed as Any?, or null when the call returns Unit or the code has no entry.
 * Suspending entries hand the caller's Continuation to the library call and return either its
 * result or the coroutine-suspended marker. Some entries read an extra Int mask whose set bits
 * select a parameter's default value. The CODE_ fields are decoded once, when the object is first
 * initialised. emptyDispatch has the same signature and returns null for every input.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.util.lerp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import com.airbnb.lottie.model.LottieCompositionCache
import com.soltato.e2e.MagicSE2
import com.soltato.magicmrs.MagicMRS
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.igaworks.v2.core.AbxCommon
import com.igaworks.v2.core.AdBrixRm
import com.journeyapps.barcodescanner.BarcodeResult
import com.kakao.sdk.link.LinkClient
import com.dalvebex.idcr.types.CardType
import com.samsung.android.sdk.healthdata.HealthData
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataUtil
import com.samsung.android.sdk.healthdata.HealthPermissionManager

import dagger.hilt.android.EntryPointAccessors

import lanranex.CardInterface

import java.io.Closeable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.time.LocalDateTime
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.jvm.internal.InlineMarker
import kotlin.reflect.KClass

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
object ApiDispatch {
    // Integer codes decoded when the class is initialised.
    @JvmField val CODE_001 = Integer.parseInt(StringDecoder.decodeSplit31(515680717, -312237545, 591267356, byteArrayOf(), 1463293226, false))
    /**
     * Each CODE_ value is the decoded string parsed as a signed decimal Int. All of them are
     * computed in declaration order the first time the object is touched, including the first
     * dispatch call. If any decoded string is not a valid Int, parseInt throws
     * NumberFormatException, and the object's initialisation fails as a whole.
     */
    @JvmField val CODE_002 = Integer.parseInt(StringDecoder.decodeSplit40(881334333, 1236190084, 45597706, -2090456912, byteArrayOf(), false))
    @JvmField val CODE_003 = Integer.parseInt(StringDecoder.decodeSplit13(262768124, byteArrayOf(), 1414306082, 1668158356, 1483635542, false))
    @JvmField val CODE_004 = Integer.parseInt(StringDecoder.decodeSplit13(-1374245032, byteArrayOf(), -2047147318, -1042556083, 1146655328, false))
    @JvmField val CODE_005 = Integer.parseInt(StringDecoder.decodeSplit03(byteArrayOf(), 1468466057, -1829381564, -1850676246, false))
    @JvmField val CODE_006 = Integer.parseInt(StringDecoder.decodeSplit30(-360265314, 1923969935, -1447192125, byteArrayOf(), false))
    @JvmField val CODE_007 = Integer.parseInt(StringDecoder.decodeSplit03(byteArrayOf(), 182815204, -380381533, -2131474994, false))
    @JvmField val CODE_008 = Integer.parseInt(StringDecoder.decodeSplit31(-240642099, -1206328451, 862804931, byteArrayOf(), 591594233, false))
    @JvmField val CODE_009 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), -2022506561, -1219149564, -795142774, -2132894918, false))
    @JvmField val CODE_010 = Integer.parseInt(StringDecoder.decodeSplit21(970392245, -159367241, byteArrayOf(), 1495698845, false))
    @JvmField val CODE_011 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), -1673416728, 190097245, false))
    @JvmField val CODE_012 = Integer.parseInt(StringDecoder.decodeSplit20(-430241414, -1938436993, byteArrayOf(), false))
    @JvmField val CODE_013 = Integer.parseInt(StringDecoder.decodeSplit11(-867406438, byteArrayOf(), -1316989281, false))
    @JvmField val CODE_014 = Integer.parseInt(StringDecoder.decodeSplit22(-1362242844, 436003636, byteArrayOf(), -809449603, -1443571642, false))
    @JvmField val CODE_015 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 972415701, 2123238517, 273450549, -1417879950, false))
    @JvmField val CODE_016 = Integer.parseInt(StringDecoder.decodeSplit11(-60065407, byteArrayOf(), 1089582259, false))
    @JvmField val CODE_017 = Integer.parseInt(StringDecoder.decodeSplit20(-1513999446, -1593090459, byteArrayOf(), false))
    @JvmField val CODE_018 = Integer.parseInt(StringDecoder.decodeSplit20(-794217082, -1892834127, byteArrayOf(), false))
    @JvmField val CODE_019 = Integer.parseInt(StringDecoder.decodeSplit30(125156064, -1020786851, -1938634168, byteArrayOf(), false))
    @JvmField val CODE_020 = Integer.parseInt(StringDecoder.decodeSplit40(13469783, -1537280993, -838498597, -1305554224, byteArrayOf(), false))
    @JvmField val CODE_021 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 1644345985, -2065358861, -150571518, -1154244478, false))
    @JvmField val CODE_022 = Integer.parseInt(StringDecoder.decodeSplit22(857213831, 1312946650, byteArrayOf(), 1880628938, -1194588761, false))
    @JvmField val CODE_023 = Integer.parseInt(StringDecoder.decodeSplit22(754040603, -2036232054, byteArrayOf(), -1029991087, 1656638904, false))
    @JvmField val CODE_024 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), 419552503, -1176667461, false))
    @JvmField val CODE_025 = Integer.parseInt(StringDecoder.decodeSplit22(-1026680086, -1218612989, byteArrayOf(), -1976470354, 462169402, false))
    @JvmField val CODE_026 = Integer.parseInt(StringDecoder.decodeSplit30(72301947, 590099839, -218993425, byteArrayOf(), false))
    @JvmField val CODE_027 = Integer.parseInt(StringDecoder.decodeSplit31(1588381452, -1736257928, -515857744, byteArrayOf(), 1248960539, false))
    @JvmField val CODE_028 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 1451931310, 219375239, 817660650, -1894092431, false))
    @JvmField val CODE_029 = Integer.parseInt(StringDecoder.decodeSplit21(950920217, -1758578677, byteArrayOf(), 578105243, false))
    @JvmField val CODE_030 = Integer.parseInt(StringDecoder.decodeSplit40(167444062, -699653999, 1957368675, -1168574562, byteArrayOf(), false))
    @JvmField val CODE_031 = Integer.parseInt(StringDecoder.decodeSplit30(1011235856, -1099968061, -575508662, byteArrayOf(), false))
    @JvmField val CODE_032 = Integer.parseInt(StringDecoder.decodeSplit31(511149379, -897741711, 914280578, byteArrayOf(), 284403489, false))
    @JvmField val CODE_033 = Integer.parseInt(StringDecoder.decodeSplit21(1845312094, -803686124, byteArrayOf(), -1567816405, false))
    @JvmField val CODE_034 = Integer.parseInt(StringDecoder.decodeSplit20(-1693814047, -1612884651, byteArrayOf(), false))
    @JvmField val CODE_035 = Integer.parseInt(StringDecoder.decodeSplit11(-740667716, byteArrayOf(), 1507679573, false))
    @JvmField val CODE_036 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 1920978736, -1353630865, 1738390158, 766274097, false))
    @JvmField val CODE_037 = Integer.parseInt(StringDecoder.decodeSplit13(1941264342, byteArrayOf(), -1415946385, 1504152376, -2072443731, false))
    @JvmField val CODE_038 = Integer.parseInt(StringDecoder.decodeSplit22(-2121926046, 290484793, byteArrayOf(), -1418834488, 1398521419, false))
    @JvmField val CODE_039 = Integer.parseInt(StringDecoder.decodeSplit31(1942997495, -929434473, 867656946, byteArrayOf(), 1814409078, false))
    @JvmField val CODE_040 = Integer.parseInt(StringDecoder.decodeSplit11(709305509, byteArrayOf(), -790381079, false))
    @JvmField val CODE_041 = Integer.parseInt(StringDecoder.decodeSplit22(-498905962, -504128795, byteArrayOf(), -1209887392, 517776661, false))
    @JvmField val CODE_042 = Integer.parseInt(StringDecoder.decodeSplit30(948179479, 1247175658, -689599806, byteArrayOf(), false))
    @JvmField val CODE_043 = Integer.parseInt(StringDecoder.decodeSplit21(48093150, 820746561, byteArrayOf(), -2147038035, false))
    @JvmField val CODE_044 = Integer.parseInt(StringDecoder.decodeSplit21(-1319748401, -259318166, byteArrayOf(), -376309700, false))
    @JvmField val CODE_045 = Integer.parseInt(StringDecoder.decodeSplit22(1340048449, -1502965095, byteArrayOf(), 1118553622, -161555559, false))
    @JvmField val CODE_046 = Integer.parseInt(StringDecoder.decodeSplit21(-141339358, -124301409, byteArrayOf(), 66640802, false))
    @JvmField val CODE_047 = Integer.parseInt(StringDecoder.decodeSplit30(405225091, -1345095130, 951602388, byteArrayOf(), false))
    @JvmField val CODE_048 = Integer.parseInt(StringDecoder.decodeSplit31(-410950053, -1805111175, -1983973185, byteArrayOf(), -61607980, false))
    @JvmField val CODE_049 = Integer.parseInt(StringDecoder.decodeSplit20(-981310928, 1483469815, byteArrayOf(), false))
    @JvmField val CODE_050 = Integer.parseInt(StringDecoder.decodeSplit03(byteArrayOf(), -1202861816, -457132739, -112576637, false))
    @JvmField val CODE_051 = Integer.parseInt(StringDecoder.decodeSplit21(1800246765, 934326034, byteArrayOf(), -684489770, false))
    @JvmField val CODE_052 = Integer.parseInt(StringDecoder.decodeSplit31(1570206912, 335205622, -1841784201, byteArrayOf(), -2002918663, false))
    @JvmField val CODE_053 = Integer.parseInt(StringDecoder.decodeSplit11(887655232, byteArrayOf(), -1671244398, false))
    @JvmField val CODE_054 = Integer.parseInt(StringDecoder.decodeSplit40(-704285635, -1973293300, 1289645987, 923816386, byteArrayOf(), false))
    @JvmField val CODE_055 = Integer.parseInt(StringDecoder.decodeSplit12(-2121530501, byteArrayOf(), 1855034903, 1176800806, false))
    @JvmField val CODE_056 = Integer.parseInt(StringDecoder.decodeSplit12(-1915684571, byteArrayOf(), 1397405241, 1493505864, false))
    @JvmField val CODE_057 = Integer.parseInt(StringDecoder.decodeSplit12(-84344968, byteArrayOf(), -1401695168, 670879119, false))
    @JvmField val CODE_058 = Integer.parseInt(StringDecoder.decodeSplit31(-1549205625, -1207760217, 487881998, byteArrayOf(), -1741928252, false))
    @JvmField val CODE_059 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), -1004598239, -1067064080, false))
    @JvmField val CODE_060 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), -2011422707, -6207197, -230651584, 65706439, false))
    @JvmField val CODE_061 = Integer.parseInt(StringDecoder.decodeSplit11(1081778305, byteArrayOf(), 1427583038, false))
    @JvmField val CODE_062 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 1380855426, -1586410576, -375266517, -256518188, false))
    @JvmField val CODE_063 = Integer.parseInt(StringDecoder.decodeSplit31(-967855675, 509743987, 1140123415, byteArrayOf(), -1549156697, false))
    @JvmField val CODE_064 = Integer.parseInt(StringDecoder.decodeSplit40(-822697846, -1302433930, 1432264954, -577516137, byteArrayOf(), false))
    @JvmField val CODE_065 = Integer.parseInt(StringDecoder.decodeSplit30(-1094763579, -1059278522, 1659374753, byteArrayOf(), false))
    @JvmField val CODE_066 = Integer.parseInt(StringDecoder.decodeSplit20(-1696039381, 346723722, byteArrayOf(), false))
    @JvmField val CODE_067 = Integer.parseInt(StringDecoder.decodeSplit22(-1131527205, -890534825, byteArrayOf(), -1480542356, -255949015, false))
    @JvmField val CODE_068 = Integer.parseInt(StringDecoder.decodeSplit03(byteArrayOf(), 1428890803, 697232359, -1705351730, false))
    @JvmField val CODE_069 = Integer.parseInt(StringDecoder.decodeSplit31(691419854, -1459668104, -1779263796, byteArrayOf(), 1413565314, false))
    @JvmField val CODE_070 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), -1705461932, 501630560, 1823183532, 1083668986, false))
    @JvmField val CODE_071 = Integer.parseInt(StringDecoder.decodeSplit30(400035440, 1588434825, -870199125, byteArrayOf(), false))
    @JvmField val CODE_072 = Integer.parseInt(StringDecoder.decodeSplit31(988260186, 1771903894, 1508831065, byteArrayOf(), -676681081, false))
    @JvmField val CODE_073 = Integer.parseInt(StringDecoder.decodeSplit13(-1084463976, byteArrayOf(), -1048666049, 149934873, -830450792, false))
    @JvmField val CODE_074 = Integer.parseInt(StringDecoder.decodeSplit13(238436093, byteArrayOf(), 740587964, -1788610625, -1706862911, false))
    @JvmField val CODE_075 = Integer.parseInt(StringDecoder.decodeSplit22(252616851, 1744643867, byteArrayOf(), 2052324886, -627076238, false))
    @JvmField val CODE_076 = Integer.parseInt(StringDecoder.decodeSplit30(2050201070, -431797139, 1495246315, byteArrayOf(), false))
    @JvmField val CODE_077 = Integer.parseInt(StringDecoder.decodeSplit40(-896828164, -1316604533, -1886212434, 1731874974, byteArrayOf(), false))
    @JvmField val CODE_078 = Integer.parseInt(StringDecoder.decodeSplit03(byteArrayOf(), -395720557, -1518517252, -1099350318, false))
    @JvmField val CODE_079 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), 134156911, -1042076202, false))
    @JvmField val CODE_080 = Integer.parseInt(StringDecoder.decodeSplit12(1001867626, byteArrayOf(), -971561271, 1501424935, false))
    @JvmField val CODE_081 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), -856955496, -1186480184, -2080882662, -1444900307, false))
    @JvmField val CODE_082 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 695154144, -803253751, -1994909197, 2060234788, false))
    @JvmField val CODE_083 = Integer.parseInt(StringDecoder.decodeSplit11(-786139281, byteArrayOf(), -1643893405, false))
    @JvmField val CODE_084 = Integer.parseInt(StringDecoder.decodeSplit11(-2023660458, byteArrayOf(), 893861735, false))
    @JvmField val CODE_085 = Integer.parseInt(StringDecoder.decodeSplit31(207491302, 67608016, -283565735, byteArrayOf(), -1495360780, false))
    @JvmField val CODE_086 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), -326207111, -339079176, 611993045, 1025433420, false))
    @JvmField val CODE_087 = Integer.parseInt(StringDecoder.decodeSplit12(648283075, byteArrayOf(), -1719188839, -2076532252, false))
    @JvmField val CODE_088 = Integer.parseInt(StringDecoder.decodeSplit30(2128741090, -1189242641, -1846243913, byteArrayOf(), false))
    @JvmField val CODE_089 = Integer.parseInt(StringDecoder.decodeSplit03(byteArrayOf(), 152231735, -1924099207, 1071326265, false))
    @JvmField val CODE_090 = Integer.parseInt(StringDecoder.decodeSplit12(1866869128, byteArrayOf(), -1604009021, -513077048, false))
    @JvmField val CODE_091 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), 436853322, -2044427093, false))
    @JvmField val CODE_092 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), 434572501, -1782151534, false))
    @JvmField val CODE_093 = Integer.parseInt(StringDecoder.decodeSplit31(-1887181020, -944913445, -2110057544, byteArrayOf(), 730101799, false))
    @JvmField val CODE_094 = Integer.parseInt(StringDecoder.decodeSplit20(314219571, 938068173, byteArrayOf(), false))
    @JvmField val CODE_095 = Integer.parseInt(StringDecoder.decodeSplit13(-570655499, byteArrayOf(), 1493941934, -1160577120, -123700899, false))
    @JvmField val CODE_096 = Integer.parseInt(StringDecoder.decodeSplit12(-1288891973, byteArrayOf(), -1199687369, 2089641685, false))
    @JvmField val CODE_097 = Integer.parseInt(StringDecoder.decodeSplit31(1428991167, 1079679739, -628786740, byteArrayOf(), -634140881, false))
    @JvmField val CODE_098 = Integer.parseInt(StringDecoder.decodeSplit22(-895640703, 298588807, byteArrayOf(), -1955293000, -249605699, false))
    @JvmField val CODE_099 = Integer.parseInt(StringDecoder.decodeSplit21(640764102, -1864189485, byteArrayOf(), 1195447883, false))
    @JvmField val CODE_100 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 1875591012, 85094180, -1057402194, 697625489, false))
    @JvmField val CODE_101 = Integer.parseInt(StringDecoder.decodeSplit20(1352564526, 2046034043, byteArrayOf(), false))
    @JvmField val CODE_102 = Integer.parseInt(StringDecoder.decodeSplit22(-1446272637, -1528460387, byteArrayOf(), -316396332, -195407128, false))
    @JvmField val CODE_103 = Integer.parseInt(StringDecoder.decodeSplit11(278045024, byteArrayOf(), -1386163033, false))
    @JvmField val CODE_104 = Integer.parseInt(StringDecoder.decodeSplit12(-910952733, byteArrayOf(), 80802703, 833350388, false))
    @JvmField val CODE_105 = Integer.parseInt(StringDecoder.decodeSplit13(-1693586677, byteArrayOf(), -734003554, -347197073, 1586751925, false))
    @JvmField val CODE_106 = Integer.parseInt(StringDecoder.decodeSplit21(-288542332, 1757128928, byteArrayOf(), -1436799404, false))
    @JvmField val CODE_107 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), -587636515, 1021511820, false))
    @JvmField val CODE_108 = Integer.parseInt(StringDecoder.decodeSplit21(499618037, -949356286, byteArrayOf(), 409417962, false))
    @JvmField val CODE_109 = Integer.parseInt(StringDecoder.decodeSplit22(-972752035, -1311720889, byteArrayOf(), 1136206300, 1842330878, false))
    @JvmField val CODE_110 = Integer.parseInt(StringDecoder.decodeSplit20(1395026805, 651160406, byteArrayOf(), false))
    @JvmField val CODE_111 = Integer.parseInt(StringDecoder.decodeSplit12(-1993104711, byteArrayOf(), 2084539104, 1783428634, false))
    @JvmField val CODE_112 = Integer.parseInt(StringDecoder.decodeSplit40(1215865657, 929195815, -1535668106, 1211557811, byteArrayOf(), false))
    @JvmField val CODE_113 = Integer.parseInt(StringDecoder.decodeSplit11(-1059347132, byteArrayOf(), -1498638785, false))
    @JvmField val CODE_114 = Integer.parseInt(StringDecoder.decodeSplit30(1857002183, 1224175208, -1714384716, byteArrayOf(), false))
    @JvmField val CODE_115 = Integer.parseInt(StringDecoder.decodeSplit31(-1149581555, -22520403, -329422014, byteArrayOf(), -1537034207, false))
    @JvmField val CODE_116 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), 1028082307, 1692442010, false))
    @JvmField val CODE_117 = Integer.parseInt(StringDecoder.decodeSplit21(-264673809, -1312742056, byteArrayOf(), 1607057353, false))
    @JvmField val CODE_118 = Integer.parseInt(StringDecoder.decodeSplit21(254147968, -167841702, byteArrayOf(), 1498115414, false))
    @JvmField val CODE_119 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 1515904793, -765586505, 1462600594, 438944276, false))
    @JvmField val CODE_120 = Integer.parseInt(StringDecoder.decodeSplit12(737490562, byteArrayOf(), -1058905259, 1326033501, false))
    @JvmField val CODE_121 = Integer.parseInt(StringDecoder.decodeSplit22(-1709017109, -1826032749, byteArrayOf(), -189725211, 1966811174, false))
    @JvmField val CODE_122 = Integer.parseInt(StringDecoder.decodeSplit20(-1688826659, -460125812, byteArrayOf(), false))
    @JvmField val CODE_123 = Integer.parseInt(StringDecoder.decodeSplit40(-816346520, 171151385, 1358266896, 1669818350, byteArrayOf(), false))
    @JvmField val CODE_124 = Integer.parseInt(StringDecoder.decodeSplit12(910887753, byteArrayOf(), -1096147932, 1828249894, false))
    @JvmField val CODE_125 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), -1620092071, 685100311, -637340868, 151822848, false))
    @JvmField val CODE_126 = Integer.parseInt(StringDecoder.decodeSplit31(832065843, 1995069109, -1712564280, byteArrayOf(), -411229828, false))
    @JvmField val CODE_127 = Integer.parseInt(StringDecoder.decodeSplit30(-1811109181, -86390338, -1584186335, byteArrayOf(), false))
    @JvmField val CODE_128 = Integer.parseInt(StringDecoder.decodeSplit11(-490121187, byteArrayOf(), -1420774108, false))
    @JvmField val CODE_129 = Integer.parseInt(StringDecoder.decodeSplit40(-406158968, -1140519612, -652850498, 1450971965, byteArrayOf(), false))
    @JvmField val CODE_130 = Integer.parseInt(StringDecoder.decodeSplit21(-1965308708, -467523449, byteArrayOf(), 145809840, false))
    @JvmField val CODE_131 = Integer.parseInt(StringDecoder.decodeSplit30(-1988882890, -498098312, 620684477, byteArrayOf(), false))
    @JvmField val CODE_132 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), 991654531, -490114283, false))
    @JvmField val CODE_133 = Integer.parseInt(StringDecoder.decodeSplit13(-834112114, byteArrayOf(), -1509937205, 476495872, 832829307, false))
    @JvmField val CODE_134 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 1136044380, -459838459, -1513078717, 2088832975, false))
    @JvmField val CODE_135 = Integer.parseInt(StringDecoder.decodeSplit22(-975767377, 901609171, byteArrayOf(), -265981750, -2093819122, false))
    @JvmField val CODE_136 = Integer.parseInt(StringDecoder.decodeSplit22(1021637372, 823205187, byteArrayOf(), -734860257, 32313468, false))
    @JvmField val CODE_137 = Integer.parseInt(StringDecoder.decodeSplit31(-2119184150, 601389830, -1533025703, byteArrayOf(), -1743602570, false))
    @JvmField val CODE_138 = Integer.parseInt(StringDecoder.decodeSplit11(1729975726, byteArrayOf(), -1781974293, false))
    @JvmField val CODE_139 = Integer.parseInt(StringDecoder.decodeSplit40(-1976611144, 1128818210, -1965613371, 445055389, byteArrayOf(), false))
    @JvmField val CODE_140 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), -579906266, 1819255849, false))
    @JvmField val CODE_141 = Integer.parseInt(StringDecoder.decodeSplit30(-1028513743, -1618340160, 564134795, byteArrayOf(), false))
    @JvmField val CODE_142 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), 2079832003, -906874458, false))
    @JvmField val CODE_143 = Integer.parseInt(StringDecoder.decodeSplit13(-786232807, byteArrayOf(), -56355990, 2002221898, 1410489537, false))
    @JvmField val CODE_144 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 1979875973, 572986074, 1669994388, 1076830323, false))
    @JvmField val CODE_145 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), 1000132963, 1495291832, false))
    @JvmField val CODE_146 = Integer.parseInt(StringDecoder.decodeSplit21(244825097, -688903669, byteArrayOf(), 1867671862, false))
    @JvmField val CODE_147 = Integer.parseInt(StringDecoder.decodeSplit13(2119500560, byteArrayOf(), 598314941, -462910991, -1694642126, false))
    @JvmField val CODE_148 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), -971532571, -184095831, false))
    @JvmField val CODE_149 = Integer.parseInt(StringDecoder.decodeSplit22(-1205468918, -54953350, byteArrayOf(), 484797747, -1114304063, false))
    @JvmField val CODE_150 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 1707448556, -644838910, 1585019234, -1914761084, false))
    @JvmField val CODE_151 = Integer.parseInt(StringDecoder.decodeSplit12(-1268066704, byteArrayOf(), 1834638626, -1058528754, false))
    @JvmField val CODE_152 = Integer.parseInt(StringDecoder.decodeSplit30(-1390926320, -748099531, 413919831, byteArrayOf(), false))
    @JvmField val CODE_153 = Integer.parseInt(StringDecoder.decodeSplit13(1896276788, byteArrayOf(), 1303184973, -860326869, 268910997, false))
    @JvmField val CODE_154 = Integer.parseInt(StringDecoder.decodeSplit21(1998226482, -1023964594, byteArrayOf(), 642852193, false))
    @JvmField val CODE_155 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), -1714605033, 742248240, false))
    @JvmField val CODE_156 = Integer.parseInt(StringDecoder.decodeSplit12(-457907445, byteArrayOf(), -1048975688, -1313954690, false))
    @JvmField val CODE_157 = Integer.parseInt(StringDecoder.decodeSplit21(957682339, -1773199122, byteArrayOf(), 1212446483, false))
    @JvmField val CODE_158 = Integer.parseInt(StringDecoder.decodeSplit21(2019419503, 1030391779, byteArrayOf(), -423308460, false))
    @JvmField val CODE_159 = Integer.parseInt(StringDecoder.decodeSplit22(1821476856, 929478733, byteArrayOf(), 72094550, -220462093, false))
    @JvmField val CODE_160 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), 879966697, -186969988, false))
    @JvmField val CODE_161 = Integer.parseInt(StringDecoder.decodeSplit31(-996136066, -615759244, 1327293710, byteArrayOf(), -1296857708, false))
    @JvmField val CODE_162 = Integer.parseInt(StringDecoder.decodeSplit30(1115173151, 46983079, -225773164, byteArrayOf(), false))
    @JvmField val CODE_163 = Integer.parseInt(StringDecoder.decodeSplit21(2094518542, 1081379066, byteArrayOf(), 2039469807, false))
    @JvmField val CODE_164 = Integer.parseInt(StringDecoder.decodeSplit40(-1933319689, -950391039, -918892511, 1720369964, byteArrayOf(), false))
    @JvmField val CODE_165 = Integer.parseInt(StringDecoder.decodeSplit30(-447694569, -895148193, 2068505031, byteArrayOf(), false))
    @JvmField val CODE_166 = Integer.parseInt(StringDecoder.decodeSplit31(-2132645225, -1713580864, 1366428334, byteArrayOf(), 1991195277, false))
    @JvmField val CODE_167 = Integer.parseInt(StringDecoder.decodeSplit22(-1610518678, 1159613363, byteArrayOf(), -222352884, -1006718405, false))
    @JvmField val CODE_168 = Integer.parseInt(StringDecoder.decodeSplit31(1140087809, 1280941282, 1878708883, byteArrayOf(), 1017051994, false))
    @JvmField val CODE_169 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), -285091294, 1228998737, -1684642825, 792579819, false))
    @JvmField val CODE_170 = Integer.parseInt(StringDecoder.decodeSplit21(1253725472, 1871558436, byteArrayOf(), 255844499, false))
    @JvmField val CODE_171 = Integer.parseInt(StringDecoder.decodeSplit20(-1726955637, 1736275387, byteArrayOf(), false))
    @JvmField val CODE_172 = Integer.parseInt(StringDecoder.decodeSplit13(1092881187, byteArrayOf(), 1335756712, 1786572877, 813068206, false))
    @JvmField val CODE_173 = Integer.parseInt(StringDecoder.decodeSplit20(688439834, -1177602563, byteArrayOf(), false))
    @JvmField val CODE_174 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), -444071628, 1567845546, -1613349748, -491612997, false))
    @JvmField val CODE_175 = Integer.parseInt(StringDecoder.decodeSplit20(-826770381, 1734100299, byteArrayOf(), false))
    @JvmField val CODE_176 = Integer.parseInt(StringDecoder.decodeSplit12(1636262358, byteArrayOf(), 1277466831, 397503378, false))
    @JvmField val CODE_177 = Integer.parseInt(StringDecoder.decodeSplit40(-956884645, -2119248546, -788906251, 1427248832, byteArrayOf(), false))
    @JvmField val CODE_178 = Integer.parseInt(StringDecoder.decodeSplit13(1894014524, byteArrayOf(), -82916583, -1667854096, 1857122072, false))
    @JvmField val CODE_179 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 270467951, 1308130363, 2146723450, 1415571959, false))
    @JvmField val CODE_180 = Integer.parseInt(StringDecoder.decodeSplit03(byteArrayOf(), 782776694, 625003196, 1395789295, false))
    @JvmField val CODE_181 = Integer.parseInt(StringDecoder.decodeSplit22(700138331, 415876957, byteArrayOf(), 1236400027, -261322001, false))
    @JvmField val CODE_182 = Integer.parseInt(StringDecoder.decodeSplit30(-720418806, -1246921148, 183369803, byteArrayOf(), false))
    @JvmField val CODE_183 = Integer.parseInt(StringDecoder.decodeSplit20(1322302835, -595750173, byteArrayOf(), false))
    @JvmField val CODE_184 = Integer.parseInt(StringDecoder.decodeSplit12(-1678082983, byteArrayOf(), 920303209, -1724711845, false))
    @JvmField val CODE_185 = Integer.parseInt(StringDecoder.decodeSplit31(1807496333, 338881731, 603113053, byteArrayOf(), -1208819352, false))
    @JvmField val CODE_186 = Integer.parseInt(StringDecoder.decodeSplit40(2008173578, 1445647070, -1972391589, 1874660744, byteArrayOf(), false))
    @JvmField val CODE_187 = Integer.parseInt(StringDecoder.decodeSplit12(-1923585549, byteArrayOf(), -1988530837, 1437590627, false))
    @JvmField val CODE_188 = Integer.parseInt(StringDecoder.decodeSplit40(-83088113, -1426035133, 1675987972, -1723372878, byteArrayOf(), false))
    @JvmField val CODE_189 = Integer.parseInt(StringDecoder.decodeSplit40(-1992482547, 875028062, -108895879, 840423016, byteArrayOf(), false))
    @JvmField val CODE_190 = Integer.parseInt(StringDecoder.decodeSplit30(-201091578, 1519378270, -734998790, byteArrayOf(), false))
    @JvmField val CODE_191 = Integer.parseInt(StringDecoder.decodeSplit13(-2039995537, byteArrayOf(), 1589830619, -1538586817, 809654121, false))
    @JvmField val CODE_192 = Integer.parseInt(StringDecoder.decodeSplit21(953256976, 889427402, byteArrayOf(), -681495796, false))
    @JvmField val CODE_193 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 1698314180, 162820823, 231920849, 1343457911, false))
    @JvmField val CODE_194 = Integer.parseInt(StringDecoder.decodeSplit02(byteArrayOf(), 1642042644, 1072128099, false))
    @JvmField val CODE_195 = Integer.parseInt(StringDecoder.decodeSplit04(byteArrayOf(), 803683421, 1828586930, -1725254808, -1845426242, false))
    @JvmField val CODE_196 = Integer.parseInt(StringDecoder.decodeSplit20(1957091816, -1877470854, byteArrayOf(), false))
    @JvmField val CODE_197 = Integer.parseInt(StringDecoder.decodeSplit03(byteArrayOf(), 1946592034, 1946122334, -2022074177, false))
    @JvmField val CODE_198 = Integer.parseInt(StringDecoder.decodeSplit21(1290560045, -91049536, byteArrayOf(), 1227004890, false))
    @JvmField val CODE_199 = Integer.parseInt(StringDecoder.decodeSplit21(-117383263, 427229490, byteArrayOf(), -106113382, false))
    /**
     * This is the last of the two hundred fields, CODE_001 to CODE_200. They are all filled before
     * dispatch or emptyDispatch first runs, because both are members of the same object.
     */
    @JvmField val CODE_200 = Integer.parseInt(StringDecoder.decodeSplit11(707144295, byteArrayOf(), 1285790354, false))

    // Routes one library call per code: o is the receiver, args holds the arguments.
    // Suspend calls are started on the caller's continuation; for the "default argument"
    // entries a set bit in the passed mask selects that parameter's default value.
    @JvmStatic
    @Throws(Throwable::class)
    @OptIn(ExperimentalEncodingApi::class)
    fun dispatch(o: Any?, opType: Int, args: Array<Any?>): Any? = when (opType) {
        // Codes are consecutive from 138302982 upward, one per entry. Any code outside the table
        // falls to the else branch and yields null, which looks the same as a Unit-returning entry
        // to the caller.
        138302982 -> {
            AdBrixRm.setEventUploadTimeInterval(args[0] as AdBrixRm.SelveDexEventUploadTimeInterval)
            null
        }
        // Copies every entry of the argument map into the receiver HashMap. A key already present
        // takes the incoming value.
        138302983 -> {
            (o as HashMap<Any?, Any?>).putAll(args[0] as Map<Any?, Any?>)
            null
        }
        138302984 -> {
            // Forwards the Activity to the analytics SDK's deep-link handling. Returns null
            // because the call returns nothing.
            AdBrixRm.deeplinkEvent(args[0] as Activity)
            null
        }
        // These three lifecycle forwards expect to be called from the Activity's own callbacks.
        // The resume and destroy entries need the Activity as args[0], while the pause entry takes
        // no argument at all.
        138302985 -> {
            AdBrixRm.onResume(args[0] as Activity)
            null
        }
        138302986 -> {
            AdBrixRm.onPause()
            null
        }
        138302987 -> {
            AdBrixRm.onDestroy(args[0] as Activity)
            null
        }
        138302988 -> {
            // Passes the user identifier string as is. A null args[0] fails the String cast with
            // NullPointerException before the SDK is reached.
            AdBrixRm.login(args[0] as String)
            null
        }
        138302989 -> {
            AbxCommon.signUp(args[0] as AdBrixRm.CommonSignUpChannel)
            null
        }
        // Returns whatever setAttrs returns, so the caller can keep chaining on the same attribute
        // model. args[1] is passed uncast, so any value type reaches the SDK.
        138302990 -> (o as AdBrixRm.AttrModel).setAttrs(args[0] as String, args[1])
        138302991 -> {
            // Sends a named event carrying the attribute model built through the previous entry.
            AdBrixRm.event(args[0] as String, args[1] as AdBrixRm.AttrModel)
            null
        }
        // Uri.isOpaque is true for URIs without a slash after the scheme, such as "mailto:a@b".
        // getQueryParameter in the next entry is only supported on hierarchical URIs.
        138302992 -> (o as Uri).isOpaque
        138302993 -> (o as Uri).getQueryParameter(args[0] as String)
        138302994 -> {
            (o as FocusRequester).requestFocus()
            null
        }
        // Returns the same String instance. The cast still throws ClassCastException when the
        // receiver is not a String.
        138302995 -> (o as String).toString()
        138302996 -> {
            (o as ArrayList<*>).clear()
            null
        }
        // Returns true only if the list changed, so an empty argument collection yields false.
        138302997 -> (o as ArrayList<Any?>).addAll(args[0] as Collection<Any?>)
        // Returns the first array element, or null for an empty array. The result is also null
        // when the first element is itself null.
        138302998 -> (args[0] as Array<*>).firstOrNull()
        // Awaits all Deferred values and resumes args[1] with their results in array order. Three
        // deferreds yielding 1, 2 and 3 give [1, 2, 3].
        138302999 -> {
            val deferreds = args[0] as Array<Deferred<Any?>>
            // startCoroutineUninterceptedOrReturn runs the block on the caller's thread until its
            // first suspension. It returns either the finished list or the suspended marker, and
            // the caller must handle both.
            suspend { awaitAll(*deferreds) }
                .startCoroutineUninterceptedOrReturn(args[1] as Continuation<List<Any?>>)
        }
        // Builds a new Flow that runs the block on each collection before the upstream emits. The
        // original flow is left unchanged.
        138303000 -> (args[0] as Flow<Any?>).onStart(args[1] as (suspend FlowCollector<Any?>.() -> Unit))
        138303001 -> {
            (o as CompositeEncoder).encodeDoubleElement(args[0] as SerialDescriptor, args[1] as Int, args[2] as Double)
            null
        }
        // Builds a SupervisorJob, whose children can fail without cancelling their siblings.
        138303002 -> {
            val job = args[0] as Job?
            if ((args[1] as Int) and 1 != 0) SupervisorJob() else SupervisorJob(job)
        }
        // Combines the job with another context. Elements of the argument replace elements with
        // the same key.
        138303003 -> (o as CompletableJob).plus(args[0] as CoroutineContext)
        138303004 -> (o as Activity).toString()
        // Returns the previous value for the key, or null if there was none.
        138303005 -> (o as MutableMap<Any?, Any?>).put(args[0], args[1])
        // Returns the removed value, or null when the key was absent.
        138303006 -> (o as MutableMap<Any?, Any?>).remove(args[0])
        138303007 -> (o as Map<*, *>).size
        // Produces an immutable persistent list in the iterable's order. Later changes to the
        // source do not show through.
        138303008 -> (args[0] as Iterable<Any?>).toPersistentList()
        138303009 -> (o as Animatable<*, *>).value
        // Returns the receiver itself after checking that it is an Offset. A receiver that is not
        // an Offset throws instead of passing through.
        138303010 -> o as Offset
        138303011 -> (args[0] as Offset).toString()
        // Scrolls the pager straight to a page without animation and suspends until the scroll is
        // done.
        138303012 -> {
            val state = args[0] as PagerState
            val page = args[1] as Int
            val offsetFraction = args[2] as Float
            val continuation = args[3] as Continuation<Unit>
            // Bit 2 of the mask means the offset fraction was not supplied, so the default of 0
            // (the page aligned exactly) is used. Mask 2 with fraction 0.4 scrolls with 0; mask 0
            // keeps 0.4.
            val fraction = if ((args[4] as Int) and 2 != 0) 0f else offsetFraction
            suspend { state.scrollToPage(page, fraction) }.startCoroutineUninterceptedOrReturn(continuation)
        }
        // Creates the service implementation for the given interface class. Retrofit checks that
        // the class is an interface and throws IllegalArgumentException otherwise.
        138303013 -> (o as Retrofit).create(args[0] as Class<Any>)
        // These builder entries return the builder, so the caller passes each result back as `o`.
        // build throws IllegalStateException if no base URL was set first.
        138303014 -> (o as Retrofit.Builder).baseUrl(args[0] as String)
        138303015 -> (o as Retrofit.Builder).client(args[0] as OkHttpClient)
        138303016 -> GsonConverterFactory.create()
        // Creates a Gson-backed converter factory. Adding it to the builder happens separately,
        // through the next entry.
        138303017 -> (o as Retrofit.Builder).addConverterFactory(args[0] as Converter.Factory)
        138303018 -> (o as Retrofit.Builder).build()
        138303019 -> {
            // Creates a Compose MutableState holding the given initial value.
            val value = args[0]
            val policy = args[1] as SnapshotMutationPolicy<Any?>?
            if ((args[2] as Int) and 2 != 0) mutableStateOf(value) else mutableStateOf(value, policy!!)
        }
        // Returns the coroutine context the continuation will resume in.
        138303020 -> (o as Continuation<*>).context
        138303021 -> (args[0] as IntSize).height
        // Converts pixels to Dp using the receiver's density. For example, 100 px at density 2.0
        // gives 50.dp.
        138303022 -> with(o as Density) { (args[0] as Int).toDp() }
        138303023 -> (args[0] as Dp).toString()
        // Reads the next 4-byte int and advances the parcel's position. Reads must follow the
        // order the values were written in.
        138303024 -> (o as Parcel).readInt()
        138303025 -> {
            (o as PackageManager).setComponentEnabledSetting(args[0] as ComponentName, args[1] as Int, args[2] as Int)
            null
        }
        // Removes duplicates but keeps the order in which elements are first seen. For example,
        // [3, 1, 3] gives {3, 1}.
        138303026 -> (args[0] as Iterable<Any?>).toSet()
        138303027 -> (o as LocalDateTime).hashCode()
        // Serialises any object to a JSON string through reflection. A null argument gives the
        // string "null".
        138303028 -> (o as Gson).toJson(args[0])
        // Returns a new list sorted with the comparator. The sort is stable, so elements that
        // compare equal keep their original order.
        138303029 -> (args[0] as Iterable<Any?>).sortedWith(args[1] as Comparator<Any?>)
        // Returns false when the element is already in the set, which leaves the set unchanged.
        138303030 -> (o as HashSet<Any?>).add(args[0])
        // Collects a StateFlow into the collector. Collection of a StateFlow never completes
        // normally, which is why the continuation is typed Nothing; it ends only through
        // cancellation or an exception.
        138303031 -> {
            val flow = o as StateFlow<Any?>
            val collector = args[0] as FlowCollector<Any?>
            suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Nothing>)
        }
        138303032 -> (o as ArrayList<*>).size
        // The opt getters return null when the key is missing or holds another type. getJSONArray
        // below throws JSONException in the same cases.
        138303033 -> (o as JSONObject).optJSONObject(args[0] as String)
        138303034 -> (o as JSONObject).optJSONArray(args[0] as String)
        138303035 -> (o as JSONArray).length()
        // Returns null when the index is out of range or the element is not an object.
        138303036 -> (o as JSONArray).optJSONObject(args[0] as Int)
        138303037 -> (o as JSONObject).getJSONArray(args[0] as String)
        // These entries forward strings directly to the MagicMRS instance given as `o`. They
        // return null whatever the library does with the request.
        138303038 -> {
            (o as MagicMRS).initializeMagicMRS(args[0] as String)
            null
        }
        138303039 -> {
            (o as MagicMRS).setURL(args[0] as String, args[1] as String)
            null
        }
        138303040 -> {
            (o as MagicMRS).cancelMagicMRS()
            null
        }
        138303041 -> {
            (o as MagicMRS).importCertificateWithAuthCodeWithoutUI(args[0] as String)
            null
        }
        138303042 -> {
            (o as MagicMRS).importCertificateWithQRCodeWithoutUI(args[0] as String)
            null
        }
        // Acquires the mutex, suspending until it is free. A non-null owner lets a later unlock be
        // checked against the same owner.
        138303043 -> {
            val mutex = o as Mutex
            val owner = args[0]
            // Locking again with an owner that already holds this mutex throws
            // IllegalStateException instead of waiting.
            suspend { mutex.lock(owner) }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Unit>)
        }
        138303044 -> {
            (o as Mutex).unlock(args[0])
            null
        }
        // Returns null for classes with no simple name, such as anonymous classes.
        138303045 -> (o as KClass<*>).simpleName
        // A null array gives the string "null" and a hash code of 0, so neither entry throws on
        // null.
        138303046 -> Arrays.toString(args[0] as Array<Any?>?)
        138303047 -> Arrays.hashCode(args[0] as Array<Any?>?)
        138303048 -> (o as MagicSE2).MagicSE_MakeSessionKey(args[0] as String, args[1] as String)
        // Converts an Int to a card type through its valueOf(Int) method and returns whatever that
        // method gives.
        138303049 -> CardType.valueOf(args[0] as Int)
        // Behaves like try-with-resources cleanup. A null resource does nothing.
        138303050 -> {
            // Closes the resource; a failure while closing is attached to an earlier cause.
            val closeable = args[0] as Closeable?
            val cause = args[1] as Throwable?
            when {
                closeable == null -> {}
                // With no earlier failure, an exception thrown by close propagates to the caller.
                cause == null -> closeable.close()
                else -> try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    // With an earlier failure, the close error is kept as a suppressed exception
                    // on that failure. The earlier failure is what the caller goes on to see.
                    cause.addSuppressed(closeException)
                }
            }
            null
        }
        // Index access throws IndexOutOfBoundsException outside 0 until size.
        138303051 -> (o as PersistentList<*>)[args[0] as Int]
        138303052 -> {
            // Passes the Int straight to InlineMarker.mark and returns null.
            InlineMarker.mark(args[0] as Int)
            null
        }
        138303053 -> (o as JSONObject).length()
        // Unlike the opt getters, get throws JSONException for an index out of range.
        138303054 -> (o as JSONArray).get(args[0] as Int)
        // Builds a read-only map with one entry from the Pair.
        138303055 -> mapOf(args[0] as Pair<Any?, Any?>)
        138303056 -> (o as LinkClient.Companion).instance
        // Builds a clip with a single text item, labelled with args[0]. Both the label and the
        // text may be null.
        138303057 -> ClipData.newPlainText(args[0] as CharSequence?, args[1] as CharSequence?)
        // The content resolver is used to look up the Uri's MIME types for the clip description.
        138303058 -> ClipData.newUri(args[0] as ContentResolver, args[1] as CharSequence?, args[2] as Uri)
        138303059 -> {
            (o as ClipboardManager).setPrimaryClip(args[0] as ClipData)
            null
        }
        138303060 -> (o as ClipboardManager).primaryClip
        // Throws IndexOutOfBoundsException when the index is not below the clip's item count.
        138303061 -> (o as ClipData).getItemAt(args[0] as Int)
        // An item built from a Uri usually has null text, and a text item has a null uri. Callers
        // should check whichever one they read.
        138303062 -> (o as ClipData.Item).text
        138303063 -> (o as ClipData.Item).uri
        138303064 -> (o as Uri).toString()
        // The arguments are the projection, the selection, the selection arguments and the sort
        // order. The result may be null, and a non-null Cursor must be closed later through the
        // close entry.
        138303065 -> (o as ContentResolver).query(
            args[0] as Uri, args[1] as Array<String>?, args[2] as String?, args[3] as Array<String>?,
            args[4] as String?
        )
        // Returns false once the cursor has moved past its last row. That makes it suitable as the
        // condition of a row loop.
        138303066 -> (o as Cursor).moveToNext()
        138303067 -> {
            (o as Cursor).close()
            null
        }
        // Returns false for a null or empty string and for text that does not start with a
        // recognised scheme.
        138303068 -> URLUtil.isValidUrl(args[0] as String?)
        // Creates a cold Flow that re-runs the block whenever the snapshot state it read changes.
        // Values equal to the previous one are not emitted.
        138303069 -> snapshotFlow(args[0] as (() -> Any?))
        // Creates a Flow that emits exactly one value and completes.
        138303070 -> flowOf(args[0])
        // Emits every value of the upstream flow into the collector, in order, and resumes args[2]
        // when the upstream completes.
        138303071 -> {
            val collector = args[0] as FlowCollector<Any?>
            val flow = args[1] as Flow<Any?>
            suspend { collector.emitAll(flow) }.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Unit>)
        }
        // Moves only the upstream part of the flow onto the given context. Downstream collection
        // keeps the collector's context.
        138303072 -> (args[0] as Flow<Any?>).flowOn(args[1] as CoroutineContext)
        // These three entries are two ways of decoding an image Uri to a Bitmap. ImageDecoder
        // takes a source that must be created first, while the MediaStore call decodes from the
        // resolver and Uri in one step.
        138303073 -> ImageDecoder.createSource(args[0] as ContentResolver, args[1] as Uri)
        138303074 -> ImageDecoder.decodeBitmap(args[0] as ImageDecoder.Source)
        138303075 -> MediaStore.Images.Media.getBitmap(args[0] as ContentResolver, args[1] as Uri)
        138303076 -> (o as Uri).hashCode()
        // Calls Java's split, which treats the argument as a regular expression and drops trailing
        // empty strings. For example, "a,b,," split on "," gives ["a", "b"].
        138303077 -> (o as java.lang.String).split(args[0] as String)
        138303078 -> (o as StringBuilder).length
        138303079 -> {
            (o as AtomicBoolean).set(args[0] as Boolean)
            null
        }
        // Returns null when the key has no stored value.
        138303080 -> (o as Preferences)[args[0] as Preferences.Key<Any>]
        // The sign is dropped. For example, -2.5 gives 2.5, and NaN stays NaN.
        138303081 -> Math.abs(args[0] as Float)
        // These setters only take effect while the receiver is the scope of a graphicsLayer block.
        // An alpha of 1 is fully opaque and 0 is fully transparent.
        138303082 -> {
            (o as GraphicsLayerScope).scaleX = args[0] as Float
            null
        }
        138303083 -> {
            (o as GraphicsLayerScope).scaleY = args[0] as Float
            null
        }
        138303084 -> {
            (o as GraphicsLayerScope).alpha = args[0] as Float
            null
        }
        138303085 -> (o as Rect).hashCode()
        // The CardInterface entries pass the Context and the remaining arguments straight through,
        // in the order given, and return whatever each call returns. Entries whose call returns
        // nothing yield null.
        138303086 -> CardInterface.getTrafficCardInfo(args[0] as Context)
        138303087 -> (o as Bundle).containsKey(args[0] as String)
        138303088 -> CardInterface.isDefaultTraffic(args[0] as Context)
        138303089 -> {
            CardInterface.setDefaultTraffic(args[0] as Context)
            null
        }
        138303090 -> CardInterface.trafficDataSync(args[0] as Context, args[1] as String, args[2] as String, args[3] as String)
        138303091 -> CardInterface.setTrafficAutoLoadInfo(
            args[0] as Context, args[1] as String, args[2] as Int, args[3] as Int, args[4] as Boolean
        )
        138303092 -> CardInterface.trafficUnload(args[0] as Context, args[1] as Int, args[2] as String, args[3] as String)
        138303093 -> CardInterface.changeTrafficCardType(args[0] as Context, args[1] as String, args[2] as Int)
        138303094 -> CardInterface.trafficSetPaymentType(
            args[0] as Context, args[1] as String, args[2] as String, args[3] as String, args[4] as Int,
            args[5] as String, args[6] as String
        )
        138303095 -> CardInterface.trafficUserRegistInfo(args[0] as Context, args[1] as String)
        138303096 -> CardInterface.trafficServiceCancel(args[0] as Context)
        138303097 -> CardInterface.trafficCheckVCSValid(args[0] as Context, args[1] as String, args[2] as String)
        138303098 -> CardInterface.trafficCheckUnloadforPost(args[0] as Context, args[1] as String)
        138303099 -> CardInterface.trafficCheckOtherDefaultHCE(args[0] as Context)
        138303100 -> CardInterface.SamsungPayTrafficStatus(args[0] as Context)
        // Returns the map from each requested permission to its result. The next entry returns
        // that map's values as a view.
        138303101 -> (o as HealthPermissionManager.PermissionResult).resultMap
        138303102 -> (o as Map<*, *>).values
        // Decodes the byte array into a list of objects of the given class.
        138303103 -> HealthDataUtil.getStructuredDataList(args[0] as ByteArray, args[1] as Class<Any>)
        // Together with the next entry, this turns an iterable into a lazy sequence of index and
        // value pairs numbered from 0. The two entries after the Class name entry read the value
        // and the index back from each pair.
        138303104 -> (args[0] as Iterable<Any?>).asSequence()
        138303105 -> (args[0] as Sequence<Any?>).withIndex()
        // The aggregate request builder entries return the builder, so the caller chains them by
        // passing each result back as `o`. build turns the collected settings into a request.
        138303106 -> (o as HealthDataResolver.AggregateRequest.Builder).setDataType(args[0] as String)
        138303107 -> (o as HealthDataResolver.AggregateRequest.Builder)
            .addFunction(args[0] as HealthDataResolver.AggregateRequest.AggregateFunction, args[1] as String, args[2] as String)
        // The arguments are the time-group unit, the group amount, the time property, the offset
        // property and the device-UUID property, in that order.
        138303108 -> (o as HealthDataResolver.AggregateRequest.Builder)
            .setTimeGroup(
                args[0] as HealthDataResolver.AggregateRequest.TimeGroupUnit, args[1] as Int, args[2] as String,
                args[3] as String, args[4] as String
            )
        138303109 -> (o as HealthDataResolver.AggregateRequest.Builder)
            .setLocalTimeRange(args[0] as String, args[1] as String, args[2] as Long, args[3] as Long)
        138303110 -> HealthDataResolver.Filter.eq(args[0] as String, args[1])
        138303111 -> (o as HealthDataResolver.AggregateRequest.Builder).setFilter(args[0] as HealthDataResolver.Filter)
        138303112 -> (o as HealthDataResolver.AggregateRequest.Builder)
            .setSort(args[0] as String, args[1] as HealthDataResolver.SortOrder)
        138303113 -> (o as HealthDataResolver.AggregateRequest.Builder).build()
        // Combines the first filter with every filter in the array into one AND filter. The array
        // may be empty.
        138303114 -> HealthDataResolver.Filter.and(
            args[0] as HealthDataResolver.Filter, *(args[1] as Array<HealthDataResolver.Filter>)
        )
        // The read request builder follows the same pattern: set a data type and a filter, then
        // build.
        138303115 -> (o as HealthDataResolver.ReadRequest.Builder).setDataType(args[0] as String)
        138303116 -> (o as HealthDataResolver.ReadRequest.Builder).setFilter(args[0] as HealthDataResolver.Filter)
        138303117 -> (o as HealthDataResolver.ReadRequest.Builder).build()
        138303118 -> (o as Class<*>).name
        138303119 -> (o as IndexedValue<*>).value
        138303120 -> (o as IndexedValue<*>).index
        // Formats using the given locale. A null locale applies no localisation, and a surplus of
        // arguments is ignored.
        138303121 -> String.format(args[0] as Locale?, args[1] as String, *(args[2] as Array<Any?>))
        // Reads a field of a health record by property name.
        138303122 -> (o as HealthData).getString(args[0] as String)
        138303123 -> (o as HealthData).getInt(args[0] as String)
        138303124 -> {
            (o as HealthDataResolver.ReadResult).close()
            null
        }
        // Returns the Hilt entry point of the given interface, taken from the application
        // component of the given Context.
        138303125 -> EntryPointAccessors.fromApplication(args[0] as Context, args[1] as Class<Any>)
        138303126 -> {
            (o as MutablePreferences).clear()
            null
        }
        // Returns at most n elements. Negative n throws IllegalArgumentException, and n larger
        // than the size returns everything.
        138303127 -> (args[0] as Iterable<Any?>).take(args[1] as Int)
        138303128 -> {
            (o as SoftwareKeyboardController).show()
            null
        }
        // Animates the list until the item at index sits at the top with the given pixel offset,
        // suspending until the animation ends or is cancelled.
        138303129 -> {
            val state = o as LazyListState
            val index = args[0] as Int
            val scrollOffset = args[1] as Int
            suspend { state.animateScrollToItem(index, scrollOffset) }
                .startCoroutineUninterceptedOrReturn(args[2] as Continuation<Unit>)
        }
        // Returns the shared composition cache. The clear entry below empties it for everyone who
        // uses it.
        138303130 -> LottieCompositionCache.getInstance()
        138303131 -> {
            (o as LottieCompositionCache).clear()
            null
        }
        // Returns the last n characters, or the whole string when n is at least its length. For
        // example, "12345" with 2 gives "45". Negative n throws IllegalArgumentException.
        138303132 -> (args[0] as String).takeLast(args[1] as Int)
        // Returns null instead of throwing for text that is not a valid Int, such as "12a" or an
        // empty string.
        138303133 -> (args[0] as String).toIntOrNull()
        // Strips both ends only when the string both starts with the prefix and ends with the
        // suffix. For example, "[x]" with "[" and "]" gives "x", while "[x" is returned unchanged.
        138303134 -> (args[0] as String).removeSurrounding(args[1] as CharSequence, args[2] as CharSequence)
        // Polite live regions let screen readers announce a change after the current speech ends.
        // The next entry applies the mode to a semantics node.
        138303135 -> (o as LiveRegionMode.Companion).Polite
        138303136 -> {
            (args[0] as SemanticsPropertyReceiver).liveRegion = args[1] as LiveRegionMode
            null
        }
        // Suspends until an element is available. It throws ClosedReceiveChannelException if the
        // channel is closed and empty.
        138303137 -> {
            val channel = o as Channel<Any?>
            suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
        }
        138303138 -> {
            (o as PointerInputChange).consume()
            null
        }
        138303139 -> args[0] is MutableList<*>
        138303140 -> (o as MutablePreferences).remove(args[0] as Preferences.Key<Any>)
        // Encodes bytes from start inclusive to end exclusive as a Base64 string.
        138303141 -> {
            val base64 = args[0] as Base64
            val bytes = args[1] as ByteArray
            val startIndex = args[2] as Int
            val endIndex = args[3] as Int
            val mask = args[4] as Int
            // Bit 2 of the mask selects the default start of 0, and bit 4 selects the default end
            // of the array size. For a 10-byte array, mask 6 encodes bytes 0 to 10, while mask 4
            // with startIndex 3 encodes bytes 3 to 10.
            val start = if (mask and 2 != 0) 0 else startIndex
            val end = if (mask and 4 != 0) bytes.size else endIndex
            base64.encode(bytes, start, end)
        }
        138303142 -> (o as JsonArray).isEmpty
        138303143 -> {
            (o as DecimalFormat).roundingMode = args[0] as RoundingMode
            null
        }
        // Compares the strings lexicographically by UTF-16 code units. The result is negative,
        // zero or positive; for example, "a" against "b" is negative.
        138303144 -> (o as String).compareTo(args[0] as String)
        // Returns the text before the first occurrence of the delimiter.
        138303145 -> {
            val text = args[0] as String
            val delimiter = args[1] as String
            val missingDelimiterValue = args[2] as String?
            if ((args[3] as Int) and 4 != 0) {
                text.substringBefore(delimiter)
            } else {
                text.substringBefore(delimiter, missingDelimiterValue!!)
            }
        }
        138303146 -> (o as ImageView).isEnabled
        138303147 -> {
            (o as ConnectivityManager).registerDefaultNetworkCallback(args[0] as ConnectivityManager.NetworkCallback)
            null
        }
        138303148 -> {
            (o as ConnectivityManager).unregisterNetworkCallback(args[0] as ConnectivityManager.NetworkCallback)
            null
        }
        // Returns null when there is no active network. Passing null to the next entry also yields
        // null.
        138303149 -> (o as ConnectivityManager).activeNetwork
        138303150 -> (o as ConnectivityManager).getNetworkCapabilities(args[0] as Network?)
        // Checks one NetworkCapabilities constant, such as internet access, on the given
        // capabilities.
        138303151 -> (o as NetworkCapabilities).hasCapability(args[0] as Int)
        // Returns how far the current page is offset from its snapped position, as a fraction
        // between -0.5 and 0.5.
        138303152 -> (o as PagerState).currentPageOffsetFraction
        // Clamps the value into the range. For example, 1.5 with 0 and 1 gives 1.0. A minimum
        // above the maximum throws IllegalArgumentException.
        138303153 -> (args[0] as Float).coerceIn(args[1] as Float, args[2] as Float)
        // Computes start + (stop - start) * fraction, so 0, 10 and 0.25 give 2.5. Fractions
        // outside 0 to 1 extrapolate beyond the ends.
        138303154 -> lerp(args[0] as Float, args[1] as Float, args[2] as Float)
        138303155 -> lerp(args[0] as Dp, args[1] as Dp, args[2] as Float)
        // Converts Dp to pixels with the layer scope's density. For example, 16.dp at density 2.5
        // gives 40 px.
        138303156 -> with(o as GraphicsLayerScope) { (args[0] as Dp).toPx() }
        138303157 -> (o as GooglePlayServicesNotAvailableException).message
        138303158 -> {
            (o as Bundle).putParcelableArrayList(args[0] as String?, args[1] as ArrayList<Parcelable>?)
            null
        }
        // Runs the block and blocks the current thread until it finishes, then returns its result.
        138303159 -> {
            val context = args[0] as CoroutineContext?
            val block = args[1] as (suspend CoroutineScope.() -> Any?)
            // Bit 1 of the mask means no context was supplied, so the default empty context is
            // used. With the bit clear, a null context throws.
            if ((args[2] as Int) and 1 != 0) runBlocking(block = block) else runBlocking(context!!, block)
        }
        // The timeout entries take an amount and a TimeUnit, and each returns the builder for
        // chaining. A timeout of 0 means no timeout.
        138303160 -> (o as OkHttpClient.Builder).connectTimeout(args[0] as Long, args[1] as TimeUnit)
        138303161 -> (o as OkHttpClient.Builder).writeTimeout(args[0] as Long, args[1] as TimeUnit)
        138303162 -> (o as OkHttpClient.Builder).readTimeout(args[0] as Long, args[1] as TimeUnit)
        // Application interceptors run once per call. The network interceptor entry below adds
        // interceptors that run for each network request, redirects included.
        138303163 -> (o as OkHttpClient.Builder).addInterceptor(args[0] as Interceptor)
        138303164 -> (o as OkHttpClient.Builder).retryOnConnectionFailure(args[0] as Boolean)
        138303165 -> (o as OkHttpClient.Builder).addNetworkInterceptor(args[0] as Interceptor)
        138303166 -> (o as OkHttpClient.Builder).build()
        138303167 -> ScalarsConverterFactory.create()
        // Used inside an interceptor: take the request, add headers through a Request.Builder,
        // then call proceed with the rebuilt request. addHeader keeps any existing header with the
        // same name.
        138303168 -> (o as Interceptor.Chain).request()
        138303169 -> (o as Request.Builder).addHeader(args[0] as String, args[1] as String)
        138303170 -> (o as Interceptor.Chain).proceed(args[0] as Request)
        // Sets the cookie store that the client reads cookies from and saves them to.
        138303171 -> (o as OkHttpClient.Builder).cookieJar(args[0] as CookieJar)
        138303172 -> (o as Request).url
        // Converts to java.net.URL. The entries below read the host name and the full URL text.
        138303173 -> (o as HttpUrl).toUrl()
        // Membership is checked with equals, so a null element matches a null argument.
        138303174 -> (args[0] as Array<Any?>).contains(args[1])
        138303175 -> (o as HttpUrl).host
        138303176 -> (o as HttpUrl).toString()
        // Returns the pointer position in local coordinates. The next entry subtracts two offsets
        // component by component, so (5, 3) minus (2, 1) gives (3, 2).
        138303177 -> (o as PointerInputChange).position
        138303178 -> (args[0] as Offset).minus(args[1] as Offset)
        // Adds to an observable list, which notifies composables that read it. It returns true.
        138303179 -> (o as SnapshotStateList<Any?>).add(args[0])
        // Returns the decoded barcode contents as text.
        138303180 -> (o as BarcodeResult).text
        // The last entry, returning the exception's message, which can be null.
        138303181 -> (o as SecurityException).message
        else -> null
    }

    // Second call table; it has no entries.
    @JvmStatic
    @Throws(Throwable::class)
    fun emptyDispatch(o: Any?, opType: Int, args: Array<Any?>): Any? = null
}
