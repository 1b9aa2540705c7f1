/*
 * Collects the details for an invoice in the inherited detailMap, lets the user fill a personal
 * invoice from a saved contact, then checks and posts them. On start it builds the contact popup
 * and fetches the contact list in the background. The popup later reads that cached list, and
 * picking a row copies the contact into detailMap and rebinds the form. Saving checks fields by
 * invoice type, sends every detailMap entry as a string parameter, and on success closes with
 * RESULT_OK.
 */
package cn.quadavan.customer.ui.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.NumUtil;
import cn.quadavan.customer.util.PopUtil;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

//添加发票信息
public class AddInvoiceInfoActivity extends TopBarActivity {
    /**
     * Built once in initContactPop and reused for every later show and dismiss.
     */
    private TimePickerView contactPop;
    private RvBindAdapter<Map<String, Object>> rvAdapter;
    /**
     * Starts empty so popContact works before the fetch returns; it is replaced only by a non-null
     * "data" array from the response.
     */
    private JsonArray mContacts = new JsonArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_add_invoice_info);

        String topBarTitle = getIntent().getStringExtra("topBarTitle");
        // Falls back to the default title when the extra is missing or empty.
        setTopBarTitle(TextUtils.isEmpty(topBarTitle)?"添加开票信息": topBarTitle);
        init();
    }

    void init() {
        // 初始化联系人弹窗
        initContactPop();
        queryContacts();

        // Without a "detail" extra the form is new, so it defaults to personal type "1" and
        // rebinds so the person fields show.
        String detail = getIntent().getStringExtra("detail");
        if(TextUtils.isEmpty(detail)) {
            detailMap.put("invoice_type", "1"); //1个人 2 企业
            rebindDetail();
        }
    }

    @Override
    public void onItemClick(View v, Object m, int type) {
        // m is one row map built in popContact; its "mobile" key is stored as "user_mobile", and
        // "_contactId" records the chosen contact so the next popup marks it checked.
        Map<String, Object> vm = (Map<String, Object>) m;
        detailMap.put("user_name", vm.get("user_name"));
        detailMap.put("id_card", vm.get("id_card"));
        detailMap.put("user_mobile", vm.get("mobile"));
        detailMap.put("_contactId", vm.get("id"));
        rebindDetail();
        contactPop.dismiss();
    }

    void queryContacts() {
        Map<String, String> map = getMyApp().getReqParams("api_intercity_v3", "getContactList");
        HttpTask.launchPost(map, res -> {
            JsonArray data = res.getAsJsonArray("data");
            // A response without "data" keeps the earlier list instead of clearing it.
            mContacts = (data == null) ? mContacts : data;
        });
    }

    private void initContactPop() {
        rvAdapter = new RvBindAdapter<>(this, R.layout.choose_contact_item,
                8, 2);
        rvAdapter.setOnRvItemClickListener(this);
        // The layout callback wires the close button and attaches the shared adapter, so
        // popContact only needs to refill the adapter's list.
        contactPop = PopUtil.buildBasePop(this, R.layout.pop_title_rv, v -> {
            v.findViewById(R.id.fivClose).setOnClickListener(l -> contactPop.dismiss());
            RecyclerView rv = v.findViewById(R.id.rv);
            LinearLayoutManager llManager = new LinearLayoutManager(this);
            rv.setLayoutManager(llManager);
            rv.setAdapter(rvAdapter);
        });
    }

    private void popContact() {
        if(mContacts == null)
            return;

        hideSoftInputFromWindow();
        // Rows are rebuilt from the cache on every open so the checked mark follows the current
        // _contactId.
        rvAdapter.getItemList().clear();
        for (JsonElement ele : mContacts) {
            Map<String, Object> m = GsonHelper.toMap(ele.getAsJsonObject());
            // Only contacts with id_card_type 1 are listed; any other type is skipped.
            if (NumUtil.getInt(m.get("id_card_type")) != 1 ) // 1.身份证
                continue;
            m.put("_isChecked", m.get("id").equals(detailMap.get("_contactId")));
            rvAdapter.getItemList().add(m);
        }
        rvAdapter.notifyDataSetChanged();
        contactPop.show();
    }

    private void save() {
        String msg = "";
        // Built before the checks run; when the value is absent the string is "null", but the
        // empty check on user_mobile fires before the format check.
        String user_mobile = "" + detailMap.get("user_mobile");
        boolean isPerson = "1".equals(detailMap.get("invoice_type"));
        if (isPerson) {
            if (MyHelper.isEmpty(detailMap.get("user_name")))
                msg = "请填写姓名";
            else if (MyHelper.isEmpty(detailMap.get("user_mobile")))
                msg = "请填写手机号";
            else if (MyHelper.isEmpty(detailMap.get("id_card")))
                msg = "请填写身份证号";
            else if (!MyHelper.isMobile(user_mobile))
                msg = "手机号格式不正确";
        } else {
            if (MyHelper.isEmpty(detailMap.get("company_name")))
                msg = "请填写发票抬头";
        }

        // Email is required for both types but is only checked once the type checks pass, so one
        // message shows at a time; a person with no name gets "请填写姓名" even if email is also empty.
        if (TextUtils.isEmpty(msg) && MyHelper.isEmpty(detailMap.get("email")))
            msg = "请填写电子邮箱";

        if (!MyHelper.isEmpty(msg)) {
            toastMsg(msg);
            return;
        }

        JsonObject psJo = GsonHelper.fromObject(detailMap);
        Map<String, String> ps = getMyApp().getReqParams("api_invoice", "updateMemberOpenInvoiceInfo");
        // Every detailMap entry, including ones added by contact picks, is flattened to string
        // parameters on top of the base request parameters.
        ps.putAll(GsonHelper.toMapS(psJo));
        // The record's "id" is sent under "member_invoice_id" and the plain "id" key is dropped,
        // so a new record with no id sends neither.
        if(ps.containsKey("id")) {
            ps.put("member_invoice_id", ps.get("id")); //发票信息id,添加时不传,编辑使用
            ps.remove("id");
        }
        HttpTask.launchPost(this, ps, res -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored before any branch runs.
        if(ButtonUtils.isFastDoubleClick())
            return;

        switch (v.getId()) {
            case R.id.llPerson:
            case R.id.llCompany: { //个人/企业
                // One case serves both tabs; the clicked view picks "1" or "2" and the rebind
                // updates the form for that type.
                detailMap.put("invoice_type", v.getId() == R.id.llPerson ? "1" : "2"); //1个人 2 企业
                rebindDetail();
                break;
            }
            case R.id.tvContact: { // 选择下单人
                popContact();
                break;
            }
            case R.id.tvConfirm: { // 保存
                save();
                break;
            }
            default:
                super.onClick(v);
        }
    }
}
