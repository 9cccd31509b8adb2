package com.quasarix.web.bridge.quasarix

import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.bridge.quasarix.actions.*
import com.quasarix.web.views.BaseWebViewModel

import kotlinx.coroutines.CoroutineExceptionHandler

import unnamed.AccessCacheStorageDelExecutor
import unnamed.AccessCacheStorageLoadExecutor
import unnamed.AccessCacheStorageSaveExecutor
import unnamed.AccessEncLocalStorageDelExecutor
import unnamed.AccessEncLocalStorageLoadExecutor
import unnamed.AccessEncLocalStorageSaveExecutor
import unnamed.AccessLocalStorageDelExecutor
import unnamed.AccessLocalStorageLoadExecutor
import unnamed.AccessLocalStorageSaveExecutor
import unnamed.AuthAccountExecutor
import unnamed.AuthJuniorExecutor
import unnamed.AuthParentExecutor
import unnamed.AuthPublicCertExecutor
import unnamed.AuthSimpleGhcExecutor
import unnamed.AuthSmsExecutor
import unnamed.BaseModel
import unnamed.CallInAppReviewExecutor
import unnamed.CertificateSignInitEvent
import unnamed.CheckAppInstallExecutor
import unnamed.CheckHealthPermissionExecutor
import unnamed.CheckMediaFileExecutor
import unnamed.CheckOwnCardExecutor
import unnamed.CloseWebViewExecutor
import unnamed.DirectCertificateSignEvent
import unnamed.DownloadImageExecutor
import unnamed.FailSessionExecutor
import unnamed.GetAdIdExecutor
import unnamed.GetClipBoardExecutor
import unnamed.GetContactListExecutor
import unnamed.GetCstDrmNoExecutor
import unnamed.GetDeviceInfoExecutor
import unnamed.GetFdsInfoExecutor
import unnamed.GetFraudDetectInfoExecutor
import unnamed.GetGhcHealthGradeExecutor
import unnamed.GetLoginInfoHandler
import unnamed.GetLoginTokenExecutor
import unnamed.GetNewPushCountExecutor
import unnamed.GetPushSettingExecutor
import unnamed.GetReturnPrivateSignExecutor
import unnamed.GetSimpleModeExecutor
import unnamed.GetSmsAuthNumberExecutor
import unnamed.GetSmsHashExecutor
import unnamed.GetStockTradeTokenExecutor
import unnamed.HideSecuKeypadExecutor
import unnamed.InitDatePickerEvent
import unnamed.IsPublicCertExecutor
import unnamed.IssueImpQuasarixCertExecutor
import unnamed.JsCommand
import unnamed.LaunchAflHandler
import unnamed.MoveDeviceSettingExecutor
import unnamed.OpenAFLHandler
import unnamed.OpenAppcardExecutor
import unnamed.OpenCallExecutor
import unnamed.OpenDatePickerYmExecutor
import unnamed.OpenDatePickerYmdExecutor
import unnamed.OpenDialogHandler
import unnamed.OpenFingerprintAuthExecutor
import unnamed.OpenMapExecutor
import unnamed.OpenMissionPopupExecutor
import unnamed.OpenNativeExecutor
import unnamed.OpenOcrScanExecutor
import unnamed.OpenOutLinkExecutor
import unnamed.OpenPartnerWebViewExecutor
import unnamed.OpenPeriodPickerExecutor
import unnamed.OpenQrScanExecutor
import unnamed.OpenTimePickerExecutor
import unnamed.OpenWebViewExecutor
import unnamed.PlayMediaFileExecutor
import unnamed.RefreshAflMemberStateExecutor
import unnamed.RefreshMySamsungGnbExecutor
import unnamed.Reset
import unnamed.STLcnt
import unnamed.SavePrintRecoveryHandler
import unnamed.ScrapingMedicalExecutor
import unnamed.SendFdsDataExecutor
import unnamed.SetBackgroundColorExecutor
import unnamed.SetClipBoardExecutor
import unnamed.SetHeaderTitleExecutor
import unnamed.SetQuavifenExecutor
import unnamed.SetSimpleModeExecutor
import unnamed.SetStockTradeTokenExecutor
import unnamed.ShareKakaoFeedExecutor
import unnamed.ShareKakaoTextExecutor
import unnamed.ShareNativeAction
import unnamed.ShowSecuKeypadNumberExecutor
import unnamed.ShowSecuKeypadStringExecutor
import unnamed.SignDigitalAflCompactExecutor
import unnamed.SignDigitalExecutor
import unnamed.SignDigitalMydataExecutor
import unnamed.SigninHandler
import unnamed.StopMediaFileExecutor
import unnamed.SyncHealthDataExecutor
import unnamed.TermsHandler
import unnamed.UpdateAflMemberStateExecutor
import unnamed.WebCallHelper
import unnamed.WithdrawQuasarixExecutor
import unnamed.YearlyTaxCertificateSignEvent

