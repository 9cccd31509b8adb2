/*
 * Runs a FIDO authentication flow in a dedicated activity that the user cannot back out of. The
 * companion launchers build an intent with a new-task flag and a boolean content extra, then start
 * it from any context. In onCreate the activity disables back navigation, asks FidoViewModel to
 * start the flow and observes authResult. Each result is logged, the activity finishes, and the
 * result is passed to EventRelay.
 */
package com.quasarix.core_libs.fido

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.quasarix.core_libs.fido.data.FidoRequestType
import com.quasarix.core_libs.fido.data.TokenValidationData
import com.quasarix.util.android.observe
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallDispatcher
import unnamed.EventRelay
import unnamed.FidoResult
import unnamed.Logger
import unnamed.ReflectDispatcher
import unnamed.StringDecoder

@AndroidEntryPoint
internal class FidoActivity : ComponentActivity() {
    /**
     * The viewModels delegate scopes the view model to this activity, so it is kept across
     * configuration changes.
     */
    private val viewModel by viewModels<FidoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this activity's lifecycle and enabled from the start. Its empty
        // handler swallows every back press, so the screen only closes when a result arrives.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // do nothing
            }
        })

        // This runs on every onCreate, including recreation with saved state, so the flow is
        // started again each time the activity is rebuilt.
        viewModel.startFido(this)

        observe()
    }

    private fun observe() {
        viewModel.authResult.observe(this) { result ->
            Logger.log(message = "[FIDO] ${result::class.java.simpleName}")
            // No result type is filtered out, so the first result observed closes the screen.
            sendResult(result)
        }
    }

    private fun sendResult(result: FidoResult) {
        Logger.log(message = "[FIDO] send result : $result")
        // finish() only schedules teardown, so EventRelay listeners receive the result after the
        // activity has been asked to close.
        finish()
        EventRelay.emitEvent(result)
    }

    companion object {
        fun launch(
            context: Context,
            type: FidoRequestType,
            customTitle: String = StringDecoder.decode(-1473060135, -1115223607, ByteArray(0), -1975838051, false),
            customDescription: String = StringDecoder.decode(-1473060135, -1115223607, ByteArray(0), -1975838051, false),
            tokenValidationData: TokenValidationData? = null,
            isContent: Boolean = false,
            titleResource: Int? = null,
            descriptionResource: Int? = null,
        ) {
            Intent(context, FidoActivity::class.java)
                .apply {
                    // FLAG_ACTIVITY_NEW_TASK is required when the launching context is not an
                    // activity, such as an application context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Intent calls routed through the dispatchers
                    ReflectDispatcher.dispatch(this, ReflectDispatcher.INTENT_UPDATE, arrayOf<Any?>())
                    CallDispatcher.dispatch(this, CallDispatcher.INTENT_UPDATE, arrayOf<Any?>())
                    CallDispatcher.dispatch(this, CallDispatcher.INTENT_UPDATE, arrayOf<Any?>())
                    ReflectDispatcher.dispatch(this, ReflectDispatcher.INTENT_UPDATE, arrayOf<Any?>())
                    // Whatever reads isContent must use the key produced by this same decodeKey
                    // call.
                    putExtra(
                        StringDecoder.decodeKey(-779536850, ByteArray(0), -439816720, -1523241555, false),
                        isContent
                    )
                    ReflectDispatcher.dispatch(this, ReflectDispatcher.INTENT_UPDATE, arrayOf<Any?>())
                    ReflectDispatcher.dispatch(this, ReflectDispatcher.INTENT_UPDATE, arrayOf<Any?>())
                }
                .run { context.startActivity(this) }
        }

        /**
         * This works like launch, but it writes isContent under a key from decodeExtraKey, so
         * readers must match whichever launcher was used.
         */
        fun launchForRequest(
            context: Context,
            type: FidoRequestType,
            requestId: String = StringDecoder.decode(-1473060135, -1115223607, ByteArray(0), -1975838051, false),
            isContent: Boolean,
        ) {
            Intent(context, FidoActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Intent calls routed through the dispatchers
                    ReflectDispatcher.dispatch(this, ReflectDispatcher.INTENT_UPDATE, arrayOf<Any?>())
                    CallDispatcher.dispatch(this, CallDispatcher.INTENT_UPDATE, arrayOf<Any?>())
                    putExtra(
                        StringDecoder.decodeExtraKey(-1507987014, 621476531, -1860989505, -471660016, ByteArray(0), false),
                        isContent
                    )
                }
                .run { context.startActivity(this) }
        }
    }
}
