/*
 * Web entry for the department schedule. It copies the request parameters into a map, fixes the
 * table to uf_pbjg and returns the service result as JSON with api_status.
 */
package com.engine.attendance.component.calendarscheduling.web;

import com.alibaba.fastjson.JSONObject;
import com.engine.attendance.component.calendarscheduling.service.WorkRulesService;
import com.engine.attendance.component.calendarscheduling.service.impl.WorkRulesServiceImpl;
import com.engine.common.util.ServiceUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WorkRulesController {

    /**
     * 获取部门排班
     */
    public String getDepartSchedule(HttpServletRequest request, HttpServletResponse response) {
        Map<String, Object> apidatas = new HashMap<>();
        try {
            Map<String, Object> params = new HashMap<>();
            // Absent parameters are stored as null.
            for (String name : new String[]{"dateTime", "pageSize", "pageindex", "deparment", "type", "subcompany"}) {
                params.put(name, request.getParameter(name));
            }
            // The table is set here, not taken from the request.
            params.put("tableName", "uf_pbjg");
            WorkRulesService service = (WorkRulesService) ServiceUtil.getService(WorkRulesServiceImpl.class);
            apidatas.put("data", service.getDepartSchedule(params));
            apidatas.put("api_status", true);
        } catch (Exception e) {
            apidatas.put("api_status", false);
            apidatas.put("api_errormsg", e.getMessage());
        }
        return JSONObject.toJSONString(apidatas);
    }
}
