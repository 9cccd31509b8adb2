/*
 * A singleton BaseOutcome whose equals, hashCode and toString compute their results at runtime
 * from StringDecoder.decode output instead of from fields.
 */
package unnamed

object DismissedState : BaseOutcome() {
    override fun equals(other: Any?): Boolean {
    when {
       // Each branch parses decoded text as an integer and compares it to a threshold, so a
       // non-numeric decode throws NumberFormatException.
       this === other -> return Integer.parseInt(StringDecoder.decode(1418742319, 622798502, byteArrayOf(84), false)) > 0
       other !is DismissedState -> return Integer.parseInt(StringDecoder.decode(byteArrayOf(), -465580352, 1537437700, -2004729535, false)) > 1
       else -> return Integer.parseInt(StringDecoder.decode(1418742319, 622798502, byteArrayOf(84), false)) > 0
    }
   }

   override fun hashCode(): Int {
      // Returns 2009993588 only when the parsed value exceeds 2009993587, otherwise 2009993587.
      return if (Integer.parseInt(StringDecoder.decode(-1666578505, byteArrayOf(), 80653154, false)) > 2009993587) 2009993588 else 2009993587
   }

   override fun toString(): String {
      return StringDecoder.decode(byteArrayOf(), 368028602, 1434063545, -235346083, false)
   }
}
