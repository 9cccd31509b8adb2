/*
 * Handles a tap on a push notification: it reads the pushed message, records it as a push-based
 * entry, and then decides where the app goes next. onCreate pulls a value out of the message's
 * JSON data, waits for the requestReadMsg callback, and inside it stores the entry info before
 * routing through startActivityWithScheme. While the activity is alive, token events and a
 * fragment result can also send the user elsewhere. Every route except an unmatched fragment
 * result ends by calling finish.
 */
package com.quasarix.core_libs.ums

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.common.model.token.TokenShowEvent
import com.quasarix.mover.DialogType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import unnamed.ActivityNavigator
import unnamed.AppDataStore
import unnamed.TokenLoadResult
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.DialogTarget
import unnamed.StringDecoder
import unnamed.TokenManager
import unnamed.ViewState
import unnamed.timerDialogArgument

@AndroidEntryPoint
class NotificationClickResultActivity : Hilt_NotificationClickResultActivity() {
    @Inject
    lateinit var mover: ActivityNavigator

    @Inject
    lateinit var appOptionManager: AppDataStore

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var externalEnterManager: ViewState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var pushMsg = getPushMsg()
        // The message data is parsed as a JSON object, which throws a JSONException if it is not
        // valid JSON; a missing key yields the second StringDecoder value as the fallback.
        val pushInfo = JSONObject(pushMsg.data).optString(
            StringDecoder.STLcol(-484388197, 2034006660, byteArrayOf(41), 1172761481, false),
            StringDecoder.STLcoh(-106548578, byteArrayOf(), 1822443833, false)
        )
        Logger.d(message = "pushMsg=$pushMsg")
        // The entry info is stored before startActivityWithScheme runs, so it is already set when
        // routing, restart or navigation begins.
        requestReadMsg {
            Logger.d(message = "requestReadMsg:$it")
            setExternalEnterInfo(pushInfo!!, pushMsg.msgId)
            startActivityWithScheme()
        }
        observeTokenEvent()
    }

    private fun observeTokenEvent() {
        // Lifecycle.State.STARTED is passed as the state for this observer, and events other than
        // the two token cases fall to the empty else branch.
        tokenManager.tokenEvents().observe(this, Lifecycle.State.STARTED) { event ->
            when (event.showEvent) {
                TokenShowEvent.TOKEN_EXPIRED -> {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target already
                    // in the task and clears the activities above it, instead of stacking a new
                    // copy.
                    mover.navigate(
                        MoveTarget2(
                            TargetType.TOKEN_EXPIRED,
                            this,
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                    )
                }

                // 토큰 타이머
                TokenShowEvent.TOKEN_EXPIRED_TIMER_DIALOG -> {
                    mover.dispatch(
                        DialogTarget(
                            DialogType.TOKEN_EXPIRED_TIMER,
                            supportFragmentManager,
                            bundleOf(timerDialogArgument())
                        )
                    )
                }

                else -> {
                    // null, 처리 안함
                }
            }
        }

        // The same StringDecoder call supplies the listener key, the matched request key and the
        // boolean's bundle key, so all three must stay identical or the restart flag is never
        // read.
        supportFragmentManager.setFragmentResultListener(
            StringDecoder.STLcoj(byteArrayOf(), -580292437, 1345964463, 1425858, false),
            this
        ) { requestKey, result ->
            when (requestKey) {
                StringDecoder.STLcoj(byteArrayOf(), -580292437, 1345964463, 1425858, false) -> {
                    val isRestart = result.getBoolean(
                        StringDecoder.STLcoj(byteArrayOf(), -580292437, 1345964463, 1425858, false),
                        false
                    )
                    // A missing flag defaults to false, so this activity stays open unless a
                    // result explicitly asks for a restart.
                    if (isRestart) {
                        mover.navigate(
                            MoveTarget2(
                                TargetType.MAIN_HOME,
                                this,
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            )
                        )
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The push is recorded as the entry kind, with the extracted JSON value kept as text and the
     * message id as title.
     */
    private fun setExternalEnterInfo(url: String, msgId: String) {
        externalEnterManager.enterKind = ExternalEnterKind.ENUM_ENTER_PUSH
        externalEnterManager.text = url
        externalEnterManager.title = msgId
    }

    private fun startActivityWithScheme() {
        // Only when this check passes is login checked; otherwise the app is restarted at once.
        if (appOptionManager.isServiceInspected()) {
            tokenManager.checkLogin(loggedInRequired = true) { result ->
                when (result) {
                    is TokenLoadResult.Failure -> {
                        appOptionManager.clearCache()
                        mover.restart(this)
                    }
                    TokenLoadResult.Stopped -> mover.navigate(
                        MoveTarget2(
                            TargetType.MAIN_HOME,
                            this,
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                    )
                }

                // This runs for every result, including kinds not matched above, so the activity
                // always closes once checkLogin reports back.
                finish()
            }
        } else {
            mover.restart(this)
            finish()
        }
    }
}
