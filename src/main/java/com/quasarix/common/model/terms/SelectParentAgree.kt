/*
 * Singleton term event with no payload, whose toString, equals and hashCode each get their values
 * from decoded constants instead of literals.
 */
package com.quasarix.common.model.terms

import unnamed.StringDecoder

object SelectParentAgree : TermEvent() {
  override fun toString(): String = StringDecoder.decode(byteArrayOf(), -668327190, 1930937586, 627225571, false)

  // Each outcome is taken from a decoded threshold check
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return StringDecoder.decode(1372147780, -86741715, -2084069679, byteArrayOf(113), false).toInt() > 0
    }
    // Other types are tested with > 1 while matches use > 0, so a decoded 1 gives false here.
    if (other !is SelectParentAgree) {
      return StringDecoder.decode(449935524, byteArrayOf(101), 2128217141, false).toInt() > 1
    }
    return StringDecoder.decode(1372147780, -86741715, -2084069679, byteArrayOf(113), false).toInt() > 0
  }

  override fun hashCode(): Int =
    if (StringDecoder.decode(1895296750, byteArrayOf(), 1839398024, 1513738382, false).toInt() > -1579601256) -1579601255 else -1579601256
}
