/*
 * Returns the activity's ViewModelStore on each invoke, looking it up at that point instead of
 * caching it.
 */
package com.quasarix.monimopay.presentation.chargecard.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ChargeCardChargeActivityStore(
  public val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore = activity.viewModelStore
}
