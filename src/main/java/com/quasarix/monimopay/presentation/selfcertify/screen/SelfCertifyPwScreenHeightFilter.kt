/*
 * Reads a height out of a size pair through ArrayUtil.dispatch and writes it into the caller's
 * MutableIntState.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.compose.runtime.MutableIntState

import unnamed.ArrayUtil
import unnamed.StringDecoder

suspend fun selfCertifyPwHeightFilter(
	size: Pair<Int, Int>,
	heightNFilter: MutableIntState
) {
	// reads the size component through the indirect call table
	val height = ArrayUtil.dispatch(
		size,
		ArrayUtil.PAIR_COMPONENT,
		arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithSeeds(-2022626734, -635570309, byteArrayOf(17), 1239183389, false)) > 1) 1 else 0)
	) as Number

	// The cast above throws if dispatch returns a non-Number, and toInt truncates any fraction.
	heightNFilter.intValue = height.toInt()
}
