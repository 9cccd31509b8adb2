/*
 * Singleton term event with no payload, whose toString, equals and hashCode each get their values
 * from decoded constants instead of literals.
 */
package com.quasarix.common.model.terms

import unnamed.StringDecoder

object Submit : TermEvent() {
  override fun toString(): String = StringDecoder.decode(671481516, 162466028, byteArrayOf(), -1574736050, false)

  // Each outcome is taken from a decoded threshold check
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return StringDecoder.decode(-662622202, byteArrayOf(-93), 1779703096, -630286348, false).toInt() > 0
    }
    if (other !is Submit) {
      return StringDecoder.decode(184424120, byteArrayOf(83), -804839843, 738438559, -963699388, false).toInt() > 1
    }
    return StringDecoder.decode(-662622202, byteArrayOf(-93), 1779703096, -630286348, false).toInt() > 0
  }

  /**
   * Returns -1425797915 when the decoded number exceeds -1425797916, otherwise -1425797916.
   */
  override fun hashCode(): Int =
    if (StringDecoder.decode(-471174790, 1179696563, byteArrayOf(), -1605911104, 2089683779, false).toInt() > -1425797916) -1425797915 else -1425797916
}
