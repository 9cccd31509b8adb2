// Stand-in for com.soltato.jcaos.jce.interfaces.ECPointEncoder (Soltato jCAOS JCE interfaces, not on any public
// registry; BC's ECPointEncoder): an EC key whose point encoding can be set to "UNCOMPRESSED" or compressed.
package com.soltato.jcaos.jce.interfaces;

public interface ECPointEncoder {
    void setPointFormat(String style);
}
