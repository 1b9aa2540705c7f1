/*
 * Edits an invoice delivery contact and address and saves it to the server. On start it loads a
 * province-city-district tree from the bundled asset "xzqh.json" into three index-aligned lists
 * that back a cascading picker. It also fetches the user's saved contacts in the background.
 * Picking a contact or a region writes into detailMap, and save validates detailMap and posts it
 * as the update request.
 */
package cn.quadavan.customer.ui.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.PCDItem;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.NumUtil;
import cn.quadavan.customer.util.PopUtil;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddInvoiceAddressActivity extends TopBarActivity{
    RvBindAdapter<Map<String, Object>> rvAdapter;
    TimePickerView contactPop;

    OptionsPickerView provCityPicker;
    /**
     * The three lists stay parallel: cities.get(p) lists the cities of provinces.get(p), and
     * districts.get(p).get(c) lists the districts of that city, which the picker needs to match
     * indexes.
     */
    final List<PCDItem> provinces = new ArrayList<>();
    final List<List<PCDItem>> cities = new ArrayList<>();
    final List<List<List<PCDItem>>> districts = new ArrayList<>();

    /**
     * Starts empty, so opening the chooser before the contact request returns shows no rows; a
     * successful response replaces it.
     */
    JsonArray mContacts = new JsonArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_add_invoice_address);
        hideSpitLine();
        String topBarTitle = getIntent().getStringExtra("topBarTitle");
        setTopBarTitle(TextUtils.isEmpty(topBarTitle) ? "添加开票信息" : topBarTitle);
        init();
    }

    private void init(){
        // The region lists must be filled before initProvCityPicker hands them to setPicker.
        initPCD();
        initProvCityPicker();
        initContactPop();
        queryContacts();
        rebindDetail();
    }

    private void initPCD(){
        StringBuilder builder = new StringBuilder();
        try {
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open("xzqh.json"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            while ((line = bufReader.readLine()) != null)
                builder.append(line);
            bufReader.close();
            inputReader.close();
        } catch (Exception e){
            e.printStackTrace();
            // Any read failure empties the buffer, so the method returns and the picker is left
            // with no regions.
            builder.setLength(0);
        }
        if (builder.length() == 0)
            return;

        JsonObject xzqh = GsonHelper.fromJson(builder.toString(), JsonObject.class);
        if (xzqh == null)
            return;

        // Walks provinces, then each province's "cities", then each city's "districts". Each child
        // PCDItem records its parent's key, and the levels are numbered 1, 2 and 3.
        Observable.fromIterable(xzqh.entrySet()).forEach(prov-> {
            JsonObject p = prov.getValue().getAsJsonObject();
            String provName = GsonHelper.joAsString(p, "title");
            List<PCDItem> city = new ArrayList<>();
            List<List<PCDItem>> district = new ArrayList<>();

            Observable.fromIterable(p.getAsJsonObject("cities").entrySet()).forEach(s->{
                JsonObject c = s.getValue().getAsJsonObject();
                List<PCDItem> ds = new ArrayList<>();
                // A city whose "districts" is not a JSON object still gets an empty list, which
                // keeps districts aligned with cities.
                if (c.get("districts").isJsonObject()) {
                    Observable.fromIterable(c.getAsJsonObject("districts").entrySet()).forEach(d-> {
                        PCDItem pcd = new PCDItem(d.getKey(), d.getValue() == null ? "" : d.getValue().getAsString(), 3, s.getKey());
                        ds.add(pcd);
                    });
                }
                String cityName = GsonHelper.joAsString(c, "title");
                PCDItem pcd = new PCDItem(s.getKey(), cityName, 2, prov.getKey());
                city.add(pcd);
                district.add(ds);
            });
            PCDItem pcd = new PCDItem(prov.getKey(), provName, 1, "");
            provinces.add(pcd);
            cities.add(city);
            districts.add(district);
        });
    }

    @Override
    public void onItemClick(View view, Object item, int type) {
        Map<String, Object> m = (Map<String, Object>) item;

        detailMap.put("consignee_user_name", m.get("user_name"));
        detailMap.put("consignee_user_mobile", m.get("mobile"));
        detailMap.put("_contactId", m.get("id"));
        rebindDetail();
        contactPop.dismiss();
        EditText etPhone = (EditText)findViewById(R.ViewId.etPhone);
        etPhone.setText("" + m.get("mobile"));
        etPhone.requestFocus();
        etPhone.setSelection(etPhone.getText().length());

    }

    private void initProvCityPicker(){
        provCityPicker = PopUtil.optionsPickerBuilder(this, (provinceIndex, cityIndex, districtIndex, v)-> {
            PCDItem prov = provinces.get(provinceIndex);
            PCDItem city = cities.get(provinceIndex).get(cityIndex);
            List<PCDItem> ds = districts.get(provinceIndex).get(cityIndex);
            // When the chosen city has no districts, districtIndex is ignored and the district is
            // stored as an empty string.
            PCDItem district = ds.isEmpty() ? null : ds.get(districtIndex);
            detailMap.put("consignee_province", prov.getName());
            detailMap.put("consignee_city", city.getName());
            detailMap.put("consignee_district", district == null ? "" : district.getName());
            rebindDetail();
            // After a region is chosen, focus and the soft keyboard move to the detailed-address
            // field so the user can continue typing.
            provCityPicker.dismiss();

            EditText etAddress = (EditText) findViewById(R.ViewId.etAddress);
            etAddress.setSelection(etAddress.length());
            etAddress.requestFocus();
            MyHelper.showSoftInput(etAddress);
        }).build();
        provCityPicker.setPicker(provinces, cities, districts);
    }

    /**
     * 查询可选联系人列表
     */
    private void queryContacts(){
        Map<String, String> map = getMyApp().getReqParams("api_intercity_v3", "getContactList");
        // No activity is passed to this request, unlike the save request. A null "data" keeps the
        // previous list.
        HttpTask.launchPost(map, res->{
            JsonArray data = res.getAsJsonArray("data");
            mContacts = data == null ? mContacts : data;
        });
    }

    private void initContactPop(){
        rvAdapter = new RvBindAdapter<Map<String, Object>>(this, R.layout.choose_contact_item, 8, 2);
        rvAdapter.setOnRvItemClickListener(this);

        contactPop = PopUtil.buildBasePop(this, R.layout.pop_title_rv, view->{
            view.findViewById(R.ViewId.fivClose).setOnClickListener(v-> contactPop.dismiss());
            RecyclerView rv = (RecyclerView)view.findViewById(R.ViewId.rv);

            LinearLayoutManager llManager = new LinearLayoutManager(this);
            rv.setLayoutManager(llManager);
            rv.setAdapter(rvAdapter);
        });
    }


    /**
     * Rebuilds the chooser from the latest contacts each time it opens and lists only entries
     * whose id_card_type is 1. A contact whose id equals the stored _contactId is flagged as
     * checked.
     */
    private void popContact(){
        if (mContacts == null)
            return;
        hideSoftInputFromWindow();
        rvAdapter.getItemList().clear();
        for (JsonElement ele : mContacts) {
            Map<String, Object> m = GsonHelper.toMap(ele.getAsJsonObject());
            if (NumUtil.getInt(m.get("id_card_type")) != 1)
                continue;

            m.put("_isChecked", m.get("id").equals(detailMap.get("_contactId")) );
            rvAdapter.getItemList().add(m);
        }

        rvAdapter.notifyDataSetChanged();
        contactPop.show();
    }

    private void save(){
        String msg = "";
        String user_mobile = "" + detailMap.get("consignee_user_mobile");
        // The checks run in order and only the first failing one is reported; a region counts as
        // chosen when consignee_province is set.
        if (MyHelper.isEmpty(detailMap.get("consignee_user_name"))) msg = "请填写姓名";
        else if (MyHelper.isEmpty(user_mobile)) msg = "请填写手机号";
        else if (!MyHelper.isMobile(user_mobile)) msg = "手机号格式不正确";
        else if (MyHelper.isEmpty(detailMap.get("consignee_province"))) msg = "请选择地址";
        else if (MyHelper.isEmpty(detailMap.get("consignee_address"))) msg = "请填写详细地址";
        if (!MyHelper.isEmpty(msg)) {
            toastMsg(msg);
            return;
        }

        // The whole detailMap becomes request parameters, including keys that start with an
        // underscore.
        JsonObject psJo = GsonHelper.fromObject(detailMap);
        Map<String, String> ps = getMyApp().getReqParams("api_invoice", "updateMemberConsignee");
        ps.putAll(GsonHelper.toMapS(psJo));

        // An "id" already present in detailMap marks an existing contact, so it is sent under the
        // name member_consignee_id instead.
        if (ps.containsKey("id")) {
            ps.put("member_consignee_id", ps.get("id"));
            ps.remove("id");
        }
        hideSoftInputFromWindow();
        HttpTask.launchPost(this, ps, res->{
            setResult(RESULT_OK);
            finish();
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen loses the foreground so it does not stay open
        // over the next screen.
        hideSoftInputFromWindow();
    }

    @Override
    public void onClick(View view) {
        if (ButtonUtils.isFastDoubleClick())
            return;

        switch (view.getId()) {
            case R.ViewId.tvConfirm:{
                save();
                break;
            }
            case R.ViewId.tvChooseAddress:{
                hideSoftInputFromWindow();
                provCityPicker.show();
                break;
            }
            case R.ViewId.tvContact:{
                popContact();
                break;
            }
            default:
                super.onClick(view);
                break;
        }
    }


}
