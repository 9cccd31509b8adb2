package com.quasarix.common.presentation.terms

import android.os.Bundle
import androidx.core.os.BundleCompat
import unnamed.STLcnt

// A terms web page's result, read under the key TermsBottomSheetDialog reads it with.
inline fun <reified T : java.io.Serializable> Bundle.result(): T? =
    BundleCompat.getSerializable(this, STLcnt.STLcol(1427044556, -1982577074, byteArrayOf(), 92627224, false), T::class.java)
