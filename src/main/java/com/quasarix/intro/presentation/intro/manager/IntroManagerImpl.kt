/*
 * Runs the intro startup as numbered steps: each suspends its caller until work launched on the IO
 * dispatcher, in the scope it is given, resumes it with an InitResult. Steps two and three are
 * done here: each reads the first emission of a server flow and stores the certificate or key it
 * carries. Each returns InitNext unless the flow reports an error, which becomes InitServerError.
 * The other steps hand the continuation, and sometimes the scope, to helpers. The class also
 * builds fallback emergency link data and keeps stored splash data in step with newer server data,
 * pre-fetching its image.
 */
package com.quasarix.intro.presentation.intro.manager

import android.app.Application

import coil3.ImageLoader
import coil3.request.ImageRequest

import com.google.gson.Gson
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.core_libs.magicse.model.E2EType
import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.intro.domain.intro.model.InitNext
import com.quasarix.intro.domain.intro.model.InitResult
import com.quasarix.intro.domain.intro.model.InitServerError
import com.quasarix.intro.domain.intro.model.SplashData

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.SystemNameDefaults
import unnamed.UrlConfig
import unnamed.IntroManager
import unnamed.Logger
import unnamed.QuasarixRepository
import unnamed.OutLinkManager
import unnamed.PolicyView
import unnamed.SessionStorage2
import unnamed.SessionStore
import unnamed.StringDecoder
import unnamed.TokenManager
import unnamed.IntroDataFlows
import unnamed.AppDataStore
import unnamed.E2EKeyManager
import unnamed.SecureKeypadController

/**
 * Dependencies arrive by constructor injection; step eight passes this instance to
 * SelvedexLinkListFetcher, which can reach the internal ones.
 */
