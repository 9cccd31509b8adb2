/*
 * Serves device images to a paging UI. fetchImageList wraps an ImagePagingSource, built from this
 * repository and the folder name, in a Pager with 50-item pages. getImages runs one offset and
 * limit query and maps each row to a PhotoData. The private query extension hides the API split:
 * from Android R it passes offset, limit and sort as Bundle arguments, and before that it appends
 * LIMIT and OFFSET to the sort order.
 */
package net.ib.android.smcard.refac.repository

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.ib.android.smcard.refac.ui.mscan.source.ImagePagingSource
import net.ib.android.smcard.refac.ui.mscan.view.photo.data.PhotoData

/**
 * Images of the device (MediaStore), newest first, a page at a time; [location] narrows them to one
 * folder (bucket) when not empty.
 */
class MediaRepository @Inject constructor(private val context: Context) {

    /**
     * Recomputed on each read. The same collection is both queried and used to build each item's
     * content URI, so the URIs match the rows returned.
     */
    private val collectionUri: Uri
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

    /**
     * Every column that getImages looks up must be listed here, because getColumnIndexOrThrow
     * throws IllegalArgumentException for a column that is missing from the cursor.
     */
    private val projection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.SIZE,
    )

    /**
     * The factory runs each time the Pager needs a fresh source, for example after invalidation,
     * and every new source gets the same location.
     */
    fun fetchImageList(location: String): Flow<PagingData<PhotoData>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { ImagePagingSource(this, location) }
        ).flow

    /**
     * Pages are zero-based: page 2 with pageSize 50 reads rows 100 to 149 of the newest-first
     * order. A null cursor yields an empty list.
     */
    fun getImages(page: Int, pageSize: Int, location: String): List<PhotoData> {
        // An empty location leaves both selection and args null, so every image is returned.
        // Otherwise the folder name is bound as a query argument rather than spliced into the SQL.
        val selection = location.takeIf { it.isNotEmpty() }?.let { "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?" }
        val args = location.takeIf { it.isNotEmpty() }?.let { arrayOf(it) }
        val result = ArrayList<PhotoData>()
        context.contentResolver.query(page * pageSize, pageSize, selection, args)?.use { cursor ->
            val idIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val pathIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val nameIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val takenIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
            val addedIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val sizeIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            while (cursor.moveToNext()) {
                // The row id makes the content URI; for example, id 42 becomes the last path
                // segment of collectionUri. Null text columns become empty strings.
                val id = cursor.getLong(idIdx)
                result.add(
                    PhotoData(
                        id = id,
                        filePath = cursor.getString(pathIdx).orEmpty(),
                        uri = ContentUris.withAppendedId(collectionUri, id),
                        name = cursor.getString(nameIdx).orEmpty(),
                        date = cursor.getString(takenIdx).orEmpty(),
                        dateAdd = cursor.getString(addedIdx).orEmpty(),
                        size = cursor.getInt(sizeIdx),
                    )
                )
            }
        }
        return result
    }

    /**
     * The inner query calls resolve to ContentResolver's own overloads, because member functions
     * win over this extension for their argument types.
     */
    private fun ContentResolver.query(offset: Int, limit: Int, selection: String?, args: Array<String>?): Cursor? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            query(
                collectionUri,
                projection,
                bundleOf(
                    ContentResolver.QUERY_ARG_OFFSET to offset,
                    ContentResolver.QUERY_ARG_LIMIT to limit,
                    ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Images.Media.DATE_ADDED),
                    ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
                    ContentResolver.QUERY_ARG_SQL_SELECTION to selection,
                    ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS to args,
                ),
                null
            )
        } else {
            // A limit of 50 and an offset of 100 give the sort order "date_added DESC LIMIT 50
            // OFFSET 100".
            query(
                collectionUri,
                projection,
                selection,
                args,
                "${MediaStore.Images.Media.DATE_ADDED} DESC LIMIT $limit OFFSET $offset"
            )
        }

    companion object {
        const val PAGE_SIZE = 50
    }
}
