/*
 * Contract for one page of employees with their schedule rows.
 */
package com.engine.attendance.component.calendarscheduling.service;

import java.util.Map;

public interface WorkRulesService {
    /**
     * 部门排班: 一页人员及其当月排班
     */
    Map<String, Object> getDepartSchedule(Map<String, Object> params);
}
