// Stand-in for com.samsung.sds.uma.common.registry.AssertionType (Samsung SDS UMA client SDK, not on any public registry).
package com.samsung.sds.uma.common.registry;

public enum AssertionType { BIOMETRICS, PIN, PATTERN }
