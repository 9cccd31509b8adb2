// Stand-in for ocs.ServiceListener (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// What VARSController reports back to VARSService.
package ocs;

public interface ServiceListener {
    void onServiceStarted();

    void onServiceFinished(int resultCode);
}
