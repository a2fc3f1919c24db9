/*
 * Extends the web API client with named calls. Each call passes a service name and an argument
 * array to the inherited execute and asks for the response as a String.
 */
package shuju;

import kingdee.bos.webapi.client.K3CloudApiClient;

public class K3CloudApiClientSon extends K3CloudApiClient {


    /**
     * 构造器
     *
     * @param serverUrl 金蝶云星空站点地址
     */
    public K3CloudApiClientSon(String serverUrl) {
        // serverUrl is handed to the base client unchanged.
        super(serverUrl);
    }

    /**
     * 查看
     *
     * @param formid 表单ID
     * @param data   参数
     * @return
     * @throws Exception
     */
    public String view(String formid, String data) throws Exception {
        // formid and data are sent as a two-element array, in that order.
        return execute("Kingdee.BOS.WebApi.ServicesStub.DynamicFormService.View", new Object[]{formid, data}, String.class);
    }


    /**
     * 查询统计
     *
     * @param formid 表单ID
     * @param data   参数
     * @return
     * @throws Exception
     */
    public String GetSysReportData(String formid, String data) throws Exception {
        // Uses the same two-argument form as view; only the service name differs.
        return execute("Kingdee.BOS.WebApi.ServicesStub.DynamicFormService.GetSysReportData", new Object[]{formid, data}, String.class);
    }

    /**
     * This call and the two below each pass a single empty-string argument and differ only in the
     * service name they call.
     */
    public String queryXSDDSLTJ() throws Exception {
        return execute("SS.Count.WebApiService.XSDDSLTJ.ExecuteService,SS.Count03.WebApiService", new Object[]{""}, String.class);
    }

    public String queryCGDDSLTJ() throws Exception {
        return execute("SS.Count.WebApiService.CGDDSLTJ.ExecuteService,SS.Count03.WebApiService", new Object[]{""}, String.class);
    }
    public String querySCDDTJSL() throws Exception {
        return execute("SS.Count.WebApiService.JSKCCount.ExecuteService,SS.Count03.WebApiService", new Object[]{""}, String.class);
    }

}
