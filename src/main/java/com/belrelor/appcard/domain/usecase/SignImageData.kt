/*
 * Holds image data string and whether the sign image exists.
 */
package com.belrelor.appcard.domain.usecase

data class SignImageData(
    val imageData:String,
    val isSignImageExist:Boolean
)
