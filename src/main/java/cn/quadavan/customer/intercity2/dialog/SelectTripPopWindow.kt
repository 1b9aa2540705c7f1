/*
 * A popup that lists the bookable trips of one combination line section for one day and lets the
 * user pick one before confirming. Construction inflates the layout, wires the list and buttons,
 * and seeds detailMap from the constructor arguments. It then runs initView and moreTripList in
 * that order, so the date fields exist before the first request reads them. detailMap is the
 * shared state: the date controls write _date, _dateTag and _isMaxDay into it, rebindDetail pushes
 * it to the layout, and moreTripList reads it to build each request. Tapping a row fills
 * selectMap, and the confirm button passes that row's arrangeSectionNo to the OnSureListener.
 */
package cn.quadavan.customer.intercity2.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.customer.adapter.RvBindAdapter
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.custom.OnRvItemClickListener
import cn.quadavan.customer.custom.SpaceItem
import cn.quadavan.customer.intercity2.bean.BaseResponse
import cn.quadavan.customer.intercity2.custom_view.MaxHeightRecyclerView
import cn.quadavan.customer.intercity2.http.retrofit.IntercityCombinationServices
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber
import cn.quadavan.customer.intercity2.util.changeDateOfMap
import cn.quadavan.customer.intercity2.util.TimeUtil
import cn.quadavan.customer.ui.base.TopBarActivity
import cn.quadavan.customer.util.DateUtil
import cn.quadavan.customer.util.NumUtil
import cn.quadavan.customer.util.ScreenUtil

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.apache.commons.lang3.time.DateFormatUtils
import org.apache.commons.lang3.time.DateUtils

/**
 * The context is later cast to TopBarActivity in moreTripList, so it must be one. type becomes the
 * view type of every row: 1 picks item_more_trip1 and any other value picks item_more_trip2.
 */
