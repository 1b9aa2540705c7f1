/*
 * Runs the charter booking form: it loads the rider's saved addresses, contacts, car types and
 * order counts from the rent-car API, and writes each choice into detailMap, which the layout
 * binding reads. Address, contact and car-type choices come from pop-up lists that are rebuilt
 * from the cached JSON arrays each time they open, and adding or editing an address or contact
 * happens in another activity whose result comes back through onActivityResult. The time picker's
 * three-level day/hour/minute tree is rebuilt on every opening. submitOrder checks the required
 * keys, posts the whole map, then resets it and reloads the data. Every change to detailMap is
 * followed by rebindDetail so the bound views show it.
 */
package cn.quadavan.customer.ui.intercity.charter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.enums.BMOD;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.TopBarWebActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.intercity.coach.AddContactActivity;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.DateUtil;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.NumUtil;
import cn.quadavan.customer.util.PopUtil;
import cn.quadavan.customer.util.ScreenUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;

import static cn.quadavan.customer.common.GsonHelper.fromObject;
import static cn.quadavan.customer.common.GsonHelper.joAsDouble;
import static cn.quadavan.customer.common.GsonHelper.joAsString;
import static cn.quadavan.customer.common.GsonHelper.toMap;
import static cn.quadavan.customer.common.GsonHelper.toMapS;
import static cn.quadavan.customer.common.MyHelper.setText;
import static cn.quadavan.customer.util.NumUtil.getDouble;
import static cn.quadavan.customer.util.NumUtil.getInt;

/**
 * Is also the click listener the layout calls with a variate code, and the payment callback
 * target.
 */
public class CharterFragment extends RxFragment implements OnRvItemClickListener, IPayProc {

    /**
     * Variable 2 is set to this fragment and variable 5 to detailMap; rebindDetail sets variable 5
     * again after each change.
     */
    private ViewDataBinding binding;
    private View contentView;
    private MyApplication myApp;
    /**
     * Single source of form state; it is both shown by the binding and posted whole on submit.
     * Keys starting with an underscore hold display text or flags, such as _start_time or
     * _isAgree.
     */
    private final Map<String, Object> detailMap = new HashMap<>();

