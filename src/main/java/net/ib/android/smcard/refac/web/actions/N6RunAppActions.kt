/*
 * Kotlin extension functions that carry out web-view commands needing an Activity: placing a phone
 * call, opening a map or store view, starting the Play in-app review and checking whether a
 * package resolves to an Intent. Each reads its parameters from the command's `data` JSON under
 * keys rebuilt at runtime by `decode`. For each character, `decode` applies a shift built from
 * `seed` values, which XOR a key provider's value with a constant, and sometimes from `tableKey`.
 * Only `isAppInstallCheck` replies to the page through `actionCallback`; the others launch an
 * Intent, show a toast or write to the log. The review flow is asynchronous and continues in
 * `Task` listeners.
 */
package net.ib.android.smcard.refac.web.actions

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import support.CharDecoder
import support.CodePointReader
import support.KeyTable
import support.MaskKey
import support.MixKey
import support.OffsetKey
import support.PadKey
import support.PhoneCallHelper
import support.PolicyKeyProvider
import support.SaltKey
import support.SeedKey
import support.ShiftKey
import support.ToastHelper
import net.ib.android.smcard.refac.web.data.CallInAppReview
import net.ib.android.smcard.refac.web.data.IsAppInstallCheck
import net.ib.android.smcard.refac.web.data.JsCommand
import net.ib.android.smcard.refac.web.data.OpenCallApp
import net.ib.android.smcard.refac.web.data.OpenMapApp
import net.ib.android.smcard.web.smartweb.ui.BaseWebView
import org.json.JSONObject
import timber.log.Timber

/**
 * 타사 앱 실행 등 AppCompatActivity가 필요한 Action Handler 모음.
 */

/** Truncates `key xor mask` to a short, as used for the string decoding seeds. */
private fun seed(key: Int, mask: Long): Int = (key.toLong() xor mask).toShort().toInt()

/** Entry of the shared key table for the given character index. */
private fun tableKey(index: Int): Int = KeyTable.table[index % KeyTable.table.size].toInt()

/** Rebuilds an encoded string literal by shifting each code point with [shift]. */
private inline fun decode(encoded: String, shift: (index: Int, value: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never smaller than the code point count, so
    // surrogate pairs leave unused slots at the end.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.of(codePoint)
        // Each code point is turned into a value, shifted according to its position and turned
        // back, so identical input characters at different positions can decode differently.
        codePoints[index] = decoder.fromValue(shift(index, decoder.toValue(codePoint)))
        index++
    }
    // Only the filled prefix is used, because `index` counts code points rather than chars.
    return String(codePoints, 0, index)
}

fun OpenCallApp.openCallApp(webView: BaseWebView) {
    val activity = webView.activity
    val cmd = command
    val keySeedA = seed(MaskKey.value(), 0x35b5)
    val keySeedB = seed(MaskKey.value(), 0x7719)
    // `optString` yields an empty string for a missing key, so the emptiness check also covers an
    // absent phone number.
    var phoneNumber = cmd.data.optString(decode("") { i, c -> c - (keySeedA + i) + keySeedB })
    if (TextUtils.isEmpty(phoneNumber)) {
        val messageSeed = seed(ShiftKey.value(), 0xffffb585)
        ToastHelper.show(activity, decode("") { i, c -> c - (tableKey(i) xor (messageSeed + i)) })
    } else {
        PhoneCallHelper.call(activity, phoneNumber)
    }
}

