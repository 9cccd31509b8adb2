/*
 * Passes email domain lookups and duplicate-email checks straight to CommonRepository, returning
 * its flows of request results without adding any handling.
 */
package unnamed

import com.quasarix.common.domain.model.email.DomainListData
import com.quasarix.common.domain.model.email.ValidateEmadrDupData
import com.quasarix.common.model.network.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EmailUseCase @Inject constructor(private val commonRepository: CommonRepository) {

    fun fetchEmailDomains(): Flow<RequestResult<DomainListData>> = commonRepository.fetchEmailDomains()

    fun validateEmailDuplicate(email: String): Flow<RequestResult<ValidateEmadrDupData>> =
        commonRepository.validateEmailDuplicate(email)
}
