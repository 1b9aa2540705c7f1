package imagelist

import android.widget.ImageView
import cn.quadavan.customer.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File

/** The pictures picked for a complaint (home_adapter_complain_image), each with its delete button. */
class ImageAdapter : BaseQuickAdapter<File, BaseViewHolder>(R.layout.home_adapter_complain_image) {
    override fun convert(holder: BaseViewHolder, item: File) {
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.ivImage))
    }
}
