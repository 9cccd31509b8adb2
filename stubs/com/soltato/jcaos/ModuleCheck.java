// Stand-in for com.soltato.jcaos.ModuleCheck (Soltato jCAOS crypto library, not on any public registry): the check of
// the vendor's own signed module (integrity self-test) that jCAOS runs before a private-key operation. The rebuilt
// library has no vendor module to check, so verify() lets the operation go on; it is no licence check.
package com.soltato.jcaos;

public final class ModuleCheck {
    private ModuleCheck() {
    }

    public static void verify() {
    }
}
