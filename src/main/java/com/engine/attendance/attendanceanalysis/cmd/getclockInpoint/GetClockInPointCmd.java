/*
 * Builds the clock-in points of one day and picks the punch that fills each one. execute keeps the
 * segments that are not rest or dining and have a start or end punch ticked. It then adds a start
 * point and an end point for each ticked side, unless a leave covers that instant. Each point
 * searches the whole punch list through signsBetween and signTime, so one punch can fill several
 * points.
 */
package com.engine.attendance.attendanceanalysis.cmd.getclockInpoint;

import com.engine.attendance.enums.CheckBoxEnum;
import com.engine.attendance.enums.ClassSegmentTypeEnum;
import com.engine.common.biz.AbstractCommonCommand;
import com.engine.common.entity.BizLogContext;
import com.engine.common.util.DateUtil;
import com.engine.core.interceptor.CommandContext;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import weaver.general.Util;

/**
 * 获取一天的打卡点及每个打卡点对应的打卡数据
 */
public class GetClockInPointCmd extends AbstractCommonCommand<Map<String, Object>> {
    public GetClockInPointCmd(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public BizLogContext getLogContext() {
        return null;
    }

    @Override
    public Map<String, Object> execute(CommandContext commandContext) {
        String analysisDate = Util.null2String(params.get("analysisDate"));
        List<Map<String, Object>> scheduleResult = (List<Map<String, Object>>) params.get("scheduleResult");
        List<Map<String, Object>> clockInTimeList = (List<Map<String, Object>>) params.get("clockInTimeList");
        List<Map<String, Object>> leaveList = (List<Map<String, Object>>) params.get("askForLeaveAndEvctionSchedule");

        // 需打卡的班次(排除掉休息、就餐段)
        List<Map<String, Object>> needClockInList = scheduleResult.stream().filter(e ->
                !ClassSegmentTypeEnum.REST_AND_DINE.getKey().equals(e.get("bdlx")) &&
                        !ClassSegmentTypeEnum.REST_PERIOD.getKey().equals(e.get("bdlx")) &&
                        !ClassSegmentTypeEnum.DINING_PERIOD.getKey().equals(e.get("bdlx")) &&
                        (CheckBoxEnum.CHECKED.getKey().equals(e.get("ksdk")) || CheckBoxEnum.CHECKED.getKey().equals(e.get("jsdk")))
        ).collect(Collectors.toList());

        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // Points are added in segment order, with the start point before the end point; a skipped
        // side adds nothing.
        List<Map<String, Map<String, Object>>> clcokInTimeData = Lists.newArrayList();
        for (Map<String, Object> schedule : needClockInList) {
            // Times are appended to the analysis date, so "09:00" becomes 2024-04-10 09:00 through
            // the minute pattern of DateUtil.getTime.
            LocalDateTime start = DateUtil.getTime(analysisDate + " " + schedule.get("dtkssj"));
            LocalDateTime end = DateUtil.getTime(analysisDate + " " + schedule.get("dtjssj"));
            // Example: start 13:00, end 18:00 and tqdkfzs "30" search 12:30 to 18:00 inclusive and
            // take the earliest punch.
            if (CheckBoxEnum.CHECKED.getKey().equals(schedule.get("ksdk")) && !inLeave(start, leaveList)) {
                // 上班卡: 提前打卡分钟数至班段结束之间最早的一次
                Optional<Map<String, Object>> sign = signsBetween(clockInTimeList, start.minusMinutes(minutes(schedule.get("tqdkfzs"))), end)
                        .min(Comparator.comparing(this::signTime));
                clcokInTimeData.add(point("ksdk|" + start.format(format), sign));
            }
            // Example: 09:00 to 12:00 with an empty thdkfzs searches 09:00 to 12:00 and takes the
            // latest punch, so a 12:00:00 punch fills both points of that segment.
            if (CheckBoxEnum.CHECKED.getKey().equals(schedule.get("jsdk")) && !inLeave(end, leaveList)) {
                // 下班卡: 班段开始至推后打卡分钟数之间最晚的一次
                Optional<Map<String, Object>> sign = signsBetween(clockInTimeList, start, end.plusMinutes(minutes(schedule.get("thdkfzs"))))
                        .max(Comparator.comparing(this::signTime));
                clcokInTimeData.add(point("jsdk|" + end.format(format), sign));
            }
        }
        Map<String, Object> result = Maps.newHashMap();
        result.put("clcokInTimeData", clcokInTimeData);
        return result;
    }

    /**
     * An empty text counts as 0 minutes; other non-numeric text throws NumberFormatException.
     */
    private static long minutes(Object value) {
        String text = Util.null2String(value);
        return "".equals(text) ? 0 : Long.parseLong(text);
    }

    /**
     * Joins signdate and signtime, so a time such as "08:59:00" is read with the seconds pattern.
     */
    private LocalDateTime signTime(Map<String, Object> sign) {
        return DateUtil.getTime(sign.get("signdate") + " " + sign.get("signtime"));
    }

    /**
     * Keeps the punches whose instant lies between from and to, both bounds inclusive.
     */
    private Stream<Map<String, Object>> signsBetween(List<Map<String, Object>> signs, LocalDateTime from, LocalDateTime to) {
        return signs.stream().filter(e -> !signTime(e).isBefore(from) && !signTime(e).isAfter(to));
    }

    /**
     * Both ends of a leave are inclusive, so a leave ending at 13:00 also drops a 13:00 point; a
     * null list means no leave.
     */
    private static boolean inLeave(LocalDateTime point, List<Map<String, Object>> leaveList) {
        return leaveList != null && leaveList.stream().anyMatch(e ->
                !point.isBefore(DateUtil.getTime(e.get("ksrq") + " " + e.get("kssj")))
                        && !point.isAfter(DateUtil.getTime(e.get("jsrq") + " " + e.get("jssj"))));
    }

    /**
     * A point with no punch gets a null value, so the point still appears in the output.
     */
    private static Map<String, Map<String, Object>> point(String key, Optional<Map<String, Object>> sign) {
        Map<String, Map<String, Object>> point = Maps.newHashMap();
        point.put(key, sign.orElse(null));
        return point;
    }
}
