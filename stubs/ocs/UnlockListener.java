// Stand-in for ocs.UnlockListener (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
package ocs;

public interface UnlockListener {
    void onUnlockSuccess();

    void onUnlockFailure();
}
