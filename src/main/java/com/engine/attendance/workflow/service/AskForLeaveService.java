/*
 * Contract for listing one employee's rest days within a date range.
 */
package com.engine.attendance.workflow.service;

import java.util.Map;

public interface AskForLeaveService {
    /**
     * 请假区间内的休息日
     */
    Map<String, Object> getRestDayInterval(Map<String, Object> params);
}
