package com.quasarix.health.presentation

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermServiceType
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.util.android.DateUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.HealthNotiUseCase
import unnamed.HealthWalkUseCase

class HealthHomeViewModel(
    val healthWalkUseCase: HealthWalkUseCase,
    val healthNotiUseCase: HealthNotiUseCase,
    private val termsUseCase: TermsUseCase,
    private val healthSharedUseCase: HealthSharedUseCase,
    private val userInfoUseCase: UserInfoUseCase
) : BaseViewModel(), StepCountObserver {

    private fun requestSearchWalkAndSyncTerm(toDay: Long) {

        viewModelScope.launch {
            showProgressDialog()
            healthWalkUseCase.fetchSynchronizationPeriodTerm(
                DateUtil.getKoreanTime(toDay)
            ).collectLatest { result ->
                when (result) {
                    is RequestResult.Success -> {
                        val data = result.data

                        hidProgressDialog()
                        data.walkServiceSynchronizationTerms?.let { walkTermList ->
                            when {
                                walkTermList.isEmpty() || healthSharedUseCase.isSyncedWalkInToday(data.lastSyncDt ?: "") -> {
                                    requestSearchWalkNoti()
                                }
                                walkTermList.first().agrYn == true -> {
                                    if (data.agrRefuseCount < 2) {
                                        navigateTo(WebNavigationAction.GoToTerms(TERM_UTL))
                                    } else {
                                        requestSearchWalkNoti()
                                    }
                                }
                                walkTermList.last().agrYn == true -> _walkRefuseVisibilityLiveData.update { true }
                                else -> requestSearchWalkNoti()
                            }
                        } ?: requestSearchWalkNoti()

                    }
                    is RequestResult.Error -> {
                        val error = result.error
                        hidProgressDialog()
                        error.uiMessage?.let { msg ->
                            messageCallbackQueue.offerMessage(
                                msg,
                                this@HealthHomeViewModel
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    fun requestSearchWalkNoti() {
        viewModelScope.launch {
            showProgressDialog()
            healthNotiUseCase.fetchWalkNotification(TermServiceType.HEALTH.code).collectLatest { result ->
                when (result) {
                    is RequestResult.Success -> {
                        val data = result.data
                        hidProgressDialog()
                        when (util.isEmpty(data.walkServiceNtcText.orEmpty())) {
                            true -> {
                                if (GooglePlayStoreVersionUtil.checkIsLatestVersion(activityProvider.getActivity()).not()) {
                                    _versionupdateVisibilityLiveData.update { true }
                                } else {
                                    requestSvcJoinYn()
                                }
                            }
                            else ->
                                navigateTo(
                                    WebNavigationAction.GoToWebViewFragment(
                                        WebViewUIModel(
                                            webViewUrl = data.walkServiceNtcText,
                                            title = BLANK,
                                            destination = WebViewNaviDestination.HEALTH
                                        )
                                    )
                                )
                        }
                    }
                    is RequestResult.Error -> {
                        val error = result.error
                        hidProgressDialog()
                        error.uiMessage?.let { msg ->
                            messageCallbackQueue.offerMessage(
                                msg,
                                this@HealthHomeViewModel
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun requestSvcJoinYn() {

        viewModelScope.launch {

            showProgressDialog()
            healthWalkUseCase.fetchWalkServiceJoinYn().collectLatest { result ->
                when (result) {
                    is RequestResult.Success -> {
                        val data = result.data
                        hidProgressDialog()
                        when (data.iSjoinYn.toBoolean()) {
                            true -> {
                                selectedTab = HealthTab.Walk
                                _userChipLiveData.update { it.selectUserChip(HealthTab.Walk) }
                            }
                            else -> iSJoinNavigation()
                        }
                    }
                    is RequestResult.Error -> {
                        val error = result.error
                        hidProgressDialog()

                        error.uiMessage?.let { msg ->
                            messageCallbackQueue.offerMessage(
                                msg,
                                this@HealthHomeViewModel
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

}
