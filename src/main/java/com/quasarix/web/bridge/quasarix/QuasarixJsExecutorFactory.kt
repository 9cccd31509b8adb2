/*
 * Turns a JsCommand from the web bridge into a BaseModel executor, or fails with
 * BridgeFailException. createExecutor is the public entry point. It calls getJsExecutor and turns
 * a SerializationException into BridgeFailException, while any other throwable passes through
 * unchanged. getJsExecutor gets an Int from the command's func through CallDispatcher2 and
 * switches on it. Each case confirms the name with a CHECK_CALL call, then either wraps the
 * command directly or decodes a JSON body from command.data with a kotlinx.serialization
 * serializer before wrapping. A few cases first read a type string from the data and choose
 * between two executors, or enter a nested switch for storage access. The companion holds decoded
 * strings as static fields, and it is the only state shared between calls.
 */
package com.quasarix.web.bridge.quasarix

import unnamed.StringDecoder
import com.quasarix.common.model.terms.TotalAgreeData
import com.quasarix.web.domain.module.bridge.quasarix.AccessEncStorageData
import com.quasarix.web.domain.module.bridge.quasarix.AccessStorageData
import com.quasarix.web.domain.module.bridge.quasarix.AuthFidoData
import com.quasarix.web.domain.module.bridge.quasarix.AuthJuniorData
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.domain.module.bridge.quasarix.CheckAppInstallData
import com.quasarix.web.domain.module.bridge.quasarix.CheckHealthPermissionData
import com.quasarix.web.domain.module.bridge.quasarix.DatePickerData
import com.quasarix.web.domain.module.bridge.quasarix.DownloadFileData
import com.quasarix.web.domain.module.bridge.quasarix.DownloadImageData
import com.quasarix.web.domain.module.bridge.quasarix.EmitHapticFeedbackData
import com.quasarix.web.domain.module.bridge.quasarix.GetContactListData
import com.quasarix.web.domain.module.bridge.quasarix.GetCstDrmNoData
import com.quasarix.web.domain.module.bridge.quasarix.GetFDSInfoData
import com.quasarix.web.domain.module.bridge.quasarix.GetFraudDetectInfoData
import com.quasarix.web.domain.module.bridge.quasarix.GetReturnPrivateSignData
import com.quasarix.web.domain.module.bridge.quasarix.GetSMSAuthNumberData
import com.quasarix.web.domain.module.bridge.quasarix.LoginTokenData
import com.quasarix.web.domain.module.bridge.quasarix.MoveDeviceSettingData
import com.quasarix.web.domain.module.bridge.quasarix.OpenAppcardData
import com.quasarix.web.domain.module.bridge.quasarix.OpenCallData
import com.quasarix.web.domain.module.bridge.quasarix.OpenDupLoginData
import com.quasarix.web.domain.module.bridge.quasarix.OpenFingerprintAuthData
import com.quasarix.web.domain.module.bridge.quasarix.OpenMapData
import com.quasarix.web.domain.module.bridge.quasarix.OpenMissionPopupData
import com.quasarix.web.domain.module.bridge.quasarix.OpenNativeData
import com.quasarix.web.domain.module.bridge.quasarix.OpenOutLinkData
import com.quasarix.web.domain.module.bridge.quasarix.OpenPartnerWebViewData
import com.quasarix.web.domain.module.bridge.quasarix.OpenWebViewData
import com.quasarix.web.domain.module.bridge.quasarix.OwnCardData
import com.quasarix.web.domain.module.bridge.quasarix.PeriodPickerData
import com.quasarix.web.domain.module.bridge.quasarix.RefreshAflMemberStateData
import com.quasarix.web.domain.module.bridge.quasarix.ReturnAddressData
import com.quasarix.web.domain.module.bridge.quasarix.SetBackgroundColorData
import com.quasarix.web.domain.module.bridge.quasarix.SetClipboardData
import com.quasarix.web.domain.module.bridge.quasarix.SetHeaderTitleData
import com.quasarix.web.domain.module.bridge.quasarix.SetQuavifenData
import com.quasarix.web.domain.module.bridge.quasarix.SetStockTradeTokenData
import com.quasarix.web.domain.module.bridge.quasarix.ShareKakaoFeedData
import com.quasarix.web.domain.module.bridge.quasarix.ShareOSData
import com.quasarix.web.domain.module.bridge.quasarix.ShowSecuKeypadData
import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalAflCompactData
import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalData
import com.quasarix.web.domain.module.bridge.quasarix.SimpleModeData
import com.quasarix.web.domain.module.bridge.quasarix.SyncHealthDataReq
import com.quasarix.web.domain.module.bridge.quasarix.TimePickerData
import com.quasarix.web.domain.module.bridge.quasarix.UpdateAflMemberStateData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import unnamed.ActionTarget
import unnamed.AuthTarget
import unnamed.UpdateAflMemberStateCommand
import unnamed.StateWrapper
import unnamed.GetSMSAuthNumberAction
import unnamed.BridgeCommand
import unnamed.ShowSecuKeypadCommand
import unnamed.GetNewPushCountCommand
import unnamed.FraudDetectState
import unnamed.ReturnTotalAgreementCommand
import unnamed.ContactListAction
import unnamed.SecureKeypadAction
import unnamed.CheckHealthPermissionCommand
import unnamed.HideSecuKeypadCommand
import unnamed.ScreenStateWrapper
import unnamed.SetHeaderTitleAction
import unnamed.OpenPartnerWebViewAction
import unnamed.SourceHolder
import unnamed.AccessEncStorageState
import unnamed.ActionHandler
import unnamed.CheckMediaFileCommand
import unnamed.AccessStorageState
import unnamed.SetClipboardRequest
import unnamed.CallDispatcher
import unnamed.CodeRouter
import unnamed.CallDispatcher2
import unnamed.BaseModel
import unnamed.SignDigitalRequest
import unnamed.CallDispatcher3
import unnamed.EncStorageAccess
import unnamed.SessionOpened
import unnamed.SimpleModeSession
import unnamed.AccessStorageOpened
import unnamed.AccessStorageRequested
import unnamed.DownloadImageSession
import unnamed.AuthFidoHandler
import unnamed.OutLinkStateHolder
import unnamed.LoginTokenAction
import unnamed.OpenCallAction
import unnamed.HostAction
import unnamed.StorageAccessState
import unnamed.StorageAccessRequest
import unnamed.ContextAction
import unnamed.StorageAccessResult
import unnamed.OpenMapSession
import unnamed.SourceState
import unnamed.StopMediaFileCommand
import unnamed.DupLoginSelection
import unnamed.AppcardSelection
import unnamed.SignDataWrapper
import unnamed.LimzHolder
import unnamed.CheckOwnCardCommand
import unnamed.AflRequest
import unnamed.CommandWrapper
import unnamed.CommandFailCauseImpl
import unnamed.FingerprintAuthEvent
import unnamed.SyncHealthDataEvent
import unnamed.DefaultEvent
import unnamed.JsCommand
import unnamed.BridgeRequest
import unnamed.CallInAppReviewCommand
import unnamed.StockTradeTokenCommand
import unnamed.DatePickerYmdState
import unnamed.OpenNativeState
import unnamed.ImageSelectHolder
import unnamed.OpenWebViewAction
import unnamed.IsRegQuasarixPayCommand
import unnamed.TargetHolder
import unnamed.DownloadFileRequest
import unnamed.KakaoFeedShareRequest
import unnamed.OpenOutLinkState
import unnamed.DatePickerState
import unnamed.FdsInfoState
import unnamed.TimePickerEvent
import unnamed.ReturnTemplate
import unnamed.AuthSession
import unnamed.QrScanRequest
import unnamed.OpenMissionPopupHandler
import unnamed.AccessEncStorageLegacyHandler
import unnamed.PeriodPickerRequest
import unnamed.StockTradeTokenHolder
import unnamed.WebResultHolder
import unnamed.AuthContext
import unnamed.MoveDeviceSettingHolder
import unnamed.CertItemWrapper
import unnamed.ContextBoundAction
import unnamed.CstDrmNoState
import unnamed.SignDigitalArgs
import unnamed.SetQuavifenCommand
import unnamed.BackgroundColorState
import unnamed.SourceOnlyState
import unnamed.WithdrawQuasarixCommand
import unnamed.AuthParentCommand
import unnamed.PlayMediaFileCommand
import unnamed.GetAdIdCommand
import unnamed.GetLoginUserInfoCommand
import unnamed.WrappedValue
import unnamed.SmsHashCommand
import unnamed.SignDigitalAflState
import unnamed.Ready
import unnamed.ModelState
import unnamed.ShareOSState
import kotlinx.serialization.SerializationException
import unnamed.ErrorDetails
import unnamed.ErrorMapper

