package com.belrelor.appcard

import android.content.Context
import com.belrelor.appcard.data.model.init.E2EServerCertResponse
import com.belrelor.appcard.domain.model.ApcResponse
import com.belrelor.appcard.domain.model.ApcResponseType

/**
 * SDK 초기화와 서버 통신을 담당하는 인터페이스
 */
public interface AppCardManager {

    /**
     * 카드채널멤버 여부 값을 리턴하는 함수
     * @return Boolean - true(카드채널멤버), false(카드채널멤버x)
     */
    fun isCardChnlMember(): Boolean

    /**
     * 카드센터멤버 여부 값을 리턴하는 함수
     * @return Boolean - true(카드센터멤버), false(카드센터멤버x)
     */
    public fun isCardCntrMember(): Boolean

    /**
     * 해당 회원이 시니어 회원인지 확인하는 함수
     * @param rrno String - 주민번호
     * @return Boolean - true(시니어회원), false(시니어회원x)
     */
    public suspend fun isSenior(rrno: String): Boolean

    /**
     * 앱카드 회원 등록 여부를 확인하는 함수
     * @param withStatus Boolean - 회원 상태 포함 여부 (default false)
     * @return Boolean - 앱카드 회원 등록 여부
     */
    public fun isAppCardRegistered(withStatus: Boolean = false): Boolean

    /**
     * 카드채널멤버, 카드센터멤버 여부를 설정하는 함수
     * @param chnlMbYn Boolean - 카드채널멤버 여부
     * @param cntrMbYn Boolean - 카드센터멤버 여부
     */
    fun setCardMemberStatus(chnlMbYn: Boolean, cntrMbYn: Boolean)

    /**
     * 해당회원이 통신 대상 회원인지 확인하는 함수
     * @return Boolean - true(대상), false(대상x)
     */
    fun isTargetToOperation(): Boolean

    /**
     * 디바이스 key 설정 함수
     * @param key String: 디바이스 key
     * @return Unit
     */
    fun setDeviceKey(key: String)

    /**
     * AppCard 서버URL 설정
     * @param serverUrl String - 접속 서버 URL
     * @param isDebug Boolean - 디버그 모드 여부 (default : false)
     * @return Unit
     */
    fun setTargetServer(serverUrl: String, isDebug: Boolean = false)

    /**
     * 앱카드 회원 등록 여부 설정
     * @param registered Boolean - 등록 여부
     */
    fun setAppCardRegistered(registered: Boolean)

    /**
     * 회원 정보를 업데이트 하는 함수
     * @param cstMngtNo String - 고객관리번호
     * @param carrierCd String - 통신사고유코드
     * @param name String - 이름
     * @param versionName String - 버전네임
     * @return Unit
     */
    fun updateUserInfo(cstMngtNo: String, carrierCd: String, name: String, versionName: String)

    /**
     * 앱카드 등록 정보를 서버에 요청하는 함수
     * @param context Context - 컨텍스트
     * @param authType Int - 인증 유형
     * @param cstMngtNo String - 고객관리번호
     * @param carrierCd String - 통신사고유코드
     * @param mpno String - 휴대폰번호
     * @param versionName String - 버전네임
     * @param name String - 이름
     * @return [ApcResponse]
     */
    suspend fun requestAppCardRegInfo(
        context: Context, authType: Int, cstMngtNo: String,
        mnmHsCtfProcsDtmCn: String,
        carrierCd: String,
        mpno: String,
        versionName: String,
        name: String
    ): ApcResponse

    /**
     * App카드 Server 연결 유무 체크
     *
     * @return Boolean
     */
    fun isAppCardServerAlive(): Boolean

    /**
     * E2E 초기화 여부
     *
     * @return Boolean
     */
    fun isE2EInitialized(): Boolean

    /**
     * E2E Table 갱신
     *
     */
    suspend fun getE2E(): ApcResponseType<E2EServerCertResponse>?

    /**
     * SDK 실행된 서버 연결 체크
     *
     * @return Boolean
     */
    suspend fun isAlive(): Boolean

    /**
     * 키 값 삭제
     *
     * @param withOutScheme
     */
    fun clearData(withOutScheme: Boolean = false)

    /**
     * 모니모센터 주소값 가져오기
     */
    
    fun getOfflinePlaceUrl(): String?
    
    /**
     * 고객관리번호
     *
     */
    fun getCstMngtNo(): String?
}
