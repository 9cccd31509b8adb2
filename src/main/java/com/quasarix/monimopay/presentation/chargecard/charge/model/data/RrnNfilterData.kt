/*
 * Holds a plain and a secure string in an immutable data class; both defaults come from the same
 * decode call with identical arguments.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.model.data

import unnamed.StringDecoder

public data class RrnNfilterData(
  public val plain: String = StringDecoder.decode(byteArrayOf(), -1654968690, -1022084516, false),

  public val secure: String = StringDecoder.decode(byteArrayOf(), -1654968690, -1022084516, false),
)
