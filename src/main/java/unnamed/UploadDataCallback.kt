/*
 * Forwards the reader library's upload outcomes to the recognizer, logging each and passing a
 * boolean to uploadComplete on both success and failure.
 */
package unnamed

import com.dalvebex.reader.callback.DataUploadCallback

class UploadDataCallback(private val recognizer: IdCardCertRecognizer) : DataUploadCallback() {

    override fun onDataUploadComplete(code: Int, message: Any?) {
        Logger.e(IdCardCertRecognizer.TAG, "onDataUploadComplete code: $code / message: $message")
        // The flag is true when the helper's integer result is above 0; the failure path uses a
        // different helper and requires a result above 1.
        recognizer.uploadComplete(
            STLcnt.STLcok(1138354625, byteArrayOf(117), -1788709635, -226910789, false).toInt() > 0
        )
    }

    override fun onDataUploadFail(code: Int) {
        Logger.e(IdCardCertRecognizer.TAG, "onDataUploadFail code: $code")
        recognizer.uploadComplete(
            STLcnt.STLcop(1459021794, -100479777, byteArrayOf(-66), -918794004, 1556880500, false).toInt() > 1
        )
    }
}
