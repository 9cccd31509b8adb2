// Some dispatched calls target internal members of the libraries they belong to.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.WebResourceRequest
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.setContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.datastore.core.DataStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

import com.soltato.magicxsign.MagicXSign_Exception
import com.journeyapps.barcodescanner.CaptureManager
import com.dalvebex.idcr.types.CardType
import com.dalvebex.reader.DataManager
import com.dalvebex.reader.DataProcessor
import com.dalvebex.reader.callback.DataUploadCallback
import com.dalvebex.reader.callback.vRecognizerCallback
import com.dalvebex.reader.model.IdDataDto
import com.dalvebex.reader.model.LogDataDto
import com.dalvebex.reader.vRecognizer
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts

import java.io.Serializable
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException

import javax.inject.Provider

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended
import kotlin.coroutines.resume
import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Routes a numeric call id, an optional receiver and an argument array to one concrete platform,
 * Compose, coroutine, serialization, Hilt or SDK call, and hands back that call's result, or null
 * where the call returns nothing. The main dispatch matches ids 138302182 through 138302381 in its
 * own when; any other id goes on to dispatchNamed, which matches the small ids from 1001 up
 * through the named constants, sends many of them to DispatchSupport helpers and returns null for
 * ids it does not know. The vararg, invoke, trace, invokeCall and OpId overloads all forward to
 * the array form, so they share one table. Suspending calls start a suspend lambda on the
 * continuation taken from args, so the caller gets either the value or the marker from
 * startCoroutineUninterceptedOrReturn. The top-level decodedInt values come from StringDecoder
 * calls when this file's properties are initialized.
 */
val decodedInt1 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -966750840, 1621818860, 1689025196, 444073091, false).toInt()
/**
 * Top-level properties are initialized in the file's static initializer, in textual order, the
 * first time any of them is read, so all two hundred StringDecoder calls run together then; an
 * exception from any one of them fails the whole initializer and leaves every decodedInt
 * unreadable for the rest of the process.
 */
