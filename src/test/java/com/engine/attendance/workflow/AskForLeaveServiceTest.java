/*
 * Checks that a range with no schedule rows of nonzero rqlx yields an empty list, not null.
 */
package com.engine.attendance.workflow;

import static org.junit.Assert.assertEquals;

import com.engine.attendance.workflow.service.impl.AskForLeaveServiceImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AskForLeaveServiceTest {

    @Test
    public void aRangeWithoutDaysOffAnswersAnEmptyList() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", "35");
        params.put("startDate", "2024-04-08");
        params.put("endDate", "2024-04-12");
        // Employee 35 has no such row from 2024-04-08 to 2024-04-12.
        assertEquals(Collections.emptyList(), new AskForLeaveServiceImpl().getRestDayInterval(params).get("restDayList"));
    }
}
