/*
 * Thin pay use cases that pass each call straight to the injected PaymentRepository and return its
 * result unchanged. Nothing is cached, checked or transformed here, so errors and timing are
 * whatever the repository gives.
 */
package unnamed

import javax.inject.Inject

// Pay use cases of the main screens: FDS info, senior check, sign image; each hands on to PaymentRepository.
class MainUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    suspend fun requestSendFdsInfo(cdnoId: String, serviceCode: String, resultStr: String, natip: String) =
        paymentRepository.requestSendFdsInfo(cdnoId, serviceCode, resultStr, natip)

    /**
     * Makes the same four-argument repository call as requestSendFdsInfo, so either name gives
     * identical results.
     */
    suspend fun sendFdsInfo(cdnoId: String, serviceCode: String, resultStr: String, natip: String) =
        paymentRepository.requestSendFdsInfo(cdnoId, serviceCode, resultStr, natip)

    suspend fun requestCheckSenior(rrno: String) = paymentRepository.requestCheckSenior(rrno)

    suspend fun requestPaymentSignImage() = paymentRepository.requestPaymentSignImage()

    /**
     * Overload that passes the sign-image flag string on; the no-argument version calls the
     * repository's no-argument form instead.
     */
    suspend fun requestPaymentSignImage(signImgPrenYnInqr: String) =
        paymentRepository.requestPaymentSignImage(signImgPrenYnInqr)

    /**
     * Hands its eight values by position to the eight-argument requestSendFdsInfo overload, so the
     * order wyocdId through aliance must match that overload's parameters.
     */
    suspend fun processPayment(
        wyocdId: String, fdsServiceId: String, fdsFidoData: String, fdsNatIp: String,
        paymentAmount: String, merchantNo: String, branchNo: String, aliance: String
    ) = paymentRepository.requestSendFdsInfo(wyocdId, fdsServiceId, fdsFidoData, fdsNatIp, paymentAmount, merchantNo, branchNo, aliance)
}
