/*
 * Binds the express_activity_pet_agent layout's call text view and bar view to final fields,
 * checking a toolbar id as well. inflate builds the tree, optionally attaches it to a parent and
 * passes the root to bind, which either constructs the binding or throws naming the first missing
 * id.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

public final class ExpressActivityPetAgentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final View viewBar;

    /**
     * Stores the views as given with no checks; bind confirms each id exists before calling this.
     */
    public ExpressActivityPetAgentBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvCall,
                                           @NonNull View viewBar) {
        this.rootLayout = rootLayout;
        this.tvCall = tvCall;
        this.viewBar = viewBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ExpressActivityPetAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressActivityPetAgentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so parent only supplies layout params; addView below
        // does any attaching, and a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.express_activity_pet_agent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressActivityPetAgentBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so if toolbar is found but tvCall is not, the exception
        // names R.id.tvCall.
        missingId: {
            // The toolbar id must exist and be the common library's Toolbar, otherwise bind
            // throws, though the constructor never receives it.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCall;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            return new ExpressActivityPetAgentBinding((ConstraintLayout) rootView, tvCall, viewBar);
        }
        // Reached only after a break; getResourceName gives the id's package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
