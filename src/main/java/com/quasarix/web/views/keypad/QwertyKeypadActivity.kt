/*
 * Shows a Compose QWERTY keypad inside a view-binding layout and hands its outcome back to the
 * caller as an activity result. The view model supplies the title text and emits an intent when
 * input is finished. That intent closes the activity with RESULT_OK, while the screen's click
 * closes it with RESULT_CANCELED and no data.
 */
package com.quasarix.web.views.keypad

import android.app.Activity
import android.app.Instrumentation
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.quasarix.base.BaseActivity
import com.quasarix.util.android.observe

import unnamed.ActivityQwertyKeypadBinding
import unnamed.QwertyKeypadScreen

class QwertyKeypadActivity : BaseActivity() {

    lateinit var binding: ActivityQwertyKeypadBinding
    private val viewModel by viewModels<QwertyKeypadViewModel>()

    override fun initUI() {
        binding.composeView.apply {
            // Disposal of the composition follows the view tree's lifecycle rather than window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
                navigationBarStyle = SystemBarStyle.auto(Color.WHITE, Color.WHITE)
            )
            setContent {
                // Collects only while the lifecycle is at least STARTED, recomposing the screen on
                // each new text.
                val text by viewModel.secureText.collectAsStateWithLifecycle()
                QwertyKeypadScreen(title = text, onClick = ::cancelAndExit)
            }
        }
    }

    private fun cancelAndExit() {
        exitDownAnimationFinish(Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null))
    }

    override fun observer() {
        viewModel.finishInput.observe(this) { intent ->
            exitDownAnimationFinish(Instrumentation.ActivityResult(Activity.RESULT_OK, intent))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enterUpAnimationStart()
        binding = ActivityQwertyKeypadBinding.inflate(layoutInflater)
        // The binding is assigned before this call and only attached below by setContentView.
        super.onCreate(savedInstanceState)
        // Portrait, except on API 26 (Android O)
        requestedOrientation = if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view model is given this activity before the keypad is
        // shown each time.
        viewModel.initView(this)
        viewModel.showQwertyKeypad()
    }
}
