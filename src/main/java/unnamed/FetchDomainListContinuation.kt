package unnamed

import com.quasarix.common.data.model.response.DomainListResp

/**
 * Suspend block that loads the domain list from the WCMS service.
 */
class FetchDomainListContinuation(
    private val dataSource: CommonRemoteDataSource,
) : suspend () -> DomainListResp {

    override suspend fun invoke(): DomainListResp {
        val service = CommonRemoteDataSource.getWcmsService(dataSource)
        // The only parameter of the service call keeps its default value.
        return service.fetchDomainList()
    }
}
