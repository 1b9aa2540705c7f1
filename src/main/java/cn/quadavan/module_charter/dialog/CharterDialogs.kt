package cn.quadavan.module_charter.dialog

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.Observer
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.widget.wheel.AbstractWheelTextAdapter
import cn.quadavan.library_common.widget.wheel.OnWheelChangedListener
import cn.quadavan.library_common.widget.wheel.OnWheelScrollListener
import cn.quadavan.library_common.widget.wheel.WheelView
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.CharterAddressItem
import cn.quadavan.module_charter.bean.HourBean
import cn.quadavan.module_charter.bean.MinuteBean
import cn.quadavan.module_charter.bean.TimeBean
import cn.quadavan.module_charter.databinding.CharterDialogDepartureTimeBinding
import cn.quadavan.module_charter.databinding.CharterDialogInputRemarkBinding
import cn.quadavan.module_charter.databinding.CharterDialogTravelNumberBinding
import cn.quadavan.module_charter.ui.activity.CharterHomeActivity

/**
 * The charter home's departure (type 0) or return (type 1) time picker: a day, hour and minute
 * wheel over the tree of times the screen builds (days, each day's hours, each hour's minutes in
 * steps of five).
 */
class TimePickerDialog(context: Context, val type: Int) : Dialog(context) {
    var binding: CharterDialogDepartureTimeBinding? = null
    lateinit var dateWheelView: WheelView
    lateinit var hourWheelView: WheelView
    lateinit var minuteWheelView: WheelView
    val oneDay = 24 * 3600 * 1000L
    var dateList: MutableList<String> = mutableListOf()
    val timeList: MutableList<TimeBean> = mutableListOf()
    val minuteList = (0..55 step 5).toList()
    val hourList: MutableList<HourBean> = mutableListOf()
    val minuteBeanList: MutableList<MinuteBean> = mutableListOf()
    val visibleItems = 5
    var dateAdapter: DepartureTimeWheelAdapter? = null
    var hourAdapter: DepartureTimeWheelAdapter? = null
    var minuteAdapter: DepartureTimeWheelAdapter? = null

    /** The time on the wheels: "yyyy-MM-dd HH:mm:00", and as shown, "MM月dd日 HH:mm". */
    fun selectedTime(): Pair<String, String> {
        val day = timeList[dateWheelView.currentItem]
        val hour = hourList[hourWheelView.currentItem].hour
        val minute = minuteBeanList[minuteWheelView.currentItem].minute
        val time = "${day.date} $hour:$minute:00"
        return time to CommonUtils.formatDate(CommonUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss"), "MM月dd日 HH:mm")
    }
}

/** A wheel of the time picker: its days (type 0), the chosen day's hours (1) or the chosen hour's minutes (2). */
open class DepartureTimeWheelAdapter(private val dialog: TimePickerDialog, context: Context, private val type: Int) :
    AbstractWheelTextAdapter(context) {
    override fun getItemsCount(): Int = when (type) {
        0 -> dialog.timeList.size
        1 -> dialog.hourList.size
        else -> dialog.minuteBeanList.size
    }

    override fun getItemText(index: Int): CharSequence? = when (type) {
        0 -> dialog.timeList.getOrNull(index)?.dateStr
        1 -> dialog.hourList.getOrNull(index)?.hourStr
        else -> dialog.minuteBeanList.getOrNull(index)?.minuteStr
    }
}

/** The return time picker's wheels, as the departure's. */
class ReturnTimeWheelAdapter(dialog: TimePickerDialog, context: Context, type: Int) : DepartureTimeWheelAdapter(dialog, context, type)

/** Redraws a wheel as it turns, so the item under the line shows as chosen. */
class WheelChangingListener(val type: Int) : OnWheelChangedListener {
    override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) = wheel.invalidateWheel(false)
}

/**
 * When the day wheel (type 0) stops, the hour wheel shows that day's hours; when the hour wheel
 * (type 1) stops, the minute wheel shows that hour's minutes; the wheels below go back to the top.
 */
open class DepartureWheelScrollListener(private val dialog: TimePickerDialog, private val type: Int) : OnWheelScrollListener {
    override fun onScrollingStarted(wheel: WheelView) {}

