// Stand-in for io.selvedex.sdk.network.NetworkRequest (Selvedex/AdBrix SDK component, not on any public registry).
package io.selvedex.sdk.network;

public class NetworkRequest {
    public enum Method { GET, POST }
}
