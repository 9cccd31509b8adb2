/*
 * Builds a fake document tree from a content provider and a stream registered with Robolectric's
 * shadow resolver. It then expects AeroxFinger_Converter.loadData to find data.bin under the tree
 * and return every byte. The provider lists one child, f, and names any document data.bin. The
 * stream for f gives at most three bytes per bulk read, so the bytes match only if loading keeps
 * reading to the end.
 */
package com.belrenix.aerox.aeroxsdk.api

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.InputStream

// A document tree with one file, "data.bin".
class OneFileTreeProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Answers by the uri's last segment only. children gets the child-id listing; anything else
     * gets one row for the requested projection, which must have exactly one column or addRow
     * throws.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        if (uri.lastPathSegment == "children") MatrixCursor(arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID)).apply { addRow(arrayOf("f")) }
        else MatrixCursor(projection).apply { addRow(arrayOf("data.bin")) }
    /**
     * Writes and types play no part in the lookup, so these answer null or 0.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}

// Loading a file from a document tree: a content stream that reports nothing available and hands its bytes over
// in small reads (as a pipe does) still gives the whole file.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AeroxFinger_ConverterTest {

    @Test
    fun aDocumentReadInSmallPiecesLoadsWhole() {
        val authority = "test.aerox.docs"
        Robolectric.setupContentProvider(OneFileTreeProvider::class.java, authority)
        val context = RuntimeEnvironment.getApplication()
        // The tree is rooted at document id root, and the child uri below is formed under it.
        val tree = DocumentsContract.buildTreeDocumentUri(authority, "root")
        val content = "template-bytes".toByteArray()
        val stream = object : InputStream() {
            private val src = ByteArrayInputStream(content)
            override fun read() = src.read()
            // Capped at three bytes per call, so the 14 bytes of template-bytes arrive as 3, 3, 3,
            // 3 and 2. available() keeps InputStream's default of 0.
            override fun read(b: ByteArray, off: Int, len: Int) = src.read(b, off, minOf(len, 3))
        }
        // f is the id the children query returns, so this is the uri loadData is expected to open.
        shadowOf(context.contentResolver).registerInputStream(DocumentsContract.buildDocumentUriUsingTree(tree, "f"), stream)

        assertArrayEquals(content, AeroxFinger_Converter.loadData(context, tree, "data.bin"))
    }
}
