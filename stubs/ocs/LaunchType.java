// Stand-in for ocs.LaunchType (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
package ocs;

public enum LaunchType {
    DEFAULT,
    CONFIGURED
}
