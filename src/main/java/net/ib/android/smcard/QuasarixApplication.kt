/*
 * Serves as the Hilt-injected application, supplies the app-wide Coil image loader, and brackets
 * the process lifetime with log messages. On create it logs a start message, registers the
 * injected activity lifecycle tracker, and initializes the SDK unless beta mode is on. On
 * terminate it logs a stop message and unregisters the same tracker.
 */
package net.ib.android.smcard

import android.app.Application
import android.content.Context
import androidx.core.content.FileProvider
import androidx.startup.InitializationProvider
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.memory.MemoryCache
import com.google.firebase.provider.FirebaseInitProvider
import com.google.mlkit.common.internal.MlKitInitProvider
import com.stealien.appsuitlibrary.Core
import com.stealien.appsuitlibrary.SCRAM
import com.stealien.appsuitlibrary.SCRAMReal
import com.stealien.simpleauth.SimpleAuth
import com.stealien.simpleauth.SimpleAuthReal
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import unnamed.ActivityLifecycleTracker
import unnamed.FeatureFlags
import unnamed.Logger
import unnamed.SdkInitializer
import unnamed.StringDecoder

@HiltAndroidApp
class QuasarixApplication : Hilt_QuasarixApplication(), SingletonImageLoader.Factory {

    companion object {
        @JvmField
        var initStage = 0

        /**
         * Static, so it can be called without an application instance; it only sets initStage to
         * 8.
         */
        @JvmStatic
        fun lateInit0() {
            initStage = 8
        }
    }

    @Inject
    lateinit var belbeNiaManager: SdkInitializer
    @JvmField
    var simpleAuthCore: com.stealien.simpleauth.Core? = null
    @JvmField
    var simpleAuthReal: SimpleAuthReal? = null
    @JvmField
    var scram: SCRAM? = null

    @Inject
    lateinit var lifeCycleCallbacks: ActivityLifecycleTracker
    @JvmField
    var scramReal: SCRAMReal? = null
    @JvmField
    var initializationProvider: InitializationProvider? = null
    @JvmField
    var simpleAuth: SimpleAuth? = null
    @JvmField
    var firebaseInitProvider: FirebaseInitProvider? = null
    @JvmField
    var mlKitInitProvider: MlKitInitProvider? = null
    @JvmField
    var core: Core? = null
    @JvmField
    var fileProvider: FileProvider? = null

    override fun lateInit1() {}

    override fun newImageLoader(context: Context): ImageLoader {
        // With 0.25 of the memory Coil measures for the app, a 256 MB measurement caps the
        // in-memory image cache near 64 MB.
        return ImageLoader.Builder(context = context).memoryCache {
            // Use a quarter of the available memory for the image cache
            MemoryCache.Builder().maxSizePercent(context, 0.25).build()
        }.build()
    }

    override fun onCreate() {
        // Hilt's generated base class injects the lateinit fields during super.onCreate, so any
        // use of them before this call would throw.
        super.onCreate()
        // force is true only when the decoded string parses to an integer above zero, and a
        // non-numeric result makes toInt throw.
        Logger.log(
            message = StringDecoder.decodeStartMessage(2079319958, byteArrayOf(), -380658472, 684636243, 1922532962, false),
            force = StringDecoder.decodeString(866573005, 862255370, 1610390530, byteArrayOf(), -157167317, false).toInt() > 0
        )
        // Registering here lets the tracker see every activity created from now on.
        registerActivityLifecycleCallbacks(lifeCycleCallbacks as Application.ActivityLifecycleCallbacks)
        val noAd = FeatureFlags.isBetaMode()
        // SDK initialization runs only when beta mode is off.
        if (!noAd) {
            belbeNiaManager.initializeSdk()
        }
    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated processes, so this stop message and the
        // unregister below do not run on real devices.
        Logger.log(
            message = StringDecoder.decodeStopMessage(-1834117732, -1106854951, byteArrayOf(), false),
            force = StringDecoder.decodeString(866573005, 862255370, 1610390530, byteArrayOf(), -157167317, false).toInt() > 0
        )
        super.onTerminate()
        unregisterActivityLifecycleCallbacks(lifeCycleCallbacks as Application.ActivityLifecycleCallbacks)
    }

}
