/*
 * Adapts a list of items to ListView rows built from a data-binding layout. getView inflates a
 * binding for a new row, or fetches the one attached to a recycled row. It then sets the item and
 * optional click variables, applies them at once and passes the row to initView. The list is held
 * by reference, so callers change it through getItemList() and then call notifyDataSetChanged.
 */
package cn.quadavan.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a data-binding item layout, the list counterpart of {@link RvBindAdapter}.
 */
public class LvBindAdapter<T> extends BaseAdapter {
    protected final Context context;
    private final List<T> itemList;
    private final int layoutId;
    private final int itemVarId;
    private final int clickVarId;
    private OnRvItemClickListener onRvItemClickListener;

    /**
     * Starts with its own empty list, which callers fill through getItemList.
     */
    public LvBindAdapter(Context context, int layoutId, int itemVarId, int clickVarId) {
        this(context, new ArrayList<>(), layoutId, itemVarId, clickVarId);
    }

    /** Shows the given list itself, so changes to it show after notifyDataSetChanged. */
    public LvBindAdapter(Context context, List<T> itemList, int layoutId, int itemVarId, int clickVarId) {
        this.context = context;
        this.itemList = itemList;
        this.layoutId = layoutId;
        this.itemVarId = itemVarId;
        this.clickVarId = clickVarId;
    }

    public List<T> getItemList() {
        return itemList;
    }

    public void setOnRvItemClickListener(OnRvItemClickListener listener) {
        this.onRvItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public T getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a given item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is a row this adapter inflated, so it already carries a binding
        // to reuse.
        ViewDataBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setVariable(itemVarId, getItem(position));
        // Generated binding variable ids are positive, so 0 means the layout has no click
        // variable. The same listener object goes to every row, so setting a new one reaches only
        // rows bound after that.
        if (clickVarId > 0) {
            binding.setVariable(clickVarId, onRvItemClickListener);
        }
        // Applies the values now rather than on the next frame, so the row shows this item before
        // initView runs and before the list lays it out.
        binding.executePendingBindings();
        initView(binding.getRoot(), position);
        return binding.getRoot();
    }

    /** Called after a row is bound. */
    public void initView(View view, int position) {
    }
}
