/*
 * Lists one employee's schedule dates between startDate and endDate inclusive whose rqlx is not 0,
 * in date order.
 */
package com.engine.attendance.workflow.service.impl;

import com.engine.attendance.workflow.service.AskForLeaveService;
import com.engine.common.util.DbTools;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.stream.Collectors;

public class AskForLeaveServiceImpl implements AskForLeaveService {

    @Override
    public Map<String, Object> getRestDayInterval(Map<String, Object> params) {
        String sql = "select pbrq from uf_pbjg where ry=? and pbrq>=? and pbrq<=? and rqlx<>0 order by pbrq";
        Map<String, Object> result = Maps.newHashMap();
        // Only the pbrq texts are kept; when nothing matches, the list is empty.
        result.put("restDayList", DbTools.getSqlToList(sql, params.get("userId"), params.get("startDate"), params.get("endDate"))
                .stream().map(e -> e.get("pbrq")).collect(Collectors.toList()));
        return result;
    }
}