    override fun onScrollingFinished(wheel: WheelView) {
        if (type == 0) {
            dialog.hourList.clear()
            dialog.hourList.addAll(dialog.timeList[wheel.currentItem].child)
            dialog.hourWheelView.setCurrentItem(0, 0, false)
            dialog.hourWheelView.invalidateWheel(true)
        }
        dialog.minuteBeanList.clear()
        dialog.minuteBeanList.addAll(dialog.hourList[dialog.hourWheelView.currentItem].child)
        dialog.minuteWheelView.setCurrentItem(0, 0, false)
        dialog.minuteWheelView.invalidateWheel(true)
    }
}

class ReturnWheelScrollListener(dialog: TimePickerDialog, type: Int) : DepartureWheelScrollListener(dialog, type)

/** The number of travellers (1 to the most a charter takes), as the dialog's buttons change it. */
class TravelNumberDialog(context: Context, theme: Int) : Dialog(context, theme) {
    var number = 1
    var binding: CharterDialogTravelNumberBinding? = null
}

/** The travel number's minus (0, not below 1) and plus (1, up to 99) buttons. */
class TravelNumberAdjustListener(private val dialog: TravelNumberDialog, private val binding: CharterDialogTravelNumberBinding, private val type: Int) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        if (type == 0 && dialog.number > 1) dialog.number-- else if (type == 1 && dialog.number < 99) dialog.number++
        binding.numberText.text = "${dialog.number}  人"
    }
}

/** A dialog's close button. */
class DialogClickListener(private val dialog: Dialog, val index: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) = dialog.dismiss()
}

/** A dialog's close button (the reservation notice, the remark input). */
class DialogDismissListener(private val dialog: Dialog, val index: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) = dialog.dismiss()
}

/**
 * A dialog's confirm button: the time pickers (13 departure, 14 return) hand back the chosen time
 * and its text, the travel number dialog (15) its number.
 */
class DialogResultClickListener private constructor(
    private val index: Int,
    private val dialog: Dialog,
    private val timeCallback: ((String, String) -> Unit)?,
    private val numberCallback: ((Int) -> Unit)?
) : android.view.View.OnClickListener {
    constructor(index: Int, dialog: TimePickerDialog, callback: (String, String) -> Unit) : this(index, dialog, callback, null)
    constructor(index: Int, callback: (Int) -> Unit, dialog: TravelNumberDialog) : this(index, dialog, null, callback)

    override fun onClick(v: android.view.View?) {
        when (dialog) {
            is TimePickerDialog -> dialog.selectedTime().let { (time, text) -> timeCallback?.invoke(time, text) }
            is TravelNumberDialog -> numberCallback?.invoke(dialog.number)
        }
        dialog.dismiss()
    }
}

/** The remark input's count of characters typed (of 100). */
class TextChangeCallback(private val binding: CharterDialogInputRemarkBinding, val index: Int) : (android.text.Editable?) -> Unit {
    override fun invoke(text: android.text.Editable?) {
        binding.inputNumText.text = "${text?.length ?: 0}/100"
    }
}

/** The remark input's confirm: the remark goes back to the screen. */
class RemarkConfirmClickListener(
    val index: Int,
    private val binding: CharterDialogInputRemarkBinding,
    private val context: Context,
    private val callback: (String) -> Unit,
    private val dialog: Dialog
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        UiUtils.hideSoftInput(binding.remarkInput)
        callback(binding.remarkInput.text.toString().trim())
        dialog.dismiss()
    }
}

/**
 * What the charter home hears back: the start (0) or end (1) address from the address screen, the
 * passengers (2) and the contact (3) from the passenger screen.
 */
class LiveEventCallback<T : Any>(private val host: CharterHomeActivity, private val index: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (index) {
            0 -> {
                host.startAddress = value as CharterAddressItem
                host.mvb.tvStartAddress.text = value.address.ifEmpty { value.detail }
            }
            1 -> {
                host.endAddress = value as CharterAddressItem
                host.mvb.tvEndAddress.text = value.address.ifEmpty { value.detail }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<PassengerBean>
                host.passengerList.clear()
                host.passengerList.addAll(list)
                host.passengerAdapter.setList(host.passengerList)
                host.mvb.tvTravelPassenger.text = if (list.isEmpty()) "选择乘车人" else "更换乘车人"
                if (host.contact == null && list.isNotEmpty()) {
                    host.contact = host.getContacts()
                    host.setContactViewData()
                }
            }
            3 -> {
                host.contact = value as PassengerBean
                host.setContactViewData()
            }
        }
    }
}
