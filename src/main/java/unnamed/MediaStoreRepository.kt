/*
 * Reads image rows from the device media collection in pages and saves bitmaps as JPEG images.
 * queryImages works out a row offset from a page number, runs a sorted, limited query through
 * queryCursor and turns each row into a PhotoData. pagedImages wraps the same lookups in a Paging
 * Pager whose sources are SearchPagingSource instances built on this repository. saveBitmap writes
 * through the MediaStore insert and update path on Android 10 and later, and on older builds
 * writes a file directly and then asks the media scanner to index it. The resolver and the
 * collection URI are created lazily on first use and then reused.
 */
package unnamed

import android.app.Application
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.os.bundleOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.flow.Flow

class MediaStoreRepository(private val application: Application) {

    /**
     * Resolved once, on first access. Later queries and the content URIs built for each photo all
     * share this one collection URI.
     */
    private val defaultCollectionUriLazy = lazy { defaultCollectionUri() }
    private val collectionUri: Uri get() = defaultCollectionUriLazy.value

    private val projection = arrayOf<String>()
    /**
     * Built with the same arguments as the column looked up for modIdx, and used as the descending
     * sort key in both branches of queryCursor.
     */
    private val sortColumn = STLcnt.STLcog(byteArrayOf(), -1421920872, 37708893, false)
    private val resolverLazy = lazy { application.contentResolver }

    private val resolver: ContentResolver
        get() = resolverLazy.value

    fun queryImages(page: Int, pageSize: Int, query: String?): List<PhotoData> {
        // Pages count from 1. For example, page 3 with a pageSize of 50 skips the first 100 rows.
        val offset    = (page - 1) * pageSize
        // A selection and its arguments exist only when a query is given, so a null query returns
        // unfiltered rows.
        val selection = query?.let {
            STLcnt.STLcol(641835567, -440535039, byteArrayOf(), 288619880, false)
        }
        // The query text is wrapped in percent signs, so "cat" is passed as "%cat%".
        val args      = query?.let { arrayOf("%$it%") }

        val result = ArrayList<PhotoData>()
        // If the resolver returns no cursor, the block is skipped and an empty list is returned.
        resolver.queryCursor(offset, pageSize, selection, args)?.use { cursor ->
            while (cursor.moveToNext()) {
                val idIdx    = cursor.getColumnIndexOrThrow(
                    STLcnt.STLcor(-637941524, 1560613658, 57431534, -1783625865, byteArrayOf(), false))
                val nameIdx  = cursor.getColumnIndexOrThrow(
                    STLcnt.STLcoo(-1150137595, byteArrayOf(), 412202831, 1665711816, -1273250820, false))
                val pathIdx  = cursor.getColumnIndexOrThrow(
                    STLcnt.STLcol(2002082661, 828966254, byteArrayOf(), -1826295184, false))
                val wIdx     = cursor.getColumnIndexOrThrow(
                    STLcnt.STLcom(-2018644029, -1593754415, -2062022923, byteArrayOf(), false))
                val bucketIdx= cursor.getColumnIndexOrThrow(
                    STLcnt.STLcol(1371354741, 862020703, byteArrayOf(), 626117681, false))
                val modIdx   = cursor.getColumnIndexOrThrow(
                    STLcnt.STLcog(byteArrayOf(), -1421920872, 37708893, false))
                val id = cursor.getLong(idIdx)
                val name = cursor.getString(nameIdx)
                val path = cursor.getString(pathIdx)
                val width = cursor.getInt(wIdx)
                val bucket = cursor.getString(bucketIdx)
                val modified = cursor.getString(modIdx)
                // A null path or name throws a NullPointerException through !!, which ends the
                // whole call. A null bucket or modified value falls back to the same default
                // string instead.
                result.add(
                    PhotoData(
                        id,
                        path!!,
                        ContentUris.withAppendedId(collectionUri, id),
                        name!!,
                        bucket ?: STLcnt.STLcoq(1145467882, -617994554, -915422935, byteArrayOf(), 525965135, false),
                        modified ?: STLcnt.STLcoq(1145467882, -617994554, -915422935, byteArrayOf(), 525965135, false),
                        width
                    )
                )
            }
            cursor.close()
        }
        return result
    }

    /**
     * Takes the same arguments as queryImages and returns its result unchanged.
     */
    fun loadPage(page: Int, itemCount: Int, keyword: String?): List<PhotoData> = queryImages(page, itemCount, keyword)

