/*
 * Checks GenDBUtils against rows that the small helpers save straight through DataSupport: each
 * test stores accounts, departments or forms, then asserts what the lookup, numbering, update and
 * preference calls return. Robolectric makes a new application for each test, and DataSupport
 * reopens the database whenever the application changes, so every test starts with empty tables.
 * The tests that assert on an empty state first, such as the null department list, rely on that.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import java.util.List;

import model.AccountModel;
import model.DepartmentModel;
import model.TaskApplianceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GenDBUtilsTest {

    /**
     * Takes no context, because DataSupport finds the database through the running application.
     */
    private static void account(String user, String pwd) {
        AccountModel account = new AccountModel();
        account.setUser(user);
        account.setPwd(pwd);
        account.save();
    }

    private static void department(String sid, String name) {
        DepartmentModel department = new DepartmentModel();
        department.setSid(sid);
        department.setName(name);
        department.save();
    }

    /**
     * Sets only the in-app acceptance number and leaves every other field as the model's
     * constructor left it.
     */
    private static void form(String acceptanceNoInApp) {
        TaskApplianceModel form = new TaskApplianceModel();
        form.setAcceptanceNoInApp(acceptanceNoInApp);
        form.save();
    }

    @Test
    public void isDBHadUserOnceAnAccountIsStored() {
        // Asserted before any save: the fresh database has no account rows.
        assertFalse(GenDBUtils.isDBHadUser());
        account("li", "123");
        assertTrue(GenDBUtils.isDBHadUser());
    }

    @Test
    public void checkUserAndPWDRefusesAWrongPassword() {
        account("li", "123");
        assertTrue(GenDBUtils.checkUserAndPWD("li", "123"));
        assertFalse(GenDBUtils.checkUserAndPWD("li", "321"));
    }

    @Test
    public void getAllClerksListsTheAccounts() {
        account("li", "1");
        account("wang", "2");
        List<AccountModel> clerks = GenDBUtils.getAllClerks();
        assertEquals(2, clerks.size());
        // The expected order is the save order, so the second account saved comes back second.
        assertEquals("wang", clerks.get(1).getUser());
    }

    @Test
    public void getAllDepartmentsIsNullUntilOneIsStored() {
        // With no department stored the expected result is null, not an empty list, so callers
        // must check for null.
        assertNull(GenDBUtils.getAllDepartments());
        department("d1", "力学室");
        assertEquals("力学室", GenDBUtils.getAllDepartments().get(0).getName());
    }

    @Test
    public void getDepartmentBySidFindsTheStoredOne() {
        department("d1", "力学室");
        department("d2", "电学室");
        assertEquals("电学室", GenDBUtils.getDepartmentBySid("d2").getName());
        // An unknown sid gives null rather than throwing.
        assertNull(GenDBUtils.getDepartmentBySid("d3"));
    }

    @Test
    public void getNewAcceptanceNoInAppFollowsTheHighestNumber() {
        assertEquals("tamnew00001", GenDBUtils.getNewAcceptanceNoInApp());
        form("tamnew00041");
        form("tamnew00009");
        // The expected number follows the highest stored number, not the last one saved: 00041
        // outranks the later 00009, which gives tamnew00042.
        assertEquals("tamnew00042", GenDBUtils.getNewAcceptanceNoInApp());
    }

    @Test
    public void isTheTaskApplianceHadSampleNoInAppOnlyForAStoredNumber() {
        form("tamnew00001");
        assertTrue(GenDBUtils.isTheTaskApplianceHadSampleNoInApp("tamnew00001"));
        assertFalse(GenDBUtils.isTheTaskApplianceHadSampleNoInApp("tamnew00002"));
        // An empty number matches no stored form.
        assertFalse(GenDBUtils.isTheTaskApplianceHadSampleNoInApp(""));
    }

    @Test
    public void getTaskApplianceModelByApplianceNoInAppLoadsTheForm() {
        TaskApplianceModel stored = new TaskApplianceModel();
        stored.setAcceptanceNoInApp("tamnew00003");
        stored.setClient("计量院");
        stored.setAcceptorSignClear(1);
        stored.save();
        TaskApplianceModel loaded = GenDBUtils.getTaskApplianceModelByApplianceNoInApp("tamnew00003");
        // A matching id shows that the stored row itself is loaded, with both a string column and
        // an int column read back.
        assertEquals(stored.getId(), loaded.getId());
        assertEquals("计量院", loaded.getClient());
        assertEquals(1, loaded.getAcceptorSignClear());
        assertNull(GenDBUtils.getTaskApplianceModelByApplianceNoInApp("tamnew00004"));
    }

    @Test
    public void setTheTaskApplianceModelSIDByAcceptanceNoUpdatesEveryMatchingForm() {
        form("tamnew00001");
        // Two forms share a number, so the test can show that every match gets the sid while the
        // third form keeps null.
        form("tamnew00001");
        form("tamnew00002");
        GenDBUtils.setTheTaskApplianceModelSIDByAcceptanceNo("s9", "tamnew00001");
        // findAll orders by id, so indexes 0 to 2 follow the order of the saves above.
        List<TaskApplianceModel> forms = DataSupport.findAll(TaskApplianceModel.class);
        assertEquals("s9", forms.get(0).getSid());
        assertEquals("s9", forms.get(1).getSid());
        assertNull(forms.get(2).getSid());
    }

    @Test
    public void setTheTaskApplianceUploadStateKeepsTheNumber() {
        GenDBUtils.setTheTaskApplianceUploadState(RuntimeEnvironment.getApplication(), "tamnew00005");
        // The test expects the number under the key AcceptanceUploadState in the default shared
        // preferences.
        assertEquals("tamnew00005", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("AcceptanceUploadState", null));
    }

    @Test
    public void saveStoresAFormWithoutItsSortLetters() {
        TaskApplianceModel stored = new TaskApplianceModel();
        stored.setAcceptanceNoInApp("tamnew00001");
        stored.setSortLetters("J");
        assertTrue(stored.save());
        // save sets the id from the inserted row's id, so a nonzero id proves the insert happened.
        assertNotEquals(0, stored.getId());
        // The reloaded form gives an empty string, which is the getter's value when nothing is
        // set, so the letters set before saving were not written to the table.
        assertEquals("", GenDBUtils.getTaskApplianceModelByApplianceNoInApp("tamnew00001").getSortLetters());
    }
}
