package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.api.Status
import com.quariro.mobile.view.CardPointView
import com.quariro.mobile.view.overlay.CameraOverlayView

import java.io.OutputStream
import java.security.Key
import java.security.spec.AlgorithmParameterSpec
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Intrinsics

import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink

import org.json.JSONObject

object CallDispatcher {
    // Integer constants decoded when the object is initialised.
    @JvmField val decodedInt000 = StringDecoder.decodeDataThirdTwoKeys(-1471417053, -1103832901, byteArrayOf(), false).toInt()
    @JvmField val decodedInt001 = StringDecoder.decodeDataFifthFourKeys(-1230908093, -1876004552, -1051906617, -896367701, byteArrayOf(), false).toInt()
    @JvmField val decodedInt002 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -478477695, 19848566, 1944924453, 387029363, false).toInt()
    @JvmField val decodedInt003 = StringDecoder.decodeDataSecondThreeKeys(-309434388, byteArrayOf(), -45737349, -1801571489, false).toInt()
    @JvmField val decodedInt004 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -2123021954, 220663510, -503647449, 2107625437, false).toInt()
    @JvmField val decodedInt005 = StringDecoder.decodeDataThirdFourKeys(-507005762, -360610704, byteArrayOf(), -796557785, -1580058643, false).toInt()
    @JvmField val decodedInt006 = StringDecoder.decodeDataSecondFourKeys(1099234897, byteArrayOf(), 1824136195, 172018860, 1489738524, false).toInt()
    @JvmField val decodedInt007 = StringDecoder.decodeDataSecondTwoKeys(-726341373, byteArrayOf(), 83988271, false).toInt()
    @JvmField val decodedInt008 = StringDecoder.decodeDataThirdFourKeys(15987568, -1296579631, byteArrayOf(), -820857854, -1051266839, false).toInt()
    @JvmField val decodedInt009 = StringDecoder.decodeDataSecondThreeKeys(-829560366, byteArrayOf(), -286378200, 375678979, false).toInt()
    @JvmField val decodedInt010 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 247632808, -623691217, 1387833845, false).toInt()
    @JvmField val decodedInt011 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1780039717, -848610205, -1352542610, -1043702070, false).toInt()
    @JvmField val decodedInt012 = StringDecoder.decodeDataThirdFourKeys(-195166120, -2015395153, byteArrayOf(), -911678611, -1240095216, false).toInt()
    @JvmField val decodedInt013 = StringDecoder.decodeDataThirdTwoKeys(-2109924365, 1068694295, byteArrayOf(), false).toInt()
    @JvmField val decodedInt014 = StringDecoder.decodeDataFourthThreeKeys(1018279742, -1636871996, 2110790251, byteArrayOf(), false).toInt()
    @JvmField val decodedInt015 = StringDecoder.decodeDataThirdFourKeys(67340320, -1175849721, byteArrayOf(), -442561967, -1781237195, false).toInt()
    @JvmField val decodedInt016 = StringDecoder.decodeDataSecondTwoKeys(-1610225460, byteArrayOf(), 465953992, false).toInt()
    @JvmField val decodedInt017 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 2146677036, -1774837691, 1826092171, false).toInt()
    @JvmField val decodedInt018 = StringDecoder.decodeDataFifthFourKeys(-771867720, 1263339078, 991741223, -1017214594, byteArrayOf(), false).toInt()
    @JvmField val decodedInt019 = StringDecoder.decodeDataFourthFourKeys(-2051586633, -187004112, 2066799184, byteArrayOf(), -364433798, false).toInt()
    @JvmField val decodedInt020 = StringDecoder.decodeDataSecondTwoKeys(-1262912461, byteArrayOf(), -1585944454, false).toInt()
    @JvmField val decodedInt021 = StringDecoder.decodeDataThirdTwoKeys(1856589315, 536288078, byteArrayOf(), false).toInt()
    @JvmField val decodedInt022 = StringDecoder.decodeDataSecondFourKeys(-822162846, byteArrayOf(), 2019854748, -136787564, 652674158, false).toInt()
    @JvmField val decodedInt023 = StringDecoder.decodeDataSecondTwoKeys(806124797, byteArrayOf(), -769209488, false).toInt()
    @JvmField val decodedInt024 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1697719376, -835564347, -330975901, 498981166, false).toInt()
    @JvmField val decodedInt025 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 1733114519, -734561434, false).toInt()
    @JvmField val decodedInt026 = StringDecoder.decodeDataFourthFourKeys(1448237948, -1349724815, -44257265, byteArrayOf(), -1278990204, false).toInt()
    @JvmField val decodedInt027 = StringDecoder.decodeDataFourthThreeKeys(-1271253159, 142679118, -806131450, byteArrayOf(), false).toInt()
    @JvmField val decodedInt028 = StringDecoder.decodeDataFifthFourKeys(-1328709890, -1937085862, -1978011905, -804260694, byteArrayOf(), false).toInt()
    @JvmField val decodedInt029 = StringDecoder.decodeDataThirdThreeKeys(-1312939195, 1192562136, byteArrayOf(), -1419679419, false).toInt()
    @JvmField val decodedInt030 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 1218821998, 1272945105, -1265433549, false).toInt()
    @JvmField val decodedInt031 = StringDecoder.decodeDataThirdThreeKeys(-2023060382, 1221387624, byteArrayOf(), 235641282, false).toInt()
    @JvmField val decodedInt032 = StringDecoder.decodeDataFourthThreeKeys(1317856337, 1863677628, -62609739, byteArrayOf(), false).toInt()
    @JvmField val decodedInt033 = StringDecoder.decodeDataSecondFourKeys(836888953, byteArrayOf(), -1563811207, -2014073363, 853501615, false).toInt()
    @JvmField val decodedInt034 = StringDecoder.decodeDataThirdFourKeys(-1550292712, -1315250273, byteArrayOf(), -1155317992, 837326700, false).toInt()
    @JvmField val decodedInt035 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 253571362, 1180613047, 2088901272, -606084178, false).toInt()
    @JvmField val decodedInt036 = StringDecoder.decodeDataSecondTwoKeys(1979795889, byteArrayOf(), 1968015554, false).toInt()
    @JvmField val decodedInt037 = StringDecoder.decodeDataSecondThreeKeys(-990923910, byteArrayOf(), -2098205011, -116538329, false).toInt()
    @JvmField val decodedInt038 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1964365378, -1193377713, -718114169, 1645445862, false).toInt()
    @JvmField val decodedInt039 = StringDecoder.decodeDataThirdFourKeys(363161636, -1024659336, byteArrayOf(), -1053340653, 1769703621, false).toInt()
    @JvmField val decodedInt040 = StringDecoder.decodeDataFourthThreeKeys(740722325, 1296975908, -236018836, byteArrayOf(), false).toInt()
    @JvmField val decodedInt041 = StringDecoder.decodeDataSecondTwoKeys(-1690747680, byteArrayOf(), -1303087074, false).toInt()
    @JvmField val decodedInt042 = StringDecoder.decodeDataFourthThreeKeys(-1534271101, 1344161702, 494197211, byteArrayOf(), false).toInt()
    @JvmField val decodedInt043 = StringDecoder.decodeDataThirdThreeKeys(-1995822362, -311406567, byteArrayOf(), -1690372732, false).toInt()
    @JvmField val decodedInt044 = StringDecoder.decodeDataThirdThreeKeys(1731856891, 659386174, byteArrayOf(), 1698732847, false).toInt()
    @JvmField val decodedInt045 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -380894576, -1061470960, -1898739734, 503409958, false).toInt()
    @JvmField val decodedInt046 = StringDecoder.decodeDataThirdThreeKeys(882375405, -501816225, byteArrayOf(), 893684123, false).toInt()
    @JvmField val decodedInt047 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -2007153096, 1705125338, 122844760, false).toInt()
    @JvmField val decodedInt048 = StringDecoder.decodeDataSecondThreeKeys(-1255315440, byteArrayOf(), 1852206132, 297206471, false).toInt()
    @JvmField val decodedInt049 = StringDecoder.decodeDataSecondTwoKeys(-1194783438, byteArrayOf(), 1846389903, false).toInt()
    @JvmField val decodedInt050 = StringDecoder.decodeDataSecondThreeKeys(1039557427, byteArrayOf(), 91316975, 554365780, false).toInt()
    @JvmField val decodedInt051 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 2091666507, 1412146685, 1824857502, -824174711, false).toInt()
    @JvmField val decodedInt052 = StringDecoder.decodeDataFourthThreeKeys(-689384213, -333574455, 1460731365, byteArrayOf(), false).toInt()
    @JvmField val decodedInt053 = StringDecoder.decodeDataFifthFourKeys(1491994975, 135344164, -1842539631, -885271046, byteArrayOf(), false).toInt()
    @JvmField val decodedInt054 = StringDecoder.decodeDataThirdThreeKeys(-596943277, 1495121588, byteArrayOf(), 67683737, false).toInt()
    @JvmField val decodedInt055 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -1379255624, -1773738344, 1133760835, -1740857541, false).toInt()
    @JvmField val decodedInt056 = StringDecoder.decodeDataThirdTwoKeys(2123164589, 578739746, byteArrayOf(), false).toInt()
    @JvmField val decodedInt057 = StringDecoder.decodeDataFourthThreeKeys(1384061858, -1330375864, 719273401, byteArrayOf(), false).toInt()
    @JvmField val decodedInt058 = StringDecoder.decodeDataFifthFourKeys(350122430, -562420036, 1305411721, -4520341, byteArrayOf(), false).toInt()
    @JvmField val decodedInt059 = StringDecoder.decodeDataThirdTwoKeys(-1670899095, -1407035881, byteArrayOf(), false).toInt()
    @JvmField val decodedInt060 = StringDecoder.decodeDataThirdThreeKeys(1060775271, -1704987842, byteArrayOf(), -902173387, false).toInt()
    @JvmField val decodedInt061 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1650728019, -1932414673, 1346355546, 1749594227, false).toInt()
    @JvmField val decodedInt062 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -1353262862, 991736693, -933626713, -164817124, false).toInt()
    @JvmField val decodedInt063 = StringDecoder.decodeDataFourthFourKeys(-1632304124, 1903415618, -647125706, byteArrayOf(), 77112328, false).toInt()
    @JvmField val decodedInt064 = StringDecoder.decodeDataThirdThreeKeys(2033241012, 37451724, byteArrayOf(), 1954724863, false).toInt()
    @JvmField val decodedInt065 = StringDecoder.decodeDataSecondFourKeys(1803738423, byteArrayOf(), 100678742, 1701383939, 591507348, false).toInt()
    @JvmField val decodedInt066 = StringDecoder.decodeDataFifthFourKeys(-1300227489, 1393968230, -1500370832, 444800386, byteArrayOf(), false).toInt()
    @JvmField val decodedInt067 = StringDecoder.decodeDataThirdTwoKeys(-666982049, -511512453, byteArrayOf(), false).toInt()
    @JvmField val decodedInt068 = StringDecoder.decodeDataFifthFourKeys(-409793618, 557518008, -467849237, 194918158, byteArrayOf(), false).toInt()
    @JvmField val decodedInt069 = StringDecoder.decodeDataSecondThreeKeys(-988828355, byteArrayOf(), -412326193, 952619614, false).toInt()
    @JvmField val decodedInt070 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 351455670, -50885342, false).toInt()
    @JvmField val decodedInt071 = StringDecoder.decodeDataFourthThreeKeys(-2059174812, -233703188, -1762749456, byteArrayOf(), false).toInt()
    @JvmField val decodedInt072 = StringDecoder.decodeDataThirdFourKeys(-1449268512, -1121518823, byteArrayOf(), 344246230, -1546921788, false).toInt()
    @JvmField val decodedInt073 = StringDecoder.decodeDataSecondThreeKeys(-603037779, byteArrayOf(), 1018628369, 996397977, false).toInt()
    @JvmField val decodedInt074 = StringDecoder.decodeDataSecondTwoKeys(1477066605, byteArrayOf(), -445841396, false).toInt()
    @JvmField val decodedInt075 = StringDecoder.decodeDataThirdTwoKeys(1184443868, -253366713, byteArrayOf(), false).toInt()
    @JvmField val decodedInt076 = StringDecoder.decodeDataSecondFourKeys(841686417, byteArrayOf(), -542787187, 2074558137, 904708767, false).toInt()
    @JvmField val decodedInt077 = StringDecoder.decodeDataFifthFourKeys(640612812, -961989407, 528630448, 1632862811, byteArrayOf(), false).toInt()
    @JvmField val decodedInt078 = StringDecoder.decodeDataSecondTwoKeys(202186299, byteArrayOf(), 2039134053, false).toInt()
    @JvmField val decodedInt079 = StringDecoder.decodeDataThirdTwoKeys(-349315053, 777905111, byteArrayOf(), false).toInt()
    @JvmField val decodedInt080 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -1492241037, -1940592794, 425914873, 172800161, false).toInt()
    @JvmField val decodedInt081 = StringDecoder.decodeDataThirdFourKeys(2081164396, -1644131229, byteArrayOf(), -1613718903, 817652659, false).toInt()
    @JvmField val decodedInt082 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 530480150, -797090395, false).toInt()
    @JvmField val decodedInt083 = StringDecoder.decodeDataFourthFourKeys(2094928866, -1926721416, 1022824600, byteArrayOf(), 139603612, false).toInt()
    @JvmField val decodedInt084 = StringDecoder.decodeDataFourthFourKeys(-521807244, 143180603, -670025389, byteArrayOf(), -2099617799, false).toInt()
    @JvmField val decodedInt085 = StringDecoder.decodeDataSecondTwoKeys(1760183962, byteArrayOf(), 672600824, false).toInt()
    @JvmField val decodedInt086 = StringDecoder.decodeDataThirdFourKeys(857392080, 1051407281, byteArrayOf(), 1820736558, -410746495, false).toInt()
    @JvmField val decodedInt087 = StringDecoder.decodeDataThirdFourKeys(-1009660387, 1332594882, byteArrayOf(), 516312209, 1373857120, false).toInt()
    @JvmField val decodedInt088 = StringDecoder.decodeDataFifthFourKeys(1432116547, 1932847454, -998098054, 1474343490, byteArrayOf(), false).toInt()
    @JvmField val decodedInt089 = StringDecoder.decodeDataFifthFourKeys(347910798, -973652231, 83166705, 1943801680, byteArrayOf(), false).toInt()
    @JvmField val decodedInt090 = StringDecoder.decodeDataThirdThreeKeys(-173907683, -485444152, byteArrayOf(), 590086631, false).toInt()
    @JvmField val decodedInt091 = StringDecoder.decodeDataSecondThreeKeys(-1499477668, byteArrayOf(), 1200359828, -1659967257, false).toInt()
    @JvmField val decodedInt092 = StringDecoder.decodeDataFourthFourKeys(-1481222634, 1131619614, 1378009385, byteArrayOf(), -1525145752, false).toInt()
    @JvmField val decodedInt093 = StringDecoder.decodeDataSecondTwoKeys(1126677526, byteArrayOf(), -1142320600, false).toInt()
    @JvmField val decodedInt094 = StringDecoder.decodeDataSecondFourKeys(-1079388551, byteArrayOf(), 1077724725, 890071604, 331687424, false).toInt()
    @JvmField val decodedInt095 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 1151017032, 1149599069, false).toInt()
    @JvmField val decodedInt096 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -15913262, -1396668981, 1585749072, false).toInt()
    @JvmField val decodedInt097 = StringDecoder.decodeDataSecondThreeKeys(1001294630, byteArrayOf(), -427253585, 2105213354, false).toInt()
    @JvmField val decodedInt098 = StringDecoder.decodeDataSecondThreeKeys(820467401, byteArrayOf(), 1438282854, 640708353, false).toInt()
    @JvmField val decodedInt099 = StringDecoder.decodeDataSecondThreeKeys(1631670534, byteArrayOf(), 372870126, -1187521008, false).toInt()
    @JvmField val decodedInt100 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 872747918, 450282558, false).toInt()
    @JvmField val decodedInt101 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), -1930243040, 666367656, false).toInt()
    @JvmField val decodedInt102 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -1539571871, -1673732300, -236338344, -655371040, false).toInt()
    @JvmField val decodedInt103 = StringDecoder.decodeDataThirdTwoKeys(-433892389, 148572276, byteArrayOf(), false).toInt()
    @JvmField val decodedInt104 = StringDecoder.decodeDataThirdThreeKeys(-1079569513, 2032642337, byteArrayOf(), 798582738, false).toInt()
    @JvmField val decodedInt105 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 456760710, -1853618806, 37949289, false).toInt()
    @JvmField val decodedInt106 = StringDecoder.decodeDataSecondThreeKeys(1972619551, byteArrayOf(), -750820113, 1933031584, false).toInt()
    @JvmField val decodedInt107 = StringDecoder.decodeDataSecondThreeKeys(-1959228118, byteArrayOf(), -1308027153, 1559299421, false).toInt()
    @JvmField val decodedInt108 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 1515687684, 23549973, 732287790, false).toInt()
    @JvmField val decodedInt109 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -1287686636, -1430895200, 301027626, false).toInt()
    @JvmField val decodedInt110 = StringDecoder.decodeDataSecondThreeKeys(-993509496, byteArrayOf(), 922250391, 1580511239, false).toInt()
    @JvmField val decodedInt111 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -1773007276, -209600500, -1497741188, false).toInt()
    @JvmField val decodedInt112 = StringDecoder.decodeDataThirdFourKeys(-977573326, -429575316, byteArrayOf(), 584123055, -1607773224, false).toInt()
    @JvmField val decodedInt113 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 267151935, 855830423, false).toInt()
    @JvmField val decodedInt114 = StringDecoder.decodeDataThirdFourKeys(-822829591, 1219134839, byteArrayOf(), 1416474187, 244350707, false).toInt()
    @JvmField val decodedInt115 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -1407696565, 506529775, -865968617, false).toInt()
    @JvmField val decodedInt116 = StringDecoder.decodeDataSecondFourKeys(1514223010, byteArrayOf(), -711894703, -1552062988, -720518004, false).toInt()
    @JvmField val decodedInt117 = StringDecoder.decodeDataThirdFourKeys(1887025479, 1718428548, byteArrayOf(), 1549902378, 1556015808, false).toInt()
    @JvmField val decodedInt118 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -847395118, 1670435481, -432948722, -420093144, false).toInt()
    @JvmField val decodedInt119 = StringDecoder.decodeDataSecondThreeKeys(-1034460155, byteArrayOf(), 1682001030, 1155912529, false).toInt()
    @JvmField val decodedInt120 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -1460781940, -1551302641, 969091255, false).toInt()
    @JvmField val decodedInt121 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 884743490, 1065846790, -406469096, false).toInt()
    @JvmField val decodedInt122 = StringDecoder.decodeDataFifthFourKeys(-195816578, 1137452053, -1824573857, 960938783, byteArrayOf(), false).toInt()
    @JvmField val decodedInt123 = StringDecoder.decodeDataSecondThreeKeys(-1388357408, byteArrayOf(), 1867625285, -1464693576, false).toInt()
    @JvmField val decodedInt124 = StringDecoder.decodeDataThirdTwoKeys(605087964, 654869542, byteArrayOf(), false).toInt()
    @JvmField val decodedInt125 = StringDecoder.decodeDataFourthFourKeys(-1585534991, 1667552876, -2120929214, byteArrayOf(), -877418161, false).toInt()
    @JvmField val decodedInt126 = StringDecoder.decodeDataSecondTwoKeys(597947663, byteArrayOf(), -1222407821, false).toInt()
    @JvmField val decodedInt127 = StringDecoder.decodeDataFourthFourKeys(725293653, -2116841061, 2112383613, byteArrayOf(), 1866529078, false).toInt()
    @JvmField val decodedInt128 = StringDecoder.decodeDataThirdTwoKeys(-79221467, 2002652489, byteArrayOf(), false).toInt()
    @JvmField val decodedInt129 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), -1289055498, 1033312775, false).toInt()
    @JvmField val decodedInt130 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), -2131171523, -29321790, false).toInt()
    @JvmField val decodedInt131 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 400166486, 711120425, -997360810, false).toInt()
    @JvmField val decodedInt132 = StringDecoder.decodeDataThirdTwoKeys(-2003299070, 1467114799, byteArrayOf(), false).toInt()
    @JvmField val decodedInt133 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 1784258350, -303469793, 1000972387, false).toInt()
    @JvmField val decodedInt134 = StringDecoder.decodeDataThirdTwoKeys(508725101, -297530274, byteArrayOf(), false).toInt()
    @JvmField val decodedInt135 = StringDecoder.decodeDataFourthThreeKeys(-1071524670, 305373682, -884968856, byteArrayOf(), false).toInt()
    @JvmField val decodedInt136 = StringDecoder.decodeDataSecondThreeKeys(-1579471769, byteArrayOf(), -137005973, -399115138, false).toInt()
    @JvmField val decodedInt137 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1901603926, -256206654, -979508833, -1854161586, false).toInt()
    @JvmField val decodedInt138 = StringDecoder.decodeDataThirdFourKeys(1228402212, 360071498, byteArrayOf(), -1094658030, 1446061044, false).toInt()
    @JvmField val decodedInt139 = StringDecoder.decodeDataThirdTwoKeys(-547869979, -786470039, byteArrayOf(), false).toInt()
    @JvmField val decodedInt140 = StringDecoder.decodeDataFifthFourKeys(567499376, -473250353, 780135914, 1748261771, byteArrayOf(), false).toInt()
    @JvmField val decodedInt141 = StringDecoder.decodeDataFourthFourKeys(-1452852108, -1371863123, -798181434, byteArrayOf(), 1990111299, false).toInt()
    @JvmField val decodedInt142 = StringDecoder.decodeDataThirdThreeKeys(391073133, -1016432096, byteArrayOf(), 447894727, false).toInt()
    @JvmField val decodedInt143 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), -1646446558, 1265158528, false).toInt()
    @JvmField val decodedInt144 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -2022306046, -1600473355, -284612449, false).toInt()
    @JvmField val decodedInt145 = StringDecoder.decodeDataFifthFourKeys(-733461544, -1816310752, 153987953, 903159835, byteArrayOf(), false).toInt()
    @JvmField val decodedInt146 = StringDecoder.decodeDataThirdTwoKeys(505011275, -432986961, byteArrayOf(), false).toInt()
    @JvmField val decodedInt147 = StringDecoder.decodeDataThirdThreeKeys(2111794524, -1427830967, byteArrayOf(), 882972166, false).toInt()
    @JvmField val decodedInt148 = StringDecoder.decodeDataThirdThreeKeys(-1226707438, 926332768, byteArrayOf(), -913620050, false).toInt()
    @JvmField val decodedInt149 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), -568770933, -2135475457, false).toInt()
    @JvmField val decodedInt150 = StringDecoder.decodeDataFourthFourKeys(1642885332, 1525558021, 1708917924, byteArrayOf(), -1612881060, false).toInt()
    @JvmField val decodedInt151 = StringDecoder.decodeDataSecondTwoKeys(1550980113, byteArrayOf(), 38562665, false).toInt()
    @JvmField val decodedInt152 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), -142606723, 131968911, false).toInt()
    @JvmField val decodedInt153 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -1996838936, -1464546054, 1958615280, false).toInt()
    @JvmField val decodedInt154 = StringDecoder.decodeDataThirdFourKeys(-1925608694, -827452594, byteArrayOf(), -679104646, -203655621, false).toInt()
    @JvmField val decodedInt155 = StringDecoder.decodeDataThirdThreeKeys(1931326701, -940285723, byteArrayOf(), -1536994903, false).toInt()
    @JvmField val decodedInt156 = StringDecoder.decodeDataThirdTwoKeys(-92020557, 319890253, byteArrayOf(), false).toInt()
    @JvmField val decodedInt157 = StringDecoder.decodeDataSecondFourKeys(1026114071, byteArrayOf(), 611832332, -753534685, -878792917, false).toInt()
    @JvmField val decodedInt158 = StringDecoder.decodeDataThirdFourKeys(1981493501, -1894825661, byteArrayOf(), 2097308490, -2137466899, false).toInt()
    @JvmField val decodedInt159 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 691606645, 838039645, 1352823855, 953183694, false).toInt()
    @JvmField val decodedInt160 = StringDecoder.decodeDataSecondThreeKeys(1787641008, byteArrayOf(), -135479663, 386310355, false).toInt()
    @JvmField val decodedInt161 = StringDecoder.decodeDataThirdFourKeys(1034132128, -16918607, byteArrayOf(), 1525171456, 1626133295, false).toInt()
    @JvmField val decodedInt162 = StringDecoder.decodeDataSecondThreeKeys(-1509165635, byteArrayOf(), 1114735037, 1624273979, false).toInt()
    @JvmField val decodedInt163 = StringDecoder.decodeDataThirdFourKeys(915140907, 1000719153, byteArrayOf(), -303372893, 1399980448, false).toInt()
    @JvmField val decodedInt164 = StringDecoder.decodeDataSecondTwoKeys(-1066303456, byteArrayOf(), 1756288652, false).toInt()
    @JvmField val decodedInt165 = StringDecoder.decodeDataThirdFourKeys(-1032060773, -1476247657, byteArrayOf(), 1102423297, 713612727, false).toInt()
    @JvmField val decodedInt166 = StringDecoder.decodeDataThirdFourKeys(-1631787293, -198807184, byteArrayOf(), 536262793, -99189956, false).toInt()
    @JvmField val decodedInt167 = StringDecoder.decodeDataSecondThreeKeys(906610525, byteArrayOf(), 1429833845, -49566713, false).toInt()
    @JvmField val decodedInt168 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1381622103, 1243576422, -831405822, 763273150, false).toInt()
    @JvmField val decodedInt169 = StringDecoder.decodeDataSecondThreeKeys(-674258174, byteArrayOf(), 1383930612, 2098131200, false).toInt()
    @JvmField val decodedInt170 = StringDecoder.decodeDataSecondThreeKeys(-1177517378, byteArrayOf(), -958645595, 1266175574, false).toInt()
    @JvmField val decodedInt171 = StringDecoder.decodeDataThirdFourKeys(185570292, -1197452005, byteArrayOf(), -420285536, 465188245, false).toInt()
    @JvmField val decodedInt172 = StringDecoder.decodeDataFourthThreeKeys(-1837110076, -493909650, -1101024597, byteArrayOf(), false).toInt()
    @JvmField val decodedInt173 = StringDecoder.decodeDataSecondTwoKeys(-43421669, byteArrayOf(), -774542451, false).toInt()
    @JvmField val decodedInt174 = StringDecoder.decodeDataFifthFourKeys(224987172, -377752544, -1356242523, 2128406382, byteArrayOf(), false).toInt()
    @JvmField val decodedInt175 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -1861824617, 1784098104, -957082651, 776593099, false).toInt()
    @JvmField val decodedInt176 = StringDecoder.decodeDataSecondTwoKeys(1417171655, byteArrayOf(), -1301437118, false).toInt()
    @JvmField val decodedInt177 = StringDecoder.decodeDataThirdThreeKeys(2038069309, -368824112, byteArrayOf(), -747068723, false).toInt()
    @JvmField val decodedInt178 = StringDecoder.decodeDataThirdThreeKeys(-60299912, -332533644, byteArrayOf(), -21363998, false).toInt()
    @JvmField val decodedInt179 = StringDecoder.decodeDataFourthFourKeys(-188663983, -987389888, -999211735, byteArrayOf(), -1792848404, false).toInt()
    @JvmField val decodedInt180 = StringDecoder.decodeDataFourthThreeKeys(277480182, -901004793, -354945011, byteArrayOf(), false).toInt()
    @JvmField val decodedInt181 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 1989552609, 1361296046, false).toInt()
    @JvmField val decodedInt182 = StringDecoder.decodeDataThirdFourKeys(1594185623, -92518715, byteArrayOf(), -143598955, -500238437, false).toInt()
    @JvmField val decodedInt183 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -484822138, -783616507, 2020445203, false).toInt()
    @JvmField val decodedInt184 = StringDecoder.decodeDataSecondTwoKeys(-1079791093, byteArrayOf(), -959598517, false).toInt()
    @JvmField val decodedInt185 = StringDecoder.decodeDataSecondThreeKeys(1405652309, byteArrayOf(), -109897089, 1282999359, false).toInt()
    @JvmField val decodedInt186 = StringDecoder.decodeDataFourthThreeKeys(1859958194, -1256367970, -622380209, byteArrayOf(), false).toInt()
    @JvmField val decodedInt187 = StringDecoder.decodeDataThirdTwoKeys(10177294, 732922767, byteArrayOf(), false).toInt()
    @JvmField val decodedInt188 = StringDecoder.decodeDataSecondThreeKeys(648812470, byteArrayOf(), 638385868, 693522407, false).toInt()
    @JvmField val decodedInt189 = StringDecoder.decodeDataFifthFourKeys(-1877689362, -1908652978, -1053831793, 1772223530, byteArrayOf(), false).toInt()
    @JvmField val decodedInt190 = StringDecoder.decodeDataFifthFourKeys(2102075207, 973042724, 162989034, -1164518468, byteArrayOf(), false).toInt()
    @JvmField val decodedInt191 = StringDecoder.decodeDataSecondFourKeys(620005906, byteArrayOf(), -1632504473, 1589916382, 939197380, false).toInt()
    @JvmField val decodedInt192 = StringDecoder.decodeDataFifthFourKeys(-1902918809, 11836354, 348451704, -1314200647, byteArrayOf(), false).toInt()
    @JvmField val decodedInt193 = StringDecoder.decodeDataThirdTwoKeys(708962531, -1146264657, byteArrayOf(), false).toInt()
    @JvmField val decodedInt194 = StringDecoder.decodeDataSecondFourKeys(-1996411103, byteArrayOf(), 363575808, 1062940169, 83881028, false).toInt()
    @JvmField val decodedInt195 = StringDecoder.decodeDataFifthFourKeys(1560237490, 531284800, -1833677336, -658269638, byteArrayOf(), false).toInt()
    @JvmField val decodedInt196 = StringDecoder.decodeDataThirdThreeKeys(-19108558, -986158509, byteArrayOf(), 1905522183, false).toInt()
    @JvmField val decodedInt197 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -204988296, 2037327863, 1536910593, false).toInt()
    @JvmField val decodedInt198 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -1779306029, -262643588, 904914256, 253922196, false).toInt()
    @JvmField val decodedInt199 = StringDecoder.decodeDataFourthThreeKeys(197194891, 188057867, -1995681002, byteArrayOf(), false).toInt()

    // Runs the call selected by code on receiver with args. Calls without a result return null,
    // suspend calls take the caller's continuation as their last argument, and a mask argument
    // marks parameters that fall back to their default value.
    @JvmStatic
    @Throws(Throwable::class)
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalComposeUiApi::class)
    fun invokeByCode(receiver: Any?, code: Int, args: Array<Any?>): Any? {
        return when (code) {
            138302582 -> {
                (receiver as CookieManager).setAcceptCookie(args[0] as Boolean)
                null
            }

            138302583 -> {
                (receiver as CookieManager).setAcceptThirdPartyCookies(args[0] as WebView, args[1] as Boolean)
                null
            }

            138302584 -> (receiver as WebView).settings
            138302585 -> {
                (receiver as WebSettings).javaScriptEnabled = args[0] as Boolean
                null
            }

            138302586 -> {
                (receiver as WebSettings).javaScriptCanOpenWindowsAutomatically = args[0] as Boolean
                null
            }

            138302587 -> {
                (receiver as WebSettings).loadWithOverviewMode = args[0] as Boolean
                null
            }

            138302588 -> {
                (receiver as WebSettings).loadsImagesAutomatically = args[0] as Boolean
                null
            }

            138302589 -> {
                (receiver as WebSettings).useWideViewPort = args[0] as Boolean
                null
            }

            138302590 -> {
                (receiver as WebSettings).domStorageEnabled = args[0] as Boolean
                null
            }

            138302591 -> {
                (receiver as WebSettings).textZoom = args[0] as Int
                null
            }

            138302592 -> {
                (receiver as WebSettings).cacheMode = args[0] as Int
                null
            }

            138302593 -> {
                (receiver as WebSettings).allowFileAccess = args[0] as Boolean
                null
            }

            138302594 -> {
                (receiver as WebSettings).mediaPlaybackRequiresUserGesture = args[0] as Boolean
                null
            }

            138302595 -> {
                (receiver as WebSettings).allowContentAccess = args[0] as Boolean
                null
            }

            138302596 -> (receiver as WebSettings).userAgentString
            138302597 -> {
                val mask = args[3] as Int
                (args[0] as String).endsWith(
                    args[1] as String,
                    if ((mask and 2) != 0) false else args[2] as Boolean
                )
            }

            138302598 -> (receiver as Activity).getString(args[0] as Int)
            138302599 -> {
                (args[0] as SemanticsPropertyReceiver).invisibleToUser()
                null
            }

            138302600 -> (receiver as WebView).url
            138302601 -> (receiver as WebView).hitTestResult
            138302602 -> (receiver as WebView.HitTestResult).extra
            138302603 -> (receiver as WebChromeClient.FileChooserParams).acceptTypes
            138302604 -> {
                val mask = args[7] as Int
                (args[0] as Array<Any?>).joinToString(
                    if ((mask and 1) != 0) ", " else args[1] as CharSequence,
                    if ((mask and 2) != 0) "" else args[2] as CharSequence,
                    if ((mask and 4) != 0) "" else args[3] as CharSequence,
                    if ((mask and 8) != 0) -1 else args[4] as Int,
                    if ((mask and 16) != 0) "..." else args[5] as CharSequence,
                    if ((mask and 32) != 0) null else args[6] as
                        ((Any?) -> CharSequence)?
                )
            }

            138302605 -> ActivityCompat.shouldShowRequestPermissionRationale(args[0] as Activity, args[1] as String)
            138302606 -> {
                (receiver as ManagedActivityResultLauncher<Any?, *>).launch(args[0])
                null
            }

            138302607 -> (receiver as WebView).parent
            138302608 -> {
                Intrinsics.checkNotNull(args[0], args[1] as String?)
                null
            }

            138302609 -> {
                (receiver as ViewGroup).removeView(args[0] as View)
                null
            }

            138302610 -> {
                (receiver as WebView).overScrollMode = args[0] as Int
                null
            }

            138302611 -> {
                (receiver as WebView).setBackgroundColor(args[0] as Int)
                null
            }

            138302612 -> LayoutInflater.from(args[0] as Context)
            138302613 -> (receiver as LayoutInflater).inflate(args[0] as Int, args[1] as ViewGroup?)
            138302614 -> {
                (receiver as View).id = args[0] as Int
                null
            }

            138302615 -> (receiver as ViewGroup).context
            138302616 -> (receiver as ViewParent).parent
            138302617 -> {
                val target = receiver as LazyListState
                val index = args[0] as Int
                val scrollOffset = args[1] as Int
                (suspend { target.scrollToItem(index, scrollOffset) })
                    .startCoroutineUninterceptedOrReturn(args[2] as Continuation<Unit>)
            }

            138302618 -> (receiver as Window).getAttributes()
            138302619 -> {
                (receiver as Window).setAttributes(args[0] as WindowManager.LayoutParams)
                null
            }

            138302620 -> (receiver as AtomicBoolean).getAndSet(args[0] as Boolean)
            138302621 -> (receiver as View).postDelayed(args[0] as Runnable, args[1] as Long)
            138302622 -> {
                val mask = args[2] as Int
                (args[0] as FocusManager).clearFocus(if ((mask and 1) != 0) false else args[1] as Boolean)
                null
            }

            138302623 -> (receiver as PersistentList<*>).size
            138302624 -> (args[0] as Array<Any?>).toList()
            138302625 -> {
                val mask = args[4] as Int
                (args[0] as CoroutineScope).async(
                    if ((mask and 1) != 0) EmptyCoroutineContext else args[1] as
                        CoroutineContext,
                    if ((mask and 2) != 0) CoroutineStart.DEFAULT else args[2] as CoroutineStart,
                    args[3] as suspend CoroutineScope.() -> Any?
                )
            }

            138302626 -> {
                val deferreds = args[0] as Collection<Deferred<Any?>>
                (suspend { deferreds.awaitAll() })
                    .startCoroutineUninterceptedOrReturn(args[1] as Continuation<List<Any?>>)
            }

            138302627 -> (receiver as Request).newBuilder()
            138302628 -> (receiver as Request.Builder).build()
            138302629 -> (receiver as Request).body
            138302630 -> {
                (receiver as RequestBody).writeTo(args[0] as BufferedSink)
                null
            }

            138302631 -> (receiver as Buffer).readUtf8()
            138302632 -> (receiver as SerializationException).toString()
            138302633 -> (receiver as Json.Default).encodeToString(args[0] as SerializationStrategy<Any?>, args[1])
            138302634 -> (args[0] as String).encodeToByteArray()
            138302635 -> {
                (receiver as OutputStream).write(args[0] as ByteArray)
                null
            }

            138302636 -> (receiver as SnapshotStateList<*>).get(args[0] as Int)
            138302637 -> {
                (receiver as Bundle).putInt(args[0] as String?, args[1] as Int)
                null
            }

            138302638 -> {
                val block = args[0] as suspend CoroutineScope.() -> Any?
                (suspend { coroutineScope(block) })
                    .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
            }

            138302639 -> (receiver as Intent).getExtras()
            138302640 -> (receiver as Bundle).get(args[0] as String?)
            138302641 -> (receiver as Status).getStatusCode()
            138302642 -> receiver as Int
            138302643 -> {
                val mask = args[4] as Int
                (args[0] as CharSequence).indexOf(
                    args[1] as String,
                    if ((mask and 2) != 0) 0 else args[2] as Int,
                    if ((mask and 4) != 0) false else args[3] as Boolean
                )
            }

            138302644 -> (receiver as Regex).replace(args[0] as CharSequence, args[1] as String)
            138302645 -> {
                val mask = args[5] as Int
                (args[0] as LazyListScope).items(
                    args[1] as Int,
                    if ((mask and 2) != 0) null else args[2] as
                        ((Int) -> Any)?,
                    if ((mask and 4) != 0) ({ _: Int -> null }) else args[3] as (Int) -> Any?,
                    args[4] as @Composable LazyItemScope.(Int) -> Unit
                )
                null
            }

            138302646 -> (receiver as JSONObject).toString()
            138302647 -> (receiver as Json).serializersModule
            138302648 -> (receiver as Json).decodeFromString(args[0] as
                    DeserializationStrategy<Any?>, args[1] as String)

            138302649 -> (receiver as Pair<*, *>).component1()
            138302650 -> (receiver as Pair<*, *>).component2()
            138302651 -> (receiver as Pair<*, *>).hashCode()
            138302652 -> WindowInsetsCompat.Type.systemBars()
            138302653 -> {
                (receiver as WindowInsetsControllerCompat).hide(args[0] as Int)
                null
            }

            138302654 -> {
                (receiver as WindowInsetsControllerCompat).show(args[0] as Int)
                null
            }

            138302655 -> androidx.core.view.WindowCompat.getInsetsController(args[0] as Window, args[1] as View)
            138302656 -> {
                (receiver as WindowInsetsControllerCompat).setSystemBarsBehavior(args[0] as Int)
                null
            }

            138302657 -> {
                val target = receiver as android.content.Intent
                target.putExtras(args[0] as Bundle)
            }

            138302658 -> {
                val target = receiver as org.json.JSONObject
                target.getString(args[0] as String)
            }

            138302659 -> {
                val target = receiver as android.os.Bundle
                target.putSerializable(args[0] as String?, args[1] as java.io.Serializable?)
                null
            }

            138302660 -> {
                val target = receiver as kotlin.jvm.internal.FunctionAdapter
                target.getFunctionDelegate()
            }

            138302661 -> {
                val target = receiver as kotlin.Exception
                target.hashCode()
            }

            138302662 -> {
                val target = receiver as kotlin.String
                target.substring(args[0] as Int)
            }

            138302663 -> {
                android.net.Uri.fromParts(
                    args[0] as String,
                    args[1] as String,
                    args[2] as String?
                )
            }

            138302664 -> {
                androidx.core.os.BundleCompat.getSerializable(
                    args[0] as Bundle,
                    args[1] as String?,
                    args[2] as Class<java.io.Serializable>
                )
            }

            138302665 -> {
                val target = receiver as com.journeyapps.barcodescanner.DecoratedBarcodeView
                target.removeOnLayoutChangeListener(args[0] as View.OnLayoutChangeListener)
                null
            }

            138302666 -> {
                val target = receiver as androidx.compose.foundation.ScrollState
                val value = args[0] as Int
                (suspend { target.scrollTo(value) })
                    .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Float>)
            }

            138302667 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setSerialNumber(args[0] as String)
                null
            }

            138302668 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setActivity(args[0] as Activity)
                null
            }

            138302669 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setSiteID(args[0] as String)
                null
            }

            138302670 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setAuthCode(args[0] as String)
                null
            }

            138302671 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setServiceCode(args[0] as String)
                null
            }

            138302672 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setServiceID(args[0] as String)
                null
            }

            138302673 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setUserType(args[0] as String)
                null
            }

            138302674 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.makePrivateInfo(
                    args[0] as String,
                    args[1] as Int,
                    args[2] as Int,
                    args[3] as Int
                )
            }

            138302675 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setPrivateInfo(args[0] as String)
                null
            }

            138302676 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setServerPublicKeyVer(args[0] as String)
                null
            }

            138302677 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setServerPublicKey(args[0] as String)
                null
            }

            138302678 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setRequestCountOfAuthTemplate(args[0] as Int)
                null
            }

            138302679 -> {
                android.graphics.Color.parseColor(args[0] as String)
            }

            138302680 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setSystemMessage(args[0] as ArrayList<String>)
                null
            }

            138302681 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setSystemTextColor(args[0] as Int)
                null
            }

            138302682 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setSystemButtonColor(args[0] as Int)
                null
            }

            138302683 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setNewUXMode(args[0] as Boolean)
                null
            }

            138302684 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setScreenCaptureSecureFlag(args[0] as Boolean)
                null
            }

            138302685 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setSkipTutorialFlag(args[0] as Boolean)
                null
            }

            138302686 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setSingleMatchFlag(args[0] as Boolean)
                null
            }

            138302687 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.setBackwardButtonExitFlag(args[0] as Boolean)
                null
            }

            138302688 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.getResultCode()
            }

            138302689 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.getETemplateHash()
            }

            138302690 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.getETemplate()
            }

            138302691 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.getESecretKey()
            }

            138302692 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.getResultCountOfAuthTemplate()
            }

            138302693 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.getETemplateHashArray()
            }

            138302694 -> {
                val target = receiver as kotlin.collections.ArrayList<*>
                target.get(args[0] as Int)
            }

            138302695 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.getETemplateArray()
            }

            138302696 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.getESecretKeyArray()
            }

            138302697 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.getPrivateInfo()
            }

            138302698 -> {
                val target = receiver as com.belrenix.www.aeroxsign.AeroxSignData
                target.getBioIndexFromPrivateInfo(
                    args[0] as String,
                    args[1] as String
                )
            }

            138302699 -> {
                val target = receiver as kotlin.text.Regex
                target.matches(args[0] as CharSequence)
            }

            138302700 -> {
                val target = receiver as com.airbnb.lottie.compose.LottieAnimatable
                target.progress
            }

            138302701 -> {
                val target = receiver as MediaType.Companion
                with(target) { (args[0] as String).toMediaTypeOrNull() }
            }

            138302702 -> {
                val target = receiver as RequestBody.Companion
                with(target) {
                    (args[0] as String).toRequestBody(args[1] as MediaType?)
                }
            }

            138302703 -> {
                val target = args[0] as kotlin.collections.Iterable<*>
                target.toList()
            }

            138302704 -> {
                val target = receiver as SnapshotStateList<*>
                target.clear()
                null
            }

            138302705 -> {
                val target = receiver as android.widget.LinearLayout
                target.getTop()
            }

            138302706 -> {
                val target = receiver as android.widget.LinearLayout
                target.getHeight()
            }

            138302707 -> {
                val target = args[0] as androidx.compose.foundation.lazy.LazyListState
                val mask = args[4] as Int
                val index = args[1] as Int
                val scrollOffset = if ((mask and 2) != 0) 0 else args[2] as Int
                (suspend { target.scrollToItem(index, scrollOffset) })
                    .startCoroutineUninterceptedOrReturn(args[3] as Continuation<Unit>)
            }

            138302708 -> {
                val target = args[0] as androidx.lifecycle.LifecycleOwner
                val state = args[1] as Lifecycle.State
                val block = args[2] as
                    suspend CoroutineScope.() -> Unit
                (suspend { target.repeatOnLifecycle(state, block) })
                    .startCoroutineUninterceptedOrReturn(args[3] as Continuation<Unit>)
            }

            138302709 -> {
                val target = args[0] as androidx.compose.ui.layout.LayoutCoordinates
                // the offset is handed back in its packed Long form
                target.positionInRoot().packedValue
            }

            138302710 -> {
                val packed = args[0] as Long
                androidx.compose.ui.geometry.Offset(packed).y
            }

            138302711 -> {
                val target = receiver as android.view.Window
                target.addFlags(args[0] as Int)
                null
            }

            138302712 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.CameraPreviewInterface
                target.initLayout(
                    args[0] as View,
                    args[1] as CameraOverlayView,
                    args[2] as Int
                )
                null
            }

            138302713 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.CameraPreviewInterface
                target.setPictureDesireResolution(args[0] as Int)
                null
            }

            138302714 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.CameraPreviewInterface
                target.setRecogType(args[0] as Int)
                null
            }

            138302715 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.CameraPreviewInterface
                target.setAutoCaptureEnable(args[0] as Boolean)
                null
            }

            138302716 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.CameraPreviewInterface
                target.setAutoCaptureThreshold(args[0] as Float)
                null
            }

            138302717 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.CameraPreviewInterface
                target.setStartCameraFailedListener(args[0] as com.quariro.mobile.recogdemolib.CameraPreviewInterface.StartCameraFailedListener)
                null
            }

            138302718 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.CameraPreviewInterface
                target.setTakePictureDelayTime(args[0] as Int)
                null
            }

            138302719 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.CameraPreviewInterface
                target.onCreate()
                null
            }

            138302720 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.CameraPreviewInterface
                target.onResume()
                null
            }

            138302721 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.CameraPreviewInterface
                target.onRestart()
                null
            }

            138302722 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.CameraPreviewInterface
                target.onPause()
                null
            }

            138302723 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.CameraPreviewInterface
                target.release()
                null
            }

            138302724 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.RecognizeInterface
                target.initLayout(args[0] as CardPointView)
                null
            }

            138302725 -> {
                val target = receiver as com.quariro.mobile.recogdemolib.RecognizeInterface
                target.startRecognizeAutoCrop()
                null
            }

            138302726 -> {
                val target = receiver as androidx.activity.result.ActivityResultLauncher<Any?>
                target.launch(args[0])
                null
            }

            138302727 -> {
                com.quariro.mobile.data.RecognizeResult.getInstance()
            }

            138302728 -> {
                val target = receiver as com.quariro.mobile.data.RecognizeResult
                target.getRecogResultImage(args[0] as Boolean)
            }

            138302729 -> {
                val target = receiver as com.quariro.mobile.data.RecognizeResult
                target.getOriginImage()
            }

            138302730 -> {
                com.bumptech.glide.Glide.with(args[0] as FragmentActivity)
            }

            138302731 -> {
                androidx.core.content.ContextCompat.getDrawable(
                    args[0] as android.content.Context,
                    args[1] as
                        Int
                )
            }

            138302732 -> {
                val target = receiver as com.bumptech.glide.RequestBuilder<*>
                target.placeholder(args[0] as Drawable?)
            }

            138302733 -> {
                val target = receiver as androidx.media3.common.PlaybackException
                target.message
            }

            138302734 -> {
                java.lang.System.arraycopy(
                    args[0],
                    args[1] as Int,
                    args[2],
                    args[3] as Int,
                    args[4] as Int
                )
                null
            }

            138302735 -> {
                javax.crypto.Cipher.getInstance(args[0] as String)
            }

            138302736 -> {
                val target = receiver as javax.crypto.Cipher
                target.init(
                    args[0] as Int,
                    args[1] as Key,
                    args[2] as AlgorithmParameterSpec?
                )
                null
            }

            138302737 -> {
                val target = receiver as javax.crypto.Cipher
                target.doFinal(args[0] as ByteArray)
            }

            138302738 -> {
                android.util.Base64.encodeToString(
                    args[0] as ByteArray,
                    args[1] as Int
                )
            }

            138302739 -> {
                android.util.Base64.decode(
                    args[0] as ByteArray,
                    args[1] as Int
                )
            }

            138302740 -> {
                javax.crypto.Cipher.getInstance(
                    args[0] as String,
                    args[1] as String
                )
            }

            138302741 -> {
                java.nio.charset.Charset.forName(args[0] as String)
            }

            138302742 -> {
                val target = receiver as dagger.hilt.android.internal.managers.ActivityComponentManager
                target.getSavedStateHandleHolder()
            }

            138302743 -> {
                val target = receiver as dagger.hilt.android.internal.managers.SavedStateHandleHolder
                target.isInvalid()
            }

            138302744 -> {
                val target = receiver as dagger.hilt.android.internal.managers.SavedStateHandleHolder
                target.setExtras(args[0] as androidx.lifecycle.viewmodel.CreationExtras)
                null
            }

            138302745 -> {
                val target = receiver as dagger.hilt.android.internal.managers.SavedStateHandleHolder
                target.clear()
                null
            }

            138302746 -> {
                val target = receiver as dagger.hilt.android.internal.managers.ActivityComponentManager
                target.generatedComponent()
            }

            138302747 -> {
                dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                    args[0] as ComponentActivity,
                    args[1] as
                        ViewModelProvider.Factory
                )
            }

            138302748 -> {
                val target = args[0] as CharSequence
                target.trim()
            }

            138302749 -> {
                val target = args[0] as CharSequence
                target.first()
            }

            138302750 -> {
                val target = args[0] as kotlin.Char
                target.toString()
            }

            138302751 -> {
                val target = receiver as androidx.compose.animation.core.Animatable<Any?, *>
                val targetValue = args[0]
                (suspend { target.snapTo(targetValue) })
                    .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Unit>)
            }

            138302752 -> {
                val target = receiver as SnapshotStateList<*>
                target.size
            }

            138302753 -> {
                val target = receiver as android.graphics.Bitmap
                target.hashCode()
            }

            138302754 -> {
                val target = receiver as kotlinx.coroutines.flow.SharedFlow<Any?>
                val collector = args[0] as kotlinx.coroutines.flow.FlowCollector<Any?>
                (suspend { target.collect(collector) })
                    .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Nothing>)
            }

            138302755 -> {
                val target = receiver as kotlin.Throwable
                target.message
            }

            138302756 -> {
                val target = receiver as org.json.JSONObject
                target.keys()
            }

            138302757 -> {
                val target = receiver as org.json.JSONObject
                target.get(args[0] as String)
            }

            138302758 -> {
                java.net.URLEncoder.encode(
                    args[0] as String,
                    args[1] as String
                )
            }

            138302759 -> {
                val target = receiver as android.app.Application
                target.getExternalFilesDir(args[0] as String?)
            }

            138302760 -> {
                val target = receiver as java.io.File
                target.getPath()
            }

            138302761 -> {
                val target = receiver as java.io.File
                target.exists()
            }

            138302762 -> {
                val target = receiver as java.io.File
                target.mkdir()
            }

            138302763 -> {
                val target = receiver as kotlin.random.Random.Default
                target.nextBytes(args[0] as ByteArray)
            }

            138302764 -> {
                val target = receiver as android.app.Application
                target.getResources()
            }

            138302765 -> {
                val target = receiver as android.content.res.Resources
                target.getAssets()
            }

            138302766 -> {
                val target = receiver as android.content.res.AssetManager
                target.open(args[0] as String)
            }

            138302767 -> {
                val target = args[0] as java.io.InputStream
                target.readBytes()
            }

            138302768 -> {
                com.soltato.crypto.mcb.MagicCryptoBox.Init(
                    args[0] as String,
                    args[1] as ByteArray
                )
                null
            }

            138302769 -> {
                com.soltato.crypto.mcb.MagicCryptoBox.Encrypt(args[0] as ByteArray)
            }

            138302770 -> {
                com.soltato.crypto.mcb.MagicCryptoBox.Final()
                null
            }

            138302771 -> {
                val target = receiver as java.io.File
                target.createNewFile()
            }

            138302772 -> {
                val target = args[0] as java.io.File
                target.writeBytes(args[1] as ByteArray)
                null
            }

            138302773 -> {
                val target = receiver as java.io.File
                target.delete()
            }

            138302774 -> {
                androidx.core.text.HtmlCompat.fromHtml(
                    args[0] as String,
                    args[1] as
                        Int
                )
            }

            138302775 -> {
                android.provider.Settings.Secure.getString(
                    args[0] as android.content.ContentResolver,
                    args[1] as
                        String
                )
            }

            138302776 -> {
                val target = receiver as java.lang.StringBuffer
                target.append(args[0] as String?)
            }

            138302777 -> {
                listOf(*(args[0] as Array<Any?>))
            }

            138302778 -> {
                val target = receiver as android.content.Context
                target.getString(
                    args[0] as Int,
                    *(args[1] as
                            Array<Any?>)
                )
            }

            138302779 -> {
                val target = receiver as com.bradevan.mobile.android.I3GServiceProc
                target.GetMDUInfo(
                    args[0] as Context,
                    args[1] as Int,
                    args[2] as Int,
                    args[3] as
                        Int
                )
            }

            138302780 -> {
                val target = receiver as com.bradevan.mobile.android.I3GServiceProc
                target.setPacketVer(args[0] as Int)
                null
            }

            138302781 -> {
                val target = receiver as com.bradevan.mobile.android.I3GServiceProc
                target.setUseHttpsNAT(args[0] as String)
                null
            }

            else -> null
        }
    }

    @JvmStatic
    @Throws(Throwable::class)
    fun invokeFallback(receiver: Any?, code: Int, args: Array<Any?>): Any? = null
}