fun OpenMapApp.openMapApp(webView: BaseWebView) {
    val activity = webView.activity
    val cmd = command
    val latitudeSeedA = seed(ShiftKey.value(), 0xffffbbf1)
    val latitudeSeedB = seed(ShiftKey.value(), 0xffffb734)
    val latitude = cmd.data.optString(decode("") { i, c -> ((i * latitudeSeedB) xor latitudeSeedA) + c })
    val longitudeSeed = seed(SeedKey.value(), 0xffff8bf6)
    val longitude = command.data.optString(decode("") { i, c -> c - (longitudeSeed + longitudeSeed + longitudeSeed + i) })
    val packageSeedA = seed(SeedKey.value(), 0xfffff6a3)
    val packageSeedB = seed(SeedKey.value(), 0xffff9365)
    val packageName = command.data.optString(decode("") { i, c -> c - (tableKey(i) xor (i * packageSeedB + packageSeedA)) })

    // `&&` binds tighter than `||`, so the command proceeds if both coordinates are present or a
    // package name is given. For example, latitude "37.5", an empty longitude and no package falls
    // through to the toast.
    if (latitude.isNotEmpty() && longitude.isNotEmpty() || packageName.isNotEmpty()) {
        val intent: Intent
        // A store-style URI is built when a package is given but either coordinate is missing.
        val uri: Uri = if ((latitude.isEmpty() || longitude.isEmpty()) && packageName.isNotEmpty()) {
            val storeSeed = seed(SaltKey.value(), 0x414a)
            Uri.parse(decode("") { i, c -> c - (storeSeed + storeSeed + i) } + packageName)
        } else {
            val geoSeed = seed(MixKey.value(), 0x52e9)
            val geoPrefix = decode("") { i, c -> c - (geoSeed xor i) }
            // Both coordinates are present here, and the package name only decides whether it is
            // appended after the decoded suffix.
            if (latitude.isNotEmpty() && longitude.isNotEmpty() && packageName.isEmpty()) {
                val suffixSeedA = seed(ShiftKey.value(), 0xffffee6d)
                val suffixSeedB = seed(ShiftKey.value(), 0xffffc04b)
                Uri.parse(
                    geoPrefix + latitude + ',' + longitude +
                            decode("") { i, c -> suffixSeedA + i + c - suffixSeedB }
                )
            } else {
                val suffixSeedA = seed(MaskKey.value(), 0x612a)
                val suffixSeedB = seed(MaskKey.value(), 0x1a52)
                Uri.parse(
                    geoPrefix + latitude + ',' + longitude +
                            decode("") { i, c -> c - (suffixSeedA + i) - suffixSeedB } + packageName
                )
            }
        }
        val actionSeed = seed(SeedKey.value(), 0xffffb78b)
        intent = Intent(decode("") { i, c -> actionSeed + actionSeed + i + c }, uri)
        // Any exception from `PolicyKeyProvider.load` is caught and ignored, so it never stops the
        // launch below.
        try {
            PolicyKeyProvider.load()
        } catch (e : Exception) {

        }
        activity.startActivity(intent)
    } else {
        val messageSeed = seed(ShiftKey.value(), 0xfffff27b)
        ToastHelper.show(activity, decode("") { i, c -> c - (messageSeed + i) })
        // 토스트 메세지 출력
    }
}

/**
 * Requests review info asynchronously and hands the result to `onReviewFlowReady`; the surrounding
 * catch only sees exceptions thrown while creating or registering, not later task failures.
 */
fun CallInAppReview.callInAppReview(webView: BaseWebView) {
    try {
        val ctx = webView.activity
        val reviewManager = ReviewManagerFactory.create(ctx)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task -> onReviewFlowReady(request, reviewManager, ctx, task) }
        // A failed request triggers both listeners, so it is logged twice: once by the error
        // branch of `onReviewFlowReady` and once by `onReviewRequestFailed`.
        request.addOnFailureListener { f -> onReviewRequestFailed(f) }
    } catch (e: Exception) {
        Timber.e(e)
    }
}

private fun onReviewFlowReady(
    requestTask: Task<ReviewInfo>,
    reviewManager: ReviewManager,
    ctx: AppCompatActivity,
    task: Task<ReviewInfo>
) {
    // `takeIf` keeps the chain alive only when the task succeeded, and the `let` result is the
    // non-null launch task, so the `run` block executes only on failure.
    requestTask.takeIf { task.isSuccessful }
        ?.let {
            reviewManager.launchReviewFlow(ctx, task.result)
                .addOnCompleteListener { result -> onReviewRequestComplete(result) }
        }
        ?: run {
            val messageSeedA = seed(ShiftKey.value(), 0xfffff7bb)
            val messageSeedB = seed(ShiftKey.value(), 0xffffc512)
            // When the task has no exception, `?.message` is null and the text "null" is appended.
            Timber.e(decode("") { i, c -> c - ((i * messageSeedB) xor messageSeedA) } + task.exception?.message)
        }
}

