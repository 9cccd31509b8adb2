/*
 * Routes an integer call id, a receiver and an argument array to one concrete Android, Compose,
 * coroutine, serialization or library call, and returns that call's result. The array form of
 * dispatch switches over ids from 138302382 to 138302581. Any other id falls through to
 * dispatchNamed, which handles the small ids declared as named constants and returns null for ids
 * it does not know. The vararg dispatch, invoke, trace and the typed OpId overload convert their
 * arguments and call the array dispatch, so they share the same two when blocks. Suspending cases
 * run inside the caller's Continuation and may hand back the suspension marker instead of a value.
 */
package unnamed

import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.datastore.core.DataStore
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import androidx.viewbinding.ViewBindings

import com.telsarix.enginesdk.SDKManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.quavifen.api.Quavifen
import com.quavifen.api.Property
import com.quavifen.api.Response

import java.io.Serializable
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.CRC32

import kotlin.Pair
import kotlin.Result
import kotlin.Triple
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

import org.json.JSONObject

object CallDispatcher3 {
    // Integer values parsed from encoded strings.
    @JvmField val DECODED_INT_001: Int = StringDecoder.decodeAfterFourKeys(-1010289514, 885350989, 774438857, -198769953, byteArrayOf(), false).toInt()
    /**
     * Each initializer passes StringDecoder some int keys, an empty byte array and false, then
     * parses the returned text with String.toInt. Text that is not a plain decimal Int makes toInt
     * throw NumberFormatException. Inside this static initializer that surfaces as
     * ExceptionInInitializerError, and later accesses to the object fail with
     * NoClassDefFoundError.
     */
    @JvmField val DECODED_INT_002: Int = StringDecoder.decodeAfterFourKeys(1650757052, 609352376, -466172015, -1057088665, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_003: Int = StringDecoder.decodeAfterTwoKeys(1851961091, 1895701732, byteArrayOf(), false).toInt()
    /**
     * All the keys are Int, so the compiler cannot catch two keys written in the wrong order, or a
     * key list that belongs to a different decoder variant. Keep each line's key order and
     * byte-array position exactly as they stand.
     */
    @JvmField val DECODED_INT_004: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-1629356523, 752302787, byteArrayOf(), 1498774550, 528602763, false).toInt()
    @JvmField val DECODED_INT_005: Int = StringDecoder.decodeBetweenThreeAndOneKey(-1967824903, -10538348, -24768927, byteArrayOf(), 1539971745, false).toInt()
    @JvmField val DECODED_INT_006: Int = StringDecoder.decodeBetweenThreeAndOneKey(-1331570335, 987119509, 1763282703, byteArrayOf(), 1585012796, false).toInt()
    @JvmField val DECODED_INT_007: Int = StringDecoder.decodeBetweenOneAndOneKey(-1596438728, byteArrayOf(), -1742894968, false).toInt()
    @JvmField val DECODED_INT_008: Int = StringDecoder.decodeBetweenTwoAndOneKey(819010710, 510469184, byteArrayOf(), 1663881944, false).toInt()
    @JvmField val DECODED_INT_009: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 1826149020, -689677996, -1373626812, 951479137, false).toInt()
    @JvmField val DECODED_INT_010: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-998856686, 1178710652, byteArrayOf(), 1745242242, 1222377269, false).toInt()
    @JvmField val DECODED_INT_011: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(1778205932, 267924028, byteArrayOf(), 1209741565, -2132540326, false).toInt()
    @JvmField val DECODED_INT_012: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-1768043809, -230145128, byteArrayOf(), -1051887915, -351189451, false).toInt()
    @JvmField val DECODED_INT_013: Int = StringDecoder.decodeBetweenOneAndOneKey(867521369, byteArrayOf(), -1785333537, false).toInt()
    @JvmField val DECODED_INT_014: Int = StringDecoder.decodeBetweenOneAndThreeKeys(1564657528, byteArrayOf(), 1678524536, -1988320180, 1320366249, false).toInt()
    @JvmField val DECODED_INT_015: Int = StringDecoder.decodeBetweenTwoAndOneKey(-263350426, 1062987491, byteArrayOf(), 1581653853, false).toInt()
    @JvmField val DECODED_INT_016: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1966809773, -1616576964, false).toInt()
    @JvmField val DECODED_INT_017: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(418321391, -1958146075, byteArrayOf(), 95827164, -2076225726, false).toInt()
    @JvmField val DECODED_INT_018: Int = StringDecoder.decodeBetweenOneAndThreeKeys(548249254, byteArrayOf(), -503035303, -1891490405, -1789238512, false).toInt()
    @JvmField val DECODED_INT_019: Int = StringDecoder.decodeBetweenThreeAndOneKey(1311990101, -1414204395, 205409647, byteArrayOf(), -1778452433, false).toInt()
    @JvmField val DECODED_INT_020: Int = StringDecoder.decodeAfterThreeKeys(-1487906572, -532374609, -818053790, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_021: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -1817024707, 1875333188, -314808035, false).toInt()
    @JvmField val DECODED_INT_022: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -1990083629, 879605507, false).toInt()
    @JvmField val DECODED_INT_023: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1796159983, -2016117219, false).toInt()
    @JvmField val DECODED_INT_024: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -152961342, -123305442, false).toInt()
    @JvmField val DECODED_INT_025: Int = StringDecoder.decodeAfterTwoKeys(-187452104, -325824100, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_026: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1857839843, 216116723, 2069472472, -438117341, false).toInt()
    @JvmField val DECODED_INT_027: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1594525507, -55062999, false).toInt()
    @JvmField val DECODED_INT_028: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -1558426663, 164716731, false).toInt()
    @JvmField val DECODED_INT_029: Int = StringDecoder.decodeBetweenOneAndOneKey(1747195834, byteArrayOf(), -789185479, false).toInt()
    @JvmField val DECODED_INT_030: Int = StringDecoder.decodeBetweenOneAndTwoKeys(-413234950, byteArrayOf(), 707541228, -1495308300, false).toInt()
    @JvmField val DECODED_INT_031: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 1972015595, 1741211410, -61919438, -1487888752, false).toInt()
    @JvmField val DECODED_INT_032: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 626364906, -1780903607, false).toInt()
    @JvmField val DECODED_INT_033: Int = StringDecoder.decodeBetweenOneAndTwoKeys(850920960, byteArrayOf(), 886183003, -1436176384, false).toInt()
    @JvmField val DECODED_INT_034: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -1119550390, -959033926, false).toInt()
    @JvmField val DECODED_INT_035: Int = StringDecoder.decodeBetweenThreeAndOneKey(-236527677, 1462071993, -1314391373, byteArrayOf(), -650257717, false).toInt()
    @JvmField val DECODED_INT_036: Int = StringDecoder.decodeAfterTwoKeys(1295961437, 279971266, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_037: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 1570946591, 1193994117, 160267350, 412141849, false).toInt()
    @JvmField val DECODED_INT_038: Int = StringDecoder.decodeBetweenThreeAndOneKey(-1475318064, -772143820, 911721190, byteArrayOf(), 1670836567, false).toInt()
    @JvmField val DECODED_INT_039: Int = StringDecoder.decodeAfterThreeKeys(-1833022208, -1687638821, 88843180, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_040: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-1740413734, byteArrayOf(), 378063200, 1736241424, 264584126, false).toInt()
    @JvmField val DECODED_INT_041: Int = StringDecoder.decodeBetweenOneAndOneKey(-1175282743, byteArrayOf(), 2018880832, false).toInt()
    @JvmField val DECODED_INT_042: Int = StringDecoder.decodeBetweenOneAndTwoKeys(861328908, byteArrayOf(), -1416011323, -1783380818, false).toInt()
    @JvmField val DECODED_INT_043: Int = StringDecoder.decodeAfterFourKeys(-1986561827, -1215857895, -195159649, 576633158, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_044: Int = StringDecoder.decodeBetweenOneAndTwoKeys(210429641, byteArrayOf(), 377764718, 500214900, false).toInt()
    @JvmField val DECODED_INT_045: Int = StringDecoder.decodeAfterTwoKeys(1516077762, 851056842, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_046: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-909828550, 112018162, byteArrayOf(), -1009913214, -8242997, false).toInt()
    @JvmField val DECODED_INT_047: Int = StringDecoder.decodeBetweenOneAndOneKey(-762304469, byteArrayOf(), 1010114967, false).toInt()
    @JvmField val DECODED_INT_048: Int = StringDecoder.decodeBetweenTwoAndOneKey(1224155736, -1119064808, byteArrayOf(), -327217965, false).toInt()
    @JvmField val DECODED_INT_049: Int = StringDecoder.decodeBetweenOneAndThreeKeys(2022351122, byteArrayOf(), -725454899, -1873899934, 335705977, false).toInt()
    /**
     * None of these initializers reads another field, so moving a line changes only the order in
     * which the decoder calls run, not which inputs each one receives.
     */
    @JvmField val DECODED_INT_050: Int = StringDecoder.decodeAfterTwoKeys(2090636596, 316524706, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_051: Int = StringDecoder.decodeBetweenThreeAndOneKey(778726157, -1086525769, 1247363210, byteArrayOf(), -310233186, false).toInt()
    @JvmField val DECODED_INT_052: Int = StringDecoder.decodeAfterThreeKeys(-1057667290, 1356252783, -1377922990, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_053: Int = StringDecoder.decodeBetweenTwoAndOneKey(-1546447580, -817685492, byteArrayOf(), -1610066959, false).toInt()
    @JvmField val DECODED_INT_054: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 690522566, -467228260, false).toInt()
    @JvmField val DECODED_INT_055: Int = StringDecoder.decodeBetweenTwoAndOneKey(1715860099, -1223236994, byteArrayOf(), -1123326192, false).toInt()
    @JvmField val DECODED_INT_056: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 910417849, -390985759, false).toInt()
    @JvmField val DECODED_INT_057: Int = StringDecoder.decodeAfterTwoKeys(-1346466643, -652178605, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_058: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -717774957, -1787100456, 1742332388, false).toInt()
    @JvmField val DECODED_INT_059: Int = StringDecoder.decodeAfterFourKeys(-339553348, -850106217, 1643117526, -680400166, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_060: Int = StringDecoder.decodeAfterTwoKeys(475062761, 1067567817, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_061: Int = StringDecoder.decodeAfterFourKeys(-1279844403, 45530999, 197661800, -266542667, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_062: Int = StringDecoder.decodeAfterThreeKeys(-2014591174, 375666102, -365053314, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_063: Int = StringDecoder.decodeBetweenOneAndTwoKeys(19247305, byteArrayOf(), 1188899756, -1709575414, false).toInt()
    @JvmField val DECODED_INT_064: Int = StringDecoder.decodeAfterTwoKeys(-1459444672, -177052262, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_065: Int = StringDecoder.decodeAfterFourKeys(344800041, 895969989, -2021758237, -1353583672, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_066: Int = StringDecoder.decodeAfterTwoKeys(-1537192252, -582366556, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_067: Int = StringDecoder.decodeAfterThreeKeys(-1897825526, 121082813, 1219132822, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_068: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -1971735567, -1828459894, 1404816824, false).toInt()
    @JvmField val DECODED_INT_069: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -1131968270, 419293573, -1041934122, false).toInt()
    @JvmField val DECODED_INT_070: Int = StringDecoder.decodeBetweenOneAndOneKey(-1441206245, byteArrayOf(), -334973033, false).toInt()
    @JvmField val DECODED_INT_071: Int = StringDecoder.decodeAfterFourKeys(-1465930580, -109642803, -415746588, 799943700, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_072: Int = StringDecoder.decodeBetweenOneAndThreeKeys(723116971, byteArrayOf(), 155503944, -647239798, -623545062, false).toInt()
    @JvmField val DECODED_INT_073: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -579758932, 1016393534, 1203730329, -2081182389, false).toInt()
    @JvmField val DECODED_INT_074: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 1549009753, -275724287, 241375753, -1298914412, false).toInt()
    @JvmField val DECODED_INT_075: Int = StringDecoder.decodeAfterFourKeys(-1497451569, 908230855, 575186762, 1333219285, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_076: Int = StringDecoder.decodeAfterFourKeys(-1993687419, 1795008405, -231832203, 1308576620, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_077: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -424280862, -591506837, 2053830002, false).toInt()
    @JvmField val DECODED_INT_078: Int = StringDecoder.decodeBetweenTwoAndOneKey(-399995289, 2057561835, byteArrayOf(), -1600574271, false).toInt()
    @JvmField val DECODED_INT_079: Int = StringDecoder.decodeBetweenTwoAndOneKey(693238891, 414310993, byteArrayOf(), 936665266, false).toInt()
    @JvmField val DECODED_INT_080: Int = StringDecoder.decodeAfterTwoKeys(-2076226303, 1479664514, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_081: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-1851865130, -643544485, byteArrayOf(), 1088988721, 889782669, false).toInt()
    @JvmField val DECODED_INT_082: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 646794028, -465075267, 1665438883, false).toInt()
    @JvmField val DECODED_INT_083: Int = StringDecoder.decodeAfterTwoKeys(1068514009, 2044241913, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_084: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -299054287, 1354771727, false).toInt()
    @JvmField val DECODED_INT_085: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 1372253692, 2125112927, 1616545233, false).toInt()
    @JvmField val DECODED_INT_086: Int = StringDecoder.decodeBetweenOneAndTwoKeys(273736158, byteArrayOf(), 1537558509, -2096061860, false).toInt()
    @JvmField val DECODED_INT_087: Int = StringDecoder.decodeBetweenTwoAndOneKey(1430969740, 1060298119, byteArrayOf(), 1339372586, false).toInt()
    @JvmField val DECODED_INT_088: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(619428053, 475316865, byteArrayOf(), 1088856220, 385948324, false).toInt()
    @JvmField val DECODED_INT_089: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-1219995605, byteArrayOf(), 106095472, -1835630367, 1390568673, false).toInt()
    @JvmField val DECODED_INT_090: Int = StringDecoder.decodeBetweenOneAndOneKey(-1872405586, byteArrayOf(), 6436242, false).toInt()
    @JvmField val DECODED_INT_091: Int = StringDecoder.decodeBetweenOneAndTwoKeys(1039472231, byteArrayOf(), -423043432, -904030198, false).toInt()
    @JvmField val DECODED_INT_092: Int = StringDecoder.decodeBetweenOneAndOneKey(2040840625, byteArrayOf(), 441042261, false).toInt()
    @JvmField val DECODED_INT_093: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 245740214, 1604110002, false).toInt()
    @JvmField val DECODED_INT_094: Int = StringDecoder.decodeAfterTwoKeys(1184811322, -1703153236, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_095: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -198902142, -799597794, false).toInt()
    @JvmField val DECODED_INT_096: Int = StringDecoder.decodeBetweenOneAndTwoKeys(657560004, byteArrayOf(), 936693390, -1992183254, false).toInt()
    @JvmField val DECODED_INT_097: Int = StringDecoder.decodeBetweenOneAndThreeKeys(544852195, byteArrayOf(), 2133572844, -1140841665, 555302222, false).toInt()
    @JvmField val DECODED_INT_098: Int = StringDecoder.decodeAfterFourKeys(280177479, 920607168, 365495084, -1873129608, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_099: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-1696921829, 1554552168, byteArrayOf(), 1456441479, 905173112, false).toInt()
    @JvmField val DECODED_INT_100: Int = StringDecoder.decodeAfterThreeKeys(-1195797524, 1389375448, -1650198053, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_101: Int = StringDecoder.decodeBetweenThreeAndOneKey(-2033800036, -1218856313, -1301247708, byteArrayOf(), -1832467105, false).toInt()
    @JvmField val DECODED_INT_102: Int = StringDecoder.decodeBetweenOneAndOneKey(-1288995722, byteArrayOf(), 634573982, false).toInt()
    @JvmField val DECODED_INT_103: Int = StringDecoder.decodeAfterFourKeys(-1718079777, -1998845904, 1858958473, -825097293, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_104: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(1946103116, -543256800, byteArrayOf(), -729939275, 1625127304, false).toInt()
    @JvmField val DECODED_INT_105: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-1722569125, -2094293170, byteArrayOf(), 1074573799, -2124107923, false).toInt()
    @JvmField val DECODED_INT_106: Int = StringDecoder.decodeBetweenTwoAndOneKey(-244548720, 888206587, byteArrayOf(), -709907212, false).toInt()
    @JvmField val DECODED_INT_107: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -2119986982, -1545610192, 826326667, -389528461, false).toInt()
    @JvmField val DECODED_INT_108: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 2061651905, 1607289362, false).toInt()
    @JvmField val DECODED_INT_109: Int = StringDecoder.decodeBetweenOneAndThreeKeys(1391611361, byteArrayOf(), -1476182286, -749952509, -2142783944, false).toInt()
    @JvmField val DECODED_INT_110: Int = StringDecoder.decodeAfterFourKeys(1430109531, 539804395, 1797652415, -1680942104, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_111: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 1123129671, -1411612197, -92918046, false).toInt()
    @JvmField val DECODED_INT_112: Int = StringDecoder.decodeBetweenTwoAndOneKey(-1888031751, -1318051271, byteArrayOf(), 479758977, false).toInt()
    @JvmField val DECODED_INT_113: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-199051201, byteArrayOf(), -568246278, -1522967054, -2015446507, false).toInt()
    @JvmField val DECODED_INT_114: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 746223009, 1246997423, false).toInt()
    @JvmField val DECODED_INT_115: Int = StringDecoder.decodeAfterFourKeys(-1112366846, 378581153, 810429301, -962359821, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_116: Int = StringDecoder.decodeBetweenOneAndTwoKeys(852230493, byteArrayOf(), -597834538, 537149821, false).toInt()
    @JvmField val DECODED_INT_117: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 645776097, -237274617, -1369788852, 1196587861, false).toInt()
    @JvmField val DECODED_INT_118: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-1056184920, 2093452021, byteArrayOf(), -1526146895, -662642544, false).toInt()
    @JvmField val DECODED_INT_119: Int = StringDecoder.decodeBetweenOneAndOneKey(1601724563, byteArrayOf(), 254121786, false).toInt()
    @JvmField val DECODED_INT_120: Int = StringDecoder.decodeBetweenOneAndThreeKeys(1952405800, byteArrayOf(), 1256571150, -339700432, -450256455, false).toInt()
    @JvmField val DECODED_INT_121: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1076243099, 1216835977, false).toInt()
    @JvmField val DECODED_INT_122: Int = StringDecoder.decodeBetweenTwoAndOneKey(1999264955, 360186013, byteArrayOf(), 506706099, false).toInt()
    @JvmField val DECODED_INT_123: Int = StringDecoder.decodeBetweenOneAndOneKey(-596338073, byteArrayOf(), 1230498539, false).toInt()
    @JvmField val DECODED_INT_124: Int = StringDecoder.decodeBetweenOneAndTwoKeys(-816169732, byteArrayOf(), -162823473, -431474164, false).toInt()
    @JvmField val DECODED_INT_125: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(1108328713, 637517642, byteArrayOf(), -666280523, -1806461750, false).toInt()
    @JvmField val DECODED_INT_126: Int = StringDecoder.decodeBetweenOneAndThreeKeys(1962710804, byteArrayOf(), 18681688, 399085589, -278286379, false).toInt()
    @JvmField val DECODED_INT_127: Int = StringDecoder.decodeAfterFourKeys(176535425, 446282292, 962518416, 1325251887, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_128: Int = StringDecoder.decodeBetweenTwoAndOneKey(-70926077, 1871291867, byteArrayOf(), 2140867037, false).toInt()
    @JvmField val DECODED_INT_129: Int = StringDecoder.decodeBetweenOneAndOneKey(-660506251, byteArrayOf(), -958694994, false).toInt()
    @JvmField val DECODED_INT_130: Int = StringDecoder.decodeBetweenOneAndThreeKeys(1150904645, byteArrayOf(), 801552780, -861031393, 303004015, false).toInt()
    @JvmField val DECODED_INT_131: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 1462603387, 563588765, 2044521894, false).toInt()
    @JvmField val DECODED_INT_132: Int = StringDecoder.decodeBetweenOneAndTwoKeys(1172070469, byteArrayOf(), -767832519, 2070802684, false).toInt()
    @JvmField val DECODED_INT_133: Int = StringDecoder.decodeBetweenOneAndOneKey(-1804858785, byteArrayOf(), -1723494066, false).toInt()
    @JvmField val DECODED_INT_134: Int = StringDecoder.decodeBetweenTwoAndOneKey(1287463704, 1173328292, byteArrayOf(), -479536317, false).toInt()
    @JvmField val DECODED_INT_135: Int = StringDecoder.decodeAfterTwoKeys(1588931984, 460682604, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_136: Int = StringDecoder.decodeBetweenOneAndOneKey(-1459675245, byteArrayOf(), 1335952807, false).toInt()
    @JvmField val DECODED_INT_137: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -879444501, 2005948179, 1439301814, 518064644, false).toInt()
    @JvmField val DECODED_INT_138: Int = StringDecoder.decodeAfterFourKeys(595150585, 1993823160, -68390808, 1813655013, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_139: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1298235889, 1073957232, false).toInt()
    @JvmField val DECODED_INT_140: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 639012837, 720402993, false).toInt()
    @JvmField val DECODED_INT_141: Int = StringDecoder.decodeBetweenThreeAndOneKey(2010996424, -119678951, 2126664402, byteArrayOf(), -1905393766, false).toInt()
    @JvmField val DECODED_INT_142: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(1285044908, 1856715631, byteArrayOf(), 1920532468, -2065697806, false).toInt()
    @JvmField val DECODED_INT_143: Int = StringDecoder.decodeBetweenOneAndThreeKeys(918313092, byteArrayOf(), -1432030422, 1158320299, 473995819, false).toInt()
    @JvmField val DECODED_INT_144: Int = StringDecoder.decodeBetweenTwoAndOneKey(1699914323, 494530458, byteArrayOf(), -517890210, false).toInt()
    @JvmField val DECODED_INT_145: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 1250877110, 838439982, -1944540055, false).toInt()
    @JvmField val DECODED_INT_146: Int = StringDecoder.decodeAfterThreeKeys(1003349384, -655251983, 1611091741, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_147: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -2109289397, 170880423, -1180110621, false).toInt()
    @JvmField val DECODED_INT_148: Int = StringDecoder.decodeAfterTwoKeys(1699194084, 710142505, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_149: Int = StringDecoder.decodeAfterFourKeys(1907547002, 1843792234, 1158670480, 627081749, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_150: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(531597730, 1369424860, byteArrayOf(), -332221753, -394950061, false).toInt()
    @JvmField val DECODED_INT_151: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 1927504951, -1397133200, 695305775, false).toInt()
    @JvmField val DECODED_INT_152: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1244434610, -541956970, false).toInt()
    @JvmField val DECODED_INT_153: Int = StringDecoder.decodeBetweenTwoAndOneKey(1577426635, 1198976785, byteArrayOf(), 991661632, false).toInt()
    @JvmField val DECODED_INT_154: Int = StringDecoder.decodeBetweenThreeAndOneKey(979511533, 1282621217, 1507655021, byteArrayOf(), 882511334, false).toInt()
    @JvmField val DECODED_INT_155: Int = StringDecoder.decodeBetweenTwoAndOneKey(1027919998, -509673697, byteArrayOf(), 526590736, false).toInt()
    @JvmField val DECODED_INT_156: Int = StringDecoder.decodeAfterThreeKeys(-1561821164, 1746992966, 1425989135, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_157: Int = StringDecoder.decodeBetweenOneAndOneKey(-1641917325, byteArrayOf(), 1228557456, false).toInt()
    @JvmField val DECODED_INT_158: Int = StringDecoder.decodeBetweenOneAndOneKey(598312034, byteArrayOf(), -202158104, false).toInt()
    @JvmField val DECODED_INT_159: Int = StringDecoder.decodeBetweenOneAndOneKey(-535694188, byteArrayOf(), -1893915125, false).toInt()
    @JvmField val DECODED_INT_160: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -126271656, -2144214612, 1318126019, false).toInt()
    @JvmField val DECODED_INT_161: Int = StringDecoder.decodeBetweenOneAndTwoKeys(-1427816311, byteArrayOf(), -716417265, -613127509, false).toInt()
    @JvmField val DECODED_INT_162: Int = StringDecoder.decodeAfterThreeKeys(1328434091, 1356213093, 1038962557, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_163: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -2013975973, -1939608803, 1086950883, 2091095082, false).toInt()
    @JvmField val DECODED_INT_164: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1634175268, -914329835, 2003513599, 106804281, false).toInt()
    @JvmField val DECODED_INT_165: Int = StringDecoder.decodeBetweenOneAndTwoKeys(447724085, byteArrayOf(), -1584886761, 124850535, false).toInt()
    @JvmField val DECODED_INT_166: Int = StringDecoder.decodeAfterThreeKeys(-578919964, 296733812, 1410249156, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_167: Int = StringDecoder.decodeAfterFourKeys(53332186, 1003009236, 1913772196, 1446435217, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_168: Int = StringDecoder.decodeBetweenThreeAndOneKey(754398299, -769735653, -559119595, byteArrayOf(), -1273075554, false).toInt()
    @JvmField val DECODED_INT_169: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(291694032, -1981081595, byteArrayOf(), 456773670, -1545124316, false).toInt()
    @JvmField val DECODED_INT_170: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -1938035051, 783436446, false).toInt()
    @JvmField val DECODED_INT_171: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-514998293, byteArrayOf(), -102672506, 115111048, -2122402728, false).toInt()
    @JvmField val DECODED_INT_172: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-1278616553, -2056773513, byteArrayOf(), -1093922137, -1072738052, false).toInt()
    @JvmField val DECODED_INT_173: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -1163080714, -1581438591, false).toInt()
    @JvmField val DECODED_INT_174: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-169269764, byteArrayOf(), -1829832956, 1108122122, 1881703055, false).toInt()
    @JvmField val DECODED_INT_175: Int = StringDecoder.decodeAfterFourKeys(1737421239, 2077417673, -2066987109, 87420555, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_176: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 1959122571, 137044388, 1786596376, -2142470283, false).toInt()
    @JvmField val DECODED_INT_177: Int = StringDecoder.decodeAfterTwoKeys(889375575, -1251793941, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_178: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -2041468381, 1244983149, -1864314758, false).toInt()
    @JvmField val DECODED_INT_179: Int = StringDecoder.decodeAfterTwoKeys(1691404539, 1801116812, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_180: Int = StringDecoder.decodeAfterThreeKeys(922942834, 1237370407, 1919325331, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_181: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -2121360613, -1269002565, 1624893408, -993688394, false).toInt()
    @JvmField val DECODED_INT_182: Int = StringDecoder.decodeBetweenThreeAndOneKey(-2065675050, 1461908286, -856431212, byteArrayOf(), -57751181, false).toInt()
    @JvmField val DECODED_INT_183: Int = StringDecoder.decodeBetweenOneAndOneKey(829923098, byteArrayOf(), 1853308576, false).toInt()
    @JvmField val DECODED_INT_184: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 2027396785, 13641658, false).toInt()
    @JvmField val DECODED_INT_185: Int = StringDecoder.decodeAfterThreeKeys(-1237427629, 1570703329, 1892171478, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_186: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(1388917186, 1681292444, byteArrayOf(), -184747459, -540851021, false).toInt()
    @JvmField val DECODED_INT_187: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -1351474032, 288790835, 502035694, false).toInt()
    @JvmField val DECODED_INT_188: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1699141022, 784899487, false).toInt()
    @JvmField val DECODED_INT_189: Int = StringDecoder.decodeBetweenOneAndTwoKeys(-778422832, byteArrayOf(), -178214615, 293987580, false).toInt()
    @JvmField val DECODED_INT_190: Int = StringDecoder.decodeAfterThreeKeys(1490647026, -933185176, 1450398157, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_191: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-1590063236, byteArrayOf(), 1943079792, 1483265373, 188281271, false).toInt()
    @JvmField val DECODED_INT_192: Int = StringDecoder.decodeAfterFourKeys(810966140, -176456260, 460517190, 1990252420, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_193: Int = StringDecoder.decodeAfterFourKeys(-1971811389, 1831831433, 1031560606, -588741749, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_194: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 956316328, -824693731, false).toInt()
    @JvmField val DECODED_INT_195: Int = StringDecoder.decodeBetweenOneAndTwoKeys(1628912341, byteArrayOf(), 205354214, -1692314799, false).toInt()
    @JvmField val DECODED_INT_196: Int = StringDecoder.decodeBetweenOneAndThreeKeys(578337994, byteArrayOf(), -1950760982, 636711776, 303075315, false).toInt()
    @JvmField val DECODED_INT_197: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 336073820, -2020094648, 1553882078, false).toInt()
    @JvmField val DECODED_INT_198: Int = StringDecoder.decodeBetweenThreeAndOneKey(1976920593, -2106217454, 304584647, byteArrayOf(), 827050274, false).toInt()
    @JvmField val DECODED_INT_199: Int = StringDecoder.decodeAfterThreeKeys(1238786864, 1861649739, -10640161, byteArrayOf(), false).toInt()
    /**
     * This is the last field initializer. Anything added below it adds to the work done on the
     * first use of any dispatch method, because all of it runs before that first call returns.
     */
    @JvmField val DECODED_INT_200: Int = StringDecoder.decodeAfterFourKeys(1682168734, -461922453, -835212448, 477400855, byteArrayOf(), false).toInt()

    /** Performs the call selected by [code] on [receiver] with [args]; calls without a result return null. */
    @JvmStatic
    @Throws(Throwable::class)
    @Suppress("UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun dispatch(receiver: Any?, code: Int, args: Array<Any?>): Any? {
        // Each branch casts the receiver or an argument to the type it needs. A wrong type throws
        // ClassCastException, and an args array that is too short throws
        // ArrayIndexOutOfBoundsException; both propagate to the caller. Branches that wrap a Unit
        // call end in an explicit null, so the caller gets null rather than Unit.
        return when (code) {
            // setViewTreeLifecycleOwner is an extension function, so the view comes from args[0]
            // and receiver is ignored. Extension and static calls throughout this when take their
            // subject from args[0]; member calls use receiver.
            138302382 -> { (args[0] as View).setViewTreeLifecycleOwner(args[1] as LifecycleOwner); null }
            138302383 -> { (args[0] as View).setViewTreeSavedStateRegistryOwner(args[1] as SavedStateRegistryOwner); null }
            // The cases from 138302384 to 138302387 cast the receiver to FrameLayout, not View. A
            // receiver of any other View type throws ClassCastException here, even though
            // setLayoutParams, setBackground and setFocusable exist on View.
            138302384 -> { (receiver as FrameLayout).setLayoutParams(args[0] as android.view.ViewGroup.LayoutParams); null }
            138302385 -> { (receiver as FrameLayout).setBackground(args[0] as Drawable); null }
            138302386 -> { (receiver as FrameLayout).setFocusable(args[0] as Boolean); null }
            138302387 -> { (receiver as FrameLayout).addView(args[0] as View); null }
            // The Int is unboxed from args[0] and should be one of View.VISIBLE (0),
            // View.INVISIBLE (4) or View.GONE (8). Case 138302459 reads the same value back.
            138302388 -> { (receiver as View).setVisibility(args[0] as Int); null }
            // Reads the current value of a Compose IntState. Calling it from a composition or
            // snapshot observer registers that read for recomposition.
            138302389 -> (receiver as androidx.compose.runtime.IntState).intValue
            138302390 -> { (args[0] as androidx.compose.ui.semantics.SemanticsPropertyReceiver).contentDescription = args[1] as String; null }
            // The receiver must be the Role.Companion object itself. The result is the Tab role,
            // which the caller typically sets on a semantics receiver; case 138302545 yields Image
            // in the same way.
            138302391 -> (receiver as androidx.compose.ui.semantics.Role.Companion).Tab
            // Returns the node's measured size as an IntSize value class, boxed to Any?. Case
            // 138302393 takes exactly that boxed IntSize back in args[0] to read its width.
            138302392 -> (receiver as androidx.compose.ui.layout.LayoutCoordinates).size
            138302393 -> (args[0] as androidx.compose.ui.unit.IntSize).width
            138302394 -> { (args[0] as androidx.compose.ui.semantics.SemanticsPropertyReceiver).isTraversalGroup = args[1] as Boolean; null }
            // True for an empty sequence and for one made only of whitespace. For example, "" and
            // "  " both give true, while " a " gives false.
            138302395 -> (args[0] as CharSequence).isBlank()
            138302396 -> (receiver as kotlinx.collections.immutable.PersistentList<Any?>).contains(args[0])
            // Throws NoSuchElementException when the iterable is empty. Mixing element types, such
            // as Int and String, makes compareTo throw ClassCastException. Case 138302398 behaves
            // the same way for max.
            138302397 -> (args[0] as Iterable<Comparable<Any>>).min()
            138302398 -> (args[0] as Iterable<Comparable<Any>>).max()
            // Returns the index of the first element equal to args[0], or -1 when no element
            // matches.
            138302399 -> (receiver as kotlinx.collections.immutable.PersistentList<Any?>).indexOf(args[0])
            // Returns a Compose geometry Rect in root-layout pixels. Cases 138302402, 138302404,
            // 138302405 and 138302407 read left, top, width and height from that Rect as Floats.
            138302400 -> (args[0] as androidx.compose.ui.layout.LayoutCoordinates).boundsInRoot()
            138302401 -> (receiver as Bitmap).getWidth()
            138302402 -> (receiver as Rect).left
            138302403 -> (receiver as Bitmap).getHeight()
            138302404 -> (receiver as Rect).top
            138302405 -> (receiver as Rect).width
            // Plain Int minimum. For example, min(1200, 1080) = 1080, which can keep a crop width
            // inside a bitmap's width before case 138302408 is called.
            138302406 -> Math.min(args[0] as Int, args[1] as Int)
            138302407 -> (receiver as Rect).height
            // Copies the sub-rectangle at (x, y) of the given width and height from the source
            // bitmap. It throws IllegalArgumentException when the rectangle reaches outside the
            // source, or when width or height is not positive. For example, x 100 plus width 1000
            // on a 1080-wide bitmap fails.
            138302408 -> Bitmap.createBitmap(args[0] as Bitmap, args[1] as Int, args[2] as Int, args[3] as Int, args[4] as Int)
            // Releases the bitmap's pixel memory. Drawing or cropping that bitmap afterwards
            // throws, so this call must come after every use of it.
            138302409 -> { (receiver as Bitmap).recycle(); null }
            138302410 -> (receiver as Pair<*, *>).second
            138302411 -> (receiver as ArrayList<*>).isEmpty()
            // Returns a Calendar set to the current time in the default time zone and locale. Case
            // 138302525 is the variant with an explicit zone.
            138302412 -> Calendar.getInstance()
            // Adds a signed amount to the field numbered by args[0], with carries across month and
            // year boundaries. For example, adding -7 days to the 3rd of a month lands in the
            // previous month.
            138302413 -> { (receiver as Calendar).add(args[0] as Int, args[1] as Int); null }
            138302414 -> (receiver as Calendar).getTime()
            // The end index is exclusive. For example, "abcdef".substring(1, 4) gives "bcd". An
            // index below 0, above the length, or a start greater than the end throws
            // StringIndexOutOfBoundsException.
            138302415 -> (receiver as String).substring(args[0] as Int, args[1] as Int)
            // Parses base-10 text: "007" gives 7 and "-12" gives -12. Blank text, "1.5" or a value
            // outside the Int range throws NumberFormatException.
            138302416 -> Integer.parseInt(args[0] as String)
            // args[1] must be an Array that is spread as the format arguments for the string
            // resource named by args[0]. Passing null instead of an empty array fails the cast.
            138302417 -> (receiver as android.app.Application).getString(args[0] as Int, *(args[1] as Array<Any?>))
            138302418 -> (receiver as Date).getTime()
            // The last argument is ignoreCase. For example, replace("Hello hello", "hello", "x",
            // true) gives "x x", and with false gives "Hello x".
            138302419 -> (args[0] as String).replace(args[1] as String, args[2] as String, args[3] as Boolean)
            138302420 -> (args[0] as String).startsWith(args[1] as String, args[2] as Boolean)
            // Returns null for a Uri without path segments. For a path such as /a/b/c.jpg it
            // returns "c.jpg".
            138302421 -> (receiver as android.net.Uri).getLastPathSegment()
            138302422 -> (receiver as android.content.Context).getContentResolver()
            138302423 -> (receiver as android.net.Uri).getPath()
            138302424 -> System.currentTimeMillis()
            // Returns args[0] unchanged after checking that it is a boxed Float. A Double or Int
            // in that slot throws ClassCastException; there is no numeric conversion. Cases
            // 138302474 and 138302497 do the same for Byte and Long.
            138302425 -> args[0] as Float
            // Converts any Number to Float, so an Int 3 becomes 3.0f and a Long beyond 2^24 can
            // lose precision.
            138302426 -> (receiver as Number).toFloat()
            // Replaces the matrix with a rotation of args[0] degrees about the origin. That matrix
            // is meant for case 138302428, where the rotated bitmap is re-anchored to its new
            // bounds.
            138302427 -> { (receiver as Matrix).setRotate(args[0] as Float); null }
            // Copies a region of the bitmap through the matrix; the Boolean turns on bilinear
            // filtering. For example, a 400x300 source rotated by 90 degrees yields a 300x400
            // bitmap.
            138302428 -> Bitmap.createBitmap(args[0] as Bitmap, args[1] as Int, args[2] as Int, args[3] as Int, args[4] as Int, args[5] as Matrix, (args[6] as Boolean))
            // Lowercases using the given locale's rules. For example, under a Turkish locale "I"
            // becomes a dotless "ı", so the Locale argument affects comparisons made on the
            // result.
            138302429 -> (receiver as String).lowercase(args[0] as Locale)
            138302430 -> (args[0] as CharSequence).contains(args[1] as CharSequence, (args[2] as Boolean))
            // Result is an inline class, so the boxed Result object arrives in args[0]. This and
            // case 138302558 read its failure and success flags.
            138302431 -> (args[0] as Result<*>).isFailure
            // Uses the single-argument Html.fromHtml, which is why DEPRECATION is suppressed on
            // this method. It returns a Spanned with the markup turned into spans.
            138302432 -> Html.fromHtml(args[0] as String)
            // Throws NullPointerException for a null receiver, unlike the toStringOp and
            // toStringCode cases in dispatchNamed, which return "null".
            138302433 -> receiver!!.toString()
            // args[1] holds Base64 flags, where 0 is Base64.DEFAULT. Malformed input throws
            // IllegalArgumentException. The bytes can then go to case 138302435 to decode an
            // image.
            138302434 -> Base64.decode(args[0] as String, args[1] as Int)
            // Decodes args[2] bytes starting at offset args[1]. It returns null rather than
            // throwing when the bytes are not a supported image format.
            138302435 -> BitmapFactory.decodeByteArray(args[0] as ByteArray, args[1] as Int, args[2] as Int)
            138302436 -> (receiver as android.content.Intent).getAction()
            // The setter cases from 138302438 to 138302442 each cast their receiver to Property
            // and return null. Whatever Property the caller passes is mutated in place, so the
            // caller must keep that instance.
            138302437 -> Property.getDefaultInstance()
            138302438 -> { (receiver as Property).setProtocol(args[0] as String); null }
            138302439 -> { (receiver as Property).setHost(args[0] as String); null }
            138302440 -> { (receiver as Property).setPort(args[0] as Int); null }
            138302441 -> { (receiver as Property).setTimeout(args[0] as Int); null }
            138302442 -> { (receiver as Property).setRetry(args[0] as Int); null }
            // A static call: both receiver and args are ignored.
            138302443 -> { Quavifen.END(); null }
            138302444 -> (receiver as Quavifen).getResponse()
            138302445 -> (receiver as Response).getCode()
            138302446 -> (receiver as com.quavifen.api.Quavifen.EvnetCode).isContinue()
            138302447 -> (receiver as com.quavifen.api.Quavifen.EvnetCode).isBlocking()
            138302448 -> (receiver as com.quavifen.api.Quavifen.EvnetCode).isStop()
            138302449 -> { (receiver as OnBackPressedCallback).handleOnBackPressed(); null }
            // Current scroll offset in pixels. It lies between 0 and the maxValue returned by case
            // 138302457.
            138302450 -> (receiver as ScrollState).value
            // bit 1 of args[2] marks the base Json as left at its default
            138302451 -> Json(if (((args[2] as Int) and 1) != 0) Json.Default else args[0] as Json, args[1] as JsonBuilder.() -> Unit)
            // Reads the serializers module from any StringFormat, such as the Json built by case
            // 138302451.
            138302452 -> (receiver as StringFormat).serializersModule
            // The serializer in args[0] is cast with its type parameter erased. A value in args[1]
            // of the wrong type fails inside the serializer, not at this cast.
            138302453 -> (receiver as StringFormat).encodeToString(args[0] as SerializationStrategy<Any?>, args[1])
            138302454 -> { (receiver as android.os.Bundle).putString(args[0] as String, args[1] as String); null }
            138302455 -> (receiver as Job).isActive
            138302456 -> { (receiver as android.os.Bundle).putBoolean(args[0] as String, (args[1] as Boolean)); null }
            138302457 -> (receiver as ScrollState).maxValue
            // Example: args[4] = 2 scrolls to args[1] with the default animation spec and ignores
            // args[2]. args[4] = 0 requires args[2] to be an AnimationSpec<Float>.
            138302458 -> {
                // bit 2 of args[4] marks the animation spec as left at its default
                val scroll: suspend () -> Any? = {
                    if (((args[4] as Int) and 2) != 0) (args[0] as ScrollState).animateScrollTo(args[1] as Int)
                    else (args[0] as ScrollState).animateScrollTo(args[1] as Int, args[2] as AnimationSpec<Float>)
                }
                // Runs the lambda on the caller's Continuation without dispatching. The result is
                // either the lambda's value or COROUTINE_SUSPENDED, and in the second case
                // completion arrives later through args[3].
                scroll.startCoroutineUninterceptedOrReturn(args[3] as Continuation<Any?>)
            }
            // Returns the View's own visibility flag, not whether its parents are shown.
            138302459 -> (receiver as View).getVisibility()
            138302460 -> (receiver as android.app.Application).getApplicationContext()
            // Drops the first args[1] characters. For example, "abcdef".drop(2) gives "cdef", and
            // a count above the length gives "". A negative count throws IllegalArgumentException.
            138302461 -> (args[0] as String).drop(args[1] as Int)
            // Returns a new list, so changes made through cases 138302463, 138302572 or 138302573
            // on it do not reach the source collection.
            138302462 -> (args[0] as Collection<*>).toMutableList()
            // Returns the element that was previously at the index. An index outside 0 until size
            // throws IndexOutOfBoundsException.
            138302463 -> (receiver as MutableList<Any?>).set((args[0] as Int), args[1])
            // Cases 138302464 and 138302465 read the result code and the nullable Intent from an
            // activity result.
            138302464 -> (receiver as androidx.activity.result.ActivityResult).resultCode
            138302465 -> (receiver as androidx.activity.result.ActivityResult).data
            // args[2] is the expected Class. IntentCompat returns null when the extra is missing
            // or of another type.
            138302466 -> IntentCompat.getSerializableExtra(args[0] as android.content.Intent, args[1] as String, args[2] as Class<Serializable>)
            // Color is a value class over ULong, so the packed Long from the caller is rewrapped
            // before use. Cases 138302468 and 138302469 apply hashCode and equality to the same
            // packed value.
            138302467 -> Color((args[0] as Long).toULong()).toString()
            138302468 -> Color((args[0] as Long).toULong()).hashCode()
            // Two packed Longs are equal as Colors only when all their bits match, so the same
            // shade stored in different color spaces compares unequal.
            138302469 -> Color((args[0] as Long).toULong()) == Color((args[1] as Long).toULong())
            // args[1] is the default, returned when the extra is absent.
            138302470 -> (receiver as android.content.Intent).getLongExtra(args[0] as String, args[1] as Long)
            // The client is bound to the Activity in args[0]. Case 138302472 starts retrieval and
            // returns the Task without waiting for it.
            138302471 -> SmsRetriever.getClient(args[0] as android.app.Activity)
            138302472 -> (receiver as SmsRetrieverClient).startSmsRetriever()
            138302473 -> { (receiver as IntentFilter).addAction(args[0] as String); null }
            138302474 -> args[0] as Byte
            // Truncates or pads with nulls to the new length. For example, copying [a, b, c] to 5
            // gives [a, b, c, null, null], and to 2 gives [a, b]. A negative length throws
            // NegativeArraySizeException.
            138302475 -> Arrays.copyOf((args[0] as Array<Any?>), args[1] as Int)
            // Formats with the default locale. For example, "%d-%s" with [7, "x"] gives "7-x". Too
            // few arguments throws MissingFormatArgumentException.
            138302476 -> String.format(args[0] as String, *(args[1] as Array<Any?>))
            // Returns the same builder, so the caller can chain several appends and finish with
            // case 138302478.
            138302477 -> (receiver as StringBuilder).append(args[0] as String)
            138302478 -> (receiver as StringBuilder).toString()
            138302479 -> (receiver as Triple<*, *, *>).first
            138302480 -> (receiver as Triple<*, *, *>).second
            138302481 -> (receiver as Triple<*, *, *>).third
            // Cases 138302482 and 138302483 configure a navigation argument. A default value must
            // match the NavType set here.
            138302482 -> { (receiver as NavArgumentBuilder).type = args[0] as NavType<*>; null }
            138302483 -> { (receiver as NavArgumentBuilder).defaultValue = args[0]; null }
            138302484 -> {
                // bit flags in args[10] mark parameters left at their defaults
                val mask = args[10] as Int
                // Example: mask 230 (2 | 4 | 32 | 64 | 128) passes no arguments or deep links,
                // uses args[4] and args[5] as enter and exit, reuses them as pop transitions, and
                // leaves the size transform null. The route in args[1] and the content in args[9]
                // are always taken from the array.
                val enter = if ((mask and 8) != 0) null else args[4] as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
                val exit = if ((mask and 16) != 0) null else args[5] as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
                (args[0] as NavGraphBuilder).composable(
                    args[1] as String,
                    if ((mask and 2) != 0) emptyList() else args[2] as List<NamedNavArgument>,
                    if ((mask and 4) != 0) emptyList() else args[3] as List<NavDeepLink>,
                    enter,
                    exit,
                    if ((mask and 32) != 0) enter else args[6] as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
                    if ((mask and 64) != 0) exit else args[7] as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
                    if ((mask and 128) != 0) null else args[8] as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?,
                    args[9] as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // The builder call returns Unit, so this branch answers null like the other
                // registration cases.
                null
            }
            // Folds the two halves of the Long with XOR. For example, 1L gives 1, and 4294967297L
            // (two set bits, one in each half) gives 0.
            138302485 -> java.lang.Long.hashCode((args[0] as Long))
            138302486 -> (receiver as Pair<*, *>).first
            // Returns the same Intent, so flags can be chained with the putExtra cases.
            138302487 -> (receiver as android.content.Intent).addFlags(args[0] as Int)
            // Returns true when the value was taken without suspending, and false when the flow's
            // buffer would need to suspend.
            138302488 -> (receiver as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).tryEmit(args[0])
            // Cases 138302489 and 138302490 write to a Parcel. Case 138302515 must read the values
            // back in the same order they were written.
            138302489 -> { (receiver as android.os.Parcel).writeString(args[0] as String); null }
            138302490 -> { (receiver as android.os.Parcel).writeInt(args[0] as Int); null }
            138302491 -> {
                val emission: suspend () -> Any? = { (receiver as FlowCollector<Any?>).emit(args[0]) }
                // The same non-dispatching start as the scroll case. A suspending collector
                // returns COROUTINE_SUSPENDED and later resumes args[1].
                emission.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
            }
            // Returns the same JSONObject. A null value removes the key, and a NaN or infinite
            // Double throws JSONException.
            138302492 -> (receiver as JSONObject).put(args[0] as String, args[1])
            // Checksum sequence: reset, then update with bytes from case 138302494, then read with
            // case 138302496. Skipping the reset folds in bytes from an earlier run.
            138302493 -> { (receiver as CRC32).reset(); null }
            // The Charset decides the bytes. For example, "é" is two bytes in UTF-8 and one in
            // ISO-8859-1, so the checksum depends on it.
            138302494 -> (receiver as String).toByteArray(args[0] as Charset)
            138302495 -> { (receiver as CRC32).update(args[0] as ByteArray); null }
            // A value from 0 to 2^32 - 1 held in a Long. For example, the ASCII bytes of
            // "123456789" give 0xCBF43926, which is 3421780262.
            138302496 -> (receiver as CRC32).getValue()
            138302497 -> args[0] as Long
            138302498 -> (receiver as String).uppercase(args[0] as Locale)
            // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
            138302499 -> ContextCompat.checkSelfPermission(args[0] as android.content.Context, args[1] as String)
            138302500 -> (receiver as android.content.Intent).getStringExtra(args[0] as String)
            138302501 -> { (receiver as CompositeEncoder).encodeBooleanElement(args[0] as SerialDescriptor, args[1] as Int, (args[2] as Boolean)); null }
            // Null-tolerant comparison: two nulls are equal, and null against any String is not.
            // The Boolean selects ignoreCase.
            138302502 -> (args[0] as String?).equals(args[1] as String?, (args[2] as Boolean))
            // Equals against Any?, so a StringBuilder holding the same characters still gives
            // false.
            138302503 -> (receiver as String).equals(args[0])
            138302504 -> (receiver as android.os.Bundle).getBoolean(args[0] as String, (args[1] as Boolean))
            138302505 -> { (receiver as ComposeView).setViewCompositionStrategy(args[0] as ViewCompositionStrategy); null }
            138302506 -> { (receiver as ComposeView).setContent(args[0] as @Composable () -> Unit); null }
            // Transaction chain: begin here, add with case 138302508 (which returns the same
            // transaction), then commit with case 138302509. That commit returns an Int id and
            // does not throw after state is saved.
            138302507 -> (receiver as androidx.fragment.app.FragmentManager).beginTransaction()
            138302508 -> (receiver as androidx.fragment.app.FragmentTransaction).add(args[0] as androidx.fragment.app.Fragment, args[1] as String)
            138302509 -> (receiver as androidx.fragment.app.FragmentTransaction).commitAllowingStateLoss()
            138302510 -> (receiver as DataStore<*>).data
            // The handler only sees exceptions thrown upstream of this operator; failures in later
            // collectors pass through it.
            138302511 -> (args[0] as Flow<Any?>).catch(args[1] as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            138302512 -> { Intrinsics.needClassReification(); null }
            138302513 -> (receiver as kotlinx.serialization.encoding.CompositeDecoder).decodeIntElement(args[0] as SerialDescriptor, args[1] as Int)
            138302514 -> { (receiver as View).announceForAccessibility(args[0] as CharSequence); null }
            138302515 -> (receiver as android.os.Parcel).readString()
            138302516 -> { com.airbnb.lottie.LottieCompositionFactory.clearCache(args[0] as android.content.Context); null }
            138302517 -> { (args[0] as androidx.compose.ui.semantics.SemanticsPropertyReceiver).onClick(args[1] as String?, args[2] as (() -> Boolean)?); null }
            // When the Boolean is true and a parent is given, inflate returns the parent;
            // otherwise it returns the new view. A null receiver throws NullPointerException.
            138302518 -> (receiver as android.view.LayoutInflater?)!!.inflate(args[0] as Int, args[1] as android.view.ViewGroup?, (args[2] as Boolean))
            138302519 -> { (receiver as android.view.ViewGroup).addView(args[0] as View); null }
            // Searches the children of args[0] and returns null when no view carries the id.
            138302520 -> ViewBindings.findChildViewById<View>(args[0] as View, args[1] as Int)
            138302521 -> (receiver as View).getResources()
            // Returns text of the form package:type/entry. An unknown id throws
            // Resources.NotFoundException.
            138302522 -> (receiver as android.content.res.Resources).getResourceName(args[0] as Int)
            138302523 -> (receiver as String).plus(args[0] as String)
            // An unrecognized zone id silently yields GMT instead of failing.
            138302524 -> TimeZone.getTimeZone(args[0] as String)
            138302525 -> Calendar.getInstance(args[0] as TimeZone)
            // Sets one field. Calendar is lenient by default, so an out-of-range value such as a
            // 13th month rolls into the next year when the time is read.
            138302526 -> { (receiver as Calendar).set(args[0] as Int, args[1] as Int); null }
            138302527 -> (receiver as Calendar).getTimeInMillis()
            138302528 -> (receiver as android.content.Intent).putExtra(args[0] as String, args[1] as Int)
            138302529 -> (receiver as android.content.Intent).putExtra(args[0] as String, args[1] as String)
            // Returns false when the back stack had nothing to pop.
            138302530 -> (receiver as androidx.navigation.NavHostController).popBackStack()
            138302531 -> (receiver as List<Any?>).contains(args[0])
            // Returns -1 for an empty list.
            138302532 -> (args[0] as List<*>).lastIndex
            138302533 -> {
                val scroll: suspend () -> Any? = { (args[0] as LazyListState).animateScrollToItem(args[1] as Int, args[2] as Int) }
                // args[1] is the item index and args[2] the pixel offset within it. Suspension
                // follows the same rule as case 138302458.
                scroll.startCoroutineUninterceptedOrReturn(args[3] as Continuation<Any?>)
            }
            // Resumes the waiting coroutine. Resuming one that has already resumed throws
            // IllegalStateException.
            138302534 -> { (receiver as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(args[0] as Result<Any?>); null }
            // Keeps the first occurrence of each element in order. For example, [b, a, b] gives
            // [b, a].
            138302535 -> (args[0] as Iterable<*>).distinct()
            // Fills args[0] when it is large enough, otherwise it allocates a new array of the
            // same component type.
            138302536 -> (receiver as java.util.Collection<*>).toArray(args[0] as Array<Any?>)
            138302537 -> mutableStateListOf<Any?>()
            138302538 -> (receiver as SnapshotStateList<Any?>).addAll(args[0] as Collection<*>)
            // Duplicates collapse while first-seen order is kept. For example, [a, b, a] gives {a,
            // b}.
            138302539 -> setOf(*(args[0] as Array<Any?>))
            138302540 -> (receiver as Set<Any?>).contains(args[0])
            138302541 -> (args[0] as Int).toString()
            // Returns null both for an absent key and for a key stored with null.
            138302542 -> (receiver as androidx.lifecycle.SavedStateHandle).get<Any?>(args[0] as String)
            138302543 -> (receiver as androidx.compose.ui.unit.Dp).value
            138302544 -> androidx.compose.ui.unit.Dp(args[0] as Float)
            138302545 -> (receiver as androidx.compose.ui.semantics.Role.Companion).Image
            138302546 -> (receiver as com.telsarix.enginesdk.rc.AppCheck).getResult()
            138302547 -> (receiver as com.telsarix.enginesdk.rc.AppCheck).getDescription()
            138302548 -> (receiver as com.telsarix.enginesdk.rc.AppCheck).isHookingInspectionError()
            138302549 -> (receiver as com.telsarix.enginesdk.rc.AppCheck).getSignature()
            138302550 -> SDKManager.getTDSPublicKey()
            // Sets the activity's content from the layout resource and returns its binding.
            138302551 -> DataBindingUtil.setContentView<androidx.databinding.ViewDataBinding?>(args[0] as android.app.Activity, args[1] as Int)
            // Tied to the LifecycleOwner, so the callback only receives back presses while the
            // owner is at least started, and it is removed on destroy.
            138302552 -> { (receiver as androidx.activity.OnBackPressedDispatcher).addCallback(args[0] as LifecycleOwner, args[1] as OnBackPressedCallback); null }
            // Arguments are count, key function, content-type function and item content. Keys must
            // be unique across the list, and a null key function uses positions.
            138302553 -> { (receiver as androidx.compose.foundation.lazy.LazyListScope).items(args[0] as Int, args[1] as ((Int) -> Any)?, args[2] as (Int) -> Any?, args[3] as @Composable LazyItemScope.(Int) -> Unit); null }
            // Rounds half up. For example, 2.5f gives 3 and -2.5f gives -2. NaN throws
            // IllegalArgumentException.
            138302554 -> (args[0] as Float).roundToInt()
            138302555 -> LinearEasing
            // Returns a new list with args[1] appended, leaving both inputs unchanged.
            138302556 -> (args[0] as Collection<Any?>).plus(args[1] as Iterable<Any?>)
            138302557 -> (receiver as Painter?)!!.hashCode()
            138302558 -> (args[0] as Result<*>).isSuccess
            138302559 -> ContextCompat.getString(args[0] as android.content.Context, args[1] as Int)
            // Image chain: with, then load a Uri (case 138302561), centerCrop, a cross-fade from
            // case 138302563 whose Int is its duration in ms, then into an ImageView.
            138302560 -> Glide.with(args[0] as android.content.Context)
            138302561 -> (receiver as com.bumptech.glide.RequestManager).load(args[0] as android.net.Uri)
            138302562 -> (receiver as RequestBuilder<*>).centerCrop()
            138302563 -> DrawableTransitionOptions.withCrossFade(args[0] as Int)
            138302564 -> (receiver as RequestBuilder<Drawable>).transition(args[0] as TransitionOptions<*, in Drawable>)
            138302565 -> (receiver as RequestBuilder<*>).into(args[0] as ImageView)
            138302566 -> { (receiver as ImageView).setImageResource(args[0] as Int); null }
            138302567 -> (receiver as ArrayList<*>).hashCode()
            // Invokes a three-argument function with args[0] to args[2], unchecked. Any type
            // mismatch surfaces inside the function.
            138302568 -> (receiver as Function3<Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2])
            138302569 -> (receiver as kotlinx.coroutines.flow.SharedFlow<*>).replayCache
            138302570 -> (args[0] as List<*>).firstOrNull()
            // Keeps at most the first n characters. For example, "abcdef".take(3) gives "abc", and
            // a count above the length returns the whole string. A negative count throws
            // IllegalArgumentException.
            138302571 -> (args[0] as String).take(args[1] as Int)
            138302572 -> (receiver as MutableList<Any?>).addAll(args[0] as Collection<Any?>)
            138302573 -> (receiver as MutableList<Any?>).removeAll(args[0] as Collection<Any?>)
            // Throws NullPointerException when the Activity receiver is null.
            138302574 -> { (receiver as android.app.Activity?)!!.startActivity(args[0] as android.content.Intent); null }
            138302575 -> listOf(args[0])
            138302576 -> (receiver as android.content.Context).getString(args[0] as Int)
            138302577 -> { (receiver as WebView).setLayoutParams(args[0] as android.view.ViewGroup.LayoutParams); null }
            138302578 -> { (receiver as WebView).setVerticalScrollBarEnabled(args[0] as Boolean); null }
            138302579 -> { (receiver as WebView).setHorizontalScrollBarEnabled(args[0] as Boolean); null }
            // args[0] is a layer type, such as View.LAYER_TYPE_SOFTWARE (1) or LAYER_TYPE_HARDWARE
            // (2); the Paint may be null.
            138302580 -> { (receiver as WebView?)!!.setLayerType(args[0] as Int, args[1] as android.graphics.Paint?); null }
            // Returns the process-wide cookie store shared by all WebViews.
            138302581 -> CookieManager.getInstance()
            else -> dispatchNamed(receiver, code, args)
        }
    }

    /**
     * Ignores every argument and returns null, for callers that need the dispatch signature
     * without a call.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatchEmpty(receiver: Any?, code: Int, args: Array<Any?>): Any? = null

    // ---- named call ids ----
    const val CHECK_CALL: Int = 1001
    /**
     * Constants are inlined into the code that uses them, so reading one neither initializes the
     * object nor runs the decoders. Several names alias one id: findViewOp, FIND_VIEW_CALL_ID,
     * FIND_CHILD_VIEW_BY_ID and findChildViewCall all reach ViewBindings.findChildViewById.
     */
    const val findViewOp: Int = 138302520
    /**
     * Reaches the Json construction case, so callers must pass the base Json, the builder lambda
     * and the mask as args[0] to args[2].
     */
    const val CREATE_JSON: Int = 138302451
    const val READ_STRING: Int = 138302515
    const val WRITE_STRING: Int = 138302489
    const val FIND_VIEW_CALL_ID: Int = 138302520
    const val FIND_CHILD_VIEW_BY_ID: Int = 138302520
    /**
     * Values from 1001 upward have no case in dispatch and are served only by dispatchNamed.
     * Giving one a value from 138302382 to 138302581 would reroute it to that numbered case.
     */
    const val dispatchKey: Int = 1002
    const val dispatchFlags: Int = 1003
    const val APPEND: Int = 1004
    const val appendOp: Int = 1005
    const val findChildViewCall: Int = 138302520
    const val JSON_PUT: Int = 138302492
    /**
     * Maps to the receiver!!.toString() case, which throws on a null receiver. The unrelated
     * toStringOp and toStringCode ids further down return "null" instead.
     */
    const val TO_STRING: Int = 138302433
    const val substringOp: Int = 138302415
    const val equalsOp: Int = 1006
    const val GET_STRING: Int = 138302559
    const val appendCode: Int = 1007
    const val MATCHES: Int = 1008
    const val ADD_VIEW: Int = 138302519
    const val CHECK_VALUE: Int = 1009
    const val CONCAT: Int = 138302523
    const val EQUALS: Int = 1010
    const val GET_RESOURCES: Int = 138302521
    const val GET_RESOURCE_NAME: Int = 138302522
    const val INFLATE: Int = 138302518
    const val codeJsonPut: Int = 1011
    /**
     * max and min select Iterable max and min with args[0] as the iterable, so both throw on an
     * empty input.
     */
    const val max: Int = 138302398
    const val min: Int = 138302397
    const val addViewOp: Int = 138302519
    const val builderAppendId: Int = 1012
    const val getResourcesOp: Int = 138302521
    const val inflateOp: Int = 138302518
    const val substringCode: Int = 138302415
    const val toStringOp: Int = 1013
    const val ADD_VIEW_CALL_ID: Int = 138302519
    const val GET_RESOURCES_CALL_ID: Int = 138302521
    const val GET_RESULT: Int = 138302546
    /**
     * Despite its name, this id selects Resources.getResourceName, the same case as
     * GET_RESOURCE_NAME. The resource string lookup is GET_STRING.
     */
    const val GET_STRING_CALL_ID: Int = 138302522
    const val INFLATE_CALL_ID: Int = 138302518
    const val SET: Int = 1014
    const val STRING_EQUALS: Int = 1015
    const val checkId: Int = 1016
    const val compareId: Int = 1017
    const val formatOp: Int = 1018
    const val getResourceNameOp: Int = 138302522
    const val sendCode: Int = 1019
    const val APPEND_ID: Int = 1020
    const val DISPATCH_CODE: Int = 1021
    const val FORMAT_CALL_ID: Int = 1022
    /**
     * INT_TO_STRING and PARSE_INT are inverse cases. For example, 42 gives "42", which parses back
     * to 42.
     */
    const val INT_TO_STRING: Int = 138302541
    const val PARSE_INT: Int = 138302416
    /**
     * Selects List.contains with the receiver as the list, whereas indexOf below is a small id
     * served by dispatchNamed.
     */
    const val contains: Int = 138302531
    const val indexOf: Int = 1023
    const val APPEND_CALL_ID: Int = 1024
    const val EMIT: Int = 1025
    const val EMIT_STATE: Int = 1026
    const val GET_SIGNATURE: Int = 138302549
    const val GET_STRING_EXTRA: Int = 138302500
    const val INTENT_STRING: Int = 1027
    const val INVOKE_FUNCTION0: Int = 1028
    const val INVOKE_FUNCTION2: Int = 1029
    /**
     * NAV_BOOLEAN_CALL, NAV_CONTROLLER_ACTION and dispatchId all select popBackStack and return
     * its Boolean.
     */
    const val NAV_BOOLEAN_CALL: Int = 138302530
    const val PUT_FIELDS: Int = 1030
    const val RESULT_CODE: Int = 138302464
    const val RESULT_DATA: Int = 138302465
    /**
     * Selects ScrollState.value, the current offset, not maxValue.
     */
    const val SCROLL_STATE_METHOD: Int = 138302450
    const val SET_COMPOSITION_STRATEGY: Int = 138302505
    const val SET_CONTENT: Int = 138302506
    const val TAKE: Int = 138302571
    const val concatCall: Int = 138302523
    const val getResourceNameCall: Int = 138302522
    const val getResourcesCall: Int = 138302521
    const val packagesCode: Int = 1031
    const val putCall: Int = 138302492
    const val toStringCode: Int = 1032
    const val ADD_ALL: Int = 138302572
    const val ADD_FRAGMENT: Int = 138302508
    const val AFL_KEY: Int = 1033
    const val APPEND_OP: Int = 1034
    const val APPEND_STRING: Int = 1035
    const val BACK_CALLBACK_METHOD: Int = 138302449
    const val BEGIN_TRANSACTION: Int = 138302507
    /**
     * Selects the Byte identity cast, which returns args[0] unchanged and throws when it is not a
     * Byte.
     */
    const val BOXING_OP: Int = 138302474
    const val BOX_LONG: Int = 138302497
    const val BUNDLE_GET_BOOLEAN: Int = 138302504
    const val CALLBACK_STATE: Int = 138302449
    const val CATCH: Int = 138302511
    const val CHECK_SELF_PERMISSION: Int = 138302499
    const val COMMIT_TRANSACTION: Int = 138302509
    const val COMPOSITION_STRATEGY_OP: Int = 138302505
    const val CONTAINS_ID: Int = 1036
    const val COPY_ARRAY: Int = 138302475
    const val COPY_ARRAY_OP: Int = 138302475
    /**
     * CRC_RESET, CRC_UPDATE and CRC_GET_VALUE must be called in that order on one CRC32 receiver.
     */
    const val CRC_GET_VALUE: Int = 138302496
    const val CRC_RESET: Int = 138302493
    const val CRC_UPDATE: Int = 138302495
    const val DATA: Int = 138302510
    const val DESTROY_CODE: Int = 1037
    const val EMIT_IMAGES: Int = 138302488
    const val ENABLED_STATE: Int = 1038
    const val FILTER_SETUP_OP: Int = 1039
    const val FIRST: Int = 138302486
    const val FLOAT_VALUE: Int = 138302426
    const val FORMAT_OP: Int = 138302476
    const val GET_ACTION: Int = 138302436
    const val GET_DESCRIPTION: Int = 138302547
    const val GET_DEVICE_MODELS: Int = 1040
    const val GET_INT_VALUE: Int = 1041
    const val GET_ONCE_CHARGE_PRICE: Int = 1042
    const val GET_SMS_RETRIEVER_CLIENT: Int = 138302471
    const val GET_STRING_FORMATTED: Int = 138302417
    const val GET_TDS_PUBLIC_KEY: Int = 138302550
    const val INIT_CODE: Int = 1043
    const val INTENT_CALL_ID: Int = 1044
    const val INTENT_STRING_OP: Int = 1045
    const val INTENT_TO_STRING: Int = 138302433
    const val INVOKE: Int = 138302568
    const val IS_BLANK: Int = 138302395
    const val IS_ENABLED: Int = 1046
    /**
     * Selects the AppCheck Boolean getter case; it needs an AppCheck receiver.
     */
    const val IS_FLAGGED: Int = 138302548
    const val LAST_INDEX: Int = 138302532
    const val LONG_VALUE_CALL: Int = 1047
    const val NAVIGATE_UP: Int = 1048
    const val NAV_CONTROLLER_ACTION: Int = 138302530
    /**
     * Selects String.plus, so it concatenates the receiver with args[0]; a null receiver fails the
     * cast.
     */
    const val NPE_MESSAGE_CALL_ID: Int = 138302523
    const val ON_FOCUS: Int = 1049
    const val PAIR_SECOND: Int = 138302410
    const val REQUEST_ALT_CODE: Int = 1050
    const val REQUEST_CODE: Int = 1051
    const val SAVED_STATE_FLAG: Int = 1052
    const val SECOND: Int = 138302410
    const val SET_CONTENT_OP: Int = 138302506
    const val SET_URL_CODE: Int = 1053
    const val START_ACTIVITY: Int = 1054
    const val START_SMS_RETRIEVER: Int = 138302472
    const val STRING_FORMAT: Int = 138302476
    const val STRING_GET_BYTES: Int = 138302494
    const val STRING_TO_UPPER_CASE: Int = 138302498
    const val SUBSTRING_RANGE: Int = 138302415
    /**
     * TO_STRING_CALL_ID, TO_STRING_ID, TO_STRING_OP and builderToStringId require a StringBuilder
     * receiver, unlike INTENT_TO_STRING, which accepts any non-null receiver.
     */
    const val TO_STRING_CALL_ID: Int = 138302478
    const val TO_STRING_ID: Int = 138302478
    const val TO_STRING_OP: Int = 138302478
    const val URL_CHECK: Int = 1055
    const val WRITE_INT: Int = 138302490
    const val addViewCall: Int = 138302519
    const val builderToStringId: Int = 138302478
    const val dispatchId: Int = 138302530
    const val formatCode: Int = 1056
    const val getFormattedStringId: Int = 138302417
    const val getStringOp: Int = 138302522
    /**
     * Selects IntState.intValue.
     */
    const val getterId: Int = 138302389
    const val hashId: Int = 1057
    const val inflateCall: Int = 138302518
    const val intentDispatchId: Int = 1058
    const val longHashCodeId: Int = 138302485
    const val messageOp: Int = 138302523
    const val replaceId: Int = 138302419
    const val resultCodeCall: Int = 138302464
    const val startsWithId: Int = 1059
    /**
     * Shared by OP_FWO and OP_FZR in Op. All three reach DispatchSupport.putExtra with the
     * receiver and args[0] and args[1].
     */
    const val OP_PUT_EXTRA: Int = 1060

    /** Calls under the named ids above that have no numbered case. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchNamed(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // Ids that map to DispatchSupport.call pass a method-name string along with the receiver
        // and args; what runs is decided there.
        CHECK_CALL -> DispatchSupport.call(r, "check", a)
        // Null-safe equality: for example, null == null gives true without calling equals.
        dispatchKey -> r == a[0]
        dispatchFlags -> r == a[0]
        // With no args the receiver is returned unchanged. Otherwise append(Any?) runs, which
        // writes "null" for a null argument and returns the same builder.
        APPEND -> if (a.isEmpty()) r else (r as StringBuilder).append(a[0])
        appendOp -> if (a.isEmpty()) r else (r as StringBuilder).append(a[0])
        equalsOp -> r == a[0]
        appendCode -> if (a.isEmpty()) r else (r as StringBuilder).append(a[0])
        MATCHES -> DispatchSupport.call(r, "matches", a)
        // Only the args array goes to DispatchSupport.checkNotNull; the receiver is not passed.
        CHECK_VALUE -> DispatchSupport.checkNotNull(a)
        EQUALS -> r == a[0]
        // With no args the receiver is returned unchanged; otherwise the put behaves as in case
        // 138302492.
        codeJsonPut -> if (a.isEmpty()) r else (r as org.json.JSONObject).put(a[0] as String, a[1])
        builderAppendId -> if (a.isEmpty()) r else (r as StringBuilder).append(a[0])
        // Kotlin's Any?.toString gives "null" for a null receiver instead of throwing.
        toStringOp -> r.toString()
        // An AtomicBoolean receiver is set directly and the branch answers null. Other receivers
        // go to DispatchSupport.call under "set".
        SET -> if (r is java.util.concurrent.atomic.AtomicBoolean) { r.set(a[0] as Boolean); null } else DispatchSupport.call(r, "set", a)
        STRING_EQUALS -> DispatchSupport.stringEquals(a)
        checkId -> r == a[0]
        compareId -> DispatchSupport.stringEquals(a)
        // The receiver is the format and every arg is spread into it. For example, r "%d-%s" with
        // [7, "x"] gives "7-x". formatCode below takes the format from a[0] instead.
        formatOp -> String.format(r as String, *a)
        sendCode -> (r as android.content.Context).getString(a[0] as Int)
        APPEND_ID -> if (a.isEmpty()) r else (r as StringBuilder).append(a[0])
        // These emit ids pass the receiver and the first two args to DispatchSupport.emit; a
        // shorter array throws before the call.
        DISPATCH_CODE -> DispatchSupport.emit(r, a[0], a[1])
        FORMAT_CALL_ID -> String.format(r as String, *a)
        indexOf -> (r as List<*>).indexOf(a[0])
        APPEND_CALL_ID -> if (a.isEmpty()) r else (r as StringBuilder).append(a[0])
        EMIT -> DispatchSupport.emit(r, a[0], a[1])
        EMIT_STATE -> DispatchSupport.emit(r, a[0], a[1])
        INTENT_STRING -> DispatchSupport.call(r, "intentString", a)
        INVOKE_FUNCTION0 -> (r as Function0<*>).invoke()
        INVOKE_FUNCTION2 -> (r as Function2<Any?, Any?, *>).invoke(a[0], a[1])
        PUT_FIELDS -> DispatchSupport.call(r, "putFields", a)
        // Returns null for an empty list instead of throwing.
        packagesCode -> (a[0] as List<*>).firstOrNull()
        toStringCode -> r.toString()
        AFL_KEY -> DispatchSupport.call(r, "afl", a)
        APPEND_OP -> if (a.isEmpty()) r else (r as StringBuilder).append(a[0])
        // Unlike the append ids above, an empty array throws here, and a null a[0] appends "null".
        APPEND_STRING -> (r as StringBuilder).append(a[0] as String?)
        // Case-sensitive match against the String receiver.
        CONTAINS_ID -> (r as String).contains(a[0] as CharSequence)
        DESTROY_CODE -> DispatchSupport.call(r, "destroy", a)
        // A disabled callback is skipped by the dispatcher, so back presses go to the next enabled
        // callback.
        ENABLED_STATE -> { (r as androidx.activity.OnBackPressedCallback).isEnabled = a[0] as Boolean; null }
        FILTER_SETUP_OP -> DispatchSupport.call(r, "filterSetup", a)
        GET_DEVICE_MODELS -> DispatchSupport.call(r, "getDeviceModels", a)
        GET_INT_VALUE -> DispatchSupport.valueOf(r)
        GET_ONCE_CHARGE_PRICE -> DispatchSupport.call(r, "getOnceChargePrice", a)
        // The MagicMRS cases all cast the receiver to MagicMRS and return null; any result from
        // those calls is dropped.
        INIT_CODE -> { (r as com.soltato.magicmrs.MagicMRS).initializeMagicMRS(a[0] as String); null }
        INTENT_CALL_ID -> DispatchSupport.putExtra(r, a[0], a[1])
        INTENT_STRING_OP -> DispatchSupport.call(r, "intentString", a)
        IS_ENABLED -> (r as android.view.View).isEnabled
        // Converts any Number to Long, truncating toward zero. For example, 3.9 gives 3 and -3.9
        // gives -3.
        LONG_VALUE_CALL -> (a[0] as Number).toLong()
        NAVIGATE_UP -> (r as androidx.navigation.NavController).navigateUp()
        // The same semantics write as case 138302390, reached through a small id.
        ON_FOCUS -> { (a[0] as androidx.compose.ui.semantics.SemanticsPropertyReceiver).contentDescription = a[1] as String; null }
        REQUEST_ALT_CODE -> { (r as com.soltato.magicmrs.MagicMRS).importCertificateWithQRCodeWithoutUI(a[0] as String); null }
        REQUEST_CODE -> { (r as com.soltato.magicmrs.MagicMRS).importCertificateWithAuthCodeWithoutUI(a[0] as String); null }
        SAVED_STATE_FLAG -> DispatchSupport.call(r, "savedStateFlag", a)
        SET_URL_CODE -> { (r as com.soltato.magicmrs.MagicMRS).setURL(a[0] as String, a[1] as String?); null }
        // Starting an activity from a non-Activity Context without FLAG_ACTIVITY_NEW_TASK throws
        // AndroidRuntimeException.
        START_ACTIVITY -> { (r as android.content.Context).startActivity(a[0] as android.content.Intent); null }
        URL_CHECK -> DispatchSupport.call(r, "urlCheck", a)
        formatCode -> String.format(a[0] as String, *(a[1] as Array<Any?>))
        // Kotlin's Any?.hashCode returns 0 for a null receiver.
        hashId -> r.hashCode()
        intentDispatchId -> DispatchSupport.putExtra(r, a[0], a[1])
        // Bit 2 of a[3] forces ignoreCase to false. For example, ["Hello", "he", true, 0] gives
        // true, but with a[3] = 2 it gives false.
        startsWithId -> (a[0] as String).startsWith(a[1] as String, if (((a[3] as Int) and 2) != 0) false else a[2] as Boolean)
        OP_PUT_EXTRA -> DispatchSupport.putExtra(r, a[0], a[1])
        else -> null
    }

    /**
     * JvmName keeps this vararg overload from clashing on the JVM with the array dispatch, since
     * both take (Object, int, Object[]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @JvmName("dispatchVararg")
    fun dispatch(r: Any?, id: Int, vararg a: Any?): Any? = dispatch(r, id, a as Array<Any?>)

    /**
     * Forwards unchanged to the array dispatch. trace below does the same.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a as Array<Any?>)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun trace(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a as Array<Any?>)
    /** Ids of the typed calls. */
    object Op {
        // OP_FUF selects Intent.getAction and OP_FTP selects handleOnBackPressed. OP_FWO and
        // OP_FZR share one id, so they behave identically.
        @JvmField val OP_FUF = OpId(138302436)
        @JvmField val OP_FWO = OpId(OP_PUT_EXTRA)
        @JvmField val OP_FZR = OpId(OP_PUT_EXTRA)
        @JvmField val OP_FTP = OpId(138302449)
    }

    /**
     * The cast to T is unchecked and erased. A result of the wrong type fails at the caller's
     * first typed use, not inside this method.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> dispatch(target: Any?, op: OpId, vararg args: Any?): T = dispatch(target, op.id, args as Array<Any?>) as T
    // ---- end of named call ids ----
}
