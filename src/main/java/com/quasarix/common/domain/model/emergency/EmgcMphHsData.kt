package com.quasarix.common.domain.model.emergency

import kotlinx.serialization.Serializable

@Serializable
data class EmgcMphHsData(
  val rspC: String,
  val ctfRspC: String,
  val rspMsg: String,
  val dlngSn: String,
) {
  // Field values joined without separators or labels.
  override fun toString(): String = "" + rspC + "" + ctfRspC + "" + rspMsg + "" + dlngSn + ""
}
