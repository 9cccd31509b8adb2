/*
 * Another name for CouPayCardRepository, the same type as AToACouPayPayUseCase.
 */
package unnamed

typealias AToACouPayUseCase = CouPayCardRepository
