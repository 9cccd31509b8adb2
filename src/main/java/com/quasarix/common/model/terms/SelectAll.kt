/*
 * Singleton term event with no payload, whose toString, equals and hashCode each get their values
 * from decoded constants instead of literals.
 */
package com.quasarix.common.model.terms

import unnamed.StringDecoder

object SelectAll : TermEvent() {
  override fun toString(): String = StringDecoder.decode(1684098187, byteArrayOf(), -40944549, -1636737592, false)

  // Each outcome is taken from a decoded threshold check
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return StringDecoder.decode(-162925550, -331276720, byteArrayOf(-8), -985711159, false).toInt() > 0
    }
    if (other !is SelectAll) {
      return StringDecoder.decode(-1828590066, 2013806345, byteArrayOf(15), -1127062432, 612790977, false).toInt() > 1
    }
    return StringDecoder.decode(-162925550, -331276720, byteArrayOf(-8), -985711159, false).toInt() > 0
  }

  /**
   * Yields -783696104 when the decoded number is at most -783696103, otherwise -783696103.
   */
  override fun hashCode(): Int =
    if (StringDecoder.decode(1481234610, 718461317, byteArrayOf(), false).toInt() <= -783696103) -783696104 else -783696103
}
