/*
 * Exposes the category list as a flow by delegating to an injected CategoryObserver.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.notification.domain.model.UmsCategoryListData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UmsCategoryRepository @Inject constructor(private val repository: CategoryObserver) {

    /**
     * Returns the observer's flow as is, so every emission and error passes through unchanged.
     */
    fun observeCategoryList(): Flow<RequestResult<UmsCategoryListData>> {
        return repository.observeCategories()
    }
}
