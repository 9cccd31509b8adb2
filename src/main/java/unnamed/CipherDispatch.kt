/*
 * Maps an integer call ID to one concrete platform or library call, so that callers hold only a
 * number, a receiver and an argument array. dispatchCall takes the receiver as target and
 * positional arguments in args, casts each to the type the real call expects, and returns that
 * call's result. Calls with no result return null, and unknown IDs do too. Suspend calls take
 * their Continuation as an args element and start through callSuspend or callSuspendOn, so the
 * caller gets either the value or COROUTINE_SUSPENDED. An Int bit mask at the end of args picks
 * which optional parameters are passed and which fall back to library defaults.
 */
package unnamed

import app.core.signing.SignLogger

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Handler
import android.os.Message
import android.os.Parcel
import android.security.keystore.KeyGenParameterSpec
import android.text.Html
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.WindowMetrics
import android.view.accessibility.AccessibilityManager
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.InspectorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

import com.telsarix.enginesdk.AntiVirus
import com.telsarix.enginesdk.OptionElement
import com.telsarix.enginesdk.RootChecker
import com.telsarix.enginesdk.SDKManager
import com.telsarix.enginesdk.Updater
import com.telsarix.enginesdk.av.ListScanCallback
import com.telsarix.enginesdk.av.ListScanElement
import com.telsarix.enginesdk.av.SingleScanCallback
import com.telsarix.enginesdk.av.SingleScanElement
import com.telsarix.enginesdk.rc.RootCheckCallback
import com.telsarix.enginesdk.rc.RootCheckElement
import com.telsarix.enginesdk.rc.RootCheckInfo
import com.telsarix.enginesdk.up.UpdateCallback
import com.telsarix.enginesdk.up.UpdateElement
import com.google.android.gms.tasks.Task
import com.alvilor.espider.Engine
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.tms.sdk.TMS
import com.tms.sdk.common.util.BadgeConfig
import com.tms.sdk.common.util.NotificationConfig
import com.tms.sdk.common.util.TMSUtil
import com.tms.sdk.db.TMSDB

import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.spec.AlgorithmParameterSpec
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonBuilder

import okhttp3.HttpUrl

import org.json.JSONArray
import org.json.JSONObject

/**
 * 호출 ID로 라이브러리 호출을 간접 디스패치한다.
 * 반환값이 없는 호출은 null 을 돌려준다.
 */
@Suppress("UNCHECKED_CAST")
object CipherDispatch {

