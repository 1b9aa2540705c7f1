/*
 * Binds the itinerary-plan layout to typed view references. inflate builds the view tree from the
 * layout resource, bind looks up each required descendant by id, and the constructor stores the
 * results in final fields. The lookups run in a fixed order inside a labelled block. The first one
 * that returns null breaks out, and the id it was searching for becomes a resource name in the
 * thrown exception. A binding exists only when every looked-up view was found, and getRoot hands
 * back the outer LinearLayout.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.CircleImageView;

/**
 * Holds one public final reference per bound view, each set once in the constructor, so callers
 * read the views directly and no field is reassigned afterwards.
 */
public final class TravelLayoutItineraryPlanBinding implements ViewBinding {
  /**
   * The outermost view of the layout, taken by casting the view passed to bind rather than by an
   * id lookup; getRoot returns this reference.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each of the three ConstraintLayout sections declared here (main line, pick-up, send-off) is
   * followed by a LinearLayout info field, and all six are found by ids matching their field
   * names.
   */
  @NonNull
  public final ConstraintLayout clMainLine;

  @NonNull
  public final LinearLayout clMainLineInfo;

  @NonNull
  public final ConstraintLayout clPickUp;

  @NonNull
  public final LinearLayout clPickUpInfo;

  @NonNull
  public final ConstraintLayout clSendOff;

  @NonNull
  public final LinearLayout clSendOffInfo;

  /**
   * bind assigns the found view to a CircleImageView variable, so the layout must declare a view
   * of that class under this id or the assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivMainLineDriverImg;

  /**
   * The medal images are plain ImageViews, so any ImageView subclass in the layout satisfies these
   * lookups.
   */
  @NonNull
  public final ImageView ivMainLineDriverMedal;

  @NonNull
  public final CircleImageView ivPickUpDriverImg;

  @NonNull
  public final ImageView ivPickUpDriverMedal;

  @NonNull
  public final CircleImageView ivSendOffDriverImg;

  @NonNull
  public final ImageView ivSendOffDriverMedal;

  @NonNull
  public final ConstraintLayout llMainLineDriverInfo;

  @NonNull
  public final LinearLayout llMainLineParkGuiding;

  @NonNull
  public final FrameLayout llPassengerName;

  @NonNull
  public final ConstraintLayout llPickUpDriverInfo;

  @NonNull
  public final ConstraintLayout llSendOffDriverInfo;

  /**
   * Filled in bind from the lookup under R.id.rvPassengerName, not from an id matching this
   * field's name.
   */
  @NonNull
  public final Spinner passengerNameSpinner;

  /**
   * The TextView fields from here on are each found by an id matching their name and stored
   * unchanged, so all of them are non-null once a binding has been built through bind.
   */
  @NonNull
  public final TextView tvItineraryTitle;

  @NonNull
  public final TextView tvMainLineCall;

  @NonNull
  public final TextView tvMainLineDriverName;

  @NonNull
  public final TextView tvMainLineLocation;

  @NonNull
  public final TextView tvMainLineParkName;

  @NonNull
  public final TextView tvMainLineTime;

  @NonNull
  public final TextView tvMainLineTitle;

  @NonNull
  public final TextView tvMainLineVehicle;

  @NonNull
  public final TextView tvNotMainLineDriver;

  @NonNull
  public final TextView tvNotPickUpDriver;

  @NonNull
  public final TextView tvNotSendOffDriver;

  @NonNull
  public final TextView tvPickSendTips;

  @NonNull
  public final TextView tvPickUpAddress;

  @NonNull
  public final TextView tvPickUpAddressTips;

  @NonNull
  public final TextView tvPickUpCall;

  @NonNull
  public final TextView tvPickUpDriverName;

  @NonNull
  public final TextView tvPickUpLocation;

  @NonNull
  public final TextView tvPickUpTime;

  @NonNull
  public final TextView tvPickUpTitle;

  @NonNull
  public final TextView tvPickUpVehicle;

  @NonNull
  public final TextView tvSendOffAddressTips;

  @NonNull
  public final TextView tvSendOffCall;

