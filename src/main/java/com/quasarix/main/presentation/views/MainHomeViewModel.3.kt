package com.quasarix.main.presentation.views

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.main.presentation.model.SignUpTargetData
import com.quasarix.web.domain.module.web.OpenNativeTarget
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.AuthStateStore
import unnamed.Logger
import unnamed.NativeTargetNameFormatter
import unnamed.STLcnt
import unnamed.SessionStore
import unnamed.ViewState

class MainHomeViewModel(
	private val quasarixPayConfigValue: AppPreferenceStore,
	private val dataStoreManager: SessionStore,
	private val externalEnterManager: ViewState,
	private val accountManger: AuthStateStore,
	val prefSavedSchemeInfo: String,
	val enterKind: ExternalEnterKind,
	val isEnterKind: Boolean
) : BaseViewModel() {

	private fun checkMoveQuasarixPay(schemeInfo: String) {
		val isOnGoingPayment = quasarixPayConfigValue.getFirstLaunch()
		val isOnGoingAuthentication = quasarixPayConfigValue.getAgreedSmilePay()
		val isRegistered = quasarixPayConfigValue.getRegisteredAppCard()

		Logger.d(
			"prefSavedSchemeInfo : $schemeInfo, isOnGoingPayment : $isOnGoingPayment, isOnGoingAuthentication : $isOnGoingAuthentication"
		)

		val willMove = schemeInfo.isNotEmpty()

		when {
			willMove && (!isOnGoingPayment && !isOnGoingAuthentication) -> {
				if (isRegistered) goQuasarixPayMain(scheme = schemeInfo) else goQuasarixPayRegister(schemeInfo)
			}

			isOnGoingAuthentication -> goQuasarixPayCert(schemeInfo)

			else -> {
				Logger.d(STLcnt.STLcoq(605968519, 629521072, -1252317516, byteArrayOf(), -128321600, false))
			}
		}
	}

	private fun clearQuasarixPaySelvedex(enterKind: ExternalEnterKind) {
		val configValue = quasarixPayConfigValue.getReminderEnabled()
		val viewActionType = externalEnterManager.viewActionType
		Logger.d("configValue.registrationCanceled : $configValue, ExternalEnterBox.getEnterKind: $enterKind, ExternalEnterBox.viewActionType: $viewActionType")

		if (configValue && externalEnterManager.isEnterKind(enterKind)) {
			externalEnterManager.clear()
		}
	}

	private fun checkSignUpPopup() {
		viewModelScope.launch {
			val saveValue = dataStoreManager.fetchSignUpState(
				STLcnt.STLcoh(1766796025, byteArrayOf(), -1398124619, false),
				false
			)

			Logger.trace("SignUpPopup: $saveValue / QuasarixPay Registered : ${quasarixPayConfigValue.getRegisteredAppCard()}")
			if (!saveValue) requestSignUpContent(quasarixPayConfigValue.getRegisteredAppCard())
		}
	}

	private fun doForQuasarixPay() {
		if (accountManger.isConversionRequired()) {
			return
		}

		clearQuasarixPaySelvedex(enterKind)

		Logger.d("ExternalEnterBox.isEnterKind = $isEnterKind, configValue.prefSavedSchemeInfo = $prefSavedSchemeInfo")

		// 스마트 페이 신청 팝업
		if (!isEnterKind && prefSavedSchemeInfo.isEmpty()) {
			checkSignUpPopup()
		}

		// 스마트 페이 이동 처리
		checkMoveQuasarixPay(prefSavedSchemeInfo)

		// 스마트페이 등록 상태일 경우
		if (quasarixPayConfigValue.getRegisteredAppCard()) {
			initSyncPaymentCard()
			syncApcTrafficData()
		}
	}

    internal fun convertTargetData(link: String): SignUpTargetData? {
		Logger.trace("link: $link")
		val arr = link.split('.')
		return if (arr.size < 2 || arr[0].compareTo(
				STLcnt.STLcop(-1986770069, 1907911353, byteArrayOf(), -208232212, 1543124220, false),
				ignoreCase = true
			) != 0
		) {
			Logger.trace(STLcnt.STLcom(-1121438267, -947072608, 135518504, byteArrayOf(), false))
			null
		} else {
			val target = enumValues<OpenNativeTarget>().find {
				NativeTargetNameFormatter.formatName(it).lowercase() == arr[1].lowercase()
			} ?: OpenNativeTarget.NONE

            val callUrl = arr.getOrNull(2)
				?: STLcnt.STLcon(ByteArray(0), -1371370577, 1988440074, 512262640, 1718615690, false)
			Logger.trace("convertTargetData.Target: $target")
			Logger.trace("convertTargetData.URL: $callUrl")
			return SignUpTargetData(target, callUrl)
		}
	}
}
