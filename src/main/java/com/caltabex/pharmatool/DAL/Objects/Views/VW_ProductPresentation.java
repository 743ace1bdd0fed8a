/*
 * Adds display data to a product presentation on conversion: a speciality name that defaults to
 * the localized "all" string, and a file icon looked up by name among the app's drawables. Key
 * fields come from a plain ProductPresentation.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.caltabex.pharmatool.DAL.Objects.ProductPresentation;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;

import java.lang.reflect.Field;

public class VW_ProductPresentation extends ProductPresentation {
    private static final long serialVersionUID = -5656379764542571456L;

    public String SpecialityName;

    public Drawable isClmIcon;
    public Drawable isDefaultIcon;

    public Drawable FileIcon;

    @Override
    public VW_ProductPresentation convToEnt(ContentValues values) {
        VW_ProductPresentation object = (VW_ProductPresentation) super.convToEnt(values);
        // SPECIALITY NAME
        MyApplication myapp = MyApplication.getInstance();

        object.SpecialityName = object.SpecialityName == null ? myapp.getString(R.string.all) : object.SpecialityName;
        // CLM presentations use the drawable named clm; others use their content type as the
        // drawable name, so a type "pdf" resolves to a drawable named pdf if one exists.
        String icon = (object.IsCLM ? "clm" : object.PresentationContentType);
        Resources res = myapp.getResources();
        try {
            // getIdentifier returns 0 for an unknown name, and getDrawable then throws
            // NotFoundException. That is caught, so FileIcon stays null and conversion still
            // returns the object.
            object.FileIcon = res.getDrawable(res.getIdentifier(icon, "drawable", myapp.getPackageName()));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        return object;
    }

    @Override
    public Field[] getPKFields() {
        // Key fields are taken from a fresh ProductPresentation rather than from this subclass.
        return new ProductPresentation().getPKFields();
    }
}
