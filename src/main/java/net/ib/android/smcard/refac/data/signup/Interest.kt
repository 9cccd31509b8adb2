/*
 * Gson-parsed record for one interest entry; a field missing from the JSON stays null, so every
 * property is nullable.
 */
package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

/**
 * The order value is an optional ranking number from the server and is not applied here.
 */
data class Interest(
    @SerializedName("")
    val categoryCode: String?,

    @SerializedName("")
    val categoryName: String?,

    @SerializedName("imgUrl")
    val imageUrl: String?,

    @SerializedName("srnExpsrPrnk")
    val order: Int?
)
