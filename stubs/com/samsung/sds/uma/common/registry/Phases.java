// Stand-in for com.samsung.sds.uma.common.registry.Phases.
package com.samsung.sds.uma.common.registry;

public class Phases {
}