/**
 * The class has no constructor parameters and no instance fields, so each createExecutor call is
 * independent of earlier ones. The only shared state is the companion's fields, set once when the
 * class is initialized.
 */
class QuasarixJsExecutorFactory {

    // Bridge function names, decoded from encrypted data when the class loads.
    companion object {
        @JvmField
        val GetLoginUserInfo: String = StringDecoder.decode(byteArrayOf(), -51892849, -226269709, false)
        /**
         * If any decode call in this block throws while the class is being initialized, the JVM
         * reports an ExceptionInInitializerError. The class then cannot be used at all, including
         * createExecutor.
         */
        @JvmField
        val FailSession: String = StringDecoder.decode(-1690139354, 1923921997, byteArrayOf(), -1093822344, 774643424, false)
        @JvmField
        val GetLoginToken: String = StringDecoder.decode(2120643767, 1021102638, byteArrayOf(), false)
        @JvmField
        val OpenDupLoginPopup: String = StringDecoder.decode(1926886733, 278016741, byteArrayOf(), 927844498, false)
        @JvmField
        val Auth: String = StringDecoder.decode(877306687, byteArrayOf(), 11036661, false)
        @JvmField
        val AuthAccount: String = StringDecoder.decode(1050281056, 1284188011, byteArrayOf(), 192965299, -1626999821, false)
        @JvmField
        val AuthFido: String = StringDecoder.decode(-1355161199, byteArrayOf(), 254999775, -51470292, -2020687863, false)
        @JvmField
        val SignDigital: String = StringDecoder.decode(byteArrayOf(), -1290955330, -1194918677, -1050101021, false)
        @JvmField
        val SignDigitalAfl: String = StringDecoder.decode(byteArrayOf(), 1766789558, 735441974, false)
        @JvmField
        val SignDigitalAflCompact: String = StringDecoder.decode(403842766, -1065488741, -335763962, 2003601929, byteArrayOf(), false)
        @JvmField
        val SignDigitalMydata: String = StringDecoder.decode(1745832462, -213575130, byteArrayOf(), false)
        @JvmField
        val IssueImpQuasarixCert: String = StringDecoder.decode(1368919155, -1559105033, byteArrayOf(), false)
        @JvmField
        val IsPublicCert: String = StringDecoder.decode(byteArrayOf(), -1333202058, -1888510159, -752713062, false)
        @JvmField
        val AuthParent: String = StringDecoder.decode(byteArrayOf(), -154209402, -295330873, 1756514479, false)
        @JvmField
        val AuthJunior: String = StringDecoder.decode(byteArrayOf(), 302374108, -1208800720, -1569377933, -357171222, false)
        @JvmField
        val GetReturnPrivateSign: String = StringDecoder.decode(297918868, byteArrayOf(), -423359461, -1230899838, false)
        /**
         * No declared type here, so the field's type is inferred from what StringDecoder.decode
         * returns. The same holds for the other fields below that omit ": String".
         */
        @JvmField
        val AuthPublicCert = StringDecoder.decode(520068983, byteArrayOf(), 1697682185, false)

        // Secu Keypad
        @JvmField
        val ShowSecuKeypad = StringDecoder.decode(byteArrayOf(), 686565904, 476881728, 43329730, false)
        @JvmField
        val HideSecuKeypad = StringDecoder.decode(-855960345, 606256973, byteArrayOf(), 918994009, false)

        // FDS
        @JvmField
        val SendFDSData = StringDecoder.decode(-285504272, -1209523322, -1365466880, byteArrayOf(), -1677040948, false)

        /**
         * Like AuthPublicCert, this field omits the explicit String type and relies on inference
         * from the decode call.
         */
        @JvmField
        val AuthSimpleGHC = StringDecoder.decode(1091105628, 106432246, 1138335954, 300037975, byteArrayOf(), false)
        @JvmField
        val GetGhctHealthGrade = StringDecoder.decode(-762864729, byteArrayOf(), -1578655338, -2143827714, -1859369233, false)
        @JvmField
        val ShareKakao = StringDecoder.decode(1113701486, 455190634, byteArrayOf(), false)
        @JvmField
        val ShareOS: String = StringDecoder.decode(-1001530841, 1832198761, 544967428, byteArrayOf(), false)
        @JvmField
        val SetClipboard: String = StringDecoder.decode(796186270, byteArrayOf(), 1053945810, -1450433847, false)
        @JvmField
        val GetClipboard: String = StringDecoder.decode(-1054293017, byteArrayOf(), -1575392969, false)

        @JvmField
        val OpenCall: String = StringDecoder.decode(byteArrayOf(), 1575751532, 1988687488, 1960279040, 1641296607, false)
        @JvmField
        val OpenMap: String = StringDecoder.decode(-336607436, byteArrayOf(), -1890832726, -780377211, 712178409, false)
        @JvmField
        val OpenAppcard: String = StringDecoder.decode(-74546548, 1425644306, -257266096, 1460418682, byteArrayOf(), false)
        @JvmField
        val CheckAppInstall: String = StringDecoder.decode(1271590955, -907769298, byteArrayOf(), false)
        @JvmField
        val AccessLocalStorage: String = StringDecoder.decode(147041972, -783003893, byteArrayOf(), -1603728990, false)
        @JvmField
        val AccessEncLocalStorage: String = StringDecoder.decode(843191645, byteArrayOf(), -287653869, 2109641030, false)
        @JvmField
        val AccessCacheStorage: String = StringDecoder.decode(-358502501, -1178144309, byteArrayOf(), 1141765288, 695341604, false)
        @JvmField
        val GetContactList: String = StringDecoder.decode(1958924336, 1051202476, 1529570817, 1900703294, byteArrayOf(), false)
        @JvmField
        val DownloadFile: String = StringDecoder.decode(byteArrayOf(), -1314622859, -1836064791, 520542499, 1496597475, false)
        @JvmField
        val DownloadImage: String = StringDecoder.decode(-286989328, byteArrayOf(), -1850849493, -526126080, 436863634, false)
        @JvmField
        val EmithapticFeedback: String = StringDecoder.decode(783601208, 2110682446, 1997379851, byteArrayOf(), 1290474607, false)
        @JvmField
        val GetAdId: String = StringDecoder.decode(byteArrayOf(), 1220413386, 1872536935, -1162330004, false)
        @JvmField
        val OpenDatePicker: String = StringDecoder.decode(-1867036818, byteArrayOf(), -824015611, false)
        @JvmField
        val OpenPeriodPicker: String = StringDecoder.decode(839023190, byteArrayOf(), 615756520, -459058867, 2053303723, false)
        @JvmField
        val OpenTimePicker: String = StringDecoder.decode(byteArrayOf(), -1820078676, -384108057, -1081822571, 1050773047, false)

        // WebView
        @JvmField
        val OpenWebView: String = StringDecoder.decode(-1257725516, 13592232, 129506819, byteArrayOf(), false)
        @JvmField
        val CloseWebView: String = StringDecoder.decode(847408421, byteArrayOf(), -1791972381, false)
        @JvmField
        val OpenOutLink: String = StringDecoder.decode(-1552149846, -558916663, 420869297, byteArrayOf(), 10737250, false)
        @JvmField
        val OpenNative: String = StringDecoder.decode(-980675337, byteArrayOf(), -1253341620, -1388204802, false)
        @JvmField
        val OpenMissionPopup: String = StringDecoder.decode(-419848310, -497447403, 31670130, byteArrayOf(), false)

        // Device
        @JvmField
        val MoveDeviceSetting: String = StringDecoder.decode(byteArrayOf(), -1954224301, 133497204, -1603349901, false)

        /**
         * Its type is inferred, as with the other untyped fields. getJsExecutor builds
         * OpenPartnerWebViewAction by its own hash case and does not read this field.
         */
        @JvmField
        val OpenPartnerWebView = StringDecoder.decode(-295825542, byteArrayOf(), 1049964625, false)

        /**
         * getJsExecutor's 1511299 case repeats these exact decode arguments when it builds its
         * expected string, and does not read this field. Editing the arguments here therefore
         * leaves that comparison unchanged, and the reverse is also true.
         */
        @JvmField
        val RefreshMySamsungGNB: String = StringDecoder.decode(1583938990, 555561941, byteArrayOf(), false)
        @JvmField
        val RefreshAflMemberState: String = StringDecoder.decode(-1330283054, byteArrayOf(), -794207133, false)
        @JvmField
        val UpdateAflMemberState: String = StringDecoder.decode(-394451509, 339257067, byteArrayOf(), 23517909, false)
        @JvmField
        val GetCstDrmNo: String = StringDecoder.decode(byteArrayOf(), -1331255091, -2110086632, false)
        @JvmField
        val GetDeviceInfo: String = StringDecoder.decode(238499109, 206576077, byteArrayOf(), false)

        @JvmField
        val OpenQrScan: String = StringDecoder.decode(1399172471, 1553301844, 1809755073, byteArrayOf(), -843652887, false)
        @JvmField
        val GetSMSHash = StringDecoder.decode(-242794122, -1195125532, 475249202, -329957072, byteArrayOf(), false)
        @JvmField
        val GetSMSAuthNumber: String = StringDecoder.decode(-1499164621, byteArrayOf(), 933226233, false)
        @JvmField
        val SetStockTradeToken: String = StringDecoder.decode(byteArrayOf(), -115258889, 448086575, 75459186, false)
        @JvmField
        val GetStockTradeToken: String = StringDecoder.decode(-2011468668, byteArrayOf(), -1817994490, false)
        /**
         * The 1513220 case in getJsExecutor calls decode with these same four numbers and flag to
         * build the string it confirms against. The two copies must be kept in step by hand.
         */
        @JvmField
        val OpenOcrScan: String = StringDecoder.decode(1199115316, 899494083, 2019207842, 780455083, byteArrayOf(), false)

        /**
         * These decode arguments are duplicated in the 1513221 case as its expected string. That
         * case then decodes GetFDSInfoData, so a mismatch would route that command to the final
         * throw instead.
         */
        @JvmField
        val GetFDSInfo: String = StringDecoder.decode(2091497081, -494075223, -1922613453, byteArrayOf(), -1434323868, false)
        /**
         * The 1513222 case repeats this decode call as its expected string before decoding
         * GetFraudDetectInfoData. Changing one copy without the other splits the two apart.
         */
        @JvmField
        val GetFraudDetectInfo: String = StringDecoder.decode(-765857186, byteArrayOf(), 1511813940, false)

        /**
         * The 1513223 case uses the same decode arguments as its expected string and then decodes
         * OpenFingerprintAuthData. Both copies must match for that case to be confirmed.
         */
        @JvmField
        val OpenFingerprintAuth: String = StringDecoder.decode(-490114066, 1198499532, 672385115, byteArrayOf(), false)
        @JvmField
        val Scraping: String = StringDecoder.decode(2042248571, byteArrayOf(), 873220123, -316181342, false)

        @JvmField
        val CallInAppReview: String = StringDecoder.decode(63834841, -410807878, byteArrayOf(), -1405578335, false)
        @JvmField
        val WithdrawQuasarix: String = StringDecoder.decode(-982633154, byteArrayOf(), 1182198684, 1913496370, false)
        @JvmField
        val GetNewPushCount: String = StringDecoder.decode(810738036, 974791679, 1709614832, byteArrayOf(), 1525986857, false)
        @JvmField
        val GetPushSetting: String = StringDecoder.decode(1880969703, -1360263504, 339137453, 1982035738, byteArrayOf(), false)

        @JvmField
        val ReturnAddress: String = StringDecoder.decode(byteArrayOf(), -1396855850, -1766047022, 596475587, false)
        @JvmField
        val ReturnAgreement: String = StringDecoder.decode(-2034501754, 635459207, -558329877, byteArrayOf(), 1306889176, false)
        @JvmField
        val IsRegQuasarixPay: String = StringDecoder.decode(-1980335591, 811536784, byteArrayOf(), 436160321, 1298400808, false)

        // media player
        @JvmField
        val CheckMediaFile: String = StringDecoder.decode(1914339377, 353369134, -1714942160, byteArrayOf(), false)
        @JvmField
        val PlayMediaFile: String = StringDecoder.decode(1633896246, byteArrayOf(), 1271030140, false)
        @JvmField
        val StopMediaFile: String = StringDecoder.decode(byteArrayOf(), -1229066035, 130246543, false)

        // HealthData
        @JvmField
        val CheckHealthPermission: String = StringDecoder.decode(299300220, -997505139, 1327632677, byteArrayOf(), false)
        @JvmField
        val SyncHealthData: String = StringDecoder.decode(byteArrayOf(), -707966125, 1656041232, -385334728, 1201461324, false)

        @JvmField
        val ReturnTotalAgreement: String = StringDecoder.decode(byteArrayOf(), -949239948, -441349596, false)
        @JvmField
        val CheckOwnCard: String = StringDecoder.decode(-1857882301, byteArrayOf(), -623473074, -485510167, -922646522, false)

        @JvmField
        val SetHeaderTitle: String = StringDecoder.decode(-1949719270, byteArrayOf(), 554804140, false)
        @JvmField
        val GetSimpleMode: String = StringDecoder.decode(1671675810, 949080976, byteArrayOf(), false)

        @JvmField
        val SetBackgroundColor: String = StringDecoder.decode(byteArrayOf(), 1503894864, 1514804361, -1340329194, -1693217009, false)
        @JvmField
        val SetSimpleMode: String = StringDecoder.decode(-1438657962, 1630331757, byteArrayOf(), -1674842261, false)

        @JvmField
        val SetQuavifen: String = StringDecoder.decode(byteArrayOf(), -2006160288, 1745242247, false)

    }


