package com.quasarix.auth.presentation.cert.views.verify

import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.soltato.magicxsign.MagicXSign_Exception
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.cert.model.CertSideEffect
import com.quasarix.auth.presentation.cert.model.CertVerifyUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.util.compose.component.PopupData

import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import unnamed.AffiliateUseCase
import unnamed.AppEnv
import unnamed.DataSaved
import unnamed.JobInfoManager
import unnamed.NetworkManager
import unnamed.PublicXSignManager
import unnamed.ResultCallback
import unnamed.STLcnt
import unnamed.ScrapingManager
import unnamed.VerifyUseCase

class CertVerifyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    private val publicXSignManager: PublicXSignManager,
    private val verifyUseCase: VerifyUseCase,
    private val affiliateUseCase: AffiliateUseCase,
    private val jobInfoManager: JobInfoManager,
    private val scrapingManager: ScrapingManager,
    private val networkManager: NetworkManager
) : BaseViewModel() {
    // 인증서 Index
    private val certIndex: Int = savedStateHandle.get<Int>(
        STLcnt.STLcol(1814968822, 1276504946, byteArrayOf(), 1455212855, false)
    ) ?: -1
    // 인증서 비밀번호 연속 오류 카운트
    private var errorCount: Int = 0

    private val _uiState = MutableStateFlow(CertVerifyUiState())
    val uiState = _uiState.asStateFlow()
    private val _sideEffect = Channel<CertSideEffect>()
    val sideEffect = _sideEffect.receiveAsFlow()

    companion object {
        const val INVALID_PASSWD = 2004
        const val INVALID_VID = 3502

        @JvmField
        val WCSHP0223: String = STLcnt.STLcop(-99475065, -1567951535, byteArrayOf(), 2037410867, 1550512665, false)
    }

    private fun checkButtonEnable(password: String, regNo: String) {
        val isButtonEnabled = if (uiState.value.isShowRegNo) {
            password.isNotEmpty() && regNo.isNotEmpty()
        } else {
            password.isNotEmpty()
        }

        updateUIState(isButtonEnabled = isButtonEnabled)
    }

    //인증서 암호 verify
    private fun checkPassword(password: String): Boolean {
        return try {
            with(publicXSignManager) {
                val signData = signData(
                    index = certIndex,
                    plainData = STLcnt.STLcok(1316942241, byteArrayOf(), 1309907484, 1735697390, false),
                    certPassword = password
                )

                signData.isNotEmpty()
            }
        } catch (e: com.soltato.magicxsign.MagicXSign_Exception) {
            errorCount++

            if (errorCount > (if (Integer.parseInt(STLcnt.STLcol(986002735, -825883375, byteArrayOf(), 1530179764, false)) > 3) 4 else 3)) {
                showPassword5TimesError()
            } else {
                showPasswordError()
            }
            false
        }
    }

    // 사업자등록번호 검증
    private fun checkVID(password: String, regNo: String): Boolean {

        val isRegnoVerified = if (uiState.value.isShowRegNo) {
            with(publicXSignManager) {
                verifyIdentity(
                    index = certIndex,
                    identifyNumber = regNo,
                    certPassword = password
                )
            }
        } else {
            true
        }

        return isRegnoVerified
    }

    @Throws(MagicXSign_Exception::class)
    private fun fetchMedicalScraping(password: String, id: String) {
        publicXSignManager.readCertAndKey(index = certIndex) { certData, pKeyData ->
            // 인증서 정보
            val certBin = STR_.getEstimateIntoStr(
                certData,
                if (Integer.parseInt(STLcnt.STLcoh(1262751999, byteArrayOf(-94), 844972666, false)) > 3) 3 else 2
            )
            val keyBin = STR_.getEstimateIntoStr(pKeyData, 2)

            val cacheJob = DataSaved.getCacheCaminData(certBin, keyBin, password, id)

            val accountJob = DataSaved.getDetailCaminData(certBin, keyBin, password, id)

            scrapingManager.apply {
                clearLists()                    // 이전 잡 정보를 비우고 다시 넣는다
                addJob(cacheJob)
                addJob(accountJob)
                setCallback(object : ResultCallback {
                    override fun onResult(result: Boolean) {
                        with(jobInfoManager) {
                            setStatusStop(from = this@CertVerifyViewModel)
                            setIsJobStarted(false)
                            setIsAgreedMedical(false)
                            setBusinessNumber(id)
                            setCorpCide("CC")
                            setCorpName("국세청")
                        }

                        if (result) {
                            dismissPopup()

                            viewModelScope.launch {
                                _sideEffect.send(
                                    CertSideEffect.OnMedicalSuccess
                                )
                            }
                        } else {
                            showPopup(
                                PopupData(
                                    isVisible = true,
                                    text = application.getString(R.string.education_scraping_not_success_message),
                                    buttonText = application.getString(R.string.btn_ok),
                                    onConfirm = {

                                        // 스크래핑 중지
                                        with(jobInfoManager) {
                                            setIsInitialized(false)
                                            setIsAgreedMedical(false)
                                        }

                                        dismissPopup()

                                        viewModelScope.launch {
                                            _sideEffect.send(CertSideEffect.BackToSocialActivity)
                                        }
                                    }
                                )
                            )
                        }
                    }
                })

                if (AppEnv.rtEnv != AppEnv.System.PRODUCT) {
                    showPopup(
                        PopupData(
                            isVisible = true,
                            title = application.getString(R.string.string_text_on_lte),
                            buttonText = application.getString(R.string.btn_ok),
                            onConfirm = {
                                showProgressDialog()

                                // 의료스크래핑 시작
                                scrapingManager.apply {
                                    handleContentEventWithDebounce()
                                }

                            }
                        )
                    )
                } else {
                    showProgressDialog()

                    // 의료스크래핑 시작
                    scrapingManager.apply {
                        handleContentEventWithDebounce()
                    }
                }
            }
        }
    }
}
