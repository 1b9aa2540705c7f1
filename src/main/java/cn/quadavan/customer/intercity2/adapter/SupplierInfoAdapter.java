/*
 * Shows one row per supplier with its name, its company name, an underlined contact label and up
 * to two certificate images with titles. Tapping the contact label passes the supplier's tel value
 * to MyHelper.callMobile. Tapping a certificate image passes that image to ImageUtil.fullPhoto.
 * Both calls cast the Context to Activity, so the Context given to the constructor must be an
 * Activity or the cast fails on click. The list is held as given and is read on every bind and
 * every count.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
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
import cn.quadavan.customer.intercity2.bean.SupplierInfo;
import cn.quadavan.customer.util.ImageUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class SupplierInfoAdapter extends RecyclerView.Adapter<SupplierInfoAdapter.ViewHolder> {


    private Context mContext;
    private List<SupplierInfo> mList;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public SupplierInfoAdapter(Context mContext, List<SupplierInfo> list) {
        this.mContext = mContext;
        // A null list is not replaced here, so the caller must pass a non-null list before the
        // adapter is attached; getItemCount reads its size.
        this.mList = list;
    }

    @Override
    public SupplierInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supplier_info, parent, false);
        return new SupplierInfoAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SupplierInfoAdapter.ViewHolder holder, int position) {
        final SupplierInfo bean = mList.get(position);

        holder.connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyHelper.callMobile((Activity) mContext, bean.getTel());
            }
        });
        // setFlags replaces the text paint's flags with the underline flag alone.
        holder.connect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tv1.setText(bean.getSupplier_name());
        holder.name.setText(bean.getSupplier_company_name());
        holder.connect.setText(bean.getTel_name());
        // Only the first two certificates are shown: image and title in slots 1 and 2. Any more
        // are ignored, and with none both slots are left empty.
        Glide.with(mContext).load((String) null).into(holder.iv1);
        // Both slots are reset before the certificate check because holders are recycled. Without
        // the reset, a row with fewer certificates would keep the previous row's image, title and
        // click action.
        holder.iv1.setOnClickListener(null);
        holder.tv2.setText("");
        Glide.with(mContext).load((String) null).into(holder.iv2);
        holder.iv2.setOnClickListener(null);
        holder.tv3.setText("");
        if (bean.getCertificate() != null && bean.getCertificate().size() > 0) {
            Glide.with(mContext).load(bean.getCertificate().get(0).getImg()).into(holder.iv1);
            holder.iv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reads the certificate from the bean again when it fires, so it
                    // uses the bean's list as it is at that moment.
                    ImageUtil.fullPhoto((Activity) mContext, bean.getCertificate().get(0).getImg());
                }
            });
            holder.tv2.setText(bean.getCertificate().get(0).getTitle());
            // With exactly one certificate, slot 2 stays as it was reset above: no image, no click
            // action and an empty title.
            if (bean.getCertificate().size() > 1) {
                Glide.with(mContext).load(bean.getCertificate().get(1).getImg()).into(holder.iv2);
                holder.iv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageUtil.fullPhoto((Activity) mContext, bean.getCertificate().get(1).getImg());
                    }
                });
                holder.tv3.setText(bean.getCertificate().get(1).getTitle());
            }
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.connect)
        TextView connect;
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.iv2)
        ImageView iv2;
        @BindView(R.id.tv3)
        TextView tv3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onConnectClick(SupplierInfo bean);
    }
}
