// Stand-in for com.soltato.jcaos.jce.interfaces.KCDSAKey (Soltato jCAOS JCE interfaces, not on any public registry):
// a KCDSA key, which carries its domain parameters.
package com.soltato.jcaos.jce.interfaces;

import java.security.interfaces.DSAParams;

public interface KCDSAKey {
    DSAParams getKCDSAParams();
}
