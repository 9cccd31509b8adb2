// Stand-in for io.selvedex.sdk.network.NetworkRequest.
package io.selvedex.sdk.network;

public class NetworkRequest {
}
