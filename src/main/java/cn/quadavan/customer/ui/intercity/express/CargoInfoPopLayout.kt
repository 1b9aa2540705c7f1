/*
 * Fills in the cargo-info popup and stores its view and seek bar on the fragment. On confirm, the
 * temporary goods-type choice becomes goodsTypes, and name, types and weight are written into
 * detailMap. A summary string is built, the fee is recalculated and the details are rebound. The
 * seek bar's progress is the weight in kilograms, and zero is shown as under one kilogram.
 */
package cn.quadavan.customer.ui.intercity.express

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.util.EditTextUtil
import cn.quadavan.customer.util.ScreenUtil
import com.annimon.stream.Stream
import com.bigkoo.pickerview.listener.CustomListener
import org.apache.commons.lang3.StringUtils

class CargoInfoPopLayout(private val fragment: ExpressFragment) : CustomListener {

    override fun customLayout(v: View) {
        fragment.cargoInfoPopV = v
        fragment.seekBar = v.findViewById(R.id.seekBar)
        val etCargoName = v.findViewById<EditText>(R.id.etCargoName)
        EditTextUtil.addEmoticonFilter(etCargoName, 20)
        val tvCargoWeight = v.findViewById<TextView>(R.id.tvCargoWeight)
        val vNav = v.findViewById<View>(R.id.vNav)
        val lp = vNav.layoutParams
        lp.height = ScreenUtil.getVirtualNavigationBarHeight(fragment.activity)
        v.findViewById<View>(R.id.fivClear).setOnClickListener { v.findViewById<TextView>(R.id.etCargoName).text = "" }
        v.findViewById<View>(R.id.tvCancel).setOnClickListener { fragment.cargoInfoPop!!.dismiss() }
        v.findViewById<View>(R.id.tvConfirm).setOnClickListener(
            View.OnClickListener {
                // goodsTypesTemp holds the choice made in the popup, so confirm is refused while
                // it is empty, and cancel leaves goodsTypes as it was.
                if (fragment.goodsTypesTemp.isEmpty()) {
                    MyHelper.showMsg(fragment.activity, "请选择物品类型")
                    return@OnClickListener
                }
                // Clearing first replaces the saved choice instead of adding to it.
                fragment.goodsTypes.clear()
                fragment.goodsTypes.addAll(fragment.goodsTypesTemp)
                val goodsName = etCargoName.text.toString().trim { it <= ' ' }
                fragment.detailMap["goods_name"] = goodsName
                // Types are stored as comma-joined ids, so ids 3 and 5 become "3,5".
                fragment.detailMap["goods_type"] = StringUtils.join(fragment.goodsTypes, ",")
                fragment.detailMap["goods_weight"] = fragment.seekBar.progress
                // Turns the chosen ids back into titles by matching each mGoodsTypes entry's id,
                // so titles keep mGoodsTypes order, not the order they were picked in.
                val types = StringUtils.join(
                    Stream.of(fragment.mGoodsTypes).filter { fragment.goodsTypes.contains(GsonHelper.joAsInt(it, "id")) }
                        .map { GsonHelper.joAsString(it, "title") }.toList(), ","
                )
                val weightStr = if (fragment.seekBar.progress == 0) "小于1公斤" else fragment.seekBar.progress.toString() + "公斤"
                // A typed name wins over the type titles; with an empty name, types "X,Y" and
                // progress 5, the summary is "X,Y 5公斤".
                if (TextUtils.isEmpty(goodsName)) {
                    fragment.detailMap["_cargoInfo"] = "$types $weightStr"
                } else {
                    fragment.detailMap["_cargoInfo"] = "$goodsName $weightStr"
                }
                // Runs after every detailMap write above, so the fee calculation and rebind both
                // see the new cargo values.
                fragment.calcCargoFee()
                fragment.rebindDetail()
                fragment.cargoInfoPop!!.dismiss()
            })
        // The label changes only when progress changes; it is not set here at the start.
        fragment.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                tvCargoWeight.text = if (progress == 0) "小于1公斤" else progress.toString() + "公斤"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
