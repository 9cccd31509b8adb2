/*
 * Yields the CreationExtras for building a ViewModel, preferring a caller-supplied producer over
 * the activity's defaults.
 */
package com.quasarix.monimopay.presentation.chargecard.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ChargeCardChargeActivityCreationExtras1(
  public val extrasProducer: Function0<CreationExtras?>?,
  public val activity: ComponentActivity,
) : Function0<CreationExtras> {
  /**
   * Falls back to the activity's defaults when the producer is null or returns null.
   */
  public override fun invoke(): CreationExtras = this.extrasProducer?.invoke()
      ?: this.activity.defaultViewModelCreationExtras
}
