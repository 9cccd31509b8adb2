package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.health.domain.model.notification.NotificationReceiveInquiryData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HealthNotiUseCase @Inject constructor(
    val walkRemote: WalkRemoteService,
) {
    fun fetchNotificationReceiveInquiry(
        authorization: String
    ): Flow<RequestResult<NotificationReceiveInquiryData>> {
        walkRemote.fetchNotificationInquiry(authorization = authorization).let {
            return it
        }
    }

    fun fetchNotificationCount(
        authorization: String,
        retryCount: String,
        request: String
    ): Flow<RequestResult<StandardCountResult>> {
        return walkRemote.fetchTripleCountAlt(
            authorization = authorization,
            key = retryCount,
            request = request
        )
    }
}
