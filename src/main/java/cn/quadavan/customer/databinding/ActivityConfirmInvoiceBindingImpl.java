/*
 * Binds a string-keyed map to an invoice confirmation screen and writes two edited fields back
 * into that map. setDetailMap stores the map, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those flags, reads the map's entries, derives texts,
 * colours, drawables and visibilities from them, and pushes the results into the views. Extra flag
 * bits record which branch each test took, so the order id check, the count text and the paper
 * hint are only built when the chosen branch needs them. The two inverse listeners copy user edits
 * of the email and remark fields back into the same map.
 */
package cn.quadavan.customer.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;

import java.util.Map;

/**
 * Keeps direct references to the bound views so executeBindings can update them without lookups;
 * the base class holds the views passed to its constructor.
 */
public class ActivityConfirmInvoiceBindingImpl extends ActivityConfirmInvoiceBinding {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array; slots 25 to 30 are found by id, and
        // the other slots are filled by mapBindings from the views' tags, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSv, 25);
        sViewsWithIds.put(R.id.llInvoiceInfo, 26);
        sViewsWithIds.put(R.id.tvChooseAddress, 27);
        sViewsWithIds.put(R.id.tvDetailType0, 28);
        sViewsWithIds.put(R.id.tvDetailType1, 29);
        sViewsWithIds.put(R.id.btnConfirm, 30);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundView number is the view's slot in the bindings array returned by mapBindings.
     */
    private final android.widget.TableLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.LinearLayout mboundView16;
    /**
     * Email input; its text comes from the map in executeBindings and goes back to the map through
     * emailEditandroidTextAttrChanged.
     */
    private final android.widget.EditText mboundView17;
    private final android.widget.LinearLayout mboundView18;
    /**
     * Remark input, bound both ways like the email field but through
     * remarkEditandroidTextAttrChanged.
     */
    private final android.widget.EditText mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView20;
    private final cn.quadavan.customer.custom.FontIconView mboundView21;
    private final android.widget.TextView mboundView22;
    private final cn.quadavan.customer.custom.FontIconView mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DetailMap.get('email')
            //         is DetailMap['email'] = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            // Stores the edited text under email without touching mDirtyFlags, so the write does
            // not schedule a rebind by itself.
            setTo(mDetailMap, "email", callbackArg_0);
        }
    };
    private InverseBindingListener remarkEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DetailMap.get('remark')
            //         is DetailMap['remark'] = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView19);
            // Same write-back as for email, but reading the remark field and storing under remark.
            setTo(mDetailMap, "remark", callbackArg_0);
        }
    };

    public ActivityConfirmInvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 31 slots, one more than the highest slot, 30, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange observing
        // none; the view slots must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that was used to locate the view; every bound view below gets the same
        // treatment.
        this.llChooseCount.setTag(null);
        this.llEleInvoice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TableLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (cn.quadavan.customer.custom.FontIconView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (cn.quadavan.customer.custom.FontIconView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvInvoiceTypeHint.setTag(null);
        this.tvPaperInvoice.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first executeBindings does a full bind
        // and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because a full pass covers every older bit: every view
                // update is gated by 0x3 or 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 and 0x2 reach this field after construction, so this is true between a
            // change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setDetailMap notifies with; any other id is rejected by returning
        // false.
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String,java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailMap(java.util.Map<java.lang.String,java.lang.Object> DetailMap) {
        // The map is stored outside the lock; the flag bit set inside it is what executeBindings
        // reads and clears atomically.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-changed callbacks on this binding that variable 5 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes made inside the map never trigger a
        // rebind; only calling setDetailMap again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one map even if setDetailMap runs
        // meanwhile.
        Map<String, Object> DetailMap = mDetailMap;
        Object DetailMapConsigneeCity = null;
        Object DetailMapDetailType = null;
        Object DetailMapConsigneeAddress = null;
        Object DetailMapInvoiceAttribute = null;
        Object DetailMapRemark = null;
        Object DetailMapNoOpenInvoiceAmount = null;
        Object DetailMapInvoiceCount = null;
        Object DetailMapIsMultiple = null;
        Object DetailMapInvoiceExpressFee = null;
        Object DetailMapConsigneeDistrict = null;
        Object DetailMapConsigneeUserName = null;
        Object DetailMapSurplusSeatNum = null;
        Object DetailMapConsigneeProvince = null;
        Object DetailMapConsigneeUserMobile = null;
        Object DetailMapEmail = null;
        Object DetailMapOrderIds = null;
        boolean invoiceAttributeOne = false;
        boolean invoiceCountEmpty = false;
        boolean isMultipleZero = false;
        boolean consigneeUserNameNull = false;
        boolean consigneeUserMobileNull = false;
        boolean orderIdsContainComma = false;
        String expressFeeText = null;
        String invoiceCountText = null;
        String invoiceCountDisplay = null;
        String paperInvoiceHint = null;
        String surplusHintText = null;
        String addressText = null;
        Object consigneeUserNameText = null;
        Object consigneeUserMobileText = null;
        int detailType0IconColor = 0;
        int detailType0TextColor = 0;
        int detailType1IconColor = 0;
        int detailType1TextColor = 0;
        int eleInvoiceTextColor = 0;
        int eleInvoiceLabelColor = 0;
        int paperInvoiceColor = 0;
        int paperInvoiceVisibility = 0;
        int remarkVisibility = 0;
        int chooseCountVisibility = 0;
        int consigneeVisibility = 0;
        int emailVisibility = 0;
        int detailTypeVisibility = 0;
        Drawable eleInvoiceBackground = null;
        Drawable paperInvoiceBackground = null;
        Spanned detailType0Icon = null;
        Spanned detailType1Icon = null;
        Spanned invoiceTypeHint = null;

        // 0x3 covers both a new map (0x1) and a full rebind (0x2); either one recomputes every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null map every entry stays null, so each equals test below is false and each
            // concatenation prints the word null.
            if (DetailMap != null) {
                DetailMapConsigneeCity = DetailMap.get("consignee_city");
                DetailMapDetailType = DetailMap.get("detail_type");
                DetailMapConsigneeAddress = DetailMap.get("consignee_address");
                DetailMapInvoiceAttribute = DetailMap.get("invoice_attribute");
                DetailMapRemark = DetailMap.get("remark");
                DetailMapNoOpenInvoiceAmount = DetailMap.get("no_open_invoice_amount");
                DetailMapInvoiceCount = DetailMap.get("invoiceCount");
                DetailMapIsMultiple = DetailMap.get("_isMultiple");
                DetailMapInvoiceExpressFee = DetailMap.get("invoice_express_fee");
                DetailMapConsigneeDistrict = DetailMap.get("consignee_district");
                DetailMapConsigneeUserName = DetailMap.get("consignee_user_name");
                DetailMapSurplusSeatNum = DetailMap.get("surplus_seat_num");
                DetailMapConsigneeProvince = DetailMap.get("consignee_province");
                DetailMapConsigneeUserMobile = DetailMap.get("consignee_user_mobile");
                DetailMapEmail = DetailMap.get("email");
            }
            // Comparing with string literals means the entries must be Strings; an Integer 1 under
            // detail_type counts as neither option. Example: "1" makes detailTypeOne true and
            // detailTypeZero false.
            boolean detailTypeOne = "1".equals(DetailMapDetailType);
            boolean detailTypeZero = "0".equals(DetailMapDetailType);
            invoiceAttributeOne = "1".equals(DetailMapInvoiceAttribute);
            boolean invoiceAttributeTwo = "2".equals(DetailMapInvoiceAttribute);
            invoiceCountEmpty = MyHelper.isEmpty(DetailMapInvoiceCount);
            isMultipleZero = "0".equals(DetailMapIsMultiple);
            boolean isMultipleOne = "1".equals(DetailMapIsMultiple);
            // String concatenation turns a missing fee into the text null before the suffix.
            expressFeeText = DetailMapInvoiceExpressFee + "\u5143";
            consigneeUserNameNull = DetailMapConsigneeUserName == null;
            String surplusHintPrefix = "\u63d0\u793a\uff1a\u5f53\u524d\u53ef\u5f00\u53d1\u7968\u6700\u591a "
                    + DetailMapSurplusSeatNum;
            // Prefixing an empty string keeps this a String concatenation even when the province
            // is null.
            String addressProvince = "" + DetailMapConsigneeProvince;
            consigneeUserMobileNull = DetailMapConsigneeUserMobile == null;

            // the flag bits record which branch was taken; some of them gate the dependent reads below
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailTypeOne) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L | 0x8000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailTypeZero) {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x80000000L | 0x200000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x40000000L | 0x100000000L;
                }
            }
            // The false branch sets bit 0x40000, which gates building paperInvoiceHint below, so
            // any attribute other than "1" gets that hint built.
            if ((dirtyFlags & 0x3L) != 0) {
                if (invoiceAttributeOne) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x80L | 0x80000L | 0x8000000L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x40L | 0x40000L | 0x4000000L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (invoiceAttributeTwo) {
                    dirtyFlags = dirtyFlags | 0x800000000L | 0x20000000000L | 0x80000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000000L | 0x10000000000L | 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The non-empty branch sets bit 0x100000000000, which gates building
                // invoiceCountText below.
                if (invoiceCountEmpty) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x2000000000, set only when _isMultiple equals "0", gates reading order_ids
                // below.
                if (isMultipleZero) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x2000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isMultipleOne) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (consigneeUserNameNull) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (consigneeUserMobileNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // When detail_type is "1", option 1's icon turns blue and its label black; otherwise
            // both are grey.
            detailType1IconColor = getColorFromResource(mboundView23,
                    detailTypeOne ? R.color.ml_text_blue : R.color.ml_text_grey);
            detailType1TextColor = getColorFromResource(mboundView24,
                    detailTypeOne ? R.color.ml_text_black : R.color.ml_text_grey);
            // Html.fromHtml turns the numeric entity into one character for the icon font view.
            // The matching option gets &#xe621; and the other gets &#xe623;.
            String detailType1IconText = detailTypeOne ? "&#xe621;" : "&#xe623;";
            // Option 0 mirrors option 1 for detail_type "0"; a value that is neither leaves both
            // options grey with the second icon entity.
            detailType0TextColor = getColorFromResource(mboundView22,
                    detailTypeZero ? R.color.ml_text_black : R.color.ml_text_grey);
            detailType0IconColor = getColorFromResource(mboundView21,
                    detailTypeZero ? R.color.ml_text_blue : R.color.ml_text_grey);
            String detailType0IconText = detailTypeZero ? "&#xe621;" : "&#xe623;";
            // invoice_attribute "1" turns the llEleInvoice choice orange with an orange outline,
            // and "2" does the same for tvPaperInvoice below; any other value, null included,
            // leaves both grey.
            eleInvoiceTextColor = getColorFromResource(mboundView2,
                    invoiceAttributeOne ? R.color.nc_orange : R.color.nc_text_grey);
            eleInvoiceBackground = AppCompatResources.getDrawable(llEleInvoice.getContext(),
                    invoiceAttributeOne ? R.drawable.orange_stroke_conner5 : R.drawable.grey_stroke_conner5);
            eleInvoiceLabelColor = getColorFromResource(mboundView3,
                    invoiceAttributeOne ? R.color.nc_orange : R.color.nc_text_grey);
            paperInvoiceColor = getColorFromResource(tvPaperInvoice,
                    invoiceAttributeTwo ? R.color.nc_orange : R.color.nc_text_grey);
            // 0 and 8 are View.VISIBLE and View.GONE; the two paper rows appear only for
            // invoice_attribute "2".
            paperInvoiceVisibility = invoiceAttributeTwo ? 0 : 8;
            paperInvoiceBackground = AppCompatResources.getDrawable(tvPaperInvoice.getContext(),
                    invoiceAttributeTwo ? R.drawable.orange_stroke_conner5 : R.drawable.grey_stroke_conner5);
            // The remark row shows only for _isMultiple "0" and the count row only for "1", so a
            // missing value hides both; the consignee table hides when consignee_user_name is
            // null.
            remarkVisibility = isMultipleZero ? 0 : 8;
            chooseCountVisibility = isMultipleOne ? 0 : 8;
            consigneeVisibility = consigneeUserNameNull ? 8 : 0;
            // Joins surplus_seat_num and no_open_invoice_amount between fixed text pieces; a
            // missing value prints as null.
            surplusHintText = surplusHintPrefix
                    + " \u5f20\uff0c\u603b\u91d1\u989d\u4e0d\u80fd\u8d85\u8fc7\u672c\u8ba2\u5355\u91d1\u989d"
                    + DetailMapNoOpenInvoiceAmount + "\u5143";
            detailType1Icon = Html.fromHtml(detailType1IconText);
            detailType0Icon = Html.fromHtml(detailType0IconText);
            // Joins province, city, district and street with no separator; any missing part
            // appears as null.
            addressText = addressProvince + DetailMapConsigneeCity + DetailMapConsigneeDistrict
                    + DetailMapConsigneeAddress;
        }
        // Only reached for _isMultiple "0"; otherwise orderIdsContainComma stays false, which
        // showDetailType ignores in that case anyway.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (DetailMap != null) {
                DetailMapOrderIds = DetailMap.get("order_ids");
            }
            String orderIdsText = "" + DetailMapOrderIds;
            if (orderIdsText != null) {
                // Example: order_ids "8,9" contains a comma, while "8" does not.
                orderIdsContainComma = orderIdsText.contains(",");
            }
        }
        if ((dirtyFlags & 0x100000000000L) != 0) {
            // Example: an invoiceCount of 3 that isEmpty does not flag gives 3 followed by the
            // suffix.
            invoiceCountText = DetailMapInvoiceCount + "\u5f20";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The email row shows only for invoice_attribute "1" together with _isMultiple "0";
            // attribute "1" with _isMultiple "1" hides it.
            boolean showEmail = invoiceAttributeOne ? isMultipleZero : false;
            // A null name or mobile becomes an empty string, so the table shows blanks instead of
            // null.
            consigneeUserMobileText = consigneeUserMobileNull ? "" : DetailMapConsigneeUserMobile;
            consigneeUserNameText = consigneeUserNameNull ? "" : DetailMapConsigneeUserName;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showEmail) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            emailVisibility = showEmail ? 0 : 8;
        }
        // Built only when invoice_attribute is not "1", the only case that uses it; the fee sits
        // inside a font tag that Html.fromHtml renders.
        if ((dirtyFlags & 0x40000L) != 0) {
            paperInvoiceHint = "\u7eb8\u8d28\u53d1\u7968\u9700\u8981\u652f\u4ed8\u5feb\u9012\u8d39\uff0c\u7edf\u4e00\u6536\u8d39<font color='#FB6E52'>\u6bcf\u5355/"
                    + DetailMapInvoiceExpressFee + "\u5143</font>";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // invoice_attribute "1" picks the fixed HTML text; every other value, null included,
            // uses paperInvoiceHint, which exists because the false branch set 0x40000.
            String invoiceTypeHintText = invoiceAttributeOne
                    ? "\u7535\u5b50\u53d1\u7968\u4e0e\u7eb8\u8d28\u53d1\u7968\u540c\u7b49\u5177\u5907\u6cd5\u5f8b\u6548\u529b\uff0c\u53ef\u652f\u51fa\u62a5\u8d26\u5165\u8d26\uff0c\u63a8\u8350\u4f7f\u7528<font color='#FB6E52'>\u7535\u5b50\u53d1\u7968</font>"
                    : paperInvoiceHint;
            // The detail-type row shows only when _isMultiple is "0" and order_ids contains a
            // comma, for example "0" with "8,9".
            boolean showDetailType = isMultipleZero ? orderIdsContainComma : false;
            // invoiceCountText is never built when isEmpty held, so an empty string is shown
            // instead.
            invoiceCountDisplay = invoiceCountEmpty ? "" : invoiceCountText;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showDetailType) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            invoiceTypeHint = Html.fromHtml(invoiceTypeHintText);
            detailTypeVisibility = showDetailType ? 0 : 8;
        }

        // Every view update sits under 0x3, so a new map or a full rebind rewrites all views at
        // once. The casts to CharSequence need the name, mobile, email and remark entries to be
        // CharSequence or null, or they throw ClassCastException.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llChooseCount.setVisibility(chooseCountVisibility);
            ViewBindingAdapter.setBackground(this.llEleInvoice, eleInvoiceBackground);
            this.mboundView10.setVisibility(consigneeVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, (CharSequence) consigneeUserNameText);
            TextViewBindingAdapter.setText(this.mboundView12, (CharSequence) consigneeUserMobileText);
            TextViewBindingAdapter.setText(this.mboundView13, addressText);
            this.mboundView14.setVisibility(paperInvoiceVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, expressFeeText);
            this.mboundView16.setVisibility(emailVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, (CharSequence) DetailMapEmail);
            this.mboundView18.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, (CharSequence) DetailMapRemark);
            this.mboundView2.setTextColor(eleInvoiceTextColor);
            this.mboundView20.setVisibility(detailTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, detailType0Icon);
            this.mboundView21.setTextColor(detailType0IconColor);
            this.mboundView22.setTextColor(detailType0TextColor);
            TextViewBindingAdapter.setText(this.mboundView23, detailType1Icon);
            this.mboundView23.setTextColor(detailType1IconColor);
            this.mboundView24.setTextColor(detailType1TextColor);
            this.mboundView3.setTextColor(eleInvoiceLabelColor);
            TextViewBindingAdapter.setText(this.mboundView6, surplusHintText);
            // The surplus hint shares the count row's visibility rule.
            this.mboundView6.setVisibility(chooseCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, invoiceCountDisplay);
            this.mboundView9.setVisibility(paperInvoiceVisibility);
            TextViewBindingAdapter.setText(this.tvInvoiceTypeHint, invoiceTypeHint);
            ViewBindingAdapter.setBackground(this.tvPaperInvoice, paperInvoiceBackground);
            this.tvPaperInvoice.setTextColor(paperInvoiceColor);
        }
        // Watchers are installed only on a full rebind (0x2), which the constructor triggers;
        // setDetailMap sets only 0x1 and leaves the existing watchers in place.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView17,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    emailEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    remarkEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
