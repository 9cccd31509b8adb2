/*
 * Decides whether the user may leave the auth-way selection screen, by fetching one
 * service-inspection result for this screen's id. When the result's prms flag is set, the result
 * and the chosen auth request type are stored and a move to member-info input is emitted. When the
 * flag is clear, a popup is shown instead. A failed request moves on just as an allowed one does.
 */
package com.quasarix.auth.presentation.common.views.selectauthway

import androidx.lifecycle.viewModelScope

import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.serviceblock.ServiceInspectionData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import unnamed.AppDataStore
import unnamed.AuthStateStore2
import unnamed.IntroDataFlows
import unnamed.StringDecoder

@HiltViewModel
class SelectAuthWayViewModel @Inject constructor(
    private val jobInfoManager: AuthStateStore2,
    private val introUseCase: IntroDataFlows,
    private val appOptionManager: AppDataStore,

) : BaseViewModel() {

    /**
     * Default MutableSharedFlow has no replay or buffer, so a target emitted while nothing
     * collects move is dropped.
     */
    private val _move = MutableSharedFlow<TargetType>()
    val move: SharedFlow<TargetType> = _move.asSharedFlow()

    fun clearAuthFrom() {
        jobInfoManager.clearAuthFrom()
    }

    /**
     * Read from jobInfoManager on each access, never cached here.
     */
    val jobKind: JobKind
        get() = jobInfoManager.getJobKind()

    override fun initialize() {
    }

    /**
     * Returns nothing despite its name; the outcome arrives as a move emission or a popup.
     */
    fun isServiceInspection(authRequestType: AuthRequestType) {
        viewModelScope.launch {
            showProgressDialog()
            // first() takes only the first emitted result and then stops collecting.
            introUseCase.getServiceInspectionByCode(QuasarixScreenInfo.VERIFICATION_SELECT_WAY_BLOCK.screenId)
                .first()
                .run {
                    // Hidden before branching so the dialog is gone both before the popup appears
                    // and before navigation.
                    hideProgressDialog()
                    when (this) {
                        is RequestResult.Success -> {
                            data.apply {
                                if (prms) {
                                    appOptionManager.setServiceInspection(data)
                                    // Inspection data and request type are written before the
                                    // emit, so they are already stored when the move is emitted.
                                    setAuthRequestType(authRequestType)
                                    _move.emit(TargetType.MEMBER_INFO_INPUT)
                                } else {
                                    // Service is blocked: show the inspection notice instead of moving on
                                    showPopup(
                                        PopupData(
                                            isShow = true,
                                            popupType = PopupType.IMAGE,
                                            title = titCn,
                                            message = blcMsgCn ?: StringDecoder.decode(byteArrayOf(), 930939147, 1097794898, false)
                                        ) {

                                        }
                                    )
                                }
                            }
                        }

                        is RequestResult.Error -> {
                            // On a request error the block check is skipped and the flow proceeds
                            // exactly as if allowed.
                            setAuthRequestType(authRequestType)
                            _move.emit(TargetType.MEMBER_INFO_INPUT)
                        }
                    }
                }
        }
    }

    /**
     * Stores the same type as both the current and the initial request type.
     */
    fun setAuthRequestType(authRequestType: AuthRequestType) {
        jobInfoManager.setAuthRequestType(authRequestType)
        jobInfoManager.setInitialAuthRequestType(authRequestType)
    }
}
