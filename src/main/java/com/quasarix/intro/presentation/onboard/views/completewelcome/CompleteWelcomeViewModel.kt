/*
 * Loads the onboarding setting-area list, resolves image data for each entry and publishes the
 * result to the welcome screen. fetchCratList takes the use case result and hands it to searchImg.
 * It then emits the built list on cratListFlow, stores it in CurationInfoImageData and finally
 * signals finishDownloadImg. A failure at either stage shows a popup through BaseViewModel.
 */
package com.quasarix.intro.presentation.onboard.views.completewelcome

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.quasarix.base.BaseViewModel
import com.quasarix.intro.domain.onboard.model.CratListData
import com.quasarix.intro.presentation.onboard.model.CurationInfoImageData
import com.quasarix.intro.presentation.onboard.model.CurationSettingInfoData
import com.quasarix.util.compose.component.PopupData

import javax.inject.Inject

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import unnamed.AuthStateStore
import unnamed.OnboardUseCase

/**
 * 웰컴 화면 뷰모델
 *
 * 웰컴 화면 데이터 관리.
 */

class CompleteWelcomeViewModel @Inject constructor(
    private val application: Application,
    private val onboardUseCase: OnboardUseCase,
    private val accountManger: AuthStateStore,
) : BaseViewModel() {
    /**
     * Read again from the auth store on each access, so it follows the store's current isAdult
     * value.
     */
    val isJunior: Boolean
        get() = accountManger.isAdult

    /**
     * There is no replay or buffer: emit suspends until current collectors take the value, and a
     * value emitted while nothing collects is lost, so the screen should collect before
     * fetchCratList runs.
     */
    private val _cratListFlow = MutableSharedFlow<PersistentList<CurationSettingInfoData>>()
    val cratListFlow: SharedFlow<PersistentList<CurationSettingInfoData>> = _cratListFlow.asSharedFlow()

    private val _finishDownloadImg = MutableSharedFlow<Boolean>()
    val finishDownloadImg: SharedFlow<Boolean> = _finishDownloadImg.asSharedFlow()

    fun fetchCratList() {
        viewModelScope.launch {
            // Only the first value from the use case flow is used, and any later values are
            // ignored.
            onboardUseCase.getCratList().first().onSuccess { data ->
                launch {
                    // Calling async and then await at once runs searchImg to completion before the
                    // next step, so every image lookup is done before anything is emitted.
                    val cratListInfo = async { searchImg(data) }.await()
                    val cratList = cratListInfo.toPersistentList()
                    _cratListFlow.emit(cratListInfo.toPersistentList())
                    // This is set before the finish signal, so collectors of finishDownloadImg can
                    // read the shared list.
                    CurationInfoImageData.cratList = cratList
                    _finishDownloadImg.emit(true)
                }
            }.onError { errorData, _ ->
                showPopup(
                    popupData = PopupData(
                        isShow = true,
                        message = errorData.message,
                    )
                )
            }
        }
    }

    /** 설정영역 JSON 이미지 정보 조회 요청
     *
     * @param cratListFlow 설정영역 리스트 정보
     * @return 조회된 설정영역 이미지 정보 리스트
     */
    private suspend fun searchImg(cratListFlow: CratListData): List<CurationSettingInfoData> {
        val cratList = ArrayList<CurationSettingInfoData>()

        // collectLatest returns only when each image flow completes, so entries are handled one
        // after another in input order, and an empty input list yields an empty result.
        cratListFlow.list.forEach { cratData ->
            onboardUseCase.fetchCratImgInfo(cratData.wcmsLttUrl).collectLatest {
                it.onSuccess { data ->
                    cratList.add(
                        CurationSettingInfoData(
                            cratDiv = cratData.cratDvC,
                            cratDivName = cratData.cratDvcNm,
                            settingTitle = cratData.wcmsLttUrl,
                            title = cratData.title,
                            imgUrl = data.json.aos.welcome,
                            imgSelectList = data.json.aos.choice,
                            bgLottieUrl = data.json.lottieA,
                        )
                    )
                }
                // A failed lookup adds nothing, so the returned list can be shorter than the input
                // list.
                it.onError { errorData, _ ->
                    showPopup(
                        popupData = PopupData(
                            isShow = true,
                            message = errorData.message,
                        )
                    )
                }
            }
        }

        return cratList
    }

    override fun initialize() {}

}
