// Stand-in for the host platform's weaver.general.Util: only null2String.
package weaver.general;

public class Util {
    public static String null2String(Object value) {
        return value == null ? "" : value.toString();
    }
}
