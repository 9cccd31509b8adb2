package com.quasarix.monimopay.presentation.register.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.member.MemberInfoData
import com.quasarix.common.model.storage.QuasarixPayData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.SendLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.Logger
import unnamed.QuasarixPayRegistrationManager
import unnamed.STLcnt

@HiltViewModel
class QuasarixPayRegisterViewModel @Inject constructor(
    val quasarixPayRegistrationManager: QuasarixPayRegistrationManager,
) : BaseQuasarixPayViewModel() {

    var merberInfo: MemberInfoData? = null
    var a2aSession: String = ""



    fun registerComplete() = viewModelScope.launch {
        Logger.d(TAG, STLcnt.STLcom(-1531685169, 590657431, -1365148711, byteArrayOf(), false))
        quasarixPayRegistrationManager.completeRegistration(true)
        hideProgressDialog()

    }


    suspend fun reqMemberInfo() :Boolean{
        return suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {

                val response = quasarixPayRegistrationManager.getMemberInfo()
                if (response != null) {
                    quasarixPayOptionManager.setQuasarixPayData(QuasarixPayData(quasarixPayOptionManager.getQuasarixPayData().quasarixPayAvailable, response.mpno , quasarixPayOptionManager.getQuasarixPayData().blockChangePw))
                    merberInfo = response
                    val target: Continuation<Boolean> = continuation
                    if (target !is CancellableContinuation<Boolean>) {
                        throw IllegalStateException(STLcnt.STLcoo(206444827, byteArrayOf(), 1468288562, -1673433686, -2092118326, false))
                    }
                    // resume only while the caller is still waiting
                    if (target.isActive) {
                        target.resume(true)
                    }
                } else {
                    val target: Continuation<Boolean> = continuation
                    if (target !is CancellableContinuation<Boolean>) {
                        throw IllegalStateException(STLcnt.STLcoo(206444827, byteArrayOf(), 1468288562, -1673433686, -2092118326, false))
                    }
                    if (target.isActive) {
                        target.resume(false)
                    }
                }
            }
        }
    }
    fun saveA2ASession(){
        Logger.d(null,"saveA2ASession a2aSession is empty? ${a2aSession.isEmpty()}")
        Logger.d(null,"${sesInfCn.isNullOrEmpty()}")
        if(a2aSession.isEmpty()){
            a2aSession = sesInfCn
        }

    }


    fun sendLog(code : String,result:String) {
        setCommand(SendLog(code,result))
    }

    companion object {
        @JvmField
        val TAG: String = "QuasarixPayRegisterViewModel"
    }
}
