// Stand-in for com.zenrerix.nlogger.commons.LogLevel (Zenrerix NLogger analytics SDK, not on any public registry).
package com.zenrerix.nlogger.commons;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, NONE
}
