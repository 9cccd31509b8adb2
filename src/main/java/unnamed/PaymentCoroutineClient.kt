/*
 * Turns payment request blocks into suspend functions. Each req method suspends its caller with
 * suspendCancellableCoroutine, then launches a block on Dispatchers.IO in a new CoroutineScope and
 * passes that block this client and the continuation. The caller stays suspended until the block
 * resumes that continuation, and the method returns whatever value the block resumes it with. Only
 * reqPaymentInfo links cancelling the caller to cancelling its launched job.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Resp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Both dependencies are public JVM fields. The getters below and the companion accessors return
 * these same instances.
 */
class PaymentCoroutineClient @Inject constructor(
    @JvmField val api: AppSession,
    @JvmField val repository: ApiService
) {
    fun getApi(): AppSession = api

    fun getRepository(): ApiService = repository

    /**
     * The default paymentNumber comes from STLcnt.STLcop. Kotlin evaluates a default expression
     * again on every call that omits the argument.
     */
    suspend fun reqPaymentInfo(
        kind: String,
        paymentNumber: String = STLcnt.STLcop(-1860164026, -1255980074, ByteArray(0), 869714736, -1451917774, false)
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        val job = CoroutineScope(Dispatchers.IO).launch(
            block = { PaymentInfoCoroutine(this@PaymentCoroutineClient, kind, paymentNumber, continuation) }
        )
        // Without this handler, cancelling the caller would cancel the continuation but leave the
        // launched coroutine running on the IO dispatcher.
        continuation.invokeOnCancellation { job.cancel() }
    }

    /**
     * The block receives skippedPay before amount, which differs from the order in this signature.
     * Keep the two orders matched when changing either side.
     */
    suspend fun reqThirdPartyPaymentInfo(
        amount: String,
        bankCode: String,
        bankAccount: String,
        memo: String,
        skippedPay: String,
        goalInfoCode: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch(
            block = ThirdPartyPaymentInfoFetcher(
                this,
                skippedPay,
                amount,
                bankCode,
                bankAccount,
                memo,
                goalInfoCode,
                continuation
            )
        )
    }

    /**
     * This takes no inputs, so the block receives only this client and the continuation.
     */
    suspend fun reqCreateLoginCodeForA2A(): ApcResponse =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch(
                block = { LoginCodeForA2ACoroutine(this@PaymentCoroutineClient, continuation) }
            )
        }

    /**
     * The result is an ApcResponseType wrapping SAPCMM1602S01Resp, not a plain ApcResponse. The
     * block gets the eight inputs in the same order as this signature.
     */
    suspend fun reqThirdPartyOnlinePayAuthResult(
        authReqKey: String,
        cardNumber: String,
        payerName: String,
        amount: String,
        bankCode: String,
        bankAccount: String,
        merchantCode: String,
        memo: String
    ): ApcResponseType<SAPCMM1602S01Resp> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch(
                block = OnlinePayAuthResultLauncher(
                    this,
                    authReqKey,
                    cardNumber,
                    payerName,
                    amount,
                    bankCode,
                    bankAccount,
                    merchantCode,
                    memo,
                    continuation
                )
            )
        }


    suspend fun reqVerifyLoginCodeForA2A(
        amount: String,
        bankCode: String,
        bankAccount: String,
        memo: String,
        loginCode: String,
        skippedPay: String,
        goalInfoCode: String
    ): ApcResponse =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch(
                block = VerifyLoginCodeForA2ACoroutine(
                    this,
                    amount,
                    bankCode,
                    bankAccount,
                    memo,
                    loginCode,
                    skippedPay,
                    goalInfoCode,
                    continuation
                )
            )
        }

    /**
     * The result is an ApcResponseType carrying a String, and the block gets only the payment
     * number.
     */
    suspend fun reqSimpleCertification(
        paymentNumber: String
    ): ApcResponseType<String> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch(
            block = SimpleCertCoroutine(this, paymentNumber, continuation)
        )
    }

    /**
     * When these are passed to PaymentConfirmCoroutine, amount and certSeqNo swap places, so
     * amount comes before certSeqNo in the block's argument list.
     */
    suspend fun reqApcPaymentConfirm(
        number: String,
        description: String,
        paymentNumber: String,
        kind: String,
        certSeqNo: String,
        amount: String,
        inputPw: String
    ): ApcResponseType<SAPCMM0501I01Resp> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch(
            block = PaymentConfirmCoroutine(
                this,
                number,
                description,
                paymentNumber,
                kind,
                amount,
                certSeqNo,
                inputPw,
                continuation
            )
        )
    }

    /**
     * All nine inputs, including payPassword and merchantAccountPassword, go to the block in the
     * same order as this signature.
     */
    suspend fun reqAuthOnlinePaymentInfo(
        cardNumber: String,
        payerName: String,
        amount: String,
        birthDay: String,
        payPassword: String,
        merchantCode: String,
        merchantAccountCode: String,
        merchantAccountPassword: String,
        memo: String
    ): ApcResponseType<SAPCMM0514T01Resp> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch(
            block = AuthOnlinePaymentInfoRequest(
                this,
                cardNumber,
                payerName,
                amount,
                birthDay,
                payPassword,
                merchantCode,
                merchantAccountCode,
                merchantAccountPassword,
                memo,
                continuation
            )
        )
    }

    companion object {
        val EMPTY = ""

        /**
         * TAG is the class's simple name. It is set once, when the companion object initialises.
         */
        @JvmField
        val TAG: String = PaymentCoroutineClient::class.java.simpleName

        /**
         * getTag and getLogTag both return the same TAG value.
         */
        fun getTag(): String = TAG

        fun getLogTag(): String = TAG

        /**
         * These return client.api and client.repository for callers that reach the client through
         * the companion object.
         */
        fun getApi(client: PaymentCoroutineClient): AppSession = client.api

        fun getRepository(client: PaymentCoroutineClient): ApiService = client.repository
    }
}
