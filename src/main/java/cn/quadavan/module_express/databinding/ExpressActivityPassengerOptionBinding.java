/*
 * Binds the views of the express_activity_passenger_option layout, three XEditText inputs and
 * several text views, to typed final fields. inflate builds the tree from the layout, optionally
 * attaches it to a parent and hands the root to bind. bind looks up each id in a fixed order and
 * either constructs the binding or throws naming the first id it could not find. Unlike the
 * ConstraintLayout-rooted bindings, this one requires a LinearLayout root, and getRoot returns
 * that same root.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.XEditText;

public final class ExpressActivityPassengerOptionBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to LinearLayout; a layout whose root is a different type
     * fails in bind with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The three XEditText fields share a type and are adjacent in the constructor, so swapping
     * their arguments compiles but wires the wrong input to each field.
     */
    @NonNull
    public final XEditText etCardNo;

    @NonNull
    public final XEditText etContactMobile;

    @NonNull
    public final XEditText etPassengerName;

    @NonNull
    public final TextView tvAddressBook;

    @NonNull
    public final TextView tvCardAuth;

    @NonNull
    public final TextView tvCardType;

    @NonNull
    public final TextView tvPassengerAuth;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final View viewBar;

    /**
     * Stores the views as passed without checking them; bind is the path that confirms each
     * required id exists first.
     */
    public ExpressActivityPassengerOptionBinding(@NonNull LinearLayout rootLayout,
                                                  @NonNull XEditText etCardNo, @NonNull XEditText etContactMobile,
                                                  @NonNull XEditText etPassengerName, @NonNull TextView tvAddressBook,
                                                  @NonNull TextView tvCardAuth, @NonNull TextView tvCardType,
                                                  @NonNull TextView tvPassengerAuth, @NonNull TextView tvSure,
                                                  @NonNull View viewBar) {
        this.rootLayout = rootLayout;
        this.etCardNo = etCardNo;
        this.etContactMobile = etContactMobile;
        this.etPassengerName = etPassengerName;
        this.tvAddressBook = tvAddressBook;
        this.tvCardAuth = tvCardAuth;
        this.tvCardType = tvCardType;
        this.tvPassengerAuth = tvPassengerAuth;
        this.tvSure = tvSure;
        this.viewBar = viewBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ExpressActivityPassengerOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressActivityPassengerOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so parent only supplies layout params; the addView below
        // does any attaching, and a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.express_activity_passenger_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressActivityPassengerOptionBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so a break leaves it on the missing view: with
        // etCardNo present but etContactMobile absent, id is R.id.etContactMobile when the block
        // exits.
        missingId: {
            id = R.id.etCardNo;
            // findChildViewById is generic, so the cast to XEditText happens at this assignment; a
            // view with this id of another class throws a ClassCastException rather than taking
            // the missing-id path.
            XEditText etCardNo = ViewBindings.findChildViewById(rootView, id);
            if (etCardNo == null) {
                break missingId;
            }

            id = R.id.etContactMobile;
            XEditText etContactMobile = ViewBindings.findChildViewById(rootView, id);
            if (etContactMobile == null) {
                break missingId;
            }

            id = R.id.etPassengerName;
            XEditText etPassengerName = ViewBindings.findChildViewById(rootView, id);
            if (etPassengerName == null) {
                break missingId;
            }

            id = R.id.tvAddressBook;
            TextView tvAddressBook = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressBook == null) {
                break missingId;
            }

            id = R.id.tvCardAuth;
            TextView tvCardAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvCardAuth == null) {
                break missingId;
            }

            id = R.id.tvCardType;
            TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
            if (tvCardType == null) {
                break missingId;
            }

            id = R.id.tvPassengerAuth;
            TextView tvPassengerAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerAuth == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast to LinearLayout is where a
            // mismatched root type surfaces.
            return new ExpressActivityPassengerOptionBinding((LinearLayout) rootView, etCardNo,
                    etContactMobile, etPassengerName, tvAddressBook, tvCardAuth, tvCardType,
                    tvPassengerAuth, tvSure, viewBar);
        }
        // getResourceName converts the numeric id left by the break into its package:type/entry
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
