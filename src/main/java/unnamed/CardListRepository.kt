package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Repository of the card lists that the pay partners (Toss, Kakao, Naver ...) can register.
@Singleton
open class CardListRepository @Inject constructor(client: RetrofitClient) {

    private val apiHolder: InitApiHolder = InitApiHolder(client)

    fun getApiHolder(): InitApiHolder = apiHolder
}
