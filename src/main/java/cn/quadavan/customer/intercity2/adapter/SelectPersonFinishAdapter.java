/*
 * Shows a list of Person entries as rows with a name, a masked ID card number and a passenger type
 * label, and reports taps on a row's delete icon to a listener. The list passed to the constructor
 * is kept as the same object, so later changes the caller makes to it appear once the adapter is
 * notified; a null list becomes an empty one. The listener is optional and can be set at any time,
 * because each click reads the field when it fires.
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
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.bean.Person;

import java.util.ArrayList;
import java.util.List;

public class SelectPersonFinishAdapter extends RecyclerView.Adapter<SelectPersonFinishAdapter.ViewHolder> {

    private Context mContext;
    private List<Person> mList;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public SelectPersonFinishAdapter(Context mContext, List<Person> list) {
        this.mContext = mContext;
        this.mList = list == null ? new ArrayList<Person>() : list;

    }

    @Override
    public SelectPersonFinishAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_person_finish, parent, false);
        return new SelectPersonFinishAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Person bean = mList.get(position);
        // The divider is hidden on the first row only, so dividers appear only between rows.
        holder.separated.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        holder.name.setText(bean.getUserName());
        holder.code.setText(MyHelper.fuzzID(bean.getIdCard(),6,4));
        // Only the exact string "1" gives the label 成人; any other value, including an empty one,
        // gives 儿童.
        holder.type.setText(bean.getUserType().equals("1") ? "成人" : "儿童");
        // When getDelete() is true the delete icon is hidden, so that person cannot be removed
        // from this row.
        if (bean.getDelete()){
            holder.delete.setVisibility(View.GONE);
        }else {
            holder.delete.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind so that a recycled holder reports the person it
        // now shows, not the one it showed before.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onDeleteClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.code)
        TextView code;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.separated)
        View separated;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onDeleteClick(Person bean);
    }

}
