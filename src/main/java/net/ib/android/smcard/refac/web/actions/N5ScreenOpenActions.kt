/*
 * Turns screen-opening commands from the app's web view into navigation. Each extension function
 * reads its parameters from the command's `data`, using key names and default values built at
 * runtime by `decode`. It then does one of these: starts an activity, loads a URL in the current
 * web view, publishes mission data, or sends a web action. Most launches call
 * `LaunchHook.beforeLaunch` first, ignore any exception it throws, and then call `startActivity`.
 * Several handlers also send a close command through `JsExecuteListener` after launching when
 * their close flag is enabled. `goToMainHomeAnyTab` is the shared route into the tabs of
 * `MainHomeActivity`, used by `openNative` and `openService`.
 */
package net.ib.android.smcard.refac.web.actions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.lifecycleScope

import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.HashMap
import java.util.Locale

import shared.AssetKeyProvider
import shared.BaseActivity2
import shared.CharDecoder
import shared.CodePointReader
import shared.ConstantProvider
import shared.FlagUtils
import shared.KeyTable
import shared.LaunchHook
import shared.PrimaryKeyProvider
import shared.QuaternaryKeyProvider
import shared.SecondaryKeyProvider
import shared.SessionStore
import shared.TertiaryKeyProvider
import shared.ToastUtil
import shared.XorMask
import shared.XorSeed
import shared.optStringOrDefault

import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.ib.android.smcard.activity.health.HealthHomeActivity
import net.ib.android.smcard.activity.join.EmailInputActivity
import net.ib.android.smcard.activity.main.MainHomeActivity
import net.ib.android.smcard.activity.main.data.MoveTabData
import net.ib.android.smcard.activity.notice.NotificationActivity
import net.ib.android.smcard.activity.profile.ProfileActivity
import net.ib.android.smcard.activity.setting.SettingsActivity
import net.ib.android.smcard.activity.web.AIActivity
import net.ib.android.smcard.activity.web.WebMainActivity
import net.ib.android.smcard.net.policy.data.AflBridgeServiceData
import net.ib.android.smcard.policy.PolicyManager
import net.ib.android.smcard.policy.viewActionData.data.ViewActionType
import net.ib.android.smcard.policy.viewActionData.util.ViewActionUtil
import net.ib.android.smcard.refac.appoption.AppOption
import net.ib.android.smcard.refac.common.affiliate.utils.AflCardUtils
import net.ib.android.smcard.refac.common.mission.data.MissionData
import net.ib.android.smcard.refac.ui.intro.IntroActivity
import net.ib.android.smcard.refac.ui.monimopay.common.mover.PayMain
import net.ib.android.smcard.refac.ui.monimopay.common.mover.PayMover
import net.ib.android.smcard.refac.ui.monimopay.common.mover.PayRegister
import net.ib.android.smcard.refac.web.UrlManager
import net.ib.android.smcard.refac.web.data.CloseCurBrowser
import net.ib.android.smcard.refac.web.data.JsCommand
import net.ib.android.smcard.refac.web.data.OpenAISearchResultBrowser
import net.ib.android.smcard.refac.web.data.OpenAppcard
import net.ib.android.smcard.refac.web.data.OpenCurBrowser
import net.ib.android.smcard.refac.web.data.OpenMissionPopup
import net.ib.android.smcard.refac.web.data.OpenNative
import net.ib.android.smcard.refac.web.data.OpenNewBrowser
import net.ib.android.smcard.refac.web.data.OpenOutBrowser
import net.ib.android.smcard.refac.web.data.OpenService
import net.ib.android.smcard.refac.web.listener.JsExecuteListener
import net.ib.android.smcard.web.smartweb.SmartWebConfig
import net.ib.android.smcard.web.smartweb.datamodel.ActionInfo
import net.ib.android.smcard.web.smartweb.ui.BaseWebView

import org.json.JSONObject

// Narrows a seed value with a mask to a signed 16-bit key.
private fun keyOf(seed: Int, mask: Int): Int = (seed xor mask).toShort().toInt()

// Entry of the shared key table for the given position.
private fun tableKey(index: Int): Int {
    // The index wraps modulo the table size, so a table of 8 entries maps index 10 to entry 2.
    // `decode` only passes counts starting at zero, so the index is never negative here.
    val table = KeyTable.keys
    return table[index % table.size].toInt()
}

