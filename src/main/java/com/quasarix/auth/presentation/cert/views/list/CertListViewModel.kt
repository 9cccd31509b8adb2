/*
 * Holds a paged certificate list for the UI in a state flow. Construction reads the auth type from
 * the auth state store and loads page zero. Each later loadCertList call appends the next page of
 * up to 20 items, and a refresh restarts from page zero. Clearing the view model clears the cert
 * auth state.
 */
package com.quasarix.auth.presentation.cert.views.list

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.CertAuthType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2
import unnamed.CertItemData
import unnamed.Logger
import unnamed.XSignCertManager

class CertListViewModel @Inject constructor(
    private val publicXSignManager: XSignCertManager,
    private val jobInfoManager: AuthStateStore2,
) : BaseViewModel() {
	private val _certList = MutableStateFlow<List<CertItemData>>(emptyList())
	val certList = _certList.asStateFlow()

	private var currentPage = 0
	private var isLoading = false

	companion object {
		const val PAGE_SIZE = 20
	}

	val certAuthType: CertAuthType

	init {
		certAuthType = jobInfoManager.certAuth.certAuthType
		loadCertList()
	}

	override fun initialize() {
	}

	fun getCertList(certAuthType: CertAuthType, page: Int): List<CertItemData> {
		// Only these two auth types ask the manager for personal certificates.
		val isPersonalCert = certAuthType in listOf(CertAuthType.CERT_PAY_AUTH,
			CertAuthType.CERT_CARD_WEB)

		val allCerts = mutableListOf<CertItemData>()

		// 모든 인증서를 가져옴
		publicXSignManager.getCertList(isPersonalCert).forEachIndexed { index, info ->
			// 현재 페이지에 해당하는 인증서만 추가
			if (index >= page * PAGE_SIZE && index < (page + 1) * PAGE_SIZE) {
				allCerts.add(CertItemData.create(certAuthType, info, publicXSignManager))
			}
		}

		return allCerts
	}

	fun loadCertList(isRefresh: Boolean = false) {
		if (isRefresh) {
			// The reset happens before the loading check, so it applies even while a load is
			// pending.
			currentPage = 0
			_certList.value = emptyList()
		}

		// The flag is cleared only inside the launched coroutine, so calls made before that
		// coroutine runs are ignored.
		if (isLoading) return
		isLoading = true

		val newCertList = getCertList(certAuthType, currentPage)

		Logger.log(null, "Cert List Size : ${newCertList.size}")

		viewModelScope.launch {
			// The page counter advances only after this append.
			_certList.value += newCertList
			isLoading = false
			currentPage++
		}
	}

	fun deleteCert(index: Int) : Boolean {
		return publicXSignManager.deleteCertificate(index)
	}

	fun isFromScheme() : Boolean {
		return jobInfoManager.certAuth.isFromScheme
	}

	override fun onCleared() {
		super.onCleared()
		jobInfoManager.clearCertAuth()
	}
}
