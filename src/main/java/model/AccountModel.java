/*
 * Holds one account's user name and password; saving inserts them into a table named after the
 * class.
 */
package model;

import org.litepal.crud.DataSupport;

public class AccountModel extends DataSupport {
    private String user;//用户名
    private String pwd;//密码

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
