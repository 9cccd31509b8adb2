// Stand-in for com.soltato.dstoolkit.cmp.CA (Soltato DSToolkit V3.0 crypto SDK, not on any public registry):
// the descriptor of a certificate authority that MagicXSign's CMP calls hand to the CMP client.
package com.soltato.dstoolkit.cmp;

public class CA {
}
