/*
 * Holds typed references to the views of the map_activity_tour_address layout. These include a
 * search input, a map view, a radio group, three lists and many text views. inflate builds the
 * layout and passes its root to bind. bind looks up every required id in a fixed order, stopping
 * at the first missing one and throwing a NullPointerException that names it. When all ids are
 * found, bind hands the views to the constructor, which stores them in final fields. The only
 * shared state is those fields, fixed once the binding exists.
 */
package cn.quadavan.module_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.XEditText;

import com.baidu.mapapi.map.MapView;

/**
 * Instances come from bind, or from a direct constructor call that supplies every view; nothing
 * here changes a field afterwards.
 */
public final class MapActivityTourAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.etSearch and typed as the project's XEditText, so that id must name an
   * XEditText in the layout.
   */
  @NonNull
  public final XEditText searchInput;

  @NonNull
  public final ImageView addressLabelIcon;

  /**
   * Bound from R.id.ivTravelPoint.
   */
  @NonNull
  public final ImageView travelPointIcon;

  /**
   * Typed ConstraintLayout even though its id, R.id.llAddressSearch, uses the same ll prefix as
   * the LinearLayout fields; the declared type is what the view must be.
   */
  @NonNull
  public final ConstraintLayout addressSearchLayout;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout baggageCheckLayout;

  @NonNull
  public final LinearLayout confirmAddressLayout;

  @NonNull
  public final LinearLayout goToSearchLayout;

  /**
   * Bound from R.id.llLocation but typed ImageView, so the view with that id must be an ImageView,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout recommendedAttractionLayout;

  /**
   * Bound from R.id.llSearchFilter and typed CardView.
   */
  @NonNull
  public final CardView searchFilterCard;

  /**
   * This class only keeps the MapView reference; none of the code here starts, pauses or destroys
   * it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Only the group is kept as a field; bind also requires the rbNot and rbYes buttons to exist.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView poiAddressList;

  @NonNull
  public final RecyclerView searchAddressList;

  @NonNull
  public final RecyclerView tourAttractionList;

  @NonNull
  public final TextView addressDetailText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView endAddressTipsText;

  @NonNull
  public final TextView foldSearchText;

  @NonNull
  public final TextView goToParkText;

  @NonNull
  public final TextView locationAddressText;

  @NonNull
  public final TextView openAndFoldText;

  @NonNull
  public final TextView pickUpFeeText;

  @NonNull
  public final TextView searchGoToParkText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final View viewBar;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order. Many
   * parameters share the TextView or LinearLayout type, so swapping two of them still compiles but
   * binds the wrong views.
   */
  public MapActivityTourAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText searchInput, @NonNull ImageView addressLabelIcon,
      @NonNull ImageView travelPointIcon, @NonNull ConstraintLayout addressSearchLayout,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout baggageCheckLayout,
      @NonNull LinearLayout confirmAddressLayout, @NonNull LinearLayout goToSearchLayout,
      @NonNull ImageView locationIcon, @NonNull LinearLayout recommendedAttractionLayout,
      @NonNull CardView searchFilterCard, @NonNull MapView mapView,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView poiAddressList,
      @NonNull RecyclerView searchAddressList, @NonNull RecyclerView tourAttractionList,
      @NonNull TextView addressDetailText, @NonNull TextView distanceText,
      @NonNull TextView endAddressTipsText, @NonNull TextView foldSearchText,
      @NonNull TextView goToParkText, @NonNull TextView locationAddressText,
      @NonNull TextView openAndFoldText, @NonNull TextView pickUpFeeText,
      @NonNull TextView searchGoToParkText, @NonNull TextView sureText,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.addressLabelIcon = addressLabelIcon;
    this.travelPointIcon = travelPointIcon;
    this.addressSearchLayout = addressSearchLayout;
    this.backLayout = backLayout;
    this.baggageCheckLayout = baggageCheckLayout;
    this.confirmAddressLayout = confirmAddressLayout;
    this.goToSearchLayout = goToSearchLayout;
    this.locationIcon = locationIcon;
    this.recommendedAttractionLayout = recommendedAttractionLayout;
    this.searchFilterCard = searchFilterCard;
    this.mapView = mapView;
    this.radioGroup = radioGroup;
    this.poiAddressList = poiAddressList;
    this.searchAddressList = searchAddressList;
    this.tourAttractionList = tourAttractionList;
    this.addressDetailText = addressDetailText;
    this.distanceText = distanceText;
    this.endAddressTipsText = endAddressTipsText;
    this.foldSearchText = foldSearchText;
    this.goToParkText = goToParkText;
    this.locationAddressText = locationAddressText;
    this.openAndFoldText = openAndFoldText;
    this.pickUpFeeText = pickUpFeeText;
    this.searchGoToParkText = searchGoToParkText;
    this.sureText = sureText;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActivityTourAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActivityTourAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attaching is deferred, so the view given
    // to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.map_activity_tour_address, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActivityTourAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.etSearch;
      // If a view exists under this id but is not an XEditText, the cast of the generic result
      // throws ClassCastException instead of the NullPointerException below.
      XEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ivAddressLabel;
      ImageView addressLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressLabelIcon == null) {
        break missingId;
      }

      // R.id.ivLocationPoint must be present too: if it is absent, bind throws naming it, just as
      // for the views stored in fields.
      id = R.id.ivLocationPoint;
      ImageView locationPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationPointIcon == null) {
        break missingId;
      }

      id = R.id.ivTravelPoint;
      ImageView travelPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (travelPointIcon == null) {
        break missingId;
      }

      id = R.id.llAddressSearch;
      ConstraintLayout addressSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchLayout == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.llBaggageCheck;
      LinearLayout baggageCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (baggageCheckLayout == null) {
        break missingId;
      }

      id = R.id.llConfirmAddress;
      LinearLayout confirmAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressLayout == null) {
        break missingId;
      }

      id = R.id.llGoToSearch;
      LinearLayout goToSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (goToSearchLayout == null) {
        break missingId;
      }

      // Worked case: if the layout lacks llLocation, the nine earlier lookups succeed, id is set
      // to R.id.llLocation, this lookup returns null, and the message names llLocation.
      id = R.id.llLocation;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.llRecommendedAttraction;
      LinearLayout recommendedAttractionLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAttractionLayout == null) {
        break missingId;
      }

      // The view under llSearchFilter must be a CardView, matching the field's type.
      id = R.id.llSearchFilter;
      CardView searchFilterCard = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterCard == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The MapView is found like any other child; the lookup neither creates nor configures the
      // map.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // rbNot and rbYes are required: a layout missing either one makes bind throw with that
      // button's name.
      id = R.id.rbNot;
      RadioButton rbNot = ViewBindings.findChildViewById(rootView, id);
      if (rbNot == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rvPoiAddress;
      RecyclerView poiAddressList = ViewBindings.findChildViewById(rootView, id);
      if (poiAddressList == null) {
        break missingId;
      }

      // The same rvSearchAddress id is also required by the home address binding, each binding
      // resolving it in its own layout.
      id = R.id.rvSearchAddress;
      RecyclerView searchAddressList = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressList == null) {
        break missingId;
      }

      id = R.id.rvTourAttraction;
      RecyclerView tourAttractionList = ViewBindings.findChildViewById(rootView, id);
      if (tourAttractionList == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView addressDetailText = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailText == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tvEndAddressTips;
      TextView endAddressTipsText = ViewBindings.findChildViewById(rootView, id);
      if (endAddressTipsText == null) {
        break missingId;
      }

      // tvFoldSearch and tvOpenAndFold are separate required ids, each bound to its own TextView
      // field.
      id = R.id.tvFoldSearch;
      TextView foldSearchText = ViewBindings.findChildViewById(rootView, id);
      if (foldSearchText == null) {
        break missingId;
      }

      id = R.id.tvGoToPark;
      TextView goToParkText = ViewBindings.findChildViewById(rootView, id);
      if (goToParkText == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextView locationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressText == null) {
        break missingId;
      }

      id = R.id.tvOpenAndFold;
      TextView openAndFoldText = ViewBindings.findChildViewById(rootView, id);
      if (openAndFoldText == null) {
        break missingId;
      }

      id = R.id.tvPickUpFee;
      TextView pickUpFeeText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpFeeText == null) {
        break missingId;
      }

      id = R.id.tvSearchGoToPark;
      TextView searchGoToParkText = ViewBindings.findChildViewById(rootView, id);
      if (searchGoToParkText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // viewBar is looked up last, so the message names it only when every earlier id was found.
      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported ahead of a
      // root that is not a ConstraintLayout.
      return new MapActivityTourAddressBinding((ConstraintLayout) rootView, searchInput,
          addressLabelIcon, travelPointIcon, addressSearchLayout, backLayout, baggageCheckLayout,
          confirmAddressLayout, goToSearchLayout, locationIcon, recommendedAttractionLayout,
          searchFilterCard, mapView, radioGroup, poiAddressList, searchAddressList,
          tourAttractionList, addressDetailText, distanceText, endAddressTipsText,
          foldSearchText, goToParkText, locationAddressText, openAndFoldText, pickUpFeeText,
          searchGoToParkText, sureText, viewBar);
    }
    // Only a break reaches this line, so id is the first required id with no view, and
    // getResourceName gives its name as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
