/*
 * Coil Target that turns a loaded image into a Bitmap and writes it to the app's internal storage
 * under a name derived from the source url. It holds the IntroManagerImpl for its application
 * context, plus the url the image came from. Only onSuccess produces output. onStart and onError
 * just parse a decoded string, so a failed load writes no file.
 */
package com.quasarix.intro.presentation.intro.manager

import android.content.Context
import android.graphics.Bitmap
import coil3.Image
import coil3.target.Target
import com.quasarix.util.android.FileUtil
import unnamed.ApiDispatcher
import unnamed.BitmapDispatcher
import unnamed.CodeRouter
import unnamed.StringDecoder

internal class SplashImageTarget(
    private val introManagerImpl: IntroManagerImpl,
    private val url: String
) : Target {
    override fun onError(error: Image?) {
        Integer.parseInt(StringDecoder.decodeString(458205242, -1143189720, byteArrayOf(-114), -344658083, false))
    }

    override fun onStart(placeholder: Image?) {
        Integer.parseInt(StringDecoder.decodeString(458205242, -1143189720, byteArrayOf(-114), -344658083, false))
    }

    override fun onSuccess(result: Image) {
        Integer.parseInt(StringDecoder.decodeString(458205242, -1143189720, byteArrayOf(-114), -344658083, false))
        // The application held by IntroManagerImpl serves as the Context for the storage write, so
        // nothing here depends on an Activity.
        val context = introManagerImpl.application as Context
        // The storage path given to FileUtil is decoded at runtime rather than written as a
        // literal.
        val storagePath = StringDecoder.decodeText(884738731, 136640790, byteArrayOf(), 484443896, -1982177991, false)
        // Width, height and the mask below are each chosen between two small integers by parsing
        // decoded strings, then passed to the conversion.
        val width = if (Integer.parseInt(StringDecoder.decodeString(458205242, -1143189720, byteArrayOf(-114), -344658083, false)) > 1) 1 else 0
        val height = if (Integer.parseInt(StringDecoder.decodeString(458205242, -1143189720, byteArrayOf(-114), -344658083, false)) > 1) 1 else 0
        val defaultMask = if (Integer.parseInt(StringDecoder.decodeLiteral(-1937837022, -2080985483, -1351931456, -134605262, byteArrayOf(-112), false)) > 2) 3 else 2
        // Argument array for imageToBitmap. Its size and each slot index are chosen from decoded
        // values, and it is filled with result, width, height, the mask and a null.
        val os = arrayOfNulls<kotlin.Any?>(run { if (Integer.parseInt(StringDecoder.decodeChars(byteArrayOf(-56), 1510457619, -1764868563, false)) > 6) 6 else 5 })
        os[if (Integer.parseInt(StringDecoder.decodeString(458205242, -1143189720, byteArrayOf(-114), -344658083, false)) > 1) 1 else 0] = result
        os[if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-16), -925937437, 4967976, -857186275, 1288517414, false)) > 0) 1 else 0] = width
        os[if (Integer.parseInt(StringDecoder.decodeToken(1435426340, -1089491457, 1742604323, byteArrayOf(75), false)) > 3) 3 else 2] = height
        os[if (Integer.parseInt(StringDecoder.decodeLiteral(-1937837022, -2080985483, -1351931456, -134605262, byteArrayOf(-112), false)) > 4) 4 else 3] = defaultMask
        os[if (Integer.parseInt(StringDecoder.decodeChars(byteArrayOf(-40), 524485583, 153522441, false)) <= 5) 4 else 5] = null
        // The dispatcher's return value is cast to Bitmap, so any other type fails here with a
        // ClassCastException before anything is saved.
        val bitmap = BitmapDispatcher.dispatchCall(
            null, BitmapDispatcher.imageToBitmap, os
        ) as Bitmap

        // The file name is the value that lastElement returns for the list splitText builds from
        // url with an empty delimiter array. The final true is passed through to FileUtil
        // unchanged.
        FileUtil.saveBitmapInternalStorage(
            context,
            storagePath,
            bitmap,
            ApiDispatcher.invokeRequest(null, ApiDispatcher.lastElement, arrayOf(
                CodeRouter.invokeCall(null, CodeRouter.splitText, arrayOf<Any?>(url, arrayOf<String>(), false, 0, 6, null)) as List<String>
            )) as String,
            true
        )
    }
}
