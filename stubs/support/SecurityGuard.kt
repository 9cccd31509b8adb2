// Stand-in for the device-security check the screening screen runs before the certificate list (an anti-tamper
// engine that this build does not have): it finds nothing, so the screen goes on.
package support

object SecurityGuard {

    /** Throws when the device fails the security check; the stand-in's check always passes. */
    @JvmStatic
    fun check() = Unit
}