    // Picks the executor for a bridge command by the hash of its name.
    private fun getJsExecutor(command: JsCommand): BaseModel {
        // The func string is the only input to the first-level choice. command.data is read only
        // after a case has been selected and confirmed, so a bad payload never affects which case
        // is chosen.
        val commandName = command.func
        // hashCodeId is the operation code given to CallDispatcher2.dispatch for the switch key.
        // The nested storage switches pass the same code with the access type string as receiver.
        val hashCodeId = CallDispatcher2.HASH_CODE_ID
        // slot is used only by the cases that confirm against an explicit expected string. There
        // it serves as an index or as an array length, depending on a runtime comparison.
        val slot = 1
        // defaultsMask goes into the third position of every CREATE_JSON argument array, next to
        // the builder lambda. It is never reassigned, so every Json in this method is created from
        // the same argument shape.
        val defaultsMask: Int = 1
        // The result is cast with "as Int"; a different return type would throw
        // ClassCastException, which createExecutor rethrows unchanged. The extra argument array's
        // length comes from comparing an integer parsed out of a decoded string with 1.
        // Integer.parseInt throws NumberFormatException if that string is not numeric, and that
        // also passes through createExecutor.
        val hash = CallDispatcher2.dispatch(commandName, hashCodeId,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1608720022, -1211563752, byteArrayOf(), false)) > 1) 1 else 0)) as Int
        // Several func values could map to one Int, so each case re-confirms with CHECK_CALL
        // before doing anything. When a confirmation returns false, the Kotlin branch simply ends
        // (branches never fall into each other) and control reaches the throw after the when.
        when (hash) {
            // Key 1507423 needs no payload. Once confirmed, the command is wrapped as
            // GetLoginUserInfoCommand, and command.data is never read.
            1507423 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return GetLoginUserInfoCommand(command)
            }
            // Key 1508384 chooses between two executors using a string read from command.data. No
            // JSON body is decoded on either path.
            1508384 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    // READ_STRING gives a nullable String from the data. It is paired with a
                    // decoded constant as the two arguments of the IS_VALID test below, so a null
                    // value is passed to that test as it is.
                    typeArgs[0] = CodeRouter.dispatch(params, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    typeArgs[1] = StringDecoder.decode(-303756830, byteArrayOf(), -903344995, -685260312, false)
                    // If IS_VALID returns true for the pair, the command becomes WrappedValue and
                    // nothing else is checked.
                    if (CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, typeArgs) as Boolean) {
                        return WrappedValue(command)
                    }
                    // Otherwise a second IS_VALID call with an empty argument array decides the
                    // outcome: false throws with CommandFailCauseImpl, true falls back to
                    // TargetHolder. This throw wraps the command in CommandWrapper, unlike the
                    // end-of-method failure.
                    if (!(CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, arrayOf<Any?>()) as Boolean)) {
                        throw BridgeFailException(CommandFailCauseImpl(CommandWrapper(command)))
                    }
                    // TargetHolder is reached only when the first IS_VALID test returned false and
                    // the argument-less one returned true.
                    return TargetHolder(command)
                }
            }
            // Key 1508385 is payload-free as well: confirmation alone yields AuthTarget around the
            // unchanged command.
            1508385 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return AuthTarget(command)
            }
            // Key 1508386 is the first case that decodes a JSON body. The sequence that follows
            // (build Json, read body, null check, ACCESS, DECODE, wrap) repeats in every decoding
            // case below, with only the serializer and the wrapper changing.
            1508386 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    // The builder lambda sets ignoreUnknownKeys = true, so extra keys sent by the
                    // page do not make decoding fail. Malformed JSON or a missing required field
                    // can still make it fail. The two null entries and defaultsMask fill the
                    // remaining CREATE_JSON positions.
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    // A fresh Json is created on every call instead of being cached. The result is
                    // cast to Json, so CREATE_JSON must return a kotlinx.serialization Json
                    // instance or the cast throws.
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    // READ_FIELD pulls the raw body text out of command.data as String?. This same
                    // reference is checked for null and then decoded, so both steps see the same
                    // value.
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    // The second CHECK_NOT_NULL argument is a decoded constant. Every decoding
                    // case in this method builds it with identical decode arguments.
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    // The null check on body comes before DECODE, so a missing body is handled
                    // here rather than reaching the decoder as null. The return value is
                    // discarded; only a throw from this call would stop the branch.
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    // ACCESS is called on the new Json and its result discarded. In every decoding
                    // case it sits in the same place: after the null check and before DECODE.
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    // decodeArgs carries the serializer first and the body second, and DECODE
                    // receives them in that order. The serializer fixes which data class the JSON
                    // is read into.
                    decodeArgs[0] = AuthFidoData.serializer()
                    decodeArgs[1] = body
                    // A SerializationException thrown while decoding leaves getJsExecutor, and
                    // createExecutor turns it into BridgeFailException with ErrorDetails. If
                    // DECODE returned some other type, the cast to AuthFidoData would throw
                    // ClassCastException instead, which is not translated.
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as AuthFidoData
                    // AuthFidoHandler receives both the original command and its typed payload, so
                    // the executor keeps the raw request alongside the decoded AuthFidoData.
                    return AuthFidoHandler(command, data)
                }
            }
            // Key 1508387 decodes the body as SignDigitalData and wraps it with the command in
            // SignDigitalRequest. A null body or bad JSON fails in the same places as in the
            // AuthFido case.
            1508387 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = SignDigitalData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as SignDigitalData
                    // The decoded SignDigitalData and the command go together into
                    // SignDigitalRequest. The 1508388 case shares this payload type but returns a
                    // different executor.
                    return SignDigitalRequest(command, data)
                }
            }
            // Key 1508388 uses the same SignDigitalData serializer as 1508387 but returns
            // SignDigitalArgs. The two keys accept the same payload shape and differ only in the
            // executor built.
            1508388 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = SignDigitalData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as SignDigitalData
                    // SignDigitalArgs is built from exactly the same inputs as SignDigitalRequest
                    // above. Only the hash of func decides which of the two a command gets.
                    return SignDigitalArgs(command, data)
                }
            }
            // Key 1508389 decodes SignDigitalAflCompactData and wraps it in SignDigitalAflState.
            // Unknown JSON keys are ignored, as in every decoding case.
            1508389 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = SignDigitalAflCompactData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as SignDigitalAflCompactData
                    return SignDigitalAflState(command, data)
                }
            }
            // Key 1508390 builds LimzHolder straight from the command, without reading
            // command.data.
            1508390 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return LimzHolder(command)
            }
            // Key 1508391 returns CertItemWrapper around the unchanged command once CHECK_CALL
            // confirms the name.
            1508391 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return CertItemWrapper(command)
            }
            // Key 1508392 likewise builds HostAction without a payload. A failed confirmation ends
            // at the final throw.
            1508392 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return HostAction(command)
            }
            // Key 1508393 returns AuthParentCommand with no decoding step.
            1508393 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return AuthParentCommand(command)
            }
            // Key 1512229 decodes the body with RefreshAflMemberStateData's serializer and wraps
            // the result in AflRequest.
            1512229 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = RefreshAflMemberStateData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as RefreshAflMemberStateData
                    return AflRequest(command, data)
                }
            }
            // Key 1513189 decodes UpdateAflMemberStateData and returns UpdateAflMemberStateCommand
            // carrying both the command and the decoded data.
            1513189 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = UpdateAflMemberStateData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as UpdateAflMemberStateData
                    return UpdateAflMemberStateCommand(command, data)
                }
            }
            // Key 1513197 reads and decodes a SetStockTradeTokenData body and wraps it in
            // StockTradeTokenHolder.
            1513197 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = SetStockTradeTokenData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as SetStockTradeTokenData
                    return StockTradeTokenHolder(command, data)
                }
            }
            // Neighbouring key 1513198 builds StockTradeTokenCommand from the command alone, so no
            // body is required for it.
            1513198 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return StockTradeTokenCommand(command)
            }
            // Key 1513220 confirms differently from most cases. CHECK_CALL receives an explicit
            // expected string, built with the same decode arguments as the OpenOcrScan field's
            // initializer.
            1513220 -> {
                val expected = StringDecoder.decode(1199115316, 899494083, 2019207842, 780455083, byteArrayOf(), false)
                val equalsId = CallDispatcher3.CHECK_CALL
                // The length of equalsArgs and the index written below are both computed from
                // integers parsed out of decoded strings. The expected string therefore lands in
                // whichever slot those two computations select.
                val equalsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(19), -1467995683,
                        -1504849460, 1998848847, 1912994579, false)) > 0) 1 else 0)
                equalsArgs[if (Integer.parseInt(StringDecoder.decode(-1608720022, -1211563752, byteArrayOf(), false)) <= 1) 0 else slot] = expected
                // Only a true result from this confirmation returns StateWrapper. Otherwise
                // control leaves the when and reaches the final throw.
                if (CallDispatcher3.dispatch(commandName, equalsId, equalsArgs) as Boolean) {
                    return StateWrapper(command)
                }
            }
            // Key 1513221 confirms against a string decoded with the GetFDSInfo field's arguments,
            // then decodes GetFDSInfoData.
            1513221 -> {
                val expected = StringDecoder.decode(2091497081, -494075223, -1922613453, byteArrayOf(), -1434323868, false)
                val equalsId = CallDispatcher3.CHECK_CALL
                val equalsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(19), -1467995683,
                        -1504849460, 1998848847, 1912994579, false)) > 0) 1 else 0)
                // The index is 0 or slot, depending on whether the parsed integer is at most 1.
                // The array length comes from a separate parsed integer above.
                equalsArgs[if (Integer.parseInt(StringDecoder.decode(-1608720022, -1211563752, byteArrayOf(), false)) <= 1) 0 else slot] = expected
                if (CallDispatcher3.dispatch(commandName, equalsId, equalsArgs) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = GetFDSInfoData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as GetFDSInfoData
                    // FdsInfoState receives the command and the GetFDSInfoData payload once both
                    // the confirmation and the decode have succeeded.
                    return FdsInfoState(command, data)
                }
            }
            // Key 1513222 uses the GetFraudDetectInfo field's decode arguments as its expected
            // string and decodes GetFraudDetectInfoData into FraudDetectState.
            1513222 -> {
                val expected = StringDecoder.decode(-765857186, byteArrayOf(), 1511813940, false)
                val equalsId = CallDispatcher3.CHECK_CALL
                val equalsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(19), -1467995683,
                        -1504849460, 1998848847, 1912994579, false)) > 0) 1 else 0)
                equalsArgs[if (Integer.parseInt(StringDecoder.decode(-1608720022, -1211563752, byteArrayOf(), false)) <= 1) 0 else slot] = expected
                if (CallDispatcher3.dispatch(commandName, equalsId, equalsArgs) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = GetFraudDetectInfoData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as GetFraudDetectInfoData
                    return FraudDetectState(command, data)
                }
            }
            // Key 1513223 confirms against a string decoded with the OpenFingerprintAuth field's
            // arguments, then decodes OpenFingerprintAuthData.
            1513223 -> {
                val expected = StringDecoder.decode(-490114066, 1198499532, 672385115, byteArrayOf(), false)
                val equalsId = CallDispatcher3.CHECK_CALL
                val equalsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(19), -1467995683,
                        -1504849460, 1998848847, 1912994579, false)) > 0) 1 else 0)
                equalsArgs[if (Integer.parseInt(StringDecoder.decode(-1608720022, -1211563752, byteArrayOf(), false)) <= 1) 0 else slot] = expected
                if (CallDispatcher3.dispatch(commandName, equalsId, equalsArgs) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = OpenFingerprintAuthData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as OpenFingerprintAuthData
                    // FingerprintAuthEvent carries the command and its decoded payload. As
                    // elsewhere, a SerializationException from DECODE is turned into
                    // BridgeFailException by createExecutor.
                    return FingerprintAuthEvent(command, data)
                }
            }
            // Key 1513226 gates on a type string: READ_STRING from the data is tested with
            // IS_VALID against a decoded constant. No JSON body is decoded.
            1513226 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    typeArgs[0] = CodeRouter.dispatch(params, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    typeArgs[1] = StringDecoder.decode(203675323, 1348883936, byteArrayOf(), false)
                    // Unlike the 1508384 case there is no second check: a rejected type goes
                    // straight to the CommandFailCauseImpl throw.
                    if (!(CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, typeArgs) as Boolean)) {
                        throw BridgeFailException(CommandFailCauseImpl(CommandWrapper(command)))
                    }
                    // Ready is returned only when the type test passed. It wraps the command
                    // alone.
                    return Ready(command)
                }
            }
            // Key 1514150 builds CallInAppReviewCommand from the command with no payload.
            1514150 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return CallInAppReviewCommand(command)
            }
            // Key 1514151 returns WithdrawQuasarixCommand once the name is confirmed, without
            // reading command.data.
            1514151 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return WithdrawQuasarixCommand(command)
            }
            // Key 1514152 yields GetNewPushCountCommand, again payload-free.
            1514152 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return GetNewPushCountCommand(command)
            }
            // Key 1514153 wraps the command as ScreenStateWrapper with no decoding.
            1514153 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ScreenStateWrapper(command)
            }
            // Key 1514154 decodes ReturnAddressData and wraps it in ReturnTemplate.
            1514154 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = ReturnAddressData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as ReturnAddressData
                    return ReturnTemplate(command, data)
                }
            }
            // Key 1514155 builds SourceState from the command alone.
            1514155 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return SourceState(command)
            }
            // Key 1514156 returns IsRegQuasarixPayCommand without touching the payload.
            1514156 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return IsRegQuasarixPayCommand(command)
            }
            // Keys 1514157 to 1514159 each build a payload-free command. Here that is
            // CheckMediaFileCommand.
            1514157 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return CheckMediaFileCommand(command)
            }
            // Key 1514158 returns PlayMediaFileCommand. Like its neighbours, it reads no body.
            1514158 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return PlayMediaFileCommand(command)
            }
            // Key 1514159 returns StopMediaFileCommand after confirmation.
            1514159 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return StopMediaFileCommand(command)
            }
            // Key 1514181 decodes CheckHealthPermissionData and builds
            // CheckHealthPermissionCommand from it and the command.
            1514181 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = CheckHealthPermissionData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as CheckHealthPermissionData
                    return CheckHealthPermissionCommand(command, data)
                }
            }
            // Key 1514182 decodes SyncHealthDataReq; its result is named request and passed to
            // SyncHealthDataEvent.
            1514182 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = SyncHealthDataReq.serializer()
                    decodeArgs[1] = body
                    val request = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as SyncHealthDataReq
                    return SyncHealthDataEvent(command, request)
                }
            }
            // Key 1514183 decodes TotalAgreeData, a type imported from the common terms model
            // package rather than the bridge package, and wraps it in ReturnTotalAgreementCommand.
            1514183 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = TotalAgreeData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as TotalAgreeData
                    return ReturnTotalAgreementCommand(command, data)
                }
            }
            // Key 1514184 decodes OwnCardData and returns CheckOwnCardCommand.
            1514184 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = OwnCardData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as OwnCardData
                    return CheckOwnCardCommand(command, data)
                }
            }
            // Key 1515111 decodes SetHeaderTitleData into SetHeaderTitleAction.
            1515111 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = SetHeaderTitleData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as SetHeaderTitleData
                    return SetHeaderTitleAction(command, data)
                }
            }
            // Key 1515112 builds ContextAction from the command with no payload.
            1515112 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ContextAction(command)
            }
            // Key 1515113 decodes SetBackgroundColorData and returns BackgroundColorState.
            1515113 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = SetBackgroundColorData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as SetBackgroundColorData
                    return BackgroundColorState(command, data)
                }
            }
            // Key 1515114 decodes SimpleModeData and returns SimpleModeSession.
            1515114 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = SimpleModeData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as SimpleModeData
                    return SimpleModeSession(command, data)
                }
            }
            // Key 1515115 decodes SetQuavifenData and wraps it in SetQuavifenCommand.
            1515115 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = SetQuavifenData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as SetQuavifenData
                    return SetQuavifenCommand(command, data)
                }
            }
            // Key 1507425 comes after the 1515xxx keys in the source. Because every key in this
            // when is a distinct constant, branch order does not change which one matches. It
            // returns ModelState without a payload.
            1507425 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ModelState(command)
            }
            // Key 1507426 decodes LoginTokenData and returns LoginTokenAction.
            1507426 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = LoginTokenData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as LoginTokenData
                    return LoginTokenAction(command, data)
                }
            }
            // Key 1507427 decodes OpenDupLoginData and wraps it in DupLoginSelection.
            1507427 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = OpenDupLoginData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as OpenDupLoginData
                    return DupLoginSelection(command, data)
                }
            }
            // Key 1508415 decodes AuthJuniorData and builds AuthSession from it.
            1508415 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = AuthJuniorData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as AuthJuniorData
                    return AuthSession(command, data)
                }
            }
            // Key 1508416 decodes GetReturnPrivateSignData and returns SignDataWrapper.
            1508416 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = GetReturnPrivateSignData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as GetReturnPrivateSignData
                    return SignDataWrapper(command, data)
                }
            }
            // Key 1508417 returns ActionHandler directly.
            1508417 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ActionHandler(command)
            }
            // Key 1509345 chooses between two executors by a type string. Both paths decode the
            // same ShowSecuKeypadData body, so only the wrapper class depends on the type.
            1509345 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeArgs = arrayOfNulls<Any>(2)
                    val typeParams = command.data
                    typeArgs[0] = CodeRouter.dispatch(typeParams, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    typeArgs[1] = StringDecoder.decode(-1809047691, byteArrayOf(), 646576409, false)
                    // If IS_VALID returns true for the type and the decoded constant, the body is
                    // decoded and returned as SecureKeypadAction.
                    if (CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, typeArgs) as Boolean) {
                        val decodeArgs = arrayOfNulls<Any>(2)
                        val checkArgs = arrayOfNulls<Any>(2)
                        val params = command.data
                        val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                        val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                        val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                        checkArgs[0] = body
                        checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                        CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                        CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                        decodeArgs[0] = ShowSecuKeypadData.serializer()
                        decodeArgs[1] = body
                        val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as ShowSecuKeypadData
                        return SecureKeypadAction(command, data)
                    }
                    // If the first test fails, the argument-less IS_VALID call decides whether to
                    // throw CommandFailCauseImpl or to continue to the second decode.
                    if (!(CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, arrayOf<Any?>()) as Boolean)) {
                        throw BridgeFailException(CommandFailCauseImpl(CommandWrapper(command)))
                    }
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = ShowSecuKeypadData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as ShowSecuKeypadData
                    // The fallback path returns ShowSecuKeypadCommand around the same payload
                    // type. For example, a type rejected by the first test but passing the second
                    // ends here.
                    return ShowSecuKeypadCommand(command, data)
                }
            }
            // Key 1509346 returns HideSecuKeypadCommand without a payload.
            1509346 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return HideSecuKeypadCommand(command)
            }
            // Key 1509347 builds OutLinkStateHolder from the command only.
            1509347 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return OutLinkStateHolder(command)
            }
            // Key 1509348 returns SourceHolder with no decoding.
            1509348 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return SourceHolder(command)
            }
            // Key 1509349 returns DefaultEvent once the name is confirmed.
            1509349 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return DefaultEvent(command)
            }
            // Key 1510306 decodes a ShareKakaoFeedData body only when the type test passes. The
            // fallback path builds SessionOpened without decoding, so that path never needs a
            // body.
            1510306 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeArgs = arrayOfNulls<Any>(2)
                    val typeParams = command.data
                    typeArgs[0] = CodeRouter.dispatch(typeParams, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    typeArgs[1] = StringDecoder.decode(-143477430, byteArrayOf(), -1509412630, -1522101573, false)
                    if (CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, typeArgs) as Boolean) {
                        val decodeArgs = arrayOfNulls<Any>(2)
                        val checkArgs = arrayOfNulls<Any>(2)
                        val params = command.data
                        val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                        val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                        val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                        checkArgs[0] = body
                        checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                        CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                        CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                        decodeArgs[0] = ShareKakaoFeedData.serializer()
                        decodeArgs[1] = body
                        val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as ShareKakaoFeedData
                        // KakaoFeedShareRequest gets the decoded feed data along with the command.
                        return KakaoFeedShareRequest(command, data)
                    }
                    // As in the other two-way cases, a false result from the argument-less
                    // IS_VALID call ends in CommandFailCauseImpl.
                    if (!(CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, arrayOf<Any?>()) as Boolean)) {
                        throw BridgeFailException(CommandFailCauseImpl(CommandWrapper(command)))
                    }
                    // SessionOpened is reached without calling READ_FIELD or DECODE, so a missing
                    // or malformed body cannot fail this path.
                    return SessionOpened(command)
                }
            }
            // Key 1510307 decodes ShareOSData into ShareOSState.
            1510307 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = ShareOSData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as ShareOSData
                    return ShareOSState(command, data)
                }
            }
            // Key 1510308 decodes SetClipboardData and returns SetClipboardRequest.
            1510308 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = SetClipboardData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as SetClipboardData
                    return SetClipboardRequest(command, data)
                }
            }
            // Key 1510309 builds ImageSelectHolder from the command alone.
            1510309 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ImageSelectHolder(command)
            }
            // Key 1510310 decodes OpenCallData into OpenCallAction.
            1510310 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = OpenCallData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as OpenCallData
                    return OpenCallAction(command, data)
                }
            }
            // Key 1510311 decodes OpenMapData and returns OpenMapSession.
            1510311 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = OpenMapData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as OpenMapData
                    return OpenMapSession(command, data)
                }
            }
            // Key 1510312 decodes OpenAppcardData into AppcardSelection.
            1510312 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = OpenAppcardData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as OpenAppcardData
                    return AppcardSelection(command, data)
                }
            }
            // Key 1510313 decodes CheckAppInstallData and returns BridgeCommand carrying it.
            1510313 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = CheckAppInstallData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as CheckAppInstallData
                    return BridgeCommand(command, data)
                }
            }
            // Key 1510314 opens a second switch on the type string read from command.data. Three
            // inner keys each decode AccessStorageData but return a different executor.
            1510314 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeParams = command.data
                    // Chooses the storage executor by the requested access type.
                    val type = CodeRouter.dispatch(typeParams, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    if (type != null) {
                        // The inner key is computed with the same HASH_CODE_ID code as the outer
                        // one, but with the type as receiver and an empty argument array. The cast
                        // to Int applies here too.
                        when (CallDispatcher2.dispatch(type, CallDispatcher2.HASH_CODE_ID, arrayOf<Any?>()) as Int) {
                            // Example: a type whose key is 2537853 and that passes CHECK_CALL
                            // gives AccessStorageState here. The same key gives
                            // AccessEncStorageState under 1510315 and AccessStorageOpened under
                            // 1510337.
                            2537853 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.data
                                val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                                val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                                val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                                checkArgs[0] = body
                                checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                                CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                                CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                                decodeArgs[0] = AccessStorageData.serializer()
                                decodeArgs[1] = body
                                val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as AccessStorageData
                                return AccessStorageState(command, data)
                            }
                            // Inner key 2342118 decodes the same AccessStorageData but returns
                            // AccessStorageRequested.
                            2342118 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.data
                                val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                                val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                                val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                                checkArgs[0] = body
                                checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                                CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                                CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                                decodeArgs[0] = AccessStorageData.serializer()
                                decodeArgs[1] = body
                                val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as AccessStorageData
                                return AccessStorageRequested(command, data)
                            }
                            // Inner key 67563 returns StorageAccessState. All three inner cases
                            // share the payload type and differ only in executor.
                            67563 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.data
                                val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                                val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                                val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                                checkArgs[0] = body
                                checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                                CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                                CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                                decodeArgs[0] = AccessStorageData.serializer()
                                decodeArgs[1] = body
                                val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as AccessStorageData
                                return StorageAccessState(command, data)
                            }
                        }
                    }
                    // A null type, an inner key with no case, or a failed inner confirmation all
                    // reach this throw. It carries CommandFailCauseImpl rather than the
                    // WebResultHolder used at the end of the method.
                    throw BridgeFailException(CommandFailCauseImpl(CommandWrapper(command)))
                }
            }
            // Key 1510315 uses the same three inner keys as 1510314, but decodes
            // AccessEncStorageData instead of AccessStorageData.
            1510315 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeParams = command.data
                    val type = CodeRouter.dispatch(typeParams, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    if (type != null) {
                        when (CallDispatcher2.dispatch(type, CallDispatcher2.HASH_CODE_ID, arrayOf<Any?>()) as Int) {
                            2537853 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.data
                                val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                                val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                                val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                                checkArgs[0] = body
                                checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                                CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                                CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                                decodeArgs[0] = AccessEncStorageData.serializer()
                                decodeArgs[1] = body
                                val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as AccessEncStorageData
                                // For inner key 2537853 the encrypted-storage payload goes into
                                // AccessEncStorageState.
                                return AccessEncStorageState(command, data)
                            }
                            2342118 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.data
                                val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                                val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                                val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                                checkArgs[0] = body
                                checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                                CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                                CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                                decodeArgs[0] = AccessEncStorageData.serializer()
                                decodeArgs[1] = body
                                val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as AccessEncStorageData
                                // Inner key 2342118 maps to AccessEncStorageLegacyHandler for this
                                // outer key.
                                return AccessEncStorageLegacyHandler(command, data)
                            }
                            67563 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.data
                                val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                                val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                                val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                                checkArgs[0] = body
                                checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                                CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                                CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                                decodeArgs[0] = AccessEncStorageData.serializer()
                                decodeArgs[1] = body
                                val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as AccessEncStorageData
                                // Inner key 67563 returns EncStorageAccess with the decoded
                                // AccessEncStorageData.
                                return EncStorageAccess(command, data)
                            }
                        }
                    }
                    // As in 1510314, any type that selects no inner executor ends here with
                    // CommandFailCauseImpl.
                    throw BridgeFailException(CommandFailCauseImpl(CommandWrapper(command)))
                }
            }
            // Key 1510337 repeats the three-way inner switch with AccessStorageData. Its wrappers
            // differ from those of 1510314 even though the payload type is the same.
            1510337 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeParams = command.data
                    val type = CodeRouter.dispatch(typeParams, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    if (type != null) {
                        when (CallDispatcher2.dispatch(type, CallDispatcher2.HASH_CODE_ID, arrayOf<Any?>()) as Int) {
                            2537853 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.data
                                val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                                val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                                val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                                checkArgs[0] = body
                                checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                                CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                                CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                                decodeArgs[0] = AccessStorageData.serializer()
                                decodeArgs[1] = body
                                val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as AccessStorageData
                                // Inner key 2537853 returns AccessStorageOpened here.
                                return AccessStorageOpened(command, data)
                            }
                            2342118 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.data
                                val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                                val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                                val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                                checkArgs[0] = body
                                checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                                CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                                CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                                decodeArgs[0] = AccessStorageData.serializer()
                                decodeArgs[1] = body
                                val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as AccessStorageData
                                // Inner key 2342118 gives StorageAccessResult for this outer key.
                                return StorageAccessResult(command, data)
                            }
                            67563 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.data
                                val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                                val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                                val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                                checkArgs[0] = body
                                checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                                CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                                CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                                decodeArgs[0] = AccessStorageData.serializer()
                                decodeArgs[1] = body
                                val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as AccessStorageData
                                // Inner key 67563 gives StorageAccessRequest.
                                return StorageAccessRequest(command, data)
                            }
                        }
                    }
                    // An unusable type under 1510337 fails the same way as under the other two
                    // storage keys.
                    throw BridgeFailException(CommandFailCauseImpl(CommandWrapper(command)))
                }
            }
            // Key 1510338 decodes GetContactListData and returns ContactListAction.
            1510338 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = GetContactListData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as GetContactListData
                    return ContactListAction(command, data)
                }
            }
            // Key 1510339 decodes DownloadFileData into DownloadFileRequest.
            1510339 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = DownloadFileData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as DownloadFileData
                    return DownloadFileRequest(command, data)
                }
            }
            // Key 1510340 decodes DownloadImageData and returns DownloadImageSession.
            1510340 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = DownloadImageData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as DownloadImageData
                    return DownloadImageSession(command, data)
                }
            }
            // Key 1510341 decodes EmitHapticFeedbackData and wraps it in BridgeRequest.
            1510341 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = EmitHapticFeedbackData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as EmitHapticFeedbackData
                    return BridgeRequest(command, data)
                }
            }
            // Key 1510342 returns GetAdIdCommand without a payload.
            1510342 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return GetAdIdCommand(command)
            }
            // Key 1511267 decodes DatePickerData on both paths. The type test only chooses between
            // DatePickerYmdState and DatePickerState.
            1511267 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeArgs = arrayOfNulls<Any>(2)
                    val typeParams = command.data
                    typeArgs[0] = CodeRouter.dispatch(typeParams, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    typeArgs[1] = StringDecoder.decode(635790132, byteArrayOf(), 1646434418, 1125446397, -820330622, false)
                    if (CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, typeArgs) as Boolean) {
                        val decodeArgs = arrayOfNulls<Any>(2)
                        val checkArgs = arrayOfNulls<Any>(2)
                        val params = command.data
                        val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                        val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                        val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                        checkArgs[0] = body
                        checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                        CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                        CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                        decodeArgs[0] = DatePickerData.serializer()
                        decodeArgs[1] = body
                        val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as DatePickerData
                        // DatePickerYmdState is returned when IS_VALID returns true for the type
                        // and the decoded constant.
                        return DatePickerYmdState(command, data)
                    }
                    // A false result from the argument-less IS_VALID call throws; a true result
                    // continues to decode for DatePickerState.
                    if (!(CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, arrayOf<Any?>()) as Boolean)) {
                        throw BridgeFailException(CommandFailCauseImpl(CommandWrapper(command)))
                    }
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = DatePickerData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as DatePickerData
                    // DatePickerState receives the same kind of payload as DatePickerYmdState,
                    // built by a second, separate decode.
                    return DatePickerState(command, data)
                }
            }
            // Key 1511268 decodes PeriodPickerData into PeriodPickerRequest.
            1511268 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = PeriodPickerData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as PeriodPickerData
                    return PeriodPickerRequest(command, data)
                }
            }
            // Key 1511269 decodes TimePickerData and returns TimePickerEvent.
            1511269 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = TimePickerData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as TimePickerData
                    return TimePickerEvent(command, data)
                }
            }
            // Key 1511270 decodes OpenWebViewData and returns OpenWebViewAction.
            1511270 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = OpenWebViewData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as OpenWebViewData
                    return OpenWebViewAction(command, data)
                }
            }
            // Key 1511271 builds ActionTarget from the command alone.
            1511271 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ActionTarget(command)
            }
            // Key 1511272 decodes OpenOutLinkData into OpenOutLinkState.
            1511272 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = OpenOutLinkData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as OpenOutLinkData
                    return OpenOutLinkState(command, data)
                }
            }
            // Key 1511273 decodes OpenNativeData and returns OpenNativeState.
            1511273 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = OpenNativeData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as OpenNativeData
                    return OpenNativeState(command, data)
                }
            }
            // Key 1511275 decodes OpenMissionPopupData and wraps it in OpenMissionPopupHandler.
            1511275 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = OpenMissionPopupData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as OpenMissionPopupData
                    return OpenMissionPopupHandler(command, data)
                }
            }
            // Key 1511276 decodes MoveDeviceSettingData into MoveDeviceSettingHolder.
            1511276 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = MoveDeviceSettingData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as MoveDeviceSettingData
                    return MoveDeviceSettingHolder(command, data)
                }
            }
            // Key 1511298 decodes OpenPartnerWebViewData and returns OpenPartnerWebViewAction.
            1511298 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = OpenPartnerWebViewData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as OpenPartnerWebViewData
                    return OpenPartnerWebViewAction(command, data)
                }
            }
            // Key 1511299 confirms against a string decoded with the RefreshMySamsungGNB field's
            // arguments. It returns ContextBoundAction with no payload.
            1511299 -> {
                val expected = StringDecoder.decode(1583938990, 555561941, byteArrayOf(), false)
                val equalsId = CallDispatcher3.CHECK_CALL
                // Here the length test is written the other way round: a parsed value of at most 0
                // gives length 0, otherwise the length is slot.
                val equalsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(19),
                        -1467995683, -1504849460, 1998848847, 1912994579, false)) <= 0) 0 else slot)
                // The expected string is written to index 0 whatever the computed length.
                equalsArgs[0] = expected
                if (CallDispatcher3.dispatch(commandName, equalsId, equalsArgs) as Boolean) {
                    return ContextBoundAction(command)
                }
            }
            // Key 1513191 decodes GetCstDrmNoData into CstDrmNoState.
            1513191 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = GetCstDrmNoData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as GetCstDrmNoData
                    return CstDrmNoState(command, data)
                }
            }
            // Key 1513192 returns SourceOnlyState without a payload.
            1513192 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return SourceOnlyState(command)
            }
            // Key 1513193 builds QrScanRequest from the command alone.
            1513193 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return QrScanRequest(command)
            }
            // Key 1513194 returns SmsHashCommand after confirmation.
            1513194 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return SmsHashCommand(command)
            }
            // Key 1513195 decodes GetSMSAuthNumberData and returns GetSMSAuthNumberAction.
            1513195 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.data
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = GetSMSAuthNumberData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as GetSMSAuthNumberData
                    return GetSMSAuthNumberAction(command, data)
                }
            }
        }
        // This throw is reached when no key matches or when a case's confirmation fails. Its cause
        // is WebResultHolder(AuthContext(command)), a different cause type from the
        // CommandFailCauseImpl thrown inside the cases.
        throw BridgeFailException(WebResultHolder(AuthContext(command)))
    }

    // Builds the JS executor for a command; a serialization failure becomes a BridgeFailException.
    public fun createExecutor(command: JsCommand): BaseModel {
        // runCatching catches any Throwable from getJsExecutor, including the BridgeFailException
        // it throws itself, and passes it to getOrElse.
        return runCatching { getJsExecutor(command) }.getOrElse { e ->
            if (e is SerializationException) {
                throw BridgeFailException(ErrorDetails(ErrorMapper.describe(command)))
            }
            // Everything else is rethrown as the same object, keeping its type and stack trace.
            // That covers BridgeFailException, ClassCastException, NumberFormatException and
            // Errors.
            throw e
        }
    }
}
