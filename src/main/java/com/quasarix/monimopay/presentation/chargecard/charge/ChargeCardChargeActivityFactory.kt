/*
 * Returns the activity's default ViewModelProvider.Factory on each invoke, so the factory is read
 * at call time rather than at construction.
 */
package com.quasarix.monimopay.presentation.chargecard.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class ChargeCardChargeActivityFactory(
  public val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
