package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Repository of the card registrations to the pay partners (Toss, Kakao, L.Pay ...).
@Singleton
open class A2aPayRepository @Inject constructor(client: RetrofitClient) {

    val apiProvider: InitApiHolder = InitApiHolder(client)
}
