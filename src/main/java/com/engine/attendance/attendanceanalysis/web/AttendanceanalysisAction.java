/*
 * Answers a web call with the schedule rows of the given employees between two dates, as JSON
 * carrying api_status and, on failure, api_errormsg.
 */
package com.engine.attendance.attendanceanalysis.web;

import com.alibaba.fastjson.JSONObject;
import com.engine.common.util.DbTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AttendanceanalysisAction {

    /**
     * 获取人员在日期区间内的排班数据
     */
    public String getSchedulingData(HttpServletRequest request, HttpServletResponse response) {
        Map<String, Object> apidatas = new HashMap<>();
        try {
            String startDate = request.getParameter("startDate");
            String endDate = request.getParameter("endDate");
            // There is one placeholder per comma-separated id, and the dates are appended after
            // the ids to match the placeholder order: "31,34" gives "ry in (?,?)" with the values
            // 31, 34, start, end.
            List<Object> values = new ArrayList<>(List.of(request.getParameter("userIds").split(",")));
            String sql = "select id,ry,pbrq,bcxx,rqlx from uf_pbjg where ry in (" + String.join(",", Collections.nCopies(values.size(), "?"))
                    + ") and pbrq>=? and pbrq<=? order by ry,pbrq";
            values.add(startDate);
            values.add(endDate);
            apidatas.put("data", DbTools.getSqlToList(sql, values.toArray()));
            apidatas.put("api_status", true);
        } catch (Exception e) {
            apidatas.put("api_status", false);
            apidatas.put("api_errormsg", e.getMessage());
        }
        return JSONObject.toJSONString(apidatas);
    }
}
