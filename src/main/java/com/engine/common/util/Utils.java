/*
 * Maps each form table name to its form-mode id by joining modeinfo with workflow_bill.
 */
package com.engine.common.util;

import java.util.HashMap;
import java.util.Map;

public class Utils {

    /**
     * 表名 -> 建模模块id
     */
    public static Map<String, String> getFormmodeIdMap() {
        Map<String, String> map = new HashMap<>();
        String sql = "select b.tablename,a.id from modeinfo a join workflow_bill b on a.formid=b.id";
        for (Map<String, Object> row : DbTools.getSqlToList(sql)) {
            // When two rows share a table name, the later row's id wins.
            map.put(row.get("tablename").toString(), row.get("id").toString());
        }
        return map;
    }
}
