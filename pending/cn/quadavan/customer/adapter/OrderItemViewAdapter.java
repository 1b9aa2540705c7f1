/*
 * Binds a list of orders into rows with the route, start time, car park, pickup distance, pickup
 * time, driver pay and an optional remark. It lets the logged-in driver act on orders held by
 * other drivers. For those rows two buttons appear. One asks the server to merge the row's order
 * with the order id given to the constructor. The other either asks to buy the order from its
 * driver or grabs it from the pool, chosen by searchType when clicked. Each action passes a
 * confirm dialog before the request is posted, and the server reply is shown in a toast.
 */
package cn.quadavan.customer.adapter;

import android.app.Fragment;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.quadavan.customer.R;
import cn.quadavan.customer.bean.OrderInfo;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.custom.NCDialog;
import cn.quadavan.customer.http.RemoteDataHandler;
import cn.quadavan.customer.http.ResponseData;
import cn.quadavan.customer.ncinterface.INCOnDialogConfirm;
import cn.quadavan.customer.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderItemViewAdapter extends BaseAdapter {
    private Context context;

    /**
     * Backing rows; null until setList is called, and getCount then reports 0 rows.
     */
    private ArrayList<OrderInfo> list;

    private LayoutInflater inflater;

    private Fragment targetFragment;

    /**
     * Selects the buy button's action: 0 sends a buy request to the order's driver, and any other
     * value grabs the order through acceptOrder.
     */
    private int searchType = 0;

    private int op_type;

    /**
     * Id of the order the merge request starts from; it is sent as from_order_id together with the
     * tapped row's order id.
     */
    private String from_order_id;

    public OrderItemViewAdapter(Context context,int op_type,String from_order_id) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.op_type = op_type;
        this.from_order_id = from_order_id;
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
        // The position serves as the id.
        return i;
    }

    public void setList(ArrayList<OrderInfo> list) {
        this.list = list;
    }

    /**
     * searchType is read when the buy button is clicked, not when the row is bound, so a change
     * also applies to rows already on screen, dialog text included.
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setFragment(Fragment fragment){
        this.targetFragment = fragment;
    }

    /**
     * Keeps the row's child views in its tag so recycled rows skip the lookups.
     */
    class ViewHolder{
        TextView tvLineName;
        TextView tvArrangeTime;
        TextView tvCarParkName;
        TextView tvPlanArrivalTime;
        TextView tvPickUpAddress;
        TextView tvKmPickUpDistance;
        TextView tvKmPickUpTime;
        TextView tvPickUpMoney;
        TextView tvOrderRemark;
        TextView tvKmDriverStatus;
        ImageView ivDirectionType;
        Button btnChangeDriver;
        Button btnMergeOrder;
        Button btnBuyOrder;
        LinearLayout llPlanArrivalTime;
        LinearLayout llOrderRemark;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        //1.设置convertView
        ViewHolder holder;
        // A null view means nothing to recycle, so a row is inflated and a holder attached;
        // otherwise the holder from the tag is reused.
        if(view == null){
            view = inflater.inflate(R.layout.listview_order_item2,viewGroup,false);
            holder = new ViewHolder();
            holder.tvLineName = (TextView)view.findViewById(R.id.tvLineName);
            holder.tvArrangeTime = (TextView)view.findViewById(R.id.tvArrangeTime);
            holder.tvCarParkName = (TextView)view.findViewById(R.id.tvCarParkName);
            holder.tvPlanArrivalTime = (TextView)view.findViewById(R.id.tvPlanArrivalTime);
            holder.tvPickUpAddress = (TextView)view.findViewById(R.id.tvPickUpAddress);
            holder.tvKmPickUpDistance = (TextView)view.findViewById(R.id.tvKmPickUpDistance);
            holder.tvKmPickUpTime = (TextView)view.findViewById(R.id.tvKmPickUpTime);
            holder.tvPickUpMoney = (TextView)view.findViewById(R.id.tvPickUpMoney);
            holder.tvOrderRemark = (TextView)view.findViewById(R.id.tvOrderRemark);
            holder.tvKmDriverStatus = (TextView)view.findViewById(R.id.tvKmDriverStatus);
            holder.ivDirectionType = (ImageView)view.findViewById(R.id.ivDirectionType);
            holder.btnChangeDriver = (Button)view.findViewById(R.id.btnChangeDriver);
            holder.btnMergeOrder = (Button)view.findViewById(R.id.btnMergeOrder);
            holder.btnBuyOrder = (Button)view.findViewById(R.id.btnBuyOrder);
            holder.llPlanArrivalTime = (LinearLayout)view.findViewById(R.id.llPlanArrivalTime);
            holder.llOrderRemark = (LinearLayout)view.findViewById(R.id.llOrderRemark);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }

        //给textView填充数据
        final OrderInfo info = list.get(position);

        holder.tvLineName.setText(info.getLineName());

        Integer.valueOf(info.getKmDriverConfirmStatus());

        // The start time goes through DateUtil with a month, day and hour:minute pattern.
        holder.tvArrangeTime.setText(DateUtil.getDateStringForTime(info.getStartTime(),"MM月dd日 HH:mm"));
        holder.tvCarParkName.setText(info.getCarParkName());

        // Units are appended as text: a distance of 3.5 shows as 3.5千米, a time of 20 as 20分钟 and
        // pay of 50 as 50元.
        holder.tvKmPickUpDistance.setText(info.getKmPickUpDistance() + "千米");
        holder.tvKmPickUpTime.setText(info.getKmPickUpTime() + "分钟");
        holder.tvPickUpMoney.setText(info.getKmDriverMoney() + "元");
        // A null or empty remark hides the whole remark block; otherwise the text is set and the
        // block shown again, since a recycled row may arrive hidden.
        if(info.getRemark() == null || info.getRemark().equals("")){
            holder.llOrderRemark.setVisibility(View.GONE);
        }else{
            holder.tvOrderRemark.setText(info.getRemark());
            holder.llOrderRemark.setVisibility(View.VISIBLE);
        }

        MyApplication myApp = (MyApplication) context.getApplicationContext();

        // Rows whose order driver id equals the logged-in id from getUserId_2 hide merge and buy;
        // both branches set visibility so a recycled row never keeps the other state.
        if(info.getKmDriverId().equals(myApp.getUserId_2())){
            holder.btnMergeOrder.setVisibility(View.GONE);
            holder.btnBuyOrder.setVisibility(View.GONE);
        }else{
            holder.btnMergeOrder.setVisibility(View.VISIBLE);
            holder.btnBuyOrder.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind, so the final info captured here is always the
        // order this row now shows.
        holder.btnMergeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NCDialog dialog = new NCDialog(context);
                dialog.setText1("确认发送并单请求吗?");
                dialog.setOnDialogConfirm(new INCOnDialogConfirm() {
                    @Override
                    public void onDialogConfirm() {
                        MyApplication myApp = (MyApplication) context.getApplicationContext();
                        // The parameters start from the application's request map and add the two
                        // order ids for the merge.
                        HashMap<String,String> map = myApp.getReqParams();
                        map.put("from_order_id",from_order_id);
                        map.put("order_id",info.getId());
                        RemoteDataHandler.post("api_driver_order", "sendMergeOrderMsg", map, new RemoteDataHandler.Callback() {
                            @Override
                            public void dataLoaded(ResponseData data) {
                                if (data.isSuccess()) {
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

        holder.btnBuyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NCDialog dialog = new NCDialog(context);
                // With searchType 0 the request names the logged-in driver as buyer and the
                // order's current driver as seller.
                if(searchType == 0){
                    dialog.setText1("确认发送买单请求？");
                    dialog.setOnDialogConfirm(new INCOnDialogConfirm() {
                        @Override
                        public void onDialogConfirm() {
                            MyApplication myApp = (MyApplication) context.getApplicationContext();
                            HashMap<String,String> map = myApp.getReqParams();
                            map.put("buy_driver_id",myApp.getUserId_2());
                            map.put("order_id",info.getId());
                            map.put("sale_driver_id",info.getKmDriverId());
                            RemoteDataHandler.post("api_driver_order", "sendBuyOrderMsg", map, new RemoteDataHandler.Callback() {
                                @Override
                                public void dataLoaded(ResponseData data) {
                                    if (data.isSuccess()) {
                                        Toast.makeText(context, R.string.quest_did_send, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
                }else{
                    // Any other searchType grabs the order: acceptOrder with the logged-in driver
                    // as driver_id and pool_flag set to 1.
                    dialog.setText1("确定抢该订单？");
                    dialog.setOnDialogConfirm(new INCOnDialogConfirm() {
                        @Override
                        public void onDialogConfirm() {
                            MyApplication myApp = (MyApplication) context.getApplicationContext();
                            HashMap<String,String> map = myApp.getReqParams();
                            map.put("driver_id",myApp.getUserId_2());
                            map.put("order_id",info.getId());
                            map.put("pool_flag","1");

                            RemoteDataHandler.post("api_driver_order", "acceptOrder", map, new RemoteDataHandler.Callback() {
                                @Override
                                public void dataLoaded(ResponseData data) {
                                    // Both outcomes show the server's message.
                                    if (data.isSuccess()) {
                                        Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
                }

                // The dialog shows the text and confirm action set by whichever branch ran above.
                dialog.showPopupWindow();
            }
        });
        return view;
    }
}
