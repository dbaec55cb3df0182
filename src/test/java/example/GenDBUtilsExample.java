/*
 * Prints each result to standard output instead of asserting it, so a reader sees the values a
 * caller actually gets. The forms take their numbers from getNewAcceptanceNoInApp. Because the
 * tests expect an empty table to start at tamnew00001, the two forms become tamnew00001 and
 * tamnew00002, which is why the later lookups name tamnew00002.
 */
package example;

import android.preference.PreferenceManager;

import db.GenDBUtils;

import model.AccountModel;
import model.DepartmentModel;
import model.TaskApplianceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does a caller's part in the Application that Robolectric creates from the manifest: saves two
 * accounts, two departments and two task appliance forms, then calls each GenDBUtils job once.
 * Run it with: mvn -q test -Dtest=GenDBUtilsExample
 */
@RunWith(RobolectricTestRunner.class)
public class GenDBUtilsExample {

    @Test
    public void run() {
        // Each pair is a user name followed by a password, read below as a[0] and a[1].
        String[][] accounts = {{"li", "123"}, {"wang", "456"}};
        for (String[] a : accounts) {
            AccountModel account = new AccountModel();
            account.setUser(a[0]);
            account.setPwd(a[1]);
            account.save();
        }
        String[][] departments = {{"d1", "力学室"}, {"d2", "电学室"}};
        for (String[] d : departments) {
            DepartmentModel department = new DepartmentModel();
            department.setSid(d[0]);
            department.setName(d[1]);
            department.save();
        }
        for (String client : new String[] {"计量院", "电力公司"}) {
            TaskApplianceModel form = new TaskApplianceModel();
            // The number is fetched right before each save, because the next number follows the
            // highest one already stored; fetching both numbers first would give the same number
            // twice.
            form.setAcceptanceNoInApp(GenDBUtils.getNewAcceptanceNoInApp());
            form.setClient(client);
            form.setBusinessType("校准");
            form.setGetCertMethod("邮寄");
            // Set, but GenDBUtilsTest shows sort letters are not stored, so the reloaded form
            // prints empty quotes.
            form.setSortLetters("J");
            form.save();
        }

        System.out.println("isDBHadUser: " + GenDBUtils.isDBHadUser());
        System.out.println("checkUserAndPWD(li, 123): " + GenDBUtils.checkUserAndPWD("li", "123"));
        System.out.print("getAllClerks:");
        for (AccountModel clerk : GenDBUtils.getAllClerks())
            System.out.print(" " + clerk.getUser());
        System.out.print("\ngetAllDepartments:");
        // getAllDepartments gives null on an empty table, so this loop relies on the departments
        // saved above.
        for (DepartmentModel department : GenDBUtils.getAllDepartments())
            System.out.print(" " + department.getSid() + "=" + department.getName());
        System.out.println("\ngetDepartmentBySid(d2): " + GenDBUtils.getDepartmentBySid("d2").getName());
        // With tamnew00001 and tamnew00002 stored, this prints tamnew00003, though no form takes
        // it.
        System.out.println("getNewAcceptanceNoInApp: " + GenDBUtils.getNewAcceptanceNoInApp());
        System.out.println("isTheTaskApplianceHadSampleNoInApp(tamnew00002): "
                + GenDBUtils.isTheTaskApplianceHadSampleNoInApp("tamnew00002"));
        // Runs before the load, so the printed sid is s2.
        GenDBUtils.setTheTaskApplianceModelSIDByAcceptanceNo("s2", "tamnew00002");
        TaskApplianceModel form = GenDBUtils.getTaskApplianceModelByApplianceNoInApp("tamnew00002");
        System.out.println("getTaskApplianceModelByApplianceNoInApp(tamnew00002): id " + form.getId()
                + ", client " + form.getClient() + ", sid " + form.getSid()
                + ", sort letters \"" + form.getSortLetters() + "\"");
        // Per TaskApplianceModelTest, 校准 gives 1 and 邮寄 gives 1/2 (zero-based, then one-based);
        // with no sign flag set the last value is the text NULL.
        System.out.println("  codes: business type " + form.getBusinessTypeInt() + ", certificate method "
                + form.getGetCertMethodInt() + "/" + form.getGetCertMethodIntPlus() + ", acceptor sign "
                + form.getAcceptorSignCorrespondAndSignClear());
        GenDBUtils.setTheTaskApplianceUploadState(RuntimeEnvironment.getApplication(), form.getAcceptanceNoInApp());
        System.out.println("setTheTaskApplianceUploadState: " + PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("AcceptanceUploadState", null));
    }
}
