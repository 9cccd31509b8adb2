/*
 * Wraps one server reply: the raw JSON is kept and parsed at once into an ApiResult, while opcode,
 * version and responseMessage are the serialized fields. Parsing decodes twice, first with
 * JsonElement data to read opcode and state, then into a concrete type chosen by opcode. A
 * successful reply yields SuccessResult, a server-reported error yields FailureResult, and any
 * exception yields ErrorResult. CertificateUtils.instance.lastResult is checked at parse time and
 * can override the outcome.
 */
package com.soltato.magicmrs.network.message2

import com.soltato.magicmrs.MagicMRSResult
import com.soltato.magicmrs.network.opcode.OpCode
import com.soltato.magicmrs.support.CertificateUtils
import com.soltato.magicmrs.support.DebugLog2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

///////////////////////////////////////////////////////////////////////////////////////
//  1. 서버로 부터 받은 원본 데이터 보관 (rawData)
//  2. rawData 로 생성하면 바로 파싱
//  3. parsing 실패시 CertificateUtils 의 에러 결과로 처리
//  4. 파싱 결과를 ApiResult<T> Property 로 보관
///////////////////////////////////////////////////////////////////////////////////////

@Serializable
@SerialName("com.soltato.magicmrs.network.a.c.c")
class ResponseMessage <T>() {
    /**
     * Excluded from serialization; only the String constructor sets it.
     */
    @Transient
    private var rawData: String = ""

    constructor(rawData: String) : this() {
        this.rawData = rawData
        // For a blank string result is never assigned, so reading it throws
        // UninitializedPropertyAccessException; the same holds for instances built by the
        // serializer.
        if (rawData.isNotBlank()) {
            result = parse( rawData )
        }
    }

    lateinit var opcode : String
    lateinit var version: ResVersion
    lateinit var responseMessage: MrsResponseMessage<T>

    @Transient
    lateinit var result : ApiResult<T>

    private fun parse( rawData: String ) : ApiResult<T> {

        // Unknown keys are ignored so extra server fields do not fail decoding.
        val jsonFormatter = Json { ignoreUnknownKeys = true }

        return try {
            // The first pass keeps responseData as a JsonElement so it can be decoded again once
            // the opcode is known.
            val response = jsonFormatter.decodeFromString<ResponseMessage<JsonElement>>(serializer(),rawData )

            return if( response.responseMessage.responseState == ResponseState.success ) {
                // 성공 response 파싱
                DebugLog2.log("[${response.opcode}]\n${rawData}")

                val responseData = response.responseMessage.responseData
                val parsedResult = when (response.opcode) {
                    OpCode.RES_INIT_EXPORT_CERT.opcode -> {
                        val rtv = jsonFormatter.decodeFromJsonElement<InitImportCertResponse>(serializer(), responseData)
                        // A non-null lastResult makes parse return a FailureResult directly,
                        // skipping the SuccessResult wrap below.
                        CertificateUtils.instance.lastResult?.let { return ApiResult.FailureResult(it) }
                        rtv
                    }
                    OpCode.RES_FINISH_EXPORT_CERT.opcode -> {
                        jsonFormatter.decodeFromJsonElement<FinishExportCertResponse>(serializer(), responseData)
                    }
                    OpCode.RES_INIT_IMPORT_CERT.opcode -> {
                        val rtv = jsonFormatter.decodeFromJsonElement<TracedInitImportCertResponse>(serializer(), responseData)
                        CertificateUtils.instance.lastResult?.let { return ApiResult.FailureResult(it) }
                        rtv
                    }
                    OpCode.RES_FINISH_IMPORT_CERT.opcode -> {
                        jsonFormatter.decodeFromJsonElement<ResFinishImportCert>(serializer(), responseData)
                    }
                    else -> throw Exception("Unknown opcode")
                } as T

                // Wrap the parsed result in a success result
                ApiResult.SuccessResult(parsedResult)
            } else {
                // 실패 response 파싱
                val errorMsg = jsonFormatter.decodeFromJsonElement<MRSErrorMessage>(serializer(), response.responseMessage.responseData)
                // Code 9999 is reported as result code 3001 with an empty message instead of the
                // server text.
                if( errorMsg.errorCode == 9999 ) {
                    // 사용자가 정의한 취소
                    ApiResult.FailureResult(
                        MagicMRSResult(
                            3001,
                            ""
                        )
                    )
                } else {
                    ApiResult.FailureResult(
                        MagicMRSResult(
                            errorMsg.errorCode,
                            errorMsg.errorMsgContent
                        )
                    )
                }
            }
        } catch(e:Exception) {
            // Reached on malformed JSON, an unknown opcode, or an MRSErrorMessage failing its
            // checks, e.g. errorCode 12; without a lastResult this gives code 2001 carrying the
            // exception message, which reads "null" when absent.
            val errorResult = CertificateUtils.instance.lastResult
                              ?: MagicMRSResult( 2001, e.message.toString() )
             ApiResult.ErrorResult( errorResult )
        }
    }

}
