/*
 * Holds all card password screen arguments in one object the Compose runtime can invoke as a
 * (Composer, Int) function. On each call the stored card list and the two one-argument callbacks
 * are cast back to List<CardItem>, (AuthCardPwState) -> Unit and (Int) -> Unit. Because these
 * casts are unchecked, a mismatched element or callback type only throws once the screen reads or
 * calls it.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import androidx.compose.ui.Modifier

import com.quasarix.monimopay.presentation.auth.cardpassword.data.AuthCardPwState

class `QuasarixPayAuthCardPwScreenLambda8`(
    val `modifier`: Modifier,
    val `state`: AuthCardPwState,
    val `cardItems`: List<*>,
    val `provinceTitle`: String,
    val `citySubtitle`: String,
    val `showSkeletonUi`: Boolean,
    val `animateEntrance`: Boolean,
    val `showCardSelector`: Boolean,
    val `allowCardSelection`: Boolean,
    val `onConfirmed`: Int,
    val `hiddenOnDismiss`: Int,
    val `isExpand`: Boolean,
    val `isCollapsing`: Boolean,
    val `hasSelectedCard`: Boolean,
    val `onInput`: Function1<*, *>,
    val `onBack`: () -> Unit,
    val `onCardChange`: Function1<*, *>,
    val `onRegister`: () -> Unit,
    val `onCancel`: () -> Unit,
    val `onHelp`: () -> Unit,
    val `changed`: Int,
    val `changed1`: Int,
    val `default`: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Each call creates a fresh composable lambda over the fields and invokes it immediately with
   * the supplied composer and changedFlags.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changedFlags: Int) {
    (@Composable { QuasarixPayAuthCardPw(modifier, state, cardItems as List<CardItem>, provinceTitle, citySubtitle, showSkeletonUi, animateEntrance, showCardSelector, allowCardSelection, onConfirmed, hiddenOnDismiss, isExpand, isCollapsing, hasSelectedCard, onInput as (AuthCardPwState) -> Unit, onBack, onCardChange as (Int) -> Unit, onRegister, onCancel, onHelp) } as (Composer, Int) -> Unit)(composer, changedFlags)
  }
}
