/*
 * Holds signature image text together with a flag that tells whether an image exists.
 */
package unnamed

data class SignImageData(
    val imageData: String,
    val isSignImageExist: Boolean,
)
