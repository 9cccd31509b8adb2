package com.quasarix.web.bridge.quasarix.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.AppcardSelection
import unnamed.CommandFactory
import unnamed.DefaultBridgeFailCause
import unnamed.ExternalApps
import unnamed.OpenCallAction
import unnamed.OpenMapSession
import unnamed.StringCipher
import unnamed.ViewModelMoveTarget

// region: openAppcard
internal fun openAppcard(
  appcard: AppcardSelection,
  model: BaseWebViewModel,
  bi: BridgeInterface,
  handler: CoroutineExceptionHandler,
) {
  val activity = bi.activity
  val appcardData = appcard.appcardData

  // Deep link base; the action and its query string are appended when present
  var deepLink = StringCipher.decode(610249719, -1507361646, -462277117, byteArrayOf(), false)
  if (appcardData.action.isNotEmpty()) {
    deepLink += appcardData.action
    if (appcardData.queryString.isNotEmpty()) {
      deepLink += "?" + appcardData.queryString
    }
  }

  var intent = activity.packageManager.getLaunchIntentForPackage(ExternalApps.PackageName.APPCARD.code)
  if (intent != null) {
    try {
      intent = Intent(
        StringCipher.decode(-1162129203, byteArrayOf(), 660422567, -1822129403, -836083822, false),
        Uri.parse(deepLink))
    } catch (e: ActivityNotFoundException) {
    }
  } else {
    // Appcard is not installed: open its store page
    intent = Intent(StringCipher.decode(-1162129203, byteArrayOf(), 660422567, -1822129403, -836083822, false))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.data = Uri.parse("market://details?id=" + ExternalApps.PackageName.APPCARD.code)
  }
  activity.startActivity(intent)
}

// endregion: openAppcard


// region: openCall
internal fun openCall(
  lgxk: OpenCallAction,
  model: BaseWebViewModel,
  bi: BridgeInterface,
  handler: CoroutineExceptionHandler,
) {

  val activity = bi.activity
  val openCallData = lgxk.openCallData

  if (openCallData.tel.isEmpty() ||
    !openCallData.tel.startsWith(StringCipher.decode(byteArrayOf(), -44164947, 1869603078, 291670755, false)))
    throw BridgeFailException(DefaultBridgeFailCause(CommandFactory.create(lgxk.host)))

  activity.startActivity(
    Intent(
      StringCipher.decode(-1162129203, byteArrayOf(), 660422567, -1822129403, -836083822, false),
      Uri.parse(openCallData.tel)))
}
// endregion: openCall

// region: openMap
internal fun openMap(
  lhde: OpenMapSession,
  model: BaseWebViewModel,
  bi: BridgeInterface,
  handler: CoroutineExceptionHandler,
) {
  val activity = bi.activity
  val openMapData = lhde.mapData

  if ((openMapData.latitude.isEmpty() || openMapData.longitude.isEmpty()) && openMapData.address.isEmpty()) {
    throw BridgeFailException(DefaultBridgeFailCause(CommandFactory.create(lhde.host)))
  }

  val uri = Uri.parse(
    if ((openMapData.latitude.isEmpty() || openMapData.longitude.isEmpty()) && openMapData.address.isNotEmpty()) {
      "${openMapData.address}"
    } else if (openMapData.latitude.isNotEmpty() && openMapData.longitude.isNotEmpty() && openMapData.address.isEmpty()) {
      "${openMapData.latitude},${openMapData.longitude}"
    } else {
      "${openMapData.latitude},${openMapData.longitude}${openMapData.address}"
    }
  )
  activity.startActivity(
    Intent(StringCipher.decode(-1162129203, byteArrayOf(), 660422567, -1822129403, -836083822, false), uri))
}
// endregion: openMap

// region: permissionPopup
private fun permissionPopup(
  webViewModel: BaseWebViewModel,
  bridgeInterface: BridgeInterface,
  permission: String,
) {
  bridgeInterface.activity.run {
    val permissionMessage = getString(
      com.quasarix.base.R.string.common_dialog_permission_must_need_msg, permission)
    webViewModel.showPopup(PopupData(
      showTitle = true,
      popupType = PopupType.TEXT,
      title = permissionMessage,
      negativeButtonTitle = getString(com.quasarix.base.R.string.common_btn_next),
      positiveButtonTitle = getString(com.quasarix.base.R.string.common_btn_go_setting),
      onCancel = {},
      onSuccess = {
        webViewModel.moveTarget = ViewModelMoveTarget(TargetType.APP_PERMISSION_SETTING)
      },
    ))
  }
}
// endregion: permissionPopup
