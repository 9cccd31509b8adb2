/*
 * Collects a card number on a secure number pad and passes it on to the next screen. onCreate
 * inflates the binding, creates the pad's filter and opens the pad for 8 digits. initUI picks a
 * screen type from the stored card company code and draws a Compose screen fed by the view model's
 * cardInfo. When the entered number reaches the length the pad was opened for, the number and Amex
 * flag are saved in jobInfoManager and ReceiveArsCallActivity is launched through launcher, which
 * launcher() must have assigned by then.
 */
package com.quasarix.auth.presentation.card.views

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.auth.presentation.databinding.ActivityCardNumberInputBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AuthStateStore2
import unnamed.MethodDispatcher
import unnamed.SecureKeypadController
import unnamed.StringDecoder

@AndroidEntryPoint
class CardNumberInputActivity : Hilt_CardNumberInputActivity() {
    /**
     * Shared card info: the company code is read in initUI, and the number and Amex flag are
     * written back before the next screen starts.
     */
    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    @Inject
    lateinit var nFilterKeypad: SecureKeypadController
    private val viewModel: CardNumberInputViewModel by viewModels()
    lateinit var launcher: ActivityResultLauncher<Intent>

    lateinit var viewBinding: ActivityCardNumberInputBinding

    override fun initUI() {
        val cardCompanyCode = jobInfoManager.getCardInfo().code

        // The screen layout depends on the card company code
        val type = when (cardCompanyCode.hashCode()) {
            // The hash only narrows the candidates; the equality check inside decides, so a
            // different code with the same hash, 2300 here, still gets GENERAL.
            2300 -> {
                // The Boolean returned by the dispatcher is the only thing that chooses
                // BUTTON_AMEX_DINERS over GENERAL.
                if (MethodDispatcher.dispatch(cardCompanyCode, MethodDispatcher.STRING_EQUALS, arrayOf<Any>()) as Boolean) {
                    CardNumberInputScreenType.BUTTON_AMEX_DINERS
                } else {
                    CardNumberInputScreenType.GENERAL
                }
            }
            // This and the next branches share one pattern: an exact match with the StringDecoder
            // value gives CHECKBOX_AMEX, and anything else gives GENERAL.
            2310 -> {
                if (cardCompanyCode == StringDecoder.decryptString(1990320668, -1538140592, 1005078788, byteArrayOf(), false)) {
                    CardNumberInputScreenType.CHECKBOX_AMEX
                } else {
                    CardNumberInputScreenType.GENERAL
                }
            }
            2391 -> {
                if (cardCompanyCode == StringDecoder.decryptText(byteArrayOf(), -749800444, -481518198, -1359919800, 28331539, false)) {
                    CardNumberInputScreenType.CHECKBOX_AMEX
                } else {
                    CardNumberInputScreenType.GENERAL
                }
            }
            2440 -> {
                if (cardCompanyCode == StringDecoder.decryptLiteral(412950944, byteArrayOf(), -1759269056, false)) {
                    CardNumberInputScreenType.CHECKBOX_AMEX
                } else {
                    CardNumberInputScreenType.GENERAL
                }
            }
            2645 -> {
                if (cardCompanyCode == StringDecoder.decryptLiteral(-1606453414, byteArrayOf(), 1390375459, false)) {
                    CardNumberInputScreenType.CHECKBOX_AMEX
                } else {
                    CardNumberInputScreenType.GENERAL
                }
            }
            2656 -> {
                if (cardCompanyCode == StringDecoder.decryptValue(byteArrayOf(), 2092807113, -601699514, 651028598, false)) {
                    CardNumberInputScreenType.CHECKBOX_AMEX
                } else {
                    CardNumberInputScreenType.GENERAL
                }
            }
            else -> CardNumberInputScreenType.GENERAL
        }

        val composeView = viewBinding.composeView
        // Disposes the composition when the view tree's lifecycle is destroyed, not when the view
        // is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            val cardInfo = viewModel.cardInfo
                .collectAsStateWithLifecycle()

            // Keyed on cardNumber, so the effect restarts on each new number; with inputLength 8,
            // "1234567" does nothing and "12345678" completes.
            LaunchedEffect(
                cardInfo.value.cardNumber,
                block = {
                    collectCardInfo {
                        // Empty content takes the screen and this effect out of composition before
                        // the next activity is started.
                        composeView.setContent {}

                        doAfterManuallyInputted(cardInfo.value.cardNumber, cardInfo.value.isAmexChecked)
                    }
                },
            )

            CardNumberInputScreen(
                screenType = type,
                cardType = cardInfo.value.cardType,
                cardNumber = cardInfo.value.cardNumber,
                isAmexChecked = cardInfo.value.isAmexChecked,
                onBackPressed = {
                    this@CardNumberInputActivity.onBackPressedDispatcher.onBackPressed()
                },
                onToggleAmexChecked = {
                    viewModel.toggleAmexCheck()
                },
                onCardTypeChanged = {
                    viewModel.setCardType(it)
                },
                onNumberPadClick = {
                    showNumberNFilter(it)
                }
            )
        }
    }

    override fun launcher() {
        launcher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback { result: ActivityResult ->
                    if (result.resultCode == RESULT_CANCELED) {
                        // On cancel the view model's card number is replaced, which recomposes the
                        // screen with the new value.
                        viewModel.setCardNumber(
                            StringDecoder.decryptValue(byteArrayOf(), -384926945, 1909731000, -930872168, false)
                        )
                    } else if (result.resultCode == RESULT_OK) {
                        // Passes success back to this activity's caller before closing.
                        setResult(RESULT_OK)
                        finish()
                    }
                },
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so the lateinit binding is set before any base-class code
        // runs.
        viewBinding = ActivityCardNumberInputBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // The filter must exist before showKeypad is called below.
        nFilterKeypad.createFilter(this)
        val view = viewBinding.root
        setContentView(view)
        showNumberNFilter()
    }

    /**
     * The pad may be reopened with another length via onNumberPadClick; that length becomes the
     * completion target.
     */
    private fun showNumberNFilter(maxLength: Int = 8) {
        inputLength = maxLength
        // Both callback arguments are ignored; each call copies the pad's whole inputText into the
        // view model.
        nFilterKeypad.showKeypad(maxLength) { _, _ ->
            viewModel.setCardNumber(nFilterKeypad.inputText)
        }
    }

    // Digits the number pad was last opened for
    private var inputLength = 8

    // Goes on once the number pad has all the digits it was opened for.
    private fun collectCardInfo(onComplete: () -> Unit) {
        val cardNumber = viewModel.cardInfo.value.cardNumber
        // The emptiness test stops an inputLength of 0 from completing on an empty number.
        if (cardNumber.isNotEmpty() && cardNumber.length == inputLength) {
            onComplete()
        }
    }

    // Keeps the entered card number for the card ARS check and moves on to the ARS call screen.
    private fun doAfterManuallyInputted(cardNumber: String, isAmexChecked: Boolean) {
        // copy changes only cardNum and isAmex and keeps every other stored card field.
        jobInfoManager.setCardInfo(jobInfoManager.getCardInfo().copy(cardNum = cardNumber, isAmex = isAmexChecked))
        launcher.launch(Intent(this, ReceiveArsCallActivity::class.java))
    }

}
