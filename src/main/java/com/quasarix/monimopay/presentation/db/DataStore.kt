/*
 * Gives every Context access to one DataStore that persists MPayCards.
 */
package com.quasarix.monimopay.presentation.db

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import unnamed.StringDecoder

/**
 * The dataStore delegate keeps a single store per process, written through MPayCardSerializer.
 */
val Context.mpayDataStore: DataStore<MPayCards> by dataStore(
    fileName = StringDecoder.decode(-1647065711, -525670555, byteArrayOf(), false),
    serializer = MPayCardSerializer
)
