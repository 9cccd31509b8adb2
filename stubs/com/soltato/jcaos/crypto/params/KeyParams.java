// Stand-in for com.soltato.jcaos.crypto.params.KeyParams (Soltato jCAOS crypto layer, not on any public registry; BC's
// CipherParameters): the marker type of every key/parameter object the jCAOS engines take.
package com.soltato.jcaos.crypto.params;

public interface KeyParams {
}
