/*
 * Forwards card requests to CardAuthRepository and returns each repository result, a Flow of
 * RequestResult, unchanged. Each of the three methods makes exactly one repository call and passes
 * its arguments through without checking or changing them. The facade keeps no state of its own
 * and needs no order of calls, so any retry, mapping or error handling happens in the repository
 * or in the code that collects the Flow.
 */
package unnamed

import com.quasarix.auth.domain.card.model.CardCompanyButtonItemList
import com.quasarix.auth.domain.card.model.CardHsVdCtfData
import com.quasarix.auth.domain.card.model.ValidateCardHsVdCtfRsData
import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.wcms.WCMSData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Built through javax.inject constructor injection, so instances come from the dependency graph.
 */
class CardHsVdCtfFacade @Inject constructor(
    private val cardDataSource: MemberRepository,
    private val cardRepository: CardAuthRepository
) {
    /**
     * Passes the repository's Flow straight through, so its timing and error reporting are the
     * repository's.
     */
    fun fetchCardCompanyButtons(): Flow<RequestResult<WCMSData<CardCompanyButtonItemList>>> {
        return cardRepository.fetchCardCompanyLogo()
    }

    /**
     * Each of the fifteen String parameters defaults to the same STLcnt.STLcok call with fixed
     * arguments. Kotlin runs that call again for every omitted argument each time the method is
     * called. For example, a call that passes only cardNo runs it fourteen times. The two term
     * lists default to empty lists.
     */
    fun requestCardHsVdCtf(
        cardNo: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        cardExpiry: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        birthDate: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        ownerName: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        phoneNo: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        authCode: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        sessionKey: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        cardCompany: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        bankCode: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        deviceId: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        subTerms: List<SubTermData> = emptyList(),
        transMethodTerms: List<TransMethodTermData> = emptyList(),
        termsVersion: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        requestId: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        callbackUrl: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        language: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        channel: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
    ): Flow<RequestResult<CardHsVdCtfData>> {
        // Arguments go by position, so this order must match the repository's parameter order.
        // Swapping two Strings would still compile but send the wrong field.
        return cardRepository.fetchCardHsVdCtf(
            cardNo,
            cardExpiry,
            birthDate,
            ownerName,
            phoneNo,
            authCode,
            sessionKey,
            cardCompany,
            bankCode,
            deviceId,
            subTerms,
            transMethodTerms,
            termsVersion,
            requestId,
            callbackUrl,
            language,
            channel,
        )
    }

    /**
     * Uses the same STLcnt.STLcok default for each of its three Strings and passes them to the
     * repository by position.
     */
    fun validateCardHsVdCtf(
        cardNo: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        sessionKey: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false),
        authCode: String = STLcnt.STLcok(-1193442434, ByteArray(0), -1826715148, -1324650485, false)
    ): Flow<RequestResult<ValidateCardHsVdCtfRsData>> {
        return cardRepository.fetchValidateCardHsVdCtfRs(
            cardNo,
            sessionKey,
            authCode
        )
    }
}
