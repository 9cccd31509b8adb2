/*
 * Turns web bridge requests into native actions on a BaseWebViewModel. These include closing or
 * opening web views, routing to native screens or main-home tabs, launching external links,
 * showing mission popups and opening time, period and date picker bottom sheets. Each extension
 * takes the model, the BridgeInterface (activity, managers, account) and an exception handler. It
 * validates its payload first and throws BridgeFailException before any side effect when the
 * payload is rejected. Navigation is posted to the model as move, pay, dialog or popup targets.
 * Picker results come back through one shared fragment-result request key and are forwarded to the
 * web page with WebCallHelper.send.
 */
package com.quasarix.web.bridge.quasarix.actions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.mover.DialogType
import com.quasarix.mover.PayType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.toYNBoolean
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.DateInfo
import com.quasarix.web.domain.module.bridge.PeriodInfo
import com.quasarix.web.domain.module.bridge.PeriodResult
import com.quasarix.web.domain.module.bridge.TimeInfo
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.domain.module.mission.CurtainType
import com.quasarix.web.domain.module.partner.PartnerWebType
import com.quasarix.web.domain.module.web.MoveDeviceSettingTarget
import com.quasarix.web.domain.module.web.OpenNativeTarget
import com.quasarix.web.manager.OutLinkType
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.ActionTarget
import unnamed.AuthContext
import unnamed.AvailableSystemNames
import unnamed.Blank
import unnamed.CloseWebViewCommand
import unnamed.ContextBoundAction
import unnamed.DatePickerState
import unnamed.DatePickerYmdState
import unnamed.DialogTarget
import unnamed.MissionData
import unnamed.MoveDeviceSettingHolder
import unnamed.MovePayTarget
import unnamed.OpenMissionPopupHandler
import unnamed.OpenNativeState
import unnamed.OpenOutLinkState
import unnamed.OpenPartnerWebViewAction
import unnamed.OpenWebViewAction
import unnamed.PageResult
import unnamed.PeriodPickerRequest
import unnamed.STLcnt
import unnamed.TimePickerEvent
import unnamed.ViewModelMoveTarget
import unnamed.WebCallHelper
import unnamed.failureOf
import unnamed.resultOf
import unnamed.targetNameOf

/**
 * Posts CloseWebViewCommand to the model and does nothing else; the bridge interface and handler
 * are not used.
 */
fun ActionTarget.closeWebView(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    model.setCommand(CloseWebViewCommand)
}

/**
 * Validates the URL, then posts a WEB_VIEW move target whose bundle holds six string options taken
 * from the payload. It may then finish the current activity.
 */
fun OpenWebViewAction.openWebView(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val data = this.data

    // An empty URL fails before setMoveTarget runs, so a rejected request neither navigates nor
    // closes the activity.
    if (data.url.isEmpty()) {
        throw BridgeFailException(AuthContext(failureOf(host)))
    }

    model.setMoveTarget(
        ViewModelMoveTarget(
            TargetType.WEB_VIEW,
            Bundle().apply {
                // Each ifEmpty substitutes its fallback only when the payload string is empty; any
                // non-empty value, even one that is not Y/N, is passed through unchanged. backYn
                // uses a different fallback call from the other five keys.
                putString(
                    STLcnt.STLcoi(145442344, 1844158527, byteArrayOf(), false),
                    data.headerYn.ifEmpty {
                        STLcnt.STLcoq(-692298622, 870509097, -1031509644, byteArrayOf(), -114104600, false)
                    }
                )

                putString(
                    STLcnt.STLcog(byteArrayOf(), 210823489, -429424563, false),
                    data.movingStepYn.ifEmpty {
                        STLcnt.STLcoq(-692298622, 870509097, -1031509644, byteArrayOf(), -114104600, false)
                    }
                )

                putString(
                    STLcnt.STLcog(byteArrayOf(), -666461532, 1597041069, false),
                    data.backYn.ifEmpty {
                        STLcnt.STLcog(byteArrayOf(), 1965407470, 1508412035, false)
                    }
                )

                putString(
                    STLcnt.STLcoq(123776574, 1506247423, 450221490, byteArrayOf(), -169845224, false),
                    data.requestFocus.ifEmpty {
                        STLcnt.STLcoq(-692298622, 870509097, -1031509644, byteArrayOf(), -114104600, false)
                    }
                )

                putString(
                    STLcnt.STLcoq(981601875, 1894268596, 190554728, byteArrayOf(), 675739946, false),
                    data.aflLoginYn.ifEmpty {
                        STLcnt.STLcoq(-692298622, 870509097, -1031509644, byteArrayOf(), -114104600, false)
                    }
                )

                putString(
                    STLcnt.STLcoq(864908559, 517409416, 1055568264, byteArrayOf(), -302258553, false),
                    data.aflShutdownYn.ifEmpty {
                        STLcnt.STLcoq(-692298622, 870509097, -1031509644, byteArrayOf(), -114104600, false)
                    }
                )
            }
        )
    )

    // The move target is posted before finish is called, so the new screen request is already
    // queued when this activity closes. An empty selfClose falls back to the same default used for
    // the flags above.
    if (data.selfClose.ifEmpty {
            STLcnt.STLcoq(-692298622, 870509097, -1031509644, byteArrayOf(), -114104600, false)
        }.toYNBoolean()
    ) {
        bridgeInterface.activity.finish()
    }
}

