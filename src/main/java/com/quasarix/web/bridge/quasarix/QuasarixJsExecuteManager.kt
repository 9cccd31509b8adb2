/*
 * Routes each command from the web page's JavaScript bridge to the native action that handles it.
 * execute switches to the activity's UI thread, logs the command, asks the executor factory for a
 * typed executor, and lets processExecute pick the action by that executor's runtime type. Every
 * action except the executeNothing branch receives the same view model, the same bridge and a
 * CoroutineExceptionHandler created for that command. As a result, direct failures and failures
 * inside coroutines both end in WebCallHelper.handleError with the original command. The manager
 * holds no state beyond the three collaborators passed to its constructor.
 */
package com.quasarix.web.bridge.quasarix

import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.bridge.quasarix.actions.*
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.BaseModel
import unnamed.JsCommand
import unnamed.STLcnt
import unnamed.SigninHandler
import unnamed.WebCallHelper
import unnamed.AccessEncStorageLegacyHandler
import unnamed.AccessEncStorageState
import unnamed.AccessStorageOpened
import unnamed.AccessStorageRequested
import unnamed.AccessStorageState
import unnamed.ActionHandler
import unnamed.ActionTarget
import unnamed.AflRequest
import unnamed.AppcardSelection
import unnamed.AuthFidoHandler
import unnamed.AuthSession
import unnamed.AuthTarget
import unnamed.BackgroundColorState
import unnamed.BridgeCommand
import unnamed.BridgeRequest
import unnamed.CertItemWrapper
import unnamed.UpdateAflMemberStateCommand
import unnamed.ShowSecuKeypadCommand
import unnamed.GetNewPushCountCommand
import unnamed.ReturnTotalAgreementCommand
import unnamed.CheckHealthPermissionCommand
import unnamed.CheckMediaFileCommand
import unnamed.StopMediaFileCommand
import unnamed.CheckOwnCardCommand
import unnamed.CallInAppReviewCommand
import unnamed.SetQuavifenCommand
import unnamed.ContactListAction
import unnamed.ContextAction
import unnamed.ContextBoundAction
import unnamed.CstDrmNoState
import unnamed.DatePickerState
import unnamed.DatePickerYmdState
import unnamed.DefaultEvent
import unnamed.DownloadFileRequest
import unnamed.DownloadImageSession
import unnamed.DupLoginSelection
import unnamed.EncStorageAccess
import unnamed.FdsInfoState
import unnamed.FingerprintAuthEvent
import unnamed.FraudDetectState
import unnamed.GetSMSAuthNumberAction
import unnamed.HostAction
import unnamed.GetLoginUserInfoCommand
import unnamed.GetAdIdCommand
import unnamed.WithdrawQuasarixCommand
import unnamed.PlayMediaFileCommand
import unnamed.AuthParentCommand
import unnamed.ImageSelectHolder
import unnamed.KakaoFeedShareRequest
import unnamed.LimzHolder
import unnamed.LoginTokenAction
import unnamed.ModelState
import unnamed.MoveDeviceSettingHolder
import unnamed.OpenCallAction
import unnamed.OpenMapSession
import unnamed.OpenMissionPopupHandler
import unnamed.OpenNativeState
import unnamed.OpenOutLinkState
import unnamed.OpenPartnerWebViewAction
import unnamed.OpenWebViewAction
import unnamed.OutLinkStateHolder
import unnamed.PeriodPickerRequest
import unnamed.Ready
import unnamed.ReturnTemplate
import unnamed.ScreenStateWrapper
import unnamed.SecureKeypadAction
import unnamed.SessionOpened
import unnamed.SetClipboardRequest
import unnamed.SetHeaderTitleAction
import unnamed.ShareOSState
import unnamed.SignDataWrapper
import unnamed.SignDigitalAflState
import unnamed.SignDigitalArgs
import unnamed.SignDigitalRequest
import unnamed.SimpleModeSession
import unnamed.SmsHashCommand
import unnamed.SourceHolder
import unnamed.IsRegQuasarixPayCommand
import unnamed.QrScanRequest
import unnamed.SourceOnlyState
import unnamed.SourceState
import unnamed.StateWrapper
import unnamed.HideSecuKeypadCommand
import unnamed.StockTradeTokenCommand
import unnamed.StockTradeTokenHolder
import unnamed.StorageAccessRequest
import unnamed.StorageAccessResult
import unnamed.StorageAccessState
import unnamed.SyncHealthDataEvent
import unnamed.TargetHolder
import unnamed.TimePickerEvent
import unnamed.WrappedValue
import unnamed.toLogMessage



