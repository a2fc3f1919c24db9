// Stand-in for the host platform's weaver.hrm.company.SubCompanyComInfo: reads the chain of
// superior subcompanies from hrmsubcompany.supsubcomid.
package weaver.hrm.company;

import java.util.ArrayList;
import java.util.List;

import weaver.conn.RecordSet;

public class SubCompanyComInfo {
    public SubCompanyComInfo() throws Exception {
    }

    /** The ids of all superior subcompanies of id, nearest first, comma-joined. */
    public String getAllSupCompany(String id) {
        List<String> ids = new ArrayList<>();
        RecordSet rs = new RecordSet();
        while (rs.executeQuery("select supsubcomid from hrmsubcompany where id=?", id) && rs.next()) {
            id = rs.getString("supsubcomid");
            if ("".equals(id) || "0".equals(id) || ids.contains(id)) {
                break;
            }
            ids.add(id);
        }
        return String.join(",", ids);
    }
}
