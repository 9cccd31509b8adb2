/*
 * Finishes the mobile edit activity with RESULT_OK once a true completion value arrives, and
 * returns the edited number and carrier in the result Intent.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import android.app.Activity
import android.content.Intent

import com.quasarix.util.android.formatMobileNumber

import kotlinx.coroutines.flow.FlowCollector

import unnamed.STLcnt

class ProfileEditMobileCompleteCollector(
    private val activity: ProfileEditMobileActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(result: Boolean) {
        // A false value does nothing, so the activity stays open and can still receive later
        // values.
        if (result) {
            val data = Intent()
            // Hands the formatted mobile number and the carrier abbreviation back to the caller
            data.putExtra(
                STLcnt.STLcor(-162360372, 748099308, -504036589, 500487069, byteArrayOf(), false),
                activity.viewModel.memberData.value.phoneNo.formatMobileNumber()
            )
            data.putExtra(
                STLcnt.STLcok(466436633, byteArrayOf(), 574876930, -1100096971, false),
                activity.viewModel.memberData.value.carrier.CD_ABRV_NM
            )
            // The result is set before finish() so that the data is attached when the activity
            // closes.
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }
    }

}
