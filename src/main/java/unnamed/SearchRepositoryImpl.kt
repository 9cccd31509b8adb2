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

    override fun fetchSearchSappRectVer(): Flow<RequestResult<SearchSappRectVerData>> =
        RequestFlows.request {
            service.searchSappRectVer()
        }

    override fun saveUpdateLvbdCtfUseYn(
        lvbdCtfMesUseYn: String
    ): Flow<RequestResult<StandardBooleanResult>> = RequestFlows.requestRaw {
        service.saveUpdateLvbdCtfUseYn(
            request = UpdateLvbdCtfUseYnReq(
                lvbdCtfMesUseYn = lvbdCtfMesUseYn
            )
        )
    }

    override fun fetchSearchLgrpOchList(): Flow<RequestResult<SearchLgrpOchListData>> =
        RequestFlows.request {
            service.searchLgrpOchList()
        }
}
