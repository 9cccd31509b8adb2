/*
 * Holds one banner record from an API response and turns it into the domain's WakWcmsBannerData.
 * Deserialization fills the fields by their JSON names, then toMapper copies each field into the
 * domain object and substitutes a fallback for any null.
 */
package com.quasarix.health.data.model.response.wcms

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.health.domain.model.wcms.WakWcmsBannerData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class WakWcmsBannerRes(
    @SerializedName("title")
    val title: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("imgUrl")
    val imgUrl: String?,
    @SerializedName("linkUrl")
    val linkUrl: String?,
    @SerializedName("bgColor")
    val bgColor: String?,
    @SerializedName("clickCode")
    val clickCode: String?,
    @SerializedName("buttonTitle")
    val buttonTitle: String?,
    @SerializedName("type")
    val type: String?,
) : ApiResponse<@Contextual WakWcmsBannerData>() {
    /**
     * Each null field gets the result of its own STLcnt.STLcoq call, and every call has the same
     * arguments. So a response with only title set yields seven fields holding that same fallback.
     */
    override fun toMapper() = WakWcmsBannerData(
        title = title ?: STLcnt.STLcoq(767057082, -907308911, 61534706, byteArrayOf(), -455125581, false),
        color = color ?: STLcnt.STLcoq(767057082, -907308911, 61534706, byteArrayOf(), -455125581, false),
        imgUrl = imgUrl ?: STLcnt.STLcoq(767057082, -907308911, 61534706, byteArrayOf(), -455125581, false),
        linkUrl = linkUrl ?: STLcnt.STLcoq(767057082, -907308911, 61534706, byteArrayOf(), -455125581, false),
        bgColor = bgColor ?: STLcnt.STLcoq(767057082, -907308911, 61534706, byteArrayOf(), -455125581, false),
        clickCode = clickCode ?: STLcnt.STLcoq(767057082, -907308911, 61534706, byteArrayOf(), -455125581, false),
        buttonTitle = buttonTitle ?: STLcnt.STLcoq(767057082, -907308911, 61534706, byteArrayOf(), -455125581, false),
        type = type ?: STLcnt.STLcoq(767057082, -907308911, 61534706, byteArrayOf(), -455125581, false),
    )
}
