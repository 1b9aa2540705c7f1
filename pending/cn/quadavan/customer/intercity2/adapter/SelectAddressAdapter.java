/*
 * Shows a list of SearcAddress entries in a RecyclerView, one item_select_address row each, with
 * the address and the city joined to the district. Taps on a row and taps on its delete icon go,
 * with that row's entry, to a single OnItemClickListener. The adapter keeps the caller's list
 * rather than a copy, so later changes to it appear only after the usual RecyclerView notify
 * calls.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.intercity2.bean.SearcAddress;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.ViewHolder> {

    /**
     * Callbacks for the two tap targets of a row; both receive the entry bound to that row.
     */
    public interface OnItemClickListener{
        void onItemClick(SearcAddress searcAddress);
        void onDeleteClick(SearcAddress searcAddress);
    }

    /**
     * Read at tap time, so it may be set before or after rows are bound; while it is null, taps do
     * nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    private List<SearcAddress> mList;
    private Context mContext;

    public SelectAddressAdapter(Context context, List<SearcAddress> list){
        mContext = context;
        // A null list becomes an empty one, so getItemCount returns 0 and no row is bound.
        mList = list == null ? new ArrayList<>() : list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_address,parent,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The entry is captured as final so both click listeners below hand back the entry this
        // row showed when it was last bound.
        final SearcAddress bean = mList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)mOnItemClickListener.onItemClick(bean);
            }
        });


        holder.address.setText(bean.getAddress());
        // City and district are joined with no separator between them.
        holder.city.setText(bean.getCity() + bean.getDistrict());

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null)mOnItemClickListener.onDeleteClick(bean);
            }
        });



    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Its fields are filled once by ButterKnife.bind when the holder is created and are reused
     * each time the row is rebound.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.ViewId.remark)
        ImageView remark;

        @BindView(R.ViewId.address)
        TextView address;

        @BindView(R.ViewId.city)
        TextView city;

        @BindView(R.ViewId.delete)
        ImageView delete;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }


}
