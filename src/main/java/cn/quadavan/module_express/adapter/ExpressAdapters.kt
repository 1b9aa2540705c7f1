package cn.quadavan.module_express.adapter

import android.widget.ImageView
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.formatPrice
import cn.quadavan.library_common.utils.loadImage
import cn.quadavan.module_api.bean.express.ExpressFeeDetailBean
import cn.quadavan.module_api.bean.express.ExpressGoodsLabelBean
import cn.quadavan.module_api.bean.express.ExpressPassengerBean
import cn.quadavan.module_api.bean.express.ExpressUploadImageBean
import cn.quadavan.module_api.bean.express.PetBoxSpecBean
import cn.quadavan.module_api.bean.express.PetWeightBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_express.bean.PetBreed
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The goods type or goods value labels of the goods screen (express_adapter_goods_type_cost); the chosen one marked. */
class GoodsLabelAdapter : BaseQuickAdapter<ExpressGoodsLabelBean, BaseViewHolder>(R.layout.express_adapter_goods_type_cost) {
    override fun convert(holder: BaseViewHolder, item: ExpressGoodsLabelBean) {
        holder.setText(R.id.tvLabel, item.name)
        holder.setTextColorRes(R.id.tvLabel, if (item.isSelect) R.color.color_FF761A else R.color.color_33)
    }
}

/** The goods photos uploaded so far, each with its delete mark. */
class UploadImageAdapter(layoutResId: Int) : BaseQuickAdapter<ExpressUploadImageBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ExpressUploadImageBean) {
        holder.getView<ImageView>(R.id.ivImage).loadImage(item.url)
    }
}

/** The parcel contacts (express_adapter_passenger): name, mobile, certificate, with edit and delete. */
class ExpressPassengerAdapter(layoutResId: Int) : BaseQuickAdapter<ExpressPassengerBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ExpressPassengerBean) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvMobile, CommonUtils.formatMobile(item.mobile))
        holder.setText(R.id.tvIDCard, if (item.certNo.isEmpty()) "未填写证件信息" else CommonUtils.encryptCardNum(item.certNo))
        holder.setGone(R.id.ivPassengerAuth, item.isVerify != 1)
    }
}

/** The user's travel passengers offered as parcel contacts (express_adapter_passenger, no edit or delete). */
class TravelPassengerAdapter(layoutResId: Int) : BaseQuickAdapter<PassengerBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PassengerBean) {
        holder.setText(R.id.tvName, item.userName)
        holder.setText(R.id.tvMobile, CommonUtils.formatMobile(item.mobile))
        holder.setText(R.id.tvIDCard, CommonUtils.encryptCardNum(item.idCard))
        holder.setGone(R.id.tvEdit, true)
        holder.setGone(R.id.tvDelete, true)
        holder.setGone(R.id.ivPassengerAuth, true)
    }
}

/** The fee items of a parcel or pet order (express_adapter_cost_detail): title, note and amount. */
class CostDetailAdapter(list: MutableList<ExpressFeeDetailBean>) :
    BaseQuickAdapter<ExpressFeeDetailBean, BaseViewHolder>(R.layout.express_adapter_cost_detail, list) {
    override fun convert(holder: BaseViewHolder, item: ExpressFeeDetailBean) {
        holder.setText(R.id.tvTitle, item.itemTitle)
        holder.setText(R.id.tvDescribe, item.itemDesc ?: "")
        holder.setText(R.id.tvPrice, "${item.itemAmount.formatPrice()}元")
    }
}

/** The pet kinds (express_adapter_pet_breed); a chosen kind shows its coloured picture. */
class PetBreedAdapter(layoutResId: Int) : BaseQuickAdapter<PetBreed, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PetBreed) {
        holder.setText(R.id.tvBreedName, item.petName)
        holder.setImageResource(R.id.ivBreedImage, if (item.isSelected) item.petImageS else item.petImageN)
        holder.setGone(R.id.ivBreedSelected, !item.isSelected)
    }
}

/** The pets' total weight ranges (express_adapter_pet_weight); one can be chosen. */
class PetWeightAdapter(layoutResId: Int) : BaseQuickAdapter<PetWeightBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PetWeightBean) {
        holder.setText(R.id.tvPetWeight, item.name)
        holder.setGone(R.id.ivBreedSelected, !item.isSelected)
    }
}

/** The pet boxes (express_adapter_pet_box_spec): name, size, fee and how many are taken. */
class PetBoxSpecAdapter(layoutResId: Int) : BaseQuickAdapter<PetBoxSpecBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PetBoxSpecBean) {
        holder.setText(R.id.tvBoxName, "${item.boxName} ${item.boxFee.formatPrice()}元")
        holder.setText(R.id.tvBoxVolume, "${CommonUtils.formatNumber(item.boxLength)}×${CommonUtils.formatNumber(item.boxWidth)}×${CommonUtils.formatNumber(item.boxHeight)}cm")
        holder.setText(R.id.tvBoxNum, item.boxNum.toString())
        holder.getView<ImageView>(R.id.ivBoxImg).loadImage(item.boxImg)
    }
}

/** The photos of an order's goods (express_adapter_order_goods_image); a tap opens the photo. */
class GoodsImageAdapter(layoutResId: Int) : BaseQuickAdapter<cn.quadavan.module_api.bean.express.ExpressGoodsImage, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: cn.quadavan.module_api.bean.express.ExpressGoodsImage) {
        holder.getView<ImageView>(R.id.ivImage).loadImage(item.imagePath)
    }
}

/** The pick-up and delivery addresses of an order being changed (express_adapter_change_address). */
class AddressAdapter(layoutResId: Int) : BaseQuickAdapter<cn.quadavan.module_express.bean.ExpressAddress, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: cn.quadavan.module_express.bean.ExpressAddress) {
        holder.setText(R.id.tvAddressTypeTitle, if (item.addressType == 0) "寄件地址" else "收件地址")
        holder.setText(R.id.tvAddress, "${item.cityName}${item.districtName}${item.detail}")
        holder.setText(R.id.tvPerson, item.passengerName)
        holder.setText(R.id.tvCostPrice, "¥${CommonUtils.formatMoney(item.costAmount)}")
    }
}
