/*
 * Groups header, session and service-path values into one immutable data class; every field has a
 * default, so NetworkData() needs no arguments.
 */
package com.quasarix.network.model

import com.quasarix.common.model.storage.HeaderInfoData
import com.quasarix.common.model.storage.SessionInfoData
import unnamed.StringConstants

data class NetworkData(
    val headerData: HeaderInfoData = HeaderInfoData(),
    val servicePathInfo: StringConstants = StringConstants.DEFAULT,
    val sessionInfoData: SessionInfoData = SessionInfoData()
)
