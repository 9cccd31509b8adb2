/*
 * Declares three search operations, each exposing its outcome as a Flow of RequestResult for the
 * caller to collect; only the standard-boolean search takes an input.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardBooleanResult
import com.quasarix.settings.domain.model.SearchLgrpOchListData
import com.quasarix.settings.domain.model.SearchSappRectVerData

import kotlinx.coroutines.flow.Flow

interface SearchDataSource {
    fun searchSappRectVer(): Flow<RequestResult<SearchSappRectVerData>>
    fun searchStandardBoolean(enfnAcn: String): Flow<RequestResult<StandardBooleanResult>>
    fun searchLgrpOchList(): Flow<RequestResult<SearchLgrpOchListData>>
}
