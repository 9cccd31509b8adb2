/*
 * Parcelable pair of itcIns and itcInsNm, so it can be carried in Intent and Bundle extras.
 */
package com.quasarix.monimopay.presentation.chargecard.main.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankItem(
    val itcIns: String,
    val itcInsNm: String
) : Parcelable