  @NonNull
  public final TextView tvSendOffDriverName;

  @NonNull
  public final TextView tvSendOffLocation;

  @NonNull
  public final TextView tvSendOffParkName;

  @NonNull
  public final TextView tvSendOffTitle;

  @NonNull
  public final TextView tvSendOffVehicle;

  @NonNull
  public final TextView tvTravelAgencyServiceTips;

  /**
   * The last three fields are plain View references, so any view class in the layout satisfies
   * their lookups.
   */
  @NonNull
  public final View viewMainLine;

  @NonNull
  public final View viewPickLine;

  @NonNull
  public final View viewScheduingLine;

  public TravelLayoutItineraryPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMainLine, @NonNull LinearLayout clMainLineInfo,
      @NonNull ConstraintLayout clPickUp, @NonNull LinearLayout clPickUpInfo,
      @NonNull ConstraintLayout clSendOff, @NonNull LinearLayout clSendOffInfo,
      @NonNull CircleImageView ivMainLineDriverImg, @NonNull ImageView ivMainLineDriverMedal,
      @NonNull CircleImageView ivPickUpDriverImg, @NonNull ImageView ivPickUpDriverMedal,
      @NonNull CircleImageView ivSendOffDriverImg, @NonNull ImageView ivSendOffDriverMedal,
      @NonNull ConstraintLayout llMainLineDriverInfo, @NonNull LinearLayout llMainLineParkGuiding,
      @NonNull FrameLayout llPassengerName, @NonNull ConstraintLayout llPickUpDriverInfo,
      @NonNull ConstraintLayout llSendOffDriverInfo, @NonNull Spinner passengerNameSpinner,
      @NonNull TextView tvItineraryTitle, @NonNull TextView tvMainLineCall,
      @NonNull TextView tvMainLineDriverName, @NonNull TextView tvMainLineLocation,
      @NonNull TextView tvMainLineParkName, @NonNull TextView tvMainLineTime,
      @NonNull TextView tvMainLineTitle, @NonNull TextView tvMainLineVehicle,
      @NonNull TextView tvNotMainLineDriver, @NonNull TextView tvNotPickUpDriver,
      @NonNull TextView tvNotSendOffDriver, @NonNull TextView tvPickSendTips,
      @NonNull TextView tvPickUpAddress, @NonNull TextView tvPickUpAddressTips,
      @NonNull TextView tvPickUpCall, @NonNull TextView tvPickUpDriverName,
      @NonNull TextView tvPickUpLocation, @NonNull TextView tvPickUpTime,
      @NonNull TextView tvPickUpTitle, @NonNull TextView tvPickUpVehicle,
      @NonNull TextView tvSendOffAddressTips, @NonNull TextView tvSendOffCall,
      @NonNull TextView tvSendOffDriverName, @NonNull TextView tvSendOffLocation,
      @NonNull TextView tvSendOffParkName, @NonNull TextView tvSendOffTitle,
      @NonNull TextView tvSendOffVehicle, @NonNull TextView tvTravelAgencyServiceTips,
      @NonNull View viewMainLine, @NonNull View viewPickLine, @NonNull View viewScheduingLine) {
    this.rootView = rootView;
    this.clMainLine = clMainLine;
    this.clMainLineInfo = clMainLineInfo;
    this.clPickUp = clPickUp;
    this.clPickUpInfo = clPickUpInfo;
    this.clSendOff = clSendOff;
    this.clSendOffInfo = clSendOffInfo;
    this.ivMainLineDriverImg = ivMainLineDriverImg;
    this.ivMainLineDriverMedal = ivMainLineDriverMedal;
    this.ivPickUpDriverImg = ivPickUpDriverImg;
    this.ivPickUpDriverMedal = ivPickUpDriverMedal;
    this.ivSendOffDriverImg = ivSendOffDriverImg;
    this.ivSendOffDriverMedal = ivSendOffDriverMedal;
    this.llMainLineDriverInfo = llMainLineDriverInfo;
    this.llMainLineParkGuiding = llMainLineParkGuiding;
    this.llPassengerName = llPassengerName;
    this.llPickUpDriverInfo = llPickUpDriverInfo;
    this.llSendOffDriverInfo = llSendOffDriverInfo;
    this.passengerNameSpinner = passengerNameSpinner;
    this.tvItineraryTitle = tvItineraryTitle;
    this.tvMainLineCall = tvMainLineCall;
    this.tvMainLineDriverName = tvMainLineDriverName;
    this.tvMainLineLocation = tvMainLineLocation;
    this.tvMainLineParkName = tvMainLineParkName;
    this.tvMainLineTime = tvMainLineTime;
    this.tvMainLineTitle = tvMainLineTitle;
    this.tvMainLineVehicle = tvMainLineVehicle;
    this.tvNotMainLineDriver = tvNotMainLineDriver;
    this.tvNotPickUpDriver = tvNotPickUpDriver;
    this.tvNotSendOffDriver = tvNotSendOffDriver;
    this.tvPickSendTips = tvPickSendTips;
    this.tvPickUpAddress = tvPickUpAddress;
    this.tvPickUpAddressTips = tvPickUpAddressTips;
    this.tvPickUpCall = tvPickUpCall;
    this.tvPickUpDriverName = tvPickUpDriverName;
    this.tvPickUpLocation = tvPickUpLocation;
    this.tvPickUpTime = tvPickUpTime;
    this.tvPickUpTitle = tvPickUpTitle;
    this.tvPickUpVehicle = tvPickUpVehicle;
    this.tvSendOffAddressTips = tvSendOffAddressTips;
    this.tvSendOffCall = tvSendOffCall;
    this.tvSendOffDriverName = tvSendOffDriverName;
    this.tvSendOffLocation = tvSendOffLocation;
    this.tvSendOffParkName = tvSendOffParkName;
    this.tvSendOffTitle = tvSendOffTitle;
    this.tvSendOffVehicle = tvSendOffVehicle;
    this.tvTravelAgencyServiceTips = tvTravelAgencyServiceTips;
    this.viewMainLine = viewMainLine;
    this.viewPickLine = viewPickLine;
    this.viewScheduingLine = viewScheduingLine;
  }

  /**
   * Returns the LinearLayout stored at construction, which lets generic ViewBinding code attach or
   * inspect the layout without knowing this class.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutItineraryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // from a container and the attach branch of the three-argument overload is never taken from
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutItineraryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent's type while keeping the root detached.
    View root = inflater.inflate(R.layout.travel_layout_itinerary_plan, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails on the next
    // line, so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and returns a binding only if every lookup succeeds;
   * otherwise it throws NullPointerException naming the first id not found. The passed view must
   * be a LinearLayout, since it is cast to that type after the first twelve lookups.
   */
  @NonNull
  public static TravelLayoutItineraryPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every break leaves this block with id still holding the lookup that failed, skips the return
    // and falls through to the exception below; only a complete pass reaches the return inside.
    missingId: {
      id = R.id.clMainLine;
      // findChildViewById searches below the given view rather than matching the view itself,
      // which is why the root is obtained by a cast instead of a lookup.
      ConstraintLayout clMainLine = ViewBindings.findChildViewById(rootView, id);
      if (clMainLine == null) {
        break missingId;
      }

      id = R.id.clMainLineInfo;
      LinearLayout clMainLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMainLineInfo == null) {
        break missingId;
      }

      id = R.id.clPickUp;
      ConstraintLayout clPickUp = ViewBindings.findChildViewById(rootView, id);
      if (clPickUp == null) {
        break missingId;
      }

      id = R.id.clPickUpInfo;
      LinearLayout clPickUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPickUpInfo == null) {
        break missingId;
      }

      id = R.id.clSendOff;
      ConstraintLayout clSendOff = ViewBindings.findChildViewById(rootView, id);
      if (clSendOff == null) {
        break missingId;
      }

      id = R.id.clSendOffInfo;
      LinearLayout clSendOffInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSendOffInfo == null) {
        break missingId;
      }

      id = R.id.ivMainLineDriverImg;
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of taking the missing-id path.
      CircleImageView ivMainLineDriverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLineDriverImg == null) {
        break missingId;
      }

      id = R.id.ivMainLineDriverMedal;
      ImageView ivMainLineDriverMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLineDriverMedal == null) {
        break missingId;
      }

      id = R.id.ivPickUpDriverImg;
      CircleImageView ivPickUpDriverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPickUpDriverImg == null) {
        break missingId;
      }

      id = R.id.ivPickUpDriverMedal;
      ImageView ivPickUpDriverMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivPickUpDriverMedal == null) {
        break missingId;
      }

      id = R.id.ivSendOffDriverImg;
      CircleImageView ivSendOffDriverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendOffDriverImg == null) {
        break missingId;
      }

      id = R.id.ivSendOffDriverMedal;
      ImageView ivSendOffDriverMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivSendOffDriverMedal == null) {
        break missingId;
      }

      // Because the cast happens mid-sequence, a missing view among the first twelve ids is
      // reported before a root of the wrong type. A root that is not a LinearLayout then throws
      // ClassCastException rather than the missing-view error.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // Example: if this ConstraintLayout were absent, id would hold R.id.llMainLineDriverInfo
      // when the break runs, and the exception message would end with that id's resource name.
      id = R.id.llMainLineDriverInfo;
      ConstraintLayout llMainLineDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMainLineDriverInfo == null) {
        break missingId;
      }

      id = R.id.llMainLineParkGuiding;
      LinearLayout llMainLineParkGuiding = ViewBindings.findChildViewById(rootView, id);
      if (llMainLineParkGuiding == null) {
        break missingId;
      }

      id = R.id.llMainLineTitle;
      LinearLayout llMainLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMainLineTitle == null) {
        break missingId;
      }

      id = R.id.llPassengerName;
      FrameLayout llPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (llPassengerName == null) {
        break missingId;
      }

      id = R.id.llPickUpDriverInfo;
      ConstraintLayout llPickUpDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPickUpDriverInfo == null) {
        break missingId;
      }

      id = R.id.llPickUpTitle;
      LinearLayout llPickUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPickUpTitle == null) {
        break missingId;
      }

      id = R.id.llSendOffDriverInfo;
      ConstraintLayout llSendOffDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSendOffDriverInfo == null) {
        break missingId;
      }

      id = R.id.llSendOffTitle;
      LinearLayout llSendOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSendOffTitle == null) {
        break missingId;
      }

      id = R.id.rvPassengerName;
      Spinner passengerNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameSpinner == null) {
        break missingId;
      }

      // The order of the lookups from here on only decides which id is reported when several views
      // are absent; it has no effect on the result when all are present.
      id = R.id.tvItineraryTitle;
      TextView tvItineraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItineraryTitle == null) {
        break missingId;
      }

      id = R.id.tvMainLineCall;
      TextView tvMainLineCall = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLineCall == null) {
        break missingId;
      }

      id = R.id.tvMainLineDriverName;
      TextView tvMainLineDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLineDriverName == null) {
        break missingId;
      }

      id = R.id.tvMainLineLocation;
      TextView tvMainLineLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLineLocation == null) {
        break missingId;
      }

      id = R.id.tvMainLineParkName;
      TextView tvMainLineParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLineParkName == null) {
        break missingId;
      }

      id = R.id.tvMainLineTime;
      TextView tvMainLineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLineTime == null) {
        break missingId;
      }

      id = R.id.tvMainLineTitle;
      TextView tvMainLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLineTitle == null) {
        break missingId;
      }

      id = R.id.tvMainLineVehicle;
      TextView tvMainLineVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLineVehicle == null) {
        break missingId;
      }

      id = R.id.tvNotMainLineDriver;
      TextView tvNotMainLineDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMainLineDriver == null) {
        break missingId;
      }

      id = R.id.tvNotPickUpDriver;
      TextView tvNotPickUpDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPickUpDriver == null) {
        break missingId;
      }

      id = R.id.tvNotSendOffDriver;
      TextView tvNotSendOffDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSendOffDriver == null) {
        break missingId;
      }

      id = R.id.tvPickSendTips;
      TextView tvPickSendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPickSendTips == null) {
        break missingId;
      }

      id = R.id.tvPickUpAddress;
      TextView tvPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpAddress == null) {
        break missingId;
      }

      id = R.id.tvPickUpAddressTips;
      TextView tvPickUpAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpAddressTips == null) {
        break missingId;
      }

      id = R.id.tvPickUpCall;
      TextView tvPickUpCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpCall == null) {
        break missingId;
      }

      id = R.id.tvPickUpDriverName;
      TextView tvPickUpDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpDriverName == null) {
        break missingId;
      }

      id = R.id.tvPickUpLocation;
      TextView tvPickUpLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpLocation == null) {
        break missingId;
      }

      id = R.id.tvPickUpTime;
      TextView tvPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpTime == null) {
        break missingId;
      }

      id = R.id.tvPickUpTitle;
      TextView tvPickUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpTitle == null) {
        break missingId;
      }

      id = R.id.tvPickUpVehicle;
      TextView tvPickUpVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpVehicle == null) {
        break missingId;
      }

      id = R.id.tvSendOffAddressTips;
      TextView tvSendOffAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOffAddressTips == null) {
        break missingId;
      }

      id = R.id.tvSendOffCall;
      TextView tvSendOffCall = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOffCall == null) {
        break missingId;
      }

      id = R.id.tvSendOffDriverName;
      TextView tvSendOffDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOffDriverName == null) {
        break missingId;
      }

      id = R.id.tvSendOffLocation;
      TextView tvSendOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOffLocation == null) {
        break missingId;
      }

      id = R.id.tvSendOffParkName;
      TextView tvSendOffParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOffParkName == null) {
        break missingId;
      }

      id = R.id.tvSendOffTitle;
      TextView tvSendOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOffTitle == null) {
        break missingId;
      }

      id = R.id.tvSendOffVehicle;
      TextView tvSendOffVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOffVehicle == null) {
        break missingId;
      }

      id = R.id.tvTravelAgencyServiceTips;
      TextView tvTravelAgencyServiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelAgencyServiceTips == null) {
        break missingId;
      }

      id = R.id.viewMainLine;
      // A plain View lookup accepts any view class, so only absence, never type, can fail here.
      View viewMainLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMainLine == null) {
        break missingId;
      }

      id = R.id.viewPickLine;
      View viewPickLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPickLine == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, every earlier lookup has already
      // run before the exception is raised.
      id = R.id.viewScheduingLine;
      View viewScheduingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduingLine == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument is non-null. The argument order must match the
      // constructor's parameter order exactly, with rootView1 first.
      return new TravelLayoutItineraryPlanBinding(rootView1, clMainLine, clMainLineInfo,
          clPickUp, clPickUpInfo, clSendOff, clSendOffInfo, ivMainLineDriverImg,
          ivMainLineDriverMedal, ivPickUpDriverImg, ivPickUpDriverMedal, ivSendOffDriverImg,
          ivSendOffDriverMedal, llMainLineDriverInfo, llMainLineParkGuiding, llPassengerName,
          llPickUpDriverInfo, llSendOffDriverInfo, passengerNameSpinner, tvItineraryTitle,
          tvMainLineCall, tvMainLineDriverName, tvMainLineLocation, tvMainLineParkName,
          tvMainLineTime, tvMainLineTitle, tvMainLineVehicle, tvNotMainLineDriver,
          tvNotPickUpDriver, tvNotSendOffDriver, tvPickSendTips, tvPickUpAddress,
          tvPickUpAddressTips, tvPickUpCall, tvPickUpDriverName, tvPickUpLocation, tvPickUpTime,
          tvPickUpTitle, tvPickUpVehicle, tvSendOffAddressTips, tvSendOffCall, tvSendOffDriverName,
          tvSendOffLocation, tvSendOffParkName, tvSendOffTitle, tvSendOffVehicle,
          tvTravelAgencyServiceTips, viewMainLine, viewPickLine, viewScheduingLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so callers never hold a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
