/*
 * The stock affiliate's member calls: AffiliateMemberRequests gets AffiliateStockApis' three
 * default paths and the stock service's three functions, and picks the url itself.
 */
package unnamed

import com.quasarix.affiliate.data.service.AffiliateStockApis
import com.quasarix.affiliate.data.service.AffiliateStockApisService

import javax.inject.Inject

class AffiliateMemberApiRepository @Inject constructor(
    service: AffiliateStockApisService
) : AffiliateMemberRequests(
    AffiliateStockApis.API_MEMBER_STATUS.url,
    AffiliateStockApis.API_QUASARIX_APP_MEMBER_JOIN.url,
    AffiliateStockApis.API_MEMBER_SECESSION.url,
    service::fetchMemberStatus,
    service::saveQuasarixAppMemberJoin,
    service::saveMemberSecession
)
