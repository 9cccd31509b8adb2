/*
 * PayManagerEvent carrying one ChrgAmtVo as its payload in the chrgAmtVo property.
 */
package com.quasarix.monimopay.presentation.pay.manager

import com.quasarix.monimopay.presentation.pay.data.ChrgAmtVo

class UpdateChargeCard(val chrgAmtVo: ChrgAmtVo): PayManagerEvent()