// Rebuilds an encoded string code point by code point, using the given shift rule and keys.
private inline fun decode(
    encoded: String,
    k: Int,
    m: Int = 0,
    shift: (i: Int, c: Int, k: Int, m: Int) -> Int
): String {
    // The array is sized by UTF-16 length, which is never smaller than the number of code points.
    // `count` records how many entries were really written. A string holding one surrogate pair
    // has length 2 but finishes with `count` 1, so only the first `count` codes are turned back
    // into a `String`.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var count = 0
    // `i` passed to `shift` is the position among code points, not the char index, so a surrogate
    // pair advances it by one.
    while (reader.hasNext()) {
        val point = reader.next()
        val decoder = CharDecoder.of(point)
        // The decoder is chosen per code point. `shift` receives the decoder's `toValue` of the
        // point, and its result is converted back with the same decoder's `fromValue` before it is
        // stored.
        codes[count] = decoder.fromValue(shift(count, decoder.toValue(point), k, m))
        count++
    }
    return String(codes, 0, count)
}

/**
 * Builds a four-entry `JSONObject` and hands it to the web view's listener as an `ActionInfo`. The
 * first entry gets a decoded value and the other three get empty strings.
 */
fun CloseCurBrowser.closeCurBrowser(webView: BaseWebView) {
    val json = JSONObject()
    json.put(
        decode("", keyOf(AssetKeyProvider.value(), 0x6ea3)) { i, c, k, _ -> k + i + c },
        decode("", keyOf(TertiaryKeyProvider.value(), 0x226), keyOf(TertiaryKeyProvider.value(), 0x4262)) { i, c, k, m ->
            (tableKey(i) xor (k + k + i * m)) + c
        }
    )
    json.put(decode("", keyOf(XorMask.value(), 0xffffbc09.toInt())) { i, c, k, _ -> k + k + k + i + c }, "")
    json.put(
        decode("", keyOf(ConstantProvider.value(), 0x2007), keyOf(ConstantProvider.value(), 0x4887)) { i, c, k, m ->
            ((i * m) xor k) + c
        },
        ""
    )
    json.put(decode("", keyOf(SecondaryKeyProvider.value(), 0xffff9dd2.toInt())) { i, c, k, _ -> c - (k + k + k + i) }, "")
    // The safe call means nothing is sent when the web view has no listener.
    webView.listener?.onWebAction(ActionInfo(json))
}

/**
 * Lowercases the constant's name with the default locale, so a command target must match that
 * form: `TODAY` is compared against "today".
 */
fun OpenNativeTarget.getName(): String = name.lowercase(Locale.getDefault())

fun goToMainHomeAnyTab(
    activity: Activity,
    tag: String,
    subTag: String = "",
    url: String = ""
) {
    // Tab tag, sub tag and URL travel together as one `Serializable` extra. Sub tag and URL
    // default to empty strings when a caller omits them.
    val data = MoveTabData(tag, subTag, url)
    // `CLEAR_TOP` with `SINGLE_TOP` reuses an existing `MainHomeActivity` in the task, removes the
    // activities above it, and delivers this intent to it rather than creating a second instance.
    val intent = Intent(activity, MainHomeActivity::class.java)
        .putExtra(
            decode("", keyOf(XorMask.value(), 0xffff94ee.toInt())) { i, c, k, _ -> c - (k + i) },
            data as Serializable
        )
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    // Every launch in this file that calls the hook swallows any `Exception` from it, so a failing
    // hook never stops the activity from starting.
    try {
        LaunchHook.beforeLaunch()
    } catch (e: Exception) {
    }
    activity.startActivity(intent)
}

/**
 * Opens `AIActivity` for a URL taken from the command, copying display flags into the intent.
 */
