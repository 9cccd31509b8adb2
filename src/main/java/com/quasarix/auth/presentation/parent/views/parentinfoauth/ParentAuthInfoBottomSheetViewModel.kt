/*
 * Computes a year string from the stored parent verification id. The id goes into one dispatched
 * call that yields an integer, that integer minus 15 goes into a second dispatched call, and that
 * call's result is returned as a string.
 */
package com.quasarix.auth.presentation.parent.views.parentinfoauth

import com.quasarix.base.BaseViewModel
import javax.inject.Inject
import unnamed.AuthStateStore2
import unnamed.CallDispatcher
import unnamed.StringDecoder

class ParentAuthInfoBottomSheetViewModel @Inject constructor(
    @JvmField val jobInfoManager: AuthStateStore2,
) : BaseViewModel() {
    fun getParentMaxYear(): String {
        val parentVerificationId = jobInfoManager.getParentVerificationId()
        // Calls go through the dispatcher; argument arrays are sized and indexed by decoded constants
        val minorAgeId = CallDispatcher.GET_MINOR_AGE
        val minorAgeArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeKeyed(957187649, byteArrayOf(-62), -2120417050, 1584048405,
                    -1867316318, false)) > 0) 1 else 0
        )
        minorAgeArgs[if (Integer.parseInt(StringDecoder.decodeMultiKey(byteArrayOf(-22), 938673284, 2121410265,
                -1617168719, -687143113, false)) > 1) 1 else 0] = parentVerificationId
        // The result is cast to Int, so any other result throws ClassCastException; 15 is then
        // subtracted, so a result of 18 passes 3 onward.
        val minorAge = (CallDispatcher.dispatch(null, minorAgeId, minorAgeArgs) as Int) - 15
        val maxYearId = CallDispatcher.GET_MAX_YEAR
        val maxYearArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeKeyed(957187649, byteArrayOf(-62), -2120417050, 1584048405,
                    -1867316318, false)) > 0) 1 else 0
        )
        // This index test is the negation of the first call's test, so both values land at the
        // same slot.
        maxYearArgs[if (Integer.parseInt(StringDecoder.decodeMultiKey(byteArrayOf(-22), 938673284, 2121410265,
                -1617168719, -687143113, false)) <= 1) 0 else 1] = minorAge
        return CallDispatcher.dispatch(null, maxYearId, maxYearArgs) as String
    }

    override fun initialize() {

    }
}
