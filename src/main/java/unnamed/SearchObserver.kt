/*
 * Exposes three search results as Flows of RequestResult, each returned directly from the injected
 * SearchDataSource. Only the standard-boolean search does extra work: it logs the wicket id with a
 * decoded tag before returning the data source's flow.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardBooleanResult
import com.quasarix.settings.domain.model.SearchLgrpOchListData
import com.quasarix.settings.domain.model.SearchSappRectVerData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * The class is open and built by injection, so a subclass or caller can supply its own
 * SearchDataSource.
 */
open class SearchObserver @Inject constructor(
    private val dataSource: SearchDataSource
) {

    fun observeSappRectVer(): Flow<RequestResult<SearchSappRectVerData>> = dataSource.searchSappRectVer()

    fun observeStandardResult(wicketId: String): Flow<RequestResult<StandardBooleanResult>> {
        // The log array has two or three slots, so both index choices below fit.
        CallDispatcher2.dispatch(null, CallDispatcher2.LOG_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString3(-1961146983, byteArrayOf(125), 868583574, -37356237, false).toInt() <= 3) 2 else 3).also {
            it[if (StringDecoder.decodeString1(2089780483, -1188837212, -1744601011, byteArrayOf(32), false).toInt() > 1) 1 else 0] = wicketId
            it[if (StringDecoder.decodeString8(byteArrayOf(48), -1273678001, -1944644345, -2068584747, -936762222, false).toInt() > 0) 1 else 0] = StringDecoder.decodeString2(2069042273, -2100402388, byteArrayOf(), -1106853187, false)
        })
        return dataSource.searchStandardBoolean(wicketId)
    }

    fun observeLgrpOchList(): Flow<RequestResult<SearchLgrpOchListData>> = dataSource.searchLgrpOchList()

}
