/*
 * Stores an MPayCards value for DataStore as JSON, encrypted to text by MPayCardAesUtils and
 * written as bytes. readFrom undoes these steps in reverse order.
 */
package com.quasarix.monimopay.presentation.db

import androidx.datastore.core.Serializer

import com.quasarix.util.android.MPayCardAesUtils

import java.io.InputStream
import java.io.OutputStream

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

import unnamed.Logger

internal object MPayCardSerializer: Serializer<MPayCards> {
    /**
     * DataStore uses this empty MPayCards when no file exists yet.
     */
    override val defaultValue: MPayCards
        get() = MPayCards()

    override suspend fun readFrom(input: InputStream): MPayCards {
        return try {
            val decryptedCards = MPayCardAesUtils.decodeAES(input.readBytes().decodeToString())
            Json.decodeFromString(MPayCards.serializer(), decryptedCards)
        } catch (e: SerializationException) {
            Logger.logError(message = e.toString())
            // Only serialization errors fall back to empty cards. Other exceptions from reading or
            // decryption propagate.
            MPayCards()
        }
    }

    override suspend fun writeTo(t: MPayCards, output: OutputStream) {
        // string -> aesEnc (returns string) -> byte[] -> write to output.
        val cardListString = MPayCardAesUtils.encodeAES(Json.encodeToString(MPayCards.serializer(), t))
        // UTF-8 bytes, matching decodeToString in readFrom.
        val cardListBytes = cardListString.encodeToByteArray()
        output.write(cardListBytes)
    }
}
