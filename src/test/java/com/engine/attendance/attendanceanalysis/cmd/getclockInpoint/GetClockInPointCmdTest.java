/*
 * Feeds GetClockInPointCmd a fixed day of three segments, the middle one of type 3. It checks
 * which punch fills each point and which points a leave removes.
 */
package com.engine.attendance.attendanceanalysis.cmd.getclockInpoint;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class GetClockInPointCmdTest {

    /**
     * Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> row(String... keyValues) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.put(keyValues[i], keyValues[i + 1]);
        }
        return row;
    }

    private static List<?> points(List<Map<String, Object>> leaves, Map<String, Object>... signs) {
        Map<String, Object> params = new HashMap<>();
        params.put("analysisDate", "2024-04-10");
        params.put("scheduleResult", Arrays.asList(
                row("bdlx", "1", "ksdk", "1", "jsdk", "1", "dtkssj", "09:00", "dtjssj", "12:00", "tqdkfzs", "", "thdkfzs", ""),
                row("bdlx", "3", "ksdk", "1", "jsdk", "1", "dtkssj", "12:00", "dtjssj", "13:00"),
                row("bdlx", "1", "ksdk", "1", "jsdk", "1", "dtkssj", "13:00", "dtjssj", "18:00", "tqdkfzs", "30", "thdkfzs", "")));
        params.put("clockInTimeList", Arrays.asList(signs));
        params.put("askForLeaveAndEvctionSchedule", leaves);
        // execute is called with a null context because the command does not read it.
        return (List<?>) new GetClockInPointCmd(params).execute(null).get("clcokInTimeData");
    }

    @Test
    public void emptyMinutesCountZeroAndBoundsAreInclusive() {
        Map<String, Object> early = row("signdate", "2024-04-10", "signtime", "08:59:00");
        Map<String, Object> late = row("signdate", "2024-04-10", "signtime", "18:01:00");
        Map<String, Object> atStartWindow = row("signdate", "2024-04-10", "signtime", "12:30:00");
        Map<String, Object> atEnd = row("signdate", "2024-04-10", "signtime", "12:00:00");
        List<?> points = points(Collections.emptyList(), early, late, atStartWindow, atEnd);
        assertEquals(4, points.size());
        // The window 09:00 to 12:00 with empty minutes holds only the 12:00:00 punch, so that
        // punch fills both points of the first segment.
        assertEquals(Collections.singletonMap("ksdk|2024-04-10 09:00", atEnd), points.get(0));
        assertEquals(Collections.singletonMap("jsdk|2024-04-10 12:00", atEnd), points.get(1));
        // Widening by 30 minutes starts the window at 12:30, and the 12:30:00 punch is the only
        // one inside.
        assertEquals(Collections.singletonMap("ksdk|2024-04-10 13:00", atStartWindow), points.get(2));
        // The window 13:00 to 18:00 holds no punch, since 18:01:00 is after the end and thdkfzs is
        // empty.
        assertEquals(Collections.singletonMap("jsdk|2024-04-10 18:00", null), points.get(3));
    }

    @Test
    public void pointsInsideALeaveAreLeftOut() {
        List<Map<String, Object>> leave = Collections.singletonList(row("ksrq", "2024-04-10", "kssj", "08:00", "jsrq", "2024-04-10", "jssj", "13:00"));
        List<?> points = points(leave);
        // The leave from 08:00 to 13:00 covers 09:00, 12:00 and 13:00 inclusive, which leaves only
        // the 18:00 end point, with no punch.
        assertEquals(Collections.singletonMap("jsdk|2024-04-10 18:00", null), points.get(0));
        assertEquals(1, points.size());
    }
}