val decodedInt2 = StringDecoder.decodeTwoKeysBytesKey(-1910611622, -1994320752, byteArrayOf(), 522007596, false).toInt()
val decodedInt3 = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -1216736767, -274674744, false).toInt()
val decodedInt4 = StringDecoder.decodeTwoKeysBytes(-1999314298, 1854272442, byteArrayOf(), false).toInt()
val decodedInt5 = StringDecoder.decodeKeyBytesTwoKeys(-1973032350, byteArrayOf(), 1318718407, 425733278, false).toInt()
val decodedInt6 = StringDecoder.decodeThreeKeysBytes(-213044899, -1147509771, -479146595, byteArrayOf(), false).toInt()
val decodedInt7 = StringDecoder.decodeFourKeysBytes(-814854805, 1497994183, 976391046, 1169276104, byteArrayOf(), false).toInt()
val decodedInt8 = StringDecoder.decodeFourKeysBytes(-1443910853, 25949819, -1922899509, 1205068181, byteArrayOf(), false).toInt()
val decodedInt9 = StringDecoder.decodeFourKeysBytes(-1856331699, -1629460742, -1038921753, -1382071236, byteArrayOf(), false).toInt()
val decodedInt10 = StringDecoder.decodeTwoKeysBytes(-862778132, -1697247036, byteArrayOf(), false).toInt()
val decodedInt11 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -130661646, 400580639, 1542353308, -2009883529, false).toInt()
val decodedInt12 = StringDecoder.decodeFourKeysBytes(-1027696860, -1898203872, -1449106457, 636344741, byteArrayOf(), false).toInt()
val decodedInt13 = StringDecoder.decodeKeyBytesKey(-541447427, byteArrayOf(), -1430522415, false).toInt()
val decodedInt14 = StringDecoder.decodeKeyBytesThreeKeys(-1668641181, byteArrayOf(), 1885186221, -111157046, -25243956, false).toInt()
val decodedInt15 = StringDecoder.decodeFourKeysBytes(1201712748, 1306047107, -1297786866, 1379423626, byteArrayOf(), false).toInt()
val decodedInt16 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), -1315565882, -1379528378, -897114732, false).toInt()
val decodedInt17 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), 2041262244, 1406958268, -1849106051, 257152869, false).toInt()
val decodedInt18 = StringDecoder.decodeTwoKeysBytesTwoKeys(1268761449, -49105771, byteArrayOf(), 576356328, -466187946, false).toInt()
val decodedInt19 = StringDecoder.decodeThreeKeysBytesKey(591507469, 1920993760, 877558588, byteArrayOf(), 550669686, false).toInt()
val decodedInt20 = StringDecoder.decodeThreeKeysBytesKey(565164890, 1600182610, 1649398563, byteArrayOf(), -1936111876, false).toInt()
val decodedInt21 = StringDecoder.decodeKeyBytesKey(1887687771, byteArrayOf(), -559546567, false).toInt()
val decodedInt22 = StringDecoder.decodeKeyBytesKey(909212098, byteArrayOf(), 343821458, false).toInt()
val decodedInt23 = StringDecoder.decodeKeyBytesThreeKeys(1030287396, byteArrayOf(), -1039388460, 1887291626, -740325461, false).toInt()
val decodedInt24 = StringDecoder.decodeKeyBytesKey(-381905385, byteArrayOf(), -2026458123, false).toInt()
val decodedInt25 = StringDecoder.decodeKeyBytesKey(-527215720, byteArrayOf(), 296314799, false).toInt()
val decodedInt26 = StringDecoder.decodeTwoKeysBytes(-516624736, 1568574910, byteArrayOf(), false).toInt()
val decodedInt27 = StringDecoder.decodeTwoKeysBytesKey(-962128335, 1687691675, byteArrayOf(), -799100392, false).toInt()
val decodedInt28 = StringDecoder.decodeKeyBytesKey(-1871413899, byteArrayOf(), 107341694, false).toInt()
val decodedInt29 = StringDecoder.decodeKeyBytesTwoKeys(846654379, byteArrayOf(), 1321980511, 1116195765, false).toInt()
val decodedInt30 = StringDecoder.decodeThreeKeysBytes(906124041, 1574770082, 841340281, byteArrayOf(), false).toInt()
val decodedInt31 = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -1645029974, 35725039, false).toInt()
val decodedInt32 = StringDecoder.decodeKeyBytesThreeKeys(-920132820, byteArrayOf(), 326897966, -867004612, 77957743, false).toInt()
val decodedInt33 = StringDecoder.decodeThreeKeysBytes(-200435739, 963863642, 206355630, byteArrayOf(), false).toInt()
val decodedInt34 = StringDecoder.decodeThreeKeysBytesKey(-844156039, 528357639, 2144014887, byteArrayOf(), -325807902, false).toInt()
val decodedInt35 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 785481228, 929867199, 1353936886, false).toInt()
val decodedInt36 = StringDecoder.decodeKeyBytesThreeKeys(-1141153132, byteArrayOf(), -1074566295, 546257844, 936775539, false).toInt()
val decodedInt37 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 295263319, -654287628, -987706867, false).toInt()
val decodedInt38 = StringDecoder.decodeKeyBytesThreeKeys(-1124655427, byteArrayOf(), 1398853687, 1889844883, -1200911421, false).toInt()
val decodedInt39 = StringDecoder.decodeKeyBytesKey(1325187414, byteArrayOf(), 1077756655, false).toInt()
val decodedInt40 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -1111921113, 1762489946, -1365961748, 804315320, false).toInt()
val decodedInt41 = StringDecoder.decodeThreeKeysBytesKey(-730132855, -610426053, 1346017178, byteArrayOf(), 1313354597, false).toInt()
val decodedInt42 = StringDecoder.decodeThreeKeysBytesKey(-1367583936, -936870609, 429949436, byteArrayOf(), -985464180, false).toInt()
val decodedInt43 = StringDecoder.decodeTwoKeysBytesKey(-1307244208, -269280478, byteArrayOf(), 1321281334, false).toInt()
val decodedInt44 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), -1526870929, -292303022, -600251913, false).toInt()
val decodedInt45 = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -2123152414, -1836937239, false).toInt()
val decodedInt46 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -1395867291, 1704312239, 712846324, 532789252, false).toInt()
val decodedInt47 = StringDecoder.decodeKeyBytesKey(-302656738, byteArrayOf(), 911665939, false).toInt()
val decodedInt48 = StringDecoder.decodeTwoKeysBytes(-703560842, -407421553, byteArrayOf(), false).toInt()
val decodedInt49 = StringDecoder.decodeTwoKeysBytesKey(-1578731048, -1585861929, byteArrayOf(), -2090119015, false).toInt()
val decodedInt50 = StringDecoder.decodeFourKeysBytes(-1888831037, 872976674, -47471436, 818080369, byteArrayOf(), false).toInt()
val decodedInt51 = StringDecoder.decodeFourKeysBytes(-1373698346, 44056598, -251807680, -410847521, byteArrayOf(), false).toInt()
val decodedInt52 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 1682122922, -1940059567, 757404227, false).toInt()
val decodedInt53 = StringDecoder.decodeThreeKeysBytes(792968076, -1714301762, 2083714231, byteArrayOf(), false).toInt()
val decodedInt54 = StringDecoder.decodeKeyBytesTwoKeys(-649881080, byteArrayOf(), -569866298, -678234042, false).toInt()
val decodedInt55 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -387169561, -1094377561, 346200246, -1199671411, false).toInt()
val decodedInt56 = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 995323304, -1090767407, false).toInt()
val decodedInt57 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), 676544068, -886891520, -2065036906, -968672650, false).toInt()
val decodedInt58 = StringDecoder.decodeKeyBytesTwoKeys(-1337089068, byteArrayOf(), -1318579564, 1942135123, false).toInt()
val decodedInt59 = StringDecoder.decodeKeyBytesThreeKeys(-1750476411, byteArrayOf(), 47297032, 1694140085, -1297366295, false).toInt()
val decodedInt60 = StringDecoder.decodeKeyBytesKey(1380027432, byteArrayOf(), 1836931291, false).toInt()
val decodedInt61 = StringDecoder.decodeThreeKeysBytesKey(-38559060, -1158533749, 114052773, byteArrayOf(), 922354607, false).toInt()
val decodedInt62 = StringDecoder.decodeKeyBytesKey(-324481217, byteArrayOf(), -683088624, false).toInt()
val decodedInt63 = StringDecoder.decodeKeyBytesKey(1273542391, byteArrayOf(), -1886190630, false).toInt()
val decodedInt64 = StringDecoder.decodeKeyBytesKey(1437219579, byteArrayOf(), -160414601, false).toInt()
val decodedInt65 = StringDecoder.decodeTwoKeysBytesKey(-605087278, -393482868, byteArrayOf(), 830662464, false).toInt()
val decodedInt66 = StringDecoder.decodeThreeKeysBytesKey(-860705500, -964317770, 837353132, byteArrayOf(), -1970587435, false).toInt()
val decodedInt67 = StringDecoder.decodeKeyBytesKey(733327347, byteArrayOf(), 381083656, false).toInt()
val decodedInt68 = StringDecoder.decodeKeyBytesKey(-1350180428, byteArrayOf(), 936563568, false).toInt()
val decodedInt69 = StringDecoder.decodeThreeKeysBytesKey(-707851764, 1598324226, -159378565, byteArrayOf(), 984303676, false).toInt()
val decodedInt70 = StringDecoder.decodeFourKeysBytes(1177108149, -487607293, -429560290, -124383627, byteArrayOf(), false).toInt()
val decodedInt71 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), -889412558, 914938592, -146674455, false).toInt()
val decodedInt72 = StringDecoder.decodeThreeKeysBytes(-432254921, 1278029435, -41040870, byteArrayOf(), false).toInt()
val decodedInt73 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 262719453, 1921231271, 1020329875, false).toInt()
val decodedInt74 = StringDecoder.decodeKeyBytesTwoKeys(627906028, byteArrayOf(), -1650094907, 848651008, false).toInt()
val decodedInt75 = StringDecoder.decodeKeyBytesKey(1935607692, byteArrayOf(), 1452015030, false).toInt()
val decodedInt76 = StringDecoder.decodeTwoKeysBytesKey(-500031977, -1885243191, byteArrayOf(), 1757858807, false).toInt()
val decodedInt77 = StringDecoder.decodeTwoKeysBytesTwoKeys(-1517722454, 1113232687, byteArrayOf(), -2029651090, 1205387175, false).toInt()
val decodedInt78 = StringDecoder.decodeTwoKeysBytesTwoKeys(1898722765, -825964752, byteArrayOf(), 855437785, 198689171, false).toInt()
val decodedInt79 = StringDecoder.decodeTwoKeysBytes(2115499026, 744609826, byteArrayOf(), false).toInt()
val decodedInt80 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), -731483097, -1243458263, 597817119, false).toInt()
val decodedInt81 = StringDecoder.decodeKeyBytesKey(-1170677651, byteArrayOf(), 475611394, false).toInt()
val decodedInt82 = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -530526124, 330734423, false).toInt()
val decodedInt83 = StringDecoder.decodeThreeKeysBytes(1608491658, 1275349687, -536187098, byteArrayOf(), false).toInt()
val decodedInt84 = StringDecoder.decodeKeyBytesKey(375157300, byteArrayOf(), -1898222703, false).toInt()
val decodedInt85 = StringDecoder.decodeTwoKeysBytes(-1869863574, -1800219540, byteArrayOf(), false).toInt()
val decodedInt86 = StringDecoder.decodeTwoKeysBytesTwoKeys(-1898749299, -197033210, byteArrayOf(), 209897070, 1990710782, false).toInt()
val decodedInt87 = StringDecoder.decodeFourKeysBytes(-528368144, -721530230, -1870847305, -304576353, byteArrayOf(), false).toInt()
val decodedInt88 = StringDecoder.decodeThreeKeysBytes(-1376525955, -1127051905, 1921185614, byteArrayOf(), false).toInt()
val decodedInt89 = StringDecoder.decodeKeyBytesKey(-1486984418, byteArrayOf(), -721136429, false).toInt()
val decodedInt90 = StringDecoder.decodeFourKeysBytes(-1286560865, -2065466759, 381020546, 1672960380, byteArrayOf(), false).toInt()
val decodedInt91 = StringDecoder.decodeTwoKeysBytes(1644139178, 1079402249, byteArrayOf(), false).toInt()
val decodedInt92 = StringDecoder.decodeTwoKeysBytesKey(-362712896, 789028864, byteArrayOf(), -723731510, false).toInt()
val decodedInt93 = StringDecoder.decodeThreeKeysBytes(574000876, -1141572184, -512715084, byteArrayOf(), false).toInt()
val decodedInt94 = StringDecoder.decodeThreeKeysBytesKey(465391719, -1958928148, 156545511, byteArrayOf(), -373279966, false).toInt()
val decodedInt95 = StringDecoder.decodeThreeKeysBytes(-549383169, -389127753, -14452349, byteArrayOf(), false).toInt()
val decodedInt96 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 708782893, -863330710, 2076525214, false).toInt()
val decodedInt97 = StringDecoder.decodeThreeKeysBytesKey(1190470699, -1588426758, -1663980942, byteArrayOf(), -1908528271, false).toInt()
val decodedInt98 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), 266538957, 676851818, 1123966426, 1679796475, false).toInt()
val decodedInt99 = StringDecoder.decodeKeyBytesThreeKeys(-2134358478, byteArrayOf(), -543096738, 1042144544, 422861702, false).toInt()
val decodedInt100 = StringDecoder.decodeThreeKeysBytes(1007724596, -585537035, 869575621, byteArrayOf(), false).toInt()
val decodedInt101 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), -2643209, -496686841, -2083265374, false).toInt()
val decodedInt102 = StringDecoder.decodeFourKeysBytes(1067964001, 1094090092, -1310296116, -559565734, byteArrayOf(), false).toInt()
val decodedInt103 = StringDecoder.decodeThreeKeysBytes(-57532378, -467962616, 263433913, byteArrayOf(), false).toInt()
val decodedInt104 = StringDecoder.decodeFourKeysBytes(2020328403, 172958323, -1351353356, -1677904582, byteArrayOf(), false).toInt()
val decodedInt105 = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 783655933, -1619577739, false).toInt()
val decodedInt106 = StringDecoder.decodeThreeKeysBytes(1684870814, -641958504, -1250480215, byteArrayOf(), false).toInt()
val decodedInt107 = StringDecoder.decodeTwoKeysBytes(-1246870238, -1518844059, byteArrayOf(), false).toInt()
val decodedInt108 = StringDecoder.decodeThreeKeysBytes(586863286, -507221623, 70913656, byteArrayOf(), false).toInt()
val decodedInt109 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -1970645270, -870188985, -887823332, 880629832, false).toInt()
val decodedInt110 = StringDecoder.decodeTwoKeysBytes(-429403201, -1556066869, byteArrayOf(), false).toInt()
val decodedInt111 = StringDecoder.decodeKeyBytesTwoKeys(1602883056, byteArrayOf(), -2088871847, 546977363, false).toInt()
val decodedInt112 = StringDecoder.decodeThreeKeysBytes(1574322876, 941208423, -2123699062, byteArrayOf(), false).toInt()
val decodedInt113 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 367885951, 787184485, 189673420, false).toInt()
val decodedInt114 = StringDecoder.decodeFourKeysBytes(-1123047748, 1138359492, 2105274583, -691389270, byteArrayOf(), false).toInt()
val decodedInt115 = StringDecoder.decodeTwoKeysBytes(-127822808, 2141221836, byteArrayOf(), false).toInt()
val decodedInt116 = StringDecoder.decodeTwoKeysBytesTwoKeys(-1899446001, 1894808457, byteArrayOf(), -1608056933, 369323429, false).toInt()
val decodedInt117 = StringDecoder.decodeFourKeysBytes(-1278401035, 1759135481, -850045838, -288120096, byteArrayOf(), false).toInt()
val decodedInt118 = StringDecoder.decodeTwoKeysBytesTwoKeys(700358709, -839435806, byteArrayOf(), -1918082564, 1276159690, false).toInt()
val decodedInt119 = StringDecoder.decodeKeyBytesTwoKeys(-1282872530, byteArrayOf(), -1287997499, -983994410, false).toInt()
val decodedInt120 = StringDecoder.decodeTwoKeysBytes(12505966, 58992567, byteArrayOf(), false).toInt()
val decodedInt121 = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 1570642905, 709049522, false).toInt()
val decodedInt122 = StringDecoder.decodeKeyBytesTwoKeys(1961728345, byteArrayOf(), -229973708, -1821701746, false).toInt()
val decodedInt123 = StringDecoder.decodeKeyBytesKey(593964509, byteArrayOf(), -973289397, false).toInt()
val decodedInt124 = StringDecoder.decodeTwoKeysBytes(-2004470939, 1924213796, byteArrayOf(), false).toInt()
val decodedInt125 = StringDecoder.decodeThreeKeysBytesKey(-1817485550, 1806493962, -1848918174, byteArrayOf(), -1288700322, false).toInt()
val decodedInt126 = StringDecoder.decodeThreeKeysBytesKey(-1203976667, -566080347, -1297164857, byteArrayOf(), -1356261615, false).toInt()
val decodedInt127 = StringDecoder.decodeTwoKeysBytes(-1384276736, -779801851, byteArrayOf(), false).toInt()
val decodedInt128 = StringDecoder.decodeKeyBytesThreeKeys(1448640370, byteArrayOf(), -285400966, 1082861001, 1738479422, false).toInt()
val decodedInt129 = StringDecoder.decodeKeyBytesKey(-88311642, byteArrayOf(), -2128076377, false).toInt()
val decodedInt130 = StringDecoder.decodeKeyBytesThreeKeys(-886415379, byteArrayOf(), 1236814591, 742175750, 1095721946, false).toInt()
val decodedInt131 = StringDecoder.decodeThreeKeysBytes(-446932777, 1501618392, -1462842469, byteArrayOf(), false).toInt()
val decodedInt132 = StringDecoder.decodeTwoKeysBytesTwoKeys(-246550138, -1003463774, byteArrayOf(), -1651908478, 1743327263, false).toInt()
val decodedInt133 = StringDecoder.decodeThreeKeysBytes(-451408850, -763872374, 2091125695, byteArrayOf(), false).toInt()
val decodedInt134 = StringDecoder.decodeFourKeysBytes(644342146, -540262343, 1490406529, -1554567322, byteArrayOf(), false).toInt()
val decodedInt135 = StringDecoder.decodeKeyBytesTwoKeys(-1915113362, byteArrayOf(), 1048460236, 2099576908, false).toInt()
val decodedInt136 = StringDecoder.decodeTwoKeysBytesTwoKeys(-1108963343, -540050781, byteArrayOf(), -1815760116, -324359715, false).toInt()
val decodedInt137 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 971468349, 1641393783, 6728360, false).toInt()
val decodedInt138 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -657441288, 1739804593, 1363429490, -1193840216, false).toInt()
val decodedInt139 = StringDecoder.decodeKeyBytesKey(45374169, byteArrayOf(), -1144609537, false).toInt()
val decodedInt140 = StringDecoder.decodeTwoKeysBytesTwoKeys(1066281467, -1303666161, byteArrayOf(), -1648628112, -1081318610, false).toInt()
val decodedInt141 = StringDecoder.decodeTwoKeysBytesTwoKeys(170066865, 840563847, byteArrayOf(), 1926810919, 259711799, false).toInt()
val decodedInt142 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 611519049, 7679293, -1165639591, false).toInt()
val decodedInt143 = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -450062479, 425520238, false).toInt()
val decodedInt144 = StringDecoder.decodeTwoKeysBytesKey(-794125533, -1000459219, byteArrayOf(), 1980071377, false).toInt()
val decodedInt145 = StringDecoder.decodeKeyBytesThreeKeys(2066734015, byteArrayOf(), -530865448, 1327469319, 1064647450, false).toInt()
val decodedInt146 = StringDecoder.decodeKeyBytesKey(1788232631, byteArrayOf(), 743174401, false).toInt()
val decodedInt147 = StringDecoder.decodeThreeKeysBytes(381539304, 1816383457, 380896574, byteArrayOf(), false).toInt()
val decodedInt148 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -27077177, 1604358952, -1887388260, 55675164, false).toInt()
val decodedInt149 = StringDecoder.decodeTwoKeysBytes(-327630416, 1097185279, byteArrayOf(), false).toInt()
val decodedInt150 = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -48501348, 1002948702, false).toInt()
val decodedInt151 = StringDecoder.decodeThreeKeysBytesKey(-776692571, 842827767, -323879237, byteArrayOf(), 862133131, false).toInt()
val decodedInt152 = StringDecoder.decodeThreeKeysBytesKey(894969831, 2139853067, -1617597711, byteArrayOf(), -1703076631, false).toInt()
val decodedInt153 = StringDecoder.decodeTwoKeysBytes(90076703, -1735387788, byteArrayOf(), false).toInt()
val decodedInt154 = StringDecoder.decodeKeyBytesTwoKeys(124329996, byteArrayOf(), -2098786465, -1631441512, false).toInt()
val decodedInt155 = StringDecoder.decodeFourKeysBytes(-251167122, -2001266727, 2007470259, 370296852, byteArrayOf(), false).toInt()
val decodedInt156 = StringDecoder.decodeTwoKeysBytes(-1855175159, -382054914, byteArrayOf(), false).toInt()
val decodedInt157 = StringDecoder.decodeKeyBytesTwoKeys(-487822476, byteArrayOf(), 26711559, -202864677, false).toInt()
val decodedInt158 = StringDecoder.decodeKeyBytesThreeKeys(269794411, byteArrayOf(), -1932721052, 85994682, 1351163438, false).toInt()
val decodedInt159 = StringDecoder.decodeTwoKeysBytesKey(1879682435, 1648062962, byteArrayOf(), 18190166, false).toInt()
val decodedInt160 = StringDecoder.decodeKeyBytesTwoKeys(1074527752, byteArrayOf(), 1759217058, -308703787, false).toInt()
val decodedInt161 = StringDecoder.decodeKeyBytesTwoKeys(1820965439, byteArrayOf(), 240700221, -474585700, false).toInt()
val decodedInt162 = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -1959318290, 896911715, false).toInt()
val decodedInt163 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -2121988426, 2115882400, -507608475, 1757186233, false).toInt()
val decodedInt164 = StringDecoder.decodeThreeKeysBytes(2052927872, -1121897067, -1127377205, byteArrayOf(), false).toInt()
val decodedInt165 = StringDecoder.decodeTwoKeysBytesKey(1324996457, 951594314, byteArrayOf(), -1712774826, false).toInt()
val decodedInt166 = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -800529782, 413156939, false).toInt()
val decodedInt167 = StringDecoder.decodeFourKeysBytes(-510145198, 953824208, 1758261667, 1998884819, byteArrayOf(), false).toInt()
val decodedInt168 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -1102602154, 1532011765, -978371103, 1238977138, false).toInt()
val decodedInt169 = StringDecoder.decodeFourKeysBytes(1917063589, -563208833, 21175130, -1901492311, byteArrayOf(), false).toInt()
val decodedInt170 = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 1723197030, -1713656813, false).toInt()
val decodedInt171 = StringDecoder.decodeTwoKeysBytes(900500450, -76905550, byteArrayOf(), false).toInt()
val decodedInt172 = StringDecoder.decodeThreeKeysBytesKey(-1607199372, 2089164867, -1593804603, byteArrayOf(), -1019990115, false).toInt()
val decodedInt173 = StringDecoder.decodeKeyBytesThreeKeys(115857126, byteArrayOf(), -1907398101, -2005641668, -1205461333, false).toInt()
val decodedInt174 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 437268980, 334216440, 415065188, false).toInt()
val decodedInt175 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), 1692115648, -487939489, -783249699, 730711089, false).toInt()
val decodedInt176 = StringDecoder.decodeTwoKeysBytes(604279678, -225027091, byteArrayOf(), false).toInt()
val decodedInt177 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -357272517, 1191095998, -102422841, -1579571333, false).toInt()
val decodedInt178 = StringDecoder.decodeTwoKeysBytesKey(-367842166, -1584172849, byteArrayOf(), -1177058223, false).toInt()
val decodedInt179 = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 1766982667, -2710600, false).toInt()
val decodedInt180 = StringDecoder.decodeTwoKeysBytesTwoKeys(-96126194, 111119401, byteArrayOf(), 3411624, -582349289, false).toInt()
val decodedInt181 = StringDecoder.decodeKeyBytesKey(906383139, byteArrayOf(), 87170504, false).toInt()
val decodedInt182 = StringDecoder.decodeTwoKeysBytes(-1890296456, 1693092141, byteArrayOf(), false).toInt()
val decodedInt183 = StringDecoder.decodeThreeKeysBytes(-596287795, 2049023353, 307880733, byteArrayOf(), false).toInt()
val decodedInt184 = StringDecoder.decodeKeyBytesTwoKeys(1149219020, byteArrayOf(), -962207598, 219398454, false).toInt()
val decodedInt185 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), -1702625818, 677492476, -1612365746, false).toInt()
val decodedInt186 = StringDecoder.decodeFourKeysBytes(-434955338, -1753314892, 1724179676, 479237782, byteArrayOf(), false).toInt()
val decodedInt187 = StringDecoder.decodeTwoKeysBytesTwoKeys(-213120529, -1388620882, byteArrayOf(), -1917678861, 533874248, false).toInt()
val decodedInt188 = StringDecoder.decodeKeyBytesThreeKeys(-1952288685, byteArrayOf(), 1470587372, 913654750, 1213341121, false).toInt()
val decodedInt189 = StringDecoder.decodeKeyBytesThreeKeys(-1938892149, byteArrayOf(), -445548300, 946008805, -178981990, false).toInt()
val decodedInt190 = StringDecoder.decodeTwoKeysBytesKey(2055470912, -1184966526, byteArrayOf(), -973275780, false).toInt()
val decodedInt191 = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 610793773, -178146061, -133772740, false).toInt()
val decodedInt192 = StringDecoder.decodeBytesFourKeys(byteArrayOf(), 1358177747, 460736918, -539322829, 308509558, false).toInt()
val decodedInt193 = StringDecoder.decodeTwoKeysBytesTwoKeys(-499706778, 1930777566, byteArrayOf(), 188359109, 1824153907, false).toInt()
val decodedInt194 = StringDecoder.decodeFourKeysBytes(264215118, -1675740710, 1618653725, 909643531, byteArrayOf(), false).toInt()
val decodedInt195 = StringDecoder.decodeThreeKeysBytesKey(919762901, -1955453882, 572479164, byteArrayOf(), 1947752762, false).toInt()
val decodedInt196 = StringDecoder.decodeThreeKeysBytesKey(-2017005063, 1748279657, -2008677231, byteArrayOf(), 1302611169, false).toInt()
val decodedInt197 = StringDecoder.decodeFourKeysBytes(-427945271, -512734728, -664667668, -967022428, byteArrayOf(), false).toInt()
val decodedInt198 = StringDecoder.decodeTwoKeysBytes(-1932472410, -1492118714, byteArrayOf(), false).toInt()
val decodedInt199 = StringDecoder.decodeThreeKeysBytes(-1750945537, 2034496653, 1554285944, byteArrayOf(), false).toInt()
val decodedInt200 = StringDecoder.decodeTwoKeysBytesTwoKeys(587148379, -1621040545, byteArrayOf(), -763790402, -756955828, false).toInt()

