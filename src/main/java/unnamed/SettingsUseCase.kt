/*
 * Forwards settings queries to SearchRepositoryImpl and returns its flows unchanged, with no state
 * or transformation of its own.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardBooleanResult
import com.quasarix.settings.domain.model.SearchLgrpOchListData
import com.quasarix.settings.domain.model.SearchSappRectVerData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SettingsUseCase @Inject constructor(private val settingsRepository: SearchRepositoryImpl) {

    fun searchSappRectVer(): Flow<RequestResult<SearchSappRectVerData>> = settingsRepository.searchSappRectVer()

    fun getLgrpOchList(): Flow<RequestResult<SearchLgrpOchListData>> = settingsRepository.searchLgrpOchList()

    /**
     * Named as a save, but it forwards to searchStandardBoolean with lvbdCtfMesUseYn unchanged.
     */
    fun saveBioAuth(lvbdCtfMesUseYn: String): Flow<RequestResult<StandardBooleanResult>> =
        settingsRepository.searchStandardBoolean(lvbdCtfMesUseYn)
}
