package unnamed

import com.quasarix.core_libs.fds.model.FdsApcServiceType
import com.quasarix.core_libs.fds.model.FdsResultData

interface FdsApcService {

    //금융사기방지서비스 TOKEN
    fun getToken(): String

    /**
     * 금융사기방지서비스 실행 API
     **/
    suspend fun fetchServiceData(type: FdsApcServiceType): FdsResultData

    /**
     * 금융사기방지서비스 실행 API
     **/
    suspend fun fetchResultById(trustId: String): FdsResultData

    /**
     * 금융사기방지서비스 조회 API
     **/
    suspend fun fetchResultByCode(code: String): FdsResultData
}