private fun onReviewRequestFailed(it: Exception) {
    val messageSeedA = seed(SeedKey.value(), 0xfffff8db)
    val messageSeedB = seed(SeedKey.value(), 0xffff92ce)
    Timber.e(decode("") { i, c -> (tableKey(i) xor (messageSeedA + messageSeedA + i * messageSeedB)) + c } + it)
}

/**
 * Logs the outcome of the launched flow. The task completes whether or not the review dialog was
 * actually shown.
 */
private fun onReviewRequestComplete(resultTask: Task<Void>) {
    val messageSeed = seed(PadKey.value(), 0xffffe438)
    Timber.d(decode("") { i, c -> c - (tableKey(i) xor (messageSeed + i)) } + resultTask)
}

/**
 * Reads a package name, swaps two known aliases for fixed package names, calls a one-argument
 * method on the package manager by reflection and reports whether it returned a non-null Intent.
 */
fun IsAppInstallCheck.isAppInstallCheck(webView: BaseWebView) {
    val keySeed = seed(MaskKey.value(), 0x1e37)
    var pkgName = command.data.optString(decode("") { i, c -> c - (keySeed + keySeed + keySeed + i) }) ?: ""
    // `Locale.ROOT` keeps the alias comparison independent of the device language, for example the
    // Turkish dotted and dotless i.
    val lowerName = pkgName.lowercase(Locale.ROOT)
    val firstAliasSeedA = seed(PadKey.value(), 0xffffa123)
    val firstAliasSeedB = seed(PadKey.value(), 0xffff9356)
    if (lowerName == decode("") { i, c -> firstAliasSeedA + i + c + firstAliasSeedB }) {
        val targetSeed = seed(ShiftKey.value(), 0xfffff111)
        pkgName = decode("") { i, c -> c - (targetSeed + targetSeed + i) }
    } else {
        val secondAliasSeed = seed(SaltKey.value(), 0x228f)
        if (lowerName == decode("") { i, c -> c - (secondAliasSeed xor i) }) {
            val targetSeedA = seed(MaskKey.value(), 0x6066)
            val targetSeedB = seed(MaskKey.value(), 0x24de)
            pkgName = decode("") { i, c -> targetSeedA + i + c - targetSeedB }
        }
    }

    val packageManager = webView.activity.packageManager
    val classSeedA = seed(SeedKey.value(), 0xffffbda1)
    val classSeedB = seed(SeedKey.value(), 0xffffe524)
    // A failed class or method lookup throws here and is not caught in this function.
    val managerClass = Class.forName(decode("") { i, c -> c - (classSeedA + i) - classSeedB })
    val parameterSeed = seed(SeedKey.value(), 0xfffff814)
    val parameterClass = Class.forName(decode("") { i, c -> parameterSeed + parameterSeed + i + c })
    val methodSeed = seed(SaltKey.value(), 0x2f27)
    val method = managerClass.getMethod(decode("") { i, c -> c - (methodSeed + i) }, parameterClass)

    // The `as Intent?` cast applies to the whole try expression. A non-Intent return value raises
    // `ClassCastException`.
    val intent = try {
        method.isAccessible = true
        method.invoke(packageManager, pkgName)
    } catch (e: InvocationTargetException) {
        // The wrapped exception is unwrapped, so callers see what the invoked method actually
        // threw.
        throw e.cause!!
    } as Intent?

    val resultSeed = seed(OffsetKey.value(), 0xffffa50d)
    val dat = JSONObject().apply {
        // The flag is true exactly when the reflective call returned an Intent for `pkgName`.
        put(decode("") { i, c -> (tableKey(i) xor (resultSeed + resultSeed + i)) + c }, intent != null)
    }
    // The reply echoes the command's `func` and `callback` so the page can route the result.
    webView.actionCallback(JsCommand(command.func, command.callback, dat))
}
