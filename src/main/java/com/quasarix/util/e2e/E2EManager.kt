package com.quasarix.util.e2e

/**
 * 매직 E2E 암호화모듈 통신을 위한 기능아 정의된 인터페이스
 */
interface E2EManager {

    /**
     * 매직E2E 활성여부
     */
    fun isEnableMagicE2E(): Boolean

    /**
     * 매직E2E 활성여부 Y/N
     */
    fun getEnableMagicE2EYn(): String

    /**
     * 매직E2E 세션키 설정
     */
    fun setE2ECertKey(certKey: String?)

    /**
     * 매직E2E 파라미터 암호화
     */
    fun getEncParam(paramStr: String?): String

    /**
     * 매직E2E 응답데이터 복호화
     */
    fun getDecResp(respStr: String?): String
}
