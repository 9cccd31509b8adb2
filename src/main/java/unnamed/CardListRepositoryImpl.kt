/*
 * Supplies the card list for CardListProvider by passing the injected service's card-list fetch to
 * requestFlow, which returns it as a Flow of RequestResult wrapping WCMSData of CardListData.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.monimopay.data.api.OpenApcWcmsApiService
import com.quasarix.monimopay.data.model.apc.CardListData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CardListRepositoryImpl @Inject constructor(
    private val apiService: OpenApcWcmsApiService
) : CardListProvider {

    override fun getCardList(): Flow<RequestResult<WCMSData<CardListData>>> {
        return requestFlow {
            apiService.fetchOpenAppCardCardList()
        }
    }
}
