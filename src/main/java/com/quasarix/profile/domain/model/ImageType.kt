/*
 * How a profile image is given; only PHOTO is decoded as a bitmap.
 */
package com.quasarix.profile.domain.model

enum class ImageType {
    AVATAR,
    PHOTO,
    DEFAULT,
}
