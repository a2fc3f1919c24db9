/*
 * Sorts sign records by their combined date and time and prints them; delCommon is a separate
 * helper that returns a map.
 */
import com.engine.common.util.DateUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TestObj {

    public static void main(String[] args) throws Exception {
        List<Map<String, Object>> dataList = Lists.newArrayList();
        dataList.add(new HashMap() {{
            put("signdate", "2024-05-06");
            put("signtime", "16:47");
        }});

        dataList.add(new HashMap() {{
            put("signdate", "2024-05-07");
            put("signtime", "16:47");
        }});

        dataList.add(new HashMap() {{
            put("signdate", "2024-05-04");
            put("signtime", "16:47");
        }});

        dataList.add(new HashMap() {{
            put("signdate", "2024-05-04");
            put("signtime", "17:47");
        }});

        // The sort key is signdate, a space and signtime, such as "2024-05-04 17:47", read as
        // epoch milliseconds at UTC+8. The order becomes 05-04 16:47, 05-04 17:47, 05-06, 05-07,
        // and equal keys would keep their input order because the stream sort is stable.
        dataList = dataList.stream().sorted(Comparator.comparing(e -> {
            return DateUtil.getTime(e.get("signdate") + " " + e.get("signtime")).toInstant(ZoneOffset.of("+8")).toEpochMilli();
        })).collect(Collectors.toList());

        System.out.println(dataList);

    }


    public static Map<String, Object> delCommon() {

        Map<String, Object> map = Maps.newHashMap();
        map.put("11", "22");

        // The loop returns when i reaches 5, so delCommon always yields the map holding aa and bb;
        // the print and the return of the map holding 11 are never reached.
        for (int i = 0; i < 10; i++) {

            if (i == 5) {
                Map<String, Object> map2 = Maps.newHashMap();
                map2.put("aa","bb");
                return map2;
            }


        }
        System.out.println("asdasdasdsad");
        return map;
    }
}
