/*
 * A data object subclass of FaceCertResult with no properties, so it has exactly one instance.
 */
package unnamed

data object FaceCertNone : FaceCertResult()
