package cn.quadavan.module_home.adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.home.IncomeRecord
import cn.quadavan.module_api.bean.home.PopularizeRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Where a promotion stands: 1 rewarded (the reward paid in), any other still waiting for the ride. */
private fun PopularizeRecord.progress() = if (incomeStatus == 1) "已获得奖励" else "待完成首单"

/** The popularize home's latest promotions (home_adapter_popularize_record): who, how far, when. */
class PopularizeRecordAdapter(layoutResId: Int) : BaseQuickAdapter<PopularizeRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PopularizeRecord) {
        holder.setText(R.id.tvPopularizeNickname, item.nickname)
        holder.setText(R.id.tvPopularizeProgress, item.progress())
        holder.setText(R.id.tvPopularizeTime, item.createTime)
    }
}

/** The promotion records (home_adapter_popularize_detail_record): who, how far, the reward and when. */
class PopularizeDetailAdapter(layoutResId: Int) : BaseQuickAdapter<PopularizeRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PopularizeRecord) {
        holder.setText(R.id.tvTitle, item.nickname)
        holder.setText(R.id.tvIntro, item.progress())
        holder.setText(R.id.tvContent, "+" + CommonUtils.formatMoney(item.incomePrice))
        holder.setText(R.id.tvTime, item.incomeTime ?: item.createTime)
    }
}

/** The commission's ins and outs (home_adapter_popularize_detail_record): type 1 earned, any other withdrawn. */
class CommissionRecordAdapter(layoutResId: Int) : BaseQuickAdapter<IncomeRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: IncomeRecord) {
        holder.setText(R.id.tvTitle, item.desc)
        holder.setText(R.id.tvIntro, "余额 " + CommonUtils.formatMoney(item.finance))
        holder.setText(R.id.tvContent, (if (item.type == 1) "+" else "-") + CommonUtils.formatMoney(item.price))
        holder.setText(R.id.tvTime, item.time)
    }
}
