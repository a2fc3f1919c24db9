/*
 * Base class for JUnit 4 tests. Before each test it sets the GCONST root path and server name and
 * prints a start marker, and after each test it prints an end marker. The three Create* helpers
 * build EasyMock servlet requests that answer the given parameters, one fixed extra parameter, the
 * owning-user parameters and a session holding a User. Each helper then switches its mocks to
 * replay so they can be passed straight to code under test. getUrl and loadjson read a text file
 * found relative to the classpath root.
 */
package britetro;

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

    /**
     * 开始前的前置参数加载
     **/
    @Before
    public void init() {
        // 设置运行环境
        // 设置根目录,为了加载资源文件中的文件，避免报错GCONST need GCONST.setRootPath
        GCONST.setRootPath("");
        // 设置服务名称
        GCONST.setServerName("ecology");
        // The marker prints only after both GCONST calls return, so a failure there shows up with
        // no marker.
        System.out.println("----------------开始----------------");
    }

    @After
    public void demoAfter() throws Exception {
        System.out.println("-----------------结束---------------");
    }

    /**
     * Each map key is expected once through getParameter and answers map.get(key).toString(), so a
     * null value throws NullPointerException while recording. The request is a default mock and
     * andReturn allows one call, so a second read of the same name, or a name that was never
     * recorded, makes EasyMock throw an AssertionError.
     */
    public HttpServletRequest CreateHttpServletOrmap(Map<String,Object> map) {
        HttpServletRequest request = EasyMock.createMock(HttpServletRequest.class);
        for (String key: map.keySet()) {
            EasyMock.expect(request.getParameter(key)).andReturn(map.get(key).toString());
        }

        // "2123" always answers "123". If map also has key "2123", both answers are recorded for
        // the same call and are used in turn.
        EasyMock.expect(request.getParameter("2123")).andReturn("123");

        // The session is a strict mock, so its calls are checked in order. Only one
        // getAttribute("weaver_user@bean") call is expected.
        HttpSession session = EasyMock.createStrictMock(HttpSession.class);
        // The owning-user parameter is "1", while the session User below is built with 290464, so
        // the two differ in this helper.
        EasyMock.expect(request.getParameter("f_weaver_belongto_userid")).andReturn("1");
        EasyMock.expect(request.getParameter("f_weaver_belongto_usertype")).andReturn("0");
        EasyMock.expect(session.getAttribute("weaver_user@bean")).andReturn(new User(290464));
        // Mock有个特殊关键字 andStubReturn(无论执行多少次都返回), andReturn(只能执行一次)
        EasyMock.expect(request.getSession(true)).andStubReturn(session);
        // 核心4步
        EasyMock.replay(request, session);  // 重放,上面是模拟调用，执行这里是真正调用的
        // verify is never called here, so expectations that are never used do not fail a test.
        return request;
    }

    /**
     * Builds the same kind of mock, except that the owning-user parameter and the session User
     * both use 26347.
     */
    public HttpServletRequest CreateHttpServletOr(Map<String,Object> map) {
        HttpServletRequest request = EasyMock.createMock(HttpServletRequest.class);
        for (String key: map.keySet()) {
            EasyMock.expect(request.getParameter(key)).andReturn(map.get(key).toString());
        }

        EasyMock.expect(request.getParameter("2123")).andReturn("123");

        HttpSession session = EasyMock.createStrictMock(HttpSession.class);
        EasyMock.expect(request.getParameter("f_weaver_belongto_userid")).andReturn("26347");
        EasyMock.expect(request.getParameter("f_weaver_belongto_usertype")).andReturn("0");
        EasyMock.expect(session.getAttribute("weaver_user@bean")).andReturn(new User(26347));
        // Mock有个特殊关键字 andStubReturn(无论执行多少次都返回), andReturn(只能执行一次)
        EasyMock.expect(request.getSession(true)).andStubReturn(session);
        // 核心4步
        EasyMock.replay(request, session);  // 重放,上面是模拟调用，执行这里是真正调用的
        return request;
    }
    /**
     * Also records one getHeader answer per headmap entry. The request is not a strict mock, so
     * header and parameter reads may come in any order.
     */
    public HttpServletRequest CreateHttpServletworkflowtodu(Map<String,Object> map,Map<String,String> headmap) {
        HttpServletRequest request = EasyMock.createMock(HttpServletRequest.class);
        for (String key: map.keySet()) {
            EasyMock.expect(request.getParameter(key)).andReturn(map.get(key).toString());
        }

        for (String key: headmap.keySet()) {
            EasyMock.expect(request.getHeader(key)).andReturn(headmap.get(key).toString());
        }
        EasyMock.expect(request.getParameter("2123")).andReturn("123");

        HttpSession session = EasyMock.createStrictMock(HttpSession.class);
        EasyMock.expect(request.getParameter("f_weaver_belongto_userid")).andReturn("26347");
        EasyMock.expect(request.getParameter("f_weaver_belongto_usertype")).andReturn("0");
        EasyMock.expect(session.getAttribute("weaver_user@bean")).andReturn(new User(26347));
        // Mock有个特殊关键字 andStubReturn(无论执行多少次都返回), andReturn(只能执行一次)
        EasyMock.expect(request.getSession(true)).andStubReturn(session);
        // 核心4步
        EasyMock.replay(request, session);  // 重放,上面是模拟调用，执行这里是真正调用的
        return request;
    }

    /**
     * 获取项目路径
     * @return
     */
    public  String getUrl(){
        // Drops the last character of the classpath root path, and on Windows the first as well,
        // so "/C:/p/classes/" becomes "C:/p/classes" and "/p/classes/" becomes "/p/classes".
        // Paths appended to it must start with a separator.
        String value = this.getClass().getResource("/").getPath();
        // A path of length 0 or 1, such as "/", is returned unchanged.
        if (value.length() > 1) {
            return value.substring(File.separatorChar == '/' ? 0 : 1, value.length() - 1);
        }
        return value;
    }

    /**
     * Appends path to getUrl with no separator. It reads the file line by line through FileReader,
     * which uses the platform default charset, and echoes each line to standard out. On an
     * IOException, such as a missing file, it prints the stack trace and returns "", the same
     * result an empty file gives.
     */
    public String loadjson(String path) {
        path=getUrl()+path;
        String str="";
        try {
            File file=new File(path);
            FileReader fr=new FileReader(file);
            BufferedReader bf=new BufferedReader(fr);
            StringBuilder sb=new StringBuilder();
            String s="";
            while ((s =bf.readLine())!=null) {// 使用readLine方法，一次读一行
                // Every line gets a "\n", the last one included, so a file holding "a\nb" with no
                // final newline comes back as "a\nb\n".
                sb.append(s + "\n");
                System.out.println(s);
            }
            bf.close();
            str=sb.toString();
            return  str;
        } catch (IOException e) {
            e.printStackTrace();

        }
        return str;
    }

}
