/*
 * A standalone driver that feeds GetClockInPointCmd a hand-built day: three shift maps under
 * scheduleResult, two sign records under clockInTimeList, and an empty
 * askForLeaveAndEvctionSchedule, all for analysisDate 2024-04-10. Before running the command, it
 * filters locally for shifts that need clocking in and picks the first one with ksdk checked, but
 * it only prints these results. It then prints the list the command returns under clcokInTimeData.
 */
import com.engine.attendance.attendanceanalysis.cmd.getclockInpoint.GetClockInPointCmd;
import com.engine.attendance.enums.CheckBoxEnum;
import com.engine.attendance.enums.ClassSegmentTypeEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TestGetClockInPoint {

    public static void main(String[] args) {
        List<Map<String, Object>> schedulingList = Lists.newArrayList();

        // Double-brace initialisation creates an anonymous HashMap subclass; every value here is
        // stored as a String.
        Map<String, Object> map = new HashMap<String, Object>() {{
            put("edsc", "8");
            put("bdlx", "0");
            put("fgsjd", "15:10");
            put("jsdk", "0");
            put("tqdkfzs", "120");
            put("sfxx", "0");
            put("edxss", "3.00");
            put("sfkt", "0");
            put("dtjssj", "12:00");
            put("dtsfdx", "0");
            put("dtzddxfz", "30");
            put("btgz", "0");
            put("zddxfz", "30");
            put("bcxx", "1");
            put("dxhs", "5");
            put("bcsdxx", "09:00-12:00|13:00-18:00");
            put("sfdx", "0");
            put("dtkssj", "09:00");
            put("dtdxhs", "5");
            put("zgzsc", "8.00");
            put("thdkfzs", "");
            put("ksdk", "1");
            put("rqlx", "0");
        }};

        Map<String, Object> mapnew = new HashMap<String, Object>() {{
            put("edsc", "8");
            put("bdlx", "1");
            put("fgsjd", "15:10");
            put("jsdk", "1");
            put("tqdkfzs", "");
            put("sfxx", "0");
            put("edxss", "3.00");
            put("sfkt", "0");
            put("dtjssj", "18:00");
            put("dtsfdx", "0");
            put("dtzddxfz", "30");
            put("btgz", "0");
            put("zddxfz", "30");
            put("bcxx", "1");
            put("dxhs", "5");
            put("bcsdxx", "09:00-12:00|13:00-18:00");
            put("sfdx", "0");
            put("dtkssj", "13:00");
            put("dtdxhs", "5");
            put("zgzsc", "8.00");
            put("thdkfzs", "240");
            put("ksdk", "1");
            put("rqlx", "0");
        }};

        // Unlike the two maps above, this one has no fgsjd, sfxx, edxss, dtsfdx, dtzddxfz, btgz,
        // zgzsc or dtdxhs key, so reading any of those returns null.
        Map<String, Object> mapDxdk = new HashMap<String, Object>() {{
            put("edsc", "9.50");
            put("bdlx", "2");
            put("jsdk", "1");
            put("tqdkfzs", "60");
            put("sfkt", "1");
            put("dtjssj", "21:00");
            put("zddxfz", "30");
            put("bcxx", "25");
            put("dxhs", "5");
            put("bcsdxx", "09:00-13:00|13:00-18:30");
            put("sfdx", "1");
            put("dtkssj", "19:00");
            put("thdkfzs", "120");
            put("ksdk", "1");
            put("rqlx", "11");

        }};

        schedulingList.add(map);
        schedulingList.add(mapnew);
        schedulingList.add(mapDxdk);

        List<Map<String, Object>> dataList = Lists.newArrayList();
        // A raw HashMap in double-brace form; the two sign records share id 48, userid 81 and date
        // 2024-04-10, and differ only in signtime.
        Map<String, Object> mapSign = new HashMap() {{
            put("signtime", "09:42:00");
            put("id", "48");
            put("userid", "81");
            put("signdate", "2024-04-10");
        }};

        Map<String, Object> mapSignEv = new HashMap() {{
            put("signtime", "20:46:00");
            put("id", "48");
            put("userid", "81");
            put("signdate", "2024-04-10");
        }};

        dataList.add(mapSign);
        dataList.add(mapSignEv);


        Map<String, Object> param = Maps.newHashMap();
        // This list stays empty, so the command gets no entries under
        // askForLeaveAndEvctionSchedule.
        List<Map<String, Object>> askForLeaveAndEvctionSchedule = Lists.newArrayList();
        param.put("analysisDate", "2024-04-10");
        // The same list object is stored, not a copy, so the filter below reads exactly the shifts
        // the command receives.
        param.put("scheduleResult", schedulingList);
        param.put("clockInTimeList", dataList);
        param.put("askForLeaveAndEvctionSchedule", askForLeaveAndEvctionSchedule);

        // 获取所有需打卡的班次
        List<Map<String, Object>> needClockInList = schedulingList.stream().filter(e -> {
            // A map is kept only when its bdlx equals none of the three segment-type keys and its
            // ksdk or jsdk equals the CHECKED key. A missing flag reads as null and fails the
            // equals, so a map with neither flag is dropped.
            if (
                    !ClassSegmentTypeEnum.REST_AND_DINE.getKey().equals(e.get("bdlx")) &&
                            !ClassSegmentTypeEnum.REST_PERIOD.getKey().equals(e.get("bdlx")) &&
                            !ClassSegmentTypeEnum.DINING_PERIOD.getKey().equals(e.get("bdlx")) &&
                            (CheckBoxEnum.CHECKED.getKey().equals(e.get("ksdk"))
                                    || CheckBoxEnum.CHECKED.getKey().equals(e.get("jsdk"))
                            )
            ) {
                return true;
            }
            return false;
        }).collect(Collectors.toList());//获取所有需要打卡的班次(排除掉休息、就餐段)

        // 获取最早的一个需打卡的班次
        Map<String, Object> firstKsdkSchedule = null;
        // Scans in list order and stops at the first kept map whose ksdk equals the CHECKED key.
        // If none qualifies, firstKsdkSchedule stays null, and the print after the loop shows
        // that; when one is found, it is printed twice.
        for (int i = 0; i < needClockInList.size(); i++) {
            if (CheckBoxEnum.CHECKED.getKey().equals(needClockInList.get(i).get("ksdk"))) {
                firstKsdkSchedule = needClockInList.get(i);
                System.out.println(firstKsdkSchedule);
                break;
            }

        }
        System.out.println(firstKsdkSchedule);

        // execute receives null, and its result map is read under clcokInTimeData. The raw List
        // cast is unchecked, so element types are checked only when the elements are used, and a
        // missing key gives null.
        List<Map<String, Map<String, Object>>> collect = (List) new GetClockInPointCmd(param).execute(null).get("clcokInTimeData");
        System.out.println(collect);
    }
}
