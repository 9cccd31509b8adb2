/*
 * Loads the guardian's details once through the common use case, turns them into display strings
 * in a UI state flow, and sends one-shot navigation events to the guardian change and phone edit
 * screens. initialize starts the load, and the public move functions emit events on a shared flow
 * that the screen collects. The two success callbacks reload the details and show a confirmation
 * snackbar, so the screen must call them after returning from the change flow.
 */
package com.quasarix.settings.presentation.views

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.junior.SearchLgrpInfOfrData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.settings.presentation.R
import com.quasarix.settings.presentation.model.MoveToChangeParentInfo
import com.quasarix.settings.presentation.model.SettingsChangeParentInfoUiState
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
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
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.CommonUseCase
import unnamed.STLcnt
import unnamed.SessionStore

class SettingsChangeParentInfoViewModel @Inject constructor(
    private val application: Application,
    private val commonUseCase: CommonUseCase,
    private val dataStoreManager: SessionStore,
    private val accountManger: AuthStateStore,
    private val jobInfoManager: AuthStateStore2
) : BaseViewModel() {

    /**
     * Holds the last successful load result; it is overwritten on every successful fetch.
     */
    private var parentInfo: SearchLgrpInfOfrData? = null

    private val _uiState: MutableStateFlow<SettingsChangeParentInfoUiState> =
        MutableStateFlow(SettingsChangeParentInfoUiState())
    val uiState: StateFlow<SettingsChangeParentInfoUiState> = _uiState.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _moveToChangeParentInfo: MutableSharedFlow<MoveToChangeParentInfo> =
        MutableSharedFlow()
    val moveToChangeGuardianInfo: SharedFlow<MoveToChangeParentInfo> =
        _moveToChangeParentInfo.asSharedFlow()

    override fun initialize() {
        fetchParentInfo()
    }

    /**
     * Launches its own coroutine and returns at once, so callers do not wait for the load to
     * finish.
     */
    private fun fetchParentInfo() {
        viewModelScope.launch {
            showProgressDialog()
            // Only the first emission of the use-case flow is taken; later emissions are ignored.
            commonUseCase.searchLgrpInfo().first().onSuccess { data ->
                hideProgressDialog()
                parentInfo = data

                _uiState.update { state ->
                    val guardianName = data.lgrpFrnm
                    // Joins the three phone parts with hyphens, for example 010, 1234 and 5678
                    // give 010-1234-5678.
                    val phoneNumber = data.lgrpMphMno + "-" + data.lgrpMexnoe + "-" + data.lgrpMtllno
                    // The birth text is taken from bird only when lgrpMnmCstMngtNo is non-empty;
                    // otherwise a fixed string is shown.
                    val birth = if (data.lgrpMnmCstMngtNo.isNotEmpty()) {
                        var bird = data.bird
                        // For bird 19800115 the parts passed are 1980, 01 and 15; a value shorter
                        // than eight characters throws, and bird keeps its raw value.
                        try {
                            // year, month and day parts of the birth date
                            bird = String.format(
                                STLcnt.STLcoq(1826829207, 132146239, 1687453651, byteArrayOf(), -78554570, false),
                                bird.substring(0, 4),
                                bird.substring(4, 6),
                                bird.substring(6, 8)
                            )
                        } catch (e: Exception) {
                        }
                        bird
                    } else {
                        STLcnt.STLcoq(1107644181, -910389546, -1710662806, byteArrayOf(), -1863887905, false)
                    }

                    // The arguments are positional, so they fill the first four parameters of the
                    // UI state's copy in declaration order, and reordering those parameters would
                    // silently swap fields.
                    state.copy(
                        guardianName,
                        birth,
                        phoneNumber,
                        data.lgrpMnmCstMngtNo.isNotEmpty()
                    )
                }

            }.onError { error, exception ->
                hideProgressDialog()
                // The popup text falls back from the error message to the exception message, and
                // then to the same fixed string used for the birth text.
                showPopup(
                    PopupData(
                        bodyText = error?.message ?: exception?.message
                            ?: STLcnt.STLcoq(1107644181, -910389546, -1710662806, byteArrayOf(), -1863887905, false),
                    )
                )
            }
        }
    }

    /**
     * 내부 화면 이동
     * @see isChangePhoneNumber
     *  true => 휴대전화번호 변경
     *  false => 보호자 변경
     * */
    private suspend fun moveToChangeGuardianInfo(isChangePhoneNumber: Boolean) {
        val bundle = bundleOf(
            STLcnt.STLcoj(byteArrayOf(), -1194041681, 358997301, 303396514, false) to isChangePhoneNumber
        )
        // The request type is stored before the event is emitted, so it is already set when the
        // collector reacts.
        jobInfoManager.setAuthRequestType(AuthRequestType.PARENT_INFO_CHANGE)

        _moveToChangeParentInfo.emit(
            MoveToChangeParentInfo(
                extra = bundle,
                isChangePhoneNumber = isChangePhoneNumber
            )
        )
    }

    /**
     * When the stored flag (default false) is true, only a snackbar is shown and no navigation
     * event is emitted.
     */
    fun moveToChangeGuardian() {
        viewModelScope.launch {
            if (dataStoreManager.getValue(
                    STLcnt.STLcor(-1016080486, 1743559893, 1223170401, -323714315, byteArrayOf(), false),
                    false
                )
            ) {
                showSnackbar(
                    QuasarixSnackbarData(
                        message = application.getString(R.string.settings_change_parent_limit_msg)
                    )
                )
            } else {
                moveToChangeGuardianInfo(false)
            }
        }
    }

    fun moveToEditGuardianPhoneNumber() {
        viewModelScope.launch {
            moveToChangeGuardianInfo(true)
        }
    }

    /**
     * The flag is written before the reload starts, and the snackbar appears without waiting for
     * the reload to finish.
     */
    fun successChangeGuardian() {
        viewModelScope.launch {
            dataStoreManager.putValue(STLcnt.STLcog(byteArrayOf(), 1186558169, 454378634, false), true)
            fetchParentInfo()
            showSnackbar(
                QuasarixSnackbarData(
                    message = application.getString(R.string.settings_change_parent_change_complete_msg)
                )
            )
        }
    }

    /**
     * Reloads the details so the new phone number is shown, then shows a confirmation snackbar
     * without waiting for the reload.
     */
    fun successEditGuardianPhoneNumber() {
        viewModelScope.launch {
            fetchParentInfo()
            showSnackbar(
                QuasarixSnackbarData(
                    message = application.getString(R.string.settings_change_parent_change_phone_number_complete_msg)
                )
            )
        }
    }
}
