/*
 * Edits or creates a passenger contact for an intercity coach trip and returns the result to the
 * caller through setResult. onCreate calls init, which seeds detailMap with blank fields and then
 * either overlays the contact passed as JSON in the "data" extra or sets adult type and ID type
 * "1". init then wires the views, requests certificate types and rebinds. The certificate-type
 * response fills idCardType, which confirm uses to turn the spinner's display name back into an id
 * before posting. Deleting goes through a confirmation dialog and returns the deleted id instead
 * of a contact.
 */
package cn.quadavan.customer.ui.intercity.coach;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.EditTextUtil;

import com.annimon.stream.Stream;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class AddContactActivity extends TopBarActivity {
	/**
	 * Maps each certificate type's display name to its server id. A name repeated in the response
	 * keeps only the last id.
	 */
	private final Map<String,String> idCardType = new HashMap<>();
	/**
	 * Contact being edited, parsed from the "data" extra. It is null when a new contact is being
	 * added.
	 */
	private JsonObject contact;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindContentView(R.layout.activity_add_contact);
		hideSpitLine();
		showSpitGap();
		setTopBarTitle("添加乘客");
		init();
	}

	private void init() {
		MyHelper.setText(getIntent().getStringExtra("title"),this,R.ViewId.tvTopTitle);
		contact = GsonHelper.fromJson(getIntent().getStringExtra("data"), JsonObject.class);
		detailMap.clear();
		// Seeding these keys with "" makes a field the contact lacks count as empty in confirm's
		// checks. When editing, the contact's own values overwrite them.
		Stream.of("id","user_name","guardian","id_card","mobile").forEach(p->detailMap.put(p,""));
		if (contact!=null) {
			detailMap.putAll(GsonHelper.toMap(contact));
		}else {
			detailMap.put("user_type","1");
			detailMap.put("id_card_type","1");
		}
		// Stored under a leading-underscore key in detailMap, so it is part of the info that
		// addContact later posts.
		detailMap.put("_tripType",getTripType());

		initView();
		getCertificateType();
		rebindDetail();
	}

	private void initView() {
		RadioGroup rg =findViewById(R.ViewId.rg);
		// The adult button writes "1" and the other button writes "2", the same codes that confirm
		// reads to tell adult from child.
		rg.setOnCheckedChangeListener((group,checkedId)->{
			detailMap.put("user_type",checkedId==R.ViewId.rbAdult? "1" : "2");
			rebindDetail();
		});
		// Any stored user_type other than "1" selects the child button.
		rg.check("1".equals(detailMap.get("user_type"))?R.ViewId.rbAdult:R.ViewId.rbChild);
		Stream.of(R.ViewId.etName,R.ViewId.etIdNo).forEach(p->{
			EditText et = findViewById(p);
			EditTextUtil.addEmoticonFilter(et,25);
		});
	}

	/**
	 * Sends the contact's id to the delContact request. On success it returns that id as
	 * "delContactId", along with the caller's title, and closes.
	 */
	private void delContact(){
		String title = getIntent().getStringExtra("title");
		// The dialog title and message reuse the caller's title with "修改" replaced by "删除".
		new AlertDialog.Builder(this)
				.setTitle(StringUtils.replace(title,"修改","删除"))
				.setMessage("确定删除当前"+StringUtils.replace(title,"修改","删除")+"吗？")
				.setNegativeButton("否",null)
				.setPositiveButton("是",(dialogInterface, i)->{
					Map<String,String> map = ((MyApplication)getApplicationContext()).getReqParams("api_intercity_v3","delContact");
					map.put("contact_id", GsonHelper.joAsString(contact,"id"));
					HttpTask.launchGet(this,map,res->{
						Intent it = new Intent();
						it.putExtra("title",getIntent().getStringExtra("title"));
						it.putExtra("delContactId",map.get("contact_id"));
						setResult(RESULT_OK,it);
						finish();
					});
				}).create().show();
	}
	private String getTripType(){
		return getIntent().getStringExtra("tripType");
	}

	/**
	 * Accepts only Chinese characters, optionally split once by "·" or "•" with non-empty runs on
	 * both sides. A dot at either end, or two dots, fails.
	 */
	private boolean verifyName(String str) {
		if(str.contains("·") || str.contains("•")) {
			if(str.matches("^[\\u4e00-\\u9fa5]+[·•][\\u4e00-\\u9fa5]+$")) {
				return true;
			}else {
				return false;
			}
		}
		if(str.matches("^[\\u4e00-\\u9fa5]+$")) {
			return true;
		}else {
			return false;
		}
	}

	/**
	 * Fills the spinner with type names in response order. When editing, it preselects the name
	 * whose id matches the contact's id_card_type.
	 */
	private void getCertificateType(){
		Map<String,String> ps = getMyApp().getReqParams("api_intercity_v3","getCertificateType");
		HttpTask.launchGet(this,ps,res->{
            idCardType.clear();
            final List<String> idCardTypeNames = new ArrayList<>();
            Observable.fromIterable(res.getAsJsonArray("data")).forEach(p->{
                String name = GsonHelper.joAsString(p,"name");
                idCardType.put(name,GsonHelper.joAsString(p,"id"));
                idCardTypeNames.add(name);
            });
            Spinner spinner = findViewById(R.ViewId.spinner);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, idCardTypeNames);
            spinner.setAdapter(adapter);
            if (contact!=null){
                // Reverse lookup through idCardType by value; gives null when no id matches.
                String name = Observable.fromIterable(idCardType.entrySet())
                        .filter(p->p.getValue().equals(GsonHelper.joAsString(contact,"id_card_type")))
                        .map(p->p.getKey()).blockingFirst(null);
                spinner.setSelection(idCardTypeNames.indexOf(name),true);
            }
		});
	}

    /**
     * The checks run in order and stop at the first failure, so only one message shows. For a
     * child (user_type "2") the ID and mobile messages refer to the guardian.
     */
    private void confirm(){
        String msg="";
        boolean isChild = "2".equals(detailMap.get("user_type"));
        if (MyHelper.isEmpty(detailMap.get("user_name"))){
            msg="请输入姓名";
        }else if (isChild && MyHelper.isEmpty(detailMap.get("guardian"))){
            msg="请输入监护人姓名";
        }else if (MyHelper.isEmpty(detailMap.get("id_card"))){
            msg=isChild?"请输入监护人证件号码":"请输入证件号码";
        }else if (MyHelper.isEmpty(detailMap.get("mobile"))){
            msg=isChild?"请输入监护人联系方式":"请输入联系方式";
        }else if (!MyHelper.isMobile(""+detailMap.get("mobile"))){
            msg=isChild?"监护人联系方式格式不正确":"联系方式格式不正确";
        }
        // With no types loaded the selection is null, and id_card_type keeps the value set in
        // init.
        Spinner spinner = findViewById(R.ViewId.spinner);
        Object selected = spinner.getSelectedItem();
        String idType = selected==null?null:selected.toString();
        if (!StringUtils.isEmpty(msg)){
            toastMsg(msg);
            return;
        }
        if (idType!=null){
            detailMap.put("id_card_type",idCardType.get(idType));
        }
		addContact(detailMap);
    }
    /**
     * Posts every field of info plus contact_id taken from the edited contact. On success it
     * returns the same fields as a JSON string in the "contact" extra.
     */
    private void addContact(Map<String,Object> info){
        Map<String,String> map =getMyApp().getReqParams("api_intercity_v3","addContact");
        map.putAll(GsonHelper.toMapS(GsonHelper.fromObject(info)));
        map.put("contact_id",GsonHelper.joAsString(contact,"id"));
        HttpTask.launchPost(this,map,res->{
			Intent it = new Intent();
			it.putExtra("title",getIntent().getStringExtra("title"));
			// This local shadows the field, so the returned JSON is built from the submitted info,
			// not the original contact.
			JsonObject contact = GsonHelper.fromObject(info);
			it.putExtra("contact",contact.toString());
			setResult(RESULT_OK,it);
			finish();
        });
    }

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.ViewId.tvConfirm:confirm();break;
			case R.ViewId.tvDel:delContact();break;
			default:super.onClick(view);break;
		}
	}
}
