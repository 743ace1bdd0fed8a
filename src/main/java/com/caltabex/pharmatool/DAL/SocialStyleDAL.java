/*
 * Reads social style rows by primary key, by name or as full lists, for display and for spinners.
 * getSocialStyles puts an "all social styles" entry with ID -1 ahead of the name-sorted rows.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.SocialStyle;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.List;

public class SocialStyleDAL {


    /**
     * Returns the name for the ID, or an empty string when no row is found.
     */
    public static String getSocialStyle(Integer id) {
        SocialStyle socialStyle = new SocialStyle();

        socialStyle = (SocialStyle) socialStyle.loadByPrimaryKey2(id);

        if (socialStyle == null)
            return "";

        return socialStyle.SocialStyleName;
    }


    public static SmartList<SocialStyle> getSocialStyles() {
        SmartList<SocialStyle> socialStyles = new SocialStyle().loadByQuery(null,null, "SocialStyleName");

        // The placeholder at index 0 uses ID -1 and a localized label, so a selection of -1 means
        // all styles.
        socialStyles.add(0, new SocialStyle() {
            private static final long serialVersionUID = 2352967444288359293L;
            {
                SocialStyleId = -1;
                SocialStyleName = MyApplication.getInstance().getResources().getString(R.string.AllSocialStyles);
            }
        });

        return socialStyles;
    }

    public static List<String> getSocialStyleNames() {
        List<SocialStyle> socialStyles = new SocialStyle().loadAll();

        List<String> socialStyleNames = new ArrayList<String>();
        for (SocialStyle ss : socialStyles) {
            socialStyleNames.add(ss.SocialStyleName);
        }
        return socialStyleNames;
    }
    /**
     * Returns the ID of the first row whose name equals name exactly, or null when name is null or
     * nothing matches.
     */
    public static Integer getSocialStyleIdByName(String name) {
        if (name == null)
            return null;

        List<SocialStyle> socialStyles = new SocialStyle().loadByQuery("SocialStyleName = ?", new Object[] { name }, null, null);

        if (socialStyles.size() > 0) {
            return socialStyles.get(0).SocialStyleId;
        }

        return null;
    }

}
