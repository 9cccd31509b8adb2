package com.quasarix.profile.data.model.response

import kotlinx.serialization.Serializable

@Serializable
class MbAdrInfRes
