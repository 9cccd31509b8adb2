/*
 * Exposes, as a Context extension, a DataStore of MPayCards read and written through
 * MPayCardSerializer.
 */
package net.ib.android.smcard.refac.ui.monimopay.db

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.mpayDataStore: DataStore<MPayCards> by dataStore(
    fileName = "",
    serializer = MPayCardSerializer
)
