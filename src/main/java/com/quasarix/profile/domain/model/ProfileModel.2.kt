package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class ProfileModel(
    val mnmCstMngtNo: String = STLcnt.STLcog(ByteArray(0), 1612599106, 806338577, false),
    val nickName: String = STLcnt.STLcog(ByteArray(0), 1612599106, 806338577, false),
    val image: String = STLcnt.STLcog(ByteArray(0), 1612599106, 806338577, false),
    val imageType: ImageType = ImageType.DEFAULT
) {
    override fun toString(): String =
        "" + mnmCstMngtNo + ", nickName=" + nickName + ", image=" + image +
            ", imageType=" + imageType + ")"
}
