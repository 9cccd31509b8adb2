// Stand-in for io.selvedex.sdk.component.AbxLog.
package io.selvedex.sdk.component;

public class AbxLog {
}
