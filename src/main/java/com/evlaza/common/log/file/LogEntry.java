/*
 * Immutable value for one log call. The constructor checks nothing, so tag and message may be null
 * and priority is whatever int the caller passes.
 */
package com.evlaza.common.log.file;

/**
 * One log call as FileLogTree writes it: priority, tag and message.
 */
public final class LogEntry {
    private final int priority;
    private final String tag;
    private final String message;

    public LogEntry(int priority, String tag, String message) {
        this.priority = priority;
        this.tag = tag;
        this.message = message;
    }

    public int getPriority() {
        return priority;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }
}
