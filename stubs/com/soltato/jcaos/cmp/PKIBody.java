// Stand-in for com.soltato.jcaos.cmp.PKIBody (Soltato jCAOS library, not on any public registry): what every CMP body
// wrapper (GeneralMessage, InitializationRequest, CertRepMessage ...) is; getEncoded is the DER of the body content.
package com.soltato.jcaos.cmp;

public interface PKIBody {
    byte[] getEncoded();
}
