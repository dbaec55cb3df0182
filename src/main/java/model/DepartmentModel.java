/*
 * Holds a department's server-side sid and its name; saving stores both as TEXT columns of this
 * class's table.
 */
package model;

import org.litepal.crud.DataSupport;

public class DepartmentModel extends DataSupport {
    private String sid;//服务端SID
    private String name;//部门名称

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
