/*
 * Routes the application's lifecycle events through one code-keyed dispatcher. onCreate stores the
 * instance in AppHolder and then dispatches a startup code. The startup case builds a class name
 * and a method name at runtime and calls that static method by reflection. It then initialises
 * SdkInitializer, runs the base onCreate, registers the injected lifecycle callbacks and forces
 * light mode. onTerminate dispatches a shutdown code that runs the base onTerminate and
 * unregisters the same callbacks. Any remainder that matches no case goes on to
 * BaseApplication.dispatch.
 */
package net.ib.android.smcard.activity

import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.HiltAndroidApp
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import core.AppHolder
import core.AssetKeyProvider
import core.BaseApplication
import core.CharDecoder
import core.CodePointReader
import core.LifeCycleCallbacks
import core.SdkInitializer

@HiltAndroidApp
class QuasarixApplication : BaseApplication() {
    /**
     * Hilt sets this before onCreate runs, and the startup case registers it. Case 3 returns it
     * and case 4 replaces it, both through dispatch.
     */
    @Inject
    lateinit var mLifeCyleCallbacks: LifeCycleCallbacks

    override fun onCreate() {
        // Stored before dispatching, so the instance is already reachable through AppHolder while
        // the startup case runs.
        AppHolder.application = this
        _dispatch(603171)
    }

    override fun onTerminate() {
        _dispatch(842522)
    }

    // The case index depends on a key read at runtime; unknown cases go to the base class.
    private fun _dispatch(
        code: Int,
        vararg args: Any?
    ): Any? {
        // The divisor is a constant XORed with a runtime key, so a given code reaches a different
        // case if the key changes.
        val caseValue = code % (0x67230008 xor AssetKeyProvider.key())
        when (caseValue) {
            3 -> {
                return mLifeCyleCallbacks
            }

            4 -> {
                val lifeCycleCallbacks = args[0] as LifeCycleCallbacks
                this.mLifeCyleCallbacks = lifeCycleCallbacks
            }

            9 -> {
                // Each code point is shifted by (index * step) xor seed. String(decoded, 0, index)
                // keeps only the slots the loop filled.
                val className = run {
                    val seed = (AssetKeyProvider.key() xor 0x5790).toShort().toInt()
                    val step = (AssetKeyProvider.key() xor 0x319b).toShort().toInt()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        decoded[index] = decoder.encode((index * step xor seed) + decoder.decode(codePoint))
                        index++
                    }
                    String(decoded, 0, index)
                }
                val clz = Class.forName(className)
                val methodName = run {
                    val seed = (AssetKeyProvider.key() xor 0x1a74).toShort().toInt()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        decoded[index] = decoder.encode(decoder.decode(codePoint) - (seed + seed + seed + index))
                        index++
                    }
                    String(decoded, 0, index)
                }
                // With no parameter types, getDeclaredMethod finds only a no-argument method, and
                // invoke(null) needs that method to be static.
                val method = clz.getDeclaredMethod(methodName)
                try {
                    method.setAccessible(true)
                    method.invoke(null)
                } catch (e: InvocationTargetException) {
                    // Rethrows the exception thrown by the invoked method instead of the
                    // reflection wrapper; the !! throws if the wrapper has no cause.
                    throw (e.cause)!!
                }
                // The reflective call and SDK setup both happen before super.onCreate, and the
                // callbacks are registered only after it.
                SdkInitializer.initialize()
                super.onCreate()
                registerActivityLifecycleCallbacks(mLifeCyleCallbacks)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            10 -> {
                super.onTerminate()
                unregisterActivityLifecycleCallbacks(mLifeCyleCallbacks)
            }

            else -> {
                // The remainder, not the original code, is what the base class receives.
                return super.dispatch(caseValue, *args)
            }
        }

        return null
    }

    override fun dispatch(
        code: Int,
        vararg args: Any?
    ): Any? {
        return _dispatch(code, *args)
    }
}
