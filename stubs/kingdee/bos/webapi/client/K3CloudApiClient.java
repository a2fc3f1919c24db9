// Stand-in for the ERP SDK's kingdee.bos.webapi.client.K3CloudApiClient: POSTs the arguments as
// {"parameters": [...]} to serverUrl + service + ".common.kdsvc" and answers the reply's text.
// No login and no other call.
package kingdee.bos.webapi.client;

import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

public class K3CloudApiClient {
    private final String serverUrl;

    public K3CloudApiClient(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public <T> T execute(String service, Object[] args, Class<T> type) throws Exception {
        byte[] body = JSONObject.toJSONString(Collections.singletonMap("parameters", Arrays.asList(args))).getBytes(StandardCharsets.UTF_8);
        HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl + service + ".common.kdsvc").openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body);
        }
        try (InputStream in = conn.getInputStream()) {
            // The reply text is cast to type, so only a type that a String can be cast to works
            // here; any other type throws ClassCastException.
            return type.cast(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            conn.disconnect();
        }
    }
}
