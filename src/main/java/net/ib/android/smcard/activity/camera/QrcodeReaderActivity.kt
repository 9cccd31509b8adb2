/*
 * Runs a barcode-scanning screen. Each lifecycle and torch override passes a fixed call code to
 * dispatch, which reduces it by a modulus computed at runtime and runs the matching branch. Codes
 * with no branch go to the base class. The create branch builds the layout and a CaptureManager,
 * and later lifecycle branches reuse that same manager. The companion holds a separate static
 * dispatcher for closing the screen.
 */
package net.ib.android.smcard.activity.camera

import android.os.Bundle
import android.view.View
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import kh.ActivityBinding
import kh.BackClickListener
import kh.BaseActivity2
import kh.CharDecoder
import kh.CodePointReader
import kh.DispatchKey
import kh.DrawableHolder
import kh.OffsetKeyProvider
import kh.XorKeyProvider

class QrcodeReaderActivity : BaseActivity2(), DecoratedBarcodeView.TorchListener {
    lateinit var binding: ActivityBinding
    /**
     * Lateinit, so any branch that reads it before the create branch or the setter branch runs
     * throws.
     */
    lateinit var captureManager: CaptureManager

    companion object {
        @JvmStatic
        fun onCloseButtonClick(activity: QrcodeReaderActivity, view: View) {
            // Which branch runs depends only on this code's remainder under the runtime modulus.
            dispatchStatic(622358, activity, view)
        }

        // Routes each call code to its body; the modulus is only known at runtime.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Unmatched remainders do nothing, and every path returns null.
            when (i % (0x67230008 xor DispatchKey.value())) {
                48 -> {
                    // Re-enters dispatchStatic with another code, so that second remainder decides
                    // the branch that finally runs.
                    closeActivity(os[0] as QrcodeReaderActivity, os[1] as View)
                }
                51 -> {
                    val activity = os[0] as QrcodeReaderActivity
                    val view = os[1] as View
                    activity.finish()
                }
            }

            return null
        }

        @JvmStatic
        private fun closeActivity(activity: QrcodeReaderActivity, view: View) {
            dispatchStatic(526621, activity, view)
        }
    }

    override fun dispatchEvent(i: Int, vararg os: Any?): Any? {
        // Forwards unchanged; dispatch's fallback later hands the reduced code, not this raw one,
        // to the base class.
        return dispatch(i, *os)
    }

    // Routes each call code to its body; unknown codes go to the base class.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Stays null unless the getter branch runs, so only that branch returns a manager.
        var manager: CaptureManager? = null
        val code = i % (0x67230008 xor DispatchKey.value())
        when (code) {
            46 -> {
                manager = captureManager
            }
            47 -> {
                captureManager = os[0] as CaptureManager
            }
            52 -> {
                val savedInstanceState = os[0] as Bundle?
                super.onCreate(savedInstanceState)
                // The layout must exist before the CaptureManager below, which needs
                // binding.barcodeView.
                this.binding = ActivityBinding.inflate(layoutInflater)

                setContentView(binding.root)

                captureManager = CaptureManager(this@QrcodeReaderActivity, binding.barcodeView)
                // Intent settings are applied before decode starts scanning.
                captureManager.initializeFromIntent(this@QrcodeReaderActivity.intent, savedInstanceState)
                captureManager.decode()

                // Decodes the drawable's string arguments
                val firstSeed = (XorKeyProvider.value() xor 0x5c79).toShort()
                val firstCodes = IntArray("".length)
                val firstReader = CodePointReader("")
                var firstIndex = 0
                while (firstReader.hasNext()) {
                    val codePoint = firstReader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    // Each code point is shifted down by seed xor position: with a seed of 5 at
                    // index 2, it drops by 5 xor 2 = 7.
                    firstCodes[firstIndex] = decoder.fromValue(decoder.toValue(codePoint) - (firstSeed.toInt() xor firstIndex))
                    firstIndex++
                }
                val firstArgument = String(firstCodes, 0, firstIndex)

                val secondSeed = (OffsetKeyProvider.value() xor 0x3cf6).toShort()
                val secondOffset = (OffsetKeyProvider.value() xor 0x4906).toShort()
                val secondCodes = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondIndex = 0
                while (secondReader.hasNext()) {
                    val codePoint = secondReader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    // Here the shift is seed plus index minus offset: with a seed of 10, an offset
                    // of 3 and index 1, each value rises by 8.
                    secondCodes[secondIndex] = decoder.fromValue(secondSeed + secondIndex + decoder.toValue(codePoint) - secondOffset)
                    secondIndex++
                }
                val secondArgument = String(secondCodes, 0, secondIndex)

                binding.backgroundView.background = DrawableHolder.createDrawable(firstArgument, floatArrayOf(0f, 0f, 0f, 0f), 1, secondArgument)
                // Clicks go to a BackClickListener built on this activity, not through the
                // companion's handler.
                binding.closeButton.setOnClickListener(BackClickListener(this@QrcodeReaderActivity))
            }
            53 -> {
                // In this branch and the three below, the base class runs before the capture
                // manager.
                super.onDestroy()
                captureManager.onDestroy()
            }
            54 -> {
                super.onPause()
                captureManager.onPause()
            }
            55 -> {
                super.onResume()
                captureManager.onResume()
            }
            56 -> {
                val outState = os[0] as Bundle
                super.onSaveInstanceState(outState)
                captureManager.onSaveInstanceState(outState)
            }
            // These codes are consumed silently and return null.
            6661, 6662 -> {
            }
            else -> return super.dispatchEvent(code, *os)
        }
        return manager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The raw code is passed in, so the branch that runs depends on the runtime modulus.
        dispatch(306420, savedInstanceState)
    }

    override fun onDestroy() {
        dispatch(143663)
    }

    override fun onPause() {
        dispatch(162812)
    }

    override fun onResume() {
        dispatch(67073)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        dispatch(718106, outState)
    }

    override fun onTorchOn() {
        // Torch events share the same dispatch path as lifecycle calls.
        dispatch(226864)
    }

    override fun onTorchOff() {
        dispatch(169419)
    }
}