fun OpenAISearchResultBrowser.openAISearchResultBrowser(webView: BaseWebView) {
    val activity = webView.activity
    val url = command.data.optString(
        decode("", keyOf(PrimaryKeyProvider.value(), 0x1919), keyOf(PrimaryKeyProvider.value(), 0x6f8f)) { i, c, k, m ->
            c - (k + i) + m
        }
    )
    // A missing or empty URL only shows a toast, and no activity is started.
    if (url.isNullOrEmpty()) {
        ToastUtil.show(
            activity,
            decode("", keyOf(XorMask.value(), 0xffff852d.toInt())) { i, c, k, _ -> c - (tableKey(i) xor (k + i)) }
        )
        return
    }
    // The affiliate code is added to the intent further down only when it is non-empty, so the
    // receiving screen sees no extra rather than a blank one.
    val affiliateCode = command.data.optStringOrDefault(
        decode("", keyOf(SecondaryKeyProvider.value(), 0xfffffbaf.toInt())) { i, c, k, _ -> k + i + c }
    )
    val titleKey = decode(
        "",
        keyOf(QuaternaryKeyProvider.value(), 0xffffc468.toInt()),
        keyOf(QuaternaryKeyProvider.value(), 0xffff8cf7.toInt())
    ) { i, c, k, m -> (tableKey(i) xor (k + k + i * m)) + c }
    // One default serves the title, loading, close and both extra flags. `backYn` gets its own
    // decoded default.
    val defaultValue = decode("", keyOf(PrimaryKeyProvider.value(), 0x5f92)) { i, c, k, _ -> k + k + k + i + c }
    val titleYn = command.data.optStringOrDefault(titleKey, defaultValue)
    val headerTitle = command.data.optStringOrDefault(
        decode("", keyOf(PrimaryKeyProvider.value(), 0x7cee), keyOf(PrimaryKeyProvider.value(), 0x2708)) { i, c, k, m ->
            ((i * m) xor k) + c
        }
    )
    val loading = command.data.optStringOrDefault(
        decode("", keyOf(TertiaryKeyProvider.value(), 0xde1)) { i, c, k, _ -> c - (k + k + k + i) },
        defaultValue
    )
    val backKey = decode("", keyOf(TertiaryKeyProvider.value(), 0x3da1), keyOf(TertiaryKeyProvider.value(), 0x618)) { i, c, k, m ->
        c - (tableKey(i) xor (i * m + k))
    }
    val backYn = command.data.optStringOrDefault(
        backKey,
        decode("", keyOf(XorSeed.value(), 0xffff8837.toInt()), keyOf(XorSeed.value(), 0xffffce26.toInt())) { i, c, k, m ->
            k + i + c + m
        }
    )
    // `closeKey` is both the field read from the command and the name of the close command sent at
    // the end.
    val closeKey = decode("", keyOf(XorSeed.value(), 0xffffaaaa.toInt())) { i, c, k, _ -> c - (k + k + i) }
    val close = command.data.optStringOrDefault(closeKey, defaultValue)
    val firstExtra = command.data.optStringOrDefault(
        decode("", keyOf(XorMask.value(), 0xffffe824.toInt())) { i, c, k, _ -> c - (k xor i) },
        defaultValue
    )
    val secondExtra = command.data.optStringOrDefault(
        decode("", keyOf(TertiaryKeyProvider.value(), 0xd3b), keyOf(TertiaryKeyProvider.value(), 0x4f40)) { i, c, k, m ->
            k + i + c - m
        },
        defaultValue
    )
    val intent = Intent(activity, AIActivity::class.java)
    intent.putExtra(SmartWebConfig.KEY_SERVICE_URL, url)
    if (affiliateCode.isNotEmpty()) {
        intent.putExtra(SmartWebConfig.KEY_AFFILIATE_CODE, affiliateCode)
    }
    intent.putExtra(SmartWebConfig.KEY_TITLE_YN, titleYn)
    intent.putExtra(SmartWebConfig.KEY_HEADER_TITLE, headerTitle)
    intent.putExtra(SmartWebConfig.KEY_AFFILIATE_LOADING, loading)
    intent.putExtra(SmartWebConfig.KEY_BACK_YN, backYn)
    intent.putExtra(
        decode(
            "",
            keyOf(QuaternaryKeyProvider.value(), 0xffff9731.toInt()),
            keyOf(QuaternaryKeyProvider.value(), 0xfffffeea.toInt())
        ) { i, c, k, m -> c - (k + i) - m },
        firstExtra
    )
    intent.putExtra(
        decode("", keyOf(PrimaryKeyProvider.value(), 0x3be)) { i, c, k, _ -> k + k + i + c },
        secondExtra
    )
    try {
        LaunchHook.beforeLaunch()
    } catch (e: Exception) {
    }
    activity.startActivity(intent)
    // The close command is sent only after the new activity has been started, so the current page
    // closes behind it. It carries an empty argument string and an empty `JSONObject`.
    if (FlagUtils.isEnabled(close)) {
        JsExecuteListener.onExecuteCommand(JsCommand(closeKey, "", JSONObject()))
    }
}

/**
 * Sends the user to an app or to a store page for it, building a store URL from the command's
 * package name and referrer.
 */
