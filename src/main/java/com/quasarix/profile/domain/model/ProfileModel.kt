/*
 * Maps each ImageType to a string code and back, and defines a serializable profile record. The
 * three String fields of ProfileModel all default to the same STLcnt call result, and imageType
 * defaults to DEFAULT.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

internal fun ImageType.code(): String = when (this) {
    ImageType.AVATAR -> STLcnt.STLcon(byteArrayOf(), 1593429900, 1831418478, 1124834095, -196830970, false)
    ImageType.PHOTO -> STLcnt.STLcoi(-2010053141, 251832047, byteArrayOf(-48), false)
    ImageType.DEFAULT -> STLcnt.STLcol(1952939963, -1667353546, byteArrayOf(86), -144628337, false)
}

/**
 * Reverses code() for PHOTO and AVATAR only; null or any string matching neither falls back to
 * DEFAULT.
 */
internal fun String?.imageType(): ImageType = when (this) {
    STLcnt.STLcoi(-2010053141, 251832047, byteArrayOf(-48), false) -> ImageType.PHOTO
    STLcnt.STLcon(byteArrayOf(), 1593429900, 1831418478, 1124834095, -196830970, false) -> ImageType.AVATAR
    else -> ImageType.DEFAULT
}

@Serializable
data class ProfileModel(
    val mnmCstMngtNo: String = STLcnt.STLcog(ByteArray(0), 1612599106, 806338577, false),
    val nickName: String = STLcnt.STLcog(ByteArray(0), 1612599106, 806338577, false),
    val image: String = STLcnt.STLcog(ByteArray(0), 1612599106, 806338577, false),
    val imageType: ImageType = ImageType.DEFAULT
) {
    /**
     * Builds the text by plain concatenation; mnmCstMngtNo comes first without a label, and the
     * other fields follow with labels.
     */
    override fun toString(): String =
        "" + mnmCstMngtNo + ", nickName=" + nickName + ", image=" + image +
            ", imageType=" + imageType + ")"
}
