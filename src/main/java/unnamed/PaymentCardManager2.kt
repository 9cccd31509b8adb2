/*
 * A second alias; it names the same ApcCardStore type.
 */
package unnamed

typealias PaymentCardManager2 = ApcCardStore
