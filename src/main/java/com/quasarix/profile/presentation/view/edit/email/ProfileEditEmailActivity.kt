/*
 * Lets the user edit an email on a Compose screen and hands the chosen email back to the caller.
 * Two intent extras are read into the view model, and the screen is drawn from three view model
 * flows. The view model itself is passed as the dispatcher for user actions. Side effects from the
 * view model close the activity, setting a result only for Finish.
 */
package com.quasarix.profile.presentation.view.edit.email

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.profile.presentation.view.edit.email.data.ProfileEditEmailSideEffect
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger
import unnamed.StringDecoder

@AndroidEntryPoint
internal class ProfileEditEmailActivity : Hilt_ProfileEditEmailActivity() {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeIntBytesInt(1858330632, byteArrayOf(), 1480741030, false)
    }

    private val viewModel by viewModels<ProfileEditEmailViewModel>()

    override fun initUI() {

        // Both extras are trimmed, and a missing extra falls back to the same decoded default
        // string.
        val email: String = intent.getStringExtra(
            StringDecoder.decodeBytesIntInt(byteArrayOf(), 1945085822, -1546914941, false)
        )?.trim()
            ?: StringDecoder.decodeIntIntIntIntBytes(-1408876751, 1941264593, -1672907597, -986977206, ByteArray(0), false)
        val code: String = intent.getStringExtra(
            StringDecoder.decodeIntBytesIntIntInt(1167771205, byteArrayOf(), -1516232314, -788237477, -1143371725, false)
        )?.trim()
            ?: StringDecoder.decodeIntIntIntIntBytes(-1408876751, 1941264593, -1672907597, -986977206, ByteArray(0), false)

        // The second extra goes into the view model as originalEmail.
        viewModel.initialize(
            email = email,
            originalEmail = code
        )

        Logger.log(TAG, "initUI : $email")

        setContent {
            val state by viewModel.state.collectAsStateWithLifecycle()
            // Until the popup flow emits, the screen gets a placeholder PopupData that holds only
            // body text.
            val showPopup by viewModel.showPopup.collectAsStateWithLifecycle(
                PopupData(
                    bodyText = StringDecoder.decodeIntIntIntBytesInt(1349146189, -2021467780, -901527097, ByteArray(0), -1903424543, false),
                )
            )
            // The progress dialog starts hidden (false) until the flow emits.
            val progressStatus by viewModel.progressDialog.collectAsStateWithLifecycle(false)

            ProfileEditEmailScreen(
                progressStatus = progressStatus,
                data = showPopup,
                state = state,
                dispatcher = viewModel
            )
        }
    }

    override fun observer() {
        // Every side effect ends in finish(), whichever kind it is. The when only decides whether
        // a result is set first.
        viewModel.sideEffect.observe(this) {
            Logger.log(TAG, "sideEffect : $it")
            when (it) {
                // Back sets no result, so the caller gets the platform default, RESULT_CANCELED.
                ProfileEditEmailSideEffect.Back -> Unit
                is ProfileEditEmailSideEffect.Finish -> {
                    // setResult runs before finish() so that the caller receives RESULT_OK along
                    // with the edited email.
                    setResult(RESULT_OK, Intent().apply {
                        putExtra(StringDecoder.decodeBytesIntInt(byteArrayOf(), -1089034959, -1718335288, false), it.email)
                    })
                }
            }
            finish()
        }
    }
}
