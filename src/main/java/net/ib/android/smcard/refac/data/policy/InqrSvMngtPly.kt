/*
 * Gson model holding one nullable field, mapped from the JSON key "my_aff_actv".
 */
package net.ib.android.smcard.refac.data.policy

import com.google.gson.annotations.SerializedName

data class InqrSvMngtPly(
    @SerializedName("my_aff_actv")
    val myAffActv: AffActvInfo? = null
)
