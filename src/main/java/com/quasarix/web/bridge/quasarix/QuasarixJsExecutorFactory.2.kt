package com.quasarix.web.bridge.quasarix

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

import unnamed.CommandHandler23
import unnamed.CommandHandler01
import unnamed.CommandHandler02
import unnamed.StateWrapper
import unnamed.CommandHandler03
import unnamed.CommandHandler04
import unnamed.CommandHandler05
import unnamed.CommandHandler06
import unnamed.CommandHandler07
import unnamed.CommandHandler08
import unnamed.ContactListAction
import unnamed.SecureKeypadAction
import unnamed.CommandHandler09
import unnamed.StateWrapper2
import unnamed.ScreenStateWrapper
import unnamed.SetHeaderTitleAction
import unnamed.OpenPartnerWebViewAction
import unnamed.SourceHolder
import unnamed.CommandHandler10
import unnamed.ActionHandler
import unnamed.StringDecoder
import unnamed.CommandHandler11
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
import unnamed.CommandHandler12
import unnamed.DupLoginSelection
import unnamed.AppcardSelection
import unnamed.SignDataWrapper
import unnamed.CommandHolder
import unnamed.CommandHandler13
import unnamed.CommandHandler14
import unnamed.CommandWrapper
import unnamed.CommandFailCauseImpl
import unnamed.FingerprintAuthEvent
import unnamed.SyncHealthDataEvent
import unnamed.DefaultEvent
import unnamed.JsCommand
import unnamed.CommandHandler15
import unnamed.CommandHandler16
import unnamed.CommandHandler17
import unnamed.CommandHandler18
import unnamed.CommandHandler19
import unnamed.ImageSelectHolder
import unnamed.OpenWebViewAction
import unnamed.SourceHolder2
import unnamed.TargetHolder
import unnamed.DownloadFileRequest
import unnamed.KakaoFeedShareRequest
import unnamed.OpenOutLinkState
import unnamed.DatePickerState
import unnamed.FdsInfoState
import unnamed.TimePickerEvent
import unnamed.ReturnTemplate
import unnamed.AuthSession
import unnamed.SourceHolder3
import unnamed.OpenMissionPopupHandler
import unnamed.AccessEncStorageLegacyHandler
import unnamed.PeriodPickerState2
import unnamed.StockTradeTokenHolder
import unnamed.WebResultHolder
import unnamed.MoveDeviceSettingHolder
import unnamed.CertItemWrapper
import unnamed.ContextBoundAction
import unnamed.CommandHandler20
import unnamed.CommandHandler21
import unnamed.CommandHandler22
import unnamed.BackgroundColorState
import unnamed.SourceOnlyState
import unnamed.ImageHolderOne
import unnamed.ImageHolderTwo
import unnamed.ImageHolderThree
import unnamed.ImageHolderFour
import unnamed.ImageHolderFive
import unnamed.WrappedValue
import unnamed.StateWrapper3
import unnamed.SignDigitalAflState
import unnamed.Ready
import unnamed.ModelState
import unnamed.ShareOSState

class QuasarixJsExecutorFactory {