    // 암호화된 문자열을 클래스 로드 시 복호화해 정수로 파싱한 상수들.
    @JvmField val cipherInt001 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), -393558574, 1013930437, false))
    /**
     * Every cipherInt field is computed once, while the object is being initialized, before the
     * first call to any member. If a decoded string is not a plain decimal Int, Integer.parseInt
     * throws NumberFormatException, which surfaces as ExceptionInInitializerError and leaves the
     * whole object unusable, dispatchCall included.
     */
    @JvmField val cipherInt002 = Integer.parseInt(StringCipher.decodeThreeIntsBytesInt(-1854353887, 957014404, -758487278, byteArrayOf(), -2030268, false))
    /**
     * The StringCipher helpers differ only in how many Int arguments they take and where the byte
     * array sits among them, so when editing a field keep the argument order exactly as written.
     */
    @JvmField val cipherInt003 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(582882902, -304172851, byteArrayOf(), 1198333928, false))
    @JvmField val cipherInt004 = Integer.parseInt(StringCipher.decodeIntBytesTwoInts(460545321, byteArrayOf(), 1505498142, 102872765, false))
    @JvmField val cipherInt005 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(-19764995, 1590303805, byteArrayOf(), 680841066, -1293952079, false))
    @JvmField val cipherInt006 = Integer.parseInt(StringCipher.decodeIntBytesTwoInts(1360456513, byteArrayOf(), 652687094, -830268854, false))
    @JvmField val cipherInt007 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(-2054359137, -468561720, -1937136044, byteArrayOf(), false))
    @JvmField val cipherInt008 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(-291034105, 2145056491, byteArrayOf(), -225601854, -241682505, false))
    @JvmField val cipherInt009 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(-966358090, byteArrayOf(), 579862567, -1807090060, -857651111, false))
    @JvmField val cipherInt010 = Integer.parseInt(StringCipher.decodeThreeIntsBytesInt(1583634376, -28344143, 1531884843, byteArrayOf(), 664493251, false))
    @JvmField val cipherInt011 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), -1690794692, 1014583485, -1344936286, false))
    @JvmField val cipherInt012 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), 1468740849, 1911861288, false))
    @JvmField val cipherInt013 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(1529131746, 1605282790, byteArrayOf(), -1040725174, 1792437856, false))
    @JvmField val cipherInt014 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(-800908044, byteArrayOf(), -871439136, 883434005, -1690573125, false))
    @JvmField val cipherInt015 = Integer.parseInt(StringCipher.decodeThreeIntsBytesInt(-99557704, -1719368469, -1511051405, byteArrayOf(), -2100425617, false))
    @JvmField val cipherInt016 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), 601889594, -584563625, 130102712, -3325956, false))
    @JvmField val cipherInt017 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(-1531677970, -444384380, byteArrayOf(), -862058474, false))
    @JvmField val cipherInt018 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(-203015604, -1183927320, byteArrayOf(), -1670764589, false))
    @JvmField val cipherInt019 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(-714745575, 658990734, byteArrayOf(), -531992679, 1745479438, false))
    @JvmField val cipherInt020 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(416276375, 231707728, 1291041536, byteArrayOf(), false))
    @JvmField val cipherInt021 = Integer.parseInt(StringCipher.decodeFourIntsBytes(2118336648, -133219387, 1955877354, 589020679, byteArrayOf(), false))
    @JvmField val cipherInt022 = Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-1562898328, byteArrayOf(), -1852124475, 46775315, false))
    @JvmField val cipherInt023 = Integer.parseInt(StringCipher.decodeFourIntsBytes(1164663865, 1088979912, -584252702, 2045167795, byteArrayOf(), false))
    @JvmField val cipherInt024 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(912294907, byteArrayOf(), -1747713526, -327779181, -564360295, false))
    @JvmField val cipherInt025 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(2121496002, -776393689, -214048597, byteArrayOf(), false))
    @JvmField val cipherInt026 = Integer.parseInt(StringCipher.decodeIntBytesInt(-28639714, byteArrayOf(), 1172840223, false))
    @JvmField val cipherInt027 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), -1213877889, -1702796748, 1615600046, 719493697, false))
    @JvmField val cipherInt028 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(-701410163, -1785155973, byteArrayOf(), false))
    @JvmField val cipherInt029 = Integer.parseInt(StringCipher.decodeFourIntsBytes(74464666, 670503834, -1105437166, 1320932046, byteArrayOf(), false))
    @JvmField val cipherInt030 = Integer.parseInt(StringCipher.decodeIntBytesInt(-1447206456, byteArrayOf(), -731068005, false))
    @JvmField val cipherInt031 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), 717177957, -616757924, 179510114, false))
    @JvmField val cipherInt032 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(-327550093, -1773386734, byteArrayOf(), false))
    @JvmField val cipherInt033 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(1677308149, byteArrayOf(), -1853334828, 969702213, -313191344, false))
    @JvmField val cipherInt034 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(885674959, 872402561, -537307637, byteArrayOf(), false))
    @JvmField val cipherInt035 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), 594576748, 51373951, 1245411593, -1794813520, false))
    @JvmField val cipherInt036 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(653368149, 1615653812, byteArrayOf(), 1468602212, -875564990, false))
    @JvmField val cipherInt037 = Integer.parseInt(StringCipher.decodeFourIntsBytes(-392993606, 1873595559, 249932797, -233786998, byteArrayOf(), false))
    @JvmField val cipherInt038 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(-2061165780, 2122057686, 1573089398, byteArrayOf(), false))
    @JvmField val cipherInt039 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(110807535, -317787663, -1433250466, byteArrayOf(), false))
    @JvmField val cipherInt040 = Integer.parseInt(StringCipher.decodeFourIntsBytes(1790048236, -506824696, -1937842358, -2042632090, byteArrayOf(), false))
    @JvmField val cipherInt041 = Integer.parseInt(StringCipher.decodeFourIntsBytes(-781586787, 661421250, 942123884, -906294787, byteArrayOf(), false))
    @JvmField val cipherInt042 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(-347261426, 1707427191, byteArrayOf(), 393442940, false))
    @JvmField val cipherInt043 = Integer.parseInt(StringCipher.decodeFourIntsBytes(-1653081424, 2033475223, 534841252, 643622336, byteArrayOf(), false))
    @JvmField val cipherInt044 = Integer.parseInt(StringCipher.decodeThreeIntsBytesInt(-45868546, 348942056, -1809103309, byteArrayOf(), -1139422226, false))
    @JvmField val cipherInt045 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), 1812216468, 959298483, false))
    @JvmField val cipherInt046 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(-1968893426, -2147427879, -1894081539, byteArrayOf(), false))
    @JvmField val cipherInt047 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), -1003202479, -2022102859, -492725861, false))
    @JvmField val cipherInt048 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(791998488, byteArrayOf(), -1665392765, -1985371837, -412677469, false))
    @JvmField val cipherInt049 = Integer.parseInt(StringCipher.decodeFourIntsBytes(1166297782, -1941792577, 493779138, 388886341, byteArrayOf(), false))
    @JvmField val cipherInt050 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), 1984871014, -1887200723, -1278435537, false))
    @JvmField val cipherInt051 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(-1061327051, byteArrayOf(), -2071505314, -608836701, 1471597112, false))
    @JvmField val cipherInt052 = Integer.parseInt(StringCipher.decodeIntBytesInt(-1139290118, byteArrayOf(), 1728882080, false))
    @JvmField val cipherInt053 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), 2066471520, -31581707, false))
    @JvmField val cipherInt054 = Integer.parseInt(StringCipher.decodeThreeIntsBytesInt(811993030, -1507688809, -1347562176, byteArrayOf(), 1379936124, false))
    @JvmField val cipherInt055 = Integer.parseInt(StringCipher.decodeThreeIntsBytesInt(-1658624504, 2137474739, -134941074, byteArrayOf(), -1229375056, false))
    @JvmField val cipherInt056 = Integer.parseInt(StringCipher.decodeIntBytesInt(-1222779693, byteArrayOf(), -395748675, false))
    @JvmField val cipherInt057 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(1794283988, -1687967094, byteArrayOf(), -1122552554, false))
    @JvmField val cipherInt058 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), 2138578114, -101973379, false))
    @JvmField val cipherInt059 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(-1041065869, 2125336117, byteArrayOf(), 862738245, 1269208244, false))
    @JvmField val cipherInt060 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(1555014975, -184662057, -1561312958, byteArrayOf(), false))
    @JvmField val cipherInt061 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(1849867841, byteArrayOf(), -815611939, 522426676, 1575485521, false))
    @JvmField val cipherInt062 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(1990061463, -1222835404, byteArrayOf(), false))
    @JvmField val cipherInt063 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(-1114612301, 1988423440, 2062240449, byteArrayOf(), false))
    @JvmField val cipherInt064 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), 1910582675, -1339041109, false))
    @JvmField val cipherInt065 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), -1954633369, -410273131, -501841648, 1312938072, false))
    @JvmField val cipherInt066 = Integer.parseInt(StringCipher.decodeFourIntsBytes(1560197341, -1201954868, -1593016139, -1994619995, byteArrayOf(), false))
    @JvmField val cipherInt067 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(121056708, 1391499605, byteArrayOf(), false))
    @JvmField val cipherInt068 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), 489345146, 1369290140, 630965466, -952699638, false))
    @JvmField val cipherInt069 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), -552828315, 1702696740, false))
    @JvmField val cipherInt070 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(582489163, 1613859911, byteArrayOf(), false))
    @JvmField val cipherInt071 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(1274005210, 1547625380, byteArrayOf(), false))
    @JvmField val cipherInt072 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(369176275, 1957148668, byteArrayOf(), -901553976, 2031441211, false))
    @JvmField val cipherInt073 = Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-436724839, byteArrayOf(), 1635378441, -741730381, false))
    @JvmField val cipherInt074 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(-575545182, 123657535, byteArrayOf(), -2052434561, 227998479, false))
    @JvmField val cipherInt075 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), -722396997, 2032739149, false))
    @JvmField val cipherInt076 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(720152359, -859347741, byteArrayOf(), 369352282, -1605878607, false))
    @JvmField val cipherInt077 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(-463799536, -484612921, byteArrayOf(), -1593898775, 1732579161, false))
    @JvmField val cipherInt078 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(-1195388792, -1230435562, byteArrayOf(), false))
    @JvmField val cipherInt079 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(-515602717, 1900547018, 426335571, byteArrayOf(), false))
    @JvmField val cipherInt080 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(955465445, byteArrayOf(), -1490499138, -1981503309, 2115331649, false))
    @JvmField val cipherInt081 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(-796679995, 1085933650, byteArrayOf(), 570188876, false))
    @JvmField val cipherInt082 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(-388497319, 1955024280, byteArrayOf(), false))
    @JvmField val cipherInt083 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(-1826533743, 520774779, byteArrayOf(), -1505434593, -607960840, false))
    @JvmField val cipherInt084 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(-818499403, byteArrayOf(), -1719852996, 537408506, -1431243735, false))
    @JvmField val cipherInt085 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(1424938250, -1249628260, byteArrayOf(), false))
    @JvmField val cipherInt086 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(1152266630, -1076321801, byteArrayOf(), 1693652952, -1856617268, false))
    @JvmField val cipherInt087 = Integer.parseInt(StringCipher.decodeIntBytesInt(-1549233593, byteArrayOf(), -1370644412, false))
    @JvmField val cipherInt088 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(-2033630147, -859084436, byteArrayOf(), false))
    @JvmField val cipherInt089 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(804223744, byteArrayOf(), 90728664, 563113831, 586668631, false))
    @JvmField val cipherInt090 = Integer.parseInt(StringCipher.decodeIntBytesTwoInts(1620755299, byteArrayOf(), 2035513353, 826667257, false))
    @JvmField val cipherInt091 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(-244719343, 1718687546, byteArrayOf(), false))
    @JvmField val cipherInt092 = Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-626841044, byteArrayOf(), 1942209252, -1091529486, false))
    @JvmField val cipherInt093 = Integer.parseInt(StringCipher.decodeIntBytesInt(1960275662, byteArrayOf(), -1434367380, false))
    @JvmField val cipherInt094 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(1905137932, -1593942010, byteArrayOf(), false))
    @JvmField val cipherInt095 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(184408778, -1569874575, -847746258, byteArrayOf(), false))
    @JvmField val cipherInt096 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(948421431, byteArrayOf(), -149888761, 712565369, -150494475, false))
    @JvmField val cipherInt097 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(-1774277579, 1792957347, byteArrayOf(), 686047325, 1178451628, false))
    @JvmField val cipherInt098 = Integer.parseInt(StringCipher.decodeThreeIntsBytesInt(1533750223, -1444588342, -172954984, byteArrayOf(), -625920088, false))
    @JvmField val cipherInt099 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(113998388, -690985149, byteArrayOf(), -1934061118, false))
    /**
     * The trailing false is passed the same way to every decode call in this list.
     */
    @JvmField val cipherInt100 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), -159339992, 1453157333, -913005236, false))
    @JvmField val cipherInt101 = Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-1068937221, byteArrayOf(), -766917381, 1428529246, false))
    @JvmField val cipherInt102 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), -1783295892, 549249441, -1710749223, false))
    @JvmField val cipherInt103 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(733406350, -1473460911, byteArrayOf(), false))
    @JvmField val cipherInt104 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(2027327026, byteArrayOf(), 1712516374, 1122798666, -1719302857, false))
    @JvmField val cipherInt105 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), -1057919744, 718310326, false))
    @JvmField val cipherInt106 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(1659003311, -1897768774, byteArrayOf(), false))
    @JvmField val cipherInt107 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), 29439159, -236813449, false))
    @JvmField val cipherInt108 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), -1529875559, 898823114, -1038864921, 1590900394, false))
    @JvmField val cipherInt109 = Integer.parseInt(StringCipher.decodeIntBytesInt(1950471242, byteArrayOf(), -1316493286, false))
    @JvmField val cipherInt110 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(1156316385, -1554824009, byteArrayOf(), false))
    @JvmField val cipherInt111 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), -510702109, -1592638625, -1782438327, 518808480, false))
    @JvmField val cipherInt112 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), 594127292, 2141926045, -1244459352, false))
    @JvmField val cipherInt113 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(1763744988, -512019602, byteArrayOf(), -937719904, false))
    @JvmField val cipherInt114 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(-1918467724, byteArrayOf(), 1599427765, 1327418501, -1826481710, false))
    @JvmField val cipherInt115 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(1093513212, 1580234245, 94405843, byteArrayOf(), false))
    @JvmField val cipherInt116 = Integer.parseInt(StringCipher.decodeFourIntsBytes(-277561874, -1339586045, -1081544087, -840067035, byteArrayOf(), false))
    @JvmField val cipherInt117 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(-1461528493, 266722594, byteArrayOf(), false))
    @JvmField val cipherInt118 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(-146507713, -1918329550, byteArrayOf(), 794151717, -717397327, false))
    @JvmField val cipherInt119 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), -1127407910, 1003555159, -372929943, false))
    @JvmField val cipherInt120 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), -2132073511, -1542735267, -158246612, -524600212, false))
    @JvmField val cipherInt121 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(-51997070, byteArrayOf(), -889965433, 610596162, 1382061638, false))
    @JvmField val cipherInt122 = Integer.parseInt(StringCipher.decodeThreeIntsBytesInt(-1428953313, -1786695783, 2033995356, byteArrayOf(), 130512998, false))
    @JvmField val cipherInt123 = Integer.parseInt(StringCipher.decodeThreeIntsBytesInt(-1542916466, 339790018, 1400555936, byteArrayOf(), -1058119704, false))
    @JvmField val cipherInt124 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(23865660, 887043112, byteArrayOf(), 170594228, false))
    @JvmField val cipherInt125 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), 601926298, -20305977, 1488315412, false))
    @JvmField val cipherInt126 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(-1625140886, 207323487, byteArrayOf(), false))
    @JvmField val cipherInt127 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(-658215579, -1839751829, byteArrayOf(), -305504480, -1477329697, false))
    @JvmField val cipherInt128 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), 1699157480, -23950799, 1598629271, false))
    @JvmField val cipherInt129 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(901931658, byteArrayOf(), -174654371, 1755675628, 1912749256, false))
    @JvmField val cipherInt130 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(-479411193, -333280113, byteArrayOf(), false))
    @JvmField val cipherInt131 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(-985179265, byteArrayOf(), -1674130684, 883069966, 1988228423, false))
    @JvmField val cipherInt132 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), 566310025, 27360494, -560514249, 825648345, false))
    @JvmField val cipherInt133 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), -1303769569, 1752108220, 54142066, false))
    @JvmField val cipherInt134 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), 1728961720, 883002343, false))
    @JvmField val cipherInt135 = Integer.parseInt(StringCipher.decodeThreeIntsBytesInt(1633867238, 1654534170, 1119788240, byteArrayOf(), 196006355, false))
    @JvmField val cipherInt136 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), 968497809, -1053545061, 1934911068, false))
    @JvmField val cipherInt137 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), -1725737978, -2007825170, 422750164, -1200500003, false))
    @JvmField val cipherInt138 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(-576498656, 1856709942, byteArrayOf(), 631396310, false))
    @JvmField val cipherInt139 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(-1742651618, -1180655767, byteArrayOf(), -1549867509, false))
    @JvmField val cipherInt140 = Integer.parseInt(StringCipher.decodeIntBytesInt(1922345307, byteArrayOf(), -1235919541, false))
    @JvmField val cipherInt141 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(105350725, -826834945, byteArrayOf(), 315483201, 1881202912, false))
    @JvmField val cipherInt142 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), -320970596, 771809267, 1427429632, false))
    @JvmField val cipherInt143 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), -232938185, -1498575639, 1316965708, 730704608, false))
    @JvmField val cipherInt144 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), 1308518579, -501448450, -70548543, -1814317405, false))
    @JvmField val cipherInt145 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), 1112292676, 1950255603, 169621379, 1299297595, false))
    @JvmField val cipherInt146 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(-460989521, 428782908, byteArrayOf(), -1169941911, -220367912, false))
    @JvmField val cipherInt147 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(129258953, -1326193821, byteArrayOf(), -1430892942, false))
    @JvmField val cipherInt148 = Integer.parseInt(StringCipher.decodeFourIntsBytes(-157636491, -1954160002, 70097497, 1358479895, byteArrayOf(), false))
    @JvmField val cipherInt149 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(-977812175, -373147651, 1055491523, byteArrayOf(), false))
    @JvmField val cipherInt150 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), -381786864, -844739291, 841456673, false))
    @JvmField val cipherInt151 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), 760087354, -1777972265, false))
    @JvmField val cipherInt152 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(1141724571, -1928795163, byteArrayOf(), -351588490, -1954131042, false))
    @JvmField val cipherInt153 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(-865726364, 830269297, byteArrayOf(), -732277430, false))
    @JvmField val cipherInt154 = Integer.parseInt(StringCipher.decodeIntBytesInt(-1627023548, byteArrayOf(), 646276649, false))
    @JvmField val cipherInt155 = Integer.parseInt(StringCipher.decodeIntBytesInt(-1075890310, byteArrayOf(), 1497530458, false))
    @JvmField val cipherInt156 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(691338120, byteArrayOf(), 1993315458, 2126988982, 1301869019, false))
    @JvmField val cipherInt157 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), -205632778, 807345854, false))
    @JvmField val cipherInt158 = Integer.parseInt(StringCipher.decodeIntBytesTwoInts(1712572093, byteArrayOf(), -1263688432, 1932991062, false))
    @JvmField val cipherInt159 = Integer.parseInt(StringCipher.decodeThreeIntsBytesInt(-891911502, 2042677509, 33304428, byteArrayOf(), -1486680961, false))
    @JvmField val cipherInt160 = Integer.parseInt(StringCipher.decodeFourIntsBytes(636529168, -1508771906, 1543374473, -1080526066, byteArrayOf(), false))
    @JvmField val cipherInt161 = Integer.parseInt(StringCipher.decodeIntBytesThreeInts(-1511701890, byteArrayOf(), -629941976, 1282285346, -1648379615, false))
    @JvmField val cipherInt162 = Integer.parseInt(StringCipher.decodeFourIntsBytes(-64377227, 1491519227, -905278697, -871689579, byteArrayOf(), false))
    @JvmField val cipherInt163 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(-879748651, 580744853, -721477480, byteArrayOf(), false))
    @JvmField val cipherInt164 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(-671853211, 785817125, -1087098555, byteArrayOf(), false))
    @JvmField val cipherInt165 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(2023802232, -1290544278, -289102786, byteArrayOf(), false))
    @JvmField val cipherInt166 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(-1943693529, 709809693, byteArrayOf(), false))
    @JvmField val cipherInt167 = Integer.parseInt(StringCipher.decodeIntBytesInt(-48203751, byteArrayOf(), -770225823, false))
    @JvmField val cipherInt168 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), -1699343239, 330407037, -463115791, false))
    @JvmField val cipherInt169 = Integer.parseInt(StringCipher.decodeIntBytesInt(1124799607, byteArrayOf(), -2085492577, false))
    @JvmField val cipherInt170 = Integer.parseInt(StringCipher.decodeIntBytesInt(-637827403, byteArrayOf(), 1406816548, false))
    @JvmField val cipherInt171 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(913295558, -1240529617, byteArrayOf(), -438527410, -569974267, false))
    @JvmField val cipherInt172 = Integer.parseInt(StringCipher.decodeTwoIntsBytes(-731428439, -999704019, byteArrayOf(), false))
    @JvmField val cipherInt173 = Integer.parseInt(StringCipher.decodeIntBytesTwoInts(290914024, byteArrayOf(), 1830643163, 114743489, false))
    @JvmField val cipherInt174 = Integer.parseInt(StringCipher.decodeIntBytesInt(-271154373, byteArrayOf(), 1070318338, false))
    @JvmField val cipherInt175 = Integer.parseInt(StringCipher.decodeFourIntsBytes(-16008529, -2104138480, -1948135295, -1796520455, byteArrayOf(), false))
    @JvmField val cipherInt176 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(-1805618426, -1431650981, byteArrayOf(), 820070320, false))
    @JvmField val cipherInt177 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), 296338346, 1258788764, -1336647174, 309577838, false))
    @JvmField val cipherInt178 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(-1139466107, -1248583861, byteArrayOf(), -1215803645, 646659965, false))
    @JvmField val cipherInt179 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(2101166603, -1323811695, -1479955329, byteArrayOf(), false))
    @JvmField val cipherInt180 = Integer.parseInt(StringCipher.decodeFourIntsBytes(233499353, -1396759787, 1868945605, 1770567509, byteArrayOf(), false))
    @JvmField val cipherInt181 = Integer.parseInt(StringCipher.decodeThreeIntsBytesInt(-1139940182, -60018182, -1162614086, byteArrayOf(), 1659442143, false))
    @JvmField val cipherInt182 = Integer.parseInt(StringCipher.decodeIntBytesInt(-1681373410, byteArrayOf(), -199303612, false))
    @JvmField val cipherInt183 = Integer.parseInt(StringCipher.decodeIntBytesTwoInts(14151977, byteArrayOf(), 986985568, -1713185468, false))
    @JvmField val cipherInt184 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), 296504712, -1845062771, false))
    @JvmField val cipherInt185 = Integer.parseInt(StringCipher.decodeTwoIntsBytesTwoInts(-1676815103, -1840022096, byteArrayOf(), 1979952369, 680439282, false))
    @JvmField val cipherInt186 = Integer.parseInt(StringCipher.decodeFourIntsBytes(-383203012, -1755972887, -258223312, 307840544, byteArrayOf(), false))
    @JvmField val cipherInt187 = Integer.parseInt(StringCipher.decodeIntBytesInt(-767159706, byteArrayOf(), -889747727, false))
    @JvmField val cipherInt188 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), -427648375, -1629567466, 1978663386, 492625480, false))
    @JvmField val cipherInt189 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), -1703321312, -1572428932, false))
    @JvmField val cipherInt190 = Integer.parseInt(StringCipher.decodeIntBytesInt(-1875790340, byteArrayOf(), 1072711634, false))
    @JvmField val cipherInt191 = Integer.parseInt(StringCipher.decodeFourIntsBytes(-1109028005, 2132360001, -684438296, 1481773663, byteArrayOf(), false))
    @JvmField val cipherInt192 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), -805761102, 630488926, 19808590, false))
    @JvmField val cipherInt193 = Integer.parseInt(StringCipher.decodeBytesThreeInts(byteArrayOf(), -307970777, -630023103, 874763398, false))
    @JvmField val cipherInt194 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), -534367169, 1553574945, 1116560028, 625170321, false))
    @JvmField val cipherInt195 = Integer.parseInt(StringCipher.decodeBytesFourInts(byteArrayOf(), 1771958581, 182836633, 584379383, 155655187, false))
    @JvmField val cipherInt196 = Integer.parseInt(StringCipher.decodeThreeIntsBytesInt(-1642755742, 710954263, -2095627177, byteArrayOf(), -430001013, false))
    @JvmField val cipherInt197 = Integer.parseInt(StringCipher.decodeThreeIntsBytes(242541123, 2072406550, 1958595703, byteArrayOf(), false))
    @JvmField val cipherInt198 = Integer.parseInt(StringCipher.decodeTwoIntsBytesInt(-92672661, 1915177123, byteArrayOf(), 1266004502, false))
    @JvmField val cipherInt199 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), -831701291, 1274231234, false))
    /**
     * The last field in the list; any new constant added after it is initialized after all the
     * ones above, in declaration order.
     */
    @JvmField val cipherInt200 = Integer.parseInt(StringCipher.decodeBytesTwoInts(byteArrayOf(), 1447080965, -2012852768, false))

    // 주어진 Continuation 으로 suspend 호출을 시작한다. 중단되면 COROUTINE_SUSPENDED 를 돌려준다.
    private fun callSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    /**
     * Same as callSuspend, but starts the block with scope as its receiver, which awaitFirstDown
     * needs because it only exists inside AwaitPointerEventScope.
     */
    private fun callSuspendOn(scope: AwaitPointerEventScope, continuation: Continuation<*>, block: suspend AwaitPointerEventScope.() -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation as Continuation<Any?>)

