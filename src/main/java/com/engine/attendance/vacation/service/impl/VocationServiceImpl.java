/*
 * Creates this year's leave balances for every employee from every quota rule in uf_jcl_kq_jqed.
 * It writes the rows to uf_jcl_kq_jqye and returns how many it inserted.
 */
package com.engine.attendance.vacation.service.impl;

import com.engine.attendance.vacation.service.VocationService;
import com.engine.common.util.DateUtil;
import com.engine.common.util.DbTools;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import weaver.general.Util;

public class VocationServiceImpl implements VocationService {

    @Override
    public Map<String, Object> generateVocation(Map<String, Object> params) {
        String modeId = Util.null2String(params.get("modeId"));
        // 1: 覆盖已有的余额
        String cover = Util.null2String(params.get("cover"));
        // Example: on 2024-05-10 the balance runs from 2024-01-01 to 2024-12-31.
        String year = DateUtil.getCurrentDate().substring(0, 4);
        String sxrq = year + "-01-01";
        String jzrq = year + "-12-31";

        List<Map<String, Object>> ruleList = DbTools.getSqlToList("select jb,ed from uf_jcl_kq_jqed");
        List<Map<String, Object>> resourceList = DbTools.getSqlToList("select id from hrmresource");
        int count = 0;
        for (Map<String, Object> rule : ruleList) {
            for (Map<String, Object> resource : resourceList) {
                Object ry = resource.get("id");
                Object jb = rule.get("jb");
                // An existing balance is matched by employee, leave type and start date.
                if (!DbTools.getSqlToList("select id from uf_jcl_kq_jqye where ry=? and jqid=? and sxrq=?", ry, jb, sxrq).isEmpty()) {
                    // Without cover "1", an existing balance is kept and not counted, so a repeat
                    // run returns 0.
                    if (!"1".equals(cover)) {
                        continue;
                    }
                    DbTools.update("delete from uf_jcl_kq_jqye where ry=? and jqid=? and sxrq=?", ry, jb, sxrq);
                }
                // The remaining amount equals the granted amount, the extension date equals the
                // end date, and yqcs starts at 0.
                DbTools.update("insert into uf_jcl_kq_jqye(ry,jqid,sxrq,jzrq,yqsxrq,ed,syed,yqcs,formmodeid) values(?,?,?,?,?,?,?,0,?)",
                        ry, jb, sxrq, jzrq, jzrq, rule.get("ed"), rule.get("ed"), modeId);
                count++;
            }
        }
        Map<String, Object> result = Maps.newHashMap();
        result.put("count", count);
        return result;
    }
}
