/*
 * Asks for the password of a third-party card entered by hand and returns the card authentication
 * result to the caller. onCreate hands setup to ActivityCreateAction inside lifecycleScope.
 * initialize reads the card data from the intent into the view model and opens the secure keypad;
 * once input is done, both the typed and the encrypted password go to the view model. observe
 * wires the view model's progress, toast, popup, password and result flows, plus the activity's
 * security level, into handlers. The first auth result is put in the result intent with RESULT_OK,
 * and the activity finishes.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixThirdPartyCardAuthBinding
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.util.compose.component.Popup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.STLcnt

// Password check of a third-party card entered by hand (PayThirdPartyCardAuthVerify): the card
// data comes in the intent, the password is typed on the secure keypad, and the card
// authentication session goes back to the caller as the result.
@AndroidEntryPoint
class QuasarixPayThirdPartyCardAuthActivity :
    Hilt_QuasarixPayThirdPartyCardAuthActivity<ActivityQuasarixThirdPartyCardAuthBinding>(R.layout.activity_quasarix_third_party_card_auth) {

    /**
     * Filled by Hilt during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var appCardManager: ApcPreferences

    companion object {
        internal val TAG = QuasarixPayThirdPartyCardAuthActivity::class.simpleName
        /**
         * Passed to showKeypad as the input length the keypad takes.
         */
        private const val PASSWORD_LENGTH = 2
    }

    /**
     * viewModels() ties the view model to this activity, so it outlives configuration changes.
     */
    internal val paymentViewModel: QuasarixPayThirdPartyCardAuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The setup coroutine belongs to the activity's lifecycle and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            ActivityCreateAction(savedInstanceState, this@QuasarixPayThirdPartyCardAuthActivity).run()
        }
    }

    internal fun initialize() {
        // IntentCompat reads the serializable extra the same way on every API level; it yields
        // null if the extra is missing or has another type.
        val authData = IntentCompat.getSerializableExtra(
            intent,
            STLcnt.STLcom(1330792531, 66838136, 2064084036, byteArrayOf(), false),
            ThirdPartyCardAuthData::class.java
        )
        Logger.log(TAG, "initialize authData: ${authData != null}")
        // A null value leaves the view model's default card data in place.
        paymentViewModel.setAuthData(authData)
        initBehavior()
    }

    // Clears the keypad and opens it again for a new password.
    fun initBehavior() {
        // Clearing first means a reopened keypad, for example after a wrong password, starts
        // empty.
        nFilterKeyPad.clearInput()
        nFilterKeyPad.showKeypad(PASSWORD_LENGTH) { isDone, input ->
            if (isDone) {
                // Only a finished input is sent; the view model submits the encrypted form and
                // keeps the plain one for the error data.
                paymentViewModel.requestAuthPassword(input, nFilterKeyPad.getEncryptedInput())
            }
        }
    }

    fun uiTag(type: UITagType) {
        paymentViewModel.uiTag(type)
    }

    override fun observe() {
        // The handler objects are built once per observe call, each holding this activity.
        val progress = QuasarixPayThirdPartyCardAuthActivityProgress(this)
        val securityLevel = QuasarixPayThirdPartyCardAuthActivitySecurityLevel(this)
        val showToast = QuasarixPayThirdPartyCardAuthActivityShowToast(this)
        val passwordCollector = CardAuthPasswordCollector(this)
        // collectLatest drops unfinished handling of an older value when a newer one arrives.
        lifecycleScope.launch { paymentViewModel.progressDialog.collectLatest { progress(it) } }
        lifecycleScope.launch { isHighSecurityLevel.collectLatest { securityLevel(it) } }
        // Text from the event wins; otherwise the resource id is resolved, and an event with
        // neither shows an empty toast.
        lifecycleScope.launch { paymentViewModel.showToast.collectLatest { (text, resId) -> showToast(text ?: resId?.let { getString(it) }.orEmpty()) } }
        binding.mPayCompose.setContent {
            // The initial null shows nothing until a popup is emitted, and only a popup with
            // isShow true is drawn.
            val popup = paymentViewModel.popup.collectAsState(initial = null).value
            if (popup?.isShow == true) Popup(data = popup)
        }
        lifecycleScope.launch { paymentViewModel.passwordData.collectLatest { passwordCollector.collect(it) } }
        lifecycleScope.launch {
            paymentViewModel.authResult.collectLatest { result ->
                Logger.log(TAG, "authResult isSuccess: ${result.isSuccess}")
                val data = Intent().putExtra(
                    STLcnt.STLcol(-53735008, 1665993064, byteArrayOf(), -619063890, false),
                    result
                )
                // RESULT_OK is set whatever isSuccess says, so the caller has to read success from
                // the returned result itself.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }
}
