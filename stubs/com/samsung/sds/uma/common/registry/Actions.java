// Stand-in for com.samsung.sds.uma.common.registry.Actions (Samsung SDS UMA client SDK, not on any public registry).
package com.samsung.sds.uma.common.registry;

public enum Actions { REG, AUTH, DEREG, CHECK }
