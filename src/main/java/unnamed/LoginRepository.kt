package unnamed

import com.quasarix.intro.domain.login.model.LoginResults

interface LoginRepository {

    /**
     * 로그인 요청 API
     * @param email       이메일
     * @param password    비밀번호
     * @param callback    로그인 결과
     */
    suspend fun loginWithCredentialsAndFlag(
        email: String,
        password: String,
        remember: Boolean = Integer.parseInt(StringDecoder.decodeStringL(1531616020, -892410398, byteArrayOf(111), 834983320, false)) > 1,
        callback: (LoginResults) -> Unit
    )

    /**
     * 로그인 요청 API
     * @param email       이메일
     * @param password    비밀번호
     * @param callback    로그인 결과
     */
    suspend fun loginWithCredentials(email: String, password: String, callback: (LoginResults) -> Unit)

    /**
     * 로그인 상태 확인 API
     */
    suspend fun checkLoginStatus(email: String, finish: (finished: Boolean, reason: String) -> Unit)

    /**
     * 로그아웃 요청 API
     */
    suspend fun logout()
}
