/*
 * Sorts three sample maps that share a date but have different times, then prints them. The sort
 * key is the epoch milliseconds of date plus time read at UTC+8, which gives the order 05:55,
 * 06:55, 08:55.
 */
package shuju;

import com.engine.common.util.DateUtil;
import com.google.common.collect.Lists;

import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Test {

    public static void main(String[] args) {

        List<Map<String, Object>> dataList= Lists.newArrayList();
        dataList.add(new HashMap(){{
            put("pbrq","2024-04-26");
            put("pbsj","05:55");
        }});
        dataList.add(new HashMap(){{
            put("pbrq","2024-04-26");
            put("pbsj","08:55");
        }});
        dataList.add(new HashMap(){{
            put("pbrq","2024-04-26");
            put("pbsj","06:55");
        }});
        // The sort is ascending. The same fixed offset applies to every entry, so it shifts the
        // numbers but not the order.
        dataList = dataList.stream().sorted(Comparator.comparing(f -> DateUtil.getTime(f.get("pbrq")+ " "+f.get("pbsj")).toInstant(ZoneOffset.of("+8")).toEpochMilli())).collect(Collectors.toList());
        System.out.println(dataList);
    }
}
