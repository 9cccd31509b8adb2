/*
 * Base for serializable requests whose toMapper turns input data D into T.
 */
package com.quasarix.network.model.base

import kotlinx.serialization.Serializable

@Serializable
abstract class ApiRequest<D, T> {
    abstract fun toMapper(data: D): T
}
