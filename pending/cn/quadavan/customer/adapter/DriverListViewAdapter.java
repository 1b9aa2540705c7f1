/*
 * Binds a list of drivers into rows that show each driver's mobile number and name. A tap on the
 * number can start a phone call, and a tap on the button can hand the current order to that
 * driver. Tapping the number records it in preOrderMobile and then calls callPhone, which dials
 * it, or asks the hosting Activity for the CALL_PHONE permission when it is missing. The change
 * button opens a confirm dialog, and only after confirmation does it post the order and the target
 * driver to the server and show the reply in a toast. The order given to the constructor is the
 * one every row's transfer refers to.
 */
package cn.quadavan.customer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.quadavan.customer.R;
import cn.quadavan.customer.bean.OrderInfo;
import cn.quadavan.customer.bean.UserInfo;
import cn.quadavan.customer.common.Constants;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.custom.NCDialog;
import cn.quadavan.customer.http.RemoteDataHandler;
import cn.quadavan.customer.http.ResponseData;
import cn.quadavan.customer.ncinterface.INCOnDialogConfirm;

import java.util.ArrayList;
import java.util.HashMap;

public class DriverListViewAdapter extends BaseAdapter {
    private Context context;

    /**
     * Backing rows; this stays null until setList is called, and while null getCount reports 0
     * rows.
     */
    private ArrayList<UserInfo> list;

    private LayoutInflater inflater;

    //用来记录司机的手机启动电话拨打界面时
    private String preOrderMobile;

    /**
     * The order being reassigned; its id and current driver id go into every transfer request from
     * any row.
     */
    private OrderInfo orderInfo;

    public DriverListViewAdapter(Context context,OrderInfo orderInfo) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.orderInfo = orderInfo;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids follow positions rather than drivers after
        // setList swaps the rows.
        return i;
    }

    /**
     * Swaps the reference only; nothing here refreshes the list view.
     */
    public void setList(ArrayList<UserInfo> list) {
        this.list = list;
    }

    /**
     * Keeps a row's child views in the row's tag so a recycled row skips the findViewById lookups.
     */
    class ViewHolder{
        TextView tvDriverMobile;
        TextView tvDriverName;
        Button btnChangeDriver;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        //1.设置convertView
        ViewHolder holder;
        // A null view means no recycled row is available, so one is inflated and given a new
        // holder; otherwise the holder stored in its tag is reused.
        if(view == null){
            view = inflater.inflate(R.layout.listview_driver_item,viewGroup,false);
            holder = new ViewHolder();
            holder.tvDriverMobile = (TextView)view.findViewById(R.id.tvDriverMobile);
            holder.tvDriverName = (TextView)view.findViewById(R.id.tvDriverName);
            holder.btnChangeDriver = (Button)view.findViewById(R.id.btnChangeDriver);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }

        //给textView填充数据
        final UserInfo info = list.get(position);

        holder.tvDriverMobile.setText(info.getMobile());
        holder.tvDriverName.setText(info.getUserName());

        // Listeners are set again on every bind and replace the previous ones, so a recycled row
        // acts on the driver it now shows, captured in the final info.
        holder.tvDriverMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preOrderMobile = info.getMobile();
                if(!callPhone()){
                    // Without the permission the request goes to the hosting Activity, so the
                    // context must be an Activity here; the grant result arrives under
                    // Constants.REQ_PERMISSION_CALL.
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{android.Manifest.permission.CALL_PHONE},
                            Constants.REQ_PERMISSION_CALL);
                }
            }
        });

        holder.btnChangeDriver.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                NCDialog dialog = new NCDialog(context);
                dialog.setText1("确认转给 "+info.getUserName()+" 吗？");
                dialog.setOnDialogConfirm(new INCOnDialogConfirm() {
                    @Override
                    public void onDialogConfirm() {
                        MyApplication myApp = (MyApplication) context.getApplicationContext();
                        HashMap<String,String> map = myApp.getReqParams();
                        // Sends the order id, the order's current driver id and the chosen
                        // driver's id as to_driver_id.
                        map.put("order_id",orderInfo.getId());
                        map.put("order_km_driver_id",orderInfo.getKmDriverId());
                        map.put("to_driver_id",info.getId());
                        RemoteDataHandler.post("api_driver_order", "sendChangeDriverMsg", map, new RemoteDataHandler.Callback() {
                            @Override
                            public void dataLoaded(ResponseData data) {
                                if (data.isSuccess()) {
                                    // Success shows a fixed string, while failure shows the
                                    // server's own message.
                                    Toast.makeText(context, R.string.quest_did_send, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                dialog.showPopupWindow();
            }
        });
        return view;
    }

    /**
     * Returns false without dialing when CALL_PHONE is not granted; otherwise starts an
     * ACTION_CALL intent for preOrderMobile, the number tapped last, and returns true.
     */
    public boolean callPhone(){
        //检查是否已授予拨打电话权限
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }else{
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + preOrderMobile));
            // NEW_TASK lets startActivity run even when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
    }
}
