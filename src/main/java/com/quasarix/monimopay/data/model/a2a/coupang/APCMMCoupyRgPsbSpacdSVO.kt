/*
 * Holds two Gson-mapped string fields whose defaults come from separate StringDecoder calls, each
 * with its own arguments.
 */
package com.quasarix.monimopay.data.model.a2a.coupang

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Unlike the data class above, this plain class compares by reference and has no generated copy or
 * toString.
 */
class APCMMCoupyRgPsbSpacdSVO(

	/**간편결제번호*/
	@Expose
	@SerializedName("cstMngtNo"     ) var cstMngtNo    : String = StringDecoder.STLcoo(-1094900971, ByteArray(0), 1193832746, 613927750, -1782050685, false),

	/** 간편결제(비밀번호)/지문/미사용 */
	@Expose
	@SerializedName("") var smplStlmKndC   : String = StringDecoder.STLcol(-1163991860, 1303384850, ByteArray(0), 1963430427, false)

)