/**
 * Resolves the payload's target name to an OpenNativeTarget, applies the account age checks and
 * dispatches one navigation per target. If nothing threw, it optionally finishes the activity.
 * junior defaults to false and only affects the pay branch.
 */
fun OpenNativeState.openNative(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    junior: Boolean = false,
    handler: CoroutineExceptionHandler
) {
    val activity = bridgeInterface.activity
    val data = this.data

    // Matching compares targetNameOf(entry) with the uppercased payload target, so "home" and
    // "HOME" resolve alike. A name with no match becomes NONE. NONE has no branch of its own in
    // the when below, so it reaches the else branch and fails, unless an age check throws first.
    val target =
        OpenNativeTarget.entries.firstOrNull {
            targetNameOf(it) == data.target.uppercase()
        } ?: OpenNativeTarget.NONE

    val isAdult = bridgeInterface.accountManger.isAdult
    // Both checks run before any branch, so a blocked target never posts navigation. An adult
    // account is rejected for targets whose adult flag is set; a non-adult account is rejected for
    // targets whose junior flag is set.
    if (isAdult && target.adult) throw BridgeFailException(PageResult(failureOf(scope)))
    if (!isAdult && target.junior) throw BridgeFailException(PageResult(failureOf(scope)))

    when (target) {
        // Tab targets all go through goToMainHomeAnyTab. Single-tag calls pass url by name, so
        // subTag keeps its default.
        OpenNativeTarget.HOME -> goToMainHomeAnyTab(
            model, bridgeInterface, STLcnt.STLcog(byteArrayOf(), 1059961928, 1864183960, false), url = data.url
        )
        OpenNativeTarget.ASSET -> goToMainHomeAnyTab(
            model, bridgeInterface, STLcnt.STLcoi(-329701967, 60814032, byteArrayOf(), false), url = data.url
        )
        // CARD through INSURANCE share the same first tag and differ only by the subTag passed
        // second.
        OpenNativeTarget.CARD -> goToMainHomeAnyTab(
            model,
            bridgeInterface,
            STLcnt.STLcom(-1574866210, -726625444, 1216300397, byteArrayOf(), false),
            STLcnt.STLcon(byteArrayOf(), -491932590, -95203476, -201990399, 870595485, false),
            data.url
        )
        OpenNativeTarget.STOCK -> goToMainHomeAnyTab(
            model,
            bridgeInterface,
            STLcnt.STLcom(-1574866210, -726625444, 1216300397, byteArrayOf(), false),
            STLcnt.STLcop(-1835865979, 1545587634, byteArrayOf(), -1396725033, 2004255192, false),
            data.url
        )
        OpenNativeTarget.BANK -> goToMainHomeAnyTab(
            model,
            bridgeInterface,
            STLcnt.STLcom(-1574866210, -726625444, 1216300397, byteArrayOf(), false),
            STLcnt.STLcom(1273209546, -768727616, 631075321, byteArrayOf(), false),
            data.url
        )
        OpenNativeTarget.PENSION -> goToMainHomeAnyTab(
            model,
            bridgeInterface,
            STLcnt.STLcom(-1574866210, -726625444, 1216300397, byteArrayOf(), false),
            STLcnt.STLcom(-342791457, -824072142, -197595870, byteArrayOf(), false),
            data.url
        )
        OpenNativeTarget.LOAN -> goToMainHomeAnyTab(
            model,
            bridgeInterface,
            STLcnt.STLcom(-1574866210, -726625444, 1216300397, byteArrayOf(), false),
            STLcnt.STLcoi(474553395, 2036048565, byteArrayOf(), false),
            data.url
        )
        OpenNativeTarget.INSURANCE -> goToMainHomeAnyTab(
            model,
            bridgeInterface,
            STLcnt.STLcom(-1574866210, -726625444, 1216300397, byteArrayOf(), false),
            STLcnt.STLcon(byteArrayOf(), 2030202413, 2036098397, 1080626264, -1145284363, false),
            data.url
        )
        OpenNativeTarget.BENEFIT -> goToMainHomeAnyTab(
            model, bridgeInterface, STLcnt.STLcoi(-1074424280, -2039661116, byteArrayOf(), false), url = data.url
        )

        OpenNativeTarget.CURATIONSETTING -> model.setMoveTarget(ViewModelMoveTarget(TargetType.CURATION_SETTING))
        OpenNativeTarget.NOTICE -> model.setMoveTarget(ViewModelMoveTarget(TargetType.NOTIFICATION))
        OpenNativeTarget.SETTING -> model.setMoveTarget(ViewModelMoveTarget(TargetType.SETTINGS))
        OpenNativeTarget.PROFILE -> model.setMoveTarget(ViewModelMoveTarget(TargetType.PROFILE))
        OpenNativeTarget.EMAIL -> model.setMoveTarget(ViewModelMoveTarget(TargetType.PROFILE_EDIT_EMAIL))
        // Reads a stored preference value, with a fallback, as the member id. It then runs
        // openNativeAflTypes on the IO dispatcher with these four AflTypes, inside the activity's
        // lifecycleScope. The work is therefore cancelled if the activity is destroyed. Since it
        // is launched asynchronously, the selfClose finish below can happen before it completes.
        OpenNativeTarget.TUTORIAL -> {
            val memberId = model.getPreferenceValue(
                STLcnt.STLcok(-863169443, byteArrayOf(), -41429830, 1813440909, false),
                STLcnt.STLcor(1447581684, 657129720, 687588811, -915032494, ByteArray(0), false)
            )
            val targets = arrayOf(
                AflType.LIFE,
                AflType.FIRE,
                AflType.CARD,
                AflType.STOCK
            )
            activity.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    bridgeInterface.openNativeAflTypes(memberId, targets)
                }

                activity.lifecycleScope.launch(Dispatchers.Main) {
                }
            }
        }
        OpenNativeTarget.HEALTH -> model.setMoveTarget(ViewModelMoveTarget(TargetType.HEALTH_HOME))
        // finishAffinity closes this activity and those below it in the same task. The mover then
        // navigates from the activity that is finishing.
        OpenNativeTarget.RESTART -> {
            activity.finishAffinity()
            activity.mover.navigate(activity)
        }

        OpenNativeTarget.MONIMOPAY -> {
            // With the default junior = false this posts PAY_REGISTER; only an explicit true posts
            // PAY_MAIN.
            model.setMovePayTarget(
                when (junior) {
                    true -> MovePayTarget(PayType.PAY_MAIN)
                    else -> MovePayTarget(PayType.PAY_REGISTER)
                }
            )
        }

        OpenNativeTarget.CHARGECARD -> model.setMoveTarget(ViewModelMoveTarget(TargetType.CHARGE_CARD_MAIN))
        OpenNativeTarget.CARDUSERVERIFY -> model.setMoveTarget(ViewModelMoveTarget(TargetType.SELF_CERTIFY))

        OpenNativeTarget.JUNIORTODAY -> goToMainHomeAnyTab(
            model,
            bridgeInterface,
            STLcnt.STLcom(-783816151, -1555252503, 231042732, byteArrayOf(), false),
            url = data.url
        )
        OpenNativeTarget.JUNIORMONEY -> goToMainHomeAnyTab(
            model,
            bridgeInterface,
            STLcnt.STLcol(-1105216807, -123884612, byteArrayOf(), -567383136, false),
            url = data.url
        )
        OpenNativeTarget.JUNIORPLAY -> goToMainHomeAnyTab(
            model,
            bridgeInterface,
            STLcnt.STLcok(486784767, byteArrayOf(), 1708731095, -1845625614, false),
            url = data.url
        )
        OpenNativeTarget.JUNIORALL -> goToMainHomeAnyTab(
            model,
            bridgeInterface,
            STLcnt.STLcol(968943714, 1428795676, byteArrayOf(), 906658433, false),
            url = data.url
        )

        OpenNativeTarget.MORE -> {
            model.setMoveTarget(ViewModelMoveTarget(TargetType.MORE_WEB_VIEW, Bundle()))
        }

        OpenNativeTarget.ALARMPOPUP -> {
            // Shows a notification-settings popup whose type is chosen by isAdult. The positive
            // button posts an APP_NOTIFICATION_SETTING move target; the negative button does
            // nothing.
            model.showPopup(
                PopupData(
                    isShow = true,
                    type = when (isAdult) {
                        true -> PopupType.SYSTEM_NOTIFICATION_SETTING_FOR_JUNIOR
                        else -> PopupType.SYSTEM_NOTIFICATION_SETTING
                    },
                    bodyText = STLcnt.STLcor(1447581684, 657129720, 687588811, -915032494, ByteArray(0), false),
                    negativeInvoker = {},
                    positiveInvoker = {
                        model.setMoveTarget(ViewModelMoveTarget(TargetType.APP_NOTIFICATION_SETTING))
                    }
                )
            )
        }

        OpenNativeTarget.AUTHPUBLICCERT -> {
            // Certificate auth is started on the job manager before the CERT_LIST move target is
            // posted. That target carries a single boolean flag set to true.
            activity.jobInfoManager.startCertAuth(CertAuthData(CertAuthType.SETTING))
            model.setMoveTarget(
                ViewModelMoveTarget(
                    TargetType.CERT_LIST,
                    bundleOf(STLcnt.STLcol(1175762231, 52898198, byteArrayOf(), -1943507578, false) to true)
                )
            )
        }

        OpenNativeTarget.AUTHMONIMOCERT -> {
            // The destination depends on whether a usable certificate already exists: MAIN when
            // one does, ISSUE when not. The same boolean key as the public-cert branch is set to
            // true.
            model.setMoveTarget(
                ViewModelMoveTarget(
                    if (activity.privateXSignManager.hasUsableCert()) TargetType.QUASARIX_CERTIFICATION_MAIN else TargetType.QUASARIX_CERTIFICATION_ISSUE,
                    Bundle().apply {
                        putBoolean(STLcnt.STLcol(1175762231, 52898198, byteArrayOf(), -1943507578, false), true)
                    }
                )
            )
        }

        else -> throw BridgeFailException(AuthContext(failureOf(scope)))
    }

    // This is reached only when the branch above did not throw, so a rejected or unknown target
    // never closes the activity.
    if (data.selfClose.ifEmpty {
            STLcnt.STLcoq(-692298622, 870509097, -1031509644, byteArrayOf(), -114104600, false)
        }.toYNBoolean()
    ) {
        activity.finish()
    }
}

