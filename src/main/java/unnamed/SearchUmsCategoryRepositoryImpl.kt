/*
 * Implements CategoryObserver by fetching the search UMS category list from
 * NotificationApisService.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.notification.data.service.NotificationApisService
import com.quasarix.notification.domain.model.UmsCategoryListData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class SearchUmsCategoryRepositoryImpl @Inject constructor(
    private val apiService: NotificationApisService,
) : CategoryObserver {

    /**
     * Not a suspend function; the fetch is handed to requestFlow, and the result is a Flow of
     * RequestResult<UmsCategoryListData>.
     */
    override fun observeCategories(): Flow<RequestResult<UmsCategoryListData>> = requestFlow {
        apiService.fetchSearchUmsCategoryList()
    }

}
