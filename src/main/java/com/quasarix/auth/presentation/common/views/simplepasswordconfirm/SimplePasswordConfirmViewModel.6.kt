package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.AflcmpMbYnData
import com.quasarix.auth.presentation.common.model.SimplePasswordConfirmUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.affiliate.AffiliateAccountData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.FidoManager
import unnamed.JobInfoManager
import unnamed.Logger
import unnamed.ViewModelContract

class SimplePasswordConfirmViewModel(
    @JvmField val jobInfoManager: JobInfoManager,
    @JvmField val fidoManager: FidoManager,
) : BaseViewModel(), ViewModelContract {

    @JvmField
    val _uiState = MutableStateFlow(SimplePasswordConfirmUiState())

    // Turns auto login off only when the FIDO manager reports it as on.
    fun disableAutoLogin(){
        viewModelScope.launch {
            if (fidoManager.isAutoLoginEnabled()){
                fidoManager.disableAutoLogin()
            }
        }
    }

    private fun disableBio(){
        viewModelScope.launch {
            fidoManager.disableBio()
            _uiState.update { it.copy(false) }
        }
    }

    private fun getAffiliateTermsList():List<AflcmpMbYnData>{
        val list = ArrayList<AflcmpMbYnData>()
        val accounts :Map<String, AffiliateAccountData> = jobInfoManager.getAffiliateAccountMap()
        if(accounts.size > 0) {
            accounts.keys.forEach{
                accounts[it]?.let {
                    list.add(
                        AflcmpMbYnData(
                            it.mnmAflcmpC,
                            it.aflcmpCntrCstYn,
                            it.aflcmpChnlCstYn,
                        ) )
                }
            }
        }
        Logger.log(message = "getAffiliateTermsList : $list")
        return list
    }
}
