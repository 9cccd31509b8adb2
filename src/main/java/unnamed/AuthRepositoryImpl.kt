package unnamed

import com.quasarix.auth.data.common.service.AuthCommonService
import com.quasarix.auth.data.common.service.AuthCommonWCMSService
import com.quasarix.auth.domain.model.AccountAuthConfirmData
import com.quasarix.auth.domain.model.AccountAuthSendData
import com.quasarix.auth.domain.model.ChangeDeviceMbjData
import com.quasarix.auth.domain.model.ChangeDeviceMbjReqData
import com.quasarix.auth.domain.model.DriverLicenseAreaCodeDataModel
import com.quasarix.auth.domain.model.MemberStateData
import com.quasarix.auth.domain.model.MemberUpdateInfoData
import com.quasarix.auth.domain.model.MemberUpdateInfoReqData
import com.quasarix.auth.domain.model.MrktPrvData
import com.quasarix.auth.domain.model.ParentUpdateReqData
import com.quasarix.auth.domain.model.PhoneAuthSMSNumData
import com.quasarix.auth.domain.model.RealNameData
import com.quasarix.auth.domain.model.RegistMbjData
import com.quasarix.auth.domain.model.RegistMbjReqData
import com.quasarix.auth.domain.model.ServerDateData
import com.quasarix.auth.domain.model.ValidateFidoCtfPinSeData
import com.quasarix.auth.domain.phone.model.ParentPhoneAuthSMSRequestData
import com.quasarix.auth.domain.phone.model.PhoneAuthSMSRequestData
import com.quasarix.common.model.member.MemberInfoData
import com.quasarix.common.model.network.JuniorPrvResult
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.TermsData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class AuthRepositoryImpl @Inject constructor(
    private val wcmsService: AuthCommonWCMSService,
    private val commonService: AuthCommonService,
) : MemberRepository {

    override fun fetchTermDataPhone(): Flow<RequestResult<TermsData?>> {
        return termsFlow {
            wcmsService.getTermDataPhone()
        }
    }

    override fun fetchTermDataCard(): Flow<RequestResult<TermsData?>> {
        return termsFlow {
            wcmsService.getTermDataCard()
        }
    }

    override fun fetchTermDataFinancial(): Flow<RequestResult<TermsData?>>  {
        return termsFlow {
            wcmsService.getTermDataFinancial()
        }
    }

    override fun fetchTermDataParent(): Flow<RequestResult<TermsData?>> {
        return termsFlow {
            wcmsService.getTermDataParent()
        }
    }

    override fun fetchTermDataQuasarixPay(): Flow<RequestResult<TermsData?>> {
        return termsFlow {
            wcmsService.getTermDataQuasarixPay()
        }
    }

    override fun fetchTermDataQuasarixPayFast(): Flow<RequestResult<TermsData?>> {
        return termsFlow {
            commonService.getTermDataQuasarixPayFast()
        }
    }

    override fun fetchTermDataQuasarixPayAToA(): Flow<RequestResult<TermsData?>> {
        return termsFlow {
            commonService.getTermDataQuasarixPayAToA()
        }
    }

    override fun fetchTermDataQuasarixPayPreTraffic(): Flow<RequestResult<TermsData?>> {
        return termsFlow {
            wcmsService.getTermDataQuasarixPayPreTraffic()
        }
    }

   override fun fetchTermDataQuasarixPayPostTraffic(): Flow<RequestResult<TermsData?>> {
        return termsFlow {
            wcmsService.getTermDataQuasarixPayPostTraffic()
        }
    }

    override fun fetchTermDataSelfCertify(): Flow<RequestResult<TermsData?>> {
        return termsFlow {
            wcmsService.getTermDataSelfCertify()
        }
    }

    override fun fetchTermQuasarixPayOpenAppCard(): Flow<RequestResult<TermsData?>> {
        return termsFlow {
            commonService.getTermQuasarixPayOpenAppCard()
        }
    }

    override fun fetchTermMedicalScraping(): Flow<RequestResult<TermsData?>> {
        return termsFlow {
            commonService.getTermMedicalScraping()
        }
    }

    override fun fetchServerDate(): Flow<RequestResult<ServerDateData>> {
        return requestFlow {
            commonService.getServerDate()
        }
    }

    override fun fetchRealNameCheck(
        ci: String,
        mbrLinkedDi: String,
        userName: String
    ): Flow<RequestResult<RealNameData>> {
        return requestFlow {
            commonService.getRealName(ci, mbrLinkedDi, userName)
        }
    }

    override fun fetchPhoneAuthSMSNum(data: PhoneAuthSMSRequestData): Flow<RequestResult<PhoneAuthSMSNumData>> {
        return requestFlow {
            commonService.getPhoneAuthSms(data)
        }
    }

    override fun fetchParentPhoneAuthSMSNum(data: ParentPhoneAuthSMSRequestData): Flow<RequestResult<PhoneAuthSMSNumData>> {
        return requestFlow {
            commonService.getPhoneAuthSms(data)
        }
    }

    override fun saveRegistPrvAgList(
        prvList: List<PrvData>,
        mrktPrvList: List<MrktPrvData>
    ): Flow<RequestResult<StandardCountResult?>> {
        return countFlow {
            commonService.registPrvAg2(
                PrvRequestData(
                    prvList = prvList,
                    mrktPrvList = mrktPrvList
                )
            )
        }
    }

    override fun saveRegistPrvJuniorAgList(
        prvList: List<PrvData>,
        mrktPrvList: List<MrktPrvData>,
        reqMbrJnrList: List<String>,
        aggregateGb: String
    ): Flow<RequestResult<JuniorPrvResult?>> {
        return countFlow {
            commonService.registPrvJuniorAg2(
                PrvJuniorRequestData(
                    prvList = prvList,
                    mrktPrvList = mrktPrvList,
                    reqMbrJnrList = reqMbrJnrList,
                    aggregateGb = aggregateGb
                )
            )
        }
    }

    override fun fetchMemberState(): Flow<RequestResult<MemberStateData>> {
        return requestFlow {
            commonService.getMemberState()
        }
    }

    override fun saveMemberInfo(data: MemberUpdateInfoReqData): Flow<RequestResult<MemberUpdateInfoData>> {
        return requestFlow {
            commonService.setMemberInfo(data)
        }
    }

    override fun fetchValidateFidoCtfPinSe(
        encryptedSeInput: String,
        seInput: String
    ): Flow<RequestResult<ValidateFidoCtfPinSeData>> {
        return requestFlow {
            commonService.getValidateFidoCtfPinSe(encryptedSeInput, seInput)
        }
    }

    override fun fetchRegistMbj(data: RegistMbjReqData): Flow<RequestResult<RegistMbjData>> {
        return requestFlow {
            commonService.getRegistMbj(data)
        }
    }

    override fun fetchChangeDvc(data: ChangeDeviceMbjReqData): Flow<RequestResult<ChangeDeviceMbjData>> {
        return requestFlow {
           commonService.setChangeDeviceMbj(data)
        }
    }

    override fun fetchMemberInfo(): Flow<RequestResult<MemberInfoData>> {
        return requestFlow {
            commonService.getMemberInfo()
        }
    }

    override fun fetchAccountAuthSend(
        bnkCdFrMp: String,
        acctNoEnc: String
    ): Flow<RequestResult<AccountAuthSendData>> {
        return requestFlow {
            commonService.getAccountAuthSend(
                AccountAuthSendReqData(
                bnkCdFrMp = bnkCdFrMp,
                acctNoEnc = acctNoEnc
            )
            )
        }
    }

    override fun fetchAccountAuthConfirm(
        bnkCdFrMp: String,
        acctNoEnc: String,
        aplySeqNo: String
    ): Flow<RequestResult<AccountAuthConfirmData>> {
        return requestFlow {
            commonService.getAccountAuthConfirm(
                AccountAuthConfirmReqData(
                    bnkCdFrMp = bnkCdFrMp,
                    acctNoEnc = acctNoEnc,
                    aplySeqNo = aplySeqNo
                )
            )
        }
    }

    override fun saveLgrpInf(data: ParentUpdateReqData): Flow<RequestResult<StandardCountResult>> {
        return countFlow {
            commonService.setParentInfo_2s(data)
        }
    }

    override fun saveLgrpMphInf(data: ParentUpdateReqData): Flow<RequestResult<StandardCountResult>> {
        return countFlow {
            commonService.setParentInfo_MPH(data)
        }
    }

    override fun fetchDriverLicenseAreaData(): Flow<RequestResult<DriverLicenseAreaCodeDataModel>> {
        return driverLicenseFlow {
            commonService.getDriverLicenseAreaCodeDataModel()
        }
    }
}
