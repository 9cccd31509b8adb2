/*
 * Holds seventeen string values as immutable constructor properties and exposes each again through
 * a read-only getter whose name ends in Value. copy builds a new instance from the current values,
 * replacing only the ones named at the call site. equals and hashCode walk the fields in
 * constructor order and send every per-field comparison or hash through CallDispatcher2.dispatch,
 * tagged with EQUALS_ID or HASH_CODE_ID. toString joins the values into one line. An instance
 * keeps no state beyond its own properties, and no call order is required.
 */
package unnamed

/**
 * Every parameter is a non-null String, so Kotlin callers cannot store null in any field, though
 * an empty string is accepted as is.
 */
class BarcodePaymentOtcData(val userId: String, val gppsNativeIdCode: String, val shopName: String,
                            val sessionInfo: String, val amount: String, val certificationMethod: String,
                            val orderNumber: String, val otcNumber: String, val customerManagementNo: String, val channelId: String,
                            val otcWorkType: String, val cardNumber: String, val otcIssueDateTime: String, val approvalResultInquiryStartDate: String,
                            val approvalResultInquiryEndDate: String, val qrSettlementInfo: String, val oacdDealingId: String)
{
	/**
	 * Each Value getter returns its constructor property unchanged and computes nothing, so
	 * reading through the getter or the property gives the same string.
	 */
	val userIdValue: String
	get()
	{
		return userId
	}

	val sessionInfoValue: String
	get()
	{
		return sessionInfo
	}

	val certificationMethodValue: String
	get()
	{
		return certificationMethod
	}

	val orderNumberValue: String
	get()
	{
		return orderNumber
	}

	val otcNumberValue: String
	get()
	{
		return otcNumber
	}

	val channelIdValue: String
	get()
	{
		return channelId
	}

	val otcWorkTypeValue: String
	get()
	{
		return otcWorkType
	}

	val otcIssueDateTimeValue: String
	get()
	{
		return otcIssueDateTime
	}

	val approvalResultInquiryStartDateValue: String
	get()
	{
		return approvalResultInquiryStartDate
	}

	val approvalResultInquiryEndDateValue: String
	get()
	{
		return approvalResultInquiryEndDate
	}

	val qrSettlementInfoValue: String
	get()
	{
		return qrSettlementInfo
	}

	val oacdDealingIdValue: String
	get()
	{
		return oacdDealingId
	}

	val gppsNativeIdCodeValue: String
	get()
	{
		return gppsNativeIdCode
	}

	val shopNameValue: String
	get()
	{
		return shopName
	}

	val amountValue: String
	get()
	{
		return amount
	}

	val customerManagementNoValue: String
	get()
	{
		return customerManagementNo
	}

	val cardNumberValue: String
	get()
	{
		return cardNumber
	}

	/**
	 * Each default is the receiver's current value, so only named arguments change. For example,
	 * copy(amount = "500") keeps the other sixteen fields and replaces amount alone.
	 */
	fun copy(userId: String = this.userId, gppsNativeIdCode: String = this.gppsNativeIdCode, shopName: String = this.shopName,
	         sessionInfo: String = this.sessionInfo, amount: String = this.amount, certificationMethod: String = this.certificationMethod,
	         orderNumber: String = this.orderNumber, otcNumber: String = this.otcNumber, customerManagementNo: String = this.customerManagementNo,
	         channelId: String = this.channelId, otcWorkType: String = this.otcWorkType, cardNumber: String = this.cardNumber,
	         otcIssueDateTime: String = this.otcIssueDateTime, approvalResultInquiryStartDate: String = this.approvalResultInquiryStartDate,
	         approvalResultInquiryEndDate: String = this.approvalResultInquiryEndDate, qrSettlementInfo: String = this.qrSettlementInfo,
	         oacdDealingId: String = this.oacdDealingId): BarcodePaymentOtcData
	{
		// Arguments must stay in the constructor's parameter order. Every field is a String, so a
		// swapped pair would still compile and silently store values in the wrong properties.
		return BarcodePaymentOtcData(userId, gppsNativeIdCode, shopName, sessionInfo, amount, certificationMethod, orderNumber, otcNumber,
				customerManagementNo, channelId, otcWorkType, cardNumber, otcIssueDateTime, approvalResultInquiryStartDate,
				approvalResultInquiryEndDate, qrSettlementInfo, oacdDealingId)
	}

	/**
	 * Returns on the first differing field and checks the rest in constructor order. A field added
	 * to the constructor is ignored here until a matching check is added.
	 */
	override fun equals(other: Any?): Boolean
	{
		// The same reference short-circuits every field check. The returned Boolean comes from
		// parsing a decoded string with Integer.parseInt, which throws NumberFormatException if
		// that string is not a base-10 integer.
		if (this === other)
			return Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(-98), -1050870671, 1493879476, 16504313, false)) > 0
		// Instances of other types are rejected before the smart cast that follows. Null also
		// fails the is test and ends up here.
		if (other !is BarcodePaymentOtcData)
			return Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1

		// other is smart-cast to BarcodePaymentOtcData by the preceding is check, so b reads the
		// other instance's fields without an explicit cast.
		val b = other

		// The array size and both slot indexes below come from comparing parsed decoded strings
		// with fixed thresholds. The layout of the pair handed to dispatch is therefore decided at
		// run time, not by literals.
		val userIdPair = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-2052060530, 1519194528, byteArrayOf(), 1728153598, false)) > 1) 2 else 1)
		userIdPair[if (Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1) 1 else 0] = userId
		userIdPair[if (Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(-98), -1050870671, 1493879476, 16504313, false)) > 0) 1 else 0] = b.userId
		// dispatch receives a null receiver, the EQUALS_ID selector and the value pair. Its result
		// is cast with as Boolean, so any other result type throws ClassCastException.
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, userIdPair) as Boolean))
			return Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1

		val gppsNativeIdCodePair = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-2052060530, 1519194528, byteArrayOf(), 1728153598, false)) > 1) 2 else 1)
		gppsNativeIdCodePair[if (Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1) 1 else 0] = gppsNativeIdCode
		gppsNativeIdCodePair[if (Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(-98), -1050870671, 1493879476, 16504313, false)) > 0) 1 else 0] = b.gppsNativeIdCode
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, gppsNativeIdCodePair) as Boolean))
			return Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1

		// From shopName onward each pair is a literal two-element array, with this instance's
		// value first and the other's second. A mismatch returns false directly.
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(shopName, b.shopName)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(sessionInfo, b.sessionInfo)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(amount, b.amount)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(certificationMethod, b.certificationMethod)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(orderNumber, b.orderNumber)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(otcNumber, b.otcNumber)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(customerManagementNo, b.customerManagementNo)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(channelId, b.channelId)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(otcWorkType, b.otcWorkType)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(cardNumber, b.cardNumber)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(otcIssueDateTime, b.otcIssueDateTime)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(approvalResultInquiryStartDate, b.approvalResultInquiryStartDate)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(approvalResultInquiryEndDate, b.approvalResultInquiryEndDate)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(qrSettlementInfo, b.qrSettlementInfo)) as Boolean))
			return false
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf<Any?>(oacdDealingId, b.oacdDealingId)) as Boolean))
			return false

		// Reached only after all seventeen fields compared equal through dispatch.
		return true
	}

	/**
	 * Mixes the field hashes in the same order equals compares the fields, so two instances that
	 * equal reports as matching get the same hash whenever dispatch hashes equal strings alike.
	 */
	override fun hashCode(): Int
	{
		// userId's hash seeds the result without a multiplier. Here the field is the dispatch
		// receiver and the argument array is empty or single-slot, depending on a parsed decoded
		// value.
		var result: Int = CallDispatcher2.dispatch(userId, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1) 1 else 0)) as Int

		// Each step computes 31 times the running result plus the next field's hash, wrapping on
		// Int overflow. For example, hashes 2 and 3 give 31 * 2 + 3 = 65, and a third hash of 1
		// gives 31 * 65 + 1 = 2016.
		result = 31 * result + (CallDispatcher2.dispatch(gppsNativeIdCode, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1) 1 else 0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(shopName, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1) 1 else 0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(sessionInfo, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1) 1 else 0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(amount, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1) 1 else 0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(certificationMethod, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1) 1 else 0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(orderNumber, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1) 1 else 0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(otcNumber, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1) 1 else 0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(customerManagementNo, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1) 1 else 0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(channelId, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourth(-1582975008, 1425639230, -1729813263, byteArrayOf(), false)) > 1) 1 else 0)) as Int)
		// From otcWorkType onward the argument array has a literal size of 0 instead of a size
		// computed from a decoded value. The as Int cast throws if dispatch returns anything else.
		result = 31 * result + (CallDispatcher2.dispatch(otcWorkType, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(cardNumber, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(otcIssueDateTime, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(approvalResultInquiryStartDate, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(approvalResultInquiryEndDate, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(qrSettlementInfo, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(oacdDealingId, CallDispatcher2.HASH_CODE_ID, arrayOfNulls<Any>(0)) as Int)

		// Field order matters: swapping two different field values generally changes this result
		// even though the same set of strings is hashed.
		return result
	}

	/**
	 * Only uid, shopName, amount, orderNum and channelId carry labels. Every other value is
	 * appended directly after the preceding one as it stands, and all seventeen fields, including
	 * cardNumber, appear in the text.
	 */
	override fun toString(): String
	{
		return "BarcodePaymentOtcData(uid=$userId$gppsNativeIdCode" +
				", shopName=$shopName$sessionInfo, amount=$amount$certificationMethod, orderNum=$orderNumber$otcNumber$customerManagementNo" +
				", channelId=$channelId$otcWorkType$cardNumber$otcIssueDateTime$approvalResultInquiryStartDate$approvalResultInquiryEndDate$qrSettlementInfo$oacdDealingId)"
	}
}
