package com.quasarix.auth.presentation.idcard

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.idcard.data.IdCardCertAction
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertSideEffect
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import com.quasarix.auth.presentation.idcard.screen.IdCardCertCaptureScreenInterface
import com.quasarix.base.BaseViewModel
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.ui.cert.idcard.view.IdCardCertScreenType
import unnamed.Logger
import unnamed.ScaleSource
import unnamed.StringConfig

class IdCardCertViewModel(
    val application: Application,
) : BaseViewModel(),
    IdCardCertActionDispatcher,
    StringConfig,
    IdCardCertCaptureScreenInterface {

    private val _idCardCertState = MutableStateFlow(IdCardCertState())

    private lateinit var _sideEffect: MutableSharedFlow<IdCardCertSideEffect>

    // Area code saved when the area code bottom sheet opens, restored on cancel
    private var _fixDdlnAreaCode: String? = null

    override fun dispatch(action: IdCardCertAction) {
        when (action) {
            is IdCardCertAction.ShowNFilter -> {
                if (action.isShow) {
                    showNumberKeypad(action.field)
                } else {
                    hideKeypad()
                }
            }

            is IdCardCertAction.ShowError -> showErrorPopup(action.code)

            is IdCardCertAction.ChangeScreen -> {
                Logger.d(msg = "setScreenData: ${action.type}")
                if (action.type == IdCardCertScreenType.GUIDE) {
                    recognizeFinish()
                } else if (action.type == IdCardCertScreenType.CAPTURE) {
                    updateScale(ScaleSource.current)
                }
                hideSnackbar()
                setScreenData(action.type, action.data)
            }

            is IdCardCertAction.Finish -> {
                if (_idCardCertState.value.isShowNFilter) {
                    hideKeypad()
                } else {
                    viewModelScope.launch {
                        _sideEffect.emit(IdCardCertSideEffect.Finish())
                    }
                }
            }

            is IdCardCertAction.PermissionRationalePopup -> {
                showPopup(
                    PopupData(
                        true,
                        subText = application.getString(R.string.camera_permission_must_need_msg),
                        confirmText = application.getString(R.string.btn_go_setting),
                        cancelText = application.getString(R.string.btn_next),
                        confirmCallback = {
                            setProcessInit(false)
                        },
                        cancelCallback = {
                            viewModelScope.launch {
                                _sideEffect.emit(IdCardCertSideEffect.MoveToAppInfo)
                            }
                        }
                    )
                )
            }

            is IdCardCertAction.RequestTerms -> {
                requestTermsData()
            }

            is IdCardCertAction.ProcessInit -> setProcessInit(action.flag)
            is IdCardCertAction.ShowDatePicker -> {
                viewModelScope.launch {
                    _sideEffect.emit(IdCardCertSideEffect.ShowDatePicker(action.date))
                }
            }

            is IdCardCertAction.RecognizeConfirm -> {
                requestRecognizedConfirm(
                    name = action.name,
                    rrn = action.rrn,
                    issueDate = action.issueDate,
                    dln = action.dln
                )
            }

            is IdCardCertAction.DriverLicenseAreaCodeChanged -> {
                _idCardCertState.update {
                    it.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(
                            dlnAreaCode = action.code
                        )
                    )
                }
            }

            IdCardCertAction.ConfirmDriverLicenseArea -> {
                _idCardCertState.update {
                    it.copy(
                        isShowDriverLicenseAreaCodeBottomSheet = false,
                    )
                }
            }

            IdCardCertAction.CancelDriverLicenseArea -> {
                _idCardCertState.update {
                    it.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(
                            dlnAreaCode = _fixDdlnAreaCode
                        )
                    )
                }
            }

            is IdCardCertAction.NameChanged -> {
                _idCardCertState.update {
                    it.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(
                            name = action.name
                        )
                    )
                }
            }

            is IdCardCertAction.ShowDriverLicenseAreaCodeBottomSheet -> {
                _idCardCertState.update {
                    if (action.isShow) {
                        _fixDdlnAreaCode = _idCardCertState.value.recognizedData?.dlnAreaCode.toString()
                    }
                    it.copy(
                        isShowDriverLicenseAreaCodeBottomSheet = action.isShow
                    )
                }
            }
        }
    }

}