fun OpenAppcard.openAppcard(webView: BaseWebView) {
    val activity = webView.activity
    val packageName = command.data.getString(
        decode("", keyOf(XorSeed.value(), 0xffffdd66.toInt())) { i, c, k, _ -> (k xor i) + c }
    ) ?: ""
    val referrer = command.data.getString(
        decode("", keyOf(ConstantProvider.value(), 0x2c02), keyOf(ConstantProvider.value(), 0x202f)) { i, c, k, m ->
            c - ((i * m) xor k)
        }
    ) ?: ""
    var marketUrl = decode("", keyOf(XorSeed.value(), 0xffffa5d3.toInt()), keyOf(XorSeed.value(), 0xffffccf0.toInt())) { i, c, k, m ->
        c - (k + i) + m
    }
    // The referrer is appended only when a package name is present. With package "a.b" and
    // referrer "r" the URL becomes base + "a.b" + "r". With no package name it stays the bare base
    // even when a referrer was sent.
    if (packageName.isNotEmpty()) {
        marketUrl += packageName
        if (referrer.isNotEmpty()) {
            marketUrl = marketUrl + "" + referrer
        }
    }

    // The single decoded argument passed to the reflective lookup below.
    val packageManager = activity.packageManager
    val launchArgument = decode("", keyOf(SecondaryKeyProvider.value(), 0xfffff78d.toInt())) { i, c, k, _ ->
        c - (tableKey(i) xor (k + i))
    }
    // The package manager lookup is resolved by name at runtime.
    val managerClass = Class.forName(
        decode("", keyOf(AssetKeyProvider.value(), 0x6baa)) { i, c, k, _ -> k + i + c }
    )
    val parameterTypes = arrayOf<Class<*>>(
        Class.forName(
            decode("", keyOf(XorSeed.value(), 0xffffa98a.toInt()), keyOf(XorSeed.value(), 0xffffa285.toInt())) { i, c, k, m ->
                (tableKey(i) xor (k + k + i * m)) + c
            }
        )
    )
    // The method is found by decoded name on a class loaded by decoded name, with one parameter of
    // a decoded type.
    val method = managerClass.getMethod(
        decode("", keyOf(XorMask.value(), 0xffff81fa.toInt())) { i, c, k, _ -> k + k + k + i + c },
        *parameterTypes
    )
    // `InvocationTargetException` is unwrapped so that the exception thrown inside the invoked
    // method reaches the caller directly.
    val result = try {
        method.isAccessible = true
        method.invoke(packageManager, launchArgument)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    // A null result chooses the fallback path below. A non-null result only selects the first
    // branch.
    val launchIntent = result as Intent?
    val action = decode("", keyOf(XorMask.value(), 0xffffb859.toInt()), keyOf(XorMask.value(), 0xffffb3dc.toInt())) { i, c, k, m ->
        ((i * m) xor k) + c
    }
    // In this branch the intent actually started is the one built from `action` and `marketUrl`.
    // `launchIntent` is only its starting value.
    if (launchIntent != null) {
        var intent: Intent = launchIntent
        try {
            intent = Intent(action, Uri.parse(marketUrl))
        } catch (e: ActivityNotFoundException) {
        }
        try {
            LaunchHook.beforeLaunch()
        } catch (e: Exception) {
        }
        activity.startActivity(intent)
        return
    }
    // When the lookup returns null, a separate intent with the same action, a fixed decoded URI
    // and `FLAG_ACTIVITY_NEW_TASK` is started instead.
    val fallbackIntent = Intent(action)
    fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    fallbackIntent.setData(
        Uri.parse(decode("", keyOf(TertiaryKeyProvider.value(), 0x3cab)) { i, c, k, _ -> c - (k + k + k + i) })
    )
    try {
        LaunchHook.beforeLaunch()
    } catch (e: Exception) {
    }
    activity.startActivity(fallbackIntent)
}

/**
 * Loads a URL inside the current web view, with a GET when no parameter is given and a POST
 * otherwise.
 */
fun OpenCurBrowser.openCurBrowser(webView: BaseWebView) {
    val activity = webView.activity
    val urlKey = decode("", keyOf(AssetKeyProvider.value(), 0x5a21)) { i, c, k, _ -> c - (k + k + i) }
    val url = command.data.optString(urlKey)
    val paramKey = decode("", keyOf(SecondaryKeyProvider.value(), 0xffffff1a.toInt())) { i, c, k, _ -> c - (k xor i) }
    val param = command.data.optString(paramKey)

    // An empty URL ends with a toast and nothing is loaded.
    if (url.isNullOrEmpty()) {
        ToastUtil.show(
            activity,
            decode(
                "",
                keyOf(QuaternaryKeyProvider.value(), 0xffffbba2.toInt()),
                keyOf(QuaternaryKeyProvider.value(), 0xffff8b3e.toInt())
            ) { i, c, k, m -> k + i + c - m }
        )
        return
    }

    // A URL containing the decoded marker is ignored silently, with no toast and no load.
    if (url.contains(
            decode("", keyOf(PrimaryKeyProvider.value(), 0xc3), keyOf(PrimaryKeyProvider.value(), 0x4deb)) { i, c, k, m ->
                c - (k + i) - m
            }
        )
    ) {
        return
    }

    // No parameter means a plain `loadUrl`.
    if (param.isNullOrEmpty()) {
        webView.loadUrl(url)
        return
    }

    val params: MutableMap<String, String> = HashMap()
    params[paramKey] = param
    val prefix = decode("", keyOf(XorSeed.value(), 0xffffbc96.toInt())) { i, c, k, _ -> k + k + i + c }
    // The POST body is the decoded prefix followed directly by the raw parameter, encoded as
    // UTF-8. A parameter "x=1" is sent as the bytes of prefix + "x=1", with no further encoding.
    webView.postUrl(url, (prefix + param).toByteArray(Charsets.UTF_8))
}

/**
 * Shows a mission popup by publishing title and message to the hosting activity.
 */
fun OpenMissionPopup.openMissionPopup(webView: BaseWebView) {
    // Requires the web view's activity to be a `BaseActivity2`, otherwise this cast throws
    // `ClassCastException`.
    val missionActivity = webView.activity as BaseActivity2
    val titleKey = decode("", keyOf(XorMask.value(), 0xffff8bfb.toInt()), keyOf(XorMask.value(), 0xffffa889.toInt())) { i, c, k, m ->
        c - (k + i) + m
    }
    val title = command.data.getString(titleKey)
    val messageKey = decode("", keyOf(TertiaryKeyProvider.value(), 0x6e05)) { i, c, k, _ ->
        c - (tableKey(i) xor (k + i))
    }
    var message = command.data.getString(messageKey)

    // A title is required, and its absence ends with a toast. A missing message is replaced with a
    // decoded default instead.
    if (title.isNullOrEmpty()) {
        ToastUtil.show(
            missionActivity,
            decode("", keyOf(AssetKeyProvider.value(), 0x34cc)) { i, c, k, _ -> k + i + c }
        )
        return
    }

    if (message.isNullOrEmpty()) {
        message = decode("", keyOf(PrimaryKeyProvider.value(), 0x1b0f), keyOf(PrimaryKeyProvider.value(), 0x65a4)) { i, c, k, m ->
            (tableKey(i) xor (k + k + i * m)) + c
        }
    }

    // Mission data is published only for a logged-in user. Otherwise the command does nothing
    // further.
    if (AppOption.getInstance().isLogin()) {
        missionActivity.publishMissionData(MissionData(title, message))
    }
}

/**
 * Maps a target name from the command onto a native screen, a home tab, a pay flow or a full app
 * restart.
 */
fun OpenNative.openNative(webView: BaseWebView, isAppCardRegister: Boolean = false) {
    val activity = webView.activity
    val target = command.data.optString(
        decode("", keyOf(XorSeed.value(), 0xffffa5c9.toInt())) { i, c, k, _ -> c - (k + k + k + i) }
    )
    val url = command.data.optString(
        decode("", keyOf(ConstantProvider.value(), 0x40bc), keyOf(ConstantProvider.value(), 0x41ed)) { i, c, k, m ->
            c - (tableKey(i) xor (i * m + k))
        }
    ) ?: ""
    val closeKey = decode(
        "",
        keyOf(QuaternaryKeyProvider.value(), 0xffffe06f.toInt()),
        keyOf(QuaternaryKeyProvider.value(), 0xffffcee6.toInt())
    ) { i, c, k, m -> k + i + c + m }
    // The close flag falls back to a decoded default when the command leaves it empty.
    val close = command.data.optString(closeKey).ifEmpty {
        decode("", keyOf(SecondaryKeyProvider.value(), 0xffffbb25.toInt())) { i, c, k, _ -> c - (k + k + i) }
    }

    // An empty target shows a toast, reports the command back through `actionCallback` with
    // `true`, and returns before the close step.
    if (target.isNullOrEmpty()) {
        ToastUtil.show(
            activity,
            decode("", keyOf(AssetKeyProvider.value(), 0x3af0)) { i, c, k, _ -> c - (k xor i) }
        )
        webView.actionCallback(command, true)
        return
    }

    // `TODAY` opens its own tab tag with the URL and an empty sub tag.
    if (target == OpenNativeTarget.TODAY.getName()) {
        goToMainHomeAnyTab(
            activity,
            decode("", keyOf(XorSeed.value(), 0xffffc433.toInt()), keyOf(XorSeed.value(), 0xffffc4c0.toInt())) { i, c, k, m ->
                c - (k + i) - m
            },
            url = url
        )
    } else {
        // `CARD`, `LIFE`, `FIRE`, `STOCK` and `ASSET` share one home tab tag and differ only in
        // the sub tag. Each passes the command's URL along.
        val isCard = target == OpenNativeTarget.CARD.getName()
        val homeTag = decode("", keyOf(SecondaryKeyProvider.value(), 0xffff8e8c.toInt())) { i, c, k, _ -> k + k + i + c }
        if (isCard) {
            goToMainHomeAnyTab(
                activity,
                homeTag,
                decode("", keyOf(SecondaryKeyProvider.value(), 0xffff8151.toInt())) { i, c, k, _ -> c - (k + i) },
                url
            )
        } else if (target == OpenNativeTarget.LIFE.getName()) {
            goToMainHomeAnyTab(
                activity,
                homeTag,
                decode("", keyOf(TertiaryKeyProvider.value(), 0x67a5)) { i, c, k, _ -> (tableKey(i) xor (k + k + i)) + c },
                url
            )
        } else if (target == OpenNativeTarget.FIRE.getName()) {
            goToMainHomeAnyTab(
                activity,
                homeTag,
                decode("", keyOf(QuaternaryKeyProvider.value(), 0xffffde3a.toInt())) { i, c, k, _ -> (k xor i) + c },
                url
            )
        } else if (target == OpenNativeTarget.STOCK.getName()) {
            goToMainHomeAnyTab(
                activity,
                homeTag,
                decode("", keyOf(XorMask.value(), 0xffff97bd.toInt()), keyOf(XorMask.value(), 0xffffb12f.toInt())) { i, c, k, m ->
                    c - ((i * m) xor k)
                },
                url
            )
        } else if (target == OpenNativeTarget.ASSET.getName()) {
            goToMainHomeAnyTab(
                activity,
                homeTag,
                decode("", keyOf(AssetKeyProvider.value(), 0xf50), keyOf(AssetKeyProvider.value(), 0x3048)) { i, c, k, m ->
                    c - (k + i) + m
                },
                url
            )
        } else if (target == OpenNativeTarget.PRODUCT.getName()) {
            // `PRODUCT` and `BENEFIT` use their own tab tags with no sub tag. `MORE` below passes
            // neither a sub tag nor a URL.
            goToMainHomeAnyTab(
                activity,
                decode("", keyOf(XorSeed.value(), 0xffff8744.toInt())) { i, c, k, _ -> c - (tableKey(i) xor (k + i)) },
                url = url
            )
        } else if (target == OpenNativeTarget.BENEFIT.getName()) {
            goToMainHomeAnyTab(
                activity,
                decode("", keyOf(SecondaryKeyProvider.value(), 0xffffb720.toInt())) { i, c, k, _ -> k + i + c },
                url = url
            )
        } else if (target == OpenNativeTarget.MORE.getName()) {
            goToMainHomeAnyTab(
                activity,
                decode(
                    "",
                    keyOf(QuaternaryKeyProvider.value(), 0xffffb355.toInt()),
                    keyOf(QuaternaryKeyProvider.value(), 0xffff9c80.toInt())
                ) { i, c, k, m -> (tableKey(i) xor (k + k + i * m)) + c }
            )
        } else if (target == OpenNativeTarget.MAIN.getName()) {
            // `MAIN` brings the home screen forward with the same flags as `goToMainHomeAnyTab`
            // but without a `MoveTabData` extra, so no tab is selected.
            val intent = Intent(activity, MainHomeActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            try {
                LaunchHook.beforeLaunch()
            } catch (e: Exception) {
            }
            activity.startActivity(intent)
        } else if (target == OpenNativeTarget.NOTICE.getName()) {
            val intent = Intent(activity, NotificationActivity::class.java)
            try {
                LaunchHook.beforeLaunch()
            } catch (e: Exception) {
            }
            activity.startActivity(intent)
        } else if (target == OpenNativeTarget.SETTING.getName()) {
            val intent = Intent(activity, SettingsActivity::class.java)
            try {
                LaunchHook.beforeLaunch()
            } catch (e: Exception) {
            }
            activity.startActivity(intent)
        } else if (target == OpenNativeTarget.PROFILE.getName()) {
            val intent = Intent(activity, ProfileActivity::class.java)
            try {
                LaunchHook.beforeLaunch()
            } catch (e: Exception) {
            }
            activity.startActivity(intent)
        } else if (target == OpenNativeTarget.EMAIL.getName()) {
            val intent = Intent(activity, EmailInputActivity::class.java)
            try {
                LaunchHook.beforeLaunch()
            } catch (e: Exception) {
            }
            activity.startActivity(intent)
        } else if (target == OpenNativeTarget.TUTORIAL.getName()) {
            // `TUTORIAL` deletes the private certificate and resets the session store before the
            // restart, so the intro screen starts from a cleared session.
            SessionStore.getString(
                activity,
                decode("", keyOf(XorSeed.value(), 0xffffd959.toInt()), keyOf(XorSeed.value(), 0xffffd4af.toInt())) { i, c, k, m ->
                    ((i * m) xor k) + c
                }
            )
            activity.lifecycleScope.launch(Dispatchers.IO) {
            }
            webView.privateXSignMgr.deletePrivateCert()
            SessionStore.reset(activity)
            activity.lifecycleScope.launch {
            }
            // Restart the app from the intro screen.
            activity.finishAffinity()
            // The intent is started after `finishAffinity`, since the finishing activity can still
            // launch the new task root.
            val intent = Intent(activity, IntroActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            try {
                LaunchHook.beforeLaunch()
            } catch (e: Exception) {
            }
            activity.startActivity(intent)
        } else if (target == OpenNativeTarget.HEALTH.getName()) {
            val intent = Intent(activity, HealthHomeActivity::class.java)
            // `HEALTH` hands the command's URL to the health screen under the service URL key.
            intent.putExtra(SmartWebConfig.KEY_SERVICE_URL, url)
            try {
                LaunchHook.beforeLaunch()
            } catch (e: Exception) {
            }
            activity.startActivity(intent)
        } else if (target == OpenNativeTarget.MONIMOPAY.getName()) {
            // `MONIMOPAY` goes through `PayMover` without the launch hook. `isAppCardRegister`
            // true opens the pay main screen, and false opens registration.
            if (isAppCardRegister) {
                PayMover.move(PayMain(activity))
            } else {
                PayMover.move(PayRegister(activity))
            }
        } else {
            // An unrecognized target is reported back through `actionCallback` with `true`, but
            // the close step still runs afterwards.
            webView.actionCallback(command, true)
        }
    }

    // Reached by every branch except the empty-target return, so a known or unknown target can
    // still close the current page.
    if (FlagUtils.isEnabled(close)) {
        JsExecuteListener.onExecuteCommand(JsCommand(closeKey, "", JSONObject()))
    }
}

/**
 * Opens a new `WebMainActivity` for the command's URL, filling absent flags with defaults before
 * launch.
 */
fun OpenNewBrowser.openNewBrowser(webView: BaseWebView) {
    val activity = webView.activity
    val url = command.data.optString(
        decode("", keyOf(TertiaryKeyProvider.value(), 0x2f06), keyOf(TertiaryKeyProvider.value(), 0x6b07)) { i, c, k, m ->
            k + i + c + m
        }
    )
    if (url.isNullOrEmpty()) {
        ToastUtil.show(
            activity,
            decode("", keyOf(XorMask.value(), 0xffffe8dc.toInt())) { i, c, k, _ -> c - (k + k + i) }
        )
        return
    }

    var affiliateCode = command.data.optString(
        decode("", keyOf(XorSeed.value(), 0xffffe395.toInt())) { i, c, k, _ -> c - (k xor i) }
    )
    // `optString` gives an empty string for a missing key, and this check leaves every absent text
    // field as "" rather than null.
    if (affiliateCode.isNullOrEmpty()) {
        affiliateCode = ""
    }

    var titleYn = command.data.optString(
        decode("", keyOf(PrimaryKeyProvider.value(), 0x19ea), keyOf(PrimaryKeyProvider.value(), 0x2d3)) { i, c, k, m ->
            k + i + c - m
        }
    )
    val isTitleEmpty = titleYn.isNullOrEmpty()
    // A single default covers title, loading, close and request-focus. `backYn` has its own
    // decoded default.
    val defaultFlag = decode("", keyOf(TertiaryKeyProvider.value(), 0x3491), keyOf(TertiaryKeyProvider.value(), 0xbe5)) { i, c, k, m ->
        c - (k + i) - m
    }
    if (isTitleEmpty) {
        titleYn = defaultFlag
    }

    var headerTitle = command.data.optString(
        decode("", keyOf(AssetKeyProvider.value(), 0x83a)) { i, c, k, _ -> k + k + i + c }
    )
    if (headerTitle.isNullOrEmpty()) {
        headerTitle = ""
    }

    var loading = command.data.optString(
        decode("", keyOf(PrimaryKeyProvider.value(), 0x44ce)) { i, c, k, _ -> c - (k + i) }
    )
    if (loading.isNullOrEmpty()) {
        loading = defaultFlag
    }

    var backYn = command.data.optString(
        decode("", keyOf(XorSeed.value(), 0xffff8104.toInt())) { i, c, k, _ -> (tableKey(i) xor (k + k + i)) + c }
    )
    if (backYn.isNullOrEmpty()) {
        backYn = decode("", keyOf(QuaternaryKeyProvider.value(), 0xffffb782.toInt())) { i, c, k, _ -> (k xor i) + c }
    }

    val closeKey = decode("", keyOf(XorSeed.value(), 0xffffbdba.toInt()), keyOf(XorSeed.value(), 0xffffaf8a.toInt())) { i, c, k, m ->
        c - ((i * m) xor k)
    }
    // `ifEmpty` applies the default when the key is missing as well as when its value is blank.
    val close = command.data.optString(closeKey).ifEmpty { defaultFlag }
    val requestFocusYn = command.data.optString(
        decode(
            "",
            keyOf(QuaternaryKeyProvider.value(), 0xfffff255.toInt()),
            keyOf(QuaternaryKeyProvider.value(), 0xffffccd6.toInt())
        ) { i, c, k, m -> c - (k + i) + m }
    ).ifEmpty { defaultFlag }

    val intent = Intent(activity, WebMainActivity::class.java)
    intent.putExtra(SmartWebConfig.KEY_SERVICE_URL, url)
    if (affiliateCode.isNotEmpty()) {
        intent.putExtra(SmartWebConfig.KEY_AFFILIATE_CODE, affiliateCode)
    }
    intent.putExtra(SmartWebConfig.KEY_TITLE_YN, titleYn)
    intent.putExtra(SmartWebConfig.KEY_HEADER_TITLE, headerTitle)
    intent.putExtra(SmartWebConfig.KEY_AFFILIATE_LOADING, loading)
    intent.putExtra(SmartWebConfig.KEY_BACK_YN, backYn)
    intent.putExtra(SmartWebConfig.KEY_REQUEST_FOCUS_YN, requestFocusYn)
    try {
        LaunchHook.beforeLaunch()
    } catch (e: Exception) {
    }
    activity.startActivity(intent)
    // As in the AI browser, the close command follows the launch and reuses `closeKey` as its
    // name.
    if (FlagUtils.isEnabled(close)) {
        JsExecuteListener.onExecuteCommand(JsCommand(closeKey, "", JSONObject()))
    }
}

/**
 * Opens a URL in an outside app through `ACTION_VIEW`, wrapping card pages in a sign-on URL first.
 */
fun OpenOutBrowser.openOutBrowser(webView: BaseWebView) {
    val activity = webView.activity
    val urlKey = decode("", keyOf(PrimaryKeyProvider.value(), 0x559), keyOf(PrimaryKeyProvider.value(), 0x6944)) { i, c, k, m ->
        (tableKey(i) xor (k + k + i * m)) + c
    }
    var url = command.data.optString(urlKey)
    // A missing URL ends with a toast.
    if (url.isNullOrEmpty()) {
        ToastUtil.show(
            activity,
            decode("", keyOf(PrimaryKeyProvider.value(), 0x3466)) { i, c, k, _ -> k + k + k + i + c }
        )
        return
    }

    // Card web pages are opened through a single sign-on URL.
    if (url.contains(
            decode("", keyOf(ConstantProvider.value(), 0x43bd), keyOf(ConstantProvider.value(), 0x52e0)) { i, c, k, m ->
                ((i * m) xor k) + c
            }
        )
    ) {
        // The card web base URL and `scssn` from `AppOption` are combined with the original URL by
        // `AflCardUtils.createSsoUrl`, and the result replaces `url`.
        val cardWebUrl = AppOption.getInstance().cardWebUrl
        val scssn = AppOption.getInstance().scssn
        url = AflCardUtils.createSsoUrl(cardWebUrl, scssn, url)
    }
    // The activity starts inside the callback, so the launch happens only when `UrlManager`
    // delivers the final URL, with no launch hook on this path.
    UrlManager.getInstance().addAdobeParam(url) { resultUrl: String ->
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resultUrl)))
    }
}

