/*
 * Declares the three outcomes a biometric result listener must handle: cancel, error code and
 * completion with a result string.
 */
package unnamed

interface BiometricResultCallback {
    fun onCancel()
    fun onErrorCode(errorCode: Int)
    fun onComplete(complete: Boolean, result: String)
}
