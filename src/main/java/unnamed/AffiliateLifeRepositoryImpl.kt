/*
 * The life affiliate's member calls: AffiliateMemberRequests gets AffiliateLifeApis' three default
 * paths and the life service's three functions, and picks the url itself.
 */
package unnamed

import com.quasarix.affiliate.data.service.AffiliateLifeApis
import com.quasarix.affiliate.data.service.AffiliateLifeApisService

import javax.inject.Inject

class AffiliateLifeRepositoryImpl @Inject constructor(
    service: AffiliateLifeApisService
) : AffiliateMemberRequests(
    AffiliateLifeApis.API_MEMBER_STATUS.url,
    AffiliateLifeApis.API_QUASARIX_APP_MEMBER_JOIN.url,
    AffiliateLifeApis.API_MEMBER_SECESSION.url,
    service::fetchMemberStatus,
    service::saveQuasarixAppMemberJoin,
    service::saveMemberSecession
)