/**
 * Opens a service registered under a key in the policy data, either directly in a web screen or
 * through a home tab.
 */
fun OpenService.openService(webView: BaseWebView) {
    val serviceKey = command.data.getString(
        decode("", keyOf(XorSeed.value(), 0xffffbc54.toInt()), keyOf(XorSeed.value(), 0xffff9eab.toInt())) { i, c, k, m ->
            k + i + c + m
        }
    ) ?: ""
    val isDirectOpen = FlagUtils.isEnabled(
        command.data.getString(
            decode("", keyOf(PrimaryKeyProvider.value(), 0x4d84)) { i, c, k, _ -> c - (k + k + i) }
        )
    )
    // `serviceKey` falls back to "" when absent. A key with no entry in `aflopenServiceData`
    // yields null, which leads to the tab path with an empty target.
    val serviceData: AflBridgeServiceData? = PolicyManager.getInstance().aflopenServiceData[serviceKey]
    // `svPath` is filled only for services marked direct, otherwise it is "".
    val svPath = if (serviceData != null && serviceData.isDirect) serviceData.svPath ?: "" else ""
    val activity = webView.activity

    // A direct open needs both the command's flag and the service's own `isDirect`. If either is
    // false, the service goes through the home tab route below.
    if (isDirectOpen && serviceData != null && serviceData.isDirect) {
        val intent = Intent(activity, WebMainActivity::class.java)
        intent.putExtra(SmartWebConfig.KEY_SERVICE_URL, svPath)
        try {
            LaunchHook.beforeLaunch()
        } catch (e: Exception) {
        }
        activity.startActivity(intent)
        return
    }

    // A non-empty `targetSub` wins over `target`. With targetSub "x" the view action type comes
    // from "x", whatever `target` holds.
    val targetName = if (serviceData?.targetSub.isNullOrEmpty()) {
        serviceData?.target
    } else {
        serviceData?.targetSub
    }
    val type: ViewActionType = ViewActionUtil.convertTargetViewActionType(targetName ?: "")
    // Tab and sub tab both come from the converted type. `svPath` is passed as the URL, so a
    // service not marked direct reaches its tab with an empty URL.
    goToMainHomeAnyTab(
        activity,
        ViewActionUtil.convertHomeTabTag(type),
        ViewActionUtil.convertSubTabTag(type),
        svPath
    )
}
