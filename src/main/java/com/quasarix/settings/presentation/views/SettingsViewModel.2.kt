package com.quasarix.settings.presentation.views

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.settings.presentation.model.SettingsUiState
import com.quasarix.util.android.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppDataStore
import unnamed.Logger
import unnamed.SettingsUseCase
import unnamed.StringDecoder

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val settingsUseCase: SettingsUseCase,
    private val appOptionManager: AppDataStore,
): BaseViewModel() {

    private val _uiState = MutableStateFlow(SettingsUiState())

    /**
     * 최종로그인일시 체크
     */
    private fun checkLastLoginTime() {
        val lastLoginDt = appOptionManager.getAccountInfo().loginInfo.ltLgnDtm // YYYYMMDDhhmmss

        _uiState.update { it.copy(
            isLastLoginTimeVisible = if(lastLoginDt.length >= 14) {
                // 현재 연도와 같으면 연도를 생략
                try {
                    val currentYear = DateUtil.getCurrentYear()
                    val setYear = lastLoginDt.substring(0, 4)
                    val setMonth = lastLoginDt.substring(4, 6)
                    val setDate = lastLoginDt.substring(6, 8)
                    val setHour = lastLoginDt.substring(8, 10)
                    val setMinute = lastLoginDt.substring(10, 12)
                    val result: StringBuilder = StringBuilder()
                    if (currentYear != setYear) {
                        result.append(setYear)
                        result.append(".")
                        result.append(setMonth)
                        result.append(".")
                        result.append(setDate)
                        result.append(" ")
                        result.append(setHour)
                        result.append(":")
                        result.append(setMinute)
                    } else {
                        result.append(setMonth)
                        result.append("")
                        result.append(setDate)
                        result.append("")
                        result.append(setHour)
                        result.append(":")
                        result.append(setMinute)
                    }
                    result.toString()
                } catch (ex: Exception) {
                    StringDecoder.decode(byteArrayOf(), -758830668, 364731902, false)
                }
            } else {
                StringDecoder.decode(byteArrayOf(), -758830668, 364731902, false)
            },
        ) }
    }

    private fun checkLgrpOchData() {
        viewModelScope.launch {
            settingsUseCase.getLgrpOchList().first().onSuccess { result ->
                _uiState.update { it.copy(isLgrpOchVisible = result.lgrpOchList.isNotEmpty()) }
            }.onError { errorData, exception ->
                val message = errorData?.message ?: exception?.message
                    ?: StringDecoder.decodeMessage(-1040707148, ByteArray(0), -1082339567, 479527789, -538441052, false)
                Logger.e(msg = message)
                _uiState.update { it.copy(isLgrpOchVisible = false) }
            }
        }
    }

}
