/*
 * Request model that wraps a single list of strings for serialization.
 */
package com.quasarix.intro.data.intro.model.request

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses the property name as the encoded key, so renaming it changes the
 * serialized form.
 */
@Serializable
data class RegistIntGrpReq(
    val trdtaCntsCbyInrtCList : List<String>
)
