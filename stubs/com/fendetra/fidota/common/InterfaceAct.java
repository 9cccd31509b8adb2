// Stand-in for the fidota SDK's InterfaceAct (host-activity handler handed to Fido.initFidoLib/initFidoApp; no member is called).
package com.fendetra.fidota.common;

public interface InterfaceAct {
}
