/*
 * Wraps the shared card-password authentication screen for the verify flow. It logs once per
 * composition, then lays out that screen in a top-start column, passing the card list and both
 * view models straight through and reporting completion as a start click.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwScreen
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import unnamed.Logger
import unnamed.STLcnt

@Composable
fun QuasarixPayVerifyCardPasswordScreen(
    ssCardList: List<SsCard> = emptyList(),
    model: QuasarixPayAuthCardPwViewModel,
    nFilterModel: QuasarixPayNFilterViewModel,
    onStartClick: () -> Unit
) {
    // Runs on every recomposition, not just the first display.
    Logger.log(
        message = STLcnt.STLcog(byteArrayOf(), 1625823070, -1201973657, false)
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty card list is passed on unchanged; onComplete maps to onStartClick.
        QuasarixPayAuthCardPwScreen( ssCardList, model,nFilterModel, onComplete = { onStartClick() })
    }
}
