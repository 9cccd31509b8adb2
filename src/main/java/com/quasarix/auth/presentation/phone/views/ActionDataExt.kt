package com.quasarix.auth.presentation.phone.views

import org.json.JSONObject

// The string the action data holds under the code id; null when there is no code id or no value.
internal fun JSONObject.getAsStringWithCodeId(codeId: String? = null): String? =
    codeId?.let { optString(it) }?.takeIf { it.isNotEmpty() }