/**
 * The object keeps no mutable state: each entry point is a lookup on the call id, and the const
 * names further down are compile-time aliases for the same numbers, with several names often
 * sharing one id.
 */
object CallDispatcher2 {
// Suspending calls get the caller's continuation in args and run in a wrapper that resumes it.
// Calls that carry a default mask use the callee's defaults for every parameter whose bit is set.
// Result values arrive and leave in their raw form, so they are wrapped with Result.success to inspect them.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
@OptIn(InternalSerializationApi::class)
@Throws(Throwable::class)
@JvmStatic
fun dispatch(self: Any?, callId: Int, args: Array<Any?>): Any? {
    // The branch is chosen from callId alone, before any cast runs, so a receiver or argument of
    // the wrong type fails only inside the matched branch, as a ClassCastException, or a
    // NullPointerException when null is cast to a non-null type. args is read by position and its
    // length is never checked, so an array that is too short ends in
    // ArrayIndexOutOfBoundsException.
    return when (callId) {
        // checkNotNullParameter throws a NullPointerException that names the parameter given in
        // args[1] when args[0] is null; otherwise the branch does nothing and yields null.
        138302182 -> { Intrinsics.checkNotNullParameter(args[0], args[1] as String); null }
        // beginStructure returns the CompositeEncoder that the element encoders further down
        // (138302204, 138302208, 138302281, 138302320) expect as self; endStructure in 138302184
        // closes it and must come last.
        138302183 -> (self as Encoder).beginStructure(args[0] as SerialDescriptor)
        138302184 -> { (self as CompositeEncoder).endStructure(args[0] as SerialDescriptor); null }
        // The decoding side follows the same order: beginStructure here, element reads on the
        // returned CompositeDecoder, then 138302191 to close it.
        138302185 -> (self as Decoder).beginStructure(args[0] as SerialDescriptor)
        // decodeSequentially is true when the format lets elements be read in declaration order;
        // the caller then reads each index without asking decodeElementIndex first.
        138302186 -> (self as CompositeDecoder).decodeSequentially()
        // args[3] is the previous value handed to the strategy, and args[2] is cast without a
        // generic check, so a strategy of the wrong type fails only when it decodes.
        138302187 -> (self as CompositeDecoder).decodeSerializableElement(args[0] as SerialDescriptor, args[1] as Int, args[2] as DeserializationStrategy<Any?>, args[3])
        138302188 -> (self as CompositeDecoder).decodeStringElement(args[0] as SerialDescriptor, args[1] as Int)
        138302189 -> (self as CompositeDecoder).decodeBooleanElement(args[0] as SerialDescriptor, args[1] as Int)
        // Returns the next element index, or CompositeDecoder.DECODE_DONE, which is -1, once the
        // structure has no more elements; a decode loop keeps calling until it sees that value.
        138302190 -> (self as CompositeDecoder).decodeElementIndex(args[0] as SerialDescriptor)
        138302191 -> { (self as CompositeDecoder).endStructure(args[0] as SerialDescriptor); null }
        // Lists the serializers of the type parameters of the generated serializer passed in
        // args[0]; the receiver self is not used here.
        138302192 -> (args[0] as GeneratedSerializer<*>).typeParametersSerializers()
        138302193 -> COROUTINE_SUSPENDED
        // Result.success over a raw value rebuilds the Result, so getOrThrow rethrows the
        // exception when args[0] is the raw failure from 138302301 and passes any other value; the
        // value itself is then dropped and null returned.
        138302194 -> { Result.success(args[0]).getOrThrow(); null }
        // Throws UninitializedPropertyAccessException naming the property in args[0]; the null
        // after it is never produced.
        138302195 -> { Intrinsics.throwUninitializedPropertyAccessException(args[0] as String); null }
        // args[1] and args[2] are the enter and exit animation resource ids passed straight to
        // makeCustomAnimation.
        138302196 -> ActivityOptionsCompat.makeCustomAnimation(args[0] as Context, args[1] as Int, args[2] as Int)
        // enumValue casts the erased class to an enum type so Enum.valueOf compiles; a name with
        // no matching constant makes Enum.valueOf throw IllegalArgumentException, and a class that
        // is not an enum fails there too.
        138302197 -> enumValue<Nothing>(args[0] as Class<*>, args[1] as String)
        // collectLatest cancels the block still running for an older value as soon as a newer one
        // arrives, and returns only when the flow completes; args[2] is the caller's continuation.
        138302198 -> suspend {
            (args[0] as Flow<Any?>).collectLatest(args[1] as suspend (Any?) -> Unit)
        }.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Unit>)
        // Reading value runs the lazy initializer on first access and returns the cached result
        // afterwards.
        138302199 -> (self as Lazy<*>).value
        // args[0] is the group key, args[1] the tracking flag and args[2] the composable block,
        // passed in that order.
        138302200 -> composableLambdaInstance(args[0] as Int, args[1] as Boolean, args[2] as Any)
        // Bit 1 of the mask in args[3] stands in for the omitted parent: mask 1 passes null as the
        // CompositionContext, mask 0 passes args[1] as given.
        138302201 -> {
            val mask = args[3] as Int
            (args[0] as ComponentActivity).setContent(
                if ((mask and 1) != 0) null else args[1] as CompositionContext?,
                args[2] as @Composable () -> Unit
            )
            // setContent returns Unit, so the branch yields null.
            null
        }

        // String.hashCode sums each char times 31 to the power of the chars after it; for "ab"
        // that is 97 * 31 + 98 = 3105.
        138302202 -> (self as String).hashCode()
        // == calls equals on args[0], so two distinct objects that are equal give true, and two
        // nulls give true as well.
        138302203 -> args[0] == args[1]
        138302204 -> { (self as CompositeEncoder).encodeStringElement(args[0] as SerialDescriptor, args[1] as Int, args[2] as String); null }
        // Number.toInt drops the fraction toward zero and keeps the low 32 bits of wider integers:
        // 3.9 gives 3, -3.9 gives -3 and 4294967301L gives 5.
        138302205 -> (self as Number).toInt()
        138302206 -> (self as MutableStateFlow<*>).value
        // Assigning an equal value to a MutableStateFlow is conflated: value changes only when the
        // new value differs by equals, so collectors see no repeated item.
        138302207 -> { (self as MutableStateFlow<Any?>).value = args[0]; null }
        138302208 -> { (self as CompositeEncoder).encodeNullableSerializableElement(args[0] as SerialDescriptor, args[1] as Int, args[2] as SerializationStrategy<Any>, args[3]); null }
        // collectionSizeOrDefault returns size for a Collection and the default in args[1] for any
        // other Iterable, so a lazy sequence-backed Iterable with default 10 yields 10.
        138302209 -> (args[0] as Iterable<*>).collectionSizeOrDefault(args[1] as Int)
        // These three branches together let the caller walk any Iterable: iterator once, then
        // hasNext before each next; next past the end throws NoSuchElementException.
        138302210 -> (self as Iterable<*>).iterator()
        138302211 -> (self as Iterator<*>).hasNext()
        138302212 -> (self as Iterator<*>).next()
        // add returns whether the collection changed, so adding an element a Set already holds
        // gives false.
        138302213 -> (self as MutableCollection<Any?>).add(args[0])
        138302214 -> emptyList<Any?>()
        // The !! makes a null self throw NullPointerException here, unlike the r.hashCode()
        // branches in dispatchNamed, which yield 0 for null.
        138302215 -> self!!.hashCode()
        // collect returns only when the flow completes; for a StateFlow or SharedFlow it never
        // completes on its own, so the caller stays suspended until its coroutine is cancelled.
        138302216 -> suspend {
            (self as Flow<Any?>).collect(args[0] as FlowCollector<Any?>)
        }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Unit>)
        // Resources.getSystem holds only system resources, not the app's, but its displayMetrics
        // still give the screen density and size.
        138302217 -> Resources.getSystem()
        138302218 -> (self as Resources).displayMetrics
        // isActive is false once the continuation is resumed or cancelled, so a caller can test it
        // before resuming through 138302221.
        138302219 -> (self as CancellableContinuation<*>).isActive
        // Building a Result keeps its raw value unchanged.
        138302220 -> args[0]
        // A continuation may be resumed only once; resuming it again throws IllegalStateException.
        138302221 -> { (self as Continuation<Any?>).resume(args[0]); null }
        // Function0 and Function1 cover any Kotlin lambda of that arity; 138302257 passes args[0]
        // and 138302282 passes args[0] and args[1].
        138302222 -> (self as Function0<*>).invoke()
        // Provider.get runs the binding each time for unscoped bindings, so two calls may give two
        // different instances.
        138302223 -> (self as Provider<*>).get()
        // shouldEncodeElementDefault tells whether an element equal to its default must still be
        // written; the caller skips the element when it is false.
        138302224 -> (self as CompositeEncoder).shouldEncodeElementDefault(args[0] as SerialDescriptor, args[1] as Int)
        // initializeFromIntent reads the scan options from the Intent and restores from the Bundle
        // in args[1]; decode starts scanning after it.
        138302225 -> { (self as CaptureManager).initializeFromIntent(args[0] as Intent, args[1] as Bundle); null }
        138302226 -> { (self as CaptureManager).decode(); null }
        // onResume, onPause, onDestroy and onSaveInstanceState forward the host's lifecycle to the
        // CaptureManager and are meant to be called from the matching callbacks.
        138302227 -> { (self as CaptureManager).onResume(); null }
        138302228 -> { (self as CaptureManager).onPause(); null }
        138302229 -> { (self as CaptureManager).onDestroy(); null }
        138302230 -> { (self as CaptureManager).onSaveInstanceState(args[0] as Bundle); null }
        // These casts unbox a Boolean: a null value throws NullPointerException and any other type
        // throws ClassCastException.
        138302231 -> self as Boolean
        // send suspends while the channel's buffer is full and throws once the channel is closed;
        // args[1] is the continuation.
        138302232 -> suspend {
            (self as Channel<Any?>).send(args[0])
        }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Unit>)
        // emit on a MutableSharedFlow suspends only when its buffer is full under the SUSPEND
        // overflow policy and there are slow subscribers.
        138302233 -> suspend {
            (self as MutableSharedFlow<Any?>).emit(args[0])
        }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Unit>)
        // compareAndSet compares the current value with args[0] by equals and sets args[1] only
        // when they match, returning whether it did.
        138302234 -> (self as MutableStateFlow<Any?>).compareAndSet(args[0], args[1])
        138302235 -> args[0] as Boolean
        // Boolean.hashCode is 1231 for true and 1237 for false.
        138302236 -> (args[0] as Boolean).hashCode()
        138302237 -> args[0] as Boolean
        // delay suspends without blocking the thread and returns at once for zero or negative
        // milliseconds; it throws CancellationException if the coroutine is cancelled while
        // waiting.
        138302238 -> suspend {
            delay(args[0] as Long)
        }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Unit>)
        // Dispatchers.Main runs on the Android main thread; Default, from 138302242, and IO, from
        // 138302265, run on background threads.
        138302239 -> Dispatchers.Main
        // withContext runs the block from args[1] in the merged context from args[0] and resumes
        // the caller with the block's result.
        138302240 -> suspend {
            withContext(args[0] as CoroutineContext, args[1] as suspend CoroutineScope.() -> Any?)
        }.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Any?>)
        // lifecycleScope is cancelled when the owner's lifecycle is destroyed, which cancels every
        // coroutine launched in it.
        138302241 -> (args[0] as LifecycleOwner).lifecycleScope
        138302242 -> Dispatchers.Default
        // Bit 1 of the mask in args[4] replaces the context with EmptyCoroutineContext and bit 2
        // replaces the start with CoroutineStart.DEFAULT; mask 3 is launch(block) with both
        // defaults, and the returned Job is the branch's result.
        138302243 -> {
            val mask = args[4] as Int
            (args[0] as CoroutineScope).launch(
                if ((mask and 1) != 0) EmptyCoroutineContext else args[1] as CoroutineContext,
                if ((mask and 2) != 0) CoroutineStart.DEFAULT else args[2] as CoroutineStart,
                args[3] as suspend CoroutineScope.() -> Unit
            )
        }
        // A Pair built here is what bundleOf in 138302245 takes, one Pair per key.
        138302244 -> Pair(args[0], args[1])
        // bundleOf stores each value under its String key and throws IllegalArgumentException for
        // a value type a Bundle cannot hold.
        138302245 -> bundleOf(*(args[0] as Array<Pair<String, Any?>>))
        138302246 -> (self as State<*>).value
        138302247 -> { (self as MutableState<Any?>).value = args[0]; null }
        // intValue assigns the primitive int without boxing; 138302262 reads it back.
        138302248 -> { (self as MutableIntState).intValue = args[0] as Int; null }
        // Like 138302187, but a null element value is read as null; args[3] is the previous value.
        138302249 -> (self as CompositeDecoder).decodeNullableSerializableElement(args[0] as SerialDescriptor, args[1] as Int, args[2] as DeserializationStrategy<Any?>, args[3])
        // nullable wraps the serializer so it also encodes and decodes null.
        138302250 -> (args[0] as KSerializer<Any>).nullable
        // Role.Button is read from the companion passed as self, and 138302252 stores it as the
        // node's semantics role.
        138302251 -> (self as Role.Companion).Button
        138302252 -> { (args[0] as SemanticsPropertyReceiver).role = args[1] as Role; null }
        138302253 -> args[0] as Float
        // The mask in args[3] marks omitted parameters: bit 1 uses
        // AnimationConstants.DefaultDurationMillis, bit 2 a delay of 0 and bit 4
        // FastOutSlowInEasing. Mask 5 gives the default duration, the delay in args[1] and
        // FastOutSlowInEasing.
        138302254 -> {
            val mask = args[3] as Int
            tween<Any?>(
                if ((mask and 1) != 0) AnimationConstants.DefaultDurationMillis else args[0] as Int,
                if ((mask and 2) != 0) 0 else args[1] as Int,
                if ((mask and 4) != 0) FastOutSlowInEasing else args[2] as Easing
            )
        }
        // The mask sits in args[6], after the continuation in args[5]. Bit 2 drops the spec so
        // animateTo uses its own default, bit 4 takes the current velocity, bit 8 passes no block;
        // mask 14 is animateTo(args[1]) with all three defaults. args[1] is always the target.
        138302255 -> {
            val animatable = args[0] as Animatable<Any?, AnimationVector>
            val mask = args[6] as Int
            // The velocity is read before the coroutine starts, so it is the velocity at the time
            // of the call and not at the time animateTo runs.
            val initialVelocity = if ((mask and 4) != 0) animatable.velocity else args[3]
            val block = if ((mask and 8) != 0) null else args[4] as (Animatable<Any?, AnimationVector>.() -> Unit)?
            suspend {
                if ((mask and 2) != 0) {
                    animatable.animateTo(args[1], initialVelocity = initialVelocity, block = block)
                } else {
                    animatable.animateTo(args[1], args[2] as AnimationSpec<Any?>, initialVelocity, block)
                }
            }.startCoroutineUninterceptedOrReturn(args[5] as Continuation<AnimationResult<Any?, AnimationVector>>)
        }
        // get throws IndexOutOfBoundsException for an index below 0 or at or past size.
        138302256 -> (self as List<*>).get(args[0] as Int)
        138302257 -> (self as Function1<Any?, *>).invoke(args[0])
        138302258 -> (self as List<*>).size
        // args[1] gives each item's key and args[2] its span; either may be null. args[3] gives
        // the content type and args[4] is the composable per index from 0 to args[0] - 1.
        138302259 -> {
            (self as LazyGridScope).items(
                args[0] as Int,
                args[1] as ((Int) -> Any)?,
                args[2] as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
                args[3] as (Int) -> Any?,
                args[4] as @Composable LazyGridItemScope.(Int) -> Unit
            )
            // items only registers the lazy content and returns Unit, so the branch yields null.
            null
        }
        // forEachGesture runs the block once per gesture until the pointer input scope is
        // cancelled.
        138302260 -> suspend {
            (args[0] as PointerInputScope).forEachGesture(args[1] as suspend PointerInputScope.() -> Unit)
        }.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Unit>)
        138302261 -> (self as StateFlow<*>).value
        138302262 -> (self as MutableIntState).intValue
        // result and packageId are read from the FakeAppResult given as self and returned
        // unchanged.
        138302263 -> (self as FakeAppResult).result
        138302264 -> (self as List<*>).isEmpty()
        138302265 -> Dispatchers.IO
        138302266 -> (self as FakeAppResult).packageId
        // onResultFail is called with the message in args[1] and the code in args[2].
        138302267 -> { (args[0] as FakeAppDetectListener).onResultFail(args[1] as String, args[2] as Int); null }
        // Bit 1 of the mask in args[2] drops the cause, so mask 1 cancels the Job with no
        // CancellationException given and mask 0 passes args[1].
        138302268 -> {
            val mask = args[2] as Int
            (args[0] as Job).cancel(if ((mask and 1) != 0) null else args[1] as CancellationException?)
            null
        }
        // emit on a MutableStateFlow sets the value and never suspends, so the continuation in
        // args[1] is resumed at once.
        138302269 -> suspend {
            (self as MutableStateFlow<Any?>).emit(args[0])
        }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Unit>)
        138302270 -> args[0] as Int
        // Map.get gives null both when the key is absent and when it maps to null.
        138302271 -> (self as Map<Any?, *>).get(args[0])
        138302272 -> args[0] as Int
        // The flow is cold: the block in args[0] runs again for every collector and never before
        // collection starts.
        138302273 -> flow(args[0] as suspend FlowCollector<Any?>.() -> Unit)
        // The new MutableStateFlow starts with args[0] as its value and never has no value.
        138302274 -> MutableStateFlow(args[0])
        138302275 -> (self as CharSequence).length
        // currentEvent is the last event the scope has received; changes, from 138302277, lists
        // one PointerInputChange per pointer in it.
        138302276 -> (self as AwaitPointerEventScope).currentEvent
        138302277 -> (self as PointerEvent).changes
        138302278 -> (self as PointerInputChange).id.value
        // Wrapping both Longs in PointerId compares their values, so 3L and 3L give true and 3L
        // and 4L give false.
        138302279 -> PointerId(args[0] as Long) == PointerId(args[1] as Long)
        // first throws NoSuchElementException on an empty list.
        138302280 -> (args[0] as List<*>).first()
        138302281 -> { (self as CompositeEncoder).encodeSerializableElement(args[0] as SerialDescriptor, args[1] as Int, args[2] as SerializationStrategy<Any?>, args[3]); null }
        138302282 -> (self as Function2<Any?, Any?, *>).invoke(args[0], args[1])
        138302283 -> (self as MutableState<*>).value
        // throwIndexOverflow always throws an ArithmeticException, so this branch never produces
        // its null.
        138302284 -> { throwIndexOverflow(); null }
        138302285 -> (self as Collection<*>).isEmpty()
        // updateChangedFlags adjusts the changed bits for a composable's recompose lambda and
        // returns the new int.
        138302286 -> updateChangedFlags(args[0] as Int)
        // Gives the KClass for the Java Class in args[0].
        138302287 -> (args[0] as Class<*>).kotlin
        // addAll returns true when at least one element was added.
        138302288 -> (args[0] as MutableCollection<Any?>).addAll(args[1] as Iterable<Any?>)
        // first returns the first emitted value and cancels the rest of the flow; a flow that
        // completes empty throws NoSuchElementException.
        138302289 -> suspend {
            (args[0] as Flow<Any?>).first()
        }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
        // These Hilt and data binding calls are handed their inputs in args and return their
        // results unchanged.
        138302290 -> DataBindingUtil.getDefaultComponent()
        138302291 -> FragmentComponentManager.findActivity(args[0] as Context)
        // checkState throws IllegalStateException with the message in args[1], formatted with the
        // array in args[2], when args[0] is false.
        138302292 -> { Preconditions.checkState(args[0] as Boolean, args[1] as String, *(args[2] as Array<Any?>)); null }
        138302293 -> FragmentComponentManager.createContextWrapper(args[0] as Context, args[1] as Fragment)
        138302294 -> FragmentGetContextFix.isFragmentGetContextFixDisabled(args[0] as Context)
        138302295 -> FragmentComponentManager.createContextWrapper(args[0] as LayoutInflater, args[1] as Fragment)
        // cloneInContext returns a new LayoutInflater bound to the Context in args[0]; the
        // inflater in self stays as it was.
        138302296 -> (self as LayoutInflater).cloneInContext(args[0] as Context)
        138302297 -> (self as FragmentComponentManager).generatedComponent()
        // unsafeCast returns args[0] itself without a check, so a wrong type only shows at the
        // caller's next use.
        138302298 -> UnsafeCasts.unsafeCast<Any?>(args[0])
        138302299 -> DefaultViewModelFactories.getFragmentFactory(args[0] as Fragment, args[1] as ViewModelProvider.Factory)
        138302300 -> (self as GeneratedComponentManagerHolder).generatedComponent()
        // createFailure wraps the Throwable as the raw failure value that 138302194 rethrows and
        // 138302302 unwraps.
        138302301 -> createFailure(args[0] as Throwable)
        // If args[0] is the raw failure from 138302301 this returns its Throwable; for any other
        // value, such as 5, it returns null.
        138302302 -> Result.success(args[0]).exceptionOrNull()
        // A non-null args[0] is returned as it is; null throws NullPointerException with the fixed
        // message.
        138302303 -> args[0] ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        // Returns args[1] when the key is absent or maps to null.
        138302304 -> (self as Bundle).getString(args[0] as String?, args[1] as String?)
        138302305 -> bundleOf()
        // setFragmentResult hands the Bundle to the listener set for the key in args[0] on the
        // same FragmentManager.
        138302306 -> { (self as FragmentManager).setFragmentResult(args[0] as String, args[1] as Bundle); null }
        // getString looks up the string resource with the id in args[0] and throws
        // Resources.NotFoundException for an unknown id.
        138302307 -> (self as Application).getString((args[0] as Int))
        // checkNotNull throws NullPointerException when args[0] is null; 138302309 does the same
        // but names the expression in args[1].
        138302308 -> { Intrinsics.checkNotNull(args[0]); null }
        138302309 -> { Intrinsics.checkNotNullExpressionValue(args[0], args[1] as String); null }
        // An Int's hashCode is the Int itself, so 42 gives 42.
        138302310 -> (args[0] as Int).hashCode()
        // sequenceOf takes the array's elements in order; the sequence is lazy but its elements
        // are already fixed.
        138302311 -> sequenceOf(*(args[0] as Array<Any?>))
        138302312 -> { (self as OnBackPressedDispatcher).onBackPressed(); null }
        138302313 -> (self as MutableList<Any?>).add(args[0])
        // updateData runs the transform in args[0] on the current data and writes the result, with
        // updates applied one at a time; it resumes with the new data.
        138302314 -> suspend {
            (self as DataStore<Any?>).updateData(args[0] as suspend (Any?) -> Any?)
        }.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
        // getData and query may return null: an Intent with no data, or a Uri with no query part.
        138302315 -> (self as Intent).getData()
        138302316 -> (self as Uri).query
        // setFlags replaces all flags on the Intent, while ADD_FLAGS in dispatchNamed ORs new bits
        // in; starting an Activity from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK set
        // here.
        138302317 -> (self as Intent).setFlags(args[0] as Int)
        // putExtra returns the same Intent, so it can be chained.
        138302318 -> (self as Intent).putExtra(args[0] as String?, args[1] as Serializable?)
        138302319 -> { (self as Context).startActivity(args[0] as Intent); null }
        138302320 -> { (self as CompositeEncoder).encodeIntElement(args[0] as SerialDescriptor, args[1] as Int, args[2] as Int); null }
        // getLaunchIntentForPackage returns null when the package has no launchable activity or
        // cannot be found, so a caller must check before passing it to 138302319.
        138302321 -> (self as Context).getPackageManager()
        138302322 -> (self as PackageManager).getLaunchIntentForPackage(args[0] as String)
        // isForMainFrame is true only for the top-level page load, not for subresources or
        // iframes.
        138302323 -> (self as WebResourceRequest).isForMainFrame
        // asStateFlow and asSharedFlow, from 138302336, return read-only views of the same flow;
        // writes still go through the mutable original.
        138302324 -> (args[0] as MutableStateFlow<*>).asStateFlow()
        // viewModelScope is cancelled when the ViewModel is cleared.
        138302325 -> (args[0] as ViewModel).viewModelScope
        // nanoTime is only for measuring intervals: two readings are subtracted, and a single
        // reading has no fixed origin.
        138302326 -> System.nanoTime()
        // These four steps follow the order of a cancellable suspension: the caller builds a
        // CancellableContinuationImpl on the intercepted continuation, calls initCancellability,
        // registers its callback, then getResult returns the value or the suspension marker, and
        // probeCoroutineSuspended is called only when it suspended.
        138302327 -> (args[0] as Continuation<*>).intercepted()
        138302328 -> { (self as CancellableContinuationImpl<*>).initCancellability(); null }
        138302329 -> (self as CancellableContinuationImpl<*>).getResult()
        138302330 -> { probeCoroutineSuspended(args[0] as Continuation<*>); null }
        138302331 -> (self as MagicXSign_Exception).errorCode
        // flatMapConcat collects each inner flow to its end before taking the next upstream value,
        // so order is kept.
        138302332 -> (args[0] as Flow<Any?>).flatMapConcat(args[1] as suspend (Any?) -> Flow<Any?>)
        138302333 -> Result.success(args[0])
        138302334 -> NotificationManagerCompat.from(args[0] as Context)
        // areNotificationsEnabled reflects the user's setting for the app.
        138302335 -> (self as NotificationManagerCompat).areNotificationsEnabled()
        138302336 -> (args[0] as MutableSharedFlow<*>).asSharedFlow()
        // randomUUID creates a random version 4 UUID, and toString in 138302338 gives its
        // 36-character form with hyphens.
        138302337 -> UUID.randomUUID()
        138302338 -> (self as UUID).toString()
        // endScan returns its own result, not null, unlike the Unit calls around it.
        138302339 -> (self as vRecognizer).endScan()
        138302340 -> { (self as vRecognizer).clearAllData(); null }
        138302341 -> { (self as vRecognizer).removeAllViews(); null }
        138302342 -> (self as vRecognizer).rootView
        138302343 -> { (self as vRecognizer).setRecognizerCallback(args[0] as vRecognizerCallback); null }
        // These IdDataDto setters take StringBuffer, while idType and the overseas field take
        // String; 138302350 turns a StringBuffer into a String.
        138302344 -> { (self as IdDataDto).setIdName(args[0] as StringBuffer); null }
        138302345 -> { (self as IdDataDto).setIdNumber(args[0] as StringBuffer); null }
        138302346 -> { (self as IdDataDto).setIdIssuedDate(args[0] as StringBuffer); null }
        138302347 -> { (self as IdDataDto).setIdIssueRegion(args[0] as StringBuffer); null }
        138302348 -> (self as CardType).value()
        138302349 -> { (self as IdDataDto).setIdType(args[0] as String); null }
        138302350 -> (self as StringBuffer).toString()
        138302351 -> { (self as IdDataDto).setIdOverSeas(args[0] as String); null }
        138302352 -> { (self as IdDataDto).setIdLicenseNumber(args[0] as StringBuffer); null }
        138302353 -> { (self as IdDataDto).setIdSerialNo(args[0] as StringBuffer); null }
        138302354 -> { (self as IdDataDto).setIdValidation(args[0] as Boolean); null }
        // The LogDataDto setters store the recognition result, the three scores as Float and the
        // operation time as Long.
        138302355 -> { (self as LogDataDto).setResult(args[0] as String); null }
        138302356 -> { (self as LogDataDto).setColorScore(args[0] as Float); null }
        138302357 -> { (self as LogDataDto).setFaceScore(args[0] as Float); null }
        138302358 -> { (self as LogDataDto).setSpecularScore(args[0] as Float); null }
        138302359 -> { (self as LogDataDto).setOperTime(args[0] as Long); null }
        138302360 -> { (self as LogDataDto).setFullMaskRoi(args[0] as String); null }
        138302361 -> (self as String).length
        // generateResultToJson takes the IdDataDto and LogDataDto filled by the setters above and
        // returns its result unchanged.
        138302362 -> DataManager.generateResultToJson(args[0] as IdDataDto, args[1] as LogDataDto)
        138302363 -> (self as Context).getApplicationContext()
        138302364 -> (self as Context).getApplicationInfo()
        // setStaticKeyData takes exactly six Strings, args[0] to args[5], and setUniqueKeyData in
        // 138302367 takes two.
        138302365 -> { DataManager.setStaticKeyData(args[0] as String, args[1] as String, args[2] as String, args[3] as String, args[4] as String, args[5] as String); null }
        138302366 -> (self as IdDataDto).idType
        138302367 -> { DataManager.setUniqueKeyData(args[0] as String, args[1] as String); null }
        138302368 -> { (self as DataProcessor).setOnDataUploadCallback(args[0] as DataUploadCallback); null }
        138302369 -> (self as List<*>).iterator()
        // ArrayList.add always returns true.
        138302370 -> (self as ArrayList<Any?>).add(args[0])
        138302371 -> (self as ArrayList<*>).toString()
        // message may be null when the exception was built without one.
        138302372 -> (self as Exception).message
        // args[0] is typed as Any?, so this calls String.valueOf(Object), which gives "null" for
        // null and toString() otherwise.
        138302373 -> java.lang.String.valueOf(args[0])
        // If the context in args[0] has no Job, CoroutineScope adds one, so the scope can later be
        // cancelled as a whole.
        138302374 -> CoroutineScope(args[0] as CoroutineContext)
        138302375 -> self!!.javaClass
        // simpleName is an empty string for an anonymous class.
        138302376 -> (self as Class<*>).simpleName
        138302377 -> (self as Activity).window
        138302378 -> (self as Window).decorView
        // Both lookups walk up the view tree and return null when no owner is set on the view or
        // its parents.
        138302379 -> (args[0] as View).findViewTreeLifecycleOwner()
        138302380 -> (args[0] as View).findViewTreeSavedStateRegistryOwner()
        // setId returns Unit, so the branch yields null.
        138302381 -> { (self as FrameLayout).setId(args[0] as Int); null }
        else -> dispatchNamed(self, callId, args)
    }
}

