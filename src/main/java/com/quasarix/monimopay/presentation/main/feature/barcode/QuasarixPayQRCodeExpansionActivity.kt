/*
 * Shows a full-screen QR code. A fresh launch starts an expiry watcher, passes the launching
 * intent to the view model and sets the Compose screen, while a recreated instance finishes at
 * once. Back presses, the screen's close action and expiry all leave through doFinish. The barcode
 * is unpaused at full brightness while resumed, and paused with default brightness once stopped.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.main.feature.barcode.screen.QuasarixPayQRCodeMainScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt
import unnamed.SettingsStore

@AndroidEntryPoint
class QuasarixPayQRCodeExpansionActivity : Hilt_QuasarixPayQRCodeExpansionActivity() {

    companion object {
        val TAG: String? = QuasarixPayQRCodeExpansionActivity::class.simpleName
    }

    @Inject
    lateinit var appCardManager: SettingsStore

    private val viewModel: QuasarixPayQRCodeExpansionViewModel by viewModels()

    /**
     * Every exit path reports RESULT_OK to the caller before finishing.
     */
    private fun doFinish() {
        Logger.logD(msg = STLcnt.STLcoi(1345158105, 1951501414, byteArrayOf(), false))
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun initialize() {
        // The expiry collector is launched before the intent is handed to the view model. The
        // trailing lambda below is the screen's close action.
        observe()
        viewModel.setData(intent)

        setContent {
            val gViewModel = viewModel

            QuasarixPayQRCodeMainScreen(
                model = gViewModel,
            ) {
                Logger.logD(msg = STLcnt.STLcoh(-713854549, byteArrayOf(), 2013640115, false))
                doFinish()
            }
        }
    }

    private fun observe(): Job = lifecycleScope.run {

        Logger.logD(msg = STLcnt.STLcoi(1473831654, -384991351, byteArrayOf(), false))

        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Logger.logD(msg = STLcnt.STLcoq(374183375, 1969844601, -1049019751, byteArrayOf(), 1524850490, false))
                doFinish()
            }
        }

        // 유효 시간이 만료되면 화면 종료
        launch {
            // Any remaining time at or below zero, such as 0 or -1, closes the screen.
            // collectLatest drops handling of an older value when a newer one arrives.
            viewModel.validManager.validTime.collectLatest {
                if (it <= 0L) {
                    doFinish()
                }
            }
        }
    }

    private fun setScreenBrightness(brightnessValue: Float) {
        // 밝기 설정 적용
        val layoutParams = window.attributes
        layoutParams.screenBrightness = brightnessValue
        // The attributes are assigned back so the window applies the changed brightness.
        window.attributes = layoutParams
    }

    override fun onBackPressed() {
        Logger.logD(msg = STLcnt.STLcon(byteArrayOf(), 1249315089, 492473197, -767194889, -5684797, false))

        doFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // A null bundle means a first launch. Otherwise both branches finish without
            // initializing, and mover.activityNavigate is called only when isCertValid is false.
            if (savedInstanceState == null) {
                initialize()
            } else {
                // 화면이 재생성된 경우 종료
                if (appCardManager.isCertValid()) {
                    Logger.logWTF(TAG, STLcnt.STLcol(2105050713, -557383077, byteArrayOf(), 1916026896, false))
                } else {
                    mover.activityNavigate(this@QuasarixPayQRCodeExpansionActivity, true)

                    finish()
                    return@launch
                }

                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.pauseBarcode(false, false)
        // 255f / 255f is 1.0, full brightness. onStop's -1f hands brightness back to the system
        // setting.
        setScreenBrightness(255f / 255f)
    }

    override fun onStop() {
        super.onStop()

        viewModel.pauseBarcode(true, false)
        setScreenBrightness(-1f)
    }
}
