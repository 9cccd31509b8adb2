/*
 * Pairs a verify screen type with a request payload of any type T and a finishCancel flag.
 */
package com.quasarix.monimopay.presentation.main.model.data

import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType

/**
 * finishCancel defaults to true, so callers pass it only when they need false.
 */
data class VerifyData<T>(val screen: QuasarixPayVerifyScreenType,
                         val request: T,
                         val finishCancel: Boolean = true)
