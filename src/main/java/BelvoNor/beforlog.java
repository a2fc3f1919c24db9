/*
 * Shared JUnit base class: before each test it sets the root path and server name on GCONST and
 * prints a start banner, and after each test it prints an end banner. Subclasses call one of three
 * builders to get an EasyMock HttpServletRequest. The request answers getParameter for each map
 * key and for a few fixed names, and it hands out a session whose weaver_user@bean attribute is a
 * User. The builders differ only in the user ids they use and, for the third, in also stubbing
 * headers. Two helpers find the classpath root and read a text file beneath it into a string.
 */
package BelvoNor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.easymock.EasyMock;
import org.junit.After;
import org.junit.Before;

import weaver.general.GCONST;
import weaver.hrm.User;

public class beforlog {

    // 每个测试前都要运行的代码
    @Before
    public void init() {
        GCONST.setRootPath("");
        GCONST.setServerName("ecology");

        System.out.println("----------------开始----------------");
    }



    // 在每个测试之后运行的代码
    @After
    public void demoAfter() throws Exception {
        System.out.println("-----------------结束---------------");

    }


    /**
     * Records one getParameter expectation per map key, returning the value's toString, so a null
     * value throws NullPointerException here. The mock comes from createMock, not a nice mock, so
     * asking for a key outside the map and the fixed names, or asking any key a second time,
     * raises an AssertionError in the code under test.
     */
    public HttpServletRequest CreateHttpServletOrmap(Map<String, Object> map){
        HttpServletRequest httpServletRequest = EasyMock.createMock(HttpServletRequest.class);

        for (String key : map.keySet()) {
            EasyMock.expect(httpServletRequest.getParameter(key)).andReturn(map.get(key).toString());
        }
        EasyMock.expect(httpServletRequest.getParameter("2123")).andReturn("123");
        // The strict session mock also checks call order, though only getAttribute is recorded on
        // it.
        HttpSession session = EasyMock.createStrictMock(HttpSession.class);
        EasyMock.expect(httpServletRequest.getParameter("f_weaver_belongto_userid")).andReturn("1");
        EasyMock.expect(httpServletRequest.getParameter("f_weaver_belongto_usertype")).andReturn("0");

        EasyMock.expect(session.getAttribute("weaver_user@bean")).andReturn(new User(290464));
        // andStubReturn lets getSession(true) be called any number of times, unlike the once-only
        // parameter expectations.
        EasyMock.expect(httpServletRequest.getSession(true)).andStubReturn(session);
        // replay must follow every expectation; from here both mocks answer calls instead of
        // recording them.
        EasyMock.replay(httpServletRequest, session);

        return httpServletRequest;
    }

    /**
     * Same as CreateHttpServletOrmap except that the belongto user id and the session User both
     * use 26347.
     */
    public HttpServletRequest CreateHttpServletOr(Map<String, Object> map) {
        HttpServletRequest httpServletRequest = EasyMock.createMock(HttpServletRequest.class);

        for (String key : map.keySet()) {
            EasyMock.expect(httpServletRequest.getParameter(key)).andReturn(map.get(key).toString());
        }
        EasyMock.expect(httpServletRequest.getParameter("2123")).andReturn("123");
        HttpSession session = EasyMock.createStrictMock(HttpSession.class);
        EasyMock.expect(httpServletRequest.getParameter("f_weaver_belongto_userid")).andReturn("26347");
        EasyMock.expect(httpServletRequest.getParameter("f_weaver_belongto_usertype")).andReturn("0");
        EasyMock.expect(session.getAttribute("weaver_user@bean")).andReturn(new User(26347));
        EasyMock.expect(httpServletRequest.getSession(true)).andStubReturn(session);
        EasyMock.replay(httpServletRequest, session);
        return httpServletRequest;
    }

    public HttpServletRequest CreateHttpServletworkflowtodu(Map<String, Object> map, Map<String,String> headmap) {
        HttpServletRequest httpServletRequest = EasyMock.createMock(HttpServletRequest.class);

        for (String key : map.keySet()) {
            EasyMock.expect(httpServletRequest.getParameter(key)).andReturn(map.get(key).toString());
        }

        // Header expectations work like the parameter ones: each key answers once, and every
        // headmap value must be non-null.
        for (String key : headmap.keySet()) {
            EasyMock.expect(httpServletRequest.getHeader(key)).andReturn(headmap.get(key).toString());
        }

        EasyMock.expect(httpServletRequest.getParameter("2123")).andReturn("123");
        HttpSession session = EasyMock.createStrictMock(HttpSession.class);
        EasyMock.expect(httpServletRequest.getParameter("f_weaver_belongto_userid")).andReturn("26347");
        EasyMock.expect(httpServletRequest.getParameter("f_weaver_belongto_usertype")).andReturn("0");
        EasyMock.expect(session.getAttribute("weaver_user@bean")).andReturn(new User(26347));
        EasyMock.expect(httpServletRequest.getSession(true)).andStubReturn(session);
        EasyMock.replay(httpServletRequest, session);
        return httpServletRequest;
    }

    public String getUrl() {
        // Strips the last character of the classpath root path, and on Windows the first as well,
        // so "/C:/x/classes/" becomes "C:/x/classes" and "/x/classes/" becomes "/x/classes". A
        // path of length 1 or less is kept unchanged.
        String value = this.getClass().getResource("/").getPath();
        if (value.length() > 1) {
            value = value.substring(File.separatorChar == '/' ? 0 : 1, value.length() - 1);
        }
        return value;

    }

    /**
     * The path is appended directly to getUrl, whose result has no trailing separator, so it needs
     * a leading one; "/a.json" resolves to the classpath root followed by /a.json.
     */
    public String loadjson(String path) {
        path = getUrl() + path;
        String str = "";
        try {
            File file = new File(path);

            FileReader reader = new FileReader(file);

            BufferedReader bReader = new BufferedReader(reader);
            StringBuilder sb = new StringBuilder();
            String s = "";
            while ((s = bReader.readLine()) != null) {
                // Each line, the last included, is followed by a newline and also echoed to
                // standard output.
                sb.append(s + "\n");
                System.out.println(s);
            }
            bReader.close();
            str = sb.toString();
        } catch (IOException e) {
            // On an IOException the stack trace is printed and the empty string is returned,
            // because str is only set after the whole file has been read.
            e.printStackTrace();
        }
        return str;
    }
}
