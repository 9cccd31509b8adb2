/*
 * Contract for exposing the card list as a flow of request results wrapping WCMSData.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.monimopay.data.model.apc.CardListData
import kotlinx.coroutines.flow.Flow

interface CardListProvider {
    fun getCardList(): Flow<RequestResult<WCMSData<CardListData>>>
}
