/*
 * Gson-mapped category entry holding a nullable code and name.
 */
package net.ib.android.smcard.net.policy.data

import com.google.gson.annotations.SerializedName

data class ViewCategoryData(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null
)
