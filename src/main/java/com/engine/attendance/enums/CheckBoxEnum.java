/*
 * Holds "1", the text that schedule fields carry when a checkbox is ticked.
 */
package com.engine.attendance.enums;

public enum CheckBoxEnum {
    CHECKED("1");

    private final String key;

    CheckBoxEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
