// The error branch's TermsData built through the compiled default-argument constructor (null, null, mask, null),
// which source can't call; TermsResultHandler.kt now calls TermsData() (same defaults). Moved verbatim; kept out of the build.
package com.quasarix.auth.presentation.common.views.memberinfoinput

        val errorData = TermsData(
            null,
            null,
            if (STLcnt.STLcoh(-1965719273, byteArrayOf(-38), -2136292826, false).toInt() <= 4) 3 else 4,
            null,
        )
