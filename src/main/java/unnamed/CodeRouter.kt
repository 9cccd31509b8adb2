/*
 * Routes an integer call id to one concrete platform or library call and returns its result as
 * Any?. invokeCall matches 200 numbered selectors, casting owner and the entries of args to exact
 * parameter types; any selector it does not match falls through to dispatchNamed, which serves the
 * 46 named ids and returns null for anything else. dispatch, callMember and invoke forward to
 * invokeCall, so each entry point reaches both tables. Unit-returning calls yield null, and
 * suspend calls take a Continuation as their last argument. The file-wide suppression allows use
 * of members that libraries mark internal, such as SafeContinuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.security.keystore.KeyGenParameterSpec

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.IntOffset
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.fendetra.fidota.common.Constants
import com.bradevan.mobile.android.I3GServiceProc
import com.bradevan.mobile.android.info.DeviceResult

import java.util.Date

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CodeRouter {
    /**
     * The companion's fields are initialized in declaration order when the class is first
     * initialized, before any method here can run. An exception from any initializer fails that
     * initialization with ExceptionInInitializerError, and later uses of the class then fail with
     * NoClassDefFoundError.
     */
    companion object {
        // Integers decoded from the string table when the class is loaded.
        @JvmField val decodedConstant1 = StringDecoder.decodeTwoKeysBytesKey(-1451897941, -777932959, byteArrayOf(), 1213352258, false).toInt()
        /**
         * Every field in this block uses the same pattern. It makes one StringDecoder call, and
         * the variants differ only in how many Int arguments they take and where the byte array
         * sits among them. The result is converted with toInt().
         */
        @JvmField val decodedConstant2 = StringDecoder.decodeTwoKeysThenBytes(608578741, -363058785, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant3 = StringDecoder.decodeKeyBytesTwoKeys(-1440412772, byteArrayOf(), 1189921671, 1863327074, false).toInt()
        @JvmField val decodedConstant4 = StringDecoder.decodeKeyBytesKey(352046648, byteArrayOf(), -353782960, false).toInt()
        @JvmField val decodedConstant5 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 160383943, 1569199992, 365434356, 397660470, false).toInt()
        @JvmField val decodedConstant6 = StringDecoder.decodeFourKeysThenBytes(1160881113, -862992592, -1501109329, 1230654356, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant7 = StringDecoder.decodeKeyBytesTwoKeys(-1610603496, byteArrayOf(), 479618513, 1947845698, false).toInt()
        @JvmField val decodedConstant8 = StringDecoder.decodeThreeKeysBytesKey(514351917, 89059024, 1986353353, byteArrayOf(), 894173234, false).toInt()
        @JvmField val decodedConstant9 = StringDecoder.decodeKeyBytesThreeKeys(-600914540, byteArrayOf(), 991092321, -2096527711, 1923304093, false).toInt()
        @JvmField val decodedConstant10 = StringDecoder.decodeTwoKeysThenBytes(-1137095314, -1218809245, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant11 = StringDecoder.decodeTwoKeysBytesKey(637213302, -2135095774, byteArrayOf(), 996113283, false).toInt()
        @JvmField val decodedConstant12 = StringDecoder.decodeKeyBytesKey(140694620, byteArrayOf(), 1084934993, false).toInt()
        @JvmField val decodedConstant13 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -596514866, -189583159, false).toInt()
        @JvmField val decodedConstant14 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -598337171, -713770988, false).toInt()
        @JvmField val decodedConstant15 = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), -691863810, -411246326, 1881146250, false).toInt()
        @JvmField val decodedConstant16 = StringDecoder.decodeFourKeysThenBytes(1909783943, -2049560259, -565441452, 1356554309, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant17 = StringDecoder.decodeThreeKeysThenBytes(1892425349, -1541413821, -1437394185, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant18 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 1489024724, -20494213, 2146259866, 688045857, false).toInt()
        @JvmField val decodedConstant19 = StringDecoder.decodeThreeKeysThenBytes(-1520846954, 1518241483, 1339173788, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant20 = StringDecoder.decodeKeyBytesThreeKeys(1072610317, byteArrayOf(), -1403919070, -1197318779, 1089885451, false).toInt()
        @JvmField val decodedConstant21 = StringDecoder.decodeTwoKeysBytesTwoKeys(1607991993, 492275514, byteArrayOf(), -2118147918, 1996325164, false).toInt()
        @JvmField val decodedConstant22 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -149156553, 2087648910, -778585665, 2010606601, false).toInt()
        @JvmField val decodedConstant23 = StringDecoder.decodeKeyBytesThreeKeys(1687137259, byteArrayOf(), 2113555621, 1635762675, 1686876163, false).toInt()
        @JvmField val decodedConstant24 = StringDecoder.decodeTwoKeysBytesKey(-1375641662, -1757552273, byteArrayOf(), 16967843, false).toInt()
        @JvmField val decodedConstant25 = StringDecoder.decodeThreeKeysThenBytes(-193006800, -1268656862, -2133475414, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant26 = StringDecoder.decodeTwoKeysBytesKey(682741605, -230436660, byteArrayOf(), 1039061187, false).toInt()
        @JvmField val decodedConstant27 = StringDecoder.decodeFourKeysThenBytes(865344074, -1861070399, 440258435, 1539878900, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant28 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -229696117, 1478437791, -1850276525, 1767309369, false).toInt()
        @JvmField val decodedConstant29 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 13167637, 1043386731, 1279857517, -256279409, false).toInt()
        @JvmField val decodedConstant30 = StringDecoder.decodeKeyBytesThreeKeys(300269836, byteArrayOf(), 269237755, -562280115, 710806199, false).toInt()
        @JvmField val decodedConstant31 = StringDecoder.decodeTwoKeysThenBytes(1501445556, -2101571698, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant32 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), 520526267, -874430064, false).toInt()
        @JvmField val decodedConstant33 = StringDecoder.decodeKeyBytesKey(-1429717263, byteArrayOf(), 572262575, false).toInt()
        @JvmField val decodedConstant34 = StringDecoder.decodeKeyBytesKey(-1761014971, byteArrayOf(), 228225245, false).toInt()
        @JvmField val decodedConstant35 = StringDecoder.decodeKeyBytesKey(1199305510, byteArrayOf(), 937269885, false).toInt()
        @JvmField val decodedConstant36 = StringDecoder.decodeThreeKeysThenBytes(778193228, -428264540, 282564979, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant37 = StringDecoder.decodeThreeKeysBytesKey(1337841749, 1710902763, -827487270, byteArrayOf(), -1979126822, false).toInt()
        @JvmField val decodedConstant38 = StringDecoder.decodeTwoKeysThenBytes(1888163888, -1697060340, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant39 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -1197850918, -2067333791, 1131315778, -475559929, false).toInt()
        @JvmField val decodedConstant40 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 726397039, -1192282637, -1150496340, 15094907, false).toInt()
        @JvmField val decodedConstant41 = StringDecoder.decodeThreeKeysThenBytes(-174562078, 476830856, 283112499, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant42 = StringDecoder.decodeThreeKeysBytesKey(1056612765, -504962495, 1189604591, byteArrayOf(), 1322054232, false).toInt()
        @JvmField val decodedConstant43 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), 1063085471, -136901781, false).toInt()
        @JvmField val decodedConstant44 = StringDecoder.decodeTwoKeysBytesTwoKeys(-1108143201, -1535581565, byteArrayOf(), -1850203218, -1976027970, false).toInt()
        @JvmField val decodedConstant45 = StringDecoder.decodeKeyBytesKey(426971669, byteArrayOf(), -1004525935, false).toInt()
        @JvmField val decodedConstant46 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 637946827, -348330100, 1619436561, -1876879649, false).toInt()
        @JvmField val decodedConstant47 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -2043072594, 459052771, -1537616426, -1295319667, false).toInt()
        @JvmField val decodedConstant48 = StringDecoder.decodeTwoKeysThenBytes(-1001190461, 1874678408, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant49 = StringDecoder.decodeTwoKeysBytesKey(-170674611, 2043494920, byteArrayOf(), -1279436810, false).toInt()
        @JvmField val decodedConstant50 = StringDecoder.decodeTwoKeysThenBytes(-1038534407, -1536574949, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant51 = StringDecoder.decodeTwoKeysBytesKey(1852817127, -825063194, byteArrayOf(), -1191011657, false).toInt()
        @JvmField val decodedConstant52 = StringDecoder.decodeKeyBytesTwoKeys(-1426063822, byteArrayOf(), 211281624, -174289177, false).toInt()
        @JvmField val decodedConstant53 = StringDecoder.decodeThreeKeysBytesKey(-993744259, -999846593, 571347581, byteArrayOf(), -1543751084, false).toInt()
        @JvmField val decodedConstant54 = StringDecoder.decodeThreeKeysBytesKey(-2117756485, 1654565088, -1524024099, byteArrayOf(), -623357340, false).toInt()
        @JvmField val decodedConstant55 = StringDecoder.decodeThreeKeysBytesKey(-1617158412, 1247338004, 335321661, byteArrayOf(), -1722607628, false).toInt()
        @JvmField val decodedConstant56 = StringDecoder.decodeThreeKeysThenBytes(285763630, 1572974395, -136513623, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant57 = StringDecoder.decodeThreeKeysBytesKey(217075401, 1032486018, -955184409, byteArrayOf(), -1342159257, false).toInt()
        @JvmField val decodedConstant58 = StringDecoder.decodeTwoKeysBytesKey(426047841, -429276391, byteArrayOf(), 284280405, false).toInt()
        @JvmField val decodedConstant59 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -2002076823, 1566704000, -1089059766, -1770776545, false).toInt()
        @JvmField val decodedConstant60 = StringDecoder.decodeThreeKeysBytesKey(-28646051, 1472867132, -415877694, byteArrayOf(), 1582648143, false).toInt()
        @JvmField val decodedConstant61 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), 1826340984, -973869166, false).toInt()
        @JvmField val decodedConstant62 = StringDecoder.decodeKeyBytesKey(-1065562926, byteArrayOf(), 509751938, false).toInt()
        @JvmField val decodedConstant63 = StringDecoder.decodeKeyBytesKey(-276440369, byteArrayOf(), -1367517388, false).toInt()
        @JvmField val decodedConstant64 = StringDecoder.decodeKeyBytesThreeKeys(-1881886123, byteArrayOf(), -904135063, 1353703896, 239597937, false).toInt()
        @JvmField val decodedConstant65 = StringDecoder.decodeTwoKeysBytesKey(1518073161, 259326426, byteArrayOf(), -562365269, false).toInt()
        @JvmField val decodedConstant66 = StringDecoder.decodeTwoKeysBytesKey(1627749671, 127310910, byteArrayOf(), -864226569, false).toInt()
        @JvmField val decodedConstant67 = StringDecoder.decodeTwoKeysThenBytes(-1976833349, 1161462974, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant68 = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), 454132801, 1674458563, 296655711, false).toInt()
        @JvmField val decodedConstant69 = StringDecoder.decodeTwoKeysBytesTwoKeys(-18433213, -103151229, byteArrayOf(), 755368923, 1932895135, false).toInt()
        @JvmField val decodedConstant70 = StringDecoder.decodeFourKeysThenBytes(-358128215, 846112390, -854069964, 1728286837, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant71 = StringDecoder.decodeKeyBytesKey(1999423010, byteArrayOf(), 556101766, false).toInt()
        @JvmField val decodedConstant72 = StringDecoder.decodeKeyBytesThreeKeys(1928501452, byteArrayOf(), 1423343531, -959705121, -968336133, false).toInt()
        @JvmField val decodedConstant73 = StringDecoder.decodeThreeKeysThenBytes(22924137, 1938903570, -1798251555, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant74 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -1175337391, 1078688396, false).toInt()
        @JvmField val decodedConstant75 = StringDecoder.decodeTwoKeysBytesKey(283635031, -16134939, byteArrayOf(), 527990043, false).toInt()
        @JvmField val decodedConstant76 = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), -1398335691, -983927670, -1078716742, false).toInt()
        @JvmField val decodedConstant77 = StringDecoder.decodeTwoKeysBytesTwoKeys(-626925, -1890340983, byteArrayOf(), -106121793, -2108714418, false).toInt()
        @JvmField val decodedConstant78 = StringDecoder.decodeKeyBytesThreeKeys(1435129605, byteArrayOf(), 471804076, -1163171030, -188452436, false).toInt()
        @JvmField val decodedConstant79 = StringDecoder.decodeFourKeysThenBytes(1998558664, 84643195, 149222021, 506540821, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant80 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 1703993019, 353394753, -141921305, -1520261112, false).toInt()
        @JvmField val decodedConstant81 = StringDecoder.decodeTwoKeysThenBytes(-102676421, 844421799, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant82 = StringDecoder.decodeTwoKeysBytesTwoKeys(2127003408, 178725247, byteArrayOf(), 658087312, 2113468060, false).toInt()
        @JvmField val decodedConstant83 = StringDecoder.decodeTwoKeysThenBytes(-1007560862, 2008024826, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant84 = StringDecoder.decodeTwoKeysBytesKey(-1812553542, -1210820082, byteArrayOf(), -1031440076, false).toInt()
        @JvmField val decodedConstant85 = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), 2033003552, -60714929, 404228101, false).toInt()
        @JvmField val decodedConstant86 = StringDecoder.decodeKeyBytesThreeKeys(1523750458, byteArrayOf(), -239288217, 1369937510, -2062114176, false).toInt()
        @JvmField val decodedConstant87 = StringDecoder.decodeFourKeysThenBytes(-319804780, -884888528, -629240483, 962630705, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant88 = StringDecoder.decodeTwoKeysBytesTwoKeys(-1047929500, -1645759732, byteArrayOf(), -1154717476, -1262573376, false).toInt()
        @JvmField val decodedConstant89 = StringDecoder.decodeKeyBytesKey(601085543, byteArrayOf(), -20185811, false).toInt()
        @JvmField val decodedConstant90 = StringDecoder.decodeThreeKeysThenBytes(867917601, 1761954503, 1112499009, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant91 = StringDecoder.decodeTwoKeysThenBytes(1685294893, 921791488, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant92 = StringDecoder.decodeThreeKeysThenBytes(615642162, 859604523, 106928243, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant93 = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), -1022611040, 2130906313, -1903178301, false).toInt()
        @JvmField val decodedConstant94 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 963888831, -86791127, -391188478, 421466593, false).toInt()
        @JvmField val decodedConstant95 = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), 1182286056, -2638450, -673187884, false).toInt()
        @JvmField val decodedConstant96 = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), 576241010, 1512903182, -959605999, false).toInt()
        @JvmField val decodedConstant97 = StringDecoder.decodeTwoKeysBytesTwoKeys(1439075357, 1172960696, byteArrayOf(), 1053378321, 1000861339, false).toInt()
        @JvmField val decodedConstant98 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -931596898, 1771877560, 1390547004, 1639790356, false).toInt()
        @JvmField val decodedConstant99 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), 1049689812, -769388805, false).toInt()
        @JvmField val decodedConstant100 = StringDecoder.decodeTwoKeysBytesTwoKeys(1288734688, -95188985, byteArrayOf(), -1981198323, 266799044, false).toInt()
        /**
         * These values are computed eagerly during class initialization, whether or not anything
         * reads them, so the cost of every decoder call is paid once up front rather than at first
         * use.
         */
        @JvmField val decodedConstant101 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -2136275589, 745006169, -382203952, 1527282817, false).toInt()
        @JvmField val decodedConstant102 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -928747651, 410706890, 1727519334, -329110625, false).toInt()
        @JvmField val decodedConstant103 = StringDecoder.decodeTwoKeysBytesKey(-565486546, -2043064344, byteArrayOf(), -555499284, false).toInt()
        @JvmField val decodedConstant104 = StringDecoder.decodeThreeKeysThenBytes(-1658478072, 1744637623, -680972355, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant105 = StringDecoder.decodeTwoKeysBytesTwoKeys(1809843174, 1290345102, byteArrayOf(), -1671299440, 115862813, false).toInt()
        @JvmField val decodedConstant106 = StringDecoder.decodeKeyBytesKey(1077685918, byteArrayOf(), -240994710, false).toInt()
        @JvmField val decodedConstant107 = StringDecoder.decodeTwoKeysBytesTwoKeys(-1657422093, 1144903955, byteArrayOf(), -2069247413, 851575630, false).toInt()
        @JvmField val decodedConstant108 = StringDecoder.decodeFourKeysThenBytes(193135140, 1077521033, 522647453, -315170573, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant109 = StringDecoder.decodeTwoKeysBytesKey(174407244, -1901821433, byteArrayOf(), -364345888, false).toInt()
        @JvmField val decodedConstant110 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), 1011956425, -622289205, false).toInt()
        @JvmField val decodedConstant111 = StringDecoder.decodeKeyBytesTwoKeys(1828000595, byteArrayOf(), 425353274, -2003112958, false).toInt()
        @JvmField val decodedConstant112 = StringDecoder.decodeTwoKeysBytesTwoKeys(-2028831065, -1711455451, byteArrayOf(), -1000141617, -382061511, false).toInt()
        @JvmField val decodedConstant113 = StringDecoder.decodeThreeKeysBytesKey(-885708034, -53409609, 1846183358, byteArrayOf(), -86964212, false).toInt()
        @JvmField val decodedConstant114 = StringDecoder.decodeFourKeysThenBytes(-141812380, 1519382367, -1184373135, 886000877, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant115 = StringDecoder.decodeTwoKeysThenBytes(-862219348, -531647948, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant116 = StringDecoder.decodeTwoKeysBytesKey(861792421, 79753756, byteArrayOf(), 1197547621, false).toInt()
        @JvmField val decodedConstant117 = StringDecoder.decodeKeyBytesTwoKeys(-1402327239, byteArrayOf(), 450900157, 500185605, false).toInt()
        @JvmField val decodedConstant118 = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), 2097480692, 1746682399, 1241000515, false).toInt()
        @JvmField val decodedConstant119 = StringDecoder.decodeTwoKeysBytesTwoKeys(1320045444, 344959918, byteArrayOf(), -934252291, 783223472, false).toInt()
        @JvmField val decodedConstant120 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), 521350514, 433623097, false).toInt()
        @JvmField val decodedConstant121 = StringDecoder.decodeTwoKeysThenBytes(-367186781, 2074199319, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant122 = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), -1703781654, 1604836181, -1931093064, false).toInt()
        @JvmField val decodedConstant123 = StringDecoder.decodeThreeKeysThenBytes(-223093279, 1043703330, -537304072, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant124 = StringDecoder.decodeThreeKeysThenBytes(940941559, -1982364740, 259717990, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant125 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -1583875984, -1233027161, false).toInt()
        @JvmField val decodedConstant126 = StringDecoder.decodeKeyBytesTwoKeys(547282926, byteArrayOf(), -898591376, -922245476, false).toInt()
        @JvmField val decodedConstant127 = StringDecoder.decodeFourKeysThenBytes(1879568778, 956391889, -196505566, -1017509545, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant128 = StringDecoder.decodeKeyBytesTwoKeys(494727307, byteArrayOf(), 1789457768, 1719752608, false).toInt()
        @JvmField val decodedConstant129 = StringDecoder.decodeKeyBytesThreeKeys(-308714613, byteArrayOf(), -1555793299, -1767178038, -649861005, false).toInt()
        @JvmField val decodedConstant130 = StringDecoder.decodeFourKeysThenBytes(-880666679, 364958602, -1416171407, 2049564442, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant131 = StringDecoder.decodeKeyBytesKey(190440883, byteArrayOf(), -1085236004, false).toInt()
        @JvmField val decodedConstant132 = StringDecoder.decodeKeyBytesThreeKeys(-1245144844, byteArrayOf(), -779070344, -1196015762, 2024268517, false).toInt()
        @JvmField val decodedConstant133 = StringDecoder.decodeTwoKeysBytesKey(931013048, -1851730115, byteArrayOf(), -1905260001, false).toInt()
        @JvmField val decodedConstant134 = StringDecoder.decodeTwoKeysThenBytes(-1770929726, 844139035, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant135 = StringDecoder.decodeThreeKeysBytesKey(1979846298, -11549485, 123549952, byteArrayOf(), -722366835, false).toInt()
        @JvmField val decodedConstant136 = StringDecoder.decodeFourKeysThenBytes(-1765725265, 233317194, -1822737362, -1729449386, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant137 = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), -1513796205, 1205033573, -1098664524, false).toInt()
        @JvmField val decodedConstant138 = StringDecoder.decodeTwoKeysBytesTwoKeys(1457649500, 1283166737, byteArrayOf(), 1687668684, -1716740653, false).toInt()
        @JvmField val decodedConstant139 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), 1001734202, -736665160, false).toInt()
        @JvmField val decodedConstant140 = StringDecoder.decodeTwoKeysBytesTwoKeys(-468705407, -1015963664, byteArrayOf(), 1439122388, -2034011235, false).toInt()
        @JvmField val decodedConstant141 = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), -413577360, 1911095095, 1630746776, false).toInt()
        @JvmField val decodedConstant142 = StringDecoder.decodeTwoKeysBytesTwoKeys(144356018, -229289577, byteArrayOf(), 460536509, -354179865, false).toInt()
        @JvmField val decodedConstant143 = StringDecoder.decodeFourKeysThenBytes(2019283248, 1373386361, -280810416, -888924761, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant144 = StringDecoder.decodeKeyBytesTwoKeys(-968558850, byteArrayOf(), 304382269, -235015042, false).toInt()
        @JvmField val decodedConstant145 = StringDecoder.decodeThreeKeysThenBytes(1438590715, -1819680505, -99249783, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant146 = StringDecoder.decodeKeyBytesThreeKeys(1336971793, byteArrayOf(), 863055617, 51968631, -158238311, false).toInt()
        @JvmField val decodedConstant147 = StringDecoder.decodeFourKeysThenBytes(-651157426, 1951815349, -271209411, -1364943435, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant148 = StringDecoder.decodeTwoKeysBytesKey(1714763424, -661996667, byteArrayOf(), -1764116856, false).toInt()
        @JvmField val decodedConstant149 = StringDecoder.decodeTwoKeysBytesTwoKeys(2072677093, -684078712, byteArrayOf(), -1690418119, -1353724407, false).toInt()
        @JvmField val decodedConstant150 = StringDecoder.decodeKeyBytesKey(879491378, byteArrayOf(), 1090346593, false).toInt()
        @JvmField val decodedConstant151 = StringDecoder.decodeKeyBytesTwoKeys(460053302, byteArrayOf(), 904961647, -1326731238, false).toInt()
        @JvmField val decodedConstant152 = StringDecoder.decodeFourKeysThenBytes(1359475904, 5607562, 1530430468, 155872868, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant153 = StringDecoder.decodeTwoKeysThenBytes(2145661899, 153538943, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant154 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -1153618090, 1651284908, 1896792771, 1546925653, false).toInt()
        @JvmField val decodedConstant155 = StringDecoder.decodeKeyBytesTwoKeys(1043247999, byteArrayOf(), -273207875, 1370009415, false).toInt()
        @JvmField val decodedConstant156 = StringDecoder.decodeKeyBytesThreeKeys(-1356319157, byteArrayOf(), -413875930, 1543781729, 1737810787, false).toInt()
        @JvmField val decodedConstant157 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -749427326, 520532745, false).toInt()
        @JvmField val decodedConstant158 = StringDecoder.decodeKeyBytesThreeKeys(-948690430, byteArrayOf(), -1367437854, -1566771275, 1769494177, false).toInt()
        @JvmField val decodedConstant159 = StringDecoder.decodeTwoKeysBytesTwoKeys(1967291052, 1719300878, byteArrayOf(), 2122185941, -657956692, false).toInt()
        @JvmField val decodedConstant160 = StringDecoder.decodeKeyBytesThreeKeys(-509035990, byteArrayOf(), 789806242, -1352043843, -169835371, false).toInt()
        @JvmField val decodedConstant161 = StringDecoder.decodeTwoKeysBytesTwoKeys(863656218, 1230254020, byteArrayOf(), 1409200296, 1798845227, false).toInt()
        @JvmField val decodedConstant162 = StringDecoder.decodeTwoKeysThenBytes(1740205320, -1660104064, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant163 = StringDecoder.decodeTwoKeysBytesKey(1829447020, -67550677, byteArrayOf(), -1881649797, false).toInt()
        @JvmField val decodedConstant164 = StringDecoder.decodeKeyBytesKey(1013508724, byteArrayOf(), -301684060, false).toInt()
        @JvmField val decodedConstant165 = StringDecoder.decodeKeyBytesThreeKeys(-1326560624, byteArrayOf(), 982324929, 567480469, -238129501, false).toInt()
        @JvmField val decodedConstant166 = StringDecoder.decodeThreeKeysBytesKey(117168915, -771789798, 1711129621, byteArrayOf(), -406901536, false).toInt()
        @JvmField val decodedConstant167 = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), -920809441, -1251997169, -1355400855, false).toInt()
        @JvmField val decodedConstant168 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 427279612, 1377535461, -236641042, -699796692, false).toInt()
        @JvmField val decodedConstant169 = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), 21932641, 1974673305, -598826225, false).toInt()
        @JvmField val decodedConstant170 = StringDecoder.decodeTwoKeysThenBytes(1053201728, 1101399910, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant171 = StringDecoder.decodeThreeKeysThenBytes(1868158239, -1878952839, 1503598387, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant172 = StringDecoder.decodeKeyBytesTwoKeys(517170784, byteArrayOf(), -1571113057, -1298970908, false).toInt()
        @JvmField val decodedConstant173 = StringDecoder.decodeThreeKeysBytesKey(-152929620, 533707013, 1256609914, byteArrayOf(), -27350249, false).toInt()
        @JvmField val decodedConstant174 = StringDecoder.decodeTwoKeysBytesKey(700178961, -569995502, byteArrayOf(), 114223286, false).toInt()
        @JvmField val decodedConstant175 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -1151989514, -560373044, -413177099, 715984898, false).toInt()
        @JvmField val decodedConstant176 = StringDecoder.decodeKeyBytesThreeKeys(-717308345, byteArrayOf(), -256573078, 634285888, -1298452680, false).toInt()
        @JvmField val decodedConstant177 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -1863540670, -1273196384, false).toInt()
        @JvmField val decodedConstant178 = StringDecoder.decodeKeyBytesTwoKeys(1285101012, byteArrayOf(), 579115600, 1447596617, false).toInt()
        @JvmField val decodedConstant179 = StringDecoder.decodeKeyBytesThreeKeys(-1355511004, byteArrayOf(), -498565121, 1397989245, -372026060, false).toInt()
        @JvmField val decodedConstant180 = StringDecoder.decodeTwoKeysThenBytes(462492667, -1909455110, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant181 = StringDecoder.decodeTwoKeysBytesKey(1519485795, -1449305764, byteArrayOf(), 1689999096, false).toInt()
        @JvmField val decodedConstant182 = StringDecoder.decodeThreeKeysThenBytes(748316801, 1920705881, -583622166, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant183 = StringDecoder.decodeTwoKeysBytesTwoKeys(747084933, 833275352, byteArrayOf(), 330405469, -635257681, false).toInt()
        @JvmField val decodedConstant184 = StringDecoder.decodeKeyBytesKey(-1759451913, byteArrayOf(), -2018076307, false).toInt()
        @JvmField val decodedConstant185 = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 584451644, 29630588, -1252742079, 2024323364, false).toInt()
        @JvmField val decodedConstant186 = StringDecoder.decodeKeyBytesTwoKeys(1840001658, byteArrayOf(), 2002478437, 922202779, false).toInt()
        @JvmField val decodedConstant187 = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), 362772382, -2105905684, false).toInt()
        @JvmField val decodedConstant188 = StringDecoder.decodeKeyBytesTwoKeys(-356563513, byteArrayOf(), 618099498, 292505099, false).toInt()
        @JvmField val decodedConstant189 = StringDecoder.decodeTwoKeysBytesTwoKeys(811398748, 1579145285, byteArrayOf(), -1816741141, -1114080095, false).toInt()
        @JvmField val decodedConstant190 = StringDecoder.decodeThreeKeysThenBytes(-729659165, 1572906892, 482256838, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant191 = StringDecoder.decodeThreeKeysThenBytes(1584229832, 418932138, 974757610, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant192 = StringDecoder.decodeKeyBytesKey(-480934121, byteArrayOf(), -351826178, false).toInt()
        @JvmField val decodedConstant193 = StringDecoder.decodeTwoKeysBytesKey(-443476293, 416612667, byteArrayOf(), -941967006, false).toInt()
        @JvmField val decodedConstant194 = StringDecoder.decodeFourKeysThenBytes(1976271070, 1307681088, -496004921, -708672478, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant195 = StringDecoder.decodeKeyBytesThreeKeys(91329065, byteArrayOf(), 1360035768, -1871232103, 1430905940, false).toInt()
        @JvmField val decodedConstant196 = StringDecoder.decodeKeyBytesThreeKeys(-1336199857, byteArrayOf(), 2076169369, -1894587446, 418457810, false).toInt()
        @JvmField val decodedConstant197 = StringDecoder.decodeThreeKeysThenBytes(999329743, 1951460486, -1714458154, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant198 = StringDecoder.decodeKeyBytesThreeKeys(-276670396, byteArrayOf(), 371469162, 1376913200, -1431986367, false).toInt()
        @JvmField val decodedConstant199 = StringDecoder.decodeKeyBytesThreeKeys(-258878810, byteArrayOf(), 781027874, -189563031, -139017971, false).toInt()
        @JvmField val decodedConstant200 = StringDecoder.decodeTwoKeysBytesTwoKeys(355425059, -542063619, byteArrayOf(), 529477593, -479185017, false).toInt()

        // Runs the library call chosen by the selector; calls without a result return null.
        @JvmStatic
        @Throws(Throwable::class)
        @OptIn(ExperimentalFoundationApi::class)
        fun invokeCall(owner: Any?, selector: Int, args: Array<Any?>): Any? =
            when (selector) {
        // args must hold ten entries in this order: a Context, a String, two Ints, a String, an
        // Int and four Strings. A shorter array throws ArrayIndexOutOfBoundsException, and a wrong
        // type throws ClassCastException, before the call is made.
        138302782 -> (owner as I3GServiceProc).i3GGetEXData(args[0] as android.content.Context, args[1] as String, args[2] as Int, args[3] as Int, args[4] as String, args[5] as Int, args[6] as String, args[7] as String, args[8] as String, args[9] as String)
        // The two DeviceResult selectors take the result object as owner and read one value each.
        // args is never touched, so an empty array is accepted.
        138302783 -> (owner as DeviceResult).getResultStr()
        138302784 -> (owner as DeviceResult).getNatip()
        // SafeContinuation is internal to the Kotlin standard library, which is why the file
        // suppresses visibility checks. getOrThrow returns the stored value, rethrows a stored
        // exception, or returns the suspension marker if the continuation has not been resumed
        // yet.
        138302785 -> (owner as kotlin.coroutines.SafeContinuation<*>).getOrThrow()
        // Wraps the suspend animate call in a lambda and starts it on the caller's thread with no
        // dispatcher. args[1] to args[11] are passed by position, so their order must match
        // animate's parameter list, and args[12] is the continuation. If animate finishes without
        // suspending, its result is returned here. Otherwise the suspension marker is returned and
        // the real result later reaches args[12].
        138302786 -> suspend { (args[0] as com.airbnb.lottie.compose.LottieAnimatable).animate(args[1] as com.airbnb.lottie.LottieComposition, args[2] as Int, args[3] as Int, args[4] as Boolean, args[5] as Float, args[6] as com.airbnb.lottie.compose.LottieClipSpec, args[7] as Float, args[8] as Boolean, args[9] as com.airbnb.lottie.compose.LottieCancellationBehavior, args[10] as Boolean, args[11] as Boolean) }.startCoroutineUninterceptedOrReturn(args[12] as kotlin.coroutines.Continuation<Any?>)
        // Returns a new list in reverse order and leaves the input untouched, so [1, 2, 3] gives
        // [3, 2, 1] and an empty iterable gives an empty list. The receiver comes from args[0],
        // and owner is ignored.
        138302787 -> (args[0] as Iterable<*>).reversed()
        // unbindAll returns Unit, so the block yields null explicitly. The other Unit calls
        // written as blocks in this table do the same, which keeps the result type Any? for every
        // case.
        138302788 -> { (owner as androidx.camera.lifecycle.ProcessCameraProvider).unbindAll(); null }
        // Removes the analyzer set through the setAnalyzer case further down. After this, frames
        // are no longer delivered to it.
        138302789 -> { (owner as androidx.camera.core.ImageAnalysis).clearAnalyzer(); null }
        // The cast unboxes to a primitive Double before hashing. 0.0 and -0.0 hash differently
        // because their bit patterns differ.
        138302790 -> (args[0] as Double).hashCode()
        // Returns a negative, zero or positive Int using total ordering: NaN equals NaN and sorts
        // above every other value, and -0.0 sorts below 0.0. So comparing -0.0 with 0.0 gives -1,
        // even though -0.0 == 0.0 is true.
        138302791 -> (args[0] as Double).compareTo(args[1] as Double)
        // currentPage is the page most visible in the pager, read as a snapshot state. The named
        // CURRENT_PAGE id reads the same property.
        138302792 -> (owner as androidx.compose.foundation.pager.PagerState).currentPage
        // Builds an insertion-ordered mutable map from the spread pair array. When keys repeat,
        // the later pair's value wins, so [(1, a), (1, b)] gives {1=b}.
        138302793 -> mutableMapOf(*(args[0] as Array<kotlin.Pair<Any?, Any?>>))
        // The delimiter array is spread into split's vararg. A limit of 0 means no limit, and a
        // negative limit throws IllegalArgumentException. With delimiters [","] and limit 2,
        // "a,b,c" splits into ["a", "b,c"].
        138302794 -> (args[0] as CharSequence).split(*(args[1] as Array<String>), ignoreCase = args[2] as Boolean, limit = args[3] as Int)
        // Returns null both for an empty list and for a list whose last element is null, so a null
        // result alone does not tell the two cases apart.
        138302795 -> (args[0] as List<Any?>).lastOrNull()
        138302796 -> android.webkit.MimeTypeMap.getSingleton()
        // Maps a MIME type to a file extension on the singleton from the case above. It returns
        // null for a type the map does not know.
        138302797 -> (owner as android.webkit.MimeTypeMap).getExtensionFromMimeType(args[0] as String?)
        138302798 -> { (owner as java.util.HashMap<Any?, Any?>).clear(); null }
        // get and remove both return null for a missing key and for a key mapped to null, so null
        // does not prove the key was absent. remove also returns the previous value when it
        // removes an entry.
        138302799 -> (owner as java.util.HashMap<Any?, Any?>)[args[0]]
        138302800 -> (owner as java.util.HashMap<Any?, Any?>).remove(args[0])
        // Returns the stored cookie string for the given URL, or null when no cookie is stored for
        // it.
        138302801 -> (owner as android.webkit.CookieManager).getCookie(args[0] as String?)
        // Returns the JVM's current default locale. This can change while the process runs, so a
        // caller that stores it may hold a stale value.
        138302802 -> java.util.Locale.getDefault()
        // Asks the focused text input to hide the software keyboard. Calling it while no keyboard
        // is shown has no effect.
        138302803 -> { (owner as androidx.compose.ui.platform.SoftwareKeyboardController).hide(); null }
        // The FakeFinder cases that follow take the object returned by this getInstance call as
        // their owner. The site id, license key, three listener registrations, start, stop and
        // fetch calls all act on that one instance.
        138302804 -> (owner as com.evvatec.android.sdk.internal.FakeFinder.Companion).getInstance()
        138302805 -> { (owner as com.evvatec.android.sdk.internal.FakeFinder).setSiteId(args[0] as String); null }
        138302806 -> { (owner as com.evvatec.android.sdk.internal.FakeFinder).setLicenseKey(args[0] as String); null }
        138302807 -> (owner as com.evvatec.android.sdk.internal.FakeFinder).registerFakeAppDetectListener(args[0] as com.evvatec.android.sdk.base.listener.FakeAppDetectListener)
        138302808 -> (owner as com.evvatec.android.sdk.internal.FakeFinder).registerRemoteAppDetectListener(args[0] as com.evvatec.android.sdk.base.listener.RemoteAppDetectListener)
        138302809 -> (owner as com.evvatec.android.sdk.internal.FakeFinder).registerFraudAppDetectListener(args[0] as com.evvatec.android.sdk.base.listener.FraudAppDetectListener)
        // Returns null once the call has been made. Readiness is reported through the
        // FakeFinderReadyCallback in args[1], not through this return value.
        138302810 -> { (owner as com.evvatec.android.sdk.internal.FakeFinder).startFakeFinderWithContext(args[0] as android.content.Context, args[1] as com.evvatec.android.sdk.base.FakeFinderReadyCallback); null }
        138302811 -> (owner as com.evvatec.android.sdk.internal.FakeFinder).getInstallId()
        138302812 -> (owner as com.evvatec.android.sdk.base.model.fraud_app.FraudAppResult).getHittedBitmap()
        138302813 -> { (owner as kotlin.collections.MutableList<Any?>).clear(); null }
        138302814 -> { (owner as com.evvatec.android.sdk.internal.FakeFinder).stopFakeFinder(); null }
        138302815 -> { (owner as com.evvatec.android.sdk.internal.FakeFinder).stopRemoteAppLoopService(); null }
        138302816 -> { (owner as com.evvatec.android.sdk.internal.FakeFinder).fetchFakeAppResult(); null }
        138302817 -> { (owner as com.evvatec.android.sdk.internal.FakeFinder).fetchRemoteAppResult(); null }
        // Creates a channel from a capacity, an overflow policy and an optional handler for
        // elements that are dropped without delivery; the handler cast allows null. The capacity
        // Int also accepts the special Channel constants such as UNLIMITED, CONFLATED and
        // RENDEZVOUS.
        138302818 -> kotlinx.coroutines.channels.Channel<Any?>(args[0] as Int, args[1] as kotlinx.coroutines.channels.BufferOverflow, args[2] as ((Any?) -> Unit)?)
        138302819 -> (owner as android.content.Intent).getBooleanExtra(args[0] as String?, args[1] as Boolean)
        // setVisibility takes the View constants VISIBLE, INVISIBLE or GONE. GONE also removes the
        // view from layout, while INVISIBLE keeps its space.
        138302820 -> { (owner as android.widget.Button).setVisibility(args[0] as Int); null }
        138302821 -> (owner as android.view.View).getHeight()
        // Returns the larger of two Ints, boxed as Any?, so max(-3, 2) gives 2.
        138302822 -> Math.max(args[0] as Int, args[1] as Int)
        // getLayoutParams returns null if no layout params have been set on the view yet.
        138302823 -> (owner as android.widget.LinearLayout).getLayoutParams()
        // from throws IllegalArgumentException when the view is not a direct child of a
        // CoordinatorLayout, or when its layout params carry no BottomSheetBehavior.
        138302824 -> com.google.android.material.bottomsheet.BottomSheetBehavior.from(args[0] as android.view.View)
        // setState takes BottomSheetBehavior state constants such as STATE_EXPANDED or
        // STATE_COLLAPSED. Passing STATE_DRAGGING or STATE_SETTLING throws
        // IllegalArgumentException, because those states can only be reached by user interaction.
        138302825 -> { (owner as com.google.android.material.bottomsheet.BottomSheetBehavior<*>).setState(args[0] as Int); null }
        138302826 -> (owner as android.widget.LinearLayout).getPaddingBottom()
        // setPeekHeight takes a size in pixels. BottomSheetBehavior.PEEK_HEIGHT_AUTO is also
        // accepted and lets the behavior choose the height.
        138302827 -> { (owner as com.google.android.material.bottomsheet.BottomSheetBehavior<*>).setPeekHeight(args[0] as Int); null }
        138302828 -> { (owner as com.google.android.material.bottomsheet.BottomSheetBehavior<*>).addBottomSheetCallback(args[0] as com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback); null }
        138302829 -> { (owner as android.widget.LinearLayout).setVisibility(args[0] as Int); null }
        // navigationBars() returns an Int type mask, which is the argument the getInsets case
        // below expects. The returned Insets are in pixels, the same unit as the padding getters
        // and setPadding that follow.
        138302830 -> androidx.core.view.WindowInsetsCompat.Type.navigationBars()
        138302831 -> (owner as androidx.core.view.WindowInsetsCompat).getInsets(args[0] as Int)
        138302832 -> (owner as android.view.View).getPaddingLeft()
        138302833 -> (owner as android.view.View).getPaddingTop()
        138302834 -> (owner as android.view.View).getPaddingRight()
        138302835 -> { (owner as android.widget.LinearLayout).setPadding(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int); null }
        // Reading floatValue inside a snapshot-observing scope, such as composition, records the
        // read. A write through the next case then invalidates that scope.
        138302836 -> (owner as androidx.compose.runtime.FloatState).floatValue
        138302837 -> { (owner as androidx.compose.runtime.MutableFloatState).floatValue = args[0] as Float; null }
        // Navigates to a route string, where NavOptions and Extras may each be null. The named
        // NAVIGATE_ROUTE id makes the same call but can also replace them with null through a bit
        // mask.
        138302838 -> { (args[0] as androidx.navigation.NavController).navigate(args[1] as String, args[2] as androidx.navigation.NavOptions?, args[3] as androidx.navigation.Navigator.Extras?); null }
        // Takes a file name and a mode flag such as Context.MODE_PRIVATE. Repeated calls with the
        // same name return the same SharedPreferences instance.
        138302839 -> (owner as android.app.Application).getSharedPreferences(args[0] as String?, args[1] as Int)
        // edit runs the transform in args[1] on a mutable copy, persists the result, and returns
        // the new Preferences. It is started the same way as the animate case, so the return may
        // be the suspension marker, with the real value delivered to args[2].
        138302840 -> suspend { (args[0] as DataStore<Preferences>).edit(args[1] as suspend (MutablePreferences) -> Unit) }.startCoroutineUninterceptedOrReturn(args[2] as kotlin.coroutines.Continuation<Any?>)
        // The MediaItem and MediaMetadata builder setters return their builder, so a caller chains
        // them by passing each result as the next owner. The metadata must be built with its own
        // build case before it is handed to setMediaMetadata.
        138302841 -> (owner as androidx.media3.common.MediaItem.Builder).setUri(args[0] as String?)
        138302842 -> (owner as androidx.media3.common.MediaMetadata.Builder).setArtworkUri(args[0] as android.net.Uri?)
        138302843 -> (owner as androidx.media3.common.MediaMetadata.Builder).setTitle(args[0] as CharSequence?)
        138302844 -> (owner as androidx.media3.common.MediaMetadata.Builder).setArtist(args[0] as CharSequence?)
        138302845 -> (owner as androidx.media3.common.MediaMetadata.Builder).build()
        138302846 -> (owner as androidx.media3.common.MediaItem.Builder).setMediaMetadata(args[0] as androidx.media3.common.MediaMetadata)
        138302847 -> (owner as androidx.media3.common.MediaItem.Builder).build()
        // Uri.Builder setters return the same builder, and appendPath encodes its segment. The
        // three Resources lookups turn a resource id into its package, type and entry names, and
        // each throws Resources.NotFoundException for an id that is not among the app's resources.
        138302848 -> (owner as android.net.Uri.Builder).scheme(args[0] as String?)
        138302849 -> (owner as android.content.res.Resources).getResourcePackageName(args[0] as Int)
        138302850 -> (owner as android.net.Uri.Builder).authority(args[0] as String?)
        138302851 -> (owner as android.content.res.Resources).getResourceTypeName(args[0] as Int)
        138302852 -> (owner as android.net.Uri.Builder).appendPath(args[0] as String?)
        138302853 -> (owner as android.content.res.Resources).getResourceEntryName(args[0] as Int)
        138302854 -> (owner as android.net.Uri.Builder).build()
        // Uri.parse does not validate its input, so a malformed string still yields a Uri. A null
        // argument throws instead. The named PARSE_URI and STRING_TO_URI ids make the same call.
        138302855 -> android.net.Uri.parse(args[0] as String?)
        // item and stickyHeader take a key, a content type and the content, in that order. Keys
        // must be unique within the list, or composition fails. stickyHeader is why invokeCall
        // opts into ExperimentalFoundationApi.
        138302856 -> { (args[0] as androidx.compose.foundation.lazy.LazyListScope).item(args[1], args[2], args[3] as @Composable LazyItemScope.() -> Unit); null }
        138302857 -> { (args[0] as androidx.compose.foundation.lazy.LazyListScope).stickyHeader(args[1], args[2], args[3] as @Composable LazyItemScope.() -> Unit); null }
        // The Random is seeded with args[0], so the same seed always produces the same sequence
        // from the nextInt case below. nextInt covers the whole Int range, negatives included.
        138302858 -> kotlin.random.Random(args[0] as Int)
        138302859 -> (owner as kotlin.random.Random).nextInt()
        // Both Fido cases take the Fido instance as owner and three arguments. Registration's
        // third argument is a Constants.OperationType and authentication's is a String, so
        // swapping the two selectors fails with ClassCastException.
        138302860 -> (owner as com.fendetra.fidota.Fido).generateRequestMessageForRegistration(args[0] as String, args[1] as String, args[2] as Constants.OperationType)
        138302861 -> (owner as com.fendetra.fidota.Fido).generateRequestMessageForAuthentication(args[0] as String, args[1] as String, args[2] as String)
        // Looks up a KeyGenerator by algorithm and provider name. An unknown algorithm throws
        // NoSuchAlgorithmException, and an unknown provider throws NoSuchProviderException.
        138302862 -> javax.crypto.KeyGenerator.getInstance(args[0] as String?, args[1] as String?)
        // The KeyGenParameterSpec builder setters return the builder. The built spec goes to the
        // KeyGenerator init case, which must run before generateKey, because an uninitialized
        // generator throws IllegalStateException.
        138302863 -> (owner as KeyGenParameterSpec.Builder).setBlockModes(*(args[0] as Array<String>))
        138302864 -> (owner as KeyGenParameterSpec.Builder).setEncryptionPaddings(*(args[0] as Array<String>))
        // With true, the generated key can only be used after the user has authenticated on the
        // device.
        138302865 -> (owner as KeyGenParameterSpec.Builder).setUserAuthenticationRequired(args[0] as Boolean)
        138302866 -> (owner as KeyGenParameterSpec.Builder).build()
        138302867 -> { (owner as javax.crypto.KeyGenerator).init(args[0] as java.security.spec.AlgorithmParameterSpec?); null }
        138302868 -> (owner as javax.crypto.KeyGenerator).generateKey()
        // A KeyStore must be loaded before containsAlias or getKey, because both throw
        // KeyStoreException on an unloaded store. The load case takes a LoadStoreParameter, which
        // may be null.
        138302869 -> java.security.KeyStore.getInstance(args[0] as String?)
        138302870 -> { (owner as java.security.KeyStore).load(args[0] as java.security.KeyStore.LoadStoreParameter?); null }
        138302871 -> (owner as java.security.KeyStore).containsAlias(args[0] as String?)
        // getKey returns null when no entry exists under the alias. The char array is the entry
        // password and may be null.
        138302872 -> (owner as java.security.KeyStore).getKey(args[0] as String?, args[1] as CharArray?)
        138302873 -> { (owner as androidx.compose.ui.graphics.GraphicsLayerScope).translationX = args[0] as Float; null }
        138302874 -> { (owner as androidx.compose.ui.graphics.GraphicsLayerScope).translationY = args[0] as Float; null }
        // Rebuilds an Offset from its packed Long and reads x, so a caller holding only the raw
        // Long can get the coordinate. The draw cases below use the same packed-Long convention
        // for Size, CornerRadius and Offset.
        138302875 -> androidx.compose.ui.geometry.Offset(args[0] as Long).x
        // GridItemSpan travels as its packed Long. This case reads packedValue, and the next one
        // rebuilds a span from that value, so the two are inverses.
        138302876 -> (owner as androidx.compose.foundation.lazy.grid.GridItemSpan).packedValue
        138302877 -> androidx.compose.foundation.lazy.grid.GridItemSpan(args[0] as Long)
        // Returns a Preferences with no keys. The named EMPTY id makes the same call.
        138302878 -> androidx.datastore.preferences.core.emptyPreferences()
        // anchorPosition is null before any item has been accessed. closestPageToPosition returns
        // null when no loaded page is near the position, and prevKey and nextKey are null at the
        // start and end of the data.
        138302879 -> (owner as androidx.paging.PagingState<Any, Any>).anchorPosition
        138302880 -> (owner as androidx.paging.PagingState<Any, Any>).closestPageToPosition(args[0] as Int)
        138302881 -> (owner as androidx.paging.PagingSource.LoadResult.Page<Any, Any>).prevKey
        138302882 -> (owner as androidx.paging.PagingSource.LoadResult.Page<Any, Any>).nextKey
        // IntOffset(x, y) packs both Ints into one Long, with x in the high half and y in the low
        // half, which is what the named INT_OFFSET case does by hand.
        138302883 -> IntOffset(args[0] as Int, args[1] as Int)
        // Zero is the offset (0, 0), whose packed form is 0L, matching the named INT_OFFSET_ZERO
        // case.
        138302884 -> (owner as androidx.compose.ui.unit.IntOffset.Companion).Zero
        138302885 -> androidx.compose.ui.unit.IntOffset(args[0] as Long)
        // Copies the spread array into a new ArrayList. contains then compares with equals, so a
        // null argument matches a null element.
        138302886 -> arrayListOf(*(args[0] as Array<Any?>))
        138302887 -> (owner as java.util.ArrayList<Any?>).contains(args[0])
        138302888 -> (owner as androidx.compose.ui.semantics.Role.Companion).Checkbox
        // optString returns a default string rather than throwing when the key is absent. The
        // named opGetString id reads the same way but also tolerates a null owner.
        138302889 -> (owner as org.json.JSONObject).optString(args[0] as String?)
        // Passes count, key factory, span factory, content-type factory and item content by
        // position. A null key factory makes the grid key items by index, and a null span factory
        // gives every item a span of 1.
        138302890 -> { (args[0] as androidx.compose.foundation.lazy.grid.LazyGridScope).items(args[1] as Int, args[2] as ((Int) -> Any)?, args[3] as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?, args[4] as (Int) -> Any?, args[5] as @Composable LazyGridItemScope.(Int) -> Unit); null }
        // The Int overload expects red, green, blue and alpha, each in 0..255 and in that order,
        // so Color(255, 0, 0, 128) is half-transparent red.
        138302891 -> androidx.compose.ui.graphics.Color(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int)
        // size is the drawing area in pixels, returned as Size.
        138302892 -> (owner as androidx.compose.ui.graphics.drawscope.DrawScope).size
        // Dp(x).value returns x unchanged, so 12f gives 12f. The Dp exists only for the
        // construction.
        138302893 -> androidx.compose.ui.unit.Dp(args[0] as Float).value
        // toPx multiplies by the DrawScope's density, so 8f dp at density 2.75 becomes 22f px. The
        // scope passed as owner supplies that density.
        138302894 -> with(owner as androidx.compose.ui.graphics.drawscope.DrawScope) { androidx.compose.ui.unit.Dp(args[0] as Float).toPx() }
        138302895 -> androidx.compose.ui.geometry.CornerRadius(args[0] as Float, args[1] as Float)
        // The draw cases take the DrawScope as args[0] and value classes in raw form: the color as
        // a Long turned into the ULong that Color holds, Offset, Size and CornerRadius as packed
        // Longs, and BlendMode as its Int. Passing an already boxed value instead of the raw
        // number fails the cast.
        138302896 -> { (args[0] as androidx.compose.ui.graphics.drawscope.DrawScope).drawRoundRect(androidx.compose.ui.graphics.Color((args[1] as Long).toULong()), androidx.compose.ui.geometry.Offset(args[2] as Long), androidx.compose.ui.geometry.Size(args[3] as Long), androidx.compose.ui.geometry.CornerRadius(args[4] as Long), args[5] as androidx.compose.ui.graphics.drawscope.DrawStyle, args[6] as Float, args[7] as androidx.compose.ui.graphics.ColorFilter?, androidx.compose.ui.graphics.BlendMode(args[8] as Int)); null }
        // indices on an empty collection is 0..-1, so a loop over it runs zero times. For three
        // elements it is 0..2.
        138302897 -> (args[0] as Collection<*>).indices
        // nextInt throws NoSuchElementException once the iterator is exhausted, so hasNext must be
        // checked first.
        138302898 -> (owner as kotlin.collections.IntIterator).nextInt()
        // Replaces the element at args[0] and returns the old one. An index outside 0 until size
        // throws IndexOutOfBoundsException, and a successful write notifies snapshot observers.
        138302899 -> (owner as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>).set(args[0] as Int, args[1])
        // getData returns the message's key-value payload as a Map. The four cases after this one
        // let a caller walk entries, the iterator, each key and each value one call at a time.
        138302900 -> (owner as com.google.firebase.messaging.RemoteMessage).getData()
        138302901 -> (owner as kotlin.collections.Map<Any?, Any?>).entries
        138302902 -> (owner as kotlin.collections.Set<Any?>).iterator()
        138302903 -> (owner as kotlin.collections.Map.Entry<Any?, Any?>).key
        138302904 -> (owner as kotlin.collections.Map.Entry<Any?, Any?>).value
        // The two-argument getSerializableExtra exists only from API level 33, so calling it on an
        // older device throws NoSuchMethodError. The one-argument form works on all levels.
        138302905 -> (owner as android.content.Intent).getSerializableExtra(args[0] as String?, args[1] as Class<java.io.Serializable>)
        138302906 -> (owner as android.content.Intent).getSerializableExtra(args[0] as String?)
        138302907 -> com.quariro.mobile.data.MIDReaderProfile.getInstance()
        138302908 -> com.quariro.mobile.camera.module.CameraAPILevelHelper.isSupportAPI28()
        138302909 -> { com.quariro.mobile.util.CommonUtils.setValidationCheckLevel(args[0] as Int); null }
        // toByteArray gives the minimal big-endian two's-complement form, so a sign byte can
        // appear: 255 yields [0x00, 0xFF] and -1 yields [0xFF].
        138302910 -> (owner as java.math.BigInteger).toByteArray()
        // Decodes percent escapes and turns '+' into a space under the named charset, so "a+b%20c"
        // becomes "a b c". An unknown charset name throws UnsupportedEncodingException, and a
        // malformed escape throws IllegalArgumentException.
        138302911 -> java.net.URLDecoder.decode(args[0] as String?, args[1] as String?)
        138302912 -> (owner as List<Any?>).stream()
        138302913 -> (owner as androidx.compose.ui.graphics.StrokeCap.Companion).Round
        // drawLine takes the color as a Long, the start and end as packed Offsets, the stroke
        // width, and the StrokeCap as its Int value. The cap matters only at the two line ends.
        138302914 -> { (args[0] as androidx.compose.ui.graphics.drawscope.DrawScope).drawLine(androidx.compose.ui.graphics.Color((args[1] as Long).toULong()), androidx.compose.ui.geometry.Offset(args[2] as Long), androidx.compose.ui.geometry.Offset(args[3] as Long), args[4] as Float, androidx.compose.ui.graphics.StrokeCap(args[5] as Int), args[6] as androidx.compose.ui.graphics.PathEffect?, args[7] as Float, args[8] as androidx.compose.ui.graphics.ColorFilter?, androidx.compose.ui.graphics.BlendMode(args[9] as Int)); null }
        // The ArrayList iterator is fail-fast: changing the list structurally while iterating
        // makes the next call throw ConcurrentModificationException.
        138302915 -> (owner as java.util.ArrayList<Any?>).iterator()
        // parse throws ParseException when the start of the text does not match the formatter's
        // pattern. format turns a Date back into text using that formatter's pattern and time
        // zone.
        138302916 -> (owner as java.text.SimpleDateFormat).parse(args[0] as String?)
        138302917 -> (owner as java.text.SimpleDateFormat).format(args[0] as Date)
        // before is strict, so a Date is not before itself and equal instants give false. equals
        // compares the millisecond value and returns false for an argument that is not a Date.
        138302918 -> (owner as Date).before(args[0] as Date)
        138302919 -> (owner as Date).equals(args[0])
        // The result arrives later in the activity's permission-result callback under the request
        // code in args[2], not as a return value, so this case returns null.
        138302920 -> { androidx.core.app.ActivityCompat.requestPermissions(args[0] as android.app.Activity, args[1] as Array<String>, args[2] as Int); null }
        // The KIIEngine builder cases pass their arguments by position. The masking-image and
        // inner-spoof setters read a Boolean followed by an Int.
        138302921 -> (owner as kr.co.brivelor.kiiaoslib.processing.KIIEngine.Builder).setDetectMaxTime(args[0] as Int)
        138302922 -> (owner as kr.co.brivelor.kiiaoslib.processing.KIIEngine.Builder).setLogSave(args[0] as Boolean)
        138302923 -> (owner as kr.co.brivelor.kiiaoslib.processing.KIIEngine.Builder).setMaskingImageMode(args[0] as Boolean, args[1] as Int)
        138302924 -> (owner as kr.co.brivelor.kiiaoslib.processing.KIIEngine.Builder).setMultiImageMode(args[0] as Boolean)
        138302925 -> (owner as kr.co.brivelor.kiiaoslib.processing.KIIEngine.Builder).setForceInnerSpoofCheck(args[0] as Boolean, args[1] as Int)
        138302926 -> (owner as kr.co.brivelor.kiiaoslib.processing.KIIEngine.Builder).build()
        // message may be null, because an exception can be created without one.
        138302927 -> (owner as IllegalArgumentException).message
        138302928 -> (owner as IllegalStateException).message
        138302929 -> (owner as com.soltato.magicmrs.MagicMRSResult).errorCode
        138302930 -> (owner as com.soltato.magicmrs.MRSCertificate).signCert
        138302931 -> (owner as com.soltato.magicmrs.MRSCertificate).signPri
        // putExtra returns the same Intent. The named putExtra ids, by contrast, go through
        // DispatchSupport.
        138302932 -> (owner as android.content.Intent).putExtra(args[0] as String?, args[1] as Boolean)
        // Finishes this activity and every activity below it in the current task that shares its
        // affinity.
        138302933 -> { (owner as androidx.fragment.app.FragmentActivity).finishAffinity(); null }
        // The cases up to toAnnotatedString supply the steps for turning a Spanned into an
        // AnnotatedString: list spans over 0 until length, read each span's start and end, map
        // style and color spans to a SpanStyle, and add it to the builder over the same range.
        138302934 -> { (owner as androidx.compose.ui.text.AnnotatedString.Builder).append(args[0] as String); null }
        138302935 -> (owner as android.text.Spanned).length
        // Passing Any::class.java as the type returns every span that overlaps the range.
        // getSpanStart and getSpanEnd return -1 for an object that is not attached to this text.
        138302936 -> (owner as android.text.Spanned).getSpans(args[0] as Int, args[1] as Int, args[2] as Class<Any>)
        138302937 -> (args[0] as Array<Any?>).iterator()
        138302938 -> (owner as android.text.Spanned).getSpanStart(args[0])
        138302939 -> (owner as android.text.Spanned).getSpanEnd(args[0])
        // getStyle returns a Typeface style Int, where 1 is bold, 2 is italic and 3 is both.
        138302940 -> (owner as android.text.style.StyleSpan).getStyle()
        // FontWeight.Bold has weight 700.
        138302941 -> (owner as androidx.compose.ui.text.font.FontWeight.Companion).Bold
        138302942 -> (owner as androidx.compose.ui.text.font.FontStyle.Companion).Italic
        // FontStyle(Int) builds a style from its raw value, where 0 is Normal and 1 is Italic.
        138302943 -> androidx.compose.ui.text.font.FontStyle(args[0] as Int)
        138302944 -> (owner as androidx.compose.ui.text.style.TextDecoration.Companion).Underline
        138302945 -> (owner as androidx.compose.ui.text.style.TextDecoration.Companion).LineThrough
        // getForegroundColor returns an ARGB Int, which the Color(Int) case turns into a Compose
        // Color, so 0xFFFF0000.toInt() becomes opaque red.
        138302946 -> (owner as android.text.style.ForegroundColorSpan).getForegroundColor()
        138302947 -> androidx.compose.ui.graphics.Color(args[0] as Int)
        // addStyle covers the range from start inclusive to end exclusive in the builder's text,
        // so the range should lie within the text appended so far.
        138302948 -> { (owner as androidx.compose.ui.text.AnnotatedString.Builder).addStyle(args[0] as SpanStyle, args[1] as Int, args[2] as Int); null }
        // The AnnotatedString returned is a snapshot: text or styles added to the builder
        // afterwards do not change it.
        138302949 -> (owner as androidx.compose.ui.text.AnnotatedString.Builder).toAnnotatedString()
        // compareTo dispatches on owner's runtime type. args[0] must be a type that owner accepts,
        // or the call throws ClassCastException.
        138302950 -> (owner as Comparable<Any?>).compareTo(args[0])
        // getBoolean returns false when the key is missing or holds a value that is not a Boolean.
        138302951 -> (owner as android.os.Bundle).getBoolean(args[0] as String?)
        // getResourceId returns args[1] when the attribute at index args[0] is not defined or is
        // not a resource reference.
        138302952 -> (owner as android.content.res.TypedArray).getResourceId(args[0] as Int, args[1] as Int)
        // await suspends until the Deferred completes and rethrows its exception if it failed. It
        // is started like the other suspend cases, so the return may be the suspension marker.
        138302953 -> suspend { (owner as kotlinx.coroutines.Deferred<*>).await() }.startCoroutineUninterceptedOrReturn(args[0] as kotlin.coroutines.Continuation<Any?>)
        138302954 -> (owner as android.view.MotionEvent).getX()
        138302955 -> (owner as android.view.MotionEvent).getY()
        // isPointInChildBounds takes Int x and y in the CoordinatorLayout's coordinates, while
        // MotionEvent's getX and getY return Floats relative to the view that received the event.
        138302956 -> (owner as androidx.coordinatorlayout.widget.CoordinatorLayout).isPointInChildBounds(args[0] as android.view.View, args[1] as Int, args[2] as Int)
        // maxSizePercent sets the cache size as a fraction of the app's available memory, so 0.25
        // means a quarter. build then creates the cache.
        138302957 -> (owner as coil3.memory.MemoryCache.Builder).maxSizePercent(args[0] as android.content.Context, args[1] as Double)
        138302958 -> (owner as coil3.memory.MemoryCache.Builder).build()
        // getImage may return null. The rotation from getImageInfo is 0, 90, 180 or 270 degrees,
        // telling how far the image must be turned to appear upright.
        138302959 -> (owner as androidx.camera.core.ImageProxy).getImage()
        138302960 -> (owner as androidx.camera.core.ImageProxy).getImageInfo()
        138302961 -> (owner as androidx.camera.core.ImageInfo).getRotationDegrees()
        // The ImageAnalysis builder setters return the builder. Output format and backpressure
        // take ImageAnalysis Int constants such as OUTPUT_IMAGE_FORMAT_YUV_420_888 and
        // STRATEGY_KEEP_ONLY_LATEST.
        138302962 -> (owner as androidx.camera.core.ImageAnalysis.Builder).setOutputImageFormat(args[0] as Int)
        138302963 -> (owner as androidx.camera.core.ImageAnalysis.Builder).setResolutionSelector(args[0] as androidx.camera.core.resolutionselector.ResolutionSelector)
        138302964 -> (owner as androidx.camera.core.ImageAnalysis.Builder).setBackpressureStrategy(args[0] as Int)
        138302965 -> (owner as androidx.camera.core.ImageAnalysis.Builder).build()
        // Each call creates a new single-thread executor that runs tasks one at a time in
        // submission order and keeps its thread until shut down.
        138302966 -> java.util.concurrent.Executors.newSingleThreadExecutor()
        // Frames are delivered on the executor in args[0], and each ImageProxy must be closed by
        // the analyzer before further frames arrive. The clearAnalyzer and unbindAll cases near
        // the top of the table undo this setup.
        138302967 -> { (owner as androidx.camera.core.ImageAnalysis).setAnalyzer(args[0] as java.util.concurrent.Executor, args[1] as androidx.camera.core.ImageAnalysis.Analyzer); null }
        138302968 -> (owner as androidx.compose.ui.graphics.drawscope.DrawScope).drawContext
        138302969 -> (owner as androidx.compose.ui.graphics.drawscope.DrawContext).canvas
        // nativeCanvas exposes the Android Canvas behind the Compose canvas, which the saveLayer
        // and restoreToCount cases need.
        138302970 -> (args[0] as androidx.compose.ui.graphics.Canvas).nativeCanvas
        // saveLayer returns the save count that restoreToCount below must receive; without that
        // call, later drawing stays in the layer. Drawing with BlendMode.Clear inside the layer
        // erases only that layer's pixels, and the layer is then composited over what was drawn
        // before.
        138302971 -> (owner as android.graphics.Canvas).saveLayer(args[0] as android.graphics.RectF?, args[1] as android.graphics.Paint?)
        138302972 -> { (args[0] as androidx.compose.ui.graphics.drawscope.DrawScope).drawRect(androidx.compose.ui.graphics.Color((args[1] as Long).toULong()), androidx.compose.ui.geometry.Offset(args[2] as Long), androidx.compose.ui.geometry.Size(args[3] as Long), args[4] as Float, args[5] as androidx.compose.ui.graphics.drawscope.DrawStyle, args[6] as androidx.compose.ui.graphics.ColorFilter?, androidx.compose.ui.graphics.BlendMode(args[7] as Int)); null }
        138302973 -> (owner as androidx.compose.ui.graphics.Color.Companion).Transparent
        138302974 -> (owner as androidx.compose.ui.graphics.BlendMode.Companion).Clear
        // drawCircle takes the color as a Long, then the radius, the center as a packed Offset,
        // alpha, style, filter and the BlendMode Int.
        138302975 -> { (args[0] as androidx.compose.ui.graphics.drawscope.DrawScope).drawCircle(androidx.compose.ui.graphics.Color((args[1] as Long).toULong()), args[2] as Float, androidx.compose.ui.geometry.Offset(args[3] as Long), args[4] as Float, args[5] as androidx.compose.ui.graphics.drawscope.DrawStyle, args[6] as androidx.compose.ui.graphics.ColorFilter?, androidx.compose.ui.graphics.BlendMode(args[7] as Int)); null }
        138302976 -> { (owner as android.graphics.Canvas).restoreToCount(args[0] as Int); null }
        // toLong truncates toward zero for fractional numbers, so 3.9 gives 3 and -3.9 gives -3.
        138302977 -> (owner as Number).toLong()
        // Reads a delegated property, where args[0] is the object holding it and args[1] is its
        // KProperty.
        138302978 -> (owner as kotlin.properties.ReadOnlyProperty<Any?, Any?>).getValue(args[0], args[1] as kotlin.reflect.KProperty<*>)
        // add returns true on success. A queue with a fixed capacity throws IllegalStateException
        // when it is full.
        138302979 -> (owner as java.util.Queue<Any?>).add(args[0])
        // Static calls with no receiver, so owner is ignored. initializeSdk takes the Application
        // and two Strings by position.
        138302980 -> { com.igaworks.v2.core.application.AbxActivityHelper.initializeSdk(args[0] as android.app.Application, args[1] as String, args[2] as String); null }
        138302981 -> { com.igaworks.v2.core.SelveDexRm.setEventUploadCountInterval(args[0] as com.igaworks.v2.core.SelveDexRm.SelveDexEventUploadCountInterval); null }
                else -> dispatchNamed(owner, selector, args)
            }

        /**
         * Takes the same parameters as invokeCall but ignores them and returns null, so any call
         * routed here has no effect.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun invokeNoop(owner: Any?, selector: Int, args: Array<Any?>): Any? = null

        // ---- named call ids ----
        const val opGetString: Int = 1001
        /**
         * The named ids run from 1001 to 1046, far below the numbered selectors, so the two sets
         * never collide. A numbered case given one of these values would shadow the named one,
         * because invokeCall checks its own cases first.
         */
        const val READ_STRING: Int = 1002
        const val CHECK_NOT_NULL_VALUE: Int = 1003
        const val PARSE_URI: Int = 1004
        const val BOOLEAN_VALUE_OF: Int = 1005
        const val SYSTEM_EXIT: Int = 1006
        const val INTENT_PUT_EXTRA: Int = 1007
        const val GET_BOOLEAN_EXTRA: Int = 1008
        const val GET_RESOURCE_ID: Int = 1009
        /**
         * Despite the name, this id finishes the Activity passed as r and returns null.
         */
        const val ROUTE_FINISH: Int = 1010
        const val TO_DP: Int = 1011
        const val ITERATOR_CALL_ID: Int = 1012
        const val RESULT_ERROR_CODE: Int = 1013
        const val NUMBER_INT_VALUE: Int = 1014
        const val FUNCTION1_INVOKE: Int = 1015
        const val FUNCTION2_INVOKE: Int = 1016
        const val STRING_LENGTH: Int = 1017
        /**
         * Behaves the same as INTENT_PUT_EXTRA: both forward r and the first two arguments to
         * DispatchSupport.putExtra.
         */
        const val putExtra: Int = 1018
        const val FIND_WEB_VIEW_STATE: Int = 1019
        const val LOG_DETAIL: Int = 1020
        /**
         * splitCode and splitText run identical code.
         */
        const val splitCode: Int = 1021
        const val mimeSingletonCode: Int = 1022
        const val mimeFromExtensionCode: Int = 1023
        const val codeSetSpan: Int = 1024
        const val codeBuild: Int = 1025
        const val CLEAR: Int = 1026
        const val BUILD_CALLBACK_URI: Int = 1027
        const val iterableToListId: Int = 1028
        const val NAVIGATE_ROUTE: Int = 1029
        /**
         * Calls the member named "uri" through DispatchSupport.call; it does not build a Uri.
         */
        const val URI: Int = 1030
        const val LIST_ITERATOR: Int = 1031
        const val STRING_TO_URI: Int = 1032
        const val INT_OFFSET: Int = 1033
        const val INT_OFFSET_ZERO: Int = 1034
        const val BOX_INT_OFFSET: Int = 1035
        const val GET_FLOAT_VALUE: Int = 1036
        const val splitText: Int = 1037
        const val CURRENT_PAGE: Int = 1038
        const val SET_TRANSLATION_Y: Int = 1039
        /**
         * routeIdA to routeIdD are, in order, the block-mode, padding, user-authentication and
         * build steps of a KeyGenParameterSpec builder.
         */
        const val routeIdA: Int = 1040
        const val routeIdB: Int = 1041
        const val routeIdC: Int = 1042
        const val routeIdD: Int = 1043
        const val EMPTY: Int = 1044
        /**
         * These two read signCert and signPri from an MRSCertificate, the same fields as two of
         * the numbered selectors.
         */
        const val CERTIFICATE_BYTES: Int = 1045
        const val PRIVATE_KEY_BYTES: Int = 1046

        /** Calls under the named ids above that have no numbered case. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun dispatchNamed(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
            // r is cast as nullable, so a null receiver gives null instead of throwing. A non-null
            // r that is not a JSONObject still throws ClassCastException.
            opGetString -> (r as org.json.JSONObject?)?.optString(a[0] as String)
            // Reads directly when r is a Parcel. Any other receiver, null included, goes to
            // DispatchSupport.call along with the member name and the arguments.
            READ_STRING -> if (r is android.os.Parcel) r.readString() else DispatchSupport.call(r, "readString", a)
            // Hands the whole argument array to DispatchSupport.checkNotNull and ignores r.
            CHECK_NOT_NULL_VALUE -> DispatchSupport.checkNotNull(a)
            PARSE_URI -> android.net.Uri.parse(a[0] as String?)
            // Returns a[0] as it is, with no conversion, so whatever type the caller passed comes
            // back unchanged.
            BOOLEAN_VALUE_OF -> a[0]
            // exitProcess never returns: it ends the whole process with status a[0], so no code
            // after this call in the caller runs.
            SYSTEM_EXIT -> { kotlin.system.exitProcess(a[0] as Int) }
            INTENT_PUT_EXTRA -> DispatchSupport.putExtra(r, a[0], a[1])
            // Unlike the numbered case, the key is cast to a non-null String, so a null key throws
            // NullPointerException here.
            GET_BOOLEAN_EXTRA -> (r as android.content.Intent).getBooleanExtra(a[0] as String, a[1] as Boolean)
            GET_RESOURCE_ID -> (r as android.content.res.TypedArray).getResourceId(a[0] as Int, a[1] as Int)
            ROUTE_FINISH -> { (r as android.app.Activity).finish(); null }
            // Returns a Dp. Because the result type is Any?, the value class is boxed, so callers
            // receive a Dp object rather than a raw Float.
            TO_DP -> androidx.compose.ui.unit.Dp(a[0] as Float)
            // ITERATOR_CALL_ID and LIST_ITERATOR run the same call and accept any Iterable, not
            // only lists.
            ITERATOR_CALL_ID -> (r as Iterable<*>).iterator()
            RESULT_ERROR_CODE -> (r as com.soltato.magicmrs.MagicMRSResult).errorCode
            // toInt truncates fractions and, for a Long outside Int range, keeps only the low 32
            // bits, so 4294967297L gives 1.
            NUMBER_INT_VALUE -> (r as Number).toInt()
            // r must be a function taking exactly one argument here, or two in the next case. A
            // function of another arity fails the cast.
            FUNCTION1_INVOKE -> (r as Function1<Any?, *>).invoke(a[0])
            FUNCTION2_INVOKE -> (r as Function2<Any?, Any?, *>).invoke(a[0], a[1])
            STRING_LENGTH -> DispatchSupport.length(r)
            putExtra -> DispatchSupport.putExtra(r, a[0], a[1])
            // The name-based cases pass r and the whole argument array to DispatchSupport.call
            // together with a member name.
            FIND_WEB_VIEW_STATE -> DispatchSupport.call(r, "findWebViewState", a)
            LOG_DETAIL -> DispatchSupport.call(r, "logDetail", a)
            // a[4] is a bit mask: bit 2 replaces ignoreCase with false and bit 4 replaces limit
            // with 0, the default values of split. With a[4] = 6, a[2] and a[3] are never read,
            // and with 0 both are used. a still needs at least five entries because a[4] is always
            // read.
            splitCode -> (a[0] as CharSequence).split(*(a[1] as Array<String>), ignoreCase = if (((a[4] as Int) and 2) != 0) false else a[2] as Boolean, limit = if (((a[4] as Int) and 4) != 0) 0 else a[3] as Int)
            mimeSingletonCode -> android.webkit.MimeTypeMap.getSingleton()
            // Looks up a MIME type by file extension, the reverse of the numbered extension
            // lookup. It returns null for an unknown extension.
            mimeFromExtensionCode -> (r as android.webkit.MimeTypeMap).getMimeTypeFromExtension(a[0] as String?)
            codeSetSpan -> { (r as androidx.compose.ui.text.AnnotatedString.Builder).addStyle(a[0] as androidx.compose.ui.text.SpanStyle, a[1] as Int, a[2] as Int); null }
            codeBuild -> (r as androidx.compose.ui.text.AnnotatedString.Builder).toAnnotatedString()
            // Accepts any MutableCollection, which is wider than the numbered clear cases for
            // lists and hash maps.
            CLEAR -> { (r as MutableCollection<*>).clear(); null }
            // Despite the name, this id only hands a to DispatchSupport.checkParameter and returns
            // its result.
            BUILD_CALLBACK_URI -> DispatchSupport.checkParameter(a)
            // toList copies into a new list, and an empty iterable gives an empty list.
            iterableToListId -> (a[0] as Iterable<*>).toList()
            // Uses the same mask as the split ids: bit 2 passes null for the NavOptions and bit 4
            // passes null for the Extras. a[1] is the route.
            NAVIGATE_ROUTE -> { (a[0] as androidx.navigation.NavController).navigate(a[1] as String, if (((a[4] as Int) and 2) != 0) null else a[2] as androidx.navigation.NavOptions?, if (((a[4] as Int) and 4) != 0) null else a[3] as androidx.navigation.Navigator.Extras?); null }
            URI -> DispatchSupport.call(r, "uri", a)
            LIST_ITERATOR -> (r as Iterable<*>).iterator()
            STRING_TO_URI -> android.net.Uri.parse(a[0] as String?)
            // Packs x into the high 32 bits and y into the low 32 bits. The mask stops a negative
            // y from sign-extending over x: x = 3, y = -1 gives 0x00000003FFFFFFFF, whereas
            // without the mask the result would be -1L.
            INT_OFFSET -> ((a[0] as Int).toLong() shl 32) or ((a[1] as Int).toLong() and 0xFFFFFFFFL)
            // 0L is the packed form of the offset (0, 0).
            INT_OFFSET_ZERO -> 0L
            // Reverses INT_OFFSET: shr 32 recovers x, and the low mask followed by toInt recovers
            // y, so 0x00000003FFFFFFFF gives IntOffset(3, -1).
            BOX_INT_OFFSET -> androidx.compose.ui.unit.IntOffset((((a[0] as Long) shr 32).toInt()), ((a[0] as Long) and 0xFFFFFFFFL).toInt())
            GET_FLOAT_VALUE -> (r as androidx.compose.runtime.FloatState).floatValue
            splitText -> (a[0] as CharSequence).split(*(a[1] as Array<String>), ignoreCase = if (((a[4] as Int) and 2) != 0) false else a[2] as Boolean, limit = if (((a[4] as Int) and 4) != 0) 0 else a[3] as Int)
            CURRENT_PAGE -> (r as androidx.compose.foundation.pager.PagerState).currentPage
            SET_TRANSLATION_Y -> { (r as androidx.compose.ui.graphics.GraphicsLayerScope).translationY = a[0] as Float; null }
            // Each KeyGenParameterSpec step returns what the builder returns, so these four can be
            // chained by passing each result as the next r.
            routeIdA -> (r as android.security.keystore.KeyGenParameterSpec.Builder).setBlockModes(*(a[0] as Array<String>))
            routeIdB -> (r as android.security.keystore.KeyGenParameterSpec.Builder).setEncryptionPaddings(*(a[0] as Array<String>))
            routeIdC -> (r as android.security.keystore.KeyGenParameterSpec.Builder).setUserAuthenticationRequired(a[0] as Boolean)
            routeIdD -> (r as android.security.keystore.KeyGenParameterSpec.Builder).build()
            EMPTY -> androidx.datastore.preferences.core.emptyPreferences()
            CERTIFICATE_BYTES -> (r as com.soltato.magicmrs.MRSCertificate).signCert
            PRIVATE_KEY_BYTES -> (r as com.soltato.magicmrs.MRSCertificate).signPri
            else -> null
        }

        /**
         * dispatch, callMember and invoke are identical. Each casts the array to Array<Any?>,
         * which has no runtime check on the JVM, so the same array object reaches invokeCall.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = invokeCall(r, id, a as Array<Any?>)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun callMember(r: Any?, id: Int, a: Array<out Any?>): Any? = invokeCall(r, id, a as Array<Any?>)

        /**
         * invoke is declared without the operator modifier, so it is called by name, as in
         * CodeRouter.invoke(r, id, a), not with call syntax.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = invokeCall(r, id, a as Array<Any?>)
        // ---- end of named call ids ----
    }
}
