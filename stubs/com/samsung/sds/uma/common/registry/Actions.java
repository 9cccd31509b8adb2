// Stand-in for com.samsung.sds.uma.common.registry.Actions.
package com.samsung.sds.uma.common.registry;

public class Actions {
}
