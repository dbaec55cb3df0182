/*
 * Static helpers over the LitePal tables for accounts, departments and acceptance letter records,
 * plus one shared-preferences entry. Each method runs its own query through DataSupport and
 * returns a Boolean, the first match or null, or a list that is null when empty, so callers must
 * check for null rather than for emptiness. New records get their in-app key from
 * getNewAcceptanceNoInApp, and the sid and lookup helpers later find records by that same key.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

import model.AccountModel;
import model.DepartmentModel;
import model.TaskApplianceModel;

import org.litepal.crud.DataSupport;

public class GenDBUtils {
    public static Boolean isDBHadUser(){
        // Returns true as soon as the account table holds at least one row.
        int count=DataSupport.count(AccountModel.class);
        if(count<1)
            return false;
        return true;
    }

    public static Boolean checkUserAndPWD(String kuser,String kPWD){
        // Matches only rows whose user and pwd columns both equal the arguments exactly, and any
        // match at all returns true.
        List<AccountModel> amfills=DataSupport.where("user=? and pwd=? ",kuser,kPWD).find(AccountModel.class);
        if(amfills!=null&&amfills.size()>0){
            return true;
        }
        return false;
    }

    public static Boolean isTheTaskApplianceHadSampleNoInApp(String acceptanceNoInApp){
        // A null argument throws here because isEmpty is called on it, while an empty string
        // returns false without any query.
        if(acceptanceNoInApp.isEmpty())
            return false;
        List<TaskApplianceModel> taskappliancemodelList=DataSupport.where("acceptanceNoInApp= ?",acceptanceNoInApp).find(TaskApplianceModel.class);
        if(taskappliancemodelList!=null&&taskappliancemodelList.size()>0){
            if(taskappliancemodelList.get(0).getAcceptanceNoInApp().equalsIgnoreCase(acceptanceNoInApp))
                return true;
            else
                return false;
        }else
            return false;
    }

    public static String getNewAcceptanceNoInApp(){
        int lastNumber;
        if(DataSupport.count(TaskApplianceModel.class)==0)
            lastNumber=1;
        else
        {
           // Ordering is textual, so this gives the highest number while every key has the same
           // five padded digits: top key tamnew00042 strips to 42 and yields tamnew00043, and an
           // empty table yields tamnew00001.
           List<TaskApplianceModel> taskApplianceModelsList=DataSupport.select("acceptanceNoInApp").order("acceptanceNoInApp desc").limit(1).
                           find(TaskApplianceModel.class);
            String intStr=taskApplianceModelsList.get(0).getAcceptanceNoInApp().replace("tamnew","");
            lastNumber=Integer.parseInt(intStr)+1;
        }

        return "tamnew"+String.format("%05d", lastNumber);
    }

    public static DepartmentModel  getDepartmentBySid(String sid){
        List<DepartmentModel> dmfills=DataSupport.where("sid=? ",sid).find(DepartmentModel.class);
        if(dmfills!=null&&dmfills.size()>0){
            return dmfills.get(0);
        }
        return null;
    }

    public static void setTheTaskApplianceUploadState(Context context,String acceptanceNoInApp){
        //标记是否正在上传流转函
        SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
        // Only one value is kept under this key, each call replacing the last, and commit writes
        // synchronously so the value can be read as soon as this returns.
        sp.edit().putString("AcceptanceUploadState", acceptanceNoInApp).commit();
    }

    public static TaskApplianceModel getTaskApplianceModelByApplianceNoInApp(String applianceNoInApp){
        // Despite the parameter name, this matches the acceptanceNoInApp column, the key built by
        // getNewAcceptanceNoInApp.
        List<TaskApplianceModel> tamfills=DataSupport.where("acceptanceNoInApp=? ",applianceNoInApp).find(TaskApplianceModel.class);
        if(tamfills!=null&&tamfills.size()>0){
            return tamfills.get(0);
        }
        return null;
    }

    public static void setTheTaskApplianceModelSIDByAcceptanceNo(String sid,String acceptanceNo){
        ContentValues values = new ContentValues();
        values.put("sid", sid);
        // Updates every row whose acceptanceNoInApp equals the second argument, not rows matched
        // on the acceptanceNo column.
        DataSupport.updateAll(TaskApplianceModel.class, values, "acceptanceNoInApp = ?", acceptanceNo);
    }

    public static List<DepartmentModel> getAllDepartments(){
        List<DepartmentModel> dmfills=DataSupport.findAll(DepartmentModel.class);
        // An empty table gives null rather than an empty list.
        if(dmfills==null||dmfills.size()<=0){
            dmfills=null;
        }
        return dmfills;
    }

    public static List<AccountModel> getAllClerks(){
        List<AccountModel> amfills=DataSupport.findAll(AccountModel.class);
        // Same null-for-empty rule as getAllDepartments.
        if(amfills==null||amfills.size()<=0){
            amfills=null;
        }
        return amfills;
    }
}