    /**
     * Each time the Pager needs a new source, such as after invalidation, it calls the factory
     * again to get a fresh SearchPagingSource for the same query string.
     */
    fun pagedImages(query: String): Flow<PagingData<PhotoData>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { createPagingSource(query) }
        ).flow
    }

    fun saveBitmap(bitmap: Bitmap, folderName: String, fileName: String) {
        // Android 10 (Q) is the cutoff: from Q onward the MediaStore path is used, and below it
        // the code writes a file directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapViaMediaStore(bitmap, folderName, fileName)
        } else {
            saveBitmapLegacy(bitmap, folderName, fileName)
        }
    }

    companion object {
        /**
         * Each page request holds 50 items, and no placeholders are shown for rows not yet loaded.
         */
        const val PAGE_SIZE = 50

        @JvmField
        val UNUSED_TAG: String = STLcnt.STLcog(byteArrayOf(), 1348581049, -1446778162, false)
        /**
         * Used as the default second argument to scanFile.
         */
        @JvmField
        val DEFAULT_PATH: String = STLcnt.STLcol(853463820, -87548902, byteArrayOf(), 959434376, false)

        /**
         * Provides the base collection URI, preferring volume URI on Android 11+.
         */
        private fun MediaStoreRepository.defaultCollectionUri(): Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later, the collection is chosen by a volume name given to
            // getContentUri.
            MediaStore.Images.Media.getContentUri(STLcnt.STLcoh(465733897, byteArrayOf(), 292273446, false))
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        /**
         * Provides a reusable paging source backed by the search query.
         */
        private fun MediaStoreRepository.createPagingSource(query: String): PagingSource<Int, PhotoData> =
            SearchPagingSource(this, query)
    }

    /**
     * Executes a cursor query on the collection URI, supporting API 30+ limit args.
     * @return cursor or null
     */
    private fun ContentResolver.queryCursor(
        offset: Int,
        limit: Int,
        selection: String?,
        selectionArgs: Array<String>?
    ): Cursor? {
        // On Android 11 and later, the offset, limit and sort are sent as query-argument bundle
        // entries. Older builds put them into the sort-order SQL string instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bundle = bundleOf(
                STLcnt.STLcoo(978759034, byteArrayOf(), 1040866847, 73825894, -1946570523, false) to offset,
                STLcnt.STLcol(680713884, 1307990969, byteArrayOf(), -177419097, false) to limit,
                ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(sortColumn),
                ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
                ContentResolver.QUERY_ARG_SQL_SELECTION to selection,
                ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS to selectionArgs
            )
            query(collectionUri, projection, bundle, null)
        } else {
            // With limit 50 and offset 100, the sort argument becomes the sort column followed by
            // " DESC LIMIT 50 OFFSET 100".
            query(
                collectionUri,
                projection,
                selection,
                selectionArgs,
                "$sortColumn DESC LIMIT $limit OFFSET $offset"
            )
        }
    }

    /**
     * Persists a bitmap to the device using MediaStore (API 29+)
     */
    private fun saveBitmapViaMediaStore(bitmap: Bitmap, folderName: String, fileName: String) {
        // IS_PENDING is set to 1 while the bytes are being written. The entry is updated again
        // only after the stream is closed.
        val values = ContentValues().apply {
            put(STLcnt.STLcoo(-1150137595, byteArrayOf(), 412202831, 1665711816, -1273250820, false), fileName)
            put(STLcnt.STLcoh(-1538760382, byteArrayOf(), -417960839, false), folderName)
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val contentResolver = application.contentResolver
        val imageCollectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // If the insert returns no URI, or no file descriptor is opened, nothing is written and no
        // update is sent.
        contentResolver.insert(imageCollectionUri, values)?.let { uri ->
            contentResolver.openFileDescriptor(uri, STLcnt.STLcoh(-346837905, byteArrayOf(), 253776203, false), null)?.use {
                FileOutputStream(it.fileDescriptor).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                }
                // The values are cleared first so that the update sends only the single value that
                // the next line sets to 0.
                values.clear()
                values.put(STLcnt.STLcoj(byteArrayOf(), -1047135499, -445697309, -1340309478, false), 0)
                contentResolver.update(uri, values, null, null)
            }
        }
    }

    /**
     * Persists a bitmap on legacy external storage (< Android 10).
     */
    private fun saveBitmapLegacy(bitmap: Bitmap, folderName: String, fileName: String) {
        val directory = File(
            Environment.getExternalStorageDirectory().path + "/" + folderName
        )
        // mkdir creates only the last folder level, and its result is not checked. A failed later
        // write then ends in the catch block.
        if (!directory.exists()) directory.mkdir()
        try {
            val filePath = directory.path + "/" + fileName
            // createNewFile does nothing if the file already exists. FileOutputStream then
            // overwrites the file's contents.
            val file = File(filePath).apply { createNewFile() }
            FileOutputStream(file).use { outStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream)
            }
            // Runs only after the output stream has closed, so the scanner sees the finished file.
            scanFile(file)
        } catch (e: Exception) {
            // Any exception along the way is logged instead of thrown. The caller gets no sign
            // that the save failed.
            AppLogger.log(
                message = e.message
                    ?: STLcnt.STLcoq(1145467882, -617994554, -915422935, byteArrayOf(), 525965135, false)
            )
        }
    }

    /** Broadcasts a file scan so the MediaScanner indexes it. */
    private fun scanFile(file: File, folder: String? = DEFAULT_PATH) = MediaScannerConnection.scanFile(
        application,
        arrayOf(file.path),
        arrayOf(folder),
        null
    )
}

/**
 * Both aliases name the same class, MediaStoreRepository, so code using either one gets the same
 * repository.
 */
typealias MediaRepository = MediaStoreRepository

typealias SearchPageLoader = MediaStoreRepository
