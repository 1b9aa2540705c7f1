/*
 * Binds one list item, supplied as a map from string keys to values, onto a card of text views,
 * and forwards clicks on the card to an item click listener. The two setters store the map or the
 * listener, set a dirty bit under this object's lock and request a rebind. executeBindings later
 * takes and clears those bits, reads the keys it needs from the map, derives texts, colors and
 * visibilities, and pushes them into the views. The invalid key decides between normal and grey
 * text colors and whether the card accepts clicks. The listener is read only when a click arrives,
 * so replacing it changes no view values.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.R;
import cn.quadavan.customer.generated.callback.OnClickListener;

/**
 * Besides holding the bindings, it is the target of the generated click callback, so a click on
 * the card comes back through _internalCallbackOnClick with this instance's current map.
 */
public class ExpressCarItemBindingImpl extends ExpressCarItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings gets null for them.
        sIncludes = null;
        // Views that have ids but no binding expressions are placed at fixed slots 14 to 19 of the
        // bindings array, after the tagged views at slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll11, 14);
        sViewsWithIds.put(R.id.ll21, 15);
        sViewsWithIds.put(R.id.vDashLine, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.ll12, 18);
        sViewsWithIds.put(R.id.ll22, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks a new click listener, 0x2 a new item map and 0x4 a full invalidation. The
     * all-ones start keeps hasPendingBindings true until the first bind; the constructor's
     * invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExpressCarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array: tagged views fill slots 0 to 13 and the id-only
        // views fill slots 14 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ExpressCarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange never reports a change; the views cast from the listed slots fill the base
        // class's named view fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            );
        // Each tag was only a marker for mapBindings to find the view, so it is cleared once the
        // view is held in a field.
        this.flexPark.setTag(null);
        this.ll32.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so every field, including the click callback passed to setOnClick, exists
        // before the first full bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already makes executeBindings
                // recompute every view value.
                mDirtyFlags = 0x4L;
        }
        // The rebind is scheduled, not run here; views change only when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all, including the click-only bit 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones passed to notifyPropertyChanged in the two setters; any other id
        // returns false so the caller knows the variable is not used by this layout. The map cast
        // is unchecked, so a value of another type fails only when it is used.
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((java.util.Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask tested in executeBindings, so a new listener alone
            // updates no views; it takes effect when the next click reads mClick.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id that setVariable routes to setClick.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings reads every key of
            // the new map and refreshes all bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during the bind
        // sets its bit again and triggers a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapRunTimeFormat = null;
        java.lang.Object carParkNameText = null;
        java.lang.String startTimeText = null;
        java.lang.Object itemMapInvalid = null;
        boolean itemMapValid = false;
        java.lang.Object itemMapCarParkColor = null;
        java.lang.Object itemMapCarParkBackground = null;
        java.lang.Object itemMapMinPrice = null;
        boolean itemMapCarParkBackgroundIsNull = false;
        int carParkBackgroundColor = 0;
        int mboundView3Color = 0;
        java.lang.Object itemMapDidSaleSeatNum = null;
        int mboundView9Color = 0;
        java.lang.String didSaleSeatNumText = null;
        java.lang.String minPriceText = null;
        int seatNumVisibility = 0;
        // Both variables are read once into locals so the whole bind uses one consistent listener
        // and map.
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        int mboundView11Color = 0;
        java.util.Map<String, Object> itemMap = mItemMap;
        boolean itemMapCarParkColorIsNull = false;
        int startTimeVisibility = 0;
        boolean itemMapPickUpTagTextIsNull = false;
        int mboundView10Color = 0;
        java.lang.Object itemMapOrderMaxGoodsWeight = null;
        java.lang.String arrangeMaxGoodsWeightText = null;
        int mboundView2Color = 0;
        java.lang.Object itemMapArrangeMaxGoodsWeight = null;
        int ll32Color = 0;
        java.lang.String orderMaxGoodsWeightText = null;
        boolean itemMapCarParkNameIsNull = false;
        int flexParkVisibility = 0;
        int carParkColor = 0;
        int mboundView12Color = 0;
        java.lang.Object itemMapCarParkName = null;
        java.lang.Object itemMapPickUpTagText = null;
        java.lang.Object itemMapIsShowPickUpTag = null;
        java.lang.Object itemMapStartTimeFormat = null;
        int mboundView7Color = 0;
        java.lang.Object itemMapIsShowSeatNum = null;
        java.lang.Object pickUpTagText = null;
        int pickUpTagVisibility = 0;

        // Only a new map (0x2) or a full invalidation (0x4) recomputes the views. With a null map
        // every read value stays null: the item counts as invalid, the price text becomes the
        // currency sign followed by null, and both colors fall back to the white default.
        if ((dirtyFlags & 0x6L) != 0) {

            if (itemMap != null) {
                // read item_map.run_time_format
                itemMapRunTimeFormat = itemMap.get("run_time_format");
                // read item_map.invalid
                itemMapInvalid = itemMap.get("invalid");
                // read item_map.car_park_color
                itemMapCarParkColor = itemMap.get("car_park_color");
                // read item_map.car_park_background
                itemMapCarParkBackground = itemMap.get("car_park_background");
                // read item_map.min_price
                itemMapMinPrice = itemMap.get("min_price");
                // read item_map.did_sale_seat_num
                itemMapDidSaleSeatNum = itemMap.get("did_sale_seat_num");
                // read item_map.order_max_goods_weight
                itemMapOrderMaxGoodsWeight = itemMap.get("order_max_goods_weight");
                // read item_map.arrange_max_goods_weight
                itemMapArrangeMaxGoodsWeight = itemMap.get("arrange_max_goods_weight");
                // read item_map.car_park_name
                itemMapCarParkName = itemMap.get("car_park_name");
                // read item_map.pick_up_tag_text
                itemMapPickUpTagText = itemMap.get("pick_up_tag_text");
                // read item_map.is_show_pick_up_tag
                itemMapIsShowPickUpTag = itemMap.get("is_show_pick_up_tag");
                // read item_map.start_time_format
                itemMapStartTimeFormat = itemMap.get("start_time_format");
                // read item_map.is_show_seat_num
                itemMapIsShowSeatNum = itemMap.get("is_show_seat_num");
            }


            // read "0".equals(item_map.invalid)
            itemMapValid = "0".equals(itemMapInvalid);
            // read (item_map.car_park_color == null)
            itemMapCarParkColorIsNull = (itemMapCarParkColor) == (null);
            // read (item_map.car_park_background == null)
            itemMapCarParkBackgroundIsNull = (itemMapCarParkBackground) == (null);
            // read "\u00a5" + item_map.min_price
            minPriceText = ("¥") + (itemMapMinPrice);
            // read "已售座位" + item_map.did_sale_seat_num
            java.lang.String didSaleSeatNumPrefixed = ("已售座位") + (itemMapDidSaleSeatNum);
            // read item_map.order_max_goods_weight + "公斤"
            orderMaxGoodsWeightText = itemMapOrderMaxGoodsWeight + ("公斤");
            // read "总重量不超" + item_map.arrange_max_goods_weight
            java.lang.String arrangeMaxGoodsWeightPrefixed = ("总重量不超") + (itemMapArrangeMaxGoodsWeight);
            // read MyHelper.isEmpty(item_map.car_park_name)
            boolean carParkNameEmpty = (cn.quadavan.customer.common.MyHelper.isEmpty(itemMapCarParkName));
            // read (item_map.car_park_name == null)
            itemMapCarParkNameIsNull = (itemMapCarParkName) == (null);
            // read (item_map.pick_up_tag_text == null)
            itemMapPickUpTagTextIsNull = (itemMapPickUpTagText) == (null);
            // read "1".equals(item_map.is_show_pick_up_tag)
            boolean showPickUpTag = "1".equals(itemMapIsShowPickUpTag);
            // read item_map.start_time_format + " 开始接送"
            startTimeText = itemMapStartTimeFormat + " 开始接送";
            // read MyHelper.isEmpty(item_map.start_time_format)
            boolean startTimeEmpty = (cn.quadavan.customer.common.MyHelper.isEmpty(itemMapStartTimeFormat));
            // read "1".equals(item_map.is_show_seat_num)
            boolean showSeatNum = "1".equals(itemMapIsShowSeatNum);
        // The bits set from here on only record, in the local copy, which branch each condition
        // took; they never reach mDirtyFlags, and the later steps test only the 0x6 mask.
        if((dirtyFlags & 0x6L) != 0) {
            // Valid means the invalid value equals the string "0"; an Integer 0, any other string
            // or a missing key all count as invalid.
            if(itemMapValid) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            // A missing text color later falls back to "#ffffff".
            if(itemMapCarParkColorIsNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(itemMapCarParkBackgroundIsNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            // MyHelper.isEmpty on the park name decides whether flexPark is shown.
            if(carParkNameEmpty) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(itemMapCarParkNameIsNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            // A null pick-up tag text later falls back to a fixed default text.
            if(itemMapPickUpTagTextIsNull) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            // Only the exact string "1" shows the pick-up tag; "0", an Integer 1 or a missing key
            // hide it.
            if(showPickUpTag) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(startTimeEmpty) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            // As with the pick-up tag, only the string "1" shows the sold-seat line.
            if(showSeatNum) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }


            // text colors: normal when the item is valid, grey when it is invalid
            mboundView3Color = itemMapValid ? getColorFromResource(mboundView3, R.color.ml_text_grey3) : getColorFromResource(mboundView3, R.color.ml_text_grey4);
            // Each text color picks its normal resource when the item is valid and ml_text_grey4
            // when it is not, so an invalid item is shown greyed out in every colored text.
            mboundView9Color = getColorFromResource(mboundView9, itemMapValid ? R.color.ml_text_grey3 : R.color.ml_text_grey4);
            mboundView11Color = itemMapValid ? getColorFromResource(mboundView11, R.color.ml_text_orange_red) : getColorFromResource(mboundView11, R.color.ml_text_grey4);
            mboundView10Color = itemMapValid ? getColorFromResource(mboundView10, R.color.ml_text_orange2) : getColorFromResource(mboundView10, R.color.ml_text_grey4);
            mboundView2Color = getColorFromResource(mboundView2, itemMapValid ? R.color.ml_text_black : R.color.ml_text_grey4);
            ll32Color = getColorFromResource(ll32, itemMapValid ? R.color.ml_text_grey3 : R.color.ml_text_grey4);
            mboundView12Color = getColorFromResource(mboundView12, itemMapValid ? R.color.ml_text_orange_red : R.color.ml_text_grey4);
            mboundView7Color = getColorFromResource(mboundView7, itemMapValid ? R.color.ml_text_grey3 : R.color.ml_text_grey4);
            // read "已售座位" + item_map.did_sale_seat_num + " 座"
            didSaleSeatNumText = didSaleSeatNumPrefixed + " 座";
            // read "总重量不超" + item_map.arrange_max_goods_weight + "公斤"
            arrangeMaxGoodsWeightText = arrangeMaxGoodsWeightPrefixed + "公斤";
            // GONE rather than INVISIBLE, so the hidden views also give up their space in the
            // layout.
            flexParkVisibility = carParkNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            pickUpTagVisibility = showPickUpTag ? android.view.View.VISIBLE : android.view.View.GONE;
            startTimeVisibility = startTimeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // Negation of the flag: for example is_show_seat_num "1" gives showSeatNum true and so
            // VISIBLE.
            seatNumVisibility = !showSeatNum ? android.view.View.GONE : android.view.View.VISIBLE;
    }
        // A null park name becomes empty text; non-null values are passed on as they are and cast
        // to CharSequence when set.
        if((dirtyFlags & 0x6L) != 0) {
            if(itemMapCarParkNameIsNull) {
                    carParkNameText = "";
            }
            else {
                    carParkNameText = itemMapCarParkName;
            }
            // Both colors default to "#ffffff" when their key is missing, so parseColor always
            // receives a string.
            java.lang.Object carParkBackgroundOrDefault = itemMapCarParkBackgroundIsNull ? "#ffffff" : itemMapCarParkBackground;
            java.lang.Object carParkColorOrDefault = itemMapCarParkColorIsNull ? "#ffffff" : itemMapCarParkColor;
            // pick_up_tag_text is passed through unchanged when present and replaced by the fixed
            // default text only when it is null.
            pickUpTagText = itemMapPickUpTagTextIsNull ? "无接送" : itemMapPickUpTagText;
            // Color.parseColor accepts strings such as "#ff8800" and throws
            // IllegalArgumentException for text it cannot parse, so a stored value like the number
            // 123 becomes "123" and fails here.
            carParkBackgroundColor = android.graphics.Color.parseColor(String.valueOf(carParkBackgroundOrDefault));
            carParkColor = android.graphics.Color.parseColor(String.valueOf(carParkColorOrDefault));
        }
        // Same mask as the computing block, so views are written only when their values were just
        // derived.
        if ((dirtyFlags & 0x6L) != 0) {

            this.flexPark.setVisibility(flexParkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ll32, arrangeMaxGoodsWeightText);
            this.ll32.setTextColor(ll32Color);
            // The adapter attaches the callback and sets clickable to itemMapValid, so the card of
            // an invalid item does not respond to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback1, itemMapValid);
            this.mboundView10.setTextColor(mboundView10Color);
            this.mboundView11.setTextColor(mboundView11Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, orderMaxGoodsWeightText);
            this.mboundView12.setTextColor(mboundView12Color);
            // run_time_format is cast straight to CharSequence; a non-text value such as a Long
            // would throw ClassCastException here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapRunTimeFormat);
            this.mboundView2.setTextColor(mboundView2Color);
            this.mboundView3.setTextColor(mboundView3Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) carParkNameText);
            // The text color comes from car_park_color while its background tint below comes from
            // car_park_background.
            this.mboundView5.setTextColor(carParkColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence) pickUpTagText);
            this.mboundView6.setVisibility(pickUpTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, startTimeText);
            this.mboundView7.setTextColor(mboundView7Color);
            this.mboundView7.setVisibility(startTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, didSaleSeatNumText);
            this.mboundView8.setVisibility(seatNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, minPriceText);
            this.mboundView9.setTextColor(mboundView9Color);
        // setBackgroundTintList exists only from API level 21, so older devices keep the view's
        // default background.
        if(getBuildSdkInt() >= 21) {
            this.mboundView5.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(carParkBackgroundColor));
        }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener mClickGetRoot = null;
        // item_map
        java.util.Map<String, Object> mItemMap = null;
        // click != null
        boolean mClickJavaLangObjectNull = false;

        // The listener and map are read at click time, so a click always reports the latest values
        // without a rebind.
        mClickGetRoot = mClick;
        mItemMap = this.mItemMap;

        // With no listener set, a click on a valid item is silently dropped.
        mClickJavaLangObjectNull = (mClickGetRoot) != (null);
        if (mClickJavaLangObjectNull) {

            // Passes the clicked view, the current map and a fixed position of 0; the sourceId is
            // not checked, since this binding has only one click callback.
            mClickGetRoot.onItemClick(callbackArg_0, mItemMap, 0);
        }
    }
}
