// Stand-in for ocs.ServiceCallback (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// What ServiceStarter reports back to WVService.
package ocs;

public interface ServiceCallback {
    void onStarted();

    void onFinished(int resultCode);
}
