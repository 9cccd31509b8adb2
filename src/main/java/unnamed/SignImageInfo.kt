/*
 * Holds a sign image's content string and whether a sign image exists.
 */
package unnamed

data class SignImageInfo(
    val signImgCn: String,
    val isExistSignImage: Boolean
)
