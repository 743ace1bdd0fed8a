/*
 * Reads and updates employees, system users and manager-to-employee links, and handles sign-in.
 * logIn matches the locally stored SystemUser and checks that the employee has an employee log in
 * the current period. On success it sets Globals.currentEmployeeId and persists it in preferences.
 * getSubEmp, getCustomerOwners and IsSupervisor() all read that global, so they depend on a prior
 * successful logIn. The employee pickers are built from grouped EmployeeCustomers rows and
 * adjusted to include or exclude the first stored system user.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Employee;
import com.caltabex.pharmatool.DAL.Objects.EmployeeCustomers;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLog;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.SystemUser;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeLog;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.Query;
import com.caltabex.pharmatool.interfaces.StringAndIdInterface;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.PreferenceUtil;
import com.caltabex.pharmatool.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;

public class EmployeeDAL {
    /**
     * This is the preference key under which logIn stores the signed-in employee ID.
     */
    private static final String CURRENT_USER_ID = "UID";
    public static String getEmployeeNameForVisit(Integer employeeID) {

        EmployeeCustomers e = new EmployeeCustomers();
        Query query = new Query();
        query.add(" FK_EmployeeId ", employeeID);
        // Takes the name from the first customer-assignment row for the employee.
        return ((EmployeeCustomers) (e.loadByQuery(query.toString())).first()).EmployeeName;

    }

    public static String getEmployeeName(Integer employeeID) {

        // A null ID, or any exception while loading, such as a failed lookup, returns the empty
        // string; the exception is first reported to Crashlytics.
        if (employeeID != null) {
            try {
                Employee e = new Employee();
                Query query = new Query();
                query.add(" EmployeeID ", employeeID);
                return ((Employee) (e.loadByQuery(query.toString())).first()).EmployeeName;
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return "";
    }


    public static SmartList<EmployeeCustomers> getDistinctEmployee() {
        SmartList<EmployeeCustomers> allItems = new SmartList<EmployeeCustomers>();
        // Grouping by employee and name yields one row per employee-name pair, sorted by name.
        String SQLTEMPLATE = "Select * from EmployeeCustomers Group by FK_EmployeeID,EmployeeName order by EmployeeName";


        Cursor c = DBAdapter.getDatabase().rawQuery(SQLTEMPLATE, null);
        allItems = (SmartList<EmployeeCustomers>) EntObject.cursorToList(c, EmployeeCustomers.class);
        //add current user in case it is not in the list

        SmartList<SystemUser> systemUsers = new SystemUser().loadAll();
        SystemUser userID = systemUsers.first();
        boolean userExists = false;
        for (EmployeeCustomers customer : allItems) {
            if (customer.FK_EmployeeID.equals(userID.FKEmployeeID)) {
                userExists = true;
                break;
            }
        }
        // The current user is appended at the end when missing, so that entry falls outside the
        // name order.
        if (!userExists) {
            EmployeeCustomers empCustomers = new EmployeeCustomers();
            empCustomers.FK_EmployeeID = userID.FKEmployeeID;
            empCustomers.EmployeeName = userID.FullName;
            allItems.add(empCustomers);
        }
        return allItems;

    }

    public static SmartList<EmployeeCustomers> getSubDistinctEmployee() {
        SmartList<EmployeeCustomers> allItems = new SmartList<EmployeeCustomers>();
        String SQLTEMPLATE = "Select * from EmployeeCustomers Group by FK_EmployeeID,EmployeeName order by EmployeeName";


        Cursor c = DBAdapter.getDatabase().rawQuery(SQLTEMPLATE, null);
        allItems = (SmartList<EmployeeCustomers>) EntObject.cursorToList(c, EmployeeCustomers.class);
        //remove current user from the list

        SmartList<SystemUser> systemUsers = new SystemUser().loadAll();
        SystemUser userID = systemUsers.first();
        // i tracks the index of the match so that remove(i) can drop it; only the first matching
        // entry is removed.
        int i = 0;
        boolean userExists = false;
        for (EmployeeCustomers customer : allItems) {
            if (customer.FK_EmployeeID.equals(userID.FKEmployeeID)) {
                userExists = true;
                break;
            }
            i++;
        }
        if (userExists)
            allItems.remove(i);
        return allItems;
    }

    public static int getDefaultPos(SmartList<EmployeeCustomers> data) {
        // Position 0 is the default when the current employee is not in the list or the list is
        // empty.
        int pos = 0;
        Integer CurrentUserID = SystemUserDAL.getEmployeeID();
        for (int i = 0; i < data.size(); i++) {
            EmployeeCustomers employeeCustomers = data.get(i);
            if (employeeCustomers.FK_EmployeeID.equals(CurrentUserID)) {
                pos = i;
                break;
            }

        }
        return pos;
    }

    public static ArrayList<? extends StringAndIdInterface> getAll() {
        // Employees are ordered by name, ignoring case.
        return (ArrayList<? extends StringAndIdInterface>) (new Employee()).loadAll("Lower(EmployeeName) asc");
    }

    /**
     * Invalid means no active user matched the credentials, Inactive means a valid user has no
     * employee log for the current period, and Valid means the user signed in.
     */
    public enum CredentialCheckResult {
        Inactive, Invalid, Valid
    }

    public static Employee getEmployeeUsingUserID(Integer UserID) {

        return (Employee) (new Employee())
                .loadByQuery(" UserId = ? ",
                        new Object[]{UserID}).first();

    }

    public static void changeEmailAndFullNameByID(String userID, String updatedEmail, String updatedFullName) {
        SQLiteDatabase db = DBAdapter.getDatabaseForWrite();
        String UPDATE = "UPDATE Employee SET ";
        UPDATE += "EmployeeName" + " = ?, ";
        UPDATE += "Email" + " = ?" + " WHERE ";
        UPDATE += "EmployeeID" + " = ?";
        // The bound values follow the placeholder order: name, then email, then employee ID.
        db.execSQL(UPDATE, new Object[]{updatedFullName, updatedEmail, userID});
        // The shared adapter is closed after each write.
        DBAdapter.getInstance().close();

    }

    public static void changeFullNameByID(String userID, String updatedFullName) {
        SQLiteDatabase db = DBAdapter.getDatabaseForWrite();
        String UPDATE = "UPDATE Employee SET ";
        UPDATE += "EmployeeName" + " = ?" + " WHERE ";
        UPDATE += "EmployeeID" + " = ?";
        db.execSQL(UPDATE, new Object[]{updatedFullName, userID});
        DBAdapter.getInstance().close();

    }

    public static SmartList<Employee> getCustomerOwners(Call curCall) {
        HashSet<Integer> empIDs = new HashSet<>();
        // A null result means getSubEmp failed, and that null is passed on to the caller.
        SmartList<Employee> subEmployees = EmployeeDAL.getSubEmp(false, false);
        if (subEmployees == null)
            return null;
        EmployeeCustomers usedClass = new EmployeeCustomers();
        // The customer column name comes from the call's customer type, and the customer ID is
        // bound as a parameter.
        SmartList rows = usedClass.loadByQuery(String.format("%s = ?", curCall.getCustTypeDBName()), new Object[]{curCall.getCustID()});

        for (Object row : rows) {
            EmployeeCustomers custTmp = (EmployeeCustomers) row;
            empIDs.add(custTmp.FK_EmployeeID);
        }
        // Removal goes through the iterator so the list can be filtered in place while looping,
        // keeping only subordinates who are assigned this customer.
        Iterator<Employee> iterator = subEmployees.iterator();
        while (iterator.hasNext()) {
            Employee emp = iterator.next();
            if (!empIDs.contains(emp.EmployeeID))
                iterator.remove();
        }

        return subEmployees;
    }

    public static SmartList<Employee> getSubEmp(boolean addAll,boolean currentEmployeeInList) {
        try {
            ArrayList<Integer> empIDs = new ArrayList<>();
            EmployeeLog usedClass = new EmployeeLog();
            // Subordinates are the employees whose log rows name the signed-in employee as their
            // manager; an ID listed twice changes nothing in the IN clause.
            SmartList rows = usedClass.loadByQuery("FK_ManagerID = ?", new String[]{Globals.currentEmployeeId});
            if (currentEmployeeInList)
                empIDs.add(Integer.parseInt(Globals.currentEmployeeId));
            for (Object row : rows) {
                EmployeeLog emp = (EmployeeLog) row;
                empIDs.add(emp.FKEmployeeID);
            }

            Employee employeeUsedClass = new Employee();
            SmartList employeerows = employeeUsedClass.loadByQuery(String.format("EmployeeID in (%s)", TextUtils.join(",", empIDs)), null, "EmployeeName");
            // With addAll, a placeholder employee with ID -1 and the localized "all" label goes
            // first, ahead of the name-sorted rows.
            if (addAll)
                employeerows.add(0, new Employee() {
                    private static final long serialVersionUID = 2352967444288359293L;

                    {
                        EmployeeID = -1;
                        EmployeeName = MyApplication.getInstance().getResources().getString(R.string.all);
                    }
                });
            return employeerows;
        } catch (Exception e) {
            return null;
        }
    }

    static private boolean isActiveInCurrentPeriod(SystemUser user) {
        return EmployeeLogDAL.getEmployeeLogByEmployeeIDAndPeriod(user.FKEmployeeID.toString(), PeriodDAL.getCurrentPeriod()).size() > 0;
    }

    public static boolean IsSupervisor() {

        return new VW_EmployeeLog().loadByQuery("fk_managerid = ?", new Object[]{Globals.currentEmployeeId}).size() > 0;
    }

    public static boolean IsSupervisor(int employeeId, Calendar from, Calendar to) {
        // The log's FromDate to ToDate range, read in local time, must cover the whole requested
        // range; for example, a log over months 1 to 3 matches a range inside month 2 but not one
        // reaching month 4.
        return new VW_EmployeeLog().loadByQuery("fk_managerid = ? and date(FromDate,'localTime') <= date(?) and date(?) <= date(ToDate,'localTime')", new Object[]{employeeId, DateUtil.formatDBDate(from), DateUtil.formatDBDate(to)}).size() > 0;
    }

    public static SystemUser getCurrentUserID() {
        SmartList<SystemUser> systemUsers = new SystemUser().loadAll();
        SystemUser user = systemUsers.first();
        if (user != null) {
            return user;
        }
        return null;
    }


    public static CredentialCheckResult logIn(String userName, String password) {
        SystemUser user = ((SmartList<SystemUser>) new SystemUser().loadByQuery("UserName = ? AND Password = ?", new Object[]{userName, password})).first();

        // An empty password is rejected even if a stored row matches it, and the active flag is
        // checked before the period.
        if (StringUtil.IsNullOrEmpty(password) || user == null || !user.Active)
            return CredentialCheckResult.Invalid;
        else if (!isActiveInCurrentPeriod(user)) {
            return CredentialCheckResult.Inactive;
        }
        // The signed-in state is set only on the Valid path, in memory and in preferences.
        Globals.currentEmployeeId = String.valueOf(user.FKEmployeeID);
        PreferenceUtil.setValue(CURRENT_USER_ID, Globals.currentEmployeeId);
        return CredentialCheckResult.Valid;
    }

    public static CredentialCheckResult logIn(String userName) {
        // Matches on user name alone, with no password check, and otherwise follows the same steps
        // as the two-argument logIn.
        SystemUser user = ((SmartList<SystemUser>) new SystemUser().loadByQuery("UserName = ? ", new Object[]{userName})).first();

        if (user == null || !user.Active)
            return CredentialCheckResult.Invalid;
        else if (!isActiveInCurrentPeriod(user)) {
            return CredentialCheckResult.Inactive;
        }
        Globals.currentEmployeeId = String.valueOf(user.FKEmployeeID);
        PreferenceUtil.setValue(CURRENT_USER_ID, Globals.currentEmployeeId);
        return CredentialCheckResult.Valid;
    }
}
