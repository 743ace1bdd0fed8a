/*
 * Binds the activity_maint layout, a LinearLayout with three EditText inputs, a logo, a login
 * button, a radio group of three radio buttons and several text views. Both inflate overloads feed
 * the inflated root to bind, which resolves the seventeen children in a fixed sequence and builds
 * the binding only if none is null. The first child not found aborts with a NullPointerException
 * that names its resource. It follows the same pattern as ActivityMainBinding, and field names the
 * two share resolve the same app-wide R.id constants.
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
 * Binding pour le layout activity_maint.xml
 */
public final class ActivityMaintBinding implements ViewBinding {
    /**
     * The layout's top element, kept with its LinearLayout type so getRoot can return it without a
     * cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.company_code, the snake_case ID behind this camel-case field.
     * tvCompanyCode and syncState are mapped the same way.
     */
    @NonNull
    public final EditText companyCode;

    @NonNull
    public final ImageView companyLogo;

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
     * Reached only from bind. The eighteen arguments are positional and many share a type, so
     * their order has to mirror the constructor call at the end of bind.
     */
    private ActivityMaintBinding(@NonNull LinearLayout rootView, @NonNull EditText companyCode,
            @NonNull ImageView companyLogo, @NonNull Button itemLogin, @NonNull LinearLayout ivLogo,
            @NonNull TextView part1, @NonNull TextView part2, @NonNull EditText password,
            @NonNull TextView signature, @NonNull RadioButton syncBackwardRadBtn,
            @NonNull RadioButton syncBothRadBtn, @NonNull RadioButton syncForwardRadBtn,
            @NonNull RadioGroup syncState, @NonNull TextView textView2, @NonNull TextView textView22,
            @NonNull TextView tvCompanyCode, @NonNull TextView tvVersion, @NonNull EditText username) {
        this.rootView = rootView;
        this.companyCode = companyCode;
        this.companyLogo = companyLogo;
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

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityMaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityMaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only informs the root's layout params. The explicit addView below
    // attaches the root, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maint, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityMaintBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup. It is always assigned before the break that reads it,
    // which is what lets the compiler accept its use after the block.
    int id;
    // Every break missingId jumps past the return to the error path. The block cannot complete
    // normally because it ends in a return.
    missingId:
    {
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

        // The radio buttons are searched from the root, like every other child, rather than from
        // syncState, because findViewById covers the whole subtree.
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

        // The LinearLayout cast comes after all seventeen null checks, so a root of another type
        // fails here with a ClassCastException rather than with the missing-ID message.
        return new ActivityMaintBinding((LinearLayout) rootView, companyCode, companyLogo,
            itemLogin, ivLogo, part1, part2, password, signature, syncBackwardRadBtn,
            syncBothRadBtn, syncForwardRadBtn, syncState, textView2, textView22, tvCompanyCode,
            tvVersion, username);
    }
    // Turns the int ID into its resource name, for example com.caltabex.pharmatool:id/username
    // when the last lookup fails. The local String may share the label's name because labels live
    // in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
