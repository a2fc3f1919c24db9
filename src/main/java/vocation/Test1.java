/*
 * JUnit tests that print two results. One looks up the form mode id for "uf_jcl_kq_jqed" and
 * passes it, with cover 1, to generateVocation. The other prints the superior subcompanies
 * returned for subcompany "21".
 */
package vocation;

import com.engine.attendance.vacation.service.VocationService;
import com.engine.attendance.vacation.service.impl.VocationServiceImpl;
import com.engine.common.util.ServiceUtil;
import com.engine.common.util.Utils;
import com.engine.cube.service.ModeImpExpService;
import com.engine.cube.service.impl.ModeImpExpServiceImpl;
import com.google.common.collect.Maps;

import java.util.Map;

import org.junit.Test;

import weaver.hrm.User;
import weaver.hrm.company.SubCompanyComInfo;

import BelvoNor.beforlog;

/**
 * Uses the setup and helpers of BelvoNor.beforlog.
 */
public class Test1 extends beforlog {

    private ModeImpExpService getService(User user) {
        return (ModeImpExpService) ServiceUtil.getService(ModeImpExpServiceImpl.class, user);
    }
    VocationService vocationService = (VocationService) ServiceUtil.getService(VocationServiceImpl.class);

    @Test
    public void test1() {
        Map<String, Object> params= Maps.newHashMap();
        Map<String, String> formmodeIdMap = Utils.getFormmodeIdMap();
        // modeId is null if the map has no entry for this table name, and it is passed on as is.
        String modeId = formmodeIdMap.get("uf_jcl_kq_jqed");
        params.put("modeId",modeId);
        params.put("cover",1);
        System.out.println(vocationService.generateVocation(params));
    }

    @Test
    public void test2() throws Exception {
        // SubCompanyComInfo is created fresh and queried with the id given as a String.
        System.out.println(new SubCompanyComInfo().getAllSupCompany("21"));
    }

}
