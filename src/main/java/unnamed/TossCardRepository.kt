/*
 * Wraps ApiService card-registration calls in suspend functions that bridge to callbacks. The
 * caller suspends in suspendCancellableCoroutine while a coroutine launched in a new
 * Default-dispatcher scope makes the request and resumes the continuation with Success, Fail or
 * the original Error. Each public method makes one request, checks the body and reshapes it;
 * requestRegCardToToss also reads a card from cardStore before the call and saves the result
 * afterwards. The private regSubProcess chains a serial request and two requestTossRegCardToA2A
 * calls, then either saves the card itself or hands off to regSubProcess2 for primary
 * registration. Results go back only through the continuation, never by return value.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardResp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import com.quasarix.monimopay.data.model.a2a.toss.TossPossibleCardVo
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Pair

/**
 * Keeps no mutable state of its own; the injected stores are shared by all methods. Every launch
 * here starts a fresh CoroutineScope with no parent job, so cancelling the suspended caller does
 * not cancel the request in flight.
 */
class TossCardRepository @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
    private val cardStore: CardStore,
) {

    /**
     * Resumes with Success only when possibleCardList is non-null and has at least one entry,
     * returning a copy made by toList(). A null result, a null list or an empty list all become
     * Fail(-1, ...), and an Error is passed through unchanged.
     */
    suspend fun requestAvailableCardListToss(): ApcResponseType<List<TossPossibleCardVo>> = suspendCancellableCoroutine { con->
        CoroutineScope(Dispatchers.Default).launch {
            when (val result = apiService.requestAvailableCardListToss()) {
                is ApcResponseType.Success -> {
                    // The safe-call chain is compared to true, so a null at any step counts as
                    // empty and goes to the else branch; this check is what makes the !! on the
                    // next line hold.
                    if (result.body.result?.possibleCardList?.isNotEmpty() == true) {
                        con.resume(ApcResponseType.Success(result.body.result!!.possibleCardList!!.toList()))
                    } else {
                        con.resume(ApcResponseType.Fail(-1, "가능한 카드가 없습니다. 0000-0000로 문의 바랍니다."))
                    }
                }
                is ApcResponseType.Error -> {
                    con.resume(result)
                }
            }
        }
    }

    /**
     * Succeeds with the whole result object only when its transactionId is non-empty. The declared
     * type is ApcResponseType<Any>, so callers must cast the body back. An empty transactionId
     * becomes Fail(-1, ...), and an Error passes through unchanged.
     */
    suspend fun requestSerialTossPayReg(orderNo: String,
                                        posSerial: String = StringDecoder.decode(-1736092630, byteArrayOf(35), 968393333, -265389052, -216157037, false)
    ): ApcResponseType<Any> = suspendCancellableCoroutine {
        CoroutineScope(Dispatchers.Default).launch {
            when (val result = apiService.requestSerialTossPayReg(orderNo, posSerial)) {
                is ApcResponseType.Success -> {
                    if (result.body.result.transactionId.isNotEmpty()) {
                        it.resume(ApcResponseType.Success(result.body.result))
                    } else {
                        it.resume(ApcResponseType.Fail(-1, "일련 번호를 생성할 수 없습니다. 다시 시도하여 주십시오"))
                    }
                }
                is ApcResponseType.Error -> {
                    it.resume(result)
                }
            }
        }
    }

    /**
     * Looks up the card by cardId first; if the store returns null, requireNotNull throws
     * IllegalArgumentException with "null Card!" inside the launched coroutine. An Error response
     * is rewrapped as Fail, keeping its code and the string form of its message.
     */
    suspend fun requestRegCardToToss(cardId: String,
                                     orderNo: String,
                                     posSerial: String) = suspendCancellableCoroutine<ApcResponseType<SAPCMM0510I01Resp>> {
        CoroutineScope(Dispatchers.Default).launch {
            val findCard = cardStore.getCardById(cardId)
            when (val result = requireNotNull(findCard) {
                "null Card!"
            }.let {
                apiService.requestRegCardToToss(it, orderNo, posSerial)
            }) {
                is ApcResponseType.Success -> {
                    // True only when result is non-null and isSuccess() returns false; a null
                    // result skips this branch.
                    if (result.body.result?.isSuccess()?.not() == true) {
                        it.resume(ApcResponseType.Fail(-1, "토스 서버 찾기 등록에 실패하였습니다. 다시 시도하여 주십시오"))
                    }
                    // apply changes the response body in place, copying tknVal into cardToken and
                    // tknRealVal into reusableCardToken. The object saved to cardStore is
                    // therefore the same instance returned to the caller in result.
                    result.body.result?.apply {
                        cardToken = tknVal
                        reusableCardToken = tknRealVal
                    }?.also { card ->
                        cardStore.saveCard(card)
                    }
                    it.resume(result)
                }
                is ApcResponseType.Error -> {
                    it.resume(ApcResponseType.Fail(result.code, result.errorMessage.toString()))
                }
            }
        }
    }

    /**
     * Passes the five values straight to the API. On Success it pairs the response's code with the
     * body's result, so the caller gets both; an Error passes through unchanged.
     */
    suspend fun requestTossRegCardToA2A(
            partnerToken: String,
            transactionId: String,
            encCardNumber: String,
            cardExpireYear: String,
            cardExpireMonth: String): ApcResponseType<Pair<Int, RegTossCardResp>> = suspendCancellableCoroutine {
        CoroutineScope(Dispatchers.Default).launch {
            when (val result = apiService.requestTossRegCardToA2A(partnerToken, transactionId, encCardNumber, cardExpireYear, cardExpireMonth)) {
                is ApcResponseType.Success -> {
                    it.resume(ApcResponseType.Success(Pair(result.code, result.body.result)))
                }
                is ApcResponseType.Error -> {
                    it.resume(result)
                }
            }
        }
    }

    // Registers the issued tokens as the primary card and stores the result.
    private fun regSubProcess2(resp: SAPCMM0510I01Resp,
                               scope: CoroutineScope, con: CancellableContinuation<ApcResponseType<Any>>) {
        // Launches in whatever scope the caller passes in; regSubProcess passes the scope of its
        // inner launch, so this job runs as a child of it.
        scope.launch  {
            resp.also {
                val tkn = resp.tknVal
                val reusableTkn = resp.tknRealVal
                // Both tokens must be non-blank; if either is null or blank, the flow ends with
                // Fail(-1, ...) and the primary-card API is never called.
                if (tkn.isNullOrBlank() || reusableTkn.isNullOrBlank()) {
                    con.resume(ApcResponseType.Fail(-1, "등록에 실패하였습니다. 다시 시도하여 주십시오"))
                }
                else {
                    apiService.requestRegisterPrimaryCard(tkn, reusableTkn).also {
                        when(it) {

                            is ApcResponseType.Success -> {
                                // What gets stored is the primary-card response's result, while
                                // the caller receives the original resp.
                                it.body.result?.also {
                                    cardStore.saveCard(it)
                                    con.resume(ApcResponseType.Success(resp))
                                }
                            }
                            is ApcResponseType.Error -> {
                                con.resume(ApcResponseType.Fail(it.code, it.errorMessage.toString()))
                            }
                        }
                    }
                }
            } ?: con.resume(ApcResponseType.Fail(-1, "등록에 실패하였습니다. 다시 시도하여 주십시오"))
        }
    }

    // Requests a serial, then registers the card with Toss in two steps (probe, then full card data).
    private fun regSubProcess(cardNumber: String, gubun: String = StringDecoder.decode(-1736092630, byteArrayOf(35), 968393333, -265389052, -216157037, false),
            cardList: List<TossPossibleCardVo>, scope: CoroutineScope, con: CancellableContinuation<ApcResponseType<Any>>) {
        // All outcomes, including the nested requests, report through con; nothing is returned to
        // the caller of this function.
        scope.launch {
            // The order number is the current time in milliseconds as decimal text followed
            // directly by a random 36-character UUID, so each attempt sends a new number.
            val serialGenTime = System.currentTimeMillis()
            apiService.requestSerialTossPayReg(serialGenTime.toString() + UUID.randomUUID().toString(),
                    StringDecoder.decode(-1736092630, byteArrayOf(35), 968393333, -265389052, -216157037, false)).also {
                when (it) {
                    is ApcResponseType.Success -> {
                        var possibleCard: TossPossibleCardVo? = null
                        // substring(6, 12) takes the six characters at indices 6 to 11; for
                        // "1234567890123456" that is "789012", and find keeps the first entry
                        // whose cardIinVal matches. A cardNumber shorter than 12 characters throws
                        // StringIndexOutOfBoundsException.
                        cardList.find { vo ->
                            cardNumber.substring(6, 12) == vo.cardIinVal
                        }?.also { vo ->
                            possibleCard = vo
                        }

                        // Both branches below check the encrypted value for null or blank before
                        // making any network call.
                        val tripleDes = TripleDES()
                        val encCardNumber = tripleDes.encrypt(cardNumber)
                        // When no entry matched, this branch stores the card directly with one
                        // flag value. The matched branch instead passes the card to regSubProcess2
                        // for primary registration.
                        if (possibleCard == null) {
                            if (encCardNumber.isNullOrBlank()) {
                                con.resume(ApcResponseType.Fail(-1, "암호화 오류가 발생하였습니다. 다시 시도하여 주십시오"))
                                return@launch
                            }

                            // The first call sends empty expiry and password fields. Its response
                            // supplies partnerToken, transactionId, the expiry year and month, and
                            // the first two password digits, which the second call sends back with
                            // the same encrypted number.
                            apiService.requestTossRegCardToA2A(it.body.result.partnerToken, it.body.result.transactionId, encCardNumber!!,
                                    "", "", "").also {
                                CoroutineScope(Dispatchers.Default).launch sub@ {
                                    when(it) {
                                        is ApcResponseType.Success -> {
                                            // body keeps the first response so possibleCardNm can
                                            // still be read after it is shadowed by the second
                                            // response.
                                            val body = it.body
                                            apiService.requestTossRegCardToA2A(it.body.result.partnerToken, it.body.result.transactionId, encCardNumber!!,
                                                    it.body.result.possibleCardExpireYear!!, it.body.result.possibleCardExpireMonth!!, it.body.result.possibleCardPwdFrtTwoDigit!!).also {
                                                when (it) {
                                                    is ApcResponseType.Success -> {
                                                        // The second response's result is filled in place:
                                                        // ownerName takes gubun, passwordFrontTwo takes the
                                                        // second response's possibleCardPwdFrtTwoDigit, ccNm
                                                        // takes the first response's possibleCardNm, and
                                                        // flag takes a fixed StringDecoder value. It is then
                                                        // saved and returned.
                                                        it.body.result.also {resp->
                                                            resp.ownerName = gubun
                                                            resp.passwordFrontTwo = it.body.result.possibleCardPwdFrtTwoDigit!!
                                                            resp.ccNm = body.result.possibleCardNm!!
                                                            resp.flag = StringDecoder.decode(700681767, byteArrayOf(4, 10, 19, 92, 5), -307137480, 1022962824, 1545265790, false)
                                                            cardStore.saveCard(resp)
                                                            con.resume(ApcResponseType.Success(resp))

                                                        } ?: con.resume(ApcResponseType.Fail(-1, "카드 등록에 실패하였습니다. 카드번호와 비밀번호를 다시 확홉하여 주십시오"))

                                                    }
                                                    else -> {
                                                        con.resume(ApcResponseType.Fail(-1, "카드 등록에 실패하였습니다. 카드번호와 비밀번호를 다시 확흡하여 주십시오"))
                                                    }
                                                }
                                            }
                                        }
                                        else -> {
                                            // A non-Success first response, including Error, ends
                                            // with the same Fail(-1, ...) as a failed second
                                            // response, so the result does not say which step
                                            // failed.
                                            con.resume(ApcResponseType.Fail(-1, "카드 등록에 실패하였습니다. 카드번호와 비밀번호를 다시 확흡하여 주십시오"))
                                        }
                                    }
                                }

                            }
                        }
                        else {
                            if (encCardNumber.isNullOrBlank()) {
                                con.resume(ApcResponseType.Fail(-1, "암호화 오류가 발생하였습니다. 다시 시도하여 주십시오"))
                                return@launch
                            }
                            // Runs the same two-step exchange as the unmatched branch; only the
                            // handling of the final result differs.
                            apiService.requestTossRegCardToA2A(it.body.result.partnerToken, it.body.result.transactionId, encCardNumber!!,
                                    "", "", "").also {
                                CoroutineScope(Dispatchers.Default).launch sub@ {
                                    when (it) {
                                        is ApcResponseType.Success -> {
                                            val body = it.body
                                            apiService.requestTossRegCardToA2A(it.body.result.partnerToken, it.body.result.transactionId, encCardNumber!!,
                                                    it.body.result.possibleCardExpireYear!!, it.body.result.possibleCardExpireMonth!!, it.body.result.possibleCardPwdFrtTwoDigit!!).also {
                                                when (it) {
                                                    is ApcResponseType.Success -> {
                                                        it.body.result.also { sapcmm0510I01Resp->
                                                            sapcmm0510I01Resp.ownerName = gubun
                                                            sapcmm0510I01Resp.passwordFrontTwo = it.body.result.possibleCardPwdFrtTwoDigit!!
                                                            // flag gets a different StringDecoder value from the
                                                            // unmatched branch, and ccNm is not set here.
                                                            sapcmm0510I01Resp.flag = StringDecoder.decode(-1930076653, byteArrayOf(35, 121, 6, 9, 76), -495346675, 1368880182, -959818905, false)
                                                            // this is the scope of the enclosing sub@ launch.
                                                            // regSubProcess2 resumes con itself, so nothing is
                                                            // resumed on this path.
                                                            regSubProcess2(sapcmm0510I01Resp, this, con)
                                                        }?: con.resume(ApcResponseType.Fail(-1, "카드 등록에 실패하였습니다. 카드번호와 비밀번호를 다시 확홉하여 주십시오"))
                                                    }
                                                    else -> {
                                                        con.resume(ApcResponseType.Fail(-1, "카드 등록에 실패하였습니다. 카드번호와 비밀번호를 다시 확흡하여 주십시오"))

                                                    }
                                                }
                                            }
                                        }
                                        else -> {
                                            con.resume(ApcResponseType.Fail(-1, "카드 등록에 실패하였습니다. 카드번호와 비밀번호를 다시 확흡하여 주십시오"))
                                        }
                                    }
                                }

                            }

                        }
                    }
                    else -> {
                        // A failed serial request also gets the card-registration failure message,
                        // not the serial-specific one used by requestSerialTossPayReg.
                        con.resume(ApcResponseType.Fail(-1, "카드 등록에 실패하였습니다. 카드번호와 비밀번호를 다시 확흡하여 주십시오"))
                    }
                }
            }
        }
    }

}
