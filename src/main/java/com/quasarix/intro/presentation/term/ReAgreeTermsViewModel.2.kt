package com.quasarix.intro.presentation.term

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.terms.TermRequestData
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.CommonUseCase
import unnamed.DataStoreManager
import unnamed.StringCipher

class ReAgreeTermsViewModel(
    private val application: Application,
    private val commonUseCase: CommonUseCase,
    private val dataStoreManager: DataStoreManager,
) : BaseViewModel() {
    private lateinit var termData: TermsData
    private var mktPrvAgDataList: List<PrvMktPrvAgData> = ArrayList()

    // Returns false as soon as a required term in the list has not been agreed to.
    private fun checkMandatoryAgree(termList: List<PrvGrpData> = termData.prvGrpList): Boolean {
        var isAgree = true
        for (data in termList) {
            if (data.mnmPrvWconGrpCntsTpc.isNotEmpty()) {
                if (data.mnmPrvWconGrpCntsTpc == StringCipher.decrypt(byteArrayOf(), -651817930, 1222914328, 66502807, false)) {
                    for (prv in data.prvList) {
                        if (!prv.isMySamsung && !prv.isOptionalTerms) {
                            if (prv.useYn == StringCipher.decode(byteArrayOf(119), 855534129, 1124434553, false)) {
                                if (prv.prvAgYn == StringCipher.reveal(-1205393184, -354158793, byteArrayOf(-13), 1943282674, -1498831460, false)) {
                                    isAgree = false
                                }
                            }
                        }
                    }
                    continue
                }
                if (!data.isGrpOptionalTerms && !data.isSelected) {
                    isAgree = false
                }
            }
        }
        return isAgree
    }

    private fun getTerm() {
        viewModelScope.launch(Dispatchers.IO) {
            showProgressDialog()
            val ciNo = dataStoreManager.getString(
                StringCipher.decrypt(byteArrayOf(), 1724584695, -1890873474, 1861331848, false),
                StringCipher.unmask(-1607586075, byteArrayOf(), -1270394878, false),
            )
            commonUseCase.fetchTermsWithRequest(
                TermRequestData(ciNo, QuasarixScreenInfo.RE_AGREEMENT_POLICY.screenId),
            ).first().onSuccess {
                hideProgressDialog()
                setTermData(it)
            }.onError { errorData, _ ->
                hideProgressDialog()
                showPopup(
                    PopupData(
                        dismissRequest = true,
                        popupType = PopupType.TEXT,
                        contentText = errorData.message,
                        rightButtonText = application.getString(R.string.common_confirm),
                    ),
                )
            }
        }
    }

    private fun clickSecondLevelExpand(
        firstLeveCode: String,
        secondLevelCode: String,
        url: String,
        isMandatory: Boolean,
        mnmPrvCntsTpc: String,
        didAgree: Boolean,
        isNeedWebAgreeButton: Boolean,
    ) {
        addWebPageCallEvent(TermLevel.Second, firstLeveCode, secondLevelCode, url, isMandatory, mnmPrvCntsTpc, didAgree, isNeedWebAgreeButton)
    }

    private fun filterList(transList: ArrayList<PrvMktPrvAgData>): ArrayList<PrvMktPrvAgData> {
        transList.forEach { first ->
            mktPrvAgDataList.forEach { second ->
                if (first.mnmPrvId == second.mnmPrvId) {
                    if (first.mnmNotyMediDvC == second.mnmNotyMediDvC) {
                        first.mrktNotyRcvYn = second.mrktNotyRcvYn
                    }
                }
            }
        }
        return transList
    }
}
