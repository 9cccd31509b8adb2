/*
 * Holds the state of one authentication job in a single immutable value: member and parent
 * verification, job kind and origin, request types, term results, payment registration flags,
 * card, action and certificate data. Every property has a default, so JobInfoData() yields an
 * empty starting state. Changes are made by copy, which returns a new instance and leaves the old
 * one unchanged.
 */
package com.quasarix.common.model.storage

import com.quasarix.common.model.apc.AppCardRegInfoResponse
import com.quasarix.common.model.auth.ActionInfo
import com.quasarix.common.model.auth.CardInfoData
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.MPayData
import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.auth.ParentVerificationData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.TermResultData

import org.json.JSONObject

import unnamed.StringDecoder

/**
 * Default expressions run at each construction, so each instance gets its own fresh objects, such
 * as a new empty JSONObject inside actionInfo. initialAuthRequestType and authRequestType both
 * start as PHONE but are separate values, so copy can change one while the other keeps its earlier
 * value.
 */
data class JobInfoData(
    val memberVerificationData: MemberVerificationData = MemberVerificationData(),
    val parentVerificationData: ParentVerificationData = ParentVerificationData(),
    val jobKind: JobKind = JobKind.JOB_NONE,
    val authFrom: AuthFrom = AuthFrom.NONE,
    val initialAuthRequestType: AuthRequestType = AuthRequestType.PHONE,
    val authRequestType: AuthRequestType = AuthRequestType.PHONE,
    val junior: Boolean = false,
    val mPayData: MPayData = MPayData(),
    val isPasswordLock: Boolean = false,
    val quasarixPayRegisterSkip: Boolean = false,
    val verificationTermResultData : TermResultData = TermResultData(),
    val parentVerificationTermResultData : TermResultData = TermResultData(),
    val termResultData : TermResultData = TermResultData(),
    val mktTermsData : List<PrvMktPrvAgData> = listOf(),
    val quasarixPayOneStopProcessing: Boolean = false,
    val quasarixPayRegisterProcessing : Boolean = false,
    val quasarixPayRegisterNotCreditProcessing : Boolean = false,
    val quasarixPayTempData : AppCardRegInfoResponse = AppCardRegInfoResponse(),
    val cardInfo: CardInfoData = CardInfoData(),
    val actionInfo: ActionInfo = ActionInfo(JSONObject()),
    val authSerial : String = StringDecoder.decodeString(ByteArray(0), 944046262, -1699854200, 404746231, -2118442013, false),
    val certAuthData: CertAuthData = CertAuthData(),
)
