/*
 * PayManagerEvent carrying a list of SsCard objects in its cardList property.
 */
package com.quasarix.monimopay.presentation.pay.manager

import com.quasarix.common.model.apc.SsCard

class OriginCardList(val cardList: List<SsCard>): PayManagerEvent()
