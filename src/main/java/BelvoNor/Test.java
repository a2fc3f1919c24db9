/*
 * JUnit tests that build a mocked servlet request from a parameter map through the inherited
 * CreateHttpServletOrmap and print what two attendance web endpoints return for it. Because the
 * class extends beforlog, its setup runs before each test and its end banner after each.
 */
package BelvoNor;

import com.engine.attendance.attendanceanalysis.web.AttendanceanalysisAction;
import com.engine.attendance.component.calendarscheduling.web.WorkRulesController;
import com.google.common.collect.Maps;

import java.util.Map;

public class Test extends beforlog {
    @org.junit.Test
    public void testAnalysis() throws Exception {
        // Every value must be non-null, because the mock builder calls toString on each one.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("startDate", "2024-04-15");
        paramMap.put("endDate", "2024-04-15");
        paramMap.put("userIds", "31");
        new beforlog();
        // 考勤数据分析
        AttendanceanalysisAction action = new AttendanceanalysisAction();
        // The second argument is null, and the request answers only the map keys plus the fixed
        // parameters the builder adds.
        System.out.println(action.getSchedulingData(CreateHttpServletOrmap(paramMap), null));


    }


    @org.junit.Test
    public void test2() throws Exception {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("startDate", "2024-04-15");
        paramMap.put("endDate", "2024-04-15");
        paramMap.put("userIds", "31");
        // test2 sends more keys than the first test, including empty strings for deparment and
        // subcompany, which are recorded like any other value.
        paramMap.put("dateTime", "2024-05");
        paramMap.put("pageSize", "10");
        paramMap.put("pageindex", "1");
        paramMap.put("deparment", "");
        paramMap.put("type", "0");
        paramMap.put("subcompany", "");

        WorkRulesController action = new WorkRulesController();
        System.out.println(action.getDepartSchedule(CreateHttpServletOrmap(paramMap), null));
    }
}
