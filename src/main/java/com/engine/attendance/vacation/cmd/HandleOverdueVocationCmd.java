/*
 * Processes rows of uf_jcl_kq_jqye whose yqsxrq falls before a release date. It first reads the
 * rules in uf_jcl_kq_jqed whose jywxcl is 0 or 1, then reads the rows whose jqid matches one of
 * those rules' jb values. Each row is then either extended or has its syed set to 0. The result
 * returns how many rows took each path.
 */
package com.engine.attendance.vacation.cmd;

import com.engine.common.biz.AbstractCommonCommand;
import com.engine.common.entity.BizLogContext;
import com.engine.common.util.DateUtil;
import com.engine.common.util.DbTools;
import com.engine.core.interceptor.CommandContext;
import com.google.common.collect.Maps;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import weaver.general.Util;

/**
 * 处理过期假期余额
 * */
public class HandleOverdueVocationCmd extends AbstractCommonCommand<Map<String, Object>> {
    /**
     * params is the field inherited from AbstractCommonCommand. execute reads releaseDate from it.
     */
    public HandleOverdueVocationCmd(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public BizLogContext getLogContext() {
        return null;
    }

    @Override
    public Map<String, Object> execute(CommandContext commandContext) {
        // Util.null2String turns a missing releaseDate into "", which then falls back to
        // DateUtil's current date.
        String releaseDate=Util.null2String(params.get("releaseDate"));
        if("".equals(releaseDate)){
            releaseDate= DateUtil.getCurrentDate();
        }
        String sql="select jb,jywxcl,yqsc,edkyqcs,yqhedzgxz from uf_jcl_kq_jqed where jywxcl in (0,1)";
        List<Map<String, Object>> holidayRuleList = DbTools.getSqlToList(sql);
        // The jb values are joined as they are stored into the SQL IN list below. Duplicate values
        // collapse in the set.
        Set<String> jbsets = holidayRuleList.stream().map(e -> e.get("jb").toString()).collect(Collectors.toSet());

        //根据假别去匹配
        sql="select id,jqid,sxrq,jzrq,yqsxrq from uf_jcl_kq_jqye where yqsxrq<? and jqid in ("+String.join(",",jbsets)+")";
        // With no rule to take part the IN list would be empty, so no balance is read.
        List<Map<String, Object>> holidayBalanceList = jbsets.isEmpty() ? new ArrayList<>() : DbTools.getSqlToList(sql,releaseDate);

        // toMap throws IllegalStateException if two rule rows share a jb, so each jb may have at
        // most one rule with jywxcl 0 or 1.
        Map<String, Map<String, Object>> holidayRuleMap = holidayRuleList.stream().collect(Collectors.toMap(e -> e.get("jb").toString(), e -> e));
        int extendCount = 0;
        int voidCount = 0;
        for (Map<String, Object> balance : holidayBalanceList) {
            Map<String, Object> rule = holidayRuleMap.get(balance.get("jqid").toString());
            // yqcs is read again per row by id, so it must exist and parse as an integer.
            String yqcs = DbTools.getSqlToList("select yqcs from uf_jcl_kq_jqye where id=?", balance.get("id")).get(0).get("yqcs").toString();
            //延期: 延长yqsc个月, 延期后余额不超过yqhedzgxz
            if ("1".equals(rule.get("jywxcl")) && Integer.parseInt(yqcs) < Integer.parseInt(rule.get("edkyqcs").toString())) {
                // plusMonths clamps to the last valid day, so adding one month to the 31st of a
                // month lands on the 30th when the next month has 30 days.
                String yqsxrq = LocalDate.parse(balance.get("yqsxrq").toString()).plusMonths(Integer.parseInt(rule.get("yqsc").toString())).toString();
                // least caps syed at yqhedzgxz and never raises it. yqcs is incremented in SQL, so
                // each extension adds exactly one.
                DbTools.update("update uf_jcl_kq_jqye set yqsxrq=?,yqcs=yqcs+1,syed=least(syed,?) where id=?", yqsxrq, rule.get("yqhedzgxz"), balance.get("id"));
                extendCount++;
            } else {
                //作废
                DbTools.update("update uf_jcl_kq_jqye set syed=0 where id=?", balance.get("id"));
                voidCount++;
            }
        }
        Map<String, Object> result = Maps.newHashMap();
        result.put("extendCount", extendCount);
        result.put("voidCount", voidCount);
        return result;
    }
}
