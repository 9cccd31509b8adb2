/*
 * Declares the Crat and interest-group data operations, each returned as a Flow of RequestResult
 * around a domain model. Only getCratImgInfo and registCrat take a Crat code, and registIntGrp
 * takes a list of group codes. The other calls take no input.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.intro.domain.intro.model.CheckRgIntGrpExistData
import com.quasarix.intro.domain.intro.model.RegistCratData
import com.quasarix.intro.domain.intro.model.RegistIntGrpData
import com.quasarix.intro.domain.intro.model.SearchCratData
import com.quasarix.intro.domain.intro.model.SearchCtgIntGrpCdData
import com.quasarix.intro.domain.onboard.model.CratImgInfoOsData
import com.quasarix.intro.domain.onboard.model.CratListData

import kotlinx.coroutines.flow.Flow

/**
 * Implementations supply the flows, and callers collect them to receive each request outcome.
 */
interface CratRepository {
    fun getCratList(): Flow<RequestResult<CratListData>>

    fun getCratImgInfo(cratCd: String): Flow<RequestResult<WCMSData<CratImgInfoOsData>>>

    fun searchCrat(): Flow<RequestResult<SearchCratData>>

    fun registCrat(cratCd: String): Flow<RequestResult<RegistCratData>>

    fun checkRgIntGrpExist(): Flow<RequestResult<CheckRgIntGrpExistData>>

    fun searchCtgIntGrpCd(): Flow<RequestResult<SearchCtgIntGrpCdData>>

    fun registIntGrp(intGrpCds: List<String>): Flow<RequestResult<RegistIntGrpData>>
}
