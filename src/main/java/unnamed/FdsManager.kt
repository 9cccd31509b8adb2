package unnamed

// The FDS calls under the name the common repository injects them by; see FdsLauncher.
interface FdsManager : FdsLauncher