/**
 * Selects a branch by exact idx match; target is the receiver, or is ignored when the call is
 * static or takes its receiver from args. Each cast throws ClassCastException on a wrong runtime
 * type, and casting a null element to a non-null type throws too, so the caller must match the
 * argument layout of the chosen branch exactly. Branches whose real call returns Unit end with an
 * explicit null, so a Unit result never reaches the caller.
 */
@JvmStatic
@Throws(Throwable::class)
fun dispatchCall(target: Any?, idx: Int, args: Array<Any?>): Any? = when (idx) {
    // The Engine calls are typically made in this order: configure the thread count and auto-stop
    // first, then start the engine and the job.
    138303582 -> { (target as Engine).setThreadCount(args[0] as Int); null }
    138303583 -> { (target as Engine).setAutoStop(args[0] as Boolean); null }
    // Whatever startEngine returns is handed back unchanged; nothing here checks it.
    138303584 -> (target as Engine).startEngine()
    138303585 -> (target as Engine).startJob()
    // The cast only checks the HashMap class, not its type parameters, so a key of any type can be
    // looked up and simply returns false when absent.
    138303586 -> (target as HashMap<Any?, Any?>).containsKey(args[0])
    // The TMS.Builder setters return whatever the real setter returns; a caller that chains must
    // pass that value back in as target for the next ID.
    138303587 -> (target as TMS.Builder).setFirebaseSenderId(args[0] as String)
    138303588 -> (target as TMS.Builder).setServerUrl(args[0] as String)
    138303589 -> (target as TMS.Builder).setPrivateEnabled((args[0] as Boolean))
    138303590 -> (target as TMS.Builder).setDebugTag((args[0] as String))
    138303591 -> (target as TMS.Builder).setServerAppKey((args[0] as String))
    138303592 -> (target as TMS.Builder).setDebugEnabled((args[0] as Boolean))
    // The NotificationConfig.Builder IDs through 138303605 all configure one builder, which
    // 138303606 turns into the config passed to 138303607.
    138303593 -> (target as NotificationConfig.Builder).setColor((args[0] as Int))
    138303594 -> (target as NotificationConfig.Builder).setExpandable((args[0] as Boolean))
    138303595 -> (target as NotificationConfig.Builder).setRing((args[0] as Boolean))
    138303596 -> (target as NotificationConfig.Builder).setVibrate((args[0] as Boolean))
    138303597 -> (target as NotificationConfig.Builder).setGroupable((args[0] as Boolean))
    138303598 -> (target as NotificationConfig.Builder).setStackable((args[0] as Boolean))
    138303599 -> (target as NotificationConfig.Builder).setWakeLockScreen((args[0] as Boolean))
    138303600 -> (target as NotificationConfig.Builder).setLargeIcon((args[0] as Int))
    // This branch and the next two take two arguments each: a String in args[0] and a Class in
    // args[1].
    138303601 -> (target as NotificationConfig.Builder).setActivityToMoveWhenClick((args[0] as String), (args[1] as Class<*>))
    138303602 -> (target as NotificationConfig.Builder).setEventListener((args[0] as String), (args[1] as Class<*>))
    138303603 -> (target as NotificationConfig.Builder).setInterceptor((args[0] as String), (args[1] as Class<*>))
    138303604 -> (target as NotificationConfig.Builder).setShowPopupActivity((args[0] as Boolean))
    138303605 -> (target as NotificationConfig.Builder).setShowThumbnail((args[0] as Boolean))
    // Builds the NotificationConfig that 138303607 attaches to the TMS.Builder, so create must run
    // before that ID.
    138303606 -> (target as NotificationConfig.Builder).create()
    138303607 -> (target as TMS.Builder).setNotificationConfig((args[0] as NotificationConfig))
    138303608 -> (target as BadgeConfig.Builder).setLauncherBadgeEnabled((args[0] as Boolean))
    138303609 -> (target as BadgeConfig.Builder).setLauncherBadgeAutoUpdateEnabled((args[0] as Boolean))
    138303610 -> (target as BadgeConfig.Builder).setNotificationBadgeEnabled((args[0] as Boolean))
    // Builds the BadgeConfig consumed by 138303612, mirroring the notification flow above.
    138303611 -> (target as BadgeConfig.Builder).create()
    138303612 -> (target as TMS.Builder).setBadgeConfig((args[0] as BadgeConfig))
    // Finishes the TMS.Builder chain; it needs a Context, and only the object it returns can be
    // used with 138303614, 138303615 and 138303620.
    138303613 -> (target as TMS.Builder).build((args[0] as Context))
    138303614 -> (target as TMS).getPushToken()
    138303615 -> (target as TMS).findAllMsgs()
    // args[0] is not cast, so any value JSONArray.put accepts is appended as it is.
    138303616 -> (target as JSONArray).put(args[0])
    138303617 -> TMSUtil.getReadParam((args[0] as String))
    // Static lookup with a Context; the returned TMSDB is the target for 138303619.
    138303618 -> TMSDB.getInstance((args[0] as Context))
    138303619 -> (target as TMSDB).deleteMsgId((args[0] as String))
    // The Boolean is passed straight to clearLauncherBadgeValue; the call has no result, so this
    // branch returns null.
    138303620 -> { (target as TMS).clearLauncherBadgeValue((args[0] as Boolean)); null }
    // Check isSuccessful first: Task.getResult on a failed task throws instead of returning a
    // value.
    138303621 -> (target as Task<*>).isSuccessful
    138303622 -> (target as Task<*>).getResult()
    // Pairs with 138303624: read the controller's graph here, then pass it as the target to get
    // its start destination ID.
    138303623 -> (target as NavHostController).graph
    138303624 -> (target as NavGraph).startDestinationId
    // A null CharSequence is allowed here and passed through to setText.
    138303625 -> { (target as TextView).setText((args[0] as CharSequence?)); null }
    138303626 -> { (target as View).setOnClickListener((args[0] as View.OnClickListener?)); null }
    138303627 -> (target as HttpUrl).encodedPath
    // Returns the Char at the index; an index outside 0 until length throws.
    138303628 -> (target as CharSequence).get((args[0] as Int))
    // The Char comes from args[0]; target is not used.
    138303629 -> (args[0] as Char).isWhitespace()
    138303630 -> (target as Appendable).append(args[0] as Char)
    // Returns the smaller of the two, for example 7 and 5 give 5, and 3 and 5 give 3.
    138303631 -> (args[0] as Int).coerceAtMost((args[1] as Int))
    // Only a checked cast, giving back args[0] if it really is a Char and throwing
    // ClassCastException otherwise; 374 does the same for target.
    138303632 -> args[0] as Char
    138303633 -> target as Char
    // Returns a negative value, zero or a positive value; for example 3 against 5 is negative.
    138303634 -> (args[0] as Int).compareTo((args[1] as Int))
    // Static form: the Modifier is args[0], args[1] is the restart key, and the suspend block runs
    // with a PointerInputScope receiver.
    138303635 -> (args[0] as Modifier).pointerInput(args[1], (args[2] as suspend PointerInputScope.() -> Unit))
    // Chains args[0] after target, so target's elements come first in the resulting Modifier.
    138303636 -> (target as Modifier).then(args[0] as Modifier)
    // awaitPointerEventScope suspends, so it runs inside callSuspend; if it suspends, this returns
    // COROUTINE_SUSPENDED and the Continuation in args[1] later receives the block's result.
    138303637 -> {
        val scope = target as PointerInputScope
        val block = args[0] as suspend AwaitPointerEventScope.() -> Any?
        callSuspend(args[1] as Continuation<*>) { scope.awaitPointerEventScope(block) }
    }
    // Returns the removed element; an index outside 0 until size throws.
    138303638 -> (target as MutableList<Any?>).removeAt((args[0] as Int))
    138303639 -> (target as HashMap<*, *>).size
    138303640 -> (target as Intent).hashCode()
    138303641 -> (target as NavBackStackEntry).lifecycle
    // repeatOnLifecycle keeps relaunching block whenever the lifecycle reaches state, and only
    // completes once the lifecycle is destroyed, so this call normally returns COROUTINE_SUSPENDED
    // first.
    138303642 -> {
        val lifecycle = args[0] as Lifecycle
        val state = args[1] as Lifecycle.State
        val block = args[2] as suspend CoroutineScope.() -> Unit
        callSuspend(args[3] as Continuation<*>) { lifecycle.repeatOnLifecycle(state, block) }
    }
    // 138303643 to 138303645 form one chain: compile the pattern, bind it to the input, then call
    // find; each further find on the same Matcher moves on to the next match.
    138303643 -> Pattern.compile(args[0] as String)
    138303644 -> (target as Pattern).matcher(args[0] as CharSequence)
    138303645 -> (target as Matcher).find()
    // The callback may be null, in which case the script result is dropped.
    138303646 -> { (target as WebView).evaluateJavascript(args[0] as String, args[1] as ValueCallback<String>?); null }
    // Sets the new WebView on the transport carried by a Message; 138303648 must run afterwards so
    // the receiver of the Message sees the WebView.
    138303647 -> { (target as WebView.WebViewTransport).setWebView((args[0] as WebView?)); null }
    138303648 -> { (target as Message).sendToTarget(); null }
    // goBack and goForward are usually guarded by canGoBack and canGoForward, IDs 138303650 and
    // 138303651.
    138303649 -> { (target as WebView).goBack(); null }
    138303650 -> (target as WebView).canGoBack()
    138303651 -> (target as WebView).canGoForward()
    138303652 -> { (target as WebView).goForward(); null }
    // To walk backward, pass size as the index: for a list of three elements, listIterator(3) then
    // previous gives the element at index 2, and hasPrevious turns false after the element at
    // index 0.
    138303653 -> (target as List<*>).listIterator((args[0] as Int))
    138303654 -> (target as ListIterator<*>).hasPrevious()
    138303655 -> (target as ListIterator<*>).previous()
    138303656 -> { (target as WebView).reload(); null }
    138303657 -> { (target as WebView).stopLoading(); null }
    138303658 -> { (target as WebView).setImportantForAccessibility((args[0] as Int)); null }
    // The list comes from args[0]: for [a, b, c] and n = 1 this gives [a, b]; n larger than the
    // size gives an empty list, and a negative n throws IllegalArgumentException.
    138303659 -> (args[0] as List<*>).dropLast((args[1] as Int))
    // Returns null once the referent has been collected, so callers must handle null.
    138303660 -> (target as WeakReference<*>).get()
    // Static call on SDKManager with a Context; the result is returned unchanged.
    138303661 -> SDKManager.restoreAll((args[0] as Context))
    // The OptionElement.Builder setters up to 138303666 configure one builder, which 138303667
    // builds into the OptionElement passed to 138303668.
    138303662 -> (target as OptionElement.Builder).setHandler((args[0] as Handler))
    138303663 -> (target as OptionElement.Builder).setUseErrorReport((args[0] as Boolean))
    138303664 -> (target as OptionElement.Builder).setUseMitaTec((args[0] as Boolean))
    138303665 -> (target as OptionElement.Builder).setMitaTecIntervals((args[0] as Int))
    138303666 -> (target as OptionElement.Builder).setHookingCheck((args[0] as Boolean))
    138303667 -> (target as OptionElement.Builder).build()
    // args[1] must be a real String array at runtime: array casts are checked, so an Object array
    // fails here with ClassCastException.
    138303668 -> { SDKManager.initialize(args[0] as Context, (args[1] as Array<String>), (args[2] as OptionElement)); null }
    138303669 -> (target as OptionElement).getUseHookingCheck()
    // SignLogger.get and SDKManager.getInstance are static and ignore both target and args.
    138303670 -> SignLogger.get()
    138303671 -> SDKManager.getInstance()
    138303672 -> (target as AppCompatActivity).onBackPressedDispatcher
    138303673 -> { (target as AppCompatActivity).finish(); null }
    // Activity.isFinishing is often read before showing UI on an Activity that 138303673 may
    // already have finished.
    138303674 -> (target as Activity).isFinishing
    138303675 -> (target as KeyPair).getPrivate()
    // The message of a GeneralSecurityException may be null.
    138303676 -> (target as GeneralSecurityException).message
    138303677 -> (target as KeyGenParameterSpec.Builder).setAlgorithmParameterSpec((args[0] as AlgorithmParameterSpec))
    // The String array is spread into the varargs parameter, so the same checked-array-cast rule
    // as 138303668 applies here and in the next branch.
    138303678 -> (target as KeyGenParameterSpec.Builder).setDigests(*(args[0] as Array<String>))
    138303679 -> (target as KeyGenParameterSpec.Builder).setSignaturePaddings(*(args[0] as Array<String>))
    // Returns the fallback in args[1], which may be null, when the key is absent.
    138303680 -> (target as JSONObject).optString((args[0] as String), (args[1] as String?))
    138303681 -> (target as JSONObject).has((args[0] as String))
    138303682 -> (target as LazyListState).firstVisibleItemIndex
    138303683 -> (target as AlertDialog.Builder).setTitle((args[0] as CharSequence))
    138303684 -> (target as AlertDialog.Builder).setMessage((args[0] as CharSequence))
    // Static Bitmap factory taking width, height and config from args; it is typically used with
    // the measure, layout and draw branches below to capture a WebView's contents.
    138303685 -> Bitmap.createBitmap((args[0] as Int), (args[1] as Int), (args[2] as Bitmap.Config))
    // Tells the WebChromeClient that the full-screen custom view is gone; 138303690 typically
    // removes that view from its container.
    138303686 -> { (target as WebChromeClient.CustomViewCallback).onCustomViewHidden(); null }
    // 138303688 reads the current orientation, which a caller can store before changing it here
    // and restore later.
    138303687 -> { (target as Activity).setRequestedOrientation((args[0] as Int)); null }
    138303688 -> (target as Activity).getRequestedOrientation()
    138303689 -> { (target as FrameLayout).addView((args[0] as View), (args[1] as ViewGroup.LayoutParams)); null }
    138303690 -> { (target as FrameLayout).removeView((args[0] as View)); null }
    // getInsetsController and the WindowInsets.Type masks exist only from API 30; 138303700 is the
    // older path on View.
    138303691 -> (target as Window).getInsetsController()
    138303692 -> { (target as Window).setDecorFitsSystemWindows((args[0] as Boolean)); null }
    // These three branches return Int type masks; they can be ORed together and passed to hide or
    // show below.
    138303693 -> WindowInsets.Type.statusBars()
    138303694 -> WindowInsets.Type.navigationBars()
    138303695 -> { (target as WindowInsetsController).hide((args[0] as Int)); null }
    138303696 -> { (target as WindowInsetsController).setSystemBarsBehavior((args[0] as Int)); null }
    138303697 -> WindowInsets.Type.systemBars()
    138303698 -> { (target as WindowInsetsController).show((args[0] as Int)); null }
    // args[0] is the appearance value and args[1] the mask of bits it is allowed to change.
    138303699 -> { (target as WindowInsetsController).setSystemBarsAppearance((args[0] as Int), (args[1] as Int)); null }
    138303700 -> { (target as View).setSystemUiVisibility((args[0] as Int)); null }
    // A JsResult must be completed by confirm or cancel, or the page's JavaScript dialog stays
    // waiting.
    138303701 -> { (target as JsResult).confirm(); null }
    138303702 -> { (target as JsResult).cancel(); null }
    // Reads and writes the same long state: 138303703 reads it, 138303704 writes the Long in
    // args[0].
    138303703 -> (target as LongState).longValue
    138303704 -> { (target as MutableLongState).longValue = (args[0] as Long); null }
    138303705 -> { (target as HealthDataStore).connectService(); null }
    // Sets the lenient flag on a kotlinx.serialization JsonBuilder; it has no result, so null is
    // returned.
    138303706 -> { (target as JsonBuilder).isLenient = (args[0] as Boolean); null }
    // The PagerState comes from args[0], not target, followed by page, offset fraction, optional
    // animation spec, the Continuation and a mask.
    138303707 -> {
        val state = args[0] as PagerState
        val page = args[1] as Int
        val pageOffsetFraction = args[2] as Float
        val animationSpec = args[3] as AnimationSpec<Float>?
        val continuation = args[4] as Continuation<*>
        // Bit 2 means the offset fraction is omitted and bit 4 means the animation spec is
        // omitted; other bits are ignored.
        val mask = args[5] as Int
        // 마스크 비트가 선 인자는 생략해 라이브러리 기본값을 쓴다.
        callSuspend(continuation) {
            // Worked cases: mask 2 passes only the spec, mask 4 passes page and offset, mask 6 or
            // 7 passes page alone. When bit 4 is clear, animationSpec!! throws
            // NullPointerException if the spec is null.
            when (mask and 6) {
                0 -> state.animateScrollToPage(page, pageOffsetFraction, animationSpec!!)
                2 -> state.animateScrollToPage(page, animationSpec = animationSpec!!)
                4 -> state.animateScrollToPage(page, pageOffsetFraction)
                else -> state.animateScrollToPage(page)
            }
        }
    }
    // isEnabled and isTouchExplorationEnabled answer separate questions; a screen reader usually
    // turns on both.
    138303708 -> (target as AccessibilityManager).isEnabled()
    138303709 -> (target as AccessibilityManager).isTouchExplorationEnabled()
    // args[1] is the SharedPreferences mode flag, passed unchanged.
    138303710 -> (target as Context).getSharedPreferences((args[0] as String), (args[1] as Int))
    // The editor returned here is the target for the put, clear, apply and commit IDs that follow;
    // nothing is stored until apply or commit runs.
    138303711 -> (target as SharedPreferences).edit()
    138303712 -> (target as SharedPreferences.Editor).putBoolean((args[0] as String), (args[1] as Boolean))
    // apply writes in the background and returns nothing, so this branch gives null; 138303726
    // writes synchronously and returns whether it succeeded.
    138303713 -> { (target as SharedPreferences.Editor).apply(); null }
    138303714 -> (target as SharedPreferences.Editor).putInt((args[0] as String), (args[1] as Int))
    // Bare checked cast of target to Long; 138303717 does the same for Float.
    138303715 -> target as Long
    138303716 -> (target as SharedPreferences.Editor).putLong((args[0] as String), (args[1] as Long))
    138303717 -> target as Float
    138303718 -> (target as SharedPreferences.Editor).putFloat((args[0] as String), (args[1] as Float))
    138303719 -> (target as SharedPreferences.Editor).putString((args[0] as String), (args[1] as String?))
    // Each getter returns args[1] as the default when the key is missing; reading a key stored
    // under a different type throws ClassCastException.
    138303720 -> (target as SharedPreferences).getBoolean((args[0] as String), (args[1] as Boolean))
    138303721 -> (target as SharedPreferences).getInt((args[0] as String), (args[1] as Int))
    138303722 -> (target as SharedPreferences).getLong((args[0] as String), (args[1] as Long))
    138303723 -> (target as SharedPreferences).getFloat((args[0] as String), (args[1] as Float))
    138303724 -> (target as SharedPreferences).getString((args[0] as String), (args[1] as String?))
    138303725 -> (target as SharedPreferences.Editor).clear()
    138303726 -> (target as SharedPreferences.Editor).commit()
    // The gesture scope is args[0]; args[1] to args[4] are the double-tap, long-press, press and
    // tap handlers, followed by the Continuation and a mask.
    138303727 -> {
        val scope = args[0] as PointerInputScope
        val onDoubleTap = args[1] as ((Offset) -> Unit)?
        val onLongPress = args[2] as ((Offset) -> Unit)?
        val onPress = args[3] as (suspend PressGestureScope.(Offset) -> Unit)?
        val onTap = args[4] as ((Offset) -> Unit)?
        val continuation = args[5] as Continuation<*>
        // Bits 1, 2, 4 and 8 mark onDoubleTap, onLongPress, onPress and onTap as omitted; higher
        // bits are cleared by mask and 15.
        val mask = args[6] as Int
        // 마스크 비트(1, 2, 4, 8)가 선 인자는 생략해 라이브러리 기본값을 쓴다.
        callSuspend(continuation) {
            // Worked case: mask 5 is 1 plus 4, so onDoubleTap and onPress are left out and only
            // onLongPress and onTap are passed. Every case that passes onPress uses onPress!!,
            // which throws if it is null.
            when (mask and 15) {
                // Mask 0 passes all four handlers; onDoubleTap, onLongPress and onTap may still be
                // null.
                0 -> scope.detectTapGestures(onDoubleTap, onLongPress, onPress!!, onTap)
                1 -> scope.detectTapGestures(onLongPress = onLongPress, onPress = onPress!!, onTap = onTap)
                2 -> scope.detectTapGestures(onDoubleTap = onDoubleTap, onPress = onPress!!, onTap = onTap)
                3 -> scope.detectTapGestures(onPress = onPress!!, onTap = onTap)
                4 -> scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onTap = onTap)
                5 -> scope.detectTapGestures(onLongPress = onLongPress, onTap = onTap)
                6 -> scope.detectTapGestures(onDoubleTap = onDoubleTap, onTap = onTap)
                // Mask 7 leaves only onTap, with the other three handlers at their defaults.
                7 -> scope.detectTapGestures(onTap = onTap)
                8 -> scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onPress = onPress!!)
                9 -> scope.detectTapGestures(onLongPress = onLongPress, onPress = onPress!!)
                10 -> scope.detectTapGestures(onDoubleTap = onDoubleTap, onPress = onPress!!)
                // Mask 11 is 1 plus 2 plus 8, leaving only onPress.
                11 -> scope.detectTapGestures(onPress = onPress!!)
                12 -> scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress)
                13 -> scope.detectTapGestures(onLongPress = onLongPress)
                // Mask 14 leaves only onDoubleTap; mask 15 reaches else, which uses every default.
                14 -> scope.detectTapGestures(onDoubleTap = onDoubleTap)
                else -> scope.detectTapGestures()
            }
        }
    }
    // Bit 1 of the mask means inspectorInfo is omitted; when the bit is clear, inspectorInfo!!
    // throws if it is null.
    138303728 -> {
        val modifier = args[0] as Modifier
        val inspectorInfo = args[1] as (InspectorInfo.() -> Unit)?
        val factory = args[2] as @Composable Modifier.() -> Modifier
        val mask = args[3] as Int
        // The factory lambda is passed through unchanged and is called later, during composition.
        if ((mask and 1) != 0) modifier.composed(factory = factory) else modifier.composed(inspectorInfo!!, factory)
    }
    // getCurrentWindowMetrics, then getWindowInsets, then getInsets with a type mask from
    // 138303693 and the two IDs after it give bar sizes on API 30 and later.
    138303729 -> (target as WindowManager).getCurrentWindowMetrics()
    138303730 -> (target as WindowMetrics).getWindowInsets()
    // The Int in args[0] is a WindowInsets.Type mask such as the ones 138303693, 138303694 and
    // 138303697 return.
    138303731 -> (target as WindowInsets).getInsets((args[0] as Int))
    // Older path: get the Display, then have getSize or getRealSize fill the Point passed in
    // args[0].
    138303732 -> (target as WindowManager).getDefaultDisplay()
    // The Point is filled in place and the branch returns null, so the caller reads the result
    // from its own Point.
    138303733 -> { (target as Display).getSize((args[0] as Point)); null }
    138303734 -> { (target as Display).getRealSize((args[0] as Point)); null }
    // List scan flow: set the scopes on the builder, build with 138303737, then pass the element
    // and a callback to 138303738.
    138303735 -> (target as ListScanElement.Builder).setTargetAppScope((args[0] as Int))
    138303736 -> (target as ListScanElement.Builder).setScanScope((args[0] as Int))
    138303737 -> (target as ListScanElement.Builder).build()
    // The ListScanElement and SingleScanElement overloads of scan are told apart by the casts;
    // each has its own ID.
    138303738 -> (target as AntiVirus).scan((args[0] as ListScanElement), (args[1] as ListScanCallback))
    // Single scan flow: set the target path and scope, build with 138303741, then scan with
    // 138303742.
    138303739 -> (target as SingleScanElement.Builder).setTargetPath((args[0] as String))
    138303740 -> (target as SingleScanElement.Builder).setScanScope((args[0] as Int))
    138303741 -> (target as SingleScanElement.Builder).build()
    138303742 -> (target as AntiVirus).scan((args[0] as SingleScanElement), (args[1] as SingleScanCallback))
    // Reads fields of a RootCheckInfo, typically one handed to a RootCheckCallback.
    138303743 -> (target as RootCheckInfo).getDetectedType()
    138303744 -> (target as RootCheckInfo).getDescription()
    // Update flow: configure the builder, build with 138303748, then start with 138303749 and an
    // UpdateCallback.
    138303745 -> (target as UpdateElement.Builder).setCountryCode((args[0] as Int))
    138303746 -> (target as UpdateElement.Builder).setNetworkOpt((args[0] as Int))
    138303747 -> (target as UpdateElement.Builder).setStableEngineUpdate((args[0] as Boolean))
    138303748 -> (target as UpdateElement.Builder).build()
    138303749 -> (target as Updater).update((args[0] as UpdateElement), (args[1] as UpdateCallback))
    // Root check flow: set the scope, options, properties and interval on the builder, build with
    // 138303753, then start with 138303754.
    138303750 -> (target as RootCheckElement.Builder).setCheckScope((args[0] as Int))
    138303751 -> (target as RootCheckElement.Builder).setOptions((args[0] as Int))
    // Takes two Strings, args[0] and args[1], which are passed unchanged to setCheckProperty.
    138303752 -> (target as RootCheckElement.Builder).setCheckProperty((args[0] as String), (args[1] as String))
    138303753 -> (target as RootCheckElement.Builder).build()
    138303754 -> (target as RootChecker).startCheck((args[0] as RootCheckElement), (args[1] as RootCheckCallback))
    138303755 -> (target as RootCheckElement.Builder).setInterval((args[0] as Int))
    // A scheme adds to the filter's data schemes; the same scheme added twice is not deduplicated
    // here.
    138303756 -> { (target as IntentFilter).addDataScheme((args[0] as String)); null }
    138303757 -> (target as Set<*>).size
    // AwaitPointerEventScope in args[0] becomes the receiver through callSuspendOn; a mask follows
    // the Continuation.
    138303758 -> {
        val scope = args[0] as AwaitPointerEventScope
        val requireUnconsumed = args[1] as Boolean
        val pass = args[2] as PointerEventPass?
        val continuation = args[3] as Continuation<*>
        // Bit 1 marks requireUnconsumed as omitted and bit 2 marks pass as omitted.
        val mask = args[4] as Int
        // 마스크 비트가 선 인자는 생략해 라이브러리 기본값을 쓴다.
        callSuspendOn(scope, continuation) {
            // Worked cases: mask 1 passes only pass, mask 2 passes only requireUnconsumed, mask 3
            // uses both defaults; pass!! throws if bit 2 is clear and pass is null.
            when (mask and 3) {
                0 -> awaitFirstDown(requireUnconsumed, pass!!)
                1 -> awaitFirstDown(pass = pass!!)
                2 -> awaitFirstDown(requireUnconsumed)
                else -> awaitFirstDown()
            }
        }
    }
    138303759 -> (target as PointerInputChange).type
    // Whatever getSystemService returns is handed back, null included.
    138303760 -> (target as Application).getSystemService((args[0] as String))
    // The pairs are inserted in array order, so with duplicate keys the later pair's value wins.
    138303761 -> hashMapOf(*(args[0] as Array<out Pair<*, *>>))
    // args[1] is the Html flag value passed to fromHtml.
    138303762 -> Html.fromHtml((args[0] as String), (args[1] as Int))
    // awaitEachGesture runs block once per gesture and keeps looping while the pointer input stays
    // active, so it usually suspends.
    138303763 -> {
        val scope = args[0] as PointerInputScope
        val block = args[1] as suspend AwaitPointerEventScope.() -> Unit
        callSuspend(args[2] as Continuation<*>) { scope.awaitEachGesture(block) }
    }
    // Static and global: it has to run before any WebView is created to have an effect.
    138303764 -> { WebView.enableSlowWholeDocumentDraw(); null }
    138303765 -> { (target as WebView).setWebChromeClient((args[0] as WebChromeClient?)); null }
    138303766 -> { (target as WebView).loadUrl((args[0] as String)); null }
    138303767 -> { (target as WebView).setInitialScale((args[0] as Int)); null }
    // Capturing a WebView runs in this order: measure, then read the measured size, then layout,
    // then draw onto a Canvas backed by a bitmap from 138303685; the measured size reads as zero
    // until measure has run.
    138303768 -> { (target as WebView).measure((args[0] as Int), (args[1] as Int)); null }
    138303769 -> (target as WebView).getMeasuredWidth()
    138303770 -> (target as WebView).getMeasuredHeight()
    // Takes left, top, right and bottom from args[0] to args[3].
    138303771 -> { (target as WebView).layout((args[0] as Int), (args[1] as Int), (args[2] as Int), (args[3] as Int)); null }
    138303772 -> { (target as WebView).draw((args[0] as Canvas)); null }
    138303773 -> (target as WebView).getWidth()
    138303774 -> (target as StringBuilder).append((args[0] as Int))
    // Literal replacement of every occurrence of args[0] in the target String; 138303777 treats
    // args[0] as a regular expression instead.
    138303775 -> (target as String).replace((args[0] as CharSequence).toString(), (args[1] as CharSequence).toString())
    // Returns the Int that Log.d produces, not null.
    138303776 -> Log.d((args[0] as String), (args[1] as String))
    138303777 -> (target as String).replace(Regex((args[0] as String)), (args[1] as String))
    // If the array passed in is too small, toArray returns a new array rather than filling it, so
    // the caller must use the return value.
    138303778 -> (target as ArrayList<*>).toArray((args[0] as Array<Any?>))
    // A Parcel from obtain is handed back to the pool with 138303780, after which it must not be
    // touched.
    138303779 -> Parcel.obtain()
    138303780 -> { (target as Parcel).recycle(); null }
    // System.exit ends the process and does not return normally, so the null after it is not
    // reached.
    138303781 -> { System.exit((args[0] as Int)); null }
    else -> null
}

/**
 * Ignores all three parameters and returns null for every call, the same shape as the unknown-ID
 * result of dispatchCall.
 */
@JvmStatic
@Throws(Throwable::class)
fun dispatchEmpty(@Suppress("UNUSED_PARAMETER") target: Any?, @Suppress("UNUSED_PARAMETER") idx: Int, @Suppress("UNUSED_PARAMETER") args: Array<Any?>): Any? {
    return null
}
}
