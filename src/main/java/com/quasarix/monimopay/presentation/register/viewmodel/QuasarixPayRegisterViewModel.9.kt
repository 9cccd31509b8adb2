package com.quasarix.monimopay.presentation.register.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.quasarix.common.model.apc.AppCardRegInfoResponse
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.GoAuthDevice
import com.quasarix.monimopay.presentation.base.GoTip
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AccountInfoManager
import unnamed.AuthStateStore
import unnamed.Logger
import unnamed.QuasarixPayRegistrationManager
import unnamed.STLcnt

@HiltViewModel
@SuppressLint("StaticFieldLeak")
class QuasarixPayRegisterViewModel @Inject constructor(
    val navController: NavHostController,
    private val quasarixPayRegistrationManager: QuasarixPayRegistrationManager,
    private val accountManger: AccountInfoManager,
    private val jobInfoManager: AuthStateStore,
) : BaseQuasarixPayViewModel() {
    companion object {
        private val TAG = QuasarixPayRegisterViewModel::class.java.simpleName
    }

    var scheme: String? = null
    var a2aSession: String = ""
    private var appCardRegInfoResponse: AppCardRegInfoResponse? = null
    var isFromPayment: Boolean = false
        private set

    fun initialize(isFromPayment: Boolean, scheme: String) {
        this.isFromPayment = isFromPayment
        this.scheme = scheme
    }

    fun goAuthPhone() {
        jobInfoManager.setAuthRequestType(AuthRequestType.PHONE)
        setCommand(GoAuthDevice)
    }

    fun goAuthAppCard(context: Context) {
        viewModelScope.launch {
        }
    }

    fun goTip() {
        setCommand(GoTip)
    }

    fun navigate(screenId: String) {
        navController.navigate(screenId)
    }

    override fun onCleared() {
        super.onCleared()
        jobInfoManager.setAgeChecked(false)
        jobInfoManager.clearMemberVerification()
    }

    suspend fun registerA2A(termsList: List<TermsAgreeData>): Boolean {
        // Falls back to the registration session when no A2A session is set; the A2A session is single-use.
        return quasarixPayRegistrationManager.registerA2ATerms(
            termList = termsList,
            sesInfoCn = a2aSession.ifEmpty { appCardRegInfoResponse!!.sesInfCn }
        ).also {
            a2aSession = STLcnt.STLcok(-2137029900, ByteArray(0), 1998625174, -902192466, false)
        }
    }

    suspend fun registerAllCard(termsList: List<TermsAgreeData>): Boolean {
        Logger.log(TAG, STLcnt.STLcoo(-83585296, byteArrayOf(), -1802933347, 318773281, -1828523100, false))

        val isSuccess = quasarixPayRegistrationManager.registerCards(
            cards = getCardList(),
            termsAgreeData = termsList,
            sesInfoCn = appCardRegInfoResponse!!.sesInfCn,
            sessionId = STLcnt.STLcol(-612760724, -1594930395, byteArrayOf(), 727975242, false),
            authType = appCardRegInfoResponse!!.authType
        )
        Logger.log(TAG, STLcnt.STLcoo(-307268330, byteArrayOf(), 691183315, 249178698, 879603477, false))
        quasarixPayRegistrationManager.completeRegistration(requestResult = isSuccess)
        return isSuccess
    }

    fun isJunior(): Boolean = accountManger.isAdult()

    fun isOnlyMoniMoney(): Boolean {
        return if (appCardRegInfoResponse!!.cardList.size == 1) {
            appCardRegInfoResponse!!.cardList[0].isAdPayCardForMoniMoney
        } else {
            false
        }
    }

}
