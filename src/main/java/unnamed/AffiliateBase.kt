/*
 * Sealed base that implements both AffiliateContract and ViewEvent; its subclasses must sit in
 * this package and module.
 */
package unnamed

sealed class AffiliateBase : AffiliateContract, ViewEvent {

}
