/*
 * Runs SQL through the platform RecordSet: queries become lists of row maps, and updates return
 * RecordSet's success flag.
 */
package com.engine.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weaver.conn.RecordSet;

public class DbTools {

    /**
     * One map per row, keyed by the lower-case column name, with the values as RecordSet gives them.
     */
    public static List<Map<String, Object>> getSqlToList(String sql, Object... params) {
        RecordSet rs = new RecordSet();
        rs.executeQuery(sql, params);
        List<Map<String, Object>> list = new ArrayList<>();
        while (rs.next()) {
            Map<String, Object> row = new HashMap<>();
            // Columns are numbered from 1.
            for (int i = 1; i <= rs.getColCounts(); i++) {
                String name = rs.getColumnName(i);
                // Values arrive as strings, so callers parse numbers such as a count of "3" and
                // compare decimals as text such as "1.00".
                row.put(name.toLowerCase(), rs.getString(name));
            }
            list.add(row);
        }
        return list;
    }

    public static boolean update(String sql, Object... params) {
        return new RecordSet().executeUpdate(sql, params);
    }
}