class QuasarixJsExecuteManager(
    @JvmField val webViewModel: BaseWebViewModel,
    @JvmField val bridgeInterface: BridgeInterface,
    @JvmField val jsExecutorFactory: QuasarixJsExecutorFactory,
) {

    /**
     * Handles a single bridge command. Activity.runOnUiThread runs the block at once when already
     * on the UI thread and posts it otherwise, so execute may return before the command is
     * handled. Callers get no result or exception from it, because every failure is routed to
     * WebCallHelper.handleError instead.
     */
    fun execute(command: JsCommand) {
        // Executor creation, dispatch and the isAppCardRegistered queries below all run on the UI
        // thread. Actions can therefore touch views directly, but they must not block here.
        bridgeInterface.activity.runOnUiThread {
            // The command is logged before the executor exists, so an entry is written even when
            // createExecutor throws or no branch matches.
            WebCallHelper.logInfo(
                STLcnt.STLcor(1147078470, -871640291, -98531640, -1745128257, byteArrayOf(8, 51), false),
                command.toLogMessage(),
            )
            // runCatching covers the whole synchronous path. An exception from createExecutor,
            // from the when dispatch or from an action's non-coroutine code is caught here. It is
            // reported with the same command and view model that the coroutine handler uses, so
            // the page sees one error path either way.
            runCatching {
                // Errors raised inside coroutines started by the action are reported the same way as direct failures
                val handler = CoroutineExceptionHandler { _, exception ->
                    WebCallHelper.handleError(command, webViewModel, exception)
                }
                // A new handler is built for each command, so an error from one command's
                // coroutines is reported against that command and never against another.
                processExecute(command, handler)
            }.exceptionOrNull()?.let { throwable ->
                WebCallHelper.handleError(command, webViewModel, throwable)
            }
        }
    }

    /**
     * Turns the command into an executor and runs the matching action. Kotlin's when takes the
     * first branch whose is-check passes. If an executor type ever implemented more than one of
     * these types, only the earliest branch would run, so keep that in mind when inserting or
     * reordering branches. An executor that matches nothing reaches the final else arm and is
     * dropped without any reply or error.
     */
    private fun processExecute(command: JsCommand, handler: CoroutineExceptionHandler) {
        // The factory alone decides which executor type a command becomes. The branch taken below
        // follows from that type, not from anything read off the command here.
        val executor: BaseModel = jsExecutorFactory.createExecutor(command)
        when (executor) {
            is SigninHandler -> {
                // Only the executor is passed here, so this action gets neither the view model nor
                // the error handler and cannot report through them.
                executeNothing(executor)
            }

            is GetLoginUserInfoCommand -> {
                // Branches come in two shapes. Some call a standalone action function that takes
                // the executor as its first argument, as here. Others call a method on the
                // executor itself, as in the authFido branch. Both shapes take the view model, the
                // bridge and the handler in that order.
                getLoginUserInfo(executor, webViewModel, bridgeInterface, handler)
            }
            is ModelState -> {
                // The pairing of types to actions is defined only by these branches. A type's name
                // is no guide to the action it triggers; ModelState, for example, reaches
                // failSession.
                failSession(executor, webViewModel, bridgeInterface, handler)
            }

            is LoginTokenAction -> {
                getLoginToken(executor, webViewModel, bridgeInterface, handler)
            }

            is DupLoginSelection -> {
                openLoginPopup(executor, webViewModel, bridgeInterface, handler)
            }

            is WrappedValue -> {
                authSms(executor, webViewModel, bridgeInterface, handler)
            }

            is TargetHolder -> {
                authHsVd(executor, webViewModel, bridgeInterface, handler)
            }

            is AuthTarget -> {
                authAccount(executor, webViewModel, bridgeInterface, handler)
            }

            is AuthFidoHandler -> {
                executor.authFido(webViewModel, bridgeInterface, handler)
            }

            is SignDigitalRequest -> {
                // Of the four digital-signing branches, signDigital and signDigitalMydata are
                // standalone functions. The signDigitalAfl and signDigitalAflCompact variants are
                // called on their executors.
                signDigital(executor, webViewModel, bridgeInterface, handler)
            }

            is SignDigitalArgs -> {
                executor.signDigitalAfl(webViewModel, bridgeInterface, handler)
            }

            is SignDigitalAflState -> {
                executor.signDigitalAflCompact(webViewModel, bridgeInterface, handler)
            }

            is LimzHolder -> {
                signDigitalMydata(executor, webViewModel, bridgeInterface, handler)
            }

            is CertItemWrapper -> {
                executor.issueImpQuasarixCert(webViewModel, bridgeInterface, handler)
            }

            is HostAction -> {
                isPublicCert(executor, webViewModel, bridgeInterface, handler)
            }

            is AuthParentCommand -> {
                authParent(executor, webViewModel, bridgeInterface, handler)
            }

            is AuthSession -> {
                executor.authJunior(webViewModel, bridgeInterface, handler)
            }

            is SignDataWrapper -> {
                getReturnPrivateSign(executor, webViewModel, bridgeInterface, handler)
            }

            is ActionHandler -> {
                authPublicCert(executor, webViewModel, bridgeInterface, handler)
            }

            is SecureKeypadAction -> {
                // The three keypad branches (number keypad, string keypad, hiding the keypad) are
                // all methods called on their executors.
                executor.showSecuKeypadNumber(webViewModel, bridgeInterface, handler)
            }

            is ShowSecuKeypadCommand -> {
                executor.showSecuKeypadString(webViewModel, bridgeInterface, handler)
            }

            is HideSecuKeypadCommand -> {
                executor.hideSecuKeypad(webViewModel, bridgeInterface, handler)
            }

            is OutLinkStateHolder -> {
                executor.sendFDSData(webViewModel, bridgeInterface, handler)
            }

            is SourceHolder -> {
                executor.authSimpleGHC(webViewModel, bridgeInterface, handler)
            }

            is DefaultEvent -> {
                executor.getGHCHealthGrade(webViewModel, bridgeInterface, handler)
            }

            is KakaoFeedShareRequest -> {
                shareKakaoFeed(executor, webViewModel, bridgeInterface, handler)
            }

            is SessionOpened -> {
                shareKakaoText(executor, webViewModel, bridgeInterface, handler)
            }

            is ShareOSState -> {
                shareOs(executor, webViewModel, bridgeInterface, handler)
            }

            is SetClipboardRequest -> {
                setClipBoard(executor, webViewModel, bridgeInterface, handler)
            }

            is ImageSelectHolder -> {
                // ImageSelectHolder executors are routed to getClipBoard. This branch, not the
                // type name, fixes which action runs.
                getClipBoard(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenCallAction -> {
                openCall(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenMapSession -> {
                openMap(executor, webViewModel, bridgeInterface, handler)
            }

            is AppcardSelection -> {
                openAppcard(executor, webViewModel, bridgeInterface, handler)
            }

            is BridgeCommand -> {
                checkAppInstall(executor, webViewModel, bridgeInterface, handler)
            }

            is AccessStorageState -> {
                // The three storage families are called in different shapes. For plain local
                // storage, save and load are standalone functions while delete is a method on its
                // executor. The encrypted storage branches use executor methods for all three
                // operations. The cache storage branches use standalone functions for all three.
                accessLocalStorageSave(executor, webViewModel, bridgeInterface, handler)
            }

            is AccessStorageRequested -> {
                accessLocalStorageLoad(executor, webViewModel, bridgeInterface, handler)
            }

            is StorageAccessState -> {
                executor.accessLocalStorageDel(webViewModel, bridgeInterface, handler)
            }

            is AccessEncStorageState -> {
                executor.accessEncLocalStorageSave(webViewModel, bridgeInterface, handler)
            }

            is AccessEncStorageLegacyHandler -> {
                executor.accessEncLocalStorageLoad(webViewModel, bridgeInterface, handler)
            }

            is EncStorageAccess -> {
                executor.accessEncLocalStorageDel(webViewModel, bridgeInterface, handler)
            }

            is AccessStorageOpened -> {
                accessCacheStorageSave(executor, webViewModel, bridgeInterface, handler)
            }

            is StorageAccessResult -> {
                accessCacheStorageLoad(executor, webViewModel, bridgeInterface, handler)
            }

            is StorageAccessRequest -> {
                accessCacheStorageDel(executor, webViewModel, bridgeInterface, handler)
            }

            is ContactListAction -> {
                executor.getContactList(webViewModel, bridgeInterface, handler)
            }

            is DownloadFileRequest -> {
                downloadFile(executor, webViewModel, bridgeInterface, handler)
            }

            is DownloadImageSession -> {
                executor.downloadImage(webViewModel, bridgeInterface, handler)
            }

            is BridgeRequest -> {
                executor.emitHapticFeedback(webViewModel, bridgeInterface, handler)
            }

            is GetAdIdCommand -> {
                executor.getAdId(webViewModel, bridgeInterface, handler)
            }

            is DatePickerYmdState -> {
                // The year-month-day picker branch is checked before the year-month one. If those
                // two types were ever related, this order would decide which picker opens.
                executor.openDatePickerYmd(webViewModel, bridgeInterface, handler)
            }

            is DatePickerState -> {
                executor.openDatePickerYm(webViewModel, bridgeInterface, handler)
            }

            is PeriodPickerRequest -> {
                executor.openPeriodPicker(webViewModel, bridgeInterface, handler)
            }

            is TimePickerEvent -> {
                executor.openTimePicker(webViewModel, bridgeInterface, handler)
            }

            is OpenWebViewAction -> {
                executor.openWebView(webViewModel, bridgeInterface, handler)
            }

            is ActionTarget -> {
                executor.closeWebView(webViewModel, bridgeInterface, handler)
            }

            is OpenOutLinkState -> {
                executor.openOutLink(webViewModel, bridgeInterface, handler)
            }

            is OpenNativeState -> {
                // isAppCardRegistered is queried at dispatch time on the UI thread and passed in
                // as a plain Boolean. openNative therefore sees the registration state as it was
                // when the command arrived, not when its own work finishes.
                executor.openNative(webViewModel, bridgeInterface, bridgeInterface.isAppCardRegistered(), handler)
            }

            is OpenMissionPopupHandler -> {
                executor.openMissionPopup(webViewModel, bridgeInterface, handler)
            }

            is MoveDeviceSettingHolder -> {
                executor.moveDeviceSetting(webViewModel, bridgeInterface, handler)
            }

            is OpenPartnerWebViewAction -> {
                executor.openPartnerWebView(webViewModel, bridgeInterface, handler)
            }

            is ContextBoundAction -> {
                executor.refreshMySamsungGNB(webViewModel, bridgeInterface, handler)
            }

            is AflRequest -> {
                // refreshAflMemberState is called on its executor, while updateAflMemberState in
                // the next branch is a standalone function reached through a different executor
                // type.
                executor.refreshAflMemberState(webViewModel, bridgeInterface, handler)
            }

            is UpdateAflMemberStateCommand -> {
                updateAflMemberState(executor, webViewModel, bridgeInterface, handler)
            }

            is CstDrmNoState -> {
                getCstDrmNo(executor, webViewModel, bridgeInterface, handler)
            }

            is SourceOnlyState -> {
                getDeviceInfo(executor, webViewModel, bridgeInterface, handler)
            }
            is QrScanRequest -> {
                openQrScan(executor, webViewModel, bridgeInterface, handler)
            }

            is SmsHashCommand -> {
                executor.getSMSHash(webViewModel, bridgeInterface, handler)
            }

            is GetSMSAuthNumberAction -> {
                executor.getSMSAuthNumber(webViewModel, bridgeInterface, handler)
            }

            is StockTradeTokenHolder -> {
                // Setting and reading the stock trade token use separate executor types, and this
                // manager keeps no token between the two calls.
                executor.setStockTradeToken(webViewModel, bridgeInterface, handler)
            }

            is StockTradeTokenCommand -> {
                executor.getStockTradeToken(webViewModel, bridgeInterface, handler)
            }

            is StateWrapper -> {
                executor.openOcrScan(webViewModel, bridgeInterface, handler)
            }

            is FdsInfoState -> {
                getFDSInfo(executor, webViewModel, bridgeInterface, handler)
            }

            is FraudDetectState -> {
                getFraudDetectInfo(executor, webViewModel, bridgeInterface, handler)
            }

            is FingerprintAuthEvent -> {
                executor.openFingerprintAuth(webViewModel, bridgeInterface, handler)
            }

            is Ready -> {
                scrapingMedical(executor, webViewModel, bridgeInterface, handler)
            }

            is CallInAppReviewCommand -> {
                callInAppReview(executor, webViewModel, bridgeInterface, handler)
            }

            is WithdrawQuasarixCommand -> {
                withdrawQuasarix(executor, webViewModel, bridgeInterface, handler)
            }

            is GetNewPushCountCommand -> {
                getNewPushCount(executor, webViewModel, bridgeInterface, handler)
            }

            is ScreenStateWrapper -> {
                getPushSetting(executor, webViewModel, bridgeInterface, handler)
            }

            is ReturnTemplate -> {
                returnAddress(executor, webViewModel, bridgeInterface, handler)
            }

            is SourceState -> {
                returnAgreement(executor, webViewModel, bridgeInterface, handler)
            }

            is IsRegQuasarixPayCommand -> {
                // As with openNative, the registration flag is read now and passed as a value. It
                // sits before the handler in the argument list.
                isRegQuasarixPay(executor, webViewModel, bridgeInterface, bridgeInterface.isAppCardRegistered(), handler)
            }

            is CheckMediaFileCommand -> {
                // Checking, playing and stopping media are three independent executor types. This
                // manager keeps no player state and enforces no order between them.
                checkMediaFile(executor, webViewModel, bridgeInterface, handler)
            }

            is PlayMediaFileCommand -> {
                playMediaFile(executor, webViewModel, bridgeInterface, handler)
            }

            is StopMediaFileCommand -> {
                stopMediaFile(executor, webViewModel, bridgeInterface, handler)
            }

            is CheckHealthPermissionCommand -> {
                // Each command is dispatched on its own, so nothing here checks that the
                // permission check ran before syncHealthData.
                checkHealthPermission(executor, webViewModel, bridgeInterface, handler)
            }

            is SyncHealthDataEvent -> {
                syncHealthData(executor, webViewModel, bridgeInterface, handler)
            }

            is ReturnTotalAgreementCommand -> {
                returnTotalAgreement(executor, webViewModel, bridgeInterface, handler)
            }

            is CheckOwnCardCommand -> {
                checkOwnCard(executor, webViewModel, bridgeInterface, handler)
            }

            is SetHeaderTitleAction -> {
                // The branches from here to the end set or read screen-level options such as the
                // header title, simple mode and background color. As in every branch, this manager
                // ignores what the action returns, so any reply to the page comes from the action
                // itself.
                setHeaderTitle(executor, webViewModel, bridgeInterface, handler)
            }

            is ContextAction -> {
                getSimpleMode(executor, webViewModel, bridgeInterface, handler)
            }

            is BackgroundColorState -> {
                setBackgroundColor(executor, webViewModel, bridgeInterface, handler)
            }

            is SimpleModeSession -> {
                setSimpleMode(executor, webViewModel, bridgeInterface, handler)
            }

            is SetQuavifenCommand -> {
                // After this branch only the else arm remains. It discards unmatched executors,
                // leaving the entry log in execute as the only record of the command.
                setQuavifen(executor, webViewModel, bridgeInterface, handler)
            }

            else -> Unit
        }
    }
}
