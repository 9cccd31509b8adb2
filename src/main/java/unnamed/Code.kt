/*
 * SealedType case holding an integer code that defaults to zero.
 */
package unnamed

class Code(val code: Int = 0) : SealedType()
