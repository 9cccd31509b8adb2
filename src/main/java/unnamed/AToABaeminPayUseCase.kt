/*
 * Gives BaeminCardListRepository a second name; injecting this name gets that repository.
 */
package unnamed

typealias AToABaeminPayUseCase = BaeminCardListRepository
