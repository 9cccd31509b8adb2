/*
 * Forwards walk notification requests to the injected WalkRemoteService and returns its flows
 * unchanged. The use case holds no state of its own.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.health.domain.model.notification.NotificationReceiveInquiryData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HealthNotiUseCase @Inject constructor(
    val walkRemote: WalkRemoteService,
) {
    fun fetchWalkNotification(
        authorization: String
    ): Flow<RequestResult<NotificationReceiveInquiryData>> {
        // The authorization string is sent as the userId argument. No request is made here beyond
        // obtaining the flow from the service.
        walkRemote.fetchNotificationInquiry(userId = authorization).let {
            return it
        }
    }

    fun updateNotyRcvYn(
        authorization: String,
        retryCount: String,
        request: String
    ): Flow<RequestResult<StandardCountResult>> {
        // The three strings go, in order, to mmntSclCd, mmntMdCd and mmntScCd, and none of them is
        // checked first.
        return walkRemote.fetchTripleCountAlt(
            mmntSclCd = authorization,
            mmntMdCd = retryCount,
            mmntScCd = request
        )
    }
}