/**
 * Opens a partner web view after two checks: the URL must be non-empty and the uppercased type
 * must be accepted by PartnerWebType.isSupported. The two Y/N flags are converted to Booleans
 * before they go into the bundle.
 */
fun OpenPartnerWebViewAction.openPartnerWebView(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val activity = bridgeInterface.activity
    val data = this.data

    val partnerType = data.type.uppercase()

    // Either failure throws before navigation. The type is uppercased first, so the support check
    // gets the same string for any letter case.
    if (
        data.url.isEmpty() || !PartnerWebType.isSupported(partnerType)
    ) throw BridgeFailException(AuthContext(failureOf(host)))

    model.setMoveTarget(
        ViewModelMoveTarget(
            TargetType.PARTNER_WEB_VIEW,
            bundleOf(
                STLcnt.STLcoj(byteArrayOf(), -1968818757, -15800824, -527945751, false) to data.backScriptYn.toYNBoolean(),
                STLcnt.STLcoi(-1775131580, 1551248939, byteArrayOf(), false) to data.bridgeYn.toYNBoolean()
            )
        )
    )

    // Unlike the other openers, selfClose is converted directly with no empty-string fallback.
    if (data.selfClose.toYNBoolean()) {
        activity.finish()
    }
}

/**
 * Publishes mission popup data to the activity, but only when
 * appOptionManager.isServiceInspected() returns true. Otherwise it returns without navigating or
 * sending a result, while an empty URL still fails first.
 */
