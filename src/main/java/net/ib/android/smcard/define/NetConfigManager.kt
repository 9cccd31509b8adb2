package net.ib.android.smcard.define

import net.ib.android.smcard.define.data.ApiDomainType
import net.ib.android.smcard.define.data.ServicePathType
import net.ib.android.smcard.define.data.SolutionDomainType
import net.ib.android.smcard.define.data.TargetType
import net.ib.android.smcard.define.data.WebDomainType
import net.ib.android.smcard.refac.appoption.data.servicePathInfo.ServicePathInfo

interface NetConfigManager {

    /**
     * 서비스 서버 정보 설정
     */
    fun setTargetServer(target: TargetType)

    /**
     * 서비스 경로 정보 설정
     */
    fun setServicePathType(type: ServicePathType)

    /**
     * cstDrmNo 목록 설정
     */
    fun setCstDrmNos(cstDrmNos: Map<String, String?>?)

    /**
     * 현재 서버 정보 양식에 맞게 출력
     */
    fun printSpec()

    /**
     * 솔루션 도메인 조회
     */
    fun getSolutionDomain(type: SolutionDomainType): String

    /**
     * API 도메인 조회
     */
    fun getApiDomain(type: ApiDomainType): String

    /**
     * WEB 도메인 조회
     */
    fun getWebDomain(type: WebDomainType): String

    /**
     * Api UserAgent 조회
     *
     * @param url Send URL
     */
    fun getApiUserAgent(url: String): String

    /**
     * Web UserAgent 조회
     *
     * @param url Send URL
     */
    fun getWebUserAgent(url: String): String

    /**
     * 서비스 경로 정보 조회
     */
    fun getServicePathInfo(): ServicePathInfo

    /**
     * 로그 전송 시 사용되는 UserAgent 조회
     */
    fun getSendLogUserAgent(): String
}
