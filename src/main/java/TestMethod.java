/*
 * Sorts four maps by their ksrq date string in ascending time order and prints the list.
 */
import com.engine.common.util.DateUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TestMethod {

    public static void main(String[] args) {
        List<Map<String, Object>> list = Lists.newArrayList();

        Map<String, Object> ma1 = Maps.newHashMap();
        ma1.put("ksrq","2024-04-20");
        Map<String, Object> ma2 = Maps.newHashMap();
        ma2.put("ksrq","2024-04-21");
        Map<String, Object> ma3 = Maps.newHashMap();
        ma3.put("ksrq","2024-04-15");
        Map<String, Object> ma4 = Maps.newHashMap();
        ma4.put("ksrq","2024-04-14");

        list.add(ma1);
        list.add(ma2);
        list.add(ma3);
        list.add(ma4);

        // Each ksrq is parsed by DateUtil.getTime and converted to epoch milliseconds at a fixed
        // UTC+8 offset. Since every entry uses the same offset, the offset does not affect the
        // order, so 04-20, 04-21, 04-15, 04-14 comes out as 04-14, 04-15, 04-20, 04-21.
        list = list.stream().sorted(Comparator.comparing(e -> {
            return DateUtil.getTime(e.get("ksrq").toString()).toInstant(ZoneOffset.of("+8")).toEpochMilli();
        })).collect(Collectors.toList());

        System.out.println(list);
    }
}
