/*
 * Bundles every argument of the on-site payment screen into a value that can be called as
 * `(Composer, Int) -> Unit`. When it is invoked, it calls `restartQuasarixPayOnSitePaymentScreen`
 * with the stored arguments followed by the composer and changed value given at that moment. The
 * two callbacks `onPaySuccess` and `onPayCancel` have the same `(Composer, Int)` shape, while
 * `onBannerSelected` takes only an `Int` index. Because all fields are `val`, a restart always
 * re-runs the screen with the values captured when this object was created, not with newer ones.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.SmallBannerUiData

// Restart callback: re-runs the screen with the captured arguments and the composer.
class QuasarixPayOnSitePaymentScreenLambda2(val              modifier: Modifier,
                                          val              viewModel: QuasarixPayMainViewModel,
                                          val              termsViewModel: QuasarixPayTermsViewModel,
                                          val              payManageViewModel: QuasarixPayManageViewModel,
                                          val              enable: Boolean,
                                          val              selectedCard: Card?,
                                          val              cardList: List<Card>,
                                          val              ssCardList: List<SsCard>,
                                          val              banners: SmallBannerUiData,
                                          val              onPaySuccess: (Composer, Int) -> Unit,
                                          val              onPayCancel: (Composer, Int) -> Unit,
                                          val              onBannerSelected: (Int) -> Unit,
                                          val              changedFlags: Int,
                                          val              defaultFlags: Int) : (Composer, Int) -> Unit {
  /**
   * `changed` comes from the caller at restart time and is kept separate from the stored
   * `changedFlags`; both values are passed on.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // The order of arguments must match the parameter list of
    // `restartQuasarixPayOnSitePaymentScreen` exactly, because several neighbouring parameters
    // share a type, such as the two `(Composer, Int)` callbacks and the two flag `Int`s.
    restartQuasarixPayOnSitePaymentScreen(this.modifier,
        this.viewModel,
        this.termsViewModel,
        this.payManageViewModel,
        this.enable,
        this.selectedCard,
        this.cardList,
        this.ssCardList,
        this.banners,
        this.onPaySuccess,
        this.onPayCancel,
        this.onBannerSelected,
        this.changedFlags,
        this.defaultFlags,
        composer,
        changed)
  }
}
