package com.quasarix.auth.presentation.cert.views.verify

import com.quasarix.affiliate.domain.model.MedicalQualificationData
import com.quasarix.affiliate.domain.model.MedicalQualificationSubData
import com.quasarix.base.BaseViewModel
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CallDispatcher2
import unnamed.PririRa
import unnamed.CodeRouter
import unnamed.StringDecoder

class CertVerifyViewModel : BaseViewModel() {

    // Turns the scraped qualification JSON into MedicalQualificationData and its sub-data entries.
    // Keys, sizes and indices come from StringDecoder; JSON access goes through the dispatchers.
    internal fun getMedicalQualification(scrapingResult: String, rspC: String): MedicalQualificationData {
        try {
            val json = JSONObject(scrapingResult)
            val certMetaKey = StringDecoder.decodeObjectKey(-355915419, 1580459945, byteArrayOf(), -1232215735,
                1485040942, false)
            val certMetaArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeSizeDigits(1471402085, -1149373131, byteArrayOf(-111), false).toInt() > 0) 1 else 0
            )
            certMetaArgs[if (StringDecoder.decodeIndexDigits(1820941075, byteArrayOf(-72), 2065558580, 664959096,
                    1542851076, false).toInt() > 1) 1 else 0] = certMetaKey
            val certMeta = PririRa.dispatch(json, PririRa.opGetObject, certMetaArgs) as JSONObject?

            val subRes: JSONArray? = if (certMeta != null) {
                val subResultKey = StringDecoder.decodeKey(864073543, -1714737319, 2034674197, -1814881123,
                    byteArrayOf(), false)
                val subResultArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeSizeDigits(1471402085, -1149373131, byteArrayOf(-111), false).toInt() > 0) 1 else 0
                )
                subResultArgs[if (StringDecoder.decodeIndexDigits(1820941075, byteArrayOf(-72), 2065558580, 664959096,
                        1542851076, false).toInt() > 1) 1 else 0] = subResultKey
                PririRa.dispatch(certMeta, PririRa.opGetArray, subResultArgs) as JSONArray?
            } else {
                null
            }

            if (subRes != null) {
                StringDecoder.decodeIndexDigits(1820941075, byteArrayOf(-72), 2065558580, 664959096, 1542851076, false).toInt()
                if ((PririRa.dispatch(subRes, PririRa.opLength,
                        arrayOfNulls<Any>(if (StringDecoder.decodeIndexDigits(1820941075, byteArrayOf(-72), 2065558580,
                                664959096, 1542851076, false).toInt() > 1) 1 else 0)) as Int) == 0) {
                    return MedicalQualificationData()
                }

                val firstIndex = if (StringDecoder.decodeIndexDigits(1820941075, byteArrayOf(-72), 2065558580, 664959096,
                        1542851076, false).toInt() > 1) 1 else 0
                val firstItemArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeSizeDigits(1471402085, -1149373131, byteArrayOf(-111), false).toInt() > 0) 1 else 0
                )
                firstItemArgs[if (StringDecoder.decodeIndexDigits(1820941075, byteArrayOf(-72), 2065558580, 664959096,
                        1542851076, false).toInt() > 1) 1 else 0] = firstIndex
                val subResult = PririRa.dispatch(subRes, PririRa.opGetItem, firstItemArgs) as JSONObject?
                val mediResultKey = StringDecoder.decodeKey(522435836, 1386617753, 2008559422, 1944590005,
                    byteArrayOf(), false)
                val mediResultArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeSizeDigits(1471402085, -1149373131, byteArrayOf(-111), false).toInt() <= 0) 0 else 1
                )
                mediResultArgs[0] = mediResultKey
                val mediResult = CodeRouter.dispatch(subResult, CodeRouter.opGetString, mediResultArgs) as String
                CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(mediResult,
                    StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                val frontItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(0)) as JSONObject?
                val mediCardFrontImage = CodeRouter.dispatch(frontItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(mediCardFrontImage,
                    StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                val backItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(0)) as JSONObject?
                val mediCardBackImage = CodeRouter.dispatch(backItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(mediCardBackImage,
                    StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                val data = MedicalQualificationData(mediResult, mediCardFrontImage, mediCardBackImage, rspC)
                val subResCount = PririRa.dispatch(subRes, PririRa.opLength, arrayOfNulls<Any>(0)) as Int
                for (i in 0 until subResCount) {
                    val typeItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(i)) as JSONObject?
                    val joinUserType = CodeRouter.dispatch(typeItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                    CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(joinUserType,
                        StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                    val secondItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(i)) as JSONObject?
                    val secondSubValue = CodeRouter.dispatch(secondItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                    CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(secondSubValue,
                        StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                    val thirdItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(i)) as JSONObject?
                    val thirdSubValue = CodeRouter.dispatch(thirdItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                    CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(thirdSubValue,
                        StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                    val fourthItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(i)) as JSONObject?
                    val fourthSubValue = CodeRouter.dispatch(fourthItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                    CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(fourthSubValue,
                        StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                    val fifthItem = PririRa.dispatch(subRes, PririRa.opGetItem, arrayOf<Any?>(i)) as JSONObject?
                    val fifthSubValue = CodeRouter.dispatch(fifthItem, CodeRouter.opGetString, arrayOf<Any?>()) as String
                    CallDispatcher2.dispatch(null, CallDispatcher2.opCheckNotNull, arrayOf<Any?>(fifthSubValue,
                        StringDecoder.decodeCheckMessage(551493387, 135979093, 1989441870, byteArrayOf(), false)))

                    CallDispatcher2.dispatch(data.mediQualificationSubData, CallDispatcher2.opAdd, arrayOf<Any?>(
                        MedicalQualificationSubData(joinUserType, secondSubValue, thirdSubValue, fourthSubValue, fifthSubValue)
                    )) as Boolean
                }
                return data
            }
            return MedicalQualificationData()
        } catch (undeclared: Throwable) {
            throw rethrow<Throwable>(undeclared)
        }
    }

}
