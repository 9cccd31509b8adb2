/*
 * Turns each FIDO register or authenticate call into one suspending request. A thin wrapper passes
 * a fixed call code and positional arguments to awaitFidoResult, which picks a branch from the
 * code's remainder against a runtime key. Each branch casts its arguments and starts either
 * FidoMigrationActivity with a FidoRequestType or FidoActivity with a NewFidoRequestType. It then
 * suspends on the matching listener's result flow and returns the first value. The flow is
 * collected only after the request call has returned.
 */
package net.ib.android.smcard.solution.fido.utils

import android.content.Context

import constants.ConstantProvider

import kotlinx.coroutines.flow.first

import net.ib.android.smcard.solution.fido.after.utils.FidoActivity
import net.ib.android.smcard.solution.fido.after.utils.NewFidoResultListener
import net.ib.android.smcard.solution.fido.data.FidoRequestType
import net.ib.android.smcard.solution.fido.data.FidoValidationResult
import net.ib.android.smcard.solution.fido.data.NewFidoRequestType
import net.ib.android.smcard.solution.fido.data.TokenValidationData
import net.ib.android.smcard.solution.fido.previous.utils.FidoMigrationActivity
import net.ib.android.smcard.solution.fido.previous.utils.FidoResultListener

// The call code modulo the runtime key selects the request; the first activity result is returned
suspend fun <T> awaitFidoResult(intent: Int, vararg value: Any?): T? {
    // Stays null when no branch matches the remainder, so an unmatched code gives the caller null
    // instead of an exception.
    var result : T? = null
    // The layout of value is positional and differs per branch. A missing entry throws
    // IndexOutOfBoundsException and a wrong type throws ClassCastException, both before any
    // activity is started.
    when(intent % (ConstantProvider.seed() xor 0x67230008)) {
        8 -> {
            val context = value[0] as Context
            val pin = value[1] as String
            val isNewRegister = value[2] as Boolean
            // The two auto-register branches read the same three arguments and pass isNewRegister
            // through. They differ only in the NewFidoRequestType they send.
            FidoActivity.requestRegisterAuto(context = context, type = NewFidoRequestType.RegisterAutoWithQuasarixAuto, pinCode = pin, isNewRegister = isNewRegister)
            // first() suspends until one emission and then stops collecting. The cast to T is
            // unchecked, so a wrong type fails only where the caller uses the value.
            result = NewFidoResultListener.observeActivityResults().first() as T
        }
        7 -> {
            val context = value[0] as Context
            val pin = value[1] as String
            val isNewRegister = value[2] as Boolean
            FidoActivity.requestRegisterAuto(context = context, type = NewFidoRequestType.RegisterAuto, pinCode = pin, isNewRegister = isNewRegister)
            result = NewFidoResultListener.observeActivityResults().first() as T
        }
        6 -> {
            val context = value[0] as Context
            val pin = value[1] as String
            // Migration branches start FidoMigrationActivity and read FidoResultListener, while
            // the other branches pair FidoActivity with NewFidoResultListener.
            FidoMigrationActivity.requestFidoAuth(context = context, type = FidoRequestType.RegisterPinCode, pinCode = pin)
            result = FidoResultListener.observeActivityResults().first() as T
        }
        5 -> {
            val context = value[0] as Context
            // Biometric registration reads only the context, so no PIN is taken from value.
            FidoMigrationActivity.requestFidoAuth(context = context, type = FidoRequestType.RegisterBio)
            result = FidoResultListener.observeActivityResults().first() as T
        }
        4 -> {
            val context = value[0] as Context
            val pin = value[1] as String
            FidoMigrationActivity.requestFidoAuth(context = context, type = FidoRequestType.RegisterAuto, pinCode = pin)
            result = FidoResultListener.observeActivityResults().first() as T
        }
        9 -> {
            val context = value[0] as Context
            FidoActivity.requestFidoAuth(context = context, type = NewFidoRequestType.RegisterBio)
            result = NewFidoResultListener.observeActivityResults().first() as T
        }
        10 -> {
            val context = value[0] as Context
            val pin = value[1] as String
            FidoActivity.requestFidoAuth(context = context, type = NewFidoRequestType.RegisterPinCode, pinCode = pin)
            result = NewFidoResultListener.observeActivityResults().first() as T
        }
        11 -> {
            val context = value[0] as Context
            FidoActivity.requestFidoAuth(context = context, type = NewFidoRequestType.AuthAuto)
            result = NewFidoResultListener.observeActivityResults().first() as T
        }
        14 -> {
            val context = value[0] as Context
            FidoActivity.requestFidoAuth(context = context, type = NewFidoRequestType.AuthQuasarixAuto)
            result = NewFidoResultListener.observeActivityResults().first() as T
        }
        12 -> {
            val context = value[0] as Context
            FidoActivity.requestFidoAuth(context = context, type = NewFidoRequestType.AuthAutoWithQuasarixAuto)
            result = NewFidoResultListener.observeActivityResults().first() as T
        }
        13 -> {
            val context = value[0] as Context
            val tokenValidationData = value[1] as TokenValidationData
            val forQuasarixPay = value[2] as Boolean
            // Sends an empty pinCode along with the token data. value must hold the context, the
            // token data and then the Boolean pay flag.
            FidoActivity.requestFidoAuth(context = context, type = NewFidoRequestType.AuthBio, pinCode = "", validationData = tokenValidationData, forQuasarixPay = forQuasarixPay)
            result = NewFidoResultListener.observeActivityResults().first() as T
        }
        2 -> {
            val context = value[0] as Context
            val tokenValidationData = value[1] as TokenValidationData
            // The migration biometric path sends an empty pinCode as well but has no pay flag, so
            // it reads only two arguments.
            FidoMigrationActivity.requestFidoAuth(context = context, type = FidoRequestType.AuthBio, pinCode = "", validationData = tokenValidationData)
            result = FidoResultListener.observeActivityResults().first() as T
        }
        1 -> {
            val context = value[0] as Context
            FidoMigrationActivity.requestFidoAuth(context = context, type = FidoRequestType.AuthAuto)
            result = FidoResultListener.observeActivityResults().first() as T
        }
        3 -> {
            val context = value[0] as Context
            val pin = value[1] as String
            val tokenValidationData = value[2] as TokenValidationData
            // Reads three arguments in order: context, PIN, then token data.
            FidoMigrationActivity.requestFidoAuth(context = context, type = FidoRequestType.AuthPinCode, pinCode = pin, validationData = tokenValidationData)
            result = FidoResultListener.observeActivityResults().first() as T
        }
        15 -> {
            val context = value[0] as Context
            val pin = value[1] as String
            val tokenValidationData = value[2] as TokenValidationData
            val forQuasarixPay = value[3] as Boolean
            // The only branch that reads four arguments, with forQuasarixPay as the fourth.
            FidoActivity.requestFidoAuth(context = context, type = NewFidoRequestType.AuthPinCode, pinCode = pin, validationData = tokenValidationData, forQuasarixPay = forQuasarixPay)
            result = NewFidoResultListener.observeActivityResults().first() as T
        }
    }
    return result
}

