/*
 * Binds the driver and car info adapter layout, whose root is a LinearLayout and is the only view
 * the binding holds. Either inflate overload passes the inflated root to bind, which requires four
 * ids in order and throws, naming the first absent one. The root is cast only once all four are
 * found.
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
import cn.quadavan.library_common.widget.CircleImageView;

public final class CharterAdapterDriverCarInfoBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    public CharterAdapterDriverCarInfoBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    @NonNull
    public static CharterAdapterDriverCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CharterAdapterDriverCarInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, and parent only
        // supplies LayoutParams. Attaching is done by hand below when asked.
        View root = inflater.inflate(R.layout.charter_adapter_driver_car_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if tvCarInfo and tvDriverName are both missing, the avatar and call-driver lookups
     * pass, the break happens at tvCarInfo, and the message names only that view. ivDriverAvatar
     * must be a CircleImageView from the common widgets, or the generic assignment throws
     * ClassCastException.
     */
    @NonNull
    public static CharterAdapterDriverCarInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id holds the last one tried for the error message.
        int id;
        missingId: {
            id = R.id.ivDriverAvatar;
            CircleImageView ivDriverAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivDriverAvatar == null) {
                break missingId;
            }

            id = R.id.llCallDriver;
            LinearLayout llCallDriver = ViewBindings.findChildViewById(rootView, id);
            if (llCallDriver == null) {
                break missingId;
            }

            id = R.id.tvCarInfo;
            TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCarInfo == null) {
                break missingId;
            }

            id = R.id.tvDriverName;
            TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverName == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all four lookups succeed, so missing ids
            // are reported before a wrong root type.
            return new CharterAdapterDriverCarInfoBinding((LinearLayout) rootView);
        }
        // getResourceName turns the failing id into a package:type/entry name, so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
