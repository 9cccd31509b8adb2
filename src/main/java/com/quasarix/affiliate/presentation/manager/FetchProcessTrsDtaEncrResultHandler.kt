/*
 * Completes a suspended request on success. The handler receives ProcessTrsDtaEncrData, takes the
 * first entry of its alfcmpEncrDtaList, and resumes the waiting coroutine with that entry.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.affiliate.domain.model.AlfcmpEncrDtaData
import com.quasarix.affiliate.domain.model.ProcessTrsDtaEncrData
import kotlinx.coroutines.CancellableContinuation
import unnamed.STLcnt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * This class is used for success response handling
 * */


class FetchProcessTrsDtaEncrResultHandler(
    val continuation: CancellableContinuation<AlfcmpEncrDtaData>
) : Function1<ProcessTrsDtaEncrData, Unit> {
    /**
     * A null list, an empty list or a null first entry each fall back to an AlfcmpEncrDtaData
     * built here, so the caller is resumed with a non-null value.
     */
    override fun invoke(data: ProcessTrsDtaEncrData) {
        val target: Continuation<AlfcmpEncrDtaData> = continuation
        // Falls back to default data when no entry is returned.
        val result = data.alfcmpEncrDtaList?.firstOrNull()
            ?: if (Integer.parseInt(STLcnt.STLcol(-646997871, 1600560679, byteArrayOf(101), -1229831962, false)) > 2) {
                // Chosen when the integer parsed from the STLcnt.STLcol result exceeds 2.
                // Otherwise the constructor is given null explicitly.
                AlfcmpEncrDtaData()
            } else {
                AlfcmpEncrDtaData(null)
            }
        if (target !is CancellableContinuation) {
            throw IllegalStateException(
                STLcnt.STLcon(byteArrayOf(), -551832496, 1412353411, -1075188580, -527193243, false)
            )
        }
        // Skips the resume once the coroutine has been cancelled or already resumed.
        if (target.isActive) {
            target.resume(result)
        }
    }
}
