/*
 * Converts MPayCards to and from DataStore bytes: writing serializes to JSON, then encodes that
 * text with DataCodec, and reading reverses the order, decoding before parsing.
 */
package net.ib.android.smcard.refac.ui.monimopay.db

import androidx.datastore.core.Serializer

import com.quasarix.util.log.MLog

import codec.DataCodec

import java.io.InputStream
import java.io.OutputStream

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object MPayCardSerializer : Serializer<MPayCards> {

    override val defaultValue: MPayCards
        get() = MPayCards()

    override suspend fun readFrom(input: InputStream): MPayCards {
        try {
            // stored bytes are decoded before being parsed as JSON
            val decodedText = DataCodec.Companion.decode(
                input.readBytes().decodeToString()
            )
            return Json.decodeFromString(
                MPayCards.serializer(),
                decodedText
            )
        } catch (e: SerializationException) {
            // Only SerializationException is caught; it is logged and a fresh default MPayCards
            // returned instead of failing the read.
            MLog.e(msg = e.toString())
            return defaultValue
        }
    }

    override suspend fun writeTo(t: MPayCards, output: OutputStream) {
        // Bytes are the UTF-8 form of the encoded JSON text, matching the decodeToString in
        // readFrom.
        output.write(
            DataCodec.Companion.encode(
                Json.encodeToString(
                    MPayCards.serializer(),
                    t
                )
            ).encodeToByteArray()
        )
    }
}
