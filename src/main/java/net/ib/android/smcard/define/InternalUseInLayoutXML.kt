/*
 * Marker annotation for functions and fields, kept only in source and dropped from compiled
 * classes.
 */
package net.ib.android.smcard.define

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD
)
annotation class InternalUseInLayoutXML
