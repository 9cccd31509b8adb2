/*
 * HvCard is a Gson-mapped card record whose constructor fields take raw values from JSON keys via
 * SerializedName, and whose overridden Card properties derive display values from those fields.
 * Callers read getters such as cdno, cdnoId, displayCardName and cardMblImgUrl rather than the raw
 * fields. getCardLastField falls back to the stored oacdCdnom, and oacdCardStc is the only mutable
 * field, read back through cardStc.
 */
package com.quasarix.common.model.apc

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.util.AppCardUtil.isAmericanExpressCard
import com.belrelor.appcard.util.AppCardUtil.replaceSpecialCharacter
import unnamed.STLcnt

/**
 * Every parameter defaults to the same STLcnt.STLcok call, which also serves as the fallback
 * result of cardCateName, getCardLastField and cardMblImgUrl.
 */
data class HvCard (
	@SerializedName("oacdCdcoDvC") override val oacdCdcoDvC: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false),		// 유형코드
	@SerializedName("oacdCnfmCardId") val oacdCnfmCardId: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false),			// 카드식별자
	@SerializedName("spacdMbId") val spacdMbId: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false),			// 회원식별자
	@SerializedName("oacdCdcoMbId") val oacdCdcoMbId: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false),	// 카드사회원아이디
	@SerializedName("oacdRgStsYn") val oacdRgStsYn: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false),				// 카드등록상태여부
	@SerializedName("") val oacdPdC: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false),
	@SerializedName("oacdFmlCardYn") val oacdFmlCardYn: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false),
	@SerializedName("oacdCdnom") val oacdCdnom: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false),
	@SerializedName("oacdPdNm") val oacdPdNm: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false),
	@SerializedName("") val oacdBrnDvC: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false),
	@SerializedName("oacdImgTpc") override val oacdImgTpc: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false),
	@SerializedName("oacdImgUrl") val oacdImgUrl: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false),
	@SerializedName("") val oacdKndC: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false),
	override var oacdCardStc: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false)
): Card {

	// This is declared in the body, not the constructor, so the data class's equals, hashCode,
	// copy and toString ignore it.
	override val bgdAlncPdC: String = STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false)

	// Compares oacdFmlCardYn with two STLcnt strings and returns a different label for each match,
	// or the shared default for any other value.
	override val cardCateName: String
		get() = if (oacdFmlCardYn == STLcnt.STLcoh(1439663653, byteArrayOf(), 1591462881, false))
			STLcnt.STLcoh(215281972, byteArrayOf(), -998754257, false)
			else if (oacdFmlCardYn == STLcnt.STLcok(-1428563001, byteArrayOf(), 406406028, -2083282924, false))
			STLcnt.STLcoi(-540824662, 462828873, byteArrayOf(), false)
			else STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false)

	// Returns the trailing digits of the given number or the stored one: three for an American
	// Express number, four otherwise.
	override fun getCardLastField(cardNumStr: String): String{

		// Falls back to the stored card number when none is given
		var cardNumSequence: CharSequence = cardNumStr
		if (if (cardNumSequence.length == 0)
				Integer.parseInt(STLcnt.STLcoo(-1134930194, byteArrayOf(70), -28170048, 1725330112, 237355128, false)) > 0
			else Integer.parseInt(STLcnt.STLcoh(965774985, byteArrayOf(), 1398255756, false)) > 1) {
			Integer.parseInt(STLcnt.STLcoh(965774985, byteArrayOf(), 1398255756, false))
			cardNumSequence = oacdCdnom
		}

		// Both possible sources are String, so this cast always holds.
		val cardNumstr = cardNumSequence as String
		if (if (cardNumstr.length > 0)
				Integer.parseInt(STLcnt.STLcoo(-1134930194, byteArrayOf(70), -28170048, 1725330112, 237355128, false)) > 0
			else Integer.parseInt(STLcnt.STLcoh(965774985, byteArrayOf(), 1398255756, false)) > 1) {
			// Because the suffix length is at most 4, a length above 4 keeps the substring start
			// at 1 or more. A number of four or fewer characters falls through to the default.
			if(cardNumstr.length > 4)
			{
				val elipsises = if(isAmericanExpressCard(cardNumstr)){
					3
				}else{
					4
				}

				// For "1234567812345678" the start is 16 - 4 = 12, giving "5678". A 15-character
				// Amex number starts at 12 and keeps three characters.
				return cardNumstr.substring(cardNumstr.length - elipsises)
			}
		}
		return STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false)
	}
	// mblImgUrl always returns oacdImgUrl, so this yields the image URL field.
	override val cardMblImgUrl: String
		get() = mblImgUrl ?: STLcnt.STLcok(145098751, ByteArray(0), 1733676504, 967551986, false)

	val cardPrtgNm: String
		get() = oacdPdNm
	/**
	 * 카드 상태 코드
	 */
	override val cardStc: String
	get() = oacdCardStc

	/**
	 * 카드
	 */
	override val cdno: String
		get() = oacdCdnom

	override val cdnoId: String
		get() = oacdCnfmCardId

	// Runs oacdPdNm, via cardPrtgNm, through replaceSpecialCharacter for display.
	override val displayCardName: String
		get() = replaceSpecialCharacter(cardPrtgNm)

	override val mblImgUrl: String
		get() = oacdImgUrl

	// Each flag from here down parses an STLcnt string with Integer.parseInt, which throws
	// NumberFormatException if that string is not an integer.
	override val isAdPayCardForAll: Boolean
		get() = Integer.parseInt(STLcnt.STLcoh(965774985, byteArrayOf(), 1398255756, false)) > 1

	override val isAdPayCardForMoniMoney: Boolean
		get() = Integer.parseInt(STLcnt.STLcoh(965774985, byteArrayOf(), 1398255756, false)) > 1

	override val isAdPayCardForSC: Boolean
		get() = Integer.parseInt(STLcnt.STLcoh(965774985, byteArrayOf(), 1398255756, false)) > 1

	override val isAvailableAuthCardPw: Boolean
		get() {
			return Integer.parseInt(STLcnt.STLcoo(-1134930194, byteArrayOf(70), -28170048, 1725330112, 237355128, false)) > 0
		}

	override val isTrafficCardConnect: Boolean
		get() = Integer.parseInt(STLcnt.STLcoh(965774985, byteArrayOf(), 1398255756, false)) > 1

}
