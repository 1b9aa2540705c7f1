/*
 * Shows a list of strings as tappable rows, with each row's operation text set to its string. The
 * tapped string is passed to the OnItemClickListener. The separator view is hidden on the first
 * row and shown on every later one, so separators appear only between entries.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;

import java.util.List;

public class OperationAdapter extends RecyclerView.Adapter<OperationAdapter.ViewHolder> {

    private List<String> mList;
    private Context mContext;

    public interface OnItemClickListener {
        public void onItemClick(String bean);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OperationAdapter(Context context, List<String> list) {
        mContext = context;
        // There is no null check, so a null list makes getItemCount throw.
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operation, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String bean = mList.get(position);
        // Captures this row's string, so a reused holder reports its current entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });

        holder.operation.setText(bean);

        // Both branches set visibility because holders are recycled: a holder first bound at
        // position 1 and reused at 0 must hide its separator again. For example, three entries at
        // positions 0, 1 and 2 give hidden, shown, shown, which is two separators.
        if(position == 0){
            holder.separated.setVisibility(View.GONE);
        }
        else{
            holder.separated.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.separated)
        TextView separated;
        @BindView(R.id.operation)
        TextView operation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
