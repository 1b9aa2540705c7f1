/*
 * Lets the user choose people from the account's contact list, either one contact in radio mode or
 * several passengers checked against the number of seats. The constructor sets titles by mode,
 * attaches an adapter to the initially empty list and starts getContactList, which fills the list,
 * hides minors in radio mode and pre-flags the people passed in as selectPerson. Row taps move or
 * toggle the select flag. sure collects the flagged people and, in passenger mode, validates them
 * before dismissing and calling the OnSureListener, while add and edit both open
 * AddPersonActivity.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.activity.AddPersonActivity;
import cn.quadavan.customer.intercity2.adapter.SelectPersonAdapter;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.Person;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择联系人
 */
public class SelectPersonPopWindow extends BasePopupWindow {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_new)
    TextView tvNew;

    private List<Person> list = new ArrayList<>();
    private SelectPersonAdapter adapter;
    private Context context;
    private OnSureListener onSureListener;
    /**
     * true means single choice with contact wording and no validation on sure.
     */
    private Boolean isRadio = false;
    /**
     * When true, a confirmed passenger selection must include at least one person of user type
     * "2".
     */
    private Boolean isChildren = false;
    /**
     * When true, the default, the passenger count must equal total; when false, any non-empty
     * selection passes.
     */
    private Boolean isVerification = true;
    /**
     * Number of passengers sure requires while verification is on.
     */
    private int total;
    /**
     * People to show as already chosen once the list loads, matched by id; may be null.
     */
    private List<Person> selectPerson;


    public SelectPersonPopWindow(Context context, int total, Boolean isChildren, Boolean isRadio, List<Person> selectPerson) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_select_person, null);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        setContentView(view);
        this.context = context;
        this.total = total;
        this.isRadio = isRadio;
        this.isChildren = isChildren;
        this.selectPerson = selectPerson;
        if (isRadio) {
            title.setText("选择联系人");
            tvNew.setText("新增联系人");
        } else {
            title.setText("选择乘车人");
            tvNew.setText("新增乘车人");
        }
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter keeps this same list instance, which getContactList clears and refills in
        // place before notifying.
        adapter = new SelectPersonAdapter(mContext, list);
        adapter.setOnItemClickListener(new SelectPersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Person entity) {
                // Radio mode moves the flag to the tapped person; otherwise a tap toggles only
                // that person, e.g. tapping A, B, then A again leaves only B chosen.
                if (isRadio) {
                    for (Person item : list) {
                        item.setSelect(false);
                    }
                    entity.setSelect(true);
                } else {
                    entity.setSelect(!entity.getSelect());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onEditeClick(Person entity) {
                // Passes the tapped person to the edit screen under the "Person" key.
                Intent intent = new Intent(mContext, AddPersonActivity.class);
                intent.putExtra("Person", entity);
                mContext.startActivity(intent);
            }
        });
        rv.setAdapter(adapter);

        // Needs mContext to be a TopBarActivity, because the request is tied to that activity's
        // lifecycle.
        getContactList();
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    /**
     * Call before the user confirms; sure reads the flag on each press.
     */
    public void setVerification(Boolean verification) {
        isVerification = verification;
    }

    @OnClick({R.id.close, R.id.add, R.id.sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                //新增乘车人
                Intent intent = new Intent(mContext, AddPersonActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.sure:
                if (onSureListener != null) {
                    // Shadows the field: this local records whether the selection contains a
                    // person of user type "2", while the field says whether one is required.
                    boolean isChildren = false;
                    List<Person> selectList = new ArrayList<>();
                    for (Person person : list) {
                        if (person.getSelect()) {
                            if (person.getUserType().equals("2")) {
                                isChildren = true;
                            }
                            selectList.add(person);
                        }
                    }
                    if (isRadio) {
                        // Radio mode passes the flagged people, possibly none, without validating
                        // and without dismissing.
                        onSureListener.onSureClick(selectList);
                    } else {
                        if (isVerification) {
                            // E.g. total 2 with isChildren set: two adults pass the count but fail
                            // the child check, and one child alone fails the count.
                            if (selectList.size() == total) {
                                if (this.isChildren && !isChildren) {
                                    MyHelper.showMsg(mContext, "成人不可购买儿童座，请重新选择");
                                    return;
                                }
                            } else {
                                MyHelper.showMsg(mContext, "乘车人数与座位数不符，请重新选择");
                                return;
                            }
                        } else {
                            if (selectList.size() <= 0) {
                                MyHelper.showMsg(mContext, "请选择乘车人");
                                return;
                            }
                        }
                        // Reached only after validation passed; the window closes before the
                        // listener runs.
                        dismiss();
                        onSureListener.onSureClick(selectList);
                    }
                }
                break;

        }
    }

    public interface OnSureListener {
        void onSureClick(List<Person> person);
    }

    /**
     * Public, so it can be called again to reload; each reload builds the list from fresh response
     * objects, so earlier taps are lost and only selectPerson is re-applied.
     */
    public void getContactList() {
        IntercityServices apiService = RetrofitUtils.createApi(IntercityServices.class, "https://service.example/");
        apiService.getContactList(true, new JsonObject())
                .subscribeOn(Schedulers.io())           //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((TopBarActivity) mContext, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<Person>>>(mContext) {
                    @Override
                    public void success(BaseResponse<List<Person>> value) {
                        list.clear();
                        for (Person bean : value.getData()) {
                            // In radio mode people of user type "2" are left out, so a chosen
                            // contact is never one of them.
                            if (isRadio && bean.getUserType().equals("2")) {
                                //选择联系人时，未成年人不显示
                            } else {
                                list.add(bean);
                            }
                        }
                        if (selectPerson != null) {
                            // For each shown person the inner loop stops at its first id match in
                            // selectPerson.
                            for (Person item : list) {
                                for (Person bean : selectPerson) {
                                    if (bean.getId().equals(item.getId())) {
                                        item.setSelect(true);
                                        break;
                                    }
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

}
