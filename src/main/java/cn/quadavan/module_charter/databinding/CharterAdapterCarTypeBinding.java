/*
 * Binds the car type adapter layout, whose root is a LinearLayout and is the only view the binding
 * holds. bind casts the root first and then requires a descendant with id tvCarName. If that view
 * is absent, it throws with the id's resource name.
 */
package cn.quadavan.module_charter.databinding;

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

public final class CharterAdapterCarTypeBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    public CharterAdapterCarTypeBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    @NonNull
    public static CharterAdapterCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CharterAdapterCarTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root, and parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.charter_adapter_car_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CharterAdapterCarTypeBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root of another class fails with
        // ClassCastException before tvCarName is checked.
        LinearLayout rootLayout = (LinearLayout) rootView;

        int id = R.id.tvCarName;
        TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
        // With only one required id there is no labeled block. The error is raised directly.
        if (tvCarName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CharterAdapterCarTypeBinding(rootLayout);
    }
}