// Ignores self, callId and args and returns null for every call, so a call routed here does no
// work.
@Suppress("UNCHECKED_CAST")
@Throws(Throwable::class)
@JvmStatic
fun dispatchFallback(self: Any?, callId: Int, args: Array<Any?>): Any? {
    return null
}

// Enum.valueOf needs an enum type argument; after erasure any enum class is accepted.
@Suppress("UNCHECKED_CAST")
private fun <T : Enum<T>> enumValue(type: Class<*>, name: String): Any =
    java.lang.Enum.valueOf(type as Class<T>, name)

    // ---- named call ids ----
    const val PROVIDER_CALL_ID: Int = 138302223
    // A name whose value lies between 138302182 and 138302381 is matched by dispatch's own when
    // and never reaches dispatchNamed; names from 1001 to 1142 are handled only in dispatchNamed.
    // PROVIDER_GET is 138302223 and ends in Provider.get, while CHECK_NOT_NULL is 1001 and goes to
    // DispatchSupport.checkNotNull.
    const val PROVIDER_GET: Int = 138302223
    const val INIT_CALL_ID: Int = 138302298
    const val DECODE_STRING_ELEMENT: Int = 138302188
    const val ARE_EQUAL: Int = 138302203
    const val PROVIDER_GET_CALL_ID: Int = 138302223
    // The branch is decided by the value, not the spelling, so renaming a constant changes
    // nothing, but changing its number moves every call made under it.
    const val CHECK_NOT_NULL: Int = 1001
    const val GET_CALL_ID: Int = 138302223
    const val COMPONENT_CALL_ID: Int = 1002
    const val logResult: Int = 1003
    const val configureBaseUrl: Int = 138302309
    const val setterHookId: Int = 1004
    const val OP_LOG: Int = 1005
    const val registerService: Int = 138302309
    const val COROUTINE_SUSPENDED: Int = 138302193
    const val methodId: Int = 138302223
    const val argumentCheckId: Int = 1006
    const val GET_VALUE: Int = 1007
    const val providerGet: Int = 138302223
    const val SET_VALUE: Int = 1008
    const val HASH_CODE_ID: Int = 1009
    const val PROVIDER_GET_ID: Int = 138302223
    const val EQUALS_ID: Int = 138302203
    const val GENERATED_COMPONENT_CALL_ID: Int = 1010
    const val PROVIDER_CALL: Int = 138302223
    const val UNSAFE_CAST: Int = 138302298
    const val callId: Int = 138302223
    const val dispatchId: Int = 1011
    const val HASH_CODE: Int = 1012
    const val getCallId: Int = 138302223
    const val BOOLEAN_VALUE: Int = 138302231
    const val MAKE_PAIR: Int = 138302244
    const val TRACE_ID: Int = 1013
    const val codeSetup: Int = 1014
    const val FACTORY_CALL_ID: Int = 1015
    const val UNSAFE_CAST_CALL_ID: Int = 138302298
    const val LAUNCH: Int = 138302243
    const val setterCallId: Int = 1016
    const val BOX_BOOLEAN: Int = 138302235
    const val GET_METHOD: Int = 138302223
    const val GET_STRING: Int = 138302307
    const val HAS_NEXT: Int = 138302211
    const val NEXT: Int = 138302212
    const val PROVIDE_CALL_ID: Int = 138302303
    const val defaultComponentTarget: Int = 138302290
    const val providerGetId: Int = 138302223
    const val traceIndex: Int = 1017
    const val GENERATED_COMPONENT: Int = 1018
    const val ITERATOR: Int = 138302210
    const val PAIR_OF: Int = 138302244
    const val GET_STATE_VALUE: Int = 1019
    const val IS_VALID: Int = 138302203
    const val equalsId: Int = 138302203
    const val SET_STATE_VALUE: Int = 1020
    const val callbackSite: Int = 1021
    const val hashCodeId: Int = 1022
    const val opCheckNotNull: Int = 1023
    const val traceOp: Int = 1024
    const val CHECK_PARAMETER: Int = 1025
    const val GENERATED_COMPONENT_ID: Int = 1026
    const val GET_MESSAGE: Int = 138302372
    const val INT_VALUE: Int = 138302205
    const val LOG_CODE: Int = 1027
    const val BOOLEAN_VALUE_OF: Int = 138302235
    const val BYTES_LOG: Int = 1028
    const val LENGTH: Int = 1029
    const val PROVIDES_CHECK: Int = 138302303
    const val UNSAFE_CAST_ID: Int = 138302298
    const val VIEW_MODEL_SCOPE: Int = 138302325
    const val checkCallId: Int = 1030
    const val parameterCheckId: Int = 1031
    const val valueOfInt: Int = 138302270
    const val ADD: Int = 138302213
    const val CHECK_STATE_CALL_ID: Int = 138302292
    const val CONTEXT_WRAPPER_CALL_ID: Int = 138302293
    const val DISPATCH_AWAIT: Int = 138302329
    const val DISPATCH_DISPATCHER: Int = 138302265
    const val DISPATCH_INIT: Int = 138302328
    const val DISPATCH_INTERCEPT: Int = 138302327
    const val DISPATCH_LAUNCH: Int = 138302243
    const val DISPATCH_SCOPE: Int = 138302374
    const val GET_SCOPE: Int = 138302241
    const val INSTANCE_CALL_ID: Int = 138302303
    const val RESULT_CALL: Int = 138302303
    const val STATIC_CALL_ID: Int = 138302303
    const val WRAP_CALL_ID: Int = 138302303
    const val checkNotNullId: Int = 1032
    const val coroutineSuspended: Int = 138302193
    const val dispatchIdA: Int = 1033
    const val getStringId: Int = 138302307
    const val logCode: Int = 1034
    const val logMethodEnter: Int = 1035
    const val CAST_ID: Int = 138302298
    const val CHECK_CAPTURED: Int = 1036
    const val CHECK_NOT_NULL_VALUE: Int = 1037
    const val COLLECT: Int = 1038
    const val COMPONENT_MANAGER_CALL_ID: Int = 1039
    const val FIND_ACTIVITY_CALL_ID: Int = 138302291
    const val INFLATER_CALL_ID: Int = 138302295
    const val INVOKE_CALLBACK: Int = 138302282
    const val LOG_ID: Int = 1040
    const val NULL_FUNCTION_CODE: Int = 1041
    const val OP_LIFECYCLE_SCOPE: Int = 138302241
    const val PAIR_FACTORY: Int = 138302244
    const val SEQUENCE_LENGTH: Int = 1042
    const val SITE_EQUALS: Int = 138302203
    const val SITE_HASH: Int = 1043
    const val argSlot: Int = 1044
    const val booleanHashCodeId: Int = 138302236
    const val dispatchIdStep: Int = 1045
    const val enterSite: Int = 1046
    const val invokeCallId: Int = 1047
    const val lengthCode: Int = 1048
    const val logContext: Int = 1049
    const val logIncomingParams: Int = 1050
    const val logModuleHost: Int = 1051
    const val payCodeEvent: Int = 1052
    const val showPopupData: Int = 1053
    const val staticCallId: Int = 1054
    const val BOX_BOOLEAN_CODE: Int = 138302235
    const val CHAR_SEQUENCE_LENGTH: Int = 1055
    const val COLLECT_FLOW: Int = 1056
    const val CONTEXT_FIX_CALL_ID: Int = 138302294
    const val ENTRY_STATE: Int = 138302193
    const val GET_DISPATCHER: Int = 138302265
    const val GET_SERIALIZABLE: Int = 1057
    const val HASH_CODE_CALL_ID: Int = 1058
    const val INVOKE_CODE: Int = 138302282
    const val INVOKE_FUNCTION: Int = 138302222
    const val RESUME_STATE: Int = 138302194
    const val SERVICE_STATE: Int = 1059
    const val SIZE_TO_INT: Int = 1060
    const val STATE_GET: Int = 1061
    const val STATE_SET: Int = 1062
    const val VERIFY_ARGUMENT: Int = 1063
    const val WRAP_INFLATER_CALL_ID: Int = 138302296
    const val add: Int = 138302213
    const val areEqualId: Int = 138302203
    const val booleanValueId: Int = 138302231
    const val codeEquals: Int = 138302203
    const val hasNext: Int = 138302211
    const val intValue: Int = 138302205
    const val iterator: Int = 138302210
    const val next: Int = 138302212
    const val unsafeCastCall: Int = 138302298
    const val ACTIVITY_EVENT: Int = 1064
    const val ADD_CALL_ID: Int = 138302213
    const val BOX_INT: Int = 138302270
    const val BUNDLE_FACTORY: Int = 138302245
    const val BUNDLE_GET_STRING: Int = 138302304
    const val BUNDLE_OF: Int = 138302245
    const val CHECK_STATE_ID: Int = 138302292
    const val CLONE_INFLATER_CALL_ID: Int = 138302296
    const val COLLECTION_SIZE_OR_DEFAULT: Int = 138302209
    const val CONTEXT_READY_CALL_ID: Int = 138302293
    const val CONTEXT_WRAPPER_ID: Int = 138302293
    const val CREATE_CONTEXT_ID: Int = 138302293
    const val CREATE_PAIR: Int = 138302244
    const val DECODE_BOOLEAN_ELEMENT: Int = 138302189
    const val DEFAULT_FACTORY_CALL_ID: Int = 138302299
    const val EMIT: Int = 138302233
    const val GET_CONTEXT_FIX_ID: Int = 138302294
    const val GET_COROUTINE_SUSPENDED: Int = 138302193
    const val HASH_ID: Int = 1065
    const val HAS_NEXT_CALL_ID: Int = 138302211
    const val INFLATER_WRAPPER_CALL_ID: Int = 138302295
    const val INT_TO_DP: Int = 1066
    const val LAYOUT_INFLATER_ID: Int = 138302295
    const val LOG_CALL: Int = 1067
    const val LOG_STATE: Int = 1068
    const val NAV_ROUTE_CALL: Int = 1069
    const val NEXT_CALL_ID: Int = 138302212
    const val OP_APPEND_LOG: Int = 1070
    const val OP_GET_INT: Int = 138302205
    const val PAIRS_TO_BUNDLE: Int = 138302245
    const val PAIR_TAG: Int = 138302244
    const val RESULT_CHECK: Int = 1071
    const val SELF: Int = 138302298
    const val SEND_STATE_CALL_ACTION: Int = 1072
    const val SET_FRAGMENT_RESULT: Int = 138302306
    const val SIZE: Int = 1073
    const val STATE_VALUE_OP: Int = 1074
    const val STATIC_PARCEL_CALL: Int = 1075
    const val SUSPEND_STATE: Int = 1076
    const val THROW_ON_FAILURE: Int = 138302194
    const val TRACE_ENTER: Int = 1077
    const val TRACE_OP: Int = 1078
    const val VIEW_MODEL_FACTORY_CALL_ID: Int = 138302299
    const val VIEW_MODEL_FACTORY_ID: Int = 138302299
    const val WRAP_INFLATER_ID: Int = 138302296
    const val activityCast: Int = 138302298
    const val booleanSetterId: Int = 1079
    const val boxBooleanId: Int = 138302235
    const val checkCode: Int = 138302203
    const val checkOp: Int = 1080
    const val checkParameterId: Int = 1081
    const val collectCall: Int = 1082
    const val emit: Int = 138302233
    const val firstSite: Int = 1083
    const val functionId: Int = 1084
    const val getString: Int = 138302307
    const val getValueId: Int = 1085
    const val intHashCodeId: Int = 138302310
    const val intSetterId: Int = 1086
    const val joinCardSite: Int = 1087
    const val launchId: Int = 138302243
    const val lengthId: Int = 1088
    const val logEvent: Int = 1089
    const val numberToInt: Int = 138302205
    const val providerGetCall: Int = 138302223
    const val scopeOp: Int = 138302241
    const val secondSite: Int = 1090
    const val sendCode: Int = 1091
    const val showId: Int = 1092
    const val stateValueId: Int = 1093
    const val stringHashCodeId: Int = 1094
    const val stringLength: Int = 1095
    const val unsafeCastId: Int = 138302298
    const val viewModelScopeId: Int = 138302325
    const val ACTIVITY_CHECK_ID: Int = 138302291
    const val ADD_FLAGS: Int = 1096
    const val ARGUMENT_CHECK: Int = 1097
    const val ATTACH_CHECK_CALL_ID: Int = 138302292
    const val ATTACH_LOG_CALL_ID: Int = 138302292
    const val ATTACH_LOG_ID: Int = 138302292
    const val BASE_CONTEXT_ID: Int = 138302294
    const val BEGIN_STRUCTURE: Int = 138302185
    const val BOX_FLAG: Int = 138302235
    const val BUILD_TYPE_STATE: Int = 1098
    const val BUNDLE_KEY: Int = 138302245
    const val CERT_CHECK: Int = 138302203
    const val CHECK_ALL_TERMS: Int = 1099
    const val CHECK_BYTES: Int = 1100
    const val CHECK_STATE: Int = 138302231
    const val CHECK_VALUE: Int = 1101
    const val CLEAR_FOCUS: Int = 1102
    const val COLLECTION_IS_EMPTY: Int = 138302285
    const val COLLECT_STATE: Int = 1103
    const val COMPONENT_CONTEXT_CALL_ID: Int = 138302293
    const val COMPONENT_ID: Int = 1104
    const val COMPONENT_MANAGER_ID: Int = 1105
    const val CONTEXT_ACTIVITY_ID: Int = 138302291
    const val CONTEXT_CHECK_CALL_ID: Int = 138302291
    const val CONTEXT_EQUALS_CALL_ID: Int = 138302291
    const val CONTEXT_FIX_ID: Int = 138302294
    const val CONTEXT_WRAP_CALL_ID: Int = 138302293
    const val DECODE_ELEMENT_INDEX: Int = 138302190
    const val DECODE_SEQUENTIALLY: Int = 138302186
    const val DECODE_STATE: Int = 1106
    const val DEFAULT_VIEW_MODEL_FACTORY_CALL_ID: Int = 138302299
    const val DEFAULT_VIEW_MODEL_FACTORY_ID: Int = 138302299
    const val DELAY: Int = 138302238
    const val DELAY_CALL: Int = 138302238
    const val DISABLE_CONTEXT_FIX_CALL_ID: Int = 138302294
    const val DISABLE_GET_CONTEXT_FIX_CALL_ID: Int = 138302294
    const val DISPATCHER_FACTORY: Int = 138302265
    const val END_STRUCTURE: Int = 138302191
    const val FACTORY_ID: Int = 138302299
    const val FLAGS_UPDATE: Int = 138302286
    const val FLOAT_TO_STRING: Int = 138302373
    const val FLOW_FIRST: Int = 1107
    const val GENDER_CHECK: Int = 138302203
    const val GENERATED_COMPONENT_HOLDER_CALL_ID: Int = 1108
    const val GET_ERROR_CODE: Int = 138302270
    const val GET_FLAG_OP: Int = 138302203
    const val GET_LIFECYCLE_SCOPE: Int = 138302241
    const val GET_VIEW_MODEL_SCOPE: Int = 138302325
    const val HAS_CONTEXT_ID: Int = 138302294
    const val HEALTH_GRADE_STATE: Int = 1109
    const val INFLATER_ID: Int = 138302295
    const val INFLATE_ID: Int = 138302296
    const val INTENT_KEY_OP: Int = 1110
    const val INVOKE: Int = 138302257
    const val INVOKE_HANDLER: Int = 138302222
    const val INVOKE_LISTENER: Int = 138302257
    const val IS_AUTO_CHARGE: Int = 138302203
    const val IS_DENIED: Int = 138302203
    const val IS_EMPTY: Int = 138302285
    const val IS_SAME_ACTIVITY_ID: Int = 138302291
    const val KEYBOARD_HIDE: Int = 1111
    const val LAUNCH_COROUTINE: Int = 138302243
    const val LAUNCH_DEFAULT: Int = 138302243
    const val LAUNCH_JOB: Int = 138302243
    const val LAYOUT_INFLATER_CALL_ID: Int = 138302295
    const val LAYOUT_INFLATER_WRAP_ID: Int = 138302296
    const val LIFECYCLE_SCOPE: Int = 138302241
    const val LIST_CALL: Int = 138302214
    const val LOG_CALL_ID: Int = 138302292
    const val MAIN_DISPATCHER: Int = 138302239
    const val MANAGER_COMPONENT_ID: Int = 1112
    const val NEXT_HISTORY_METHOD: Int = 138302222
    const val ON_BACK_PRESSED: Int = 138302312
    const val ON_INFLATER_ID: Int = 138302295
    const val OP_CONDITION: Int = 138302203
    const val OP_GET_BOOL: Int = 138302231
    const val PATH_OF_FILE: Int = 1113
    const val PRE_INVOKE_CALL: Int = 1114
    const val SCOPE_FACTORY: Int = 138302374
    const val SELECTED_STATE: Int = 1115
    const val SET_VIEW_MODEL_TEXT: Int = 1116
    const val SIMPLE_AUTH_REQUEST_STATE: Int = 1117
    const val STATE_VALUE: Int = 1118
    const val STRING_LENGTH_CALL_ID: Int = 1119
    const val TERM_RESULT: Int = 1120
    const val THROW_INDEX_OVERFLOW: Int = 138302284
    const val TRACE_CALL_ID: Int = 138302292
    const val VALUE_OF_INT: Int = 138302270
    const val VERIFY_RESULT: Int = 1121
    const val VERIFY_SIGNATURE: Int = 138302203
    const val VERIFY_STATE: Int = 138302203
    const val WRAPPED_INFLATER_CALL_ID: Int = 138302296
    const val activityOfContextCall: Int = 138302291
    const val addMethodId: Int = 138302213
    const val awaitFlow: Int = 1122
    const val boxBoolean: Int = 138302235
    const val callStockTradeToken: Int = 1123
    const val callTarget: Int = 1124
    const val changedFlagsId: Int = 138302286
    const val changedFlagsSlot: Int = 138302286
    const val checkStateCall: Int = 138302292
    const val cloneInContextCall: Int = 138302296
    const val codeHasNext: Int = 138302211
    const val codeIterator: Int = 138302210
    const val codeLength: Int = 1125
    const val codeLog: Int = 1126
    const val codeNext: Int = 138302212
    const val codeSelectedCallId: Int = 1127
    const val codeStringLength: Int = 1128
    const val collectFlow: Int = 1129
    const val componentCall: Int = 1130
    const val contextWrapperCall: Int = 138302293
    const val digitCountOp: Int = 1131
    const val dispatchIdB: Int = 1132
    const val dispatchIdC: Int = 1133
    const val emitId: Int = 138302233
    const val encodeObjectToJson: Int = 1134
    const val equalsTarget: Int = 138302203
    const val flagsCallId: Int = 138302286
    const val flagsUpdateId: Int = 138302286
    const val generatedComponentCall: Int = 1135
    const val generatedComponentId: Int = 1136
    const val getContextFixDisabledCall: Int = 138302294
    const val getPackageManagerCode: Int = 138302321
    const val hashCodeTarget: Int = 1137
    const val inflaterContextWrapperCall: Int = 138302295
    const val keypadSite: Int = 138302203
    const val opAdd: Int = 138302213
    const val resultCheckId: Int = 1138
    const val resultSuccess: Int = 138302220
    const val resumeSite: Int = 138302221
    const val runReturningGetter: Int = 1139
    const val setValueId: Int = 1140
    const val stateSlot: Int = 1141
    const val toRequestCallId: Int = 1142
    const val valueOfId: Int = 138302270
    const val viewModelFactoryCall: Int = 138302299

    /** Calls under the named ids above that have no numbered case. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchNamed(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // Branches match on the values of the constants above; r is the receiver and a the
        // arguments, read by position with no length check.
        CHECK_NOT_NULL -> DispatchSupport.checkNotNull(a)
        // The GeneratedComponentManager branches all cast r and return generatedComponent(), so
        // they work for any receiver that implements it.
        COMPONENT_CALL_ID -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        logResult -> DispatchSupport.checkParameter(a)
        setterHookId -> DispatchSupport.checkParameter(a)
        OP_LOG -> DispatchSupport.checkParameter(a)
        argumentCheckId -> DispatchSupport.checkParameter(a)
        // Several names map to the same DispatchSupport helper: valueOf and setValue take the
        // receiver, checkParameter and checkNotNull take the whole argument array.
        GET_VALUE -> DispatchSupport.valueOf(r)
        SET_VALUE -> DispatchSupport.setValue(r, a[0])
        // r is nullable, so r.hashCode() resolves to Kotlin's Any?.hashCode and gives 0 for a null
        // r instead of throwing.
        HASH_CODE_ID -> r.hashCode()
        GENERATED_COMPONENT_CALL_ID -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        dispatchId -> DispatchSupport.checkParameter(a)
        HASH_CODE -> r.hashCode()
        TRACE_ID -> DispatchSupport.checkParameter(a)
        codeSetup -> DispatchSupport.checkParameter(a)
        // A Fragment in a[0] gets Hilt's default ViewModel factory built around the factory in
        // a[1]; any other non-null a[0] is returned as it is, and null throws
        // NullPointerException.
        FACTORY_CALL_ID -> if (a[0] is Fragment) DefaultViewModelFactories.getFragmentFactory(a[0] as Fragment, a[1] as ViewModelProvider.Factory) else (a[0] ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method"))
        setterCallId -> DispatchSupport.checkParameter(a)
        traceIndex -> DispatchSupport.checkParameter(a)
        GENERATED_COMPONENT -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        GET_STATE_VALUE -> DispatchSupport.valueOf(r)
        SET_STATE_VALUE -> DispatchSupport.setValue(r, a[0])
        callbackSite -> DispatchSupport.checkParameter(a)
        hashCodeId -> r.hashCode()
        opCheckNotNull -> DispatchSupport.checkNotNull(a)
        traceOp -> DispatchSupport.checkParameter(a)
        CHECK_PARAMETER -> DispatchSupport.checkParameter(a)
        GENERATED_COMPONENT_ID -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        LOG_CODE -> DispatchSupport.checkParameter(a)
        BYTES_LOG -> DispatchSupport.checkParameter(a)
        LENGTH -> DispatchSupport.length(r)
        checkCallId -> DispatchSupport.checkParameter(a)
        parameterCheckId -> DispatchSupport.checkParameter(a)
        checkNotNullId -> DispatchSupport.checkNotNull(a)
        dispatchIdA -> DispatchSupport.checkParameter(a)
        logCode -> DispatchSupport.checkParameter(a)
        logMethodEnter -> DispatchSupport.checkParameter(a)
        CHECK_CAPTURED -> DispatchSupport.checkParameter(a)
        CHECK_NOT_NULL_VALUE -> DispatchSupport.checkNotNull(a)
        // The middle argument exists only when more than two arguments are passed: with a of size
        // 2 the helper gets a[0], null and a[1]; with size 3 it gets a[0], a[1] and a[2].
        COLLECT -> DispatchSupport.collect(a[0], if (a.size > 2) a[1] else null, a[a.size - 1])
        COMPONENT_MANAGER_CALL_ID -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        LOG_ID -> DispatchSupport.checkParameter(a)
        // DispatchSupport.call receives r, a fixed member name and the whole argument array.
        NULL_FUNCTION_CODE -> DispatchSupport.call(r, "nullFunction", a)
        SEQUENCE_LENGTH -> DispatchSupport.length(r)
        SITE_HASH -> r.hashCode()
        argSlot -> DispatchSupport.checkParameter(a)
        dispatchIdStep -> DispatchSupport.checkParameter(a)
        enterSite -> DispatchSupport.checkParameter(a)
        invokeCallId -> DispatchSupport.call(r, "invoke", a)
        lengthCode -> DispatchSupport.length(r)
        logContext -> DispatchSupport.checkParameter(a)
        logIncomingParams -> DispatchSupport.checkParameter(a)
        logModuleHost -> DispatchSupport.checkParameter(a)
        payCodeEvent -> DispatchSupport.checkParameter(a)
        showPopupData -> DispatchSupport.checkParameter(a)
        staticCallId -> DispatchSupport.checkParameter(a)
        CHAR_SEQUENCE_LENGTH -> DispatchSupport.length(r)
        COLLECT_FLOW -> DispatchSupport.collect(a[0], if (a.size > 2) a[1] else null, a[a.size - 1])
        // BundleCompat.getSerializable returns null when the key is absent or its value is not of
        // the class in a[2].
        GET_SERIALIZABLE -> androidx.core.os.BundleCompat.getSerializable(a[0] as Bundle, a[1] as String, a[2] as Class<java.io.Serializable>)
        HASH_CODE_CALL_ID -> r.hashCode()
        SERVICE_STATE -> com.elvator.ghchealthdatasdk.GhcHealthDataService.getInstance()
        // Masking with 0xFFFFFFFF keeps the low 32 bits: 0x100000005L gives 5 and 0xFFFFFFFFL
        // gives -1 once read as an Int.
        SIZE_TO_INT -> ((a[0] as Long) and 0xFFFFFFFFL).toInt()
        STATE_GET -> DispatchSupport.valueOf(r)
        STATE_SET -> DispatchSupport.setValue(r, a[0])
        VERIFY_ARGUMENT -> DispatchSupport.checkParameter(a)
        ACTIVITY_EVENT -> DispatchSupport.checkParameter(a)
        HASH_ID -> r.hashCode()
        // toDp divides the pixel count by the receiver's density, so 48 at density 2.0 gives
        // 24.dp.
        INT_TO_DP -> with(r as androidx.compose.ui.unit.Density) { (a[0] as Int).toDp() }
        LOG_CALL -> DispatchSupport.checkParameter(a)
        LOG_STATE -> DispatchSupport.checkParameter(a)
        NAV_ROUTE_CALL -> DispatchSupport.call(r, "navRoute", a)
        OP_APPEND_LOG -> DispatchSupport.checkParameter(a)
        RESULT_CHECK -> DispatchSupport.checkParameter(a)
        SEND_STATE_CALL_ACTION -> DispatchSupport.checkParameter(a)
        // size counts the elements of any Collection; a non-Collection receiver throws
        // ClassCastException.
        SIZE -> (r as Collection<*>).size
        STATE_VALUE_OP -> DispatchSupport.valueOf(r)
        STATIC_PARCEL_CALL -> DispatchSupport.checkParameter(a)
        // Unlike the other collect branches, this one always passes a[0], a[1] and a[2], so it
        // needs at least three arguments.
        SUSPEND_STATE -> DispatchSupport.collect(a[0], a[1], a[2])
        TRACE_ENTER -> DispatchSupport.checkParameter(a)
        TRACE_OP -> DispatchSupport.checkParameter(a)
        booleanSetterId -> DispatchSupport.setValue(r, a[0])
        checkOp -> DispatchSupport.length(r)
        checkParameterId -> DispatchSupport.checkParameter(a)
        // Here r is the source: with a of size 1 the helper gets r, null and a[0]; with size 2 it
        // gets r, a[0] and a[1].
        collectCall -> DispatchSupport.collect(r, if (a.size > 1) a[0] else null, a[a.size - 1])
        firstSite -> DispatchSupport.checkParameter(a)
        functionId -> DispatchSupport.length(r)
        getValueId -> DispatchSupport.valueOf(r)
        intSetterId -> DispatchSupport.setValue(r, a[0])
        joinCardSite -> DispatchSupport.checkParameter(a)
        lengthId -> DispatchSupport.length(r)
        logEvent -> DispatchSupport.checkParameter(a)
        secondSite -> DispatchSupport.checkParameter(a)
        sendCode -> DispatchSupport.checkParameter(a)
        showId -> DispatchSupport.checkParameter(a)
        stateValueId -> DispatchSupport.valueOf(r)
        stringHashCodeId -> r.hashCode()
        stringLength -> DispatchSupport.length(r)
        // addFlags ORs the bits in a[0] into the Intent's flags, keeping those already set, unlike
        // the setFlags branch in dispatch.
        ADD_FLAGS -> (r as Intent).addFlags(a[0] as Int)
        ARGUMENT_CHECK -> DispatchSupport.checkParameter(a)
        BUILD_TYPE_STATE -> { (r as com.elvator.ghchealthdatasdk.GhcHealthDataService).initialize(a[0] as com.elvator.ghchealthdatasdk.GhcHealthDataService.BuildType); null }
        CHECK_ALL_TERMS -> DispatchSupport.call(r, "checkAllTerms", a)
        CHECK_BYTES -> DispatchSupport.checkParameter(a)
        CHECK_VALUE -> DispatchSupport.checkParameter(a)
        // Bit 1 of the mask in a[2] replaces the force flag with false; mask 0 passes a[1] as
        // given.
        CLEAR_FOCUS -> { (a[0] as androidx.compose.ui.focus.FocusManager).clearFocus(if (((a[2] as Int) and 1) != 0) false else a[1] as Boolean); null }
        COLLECT_STATE -> DispatchSupport.collect(r, if (a.size > 1) a[0] else null, a[a.size - 1])
        COMPONENT_ID -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        COMPONENT_MANAGER_ID -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        DECODE_STATE -> DispatchSupport.checkParameter(a)
        FLOW_FIRST -> DispatchSupport.first(a[0], a[1])
        GENERATED_COMPONENT_HOLDER_CALL_ID -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        HEALTH_GRADE_STATE -> { (r as com.elvator.ghchealthdatasdk.GhcHealthDataService).getHealthGradeWithSimpleAuth(a[0] as com.elvator.ghchealthdatasdk.GhcHealthDataService.GhcGetHealthGradeCallback); null }
        INTENT_KEY_OP -> DispatchSupport.checkParameter(a)
        // With a null r the hide call is skipped and the branch still yields null.
        KEYBOARD_HIDE -> { (r as androidx.compose.ui.platform.SoftwareKeyboardController?)?.hide(); null }
        MANAGER_COMPONENT_ID -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        // Yields null when a[0] is null, otherwise the File's path.
        PATH_OF_FILE -> (a[0] as java.io.File?)?.path
        PRE_INVOKE_CALL -> DispatchSupport.checkParameter(a)
        SELECTED_STATE -> DispatchSupport.setValue(r, a[0])
        SET_VIEW_MODEL_TEXT -> DispatchSupport.checkParameter(a)
        // a[12] must be an array; its elements are spread as the trailing varargs, so the array
        // needs at least thirteen elements.
        SIMPLE_AUTH_REQUEST_STATE -> { (r as com.elvator.ghchealthdatasdk.GhcHealthDataService).sendSimpleAuthRequest(a[0] as android.content.Context, a[1] as String?, a[2] as String?, a[3] as String?, a[4] as String?, a[5] as com.elvator.ghchealthdatasdk.GhcHealthDataService.Gender?, a[6] as String?, a[7] as com.elvator.ghchealthdatasdk.GhcHealthDataService.UserTelecomCompany?, a[8] as com.elvator.ghchealthdatasdk.GhcHealthDataService.AuthType?, a[9] as com.elvator.ghchealthdatasdk.GhcHealthDataService.SmokingType?, a[10] as com.elvator.ghchealthdatasdk.GhcHealthDataService.MedicalTreatment?, a[11] as com.elvator.ghchealthdatasdk.GhcHealthDataService.GhcGetHealthGradeCallback?, *(a[12] as Array<Any?>)); null }
        STATE_VALUE -> DispatchSupport.valueOf(r)
        STRING_LENGTH_CALL_ID -> DispatchSupport.length(r)
        TERM_RESULT -> DispatchSupport.call(r, "termResult", a)
        VERIFY_RESULT -> DispatchSupport.checkParameter(a)
        awaitFlow -> DispatchSupport.first(a[0], a[1])
        callStockTradeToken -> DispatchSupport.call(r, "callStockTradeToken", a)
        callTarget -> DispatchSupport.length(r)
        codeLength -> DispatchSupport.length(r)
        codeLog -> DispatchSupport.checkParameter(a)
        codeSelectedCallId -> DispatchSupport.checkParameter(a)
        codeStringLength -> DispatchSupport.length(r)
        collectFlow -> DispatchSupport.collect(a[0], if (a.size > 2) a[1] else null, a[a.size - 1])
        componentCall -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        digitCountOp -> DispatchSupport.length(r)
        dispatchIdB -> r.hashCode()
        dispatchIdC -> DispatchSupport.checkParameter(a)
        // A new Gson is built on each call; a null a[0] becomes the text "null".
        encodeObjectToJson -> com.google.gson.Gson().toJson(a[0])
        generatedComponentCall -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        generatedComponentId -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        hashCodeTarget -> r.hashCode()
        resultCheckId -> DispatchSupport.checkParameter(a)
        runReturningGetter -> DispatchSupport.call(r, "runReturningGetter", a)
        setValueId -> DispatchSupport.setValue(r, a[0])
        stateSlot -> DispatchSupport.valueOf(r)
        toRequestCallId -> DispatchSupport.checkParameter(a)
        else -> null
    }

    // The vararg form compiles to the same JVM signature as dispatch(Any?, Int, Array), so JvmName
    // gives it the distinct name dispatchVararg.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @JvmName("dispatchVararg")
    fun dispatch(r: Any?, id: Int, vararg a: Any?): Any? = dispatch(r, id, a as Array<Any?>)

    // invoke, trace and invokeCall forward the same array to dispatch with no other work, so they
    // behave exactly like it.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a as Array<Any?>)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun trace(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a as Array<Any?>)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeCall(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a as Array<Any?>)
    /** Ids of the typed calls. */
    object Op {
        // OP_FMA carries 138302222, which invokes a Function0, and OP_FPI carries 138302241, which
        // reads a LifecycleOwner's lifecycleScope.
        @JvmField val OP_FMA = OpId(138302222)
        @JvmField val OP_FPI = OpId(138302241)
    }

    // The cast to T is unchecked and erased, so a result of the wrong type surfaces as a
    // ClassCastException only where the caller uses it.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> dispatch(target: Any?, op: OpId, vararg args: Any?): T = dispatch(target, op.id, args as Array<Any?>) as T
    // ---- end of named call ids ----
}
