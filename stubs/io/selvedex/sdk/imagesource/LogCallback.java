// Stand-in for io.selvedex.sdk.imagesource.LogCallback.
package io.selvedex.sdk.imagesource;

public interface LogCallback {
}
