/*
 * Carries a major and minor version string pair as a serializable message under a fixed serial
 * name, read through two getters.
 */
package com.soltato.magicmrs.network.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable()
@SerialName("com.soltato.magicmrs.network.a.b.f")
data class ReqVersion(
    private val major: String,
    private val minor: String
){
    fun getMajorVersion() : String {
        return this.major
    }

    fun getMinorVersion() : String {
        return this.minor
    }
}
