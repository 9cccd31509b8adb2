/*
 * Runs the account-to-account pay screen for one card. setData takes an SsCard from the launching
 * Intent, stores it and asks AToAManager for that card's simple-pay list, which is published on a
 * replaying flow. Term selection lives in termList, and updateTermList recomputes allCheck and
 * oneCheck from it. sendTermsData records agreement per provider in AppPreferenceStore, and
 * isSimplePayAgree reads those flags back later. One-shot UI events go out on non-replaying flows,
 * and card must be set before any method that reads it.
 */
package com.quasarix.monimopay.presentation.atoa.main.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.monimopay.data.model.a2a.simplepay.SmplStlmList
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData
import com.quasarix.monimopay.presentation.atoa.manager.AToAManager
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.AuthInteractor
import unnamed.StringDecoder
import unnamed.TermsAgreeRepository

class QuasarixAToAMainViewModel @Inject constructor(
    val application: Application,
    val mPayConfigValue: AppPreferenceStore,
    val aToAManager: AToAManager,
    private val authCommonUseCase: AuthInteractor,
    val termsUseCase: TermsAgreeRepository
) : BaseQuasarixPayViewModel() {
    /**
     * Assigned only in setData and read by isAdPayDisable and requestSimplePayList. Reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var card: SsCard

    /**
     * replay = 1 keeps the latest list, so late collectors and simplePayList.first() in callPayApp
     * get it at once instead of waiting for a new emission.
     */
    internal val _simplePayList = MutableSharedFlow<List<SmplStlmList>>(replay = 1)
    val simplePayList: SharedFlow<List<SmplStlmList>>
        get() = _simplePayList.asSharedFlow()
    private val _allCheck = MutableSharedFlow<Boolean>(replay = 1)
    val allCheck: SharedFlow<Boolean>
        get() = _allCheck.asSharedFlow()
    private val _allCheckForPopup =  MutableSharedFlow<Boolean>(replay = 1)
    val allCheckForPopup: SharedFlow<Boolean>
        get() = _allCheckForPopup.asSharedFlow()
    private val _oneCheck = MutableSharedFlow<Boolean>(replay = 1)
    val oneCheck = _oneCheck.asSharedFlow()
    internal val _termList = MutableSharedFlow<List<AToATermData>>(replay = 1)
    val termList: SharedFlow<List<AToATermData>>
        get() = _termList.asSharedFlow()
    /**
     * These flows have no replay or buffer. An emission made while nothing collects is dropped,
     * and emit suspends until the active collectors take it.
     */
    private val _groupItem = MutableSharedFlow<AToATermData>()
    val groupItem = _groupItem.asSharedFlow()
    private val _onBack = MutableSharedFlow<Unit>()
    val onBack = _onBack.asSharedFlow()
    internal val _onConfirm = MutableSharedFlow<Unit>()
    val onConfirm = _onConfirm.asSharedFlow()
    private val _callPayApp = MutableSharedFlow<String>()
    val callPayApp = _callPayApp.asSharedFlow()
    var selSimplePayList = listOf<SmplStlmList>()

    /**
     * Read from the store once, when the view model is built. disableTooltip writes only the
     * store, so this field keeps its starting value.
     */
    var isShowToolTip: Boolean = mPayConfigValue.showToolTip

    /**
     * Each provider id maps to one store flag, the same flag updateSimplePayTermsList sets for
     * that id. A null or unmatched id gives false.
     */
    fun isSimplePayAgree(prvId: String?): Boolean {
        return when (prvId) {
            application.getString(R.string.a2a_pay_prv_id_naver) -> mPayConfigValue.termsRead
            application.getString(R.string.a2a_pay_prv_id_kakao) -> mPayConfigValue.adEnabled
            application.getString(R.string.a2a_pay_prv_id_ssgpay) -> mPayConfigValue.notiEnabled
            application.getString(R.string.a2a_pay_prv_id_toss) -> mPayConfigValue.hasPin
            application.getString(R.string.a2a_pay_prv_id_smile) -> mPayConfigValue.agreeSmilePay
            application.getString(R.string.a2a_pay_prv_id_payco) -> mPayConfigValue.agreePayco
            application.getString(R.string.a2a_pay_prv_id_lpay) -> mPayConfigValue.hasCardBinding
            else -> false
        }
    }

    fun isAdPayDisable(smplStlmKndC: String): Boolean {
        // True only when the card is ad-pay-for-all and the kind code is neither the ssgpay nor
        // the payco code. For such a card, the ssgpay code gives false and any other code gives
        // true.
        return card.isAdPayCardForAll && smplStlmKndC != application.getString(R.string.a2a_pay_code_ssgpay) && smplStlmKndC != application.getString(
            R.string.a2a_pay_code_payco
        )
    }

    /**
     * 간편결제 로컬 저장소 적용
     */
    private fun updateSimplePayTermsList(termsList: List<TermsAgreeData>) {
        // Flags are only ever set to true here and are never cleared. Entries whose spacdPrvId
        // matches no provider id are skipped.
        termsList.forEach {
            when (it.spacdPrvId) {
                application.getString(R.string.a2a_pay_prv_id_naver) -> {
                    mPayConfigValue.termsRead = true
                }

                application.getString(R.string.a2a_pay_prv_id_kakao) -> {
                    mPayConfigValue.adEnabled = true
                }

                application.getString(R.string.a2a_pay_prv_id_ssgpay) -> {
                    mPayConfigValue.notiEnabled = true
                }

                application.getString(R.string.a2a_pay_prv_id_toss) -> {
                    mPayConfigValue.hasPin = true
                }

                application.getString(R.string.a2a_pay_prv_id_smile) -> {
                    mPayConfigValue.agreeSmilePay = true
                }

                application.getString(R.string.a2a_pay_prv_id_payco) -> {
                    mPayConfigValue.agreePayco = true
                }

                application.getString(R.string.a2a_pay_prv_id_lpay) -> {
                    mPayConfigValue.hasCardBinding = true
                }
            }
        }
    }

    fun requestSimplePayList() {
        viewModelScope.launch {
            aToAManager.requestSimplePayList(card.cdnoId) { result ->
                viewModelScope.launch {
                    _simplePayList.emit(result)
                }
            }
        }
    }

    fun setData(data: Intent) {
        // The extra key comes from StringDecoder.STLcok and must match the key the sender used to
        // put the card.
        val ssCardParamKey = StringDecoder.STLcok(
            1846572120, byteArrayOf(), 403333245, -733273311,
            false)
        // On API 33 and above the typed overload is used; older versions use the generic one.
        val card =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data.getParcelableExtra(
                ssCardParamKey,
                SsCard::class.java
            )
            else data.getParcelableExtra<SsCard>(ssCardParamKey)

        // When the extra is missing, card stays unassigned and no list request is made.
        card?.let {
            this.card = it
            requestSimplePayList()
        }
    }

    fun disableTooltip() {
        mPayConfigValue.showToolTip = false
    }

    fun getSimplePayTerms(selSimplePayList: List<SmplStlmList>) {
        viewModelScope.launch {
            // collectLatest cancels the handling of earlier terms when new ones arrive, so only
            // the latest terms finish in SimplePayTermsSuspendLambda.
            authCommonUseCase.getTerms(type = AuthRequestType.QUASARIX_PAY_A_TO_A)
                .collectLatest { terms ->
                    SimplePayTermsSuspendLambda(this@QuasarixAToAMainViewModel, selSimplePayList).invokeSuspend(terms)
                }
        }
    }

    fun sendTermsData(termsList: List<TermsAgreeData>) {
        // The local flags are written synchronously before the send is launched, so
        // isSimplePayAgree reflects agreement while the send is still pending.
        updateSimplePayTermsList(termsList)

        viewModelScope.launch {
            termsUseCase.sendTermsAgree(termsList)
        }
    }

    fun updateTermList(isSelected: Boolean, mnmPrvId: String) {
        viewModelScope.launch {
            // first() suspends until some list has been emitted. The same list instance is then
            // changed in place and emitted again.
            val newData = termList.first()
            val idx = newData.indexOfFirst {
                it.prvData.mnmPrvId == mnmPrvId
            }

            // mnmPrvId is expected to name an item in the current list.
            newData[idx].isSelected.value = isSelected
            _termList.emit(newData)

            // For example, with three terms of which two are selected, selecting the third makes
            // allCheck and oneCheck both true. Clearing all three makes both false.
            _allCheck.emit(newData.all { it.isSelected.value })
            _oneCheck.emit(newData.any { it.isSelected.value })
        }
    }

    fun getPackageName(smplStlmKndC: String): String {
        // Each kind code resolves to a package-name string produced by a StringDecoder call. An
        // unmatched code falls back to STLcog with arguments of its own.
        return when (smplStlmKndC) {
            application.getString(R.string.a2a_pay_code_naver) -> StringDecoder.STLcoj(
                byteArrayOf(), -1671984464, 1514049346, -1655480205, false
            )
            application.getString(R.string.a2a_pay_code_kakao) -> StringDecoder.STLcom(
                -1579094842, 467746732, -2123097476, byteArrayOf(), false
            )
            application.getString(R.string.a2a_pay_code_ssgpay) -> StringDecoder.STLcog(
                byteArrayOf(), 1755529898, -1317661454, false
            )
            application.getString(R.string.a2a_pay_code_toss) -> StringDecoder.STLcop(
                801058330, -1687338175, byteArrayOf(), 1979670973, -931521839, false
            )
            application.getString(R.string.a2a_pay_code_smile) -> StringDecoder.STLcoi(
                -1591031798, -1871217368, byteArrayOf(), false
            )
            application.getString(R.string.a2a_pay_code_payco) -> StringDecoder.STLcoh(
                -271474134, byteArrayOf(), -95006281, false
            )
            application.getString(R.string.a2a_pay_code_lpay) -> StringDecoder.STLcor(
                1410809511, 960035522, 723894783, 483475691, byteArrayOf(), false
            )
            else -> StringDecoder.STLcog(
                byteArrayOf(), 1703771800, 1575509682, false
            )
        }
    }

    fun setGroupItem(aToATermData: AToATermData) {
        viewModelScope.launch {
            _groupItem.emit(aToATermData)
        }
    }

    fun callOnBack() {
        viewModelScope.launch {
            _onBack.emit(Unit)
        }
    }

    fun callOnConfirm(termsAgreeData : List<TermsAgreeData>?) {
        viewModelScope.launch {
            callOnConfirmBody(termsAgreeData)
        }
    }

    fun callPayApp(smplStlmKndC: String) {
        viewModelScope.launch {
            // The event is emitted only when the first entry with this kind code has a useYn equal
            // to the STLcor value. If nothing matches, nothing is emitted.
            simplePayList.first()?.firstOrNull { it.smplStlmKndC == smplStlmKndC }?.let {
                if (it.useYn == StringDecoder.STLcor(
                    -1971893454, 2807850, -1093535670, -1369784384, byteArrayOf(), false
                )) _callPayApp.emit(smplStlmKndC)
            }
        }
    }

    /**
     * The setters below overwrite these flags directly, replacing any values updateTermList
     * derived.
     */
    fun setAllCheck(check: Boolean) {
        viewModelScope.launch {
            _allCheck.emit(check)
        }
    }

    fun setAllCheckForPopup(check: Boolean) {
        viewModelScope.launch {
            _allCheckForPopup.emit(check)
        }
    }

    fun setOneCheck(check: Boolean) {
        viewModelScope.launch {
            _oneCheck.emit(check)
        }
    }

    companion object {
        @JvmField
        val TAG: String? = QuasarixAToAMainViewModel::class.simpleName
    }
}