class IntroManagerImpl @Inject constructor(
    internal val application: Application,
    internal val dataStoreManager: SessionStore,
    internal val appOptionManager: AppDataStore,
    private val networkManager: SessionStorage2,
    private val nFilterKeypad: SecureKeypadController,
    private val e2EManager: E2EKeyManager,
    internal val policyManager: PolicyView,
    internal val introUseCase: IntroDataFlows,
    internal val commonUseCase: QuasarixRepository,
    internal val outLinkManager: OutLinkManager,
    private val tokenManager: TokenManager,
    internal val selveDexManager: SelveDexManager,
) : IntroManager {

    /**
     * The link uses the stock affiliate code, the localized emergency dialog message as its menu
     * name, and the default web URL with a decoded suffix appended.
     */
    internal fun getDefaultEmergencyLinkData(): EmergencyLinkData {
        val code = AflType.STOCK.code
        val type =
            application.getString(com.quasarix.intro.presentation.R.string.dialog_msg_emergency_link)
        val baseUrl = SystemNameDefaults.Default.getWebUrl()
        // The network check's result is not used; the data is returned either way.
        networkManager.checkNetworkState()
        return EmergencyLinkData(
            aflcmpC = code, menuNm = type,
            linkUrl = baseUrl + StringDecoder.decode(byteArrayOf(), -762463698, -1115969617, -1584390803, false)
        )
    }

    /**
     * Reads, compares, saves and requests the image inside one coroutine in viewModelScope and
     * returns nothing to the caller.
     */
    internal fun isUpdateSplashInfo(
        viewModelScope: CoroutineScope, newData: SplashData
    ) {
        /* 데이터 저장 및 이미지 캐시 작업 */
        viewModelScope.launch {
            val savedJson = dataStoreManager.getValue(
                StringDecoder.decodeString(-1092639252, byteArrayOf(), 1913723460, -1183768875, false),
                StringDecoder.decode(byteArrayOf(), -1630065333, 781554528, -1954707467, false)
            )
            // A missing or malformed stored value falls back to an empty SplashData, so the
            // comparison below still has something to compare against; the elvis covers Gson
            // returning null for null or empty input.
            val savedData: SplashData = try {
                Gson().fromJson(savedJson, SplashData::class.java) ?: SplashData()
            } catch (e: Exception) {
                Logger.ErrorLogger.logException(e)
                SplashData()
            }

            // Invalid or unchanged data stops here, before both the save and the download.
            if (!newData.isValid() || savedData.isCheckSame(newData)) return@launch

            /* 저장 로직 실행 */
            try {
                // On a null result the same decoded default used when reading is taken, and the
                // isNotEmpty check keeps an empty value from being written.
                val json = Gson().toJson(newData)
                    ?: StringDecoder.decode(byteArrayOf(), -1630065333, 781554528, -1954707467, false)
                // The key matches the one read above, so the next call compares against this saved
                // copy.
                if (json.isNotEmpty()) dataStoreManager.putValue(
                    StringDecoder.decodeString(-1092639252, byteArrayOf(), 1913723460, -1183768875, false),
                    json
                )
            } catch (e: Exception) {
                Logger.ErrorLogger.logException(e)
            }

            /* 이미지 다운로드를 해서 캐시에 저장 */
            val imgUrl = newData.androidImgUrl

            // The image base URL and androidImgUrl are joined with no separator, so androidImgUrl
            // must already fit after the base.
            val builder = ImageRequest.Builder(application).data(
                UrlConfig.Holder.urlProvider.getImageUrl() + imgUrl
            ).target(onSuccess = { /* 성공 시 아무것도 안 함(캐시 자동 저장) */
            }, onError = {
                // 에러면 상태 저장은 안 하고 로그만 남김
                Logger.i { "❌ 이미지 다운로드 실패: $imgUrl" }
            })
            // The data is saved before the download is requested, so a failed download leaves
            // saved and new data equal; later calls with the same data then stop at the early
            // return and do not request the image again.
            val request = builder.build()
            // enqueue does not wait for the download, so the coroutine finishes as soon as the
            // request is queued.
            ImageLoader(application).enqueue(request) // 백그라운드 저장 요청
        }
    }

    // Each step runs its work in the given scope on the IO dispatcher and suspends until it resumes with a result.
    override suspend fun runStepOne(scope: CoroutineScope): InitResult =
        suspendCancellableCoroutine { continuation ->
            scope.launch(Dispatchers.IO) {
                // The helper gets the continuation itself rather than a result to resume with.
                loadBeforeLoginPopups(continuation)
            }
        }

    override suspend fun runStepTwo(scope: CoroutineScope): InitResult =
        suspendCancellableCoroutine { continuation ->
            scope.launch(Dispatchers.IO) {
                continuation.resume(fetchE2E())
            }
        }

    override suspend fun runStepThree(scope: CoroutineScope): InitResult =
        suspendCancellableCoroutine { continuation ->
            scope.launch(Dispatchers.IO) {
                continuation.resume(fetchPublicKey())
            }
        }

    override suspend fun runStepFour(scope: CoroutineScope): InitResult =
        suspendCancellableCoroutine { continuation ->
            scope.launch(Dispatchers.IO) {
                // This step and the next also hand over the caller's scope together with the
                // continuation.
                fetchSplashImageInfoSuspend(scope, continuation)
            }
        }

    override suspend fun runStepFive(scope: CoroutineScope): InitResult =
        suspendCancellableCoroutine { continuation ->
            scope.launch(Dispatchers.IO) {
                loadAppBasisInfo(scope, continuation)
            }
        }

    override suspend fun runStepSix(scope: CoroutineScope): InitResult =
        suspendCancellableCoroutine { continuation ->
            scope.launch(Dispatchers.IO) {
                fetchSearchPly(continuation)
            }
        }

    override suspend fun runStepSeven(scope: CoroutineScope): InitResult =
        suspendCancellableCoroutine { continuation ->
            scope.launch(Dispatchers.IO) {
                fetchOutLinkInfo(continuation)
            }
        }

    override suspend fun runStepEight(scope: CoroutineScope): InitResult =
        suspendCancellableCoroutine { continuation ->
            scope.launch(Dispatchers.IO) {
                // The fetcher is built with this manager and the continuation and is invoked at
                // once.
                SelvedexLinkListFetcher(this@IntroManagerImpl, continuation)()
            }
        }

    // Step two: the server certificate that E2E encryption uses.
    private suspend fun fetchE2E(): InitResult {
        // Only the error branch replaces the default, so a success with any payload yields
        // InitNext; first() suspends until the flow emits once and ignores anything after.
        var result: InitResult = InitNext
        introUseCase.getSecuCerts()
            .first()
            .onSuccess { data -> e2EManager.setKey(data.svrCerts, E2EType.QUASARIX) }
            .onError { errorData, e -> result = InitServerError(e?.message ?: errorData.message) }
        return result
    }

    // Step three: the public key the secure keypad encrypts its input with.
    private suspend fun fetchPublicKey(): InitResult {
        var result: InitResult = InitNext
        introUseCase.getNFilterPublicKey()
            .first()
            .onSuccess { data -> nFilterKeypad.inputText = data.encrKeyCn }
            .onError { errorData, e -> result = InitServerError(e?.message ?: errorData.message) }
        return result
    }
}