    // Picks the executor for a bridge command by the hash of its name.
    private fun getJsExecutor(command: JsCommand): BaseModel {
        val commandName = command.commandName
        val hashCodeId = CallDispatcher2.HASH_CODE_ID
        val slot = 1
        val defaultsMask: Int = 1
        val hash = CallDispatcher2.dispatch(commandName, hashCodeId,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1608720022, -1211563752, byteArrayOf(), false)) > 1) 1 else 0)) as Int
        when (hash) {
            1507423 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ImageHolderFive(command)
            }
            1508384 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeArgs = arrayOfNulls<Any>(2)
                    val params = command.params
                    typeArgs[0] = CodeRouter.dispatch(params, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    typeArgs[1] = StringDecoder.decode(-303756830, byteArrayOf(), -903344995, -685260312, false)
                    if (CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, typeArgs) as Boolean) {
                        return WrappedValue(command)
                    }
                    if (!(CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, arrayOf<Any?>()) as Boolean)) {
                        throw BridgeFailException(CommandFailCauseImpl(CommandWrapper.wrap(command)))
                    }
                    return TargetHolder(command)
                }
            }
            1508385 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return CommandHandler01(command)
            }
            1508386 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
                    val jsonArgs = arrayOf<Any?>(null, { builder: JsonBuilder -> builder.ignoreUnknownKeys = true }, defaultsMask, null)
                    val json = CallDispatcher3.dispatch(null, CallDispatcher3.CREATE_JSON, jsonArgs) as Json
                    val body = CallDispatcher.invokeByCode(params, CallDispatcher.READ_FIELD, arrayOf<Any?>()) as String?
                    checkArgs[0] = body
                    checkArgs[1] = StringDecoder.decode(1639198073, -1396347705, 565223081, -1722398137, byteArrayOf(), false)
                    CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs)
                    CallDispatcher.invokeByCode(json, CallDispatcher.ACCESS, arrayOf<Any?>())
                    decodeArgs[0] = AuthFidoData.serializer()
                    decodeArgs[1] = body
                    val data = CallDispatcher.invokeByCode(json, CallDispatcher.DECODE, decodeArgs) as AuthFidoData
                    return AuthFidoHandler(command, data)
                }
            }
            1508387 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return SignDigitalRequest(command, data)
                }
            }
            1508388 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler21(command, data)
                }
            }
            1508389 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1508390 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return CommandHolder(command)
            }
            1508391 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return CertItemWrapper(command)
            }
            1508392 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return HostAction(command)
            }
            1508393 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ImageHolderTwo(command)
            }
            1512229 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler14(command, data)
                }
            }
            1513189 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler02(command, data)
                }
            }
            1513197 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1513198 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return CommandHandler17(command)
            }
            1513220 -> {
                val expected = StringDecoder.decode(1199115316, 899494083, 2019207842, 780455083, byteArrayOf(), false)
                val equalsId = CallDispatcher3.CHECK_CALL
                val equalsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(19), -1467995683,
                        -1504849460, 1998848847, 1912994579, false)) > 0) 1 else 0)
                equalsArgs[if (Integer.parseInt(StringDecoder.decode(-1608720022, -1211563752, byteArrayOf(), false)) <= 1) 0 else slot] = expected
                if (CallDispatcher3.dispatch(commandName, equalsId, equalsArgs) as Boolean) {
                    return StateWrapper(command)
                }
            }
            1513221 -> {
                val expected = StringDecoder.decode(2091497081, -494075223, -1922613453, byteArrayOf(), -1434323868, false)
                val equalsId = CallDispatcher3.CHECK_CALL
                val equalsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(19), -1467995683,
                        -1504849460, 1998848847, 1912994579, false)) > 0) 1 else 0)
                equalsArgs[if (Integer.parseInt(StringDecoder.decode(-1608720022, -1211563752, byteArrayOf(), false)) <= 1) 0 else slot] = expected
                if (CallDispatcher3.dispatch(commandName, equalsId, equalsArgs) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return FdsInfoState(command, data)
                }
            }
            1513222 -> {
                val expected = StringDecoder.decode(-765857186, byteArrayOf(), 1511813940, false)
                val equalsId = CallDispatcher3.CHECK_CALL
                val equalsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(19), -1467995683,
                        -1504849460, 1998848847, 1912994579, false)) > 0) 1 else 0)
                equalsArgs[if (Integer.parseInt(StringDecoder.decode(-1608720022, -1211563752, byteArrayOf(), false)) <= 1) 0 else slot] = expected
                if (CallDispatcher3.dispatch(commandName, equalsId, equalsArgs) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler07(command, data)
                }
            }
            1513223 -> {
                val expected = StringDecoder.decode(-490114066, 1198499532, 672385115, byteArrayOf(), false)
                val equalsId = CallDispatcher3.CHECK_CALL
                val equalsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(19), -1467995683,
                        -1504849460, 1998848847, 1912994579, false)) > 0) 1 else 0)
                equalsArgs[if (Integer.parseInt(StringDecoder.decode(-1608720022, -1211563752, byteArrayOf(), false)) <= 1) 0 else slot] = expected
                if (CallDispatcher3.dispatch(commandName, equalsId, equalsArgs) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return FingerprintAuthEvent(command, data)
                }
            }
            1513226 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeArgs = arrayOfNulls<Any>(2)
                    val params = command.params
                    typeArgs[0] = CodeRouter.dispatch(params, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    typeArgs[1] = StringDecoder.decode(203675323, 1348883936, byteArrayOf(), false)
                    if (!(CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, typeArgs) as Boolean)) {
                        throw BridgeFailException(CommandFailCauseImpl(CommandWrapper.wrap(command)))
                    }
                    return Ready(command)
                }
            }
            1514150 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return CommandHandler16(command)
            }
            1514151 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ImageHolderOne(command)
            }
            1514152 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return CommandHandler06(command)
            }
            1514153 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ScreenStateWrapper(command)
            }
            1514154 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1514155 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return SourceState(command)
            }
            1514156 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return SourceHolder2(command)
            }
            1514157 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return CommandHandler11(command)
            }
            1514158 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ImageHolderThree(command)
            }
            1514159 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return CommandHandler12(command)
            }
            1514181 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler09(command, data)
                }
            }
            1514182 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1514183 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler08(command, data)
                }
            }
            1514184 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler13(command, data)
                }
            }
            1515111 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1515112 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ContextAction(command)
            }
            1515113 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1515114 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1515115 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler22(command, data)
                }
            }
            1507425 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ModelState(command)
            }
            1507426 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1507427 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1508415 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1508416 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1508417 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ActionHandler(command)
            }
            1509345 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeArgs = arrayOfNulls<Any>(2)
                    val typeParams = command.params
                    typeArgs[0] = CodeRouter.dispatch(typeParams, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    typeArgs[1] = StringDecoder.decode(-1809047691, byteArrayOf(), 646576409, false)
                    if (CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, typeArgs) as Boolean) {
                        val decodeArgs = arrayOfNulls<Any>(2)
                        val checkArgs = arrayOfNulls<Any>(2)
                        val params = command.params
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
                    if (!(CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, arrayOf<Any?>()) as Boolean)) {
                        throw BridgeFailException(CommandFailCauseImpl(CommandWrapper.wrap(command)))
                    }
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler05(command, data)
                }
            }
            1509346 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return StateWrapper2(command)
            }
            1509347 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return OutLinkStateHolder(command)
            }
            1509348 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return SourceHolder(command)
            }
            1509349 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return DefaultEvent(command)
            }
            1510306 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeArgs = arrayOfNulls<Any>(2)
                    val typeParams = command.params
                    typeArgs[0] = CodeRouter.dispatch(typeParams, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    typeArgs[1] = StringDecoder.decode(-143477430, byteArrayOf(), -1509412630, -1522101573, false)
                    if (CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, typeArgs) as Boolean) {
                        val decodeArgs = arrayOfNulls<Any>(2)
                        val checkArgs = arrayOfNulls<Any>(2)
                        val params = command.params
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
                        return KakaoFeedShareRequest(command, data)
                    }
                    if (!(CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, arrayOf<Any?>()) as Boolean)) {
                        throw BridgeFailException(CommandFailCauseImpl(CommandWrapper.wrap(command)))
                    }
                    return SessionOpened(command)
                }
            }
            1510307 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1510308 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1510309 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ImageSelectHolder(command)
            }
            1510310 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1510311 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1510312 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1510313 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler04(command, data)
                }
            }
            1510314 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeParams = command.params
                    // Chooses the storage executor by the requested access type.
                    val type = CodeRouter.dispatch(typeParams, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    if (type != null) {
                        when (CallDispatcher2.dispatch(type, CallDispatcher2.HASH_CODE_ID, arrayOf<Any?>()) as Int) {
                            2537853 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.params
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
                            2342118 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.params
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
                            67563 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.params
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
                    throw BridgeFailException(CommandFailCauseImpl(CommandWrapper.wrap(command)))
                }
            }
            1510315 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeParams = command.params
                    val type = CodeRouter.dispatch(typeParams, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    if (type != null) {
                        when (CallDispatcher2.dispatch(type, CallDispatcher2.HASH_CODE_ID, arrayOf<Any?>()) as Int) {
                            2537853 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.params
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
                                return CommandHandler10(command, data)
                            }
                            2342118 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.params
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
                                return AccessEncStorageLegacyHandler(command, data)
                            }
                            67563 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.params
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
                                return EncStorageAccess(command, data)
                            }
                        }
                    }
                    throw BridgeFailException(CommandFailCauseImpl(CommandWrapper.wrap(command)))
                }
            }
            1510337 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeParams = command.params
                    val type = CodeRouter.dispatch(typeParams, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    if (type != null) {
                        when (CallDispatcher2.dispatch(type, CallDispatcher2.HASH_CODE_ID, arrayOf<Any?>()) as Int) {
                            2537853 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.params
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
                                return AccessStorageOpened(command, data)
                            }
                            2342118 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.params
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
                                return StorageAccessResult(command, data)
                            }
                            67563 -> if (CallDispatcher3.dispatch(type, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                                val decodeArgs = arrayOfNulls<Any>(2)
                                val checkArgs = arrayOfNulls<Any>(2)
                                val params = command.params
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
                                return StorageAccessRequest(command, data)
                            }
                        }
                    }
                    throw BridgeFailException(CommandFailCauseImpl(CommandWrapper.wrap(command)))
                }
            }
            1510338 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1510339 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1510340 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1510341 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler15(command, data)
                }
            }
            1510342 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return ImageHolderFour(command)
            }
            1511267 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val typeArgs = arrayOfNulls<Any>(2)
                    val typeParams = command.params
                    typeArgs[0] = CodeRouter.dispatch(typeParams, CodeRouter.READ_STRING, arrayOf<Any?>()) as String?
                    typeArgs[1] = StringDecoder.decode(635790132, byteArrayOf(), 1646434418, 1125446397, -820330622, false)
                    if (CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, typeArgs) as Boolean) {
                        val decodeArgs = arrayOfNulls<Any>(2)
                        val checkArgs = arrayOfNulls<Any>(2)
                        val params = command.params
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
                        return CommandHandler18(command, data)
                    }
                    if (!(CallDispatcher2.dispatch(null, CallDispatcher2.IS_VALID, arrayOf<Any?>()) as Boolean)) {
                        throw BridgeFailException(CommandFailCauseImpl(CommandWrapper.wrap(command)))
                    }
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return DatePickerState(command, data)
                }
            }
            1511268 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return PeriodPickerState2(command, data)
                }
            }
            1511269 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1511270 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1511271 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return CommandHandler23(command)
            }
            1511272 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1511273 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler19(command, data)
                }
            }
            1511275 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1511276 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1511298 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
            1511299 -> {
                val expected = StringDecoder.decode(1583938990, 555561941, byteArrayOf(), false)
                val equalsId = CallDispatcher3.CHECK_CALL
                val equalsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(19),
                        -1467995683, -1504849460, 1998848847, 1912994579, false)) <= 0) 0 else slot)
                equalsArgs[0] = expected
                if (CallDispatcher3.dispatch(commandName, equalsId, equalsArgs) as Boolean) {
                    return ContextBoundAction(command)
                }
            }
            1513191 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler20(command, data)
                }
            }
            1513192 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return SourceOnlyState(command)
            }
            1513193 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return SourceHolder3(command)
            }
            1513194 -> if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                return StateWrapper3(command)
            }
            1513195 -> {
                if (CallDispatcher3.dispatch(commandName, CallDispatcher3.CHECK_CALL, arrayOf<Any?>()) as Boolean) {
                    val decodeArgs = arrayOfNulls<Any>(2)
                    val checkArgs = arrayOfNulls<Any>(2)
                    val params = command.params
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
                    return CommandHandler03(command, data)
                }
            }
        }
        throw BridgeFailException(WebResultHolder(CommandWrapper.wrap(command)))
    }
}
