package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

/** One banner of the health home response (marketing, Samsung and monthly-guide banners share it). */
data class BannerDto(
    @SerializedName("url")
    var url: String = "",
)