class QuasarixJsExecuteManager(
    @JvmField val webViewModel: BaseWebViewModel,
    @JvmField val bridgeInterface: BridgeInterface,
    @JvmField val jsExecutorFactory: QuasarixJsExecutorFactory,
) {

    fun execute(command: JsCommand) {
        bridgeInterface.activity.runOnUiThread {
            WebCallHelper.logInfo(
                STLcnt.STLcor(1147078470, -871640291, -98531640, -1745128257, byteArrayOf(8, 51), false),
                command.toLogMessage(),
            )
            runCatching {
                // Errors raised inside coroutines started by the action are reported the same way as direct failures
                val handler = CoroutineExceptionHandler { _, exception ->
                    WebCallHelper.handleError(command, webViewModel, exception)
                }
                processExecute(command, handler)
            }.exceptionOrNull()?.let { throwable ->
                WebCallHelper.handleError(command, webViewModel, throwable)
            }
        }
    }

    private fun processExecute(command: JsCommand, handler: CoroutineExceptionHandler) {
        val executor: BaseModel = jsExecutorFactory.createExecutor(command)
        when (executor) {
            is SigninHandler -> {
                executeNothing(executor)
            }

            is GetLoginInfoHandler -> {
                getLoginUserInfo(executor, webViewModel, bridgeInterface, handler)
            }
            is FailSessionExecutor -> {
                failSession(executor, webViewModel, bridgeInterface, handler)
            }

            is GetLoginTokenExecutor -> {
                getLoginToken(executor, webViewModel, bridgeInterface, handler)
            }

            is SavePrintRecoveryHandler -> {
                openLoginPopup(executor, webViewModel, bridgeInterface, handler)
            }

            is AuthSmsExecutor -> {
                authSms(executor, webViewModel, bridgeInterface, handler)
            }

            is Reset -> {
                authHsVd(executor, webViewModel, bridgeInterface, handler)
            }

            is AuthAccountExecutor -> {
                authAccount(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenDialogHandler -> {
                authFido(executor, webViewModel, bridgeInterface, handler)
            }

            is SignDigitalExecutor -> {
                signDigital(executor, webViewModel, bridgeInterface, handler)
            }

            is LaunchAflHandler -> {
                signDigitalAfl(executor, webViewModel, bridgeInterface, handler)
            }

            is SignDigitalAflCompactExecutor -> {
                signDigitalAflCompact(executor, webViewModel, bridgeInterface, handler)
            }

            is SignDigitalMydataExecutor -> {
                signDigitalMydata(executor, webViewModel, bridgeInterface, handler)
            }

            is IssueImpQuasarixCertExecutor -> {
                issueImpQuasarixCert(executor, webViewModel, bridgeInterface, handler)
            }

            is IsPublicCertExecutor -> {
                isPublicCert(executor, webViewModel, bridgeInterface, handler)
            }

            is AuthParentExecutor -> {
                authParent(executor, webViewModel, bridgeInterface, handler)
            }

            is AuthJuniorExecutor -> {
                authJunior(executor, webViewModel, bridgeInterface, handler)
            }

            is GetReturnPrivateSignExecutor -> {
                getReturnPrivateSign(executor, webViewModel, bridgeInterface, handler)
            }

            is AuthPublicCertExecutor -> {
                authPublicCert(executor, webViewModel, bridgeInterface, handler)
            }

            is ShowSecuKeypadNumberExecutor -> {
                showSecuKeypadNumber(executor, webViewModel, bridgeInterface, handler)
            }

            is ShowSecuKeypadStringExecutor -> {
                showSecuKeypadString(executor, webViewModel, bridgeInterface, handler)
            }

            is HideSecuKeypadExecutor -> {
                hideSecuKeypad(executor, webViewModel, bridgeInterface, handler)
            }

            is SendFdsDataExecutor -> {
                sendFDSData(executor, webViewModel, bridgeInterface, handler)
            }

            is AuthSimpleGhcExecutor -> {
                authSimpleGHC(executor, webViewModel, bridgeInterface, handler)
            }

            is GetGhcHealthGradeExecutor -> {
                getGHCHealthGrade(executor, webViewModel, bridgeInterface, handler)
            }

            is ShareKakaoFeedExecutor -> {
                shareKakaoFeed(executor, webViewModel, bridgeInterface, handler)
            }

            is ShareKakaoTextExecutor -> {
                shareKakaoText(executor, webViewModel, bridgeInterface, handler)
            }

            is ShareNativeAction -> {
                shareOs(executor, webViewModel, bridgeInterface, handler)
            }

            is SetClipBoardExecutor -> {
                setClipBoard(executor, webViewModel, bridgeInterface, handler)
            }

            is GetClipBoardExecutor -> {
                getClipBoard(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenCallExecutor -> {
                openCall(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenMapExecutor -> {
                openMap(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenAppcardExecutor -> {
                openAppcard(executor, webViewModel, bridgeInterface, handler)
            }

            is CheckAppInstallExecutor -> {
                checkAppInstall(executor, webViewModel, bridgeInterface, handler)
            }

            is AccessLocalStorageSaveExecutor -> {
                accessLocalStorageSave(executor, webViewModel, bridgeInterface, handler)
            }

            is AccessLocalStorageLoadExecutor -> {
                accessLocalStorageLoad(executor, webViewModel, bridgeInterface, handler)
            }

            is AccessLocalStorageDelExecutor -> {
                accessLocalStorageDel(executor, webViewModel, bridgeInterface, handler)
            }

            is AccessEncLocalStorageSaveExecutor -> {
                accessEncLocalStorageSave(executor, webViewModel, bridgeInterface, handler)
            }

            is AccessEncLocalStorageLoadExecutor -> {
                accessEncLocalStorageLoad(executor, webViewModel, bridgeInterface, handler)
            }

            is AccessEncLocalStorageDelExecutor -> {
                accessEncLocalStorageDel(executor, webViewModel, bridgeInterface, handler)
            }

            is AccessCacheStorageSaveExecutor -> {
                accessCacheStorageSave(executor, webViewModel, bridgeInterface, handler)
            }

            is AccessCacheStorageLoadExecutor -> {
                accessCacheStorageLoad(executor, webViewModel, bridgeInterface, handler)
            }

            is AccessCacheStorageDelExecutor -> {
                accessCacheStorageDel(executor, webViewModel, bridgeInterface, handler)
            }

            is GetContactListExecutor -> {
                getContactList(executor, webViewModel, bridgeInterface, handler)
            }

            is TermsHandler -> {
                downloadFile(executor, webViewModel, bridgeInterface, handler)
            }

            is DownloadImageExecutor -> {
                downloadImage(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenAFLHandler -> {
                emitHapticFeedback(executor, webViewModel, bridgeInterface, handler)
            }

            is GetAdIdExecutor -> {
                getAdId(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenDatePickerYmdExecutor -> {
                openDatePickerYmd(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenDatePickerYmExecutor -> {
                openDatePickerYm(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenPeriodPickerExecutor -> {
                openPeriodPicker(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenTimePickerExecutor -> {
                openTimePicker(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenWebViewExecutor -> {
                openWebView(executor, webViewModel, bridgeInterface, handler)
            }

            is CloseWebViewExecutor -> {
                closeWebView(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenOutLinkExecutor -> {
                openOutLink(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenNativeExecutor -> {
                openNative(executor, webViewModel, bridgeInterface, bridgeInterface.isAppCardRegistered(), handler)
            }

            is OpenMissionPopupExecutor -> {
                openMissionPopup(executor, webViewModel, bridgeInterface, handler)
            }

            is MoveDeviceSettingExecutor -> {
                moveDeviceSetting(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenPartnerWebViewExecutor -> {
                openPartnerWebView(executor, webViewModel, bridgeInterface, handler)
            }

            is RefreshMySamsungGnbExecutor -> {
                refreshMySamsungGNB(executor, webViewModel, bridgeInterface, handler)
            }

            is RefreshAflMemberStateExecutor -> {
                refreshAflMemberState(executor, webViewModel, bridgeInterface, handler)
            }

            is UpdateAflMemberStateExecutor -> {
                updateAflMemberState(executor, webViewModel, bridgeInterface, handler)
            }

            is GetCstDrmNoExecutor -> {
                getCstDrmNo(executor, webViewModel, bridgeInterface, handler)
            }

            is GetDeviceInfoExecutor -> {
                getDeviceInfo(executor, webViewModel, bridgeInterface, handler)
            }
            is OpenQrScanExecutor -> {
                openQrScan(executor, webViewModel, bridgeInterface, handler)
            }

            is GetSmsHashExecutor -> {
                getSMSHash(executor, webViewModel, bridgeInterface, handler)
            }

            is GetSmsAuthNumberExecutor -> {
                getSMSAuthNumber(executor, webViewModel, bridgeInterface, handler)
            }

            is SetStockTradeTokenExecutor -> {
                setStockTradeToken(executor, webViewModel, bridgeInterface, handler)
            }

            is GetStockTradeTokenExecutor -> {
                getStockTradeToken(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenOcrScanExecutor -> {
                openOcrScan(executor, webViewModel, bridgeInterface, handler)
            }

            is GetFdsInfoExecutor -> {
                getFDSInfo(executor, webViewModel, bridgeInterface, handler)
            }

            is GetFraudDetectInfoExecutor -> {
                getFraudDetectInfo(executor, webViewModel, bridgeInterface, handler)
            }

            is OpenFingerprintAuthExecutor -> {
                openFingerprintAuth(executor, webViewModel, bridgeInterface, handler)
            }

            is ScrapingMedicalExecutor -> {
                scrapingMedical(executor, webViewModel, bridgeInterface, handler)
            }

            is CallInAppReviewExecutor -> {
                callInAppReview(executor, webViewModel, bridgeInterface, handler)
            }

            is WithdrawQuasarixExecutor -> {
                withdrawQuasarix(executor, webViewModel, bridgeInterface, handler)
            }

            is GetNewPushCountExecutor -> {
                getNewPushCount(executor, webViewModel, bridgeInterface, handler)
            }

            is GetPushSettingExecutor -> {
                getPushSetting(executor, webViewModel, bridgeInterface, handler)
            }

            is InitDatePickerEvent -> {
                returnAddress(executor, webViewModel, bridgeInterface, handler)
            }

            is CertificateSignInitEvent -> {
                returnAgreement(executor, webViewModel, bridgeInterface, handler)
            }

            is DirectCertificateSignEvent -> {
                isRegQuasarixPay(executor, webViewModel, bridgeInterface, bridgeInterface.isAppCardRegistered(), handler)
            }

            is CheckMediaFileExecutor -> {
                checkMediaFile(executor, webViewModel, bridgeInterface, handler)
            }

            is PlayMediaFileExecutor -> {
                playMediaFile(executor, webViewModel, bridgeInterface, handler)
            }

            is StopMediaFileExecutor -> {
                stopMediaFile(executor, webViewModel, bridgeInterface, handler)
            }

            is CheckHealthPermissionExecutor -> {
                checkHealthPermission(executor, webViewModel, bridgeInterface, handler)
            }

            is SyncHealthDataExecutor -> {
                syncHealthData(executor, webViewModel, bridgeInterface, handler)
            }

            is YearlyTaxCertificateSignEvent -> {
                returnTotalAgreement(executor, webViewModel, bridgeInterface, handler)
            }

            is CheckOwnCardExecutor -> {
                checkOwnCard(executor, webViewModel, bridgeInterface, handler)
            }

            is SetHeaderTitleExecutor -> {
                setHeaderTitle(executor, webViewModel, bridgeInterface, handler)
            }

            is GetSimpleModeExecutor -> {
                getSimpleMode(executor, webViewModel, bridgeInterface, handler)
            }

            is SetBackgroundColorExecutor -> {
                setBackgroundColor(executor, webViewModel, bridgeInterface, handler)
            }

            is SetSimpleModeExecutor -> {
                setSimpleMode(executor, webViewModel, bridgeInterface, handler)
            }

            is SetQuavifenExecutor -> {
                setQuavifen(executor, webViewModel, bridgeInterface, handler)
            }
        }
    }
}
