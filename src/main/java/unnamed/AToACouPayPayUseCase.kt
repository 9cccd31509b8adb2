/*
 * Another name for CouPayCardRepository; AToACouPayUseCase names the same type.
 */
package unnamed

typealias AToACouPayPayUseCase = CouPayCardRepository
