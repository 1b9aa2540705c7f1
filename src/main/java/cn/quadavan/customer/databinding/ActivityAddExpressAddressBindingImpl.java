/*
 * Binds a string-keyed detail map onto the express-address screen, filling four text rows, a city
 * label and an underlined self-pickup link, and switching two of them between visible and gone.
 * The constructor resolves every view once and then marks all bindings dirty. setDetailMap stores
 * the map, raises a dirty bit and asks for a rebind. executeBindings later reads the map, builds
 * the strings and visibilities, and pushes them into the views. A long bit mask, guarded by this
 * object's monitor, carries dirty state between the setter, invalidateAll and executeBindings; the
 * higher bits record which branch each condition took during one pass.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import com.selsaza.p.dycom.common.MyHelper;

import java.util.Map;

public class ActivityAddExpressAddressBindingImpl extends ActivityAddExpressAddressBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 7–18 of the bindings array. Slots 0–6 hold the root and the
        // views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incl, 7);
        sViewsWithIds.put(R.id.mvCustomer, 8);
        sViewsWithIds.put(R.id.llSearch, 9);
        sViewsWithIds.put(R.id.etAddress, 10);
        sViewsWithIds.put(R.id.fivClear, 11);
        sViewsWithIds.put(R.id.btnHide, 12);
        sViewsWithIds.put(R.id.cvModifyAddressHint, 13);
        sViewsWithIds.put(R.id.cvFeeInfo, 14);
        sViewsWithIds.put(R.id.llModify, 15);
        sViewsWithIds.put(R.id.tvConfirm, 16);
        sViewsWithIds.put(R.id.rlPOI, 17);
        sViewsWithIds.put(R.id.lvPOI, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityAddExpressAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0 through 18, matching the highest index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddExpressAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (cn.quadavan.customer.custom.FontIconView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ListView) bindings[18]
            , (com.baidu.mapapi.map.TextureMapView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the placeholder tag that mapBindings used to locate the view,
        // so it cannot be found again as a binding target.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCity.setTag(null);
        this.tvSelfToPark.setTag(null);
        setRootTag(root);
        // Forces the first pass to recompute every expression even if setDetailMap is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit. It replaces the all-ones field initializer, so the
                // mask holds only meaningful bits before the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's own mask is checked; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the one variable this layout declares. The cast is unchecked, so a non-Map value
        // fails only when the map is later read. Any other id returns false so the caller knows it
        // was not applied.
        if (5 == variableId) {
            setDetailMap((Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailMap(@Nullable Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            // Bit 0x1 marks the map as changed; executeBindings treats 0x1 and 0x2 (mask 0x3) the
            // same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Rebinding is scheduled, not immediate; views change only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter racing with this pass set new bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object detailMapGetCarParkName = null;
        java.lang.Object detailMapAddress = null;
        boolean detailMapMoneyDescJavaLangObjectNull = false;
        java.lang.Object detailMapGetOnOff = null;
        boolean myHelperIsEmptyDetailMapMoneyDesc = false;
        boolean booleanDetailMapIsDirectionOnJavaLangString2EqualsDetailMapPickUpTypeBooleanFalse = false;
        java.lang.Object detailMapSearchCity = null;
        boolean javaLangString2EqualsDetailMapPickUpType = false;
        java.lang.Object detailMapMoneyDescJavaLangObjectNullJavaLangStringDetailMapMoneyDesc = null;
        java.lang.Object detailMapIsDirectionOn = null;
        android.text.Spanned htmlFromHtmlJavaLangStringUDetailMapCarParkNameJavaLangStringDetailMapOnOffJavaLangStringU = null;
        java.lang.String javaLangStringDetailMapOnOffJavaLangString3 = null;
        java.lang.Object detailMapMoneyDesc = null;
        boolean detailMapAddressJavaLangObjectNull = false;
        java.lang.String javaLangStringDetailMapOnOffJavaLangString2 = null;
        java.lang.String javaLangStringUDetailMapCarParkNameJavaLangString = null;
        java.lang.String javaLangStringDetailMapOnOffJavaLangString = null;
        java.lang.String javaLangStringUDetailMapCarParkNameJavaLangStringDetailMapOnOff = null;
        java.lang.String javaLangStringDetailMapMoneyDescJavaLangObjectNullJavaLangStringDetailMapMoneyDesc = null;
        java.lang.Object detailMapAddressJavaLangObjectNullJavaLangStringDetailMapAddress = null;
        android.text.Spanned htmlFromHtmlJavaLangStringDetailMapMoneyDescJavaLangObjectNullJavaLangStringDetailMapMoneyDesc = null;
        int myHelperIsEmptyDetailMapMoneyDescViewGONEViewVISIBLE = 0;
        java.lang.Object detailMapPickUpType = null;
        int booleanDetailMapIsDirectionOnJavaLangString2EqualsDetailMapPickUpTypeBooleanFalseJavaLangStringEqualsDetailMapOpTypeBooleanFalseViewVISIBLEViewGONE = 0;
        boolean booleanDetailMapIsDirectionOnJavaLangString2EqualsDetailMapPickUpTypeBooleanFalseJavaLangStringEqualsDetailMapOpTypeBooleanFalse = false;
        java.lang.Object detailMapOpType = null;
        boolean javaLangStringEqualsDetailMapOpType = false;
        boolean booleanDetailMapIsDirectionOn = false;

        Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;

        // Each key is read only when the map changed or all bindings were invalidated. With a null
        // map every read stays null, and each dependent value falls back as traced below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (detailMap != null) {
                    // read detailMap.get("_isDirectionOn")
                    detailMapIsDirectionOn = detailMap.get("_isDirectionOn");
                    // read detailMap.get("address")
                    detailMapAddress = detailMap.get("address");
                    // read detailMap.get("_searchCity")
                    detailMapSearchCity = detailMap.get("_searchCity");
                    // read detailMap.get("car_park_name")
                    detailMapGetCarParkName = detailMap.get("car_park_name");
                    // read detailMap.get("_onOff")
                    detailMapGetOnOff = detailMap.get("_onOff");
                    // read detailMap.get("money_desc")
                    detailMapMoneyDesc = detailMap.get("money_desc");
                }


                // read detailMap.get("_isDirectionOn") == true
                if (detailMapIsDirectionOn != null) {
                    // Unboxing cast: a stored value that is not a Boolean throws
                    // ClassCastException here. A missing key leaves the flag false.
                    booleanDetailMapIsDirectionOn = ((boolean) (detailMapIsDirectionOn));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanDetailMapIsDirectionOn) {
                        // 0x2000 records the true branch, and only that branch reads pick_up_type
                        // below; 0x1000 records false.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read detailMap.get("address") == null
                detailMapAddressJavaLangObjectNull = (detailMapAddress) == (null);
                // read ("<u>选择自行前往(") + (detailMap.get("car_park_name"))
                javaLangStringUDetailMapCarParkNameJavaLangString = ("<u>选择自行前往(") + (detailMapGetCarParkName);
                // read ("提示：请确认你的") + (detailMap.get("_onOff"))
                javaLangStringDetailMapOnOffJavaLangString = ("提示：请确认你的") + (detailMapGetOnOff);
                // read (detailMap.get("_onOff")) + ("地址：")
                javaLangStringDetailMapOnOffJavaLangString3 = (detailMapGetOnOff) + ("地址：");
                // read detailMap.get("money_desc") == null
                detailMapMoneyDescJavaLangObjectNull = (detailMapMoneyDesc) == (null);


                // read MyHelper.isEmpty(detailMap.get("money_desc"))
                myHelperIsEmptyDetailMapMoneyDesc = MyHelper.isEmpty(detailMapMoneyDesc);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailMapAddressJavaLangObjectNull) {
                        // 0x20/0x10 and 0x200/0x100 record the null checks for address and
                        // money_desc; they are not read again in this method.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailMapMoneyDescJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myHelperIsEmptyDetailMapMoneyDesc) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (("<u>选择自行前往(") + (detailMap.get("car_park_name"))) + (")")
                javaLangStringUDetailMapCarParkNameJavaLangString = (javaLangStringUDetailMapCarParkNameJavaLangString) + (")");
                // read (javaLangStringDetailMapOnOffJavaLangString) + ("地址；提交后修改地址将会产生额外费用；发车前2小时内不可再更改地址。")
                javaLangStringDetailMapOnOffJavaLangString2 = (javaLangStringDetailMapOnOffJavaLangString) + ("地址；提交后修改地址将会产生额外费用；发车前2小时内不可再更改地址。");
            if(myHelperIsEmptyDetailMapMoneyDesc) {
                    myHelperIsEmptyDetailMapMoneyDescViewGONEViewVISIBLE = View.GONE;
            } else {
                    myHelperIsEmptyDetailMapMoneyDescViewGONEViewVISIBLE = View.VISIBLE;
            }
                // read ((("<u>选择自行前往(") + (detailMap.get("car_park_name"))) + (")")) + (detailMap.get("_onOff"))
                javaLangStringUDetailMapCarParkNameJavaLangStringDetailMapOnOff = (javaLangStringUDetailMapCarParkNameJavaLangString) + (detailMapGetOnOff);
                // read Html.fromHtml(("<u>选择自行前往(") + (detailMap.get("car_park_name")) + (")") + (detailMap.get("_onOff")) + ("</u>"))
                htmlFromHtmlJavaLangStringUDetailMapCarParkNameJavaLangStringDetailMapOnOffJavaLangStringU = android.text.Html.fromHtml(javaLangStringUDetailMapCarParkNameJavaLangStringDetailMapOnOff + "</u>");
        }

        // pick_up_type is only read when _isDirectionOn was true, so the later AND of conditions
        // short-circuits without touching the key otherwise.
        if((dirtyFlags & 0x2000L) != 0) {



                if (detailMap != null) {
                    // read detailMap.get("pick_up_type")
                    detailMapPickUpType = detailMap.get("pick_up_type");
                }


                // read ("2").equals(detailMap.get("pick_up_type"))
                javaLangString2EqualsDetailMapPickUpType = ("2").equals(detailMapPickUpType);
        }

        if((dirtyFlags & 0x3L) != 0) {



                // read detailMap.get("address") == null ? "" : detailMap.get("address")
                detailMapAddressJavaLangObjectNullJavaLangStringDetailMapAddress = ((detailMapAddressJavaLangObjectNull) ? ("") : (detailMapAddress));


                // read detailMap.get("money_desc") == null ? "" : detailMap.get("money_desc")
                detailMapMoneyDescJavaLangObjectNullJavaLangStringDetailMapMoneyDesc = ((detailMapMoneyDescJavaLangObjectNull) ? ("") : (detailMapMoneyDesc));


                // read "" + (detailMap.get("money_desc") == null ? "" : detailMap.get("money_desc"))
                javaLangStringDetailMapMoneyDescJavaLangObjectNullJavaLangStringDetailMapMoneyDesc = ("") + (detailMapMoneyDescJavaLangObjectNullJavaLangStringDetailMapMoneyDesc);
                // read Html.fromHtml("" + (detailMap.get("money_desc") == null ? "" : detailMap.get("money_desc")))
                htmlFromHtmlJavaLangStringDetailMapMoneyDescJavaLangObjectNullJavaLangStringDetailMapMoneyDesc = android.text.Html.fromHtml(javaLangStringDetailMapMoneyDescJavaLangObjectNullJavaLangStringDetailMapMoneyDesc);
        }
        if((dirtyFlags & 0x3L) != 0) {



                // read detailMap.get("_isDirectionOn") == true ? ("2").equals(detailMap.get("pick_up_type")) : false
                booleanDetailMapIsDirectionOnJavaLangString2EqualsDetailMapPickUpTypeBooleanFalse = ((booleanDetailMapIsDirectionOn) ? (javaLangString2EqualsDetailMapPickUpType) : (false));
                if((dirtyFlags & 0x3L) != 0) {
                    if(booleanDetailMapIsDirectionOnJavaLangString2EqualsDetailMapPickUpTypeBooleanFalse) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        // _opType is read only on the 0x8 branch, mirroring the short-circuit of the combined
        // condition.
        if((dirtyFlags & 0x8L) != 0) {



                if (detailMap != null) {
                    // read detailMap.get("_opType")
                    detailMapOpType = detailMap.get("_opType");
                }


                // read ("新增").equals(detailMap.get("_opType"))
                javaLangStringEqualsDetailMapOpType = ("新增").equals(detailMapOpType);
        }
        if((dirtyFlags & 0x3L) != 0) {



                // read (detailMap.get("_isDirectionOn") == true ? ("2").equals(detailMap.get("pick_up_type")) : false) ? ("新增").equals(detailMap.get("_opType")) : false
                booleanDetailMapIsDirectionOnJavaLangString2EqualsDetailMapPickUpTypeBooleanFalseJavaLangStringEqualsDetailMapOpTypeBooleanFalse = ((booleanDetailMapIsDirectionOnJavaLangString2EqualsDetailMapPickUpTypeBooleanFalse) ? (javaLangStringEqualsDetailMapOpType) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanDetailMapIsDirectionOnJavaLangString2EqualsDetailMapPickUpTypeBooleanFalseJavaLangStringEqualsDetailMapOpTypeBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if(booleanDetailMapIsDirectionOnJavaLangString2EqualsDetailMapPickUpTypeBooleanFalseJavaLangStringEqualsDetailMapOpTypeBooleanFalse) {
                    booleanDetailMapIsDirectionOnJavaLangString2EqualsDetailMapPickUpTypeBooleanFalseJavaLangStringEqualsDetailMapOpTypeBooleanFalseViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                    booleanDetailMapIsDirectionOnJavaLangString2EqualsDetailMapPickUpTypeBooleanFalseJavaLangStringEqualsDetailMapOpTypeBooleanFalseViewVISIBLEViewGONE = View.GONE;
            }
        }
        // All seven view updates happen together on any map change or full invalidation; there is
        // no per-key partial update.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringDetailMapOnOffJavaLangString2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringDetailMapOnOffJavaLangString3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) detailMapAddressJavaLangObjectNullJavaLangStringDetailMapAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, htmlFromHtmlJavaLangStringDetailMapMoneyDescJavaLangObjectNullJavaLangStringDetailMapMoneyDesc);
            this.mboundView5.setVisibility(myHelperIsEmptyDetailMapMoneyDescViewGONEViewVISIBLE);
            // Cast to CharSequence: a _searchCity value of another type throws ClassCastException,
            // while a null leaves the label empty through the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, (java.lang.CharSequence) detailMapSearchCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfToPark, htmlFromHtmlJavaLangStringUDetailMapCarParkNameJavaLangStringDetailMapOnOffJavaLangStringU);
            this.tvSelfToPark.setVisibility(booleanDetailMapIsDirectionOnJavaLangString2EqualsDetailMapPickUpTypeBooleanFalseJavaLangStringEqualsDetailMapOpTypeBooleanFalseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
