package com.quasarix.health.presentation

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.health.domain.model.wcms.WakWcmsBannerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.WalkUseCase

class HealthHomeViewModel(
    val healthWalkUseCase: WalkUseCase,
    val isChild: Boolean,
    val isJunior: Boolean
) : BaseViewModel(), StepCountObserver {

    fun requestSvcTerms() {
        viewModelScope.launch {
            showProgressDialog()
            val termsLoadResult: Flow<RequestResult<TermsData>> = healthWalkUseCase.fetchTerms(isJunior, isChild)
            termsLoadResult.collectLatest {
                when (it) {
                    is RequestResult.Success<*> -> {
                        dismissProgressDialog()
                    }
                    else -> {
                        dismissProgressDialog()
                        postSideEffect {
                            HealthHomeState.ToastMessage(it.resultMessage.toString())
                        }
                    }
                }
            }
        }
    }


    private fun requestTotalMarketingBanner() {
        viewModelScope.launch {
            val wcmsBannerResult: Flow<RequestResult<List<WakWcmsBannerData>>> = healthWalkUseCase.fetchWcmsBanners()
            wcmsBannerResult.collectLatest {
                when (it){
                    is RequestResult.Success<*> -> {
                        val info = it.data as? List<WakWcmsBannerData>
                        postSideEffect {
                            HealthHomeState.OnSuccessBanner(info)
                        }
                    }
                }

            }

        }
    }

    }
