package unnamed

import javax.inject.Inject

// Pay use cases of the main screens: FDS info, senior check, sign image; each hands on to PaymentRepository.
class MainUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    suspend fun requestSendFdsInfo(cdnoId: String, serviceCode: String, resultStr: String, natip: String) =
        paymentRepository.requestSendFdsInfo(cdnoId, serviceCode, resultStr, natip)

    suspend fun sendFdsInfo(cdnoId: String, serviceCode: String, resultStr: String, natip: String) =
        paymentRepository.requestSendFdsInfo(cdnoId, serviceCode, resultStr, natip)

    suspend fun requestCheckSenior(rrno: String) = paymentRepository.requestCheckSenior(rrno)

    suspend fun requestPaymentSignImage() = paymentRepository.requestPaymentSignImage()
}