    /**
     * Tree of day, hour and minute objects, each with a label and children, built by
     * popTimePicker; the picker callback indexes it with the same three positions the picker lists
     * were built from.
     */
    private JsonArray mTimes;
    /**
     * Server lists cached by initData and edited in place after adds and deletes; a null mCarTypes
     * means the index data is not loaded yet.
     */
    private JsonArray mAddresses;
    private JsonArray mContacts;
    private JsonArray mCarTypes;
    private OptionsPickerView<String> timePicker;
    private TimePickerView addressPop;
    private TimePickerView contactPop;
    private TimePickerView carTypePop;
    /**
     * Adapters handed over by the PopUtil build callbacks; popAddresses and popContact refill them
     * from the cached arrays before showing.
     */
    private RvBindAdapter<Map<String, Object>> addressesAdapter;
    private RvBindAdapter<Map<String, Object>> contactAdapter;
    /**
     * Root view of the car-type pop-up; loadCarTypes and changeCarTypeTab look up the pager, tabs
     * and arrows through it.
     */
    private View carTypePopV;
    /**
     * Kept so a reload can unregister the previous callback before registering a new one.
     */
    private ViewPager2.OnPageChangeCallback carTypePageCallback;
    /**
     * True while the time picker is choosing the start time, false for the end time; set by click
     * codes 7 and 8 before the picker opens.
     */
    private boolean isStartTime = false;
    /**
     * True while the address list picks the start address, false for the end; selectAddress uses
     * it to choose the start_ or end_ key prefix.
     */
    private boolean isDirectionOn = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application object supplies the base request parameters for every call below.
        myApp = (MyApplication) getActivity().getApplicationContext();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_charter, container, false);
        binding.setVariable(2, this);
        binding.setVariable(5, detailMap);
        contentView = binding.getRoot();
        init();
        return contentView;
    }

    /**
     * Sets the default rent type, car count of 1 and agreement flag; submitOrder restores the same
     * three defaults after a successful order.
     */
    private void init() {
        detailMap.put("rent_car_type", "1");
        detailMap.put("car_num", "1");
        detailMap.put("_isAgree", "1");
        // The pop-ups are built before the request starts, so loadCarTypes can find carTypePopV
        // when the response arrives.
        initView();
        rebindDetail();
        initData(true);
    }

    private void initView() {
        initTimePicker();
        initAddressesPop();
        initContactPop();
        initCarTypePop();
    }

    /**
     * Order counts are fetched again on each resume, and the form scrolls back to the top.
     */
    @Override
    public void onResume() {
        super.onResume();
        reQueryOrderNumbers();
        ScrollView sv = contentView.findViewById(R.id.sv);
        sv.scrollTo(0, 0);
    }

    /**
     * Loads contacts, addresses, car types and order counts in one request. It does nothing when
     * mCarTypes is already set, so it loads once until submitOrder clears that field.
     */
    private void initData(boolean needLoading) {
        if (myApp == null || mCarTypes != null) return;
        Map<String, String> ps = myApp.getReqParams("api_rent_car", "index_data");
        ps.put("m", "dy_rent_car");

        // needLoading decides whether the activity or null is passed as the first argument; the
        // reload after a submit passes null.
        HttpTask.launchPost(needLoading ? getActivity() : null, ps, res -> {
            JsonObject data = res.getAsJsonObject("data");
            mContacts = data.getAsJsonArray("contact_list");
            mAddresses = data.getAsJsonArray("address_list");
            mCarTypes = data.getAsJsonArray("car_type_list");

            JsonObject order_num = data.getAsJsonObject("order_num");
            // Each entry of order_num becomes a key "order_num_" plus its name, e.g. {"1": 2}
            // gives order_num_1 = "2" for the layout to show.
            Stream.of(order_num.entrySet())
                    .forEach(p -> detailMap.put("order_num_" + p.getKey(), p.getValue().getAsString()));
            rebindDetail();
            // 加载车型资源
            loadCarTypes();
        });
    }

    /**
     * Same endpoint as initData, but only the order counts are taken from the response; the cached
     * lists are left as they are.
     */
    private void reQueryOrderNumbers() {
        Map<String, String> ps = myApp.getReqParams("api_rent_car", "index_data");
        ps.put("m", "dy_rent_car");
        HttpTask.launchPost(null, ps, res -> {
            JsonObject data = res.getAsJsonObject("data");
            JsonObject order_num = data.getAsJsonObject("order_num");
            Stream.of(order_num.entrySet())
                    .forEach(p -> detailMap.put("order_num_" + p.getKey(), p.getValue().getAsString()));
            rebindDetail();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the add-address screen and 3 the add/edit contact screen, both started
        // from the pop-ups.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 2) {
            JsonObject address = fromObject(data.getStringExtra("address"));
            // addAddress completes this same instance with the id and the keys the list and
            // selectAddress read, and adds it to the cached list once the save succeeds.
            addAddress(address);
        } else if (requestCode == 3) {
            // A deletion made on the contact screen comes back as delContactId and is handled
            // instead of any returned contact.
            String delContactId = data.getStringExtra("delContactId");
            if (!TextUtils.isEmpty(delContactId)) {
                removeContact(delContactId);
                return;
            }
            // An edited contact replaces the cached entry with the same id; a new one is appended.
            // In both cases it becomes the selected contact.
            JsonObject contact = fromObject(data.getStringExtra("contact"));
            String id = joAsString(contact, "id");
            int index = GsonHelper.indexOf(mContacts, "id", id);
            if (index >= 0) mContacts.set(index, contact);
            else mContacts.add(contact);
            selectContact(contact);
        }
    }

    /**
     * Saves the address on the server; the response's data field is the new id. The request values
     * are then copied back under the key names that list items and selectAddress read (title,
     * address, lng, lat).
     */
    private void addAddress(JsonObject address) {
        Map<String, String> ps = myApp.getReqParams("api_rent_car", "address_add");
        ps.put("m", "dy_rent_car");
        ps.put("province", joAsString(address, "province"));
        ps.put("city", joAsString(address, "city"));
        ps.put("district", joAsString(address, "district"));
        ps.put("title", joAsString(address, "name"));
        ps.put("address", joAsString(address, "addressDesc"));
        ps.put("lng", joAsString(address, "longitude"));
        ps.put("lat", joAsString(address, "latitude"));

        HttpTask.launchPost(getActivity(), ps, res -> {
            String id = joAsString(res, "data");
            address.addProperty("id", id);
            address.addProperty("title", ps.get("title"));
            address.addProperty("address", ps.get("address"));
            address.addProperty("lng", ps.get("lng"));
            address.addProperty("lat", ps.get("lat"));
            mAddresses.add(address);
            selectAddress(address);
        });
    }


    /**
     * Asks for confirmation, then deletes on the server. On success it drops the address from the
     * cache and from the open list, and clears the start or end selection if that address was
     * chosen.
     */
    private void delMemberAddress(final String address_id) {
        if (TextUtils.isEmpty(address_id)) return;
        DialogUtil.showCancelConfirmDlg(getActivity(), "你确定要删除吗？", v -> {
            Map<String, String> map = myApp.getReqParams("api_rent_car", "address_del");
            map.put("m", "dy_rent_car");
            map.put("address_id", address_id);
            HttpTask.launchPost(getActivity(), map, res -> {
                // The cache and the adapter list are searched separately by id, since the adapter
                // holds maps copied from the cache.
                int index = GsonHelper.indexOf(mAddresses, "id", address_id);
                if (index >= 0) mAddresses.remove(index);
                Optional<Integer> op = Stream.range(0, addressesAdapter.getItemList().size())
                        .filter(p -> address_id.equals(addressesAdapter.getItem(p).get("id")))
                        .findFirst();
                if (op.isPresent()) {
                    addressesAdapter.getItemList().remove(op.get().intValue());
                    addressesAdapter.notifyItemRemoved(op.get());
                }
                // Both branches cannot match, because selectAddress refuses a start and end less
                // than 15000 apart, so the same address cannot be both.
                if (address_id.equals(detailMap.get("start_address_id"))) {
                    detailMap.remove("start_address_id");
                    detailMap.remove("start_address");
                    rebindDetail();
                } else if (address_id.equals(detailMap.get("end_address_id"))) {
                    detailMap.remove("end_address_id");
                    detailMap.remove("end_address");
                    rebindDetail();
                }
            });
        });
    }

    /**
     * Confirms and then deletes through the intercity contact endpoint with a GET; the local
     * cleanup is shared with deletions reported back by the contact screen.
     */
    private void delContact(String contact_id) {
        DialogUtil.showCancelConfirmDlg(getActivity(), "你确定要删除吗？", v -> {
            Map<String, String> map = myApp.getReqParams("api_intercity_v3", "delContact");
            map.put("contact_id", contact_id);
            HttpTask.launchGet(getActivity(), map, res -> removeContact(contact_id));
        });
    }

    /**
     * Removes the contact by id from the cache and the visible list. If it is the selected
     * contact, the contact keys that selectContact filled are cleared.
     */
    private void removeContact(String contact_id) {
        int index = GsonHelper.indexOf(mContacts, "id", contact_id);
        if (index >= 0) mContacts.remove(index);
        Optional<Integer> op = Stream.range(0, contactAdapter.getItemList().size())
                .filter(p -> contact_id.equals(contactAdapter.getItem(p).get("id")))
                .findFirst();
        if (op.isPresent()) {
            contactAdapter.getItemList().remove(op.get().intValue());
            contactAdapter.notifyItemRemoved(op.get());
        }
        if (contact_id.equals(detailMap.get("contact_id"))) {
            detailMap.remove("contact_id");
            detailMap.remove("user_name");
            detailMap.remove("mobile");
            rebindDetail();
        }
    }

    /**
     * Stores the address as start or end according to isDirectionOn. It first measures the
     * distance to the other end if that end is already set, and refuses pairs closer than 15000.
     */
    private void selectAddress(JsonObject address) {
        if (address == null) return;
        LatLng s = null, e = null;
        // s is the new address when picking the start, otherwise the stored start if there is one;
        // e is handled the other way round below.
        if (isDirectionOn) {
            s = new LatLng(joAsDouble(address, "lat"), joAsDouble(address, "lng"));
        } else if (detailMap.containsKey("start_address_id")) {
            s = new LatLng(getDouble(detailMap.get("start_lat")), getDouble(detailMap.get("start_lng")));
        }
        if (!isDirectionOn) {
            e = new LatLng(joAsDouble(address, "lat"), joAsDouble(address, "lng"));
        } else if (detailMap.containsKey("end_address_id")) {
            e = new LatLng(getDouble(detailMap.get("end_lat")), getDouble(detailMap.get("end_lng")));
        }
        // Example: picking an end 10 km from the chosen start gives a distance under 15000, so a
        // toast is shown and the list stays open for another choice.
        if (s != null && e != null && DistanceUtil.getDistance(s, e) < 15000) {
            toast("你选择的地址距离少于15公里，请选择其它出行方式");
            return;
        }
        if (addressPop.isShowing()) addressPop.dismiss();
        // Coordinates are stored as strings; getDouble parses them back when the other end is
        // picked.
        String pre = isDirectionOn ? "start_" : "end_";
        detailMap.put(pre + "address_id", joAsString(address, "id"));
        detailMap.put(pre + "address", joAsString(address, "address"));
        detailMap.put(pre + "lng", joAsString(address, "lng"));
        detailMap.put(pre + "lat", joAsString(address, "lat"));
        rebindDetail();
    }

    /**
     * Every field of the contact is copied into detailMap, which is where user_name and mobile
     * come from, and then contact_id is set from the contact's id.
     */
    private void selectContact(JsonObject contact) {
        if (contact == null) return;
        detailMap.putAll(toMap(contact));
        detailMap.put("contact_id", joAsString(contact, "id"));
        rebindDetail();
        if (contactPop.isShowing()) contactPop.dismiss();
    }


    /**
     * Builds the address list pop-up; its add row opens the address screen with request code 2 and
     * a title for boarding or alighting based on isDirectionOn.
     */
    private void initAddressesPop() {
        addressPop = PopUtil.buildChooseRvPop(getActivity(), "选择地址", "添加地址",
                R.layout.charter_address_item, (v, adapter) -> {
                    v.findViewById(R.id.llAdd).setOnClickListener(l -> {
                        Intent it = new Intent(getActivity(), AddCharterAddressActivity.class);
                        it.putExtra("topBarTitle", isDirectionOn ? "添加上车信息" : "添加下车信息");
                        startActivityForResult(it, 2);
                        addressPop.dismiss();
                    });
                    addressesAdapter = adapter;
                    // Item codes here belong to this list's adapter, separate from the fragment's
                    // onItemClick codes: 12 deletes and 13 selects.
                    adapter.setOnRvItemClickListener((view, item, variate) -> {
                        Map<String, Object> itemMap = (Map<String, Object>) item;
                        if (variate == 12) {
                            delMemberAddress("" + itemMap.get("id"));
                        } else if (variate == 13) {
                            JsonObject adr = GsonHelper.fromObject(item);
                            selectAddress(adr);
                        }
                    });
                });
    }

    /**
     * Builds the contact list pop-up; both adding and editing use request code 3, so
     * onActivityResult handles them the same way.
     */
    private void initContactPop() {
        contactPop = PopUtil.buildChooseRvPop(getActivity(), "选择联系人", "添加联系人",
                R.layout.choose_contact_item2, (v, adapter) -> {
                    v.findViewById(R.id.llAdd).setOnClickListener(l -> {
                        Intent it = new Intent(getActivity(), AddContactActivity.class);
                        it.putExtra("tripType", BMOD.CHARTER.getName());
                        it.putExtra("title", "添加联系人");
                        startActivityForResult(it, 3);
                        contactPop.dismiss();
                    });

                    contactAdapter = adapter;

                    adapter.setOnRvItemClickListener((view, item, variate) -> {
                        Map<String, Object> itemMap = (Map<String, Object>) item;
                        // 0 selects the contact, 1 opens it for editing with its JSON as the data
                        // extra, 2 deletes it.
                        if (variate == 0) {
                            JsonObject adr = GsonHelper.fromObject(item);
                            selectContact(adr);
                        } else if (variate == 1) {
                            JsonObject adr = GsonHelper.fromObject(item);
                            Intent it = new Intent(getActivity(), AddContactActivity.class);
                            it.putExtra("tripType", BMOD.CHARTER.getName());
                            it.putExtra("title", "修改联系人");
                            it.putExtra("data", adr.toString());
                            startActivityForResult(it, 3);
                        } else if (variate == 2) {
                            delContact("" + itemMap.get("id"));
                        }
                    });


                });
    }


    /**
     * The hsv view's tag holds the current car-type position; changeCarTypeTab writes it and the
     * confirm and arrow buttons read it.
     */
    private void initCarTypePop() {
        carTypePop = PopUtil.buildBasePop(getActivity(), R.layout.pop_charter_car, v -> {
            carTypePopV = v;
            ViewPager2 vp = v.findViewById(R.id.vp);
            v.findViewById(R.id.tvCancel).setOnClickListener(l -> carTypePop.dismiss());
            v.findViewById(R.id.tvConfirm).setOnClickListener(l -> {
                int position = getInt(v.findViewById(R.id.hsv).getTag());
                // Guards against confirming before the car types are loaded or with a stale
                // position.
                if (mCarTypes == null || position >= mCarTypes.size()) return;
                JsonObject ele = mCarTypes.get(position).getAsJsonObject();
                detailMap.put("car_type_name", joAsString(ele, "car_type_name"));
                detailMap.put("car_type_id", joAsString(ele, "id"));
                detailMap.put("seat_num", joAsString(ele, "seat_num"));
                rebindDetail();
                carTypePop.dismiss();
            });
            // The arrows move one tab left or right; changeCarTypeTab hides the arrow at either
            // end, so the position stays inside the list.
            carTypePopV.findViewById(R.id.fivLeft).setOnClickListener(l -> {
                int position = getInt(v.findViewById(R.id.hsv).getTag());
                changeCarTypeTab(position - 1, vp);
            });
            carTypePopV.findViewById(R.id.fivRight).setOnClickListener(l -> {
                int position = getInt(v.findViewById(R.id.hsv).getTag());
                changeCarTypeTab(position + 1, vp);
            });
        });
    }


    /**
     * Fills the car-type pager and the tab strip from mCarTypes, one page and one tab per type,
     * then selects the first. It can run again after a submit, so old tabs and the old page
     * callback are removed first.
     */
    private void loadCarTypes() {
        if (mCarTypes == null || mCarTypes.size() == 0) return;
        RvBindAdapter<Map<String, Object>> vpAdapter = new RvBindAdapter<>(
                getActivity(), R.layout.charter_car_item, 8, 0);
        ViewPager2 vp = carTypePopV.findViewById(R.id.vp);
        // Without this, a reload would leave the earlier callback registered as well, and each
        // swipe would run it twice.
        if (carTypePageCallback != null) vp.unregisterOnPageChangeCallback(carTypePageCallback);
        carTypePageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A swipe has already moved the pager, so only the tabs are restyled; passing null
                // skips setCurrentItem.
                changeCarTypeTab(position, null);
            }
        };
        vp.registerOnPageChangeCallback(carTypePageCallback);
        vp.setAdapter(vpAdapter);
        // 载入选项卡
        ViewGroup llTabs = carTypePopV.findViewById(R.id.llTabs);
        llTabs.removeAllViews();
        View.OnClickListener tabListener = l -> {
            int position = getInt(l.getTag());
            changeCarTypeTab(position, vp);
        };
        for (int i = 0, le = mCarTypes.size(); i < le; i++) {
            JsonObject ele = mCarTypes.get(i).getAsJsonObject();
            String car_type_name = joAsString(ele, "car_type_name");
            View tab = View.inflate(getActivity(), R.layout.car_type_tab_item, null);
            setText(car_type_name, tab, R.id.tvTab);
            // The tab's index is its tag, which the shared tabListener reads back to know which
            // page to show.
            tab.setTag(i);
            tab.setOnClickListener(tabListener);
            llTabs.addView(tab);
            Map<String, Object> map = toMap(ele);
            vpAdapter.getItemList().add(map);
        }
        // Resets the highlighted tab and the stored position to the first car type after each
        // load.
        changeCarTypeTab(0, vp);
    }

    /**
     * Marks position as current in the tab strip, stores it as the hsv tag, and moves the pager
     * there when vp is given. Example with 3 types: position 0 hides the left arrow and position 2
     * hides the right.
     */
    private void changeCarTypeTab(int position, ViewPager2 vp) {
        View hsv = carTypePopV.findViewById(R.id.hsv);
        View fivLeft = carTypePopV.findViewById(R.id.fivLeft);
        View fivRight = carTypePopV.findViewById(R.id.fivRight);
        fivLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        fivRight.setVisibility(position == mCarTypes.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        hsv.setTag(position);
        ViewGroup llTabs = carTypePopV.findViewById(R.id.llTabs);
        // Every tab is restyled, so the old selection loses its bold text, indicator and dark
        // colour.
        Stream.range(0, llTabs.getChildCount()).forEach(p -> {
            View tab = llTabs.getChildAt(p);
            TextView tvTab = tab.findViewById(R.id.tvTab);
            tvTab.getPaint().setFakeBoldText(p == position);
            View vTab = tab.findViewById(R.id.vTab);
            vTab.setVisibility(p == position ? View.VISIBLE : View.INVISIBLE);
            tvTab.setTextColor(getResources().getColor(p == position ? R.color.ml_text_black2 : R.color.ml_text_grey));
        });
        // vp is null when the call came from the pager's own page change.
        if (vp == null) return;
        vp.setCurrentItem(position, true);
    }

    /**
     * Does nothing until addresses have loaded or while the list is open. Otherwise it rebuilds
     * the list from the cache, so adds and deletes made since the last opening show up.
     */
    private void popAddresses(boolean isStart) {
        if (mAddresses == null || addressPop.isShowing()) return;
        addressesAdapter.getItemList().clear();
        for (int i = 0, l = mAddresses.size(); i < l; i++) {
            JsonElement je = mAddresses.get(i);
            Map<String, Object> itemMap = toMap(je.getAsJsonObject());
            // Each item also carries the raw JSON element and an _isLast flag; with 3 addresses
            // only index 2 gets true.
            itemMap.put("_editable", "0");
            itemMap.put("_data", je);
            itemMap.put("_isLast", i == l - 1);
            addressesAdapter.getItemList().add(itemMap);
        }
        addressesAdapter.notifyDataSetChanged();
        addressPop.show();
    }

    /**
     * Same rebuild-and-show steps as popAddresses, over the cached contacts.
     */
    private void popContact() {
        if (mContacts == null || contactPop.isShowing()) return;
        contactAdapter.getItemList().clear();
        for (int i = 0, l = mContacts.size(); i < l; i++) {
            JsonElement je = mContacts.get(i);
            Map<String, Object> itemMap = toMap(je.getAsJsonObject());
            itemMap.put("_editable", "0");
            itemMap.put("_data", je);
            itemMap.put("_isLast", i == l - 1);
            contactAdapter.getItemList().add(itemMap);
        }
        contactAdapter.notifyDataSetChanged();
        contactPop.show();
    }

    /**
     * Builds the three-column picker once; its columns are filled by popTimePicker each time it
     * opens.
     */
    private void initTimePicker() {
        timePicker = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // The three indices point into mTimes, which popTimePicker built in step with the
                // label lists, so the same positions select the matching nodes.
                JsonObject firstL = mTimes.get(options1).getAsJsonObject();
                JsonObject secondL = firstL.getAsJsonArray("children").get(option2).getAsJsonObject();
                JsonObject thirdL = secondL.getAsJsonArray("children").get(option3).getAsJsonObject();
                String day = joAsString(firstL, "label");
                String hour = joAsString(secondL, "label");
                String min = joAsString(thirdL, "label");
                String timeStr = joAsString(thirdL, "timeStr");
                Object endTime = detailMap.get("end_time");
                // timeStr has the zero-padded yyyy-MM-dd HH:mm form, so string order is time
                // order; a new start later than the current end clears the end.
                if (isStartTime && endTime != null && endTime.toString().compareTo(timeStr) < 0) {
                    detailMap.remove("end_time");
                    detailMap.remove("_end_time");
                }
                // timeStr is the value that gets submitted; the joined day, hour and minute labels
                // are the display text.
                detailMap.put(isStartTime ? "start_time" : "end_time", timeStr);
                detailMap.put(isStartTime ? "_start_time" : "_end_time", day + hour + min);
                rebindDetail();
            }
        }).setLayoutRes(R.layout.pop_charter_time, null)
                .setSubmitText("确定").setCancelText("取消")
                .setTitleText("时间选择")
                .setSubCalSize(ScreenUtil.px2sp(getActivity(), getResources().getDimensionPixelOffset(R.dimen.ts26)))
                .setTitleSize(ScreenUtil.px2sp(getActivity(), getResources().getDimensionPixelOffset(R.dimen.ts30)))
                .setTitleColor(getResources().getColor(R.color.ml_text_black))
                .setSubmitColor(getResources().getColor(R.color.ml_text_yellow))
                .setCancelColor(getResources().getColor(R.color.ml_text_yellow))
                .setTitleBgColor(getResources().getColor(R.color.ml_bg_grey2))
                .setBgColor(0xFFFFFFFF)
                .setContentTextSize(ScreenUtil.px2sp(getActivity(), getResources().getDimensionPixelOffset(R.dimen.ts28)))
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true).isDialog(false).isRestoreItem(true)
                .build();
    }

    /**
     * Offers every 5-minute slot from a start instant up to 3 days after it. The start is now for
     * the start time, or the chosen start_time for the end time, which therefore needs a start
     * first.
     */
    private void popTimePicker() {
        Calendar start = Calendar.getInstance();
        if (!isStartTime) {
            if (detailMap.get("start_time") == null) {
                toast("请先选择接你的时间");
                return;
            }
            start.setTime(DateUtil.StringToDate("" + detailMap.get("start_time"), "yyyy-MM-dd HH:mm"));
        }
        Calendar end = Calendar.getInstance();
        end.setTime(start.getTime());
        // end is 3 days after start, so dl comes out as 3 and the day loop runs over the start's
        // date and the next two.
        end.add(Calendar.DAY_OF_MONTH, 3);

        // Times are kept as whole minutes since the epoch; seconds are dropped, e.g. 14:03:20
        // counts as 14:03.
        long startMinutes = start.getTimeInMillis() / 60000;
        long endMinutes = end.getTimeInMillis() / 60000;

        // 第0层，日期的选择
        mTimes = new JsonArray();
        List<String> days = new ArrayList<>();
        // 第1层，一天内的小时的选择，24小时制
        List<List<String>> hours = new ArrayList<>();
        // 第2层，小时内分钟的选择，递增为5
        List<List<List<String>>> minutes = new ArrayList<>();
        // 可提前的天数
        long dl = (end.getTimeInMillis() - start.getTimeInMillis()) / (1000 * 60 * 60 * 24);

        // Every day, hour and minute value is counted from midnight of the start's date.
        long todayM = DateUtils.truncate(start, Calendar.DATE).getTimeInMillis() / 60000;
        long dayV = todayM, hourV = todayM, minuteV = todayM;
        for (int i = 0; i < dl; i++) {
            // The first pass stays on the start date; each later pass adds 1440 minutes.
            dayV += (i == 0 ? 0 : 1) * 24 * 60;
            String dayLabel = DateUtil.secondsS2S("" + dayV * 60, "M月d日(")
                    + DateUtil.secondsS2DayDesc("" + dayV * 60) + ")";

            JsonArray hourA = new JsonArray();
            List<String> hourL = new ArrayList<>();
            List<List<String>> minLL = new ArrayList<>();
            for (int j = 0; j < 24; j++) {
                // Example: with start 14:03, hour 14 begins at 14:00, before the start, so it is
                // skipped and the first hour offered is 15 with minutes 00 to 55.
                hourV = dayV + j * 60;
                // An hour is listed only when its starting minute lies inside the window.
                if (hourV < startMinutes || hourV > endMinutes) {
                    continue;
                }
                // The DateUtil helpers take seconds as a string, hence the minutes times 60.
                String hourLabel = DateUtil.secondsS2Section("" + hourV * 60)
                        + DateUtil.secondsS2S("" + hourV * 60, "HH") + "点";
                List<String> minL = new ArrayList<>();
                JsonArray minA = new JsonArray();
                // Steps of 5 from 0 to 55 give 12 minutes of the hour (minuteV is hourV + k, the
                // time its label names). Only minutes inside the window are kept.
                for (int k = 0; k < 60; k += 5) {
                    minuteV = hourV + k;
                    if (minuteV >= startMinutes && minuteV <= endMinutes) {
                        String minLabel = DateUtil.secondsS2S("" + minuteV * 60, "mm") + "分";
                        minL.add(minLabel);
                        JsonObject minO = new JsonObject();
                        minO.addProperty("label", minLabel);
                        minO.addProperty("timeStr", DateUtil.secondsS2S("" + minuteV * 60, "yyyy-MM-dd HH:mm"));
                        minA.add(minO);
                    }
                }
                // A kept hour always has at least its :00 slot, because that minute passed the
                // check above, so no minute column is empty.
                hourL.add(hourLabel);
                minLL.add(minL);
                JsonObject hourO = new JsonObject();
                hourO.add("children", minA);
                hourO.addProperty("label", hourLabel);
                hourA.add(hourO);
            }
            // A day with no hour left in the window (late in the evening) is not offered.
            if (hourA.size() == 0) {
                continue;
            }
            // days, hours, minutes and mTimes are appended at the same points, so their indices
            // stay in step for the picker callback.
            days.add(dayLabel);
            hours.add(hourL);
            minutes.add(minLL);
            JsonObject dayO = new JsonObject();
            dayO.add("children", hourA);
            dayO.addProperty("label", dayLabel);
            mTimes.add(dayO);
        }

        timePicker.setPicker(days, hours, minutes);
        timePicker.show();
    }

    /**
     * Called after each change to detailMap; it does nothing before the binding exists.
     */
    private void rebindDetail() {
        if (binding != null) {
            binding.setVariable(5, detailMap);
        }
    }

    private void toast(String msg) {
        MyHelper.showMsg(getActivity(), msg);
    }

    /**
     * Checks the required fields in order and reports only the first one missing. The end time is
     * required only while its row is visible. Returns true when nothing is missing.
     */
    private boolean checkOrder() {
        String msg = "";
        View llEndTime = contentView.findViewById(R.id.llEndTime);

        if (detailMap.get("start_address_id") == null) msg = "请选择上车地址";
        else if (detailMap.get("end_address_id") == null) msg = "请选择下车地址";
        else if (detailMap.get("start_time") == null)
            msg = MyHelper.getText(contentView, R.id.tvStartTimeHint);
        else if (llEndTime.getVisibility() == View.VISIBLE && detailMap.get("end_time") == null)
            msg = MyHelper.getText(contentView, R.id.tvEndTimeHint);
        else if (detailMap.get("contact_id") == null)
            msg = "请选择包车联系人";
        else if (detailMap.get("car_type_id") == null)
            msg = "请选择车型";
        else if (!"1".equals(detailMap.get("_isAgree")))
            msg = "请同意包车协议";

        // An empty message means every check passed, so no toast.
        if (!TextUtils.isEmpty(msg)) toast(msg);

        return TextUtils.isEmpty(msg);
    }

    /**
     * Posts every detailMap entry, underscore keys included, as string parameters. The submit
     * button is disabled during the request.
     */
    private void submitOrder() {
        if (!checkOrder()) return;
        Map<String, String> ps = myApp.getReqParams("api_rent_car", "order_submit");
        ps.put("m", "dy_rent_car");
        ps.putAll(toMapS(fromObject(detailMap)));
        View tvSubmit = contentView.findViewById(R.id.tvSubmit);
        // This stops a second submission while the request runs; the second callback given to
        // launchPost turns the button back on.
        tvSubmit.setEnabled(false);
        HttpTask.launchPost(getActivity(), ps, res -> {
            // After success the form returns to its defaults, and mCarTypes is cleared so
            // initData's guard lets it reload lists and counts without a loading view.
            detailMap.clear();
            detailMap.put("rent_car_type", "1");
            detailMap.put("car_num", "1");
            detailMap.put("_isAgree", "1");
            mCarTypes = null;
            initData(false);
            rebindDetail();
            toast("提交成功");
            // Reuses click code 2 to open the order list on its unpaid tab.
            onItemClick(null, null, 2);

        }, () -> tvSubmit.setEnabled(true));
    }

    /**
     * Opens the service-terms page in the web activity. The base address's module parameter is
     * switched to the rent-car module, and the uid and token from the request parameters are
     * added.
     */
    private void goToServiceRule() {
        Map<String, String> ps = myApp.getReqParams();
        String baseUrl = "https://wx.example/freeRead/app/index.php?c=entry&m=hf_special_car&i=8";
        baseUrl = baseUrl.replace("m=hf_special_car", "m=dy_rent_car");
        String url = String.format("%1$s&do=explain&is_app=1&uid=%2$s&token=%3$s", baseUrl, ps.get("uid"), ps.get("token"));
        Intent it = new Intent(getActivity(), TopBarWebActivity.class);
        it.putExtra("tapBarTitle", "包车信息服务须知");
        it.putExtra("url", url);
        startActivity(it);
    }

    /**
     * Payment callbacks: success opens the order list on its paid tab; failure and cancel only
     * show a message.
     */
    @Override
    public void paySuccess(String orderId) {
        MyHelper.showMsg(getActivity(), "支付成功");
        Intent it = new Intent(getActivity(), NavFunctionsActivity.class);
        it.putExtra("navName", "订单");
        it.putExtra("tabType", "长途网约车");
        it.putExtra("tabName", "已支付");
        startActivity(it);
    }

    @Override
    public void payFail(String msg) {
        MyHelper.showMsg(getActivity(), "支付失败，请重试");
    }

    @Override
    public void payCancel() {
        MyHelper.showMsg(getActivity(), "支付已取消");
    }

    /**
     * Click codes come from the layout through binding variable 2. Quick repeat clicks are ignored
     * before dispatch.
     */
    @Override
    public void onItemClick(View view, Object item, int variate) {
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (variate) {
            // 2 and 3 open the order list on the unpaid tab, 4 on the paid tab; backFgm names this
            // charter screen.
            case 2:
            case 3:
            case 4:
                Intent it = new Intent(getActivity(), NavFunctionsActivity.class);
                it.putExtra("navName", "订单");
                it.putExtra("tabType", "长途网约车");
                it.putExtra("tabName", variate == 4 ? "已支付" : "待支付");
                it.putExtra("backFgm", BMOD.CHARTER.getName());
                startActivity(it);
                break;
            // 5 opens the address list for the start and 6 for the end; the choice is saved in
            // isDirectionOn before the list opens.
            case 5:
            case 6:
                boolean isStart = variate == 5;
                isDirectionOn = isStart;
                popAddresses(isStart);
                break;
            // 7 opens the time picker for the start time and 8 for the end time.
            case 7:
            case 8:
                isStartTime = variate == 7;
                popTimePicker();
                break;
            // 9 reads the rent type from the clicked view's tag; choosing the current type changes
            // nothing.
            case 9:
                String rent_car_type = "" + view.getTag();
                if (rent_car_type.equals(detailMap.get("rent_car_type"))) return;
                int preCarType = getInt(detailMap.get("rent_car_type"));
                int curCarType = getInt(rent_car_type);
                detailMap.put("rent_car_type", rent_car_type);
                rebindDetail();
                break;
            // 10 adds the tag's delta to the car count and ignores results outside 1 to 99; e.g. 1
            // plus -1 gives 0, so the count stays 1.
            case 10:
                int delta = getInt(view.getTag());
                int car_num = getInt(detailMap.get("car_num")) + delta;
                if (car_num < 1 || car_num > 99) return;
                detailMap.put("car_num", "" + car_num);
                rebindDetail();
                break;
            case 11:
                popContact();
                // 12 opens the car-type pop-up, 13 flips _isAgree between "1" and "0", 14 opens
                // the terms page and 15 submits.
                break;
            case 12:
                carTypePop.show();
                break;
            case 13:
                boolean flag = "1".equals(detailMap.get("_isAgree"));
                detailMap.put("_isAgree", flag ? "0" : "1");
                rebindDetail();
                break;
            case 14:
                goToServiceRule();
                break;
            case 15:
                submitOrder();
                break;
            // 16 focuses the car-count field and opens the soft keyboard.
            case 16:
                EditText etCarNum = contentView.findViewById(R.id.etCarNum);
                etCarNum.requestFocus();
                MyHelper.showSoftInput(etCarNum);
                break;
        }
    }


}
