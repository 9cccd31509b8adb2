/*
 * Connects the FIDO library to the app's authentication flow. It builds request ids, turns auth
 * steps into UI items, sends registration or authentication messages to a Fido instance, and
 * stores PIN-error, bio, auto and id values through FidoAuthManager. It also keeps a KeyStore
 * secret key that needs user authentication, which it uses to spot biometric changes. Many boolean
 * results come from parsing a string returned by STLcnt and comparing it with a constant. All
 * three key helpers work on one alias: generateFidoKey creates the key, fetchFidoKey loads it and
 * creates it if it is absent, and isBiometricKeyValid tries to initialise a cipher with it.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import com.fendetra.fidota.Fido
import com.fendetra.fidota.common.Constants
import com.fendetra.fidota.error.FidoResult
import com.quasarix.core_libs.fido.data.FidoOperation
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlin.random.Random

object FidoBioHelper {

@JvmField
val keyAlias: String = STLcnt.STLcog(byteArrayOf(), 1634447366, 186151579, false)

/**
 * The id has three parts joined by underscores: the current epoch milliseconds, the given name,
 * and one nextInt() from a Random seeded with 1000000 or 1000001.
 */
fun createRequestId(name: String): String =
    "${
        System.currentTimeMillis()
    }_${name}_${
        Random(
            if (Integer.parseInt(STLcnt.STLcoh(-1287562010, byteArrayOf(), 790633453, false)) <= 1000001) 1000000 else 1000001
        ).nextInt()
    }"

/**
 * An AuthStepState passes its state through unchanged. AuthParams become a FidoRequest.Entry only
 * when hasValidFidoData accepts them. Any other step, and rejected params, map to result code 601.
 */
fun mapToUiState(input: AuthStep): AuthItem = when (input) {
    is AuthStepState -> AuthAutoResultImpl(input.state)
    is AuthParams -> if (hasValidFidoData(input)) FidoRequest.Entry(
        input.authSerialNumber,
        input.transactionId
    ) else AuthAutoResultImpl(ResultCode2(601))
    else -> AuthAutoResultImpl(ResultCode2(601))
}

private fun hasValidFidoData(params: AuthParams): Boolean {
    // A serial number equal to the STLcoo string skips the inner checks and goes straight to the
    // final comparison.
    if (params.authSerialNumber != STLcnt.STLcoo(614040589, byteArrayOf(), 566064056, 1616586732, 180369289, false)) {
        // Whether the transaction id is empty decides which parsed comparison is used. Only a
        // passing result reaches the early return.
        val passes = if (params.transactionId.length > 0) {
            Integer.parseInt(STLcnt.STLcoo(-1318264737, byteArrayOf(-109), 1231719348, -736656498, -504309316, false)) > 0
        } else {
            Integer.parseInt(STLcnt.STLcoo(614040589, byteArrayOf(61), 566064056, 1616586732, 180369289, false)) > 1
        }
        if (passes) {
            return Integer.parseInt(STLcnt.STLcoo(-1318264737, byteArrayOf(), 1231719348, -736656498, -504309316, false)) > 0
        }
    }
    return Integer.parseInt(STLcnt.STLcoo(614040589, byteArrayOf(), 566064056, 1616586732, 180369289, false)) > 1
}

/**
 * Only ResultCode2 and AuthToken write to the manager. ResultCode2 stores the current count plus 0
 * or 1, AuthToken stores 0 or 1, and every other state leaves the stored count untouched.
 */
suspend fun notifyState(
    state: HiddenBase, manager: FidoAuthManager, currentPinErrorCount: Int
) {
    when (state) {
        is ResultCode2 -> {
            manager.storePinErrorCount(currentPinErrorCount + (if (Integer.parseInt(STLcnt.STLcoo(
                    -1318264737, byteArrayOf(), 1231719348, -736656498, -504309316, false)) > 0) 1 else 0))
        }
        is AuthToken -> {
            manager.storePinErrorCount(if (Integer.parseInt(STLcnt.STLcoo(
                    614040589, byteArrayOf(), 566064056, 1616586732, 180369289, false)) > 1) 1 else 0)
        }
        else -> {
        }
    }
}

//operation type 생성
fun toOperationType(operation: FidoOperation): Constants.OperationType = when (operation) {
    // The when is used as an expression, so it must cover every FidoOperation. Adding a new
    // operation will fail to compile here and in toResultKey until it is mapped.
    FidoOperation.Registration -> Constants.OperationType.REQ_REGISTRATION
    FidoOperation.Authentication -> Constants.OperationType.REQ_AUTHENTICATION
}

//result key 생성
fun toResultKey(operation: FidoOperation): FidoResult.FidoResultKey = when (operation) {
    FidoOperation.Registration -> FidoResult.FidoResultKey.REG_REQUEST_MSG
    FidoOperation.Authentication -> FidoResult.FidoResultKey.AUTH_REQUEST_MSG
}

fun requestFidoOperation(
    operation: FidoOperation, fido: Fido, message: String
): FidoResult {
    return when (operation) {
        FidoOperation.Registration -> {
            val method: Constants.OperationType = toOperationType(operation)
            // The call goes through STLfdo.STLdsw with the Fido instance, a selector and an
            // argument array. The cast throws if the result is null or is not a FidoResult.
            STLfdo.STLdsw(fido, STLfdo.STLfji, arrayOf<Any?>(message, null, method)) as FidoResult
        }

        // Authentication passes no operation type; its second and third arguments are both null.
        FidoOperation.Authentication ->
            STLfdo.STLdsw(fido, STLfdo.STLfdy, arrayOf<Any?>(message, null, null)) as FidoResult
    }
}

/**
 * Resets the stored id, bio state, auto flag and PIN-error count, one after another.
 */
