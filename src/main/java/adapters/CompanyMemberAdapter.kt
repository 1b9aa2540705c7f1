package adapters

import cn.quadavan.customer.R
import cn.quadavan.library_common.bean.CompanyVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The companies the user is a member of, by name, each leading to its pay setting. */
class CompanyMemberAdapter(layoutResId: Int) : BaseQuickAdapter<CompanyVo, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CompanyVo) {
        holder.setText(R.id.tvCompanyMemberName, item.name)
    }
}
