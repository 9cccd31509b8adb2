/*
 * Declares the card contract behind three card operations: fetching company button items,
 * submitting a card request with card details and term lists, and validating a card from three
 * fields. Each operation returns a Flow of RequestResult wrapping its own domain model, so callers
 * collect the outcome asynchronously.
 */
package unnamed

import com.quasarix.auth.domain.card.model.CardCompanyButtonItemList
import com.quasarix.auth.domain.card.model.CardHsVdCtfData
import com.quasarix.auth.domain.card.model.ValidateCardHsVdCtfRsData
import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.wcms.WCMSData
import kotlinx.coroutines.flow.Flow

interface CardHsVdCtfApi {
    /**
     * Takes no input; the item list comes back nested inside WCMSData and then RequestResult.
     */
    fun getCardCompanyButtonItems(): Flow<RequestResult<WCMSData<CardCompanyButtonItemList>>>

    /**
     * Every String parameter defaults to the same StringDecryptor.decrypt call with identical
     * arguments, and the two term lists default to empty. Kotlin evaluates an omitted default on
     * each call, and overriding implementations inherit these defaults but cannot declare their
     * own.
     */
    fun requestCardHsVdCtf(
        cardNo: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        cvc: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        birthYearMonthDay: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        phoneNumber: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        cardCoDcd: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        cductCnfrmNo: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        unexdYn: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        expdYy: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        expdMm: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        cardPwd: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        termList: List<SubTermData> = emptyList(),
        transMethodTerms: List<TransMethodTermData> = emptyList(),
        prmyCdtcPsnNm: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        prmyCdtcPsnDviCd: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        adAgrmYn: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        instmMnthCnt: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        pfcFlnaSctcd: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
    ): Flow<RequestResult<CardHsVdCtfData>>

    /**
     * Takes the same first three parameters as requestCardHsVdCtf, with the same defaults, so the
     * two calls can be fed from one set of card fields.
     */
    fun validateCardHsVdCtf(
        cardNo: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        cvc: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
        birthYearMonthDay: String = StringDecryptor.decrypt(-109093457, byteArrayOf(), -817719381, 830188946, false),
    ): Flow<RequestResult<ValidateCardHsVdCtfRsData>>
}
