// Stand-in for the host platform's weaver.general.GCONST: keeps the root path and server name.
package weaver.general;

public class GCONST {
    private static String rootPath;
    private static String serverName;

    public static void setRootPath(String path) {
        rootPath = path;
    }

    public static void setServerName(String name) {
        serverName = name;
    }
}
