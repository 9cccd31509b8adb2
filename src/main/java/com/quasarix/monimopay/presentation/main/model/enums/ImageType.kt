package com.quasarix.monimopay.presentation.main.model.enums

// Kind of picture of a small banner (its "img_type"): a lottie animation or an image.
enum class ImageType(val id: String) {
    LOTTIE("lottie"),
    IMAGE("img"),
}
