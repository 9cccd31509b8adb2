// Stand-in for com.samsung.sds.uma.common.registry.Phases (Samsung SDS UMA client SDK, not on any public registry).
package com.samsung.sds.uma.common.registry;

public enum Phases { REQUEST, RESPONSE, RESULT }
