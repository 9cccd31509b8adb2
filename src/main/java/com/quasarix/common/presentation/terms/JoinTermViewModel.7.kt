/*
 * Holds state for a terms-agreement screen and checks lists of term groups to decide whether the
 * required terms, or all terms, have been confirmed. Each check walks the groups and their term
 * lists, starting from a result that any counted unconfirmed term turns false. The finance check
 * reads the expand-all flag from the finance state, so that state must be assigned before the
 * check runs.
 */
package com.quasarix.common.presentation.terms

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope

import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.affiliate.AffiliateAccountData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.AuthStateStore2

class JoinTermViewModel @Inject constructor(
    val jobInfoManager: AuthStateStore2
): BaseViewModel() {

    /**
     * These fields are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _state: MutableStateFlow<TermViewState>

    private lateinit var _stateFinance: MutableStateFlow<TermViewState>

    private lateinit var _termEffect: MutableSharedFlow<TermEffect>

    private lateinit var termData : TermsData

    private lateinit var prevTermData: TermsData

    /**
     * Only groups whose trmTyCd is "1" count, and within them only terms with indVld true. Groups
     * with show false are skipped, and an empty list gives true. For example, one shown group
     * holding one confirmed and one unconfirmed valid term gives false.
     */
    private fun checkMandatoryAgree(secList: List<PrvGrpData>) : Boolean {
        var result = true
        if(secList.size == 0) result
        else secList.filter { it.trmTyCd == "1" }.forEach { certi ->
            certi.trmList.filter {
                it.indVld == true
            }.forEach {
                if (certi.show == false) {
                    false
                } else if (it.isConfirm == false) {
                    result = false
                }
            }
        }
        return result
    }

    /**
     * Works like checkMandatoryAgree, but the terms it counts depend on the flag. With expand-all
     * on, only terms whose etc3 is "all" count. With it off, only valid terms with an empty etc3
     * count.
     */
    private fun checkFinanceMandatoryAgree(secList: List<PrvGrpData>) : Boolean {
        var result = true
        if(secList.size == 0) result
        else secList.filter { it.trmTyCd == "1" }.forEach { certi ->

            Logger.logMessage("1212", "${_stateFinance.value.isExpandAll}")
            certi.trmList.filter {
                if(_stateFinance.value.isExpandAll) it.etc3 == "all" else it.indVld == true && it.etc3 == ""
            }.forEach {
                if (certi.show == false) {
                    false
                } else if (it.isConfirm == false) {
                    result = false
                }
            }
        }
        return result
    }

    /**
     * An empty list gives false here, unlike the mandatory checks. Every term in every group
     * counts, whether or not the group is shown.
     */
    private fun checkAllAgree(secList: List<PrvGrpData>) : Boolean {
        var result = secList.isNotEmpty()
        if(secList.size == 0) result
        else {
            secList.forEach { certi ->
                certi.trmList.forEach {
                    if (certi.show == false) {
                        result == false
                    }
                    if (it.isConfirm == false) {
                        result = false
                    }
                }
            }
        }
        return result
    }

    private fun isTermListNotEmpty(secList: List<PrvGrpData>): Boolean = secList.isNotEmpty()

    companion object {
        val TAG = JoinTermViewModel::class.java.simpleName
    }
}
