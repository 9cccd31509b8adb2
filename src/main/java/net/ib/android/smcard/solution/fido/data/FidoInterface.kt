/*
 * Contract for FIDO registration and authentication by biometrics, PIN or auto code, each taking a
 * Context and user ID.
 */
package net.ib.android.smcard.solution.fido.data

import android.content.Context
import kotlinx.coroutines.flow.Flow

interface FidoInterface {
    /**
     * The biometric calls return a Flow, so results can arrive over time; the PIN and auto calls
     * suspend for one result.
     */
    suspend fun authBio(context: Context, userId: String): Flow<FidoAuthResult>
    suspend fun regBio(context: Context, userId: String): Flow<FidoAuthResult>
    suspend fun authPin(context: Context, userId: String, pinCode: String): FidoAuthResult
    suspend fun regPin(context: Context, userId: String, pinCode: String): FidoAuthResult
    suspend fun authAuto(context: Context, userId: String, autoCode: String): FidoAuthResult
    suspend fun regAuto(context: Context, userId: String, autoCode: String): FidoAuthResult
}
