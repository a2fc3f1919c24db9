/*
 * Segment type codes, compared as text with bdlx, whose segments GetClockInPointCmd leaves out of
 * the clock-in points.
 */
package com.engine.attendance.enums;

/**
 * 班段类型
 */
public enum ClassSegmentTypeEnum {
    REST_PERIOD("3"),
    DINING_PERIOD("4"),
    REST_AND_DINE("5");

    private final String key;

    ClassSegmentTypeEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
