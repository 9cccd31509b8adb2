/*
 * Exposes a stream of category list results, each wrapped in a request result.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.notification.domain.model.UmsCategoryListData
import kotlinx.coroutines.flow.Flow

interface CategoryObserver {
    fun observeCategories(): Flow<RequestResult<UmsCategoryListData>>
}
