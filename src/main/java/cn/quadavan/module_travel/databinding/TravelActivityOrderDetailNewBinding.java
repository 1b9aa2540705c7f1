/*
 * Binds a layout whose root is a LinearLayout and whose descendants include a SmartRefreshLayout,
 * a StatusLayout, image and text views and two RecyclerViews, exposing each one through a final
 * field. Either inflate form hands the new view to bind. bind looks the IDs up one after another
 * and constructs the binding through its private constructor only if none is absent. An absent ID
 * ends the lookup at once with a NullPointerException naming that resource. One field,
 * statusBarView, is found under the ID viewBar, so that field name and its layout ID differ.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds no state beyond the view references, all final and set once in the constructor. Every bind
 * call makes a new instance, so instances are disposable.
 */
public final class TravelActivityOrderDetailNewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout even though getRoot declares View. Code that needs LinearLayout methods
   * on the root must read this field instead of calling getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from R.id.viewBar, not from an ID named after the field. Renaming that ID in the
   * layout makes bind fail at its very first lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final StatusLayout stateLayout;

  /**
   * SmartRefreshLayout from the scwang library; the binding neither registers refresh listeners
   * nor triggers refreshes on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView ivStatusBg;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusDes;

  @NonNull
  public final TextView tvOrderShare;

  @NonNull
  public final LinearLayout llCarShareMatchProgress;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvTourTitle;

  @NonNull
  public final LinearLayout llTravelAgencyInfo;

  @NonNull
  public final TextView tvTravelAgencyName;

  @NonNull
  public final TextView tvTravelAgencyScore;

  @NonNull
  public final TextView tvServiceProvider;

  @NonNull
  public final TextView tvTourTravelAgencyLicense;

  @NonNull
  public final TextView tvTourCustomerService;

  /**
   * rvSectionDetail and rvOptionTab arrive without adapters or layout managers, so whoever uses
   * the binding has to attach both.
   */
  @NonNull
  public final RecyclerView rvSectionDetail;

  @NonNull
  public final LinearLayout llTourPassenger;

  @NonNull
  public final TextView tvTourPassengerNames;

  @NonNull
  public final LinearLayout llAddedService;

  @NonNull
  public final TextView tvMealInfo;

  @NonNull
  public final TextView tvHotelInfo;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvLookContactMobile;

  @NonNull
  public final LinearLayout llTravelPlan;

  @NonNull
  public final LinearLayout llDriverFeedback;

  @NonNull
  public final TextView tvFeedBackStatus;

  @NonNull
  public final TextView tvPayTotalPrice;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatusName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvChannelPayTime;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RecyclerView rvOptionTab;

  /**
   * Only bind calls this, after checking each view for null, which is what makes the NonNull
   * markings on the fields hold. The argument order must match the call at the end of bind
   * exactly, because many parameters share a type and a swap would compile.
   */
  private TravelActivityOrderDetailNewBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView, @NonNull StatusLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView ivStatusBg, @NonNull ImageView ivStatusIcon, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderStatusDes, @NonNull TextView tvOrderShare, @NonNull LinearLayout llCarShareMatchProgress, @NonNull TextView tvDepartureTime, @NonNull TextView tvTourTitle, @NonNull LinearLayout llTravelAgencyInfo, @NonNull TextView tvTravelAgencyName, @NonNull TextView tvTravelAgencyScore, @NonNull TextView tvServiceProvider, @NonNull TextView tvTourTravelAgencyLicense, @NonNull TextView tvTourCustomerService, @NonNull RecyclerView rvSectionDetail, @NonNull LinearLayout llTourPassenger, @NonNull TextView tvTourPassengerNames, @NonNull LinearLayout llAddedService, @NonNull TextView tvMealInfo, @NonNull TextView tvHotelInfo, @NonNull TextView tvContactPhone, @NonNull TextView tvLookContactMobile, @NonNull LinearLayout llTravelPlan, @NonNull LinearLayout llDriverFeedback, @NonNull TextView tvFeedBackStatus, @NonNull TextView tvPayTotalPrice, @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatusName, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderCreateTime, @NonNull TextView tvPayStatus, @NonNull TextView tvPayType, @NonNull TextView tvChannelPayTime, @NonNull TextView tvOrderRemark, @NonNull TextView tvMore, @NonNull RecyclerView rvOptionTab) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.ivStatusBg = ivStatusBg;
    this.ivStatusIcon = ivStatusIcon;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusDes = tvOrderStatusDes;
    this.tvOrderShare = tvOrderShare;
    this.llCarShareMatchProgress = llCarShareMatchProgress;
    this.tvDepartureTime = tvDepartureTime;
    this.tvTourTitle = tvTourTitle;
    this.llTravelAgencyInfo = llTravelAgencyInfo;
    this.tvTravelAgencyName = tvTravelAgencyName;
    this.tvTravelAgencyScore = tvTravelAgencyScore;
    this.tvServiceProvider = tvServiceProvider;
    this.tvTourTravelAgencyLicense = tvTourTravelAgencyLicense;
    this.tvTourCustomerService = tvTourCustomerService;
    this.rvSectionDetail = rvSectionDetail;
    this.llTourPassenger = llTourPassenger;
    this.tvTourPassengerNames = tvTourPassengerNames;
    this.llAddedService = llAddedService;
    this.tvMealInfo = tvMealInfo;
    this.tvHotelInfo = tvHotelInfo;
    this.tvContactPhone = tvContactPhone;
    this.tvLookContactMobile = tvLookContactMobile;
    this.llTravelPlan = llTravelPlan;
    this.llDriverFeedback = llDriverFeedback;
    this.tvFeedBackStatus = tvFeedBackStatus;
    this.tvPayTotalPrice = tvPayTotalPrice;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatusName = tvOrderStatusName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvChannelPayTime = tvChannelPayTime;
    this.tvOrderRemark = tvOrderRemark;
    this.tvMore = tvMore;
    this.rvOptionTab = rvOptionTab;
  }

  /**
   * Returns the declared View type, but the object is the same LinearLayout stored in rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment. The root is left without
   * parent-derived LayoutParams until it is added to a container.
   */
  @NonNull
  public static TravelActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The parent, when given, only shapes the LayoutParams, and
   * addView runs afterwards only on request, so attachToParent set to true with a null parent
   * throws at parent.addView. Either way the returned binding wraps the inflated root, not the
   * parent.
   */
  @NonNull
  public static TravelActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_activity_order_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be given a view that already sits in a hierarchy, for instance one added earlier by
   * inflate with attachToParent. Each call walks all the IDs again and returns a fresh binding
   * over the same views.
   */
  @NonNull
  public static TravelActivityOrderDetailNewBinding bind(@NonNull View rootView) {
    // Keeps the last ID attempted so that the code after the labeled block can name it. It is
    // written before every lookup and never after one.
    int id;
    // Lookups run in field order, and each returns null when no descendant carries the ID. The
    // declared type on the left forces a cast, so a wrongly typed view with a matching ID gives
    // ClassCastException instead of reaching the break. Trace: if the layout has viewBar,
    // stateLayout and refreshLayout but lacks ivStatusBg, the fourth lookup returns null with id
    // equal to R.id.ivStatusBg, and execution jumps past the return.
    missingId: {
      id = R.id.viewBar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StatusLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ivStatusBg;
      ImageView ivStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBg == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusDes;
      TextView tvOrderStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDes == null) {
        break missingId;
      }

      id = R.id.tvOrderShare;
      TextView tvOrderShare = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShare == null) {
        break missingId;
      }

      id = R.id.llCarShareMatchProgress;
      LinearLayout llCarShareMatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (llCarShareMatchProgress == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvTourTitle;
      TextView tvTourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTourTitle == null) {
        break missingId;
      }

      id = R.id.llTravelAgencyInfo;
      LinearLayout llTravelAgencyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTravelAgencyInfo == null) {
        break missingId;
      }

      id = R.id.tvTravelAgencyName;
      TextView tvTravelAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelAgencyName == null) {
        break missingId;
      }

      id = R.id.tvTravelAgencyScore;
      TextView tvTravelAgencyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelAgencyScore == null) {
        break missingId;
      }

      id = R.id.tvServiceProvider;
      TextView tvServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvider == null) {
        break missingId;
      }

      id = R.id.tvTourTravelAgencyLicense;
      TextView tvTourTravelAgencyLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvTourTravelAgencyLicense == null) {
        break missingId;
      }

      id = R.id.tvTourCustomerService;
      TextView tvTourCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvTourCustomerService == null) {
        break missingId;
      }

      id = R.id.rvSectionDetail;
      RecyclerView rvSectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionDetail == null) {
        break missingId;
      }

      id = R.id.llTourPassenger;
      LinearLayout llTourPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llTourPassenger == null) {
        break missingId;
      }

      id = R.id.tvTourPassengerNames;
      TextView tvTourPassengerNames = ViewBindings.findChildViewById(rootView, id);
      if (tvTourPassengerNames == null) {
        break missingId;
      }

      id = R.id.llAddedService;
      LinearLayout llAddedService = ViewBindings.findChildViewById(rootView, id);
      if (llAddedService == null) {
        break missingId;
      }

      id = R.id.tvMealInfo;
      TextView tvMealInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMealInfo == null) {
        break missingId;
      }

      id = R.id.tvHotelInfo;
      TextView tvHotelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelInfo == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvLookContactMobile;
      TextView tvLookContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLookContactMobile == null) {
        break missingId;
      }

      id = R.id.llTravelPlan;
      LinearLayout llTravelPlan = ViewBindings.findChildViewById(rootView, id);
      if (llTravelPlan == null) {
        break missingId;
      }

      id = R.id.llDriverFeedback;
      LinearLayout llDriverFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llDriverFeedback == null) {
        break missingId;
      }

      id = R.id.tvFeedBackStatus;
      TextView tvFeedBackStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBackStatus == null) {
        break missingId;
      }

      id = R.id.tvPayTotalPrice;
      TextView tvPayTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusName;
      TextView tvOrderStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderCreateTime;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvChannelPayTime;
      TextView tvChannelPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelPayTime == null) {
        break missingId;
      }

      id = R.id.tvOrderRemark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.rvOptionTab;
      RecyclerView rvOptionTab = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionTab == null) {
        break missingId;
      }

      // Only reachable when all lookups found a view. The root cast runs here, after the children,
      // so a root that is not a LinearLayout is reported by ClassCastException rather than by the
      // missing-ID message.
      return new TravelActivityOrderDetailNewBinding((LinearLayout) rootView, statusBarView, stateLayout, refreshLayout, ivStatusBg, ivStatusIcon, tvOrderStatus, tvOrderStatusDes, tvOrderShare, llCarShareMatchProgress, tvDepartureTime, tvTourTitle, llTravelAgencyInfo, tvTravelAgencyName, tvTravelAgencyScore, tvServiceProvider, tvTourTravelAgencyLicense, tvTourCustomerService, rvSectionDetail, llTourPassenger, tvTourPassengerNames, llAddedService, tvMealInfo, tvHotelInfo, tvContactPhone, tvLookContactMobile, llTravelPlan, llDriverFeedback, tvFeedBackStatus, tvPayTotalPrice, tvOrderPrice, tvOrderStatusName, tvOrderNo, tvOrderCreateTime, tvPayStatus, tvPayType, tvChannelPayTime, tvOrderRemark, tvMore, rvOptionTab);
    }
    // getResourceName yields a string of the form package:id/entry, which makes the numeric ID
    // readable in a crash log. Because the lookups stopped at the first null, only that one ID
    // appears even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException and the method declares no checked exceptions. A
    // mismatch between this class and the inflated layout therefore surfaces as a runtime crash at
    // the inflate or bind call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
