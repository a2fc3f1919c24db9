/*
 * Contract for creating the current year's leave balances from quota rules.
 */
package com.engine.attendance.vacation.service;

import java.util.Map;

public interface VocationService {
    /**
     * 按假期额度规则生成当年的假期余额
     */
    Map<String, Object> generateVocation(Map<String, Object> params);
}
