package com.quasarix.profile.data.model.response

import com.quasarix.network.model.base.ApiResponse
import com.quasarix.profile.domain.model.ProfileModel
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

// The response's field names are hidden in the tree (no file reads them), so none are declared; the model keeps its defaults.
@Serializable
class SearchPrflRes : ApiResponse<@Contextual ProfileModel>() {
    override fun toMapper() = ProfileModel()
}
