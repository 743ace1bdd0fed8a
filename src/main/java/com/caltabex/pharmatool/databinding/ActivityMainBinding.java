/*
 * Binds the activity_main layout, a LinearLayout holding three EditText fields (companyCode,
 * password, username), two logos, two buttons, a radio group with three radio buttons and several
 * labels. The inflate overloads build the view tree and hand the root to bind. bind resolves the
 * twenty child views one by one and passes them, in declaration order, to the private constructor.
 * Lookup stops at the first absent view and raises a NullPointerException carrying its resource
 * name, so a returned binding never holds a null field.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

/**
 * Binding pour le layout activity_main.xml
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of the layout. getRoot returns it typed as LinearLayout, and the cast in bind requires
     * the layout's top element to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.company_code. Several fields here take camel-case names of snake_case
     * IDs, which matters when searching the layout for them.
     */
    @NonNull
    public final EditText companyCode;

    @NonNull
    public final ImageView companyLogo;

    @NonNull
    public final ImageView companyLogo2;

    @NonNull
    public final TextView copyRight;

    @NonNull
    public final Button forgetPass;

    @NonNull
    public final Button itemLogin;

    @NonNull
    public final LinearLayout ivLogo;

    @NonNull
    public final TextView part1;

    @NonNull
    public final TextView part2;

    @NonNull
    public final EditText password;

    @NonNull
    public final TextView signature;

    /**
     * The three radio buttons are looked up from the root, not through syncState, because
     * findViewById searches the whole tree below the root.
     */
    @NonNull
    public final RadioButton syncBackwardRadBtn;

    @NonNull
    public final RadioButton syncBothRadBtn;

    @NonNull
    public final RadioButton syncForwardRadBtn;

    @NonNull
    public final RadioGroup syncState;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView tvCompanyCode;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final EditText username;

    /**
     * Parameter order must match the argument list at the end of bind. Most parameters share a
     * type, so swapping two of them would still compile and bind the wrong view to a field.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull EditText companyCode,
            @NonNull ImageView companyLogo, @NonNull ImageView companyLogo2, @NonNull TextView copyRight,
            @NonNull Button forgetPass, @NonNull Button itemLogin, @NonNull LinearLayout ivLogo,
            @NonNull TextView part1, @NonNull TextView part2, @NonNull EditText password,
            @NonNull TextView signature, @NonNull RadioButton syncBackwardRadBtn,
            @NonNull RadioButton syncBothRadBtn, @NonNull RadioButton syncForwardRadBtn,
            @NonNull RadioGroup syncState, @NonNull TextView textView2, @NonNull TextView textView22,
            @NonNull TextView tvCompanyCode, @NonNull TextView tvVersion, @NonNull EditText username) {
        this.rootView = rootView;
        this.companyCode = companyCode;
        this.companyLogo = companyLogo;
        this.companyLogo2 = companyLogo2;
        this.copyRight = copyRight;
        this.forgetPass = forgetPass;
        this.itemLogin = itemLogin;
        this.ivLogo = ivLogo;
        this.part1 = part1;
        this.part2 = part2;
        this.password = password;
        this.signature = signature;
        this.syncBackwardRadBtn = syncBackwardRadBtn;
        this.syncBothRadBtn = syncBothRadBtn;
        this.syncForwardRadBtn = syncForwardRadBtn;
        this.syncState = syncState;
        this.textView2 = textView2;
        this.textView22 = textView22;
        this.tvCompanyCode = tvCompanyCode;
        this.tvVersion = tvVersion;
        this.username = username;
    }

/**
 * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
 */