//이전 Fido 코드
suspend fun prevRegisterAuto(context: Context, pinCode: String): FidoValidationResult? = awaitFidoResult(intent = 134040, context, pinCode)
/**
 * Each wrapper's code must reduce, under the runtime key, to the branch whose casts fit the
 * arguments it passes. Reordering arguments here without matching that branch breaks the casts.
 */
suspend fun prevRegisterBio(context: Context): FidoValidationResult? = awaitFidoResult(intent = 421261, context)
suspend fun prevRegisterPin(context: Context, pinCode: String): FidoValidationResult? = awaitFidoResult(intent = 871240, context, pinCode)

suspend fun migrationAuthAuto(context: Context): FidoValidationResult? = awaitFidoResult(intent = 258499, context)
/**
 * Passes the context and then the token data, the two-argument layout that a token-only auth
 * branch casts.
 */
suspend fun migrationAuthBio(context: Context, tokenValidationData: TokenValidationData): FidoValidationResult? = awaitFidoResult(intent = 516998, context, tokenValidationData)
suspend fun migrationAuthPin(context: Context, pinCode: String, tokenValidationData: TokenValidationData): FidoValidationResult? = awaitFidoResult(intent = 555295, context, pinCode, tokenValidationData)


//Fido 코드
suspend fun registerAuto(context: Context, pinCode: String, isNewRegister: Boolean): FidoValidationResult? = awaitFidoResult(intent = 162765, context, pinCode, isNewRegister)
/**
 * Takes the same arguments as registerAuto, so only its code decides which of the two
 * three-argument register branches runs.
 */
suspend fun registerAutoWithQuasarixAuto(context: Context, pinCode: String, isNewRegister: Boolean): FidoValidationResult? = awaitFidoResult(intent = 517004, context, pinCode, isNewRegister)
suspend fun registerBio(context: Context): FidoValidationResult? = awaitFidoResult(intent = 354247, context)
suspend fun registerPin(context: Context, pinCode: String): FidoValidationResult? = awaitFidoResult(intent = 354248, context, pinCode)

/**
 * Wrappers that pass only a context return null if their code's remainder misses every branch.
 */
suspend fun requestAuthAuto(context: Context): FidoValidationResult? = awaitFidoResult(intent = 172343, context)
suspend fun requestAuthAutoWithQuasarixAuto(context: Context): FidoValidationResult? = awaitFidoResult(intent = 105326, context)
/**
 * Arguments go in the order context, token data, pay flag, which matches the branch that casts a
 * Boolean in third place.
 */
suspend fun requestAuthBio(context: Context, tokenValidationData: TokenValidationData, forQuasarixPay: Boolean): FidoValidationResult? = awaitFidoResult(intent = 95753, context, tokenValidationData, forQuasarixPay)
suspend fun requestAuthQuasarixAuto(context: Context): FidoValidationResult? = awaitFidoResult(intent = 899970, context)
/**
 * The four-argument call, where value[3] must be the Boolean pay flag or the cast throws.
 */
suspend fun requestAuthPin(context: Context, pinCode: String, tokenValidationData: TokenValidationData, forQuasarixPay: Boolean): FidoValidationResult? = awaitFidoResult(intent = 507437, context, pinCode, tokenValidationData, forQuasarixPay)
