/*
 * Shows a list of Person entries, one item_select_person row each. A row holds the name, the
 * getHideIdCard and getHideMobile texts, an adult or child label, and a check icon whose glyph and
 * color follow the person's select flag. Taps on a row and taps on its edite icon go, with that
 * row's Person, to one OnItemClickListener. The adapter only reads the select flag; changing it
 * and refreshing the row happen outside this class.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.text.Html;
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
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.intercity2.bean.Person;

import java.util.ArrayList;
import java.util.List;

public class SelectPersonAdapter extends RecyclerView.Adapter<SelectPersonAdapter.ViewHolder> {

    public interface OnItemClickListener{
        void onItemClick(Person bean);
        void onEditeClick(Person bean);
    }

    /**
     * Read at tap time, so it may be set before or after rows are bound; while it is null, taps do
     * nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    private List<Person> mList;
    private Context mContext;

    public SelectPersonAdapter(Context context, List<Person> list){
        mContext = context;
        // A null list becomes an empty one, so getItemCount returns 0.
        mList = list == null ? new ArrayList<>() : list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_person,parent,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        final Person bean = mList.get(position);

        // check is a FontIconView, so the text set here is an icon-font character given as an HTML
        // entity. Selected people get one entity in orange, all others a different one in grey.
        if (bean.getSelect()){
            holder.check.setText(Html.fromHtml("&#xe617;"));
            holder.check.setTextColor(mContext.getResources().getColor(R.color.nc_orange_dp));
        }else{
            holder.check.setText(Html.fromHtml("&#xe623;"));
            holder.check.setTextColor(mContext.getResources().getColor(R.color.nc_text_grey999));
        }

        holder.name.setText(bean.getUserName());

        holder.idcode.setText(bean.getHideIdCard());
        holder.mobile.setText(bean.getHideMobile());


        // A userType of "1" shows the adult label and any other value shows the child label.
        // userType must be non-null, since equals is called on it.
        holder.type.setText(bean.getUserType().equals("1") ? "成人":"儿童");


        // The listener is read at tap time, so one set after binding still receives taps; without
        // one, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(bean);
            }
        });


        holder.edite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onEditeClick(bean);
            }
        });



    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Fields are filled by ButterKnife.bind through SelectPersonAdapter$ViewHolder_ViewBinding
     * when the holder is created, and are reused on each rebind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.edite)
        ImageView edite;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.idcode)
        TextView idcode;

        @BindView(R.id.mobile)
        TextView mobile;

        @BindView(R.id.type)
        TextView type;


        @BindView(R.id.check)
        FontIconView check;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }


}
