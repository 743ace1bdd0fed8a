/*
 * Builds server URLs for avatar images from the stored server URL, the tenant name and a per-kind
 * folder constant. User avatars get a full-size and a small variant, while employee avatars get
 * one URL. Only getUserAvatarUrl loads the application setting into MyApplication.setting when it
 * is still null.
 */
package com.caltabex.pharmatool.UserAvatars;

import com.caltabex.pharmatool.DAL.ApplicationSettingDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.business.PharmaConstants;

import java.util.ArrayList;

public class UserAvatarUtil {

    /**
     * Returns null for a null id, otherwise a two-item list with the full-size URL first and the
     * small one second; for example, id 7 gives paths ending in 7.png and 7sm.png.
     */
    public static ArrayList<String> getUserAvatarUrl(Integer userId)
    {
        if(userId==null)
            return null;
        if(MyApplication.setting==null)
            MyApplication.setting =(ApplicationSetting) new ApplicationSetting().loadAll().first();

        // A null tenant name becomes an empty string, so the URL is still built rather than
        // containing the text null.
        String tenantName=ApplicationSettingDAL.getTenantName()!=null?ApplicationSettingDAL.getTenantName():"";

        String url = MyApplication.setting.ServerUrl + "/Uploads/"+ tenantName+"/" + PharmaConstants.UserAvatarsFolder+"/"+userId+".png";
        String smallUrl = MyApplication.setting.ServerUrl + "/Uploads/"+ tenantName+"/" + PharmaConstants.UserAvatarsFolder+"/"+userId+"sm.png";

        ArrayList<String> list=new ArrayList<>();
        list.add(url); list.add(smallUrl);
        return list;
    }

    public static String getEmployeeAvatarUrl(Integer employeeId)
    {
        if(employeeId==null)
            return null;

         String tenantName=ApplicationSettingDAL.getTenantName()!=null?ApplicationSettingDAL.getTenantName():"";

         String url = MyApplication.setting.ServerUrl + "/Uploads/"+ tenantName+"/" + PharmaConstants.EmplyeeAvatarsFolder+"/"+employeeId+".png";

         return url;
    }

}
