/*
 * Holds the register view model, the terms view model, six more view models and a change value,
 * and on each call draws QuasarixPayRegisterScreen with them. The same stored instances go in on
 * every call, so each redraw reflects whatever state those view models hold at that moment.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.Composer
import net.ib.android.smcard.refac.ui.monimopay.auth.ars.QuasarixPayAuthArsViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.cardnumber.QuasarixPayAuthCardNumberViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.mo.QuasarixPayAuthMoViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayNFilterViewModel
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.refac.ui.monimopay.terms.QuasarixPayRegisterTermsViewModel

/**
 * 화면 재구성 콜백
 */
class QuasarixPayRegisterScreenContent(
  private val viewModel: QuasarixPayRegisterViewModel,
  private val termsViewModel: QuasarixPayRegisterTermsViewModel,
  private val authMoViewModel: QuasarixPayAuthMoViewModel,
  private val authArsViewModel: QuasarixPayAuthArsViewModel,
  private val nFilterViewModel: QuasarixPayNFilterViewModel,
  private val authCardNumberViewModel: QuasarixPayAuthCardNumberViewModel,
  private val authCardPwViewModel: QuasarixPayAuthCardPwViewModel,
  private val verifySimplePasswordViewModel: QuasarixPayVerifySimplePasswordViewModel,
  private val changed: Int
): Function2<Composer, Int, Unit> {

  /**
   * Its shape, a Composer plus an Int returning Unit, lets it be passed wherever such a
   * two-argument function is expected.
   */
  override fun invoke(composer: Composer, force: Int) {

    // The last argument is the stored changed value with its lowest bit set: 0 becomes 1, 6
    // becomes 7, and 1 stays 1.
    QuasarixPayRegisterScreen(
      viewModel,
      termsViewModel,
      authMoViewModel,
      authArsViewModel,
      nFilterViewModel,
      authCardNumberViewModel,
      authCardPwViewModel,
      verifySimplePasswordViewModel,
      composer,
      changed or 0x1
    )

  }
}
