package common

import android.widget.ImageView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.home.AdvertisementItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The home page's banner: one page per advertisement, its picture (content) and its name. */
class HomeBannerAdapter : BaseQuickAdapter<AdvertisementItem, BaseViewHolder>(R.layout.home_adapter_home_banner) {
    override fun convert(holder: BaseViewHolder, item: AdvertisementItem) {
        holder.setText(R.id.tvBannerName, item.name)
        Glide.with(context).load(item.content).into(holder.getView<ImageView>(R.id.ivBanner))
    }
}
