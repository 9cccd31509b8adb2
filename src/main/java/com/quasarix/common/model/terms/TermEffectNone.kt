/*
 * Singleton TermEffect with no payload, whose toString, equals and hashCode each get their values
 * from decoded constants instead of literals.
 */
package com.quasarix.common.model.terms

import unnamed.StringDecoder

object TermEffectNone : TermEffect() {
  override fun toString(): String = StringDecoder.decode(394867884, byteArrayOf(), 1193385372, false)

  // Each outcome is taken from a decoded threshold check
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return StringDecoder.decode(-1605149612, 228102988, -482486308, byteArrayOf(-77), -1193168366, false).toInt() > 0
    }
    if (other !is TermEffectNone) {
      return StringDecoder.decode(byteArrayOf(-23), -1849331700, -719251438, -1855871756, false).toInt() > 1
    }
    return StringDecoder.decode(-1605149612, 228102988, -482486308, byteArrayOf(-77), -1193168366, false).toInt() > 0
  }

  /**
   * Returns 774497730 when the decoded number exceeds 774497729, otherwise 774497729.
   */
  override fun hashCode(): Int =
    if (StringDecoder.decode(56878398, -628639411, -235757477, byteArrayOf(), false).toInt() > 774497729) 774497730 else 774497729
}
