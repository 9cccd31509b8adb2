package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Repository of the card list and card delete calls of the pay partners.
@Singleton
open class CardApiRepository @Inject constructor(client: RetrofitClient) {

    val apiProvider: InitApiHolder = InitApiHolder(client)
}
