/*
 * Drives the fast-payment and third-party card terms screens: it fetches terms lists through
 * authCommonUseCase.getTerms, submits agree or disagree choices, and sends UI events to the screen
 * through shared flows for verification navigation, progress, term details and checkbox changes.
 * Agreeing runs in two steps. requestVerifyFromPayment or requestVerifyFromManage stores the
 * pending choice in agreementData and emits a password-verification request. Once verification
 * passes, the screen calls verifiedFastPayment, which submits that stored choice and clears it.
 * Progress updates are debounced through a single cancellable job, so only the most recent state
 * reaches the screen.
 */
package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeManager
import com.quasarix.util.android.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppPreferenceStore
import unnamed.AuthInteractor
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.TermsAgreeRepository

@HiltViewModel
class QuasarixPayTermsViewModel @Inject constructor(
    val mPayConfigValue: AppPreferenceStore,
    private val authCommonUseCase: AuthInteractor,
    internal val termsUseCase: TermsAgreeRepository,
    private val barcodeManager: BarcodeManager
) : BaseQuasarixPayViewModel() {

    companion object {
        internal val TAG = QuasarixPayTermsViewModel::class.java.simpleName
    }

    /**
     * Holds the choice waiting for password verification, as the agree flag plus the terms shown.
     * Null means nothing is pending. It is cleared after submission so that a repeated
     * verifiedFastPayment call does not submit twice.
     */
    private var agreementData: Pair<Boolean, List<SimpleTerms>>? = null

    /**
     * These MutableSharedFlows use the defaults: no replay and no buffer. An event emitted while
     * nothing is collecting is lost, and emit suspends until the active collectors have received
     * it.
     */
    internal var _verify = MutableSharedFlow<VerifyData<*>>()
    val verify: SharedFlow<VerifyData<*>>
        get() = _verify.asSharedFlow()

    /**
     * Emits in a new coroutine so that callers that are not suspending can trigger navigation.
     */
    private fun moveVerify(verify: VerifyData<*>) = viewModelScope.launch {
        _verify.emit(verify)
    }

    private var _stateShowProgress = MutableSharedFlow<Boolean>()
    val stateShowProgress: SharedFlow<Boolean>
        get() = _stateShowProgress.asSharedFlow()

    internal var _detailTerms = MutableSharedFlow<SubListPrv>()
    val detailTerms: SharedFlow<SubListPrv>
        get() = _detailTerms.asSharedFlow()

    internal var _checkedTerms = MutableSharedFlow<Pair<Boolean, String>>()
    val checkedTerms: SharedFlow<Pair<Boolean, String>>
        get() = _checkedTerms.asSharedFlow()

    private var _thirdPartyCardDetailTerms = MutableSharedFlow<SubListPrv>()
    val thirdPartyCardDetailTerms: SharedFlow<SubListPrv>
        get() = _thirdPartyCardDetailTerms.asSharedFlow()

    internal var _checkedThirdPartyCardTerms = MutableSharedFlow<Pair<Boolean, String>>()
    val checkedThirdPartyCardTerms: SharedFlow<Pair<Boolean, String>>
        get() = _checkedThirdPartyCardTerms.asSharedFlow()

    /**
     * The last delayed progress emission, kept so that showProgress can cancel it when a newer
     * state arrives.
     */
    private var _jobProgress: Job? = null

    private var tempTerms: SimpleTerms? = null

    //region terms

    suspend fun requestFastPaymentTerms(onTerms: (List<SimpleTerms>) -> Unit) {
        Logger.log(TAG, StringDecoder.decode(714037714, byteArrayOf(), -378638580, 953890958, 2131790995, false))
        val terms = mutableListOf<SimpleTerms>()
        // collectLatest cancels the block if a newer value arrives, and the list is cleared on
        // each Success, so onTerms sees only the latest result. An Error never calls onTerms. The
        // function suspends until the flow completes.
        authCommonUseCase.getTerms(AuthRequestType.QUASARIX_PAY_FAST).collectLatest {
            when (it) {
                is RequestResult.Success -> {
                    terms.clear()
                    RequestFastPaymentTermsAction(terms) {}.run(it)
                    onTerms(terms)
                }
                is RequestResult.Error -> {
                }
            }
        }
    }

    /**
     * Submits the choice in its own coroutine and returns that Job. Callers here do not wait for
     * it, so onAgree runs later, when the submission reports back.
     */
    private fun requestFastPaymentTerms(
        isAgree: Boolean,
        terms: List<SimpleTerms>,
        onAgree: ((Boolean, String) -> Unit)? = null
    ) = viewModelScope.launch {

        Logger.log(TAG, "requestFastPaymentTerms", isAgree)

        requestFastPaymentTerms3(terms, isAgree, this@QuasarixPayTermsViewModel, onAgree)
    }

    suspend fun requestThirdPartyCardTerms(onTerms: (List<SimpleTerms>) -> Unit) {
        Logger.log(TAG, StringDecoder.decode(516478849, byteArrayOf(), -764646122, false))
        val terms = mutableListOf<SimpleTerms>()
        authCommonUseCase.getTerms(AuthRequestType.QUASARIX_PAY_OPEN_APP_CARD).collectLatest {
            when (it) {
                is RequestResult.Success -> {
                    terms.clear()
                    requestThirdPartyCardTerms2(it, terms) {}
                    onTerms(terms)
                }
                is RequestResult.Error -> {

                }
            }
        }
    }

    fun requestAgreeThirdPartyCardTerms(
        isAgree: Boolean,
        terms: List<SimpleTerms>,
        onResult: () -> Unit
    ) = viewModelScope.launch {
        Logger.log(TAG, StringDecoder.decode(byteArrayOf(), -344341977, -1210166695, -284449286, -274107300, false))
        showProgress(true)
        // Submits through the same private overload used for fast-payment terms. onResult runs
        // only when that submission calls back, with both callback arguments ignored.
        requestFastPaymentTerms(isAgree, terms) { _, _ ->
            Logger.log(TAG, StringDecoder.decode(byteArrayOf(), -344341977, -1210166695, -284449286, -274107300, false))
            onResult()
        }
        showProgress(false)
    }

    //endregion

    //region verify

    fun verifiedFastPayment(onAgree: ((Boolean, String) -> Unit)) {
        // run only gives viewModelScope as the receiver and starts no coroutine, so the check and
        // the clearing happen at once on the calling thread.
        viewModelScope.run {
            Logger.log(TAG, "verifiedFastPayment data: $agreementData")
            agreementData?.let {
                requestFastPaymentTerms(it.first, it.second, onAgree)
                // Cleared right after launching, before the submission finishes, so a second call
                // in quick succession finds null and does nothing.
                agreementData = null
            }
        }
    }

    //endregion

    //region common

    fun requestVerifyFromPayment(
        isAgree: Boolean,
        agreements: List<SimpleTerms>
    ) = viewModelScope.run {
        Logger.log(
            TAG,
            "resultAgreement isAgree:$isAgree / Agreement[${agreements.size}]: ${agreements.toList()}"
        )
        // A disagreement records the current date and calls setRegistFastPayment(false, false) in
        // a separate coroutine, without waiting for verification to finish.
        if (isAgree.not()) {
            launch {
                mPayConfigValue.disagreeDate = DateUtil.getCurrentDate()
                barcodeManager.setRegistFastPayment(false, false)
                Logger.log(TAG, "disagree date: ${mPayConfigValue.disagreeDate}")
            }
        }

        // A disagreement is stored too, so verifiedFastPayment submits either choice. For example,
        // isAgree=false stores false to agreements and requests VERIFY_FAST_PAYMENT_DISAGREE.
        agreementData = isAgree to agreements
        moveVerify(
            VerifyData(
                QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION,
                if (isAgree) PaymentVerifyType.VERIFY_FAST_PAYMENT_AGREE else PaymentVerifyType.VERIFY_FAST_PAYMENT_DISAGREE,
                false
            )
        )
    }

    fun requestVerifyFromManage(
        isAgree: Boolean,
        agreements: List<SimpleTerms>
    ) = viewModelScope.run {
        Logger.log(
            TAG,
            "requestVerifyFromManage isAgree: $isAgree, Agreement[${agreements.size}]: ${agreements.toList()}"
        )
        // From the manage screen, only agreeing needs the password. Disagreeing is submitted
        // directly, and agreementData is left as it was.
        if (isAgree) {
            agreementData = true to agreements
            moveVerify(
                VerifyData(
                    QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION,
                    ManageVerifyType.VERIFY_FAST_PAYMENT,
                    false
                )
            )
        } else {
            requestFastPaymentTerms(
                false,
                agreements
            ) { _, _ ->
                Logger.log(TAG, "requestFastPaymentTerms : $agreements")
            }
        }
    }

    /**
     * The hide request runs once the terms flow completes. The submission started inside onTerms
     * runs in its own coroutine and may still be in progress then.
     */
    fun disableFastPaymentTerms(onResult: () -> Unit) = viewModelScope.launch {
        Logger.log(TAG, StringDecoder.decode(1444123463, byteArrayOf(), 1670301265, -1907459076, false))
        showProgress(true)
        requestFastPaymentTerms { terms ->
            requestFastPaymentTerms(false, terms) { _, _ ->
                Logger.log(TAG, StringDecoder.decode(-602613229, 1613839792, byteArrayOf(), false))
                onResult()
            }
        }
        showProgress(false)
    }

    fun showDetailTerms(
        terms: SimpleTerms
    ) = viewModelScope.launch {
        // The cast throws ClassCastException inside the launched coroutine if the given terms is
        // not a SubListPrv.
        _detailTerms.emit(terms as SubListPrv)
    }

    fun showDetailThirdPartyCardTerms(
        terms: SimpleTerms
    ) = viewModelScope.launch {
        _thirdPartyCardDetailTerms.emit(terms as SubListPrv)
    }

    /**
     * Sends the checkbox state paired with the term id so the collector can update the matching
     * row.
     */
    fun checkedTerms(checked: Boolean, prvId: String) = viewModelScope.launch {
        _checkedTerms.emit(checked to prvId)
    }

    fun checkedThirdPartyCardTerms(checked: Boolean, mnmPrvId: String) = viewModelScope.launch {
        _checkedThirdPartyCardTerms.emit(checked to mnmPrvId)
    }

    fun showProgress(isShow: Boolean) {
        viewModelScope.run {
            Logger.log(TAG, "showProgress : $isShow")
            // A newer request cancels the pending one, so only the latest state is emitted
            _jobProgress?.let {
                // Only a job that is still active is cancelled. A job that has already emitted is
                // simply replaced.
                if (it.isActive) {
                    Logger.log(TAG, StringDecoder.decode(-1512940120, 782638748, byteArrayOf(), false))
                    it.cancel()
                }
            }
            // The 100 ms delay lets a newer call cancel this one. For example, showProgress(true)
            // followed by showProgress(false) 50 ms later emits only false. The emission switches
            // to Main before it is sent.
            _jobProgress = launch(Dispatchers.Default) {
                delay(100)
                withContext(Dispatchers.Main) {
                    _stateShowProgress.emit(isShow)
                }
            }
        }
    }

    fun requestCheckThirdPartyCardTerms(termsId: String, onResult: (Boolean) -> Unit) =
        viewModelScope.launch {
            // When the call returns null, onResult is never invoked. Otherwise the result's
            // isAgree flag is passed to it.
            barcodeManager.checkThirdPartyCardTerms(
                true,
                termsId = termsId
            )?.let {
                Logger.log(TAG, "checkThirdPartyCardTerms $it")
                onResult(it.isAgree)
            }
        }

    //endregion
}
