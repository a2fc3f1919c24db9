/*
 * Points the client at a local HTTP server. It checks the path and body that each call sends, and
 * that the reply text is returned.
 */
package shuju;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class K3CloudApiClientSonTest {

    @Test
    public void callsReachTheirServicePathWithTheirArguments() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/k3cloud/", exchange -> {
            // Each request is recorded as its path and body, and the reply numbers the calls in
            // order.
            seen.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = ("reply " + seen.size()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            K3CloudApiClientSon client = new K3CloudApiClientSon("http://127.0.0.1:" + server.getAddress().getPort() + "/k3cloud/");
            assertEquals("reply 1", client.view("BD_MATERIAL", "{\"Number\":\"1\"}"));
            assertEquals("reply 2", client.queryCGDDSLTJ());
        } finally {
            // Stopping in finally frees the port even when an assertion fails; the recorded
            // requests are checked afterwards.
            server.stop(0);
        }
        // view sends its two texts as the parameters array, and the second call sends one empty
        // parameter to its own service path.
        assertEquals("/k3cloud/Kingdee.BOS.WebApi.ServicesStub.DynamicFormService.View.common.kdsvc "
                + "{\"parameters\":[\"BD_MATERIAL\",\"{\\\"Number\\\":\\\"1\\\"}\"]}", seen.get(0));
        assertEquals("/k3cloud/SS.Count.WebApiService.CGDDSLTJ.ExecuteService,SS.Count03.WebApiService.common.kdsvc "
                + "{\"parameters\":[\"\"]}", seen.get(1));
    }
}
