/*
 * A command object carrying authenticated card data and whether to move the task to the back.
 */
package com.quasarix.monimopay.presentation.base

import com.quasarix.monimopay.presentation.cardauth.data.AuthCardData

class CardAuthDone(
    val shouldMoveTaskToBack: Boolean,
    val authCardData: AuthCardData,
): QuasarixPayCommand()
