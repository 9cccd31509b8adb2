package com.quasarix.main.presentation.views

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.signup.SignUpContentData
import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MainHomeViewModel : BaseViewModel() {

    val isJunior: Boolean = false

    private val _currentTabJunior = MutableStateFlow<MainHomeTabJuniorData>(MainHomeTabJuniorData.JUNIOR_TODAY)

    private val _isHomeBlock = MutableStateFlow<Boolean>(false)

    fun setTabJunior(tab: MainHomeTabJuniorData) {
        viewModelScope.launch {
            val isBlock = checkBlockPolicy(tab.tag)
            if (!isBlock) {
                if (_isHomeBlock.value) {
                    // Returning to the today tab clears the home block state
                    if (tab == MainHomeTabJuniorData.JUNIOR_TODAY) {
                        _isHomeBlock.emit(false)
                    }
                }
                _currentTabJunior.value = tab
            }
        }
    }

    fun setTabTag(tag: String) {
        if (isJunior) {
            setTabJunior(MainHomeTabJuniorData.entries.find { it.tag == tag } ?: MainHomeTabJuniorData.JUNIOR_TODAY)
        } else {
            setTab(MainHomeTabData.entries.find { it.tag == tag } ?: MainHomeTabData.HOME)
        }
    }

    private val _showSignUpPopup = MutableSharedFlow<SignUpContentData>()
    val showSignUpPopup: SharedFlow<SignUpContentData> = _showSignUpPopup.asSharedFlow()

    fun showSignUpPopup(data: SignUpContentData) {
        viewModelScope.launch {
            _showSignUpPopup.emit(data)
        }
    }

}
