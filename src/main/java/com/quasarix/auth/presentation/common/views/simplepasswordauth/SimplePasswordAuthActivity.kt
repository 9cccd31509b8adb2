/*
 * Hosts a Compose password-entry screen on top of a view-binding layout and turns view-model
 * events into navigation, results and closing. The BaseActivity hook overrides set up the UI, the
 * result launcher, the back and background-click listeners, and the observers. A successful
 * authentication returns an intent with RESULT_OK through the exit animation. Every resume re-runs
 * the view model's view setup, keypad and error-count check.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordauth

import android.app.Instrumentation
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.activity.viewModels
import com.quasarix.auth.presentation.databinding.ActivitySimplePasswordAuthBinding
import com.quasarix.base.BaseActivity
import com.quasarix.util.android.observe
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger
import unnamed.StringDecoder

@AndroidEntryPoint
class SimplePasswordAuthActivity: BaseActivity() {

    lateinit var launcher: ActivityResultLauncher<Intent>
    lateinit var viewBinding: ActivitySimplePasswordAuthBinding

    private val viewModel: SimplePasswordAuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enterUpAnimationStart()

        // Inflated before super.onCreate so the lateinit binding is already set if the base class
        // calls the overridden hooks there; reading it unset throws
        // UninitializedPropertyAccessException.
        viewBinding = ActivitySimplePasswordAuthBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        // Only API 26 takes the orientation of the activity underneath; every other level is
        // locked to portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(viewBinding.root)
    }

    override fun initUI() {
        Logger.d(null, "SimplePWAuthActivity.onCreate isQuasarixPay: ${viewModel.isForQuasarixPay}")

        viewBinding.composeView.apply {
            // The composition is released when the activity's lifecycle is destroyed, not when the
            // view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // 상태바 색상 설정: 라이트 모드 (아이콘 어둡게)
            enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
                navigationBarStyle = SystemBarStyle.light(Color.WHITE, Color.WHITE)
            )

            setContent {
                SimplePasswordAuthScreen(viewModel) { exitDownAnimationFinish() }
            }
        }
    }

    override fun launcher() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.d(null, "SimplePWAuthActivity.launcher.resultCode: ${result.resultCode}")
                // Any other result code, or an OK result outside the settings flow, leaves this
                // screen open.
                if (result.resultCode == RESULT_OK && viewModel.isFromSetting) {
                    finish()
                }
        }
    }

    override fun listener() {
        onBackPressedListener { exitDownAnimationFinish() }

        // Click background view
        viewBinding.backgroundView.setOnClickListener { exitDownAnimationFinish() }
    }

    override fun observer() {
        // Passing the launcher lets started screens report back through the callback registered in
        // launcher().
        viewModel.moveTarget.observe(this) { mt ->
            mover.navigate(mt.toMoveRequest(this, launcher))
        }

        viewModel.authSuccess.observe(this) { data ->
            val re = Intent().apply {
                // The serial number is always returned; the second extra is added only in the pay
                // flow.
                putExtra(StringDecoder.decodeString(-254475244, byteArrayOf(), 644186215, false), data.authSerialNumber)
                if (viewModel.isForQuasarixPay) {
                    putExtra(
                        StringDecoder.decodeKeyString(byteArrayOf(), -1803718346, 917810459, 627104853, -530691229, false),
                        data.sesInfCn
                    )
                }
            }

            exitDownAnimationFinish(Instrumentation.ActivityResult(RESULT_OK, re))
        }

        viewModel.finishActivity.observe(this) {
            exitDownAnimationFinish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from a launched screen, so the keypad and
        // error count are refreshed each time.
        viewModel.initView(this)
        viewModel.showNumberKeypad()
        viewModel.checkErrorCount()
    }
}
