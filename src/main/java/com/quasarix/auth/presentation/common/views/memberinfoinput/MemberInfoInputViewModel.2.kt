/*
 * Holds member-info input state in a MutableStateFlow and fills it from auth and common use cases.
 * The server date is fetched asynchronously and written into that state with a fallback when the
 * value is not a valid date. Parent info is fetched in a suspend call that returns whether the
 * request succeeded. Agreed terms are filtered from term results, and the pending auth request
 * type is read from the auth state store.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.util.android.DateUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AuthInteractor
import unnamed.AuthStateStore
import unnamed.CommonUseCase
import unnamed.StringDecoder

@SuppressLint("StaticFieldLeak")
@HiltViewModel(assistedFactory = MemberInfoInputViewModel.MemberInfoInputViewModelFactory::class)
class MemberInfoInputViewModel @AssistedInject constructor(
    @Assisted application: Application,
    private val commonUseCase: CommonUseCase,
    private val authCommonUseCase: AuthInteractor,
    private val jobInfoManager: AuthStateStore,
    ) : BaseViewModel(application) {

    /**
     * Starts as a default MemberData; later steps change single fields through copy, so the other
     * fields keep their values.
     */
    private val _memberData = MutableStateFlow<MemberData>(MemberData())

    // 현재 서버 일자 가져오는 함수
    private fun fetchCurrentServerDate() {
        viewModelScope.launch {
            authCommonUseCase.getServerDate()
                .onSuccess { data ->
                    // 날짜 형식이 아니면 기본값을 사용한다
                    val currentServerDate = data.currentServerDate.takeIf { DateUtil.checkDateType(it) }
                        ?: StringDecoder.STLcog(byteArrayOf(), 1251155118, -270481715, false)
                    // update applies the copy atomically, so only currentServerDate changes.
                    _memberData.update {
                        it.copy(currentServerDate = currentServerDate)
                    }
                }
                .onError { code, message ->

                }
        }
    }

    /**
     * 부모 정보 가져오는 함수
     * @return API 호출 성공 여부
     */
    private suspend fun fetchParentInfo(): Boolean = suspendCancellableCoroutine { continuation ->
        viewModelScope.launch {
            // The suspend call bridges a launched coroutine: first() takes the flow's first
            // emission, and its success or error decides the Boolean the caller receives.
            commonUseCase.searchLgrpInfo()
                .first()
                .onSuccess {
                    continuation.resume(true)
                }.onError { _,_ ->
                    continuation.resume(false)
                }
        }
    }

    /**
     * Flattens every group's term list into one list in group order, then keeps terms whose
     * prvAgYn matches the decoded value. For example, groups of 2 and 3 terms give 5 candidates,
     * and no groups give an empty list.
     */
    private fun getAgreeTermsList(termResulData: TermResultData): List<PrvData> {
        return termResulData.termData.prvGrpList.flatMap { it.prvList }.filter {
            it.prvAgYn == StringDecoder.STLcor(1124700253, 1940102542, -1399867423, -474350807, byteArrayOf(106), false)
        }
    }

    /**
     * @return 현재 본인 인증 타입
     */
    private fun getAuthRequestType(): AuthRequestType = jobInfoManager.getPendingAuthRequestType()

    /**
     * Hilt injects the use cases and the store, and create supplies the Application at creation
     * time.
     */
    @AssistedFactory
    interface MemberInfoInputViewModelFactory {
        fun create(application: Application): MemberInfoInputViewModel
    }
}
