/*
 * Binds the goods-information form layout to typed fields under a ConstraintLayout root: six
 * XEditText inputs, three LinearLayout sections, three RecyclerViews for cost, image and type
 * lists, seventeen TextViews, and barView. inflate creates the tree from
 * express_activity_goods_info and passes it to bind. bind checks thirty-two ids one after another
 * and builds the binding only when every one resolves. Nothing in the binding listens to or
 * changes the views, so any coordination between inputs and totals has to be done by the code
 * holding the binding.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;
import cn.quadavan.library_common.widget.XEditText;

public final class ExpressActivityGoodsInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Five of the six XEditText inputs have add and reduce TextViews with matching names further
   * down (goodsHeight, goodsLength, goodsWidth, package, weight); goodsNameInput has no such pair.
   */
  @NonNull
  public final XEditText goodsHeightInput;

  @NonNull
  public final XEditText goodsLengthInput;

  @NonNull
  public final XEditText goodsNameInput;

  @NonNull
  public final XEditText goodsWidthInput;

  @NonNull
  public final XEditText packageNumInput;

  @NonNull
  public final XEditText weightNumInput;

  /**
   * Each LinearLayout field is a ViewGroup, so changing its visibility also hides or shows the
   * views it contains.
   */
  @NonNull
  public final LinearLayout goodsVolumeLayout;

  @NonNull
  public final LinearLayout imageUploadLayout;

  @NonNull
  public final LinearLayout payCostLayout;

  /**
   * The three RecyclerViews come straight from the layout; this binding sets nothing on them.
   */
  @NonNull
  public final RecyclerView goodsCostList;

  @NonNull
  public final RecyclerView goodsImageList;

  @NonNull
  public final RecyclerView goodsTypeList;

  /**
   * The TextView fields follow the alphabetical order of their ids in bind, which is also the
   * parameter order of the constructor and the argument order of the call that builds the
   * instance.
   */
  @NonNull
  public final TextView costDetailText;

  @NonNull
  public final TextView goodsHeightAddText;

  @NonNull
  public final TextView goodsHeightReduceText;

  @NonNull
  public final TextView goodsLengthAddText;

  @NonNull
  public final TextView goodsLengthReduceText;

  @NonNull
  public final TextView goodsWidthAddText;

  @NonNull
  public final TextView goodsWidthReduceText;

  @NonNull
  public final TextView packageAddText;

  @NonNull
  public final TextView packageReduceText;

  @NonNull
  public final TextView payPriceText;

  @NonNull
  public final TextView selectGoodsImageText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView totalVolumeText;

  @NonNull
  public final TextView totalWeightText;

  @NonNull
  public final TextView uploadImageText;

  @NonNull
  public final TextView weightAddText;

  @NonNull
  public final TextView weightReduceText;

  /**
   * barView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View barView;

  /**
   * The constructor takes thirty-one parameters, seventeen of them TextViews in a row; a swapped
   * pair still compiles and silently binds fields to the wrong views, so any change here must be
   * mirrored in the call at the end of bind.
   */
  public ExpressActivityGoodsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText goodsHeightInput, @NonNull XEditText goodsLengthInput,
      @NonNull XEditText goodsNameInput, @NonNull XEditText goodsWidthInput,
      @NonNull XEditText packageNumInput, @NonNull XEditText weightNumInput,
      @NonNull LinearLayout goodsVolumeLayout, @NonNull LinearLayout imageUploadLayout,
      @NonNull LinearLayout payCostLayout, @NonNull RecyclerView goodsCostList,
      @NonNull RecyclerView goodsImageList, @NonNull RecyclerView goodsTypeList,
      @NonNull TextView costDetailText, @NonNull TextView goodsHeightAddText,
      @NonNull TextView goodsHeightReduceText, @NonNull TextView goodsLengthAddText,
      @NonNull TextView goodsLengthReduceText, @NonNull TextView goodsWidthAddText,
      @NonNull TextView goodsWidthReduceText, @NonNull TextView packageAddText,
      @NonNull TextView packageReduceText, @NonNull TextView payPriceText,
      @NonNull TextView selectGoodsImageText, @NonNull TextView sureText,
      @NonNull TextView totalVolumeText, @NonNull TextView totalWeightText,
      @NonNull TextView uploadImageText, @NonNull TextView weightAddText,
      @NonNull TextView weightReduceText, @NonNull View barView) {
    // Each assignment copies one parameter into the matching final field; there is no validation,
    // so the fields are only as reliable as the arguments passed in.
    this.rootView = rootView;
    this.goodsHeightInput = goodsHeightInput;
    this.goodsLengthInput = goodsLengthInput;
    this.goodsNameInput = goodsNameInput;
    this.goodsWidthInput = goodsWidthInput;
    this.packageNumInput = packageNumInput;
    this.weightNumInput = weightNumInput;
    this.goodsVolumeLayout = goodsVolumeLayout;
    this.imageUploadLayout = imageUploadLayout;
    this.payCostLayout = payCostLayout;
    this.goodsCostList = goodsCostList;
    this.goodsImageList = goodsImageList;
    this.goodsTypeList = goodsTypeList;
    this.costDetailText = costDetailText;
    this.goodsHeightAddText = goodsHeightAddText;
    this.goodsHeightReduceText = goodsHeightReduceText;
    this.goodsLengthAddText = goodsLengthAddText;
    this.goodsLengthReduceText = goodsLengthReduceText;
    this.goodsWidthAddText = goodsWidthAddText;
    this.goodsWidthReduceText = goodsWidthReduceText;
    this.packageAddText = packageAddText;
    this.packageReduceText = packageReduceText;
    this.payPriceText = payPriceText;
    this.selectGoodsImageText = selectGoodsImageText;
    this.sureText = sureText;
    this.totalVolumeText = totalVolumeText;
    this.totalWeightText = totalWeightText;
    this.uploadImageText = uploadImageText;
    this.weightAddText = weightAddText;
    this.weightReduceText = weightReduceText;
    this.barView = barView;
  }

  /**
   * Returns the ConstraintLayout stored at construction; when the instance came from bind, it is
   * the root of the tree in which every other field was found.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the returned root carries no parent
   * layout parameters.
   */
  @NonNull
  public static ExpressActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the view is added by the
    // explicit addView call, which throws on a null parent.
    View root = inflater.inflate(R.layout.express_activity_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressActivityGoodsInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id names: the et ids, then ll, rv, toolbar, tv and
      // finally viewBar. A layout missing both etPackageNum and tvSure reports etPackageNum, and
      // nothing after the first gap is checked.
      id = R.id.etGoodsHeight;
      XEditText goodsHeightInput = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeightInput == null) {
        break missingId;
      }

      id = R.id.etGoodsLength;
      XEditText goodsLengthInput = ViewBindings.findChildViewById(rootView, id);
      if (goodsLengthInput == null) {
        break missingId;
      }

      id = R.id.etGoodsName;
      XEditText goodsNameInput = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameInput == null) {
        break missingId;
      }

      id = R.id.etGoodsWidth;
      XEditText goodsWidthInput = ViewBindings.findChildViewById(rootView, id);
      if (goodsWidthInput == null) {
        break missingId;
      }

      id = R.id.etPackageNum;
      XEditText packageNumInput = ViewBindings.findChildViewById(rootView, id);
      if (packageNumInput == null) {
        break missingId;
      }

      id = R.id.etWeightNum;
      XEditText weightNumInput = ViewBindings.findChildViewById(rootView, id);
      if (weightNumInput == null) {
        break missingId;
      }

      id = R.id.llGoodsVolume;
      LinearLayout goodsVolumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsVolumeLayout == null) {
        break missingId;
      }

      id = R.id.llImageUpload;
      LinearLayout imageUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadLayout == null) {
        break missingId;
      }

      id = R.id.llPayCost;
      LinearLayout payCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (payCostLayout == null) {
        break missingId;
      }

      // A missing llSure stops bind here, with its own id in the message, like every other lookup
      // in this block.
      id = R.id.llSure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.rvGoodsCost;
      RecyclerView goodsCostList = ViewBindings.findChildViewById(rootView, id);
      if (goodsCostList == null) {
        break missingId;
      }

      id = R.id.rvGoodsImage;
      RecyclerView goodsImageList = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageList == null) {
        break missingId;
      }

      id = R.id.rvGoodsType;
      RecyclerView goodsTypeList = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCostDetail;
      TextView costDetailText = ViewBindings.findChildViewById(rootView, id);
      if (costDetailText == null) {
        break missingId;
      }

      id = R.id.tvGoodsHeightAdd;
      TextView goodsHeightAddText = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeightAddText == null) {
        break missingId;
      }

      id = R.id.tvGoodsHeightReduce;
      TextView goodsHeightReduceText = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeightReduceText == null) {
        break missingId;
      }

      id = R.id.tvGoodsLengthAdd;
      TextView goodsLengthAddText = ViewBindings.findChildViewById(rootView, id);
      if (goodsLengthAddText == null) {
        break missingId;
      }

      id = R.id.tvGoodsLengthReduce;
      TextView goodsLengthReduceText = ViewBindings.findChildViewById(rootView, id);
      if (goodsLengthReduceText == null) {
        break missingId;
      }

      id = R.id.tvGoodsWidthAdd;
      TextView goodsWidthAddText = ViewBindings.findChildViewById(rootView, id);
      if (goodsWidthAddText == null) {
        break missingId;
      }

      id = R.id.tvGoodsWidthReduce;
      TextView goodsWidthReduceText = ViewBindings.findChildViewById(rootView, id);
      if (goodsWidthReduceText == null) {
        break missingId;
      }

      id = R.id.tvPackageAdd;
      TextView packageAddText = ViewBindings.findChildViewById(rootView, id);
      if (packageAddText == null) {
        break missingId;
      }

      id = R.id.tvPackageReduce;
      TextView packageReduceText = ViewBindings.findChildViewById(rootView, id);
      if (packageReduceText == null) {
        break missingId;
      }

      // R.id.tvPayPrice and R.id.tvSure are also looked up by other bindings in this program, so
      // read a message naming either of them together with the bind call that threw it.
      id = R.id.tvPayPrice;
      TextView payPriceText = ViewBindings.findChildViewById(rootView, id);
      if (payPriceText == null) {
        break missingId;
      }

      id = R.id.tvSelectGoodsImage;
      TextView selectGoodsImageText = ViewBindings.findChildViewById(rootView, id);
      if (selectGoodsImageText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.tvTotalVolume;
      TextView totalVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (totalVolumeText == null) {
        break missingId;
      }

      id = R.id.tvTotalWeight;
      TextView totalWeightText = ViewBindings.findChildViewById(rootView, id);
      if (totalWeightText == null) {
        break missingId;
      }

      id = R.id.tvUploadImage;
      TextView uploadImageText = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageText == null) {
        break missingId;
      }

      id = R.id.tvWeightAdd;
      TextView weightAddText = ViewBindings.findChildViewById(rootView, id);
      if (weightAddText == null) {
        break missingId;
      }

      id = R.id.tvWeightReduce;
      TextView weightReduceText = ViewBindings.findChildViewById(rootView, id);
      if (weightReduceText == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order; the root cast throws
      // ClassCastException when the view passed in is not a ConstraintLayout.
      return new ExpressActivityGoodsInfoBinding((ConstraintLayout) rootView, goodsHeightInput,
          goodsLengthInput, goodsNameInput, goodsWidthInput, packageNumInput, weightNumInput,
          goodsVolumeLayout, imageUploadLayout, payCostLayout, goodsCostList, goodsImageList,
          goodsTypeList, costDetailText, goodsHeightAddText, goodsHeightReduceText,
          goodsLengthAddText, goodsLengthReduceText, goodsWidthAddText, goodsWidthReduceText,
          packageAddText, packageReduceText, payPriceText, selectGoodsImageText, sureText,
          totalVolumeText, totalWeightText, uploadImageText, weightAddText, weightReduceText,
          barView);
    }
    // id holds the lookup that failed; with tvTotalWeight absent, the message is "Missing required
    // view with ID: " followed by a name ending in id/tvTotalWeight.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws NullPointerException instead of returning null, so callers of bind and inflate
    // get either a complete binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
