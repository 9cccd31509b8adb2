/*
 * Shows an expanded barcode screen whose lifetime follows a countdown of valid time held in the
 * view model. A fresh launch starts watching that countdown, passes the launch intent to the view
 * model and builds the Compose screen. A restored instance never rebuilds the barcode: it closes,
 * first handing off through mover when the card check fails. The screen's close action, the back
 * key and an expired countdown all leave through doFinish, which sets a result, finishes and plays
 * a closing animation. While in the foreground the window runs at full brightness and the view
 * model is told to resume the barcode, and onStop reverses both.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.main.feature.barcode.screen.QuasarixPayBarcodeMainScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.StringDecoder

@AndroidEntryPoint
class QuasarixPayBarcodeExpansionActivity : Hilt_QuasarixPayBarcodeExpansionActivity() {
    companion object {
        /**
         * The class's simple name, used as the tag when the restored-instance path logs.
         */
        val TAG = QuasarixPayBarcodeExpansionActivity::class.simpleName
    }

    /**
     * Scoped to this activity, so it outlives configuration changes. It holds the barcode data and
     * the valid-time flow watched in observe.
     */
    private val viewModel: QuasarixPayBarcodeExpansionViewModel by viewModels<QuasarixPayBarcodeExpansionViewModel>()

    /**
     * Hilt fills this during super.onCreate, so it is ready before the coroutine in onCreate reads
     * it.
     */
    @Inject
    lateinit var appCardManager: ApcPreferences

    /**
     * The window applies the change only when the attributes are assigned back. A value of 1.0f
     * forces full brightness, and -1.0f hands brightness back to the system setting.
     */
    private fun setScreenBrightness(brightness: Float) {
        var layoutParams: WindowManager.LayoutParams
        layoutParams = this.window.attributes
        layoutParams.screenBrightness = brightness
        this.window.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.lifecycleScope.launch {
            // A null bundle means a fresh launch, and only then are the intent read and the UI
            // built.
            if (savedInstanceState == null) {
                this@QuasarixPayBarcodeExpansionActivity.initialize()
                return@launch
            }
            // When the activity is recreated from saved state, a failed card check routes through
            // mover before the activity closes.
            if (appCardManager.isCertValid().not()) {
                mover.activityNavigate(this@QuasarixPayBarcodeExpansionActivity, true)
                this@QuasarixPayBarcodeExpansionActivity.finish()
                return@launch
            }
            Logger.logTagged(
                Logger.INSTANCE, TAG,
                StringDecoder.decode(926137841, 423961983, byteArrayOf(), false),
                Integer.parseInt(StringDecoder.decode(672327533, -274204628, byteArrayOf(27), 2137680521, false)) > 1, 4,
                null
            )

            // Restored instances close here even when the check passes.
            this@QuasarixPayBarcodeExpansionActivity.finish()
        }
    }

    private fun initialize() {
        var intent: Intent
        // The expiry watch starts before the intent data reaches the view model and before the
        // screen is composed.
        this@QuasarixPayBarcodeExpansionActivity.observe()
        intent = this@QuasarixPayBarcodeExpansionActivity.intent
        viewModel.setData(intent)
        this@QuasarixPayBarcodeExpansionActivity.setContent {
            // The trailing lambda is the screen's close action, and it exits through doFinish like
            // the other exit paths.
            QuasarixPayBarcodeMainScreen(viewModel) {
                Logger.log(
                    Logger.INSTANCE, null,
                    StringDecoder.decode(51687148, 1705834428, byteArrayOf(), 1779793829, -1479030424, false),
                    Integer.parseInt(StringDecoder.decode(-583187550, 1692030426, byteArrayOf(), -1911025368, 1587534560, false)) > 1,
                    if (Integer.parseInt(StringDecoder.decode(997352197, 1239415375, byteArrayOf(), false)) > 4) 5 else 4,
                    null
                )
                this@QuasarixPayBarcodeExpansionActivity.doFinish()
            }
        }
    }

    private fun observe(): Job {
        val scope = this@QuasarixPayBarcodeExpansionActivity.lifecycleScope
        Logger.log(
            Logger.INSTANCE, null,
            StringDecoder.decode(-1784574584, 315054274, byteArrayOf(), false),
            Integer.parseInt(StringDecoder.decode(-1661189228, byteArrayOf(), 695112407, false)) > 1,
            if (Integer.parseInt(StringDecoder.decode(-1014293829, -131354343, byteArrayOf(), false)) > 4) 5 else 4,
            null
        )
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            public override fun handleOnBackPressed() {
                Logger.log(
                    Logger.INSTANCE, null,
                    StringDecoder.decode(1439454779, 1485883168, -1795410928, 1083627321, byteArrayOf(), false),
                    Integer.parseInt(StringDecoder.decode(byteArrayOf(-2), 1542850711, 759499508, 887969645, -1270927021, false)) > 1,
                    if (Integer.parseInt(StringDecoder.decode(2089466815, byteArrayOf(), 1319557405, 2124155284, false)) > 4) 5 else 4,
                    null
                )
                this@QuasarixPayBarcodeExpansionActivity.doFinish()
            }
        }
        // The Job belongs to lifecycleScope, so it is cancelled when the activity is destroyed.
        return scope.launch {
            // Close the screen once the barcode's valid time has run out
            viewModel.validManager.validTime.collectLatest { time ->
                if (time <= 0L) {
                    // Any remaining time of zero or less, such as the countdown reaching 0L,
                    // closes the screen. collectLatest abandons work on an older value when a
                    // newer one arrives.
                    this@QuasarixPayBarcodeExpansionActivity.doFinish()
                }
            }
        }
    }

    private fun doFinish() {
        Logger.log(
            Logger.INSTANCE, null,
            StringDecoder.decode(-1912942232, -519645547, byteArrayOf(), 1767926103, false),
            Integer.parseInt(StringDecoder.decode(-1661189228, byteArrayOf(), 695112407, false)) > 1,
            if (Integer.parseInt(StringDecoder.decode(-1014293829, -131354343, byteArrayOf(), false)) > 4) 5 else 4,
            null
        )
        // The code is chosen at run time from a decoded number: -1 when that number exceeds -2,
        // otherwise -2.
        this@QuasarixPayBarcodeExpansionActivity.setResult(
            if (Integer.parseInt(StringDecoder.decode(212819306, -2115989187, -124281641, byteArrayOf(), false)) > -2) -1 else -2
        )
        this@QuasarixPayBarcodeExpansionActivity.finish()
        // This is called right after finish so the closing transition uses these animations
        // instead of the default ones.
        this@QuasarixPayBarcodeExpansionActivity.overridePendingTransition(
            com.quasarix.base.R.anim.stay,
            com.quasarix.base.R.anim.exit_up
        )
    }

    public override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground and pairs with the call in onStop, with both
        // flags derived from decoded numbers.
        viewModel.pauseBarcode(
            Integer.parseInt(StringDecoder.decode(-1661189228, byteArrayOf(), 695112407, false)) > 1,
            Integer.parseInt(StringDecoder.decode(-1661189228, byteArrayOf(), 695112407, false)) > 1
        )
        this@QuasarixPayBarcodeExpansionActivity.setScreenBrightness(1.0f)
    }

    public override fun onStop() {
        super.onStop()
        viewModel.pauseBarcode(
            Integer.parseInt(StringDecoder.decode(byteArrayOf(106), 1894178839, 1596284460, 1959492567, false)) > 0,
            Integer.parseInt(StringDecoder.decode(-1661189228, byteArrayOf(), 695112407, false)) > 1
        )
        // A value of -1.0f restores the system brightness once the screen is no longer visible.
        this@QuasarixPayBarcodeExpansionActivity.setScreenBrightness(-1.0f)
    }

    override fun onBackPressed() {
        Logger.log(
            Logger.INSTANCE, null,
            StringDecoder.decode(-1108767455, 1190064345, byteArrayOf(), 941363228, -214566319, false),
            Integer.parseInt(StringDecoder.decode(-1661189228, byteArrayOf(), 695112407, false)) > 1,
            if (Integer.parseInt(StringDecoder.decode(-1014293829, -131354343, byteArrayOf(), false)) <= 6) 5 else 6,
            null
        )
        // This replaces the default back behaviour, so the back key also sets the result and plays
        // the exit animation.
        this@QuasarixPayBarcodeExpansionActivity.doFinish()
    }
}
