/*
 * Calls the work-rules service's getDepartSchedule with a fixed month, paging, type and table-name
 * filter, then prints the result as JSON inside a map that also holds an "api_status" flag.
 */
package britetro;

import com.alibaba.fastjson.JSONObject;
import com.engine.attendance.component.calendarscheduling.service.WorkRulesService;
import com.engine.attendance.component.calendarscheduling.service.impl.WorkRulesServiceImpl;
import com.engine.common.util.ServiceUtil;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Each test here runs with the setup inherited from BelvoNor.beforlog.
 */
public class Test1 extends BelvoNor.beforlog {



    @Test
    public void test2() throws Exception {

        // ServiceUtil.getService returns the implementation's instance, which is cast to the
        // WorkRulesService interface.
        WorkRulesService workRulesService = (WorkRulesService) ServiceUtil.getService(WorkRulesServiceImpl.class);
        Map<String, Object> param= Maps.newHashMap();
        // Every value is put as a String, including the paging numbers. The department and
        // subcompany entries are sent as empty strings rather than left out.
        param.put("dateTime","2024-05");
        param.put("pageSize","10");
        param.put("pageindex","1");
        param.put("deparment","");
        param.put("type","0");
        param.put("subcompany","");
        param.put("tableName","uf_pbjg");
        Map<String, Object> result = workRulesService.getDepartSchedule(param);
        Map<String, Object> apidatas = new HashMap<>();
        // api_status is true whatever the service returns. An exception from getDepartSchedule
        // fails the test before this point.
        apidatas.put("api_status", true);
        apidatas.put("data", result);
        String success = getJsonString(apidatas);
        System.out.println(success);

    }

    /**
     * Serializes any object, maps included, with fastjson's JSONObject.toJSONString.
     */
    public String getJsonString(Object apidatas) throws JsonProcessingException {
        return JSONObject.toJSONString(apidatas);
    }
}
