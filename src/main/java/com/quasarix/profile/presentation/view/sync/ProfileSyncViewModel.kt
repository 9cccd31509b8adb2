/*
 * Runs a profile sync and the steps that follow it. startSync moves the UI to PROGRESS, reads the
 * member info and sends it to the chosen affiliates. It then always moves to SYNC_FINISH, with
 * either the mapped result or an all-failed fallback. dispatch turns screen actions into a step
 * change to UPDATE_MORE or into one-shot side effects for the host. The UI state lives in one
 * StateFlow, and side effects go through a SharedFlow without replay.
 */
package com.quasarix.profile.presentation.view.sync

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.domain.model.UpdateAffiliatesMemberInfoModel
import com.quasarix.profile.presentation.model.ProfileSyncFailureData
import com.quasarix.profile.presentation.model.ProfileSyncResultData
import com.quasarix.profile.presentation.util.toProfileSyncResultData
import com.quasarix.profile.presentation.util.toUpdateModel
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncAction
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncActionDispatcher
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncSideEffect
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncStep
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ProfileRepository

@HiltViewModel
class ProfileSyncViewModel @Inject constructor(
    private val application: Application,
    private val profileRepository: ProfileRepository,
) : BaseViewModel(), ProfileSyncActionDispatcher {

    private val _uiState = MutableStateFlow(ProfileSyncUiState())
    val uiState: StateFlow<ProfileSyncUiState> = _uiState.asStateFlow()

    /**
     * No replay or buffer: a Finish or MoveToCall emitted while nobody collects is lost.
     */
    private val _sideEffect = MutableSharedFlow<ProfileSyncSideEffect>()
    val sideEffect: SharedFlow<ProfileSyncSideEffect> = _sideEffect.asSharedFlow()

    /**
     * Has no setup of its own; uiState keeps whatever it already holds.
     */
    override fun initialize() {
    }

    /**
     * Sends the Quasarix member information to [types] and shows the result of each affiliate;
     * an affiliate that gives no result is shown as failed with [failureMessage].
     */
    fun startSync(updateDateTime: String, types: List<AffiliatesType>, name: String, failureMessage: String) {
        // The name is stored together with the PROGRESS step so that later screens can show it.
        _uiState.update { it.copy(step = ProfileSyncStep.PROGRESS, name = name) }
        viewModelScope.launch {
            // Stays null unless both the member info read and the update call succeed.
            var resultData: ProfileSyncResultData? = null
            // Only the first emission of each repository flow is used.
            val memberInfo = profileRepository.getMemberInfo().first()
            // Any non-Success member info result skips the update call and leads to the fallback.
            if (memberInfo is RequestResult.Success) {
                val model = UpdateAffiliatesMemberInfoModel(
                    updateAffiliatesList = types,
                    updateMemberInfoModel = memberInfo.data.toUpdateModel(),
                    updateDateTime = updateDateTime
                )
                // The result is assigned only on success; an error leaves resultData null.
                profileRepository.updateAffiliatesMemberInfo(model).first().onSuccess { result ->
                    resultData = result.resultList.toProfileSyncResultData(application, types)
                }
            }
            // Reached on every path. Types [LIFE, CARD] with a failed member info read give two
            // failure entries, each carrying failureMessage, and succeed keeps its default.
            _uiState.update {
                it.copy(
                    step = ProfileSyncStep.SYNC_FINISH,
                    resultData = resultData ?: ProfileSyncResultData(
                        failure = types.map { type ->
                            ProfileSyncFailureData(type, "", "", "", "", failureMessage)
                        }
                    )
                )
            }
        }
    }

    override fun dispatch(action: ProfileSyncAction) {
        // Each action runs in its own coroutine, because emitting a side effect can suspend.
        viewModelScope.launch {
            when (action) {
                ProfileSyncAction.ResultConfirm -> {
                    // Moves to UPDATE_MORE only when some affiliate other than QUASARIX succeeded.
                    // succeed [QUASARIX] finishes, while [QUASARIX, CARD] moves on.
                    if (_uiState.value.resultData.succeed.any { it != AffiliatesType.QUASARIX }) {
                        _uiState.update { it.copy(step = ProfileSyncStep.UPDATE_MORE) }
                    } else {
                        _sideEffect.emit(ProfileSyncSideEffect.Finish)
                    }
                }
                // EtcConfirm always finishes. CallCsCenter, DirectUpdate and UpdateEtc all emit
                // MoveToCall with the action's type.
                ProfileSyncAction.EtcConfirm -> _sideEffect.emit(ProfileSyncSideEffect.Finish)
                is ProfileSyncAction.CallCsCenter -> _sideEffect.emit(ProfileSyncSideEffect.MoveToCall(action.type))
                is ProfileSyncAction.DirectUpdate -> _sideEffect.emit(ProfileSyncSideEffect.MoveToCall(action.type))
                is ProfileSyncAction.UpdateEtc -> _sideEffect.emit(ProfileSyncSideEffect.MoveToCall(action.type))
            }
        }
    }
}
