/*
 * Keeps its own item list, which callers fill through getItemList and then signal with the
 * matching notify call. onCreateViewHolder inflates a binding that ViewHolder keeps for the row's
 * lifetime. onBindViewHolder sets the variables on that binding, applies them and calls initView
 * with the row's root view.
 */
package cn.quadavan.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a data-binding item layout: each row's binding gets the item under
 * itemVarId and the click listener under clickVarId (0 leaves it out). Subclasses finish a row in
 * initView.
 */
public class RvBindAdapter<T> extends RecyclerView.Adapter<RvBindAdapter.ViewHolder> {
    protected final Context context;
    private final int layoutId;
    private final int itemVarId;
    private final int clickVarId;
    /**
     * Final and created here, so the adapter always has a list; callers change its contents
     * instead of replacing it.
     */
    private final List<T> itemList = new ArrayList<>();
    private OnRvItemClickListener onRvItemClickListener;

    public RvBindAdapter(Context context, int layoutId, int itemVarId, int clickVarId) {
        this.context = context;
        this.layoutId = layoutId;
        this.itemVarId = itemVarId;
        this.clickVarId = clickVarId;
    }

    public List<T> getItemList() {
        return itemList;
    }

    public T getItem(int position) {
        return itemList.get(position);
    }

    /**
     * Matches by equals of T: gives the first match when an item appears twice, and -1 when it is
     * absent.
     */
    public int indexItem(T item) {
        return itemList.indexOf(item);
    }

    public void setOnRvItemClickListener(OnRvItemClickListener listener) {
        this.onRvItemClickListener = listener;
    }

    public OnRvItemClickListener getOnRvItemClickListener() {
        return onRvItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the one layout, and viewType is ignored.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setVariable(itemVarId, getItem(position));
        // The same listener object goes to every row, so setting a new one after rows are bound
        // reaches only rows bound afterwards.
        if (clickVarId > 0) {
            holder.binding.setVariable(clickVarId, onRvItemClickListener);
        }
        // Applying now keeps a recycled row from showing its previous item for a frame, and lets
        // initView see the bound values.
        holder.binding.executePendingBindings();
        initView(holder.itemView, position);
    }

    /** Called after a row is bound. */
    public void initView(View view, int position) {
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held as the general binding type; setVariable works by variable id, so no cast to the
         * layout's own binding class is needed.
         */
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
