/*
 * JUnit test that passes an item id, a user id and a start and end date to getRestDayInterval and
 * prints the map it returns.
 */
package workflow;

import com.engine.attendance.workflow.service.AskForLeaveService;
import com.engine.attendance.workflow.service.impl.AskForLeaveServiceImpl;
import com.engine.common.util.ServiceUtil;
import com.engine.cube.service.ModeImpExpService;
import com.engine.cube.service.impl.ModeImpExpServiceImpl;
import com.google.common.collect.Maps;

import java.util.Map;

import org.junit.Test;

import weaver.hrm.User;

public class Test1 extends BelvoNor.beforlog {

    private ModeImpExpService getService(User user) {
        return (ModeImpExpService) ServiceUtil.getService(ModeImpExpServiceImpl.class, user);
    }
    AskForLeaveService askForLeaveService = (AskForLeaveService) ServiceUtil.getService(AskForLeaveServiceImpl.class);

    @Test
    public void test1() {

        Map<String, Object> param= Maps.newHashMap();
        // Every value is a String, and the dates use the yyyy-MM-dd form.
        param.put("itemId","139");
        param.put("userId","34");
        param.put("startDate","2024-05-01");
        param.put("endDate","2024-05-28");
        Map<String, Object> result = askForLeaveService.getRestDayInterval(param);
        System.out.println(result);
    }

}
