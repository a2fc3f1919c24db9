/*
 * Checks the department schedule service directly and the controller's error reply, using params
 * for April 2024 and the request helper inherited from BelvoNor.beforlog.
 */
package com.engine.attendance.component.calendarscheduling;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.engine.attendance.component.calendarscheduling.service.impl.WorkRulesServiceImpl;
import com.engine.attendance.component.calendarscheduling.web.WorkRulesController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class WorkRulesTest extends BelvoNor.beforlog {

    private static Map<String, Object> params(String pageSize, String pageindex, String deparment) {
        Map<String, Object> params = new HashMap<>();
        params.put("dateTime", "2024-04");
        params.put("pageSize", pageSize);
        params.put("pageindex", pageindex);
        params.put("deparment", deparment);
        params.put("type", "0");
        params.put("subcompany", "");
        return params;
    }

    @Test
    public void departmentFilterAndPaging() {
        // pageSize 1, pageindex 2 and department 1 give an offset of (2-1)*1 = 1. Of the two
        // employees counted, the second, id 34, is returned with 30 April rows.
        Map<String, Object> params = params("1", "2", "1");
        params.put("tableName", "uf_pbjg");
        Map<String, Object> result = new WorkRulesServiceImpl().getDepartSchedule(params);
        // total is an Integer because the service parses the count text.
        assertEquals(2, result.get("total"));
        List<Map<String, Object>> dataList = (List<Map<String, Object>>) result.get("dataList");
        assertEquals(1, dataList.size());
        assertEquals("34", dataList.get(0).get("id"));
        assertEquals(30, ((List<?>) dataList.get(0).get("scheduleList")).size());
    }

    @Test
    public void serviceFailureAnswersTheMessage() {
        // pageSize "ten" fails Integer.parseInt in the service, and the controller answers with
        // the exception message.
        JSONObject reply = JSONObject.parseObject(new WorkRulesController().getDepartSchedule(CreateHttpServletOrmap(params("ten", "1", "")), null));
        assertEquals(false, reply.get("api_status"));
        assertEquals("For input string: \"ten\"", reply.get("api_errormsg"));
    }
}
