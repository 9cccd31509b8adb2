/*
 * Supplies PhotoData pages for one fixed keyword to the Paging library, fetching each page through
 * SearchPageLoader. Keys are 1-based page numbers that only move forward, an empty page ends the
 * list, and any exception is returned as LoadResult.Error.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject

class SearchPagingSource @Inject constructor(
    private val repository: SearchPageLoader,
    private val keyword: String
) : PagingSource<Int, PhotoData>() {

    override fun getRefreshKey(state: PagingState<Int, PhotoData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the page nearest the anchor: a prevKey of 2 gives 3, or with no prevKey a
            // nextKey of 4 gives 3. The result is null without an anchor or keys.
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoData> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val currentLoadingPageKey = params.key ?: 1
            val response = repository.loadPage(
                page = currentLoadingPageKey,
                itemCount = params.loadSize,
                keyword = keyword
            )
            var nextPageNumber: Int? = null
            // An empty response leaves nextKey null to end paging; page 3 returning items gives
            // nextKey 4.
            if (response.isNotEmpty()) {
                nextPageNumber = currentLoadingPageKey + 1
            }
            LoadResult.Page(
                data = response,
                prevKey = null, // only paging forward
                nextKey = nextPageNumber
            )
        } catch (e: Exception){
            LoadResult.Error(e)
        }
    }
}
