/*
 * Runs console harnesses, through their main methods or as JUnit classes, with System.out
 * captured, and checks the printed text. Reply lines are picked out by their opening characters
 * and parsed as JSON.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Runs each harness as its README command does and checks what it prints.
 */
public class HarnessTest {

    interface Run {
        void run() throws Exception;
    }

    /**
     * Swaps in an autoflushing UTF-8 stream and restores the previous System.out in finally, so a
     * failing run does not leave output redirected.
     */
    private static String capture(Run run) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            run.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString("UTF-8");
    }

    private static String junit(Class<?> harness) throws Exception {
        // Fails unless every test of the harness class passes, and returns what the class printed.
        return capture(() -> assertTrue(new JUnitCore().run(harness).wasSuccessful()));
    }

    private static JSONObject reply(String out, String start) {
        // Parses the first line that starts with the prefix; if no line matches, Optional.get
        // throws NoSuchElementException.
        return JSONObject.parseObject(Arrays.stream(out.split("\n")).filter(l -> l.startsWith(start)).findFirst().get());
    }

    @Test
    public void sortingMainsPrintInDateOrder() throws Exception {
        assertEquals("[{ksrq=2024-04-14}, {ksrq=2024-04-15}, {ksrq=2024-04-20}, {ksrq=2024-04-21}]",
                capture(() -> TestMethod.main(null)).trim());
        // (?s) lets . cross line breaks, so these checks only require the fragments to appear in
        // this order.
        assertTrue(capture(() -> TestObj.main(null)).matches("(?s).*05-04.*17:47.*05-06.*05-07.*"));
        assertTrue(capture(() -> shuju.Test.main(null)).matches("(?s).*05:55.*06:55.*08:55.*"));
    }

    @Test
    public void clockInHarnessPrintsFivePoints() throws Exception {
        String[] lines = capture(() -> TestGetClockInPoint.main(null)).trim().split("\n");
        String last = lines[lines.length - 1];
        // The last line must list five points. The 20:46:00 punch fills three of them, which the
        // command allows because each point searches the whole punch list.
        assertTrue(last, last.matches("\\[\\{ksdk\\|2024-04-10 09:00=\\{signtime=09:42:00.*}}, \\{ksdk\\|2024-04-10 13:00=null}, "
                + "\\{jsdk\\|2024-04-10 18:00=\\{signtime=20:46:00.*}}, \\{ksdk\\|2024-04-10 19:00=\\{signtime=20:46:00.*}}, "
                + "\\{jsdk\\|2024-04-10 21:00=\\{signtime=20:46:00.*}}]"));
    }

    @Test
    public void departSchedulePagesEmployeesWithTheirMonth() throws Exception {
        JSONObject reply = reply(junit(britetro.Test1.class), "{");
        assertEquals(true, reply.get("api_status"));
        JSONArray dataList = reply.getJSONObject("data").getJSONArray("dataList");
        // Employees come back ordered by id, as the page query sorts them.
        assertEquals(Arrays.asList("31", "34", "35"), dataList.stream().map(e -> ((JSONObject) e).getString("id")).toList());
        JSONArray schedule = dataList.getJSONObject(0).getJSONArray("scheduleList");
        // The first employee has 31 schedule rows; sorted by pbrq, the fourth is 2024-05-04 with
        // rqlx "1".
        assertEquals(31, schedule.size());
        assertEquals("1", schedule.getJSONObject(3).getString("rqlx"));
        assertEquals("2024-05-04", schedule.getJSONObject(3).getString("pbrq"));
    }

    @Test
    public void webActionsAnswerFromTheRequest() throws Exception {
        String out = junit(BelvoNor.Test.class);
        // The two replies are told apart by whether data opens an array, for the schedule rows, or
        // an object, for the department page.
        JSONArray rows = reply(out, "{\"data\":[").getJSONArray("data");
        assertEquals(1, rows.size());
        assertEquals("31", rows.getJSONObject(0).getString("ry"));
        assertEquals("2024-04-15", rows.getJSONObject(0).getString("pbrq"));
        assertEquals(3, reply(out, "{\"data\":{").getJSONObject("data").getIntValue("total"));
    }

    @Test
    public void vocationHarnessGeneratesBalancesAndListsSuperiors() throws Exception {
        String out = junit(vocation.Test1.class);
        assertTrue(out, out.contains("{count=9}\n") && out.contains("\n11,1\n"));
    }

    @Test
    public void restDaysAreTheWeekends() throws Exception {
        assertTrue(junit(workflow.Test1.class).contains("{restDayList=[2024-05-04, 2024-05-05, 2024-05-11, 2024-05-12, "
                + "2024-05-18, 2024-05-19, 2024-05-25, 2024-05-26]}"));
    }

    @Test
    public void linkMapKeepsOneEntryPerType() throws Exception {
        // Only the presence of this exact map line is checked.
        assertTrue(junit(Test_sy.class).contains("\n{1=wewqe}\n"));
    }
}
