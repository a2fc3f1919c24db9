package com.engine.attendance.vacation.cmd;

import com.engine.common.biz.AbstractCommonCommand;
import com.engine.common.entity.BizLogContext;
import com.engine.common.util.DateUtil;
import com.engine.common.util.DbTools;
import com.engine.core.interceptor.CommandContext;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import weaver.general.Util;

/**
 * 处理过期假期余额
 * */
public class HandleOverdueVocationCmd extends AbstractCommonCommand<Map<String, Object>> {
    public HandleOverdueVocationCmd(Map<String, Object> params) {
        // The command reads all its input from this map.
        this.params = params;
    }

    @Override
    public BizLogContext getLogContext() {
        return null;
    }

    @Override
    public Map<String, Object> execute(CommandContext commandContext) {
        String releaseDate=Util.null2String(params.get("releaseDate"));
        // An empty releaseDate falls back to the current date.
        if("".equals(releaseDate)){
            releaseDate= DateUtil.getCurrentDate();
        }
        // Only rules whose jywxcl is 0 or 1 take part.
        String sql="select jb,jywxcl,yqsc,edkyqcs,yqhedzgxz from uf_jcl_kq_jqed where jywxcl in (0,1)";
        List<Map<String, Object>> holidayRuleList = DbTools.getSqlToList(sql);
        // Collects the distinct jb values. A null jb throws NullPointerException on toString().
        Set<String> jbsets = holidayRuleList.stream().map(e -> e.get("jb").toString()).collect(Collectors.toSet());

        //根据假别去匹配
        sql="select id,jqid,sxrq,jzrq,yqsxrq from uf_jcl_kq_jqye where yqsxrq<? and jqid in ("+String.join(",",jbsets)+")";
        List<Map<String, Object>> holidayBalanceList = DbTools.getSqlToList(sql,releaseDate);

        return null;
    }
}
