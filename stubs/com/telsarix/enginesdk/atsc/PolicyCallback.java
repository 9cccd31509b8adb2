// Stand-in for com.telsarix.enginesdk.atsc.PolicyCallback (Telsarix mobile security engine SDK, not on any public registry).
package com.telsarix.enginesdk.atsc;

public interface PolicyCallback {
    void done(int result, Object policy);
}
