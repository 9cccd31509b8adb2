/*
 * A singleton SealedType whose equals, hashCode and toString compute their results at runtime from
 * StringDecoder.decode output instead of from fields.
 */
package unnamed

object EmptyState2 : SealedType() {
   override fun equals(other: Any?): Boolean {
    when {
       // Each branch parses decoded text as an integer and compares it to a threshold, so a
       // non-numeric decode throws NumberFormatException.
       this === other -> return Integer.parseInt(StringDecoder.decode(136763001, 692141139, -296905901, byteArrayOf(-33), false)) > 0
       other !is EmptyState2 -> return Integer.parseInt(StringDecoder.decode(byteArrayOf(), 9878948, 832412299, false)) > 1
       else -> return Integer.parseInt(StringDecoder.decode(136763001, 692141139, -296905901, byteArrayOf(-33), false)) > 0
    }
   }

   override fun hashCode(): Int {
      // Returns 918310861 when the parsed value exceeds 918310861, otherwise 918310860.
      return if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1983595677, -741030721, false)) > 918310861) 918310861 else 918310860
   }

   override fun toString(): String {
      return StringDecoder.decode(-2064244748, -653121170, byteArrayOf(), -661776767, false)
   }
}
