/*
 * Collects one passenger's name, phone, ID number and adult-or-child type, and posts them as an
 * AddPersonRequest. onCreate may prefill the form from a serialized Person. After that, onClick
 * either flips the type through selectChildren or submits through addContact. The type is kept
 * only as the selected state of the children toggle, and addContact reads it back at submit time.
 */
package cn.quadavan.customer.intercity2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.databinding.ActivityAddPersonBinding;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.Person;
import cn.quadavan.customer.intercity2.bean.request.AddPersonRequest;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds a passenger to the member's contact list (member/addContact). The passenger pickers open it
 * with no extra to add one, or with the "Person" extra to show that passenger's details. A child
 * (user type "2") also shows the guardian row.
 */
public class AddPersonActivity extends TopBarActivity {

    /**
     * Set in onCreate before anything else reads it, and every other method goes through it.
     */
    private ActivityAddPersonBinding personBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_person);
        personBinding.adult.setOnClickListener(this);
        personBinding.children.setOnClickListener(this);
        personBinding.sure.setOnClickListener(this);

        // Null when the caller passed no extra. That null decides the title, the starting type and
        // whether the fields are filled.
        Person person = (Person) getIntent().getSerializableExtra("Person");
        setTopBarTitle(person == null ? "新增乘车人" : "编辑乘车人");
        // Only user type "2" starts as a child; any other value, or no person, starts as an adult.
        // The guardian text is filled either way but stays hidden for an adult.
        selectChildren(person != null && "2".equals(person.getUserType()));
        if (person != null) {
            personBinding.name.setText(person.getUserName());
            personBinding.name2.setText(person.getGuardian());
            personBinding.mobile.setText(person.getMobile());
            personBinding.code.setText(person.getIdCard());
        }
    }

    /**
     * Keeps the two toggles exclusive, and shows the guardian row only while child is selected.
     */
    private void selectChildren(boolean children) {
        personBinding.children.setSelected(children);
        personBinding.adult.setSelected(!children);
        personBinding.llName.setVisibility(children ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Any id other than these three falls through to TopBarActivity's handler.
        if (view.getId() == R.id.sure) {
            addContact();
        } else if (view.getId() == R.id.adult) {
            selectChildren(false);
        } else if (view.getId() == R.id.children) {
            selectChildren(true);
        } else {
            super.onClick(view);
        }
    }

    private void addContact() {
        String name = personBinding.name.getText().toString().trim();
        // Name is the only checked field. An empty or all-space name shows a message and sends
        // nothing, while phone and ID go out trimmed even if empty.
        if (TextUtils.isEmpty(name)) {
            MyHelper.showMsg(this, "请填写乘车人姓名");
            return;
        }
        AddPersonRequest request = new AddPersonRequest();
        request.setContactName(name);
        request.setContactPhone(personBinding.mobile.getText().toString().trim());
        request.setContactIdCard(personBinding.code.getText().toString().trim());
        boolean children = personBinding.children.isSelected();
        // "2" marks a child and "1" an adult. An adult is sent an empty guardian even if the
        // hidden guardian field still holds text.
        request.setUserType(children ? "2" : "1");
        request.setGuardian(children ? personBinding.name2.getText().toString().trim() : "");

        IntercityServices services = RetrofitUtils.createApi(IntercityServices.class, "https://api.intercity.example/");
        // Runs on the IO scheduler, returns to the main thread, and is disposed at ON_DESTROY, so
        // success never runs on a destroyed activity.
        services.addContact(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse response) {
                        MyHelper.showMsg(AddPersonActivity.this, "添加成功");
                        // Closes the screen after the message without setting a result for the
                        // caller.
                        finish();
                    }
                });
    }
}
