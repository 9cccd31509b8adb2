/*
 * Gson maps the JSON key "data" into this wrapper's SignUpContentData, defaulting to
 * SignUpContentData().
 */
package com.quasarix.common.domain.model.signup

import com.google.gson.annotations.SerializedName

data class SignUpWcmsData(
    @SerializedName("data") val data: SignUpContentData = SignUpContentData()
)
