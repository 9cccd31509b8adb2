/*
 * Feeds Paging with one folder's images from MediaRepository, using page numbers as keys. load
 * fetches the page for a key, and getRefreshKey maps a scroll position back to a key.
 */
package net.ib.android.smcard.refac.ui.mscan.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import net.ib.android.smcard.refac.repository.MediaRepository
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.PhotoData

// Pages (from 0) of the images of one folder, read forward only.
class ImagePagingSource @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val currentLocation: String
) : PagingSource<Int, PhotoData>() {

    override fun getRefreshKey(state: PagingState<Int, PhotoData>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // load never sets prevKey, so the key comes from nextKey - 1. A page loaded as 3 has
            // nextKey 4, which gives 3. An empty last page has no nextKey, so the result is null
            // and the refresh restarts at 0.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoData> = try {
        val page = params.key ?: 0
        val items = mediaRepository.getImages(page, params.loadSize, currentLocation)
        // Only an empty result ends paging, so a short but non-empty page still asks for one more.
        LoadResult.Page(data = items, prevKey = null, nextKey = if (items.isEmpty()) null else page + 1)
    } catch (e: Exception) {
        // A repository exception becomes an Error result instead of leaving load.
        LoadResult.Error(e)
    }
}
