/*
 * Pages employees from hrmresource, optionally filtered by department and subcompany. Each
 * employee gets the schedule rows whose date starts with dateTime. The count query and the page
 * query share one where clause and one value list, and the paging values are appended only after
 * counting.
 */
package com.engine.attendance.component.calendarscheduling.service.impl;

import com.engine.attendance.component.calendarscheduling.service.WorkRulesService;
import com.engine.common.util.DbTools;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import weaver.general.Util;

public class WorkRulesServiceImpl implements WorkRulesService {

    @Override
    public Map<String, Object> getDepartSchedule(Map<String, Object> params) {
        String dateTime = Util.null2String(params.get("dateTime"));
        // Empty or non-numeric page values throw NumberFormatException to the caller.
        int pageSize = Integer.parseInt(Util.null2String(params.get("pageSize")));
        int pageindex = Integer.parseInt(Util.null2String(params.get("pageindex")));
        String deparment = Util.null2String(params.get("deparment"));
        String subcompany = Util.null2String(params.get("subcompany"));
        String tableName = Util.null2String(params.get("tableName"));

        // "1=1" lets each optional filter be appended with " and".
        String where = " where 1=1";
        List<Object> values = Lists.newArrayList();
        if (!"".equals(deparment)) {
            where += " and departmentid=?";
            values.add(deparment);
        }
        if (!"".equals(subcompany)) {
            where += " and subcompanyid1=?";
            values.add(subcompany);
        }
        String total = DbTools.getSqlToList("select count(1) total from hrmresource" + where, values.toArray()).get(0).get("total").toString();

        values.add(pageSize);
        // Offset example: pageindex 2 with pageSize 1 skips one row, so the second employee by id
        // is returned.
        values.add((pageindex - 1) * pageSize);
        List<Map<String, Object>> dataList = DbTools.getSqlToList("select id,lastname,departmentid from hrmresource" + where + " order by id limit ? offset ?", values.toArray());
        for (Map<String, Object> resource : dataList) {
            // One query runs per employee; "2024-04" plus "%" matches every pbrq that starts with
            // that month, read from the table the caller names.
            resource.put("scheduleList", DbTools.getSqlToList("select pbrq,bcxx,rqlx from " + tableName + " where ry=? and pbrq like ? order by pbrq", resource.get("id"), dateTime + "%"));
        }

        Map<String, Object> result = Maps.newHashMap();
        result.put("total", Integer.parseInt(total));
        result.put("pageSize", pageSize);
        result.put("pageindex", pageindex);
        result.put("dataList", dataList);
        return result;
    }
}
