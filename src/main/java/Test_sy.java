import BelvoNor.beforlog;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Test_sy extends beforlog {

    @org.junit.Test
    public void test() {
        List<Map<String, Object>> browserTypeLists = Lists.newArrayList();

        Map<String, Object> map1 = Maps.newHashMap();
        map1.put("type" ,"1");
        map1.put("linkurl" ,"wewqe");

        browserTypeLists.add(map1);
        // The same map is added twice, so the key "1" appears twice; the merge function keeps the
        // first value.
        browserTypeLists.add(map1);

        // Collectors.toMap throws IllegalStateException on a repeated key unless given a merge
        // function. HarnessTest expects the single line {1=wewqe}.
        Map<String, String> browserTypeMaps = browserTypeLists.stream().collect(Collectors.toMap(e -> e.get("type").toString(), e -> e.get("linkurl").toString(), (a, b) -> a));

        System.out.println(browserTypeMaps);

    }


}