@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that adding the root is left to addView below, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityMainBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the ID of the view just
    // found missing.
    int id;
    // A break from this block skips the return and reaches the exception code. Control leaves the
    // block normally only through the return.
    missingId:
    {
        // This is the first check. If company_code is absent, the method throws at once and the
        // nineteen later lookups never run.
        id = R.id.company_code;
        EditText companyCode = rootView.findViewById(R.id.company_code);
        if (companyCode == null) {
            break missingId;
        }

        id = R.id.company_logo;
        ImageView companyLogo = rootView.findViewById(R.id.company_logo);
        if (companyLogo == null) {
            break missingId;
        }

        id = R.id.company_logo2;
        ImageView companyLogo2 = rootView.findViewById(R.id.company_logo2);
        if (companyLogo2 == null) {
            break missingId;
        }

        id = R.id.copyRight;
        TextView copyRight = rootView.findViewById(R.id.copyRight);
        if (copyRight == null) {
            break missingId;
        }

        id = R.id.forgetPass;
        Button forgetPass = rootView.findViewById(R.id.forgetPass);
        if (forgetPass == null) {
            break missingId;
        }

        id = R.id.itemLogin;
        Button itemLogin = rootView.findViewById(R.id.itemLogin);
        if (itemLogin == null) {
            break missingId;
        }

        id = R.id.ivLogo;
        LinearLayout ivLogo = rootView.findViewById(R.id.ivLogo);
        if (ivLogo == null) {
            break missingId;
        }

        id = R.id.part1;
        TextView part1 = rootView.findViewById(R.id.part1);
        if (part1 == null) {
            break missingId;
        }

        id = R.id.part2;
        TextView part2 = rootView.findViewById(R.id.part2);
        if (part2 == null) {
            break missingId;
        }

        id = R.id.password;
        EditText password = rootView.findViewById(R.id.password);
        if (password == null) {
            break missingId;
        }

        id = R.id.signature;
        TextView signature = rootView.findViewById(R.id.signature);
        if (signature == null) {
            break missingId;
        }

        id = R.id.syncBackwardRadBtn;
        RadioButton syncBackwardRadBtn = rootView.findViewById(R.id.syncBackwardRadBtn);
        if (syncBackwardRadBtn == null) {
            break missingId;
        }

        id = R.id.syncBothRadBtn;
        RadioButton syncBothRadBtn = rootView.findViewById(R.id.syncBothRadBtn);
        if (syncBothRadBtn == null) {
            break missingId;
        }

        id = R.id.syncForwardRadBtn;
        RadioButton syncForwardRadBtn = rootView.findViewById(R.id.syncForwardRadBtn);
        if (syncForwardRadBtn == null) {
            break missingId;
        }

        id = R.id.sync_state;
        RadioGroup syncState = rootView.findViewById(R.id.sync_state);
        if (syncState == null) {
            break missingId;
        }

        id = R.id.textView2;
        TextView textView2 = rootView.findViewById(R.id.textView2);
        if (textView2 == null) {
            break missingId;
        }

        id = R.id.textView22;
        TextView textView22 = rootView.findViewById(R.id.textView22);
        if (textView22 == null) {
            break missingId;
        }

        id = R.id.tv_company_code;
        TextView tvCompanyCode = rootView.findViewById(R.id.tv_company_code);
        if (tvCompanyCode == null) {
            break missingId;
        }

        id = R.id.tvVersion;
        TextView tvVersion = rootView.findViewById(R.id.tvVersion);
        if (tvVersion == null) {
            break missingId;
        }

        id = R.id.username;
        EditText username = rootView.findViewById(R.id.username);
        if (username == null) {
            break missingId;
        }

        // The cast happens here, after all twenty lookups, so a root of another type passes every
        // null check and then raises a ClassCastException.
        return new ActivityMainBinding((LinearLayout) rootView, companyCode, companyLogo,
            companyLogo2, copyRight, forgetPass, itemLogin, ivLogo, part1, part2, password,
            signature, syncBackwardRadBtn, syncBothRadBtn, syncForwardRadBtn, syncState, textView2,
            textView22, tvCompanyCode, tvVersion, username);
    }
    // getResourceName maps the int ID back to a name such as
    // com.caltabex.pharmatool:id/company_code, which the message appends via concat.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
