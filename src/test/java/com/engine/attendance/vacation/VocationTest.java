/*
 * Runs leave-balance generation and overdue handling against the database, and checks the counts
 * and employee 31's stored balances.
 */
package com.engine.attendance.vacation;

import static org.junit.Assert.assertEquals;

import com.engine.attendance.vacation.cmd.HandleOverdueVocationCmd;
import com.engine.attendance.vacation.service.impl.VocationServiceImpl;
import com.engine.common.util.DateUtil;
import com.engine.common.util.DbTools;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class VocationTest {

    private static Map<String, Object> params(String key, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        params.put("modeId", "5");
        return params;
    }

    private static String balance(String column, String jqid) {
        // Reads one column of employee 31's balance for a leave type, earliest sxrq first, as text
        // such as "3.00".
        return DbTools.getSqlToList("select " + column + " from uf_jcl_kq_jqye where ry=31 and jqid=? order by sxrq", jqid).get(0).get(column).toString();
    }

    @Test
    public void coverOneReplacesAnExistingBalanceAndOtherValuesKeepIt() {
        VocationServiceImpl service = new VocationServiceImpl();
        // Generating with cover "1" makes sure this year's rows exist before the checks.
        service.generateVocation(params("cover", "1"));
        String sxrq = DateUtil.getCurrentDate().substring(0, 4) + "-01-01";
        DbTools.update("update uf_jcl_kq_jqye set syed=1 where ry=31 and jqid=141 and sxrq=?", sxrq);
        // With cover "0" every pair already exists, so nothing is inserted and the edited
        // remaining amount of 1.00 survives.
        assertEquals(0, service.generateVocation(params("cover", "0")).get("count"));
        assertEquals("1.00", balance("syed", "141"));
        // An Integer 1 also counts as cover: all 9 rows are replaced, and the remaining amount
        // returns to the quota of 3.00.
        assertEquals(9, service.generateVocation(params("cover", 1)).get("count"));
        assertEquals("3.00", balance("syed", "141"));
    }

    @Test
    public void overdueBalancesAreExtendedOnceThenVoided() {
        // Resets last year's balances so that each run starts from the same state.
        DbTools.update("update uf_jcl_kq_jqye set yqsxrq=jzrq,yqcs=0,syed=4 where sxrq=?", "2023-01-01");
        Map<String, Object> first = new HandleOverdueVocationCmd(params("releaseDate", "2024-01-15")).execute(null);
        assertEquals(2, first.get("extendCount"));
        assertEquals(2, first.get("voidCount"));
        assertEquals("2024-03-31", balance("yqsxrq", "139"));
        assertEquals("3.00", balance("syed", "139"));
        assertEquals("0.00", balance("syed", "140"));
        // A later release date extends nothing and voids 4 balances, bringing leave type 139 to
        // 0.00.
        Map<String, Object> second = new HandleOverdueVocationCmd(params("releaseDate", "2024-04-15")).execute(null);
        assertEquals(0, second.get("extendCount"));
        assertEquals(4, second.get("voidCount"));
        assertEquals("0.00", balance("syed", "139"));
    }

    @Test
    public void noRuleToHandleLeavesEveryBalanceAlone() {
        DbTools.update("update uf_jcl_kq_jqed set jywxcl=jywxcl+10");
        try {
            Map<String, Object> result = new HandleOverdueVocationCmd(params("releaseDate", "2024-01-15")).execute(null);
            assertEquals(0, result.get("extendCount"));
            assertEquals(0, result.get("voidCount"));
        } finally {
            // Restoring in finally keeps the rules unchanged for other tests, even when an
            // assertion fails.
            DbTools.update("update uf_jcl_kq_jqed set jywxcl=jywxcl-10");
        }
    }
}
