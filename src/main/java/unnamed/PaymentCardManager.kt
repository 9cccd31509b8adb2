/*
 * Alias under which code refers to ApcCardStore as PaymentCardManager.
 */
package unnamed

typealias PaymentCardManager = ApcCardStore
