// Stand-in for com.samsung.sds.uma.common.registry.AssertionType.
package com.samsung.sds.uma.common.registry;

public class AssertionType {
}
