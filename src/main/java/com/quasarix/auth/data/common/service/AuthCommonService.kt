/*
 * Declares a Retrofit service in which every call is a suspending POST. Each call's endpoint comes
 * from a @Url argument that defaults to an AuthCommonApis entry, so callers normally pass only the
 * request body. Each reply is decoded into a PayloadWrapper around that endpoint's own result
 * type. The interface holds no state and enforces no call order. Retrofit builds the
 * implementation, and any sequencing of registration, SMS and account checks is left to the
 * callers.
 */
package com.quasarix.auth.data.common.service

import com.quasarix.auth.data.common.model.request.AccountAuthConfirmReq
import com.quasarix.auth.data.common.model.request.AccountAuthSendReq
import com.quasarix.auth.data.common.model.request.ChangeDeviceMbjReq
import com.quasarix.auth.data.common.model.request.MemberUpdateInfoReq
import com.quasarix.auth.data.common.model.request.ParentPhoneAuthSMSNumReq
import com.quasarix.auth.data.common.model.request.ParentUpdateReq
import com.quasarix.auth.data.common.model.request.PhoneAuthSMSNumReq
import com.quasarix.auth.data.common.model.request.RealNameReq
import com.quasarix.auth.data.common.model.request.RegistJuniorPrvSvAg
import com.quasarix.auth.data.common.model.request.RegistMbjReq
import com.quasarix.auth.data.common.model.request.RegistPrvAgReq
import com.quasarix.auth.data.common.model.request.ValidateFidoCtfPinSeReq
import com.quasarix.auth.data.common.model.response.AccountAuthConfirmRes
import com.quasarix.auth.data.common.model.response.AccountAuthSendRes
import com.quasarix.auth.data.common.model.response.ChangeDeviceMbjRes
import com.quasarix.auth.data.common.model.response.MemberInfoRes
import com.quasarix.auth.data.common.model.response.MemberStateRes
import com.quasarix.auth.data.common.model.response.MemberUpdateInfoRes
import com.quasarix.auth.data.common.model.response.PhoneAuthSMSNumRes
import com.quasarix.auth.data.common.model.response.RealNameRes
import com.quasarix.auth.data.common.model.response.RegistMbjRes
import com.quasarix.auth.data.common.model.response.ServerDateRes
import com.quasarix.auth.data.common.model.response.ValidateFidoCtfPinSeRes
import com.quasarix.common.model.network.JuniorPrvResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.network.model.base.PayloadWrapper
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthCommonService {

    @POST
    suspend fun fetchRegistMbj(
        @Url url:String = AuthCommonApis.API_REGIST_MBJ.url,
        @Body params: RegistMbjReq
    ): PayloadWrapper<RegistMbjRes>

    @POST
    suspend fun fetchPhoneAuthSMSNum(
        @Url url:String = AuthCommonApis.API_PHONE_AUTH_SMS_NUM.url,
        @Body params:PhoneAuthSMSNumReq
    ): PayloadWrapper<PhoneAuthSMSNumRes>

    /**
     * Shares PhoneAuthSMSNumRes with fetchPhoneAuthSMSNum, so code that reads the SMS result can
     * serve both calls; only the endpoint and the request type differ.
     */
    @POST
    suspend fun fetchParentPhoneAuthSMSNum(
        @Url url:String = AuthCommonApis.API_PHONE_AUTH_SMS_NUM_FOR_JUNIOR.url,
        @Body params:ParentPhoneAuthSMSNumReq
    ): PayloadWrapper<PhoneAuthSMSNumRes>

    @POST
    suspend fun fetchAccountAuthConfirm(
        @Url url:String = AuthCommonApis.API_ACCOUNT_AUTH_CONFIRM.url,
        @Body params: AccountAuthConfirmReq
    ): PayloadWrapper<AccountAuthConfirmRes>

    @POST
    suspend fun fetchRealNameCheck(
        @Url url:String = AuthCommonApis.API_CHECK_REAL_NAME.url,
        @Body params: RealNameReq
    ): PayloadWrapper<RealNameRes>

    @POST
    suspend fun fetchMemberInfo(
        @Url url:String = AuthCommonApis.API_SEARCH_MB_INFO.url,
    ): PayloadWrapper<MemberInfoRes>

    /**
     * Returns StandardCountResult, the same payload type used by saveLgrpInf and saveLgrpMphInf.
     */
    @POST
    suspend fun saveRegistPrvAgList(
        @Url url:String = AuthCommonApis.API_REGIST_PRV_AG_LIST.url,
        @Body params: RegistPrvAgReq
    ): PayloadWrapper<StandardCountResult>

    /**
     * Unlike saveRegistPrvAgList, this call replies with JuniorPrvResult rather than a count
     * result, so callers handle the two agreement saves differently.
     */
    @POST
    suspend fun saveRegistPrvJuniorSvAg(
        @Url url:String = AuthCommonApis.API_REGIST_PROCESS_SV_AG.url,
        @Body params: RegistJuniorPrvSvAg
    ): PayloadWrapper<JuniorPrvResult>

    @POST
    suspend fun fetchMemberState(
        @Url url:String = AuthCommonApis.API_MEMBER_STATE.url
    ): PayloadWrapper<MemberStateRes>

    @POST
    suspend fun fetchChangeDvc(
        @Url url:String = AuthCommonApis.API_PROCESS_MB_DVC_CH.url,
        @Body params: ChangeDeviceMbjReq
    ): PayloadWrapper<ChangeDeviceMbjRes>

    @POST
    suspend fun fetchValidateFidoCtfPinSe(
        @Url url:String = AuthCommonApis.API_VALIDATE_FIDO_CTF_PIN_SE.url,
        @Body params: ValidateFidoCtfPinSeReq
    ): PayloadWrapper<ValidateFidoCtfPinSeRes>

    @POST
    suspend fun saveMemberInfo(
        @Url url:String = AuthCommonApis.API_UPDATE_MEMBER_INFO.url,
        @Body params: MemberUpdateInfoReq
    ): PayloadWrapper<MemberUpdateInfoRes>

    @POST
    suspend fun fetchServerDate(
        @Url url:String = AuthCommonApis.API_SERVER_DATE.url
    ): PayloadWrapper<ServerDateRes>

    /**
     * Takes the same ParentUpdateReq as saveLgrpMphInf. The two differ only in the endpoint they
     * post to, so one request object can be sent to either.
     */
    @POST
    suspend fun saveLgrpInf(
        @Url url:String = AuthCommonApis.API_UPDATE_LGRP_INF.url,
        @Body params: ParentUpdateReq
    ): PayloadWrapper<StandardCountResult>

    @POST
    suspend fun saveLgrpMphInf(
        @Url url:String = AuthCommonApis.API_UPDATE_LGRP_MPH_INF.url,
        @Body params: ParentUpdateReq
    ): PayloadWrapper<StandardCountResult>

    /**
     * As with every method here, the call suspends until the reply is parsed. A non-2xx status or
     * a network failure comes back from Retrofit as a thrown exception rather than as a wrapped
     * value.
     */
    @POST
    suspend fun fetchAccountAuthSend(
        @Url url:String = AuthCommonApis.API_ACCOUNT_AUTH_SEND.url,
        @Body params: AccountAuthSendReq
    ): PayloadWrapper<AccountAuthSendRes>

}
