/*
 * Full-width popup for picking a replacement passenger from the saved contacts. The constructor
 * binds views, attaches an adapter over an empty list, then calls getContactList, which fetches
 * contacts on an IO thread and refills that same list on the main thread. Tapping a row makes it
 * the single selection, and sure passes that person, plus the yes/no choice about updating the
 * saved contact, to OnSureListener. Add and edit open AddPersonActivity; the list is not fetched
 * again when the user comes back.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ReplaceNewPersonPopWindow extends BasePopupWindow {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.yes)
    TextView yes;
    @BindView(R.id.no)
    TextView no;
    private Context context;
    /**
     * The adapter holds this exact list object, so contacts must be loaded into it rather than
     * into a new list, or the adapter would keep showing the old one.
     */
    private List<Person> list = new ArrayList<>();
    private SelectPersonAdapter adapter;
    private OnSureListener onSureListener;
    /**
     * Null until a row is tapped. getContactList does not reset it, so it still holds the earlier
     * person after a new fetch.
     */
    private Person selectPerson;
    private int total;

    /**
     * Starts false; only the yes and no taps change it, and sure passes it on to the listener.
     */
    private Boolean isUpdateContact = false;//是否更新常用乘车人

    public ReplaceNewPersonPopWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_replace_new_person, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        setContentView(view);
        this.context = context;

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SelectPersonAdapter(mContext, this.list);
        adapter.setOnItemClickListener(new SelectPersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Person entity) {
                // Clearing every flag before setting the tapped one keeps at most one person
                // selected; tapping B after A leaves only B flagged.
                for (Person person : list) {
                    person.setSelect(false);
                }
                entity.setSelect(true);
                selectPerson = entity;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onEditeClick(Person entity) {
                //编辑
                Intent intent = new Intent(mContext, AddPersonActivity.class);
                // The whole Person is passed under the "Person" key for AddPersonActivity to edit;
                // no result is read back here.
                intent.putExtra("Person", entity);
                mContext.startActivity(intent);
            }
        });
        rv.setAdapter(adapter);

        getContactList();
    }


    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @OnClick({R.id.close, R.id.add, R.id.yes, R.id.no, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.add:
                //添加联系人
                Intent intent = new Intent(mContext, AddPersonActivity.class);
                mContext.startActivity(intent);
                break;
            // yes and no are exclusive: each sets the flag and swaps both views' colour and
            // background, so the chosen side shows orange and the other grey.
            case R.id.yes:
                isUpdateContact = true;
                yes.setTextColor(mContext.getResources().getColor(R.color.nc_orange_dp));
                yes.setBackgroundResource(R.drawable.grey_stroke_left_conner5);
                no.setTextColor(mContext.getResources().getColor(R.color.nc_text_grey666));
                no.setBackgroundResource(R.drawable.no_bg);
                break;
            case R.id.no:
                isUpdateContact = false;
                yes.setTextColor(mContext.getResources().getColor(R.color.nc_text_grey666));
                yes.setBackgroundResource(R.drawable.no_bg);
                no.setTextColor(mContext.getResources().getColor(R.color.nc_orange_dp));
                no.setBackgroundResource(R.drawable.grey_stroke_right_conner5);
                break;
            case R.id.sure:
                // With no listener set, sure does nothing at all, not even the missing-selection
                // prompt; sure never dismisses the popup.
                if (onSureListener != null) {
                    if (selectPerson != null) {
                        onSureListener.onSureClick(selectPerson, isUpdateContact);
                    } else {
                        MyHelper.showMsg(mContext, "请选择新的乘车人");
                    }
                }
                break;
            default:
                break;
        }
    }

    public void getContactList() {
        // A service instance is built on each call; the request runs on Schedulers.io and the
        // result is observed on the main thread, so list and adapter are only changed on the UI
        // thread.
        IntercityServices service = RetrofitUtils.createApi(IntercityServices.class, "https://api.intercity.example/");
        service.getContactList(true, new JsonObject())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((TopBarActivity) mContext), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<Person>>>(mContext) {
                    @Override
                    public void success(BaseResponse<List<Person>> value) {
                        // Only success is overridden here; the old rows are replaced by every
                        // contact in the response and the whole list is redrawn.
                        list.clear();
                        list.addAll(value.getData());
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Receives the chosen person and whether the saved contact should be updated as well.
     */
    public interface OnSureListener {
        void onSureClick(Person entity, boolean isUpdate);
    }
}
