package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.notification.data.service.NotificationApisService
import com.quasarix.notification.domain.model.UmsCategoryListData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class SearchUmsCategoryRepositoryImpl @Inject constructor(
    private val apiService: NotificationApisService,
) : SearchUmsCategoryRepository {

    override fun fetchSearchUmsCategoryList(): Flow<RequestResult<UmsCategoryListData>> = requestFlow {
        apiService.searchUmsCategory()
    }

}
