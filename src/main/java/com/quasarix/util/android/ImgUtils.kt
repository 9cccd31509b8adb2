/*
 * Turns images into JPEG Base64 text and back, rotates images from content URIs upright and saves
 * copies, launches a crop activity, and builds file URIs and image URLs. In the rotation path,
 * rotateWithUri calls rotateBitmapWithUri, which loads the bitmap with getBitmapToUri. It then
 * picks an EXIF source path, falling back to getRealPathToUri, gets an angle from getRoateValue,
 * and applies it with a Matrix before FileUtil stores the result. cropImage and getImageFilePath
 * share one FileProvider authority, packageName + ".fileprovider", so both need that provider
 * declared for the app.
 */
package com.quasarix.util.android

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Html
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object ImgUtils {

    /**
     * A null bitmap compresses nothing, so the result encodes zero bytes; flag 0 is
     * Base64.DEFAULT, which wraps lines.
     */
    @JvmStatic
    fun bitmapToBase64String(bitmap: Bitmap?):String{
        val bos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        return Base64.encodeToString(bos.toByteArray(),0)
    }

    /**
     * quality is the JPEG quality passed to compress (0–100); flag is a Base64 flag set, such as
     * NO_WRAP in uriProfileImage2Base64Str.
     */
    fun bitmapToBase64String(bitmap: Bitmap, quality: Int = 100, flag: Int = 0): String {
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
        return Base64.encodeToString(bos.toByteArray(), flag)
    }

    //uri -> Bitmap
    private fun getBitmapToUri(contentResolver: ContentResolver, uri: Uri): Bitmap? {
        // Any decode failure becomes null, which rotateBitmapWithUri treats as "cannot load".
        return try {
            MediaStore.Images.Media.getBitmap(contentResolver, uri)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the DATA column of the first cursor row. It keeps the path only if isCheckImageFormat
     * accepts it. A null cursor, an empty cursor or a missing column makes getString throw inside
     * runCatching, so all of these end as "".
     */
    private fun getRealPathToUri(context: Context, uri: Uri): String {
        return kotlin.runCatching {
            val cursor: Cursor = context.contentResolver.query(uri, null, null, null, null) ?: return@runCatching null
            val tmpPath: String? = cursor.use {
                it.moveToNext()
                val idx = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                it.getString(idx)
            }
            if (isCheckImageFormat(tmpPath)){
                tmpPath
            }
            else{
                null
            }
        }.getOrNull() ?: ""
    }

    /**
     * Returns clockwise degrees for Matrix.setRotate. -1f means "do not rotate" and covers an
     * empty path, a read failure and every orientation other than the three listed. 270 is given
     * as -90, which ends in the same orientation.
     */
    private fun getRoateValue(filePath: String): Float {
        return try {
            // 이미지 파일의 회전 정보를 읽어오기
            if (filePath.isNotEmpty()) { // 이미지 파일 uri 를 경로로 수정
                val exif = ExifInterface(Uri.parse(filePath).path.orEmpty())
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )

                // 회전 정보에 따라 이미지를 회전
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> -90f
                    else -> -1f
                }
            } else {
                -1f
            }
        } catch (e: Exception) {
            -1f
        }
    }

    /**
     * This is a case-insensitive substring test, not an extension check, so "/x/jpgs/a.webp" also
     * passes.
     */
    private fun isCheckImageFormat(path:String?):Boolean{
        if(path?.lowercase()?.contains("jpg") == true){
            return true
        }

        if(path?.lowercase()?.contains("png") == true){
            return true
        }
        return false
    }

    /**
     * Also matches "tiff", since only the substring is tested.
     */
    private fun isCheckTifFormat(path:String?):Boolean{
        if(path?.lowercase()?.contains("tif") == true){
            return true
        }
        return false
    }

    /**
     * The EXIF source is absolutePath when the URI path already names a jpg/png; otherwise it is
     * the MediaStore DATA path. When no source is found, the bitmap is copied unrotated.
     */
    private fun rotateBitmapWithUri(context:Context, uri: Uri, absolutePath: String = ""):Bitmap?{
        val selectedBitmap = getBitmapToUri(context.contentResolver, uri) ?: return null
        var rotateSrc = absolutePath
        if(isCheckImageFormat(uri.path).not()){
            rotateSrc = getRealPathToUri(context, uri)
        }
        val matrix = Matrix()
        val roateValue = getRoateValue(rotateSrc)
        // With the -1f sentinel the matrix stays identity, so createBitmap returns an unrotated
        // copy.
        if(roateValue != -1f) {
            matrix.setRotate(roateValue)
        }

        // 회전시킨 이미지파일로 다시 비트맵을 만들기
        return Bitmap.createBitmap(
            selectedBitmap, 0, 0, selectedBitmap.width, selectedBitmap.height, matrix, true
        )
    }

    /**
     * Returns silently when no activity handles the crop action. Otherwise the first match gets
     * the intent, which asks for a 1:1 JPEG crop. The result goes to the new temp file under
     * filesDir/photo rather than back as data. The launcher's callback gets the result, but the
     * temp file's path is not returned.
     */
    @Throws(IOException::class)
    fun cropImage(context: Context, photoDirectory: Uri? , launcher: ActivityResultLauncher<Intent>){

        val intent = Intent("com.android.camera.action.CROP").apply {
            this.setDataAndType(photoDirectory, "image/*")
            this.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION// -> 권한 부여
        }

        val cropList = context.packageManager.queryIntentActivities(intent, 0)
        if (cropList.isEmpty()) return

        val res = cropList[0]

        intent.putExtra("crop", "true")        // Crop기능 활성화
        intent.putExtra("aspectX", 1)            // 비율x
        intent.putExtra("aspectY", 1)            // 비율y

        intent.putExtra("scale", true)

        val path = context.filesDir.absolutePath + "/photo"
        val storageDir = File(path)
        // mkdir makes one level only, which is enough because filesDir itself already exists.
        if(!storageDir.exists()){
            storageDir.mkdir()
        }

        // createTempFile puts random characters between the prefix and ".jpg", so two crops in the
        // same second still get different files.
        val photoFile = File.createTempFile(
            "scard_" + SimpleDateFormat("HHmmss").format(Date()),  /* prefix */
            ".jpg",         /* suffix */
            storageDir      /* directory */
        )

        val f = File(path, photoFile.name)
        val contentUri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            f
        )

        intent.putExtra("return-data", false)                       // Data 반환 기능 비활성화
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)      // 컨텐츠 Uri를 인텐트 데이터로...
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()) // 포맷 방식

        // A copy gets the explicit component, so the crop runs in the chosen package rather than a
        // chooser.
        val cropIntent = Intent(intent)
        cropIntent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)

        // The intent flag covers only reading the input data URI; the crop package also needs
        // write access to EXTRA_OUTPUT to save its result.
        context.grantUriPermission(
            res.activityInfo.packageName,           /* 패키지 명 */
            contentUri,                                /* 컨텐츠 uri */
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION  /* uri 권한 부여 (Read/Write)*/
        )

        launcher.launch(cropIntent)
    }

    /**
     * Null or empty paths are ignored. Failures are swallowed and the delete result is discarded.
     */
    fun deleteFile(path:String?){
        path?.let {
            if(it.isNotEmpty()) {
                kotlin.runCatching { File(it).delete() }
            }
        }
    }

    /**
     * Html.fromHtml first turns HTML entities such as &#43; back into characters, so
     * entity-escaped Base64 decodes correctly.
     */
    fun getBitmapFromBase64Data(data: String): Bitmap {
        val image = Html.fromHtml(data).toString()
        val bytes = Base64.decode(image, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * The file is only named, not created, which leaves it free for a camera to write through the
     * returned URI. Names have one-second resolution, so two calls in the same second share a
     * file.
     */
    fun getImageFilePath(context: Context): Pair<Uri, String> {
        val imageFileName = "scard_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + ".jpg"
        File(context.filesDir,imageFileName).also {
            val fileUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                it
            )
            return Pair(fileUri, it.absolutePath)
        }
    }

    fun  getImgUrl(url:String): String {
        val imgPath = url.decodeXss(url)
        return if(imgPath.startsWith("http") || imgPath.startsWith("file")){
            imgPath
        }else{
            "https:${imgPath}"
        }
    }

    /**
     * Returns null when the URI has no last segment, when the bitmap cannot load or when saving
     * fails. TIFF URIs come back unchanged. Otherwise the rotated copy is saved under "upload" as
     * <lastSegment>_<millis>.jpg and that file's URI is returned.
     */
    fun rotateWithUri(context: Context, uri: Uri, absolutePath: String = ""):Uri?{
        if(uri.lastPathSegment.isNullOrEmpty() || context.contentResolver == null){
            return null
        }

        if (isCheckTifFormat(uri.path)) {
            return uri
        }

        val rotateImg = rotateBitmapWithUri(context, uri, absolutePath) ?: return null
        val fileName = uri.lastPathSegment + "_" + System.currentTimeMillis()

        return if (FileUtil.saveBitmapInternalStorage(context, "upload", rotateImg, "$fileName.jpg")) {
            FileUtil.getUriForFile(context, "$fileName.jpg")
        } else {
            null
        }
    }

    @Throws(IOException::class)
    fun uriProfileImage2Base64Str(context: Context, imgUri: Uri): String {
        // ImageDecoder needs API 28; older devices use the MediaStore call instead. Both throw
        // IOException when the URI cannot be read.
        val bitmap = if (Build.VERSION.SDK_INT >= 28) {
            ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(
                    context.contentResolver,
                    imgUri
                )
            )
        } else {
            MediaStore.Images.Media.getBitmap(context.contentResolver, imgUri)
        }

        // The image is stretched to 440×440 whatever its aspect ratio; for example 880×440 keeps
        // its height but has its width halved.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap!!, 440, 440, true)

        return bitmapToBase64String(scaledBitmap, quality = 100, flag = Base64.NO_WRAP)
    }
}