fun OpenMissionPopupHandler.openMissionPopup(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val data = this.popupData

    if (data.url.isEmpty()) throw BridgeFailException(AuthContext(failureOf(host)))

    if (bridgeInterface.appOptionManager.isServiceInspected()) {
        // Enum names are compared ignoring case, so "jelly" selects JELLY. Any unmatched or empty
        // curtainType also falls back to JELLY.
        val curtainType =
            CurtainType.entries.firstOrNull { it.name.compareTo(data.curtainType, ignoreCase = true) == 0 }
                ?: CurtainType.JELLY

        val missionData =
            MissionData(
                data.url,
                data.title,
                curtainType,
                data.buttonTitle,
                curtainType.getJellyLottie(bridgeInterface.accountManger.isAdult)
            )

        bridgeInterface.activity.publishMissionData(missionData)
    }
}

/**
 * Posts a MAIN_HOME move target carrying a MoveTabData(tag, subTag, url) under one bundle key.
 * With SINGLE_TOP and CLEAR_TOP, Android clears activities above an existing main-home instance
 * and, when that instance is on top, delivers the intent to it instead of recreating it. subTag
 * and url default to the same fallback string when callers omit them.
 */
fun goToMainHomeAnyTab(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    tag: String,
    subTag: String = STLcnt.STLcor(1447581684, 657129720, 687588811, -915032494, ByteArray(0), false),
    url: String = STLcnt.STLcor(1447581684, 657129720, 687588811, -915032494, ByteArray(0), false)
) {
    webViewModel.setMoveTarget(
        ViewModelMoveTarget(
            TargetType.MAIN_HOME,
            bundleOf(
                STLcnt.STLcoq(1333632955, 909195066, 940037695, byteArrayOf(), -43596604, false) to
                    MoveTabData(tag, subTag, url)
            ),
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    )
}

/**
 * Posts the Blank command to the model; the payload, interface and handler are not read.
 */
fun ContextBoundAction.refreshMySamsungGNB(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    model.setCommand(Blank)
}

/**
 * Maps the payload's setting target to an app permission or app notification settings screen. Any
 * other value, including one that fromSettingData does not recognise, throws instead of posting a
 * target.
 */
fun MoveDeviceSettingHolder.moveDeviceSetting(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    model.setMoveTarget(
        when (MoveDeviceSettingTarget.fromSettingData(settingData.target)) {
            MoveDeviceSettingTarget.SETTING -> ViewModelMoveTarget(TargetType.APP_PERMISSION_SETTING)
            MoveDeviceSettingTarget.NOTIFICATION -> ViewModelMoveTarget(TargetType.APP_NOTIFICATION_SETTING)
            else -> throw BridgeFailException(AuthContext(failureOf(scope)))
        }
    )
}

/**
 * Validates the time payload and registers a fragment-result listener. It then posts a time-picker
 * bottom sheet whose bundle carries the TimeInfo and the same request key, so the sheet's result
 * reaches this listener. The listener is registered before the dialog target is posted, so a
 * result cannot arrive before anyone listens.
 */
fun TimePickerEvent.openTimePicker(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val data = this.pickerData
    val info = TimeInfo.fromTimePickerData(this.pickerData)

    // takeIf yields the payload only when TimeInfo.isValid() is true and null otherwise, which
    // triggers the throw; the payload itself is not used after this check.
    data.takeIf { info.isValid() } ?: throw BridgeFailException(AuthContext(failureOf(navigator)))

    // The activity is the lifecycle owner, so the listener stops when the activity is destroyed.
    // All four pickers here use this same request key, and FragmentManager keeps one listener per
    // key, so each picker opening replaces the previous listener.
    bridgeInterface.activity.supportFragmentManager.setFragmentResultListener(
        STLcnt.STLcoo(162880786, byteArrayOf(), 119953642, 1815209341, -1647257672, false),
        bridgeInterface.activity
    ) { key, bundle ->
        val result = JSONObject()
        // The sheet's value is read from the result bundle under the request key itself. A missing
        // value comes back as null from getString and is put into the JSON as is.
        result.put(STLcnt.STLcoi(-1905121048, -786965750, byteArrayOf(), false), bundle.getString(key))
        WebCallHelper.send(model, resultOf(navigator, result))
    }

    val supportFragmentManager = bridgeInterface.activity.supportFragmentManager
    model.setDialogTarget(
        DialogTarget(
            DialogType.TIME_PICKER_BOTTOM_SHEET,
            supportFragmentManager,
            bundleOf(
                STLcnt.STLcoq(-1611142691, 967185844, 2021639741, byteArrayOf(), 1763534933, false) to info,
                STLcnt.STLcop(1826693332, -999639243, byteArrayOf(), 1798959230, -1169454852, false) to
                    STLcnt.STLcoo(162880786, byteArrayOf(), 119953642, 1815209341, -1647257672, false)
            )
        )
    )
}

/**
 * Opens a period-picker bottom sheet without validating the payload. Its listener turns the
 * returned PeriodResult into a two-field JSON and sends it to the page's callback.
 */
fun PeriodPickerRequest.openPeriodPicker(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val info = PeriodInfo.fromPickerData(pickerData)

    bridgeInterface.activity.supportFragmentManager.setFragmentResultListener(
        STLcnt.STLcoo(162880786, byteArrayOf(), 119953642, 1815209341, -1647257672, false),
        bridgeInterface.activity
    ) { key, bundle ->
        val result = BundleCompat.getSerializable(bundle, key, PeriodResult::class.java)

        val json = JSONObject()
        json.put(
            STLcnt.STLcon(byteArrayOf(), 860834753, -1174957158, 149431208, -261708059, false),
            result?.type ?: STLcnt.STLcor(1447581684, 657129720, 687588811, -915032494, ByteArray(0), false)
        )
        json.put(
            STLcnt.STLcok(1403801673, byteArrayOf(), -780457424, 1122739360, false),
            result?.value ?: STLcnt.STLcor(1447581684, 657129720, 687588811, -915032494, ByteArray(0), false)
        )
        WebCallHelper.send(model, resultOf(callback, json))
    }

    val supportFragmentManager = bridgeInterface.activity.supportFragmentManager
    model.setDialogTarget(
        DialogTarget(
            DialogType.PERIOD_PICKER_BOTTOM_SHEET,
            supportFragmentManager,
            bundleOf(
                STLcnt.STLcoq(-1611142691, 967185844, 2021639741, byteArrayOf(), 1763534933, false) to info,
                STLcnt.STLcop(1826693332, -999639243, byteArrayOf(), 1798959230, -1169454852, false) to
                    STLcnt.STLcoo(162880786, byteArrayOf(), 119953642, 1815209341, -1647257672, false)
            )
        )
    )
}

/**
 * Opens a link outside the app with an Intent built from the payload URL. The URL may first be
 * rewritten and the open may be logged.
 */
fun OpenOutLinkState.openOutLink(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val data = this.linkData

    // An empty URL throws before the URL is rewritten, logged or launched.
    if (data.url.isEmpty())
        throw BridgeFailException(AuthContext(failureOf(scope)))

    // When the URL contains the marker substring, it is rebuilt by outLinkManager.buildWebUrl from
    // the MNM system name and the current session's scssn; otherwise it stays as given. The
    // payload URL is overwritten in place, so the log and the Intent below both use the rebuilt
    // value.
    data.url =
        when (data.url.contains(STLcnt.STLcoi(-395180024, 614941227, byteArrayOf(), false))) {
            true -> {
                val systemName = AvailableSystemNames.MNM.systemName()
                val scssn = bridgeInterface.activity.networkManager.getSessionInfo().scssn
                bridgeInterface.outLinkManager.buildWebUrl(systemName, scssn, data.url)
            }

            false -> data.url
        }

    // Writes one pipe-separated line, only when outlink logging is enabled: the OutLinkType.MNM
    // code, "webUrl", the page URL of the model, "linkUrl" and the outgoing URL.
    if (bridgeInterface.outLinkManager.isUseOutLinkLog()) {
        bridgeInterface.activity.saveLog(
            "${OutLinkType.MNM.code}|webUrl|${model.url}|linkUrl|${data.url}"
        )
    }

    // No activity check is done before startActivity. If no app can handle the Intent, Android
    // throws ActivityNotFoundException, and it is not caught here.
    bridgeInterface.activity.startActivity(
        Intent(STLcnt.STLcoh(44171473, byteArrayOf(), -971679417, false), Uri.parse(data.url))
    )
}

/**
 * Builds a DateInfo from the payload and checks it with isDefaultRange and isValid, passing the
 * same fixed argument to both. It throws when validation fails. Otherwise it opens the date-picker
 * bottom sheet with the same result-key wiring as the time picker and replies to scope.
 */
fun DatePickerState.openDatePickerYm(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    var info = DateInfo.fromPickerData(data)
    if (!info.isDefaultRange(STLcnt.STLcoj(byteArrayOf(), -912544781, 931074578, -1566862074, false))) {
        info = info.copy(maxDate = info.maxDate)
    }
    // Validation runs after the optional copy, so the DateInfo that is checked is exactly the one
    // put into the dialog bundle.
    if (!info.isValid(STLcnt.STLcoj(byteArrayOf(), -912544781, 931074578, -1566862074, false))) {
        throw BridgeFailException(AuthContext(failureOf(scope)))
    }

    bridgeInterface.activity.supportFragmentManager.setFragmentResultListener(
        STLcnt.STLcoo(162880786, byteArrayOf(), 119953642, 1815209341, -1647257672, false),
        bridgeInterface.activity
    ) { key, bundle ->
        val result = JSONObject()
        // The picked value is read from the result bundle under the request key and sent back as a
        // single-field JSON.
        result.put(
            STLcnt.STLcoq(-1380271350, -2129119347, -1076599403, byteArrayOf(), -1109164432, false),
            bundle.getString(key)
        )
        WebCallHelper.send(model, resultOf(scope, result))
    }

    val supportFragmentManager = bridgeInterface.activity.supportFragmentManager
    model.setDialogTarget(
        DialogTarget(
            DialogType.DATE_PICKER_BOTTOM_SHEET,
            supportFragmentManager,
            bundleOf(
                STLcnt.STLcoq(-1611142691, 967185844, 2021639741, byteArrayOf(), 1763534933, false) to info,
                STLcnt.STLcop(1826693332, -999639243, byteArrayOf(), 1798959230, -1169454852, false) to
                    STLcnt.STLcoo(162880786, byteArrayOf(), 119953642, 1815209341, -1647257672, false)
            )
        )
    )
}

/**
 * Works the same way as openDatePickerYm: same dialog type, same request key, same result JSON and
 * reply to scope. The only difference is the argument passed to isDefaultRange and isValid.
 */
fun DatePickerYmdState.openDatePickerYmd(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    var info = DateInfo.fromPickerData(data)
    if (!info.isDefaultRange(STLcnt.STLcog(byteArrayOf(), 1991788154, 606155034, false))) {
        info = info.copy(maxDate = info.maxDate)
    }
    // A failing isValid throws before any listener is registered or dialog target posted, so an
    // earlier picker's listener stays in place.
    if (!info.isValid(STLcnt.STLcog(byteArrayOf(), 1991788154, 606155034, false))) {
        throw BridgeFailException(AuthContext(failureOf(scope)))
    }

    bridgeInterface.activity.supportFragmentManager.setFragmentResultListener(
        STLcnt.STLcoo(162880786, byteArrayOf(), 119953642, 1815209341, -1647257672, false),
        bridgeInterface.activity
    ) { key, bundle ->
        val result = JSONObject()
        result.put(
            STLcnt.STLcoq(-1380271350, -2129119347, -1076599403, byteArrayOf(), -1109164432, false),
            bundle.getString(key)
        )
        WebCallHelper.send(model, resultOf(scope, result))
    }

    val supportFragmentManager = bridgeInterface.activity.supportFragmentManager
    model.setDialogTarget(
        DialogTarget(
            DialogType.DATE_PICKER_BOTTOM_SHEET,
            supportFragmentManager,
            bundleOf(
                STLcnt.STLcoq(-1611142691, 967185844, 2021639741, byteArrayOf(), 1763534933, false) to info,
                STLcnt.STLcop(1826693332, -999639243, byteArrayOf(), 1798959230, -1169454852, false) to
                    STLcnt.STLcoo(162880786, byteArrayOf(), 119953642, 1815209341, -1647257672, false)
            )
        )
    )
}
