/*
 * Holds two string fields as a kotlinx-serializable data class with a hand-written toString.
 */
package com.quasarix.auth.domain.quasarix.model

import kotlinx.serialization.Serializable

/**
 * Serialized field names match the property names, since no field carries a SerialName override.
 */
@Serializable
data class IssueQuasarixCertData(
  val mnmCerts: String,
  val mnmCertsGdDvC: String,
) {
  // No separator between the two values.
  override fun toString(): String = "IssueQuasarixCertData(mnmCerts=" + mnmCerts + "" + mnmCertsGdDvC + ")"
}
