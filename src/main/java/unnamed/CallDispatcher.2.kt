package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.IBinder
import android.os.Parcelable
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.contentValuesOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentManager
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.navigation.NavHostController

import coil3.Image
import coil3.toBitmap

import com.airbnb.lottie.LottieComposition
import com.fendetra.fidota.auth.BiometricMgr
import com.fendetra.fidota.auth.OnFIDOListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.elvator.ghchealthdatasdk.GhcHealthDataService
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.ServerHosts
import com.melvivio.nfilter.NFilter
import com.melvivio.nfilter.command.view.NFilterTO
import com.melvivio.nfilter.util.NFilterUtils
import com.tms.sdk.api.APIManager
import com.tms.sdk.api.request.ReadMsg

import dagger.hilt.android.internal.Contexts

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.util.Calendar

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

import okhttp3.Cookie
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONArray

/** Routes calls, chosen by a numeric id, to platform and library members. */
object CallDispatcher {
  @JvmField val decodedInt1 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-1724795566, 2136814562, -66854524, byteArrayOf(), false))
  @JvmField val decodedInt2 = Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(-82816039, byteArrayOf(), 371637949, -750034215, false))
  @JvmField val decodedInt3 = Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1384313228, 2099455546, false))
  @JvmField val decodedInt4 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1636670616, 90816175, -866844969, byteArrayOf(), false))
  @JvmField val decodedInt5 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-1090864723, -794992882, -845505737, byteArrayOf(), -1903412014, false))
  @JvmField val decodedInt6 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(-773321973, 463341257, -1953058031, -166924318, byteArrayOf(), false))
  @JvmField val decodedInt7 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-2054125146, byteArrayOf(), -1301441923, 2014999367, 1033605376, false))
  @JvmField val decodedInt8 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(385407469, 2051195320, 41088190, byteArrayOf(), 526543466, false))
  @JvmField val decodedInt9 = Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 895049748, 1582019030, 1929148501, false))
  @JvmField val decodedInt10 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-2109428123, 2000375764, 1164091088, byteArrayOf(), 223082858, false))
  @JvmField val decodedInt11 = Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(1054857415, byteArrayOf(), 58105853, -832929680, false))
  @JvmField val decodedInt12 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(1470004550, 257337327, -357752407, -1069333929, byteArrayOf(), false))
  @JvmField val decodedInt13 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(-532504177, 1831569289, byteArrayOf(), -596481362, 1295881794, false))
  @JvmField val decodedInt14 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-166370670, 1354586254, -1323711731, byteArrayOf(), 1817579883, false))
  @JvmField val decodedInt15 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-956317010, -721090398, 180599389, byteArrayOf(), false))
  @JvmField val decodedInt16 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(174448369, -748437163, 2139129920, byteArrayOf(), -1267045668, false))
  @JvmField val decodedInt17 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-773750865, -1778594296, -1864158693, byteArrayOf(), false))
  @JvmField val decodedInt18 = Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -67397616, -1420723933, -662611523, false))
  @JvmField val decodedInt19 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-819389430, -373410146, 659556518, byteArrayOf(), -373625239, false))
  @JvmField val decodedInt20 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(-1398776991, -1365053867, -1601648802, 2056558665, byteArrayOf(), false))
  @JvmField val decodedInt21 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(760669877, -780482359, byteArrayOf(), false))
  @JvmField val decodedInt22 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(-449991749, 1917343024, 247163144, 1066828361, byteArrayOf(), false))
  @JvmField val decodedInt23 = Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(-2134051824, byteArrayOf(), 750582018, -1858336913, false))
  @JvmField val decodedInt24 = Integer.parseInt(StringDecoder.decodeAfterSecondOfThreeKeys(-143688046, 783336391, byteArrayOf(), 300668476, false))
  @JvmField val decodedInt25 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-1247346198, -1599661936, byteArrayOf(), false))
  @JvmField val decodedInt26 = Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -401009588, -641943379, -1655443488, false))
  @JvmField val decodedInt27 = Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 619786864, -1849848225, false))
  @JvmField val decodedInt28 = Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -2127118850, -1086129356, false))
  @JvmField val decodedInt29 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-103717094, -264113124, 1233208091, byteArrayOf(), 1652068998, false))
  @JvmField val decodedInt30 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(332773123, -391159060, byteArrayOf(), false))
  @JvmField val decodedInt31 = Integer.parseInt(StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1117618215, 126964148, 1042121850, -2025902770, false))
  @JvmField val decodedInt32 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-1506478060, 2081173926, -1008262411, byteArrayOf(), 1580967742, false))
  @JvmField val decodedInt33 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(10556120, 641952115, 457369790, byteArrayOf(), -519744616, false))
  @JvmField val decodedInt34 = Integer.parseInt(StringDecoder.decodeAfterSecondOfThreeKeys(-784541882, 98630745, byteArrayOf(), -1936089385, false))
  @JvmField val decodedInt35 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(1603067752, 1333832735, byteArrayOf(), false))
  @JvmField val decodedInt36 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(1822379318, byteArrayOf(), 1763531572, 682898432, 1635369016, false))
  @JvmField val decodedInt37 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(216323737, -1425099694, byteArrayOf(), -941579858, 1310686740, false))
  @JvmField val decodedInt38 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(675731451, byteArrayOf(), 1093424298, 233918552, 2025766608, false))
  @JvmField val decodedInt39 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(1635064810, 207399014, -630123261, 1046280129, byteArrayOf(), false))
  @JvmField val decodedInt40 = Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 744891379, -760311389, false))
  @JvmField val decodedInt41 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1679307462, -1504781951, 101821592, byteArrayOf(), false))
  @JvmField val decodedInt42 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-750102221, byteArrayOf(), -623052702, -641326241, 1741688576, false))
  @JvmField val decodedInt43 = Integer.parseInt(StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 2005324330, 24036216, -778030495, -1811674159, false))
  @JvmField val decodedInt44 = Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -250685393, 485843825, false))
  @JvmField val decodedInt45 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-635725364, -202406255, -820778270, byteArrayOf(), false))
  @JvmField val decodedInt46 = Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 943605388, 390026166, false))
  @JvmField val decodedInt47 = Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(-383978058, byteArrayOf(), 589343323, -475734126, false))
  @JvmField val decodedInt48 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(-1274367525, -1131167258, byteArrayOf(), 1502698746, -1613117518, false))
  @JvmField val decodedInt49 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1732230772, byteArrayOf(), -1096596648, 1237049522, 1599922198, false))
  @JvmField val decodedInt50 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-1044677328, 660844529, byteArrayOf(), false))
  @JvmField val decodedInt51 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(-1282109842, -2015569303, -2066217363, -329072225, byteArrayOf(), false))
  @JvmField val decodedInt52 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(1187459512, byteArrayOf(), -17484698, -98746328, 721170664, false))
  @JvmField val decodedInt53 = Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1356278607, -78749092, false))
  @JvmField val decodedInt54 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(872324566, -1765213016, 2042328489, byteArrayOf(), 1962034758, false))
  @JvmField val decodedInt55 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(1928232526, byteArrayOf(), 1908339447, -166921844, 569825938, false))
  @JvmField val decodedInt56 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-2107003998, 2130327889, byteArrayOf(), false))
  @JvmField val decodedInt57 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-390741140, 1109337699, -1628935557, byteArrayOf(), false))
  @JvmField val decodedInt58 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(-1773096611, -123750789, 1432696162, -2143746057, byteArrayOf(), false))
  @JvmField val decodedInt59 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(195754802, -2075933648, byteArrayOf(), -1965028649, 921936506, false))
  @JvmField val decodedInt60 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(-2047071912, -1772498792, byteArrayOf(), 543775714, -1018356495, false))
  @JvmField val decodedInt61 = Integer.parseInt(StringDecoder.decodeBetweenTwoKeys(1915646158, byteArrayOf(), 1961792992, false))
  @JvmField val decodedInt62 = Integer.parseInt(StringDecoder.decodeBetweenTwoKeys(-1655565085, byteArrayOf(), 876305994, false))
  @JvmField val decodedInt63 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(-1608110764, 1996937445, byteArrayOf(), 337446128, 1270470889, false))
  @JvmField val decodedInt64 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(2013777762, 5834750, byteArrayOf(), false))
  @JvmField val decodedInt65 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(365922848, -1621289005, byteArrayOf(), -691082766, -596420355, false))
  @JvmField val decodedInt66 = Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(311440562, byteArrayOf(), -1816381337, 1574400829, false))
  @JvmField val decodedInt67 = Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 154435300, 244367107, -2015124081, false))
  @JvmField val decodedInt68 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-1247348640, 1370534038, 1041959548, byteArrayOf(), 1857311334, false))
  @JvmField val decodedInt69 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-1761871070, 1815033874, byteArrayOf(), false))
  @JvmField val decodedInt70 = Integer.parseInt(StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1370661820, -1527965569, -1061785296, 1195708047, false))
  @JvmField val decodedInt71 = Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -807497805, -1280764574, false))
  @JvmField val decodedInt72 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(-747218735, 372689534, byteArrayOf(), -1173848938, -1684409086, false))
  @JvmField val decodedInt73 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-1311820612, -896843021, 1439000644, byteArrayOf(), -257208938, false))
  @JvmField val decodedInt74 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(1554679576, -1236615223, 1766737869, -2115470789, byteArrayOf(), false))
  @JvmField val decodedInt75 = Integer.parseInt(StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1751391632, -737387177, -1566462993, -209673156, false))
  @JvmField val decodedInt76 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(772102972, -636902596, -609324139, 1548925867, byteArrayOf(), false))
  @JvmField val decodedInt77 = Integer.parseInt(StringDecoder.decodeAfterSecondOfThreeKeys(-270672365, 2024851051, byteArrayOf(), -1664763668, false))
  @JvmField val decodedInt78 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(-1149458810, 1727610881, 1170966686, 447429501, byteArrayOf(), false))
  @JvmField val decodedInt79 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1849417655, 668109144, -420789361, byteArrayOf(), false))
  @JvmField val decodedInt80 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(1475937197, byteArrayOf(), 1368058834, 1365137982, -1088365829, false))
  @JvmField val decodedInt81 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(270752416, 1118389799, 528116955, -1885991420, byteArrayOf(), false))
  @JvmField val decodedInt82 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1117805117, 910611115, -1708771485, byteArrayOf(), false))
  @JvmField val decodedInt83 = Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(-1432368204, byteArrayOf(), -504179937, 1005661266, false))
  @JvmField val decodedInt84 = Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -733758641, -835695120, false))
  @JvmField val decodedInt85 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(-1333452882, 1773868782, 884202553, 1806245070, byteArrayOf(), false))
  @JvmField val decodedInt86 = Integer.parseInt(StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -639553014, 1957684255, -846680116, 1552450658, false))
  @JvmField val decodedInt87 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1260176043, byteArrayOf(), 2084150058, -1590825253, -99481512, false))
  @JvmField val decodedInt88 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(-1421612568, -1031195617, byteArrayOf(), 1422104034, -473165427, false))
  @JvmField val decodedInt89 = Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 684616880, 9778844, -902327149, false))
  @JvmField val decodedInt90 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(1282386723, -1398987415, byteArrayOf(), -100710625, -115495392, false))
  @JvmField val decodedInt91 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(865221358, -1264530008, -374191215, -1880578372, byteArrayOf(), false))
  @JvmField val decodedInt92 = Integer.parseInt(StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1647170963, -1795359018, -292179846, -265537683, false))
  @JvmField val decodedInt93 = Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(899534695, byteArrayOf(), -1654096290, 2022899270, false))
  @JvmField val decodedInt94 = Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(-1088716258, byteArrayOf(), -943986256, 84182142, false))
  @JvmField val decodedInt95 = Integer.parseInt(StringDecoder.decodeAfterSecondOfThreeKeys(-1485500181, 1424749538, byteArrayOf(), 1289477510, false))
  @JvmField val decodedInt96 = Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -581296272, 208256150, 1216090142, false))
  @JvmField val decodedInt97 = Integer.parseInt(StringDecoder.decodeBetweenTwoKeys(1813682130, byteArrayOf(), 1083789330, false))
  @JvmField val decodedInt98 = Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(-79474655, byteArrayOf(), -1281799136, -1963557589, false))
  @JvmField val decodedInt99 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(366844327, 648003307, byteArrayOf(), 2068952360, 1694449899, false))
  @JvmField val decodedInt100 = Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1783224081, 1203759770, false))
  @JvmField val decodedInt101 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1448705484, -423757796, -69319626, byteArrayOf(), false))
  @JvmField val decodedInt102 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-2021077561, -603041669, -632138357, byteArrayOf(), false))
  @JvmField val decodedInt103 = Integer.parseInt(StringDecoder.decodeBetweenTwoKeys(429453780, byteArrayOf(), 968527833, false))
  @JvmField val decodedInt104 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1090815544, byteArrayOf(), -1163796734, -417961376, -1621527913, false))
  @JvmField val decodedInt105 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(-1261006706, -1761922597, 794434121, -1068651602, byteArrayOf(), false))
  @JvmField val decodedInt106 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(171079315, 1345947839, byteArrayOf(), -1343227585, 1706134851, false))
  @JvmField val decodedInt107 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(189059495, byteArrayOf(), 1653693045, 608403398, 1887015740, false))
  @JvmField val decodedInt108 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(-561110067, -732214342, byteArrayOf(), -1899505173, -986234253, false))
  @JvmField val decodedInt109 = Integer.parseInt(StringDecoder.decodeAfterSecondOfThreeKeys(-333024408, -208872598, byteArrayOf(), 1587134810, false))
  @JvmField val decodedInt110 = Integer.parseInt(StringDecoder.decodeAfterFourKeys(832912509, 558594082, 1281359247, 7245086, byteArrayOf(), false))
  @JvmField val decodedInt111 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(-351278826, -166688436, byteArrayOf(), 1108627746, -1826218979, false))
  @JvmField val decodedInt112 = Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1724591071, 478486962, false))
  @JvmField val decodedInt113 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-1592013886, -1435692120, 1869666145, byteArrayOf(), -540532444, false))
  @JvmField val decodedInt114 = Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(-945336210, byteArrayOf(), -1206490295, -236517798, false))
  @JvmField val decodedInt115 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(608432158, 1834285059, byteArrayOf(), false))
  @JvmField val decodedInt116 = Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -1450563315, -1803073575, -226719945, false))
  @JvmField val decodedInt117 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(1104915082, 757039588, byteArrayOf(), false))
  @JvmField val decodedInt118 = Integer.parseInt(StringDecoder.decodeBetweenTwoKeys(-831110192, byteArrayOf(), -659031290, false))
  @JvmField val decodedInt119 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1127909641, -757807552, 911263220, byteArrayOf(), false))
  @JvmField val decodedInt120 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(786690256, byteArrayOf(), -1426021943, -2121237488, 1842870788, false))
  @JvmField val decodedInt121 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-748146102, byteArrayOf(), -363836287, 23957084, -814130061, false))
  @JvmField val decodedInt122 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1115139465, 307022525, -1205177262, byteArrayOf(), false))
  @JvmField val decodedInt123 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(1851125100, 2065489241, 749343402, byteArrayOf(), -1401005851, false))
  @JvmField val decodedInt124 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(611379082, 858432871, byteArrayOf(), false))
  @JvmField val decodedInt125 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-393353434, 2085188736, byteArrayOf(), false))
  @JvmField val decodedInt126 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(1093639086, -525795639, byteArrayOf(), false))
  @JvmField val decodedInt127 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1092500318, -230974652, -1659643309, byteArrayOf(), false))
  @JvmField val decodedInt128 = Integer.parseInt(StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -605614931, -1260575934, -1255540014, 911029176, false))
  @JvmField val decodedInt129 = Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 2114346647, -54972541, 2012796229, false))
  @JvmField val decodedInt130 = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(952306653, 2049636059, byteArrayOf(), -1512785945, 2068604310, false))
  @JvmField val decodedInt131 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(139138984, byteArrayOf(), 1419946491, -362458780, 1688380487, false))
  @JvmField val decodedInt132 = Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -727269823, 1809975698, 1921047536, false))
  @JvmField val decodedInt133 = Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(-1615937121, byteArrayOf(), 1586133163, -2069937868, false))
  @JvmField val decodedInt134 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(1474534578, -1768031415, -509888269, byteArrayOf(), -1677624785, false))
  @JvmField val decodedInt135 = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-499136832, -1350580393, -1765441642, byteArrayOf(), -1411469249, false))
  @JvmField val decodedInt136 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1381414811, 1263481647, 1222290728, byteArrayOf(), false))
  @JvmField val decodedInt137 = Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 916129071, -1809038018, 1413053611, false))
  @JvmField val decodedInt138 = Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 1014101801, 999092980, 812879054, false))
  @JvmField val decodedInt139 = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(1860719996, byteArrayOf(), -244093204, -569417253, 221554305, false))
  @JvmField val decodedInt140 = Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(733223631, byteArrayOf(), -389253973, -687397761, false))
  @JvmField val decodedInt141 = Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(-1396632276, byteArrayOf(), -1916835126, 805814434, false))
  @JvmField val decodedInt142 = Integer.parseInt(StringDecoder.decodeAfterSecondOfThreeKeys(-1357439630, -563084426, byteArrayOf(), 473328287, false))
  @JvmField val decodedInt143 = Integer.parseInt(StringDecoder.decodeAfterSecondOfThreeKeys(879784922, -1883286398, byteArrayOf(), 228991518, false))
  @JvmField val decodedInt144 = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-273767036, 677813242, byteArrayOf(), false))
  @JvmField val decodedInt145 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-976366545, 1283433839, -796633050, byteArrayOf(), false))
  @JvmField val decodedInt146 = Integer.parseInt(StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 895706328, 316959474, -1156584313, -1022256945, false))

  /**
   * Performs the call registered under [id] on [target] with [args].
   * Suspending calls run on the continuation passed in [args]; where a mask is passed,
   * its bits mark arguments left to their defaults. The packed values of Compose value
   * classes are read through their internal members.
   */
  @JvmStatic
  @Throws(Throwable::class)
  @Suppress("UNCHECKED_CAST", "DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
  fun dispatchCall(target: Any?, id: Int, args: Array<Any?>): Any? {
    when (id) {
      138303782 -> return (target as FragmentManager).hashCode()
      138303783 -> return Thread.currentThread()
      138303784 -> return (target as Thread).stackTrace
      138303785 -> return (target as StackTraceElement).fileName
      138303786 -> return (target as StackTraceElement).methodName
      138303787 -> return (target as StackTraceElement).lineNumber
      138303788 -> return (args[0] as ReceiveChannel<Any?>).receiveAsFlow()
      138303789 -> return (target as HashMap<*, *>).keys
      138303790 -> return with(target as Density) { Dp(args[0] as Float).toPx() }
      138303791 -> return (target as Intent).getParcelableExtra(args[0] as String, args[1] as Class<Any>)
      138303792 -> return (target as Intent).getParcelableExtra<Parcelable>(args[0] as String)
      138303793 -> return ReviewManagerFactory.create(args[0] as Context)
      138303794 -> return (target as ReviewManager).requestReviewFlow()
      138303795 -> return (target as ReviewManager).launchReviewFlow(
          args[0] as Activity,
          args[1] as ReviewInfo)
      138303796 -> { (target as MutablePreferences).set(
          args[0] as Preferences.Key<Any?>,
          args[1])
        return null }
      138303797 -> return (target as BiometricMgr).afterOperationSuccess()
      138303798 -> return (target as ProducerScope<Any?>).trySend(args[0]).holder
      138303799 -> return (args[0] as SendChannel<*>).close(args[1] as Throwable?)
      138303800 -> {
        val state = args[0] as SnackbarHostState
        val message = args[1] as String
        val actionLabel = args[2] as String?
        val withDismissAction = args[3] as Boolean
        val duration = args[4] as SnackbarDuration?
        val continuation = args[5] as Continuation<Any?>
        val mask = args[6] as Int
        val call: suspend () -> Any? = {
          if (mask and 8 != 0) state.showSnackbar(message, actionLabel, withDismissAction)
          else state.showSnackbar(message, actionLabel, withDismissAction, duration!!)
        }
        return call.startCoroutineUninterceptedOrReturn(continuation)
      }
      138303801 -> return (args[0] as String?).equals(
          args[1] as String?,
          args[2] as Boolean)
      138303802 -> return (target as Intent).hasExtra(args[0] as String)
      138303803 -> return (target as View).requestFocus()
      138303804 -> return (target as Context).getExternalFilesDir(args[0] as String?)
      138303805 -> return MimeTypeMap.getFileExtensionFromUrl(args[0] as String)
      138303806 -> return (target as MimeTypeMap).getMimeTypeFromExtension(
          args[0] as String)
      138303807 -> return contentValuesOf(
          *(args[0] as Array<Pair<String, Any?>>))
      138303808 -> return MediaStore.Downloads.getContentUri(args[0] as String)
      138303809 -> return (target as ContentResolver).insert(
          args[0] as Uri,
          args[1] as ContentValues?)
      138303810 -> return (target as ContentResolver).openFileDescriptor(
          args[0] as Uri,
          args[1] as String,
          args[2] as CancellationSignal?)
      138303811 -> { (target as ContentValues).put(args[0] as String,
          args[1] as Int?)
        return null }
      138303812 -> return (target as ContentResolver).update(
          args[0] as Uri,
          args[1] as ContentValues?,
          args[2] as String?,
          args[3] as Array<String>?)
      138303813 -> return Environment.getExternalStoragePublicDirectory(
          args[0] as String)
      138303814 -> return (target as File).absolutePath
      138303815 -> return (target as Player.Commands).buildUpon()
      138303816 -> return (target as Player.Commands.Builder).build()
      138303817 -> return (target as MediaSession.ConnectionResult.AcceptedResultBuilder)
          .setAvailablePlayerCommands(args[0] as Player.Commands)
      138303818 -> return (target as MediaSession.ConnectionResult.AcceptedResultBuilder)
          .build()
      138303819 -> return IntOffset(args[0] as Long).x
      138303820 -> return IntOffset(args[0] as Long).y
      138303821 -> return (target as Rect).equals(
          args[0])
      138303822 -> return (target as Gson).fromJson(
          args[0] as String?,
          args[1] as Class<Any>)
      138303823 -> {
        val job = target as Job
        val call: suspend () -> Any? = { job.join() }
        return call.startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
      }
      138303824 -> return (args[0] as LayoutCoordinates).boundsInParent()
      138303825 -> return (target as LottieComposition).duration
      138303826 -> return (target as LazyListLayoutInfo)
          .viewportSize.packedValue
      138303827 -> return (target as LazyListItemInfo)
          .offset
      138303828 -> return (target as LazyListItemInfo)
          .size
      138303829 -> return (target as LazyListItemInfo)
          .index
      138303830 -> return (target as LazyListItemInfo)
          .key
      138303831 -> return (target as LazyListLayoutInfo)
          .visibleItemsInfo
      138303832 -> return (target as LazyListLayoutInfo)
          .viewportStartOffset
      138303833 -> return (target as LazyListLayoutInfo)
          .viewportEndOffset
      138303834 -> return (target as LazyListState).firstVisibleItemScrollOffset
      138303835 -> { (target as WebView).clearHistory()
        return null }
      138303836 -> { (target as WebView).removeAllViews()
        return null }
      138303837 -> { (target as WebView).destroy()
        return null }
      138303838 -> { (target as BiometricMgr).setOnFIDOListener(
          args[0] as OnFIDOListener)
        return null }
      138303839 -> { (target as BiometricMgr).resumeProc()
        return null }
      138303840 -> { (target as BiometricMgr).cancelAuthenticationIdentify()
        return null }
      138303841 -> { (target as BiometricMgr).pauseProc()
        return null }
      138303842 -> return (target as List<*>).indexOf(args[0])
      138303843 -> return (target as Cookie).name
      138303844 -> return Contexts.getApplication(args[0] as Context)
      138303845 -> return (target as View).isLaidOut
      138303846 -> return (target as View).isLayoutRequested
      138303847 -> { (target as View).addOnLayoutChangeListener(
          args[0] as View.OnLayoutChangeListener)
        return null }
      138303848 -> return (target as MotionLayout)
          .getConstraintSet(args[0] as Int)
      138303849 -> return (target as ConstraintSet).getConstraint(
          args[0] as Int)
      138303850 -> return (target as View).paddingBottom
      138303851 -> { (target as View).setPadding(
          args[0] as Int,
          args[1] as Int,
          args[2] as Int,
          args[3] as Int)
        return null }
      138303852 -> { (target as FrameLayout).visibility =
          args[0] as Int
        return null }
      138303853 -> return (target as RelativeLayout).childCount
      138303854 -> { (target as ImageView).setEnabled(
          args[0] as Boolean)
        return null }
      138303855 -> return (target as Intent).getStringArrayListExtra(
          args[0] as String)
      138303856 -> {
        val context = args[0] as Context
        val appKey = args[1] as String
        val customScheme = args[2] as String?
        val loggingEnabled = args[3] as Boolean?
        val hosts = args[4] as ServerHosts?
        val approvalType = args[5] as ApprovalType?
        val mask = args[6] as Int
        when {
          mask and 16 != 0 && mask and 32 != 0 ->
            KakaoSdk.init(context, appKey, customScheme, loggingEnabled)
          mask and 32 != 0 ->
            KakaoSdk.init(context, appKey, customScheme, loggingEnabled, hosts!!)
          mask and 16 != 0 ->
            KakaoSdk.init(context, appKey, customScheme, loggingEnabled, approvalType = approvalType!!)
          else ->
            KakaoSdk.init(context, appKey, customScheme, loggingEnabled, hosts!!, approvalType!!)
        }
        return null
      }
      138303857 -> { (target as KakaoSdk).isLoggingEnabled =
          args[0] as Boolean
        return null }
      138303858 -> { (target as HttpLoggingInterceptor).level =
          args[0] as HttpLoggingInterceptor.Level
        return null }
      138303859 -> return (target as NavHostController).previousBackStackEntry
      138303860 -> return (target as IntOffset).packedValue
      138303861 -> { (target as NFilter).setBackgroundClickClose(
          args[0] as Boolean)
        return null }
      138303862 -> { (target as NFilter).setParentViewClickable(
          args[0] as Boolean)
        return null }
      138303863 -> { (target as NFilter).setNoSound(args[0] as Boolean)
        return null }
      138303864 -> { (target as NFilter).setNoPadding(args[0] as Boolean)
        return null }
      138303865 -> { (target as NFilter).setPlainDataEnable(args[0] as
          Boolean)
        return null }
      138303866 -> { (target as NFilter).setUseTalkbackViaSpeaker(
          args[0] as Boolean)
        return null }
      138303867 -> { (target as NFilter).setNumReplaceDescription(
          args[0] as String)
        return null }
      138303868 -> { (target as NFilter).setPublicKey(args[0] as String)
        return null }
      138303869 -> { (target as NFilter).setNumKeyPadButtonHeight(
          args[0] as Int)
        return null }
      138303870 -> { (target as NFilter).setCharKeyPadButtonHeight(
          args[0] as Int)
        return null }
      138303871 -> return (target as NFilter).isNFilterViewVisibility()
      138303872 -> return (target as NFilter).nFilterClose(args[0] as Int)
      138303873 -> { (target as NFilter).nFilterClear()
        return null }
      138303874 -> return NFilterUtils.getInstance()
      138303875 -> return (target as NFilterTO).plainData
      138303876 -> return (target as NFilterUtils).nSaferDecryptWithBase64(
          args[0] as String)
      138303877 -> return (target as NFilterTO).encData
      138303878 -> return (target as NFilterTO).dummyData
      138303879 -> return (target as NFilterTO).focus
      138303880 -> return (target as Response).isSuccessful
      138303881 -> return (target as Response).code
      138303882 -> return (target as Response).request
      138303883 -> return (args[0] as MutableCollection<Any?>).addAll(
          args[1] as Array<out Any?>)
      138303884 -> return (target as TelephonyManager).simState
      138303885 -> return (target as KeyguardManager).isDeviceSecure()
      138303886 -> return (target as InputMethodManager)
          .showSoftInput(
          args[0] as View,
          args[1] as Int)
      138303887 -> return (target as View).getWindowToken()
      138303888 -> return (target as InputMethodManager)
          .hideSoftInputFromWindow(
          args[0] as IBinder?,
          args[1] as Int)
      138303889 -> return (target as Context).getResources()
      138303890 -> return TypedValue.applyDimension(args[0] as Int,
          args[1] as Float,
          args[2] as DisplayMetrics)
      138303891 -> return (target as Calendar).get(args[0] as Int)
      138303892 -> { (target as SpannableStringBuilder).setSpan(
          args[0],
          args[1] as Int,
          args[2] as Int,
          args[3] as Int)
        return null }
      138303893 -> return (target as Bitmap).compress(args[0] as
          Bitmap.CompressFormat,
          args[1] as Int,
          args[2] as OutputStream)
      138303894 -> return (target as ByteArrayOutputStream).toByteArray()
      138303895 -> { (target as Calendar).set(args[0] as Int,
          args[1] as Int,
          args[2] as Int)
        return null }
      138303896 -> { (target as Calendar).set(args[0] as Int,
          args[1] as Int,
          args[2] as Int,
          args[3] as Int,
          args[4] as Int,
          args[5] as Int)
        return null }
      138303897 -> return (target as ContentResolver).query(
          args[0] as Uri,
          args[1] as Array<String>?,
          args[2] as Bundle?,
          args[3] as CancellationSignal?)
      138303898 -> return Environment.getExternalStorageDirectory()
      138303899 -> { MediaScannerConnection.scanFile(
          args[0] as Context,
          args[1] as Array<String>,
          args[2] as Array<String>?,
          args[3] as MediaScannerConnection.OnScanCompletedListener?)
        return null }
      138303900 -> return MediaStore.Images.Media.getContentUri(args[0] as String)
      138303901 -> {
        val image = args[0] as Image
        val width = args[1] as Int
        val height = args[2] as Int
        val mask = args[3] as Int
        return when {
          mask and 1 != 0 && mask and 2 != 0 -> image.toBitmap()
          mask and 2 != 0 -> image.toBitmap(width)
          mask and 1 != 0 -> image.toBitmap(height = height)
          else -> image.toBitmap(width, height)
        }
      }
      138303902 -> return GhcHealthDataService.getInstance()
      138303903 -> { (target as GhcHealthDataService).initialize(
          args[0] as GhcHealthDataService.BuildType)
        return null }
      138303904 -> { (target as GhcHealthDataService).sendSimpleAuthRequest(
          args[0] as Context,
          args[1] as String,
          args[2] as String,
          args[3] as String,
          args[4] as String,
          args[5] as GhcHealthDataService.Gender,
          args[6] as String,
          args[7] as GhcHealthDataService.UserTelecomCompany,
          args[8] as GhcHealthDataService.AuthType,
          args[9] as GhcHealthDataService.SmokingType,
          args[10] as GhcHealthDataService.MedicalTreatment,
          args[11] as GhcHealthDataService.GhcGetHealthGradeCallback,
          *(args[12] as Array<Any?>))
        return null }
      138303905 -> { (target as GhcHealthDataService).getHealthGradeWithSimpleAuth(
          args[0] as GhcHealthDataService.GhcGetHealthGradeCallback)
        return null }
      138303906 -> { (target as Paint).setTextSize(args[0] as Float)
        return null }
      138303907 -> { (target as Paint).setTextAlign(args[0] as
          Paint.Align)
        return null }
      138303908 -> { (target as Paint).getTextBounds(
          args[0] as String,
          args[1] as Int,
          args[2] as Int,
          args[3] as android.graphics.Rect)
        return null }
      138303909 -> return (target as Paint).measureText(
          args[0] as String,
          args[1] as Int,
          args[2] as Int)
      138303910 -> return (target as android.graphics.Rect).height()
      138303911 -> { (target as Canvas).drawText(
          args[0] as String,
          args[1] as Float,
          args[2] as Float,
          args[3] as Paint)
        return null }
      138303912 -> { (target as Paint).reset()
        return null }
      138303913 -> { (target as CompositeEncoder)
          .encodeLongElement(
          args[0] as SerialDescriptor,
          args[1] as Int,
          args[2] as Long)
        return null }
      138303914 -> { (target as BarcodeView).pause()
        return null }
      138303915 -> return (target as BarcodeResult).barcodeFormat
      138303916 -> { (target as ReadMsg).request(
          args[0] as JSONArray,
          args[1] as APIManager.APICallback)
        return null }
      138303917 -> return Dp(args[0] as Float).hashCode()
      // Offset is a value class over a packed Long, so equal packed values mean equal offsets
      138303918 -> return ((args[0] as Long) == (args[1] as Long))
      138303919 -> return (Dp(args[0] as Float) == Dp(args[1] as Float))
      138303920 -> return (target as Canvas).save()
      138303921 -> { (target as TextPaint).setColor(args[0] as Int)
        return null }
      138303922 -> { (target as TextPaint).setTextSize(args[0] as Float)
        return null }
      138303923 -> return Typeface.create(args[0] as Typeface?,
          args[1] as Int)
      138303924 -> return (target as TextPaint).setTypeface(args[0] as
          Typeface?)
      138303925 -> { (target as TextPaint).getTextBounds(
          args[0] as String,
          args[1] as Int,
          args[2] as Int,
          args[3] as android.graphics.Rect)
        return null }
      138303926 -> return (target as android.graphics.Rect).width()
      138303927 -> { (target as Canvas).restore()
        return null }
    }
    return null
  }

  /** Has no registered calls; always returns null. */
  @JvmStatic
  @Throws(Throwable::class)
  fun dispatchFallback(target: Any?, id: Int, args: Array<Any?>): Any? = null
}
