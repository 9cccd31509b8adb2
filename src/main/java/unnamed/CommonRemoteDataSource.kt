package unnamed

import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.data.service.CommonWCMSService
import javax.inject.Inject

// Remote data source of the common API and WCMS services; each call block runs on one of them.
class CommonRemoteDataSource @Inject constructor(
    private val apisService: CommonQuasarixApisService,
    private val wcmsService: CommonWCMSService,
) {
    companion object {
        @JvmStatic
        fun getApisService(dataSource: CommonRemoteDataSource): CommonQuasarixApisService = dataSource.apisService

        @JvmStatic
        fun getWcmsService(dataSource: CommonRemoteDataSource): CommonWCMSService = dataSource.wcmsService
    }
}
