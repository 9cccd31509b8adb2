package com.quasarix.monimopay.presentation.chargecard.manager

import android.content.Context
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S02Resp
import com.quasarix.monimopay.presentation.base.BaseManager
import javax.inject.Inject
import unnamed.AppPackages
import unnamed.ApiClientProvider
import unnamed.DeviceUtils
import unnamed.SpayCardService

/**
 * Samsung Pay 관련 작업을 담당하는 클래스
 */
class SamsungPayManager @Inject constructor(
    private val context: Context,

    val samsungPayClient: ApiClientProvider,
    val samsungPayUseCase: SpayCardService
) : BaseManager() {

    /**
     * Samsung Pay 클라이언트를 시작하는 함수
     */
    fun clientStart() {
        samsungPayClient.ensureInitApi()
    }

    /**
     * Samsung Pay 설치 여부를 확인하는 함수
     * @return 설치 여부
     */
    fun isSpayInstalled() = DeviceUtils.isPackageInstalled(context, AppPackages.PackageName.SAMSUNG_PAY.code)


    /**
     * Samsung Pay 카드 정보를 가져오는 함수
     * @param onResult 결과를 처리하는 람다 함수
     */
    suspend fun requestApcSpayCardList(
        onResult: (SAPCMM0912S02Resp) -> Unit
    ) {
        val response = samsungPayUseCase.requestApcSpayCardList()
        (response.data as? SAPCMM0912S02Resp)?.let { data ->
            onResult(data)
        }
        response.apcFailure?.let { sendError(it) }
    }

    /**
     * 삼성페이 서비스의 이용가능 디바이스 및 사용자 Status를 조회하는 함수
     * @param onResult 성공 시 실행할 람다
     */
        suspend fun requestSpayAvailDevice(
        onResult: (Any) -> Unit
    ) {
        // Samsung Pay 클라이언트 시작
        samsungPayClient.ensureInitApi()

        // Samsung Pay 이용가능 디바이스 조회
        val response = samsungPayUseCase.requestSpayAvailDevice()
        response.data?.let { data ->
            // 성공 시 실행할 람다 호출
            onResult(data)
        }
        // 오류가 발생할 경우
        response.apcFailure?.let { sendError(it) }

    }
}