class SelectTripPopWindow(type: Int,context: Context, combinationLineSectionId: String, arrangeSectionNo: String, date: String?) :
    BasePopupWindow(context),OnRvItemClickListener {
    private var binding: ViewDataBinding?=null
    var rv: MaxHeightRecyclerView?=null
    var noData:TextView?=null
    /**
     * Header labels for day offsets 0 to 3 from today; offsets of 4 or more use a weekday name
     * instead.
     */
    private val days = arrayOf("今天", "明天", "后天", "大后天")
    private var rvAdapter:RvBindAdapter<Map<String, Any>>?=null
    /**
     * Row chosen by the last tap. It is reset to null on every successful reload, so a row from an
     * earlier list can't be confirmed.
     */
    private var selectMap:Map<String, Any>?=null
    /**
     * Holds date, combinationLineSectionId and arrangeSectionNo from the constructor, plus _date,
     * _dateTag and _isMaxDay written by the date controls.
     */
    private val detailMap: MutableMap<String, Any?> = HashMap()
    private var onSureListener:OnSureListener?=null
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pop_select_more_trip,
            null,
            false
        )
        val rootView: View = binding!!.root
        binding!!.setVariable(2, this@SelectTripPopWindow)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(rootView)
        rv = rootView.findViewById(R.id.rv)
        noData = rootView.findViewById(R.id.no_data)
        rv!!.layoutManager = LinearLayoutManager(mContext)
        rv!!.addItemDecoration(SpaceItem(0, 0, 0,ScreenUtil.dip2px(mContext,7.6f)))
        rvAdapter = object : RvBindAdapter<Map<String, Any>>(mContext, R.layout.item_more_trip2, 8, 2) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(
                        this@SelectTripPopWindow.mContext
                    ), if(viewType==1) R.layout.item_more_trip1 else R.layout.item_more_trip2, parent, false
                )
                return ViewHolder(binding)
            }
            // Every position returns the same constructor type, so the whole list shares one row
            // layout.
            override fun getItemViewType(position: Int): Int {
                return type
            }
        }
        rvAdapter!!.setOnRvItemClickListener(this)
        rv!!.adapter = rvAdapter



        // A null date is stored as an empty string. initView then sets no _date, so the first
        // request asks by arrangeSectionNo rather than by day.
        detailMap["date"] = date?:""
        detailMap["combinationLineSectionId"] = combinationLineSectionId
        detailMap["arrangeSectionNo"] = arrangeSectionNo

        rootView.findViewById<LinearLayout>(R.id.close).setOnClickListener{
            dismiss()
        }
        rootView.findViewById<LinearLayout>(R.id.llLastDay).setOnClickListener{
            onDayChanged("前一天")
        }
        rootView.findViewById<TextView>(R.id.tv_time).setOnClickListener{
            ShowTimeDailog()
        }
        rootView.findViewById<LinearLayout>(R.id.llNextDay).setOnClickListener{
            onDayChanged("后一天")
        }
        rootView.findViewById<TextView>(R.id.sure).setOnClickListener{
            // Confirm closes the popup and reports only when a row is chosen; otherwise it shows a
            // prompt and stays open.
            if(selectMap!=null){
                dismiss()
                onSureListener?.onSureClick(selectMap!!["arrangeSectionNo"] as String)
            }else{
                MyHelper.showMsg(mContext,"请先选择行程")
            }
        }
        // initView must run first because moreTripList reads the _date key that initView may set.
        initView()
        moreTripList()
    }

    fun setOnSureListener(onSureListener: OnSureListener?) {
        this.onSureListener = onSureListener
    }

    private fun moreTripList(){
        // Each call replaces the whole list with the result of a fresh request built from the
        // current detailMap.
        RetrofitUtils.createApi(
            IntercityCombinationServices::class.java,
            "https://api.intercity.example/"
        )
            .getMoreTrip(JsonObject().apply {
                // An empty _date asks for trips by arrangeSectionNo; otherwise the request covers
                // the whole of _date, from 00:00 to 23:59.
                if(TextUtils.isEmpty(detailMap["_date"] as String?)){
                    addProperty("combinationLineSectionId",detailMap["combinationLineSectionId"].toString())
                    addProperty("arrangeSectionNo",detailMap["arrangeSectionNo"].toString())
                } else{
                    addProperty("combinationLineSectionId",detailMap["combinationLineSectionId"].toString())
                    addProperty("endDatetime",detailMap["_date"].toString()+" 23:59")
                    addProperty("startDatetime",detailMap["_date"].toString()+" 00:00")
                }

            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext as TopBarActivity, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object :ProgressSubscriber<BaseResponse<JsonArray>>(mContext){
                override fun success(value: BaseResponse<JsonArray>?) {
                    // When data is null, the old rows stay in place; only a non-null array clears
                    // and refills the list.
                    value?.data?.let {
                        rvAdapter!!.itemList.clear()
                        selectMap = null
                        for (e in it) {
                            val map = GsonHelper.toMap(e.asJsonObject)
                            // Only rows whose arrangeSectionStatus is "1" are kept. Each kept row
                            // starts unselected and gets start_time, the hour and minute of
                            // departureTime.
                            if(map["arrangeSectionStatus"] as String == "1"){
                                map.put("isSelect",false)
                                map["start_time"]=TimeUtil.formatDate(map["departureTime"] as String,"yyyy-MM-dd HH:mm:ss","HH:mm")
                                rvAdapter!!.itemList.add(map)
                            }
                        }
                        rvAdapter!!.notifyDataSetChanged()
                    }
                    // This also runs when data was null, so visibility follows whatever list
                    // remains.
                    if (rvAdapter!!.itemList.size > 0) {
                        rv?.visibility = View.VISIBLE
                        noData?.visibility = View.GONE
                    } else {
                        rv?.visibility = View.GONE
                        noData?.visibility = View.VISIBLE
                    }
                }
            })
    }


    private fun initView() {
        // Example: for a date two days ahead, the difference from midnight today is 2 × 86,400,000
        // ms, so offsetDay is 2 and the tag is days[2]. From 4 onward, the weekday name is used
        // with 星期 shortened to 周.
        if (!TextUtils.isEmpty(detailMap["date"] as String)) {
            // Truncating to midnight makes the integer division count whole calendar days rather
            // than elapsed hours.
            val today = DateUtils.truncate(Date(), Calendar.DAY_OF_MONTH)
            val queryDay = DateUtil.getS2D(detailMap["date"].toString(), "yyyy-MM-dd")!!.time
            val offsetDay = ((queryDay - today.time) / (24 * 3600 * 1000)).toInt()
            detailMap["_date"] = detailMap["date"].toString()
            if (offsetDay >= days.size) {
                detailMap["_dateTag"] = DateUtil.getWeek(Date(queryDay)).getChineseName().replace("星期", "周")
            } else {
                detailMap["_dateTag"] = days[offsetDay]
            }
            // The constructor date is never treated as the last selectable day; only the picker
            // sets this flag from the chosen day.
            detailMap["_isMaxDay"] = false

        }
        rebindDetail()
    }


    private fun  ShowTimeDailog() {
        //时间选择器
        //时间格式化

        //当前时间
        val curDate = Date(System.currentTimeMillis())
        val formatter_year = SimpleDateFormat("yyyy ")
        val year_str = formatter_year.format(curDate)
        val year_int = year_str.toDouble().toInt()

        val formatter_mouth = SimpleDateFormat("MM ")
        val mouth_str = formatter_mouth.format(curDate)
        val mouth_int = mouth_str.toDouble().toInt()
        val formatter_day = SimpleDateFormat("dd ")
        val day_str = formatter_day.format(curDate)
        val day_int = day_str.toDouble().toInt()

        //限制可选时间
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        selectedDate[year_int, mouth_int - 1] = day_int


        //结束时间
        val overDate = Calendar.getInstance()
        // 5 is the fallback passed for presell_day. With it, maxDelta is 4, so overDate is today
        // plus 4 days and the picker offers five days, today included.
        val maxDelta =
            NumUtil.getInt(detailMap["presell_day"], 5)-1
        overDate[year_int, mouth_int - 1] = day_int
        overDate.add(Calendar.DAY_OF_MONTH, maxDelta)

        // The picker opens on the current time and only allows days from startDate to overDate.
        val pvTime = TimePickerBuilder(
            mContext,
            OnTimeSelectListener { date, v -> //选中事件回调
                val nowDate = DateFormatUtils.format(Date(),"yyyy-MM-dd")
                // Measured from the start of today, so choosing tomorrow gives 1 and today gives
                // 0.
                val offsetDate = ((date.time - TimeUtil.strToMillis(nowDate)) / (24 * 3600 * 1000)).toInt()
               // True only when the chosen day is the last one the picker allows, for example
               // offset 4 with the fallback of 5.
               detailMap["_isMaxDay"] = offsetDate==maxDelta
                detailMap["_date"] =DateFormatUtils.format(date,"yyyy-MM-dd")
                if (offsetDate >= days.size) {
                    detailMap["_dateTag"] = DateUtil.getWeek(date).getChineseName().replace("星期", "周")
                } else {
                    detailMap["_dateTag"] = days[offsetDate]
                }
                // The header is rebound before the reload, so it shows the new day while the
                // request runs.
                rebindDetail()
                moreTripList()
            })
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false) //是否循环滚动
            .setTitleColor(Color.BLACK) //标题文字颜色
            .setSubmitColor(mContext.resources.getColor(R.color.nc_orange_dp)) //确定按钮文字颜色
            .setCancelColor(mContext.resources.getColor(R.color.nc_text_grey999)) //取消按钮文字颜色
            .setDate(startDate)
            .setRangDate(startDate, overDate)
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)
            .isDialog(true) //是否显示为对话框样式
            .build()
        pvTime.show()
    }

    private fun onDayChanged(flag:String){
       // A null result from changeDateOfMap leaves the day, the header and the list as they were.
       // Otherwise its entries overwrite the matching detailMap keys, and then the header is
       // rebound and the list reloaded.
       changeDateOfMap(mContext,flag,detailMap,days,5)?.let {
           detailMap.putAll(it)
           rebindDetail()
           moreTripList()
       }
    }

     /**
      * Keeps at most one row marked isSelect.
      */
     override fun onItemClick(view: View?, item: Any?, variate: Int) {
          for (e in rvAdapter!!.itemList) {
               (e as MutableMap<String, Any>)["isSelect"]=false
          }
          (item as MutableMap<String, Any>)["isSelect"]= !( item["isSelect"] as Boolean)
         selectMap=item
          rvAdapter!!.notifyDataSetChanged()
     }

    /**
     * Rebinding the same map object after each change lets the layout pick up the updated keys.
     */
    fun rebindDetail() {
        binding?.setVariable(5, detailMap)
    }


    /**
     * Receives the arrangeSectionNo of the row chosen when confirm is pressed.
     */
    interface OnSureListener{
        fun onSureClick(arrangeSectionNo: String)
    }


}
