/*
 * Registers the ActivityResultLaunchers of QuasarixPayManageActivity and stores each in its
 * property. The activity can then start the card password check, terms detail, manual card input,
 * password, verify and sign screens and react to what they return. The function has to run before
 * the activity reaches STARTED, as registerForActivityResult requires. Every callback logs its
 * ActivityResult first. Most then act only on RESULT_OK, while both terms launchers and the verify
 * launcher read their extras whatever the result code. Results go to manageViewModel,
 * termsViewModel, thirdPartyCardManualInputViewModel, a toast or a follow-up screen.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.util.view.ToastUtils
import unnamed.Logger
import unnamed.StringDecoder

/**
 * The manage activity's result launchers (its launcher() step). No file of the tree registers them; the result
 * handling follows the sibling screens that open the same targets: ThirdPartyCardManualInputActivity (third-party
 * card password check, verify, password registration, card password auth) and QuasarixPayMainActivity (terms
 * detail, sign change), with the extra keys those screens read.
 */
internal fun QuasarixPayManageActivity.registerLaunchers() {
    launcherThirdPartyCardPwVerify =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.log(QuasarixPayManageActivity.TAG, "launcherThirdPartyCardPwVerify result $result")
            if (result.resultCode == Activity.RESULT_OK) {
                // result.data may be null and is handed over as it is; it is stored before the
                // verify step for the third-party card password is started.
                thirdPartyCardManualInputViewModel.seCardAuthResultData(result.data)
                manageViewModel.moveVerify(ManageVerifyType.AUTH_THIRD_PARTY_CARD_PASSWORD)
            }
        }

    launcherThirdPartyCardTermsDetail =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.log(QuasarixPayManageActivity.TAG, "launcherThirdPartyCardTermsDetail result $result")
            // Nothing happens when the intent, its extras or the WebTermsResult under the key is
            // missing; the result code isn't checked, so a result with any code that still carries
            // the object is handled.
            result.data?.extras?.let { bundle ->
                BundleCompat.getSerializable(
                    bundle,
                    StringDecoder.STLcor(259109475, -1065062806, 1170221201, 494190767, byteArrayOf(), false),
                    WebTermsResult::class.java
                )?.let { termsViewModel.checkedThirdPartyCardTerms(it.isAgree, it.requestData.secondLevelCode) }
            }
        }

    // A third-party card entered by hand was registered: the linked cards are read again.
    launcherThirdPartyCardManualInput =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.log(QuasarixPayManageActivity.TAG, "launcherThirdPartyCardManualInput result $result")
            if (result.resultCode == Activity.RESULT_OK) {
                // Acts only once the list callback fires; the cards are stored in the card manager
                // before the completion sheet is requested.
                manageViewModel.getThirdPartyCardStatusList { list ->
                    manageViewModel.paymentCardManager.setHvCards(list)
                    manageViewModel.showCardCompleteBottomsheet(true)
                }
            }
        }

    launcherTermsDetail =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.log(QuasarixPayManageActivity.TAG, "launcherTermsDetail result $result")
            // Reads the same extra key as the third-party terms launcher; only the receiving
            // method differs, taking isAgree and the second-level code as prvId.
            result.data?.extras?.let { bundle ->
                BundleCompat.getSerializable(
                    bundle,
                    StringDecoder.STLcor(259109475, -1065062806, 1170221201, 494190767, byteArrayOf(), false),
                    WebTermsResult::class.java
                )?.let { termsViewModel.checkedTerms(checked = it.isAgree, prvId = it.requestData.secondLevelCode) }
            }
        }

    launcherRegistPassword =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.log(QuasarixPayManageActivity.TAG, "launcherRegistPassword result $result")
            if (result.resultCode == Activity.RESULT_OK) {
                ToastUtils.showToast(this, R.string.m_pay_management_changed_password_msg)
            }
        }

    launcherCardPwAuth =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.log(QuasarixPayManageActivity.TAG, "launcherCardPwAuth result $result")
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing string extra starts nothing; otherwise its value is passed to
                // startPwStep1ActivityForPay.
                result.data?.getStringExtra(
                    StringDecoder.decode(-1713835183, byteArrayOf(), -992877470, 1603787350, false)
                )?.let { startPwStep1ActivityForPay(it) }
            }
        }

    launcherVerify =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.log(QuasarixPayManageActivity.TAG, "launcherVerify.result: ${result.resultCode} / data: ${result.data}")
            // Without an intent or a QuasarixPayVerifyResponseData under the key, the callback
            // returns here, so requestFinish is never read and the activity stays open.
            val response = result.data?.let {
                IntentCompat.getSerializableExtra(
                    it,
                    StringDecoder.decode(1061744242, -1441780483, byteArrayOf(), -1920929919, 2123898073, false),
                    QuasarixPayVerifyResponseData::class.java
                )
            } ?: return@registerForActivityResult
            // requestType is matched against the enum constant names; an unknown name skips the
            // verified handling but still reaches the requestFinish check.
            ManageVerifyType.entries.find { it.name == response.requestType }?.let { type ->
                Logger.log(QuasarixPayManageActivity.TAG, "launcherVerify.result request: $type")
                if (result.resultCode == Activity.RESULT_OK) {
                    // A password change that the verify screen reports as already done only shows
                    // the toast; every other OK result passes the type and session info to
                    // sendVerifiedResult.
                    if (type == ManageVerifyType.VERIFY_CHANGE_PASSWORD && response.alreadyChanged) {
                        ToastUtils.showToast(this, R.string.m_pay_management_changed_password_msg)
                    } else {
                        sendVerifiedResult(type, response.sessionInfo)
                    }
                }
            }
            // Checked for any result code, after any verified result was sent.
            if (response.requestFinish) {
                doFinish()
            }
        }

    // Same handling as launcherRegistPassword: only RESULT_OK shows the changed-password toast.
    launcherSimplePwPassword =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.log(QuasarixPayManageActivity.TAG, "launcherSimplePwPassword result $result")
            if (result.resultCode == Activity.RESULT_OK) {
                ToastUtils.showToast(this, R.string.m_pay_management_changed_password_msg)
            }
        }

    launcherChangeSign =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.log(QuasarixPayManageActivity.TAG, "launcherChangeSign result $result")
            if (result.resultCode == Activity.RESULT_OK) {
                // The changed-sign flag is set in the view model before the toast is shown.
                manageViewModel.setChangedSign(true)
                ToastUtils.showToast(this, R.string.m_pay_management_changed_sign_msg)
            }
        }
}
