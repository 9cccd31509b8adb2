package unnamed

import com.quasarix.core_libs.fds.model.FdsApcServiceType
import com.quasarix.core_libs.fds.model.FdsResultData

// The FDS calls FdsInfoClient serves; running a service type is fetching the result of its service code.
interface FdsInfoSource : FdsManager {
    suspend fun getFdsInfo(fdsApcServiceType: FdsApcServiceType): FdsResultData

    override suspend fun fetchServiceData(type: FdsApcServiceType): FdsResultData = getFdsInfo(type)
}