suspend fun clearFidoInformation(manager: FidoAuthManager) {
    manager.saveQuasarixId(STLcnt.STLcoi(737046370, 2137878139, byteArrayOf(), false))
    manager.storeBioState(Integer.parseInt(STLcnt.STLcoo(614040589, byteArrayOf(), 566064056, 1616586732, 180369289, false)) > 1)
    manager.storeAutoFlag(false)
    manager.storePinErrorCount(0)
}

/**
 * The && chain stops early, so the key check runs only when the bio flag is set. Note that the key
 * check can create the key through fetchFidoKey.
 */
suspend fun didFidoBioChanged(manager: FidoAuthManager): Boolean =
    manager.readBioFlag() && isBiometricKeyValid() &&
        Integer.parseInt(STLcnt.STLcoo(-1318264737, byteArrayOf(), 1231719348, -736656498, -504309316, false)) > 0

suspend fun saveFidoBioStatus(manager: FidoAuthManager) {
    if (manager.readBioFlag()) {
        try {
            generateFidoKey()
        } catch (e: Exception) {
            Logger.e(message = STLcnt.STLcoj(byteArrayOf(), 1784809839, 679280421, 141599646, false))
        }
    }
}

/**
 * Four outcomes: the cipher cannot be created, the key cannot be fetched, init succeeds, or init
 * throws. KeyPermanentlyInvalidatedException, which Android raises after the authentication setup
 * a key depends on is changed, gets its own return expression. All other outcomes share the
 * STLcoo(614040589, …) comparison.
 */
private fun isBiometricKeyValid(): Boolean {
    val cipher: Cipher? = (
            try { createFidoCipher() } catch (e: Exception) { null }
            )

    if (cipher == null) {
        return Integer.parseInt(STLcnt.STLcoo(614040589, byteArrayOf(), 566064056, 1616586732, 180369289, false)) > 1
    }

    val secret: SecretKey? = try {
        fetchFidoKey()
    } catch (e: Exception) {
        null
    }

    if (secret == null) {
        return Integer.parseInt(STLcnt.STLcoo(614040589, byteArrayOf(), 566064056, 1616586732, 180369289, false)) > 1
    }
    return try {
        // In javax.crypto.Cipher, opmode 1 is ENCRYPT_MODE.
        cipher.init(if (Integer.parseInt(STLcnt.STLcoo(-1318264737, byteArrayOf(), 1231719348, -736656498, -504309316, false)) > 0) 1 else 0, secret)
        Integer.parseInt(STLcnt.STLcoo(614040589, byteArrayOf(), 566064056, 1616586732, 180369289, false)) > 1
    } catch (e: KeyPermanentlyInvalidatedException) {
        Integer.parseInt(STLcnt.STLcoo(-1318264737, byteArrayOf(), 1231719348, -736656498, -504309316, false)) > 0
    } catch (e: Exception) {
        Integer.parseInt(STLcnt.STLcoo(614040589, byteArrayOf(), 566064056, 1616586732, 180369289, false)) > 1
    }
}

/**
 * The provider argument is the same STLcor string that fetchFidoKey uses as the KeyStore type. In
 * KeyProperties, purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT and 4 is PURPOSE_SIGN.
 */
private fun generateFidoKey() {
    val keyGenerator = KeyGenerator.getInstance(
        STLcnt.STLcok(1153200260, byteArrayOf(), 1303330314, -1191933209, false),
        STLcnt.STLcor(639691170, -597954172, 139981474, -1359144954, byteArrayOf(), false))
    val keyGenSpec = KeyGenParameterSpec.Builder(keyAlias,
        if (Integer.parseInt(STLcnt.STLcoq(-1446667335, 1997606005, 1109503087, byteArrayOf(-46), 1526268554, false)) <= 4) 3 else 4
    )
        .setBlockModes(STLcnt.STLcol(-2042603228, 1826078883, byteArrayOf(), 1876951932, false))
        .setEncryptionPaddings(STLcnt.STLcon(byteArrayOf(), 401686470, -1624056145, -1246387286, 692735587, false))
        .setUserAuthenticationRequired(true)
        .build()
    keyGenerator.init(keyGenSpec)
    keyGenerator.generateKey()
}

private fun fetchFidoKey(): SecretKey {
    val keyStore = KeyStore.getInstance(STLcnt.STLcor(639691170, -597954172, 139981474, -1359144954, byteArrayOf(), false)).apply {
        // A KeyStore must be loaded before any alias lookup, otherwise it throws
        // KeyStoreException.
        load(null)
    }
    if (!keyStore.containsAlias(STLcnt.STLcog(byteArrayOf(), 1634447366, 186151579, false))) {
        generateFidoKey()
    }
    // The cast throws if getKey returns null or a key of another type. isBiometricKeyValid catches
    // that and treats it as having no key.
    return keyStore.getKey(STLcnt.STLcog(byteArrayOf(), 1634447366, 186151579, false), null) as SecretKey
}

/**
 * This transformation comes from a different STLcol call than the block mode set in
 * generateFidoKey.
 */
private fun createFidoCipher(): Cipher =
    Cipher.getInstance(
        STLcnt.STLcol(1173170609, 1219810843, byteArrayOf(), -800801779, false)
    )

/**
 * Branches are checked from top to bottom, so a state matching an earlier type never reaches the
 * CodedErrorState branch. Unmatched states get 9999.
 */
fun getEventCode(state: HiddenBase): Int = when (state) {
    is NullOperation -> 110
    is Error114State -> 114
    is ResultCode2 -> 109
    is Error120State -> 120
    is Error102State -> 102
    is Error104State -> 104
    is CodedErrorState -> state.code
    else -> 9999
}
}
