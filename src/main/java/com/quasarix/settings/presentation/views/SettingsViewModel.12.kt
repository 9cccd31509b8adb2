package com.quasarix.settings.presentation.views

import android.os.Bundle
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.LoginAgeType
import com.quasarix.mover.TargetType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.DataStoreManager
import unnamed.PrivateXSignManager
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val settingsInteractor: SettingsInteractor,
    private val privateXSignManager: PrivateXSignManager,
    private val certificateInteractor: CertificateInteractor
) : BaseViewModel() {
    private val _moveTarget: MutableSharedFlow<ViewModelMoveTarget> = MutableSharedFlow()
    val loginAgeType: LoginAgeType = dataStoreManager.getValue(
        stringPreferencesKey(
            Constants.LOGIN_AGE_TYPE
        ), LoginAgeType.UN_SIGN.name
    ).let {
        Enum.valueOf(LoginAgeType::class.java, it)
    }

    /**
     * 정보변경으로 이동
     */
    fun moveToParentInfo() {
        viewModelScope.launch {
            _moveTarget.emit(ViewModelMoveTarget(targetType = TargetType.SETTINGS_PARENT_CHANGE_INFO))
        }
    }

    /**
     * 공동인증서 관리 화면으로 이동
     */
    fun moveToPrivateCertView() {
        viewModelScope.launch {
            val targetType = when (privateXSignManager.hasUsableCert()) {
                true -> {//이미 발급받음
                    TargetType.QUASARIX_CERTIFICATION_MAIN
                }

                false -> {//발급받지않음
                    dataStoreManager.putValue(
                        StringDecoder.decode(byteArrayOf(), -39218328, 210585871, -1276650902, -1721605199, false),
                        false
                    )
                    TargetType.QUASARIX_CERTIFICATION_ISSUE
                }
            }
            val bundle = Bundle().apply {
                putBoolean(
                    StringDecoder.decode(827810771, 1008785387, 950050887, -883986707, byteArrayOf(), false),
                    true
                )
            }
            _moveTarget.emit(
                ViewModelMoveTarget(
                    targetType = targetType,
                    bundle = bundle
                )
            )
        }
    }

    /**
     * 공동인증서 리스트로 이동
     */
    fun moveToPublicCertView() {
        viewModelScope.launch {
            _moveTarget.emit(
                ViewModelMoveTarget(
                    targetType = TargetType.CERT_LIST,
                    bundle = Bundle().apply {
                        putBoolean(
                            StringDecoder.decode(-2122318178, -2110884414, 1714939213, byteArrayOf(), -1614848681, false),
                            true
                        )
                    }
                )
            )
        }
    }

    fun moveToServiceManagement() {
        moveToWeb(getServiceInfoRuleUrl(loginAgeType))

    }
}
