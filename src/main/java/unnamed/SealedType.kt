/*
 * Empty sealed base class; its known subtype is the Instance object.
 */
package unnamed

sealed class SealedType{

}
