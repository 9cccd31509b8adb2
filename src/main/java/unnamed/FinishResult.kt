/*
 * A ResultPayload subtype with no members of its own, which FinishEvent implements.
 */
package unnamed

interface FinishResult : ResultPayload
