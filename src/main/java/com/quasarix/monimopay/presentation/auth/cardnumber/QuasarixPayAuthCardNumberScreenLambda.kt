/*
 * Implements Function2 over a Composer and an Int, storing every argument the card-number
 * composable needs. This lets the runtime re-run the composable later with the same inputs. The
 * three Int fields are kept alongside the thirteen composable arguments.
 */
package com.quasarix.monimopay.presentation.auth.cardnumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.util.compose.data.NFilterEvent
import androidx.compose.ui.Modifier

// Restart lambda of QuasarixPayAuthCardNumber: holds the composable's arguments and re-runs it on recomposition.
class QuasarixPayAuthCardNumberScreenLambda(
   val modifier: Modifier,
   val text1: String,
   val text2: String,
   val text3: String,
   val text4: String,
   val flag1: Boolean,
   val flag2: Boolean,
   val flag3: Boolean,
   val flag4: Boolean,
   val onClick: () -> Unit,
   val firstSlot: (Int, String) -> Unit,
   val secondSlot: (SecureTextField, NFilterEvent) -> Unit,
   val onDismiss: () -> Unit,
   val changed: Int,
   val changed1: Int,
   val defaults: Int
) : Function2<Composer, Int, Unit> {
   /**
    * This re-invokes QuasarixPayAuthCardNumber with the thirteen stored arguments, in declaration
    * order. The composer and changedFlags it receives are passed straight through, so argument
    * order here must match the composable's parameter list.
    */
   override fun invoke(composer: Composer, changedFlags: Int) {
      (@Composable { QuasarixPayAuthCardNumber(modifier,
         text1,
         text2,
         text3,
         text4,
         flag1,
         flag2,
         flag3,
         flag4,
         onClick,
         firstSlot,
         secondSlot,
         onDismiss) } as (Composer, Int) -> Unit)(composer, changedFlags)
   }
}
