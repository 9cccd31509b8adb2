/*
 * Exposes the curation repository's flows one-to-one and derives the onboarding screen from two of
 * them. fetchCratAndCheckIntExist pairs the crat search with the interest-group check and turns
 * each pair into an OnboardingType, starting from MAIN. getOnboardingType and getRegistCrat only
 * forward to other methods here.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.intro.domain.intro.model.CheckRgIntGrpExistData
import com.quasarix.intro.domain.intro.model.RegistCratData
import com.quasarix.intro.domain.intro.model.RegistIntGrpData
import com.quasarix.intro.domain.intro.model.SearchCratData
import com.quasarix.intro.domain.intro.model.SearchCtgIntGrpCdData
import com.quasarix.intro.domain.onboard.model.CratImgInfoOsData
import com.quasarix.intro.domain.onboard.model.CratListData
import com.quasarix.intro.domain.onboard.usecase.OnboardingType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// Onboarding use cases: curation and interest groups, over the curation repository.
class OnboardUseCase @Inject constructor(
    private val api: CratRepository
) {
    fun getCratList(): Flow<RequestResult<CratListData>> = api.getCratList()
    fun fetchCratImgInfo(cratCode: String): Flow<RequestResult<WCMSData<CratImgInfoOsData>>> = api.getCratImgInfo(cratCode)
    fun getCratSearch(): Flow<RequestResult<SearchCratData>> = api.searchCrat()
    fun registerCrat(cratCode: String): Flow<RequestResult<RegistCratData>> = api.registCrat(cratCode)
    /**
     * Forwards to registerCrat, so both start the same registration flow.
     */
    fun getRegistCrat(cratCode: String): Flow<RequestResult<RegistCratData>> = registerCrat(cratCode)
    fun checkIntGrpExist(): Flow<RequestResult<CheckRgIntGrpExistData>> = api.checkRgIntGrpExist()
    fun searchInterestGroupCodes(): Flow<RequestResult<SearchCtgIntGrpCdData>> = api.searchCtgIntGrpCd()
    fun registerIntGrp(codes: List<String>): Flow<RequestResult<RegistIntGrpData>> = api.registIntGrp(codes)

    // Combines the crat search and the interest-group check into the onboarding step to show.
    fun fetchCratAndCheckIntExist(
        isJunior: Boolean = STLcnt.STLcoq(-1355518954, -151236433, 892237706, byteArrayOf(-124), 1260060920, false).toInt() > 1
    ): Flow<OnboardingType> {
        // combine emits only once both flows have emitted, then again on each later emission from
        // either, recomputing from their latest results.
        return combine(
            getCratSearch(),
            checkIntGrpExist()
        ) { cratResult, intGrpExistResult ->
            var onboardingType: OnboardingType = OnboardingType.MAIN

            // Checked first, so a CURATION set below replaces INTEREST when both apply.
            intGrpExistResult
                .onSuccess { intGrpExistData ->
                    if (!intGrpExistData.success) {
                        onboardingType = OnboardingType.INTEREST
                    }
                }

            // Junior users never reach the crat rule, so they get only MAIN or INTEREST.
            if (isJunior) return@combine onboardingType

            // The test is picked by whether cratDvC is empty, and each branch compares a different
            // STLcnt value. An empty and a non-empty code can therefore lead to different screens.
            cratResult
                .onSuccess { cratData ->
                    if (if (cratData.cratDvC.length == 0)
                            STLcnt.STLcol(-1564394677, -926436068, byteArrayOf(-75), 1339319784, false).toInt() > 0
                        else
                            STLcnt.STLcop(-1049072731, -1458806910, byteArrayOf(105), -1112677627, 1262850095, false).toInt() > 1
                    ) {
                        onboardingType = OnboardingType.CURATION
                    }
                }

            // When neither onSuccess block changes it, MAIN is emitted.
            onboardingType
        }
    }

    /**
     * Returns the same flow as fetchCratAndCheckIntExist. The default isJunior is evaluated anew
     * on each call made without an argument.
     */
    fun getOnboardingType(
        isJunior: Boolean = STLcnt.STLcoq(-1355518954, -151236433, 892237706, byteArrayOf(-124), 1260060920, false).toInt() > 1
    ): Flow<OnboardingType> = fetchCratAndCheckIntExist(isJunior)
}
