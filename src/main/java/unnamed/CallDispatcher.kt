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
import com.quavifen.api.Response as QuavifenResponse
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
import android.app.KeyguardManager
import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.CancellationSignal
import android.os.Environment
import android.os.IBinder
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.contentValuesOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.navigation.NavHostController
import coil3.Image
import coil3.toBitmap
import com.airbnb.lottie.LottieComposition
import com.fendetra.fidota.auth.BiometricMgr
import com.google.android.gms.common.api.Status
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.ServerHosts
import com.melvivio.nfilter.NFilter
import com.melvivio.nfilter.command.view.NFilterTO
import com.melvivio.nfilter.util.NFilterUtils
import com.quariro.mobile.view.CardPointView
import com.quariro.mobile.view.overlay.CameraOverlayView
import com.tms.sdk.api.APIManager
import com.tms.sdk.api.request.ReadMsg
import dagger.hilt.android.internal.Contexts
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.security.spec.AlgorithmParameterSpec
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.Json
import okhttp3.Cookie
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import okio.BufferedSink
import org.json.JSONArray
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

// Routes calls by an integer code to platform and library methods.
class CallDispatcher {

    companion object {

        // Integers decoded when the class loads
        @JvmField val CALL_CODE_001: Int = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(451324511,
                byteArrayOf(), 554379751, 678551833, 1521500516, false))
        /**
         * Each field is computed once, when the class initialises, and then only read. The decoder
         * variants differ in where the byte array sits among the integer arguments, so the
         * argument order must match the variant named in the call.
         */
        @JvmField val CALL_CODE_002: Int = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-921997354, 1025601165,
                byteArrayOf(), -896790084, -394830027, false))
        /**
         * The result is held as a plain Int after parsing, so reading the field later costs no
         * further decoding and cannot throw.
         */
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
        /**
         * This is the last of this group. The decodedInt fields that follow are initialised after
         * it, because companion property initialisers run strictly in declaration order.
         */
        @JvmField val CALL_CODE_200: Int = Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), -1619253881, -519381813, -1761930922, false))

        // Method integer dispatch dictionary
        @JvmStatic
        @Throws(Throwable::class)
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        fun dispatch(instance: Any?, token: Int, args: Array<out Any?>): Any? {
            // The token picks one case, and that case casts instance and the needed args entries
            // to the member's declared types. A wrong type throws ClassCastException, a null cast
            // to a non-null type throws, and an array shorter than the case reads throws
            // ArrayIndexOutOfBoundsException. Cases for members with no result return null. A
            // token matched by no case goes on to dispatchNamed.
            when (token) {
                138303182 -> return (instance as FidoUtil).isRegisteredFingerprint()
                // Only the static lookup needs the Context in args[0]. The returned manager is the
                // receiver for the canAuthenticate case that follows.
                138303183 -> return BiometricManager.from(args[0] as Context)
                // args[0] is the authenticator bit set, for example
                // BiometricManager.Authenticators.BIOMETRIC_STRONG. The boxed Int result is a
                // status such as BIOMETRIC_SUCCESS (0) that the caller compares against the
                // library constants.
                138303184 -> return (instance as BiometricManager).canAuthenticate(args[0] as Int)
                // Returns the android.net.Uri of the intercepted request, not a String, so the
                // caller converts it when it needs text.
                138303185 -> return (instance as WebResourceRequest).getUrl()
                // WebResourceError codes are the WebViewClient ERROR_* constants, which are
                // negative, for example ERROR_HOST_LOOKUP.
                138303186 -> return (instance as WebResourceError).getErrorCode()
                138303187 -> return (instance as WebResourceError).getDescription()
                // Unlike a WebResourceError, this is the HTTP status of a response that did
                // arrive, for example 404.
                138303188 -> return (instance as WebResourceResponse).getStatusCode()
                // instance must be a six-parameter Kotlin function. Exactly args[0] through
                // args[5] are passed in order, so the array needs at least six entries, and any
                // later entries are ignored.
                138303189 -> return (instance as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2], args[3], args[4], args[5])
                138303190 -> { (instance as SslErrorHandler).proceed(); return null }
                138303191 -> { (instance as SslErrorHandler).cancel(); return null }
                138303192 -> return (instance as ContinueData).getCurrentWaitTimeSecond()
                138303193 -> return (instance as ContinueData).getCurrentWaitPercent()
                138303194 -> return (instance as ContinueData).getCurrentWaitCount()
                138303195 -> return (instance as ContinueData).getCurrentNextCount()
                138303196 -> return (instance as QuavifenResponse).getTPS()
                138303197 -> return (instance as QuavifenResponse).getTTL()
                138303198 -> return (instance as ContinueData).getAcountNotice()
                138303199 -> return (instance as ContinueData).getUpdateAcount()
                138303200 -> return (instance as Quavifen).getProperty()
                138303201 -> return (instance as Property).getUiWaitTimeLimit()
                138303202 -> return (instance as Property).getUiWaitCountLimit()
                138303203 -> return (instance as Property).getUiNextCountLimit()
                // Throwable.toString yields the class name, followed by ": " and the message when
                // the message is not null, for example "java.lang.IllegalStateException: closed".
                138303204 -> return (instance as Exception).toString()
                138303205 -> return Constants.getUserName()
                138303206 -> return (instance as Bundle).hashCode()
                // Bundle.getString returns null both when the key is absent and when the stored
                // value is not a String, so a null result does not tell the two apart.
                138303207 -> return (instance as Bundle).getString(args[0] as String?)
                // The Int in args[2] is the flags argument of the three-parameter overload, for
                // example Context.RECEIVER_NOT_EXPORTED. The next code is the older two-parameter
                // form without flags.
                138303208 -> return (instance as Application).registerReceiver(args[0] as BroadcastReceiver?, args[1] as IntentFilter?, args[2] as Int)
                138303209 -> return (instance as Application).registerReceiver(args[0] as BroadcastReceiver?, args[1] as IntentFilter?)
                // Unregistering a receiver that is not currently registered on this Application
                // throws IllegalArgumentException, so each registration case should be matched by
                // at most one of these calls.
                138303210 -> { (instance as Application).unregisterReceiver(args[0] as BroadcastReceiver?); return null }
                // IntSize packs width into the upper 32 bits and height into the lower 32 bits of
                // one Long. For example, width 3 and height 4 give 3 shl 32 or 4 = 12884901892.
                138303211 -> return (instance as IntSize).packedValue
                // True when the laid-out text did not fit its constraints in width or height,
                // which callers use to detect clipped or ellipsised text.
                138303212 -> return (instance as TextLayoutResult).hasVisualOverflow
                // compareValues orders null before any non-null value, so compareValues(null, 1)
                // is -1 and compareValues(null, null) is 0. Non-null values compare through
                // compareTo.
                138303213 -> return compareValues(args[0] as Comparable<Any>?, args[1] as Comparable<Any>?)
                // Returns the component held by the Hilt application component manager. The result
                // is typed Any?, so the caller casts it to the generated component interface.
                138303214 -> return (instance as ApplicationComponentManager).generatedComponent()
                // getConfig can return null for bitmaps whose pixel format has no public
                // Bitmap.Config, so the copy case that follows needs a non-null config from the
                // caller.
                138303215 -> return (instance as Bitmap).getConfig()
                // args[1] is the isMutable flag of the copy. Bitmap.copy returns null when the
                // conversion to the requested config is not supported.
                138303216 -> return (instance as Bitmap).copy(args[0] as Bitmap.Config, args[1] as Boolean)
                138303217 -> { (instance as RecognizeResult).cleanRecogData(); return null }
                138303218 -> return (instance as Constants.OperationType).value()
                138303219 -> return CCFido.getInstance()
                138303220 -> return (instance as CCFido).getMaxAuthErrorCount()
                138303221 -> { (instance as PatternMgr).setOnFIDOListener(args[0] as OnFIDOListener?); return null }
                138303222 -> { (instance as PatternMgr).resumeProc(); return null }
                // ordinal is the declaration position counted from 0. It is not the value() read
                // by the earlier case for the same type, and the two numbers need not match.
                138303223 -> return (instance as Constants.OperationType).ordinal
                138303224 -> return (instance as PatternMgr).patternRegistration(args[0] as ByteArray?)
                138303225 -> return (instance as PatternMgr).patternAuthentication(args[0] as ByteArray?)
                // callbackFlow runs the producer block once per collector. The block has to
                // suspend in awaitClose before it returns, otherwise collection fails with
                // IllegalStateException, and that awaitClose is also where callbacks get
                // unregistered.
                138303226 -> return callbackFlow(args[0] as suspend ProducerScope<Any?>.() -> Unit)
                138303227 -> { (instance as PasscodeMgr).setOnFIDOListener(args[0] as OnFIDOListener?); return null }
                138303228 -> { (instance as PasscodeMgr).resumeProc(); return null }
                138303229 -> return (instance as PasscodeMgr).passcodeRegistration(args[0] as String?)
                138303230 -> return (instance as PasscodeMgr).passcodeAuthentication(args[0] as String?)
                138303231 -> return (instance as FidoErrorDefine.ErrorCode).value()
                138303232 -> return (instance as FidoResult.FidoResultKey).value()
                // SparseArray.get returns null when the Int key has no mapping. Keys are compared
                // as ints, not by the position of an entry.
                138303233 -> return (instance as SparseArray<*>).get(args[0] as Int)
                // Builds a new list of the non-null elements in iteration order. For example, [1,
                // null, 2] gives [1, 2], and an all-null input gives an empty list.
                138303234 -> return (args[0] as Iterable<*>).filterNotNull()
                // When keys repeat, the later pair wins. For example, [(a, 1), (a, 2)] becomes
                // {a=2}. An empty iterable gives the shared empty map.
                138303235 -> return (args[0] as Iterable<Pair<Any?, Any?>>).toMap()
                // The main Looper is the one the UI thread runs. A caller typically wraps it in a
                // Handler to post work back to the UI, as the Handler arguments of the next case
                // expect.
                138303236 -> return Looper.getMainLooper()
                138303237 -> { (instance as Fido).requestMessageResultParsing(args[0] as String?, args[1] as Constants.OperationType?, args[2] as Handler?, args[3] as Handler?); return null }
                // mapCapacity sizes a hash map so the expected count stays under the 0.75 load
                // factor: counts below 3 get one extra slot, larger ones get count / 0.75 + 1. For
                // example, 12 gives 17, so twelve puts cause no rehash.
                138303238 -> return (args[0] as Map<Any?, Any?>).toList()
                // coerceAtLeast returns the larger of the two Ints. For example, 3 with minimum 5
                // gives 5, while 7 with minimum 5 stays 7.
                138303239 -> return mapCapacity(args[0] as Int)
                138303240 -> return (args[0] as Int).coerceAtLeast(args[1] as Int)
                138303241 -> { (instance as Fido).responseMessageResultParsing(args[0] as String?, args[1] as Constants.OperationType?, args[2] as Handler?); return null }
                // DpSize keeps width in the upper and height in the lower 32 bits of a Long, each
                // as raw float bits. This returns that Long so the caller need not box a DpSize.
                138303242 -> return (instance as DpSize).packedValue
                // This is the reverse of the case above: it rebuilds a DpSize from a Long produced
                // by packedValue. The result is a boxed DpSize object.
                138303243 -> return DpSize(args[0] as Long)
                // Packs the two Floats as dp values without creating a DpSize for the caller. For
                // example, width 1 and height 0 give 0x3F80000000000000, because the bits of 1f
                // are 0x3F800000 and the bits of 0f are 0.
                138303244 -> return DpSize(Dp(args[0] as Float), Dp(args[1] as Float)).packedValue
                // instance must be NestedScrollSource.Companion. Returning the wrapped Int lets a
                // caller compare sources with the equality case that follows, which takes raw
                // Ints.
                138303245 -> return (instance as NestedScrollSource.Companion).UserInput.value
                // Both Ints are wrapped back into NestedScrollSource, so the comparison equals
                // comparing the two raw Ints, for example a source Int against the UserInput value
                // from the case above.
                138303246 -> return NestedScrollSource(args[0] as Int) == NestedScrollSource(args[1] as Int)
                // With args[2] false the comparison uses char codes, so "a" sorts after "B" (97
                // against 66). With true, case is ignored and "a" sorts before "B". The sign of
                // the result is what matters.
                138303247 -> return (args[0] as String).compareTo(args[1] as String, args[2] as Boolean)
                // getSystemService returns null for a name the platform does not know. A known
                // name returns the manager object, which the caller casts, for example to
                // TelephonyManager for the next case.
                138303248 -> return (instance as Context).getSystemService(args[0] as String)
                // TelephonyCallback and this method exist only from API 31. The callback has to be
                // the same instance that was registered earlier.
                138303249 -> { (instance as TelephonyManager).unregisterTelephonyCallback(args[0] as TelephonyCallback); return null }
                138303250 -> { (instance as Context).unregisterReceiver(args[0] as BroadcastReceiver?); return null }
                // Preference keys are compared by name, so two keys built from the same String
                // address the same stored value.
                138303251 -> return stringPreferencesKey(args[0] as String)
                // parseBoolean is true only for "true" in any letter case. Every other text,
                // including null and "yes", gives false, and it never throws.
                138303252 -> return java.lang.Boolean.parseBoolean(args[0] as String?)
                // Unlike the boolean parse above, this one throws NumberFormatException for null,
                // blank or non-numeric text. For example, "42" gives 42 and "4.2" throws.
                138303253 -> return java.lang.Long.parseLong(args[0] as String?)
                // Returns the value as a boxed java.lang.Long, the form coroutine code uses for
                // Long results that pass through Any?.
                138303254 -> return boxLong(args[0] as Long)
                // The Instant is the same point in time as the Date. The two cases that follow
                // turn it into local wall-clock fields.
                138303255 -> return (instance as Date).toInstant()
                138303256 -> return ZoneId.systemDefault()
                // Together with the two cases above, this turns a Date into local time: toInstant,
                // then ZoneId.systemDefault, then ofInstant. The same Instant shows different
                // hours on devices set to different zones.
                138303257 -> return LocalDateTime.ofInstant(args[0] as Instant, args[1] as ZoneId)
                // atStartOfDay gives midnight (00:00) of the receiver's day as a LocalDateTime, so
                // it can be compared with the LocalDateTime cases below.
                138303258 -> return LocalDate.now()
                138303259 -> return (instance as LocalDate).atStartOfDay()
                138303260 -> return LocalDateTime.now()
                // isBefore is strict: two equal date-times give false. The comparison is on the
                // local fields only, since no zone is involved.
                138303261 -> return (instance as LocalDateTime).isBefore(args[0] as ChronoLocalDateTime<*>)
                // Subtracting can cross midnight. For example, 00:10 minus 30 minutes is 23:40 on
                // the previous day. A negative argument moves forward in time.
                138303262 -> return (instance as LocalDateTime).minusMinutes(args[0] as Long)
                // Only the sign of the result matters: negative when the receiver is earlier, 0
                // when equal, positive when later.
                138303263 -> return (instance as LocalDateTime).compareTo(args[0] as ChronoLocalDateTime<*>)
                138303264 -> return (instance as LocalDateTime).getHour()
                138303265 -> return (instance as LocalDateTime).getMinute()
                // Math.abs of Int.MIN_VALUE has no positive Int and stays -2147483648. Every other
                // input gives a non-negative result.
                138303266 -> return Math.abs(args[0] as Int)
                // Months run from 1 (January) to 12, unlike java.util.Calendar, where MONTH starts
                // at 0.
                138303267 -> return (instance as LocalDateTime).getMonthValue()
                138303268 -> return (instance as LocalDateTime).getDayOfMonth()
                138303269 -> {
                    val sequence = args[0] as CharSequence
                    val delimiters = args[1] as CharArray
                    val ignoreCase = args[2] as Boolean
                    val limit = args[3] as Int
                    // Set bits mark parameters left at their declared defaults
                    val defaults = args[4] as Int
                    // Bit 2 leaves ignoreCase at false, and bit 4 leaves limit at 0, meaning no
                    // limit. For example, "a,b,c" split on ',' with limit 2 and bit 4 clear gives
                    // ["a", "b,c"]. With both bits set, it gives ["a", "b", "c"].
                    return when {
                        defaults and 6 == 6 -> sequence.split(*delimiters)
                        defaults and 2 != 0 -> sequence.split(*delimiters, limit = limit)
                        defaults and 4 != 0 -> sequence.split(*delimiters, ignoreCase = ignoreCase)
                        else -> sequence.split(*delimiters, ignoreCase = ignoreCase, limit = limit)
                    }
                }
                // getOrNull gives null for any index outside 0 until size, negative ones included,
                // so it never throws IndexOutOfBoundsException. It also returns null for a stored
                // null.
                138303270 -> return (args[0] as List<*>).getOrNull(args[1] as Int)
                138303271 -> return (instance as RemoteAppResult).packageId
                138303272 -> {
                    // Runs the interface's own default body, whose holder class Kotlin code can't name
                    val defaultImpls = Class.forName(RemoteAppDetectListener::class.java.name + "\$DefaultImpls")
                    try {
                        // The static default methods take the interface instance as an extra first
                        // parameter. That is why the signature lists the interface type before
                        // String and the primitive int class.
                        defaultImpls.getMethod("onResultFail", RemoteAppDetectListener::class.java, String::class.java, Int::class.javaPrimitiveType)
                            .invoke(null, args[0], args[1], args[2] as Int)
                    } catch (e: InvocationTargetException) {
                        // Reflection wraps any exception thrown by the default body. Unwrapping it
                        // lets callers catch the original exception type, as they would for a
                        // direct call.
                        throw e.targetException
                    }
                    return null
                }
                // instance must be LiveRegionMode.Companion. The returned Int is the one the
                // Compose semantics value class wraps for the Assertive mode.
                138303273 -> return (instance as LiveRegionMode.Companion).Assertive.value
                138303274 -> return (instance as Collection<*>).size
                // PointerId wraps a Long. Its toString is generated for the value class and shows
                // that Long, so two ids with the same Long print alike.
                138303275 -> return PointerId(args[0] as Long).toString()
                138303276 -> return PointerId(args[0] as Long).hashCode()
                // Hashing an Offset rebuilt from its packed Long equals hashing that Long, so
                // equal packed values always give equal hashes.
                138303277 -> return Offset(args[0] as Long).hashCode()
                // This is the four-parameter form of the six-argument case earlier: instance must
                // be a four-parameter function, and only args[0] through args[3] are passed.
                138303278 -> return (instance as (Any?, Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2], args[3])
                138303279 -> return (instance as HealthConnectionErrorResult).hasResolution()
                138303280 -> return (instance as HealthConnectionErrorResult).getErrorCode()
                // emptySet returns a shared, read-only empty set. Adding to it through a cast to a
                // mutable type throws UnsupportedOperationException.
                138303281 -> return emptySet<Any?>()
                // The result code is the value the finished activity set, for example
                // Activity.RESULT_OK (-1) or RESULT_CANCELED (0).
                138303282 -> return (instance as Instrumentation.ActivityResult).getResultCode()
                // The result Intent can be null when the activity finished without setting data,
                // so callers must expect null here.
                138303283 -> return (instance as Instrumentation.ActivityResult).getResultData()
                // With inclusive true, popping also removes the destination named in popUpTo
                // itself, not just the destinations above it.
                138303284 -> { (instance as PopUpToBuilder).inclusive = args[0] as Boolean; return null }
                // Wraps the platform KeyEvent in the Compose key event and returns the type's raw
                // Int. A caller compares it with the KeyUp value from the next case through the
                // equality case after that.
                138303285 -> return androidx.compose.ui.input.key.KeyEvent(args[0] as android.view.KeyEvent).type.value
                138303286 -> return (instance as KeyEventType.Companion).KeyUp.value
                // Both Ints are rewrapped as KeyEventType, so the result equals comparing the raw
                // Ints, for example an event's type against KeyUp.
                138303287 -> return KeyEventType(args[0] as Int) == KeyEventType(args[1] as Int)
                // Returns the Compose key code as a Long. A caller compares it with Backspace from
                // the next case through the Long-equality case after that.
                138303288 -> return androidx.compose.ui.input.key.KeyEvent(args[0] as android.view.KeyEvent).key.keyCode
                138303289 -> return (instance as Key.Companion).Backspace.keyCode
                // Plain equality of two boxed Longs, used for key codes. Both entries must be
                // Longs, because a boxed Int in either slot fails the cast.
                138303290 -> return (args[0] as Long) == (args[1] as Long)
                138303291 -> return (instance as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                138303292 -> { (instance as Button).setEnabled(args[0] as Boolean); return null }
                138303293 -> { (instance as Button).setText(args[0] as CharSequence?); return null }
                // refresh reports the state of the initial or reloaded page load. The append case
                // that follows reports loading at the end of the list.
                138303294 -> return (instance as CombinedLoadStates).refresh
                138303295 -> return (instance as CombinedLoadStates).append
                // When append is NotLoading with endOfPaginationReached true, there are no more
                // pages to fetch at that end.
                138303296 -> return (instance as LoadState).endOfPaginationReached
                // The Paint setters here and the Canvas draw cases below are separate codes. A
                // caller configures one Paint through several calls and then passes it to a draw
                // case, which reads the Paint's current state at draw time.
                138303297 -> { (instance as Paint).setDither(args[0] as Boolean); return null }
                138303298 -> { (instance as Paint).setAntiAlias(args[0] as Boolean); return null }
                138303299 -> { (instance as Paint).setStyle(args[0] as Paint.Style?); return null }
                138303300 -> { (instance as Paint).setStrokeCap(args[0] as Paint.Cap?); return null }
                // A stroke width of 0 draws hairlines one pixel wide whatever the canvas scale.
                // Positive widths are in canvas units.
                138303301 -> { (instance as Paint).setStrokeWidth(args[0] as Float); return null }
                // The Int is a packed ARGB color, so 0xFFFF0000 is opaque red. Leaving out the
                // alpha byte, as in 0xFF0000, gives a fully transparent color.
                138303302 -> { (instance as Paint).setColor(args[0] as Int); return null }
                138303303 -> { (instance as Canvas).drawPath(args[0] as Path, args[1] as Paint); return null }
                // Resolves a color resource id to ARGB, using the context's theme where the color
                // depends on attributes. A missing id throws Resources.NotFoundException.
                138303304 -> return ContextCompat.getColor(args[0] as Context, args[1] as Int)
                // Canvas height and width are in pixels of the target surface. A caller can use
                // them to size paths and rectangles before drawing.
                138303305 -> return (instance as Canvas).getHeight()
                138303306 -> return (instance as Canvas).getWidth()
                138303307 -> { (instance as Canvas).drawRect(args[0] as Rect, args[1] as Paint); return null }
                138303308 -> { (instance as Canvas).drawLine(args[0] as Float, args[1] as Float, args[2] as Float, args[3] as Float, args[4] as Paint); return null }
                // decodeResource returns null when the resource cannot be decoded as an image, so
                // the drawBitmap case should only run on a non-null result.
                138303309 -> return BitmapFactory.decodeResource(args[0] as Resources?, args[1] as Int)
                // Draws with the bitmap's top-left corner at the two Float coordinates. args[3]
                // may be null, which draws with default paint settings.
                138303310 -> { (instance as Canvas).drawBitmap(args[0] as Bitmap, args[1] as Float, args[2] as Float, args[3] as Paint?); return null }
                // reset clears every contour. A lineTo with no earlier moveTo in a contour starts
                // from (0, 0), so callers reset, then move, then add lines.
                138303311 -> { (instance as Path).reset(); return null }
                138303312 -> { (instance as Path).moveTo(args[0] as Float, args[1] as Float); return null }
                138303313 -> { (instance as Path).lineTo(args[0] as Float, args[1] as Float); return null }
                // instance must be SystemBarStyle.Companion. The two Ints are the scrim colors for
                // light and dark themes, and the result is handed to the enableEdgeToEdge case
                // below.
                138303314 -> return (instance as SystemBarStyle.Companion).light(args[0] as Int, args[1] as Int)
                // The activity comes from args[0] rather than instance, because enableEdgeToEdge
                // is an extension function. args[1] styles the status bar and args[2] the
                // navigation bar.
                138303315 -> { (args[0] as ComponentActivity).enableEdgeToEdge(args[1] as SystemBarStyle, args[2] as SystemBarStyle); return null }
                // Only the zero-length string is empty. A string of spaces gives false here.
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
                    // Bit 2 leaves startIndex at the last index, and bit 4 leaves ignoreCase at
                    // false. For example, "abcabc" searched for "bc" gives 4 with both bits set.
                    // With bit 4 set and startIndex 3, the search goes backwards from index 3 and
                    // gives 1.
                    return when {
                        defaults and 6 == 6 -> sequence.lastIndexOf(string)
                        defaults and 2 != 0 -> sequence.lastIndexOf(string, ignoreCase = ignoreCase)
                        defaults and 4 != 0 -> sequence.lastIndexOf(string, startIndex)
                        else -> sequence.lastIndexOf(string, startIndex, ignoreCase)
                    }
                }
                // Returns a java.util.stream.Stream over the set. As with any stream, it can be
                // consumed only once.
                138303321 -> return (instance as Set<*>).stream()
                138303322 -> {
                    val initialValue = args[0] as Float
                    val visibilityThreshold = args[1] as Float
                    // Set bit 2 leaves the threshold at its declared default
                    val defaults = args[2] as Int
                    // With bit 2 set, Animatable is built with only the start value and keeps its
                    // own default visibility threshold. Otherwise the caller's threshold in
                    // args[1] is used.
                    return if (defaults and 2 != 0) Animatable(initialValue) else Animatable(initialValue, visibilityThreshold)
                }
                // JSONObject.put returns the same object, which allows chaining. A null name
                // throws JSONException.
                138303323 -> return (instance as JSONObject).put(args[0] as String?, args[1] as Int)
                // requestLayout schedules a new measure and layout pass. The next case,
                // invalidate, only schedules a redraw, so size or constraint changes need this
                // one.
                138303324 -> { (instance as ConstraintLayout).requestLayout(); return null }
                138303325 -> { (instance as ConstraintLayout).invalidate(); return null }
                138303326 -> { Intrinsics.reifiedOperationMarker(args[0] as Int, args[1] as String?); return null }
                138303327 -> { MagicApiIntrinsics.voidMagicApiCall(args[0]); return null }
                // Looks up a serializer for the runtime KType, including contextual ones
                // registered in the module. It throws SerializationException when none is found.
                138303328 -> return (args[0] as SerializersModule).serializer(args[1] as KType)
                // schedule with a period repeats at a fixed delay after each run. A negative delay
                // or a period of 0 or less throws IllegalArgumentException. For example, delay 0
                // and period 1000 runs about once a second.
                138303329 -> { (instance as Timer).schedule(args[0] as TimerTask?, args[1] as Long, args[2] as Long); return null }
                // After cancel, the Timer accepts no more tasks, so any later schedule call on it
                // throws IllegalStateException. A new Timer is needed to schedule again.
                138303330 -> { (instance as Timer).cancel(); return null }
                138303331 -> { (instance as NewMsg).request(args[0] as NewMsg.Callback?); return null }
                138303332 -> return GhcHealthDataService.SmokingType.values()
                138303333 -> return (instance as GhcHealthDataService.SmokingType).value
                // optInt returns 0 when the key is missing or the value cannot be converted, so 0
                // does not prove the key was present.
                138303334 -> return (instance as JSONObject).optInt(args[0] as String?)
                138303335 -> return GhcHealthDataService.MedicalTreatment.values()
                138303336 -> return (instance as GhcHealthDataService.MedicalTreatment).value
                138303337 -> { (instance as View).removeOnLayoutChangeListener(args[0] as View.OnLayoutChangeListener?); return null }
                // The array receives x in element 0 and y in element 1, in window pixels. An array
                // shorter than two throws IllegalArgumentException.
                138303338 -> { (instance as View).getLocationInWindow(args[0] as IntArray); return null }
                // Returns args[1] when the key is absent or holds a value that is not an Int.
                138303339 -> return (instance as Bundle).getInt(args[0] as String?, args[1] as Int)
                // Durations are Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). The Toast shows nothing
                // until the next case calls show on it.
                138303340 -> return Toast.makeText(args[0] as Context?, args[1] as CharSequence?, args[2] as Int)
                138303341 -> { (instance as Toast).show(); return null }
                // code returns the HTTP status that made the call fail, for example 401 or 500.
                138303342 -> return (instance as HttpException).code()
                138303343 -> return (instance as CompositeDecoder).decodeDoubleElement(args[0] as SerialDescriptor, args[1] as Int)
                138303344 -> return (instance as RecognizerCode.CocException).value
                138303345 -> return (instance as RecognizerCode.CocException).name
                138303346 -> return (instance as RecognizerCode.CocException).ordinal
                // start returns the same timer. Calling it again while the timer runs restarts the
                // countdown from the full duration.
                138303347 -> return (instance as CountDownTimer).start()
                138303348 -> return (instance as AnchoredDraggableState<*>).currentValue
                138303349 -> {
                    val state = args[0] as AnchoredDraggableState<Any?>
                    val targetValue = args[1]
                    // Runs the suspending call on the continuation handed in by the caller
                    val animation: suspend () -> Unit = { state.animateTo(targetValue) }
                    // If animateTo finishes without suspending, the Unit result comes back
                    // directly. Otherwise this returns COROUTINE_SUSPENDED, and the continuation
                    // in args[2] is resumed later with the outcome, including any exception.
                    return animation.startCoroutineUninterceptedOrReturn(args[2] as Continuation<Unit>)
                }
                138303350 -> { (instance as Window).clearFlags(args[0] as Int); return null }
                138303351 -> { (instance as Window).setWindowAnimations(args[0] as Int); return null }
                // poll returns null when the queue is empty instead of throwing.
                138303352 -> return (instance as Queue<*>).poll()
                138303353 -> return (instance as Parcelable.Creator<*>).createFromParcel(args[0] as Parcel?)
                // The overload that takes a Class exists only from API 33. The next code is the
                // older untyped form for lower levels.
                138303354 -> return (instance as Intent).getParcelableArrayListExtra(args[0] as String?, args[1] as Class<out Any>)
                138303355 -> return (instance as Intent).getParcelableArrayListExtra<Parcelable>(args[0] as String?)
                // putExtra returns the same Intent, so the result can be used for chaining. The
                // Parcelable is written when the Intent is parcelled.
                138303356 -> return (instance as Intent).putExtra(args[0] as String?, args[1] as Parcelable?)
                138303357 -> return (instance as SingleScanElement).getContext()
                // getCountry returns an upper-case ISO 3166 code such as "US", or an empty string
                // when the locale names no country.
                138303358 -> return (instance as Locale).getCountry()
                // args[1] is the default country ISO code, for example "US". formatNumber returns
                // null when the number cannot be formatted for that country.
                138303359 -> return PhoneNumberUtils.formatNumber(args[0] as String?, args[1] as String?)
                // zip pairs the elements of the two flows in order, through the suspend function
                // in args[2], and stops as soon as either flow completes.
                138303360 -> return (args[0] as Flow<Any?>).zip(args[1] as Flow<Any?>, args[2] as suspend (Any?, Any?) -> Any?)
                138303361 -> return FirebaseCrashlytics.getInstance()
                138303362 -> { (instance as FirebaseCrashlytics).setCrashlyticsCollectionEnabled(args[0] as Boolean); return null }
                138303363 -> return (args[0] as Firebase).crashlytics
                // recordException reports a non-fatal event. The log case that follows attaches
                // text that is sent with the next report.
                138303364 -> { (instance as FirebaseCrashlytics).recordException(args[0] as Throwable); return null }
                138303365 -> { (instance as FirebaseCrashlytics).log(args[0] as String); return null }
                138303366 -> return (instance as JSONObject).hashCode()
                // These Float clamps return the larger value (coerceAtLeast) or the smaller value
                // (coerceAtMost, below). For example, 0.4 with minimum 0.5 gives 0.5.
                138303367 -> return (args[0] as Float).coerceAtLeast(args[1] as Float)
                // Progress is a fraction from 0 to 1 of the composition's playback.
                138303368 -> return (instance as LottieAnimationState).progress
                138303369 -> return (instance as ExoPlayer).hasPreviousMediaItem()
                138303370 -> return (instance as ExoPlayer).hasNextMediaItem()
                // Returns 0, because Offset.Zero packs two 0f values, and the bits of 0f are all
                // zero.
                138303371 -> return (instance as Offset.Companion).Zero.packedValue
                // dispatchRawDelta returns the part of the delta that was consumed. At the end of
                // the scroll range, for example at maxValue with a positive delta, the result is
                // 0f.
                138303372 -> return (instance as ScrollState).dispatchRawDelta(args[0] as Float)
                // Packs x into the upper 32 bits and y into the lower 32 bits as float bits. For
                // example, (1f, 2f) gives 0x3F80000040000000.
                138303373 -> return Offset(args[0] as Float, args[1] as Float).packedValue
                138303374 -> return (instance as FragmentActivity).supportFragmentManager
                138303375 -> return Offset(args[0] as Long)
                // Inserting at index size appends. An index below 0 or above size throws
                // IndexOutOfBoundsException.
                138303376 -> { (instance as MutableList<Any?>).add(args[0] as Int, args[1]); return null }
                138303377 -> return (args[0] as Float).coerceAtMost(args[1] as Float)
                138303378 -> return (instance as Map<*, *>).isEmpty()
                // The key set is a live view of the map, so later changes to the map show up in
                // it.
                138303379 -> return (instance as Map<*, *>).keys
                138303380 -> return (instance as EnumEntries<*>).size
                138303381 -> return (instance as WebView).hashCode()
            }
            // This method covers the tokens from 138303182 to 138303381. A token from
            // dispatchCall's or invokeByCode's ranges is not forwarded there: dispatchNamed has no
            // branch for it either and returns null. For example, dispatch with 138303782 gives
            // null, not a hash code.
            return dispatchNamed(instance, token, args)
        }

        /**
         * This has the same signature as dispatch but performs no call, so every token, known or
         * not, gives null and no argument is read or cast.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun emptyDispatch(instance: Any?, token: Int, args: Array<out Any?>): Any? {
            return null
        }

        /** Routes calls, chosen by a numeric id, to platform and library members. */
  @JvmField val decodedInt1 = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-1724795566, 2136814562, -66854524, byteArrayOf(), false))
  /**
   * Like the CALL_CODE fields, each decodedInt field is parsed once during class initialisation,
   * after all the CALL_CODE fields, and keeps the parsed Int.
   */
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
    // This method covers the ids from 138303782 to 138303927, casting target and args to the
    // member's declared types. args is an Array<Any?>, so a Kotlin caller holding an Array<out
    // Any?> uses one of the forwarding functions below or casts it first.
    when (id) {
      138303782 -> return (target as FragmentManager).hashCode()
      // Together with the next four cases, this lets a caller read the current thread's stack. The
      // frames at the top of the array belong to the stack-walking calls themselves, so the
      // interesting caller sits a few entries in.
      138303783 -> return Thread.currentThread()
      138303784 -> return (target as Thread).stackTrace
      // fileName can be null when the class carries no source information.
      138303785 -> return (target as StackTraceElement).fileName
      138303786 -> return (target as StackTraceElement).methodName
      // lineNumber is negative when unknown, and -2 marks a native method.
      138303787 -> return (target as StackTraceElement).lineNumber
      // receiveAsFlow shares the channel among collectors, so each element goes to only one of
      // them. When the channel closes, collection ends.
      138303788 -> return (args[0] as ReceiveChannel<Any?>).receiveAsFlow()
      138303789 -> return (target as HashMap<*, *>).keys
      // toPx multiplies dp by the Density's density. For example, 8 dp at density 2.75 gives 22f.
      // The receiver has to be the Density of the screen being drawn.
      138303790 -> return with(target as Density) { Dp(args[0] as Float).toPx() }
      // This typed overload needs API 33. The next code is the older form, which is deprecated
      // there.
      138303791 -> return (target as Intent).getParcelableExtra(args[0] as String, args[1] as Class<Any>)
      138303792 -> return (target as Intent).getParcelableExtra<Parcelable>(args[0] as String)
      138303793 -> return ReviewManagerFactory.create(args[0] as Context)
      // requestReviewFlow returns a Task whose ReviewInfo result is passed with the activity to
      // the next case. The launch Task completes whether or not a dialog was actually shown.
      138303794 -> return (target as ReviewManager).requestReviewFlow()
      138303795 -> return (target as ReviewManager).launchReviewFlow(
          args[0] as Activity,
          args[1] as ReviewInfo)
      // MutablePreferences exists only inside a DataStore edit block or as a mutable copy. The key
      // in args[0] is usually one built by the stringPreferencesKey case of dispatch.
      138303796 -> { (target as MutablePreferences).set(
          args[0] as Preferences.Key<Any?>,
          args[1])
        return null }
      138303797 -> return (target as BiometricMgr).afterOperationSuccess()
      // trySend returns a ChannelResult value class. This hands back its wrapped holder instead of
      // a boxed ChannelResult, so the caller tests the raw value for success, failure or closure.
      138303798 -> return (target as ProducerScope<Any?>).trySend(args[0]).holder
      // close returns false if the channel was already closed. args[1] may be null for a normal
      // close, or a Throwable that the receivers will get.
      138303799 -> return (args[0] as SendChannel<*>).close(args[1] as Throwable?)
      138303800 -> {
        val state = args[0] as SnackbarHostState
        val message = args[1] as String
        val actionLabel = args[2] as String?
        val withDismissAction = args[3] as Boolean
        val duration = args[4] as SnackbarDuration?
        val continuation = args[5] as Continuation<Any?>
        val mask = args[6] as Int
        // Bit 8 leaves duration at showSnackbar's own default. Without it, args[4] must be
        // non-null, because duration!! throws NullPointerException for null.
        val call: suspend () -> Any? = {
          if (mask and 8 != 0) state.showSnackbar(message, actionLabel, withDismissAction)
          else state.showSnackbar(message, actionLabel, withDismissAction, duration!!)
        }
        // This returns either the SnackbarResult, once the snackbar is dismissed or its action is
        // performed, or COROUTINE_SUSPENDED. In the second case the continuation in args[5]
        // receives the result later.
        return call.startCoroutineUninterceptedOrReturn(continuation)
      }
      // The nullable String equals treats two nulls as equal. With args[2] true, "Abc" equals
      // "aBC". With false, only identical char sequences are equal.
      138303801 -> return (args[0] as String?).equals(
          args[1] as String?,
          args[2] as Boolean)
      138303802 -> return (target as Intent).hasExtra(args[0] as String)
      138303803 -> return (target as View).requestFocus()
      // getExternalFilesDir can return null when shared storage is not available. A null type
      // gives the app's root external files directory, and a type such as
      // Environment.DIRECTORY_PICTURES gives a subdirectory.
      138303804 -> return (target as Context).getExternalFilesDir(args[0] as String?)
      // Returns the extension without the dot, for example "pdf" for "report.pdf", or an empty
      // string when none can be found. The result feeds the MIME lookup in the next case.
      138303805 -> return MimeTypeMap.getFileExtensionFromUrl(args[0] as String)
      // getMimeTypeFromExtension expects the extension without a dot, for example "pdf" gives
      // "application/pdf". It returns null for an unknown extension.
      138303806 -> return (target as MimeTypeMap).getMimeTypeFromExtension(
          args[0] as String)
      // The array is spread into pairs of column name and value. A value of a type that
      // ContentValues cannot hold throws IllegalArgumentException.
      138303807 -> return contentValuesOf(
          *(args[0] as Array<Pair<String, Any?>>))
      // The volume name is, for example, MediaStore.VOLUME_EXTERNAL_PRIMARY. The Downloads
      // collection exists only from API 29.
      138303808 -> return MediaStore.Downloads.getContentUri(args[0] as String)
      // insert returns the new row's Uri, or null if the provider refused the row.
      138303809 -> return (target as ContentResolver).insert(
          args[0] as Uri,
          args[1] as ContentValues?)
      // The mode in args[1] is, for example, "r", "w" or "rw". A missing or unopenable item throws
      // FileNotFoundException, and the caller has to close the descriptor.
      138303810 -> return (target as ContentResolver).openFileDescriptor(
          args[0] as Uri,
          args[1] as String,
          args[2] as CancellationSignal?)
      138303811 -> { (target as ContentValues).put(args[0] as String,
          args[1] as Int?)
        return null }
      // Returns the number of rows changed, so 0 means the selection matched nothing.
      138303812 -> return (target as ContentResolver).update(
          args[0] as Uri,
          args[1] as ContentValues?,
          args[2] as String?,
          args[3] as Array<String>?)
      138303813 -> return Environment.getExternalStoragePublicDirectory(
          args[0] as String)
      138303814 -> return (target as File).absolutePath
      // buildUpon copies the receiver's commands into a builder, so commands can be added or
      // removed and then rebuilt with the next case. The original Commands object stays unchanged.
      138303815 -> return (target as Player.Commands).buildUpon()
      138303816 -> return (target as Player.Commands.Builder).build()
      // The commands passed here are the ones the connected controller may use. The builder
      // returns itself, and the next case turns it into the connection result.
      138303817 -> return (target as MediaSession.ConnectionResult.AcceptedResultBuilder)
          .setAvailablePlayerCommands(args[0] as Player.Commands)
      138303818 -> return (target as MediaSession.ConnectionResult.AcceptedResultBuilder)
          .build()
      // IntOffset keeps x in the upper 32 bits and y in the lower 32 bits. For example, the packed
      // value 12884901892 gives x 3 here and y 4 in the next case.
      138303819 -> return IntOffset(args[0] as Long).x
      138303820 -> return IntOffset(args[0] as Long).y
      138303821 -> return (target as androidx.compose.ui.geometry.Rect).equals(
          args[0])
      // Gson returns null when the JSON text is null or empty, so a null result here does not mean
      // a parse failure. Malformed text throws JsonSyntaxException.
      138303822 -> return (target as Gson).fromJson(
          args[0] as String?,
          args[1] as Class<Any>)
      138303823 -> {
        val job = target as Job
        // join suspends until the job completes, whether normally, exceptionally or by
        // cancellation, and does not rethrow the job's failure.
        val call: suspend () -> Any? = { job.join() }
        return call.startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
      }
      138303824 -> return (args[0] as LayoutCoordinates).boundsInParent()
      138303825 -> return (target as LottieComposition).duration
      // Returns the viewport size in its packed IntSize form, width in the upper and height in the
      // lower 32 bits, as pixels.
      138303826 -> return (target as LazyListLayoutInfo)
          .viewportSize.packedValue
      // An item's offset is measured from the viewport start, so an item partly scrolled off the
      // top has a negative offset.
      138303827 -> return (target as LazyListItemInfo)
          .offset
      138303828 -> return (target as LazyListItemInfo)
          .size
      138303829 -> return (target as LazyListItemInfo)
          .index
      138303830 -> return (target as LazyListItemInfo)
          .key
      // visibleItemsInfo lists only the items currently laid out in the viewport, in index order.
      138303831 -> return (target as LazyListLayoutInfo)
          .visibleItemsInfo
      138303832 -> return (target as LazyListLayoutInfo)
          .viewportStartOffset
      138303833 -> return (target as LazyListLayoutInfo)
          .viewportEndOffset
      // This is the pixel offset of the first visible item that is scrolled out of view, from 0 up
      // to less than that item's size.
      138303834 -> return (target as LazyListState).firstVisibleItemScrollOffset
      // The next two cases complete this cleanup sequence before destroy. After destroy, the
      // WebView must not be used again.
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
      // indexOf returns the first matching position, using equals, or -1 when the element is
      // absent.
      138303842 -> return (target as List<*>).indexOf(args[0])
      138303843 -> return (target as Cookie).name
      138303844 -> return Contexts.getApplication(args[0] as Context)
      // isLaidOut becomes true after the view's first layout since it was attached.
      // isLayoutRequested, in the next case, is true while a new layout is pending.
      138303845 -> return (target as View).isLaidOut
      138303846 -> return (target as View).isLayoutRequested
      // The removal case in dispatch (138303337) removes a listener added here. It needs the same
      // listener instance to take effect.
      138303847 -> { (target as View).addOnLayoutChangeListener(
          args[0] as View.OnLayoutChangeListener)
        return null }
      // getConstraintSet returns null for an id the MotionLayout does not know.
      138303848 -> return (target as MotionLayout)
          .getConstraintSet(args[0] as Int)
      138303849 -> return (target as ConstraintSet).getConstraint(
          args[0] as Int)
      // Padding values are in pixels. The setPadding case that follows takes left, top, right and
      // bottom in that order.
      138303850 -> return (target as View).paddingBottom
      138303851 -> { (target as View).setPadding(
          args[0] as Int,
          args[1] as Int,
          args[2] as Int,
          args[3] as Int)
        return null }
      // The Int is a View visibility constant: VISIBLE is 0, INVISIBLE is 4 (keeps its space) and
      // GONE is 8 (gives up its space).
      138303852 -> { (target as FrameLayout).visibility =
          args[0] as Int
        return null }
      138303853 -> return (target as RelativeLayout).childCount
      138303854 -> { (target as ImageView).setEnabled(
          args[0] as Boolean)
        return null }
      // Returns null when the extra is absent or holds a value that is not a String list.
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
        // Bit 16 leaves approvalType at its default, and bit 32 leaves hosts at its default. For
        // example, mask 48 makes the four-argument call. A missing bit requires a non-null value,
        // since the !! throws for null.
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
      // The Level controls how much each HTTP exchange is logged, from NONE up to BODY, which
      // includes headers and bodies.
      138303858 -> { (target as HttpLoggingInterceptor).level =
          args[0] as HttpLoggingInterceptor.Level
        return null }
      // previousBackStackEntry is null when the current destination is the only one on the back
      // stack.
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
      // isSuccessful is true only for status codes 200 to 299, so a redirect or an error status
      // gives false.
      138303880 -> return (target as Response).isSuccessful
      138303881 -> return (target as Response).code
      138303882 -> return (target as Response).request
      // The array's elements are added in order. The result is true when the collection changed,
      // which can be false for a set that already held all of them.
      138303883 -> return (args[0] as MutableCollection<Any?>).addAll(
          args[1] as Array<out Any?>)
      // simState is one of the TelephonyManager SIM_STATE_* constants, for example SIM_STATE_READY
      // (5).
      138303884 -> return (target as TelephonyManager).simState
      // True when the device has a PIN, pattern or password lock, or a locked SIM card.
      138303885 -> return (target as KeyguardManager).isDeviceSecure()
      // showSoftInput returns false when the view cannot receive input, for example when it does
      // not have focus. The flags are 0 or SHOW_IMPLICIT.
      138303886 -> return (target as InputMethodManager)
          .showSoftInput(
          args[0] as View,
          args[1] as Int)
      // The window token is null while the view is detached. The next case accepts that null and
      // then hides nothing.
      138303887 -> return (target as View).getWindowToken()
      138303888 -> return (target as InputMethodManager)
          .hideSoftInputFromWindow(
          args[0] as IBinder?,
          args[1] as Int)
      138303889 -> return (target as Context).getResources()
      // applyDimension converts a value in the unit given by args[0] to pixels. For example,
      // COMPLEX_UNIT_DIP (1) with 16f at density 3 gives 48f.
      138303890 -> return TypedValue.applyDimension(args[0] as Int,
          args[1] as Float,
          args[2] as DisplayMetrics)
      // Calendar fields follow the Calendar constants. MONTH counts from 0, so January reads as 0.
      138303891 -> return (target as Calendar).get(args[0] as Int)
      // start is inclusive and end is exclusive. An end beyond the text's length throws
      // IndexOutOfBoundsException. The flags, for example SPAN_EXCLUSIVE_EXCLUSIVE, decide how the
      // span grows when text is inserted at its edges.
      138303892 -> { (target as SpannableStringBuilder).setSpan(
          args[0],
          args[1] as Int,
          args[2] as Int,
          args[3] as Int)
        return null }
      // Quality runs from 0 to 100 and is ignored by lossless formats such as PNG. The Boolean
      // result reports whether the bytes were written to the stream.
      138303893 -> return (target as Bitmap).compress(args[0] as
          Bitmap.CompressFormat,
          args[1] as Int,
          args[2] as OutputStream)
      // toByteArray returns a copy of the bytes written so far, so later writes do not change it.
      138303894 -> return (target as ByteArrayOutputStream).toByteArray()
      // The month is 0-based, so 1 means February. Fields not passed, such as the hour, keep their
      // earlier values.
      138303895 -> { (target as Calendar).set(args[0] as Int,
          args[1] as Int,
          args[2] as Int)
        return null }
      // The fourth value is the hour of day on a 24-hour clock. Milliseconds are not touched, so
      // two calendars set alike can still differ in them.
      138303896 -> { (target as Calendar).set(args[0] as Int,
          args[1] as Int,
          args[2] as Int,
          args[3] as Int,
          args[4] as Int,
          args[5] as Int)
        return null }
      // This query overload, with a Bundle, exists from API 26. It returns a Cursor or null, and
      // the caller must close the Cursor.
      138303897 -> return (target as ContentResolver).query(
          args[0] as Uri,
          args[1] as Array<String>?,
          args[2] as Bundle?,
          args[3] as CancellationSignal?)
      138303898 -> return Environment.getExternalStorageDirectory()
      // args[2] may be null, in which case MIME types are inferred from the file extensions. The
      // listener, if given, is called once for each scanned path.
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
        // Bit 1 leaves width at its default, and bit 2 leaves height at its default. For example,
        // mask 2 calls toBitmap(width) with the default height, and mask 3 uses both defaults.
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
      // args[12] must be an Array<Any?>. It is spread as the trailing vararg, so an empty array
      // passes no extra values.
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
      // The alignment changes how the x passed to drawText is read. With CENTER it is the
      // horizontal center of the text, not its left edge.
      138303907 -> { (target as Paint).setTextAlign(args[0] as
          Paint.Align)
        return null }
      // Fills the Rect with the bounds of the chars from start to end, relative to the baseline at
      // y 0, so top is usually negative.
      138303908 -> { (target as Paint).getTextBounds(
          args[0] as String,
          args[1] as Int,
          args[2] as Int,
          args[3] as android.graphics.Rect)
        return null }
      // measureText gives the advance width of the char range, which can be wider than the bounds
      // from getTextBounds because of side bearings.
      138303909 -> return (target as Paint).measureText(
          args[0] as String,
          args[1] as Int,
          args[2] as Int)
      138303910 -> return (target as android.graphics.Rect).height()
      // The y coordinate is the text baseline, not the top. Descenders draw below it.
      138303911 -> { (target as Canvas).drawText(
          args[0] as String,
          args[1] as Float,
          args[2] as Float,
          args[3] as Paint)
        return null }
      // reset restores all the paint's settings to their defaults, such as color and style.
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
      // Hashing a Dp equals hashing its Float, so equal dp values always give equal hashes.
      138303917 -> return Dp(args[0] as Float).hashCode()
      // Offset is a value class over a packed Long, so equal packed values mean equal offsets
      138303918 -> return ((args[0] as Long) == (args[1] as Long))
      138303919 -> return (Dp(args[0] as Float) == Dp(args[1] as Float))
      // save returns the new save count. Each save should be matched by one restore, and calling
      // restore more often than save is an error.
      138303920 -> return (target as Canvas).save()
      138303921 -> { (target as TextPaint).setColor(args[0] as Int)
        return null }
      138303922 -> { (target as TextPaint).setTextSize(args[0] as Float)
        return null }
      // args[0] may be null, which means the default family. The style is, for example,
      // Typeface.BOLD (1).
      138303923 -> return Typeface.create(args[0] as Typeface?,
          args[1] as Int)
      // setTypeface returns the typeface it was given, so the caller can reuse it.
      138303924 -> return (target as TextPaint).setTypeface(args[0] as
          Typeface?)
      138303925 -> { (target as TextPaint).getTextBounds(
          args[0] as String,
          args[1] as Int,
          args[2] as Int,
          args[3] as android.graphics.Rect)
        return null }
      // width is right minus left, and the height case earlier is bottom minus top. Both are
      // negative for an inverted Rect.
      138303926 -> return (target as android.graphics.Rect).width()
      138303927 -> { (target as Canvas).restore()
        return null }
    }
    // An id not found here goes to dispatchNamed, whose branches cover only the named ids. Any
    // other id, including the ranges of dispatch and invokeByCode, gives null.
    return dispatchNamed(target, id, args)
  }

  /** Has no registered calls; always returns null. */
  @JvmStatic
  @Throws(Throwable::class)
  fun dispatchFallback(target: Any?, id: Int, args: Array<Any?>): Any? = null

    // Integer constants decoded when the object is initialised.
    @JvmField val decodedCode000 = StringDecoder.decodeDataThirdTwoKeys(-1471417053, -1103832901, byteArrayOf(), false).toInt()
    @JvmField val decodedCode001 = StringDecoder.decodeDataFifthFourKeys(-1230908093, -1876004552, -1051906617, -896367701, byteArrayOf(), false).toInt()
    @JvmField val decodedCode002 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -478477695, 19848566, 1944924453, 387029363, false).toInt()
    @JvmField val decodedCode003 = StringDecoder.decodeDataSecondThreeKeys(-309434388, byteArrayOf(), -45737349, -1801571489, false).toInt()
    @JvmField val decodedCode004 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -2123021954, 220663510, -503647449, 2107625437, false).toInt()
    @JvmField val decodedCode005 = StringDecoder.decodeDataThirdFourKeys(-507005762, -360610704, byteArrayOf(), -796557785, -1580058643, false).toInt()
    @JvmField val decodedCode006 = StringDecoder.decodeDataSecondFourKeys(1099234897, byteArrayOf(), 1824136195, 172018860, 1489738524, false).toInt()
    @JvmField val decodedCode007 = StringDecoder.decodeDataSecondTwoKeys(-726341373, byteArrayOf(), 83988271, false).toInt()
    @JvmField val decodedCode008 = StringDecoder.decodeDataThirdFourKeys(15987568, -1296579631, byteArrayOf(), -820857854, -1051266839, false).toInt()
    @JvmField val decodedCode009 = StringDecoder.decodeDataSecondThreeKeys(-829560366, byteArrayOf(), -286378200, 375678979, false).toInt()
    @JvmField val decodedCode010 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 247632808, -623691217, 1387833845, false).toInt()
    @JvmField val decodedCode011 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1780039717, -848610205, -1352542610, -1043702070, false).toInt()
    @JvmField val decodedCode012 = StringDecoder.decodeDataThirdFourKeys(-195166120, -2015395153, byteArrayOf(), -911678611, -1240095216, false).toInt()
    @JvmField val decodedCode013 = StringDecoder.decodeDataThirdTwoKeys(-2109924365, 1068694295, byteArrayOf(), false).toInt()
    @JvmField val decodedCode014 = StringDecoder.decodeDataFourthThreeKeys(1018279742, -1636871996, 2110790251, byteArrayOf(), false).toInt()
    @JvmField val decodedCode015 = StringDecoder.decodeDataThirdFourKeys(67340320, -1175849721, byteArrayOf(), -442561967, -1781237195, false).toInt()
    @JvmField val decodedCode016 = StringDecoder.decodeDataSecondTwoKeys(-1610225460, byteArrayOf(), 465953992, false).toInt()
    @JvmField val decodedCode017 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 2146677036, -1774837691, 1826092171, false).toInt()
    @JvmField val decodedCode018 = StringDecoder.decodeDataFifthFourKeys(-771867720, 1263339078, 991741223, -1017214594, byteArrayOf(), false).toInt()
    @JvmField val decodedCode019 = StringDecoder.decodeDataFourthFourKeys(-2051586633, -187004112, 2066799184, byteArrayOf(), -364433798, false).toInt()
    @JvmField val decodedCode020 = StringDecoder.decodeDataSecondTwoKeys(-1262912461, byteArrayOf(), -1585944454, false).toInt()
    @JvmField val decodedCode021 = StringDecoder.decodeDataThirdTwoKeys(1856589315, 536288078, byteArrayOf(), false).toInt()
    @JvmField val decodedCode022 = StringDecoder.decodeDataSecondFourKeys(-822162846, byteArrayOf(), 2019854748, -136787564, 652674158, false).toInt()
    @JvmField val decodedCode023 = StringDecoder.decodeDataSecondTwoKeys(806124797, byteArrayOf(), -769209488, false).toInt()
    @JvmField val decodedCode024 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1697719376, -835564347, -330975901, 498981166, false).toInt()
    @JvmField val decodedCode025 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 1733114519, -734561434, false).toInt()
    @JvmField val decodedCode026 = StringDecoder.decodeDataFourthFourKeys(1448237948, -1349724815, -44257265, byteArrayOf(), -1278990204, false).toInt()
    @JvmField val decodedCode027 = StringDecoder.decodeDataFourthThreeKeys(-1271253159, 142679118, -806131450, byteArrayOf(), false).toInt()
    @JvmField val decodedCode028 = StringDecoder.decodeDataFifthFourKeys(-1328709890, -1937085862, -1978011905, -804260694, byteArrayOf(), false).toInt()
    @JvmField val decodedCode029 = StringDecoder.decodeDataThirdThreeKeys(-1312939195, 1192562136, byteArrayOf(), -1419679419, false).toInt()
    @JvmField val decodedCode030 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 1218821998, 1272945105, -1265433549, false).toInt()
    @JvmField val decodedCode031 = StringDecoder.decodeDataThirdThreeKeys(-2023060382, 1221387624, byteArrayOf(), 235641282, false).toInt()
    @JvmField val decodedCode032 = StringDecoder.decodeDataFourthThreeKeys(1317856337, 1863677628, -62609739, byteArrayOf(), false).toInt()
    @JvmField val decodedCode033 = StringDecoder.decodeDataSecondFourKeys(836888953, byteArrayOf(), -1563811207, -2014073363, 853501615, false).toInt()
    @JvmField val decodedCode034 = StringDecoder.decodeDataThirdFourKeys(-1550292712, -1315250273, byteArrayOf(), -1155317992, 837326700, false).toInt()
    @JvmField val decodedCode035 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 253571362, 1180613047, 2088901272, -606084178, false).toInt()
    @JvmField val decodedCode036 = StringDecoder.decodeDataSecondTwoKeys(1979795889, byteArrayOf(), 1968015554, false).toInt()
    @JvmField val decodedCode037 = StringDecoder.decodeDataSecondThreeKeys(-990923910, byteArrayOf(), -2098205011, -116538329, false).toInt()
    @JvmField val decodedCode038 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1964365378, -1193377713, -718114169, 1645445862, false).toInt()
    @JvmField val decodedCode039 = StringDecoder.decodeDataThirdFourKeys(363161636, -1024659336, byteArrayOf(), -1053340653, 1769703621, false).toInt()
    @JvmField val decodedCode040 = StringDecoder.decodeDataFourthThreeKeys(740722325, 1296975908, -236018836, byteArrayOf(), false).toInt()
    @JvmField val decodedCode041 = StringDecoder.decodeDataSecondTwoKeys(-1690747680, byteArrayOf(), -1303087074, false).toInt()
    @JvmField val decodedCode042 = StringDecoder.decodeDataFourthThreeKeys(-1534271101, 1344161702, 494197211, byteArrayOf(), false).toInt()
    @JvmField val decodedCode043 = StringDecoder.decodeDataThirdThreeKeys(-1995822362, -311406567, byteArrayOf(), -1690372732, false).toInt()
    @JvmField val decodedCode044 = StringDecoder.decodeDataThirdThreeKeys(1731856891, 659386174, byteArrayOf(), 1698732847, false).toInt()
    @JvmField val decodedCode045 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -380894576, -1061470960, -1898739734, 503409958, false).toInt()
    @JvmField val decodedCode046 = StringDecoder.decodeDataThirdThreeKeys(882375405, -501816225, byteArrayOf(), 893684123, false).toInt()
    @JvmField val decodedCode047 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -2007153096, 1705125338, 122844760, false).toInt()
    @JvmField val decodedCode048 = StringDecoder.decodeDataSecondThreeKeys(-1255315440, byteArrayOf(), 1852206132, 297206471, false).toInt()
    @JvmField val decodedCode049 = StringDecoder.decodeDataSecondTwoKeys(-1194783438, byteArrayOf(), 1846389903, false).toInt()
    @JvmField val decodedCode050 = StringDecoder.decodeDataSecondThreeKeys(1039557427, byteArrayOf(), 91316975, 554365780, false).toInt()
    @JvmField val decodedCode051 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 2091666507, 1412146685, 1824857502, -824174711, false).toInt()
    @JvmField val decodedCode052 = StringDecoder.decodeDataFourthThreeKeys(-689384213, -333574455, 1460731365, byteArrayOf(), false).toInt()
    @JvmField val decodedCode053 = StringDecoder.decodeDataFifthFourKeys(1491994975, 135344164, -1842539631, -885271046, byteArrayOf(), false).toInt()
    @JvmField val decodedCode054 = StringDecoder.decodeDataThirdThreeKeys(-596943277, 1495121588, byteArrayOf(), 67683737, false).toInt()
    @JvmField val decodedCode055 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -1379255624, -1773738344, 1133760835, -1740857541, false).toInt()
    @JvmField val decodedCode056 = StringDecoder.decodeDataThirdTwoKeys(2123164589, 578739746, byteArrayOf(), false).toInt()
    @JvmField val decodedCode057 = StringDecoder.decodeDataFourthThreeKeys(1384061858, -1330375864, 719273401, byteArrayOf(), false).toInt()
    @JvmField val decodedCode058 = StringDecoder.decodeDataFifthFourKeys(350122430, -562420036, 1305411721, -4520341, byteArrayOf(), false).toInt()
    @JvmField val decodedCode059 = StringDecoder.decodeDataThirdTwoKeys(-1670899095, -1407035881, byteArrayOf(), false).toInt()
    @JvmField val decodedCode060 = StringDecoder.decodeDataThirdThreeKeys(1060775271, -1704987842, byteArrayOf(), -902173387, false).toInt()
    @JvmField val decodedCode061 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1650728019, -1932414673, 1346355546, 1749594227, false).toInt()
    @JvmField val decodedCode062 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -1353262862, 991736693, -933626713, -164817124, false).toInt()
    @JvmField val decodedCode063 = StringDecoder.decodeDataFourthFourKeys(-1632304124, 1903415618, -647125706, byteArrayOf(), 77112328, false).toInt()
    @JvmField val decodedCode064 = StringDecoder.decodeDataThirdThreeKeys(2033241012, 37451724, byteArrayOf(), 1954724863, false).toInt()
    @JvmField val decodedCode065 = StringDecoder.decodeDataSecondFourKeys(1803738423, byteArrayOf(), 100678742, 1701383939, 591507348, false).toInt()
    @JvmField val decodedCode066 = StringDecoder.decodeDataFifthFourKeys(-1300227489, 1393968230, -1500370832, 444800386, byteArrayOf(), false).toInt()
    @JvmField val decodedCode067 = StringDecoder.decodeDataThirdTwoKeys(-666982049, -511512453, byteArrayOf(), false).toInt()
    @JvmField val decodedCode068 = StringDecoder.decodeDataFifthFourKeys(-409793618, 557518008, -467849237, 194918158, byteArrayOf(), false).toInt()
    @JvmField val decodedCode069 = StringDecoder.decodeDataSecondThreeKeys(-988828355, byteArrayOf(), -412326193, 952619614, false).toInt()
    @JvmField val decodedCode070 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 351455670, -50885342, false).toInt()
    @JvmField val decodedCode071 = StringDecoder.decodeDataFourthThreeKeys(-2059174812, -233703188, -1762749456, byteArrayOf(), false).toInt()
    @JvmField val decodedCode072 = StringDecoder.decodeDataThirdFourKeys(-1449268512, -1121518823, byteArrayOf(), 344246230, -1546921788, false).toInt()
    @JvmField val decodedCode073 = StringDecoder.decodeDataSecondThreeKeys(-603037779, byteArrayOf(), 1018628369, 996397977, false).toInt()
    @JvmField val decodedCode074 = StringDecoder.decodeDataSecondTwoKeys(1477066605, byteArrayOf(), -445841396, false).toInt()
    @JvmField val decodedCode075 = StringDecoder.decodeDataThirdTwoKeys(1184443868, -253366713, byteArrayOf(), false).toInt()
    @JvmField val decodedCode076 = StringDecoder.decodeDataSecondFourKeys(841686417, byteArrayOf(), -542787187, 2074558137, 904708767, false).toInt()
    @JvmField val decodedCode077 = StringDecoder.decodeDataFifthFourKeys(640612812, -961989407, 528630448, 1632862811, byteArrayOf(), false).toInt()
    @JvmField val decodedCode078 = StringDecoder.decodeDataSecondTwoKeys(202186299, byteArrayOf(), 2039134053, false).toInt()
    @JvmField val decodedCode079 = StringDecoder.decodeDataThirdTwoKeys(-349315053, 777905111, byteArrayOf(), false).toInt()
    @JvmField val decodedCode080 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -1492241037, -1940592794, 425914873, 172800161, false).toInt()
    @JvmField val decodedCode081 = StringDecoder.decodeDataThirdFourKeys(2081164396, -1644131229, byteArrayOf(), -1613718903, 817652659, false).toInt()
    @JvmField val decodedCode082 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 530480150, -797090395, false).toInt()
    @JvmField val decodedCode083 = StringDecoder.decodeDataFourthFourKeys(2094928866, -1926721416, 1022824600, byteArrayOf(), 139603612, false).toInt()
    @JvmField val decodedCode084 = StringDecoder.decodeDataFourthFourKeys(-521807244, 143180603, -670025389, byteArrayOf(), -2099617799, false).toInt()
    @JvmField val decodedCode085 = StringDecoder.decodeDataSecondTwoKeys(1760183962, byteArrayOf(), 672600824, false).toInt()
    @JvmField val decodedCode086 = StringDecoder.decodeDataThirdFourKeys(857392080, 1051407281, byteArrayOf(), 1820736558, -410746495, false).toInt()
    @JvmField val decodedCode087 = StringDecoder.decodeDataThirdFourKeys(-1009660387, 1332594882, byteArrayOf(), 516312209, 1373857120, false).toInt()
    @JvmField val decodedCode088 = StringDecoder.decodeDataFifthFourKeys(1432116547, 1932847454, -998098054, 1474343490, byteArrayOf(), false).toInt()
    @JvmField val decodedCode089 = StringDecoder.decodeDataFifthFourKeys(347910798, -973652231, 83166705, 1943801680, byteArrayOf(), false).toInt()
    @JvmField val decodedCode090 = StringDecoder.decodeDataThirdThreeKeys(-173907683, -485444152, byteArrayOf(), 590086631, false).toInt()
    @JvmField val decodedCode091 = StringDecoder.decodeDataSecondThreeKeys(-1499477668, byteArrayOf(), 1200359828, -1659967257, false).toInt()
    @JvmField val decodedCode092 = StringDecoder.decodeDataFourthFourKeys(-1481222634, 1131619614, 1378009385, byteArrayOf(), -1525145752, false).toInt()
    @JvmField val decodedCode093 = StringDecoder.decodeDataSecondTwoKeys(1126677526, byteArrayOf(), -1142320600, false).toInt()
    @JvmField val decodedCode094 = StringDecoder.decodeDataSecondFourKeys(-1079388551, byteArrayOf(), 1077724725, 890071604, 331687424, false).toInt()
    @JvmField val decodedCode095 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 1151017032, 1149599069, false).toInt()
    @JvmField val decodedCode096 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -15913262, -1396668981, 1585749072, false).toInt()
    @JvmField val decodedCode097 = StringDecoder.decodeDataSecondThreeKeys(1001294630, byteArrayOf(), -427253585, 2105213354, false).toInt()
    @JvmField val decodedCode098 = StringDecoder.decodeDataSecondThreeKeys(820467401, byteArrayOf(), 1438282854, 640708353, false).toInt()
    @JvmField val decodedCode099 = StringDecoder.decodeDataSecondThreeKeys(1631670534, byteArrayOf(), 372870126, -1187521008, false).toInt()
    @JvmField val decodedCode100 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 872747918, 450282558, false).toInt()
    @JvmField val decodedCode101 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), -1930243040, 666367656, false).toInt()
    @JvmField val decodedCode102 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -1539571871, -1673732300, -236338344, -655371040, false).toInt()
    @JvmField val decodedCode103 = StringDecoder.decodeDataThirdTwoKeys(-433892389, 148572276, byteArrayOf(), false).toInt()
    @JvmField val decodedCode104 = StringDecoder.decodeDataThirdThreeKeys(-1079569513, 2032642337, byteArrayOf(), 798582738, false).toInt()
    @JvmField val decodedCode105 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 456760710, -1853618806, 37949289, false).toInt()
    @JvmField val decodedCode106 = StringDecoder.decodeDataSecondThreeKeys(1972619551, byteArrayOf(), -750820113, 1933031584, false).toInt()
    @JvmField val decodedCode107 = StringDecoder.decodeDataSecondThreeKeys(-1959228118, byteArrayOf(), -1308027153, 1559299421, false).toInt()
    @JvmField val decodedCode108 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 1515687684, 23549973, 732287790, false).toInt()
    @JvmField val decodedCode109 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -1287686636, -1430895200, 301027626, false).toInt()
    @JvmField val decodedCode110 = StringDecoder.decodeDataSecondThreeKeys(-993509496, byteArrayOf(), 922250391, 1580511239, false).toInt()
    @JvmField val decodedCode111 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -1773007276, -209600500, -1497741188, false).toInt()
    @JvmField val decodedCode112 = StringDecoder.decodeDataThirdFourKeys(-977573326, -429575316, byteArrayOf(), 584123055, -1607773224, false).toInt()
    @JvmField val decodedCode113 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 267151935, 855830423, false).toInt()
    @JvmField val decodedCode114 = StringDecoder.decodeDataThirdFourKeys(-822829591, 1219134839, byteArrayOf(), 1416474187, 244350707, false).toInt()
    @JvmField val decodedCode115 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -1407696565, 506529775, -865968617, false).toInt()
    @JvmField val decodedCode116 = StringDecoder.decodeDataSecondFourKeys(1514223010, byteArrayOf(), -711894703, -1552062988, -720518004, false).toInt()
    @JvmField val decodedCode117 = StringDecoder.decodeDataThirdFourKeys(1887025479, 1718428548, byteArrayOf(), 1549902378, 1556015808, false).toInt()
    @JvmField val decodedCode118 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -847395118, 1670435481, -432948722, -420093144, false).toInt()
    @JvmField val decodedCode119 = StringDecoder.decodeDataSecondThreeKeys(-1034460155, byteArrayOf(), 1682001030, 1155912529, false).toInt()
    @JvmField val decodedCode120 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -1460781940, -1551302641, 969091255, false).toInt()
    @JvmField val decodedCode121 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 884743490, 1065846790, -406469096, false).toInt()
    @JvmField val decodedCode122 = StringDecoder.decodeDataFifthFourKeys(-195816578, 1137452053, -1824573857, 960938783, byteArrayOf(), false).toInt()
    @JvmField val decodedCode123 = StringDecoder.decodeDataSecondThreeKeys(-1388357408, byteArrayOf(), 1867625285, -1464693576, false).toInt()
    @JvmField val decodedCode124 = StringDecoder.decodeDataThirdTwoKeys(605087964, 654869542, byteArrayOf(), false).toInt()
    @JvmField val decodedCode125 = StringDecoder.decodeDataFourthFourKeys(-1585534991, 1667552876, -2120929214, byteArrayOf(), -877418161, false).toInt()
    @JvmField val decodedCode126 = StringDecoder.decodeDataSecondTwoKeys(597947663, byteArrayOf(), -1222407821, false).toInt()
    @JvmField val decodedCode127 = StringDecoder.decodeDataFourthFourKeys(725293653, -2116841061, 2112383613, byteArrayOf(), 1866529078, false).toInt()
    @JvmField val decodedCode128 = StringDecoder.decodeDataThirdTwoKeys(-79221467, 2002652489, byteArrayOf(), false).toInt()
    @JvmField val decodedCode129 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), -1289055498, 1033312775, false).toInt()
    @JvmField val decodedCode130 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), -2131171523, -29321790, false).toInt()
    @JvmField val decodedCode131 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 400166486, 711120425, -997360810, false).toInt()
    @JvmField val decodedCode132 = StringDecoder.decodeDataThirdTwoKeys(-2003299070, 1467114799, byteArrayOf(), false).toInt()
    @JvmField val decodedCode133 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 1784258350, -303469793, 1000972387, false).toInt()
    @JvmField val decodedCode134 = StringDecoder.decodeDataThirdTwoKeys(508725101, -297530274, byteArrayOf(), false).toInt()
    @JvmField val decodedCode135 = StringDecoder.decodeDataFourthThreeKeys(-1071524670, 305373682, -884968856, byteArrayOf(), false).toInt()
    @JvmField val decodedCode136 = StringDecoder.decodeDataSecondThreeKeys(-1579471769, byteArrayOf(), -137005973, -399115138, false).toInt()
    @JvmField val decodedCode137 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1901603926, -256206654, -979508833, -1854161586, false).toInt()
    @JvmField val decodedCode138 = StringDecoder.decodeDataThirdFourKeys(1228402212, 360071498, byteArrayOf(), -1094658030, 1446061044, false).toInt()
    @JvmField val decodedCode139 = StringDecoder.decodeDataThirdTwoKeys(-547869979, -786470039, byteArrayOf(), false).toInt()
    @JvmField val decodedCode140 = StringDecoder.decodeDataFifthFourKeys(567499376, -473250353, 780135914, 1748261771, byteArrayOf(), false).toInt()
    @JvmField val decodedCode141 = StringDecoder.decodeDataFourthFourKeys(-1452852108, -1371863123, -798181434, byteArrayOf(), 1990111299, false).toInt()
    @JvmField val decodedCode142 = StringDecoder.decodeDataThirdThreeKeys(391073133, -1016432096, byteArrayOf(), 447894727, false).toInt()
    @JvmField val decodedCode143 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), -1646446558, 1265158528, false).toInt()
    @JvmField val decodedCode144 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -2022306046, -1600473355, -284612449, false).toInt()
    @JvmField val decodedCode145 = StringDecoder.decodeDataFifthFourKeys(-733461544, -1816310752, 153987953, 903159835, byteArrayOf(), false).toInt()
    @JvmField val decodedCode146 = StringDecoder.decodeDataThirdTwoKeys(505011275, -432986961, byteArrayOf(), false).toInt()
    @JvmField val decodedCode147 = StringDecoder.decodeDataThirdThreeKeys(2111794524, -1427830967, byteArrayOf(), 882972166, false).toInt()
    @JvmField val decodedCode148 = StringDecoder.decodeDataThirdThreeKeys(-1226707438, 926332768, byteArrayOf(), -913620050, false).toInt()
    @JvmField val decodedCode149 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), -568770933, -2135475457, false).toInt()
    @JvmField val decodedCode150 = StringDecoder.decodeDataFourthFourKeys(1642885332, 1525558021, 1708917924, byteArrayOf(), -1612881060, false).toInt()
    @JvmField val decodedCode151 = StringDecoder.decodeDataSecondTwoKeys(1550980113, byteArrayOf(), 38562665, false).toInt()
    @JvmField val decodedCode152 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), -142606723, 131968911, false).toInt()
    @JvmField val decodedCode153 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -1996838936, -1464546054, 1958615280, false).toInt()
    @JvmField val decodedCode154 = StringDecoder.decodeDataThirdFourKeys(-1925608694, -827452594, byteArrayOf(), -679104646, -203655621, false).toInt()
    @JvmField val decodedCode155 = StringDecoder.decodeDataThirdThreeKeys(1931326701, -940285723, byteArrayOf(), -1536994903, false).toInt()
    @JvmField val decodedCode156 = StringDecoder.decodeDataThirdTwoKeys(-92020557, 319890253, byteArrayOf(), false).toInt()
    @JvmField val decodedCode157 = StringDecoder.decodeDataSecondFourKeys(1026114071, byteArrayOf(), 611832332, -753534685, -878792917, false).toInt()
    @JvmField val decodedCode158 = StringDecoder.decodeDataThirdFourKeys(1981493501, -1894825661, byteArrayOf(), 2097308490, -2137466899, false).toInt()
    @JvmField val decodedCode159 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 691606645, 838039645, 1352823855, 953183694, false).toInt()
    @JvmField val decodedCode160 = StringDecoder.decodeDataSecondThreeKeys(1787641008, byteArrayOf(), -135479663, 386310355, false).toInt()
    @JvmField val decodedCode161 = StringDecoder.decodeDataThirdFourKeys(1034132128, -16918607, byteArrayOf(), 1525171456, 1626133295, false).toInt()
    @JvmField val decodedCode162 = StringDecoder.decodeDataSecondThreeKeys(-1509165635, byteArrayOf(), 1114735037, 1624273979, false).toInt()
    @JvmField val decodedCode163 = StringDecoder.decodeDataThirdFourKeys(915140907, 1000719153, byteArrayOf(), -303372893, 1399980448, false).toInt()
    @JvmField val decodedCode164 = StringDecoder.decodeDataSecondTwoKeys(-1066303456, byteArrayOf(), 1756288652, false).toInt()
    @JvmField val decodedCode165 = StringDecoder.decodeDataThirdFourKeys(-1032060773, -1476247657, byteArrayOf(), 1102423297, 713612727, false).toInt()
    @JvmField val decodedCode166 = StringDecoder.decodeDataThirdFourKeys(-1631787293, -198807184, byteArrayOf(), 536262793, -99189956, false).toInt()
    @JvmField val decodedCode167 = StringDecoder.decodeDataSecondThreeKeys(906610525, byteArrayOf(), 1429833845, -49566713, false).toInt()
    @JvmField val decodedCode168 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), 1381622103, 1243576422, -831405822, 763273150, false).toInt()
    @JvmField val decodedCode169 = StringDecoder.decodeDataSecondThreeKeys(-674258174, byteArrayOf(), 1383930612, 2098131200, false).toInt()
    @JvmField val decodedCode170 = StringDecoder.decodeDataSecondThreeKeys(-1177517378, byteArrayOf(), -958645595, 1266175574, false).toInt()
    @JvmField val decodedCode171 = StringDecoder.decodeDataThirdFourKeys(185570292, -1197452005, byteArrayOf(), -420285536, 465188245, false).toInt()
    @JvmField val decodedCode172 = StringDecoder.decodeDataFourthThreeKeys(-1837110076, -493909650, -1101024597, byteArrayOf(), false).toInt()
    @JvmField val decodedCode173 = StringDecoder.decodeDataSecondTwoKeys(-43421669, byteArrayOf(), -774542451, false).toInt()
    @JvmField val decodedCode174 = StringDecoder.decodeDataFifthFourKeys(224987172, -377752544, -1356242523, 2128406382, byteArrayOf(), false).toInt()
    @JvmField val decodedCode175 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -1861824617, 1784098104, -957082651, 776593099, false).toInt()
    @JvmField val decodedCode176 = StringDecoder.decodeDataSecondTwoKeys(1417171655, byteArrayOf(), -1301437118, false).toInt()
    @JvmField val decodedCode177 = StringDecoder.decodeDataThirdThreeKeys(2038069309, -368824112, byteArrayOf(), -747068723, false).toInt()
    @JvmField val decodedCode178 = StringDecoder.decodeDataThirdThreeKeys(-60299912, -332533644, byteArrayOf(), -21363998, false).toInt()
    @JvmField val decodedCode179 = StringDecoder.decodeDataFourthFourKeys(-188663983, -987389888, -999211735, byteArrayOf(), -1792848404, false).toInt()
    @JvmField val decodedCode180 = StringDecoder.decodeDataFourthThreeKeys(277480182, -901004793, -354945011, byteArrayOf(), false).toInt()
    @JvmField val decodedCode181 = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), 1989552609, 1361296046, false).toInt()
    @JvmField val decodedCode182 = StringDecoder.decodeDataThirdFourKeys(1594185623, -92518715, byteArrayOf(), -143598955, -500238437, false).toInt()
    @JvmField val decodedCode183 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -484822138, -783616507, 2020445203, false).toInt()
    @JvmField val decodedCode184 = StringDecoder.decodeDataSecondTwoKeys(-1079791093, byteArrayOf(), -959598517, false).toInt()
    @JvmField val decodedCode185 = StringDecoder.decodeDataSecondThreeKeys(1405652309, byteArrayOf(), -109897089, 1282999359, false).toInt()
    @JvmField val decodedCode186 = StringDecoder.decodeDataFourthThreeKeys(1859958194, -1256367970, -622380209, byteArrayOf(), false).toInt()
    @JvmField val decodedCode187 = StringDecoder.decodeDataThirdTwoKeys(10177294, 732922767, byteArrayOf(), false).toInt()
    @JvmField val decodedCode188 = StringDecoder.decodeDataSecondThreeKeys(648812470, byteArrayOf(), 638385868, 693522407, false).toInt()
    @JvmField val decodedCode189 = StringDecoder.decodeDataFifthFourKeys(-1877689362, -1908652978, -1053831793, 1772223530, byteArrayOf(), false).toInt()
    @JvmField val decodedCode190 = StringDecoder.decodeDataFifthFourKeys(2102075207, 973042724, 162989034, -1164518468, byteArrayOf(), false).toInt()
    @JvmField val decodedCode191 = StringDecoder.decodeDataSecondFourKeys(620005906, byteArrayOf(), -1632504473, 1589916382, 939197380, false).toInt()
    @JvmField val decodedCode192 = StringDecoder.decodeDataFifthFourKeys(-1902918809, 11836354, 348451704, -1314200647, byteArrayOf(), false).toInt()
    @JvmField val decodedCode193 = StringDecoder.decodeDataThirdTwoKeys(708962531, -1146264657, byteArrayOf(), false).toInt()
    @JvmField val decodedCode194 = StringDecoder.decodeDataSecondFourKeys(-1996411103, byteArrayOf(), 363575808, 1062940169, 83881028, false).toInt()
    @JvmField val decodedCode195 = StringDecoder.decodeDataFifthFourKeys(1560237490, 531284800, -1833677336, -658269638, byteArrayOf(), false).toInt()
    @JvmField val decodedCode196 = StringDecoder.decodeDataThirdThreeKeys(-19108558, -986158509, byteArrayOf(), 1905522183, false).toInt()
    @JvmField val decodedCode197 = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), -204988296, 2037327863, 1536910593, false).toInt()
    @JvmField val decodedCode198 = StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -1779306029, -262643588, 904914256, 253922196, false).toInt()
    @JvmField val decodedCode199 = StringDecoder.decodeDataFourthThreeKeys(197194891, 188057867, -1995681002, byteArrayOf(), false).toInt()

    // Runs the call selected by code on receiver with args. Calls without a result return null,
    // suspend calls take the caller's continuation as their last argument, and a mask argument
    // marks parameters that fall back to their default value.
    @JvmStatic
    @Throws(Throwable::class)
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalComposeUiApi::class)
    fun invokeByCode(receiver: Any?, code: Int, args: Array<Any?>): Any? {
        // This method covers the codes from 138302582 to 138302781. Since the when is the return
        // expression, a case that performs a call with no result evaluates to null, and any other
        // code goes to dispatchNamed.
        return when (code) {
            138302582 -> {
                (receiver as CookieManager).setAcceptCookie(args[0] as Boolean)
                null
            }

            // Third-party cookies are switched per WebView, so the WebView in args[0] is required,
            // while the accept-cookie case above is global.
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

            // textZoom is a percentage, and 100 means normal size.
            138302591 -> {
                (receiver as WebSettings).textZoom = args[0] as Int
                null
            }

            // cacheMode takes a WebSettings constant, for example LOAD_DEFAULT (-1) or
            // LOAD_NO_CACHE (2).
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
            // Bit 2 leaves ignoreCase at false. For example, "File.PDF" ends with ".pdf" only when
            // bit 2 is clear and args[2] is true.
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

            // url is null before any page has loaded.
            138302600 -> (receiver as WebView).url
            138302601 -> (receiver as WebView).hitTestResult
            // extra holds the target of the hit, for example the link address for an anchor.
            138302602 -> (receiver as WebView.HitTestResult).extra
            138302603 -> (receiver as WebChromeClient.FileChooserParams).acceptTypes
            // The bits select defaults in order: 1 separator ", ", 2 prefix "", 4 postfix "", 8
            // limit -1, 16 truncated "..." and 32 no transform. For example, mask 63 turns [a, b]
            // into "a, b".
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

            // This returns false before the first request and after the user chose not to be asked
            // again, so false alone does not say which case applies.
            138302605 -> ActivityCompat.shouldShowRequestPermissionRationale(args[0] as Activity, args[1] as String)
            138302606 -> {
                (receiver as ManagedActivityResultLauncher<Any?, *>).launch(args[0])
                null
            }

            // parent is null while the WebView is detached. A caller passes a non-null parent to
            // the removeView case below to detach it before reuse.
            138302607 -> (receiver as WebView).parent
            // This throws NullPointerException with the message in args[1] when args[0] is null.
            // Otherwise it does nothing.
            138302608 -> {
                Intrinsics.checkNotNull(args[0], args[1] as String?)
                null
            }

            138302609 -> {
                (receiver as ViewGroup).removeView(args[0] as View)
                null
            }

            // The Int is a View over-scroll constant, for example OVER_SCROLL_NEVER (2).
            138302610 -> {
                (receiver as WebView).overScrollMode = args[0] as Int
                null
            }

            138302611 -> {
                (receiver as WebView).setBackgroundColor(args[0] as Int)
                null
            }

            138302612 -> LayoutInflater.from(args[0] as Context)
            // With a non-null root, the inflated views are attached to it and the root is
            // returned. With null, the inflated view itself is returned, unattached.
            138302613 -> (receiver as LayoutInflater).inflate(args[0] as Int, args[1] as ViewGroup?)
            138302614 -> {
                (receiver as View).id = args[0] as Int
                null
            }

            138302615 -> (receiver as ViewGroup).context
            138302616 -> (receiver as ViewParent).parent
            138302617 -> {
                // Here the LazyListState comes from the receiver. In the masked form at code
                // 138302707 it comes from args[0], and a bit can default the offset.
                val target = receiver as LazyListState
                val index = args[0] as Int
                val scrollOffset = args[1] as Int
                (suspend { target.scrollToItem(index, scrollOffset) })
                    .startCoroutineUninterceptedOrReturn(args[2] as Continuation<Unit>)
            }

            // getAttributes returns the window's live params object, but a change to it takes
            // effect only when passed back through the next case.
            138302618 -> (receiver as Window).getAttributes()
            138302619 -> {
                (receiver as Window).setAttributes(args[0] as WindowManager.LayoutParams)
                null
            }

            // getAndSet returns the previous value. For example, the first call with true on a
            // false flag returns false, which lets exactly one caller take the first-time path.
            138302620 -> (receiver as AtomicBoolean).getAndSet(args[0] as Boolean)
            // postDelayed returns false when the runnable could not be queued. The delay is in
            // milliseconds.
            138302621 -> (receiver as View).postDelayed(args[0] as Runnable, args[1] as Long)
            138302622 -> {
                // Bit 1 leaves force at false.
                val mask = args[2] as Int
                (args[0] as FocusManager).clearFocus(if ((mask and 1) != 0) false else args[1] as Boolean)
                null
            }

            138302623 -> (receiver as PersistentList<*>).size
            138302624 -> (args[0] as Array<Any?>).toList()
            138302625 -> {
                // Bit 1 uses EmptyCoroutineContext, and bit 2 uses CoroutineStart.DEFAULT. For
                // example, mask 3 starts the block at once in the scope's own context, and the
                // Deferred holds its result.
                val mask = args[4] as Int
                (args[0] as CoroutineScope).async(
                    if ((mask and 1) != 0) EmptyCoroutineContext else args[1] as
                        CoroutineContext,
                    if ((mask and 2) != 0) CoroutineStart.DEFAULT else args[2] as CoroutineStart,
                    args[3] as suspend CoroutineScope.() -> Any?
                )
            }

            138302626 -> {
                // awaitAll returns the results in the order of the input. If any Deferred fails,
                // it resumes with that failure without waiting for the rest.
                val deferreds = args[0] as Collection<Deferred<Any?>>
                (suspend { deferreds.awaitAll() })
                    .startCoroutineUninterceptedOrReturn(args[1] as Continuation<List<Any?>>)
            }

            // Requests are immutable. newBuilder copies this one so headers or the URL can change,
            // and the next case builds the new Request.
            138302627 -> (receiver as Request).newBuilder()
            138302628 -> (receiver as Request.Builder).build()
            // The body is null for requests without one, such as a GET.
            138302629 -> (receiver as Request).body
            // Writing the body into a sink and reading it back with the readUtf8 case below gives
            // its text. readUtf8 consumes the Buffer's bytes.
            138302630 -> {
                (receiver as RequestBody).writeTo(args[0] as BufferedSink)
                null
            }

            138302631 -> (receiver as Buffer).readUtf8()
            138302632 -> (receiver as SerializationException).toString()
            // receiver must be the Json.Default instance. Values the strategy cannot encode throw
            // SerializationException.
            138302633 -> (receiver as Json.Default).encodeToString(args[0] as SerializationStrategy<Any?>, args[1])
            // Encodes the text as UTF-8, so non-ASCII characters take more than one byte each.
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

            // coroutineScope completes only when the block and all its children finish. If any
            // child fails, the others are cancelled and the failure is rethrown.
            138302638 -> {
                val block = args[0] as suspend CoroutineScope.() -> Any?
                (suspend { coroutineScope(block) })
                    .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
            }

            // getExtras returns a copy of the extras, or null when there are none. Changing the
            // returned Bundle does not change the Intent.
            138302639 -> (receiver as Intent).getExtras()
            138302640 -> (receiver as Bundle).get(args[0] as String?)
            138302641 -> (receiver as Status).getStatusCode()
            // Returns the receiver unchanged after checking that it is an Int. A null receiver
            // throws.
            138302642 -> receiver as Int
            138302643 -> {
                // Bit 2 leaves startIndex at 0, and bit 4 leaves ignoreCase at false. For example,
                // "abcabc" searched for "c" from index 3 gives 5. The named codeIndexOf uses bits
                // 4 and 8 for the same two parameters.
                val mask = args[4] as Int
                (args[0] as CharSequence).indexOf(
                    args[1] as String,
                    if ((mask and 2) != 0) 0 else args[2] as Int,
                    if ((mask and 4) != 0) false else args[3] as Boolean
                )
            }

            // In the replacement string, "$1" inserts group 1 and a backslash escapes, so a
            // literal dollar sign has to be written as "\$".
            138302644 -> (receiver as Regex).replace(args[0] as CharSequence, args[1] as String)
            138302645 -> {
                // Bit 2 leaves key at null, and bit 4 gives a contentType of null for every item.
                // For example, mask 6 needs only the count and the item content.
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

            // toString writes compact JSON without whitespace. Key order follows the object's own
            // map.
            138302646 -> (receiver as JSONObject).toString()
            138302647 -> (receiver as Json).serializersModule
            138302648 -> (receiver as Json).decodeFromString(args[0] as
                    DeserializationStrategy<Any?>, args[1] as String)

            138302649 -> (receiver as Pair<*, *>).component1()
            138302650 -> (receiver as Pair<*, *>).component2()
            138302651 -> (receiver as Pair<*, *>).hashCode()
            // systemBars is a type mask covering the status and navigation bars. The hide and show
            // cases below take it as their Int.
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
            // The behavior constant decides how hidden bars come back, for example
            // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE (2).
            138302656 -> {
                (receiver as WindowInsetsControllerCompat).setSystemBarsBehavior(args[0] as Int)
                null
            }

            138302657 -> {
                val target = receiver as android.content.Intent
                // putExtras copies every entry of the Bundle into the Intent and returns the
                // Intent.
                target.putExtras(args[0] as Bundle)
            }

            138302658 -> {
                val target = receiver as org.json.JSONObject
                // Unlike optInt, getString throws JSONException when the key is missing, so a
                // caller that does not know the key exists must catch it.
                target.getString(args[0] as String)
            }

            138302659 -> {
                val target = receiver as android.os.Bundle
                target.putSerializable(args[0] as String?, args[1] as java.io.Serializable?)
                null
            }

            138302660 -> {
                // Returns the function behind a converted lambda, which is what equality between
                // two such adapters compares.
                val target = receiver as kotlin.jvm.internal.FunctionAdapter
                target.getFunctionDelegate()
            }

            138302661 -> {
                val target = receiver as kotlin.Exception
                target.hashCode()
            }

            138302662 -> {
                val target = receiver as kotlin.String
                // substring from an index equal to the length gives "". A larger index throws
                // StringIndexOutOfBoundsException.
                target.substring(args[0] as Int)
            }

            138302663 -> {
                // Builds an opaque Uri from scheme, scheme-specific part and an optional fragment,
                // for example scheme "package" with a package name and a null fragment.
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
                // scrollTo clamps the target between 0 and maxValue and returns the distance
                // actually scrolled as a Float.
                val target = receiver as androidx.compose.foundation.ScrollState
                val value = args[0] as Int
                (suspend { target.scrollTo(value) })
                    .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Float>)
            }

            138302667 -> {
                // The cases from here to the result getters each set one value on the same
                // receiver type and evaluate to null. A caller issues one code per value.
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
                // Unlike the setters around it, this case returns the result of its call instead
                // of null.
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
                // parseColor accepts "#RRGGBB", "#AARRGGBB" and some color names. For example,
                // "#FF0000" gives 0xFFFF0000, because a missing alpha is taken as opaque. Unknown
                // text throws IllegalArgumentException.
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
                // The cases from here on return the receiver's getter results unchanged, so their
                // types are whatever those getters declare.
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
                // matches requires the whole input to match. For example, the pattern \d+ matches
                // "12" but not "12a".
                target.matches(args[0] as CharSequence)
            }

            138302700 -> {
                val target = receiver as com.airbnb.lottie.compose.LottieAnimatable
                target.progress
            }

            138302701 -> {
                // The conversion is an extension declared on the companion, so with brings it into
                // scope. Malformed text gives null rather than an exception.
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
                // getTop is relative to the parent, and height reads 0 until the first layout.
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
                // Bit 2 leaves scrollOffset at 0. Here the state comes from args[0], not the
                // receiver. For example, mask 2 with index 5 scrolls item 5 to the top.
                val scrollOffset = if ((mask and 2) != 0) 0 else args[2] as Int
                (suspend { target.scrollToItem(index, scrollOffset) })
                    .startCoroutineUninterceptedOrReturn(args[3] as Continuation<Unit>)
            }

            138302708 -> {
                val target = args[0] as androidx.lifecycle.LifecycleOwner
                // repeatOnLifecycle runs the block each time the lifecycle reaches the state and
                // cancels it when the lifecycle drops below. It suspends until DESTROYED.
                // INITIALIZED as the state throws IllegalArgumentException.
                val state = args[1] as Lifecycle.State
                val block = args[2] as
                    suspend CoroutineScope.() -> Unit
                (suspend { target.repeatOnLifecycle(state, block) })
                    .startCoroutineUninterceptedOrReturn(args[3] as Continuation<Unit>)
            }

            138302709 -> {
                // Offset keeps x in the upper and y in the lower 32 bits as float bits. The next
                // case reads y back from such a Long.
                val target = args[0] as androidx.compose.ui.layout.LayoutCoordinates
                // the offset is handed back in its packed Long form
                target.positionInRoot().packedValue
            }

            138302710 -> {
                val packed = args[0] as Long
                // Reads y from the lower 32 bits. For example, 0x3F80000040000000 gives y 2f,
                // while its x is 1f.
                androidx.compose.ui.geometry.Offset(packed).y
            }

            138302711 -> {
                val target = receiver as android.view.Window
                // Adds flags such as FLAG_KEEP_SCREEN_ON. The clearFlags case in dispatch removes
                // them again.
                target.addFlags(args[0] as Int)
                null
            }

            138302712 -> {
                // Each call on this receiver type is a separate code, and the ones from onCreate
                // onward forward one lifecycle step each. The caller decides the order.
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
                // Glide.with ties the load to the activity's lifecycle. It throws
                // IllegalArgumentException for an activity that is already destroyed.
                com.bumptech.glide.Glide.with(args[0] as FragmentActivity)
            }

            138302731 -> {
                // getDrawable can return null, and the placeholder case below accepts a null
                // drawable.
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
                // arraycopy copies args[4] elements from args[0] at args[1] into args[2] at
                // args[3], and overlapping ranges in one array are handled. Ranges past either end
                // throw IndexOutOfBoundsException, and incompatible element types throw
                // ArrayStoreException.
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
                // The transformation names algorithm, mode and padding, for example
                // "AES/CBC/PKCS5Padding". An unknown one throws NoSuchAlgorithmException.
                javax.crypto.Cipher.getInstance(args[0] as String)
            }

            138302736 -> {
                val target = receiver as javax.crypto.Cipher
                // The mode Int is Cipher.ENCRYPT_MODE (1) or DECRYPT_MODE (2). The parameter spec
                // may be null only for modes that need no parameters.
                target.init(
                    args[0] as Int,
                    args[1] as java.security.Key,
                    args[2] as AlgorithmParameterSpec?
                )
                null
            }

            138302737 -> {
                val target = receiver as javax.crypto.Cipher
                // doFinal processes the whole array in one step and returns the output. The cipher
                // keeps its key and parameters afterwards.
                target.doFinal(args[0] as ByteArray)
            }

            138302738 -> {
                // Flags follow android.util.Base64. DEFAULT (0) adds line breaks, while NO_WRAP
                // (2) gives one unbroken line.
                android.util.Base64.encodeToString(
                    args[0] as ByteArray,
                    args[1] as Int
                )
            }

            138302739 -> {
                // Malformed Base64 input throws IllegalArgumentException. The flags must match the
                // ones used for encoding, for example URL_SAFE.
                android.util.Base64.decode(
                    args[0] as ByteArray,
                    args[1] as Int
                )
            }

            138302740 -> {
                // The second String names the provider. An unknown provider throws
                // NoSuchProviderException.
                javax.crypto.Cipher.getInstance(
                    args[0] as String,
                    args[1] as String
                )
            }

            138302741 -> {
                // Unknown charset names throw UnsupportedCharsetException, and malformed names
                // throw IllegalCharsetNameException.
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
                // Builds the Hilt view model factory for the activity, wrapping the delegate
                // factory in args[1].
                dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                    args[0] as ComponentActivity,
                    args[1] as
                        ViewModelProvider.Factory
                )
            }

            138302748 -> {
                val target = args[0] as CharSequence
                // trim removes leading and trailing whitespace as defined by Char.isWhitespace and
                // returns a CharSequence, not a String.
                target.trim()
            }

            138302749 -> {
                val target = args[0] as CharSequence
                // first throws NoSuchElementException for an empty sequence.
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
                // message can be null, for example for exceptions created without one.
                target.message
            }

            138302756 -> {
                val target = receiver as org.json.JSONObject
                // keys returns an Iterator over the key Strings, not a collection.
                target.keys()
            }

            138302757 -> {
                val target = receiver as org.json.JSONObject
                // get throws JSONException when the key is missing. The value's type depends on
                // the JSON, for example Integer, String or JSONObject.
                target.get(args[0] as String)
            }

            138302758 -> {
                // Form encoding turns a space into "+" and escapes reserved characters. For
                // example, "a b&c" with "UTF-8" gives "a+b%26c". An unknown encoding name throws
                // UnsupportedEncodingException.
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
                // mkdir creates only the last directory. It returns false when the directory
                // already exists or its parent is missing.
                val target = receiver as java.io.File
                target.mkdir()
            }

            138302763 -> {
                val target = receiver as kotlin.random.Random.Default
                // nextBytes fills the given array and returns that same array.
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
                // open throws IOException when no asset has that path. The returned stream feeds
                // the readBytes case below.
                target.open(args[0] as String)
            }

            138302767 -> {
                val target = args[0] as java.io.InputStream
                // readBytes reads to the end of the stream but does not close it.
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
                // createNewFile returns false when the file already exists. It throws IOException
                // when the parent directory is missing.
                target.createNewFile()
            }

            138302772 -> {
                val target = args[0] as java.io.File
                // writeBytes replaces the file's whole content, creating the file if needed.
                target.writeBytes(args[1] as ByteArray)
                null
            }

            138302773 -> {
                val target = receiver as java.io.File
                // delete returns false when nothing was deleted, including for a directory that is
                // not empty.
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
                // Returns null when the setting has no value.
                android.provider.Settings.Secure.getString(
                    args[0] as android.content.ContentResolver,
                    args[1] as
                        String
                )
            }

            138302776 -> {
                val target = receiver as java.lang.StringBuffer
                // Appending a null String adds the four characters "null".
                target.append(args[0] as String?)
            }

            138302777 -> {
                // Spreading copies the array into the vararg, so later changes to the caller's
                // array do not show up in the list.
                listOf(*(args[0] as Array<Any?>))
            }

            138302778 -> {
                val target = receiver as android.content.Context
                // args[1] is spread as the format arguments, so it must be an Array<Any?>. An
                // empty array gives the plain resource text.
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

            else -> dispatchNamed(receiver, code, args)
        }
    }

    /**
     * This has the same shape as invokeByCode but performs no call: every code gives null.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun invokeFallback(receiver: Any?, code: Int, args: Array<Any?>): Any? = null

        // ---- named call ids ----
        const val getStringId: Int = 1001
        /**
         * The named ids run from 1001 to 1285, far below the numbered codes, which all start at
         * 138302582, so the two sets never collide. A named id with no branch in dispatchNamed
         * falls to its else and gives null.
         */
        const val ACCESS: Int = 1002
        const val DECODE: Int = 1003
        const val READ_FIELD: Int = 1004
        const val CHECK_ARGUMENT: Int = 1005
        const val providerGetId: Int = 1006
        const val PROVIDER_GET_ID: Int = 1007
        const val checkParameterId: Int = 1008
        const val HASH_CODE: Int = 1009
        const val EQUALS_CHECK: Int = 1010
        const val LIST_GET: Int = 1011
        const val logResult: Int = 1012
        const val COROUTINE_SUSPENDED: Int = 1013
        const val checkParameterCall: Int = 1014
        const val setCode: Int = 1015
        const val PROVIDER_GET_OP: Int = 1016
        const val GET_STRING: Int = 1017
        const val TRACE_LOG: Int = 1018
        const val traceId: Int = 1019
        const val MUTABLE_STATE_SET_VALUE: Int = 1020
        const val PAIR: Int = 1021
        const val STATE_GET_VALUE: Int = 1022
        const val hookId: Int = 1023
        const val BOOLEAN_BOOLEAN_VALUE: Int = 1024
        const val BOOLEAN_VALUE_OF: Int = 1025
        const val EVENT_OUTPUT: Int = 1026
        const val LAUNCH: Int = 1027
        const val PROVIDES_RESULT_OP: Int = 1028
        const val ENTRY_STATE: Int = 1029
        const val RESUME_STATE: Int = 1030
        const val reloadCode: Int = 1031
        const val CHECK_NOT_NULL: Int = 1032
        const val DELAY: Int = 1033
        const val INVOKE_FUNCTION2: Int = 1034
        const val LOG_ACTION: Int = 1035
        const val START_ACTIVITY: Int = 1036
        const val boxInt: Int = 1037
        const val callId: Int = 1038
        const val emptyCheckCode: Int = 1039
        const val CHECK_STATE: Int = 1040
        const val GET_AND_SET: Int = 1041
        const val GET_CALL_ID: Int = 1042
        const val GET_PATH_CODE: Int = 1043
        const val INDEX_GET: Int = 1044
        const val INTENT_UPDATE: Int = 1045
        const val INVOKE_FUNCTION0: Int = 1046
        const val LOG_MESSAGE: Int = 1047
        const val OPT_STRING: Int = 1048
        const val POST_DELAYED: Int = 1049
        const val TRACE_PRINT: Int = 1050
        const val VIEW_MODEL_SCOPE: Int = 1051
        const val asSharedFlow: Int = 1052
        const val formatCode: Int = 1053
        const val invokeFunction: Int = 1054
        const val pairOfCall: Int = 1055
        const val requestCode: Int = 1056
        const val ADD: Int = 1057
        const val BOOLEAN_VALUE: Int = 1058
        const val BOX_INTEGER: Int = 1059
        const val ENCODE_SESSION: Int = 1060
        const val EXISTS_CODE: Int = 1061
        const val FACTORY_CALL_ID: Int = 1062
        const val FILES_DIR_CODE: Int = 1063
        const val FLOW_RESET: Int = 1064
        const val GENERATED_COMPONENT: Int = 1065
        const val GET_COUNT: Int = 1066
        const val GET_DEFAULT_INT: Int = 1067
        const val GET_VIEW_MODEL_FACTORY: Int = 1068
        const val HAS_NEXT: Int = 1069
        const val INTENT_STRING_VALUE: Int = 1070
        const val ITERATOR: Int = 1071
        const val LIST_SIZE: Int = 1072
        const val NEXT: Int = 1073
        const val OP_CHECK_INSTALLED: Int = 1074
        const val OP_STRING_LENGTH: Int = 1075
        const val RESULT_KIND: Int = 1076
        const val SET_VALUE: Int = 1077
        const val STRING_LENGTH: Int = 1078
        const val TEXT_LOOKUP: Int = 1079
        const val THROW_ON_FAILURE: Int = 1080
        const val TO_LIST: Int = 1081
        const val TO_STRING: Int = 1082
        const val appendIntCode: Int = 1083
        const val boxBoolean: Int = 1084
        const val bufferToString: Int = 1085
        const val cancel: Int = 1086
        const val cardTypeValue: Int = 1087
        const val changedFlagsId: Int = 1088
        const val copyArrayId: Int = 1089
        const val formatId: Int = 1090
        const val generatedComponentGetter: Int = 1091
        const val launch: Int = 1092
        const val lengthOp: Int = 1093
        const val savedStateHolderCheck: Int = 1094
        const val savedStateHolderClear: Int = 1095
        const val savedStateHolderGetter: Int = 1096
        const val savedStateHolderSetExtras: Int = 1097
        const val setIssuingCountry: Int = 1098
        const val valueCheckId: Int = 1099
        const val viewModelFactoryWrapper: Int = 1100
        const val ACTIVITY_FACTORY_CALL_ID: Int = 1101
        const val ACTIVITY_TEXT_CALL: Int = 1102
        const val AFTER_CALLBACK_ADDED: Int = 1103
        const val ARE_EQUAL: Int = 1104
        const val ATTACH_CREATION_EXTRAS_ID: Int = 1105
        const val BOOLEAN_CALL: Int = 1106
        const val BOX_BOOLEAN: Int = 1107
        const val BOX_INT: Int = 1108
        const val BUILD_SIGN_DATA: Int = 1109
        const val BUNDLE_FROM_PAIRS: Int = 1110
        const val CALL_MESSAGE_ID: Int = 1111
        const val CAN_RESUME: Int = 1112
        const val CHAR_SEQUENCE_LENGTH: Int = 1113
        const val CHECK_CALL: Int = 1114
        const val CLEAR: Int = 1115
        const val CLEAR_CALL_ID: Int = 1116
        const val CLEAR_HOLDER: Int = 1117
        const val CLONE_IN_CONTEXT: Int = 1118
        const val COLLECTION_SIZE_OR_DEFAULT: Int = 1119
        const val COLLECT_FLOW: Int = 1120
        const val COMPARE_STRINGS: Int = 1121
        const val CONFIRM_EVENT_CALL: Int = 1122
        const val CREATE_CONTEXT_WRAPPER: Int = 1123
        const val CREATE_FILE_CODE: Int = 1124
        const val CREATE_INFLATER_CONTEXT_WRAPPER: Int = 1125
        const val CREATE_SAVED_STATE_HOLDER_ID: Int = 1126
        const val DEFAULT_FACTORY_ID: Int = 1127
        const val DISABLE_GET_CONTEXT_FIX: Int = 1128
        const val EMPTY_LIST: Int = 1129
        const val ENCRYPT_CODE: Int = 1130
        const val EQUALS_CALL: Int = 1131
        const val ERROR_MESSAGE_CALL: Int = 1132
        const val EXTRACT_AUTH_NUMBER: Int = 1133
        const val FACTORY_CALL: Int = 1134
        const val FINAL_CODE: Int = 1135
        const val FIND_ACTIVITY: Int = 1136
        const val FLOW_SET_VALUE: Int = 1137
        const val FLOW_VALUE: Int = 1138
        const val GENERATED_COMPONENT_CALL: Int = 1139
        const val GENERATED_COMPONENT_CALL_ID: Int = 1140
        const val GENERATED_COMPONENT_ID: Int = 1141
        const val GET: Int = 1142
        const val GET_AND_SET_CONFIGURED: Int = 1143
        const val GET_ASSETS_CODE: Int = 1144
        const val GET_BOOLEAN_CODE: Int = 1145
        const val GET_CODE: Int = 1146
        const val GET_DISPLAY_METRICS: Int = 1147
        const val GET_EXTRAS: Int = 1148
        const val GET_LIST_A: Int = 1149
        const val GET_LIST_B: Int = 1150
        const val GET_LIST_C: Int = 1151
        const val GET_MAX_YEAR: Int = 1152
        const val GET_MINOR_AGE: Int = 1153
        const val GET_RESOURCES: Int = 1154
        const val GET_RESOURCES_CODE: Int = 1155
        const val GET_SAVED_STATE_HANDLE_HOLDER: Int = 1156
        const val GET_SIGN_KEY: Int = 1157
        const val GET_TEMPLATE_A: Int = 1158
        const val GET_TEMPLATE_B: Int = 1159
        const val GET_TEMPLATE_C: Int = 1160
        const val GET_VALUE: Int = 1161
        const val HEIGHT_KEY: Int = 1162
        const val HOLDER_CLEAR_CALL: Int = 1163
        const val HOLDER_EXTRAS_CALL: Int = 1164
        const val HOLDER_INIT_CALL: Int = 1165
        const val HOLDER_IS_READY_ID: Int = 1166
        const val INIT: Int = 1167
        const val INIT_CALL_ID: Int = 1168
        const val INIT_CODE: Int = 1169
        const val INTENT_METHOD: Int = 1170
        const val INT_VALUE: Int = 1171
        const val INVOKE: Int = 1172
        const val INVOKE_GET: Int = 1173
        const val IS_DIRECTORY_CODE: Int = 1174
        const val IS_ENABLED: Int = 1175
        const val IS_INVALID: Int = 1176
        const val IS_INVALID_CALL_ID: Int = 1177
        const val IS_TOUCH_EXPLORATION_ENABLED: Int = 1178
        const val JSON_PUT: Int = 1179
        const val LEGACY_PERMISSIONS: Int = 1180
        const val LIFECYCLE_CODE: Int = 1181
        const val LIFECYCLE_SCOPE: Int = 1182
        const val MAKE_PAIR: Int = 1183
        const val NOTY_RCV_RESULT_CALL: Int = 1184
        const val ON_DESTROY_ID: Int = 1185
        const val OPEN_CODE: Int = 1186
        const val OP_GET_LAUNCH_INTENT: Int = 1187
        const val OP_LIFECYCLE_SCOPE: Int = 1188
        const val PERMISSION_RATIONALE: Int = 1189
        const val READ_BYTES_CODE: Int = 1190
        const val READ_INT: Int = 1191
        const val REQUEST_BOOLEAN_CALL: Int = 1192
        const val RESULT_CODE: Int = 1193
        const val RESUME: Int = 1194
        const val SAVED_STATE_HANDLE_HOLDER_CALL_ID: Int = 1195
        const val SAVED_STATE_HOLDER_CALL: Int = 1196
        const val SERVICE_LOOKUP: Int = 1197
        const val SET_ACTIVITY: Int = 1198
        const val SET_AUTH_CODE: Int = 1199
        const val SET_EXTRAS: Int = 1200
        const val SET_EXTRAS_CALL_ID: Int = 1201
        const val SET_FINGER_COUNT_A: Int = 1202
        const val SET_FINGER_COUNT_B: Int = 1203
        const val SET_FINGER_LIST: Int = 1204
        const val SET_FLAG_A: Int = 1205
        const val SET_FLAG_B: Int = 1206
        const val SET_FLAG_C: Int = 1207
        const val SET_FLAG_D: Int = 1208
        const val SET_FLAG_E: Int = 1209
        const val SET_FLOW_VALUE: Int = 1210
        const val SET_NAME: Int = 1211
        const val SET_PUBLIC_KEY: Int = 1212
        const val SET_PUBLIC_KEY_VER: Int = 1213
        const val SET_SERVICE_ID: Int = 1214
        const val SET_SIGN_DATA: Int = 1215
        const val SET_SITE_ID: Int = 1216
        const val SET_TYPE: Int = 1217
        const val SET_USER_TYPE: Int = 1218
        const val SUBSTRING_FROM: Int = 1219
        const val WIDTH_KEY: Int = 1220
        const val WRAP_RESULT: Int = 1221
        const val WRITE_BYTES_CODE: Int = 1222
        const val add: Int = 1223
        const val applyIntOptionCode: Int = 1224
        const val asStateFlow: Int = 1225
        const val booleanValueOf: Int = 1226
        const val buildPayload: Int = 1227
        const val bypassDataValidation: Int = 1228
        const val charSequenceLength: Int = 1229
        const val checkCameraReady: Int = 1230
        const val codeIndexOf: Int = 1231
        const val conditionCall: Int = 1232
        const val coroutineScope: Int = 1233
        const val getApplicationContext: Int = 1234
        const val getApplicationInfo: Int = 1235
        const val getMessage: Int = 1236
        const val getView: Int = 1237
        const val hasNext: Int = 1238
        const val inflateCall: Int = 1239
        const val initLog: Int = 1240
        const val intValueId: Int = 1241
        const val iterator: Int = 1242
        const val joinRectangles: Int = 1243
        const val launchCall: Int = 1244
        const val launchDefault: Int = 1245
        const val lengthCall: Int = 1246
        const val lengthCode: Int = 1247
        const val lifecycleScopeCall: Int = 1248
        const val listGetCode: Int = 1249
        const val logEntry: Int = 1250
        const val logOp: Int = 1251
        const val logSimpleCertParams: Int = 1252
        const val logUploadParams: Int = 1253
        const val mainDispatcher: Int = 1254
        const val next: Int = 1255
        const val pairFactory: Int = 1256
        const val pairId: Int = 1257
        const val preLayoutCode: Int = 1258
        const val randomUuid: Int = 1259
        const val readItemFlgId: Int = 1260
        const val release: Int = 1261
        const val setAuthenticated: Int = 1262
        const val setColorPoint: Int = 1263
        const val setDetectedRects: Int = 1264
        const val setDriverLicenseNumber: Int = 1265
        const val setFaceScore: Int = 1266
        const val setIssueDate: Int = 1267
        const val setIssueRegion: Int = 1268
        const val setName: Int = 1269
        const val setOperationTime: Int = 1270
        const val setOverseasResident: Int = 1271
        const val setRecognizerCallback: Int = 1272
        const val setRrn: Int = 1273
        const val setSerialNumber: Int = 1274
        const val setSpecularRatio: Int = 1275
        const val setUploadCallback: Int = 1276
        const val setWebChromeClientCode: Int = 1277
        const val stateCheckId: Int = 1278
        const val stopPreview: Int = 1279
        const val stringLength: Int = 1280
        const val stringToListId: Int = 1281
        const val toJson: Int = 1282
        const val uuidToString: Int = 1283
        const val valueOf: Int = 1284
        const val writeItemFlgId: Int = 1285

        /** Calls under the named ids above that have no numbered case. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun dispatchNamed(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
            // dispatchNamed is reached from all three numbered dispatch methods, so a named id
            // works through any of them. Every branch is an expression, and calls with no result
            // evaluate to null.
            getStringId -> (r as android.content.Context).getString(a[0] as Int)
            ACCESS -> (r as kotlinx.serialization.StringFormat).serializersModule
            DECODE -> (r as kotlinx.serialization.StringFormat).decodeFromString(a[0] as kotlinx.serialization.DeserializationStrategy<Any?>, a[1] as String)
            // The safe call gives null for a null receiver rather than the text "null".
            READ_FIELD -> r?.toString()
            CHECK_ARGUMENT -> DispatchSupport.checkParameter(a)
            providerGetId -> (r as javax.inject.Provider<*>).get()
            PROVIDER_GET_ID -> (r as javax.inject.Provider<*>).get()
            checkParameterId -> DispatchSupport.checkParameter(a)
            // The receiver is hashed if present, otherwise the first argument. If both are null,
            // Kotlin's nullable hashCode gives 0.
            HASH_CODE -> (r ?: a.getOrNull(0)).hashCode()
            // With a receiver, it is compared to a[0]. Without one, a[0] is compared to a[1]. For
            // example, null, [x, x] gives true.
            EQUALS_CHECK -> if (r != null) r == a.getOrNull(0) else a.getOrNull(0) == a.getOrNull(1)
            LIST_GET -> (r as List<*>)[a[0] as Int]
            logResult -> DispatchSupport.checkParameter(a)
            // Returns the coroutine suspension marker itself, which a caller passes up to signal
            // that a suspend call has not finished.
            COROUTINE_SUSPENDED -> kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            checkParameterCall -> DispatchSupport.checkParameter(a)
            setCode -> DispatchSupport.checkParameter(a)
            PROVIDER_GET_OP -> (r as javax.inject.Provider<*>).get()
            GET_STRING -> DispatchSupport.call(r, "getString", a)
            TRACE_LOG -> DispatchSupport.checkParameter(a)
            traceId -> DispatchSupport.checkParameter(a)
            MUTABLE_STATE_SET_VALUE -> DispatchSupport.setValue(r, a[0])
            // getOrNull fills a missing element with null, so an empty argument array gives (null,
            // null).
            PAIR -> Pair(a.getOrNull(0), a.getOrNull(1))
            STATE_GET_VALUE -> DispatchSupport.valueOf(r)
            hookId -> DispatchSupport.checkParameter(a)
            BOOLEAN_BOOLEAN_VALUE -> r as Boolean
            BOOLEAN_VALUE_OF -> a[0]
            EVENT_OUTPUT -> DispatchSupport.checkParameter(a)
            LAUNCH -> DispatchSupport.launch(a)
            // Passes a[0] through, but a null throws NullPointerException with the same message
            // Dagger uses for a provider result that must not be null.
            PROVIDES_RESULT_OP -> a.getOrNull(0) ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            ENTRY_STATE -> kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            RESUME_STATE -> { kotlin.Result.success(a[0]).getOrThrow(); null }
            reloadCode -> { (r as android.webkit.WebView).reload(); null }
            CHECK_NOT_NULL -> DispatchSupport.checkNotNull(a)
            DELAY -> DispatchSupport.delay(a[0], a[1])
            INVOKE_FUNCTION2 -> (r as Function2<Any?, Any?, *>).invoke(a[0], a[1])
            LOG_ACTION -> DispatchSupport.checkParameter(a)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK on the Intent, otherwise the platform throws.
            START_ACTIVITY -> { (r as android.content.Context).startActivity(a[0] as android.content.Intent); null }
            boxInt -> a[0]
            callId -> DispatchSupport.checkParameter(a)
            // TextUtils.isEmpty is true for null and for "", but false for " ".
            emptyCheckCode -> android.text.TextUtils.isEmpty(a[0] as CharSequence?)
            CHECK_STATE -> DispatchSupport.length(r)
            GET_AND_SET -> (r as java.util.concurrent.atomic.AtomicBoolean).getAndSet(a[0] as Boolean)
            GET_CALL_ID -> (r as List<*>)[a[0] as Int]
            GET_PATH_CODE -> (r as java.io.File).path
            INDEX_GET -> (r as List<*>)[a[0] as Int]
            INTENT_UPDATE -> DispatchSupport.call(r, "intentUpdate", a)
            INVOKE_FUNCTION0 -> (r as Function0<*>).invoke()
            LOG_MESSAGE -> DispatchSupport.checkParameter(a)
            OPT_STRING -> DispatchSupport.call(r, "optString", a)
            POST_DELAYED -> (r as android.os.Handler).postDelayed(a[0] as Runnable, a[1] as Long)
            TRACE_PRINT -> DispatchSupport.checkParameter(a)
            // viewModelScope is cancelled when the ViewModel is cleared and runs on the main
            // dispatcher by default.
            VIEW_MODEL_SCOPE -> (a[0] as androidx.lifecycle.ViewModel).viewModelScope
            // asSharedFlow gives a read-only view of the same flow, so emissions to the mutable
            // one still reach its collectors.
            asSharedFlow -> (a[0] as kotlinx.coroutines.flow.MutableSharedFlow<*>).asSharedFlow()
            // String.format uses the default locale. For example, "%,d" with 1234567 gives
            // "1,234,567" in an English locale but "1.234.567" in a German one.
            formatCode -> String.format(a[0] as String, *(a[1] as Array<Any?>))
            invokeFunction -> (r as Function1<Any?, *>).invoke(a[0])
            pairOfCall -> Pair(a.getOrNull(0), a.getOrNull(1))
            requestCode -> kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            ADD -> (r as MutableCollection<Any?>).add(a[0])
            BOOLEAN_VALUE -> r as Boolean
            BOX_INTEGER -> a[0]
            ENCODE_SESSION -> java.net.URLEncoder.encode(a[0] as String, a[1] as String)
            // Accepts either a File or a path String, which is wrapped in a new File. Any other
            // receiver throws ClassCastException.
            EXISTS_CODE -> (if (r is java.io.File) r else java.io.File(r as String)).exists()
            // A Fragment in a[0] gets the Hilt fragment factory. Any other a[0] is returned as it
            // is, and null throws NullPointerException with Dagger's message.
            FACTORY_CALL_ID -> if (a[0] is androidx.fragment.app.Fragment) dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(a[0] as androidx.fragment.app.Fragment, a[1] as androidx.lifecycle.ViewModelProvider.Factory) else (a[0] ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method"))
            FILES_DIR_CODE -> (r as android.content.Context).getExternalFilesDir(a.getOrNull(0) as String?)
            FLOW_RESET -> DispatchSupport.setValue(r, a[0])
            GENERATED_COMPONENT -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
            // The receiver's own count getter is used when it has that type. Any other receiver
            // must be a Collection, whose size is returned.
            GET_COUNT -> if (r is com.belrenix.www.aeroxsign.AeroxSignData) r.getResultCountOfAuthTemplate() else (r as Collection<*>).size
            GET_DEFAULT_INT -> DispatchSupport.call(r, "getDefaultInt", a)
            // Fragments get the fragment factory and everything else the activity factory, so a[0]
            // must be one of the two kinds, otherwise the cast throws.
            GET_VIEW_MODEL_FACTORY -> if (a[0] is androidx.fragment.app.Fragment) dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(a[0] as androidx.fragment.app.Fragment, a[1] as androidx.lifecycle.ViewModelProvider.Factory) else dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(a[0] as androidx.activity.ComponentActivity, a[1] as androidx.lifecycle.ViewModelProvider.Factory)
            HAS_NEXT -> (r as Iterator<*>).hasNext()
            INTENT_STRING_VALUE -> DispatchSupport.call(r, "intentStringValue", a)
            ITERATOR -> (r as Iterable<*>).iterator()
            LIST_SIZE -> (r as Collection<*>).size
            NEXT -> (r as Iterator<*>).next()
            OP_CHECK_INSTALLED -> a.getOrNull(0) == a.getOrNull(1)
            OP_STRING_LENGTH -> DispatchSupport.length(r)
            // More than one argument passes a[0] as the middle value, and the last argument is
            // always passed last. For example, one argument gives (r, null, a[0]), and three give
            // (r, a[0], a[2]).
            RESULT_KIND -> DispatchSupport.collect(r, if (a.size > 1) a[0] else null, a[a.size - 1])
            SET_VALUE -> DispatchSupport.setValue(r, a[0])
            STRING_LENGTH -> DispatchSupport.length(r)
            TEXT_LOOKUP -> (r as android.content.Context).getString(a[0] as Int)
            THROW_ON_FAILURE -> { kotlin.Result.success(a[0]).getOrThrow(); null }
            TO_LIST -> (a[0] as Iterable<*>).toList()
            // For a null receiver, Kotlin's nullable toString gives "null" rather than throwing.
            TO_STRING -> r.toString()
            appendIntCode -> (r as StringBuilder).append(a[0] as Int)
            boxBoolean -> a[0]
            bufferToString -> r.toString()
            // Bit 1 of a[2] cancels without a cause. Otherwise a[1] is the cause, which may still
            // be null.
            cancel -> { (a[0] as kotlinx.coroutines.Job).cancel(if (((a[2] as Int) and 1) != 0) null else a[1] as kotlinx.coroutines.CancellationException?); null }
            cardTypeValue -> DispatchSupport.call(r, "value", a)
            changedFlagsId -> DispatchSupport.updateChangedFlags(a[0] as Int)
            // copyOf truncates or pads with nulls. For example, [a, b] with length 3 gives [a, b,
            // null].
            copyArrayId -> java.util.Arrays.copyOf(a[0] as Array<Any?>, a[1] as Int)
            formatId -> String.format(a[0] as String, *(a[1] as Array<Any?>))
            generatedComponentGetter -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
            launch -> DispatchSupport.launch(a)
            lengthOp -> DispatchSupport.length(r)
            savedStateHolderCheck -> (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).isInvalid
            savedStateHolderClear -> { (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).clear(); null }
            savedStateHolderGetter -> (r as dagger.hilt.android.internal.managers.ActivityComponentManager).savedStateHandleHolder
            savedStateHolderSetExtras -> { (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).setExtras(a[0] as androidx.lifecycle.viewmodel.CreationExtras); null }
            setIssuingCountry -> { (r as com.dalvebex.reader.model.IdDataDto).setIdType(a[0] as String); null }
            valueCheckId -> DispatchSupport.checkParameter(a)
            viewModelFactoryWrapper -> if (a[0] is androidx.fragment.app.Fragment) dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(a[0] as androidx.fragment.app.Fragment, a[1] as androidx.lifecycle.ViewModelProvider.Factory) else dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(a[0] as androidx.activity.ComponentActivity, a[1] as androidx.lifecycle.ViewModelProvider.Factory)
            ACTIVITY_FACTORY_CALL_ID -> dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(a[0] as androidx.activity.ComponentActivity, a[1] as androidx.lifecycle.ViewModelProvider.Factory)
            ACTIVITY_TEXT_CALL -> DispatchSupport.checkParameter(a)
            AFTER_CALLBACK_ADDED -> DispatchSupport.call(r, "afterCallbackAdded", a)
            ARE_EQUAL -> if (r != null) r == a.getOrNull(0) else a.getOrNull(0) == a.getOrNull(1)
            ATTACH_CREATION_EXTRAS_ID -> { (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).setExtras(a[0] as androidx.lifecycle.viewmodel.CreationExtras); null }
            BOOLEAN_CALL -> DispatchSupport.call(r, "boolean", a)
            BOX_BOOLEAN -> a[0]
            BOX_INT -> a[0]
            BUILD_SIGN_DATA -> (r as com.belrenix.www.aeroxsign.AeroxSignData).makePrivateInfo(a[0] as String, a[1] as Int, a[2] as Int, a[3] as Int)
            BUNDLE_FROM_PAIRS -> androidx.core.os.bundleOf(*(a[0] as Array<Pair<String, Any?>>))
            CALL_MESSAGE_ID -> DispatchSupport.checkParameter(a)
            // Only a cancellable continuation can report false, once it is no longer active. Any
            // other receiver, including null, gives true.
            CAN_RESUME -> (r as? kotlinx.coroutines.CancellableContinuation<*>)?.isActive ?: true
            CHAR_SEQUENCE_LENGTH -> DispatchSupport.length(r)
            CHECK_CALL -> a[0] == a[1]
            CLEAR -> { (r as MutableCollection<*>).clear(); null }
            CLEAR_CALL_ID -> { (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).clear(); null }
            CLEAR_HOLDER -> { (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).clear(); null }
            CLONE_IN_CONTEXT -> (r as android.view.LayoutInflater).cloneInContext(a[0] as android.content.Context)
            // Returns the size when a[0] is a Collection, otherwise a[1]. For example, a String
            // and 10 give 10.
            COLLECTION_SIZE_OR_DEFAULT -> if (a[0] is Collection<*>) (a[0] as Collection<*>).size else a[1] as Int
            // The receiver is used if present, otherwise a[0]. The middle value is passed only
            // when there are more than two arguments. For example, two arguments give (r ?: a[0],
            // null, a[1]).
            COLLECT_FLOW -> DispatchSupport.collect(r ?: a[0], if (a.size > 2) a[a.size - 2] else null, a[a.size - 1])
            COMPARE_STRINGS -> DispatchSupport.stringEquals(a)
            CONFIRM_EVENT_CALL -> DispatchSupport.checkParameter(a)
            CREATE_CONTEXT_WRAPPER -> dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(a[0] as android.content.Context, a[1] as androidx.fragment.app.Fragment)
            CREATE_FILE_CODE -> (r as java.io.File).createNewFile()
            CREATE_INFLATER_CONTEXT_WRAPPER -> dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(a[0] as android.view.LayoutInflater, a[1] as androidx.fragment.app.Fragment)
            CREATE_SAVED_STATE_HOLDER_ID -> (r as dagger.hilt.android.internal.managers.ActivityComponentManager).savedStateHandleHolder
            DEFAULT_FACTORY_ID -> dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(a[0] as androidx.activity.ComponentActivity, a[1] as androidx.lifecycle.ViewModelProvider.Factory)
            DISABLE_GET_CONTEXT_FIX -> dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(a[0] as android.content.Context)
            EMPTY_LIST -> emptyList<Any?>()
            ENCRYPT_CODE -> com.soltato.crypto.mcb.MagicCryptoBox.Encrypt(a[0] as ByteArray)
            EQUALS_CALL -> if (r != null) r == a.getOrNull(0) else a.getOrNull(0) == a.getOrNull(1)
            ERROR_MESSAGE_CALL -> DispatchSupport.checkParameter(a)
            EXTRACT_AUTH_NUMBER -> DispatchSupport.call(r, "extractAuthNumber", a)
            FACTORY_CALL -> if (a[0] is androidx.fragment.app.Fragment) dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(a[0] as androidx.fragment.app.Fragment, a[1] as androidx.lifecycle.ViewModelProvider.Factory) else dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(a[0] as androidx.activity.ComponentActivity, a[1] as androidx.lifecycle.ViewModelProvider.Factory)
            FINAL_CODE -> { com.soltato.crypto.mcb.MagicCryptoBox.Final(); null }
            FIND_ACTIVITY -> dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(a[0] as android.content.Context)
            FLOW_SET_VALUE -> DispatchSupport.setValue(r, a[0])
            FLOW_VALUE -> DispatchSupport.valueOf(r)
            GENERATED_COMPONENT_CALL -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
            GENERATED_COMPONENT_CALL_ID -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
            GENERATED_COMPONENT_ID -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
            GET -> (r as List<*>)[a[0] as Int]
            GET_AND_SET_CONFIGURED -> (r as java.util.concurrent.atomic.AtomicBoolean).getAndSet(a[0] as Boolean)
            GET_ASSETS_CODE -> (r as android.content.Context).assets
            GET_BOOLEAN_CODE -> (r as java.io.File).exists()
            GET_CODE -> (r as com.belrenix.www.aeroxsign.AeroxSignData).getBioIndexFromPrivateInfo(a[0] as String, a[1] as String)
            GET_DISPLAY_METRICS -> (r as android.content.res.Resources).displayMetrics
            GET_EXTRAS -> (r as android.content.Intent).extras
            GET_LIST_A -> (r as com.belrenix.www.aeroxsign.AeroxSignData).getETemplateHashArray()
            GET_LIST_B -> (r as com.belrenix.www.aeroxsign.AeroxSignData).getETemplateArray()
            GET_LIST_C -> (r as com.belrenix.www.aeroxsign.AeroxSignData).getESecretKeyArray()
            // Turns the Int in a[0] into its decimal text, for example 7 gives "7".
            GET_MAX_YEAR -> java.lang.String.valueOf(a[0] as Int)
            // parseInt throws NumberFormatException for text that is not a whole number, for
            // example "7.0".
            GET_MINOR_AGE -> Integer.parseInt(a[0] as String)
            // A null receiver gets the system Resources, which provide only framework resources,
            // not the app's own. Otherwise a Context or a View supplies them.
            GET_RESOURCES -> if (r == null) android.content.res.Resources.getSystem() else if (r is android.content.Context) r.resources else (r as android.view.View).resources
            GET_RESOURCES_CODE -> if (r is android.content.Context) r.resources else (r as android.view.View).resources
            GET_SAVED_STATE_HANDLE_HOLDER -> (r as dagger.hilt.android.internal.managers.ActivityComponentManager).savedStateHandleHolder
            GET_SIGN_KEY -> (r as com.belrenix.www.aeroxsign.AeroxSignData).getPrivateInfo()
            GET_TEMPLATE_A -> (r as com.belrenix.www.aeroxsign.AeroxSignData).getETemplateHash()
            GET_TEMPLATE_B -> (r as com.belrenix.www.aeroxsign.AeroxSignData).getETemplate()
            GET_TEMPLATE_C -> (r as com.belrenix.www.aeroxsign.AeroxSignData).getESecretKey()
            GET_VALUE -> DispatchSupport.valueOf(r)
            // Height and width read 0 until the view has been laid out.
            HEIGHT_KEY -> (r as android.view.View).height
            HOLDER_CLEAR_CALL -> { (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).clear(); null }
            HOLDER_EXTRAS_CALL -> { (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).setExtras(a[0] as androidx.lifecycle.viewmodel.CreationExtras); null }
            HOLDER_INIT_CALL -> (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).isInvalid
            HOLDER_IS_READY_ID -> (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).isInvalid
            INIT -> DispatchSupport.call(r, "init", a)
            INIT_CALL_ID -> a[0]
            INIT_CODE -> { com.soltato.crypto.mcb.MagicCryptoBox.Init(a[0] as String, a[1] as ByteArray); null }
            // action is null for an Intent without one, for example an explicit Intent built from
            // a class.
            INTENT_METHOD -> (r as android.content.Intent).action
            // Number.toInt truncates toward zero, so 3.9 gives 3 and -3.9 gives -3.
            INT_VALUE -> (r as Number).toInt()
            INVOKE -> (r as Function0<*>).invoke()
            INVOKE_GET -> (r as List<*>)[a[0] as Int]
            IS_DIRECTORY_CODE -> (if (r is java.io.File) r else java.io.File(r as String)).isDirectory
            // Accepts an AccessibilityManager, reporting whether accessibility is on, or a View,
            // reporting whether it is enabled.
            IS_ENABLED -> if (r is android.view.accessibility.AccessibilityManager) r.isEnabled else (r as android.view.View).isEnabled
            IS_INVALID -> (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).isInvalid
            IS_INVALID_CALL_ID -> (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).isInvalid
            IS_TOUCH_EXPLORATION_ENABLED -> (r as android.view.accessibility.AccessibilityManager).isTouchExplorationEnabled
            // Putting a null value removes the key instead of storing a JSON null.
            JSON_PUT -> (r as org.json.JSONObject).put(a[0] as String, a[1])
            // Returns a new two-element array each time, so a caller may change it freely.
            LEGACY_PERMISSIONS -> arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            LIFECYCLE_CODE -> DispatchSupport.repeatOnLifecycle(a[0], a[1], a[2], a[3])
            LIFECYCLE_SCOPE -> (a[0] as androidx.lifecycle.LifecycleOwner).lifecycleScope
            MAKE_PAIR -> Pair(a.getOrNull(0), a.getOrNull(1))
            NOTY_RCV_RESULT_CALL -> DispatchSupport.checkParameter(a)
            ON_DESTROY_ID -> { (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).clear(); null }
            OPEN_CODE -> DispatchSupport.call(r, "open", a)
            // Returns null when the package has no launcher activity or is not visible to this
            // app.
            OP_GET_LAUNCH_INTENT -> (r as android.content.pm.PackageManager).getLaunchIntentForPackage(a[0] as String)
            OP_LIFECYCLE_SCOPE -> (a[0] as androidx.lifecycle.LifecycleOwner).lifecycleScope
            PERMISSION_RATIONALE -> androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(a[0] as android.app.Activity, a[1] as String)
            READ_BYTES_CODE -> (a[0] as java.io.InputStream).readBytes()
            // readInt reads the next four bytes at the parcel's position and advances it, so reads
            // must follow the order of the writes.
            READ_INT -> (r as android.os.Parcel).readInt()
            REQUEST_BOOLEAN_CALL -> (r as android.webkit.WebResourceRequest).isForMainFrame
            // The receiver's own result code is used when it has that type, otherwise the receiver
            // must be an ActivityResult.
            RESULT_CODE -> if (r is com.belrenix.www.aeroxsign.AeroxSignData) r.getResultCode() else (r as androidx.activity.result.ActivityResult).resultCode
            // Resumes with a success value. Resuming the same continuation a second time throws
            // IllegalStateException.
            RESUME -> { (r as kotlin.coroutines.Continuation<Any?>).resumeWith(kotlin.Result.success(a[0])); null }
            SAVED_STATE_HANDLE_HOLDER_CALL_ID -> (r as dagger.hilt.android.internal.managers.ActivityComponentManager).savedStateHandleHolder
            SAVED_STATE_HOLDER_CALL -> (r as dagger.hilt.android.internal.managers.ActivityComponentManager).savedStateHandleHolder
            SERVICE_LOOKUP -> (r as android.content.Context).getSystemService(a[0] as String)
            SET_ACTIVITY -> DispatchSupport.call(r, "setActivity", a)
            SET_AUTH_CODE -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setAuthCode(a[0] as String); null }
            SET_EXTRAS -> { (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).setExtras(a[0] as androidx.lifecycle.viewmodel.CreationExtras); null }
            SET_EXTRAS_CALL_ID -> { (r as dagger.hilt.android.internal.managers.SavedStateHandleHolder).setExtras(a[0] as androidx.lifecycle.viewmodel.CreationExtras); null }
            SET_FINGER_COUNT_A -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setSystemTextColor(a[0] as Int); null }
            SET_FINGER_COUNT_B -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setSystemButtonColor(a[0] as Int); null }
            SET_FINGER_LIST -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setSystemMessage(a[0] as java.util.ArrayList<String>); null }
            SET_FLAG_A -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setNewUXMode(a[0] as Boolean); null }
            SET_FLAG_B -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setScreenCaptureSecureFlag(a[0] as Boolean); null }
            SET_FLAG_C -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setSkipTutorialFlag(a[0] as Boolean); null }
            SET_FLAG_D -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setSingleMatchFlag(a[0] as Boolean); null }
            SET_FLAG_E -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setBackwardButtonExitFlag(a[0] as Boolean); null }
            SET_FLOW_VALUE -> DispatchSupport.setValue(r, a[0])
            SET_NAME -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setSerialNumber(a[0] as String); null }
            SET_PUBLIC_KEY -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setServerPublicKey(a[0] as String); null }
            SET_PUBLIC_KEY_VER -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setServerPublicKeyVer(a[0] as String); null }
            SET_SERVICE_ID -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setServiceID(a[0] as String); null }
            SET_SIGN_DATA -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setPrivateInfo(a[0] as String); null }
            SET_SITE_ID -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setSiteID(a[0] as String); null }
            SET_TYPE -> { (r as com.belrenix.www.aeroxsign.AeroxSignData).setRequestCountOfAuthTemplate(a[0] as Int); null }
            SET_USER_TYPE -> DispatchSupport.call(r, "setUserType", a)
            SUBSTRING_FROM -> (r as String).substring(a[0] as Int)
            WIDTH_KEY -> (r as android.view.View).width
            WRAP_RESULT -> a[0]
            WRITE_BYTES_CODE -> { (a[0] as java.io.File).writeBytes(a[1] as ByteArray); null }
            add -> (r as MutableCollection<Any?>).add(a[0])
            // setInitialScale takes a percentage, and 0 means the WebView's default scale.
            applyIntOptionCode -> { (r as android.webkit.WebView).setInitialScale(a[0] as Int); null }
            asStateFlow -> (a[0] as kotlinx.coroutines.flow.MutableStateFlow<*>).asStateFlow()
            booleanValueOf -> a[0]
            buildPayload -> DispatchSupport.call(r, "buildPayload", a)
            bypassDataValidation -> DispatchSupport.call(r, "bypassDataValidation", a)
            charSequenceLength -> DispatchSupport.length(r)
            checkCameraReady -> (r as com.dalvebex.reader.vRecognizer).endScan()
            // Unlike the numbered indexOf case, bit 4 leaves startIndex at 0 and bit 8 leaves
            // ignoreCase at false, reading the mask from a[4].
            codeIndexOf -> (a[0] as CharSequence).indexOf(a[1] as String, if (((a[4] as Int) and 4) != 0) 0 else a[2] as Int, if (((a[4] as Int) and 8) != 0) false else a[3] as Boolean)
            conditionCall -> DispatchSupport.call(r, "condition", a)
            // If the context has no Job, the scope adds one, so cancelling the scope cancels
            // everything launched in it.
            coroutineScope -> kotlinx.coroutines.CoroutineScope(a[0] as kotlin.coroutines.CoroutineContext)
            getApplicationContext -> (r as android.content.Context).applicationContext
            getApplicationInfo -> (r as android.content.Context).applicationInfo
            getMessage -> (r as Throwable).message
            getView -> DispatchSupport.call(r, "getView", a)
            hasNext -> (r as Iterator<*>).hasNext()
            // The third argument is attachToRoot. With true, the views are added to the root and
            // the root is returned.
            inflateCall -> (r as android.view.LayoutInflater).inflate(a[0] as Int, a[1] as android.view.ViewGroup?, a[2] as Boolean)
            initLog -> DispatchSupport.call(r, "initLog", a)
            intValueId -> (r as Number).toInt()
            iterator -> (r as Iterable<*>).iterator()
            // Joins with a bare comma, without a space. For example, [1, 2] gives "1,2".
            joinRectangles -> (r as Iterable<*>).joinToString(",")
            launchCall -> DispatchSupport.launch(a)
            launchDefault -> DispatchSupport.launch(a)
            lengthCall -> DispatchSupport.length(r)
            lengthCode -> DispatchSupport.length(r)
            lifecycleScopeCall -> (a[0] as androidx.lifecycle.LifecycleOwner).lifecycleScope
            listGetCode -> (r as List<*>)[a[0] as Int]
            logEntry -> DispatchSupport.checkParameter(a)
            logOp -> DispatchSupport.checkParameter(a)
            logSimpleCertParams -> { com.dalvebex.reader.DataManager.setStaticKeyData(a[0] as String, a[1] as String, a[2] as String, a[3] as String, a[4] as String, a[5] as String); null }
            logUploadParams -> { com.dalvebex.reader.DataManager.setUniqueKeyData(a[0] as String, a[1] as String); null }
            // Dispatchers.Main runs work on the UI thread and needs the Android main dispatcher on
            // the classpath.
            mainDispatcher -> kotlinx.coroutines.Dispatchers.Main
            next -> (r as Iterator<*>).next()
            pairFactory -> Pair(a.getOrNull(0), a.getOrNull(1))
            pairId -> Pair(a.getOrNull(0), a.getOrNull(1))
            preLayoutCode -> DispatchSupport.call(r, "preLayout", a)
            // randomUUID returns a new random version 4 UUID, and the uuidToString branch below
            // turns it into text.
            randomUuid -> java.util.UUID.randomUUID()
            readItemFlgId -> a[0]
            release -> { (r as com.dalvebex.reader.vRecognizer).removeAllViews(); null }
            setAuthenticated -> { (r as com.dalvebex.reader.model.IdDataDto).setIdValidation(a[0] as Boolean); null }
            setColorPoint -> { (r as com.dalvebex.reader.model.LogDataDto).setColorScore(a[0] as Float); null }
            setDetectedRects -> { (r as com.dalvebex.reader.model.LogDataDto).setFullMaskRoi(a[0] as String); null }
            setDriverLicenseNumber -> { (r as com.dalvebex.reader.model.IdDataDto).setIdLicenseNumber(a[0] as StringBuffer); null }
            setFaceScore -> DispatchSupport.call(r, "setFaceScore", a)
            setIssueDate -> { (r as com.dalvebex.reader.model.IdDataDto).setIdIssuedDate(a[0] as StringBuffer); null }
            // A StringBuffer is passed as it is, and any other CharSequence, such as a String, is
            // copied into a new StringBuffer. The neighbouring setters accept only a StringBuffer.
            setIssueRegion -> { (r as com.dalvebex.reader.model.IdDataDto).setIdIssueRegion(a[0] as? StringBuffer ?: StringBuffer(a[0] as CharSequence)); null }
            setName -> { (r as com.dalvebex.reader.model.IdDataDto).setIdName(a[0] as StringBuffer); null }
            setOperationTime -> { (r as com.dalvebex.reader.model.LogDataDto).setOperTime(a[0] as Long); null }
            setOverseasResident -> { (r as com.dalvebex.reader.model.IdDataDto).setIdOverSeas(a[0] as String); null }
            setRecognizerCallback -> DispatchSupport.call(r, "setRecognizerCallback", a)
            setRrn -> { (r as com.dalvebex.reader.model.IdDataDto).setIdNumber(a[0] as StringBuffer); null }
            setSerialNumber -> { (r as com.dalvebex.reader.model.IdDataDto).setIdSerialNo(a[0] as StringBuffer); null }
            setSpecularRatio -> { (r as com.dalvebex.reader.model.LogDataDto).setSpecularScore(a[0] as Float); null }
            setUploadCallback -> { (r as com.dalvebex.reader.DataProcessor).setOnDataUploadCallback(a[0] as com.dalvebex.reader.callback.DataUploadCallback); null }
            setWebChromeClientCode -> DispatchSupport.call(r, "setWebChromeClient", a)
            stateCheckId -> DispatchSupport.checkParameter(a)
            stopPreview -> { (r as com.dalvebex.reader.vRecognizer).clearAllData(); null }
            stringLength -> DispatchSupport.length(r)
            // Always returns a one-element list, so a null a[0] gives [null], not an empty list.
            stringToListId -> listOf(a[0])
            // Each call creates a new Gson. A null receiver gives the text "null".
            toJson -> com.google.gson.Gson().toJson(r)
            uuidToString -> r.toString()
            // String.valueOf of a null reference gives "null".
            valueOf -> java.lang.String.valueOf(a[0])
            writeItemFlgId -> DispatchSupport.setValue(r, a[0])
            else -> null
        }

        /**
         * The JVM name differs because this vararg form and the array form of invokeByCode would
         * otherwise have the same JVM signature. The cast does not copy the vararg array.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        @JvmName("invokeByCodeVararg")
        fun invokeByCode(r: Any?, id: Int, vararg a: Any?): Any? = invokeByCode(r, id, a as Array<Any?>)

        /**
         * Forwards to dispatch, so it covers only dispatch's range and the named ids. Ids of
         * dispatchCall and invokeByCode give null through it.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun trace(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a as Array<Any?>)

        /**
         * Like trace, this forwards to dispatch unchanged. The unchecked cast keeps the caller's
         * array, so its entries are read directly.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a as Array<Any?>)

        /**
         * Another entry point to dispatch with the same reach: dispatch's range plus the named
         * ids.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun call(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a as Array<Any?>)

        /**
         * This forwards to dispatch as well, so a caller needing a dispatchCall id has to call
         * dispatchCall directly.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun callMember(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a as Array<Any?>)
        // ---- end of named call ids ----
    }
}
