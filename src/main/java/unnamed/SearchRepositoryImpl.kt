/*
 * Implements SearchDataSource by wrapping SettingsApisService calls in RequestFlows, so each
 * method returns a Flow of RequestResult rather than calling the service directly. The two fetch
 * calls go through RequestFlows.request, while the flag update goes through requestRaw.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardBooleanResult
import com.quasarix.settings.data.model.request.UpdateLvbdCtfUseYnReq
import com.quasarix.settings.data.service.SettingsApisService
import com.quasarix.settings.domain.model.SearchLgrpOchListData
import com.quasarix.settings.domain.model.SearchSappRectVerData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchRepositoryImpl @Inject constructor(
    private val service: SettingsApisService
) : SearchDataSource {

    override fun searchSappRectVer(): Flow<RequestResult<SearchSappRectVerData>> =
        RequestFlows.request {
            // The service call is handed over as a lambda, so when and how it runs is up to
            // RequestFlows.
            service.fetchSearchSappRectVer()
        }

    /**
     * Sends the given lvbdCtfMesUseYn value to saveUpdateLvbdCtfUseYn in an UpdateLvbdCtfUseYnReq
     * and yields a StandardBooleanResult.
     */
    override fun searchStandardBoolean(
        lvbdCtfMesUseYn: String
    ): Flow<RequestResult<StandardBooleanResult>> = RequestFlows.requestRaw {
        service.saveUpdateLvbdCtfUseYn(
            params = UpdateLvbdCtfUseYnReq(
                lvbdCtfMesUseYn = lvbdCtfMesUseYn
            )
        )
    }

    override fun searchLgrpOchList(): Flow<RequestResult<SearchLgrpOchListData>> =
        RequestFlows.request {
            service.fetchSearchLgrpOchList()
        }
}
