/*
 * Shows AddressEntity rows, each with business and address text and a delete icon that appears
 * only when getDelete is true. Taps on the row and on the icon go to separate listener methods,
 * each with the row's bean. Both are skipped while no listener is set. The constructor keeps the
 * caller's list rather than a copy, so the caller must notify the adapter after changing it.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.intercity2.bean.AddressEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.ViewHolder> {

    /**
     * Never null: a null constructor argument becomes an empty list.
     */
    private List<AddressEntity> mList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick is for the whole row and onDeleteClick is for the delete icon; both receive the
     * row's bean.
     */
    public interface OnItemClickListener {
        void onItemClick(AddressEntity data);

        void onDeleteClick(AddressEntity data);
    }

    public SearchAddressAdapter(Context context, List<AddressEntity> list) {
        mContext = context;
        mList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_address, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AddressEntity bean = mList.get(position);

        // Set again on every bind, so the closure holds this position's bean and not the one a
        // recycled holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });

        holder.business.setText(bean.getBusiness());
        holder.address.setText(bean.getAddress());

        // Visibility is set in both branches, so a recycled holder that showed the icon hides it
        // for an entity whose getDelete is false.
        if (bean.getDelete()){
            holder.delete.setVisibility(View.VISIBLE);
        }else {
            holder.delete.setVisibility(View.GONE);
        }
        // The icon's own click listener handles a tap on it, so the tap reports onDeleteClick
        // rather than the row's onItemClick.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onDeleteClick(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills business, address and delete from the inflated
     * item_search_address row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.business)
        TextView business;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.delete)
        ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }




}
