package com.quasarix.intro.presentation.onboard.views.selectinterests.data

import com.quasarix.intro.domain.intro.model.SearchCtgIntGrpCdData

/**
 * Interest picker screen: the interest groups to choose from and whether the confirm button is on.
 */
data class SelectInterestsUiState(
    val ctgIntGrpCdData: SearchCtgIntGrpCdData = SearchCtgIntGrpCdData(),
    val isBtnEnable: Boolean = false,
)
