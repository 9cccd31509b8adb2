/*
 * With the defaults there is no image and the header draws its default picture.
 */
package com.quasarix.profile.presentation.model

import com.quasarix.profile.domain.model.ImageType

data class ProfileHeaderImageData(
    val imageType: ImageType = ImageType.DEFAULT,
    val image: String? = null,
)
