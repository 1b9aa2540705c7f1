/*
 * Binds the section city-area-line dialog layout, whose root is a ConstraintLayout. It keeps the
 * clRecommendLine ConstraintLayout, the ivClose ImageView, the rvSectionLine RecyclerView and the
 * tvEndAddress, tvRecommendLine and tvStartAddress TextViews. Both inflate overloads build the
 * tree from the layout resource and call bind. bind resolves the six ids in that order and throws
 * a NullPointerException naming the first one absent, so a returned binding never holds a null
 * field.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeDialogSectionCityAreaLineBinding implements ViewBinding {
    /**
     * Top view of the layout, typed ConstraintLayout; bind casts to this type, so the layout root
     * must be one.
     */
    public final @NonNull ConstraintLayout rootView;

    /**
     * Nested ConstraintLayout from id clRecommendLine, separate from rootView.
     */
    public final @NonNull ConstraintLayout recommendLineLayout;

    public final @NonNull ImageView closeIcon;

    /**
     * RecyclerView from id rvSectionLine; this binding only locates it and sets no adapter or
     * layout manager.
     */
    public final @NonNull RecyclerView sectionLineList;

    public final @NonNull TextView endAddressText;

    public final @NonNull TextView recommendLineText;

    public final @NonNull TextView startAddressText;

    public HomeDialogSectionCityAreaLineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout recommendLineLayout, @NonNull ImageView closeIcon,
            @NonNull RecyclerView sectionLineList, @NonNull TextView endAddressText,
            @NonNull TextView recommendLineText, @NonNull TextView startAddressText) {
        this.rootView = rootView;
        this.recommendLineLayout = recommendLineLayout;
        this.closeIcon = closeIcon;
        this.sectionLineList = sectionLineList;
        this.endAddressText = endAddressText;
        this.recommendLineText = recommendLineText;
        this.startAddressText = startAddressText;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HomeDialogSectionCityAreaLineBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull HomeDialogSectionCityAreaLineBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout params only; the root is attached below, and attachToParent true
        // with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.home_dialog_section_city_area_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull HomeDialogSectionCityAreaLineBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookup order decides which id an error names: with clRecommendLine and rvSectionLine
            // both missing, the message names clRecommendLine.
            id = R.id.clRecommendLine;
            ConstraintLayout recommendLineLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendLineLayout == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.rvSectionLine;
            RecyclerView sectionLineList = ViewBindings.findChildViewById(rootView, id);
            if (sectionLineList == null) {
                break missingId;
            }

            id = R.id.tvEndAddress;
            TextView endAddressText = ViewBindings.findChildViewById(rootView, id);
            if (endAddressText == null) {
                break missingId;
            }

            id = R.id.tvRecommendLine;
            TextView recommendLineText = ViewBindings.findChildViewById(rootView, id);
            if (recommendLineText == null) {
                break missingId;
            }

            id = R.id.tvStartAddress;
            TextView startAddressText = ViewBindings.findChildViewById(rootView, id);
            if (startAddressText == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. Three of them are TextViews,
            // so reordering one side without the other would still compile but put views in the
            // wrong fields.
            return new HomeDialogSectionCityAreaLineBinding((ConstraintLayout) rootView,
                    recommendLineLayout, closeIcon, sectionLineList, endAddressText,
                    recommendLineText, startAddressText);
        }
        // Converts the failed numeric id into its package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
