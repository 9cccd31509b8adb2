/*
 * Wraps one request message in the JSON envelope sent to the server. The message goes under
 * requestMessage, next to an opcode picked from its class, a fixed 2.0 version and the Android
 * release string. toJson picks the concrete serializer for the message's runtime type, encodes the
 * wrapper, logs it and returns the element.
 */
package com.soltato.magicmrs.network.message

import android.os.Build
import com.soltato.magicmrs.network.opcode.OpCode
import com.soltato.magicmrs.support.DebugLog2
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@Serializable
class Request2<T : NetworkMessage> constructor (@SerialName("requestMessage") private var message: T) {

    private var opcode: String
    private var version: ReqVersion
    private var system: String

    // Always recomputed, also after deserialization
    init {
        opcode = opcodeFor(message::class)
        version = ReqVersion("2", "0")
        system = "Android ${Build.VERSION.RELEASE}"
    }

    /**
     * Maps the message class to its request opcode; for example, FinishExportRequest gives CQ1002.
     * Any other class throws, so a new message type needs a branch here and in toJson.
     */
    private fun opcodeFor(kc: KClass<out NetworkMessage>): String = when (kc) {
        SiteInfoRequest::class -> OpCode.REQ_INIT_EXPORT_CERT.opcode
        FinishExportRequest::class -> OpCode.REQ_FINISH_EXPORT_CERT.opcode
        ClientRandomRequest::class -> OpCode.REQ_INIT_IMPORT_CERT.opcode
        CertImportRequest::class -> OpCode.REQ_FINISH_IMPORT_CERT.opcode
        else -> throw IllegalArgumentException()
    }

    fun toJson(): JsonElement {
        val json = Json {
            ignoreUnknownKeys = true
        }

        // T is erased at runtime, so the wrapper serializer is chosen by checking the message's
        // actual type. The four branches must match those in opcodeFor.
        val serializer: KSerializer<*> = when (message) {
            is SiteInfoRequest -> Request2.serializer(SiteInfoRequest.serializer())
            is FinishExportRequest -> Request2.serializer(FinishExportRequest.serializer())
            is ClientRandomRequest -> Request2.serializer(ClientRandomRequest.serializer())
            is CertImportRequest -> Request2.serializer(CertImportRequest.serializer())
            else -> throw IllegalArgumentException("Unsupported request type")
        }

        @Suppress("UNCHECKED_CAST")
        val element = json.encodeToJsonElement(serializer as SerializationStrategy<Request2<T>>, this)
        DebugLog2.log("[$opcode]\n$element")
        return element
    }

}
