/*
 * Holds four string values whose Gson annotations name their JSON keys, each defaulting to the
 * result of a StringDecoder call, with equals, hashCode and toString written out by hand over the
 * same four fields in declaration order.
 */
package com.quasarix.monimopay.data.model.a2a.toss

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class APCMMTossSmplStlmCardRgISVO(

	/** 고객관리번호 */
	@field:Expose
	@field:SerializedName( "cstMngtNo" )
	var cstMngtNo: String = StringDecoder.decodeString( ByteArray( 0 ), -190696046, -666461503, 1150805153, -1865904646, false ),

	@field:Expose
	@field:SerializedName( "cdnoId" )
	var cdnoId: String = StringDecoder.decodeString( ByteArray( 0 ), -190696046, -666461503, 1150805153, -1865904646, false ),

	@field:Expose
	@field:SerializedName( "sesInfCn" )
	var sesInfCn: String = StringDecoder.decodeString( ByteArray( 0 ), -190696046, -666461503, 1150805153, -1865904646, false ),

	@field:Expose
	@field:SerializedName( "akPh" )
	var akPh: String = StringDecoder.decodeString( ByteArray( 0 ), -190696046, -666461503, 1150805153, -1865904646, false )

) {
	override fun equals( other: Any? ): Boolean {
		if ( this === other )
			return true
		if ( other !is APCMMTossSmplStlmCardRgISVO )
			return false

		val tOther = other as APCMMTossSmplStlmCardRgISVO

		// Fields are compared in declaration order, and the first one that differs ends the check
		// with false.
		if ( this.cstMngtNo.equals( tOther.cstMngtNo ) == false )
			return false
		if ( this.cdnoId.equals( tOther.cdnoId ) == false )
			return false
		if ( this.sesInfCn.equals( tOther.sesInfCn ) == false )
			return false
		if ( this.akPh.equals( tOther.akPh ) == false )
			return false

		return true
	}

	/**
	 * Combines the four string hashes as h1*29791 + h2*961 + h3*31 + h4, wrapping on Int overflow,
	 * so equal objects hash alike; because the fields are var, mutating one changes the hash.
	 */
	override fun hashCode(): Int {
		var rv = 0
		rv = ( rv * 31 ) + ( this.cstMngtNo?.hashCode() ?: 0 )
		rv = ( rv * 31 ) + ( this.cdnoId?.hashCode() ?: 0 )
		rv = ( rv * 31 ) + ( this.sesInfCn?.hashCode() ?: 0 )
		rv = ( rv * 31 ) + ( this.akPh?.hashCode() ?: 0 )

		return rv
	}

	override fun toString(): String {
		// Values are joined with no separator, so "ab","c" and "a","bc" in the first two fields
		// give the same text.
		var rv = ""
		rv += this.cstMngtNo ?: ""
		rv += this.cdnoId ?: ""
		rv += this.sesInfCn ?: ""
		rv += this.akPh ?: ""

		return rv
	}
}
