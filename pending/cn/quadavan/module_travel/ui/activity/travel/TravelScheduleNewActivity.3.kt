package cn.quadavan.module_travel.ui.activity.travel

import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.ScheduleType
import cn.quadavan.library_res.databinding.ResLayoutPetExpressAgentBinding
import cn.quadavan.module_api.bean.express.ExpressScheduleBean
import cn.quadavan.module_api.bean.travel.CarParkBean
import cn.quadavan.module_api.bean.travel.CarTypeBean
import cn.quadavan.module_api.bean.travel.DescOption
import cn.quadavan.module_api.bean.travel.SingleLineRemark
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.bean.travel.TimeOption
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_travel.bean.AreaCity
import cn.quadavan.module_travel.databinding.TravelActivityScheduleNewBinding
import cn.quadavan.module_travel.databinding.TravelLayoutCarpoolSuccessTipsBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import expressadapter.ExpressScheduleAdapter
import schedulefilter.ScheduleRecordFilter
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.config.PayConfig
import traveladapter.CarTypeAdapter

@Route(path = "/module_travel/travel_schedule_new")
class TravelScheduleNewActivity :
    BaseVMActivity<TravelActivityScheduleNewBinding>(), View.OnClickListener {
    private lateinit var carTypeAdapter: CarTypeAdapter
    private lateinit var expressScheduleAdapter: ExpressScheduleAdapter
    private lateinit var expressViewModel: ExpressViewModel
    private var minimalismParkPosition = 0
    private lateinit var petExpressAgentView: ResLayoutPetExpressAgentBinding
    internal var tabPosition=0
    private var scheduleType: ScheduleType?=null
    private var singleLineRemark: SingleLineRemark? = null
    private var travelScheduleList = mutableListOf<SingleScheduleRecord>()
    private var expressScheduleTempList= mutableListOf<ExpressScheduleBean>()
    private var expressScheduleList= mutableListOf<ExpressScheduleBean>()

    internal var parkList= mutableListOf<CarParkBean>()
    private var carTypeList= mutableListOf<CarTypeBean>()
    private var timeList= mutableListOf<TimeOption>()

    private var startTime="00:00"
    private var endTime="23:59"

    private var childSeatList= mutableListOf<DescOption>()
    private var surplusSeatList= mutableListOf<DescOption>()
    private var seatRowList= mutableListOf<DescOption>()

    private fun initCarType(it: MutableList<CarTypeBean>){
        carTypeList.clear()
        if(it.isNotEmpty()){
            carTypeList.addAll(it)
        }
        // The "全部" entry is inserted after copying, so it is always first and preselected, even
        // when the fetched list is empty.
        carTypeList.add(0,CarTypeBean(carSeatTotalNum = "全部", isSelect = true))
        carTypeAdapter.setList(carTypeList)
    }

    /**
     * desc:模拟显示成功信息
     */
    private fun initCarpoolSuccessInfo(){
        //创建随机的成功信息列表
        val list= mutableListOf<String>()
        for (index in 0..30){
            // Math.random() is in [0, 1), so num is in [1000, 9999) and toInt() always gives a
            // four-digit number from 1000 to 9998. The range 0..30 yields 31 tips.
            val num=Math.random() *8999 +1000
            list.add("尾号${num.toInt()}已拼团成功")
        }
        // Old tips are cleared first so repeated calls do not stack duplicate views in the
        // flipper.
        mVB.vtCarpoolSuccess.removeAllViews()
        list.forEachIndexed { _, item ->
            val binding=TravelLayoutCarpoolSuccessTipsBinding.inflate(layoutInflater)
            binding.tipsText.text=item
            mVB.vtCarpoolSuccess.addView(binding.root)
        }
        mVB.vtCarpoolSuccess.startFlipping()
        mVB.vtCarpoolSuccess.isAutoStart=true
    }

    /**
     * desc:点击行程项目
     */
    private fun initExpressItemClick(item: ExpressScheduleBean){
        var isCan=item.canOrder
        // Pet items (arrangeType 99) need both canOrder and hasPetOrder. The relaxed rule is
        // applied only for itemType 0.
        if(item.arrangeType==99){
            //当前为宠物件
            isCan=item.canOrder&&item.hasPetOrder
        }
        if(item.itemType == 0){
            if(!isCan){
                UiUtils.showTip(this,item.cannotReason)
                return
            }
        }else if(item.itemType == 1){
            // itemType 1 items are checked on canOrder alone. Items with any other itemType skip
            // both checks.
            if(!item.canOrder){
                UiUtils.showTip(this,item.cannotReason)
                return
            }
        }
        if(tabPosition==1){
            showLoading()
            expressViewModel.queryExpressScheduleDetail(item.arrangeSectionNo)
        }else{
            //打开微信小程序的班次列表
            val startArea= AreaCity(getStartArea().areaId,getStartArea().areaName,getStartArea().cityName,getStartArea().cityName)
            val startAreaJson = Gson().toJson(startArea)
            val st= CommonUtils.encode(startAreaJson)

            val endArea= AreaCity(getEndArea().areaId,getEndArea().areaName,getEndArea().cityName,getEndArea().cityName)
            val endAreaJson = Gson().toJson(endArea)
            val et=CommonUtils.encode(endAreaJson)

            val id=PayConfig.WX_APP_ID
            val path = "express/pages/arrange_list/arrange_list?start=$st&end=$et&tabIndex=0"
            val req= WXAPIFactory.createWXAPI(mContext,id)
            // Without WeChat installed, only a toast is shown and nothing is launched.
            if(req.isWXAppInstalled){
                val launchMiniProgramReq= WXLaunchMiniProgram.Req()
                launchMiniProgramReq.userName="YOUR_MINI_PROGRAM_ID"
                launchMiniProgramReq.path=path
                launchMiniProgramReq.miniprogramType=WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE
                req.sendReq(launchMiniProgramReq)
            }else{
                UiUtils.showToast(mContext,"请先安装微信")
            }
        }
    }

    /**
     * desc:筛选时刻表
     */
    internal fun initExpressScheduleData(){
        // Returning here when scheduleType is null is what keeps the later scheduleType!! calls
        // from throwing.
        val type = scheduleType?:return
        //行程类型为3且有备注时才显示滚动提示
        if(type.scheduleType == 3){
            if(singleLineRemark?.noHtmlText.isNullOrEmpty()){
                UiUtils.gone(mVB.llMarquee)
            }else{
                UiUtils.visible(mVB.llMarquee)
            }
        }else{
            UiUtils.gone(mVB.llMarquee)
        }
        // The shown list is rebuilt from expressScheduleTempList on every call. Items are shared,
        // so their itemType is overwritten in place.
        expressScheduleList.clear()
        if(tabPosition == 1){
            val list= mutableListOf<ExpressScheduleBean>()
            // 0 keeps regular schedules under 9 seats, 1 keeps exactly 9 seats, 2 delegates to
            // ScheduleRecordFilter, and any other type keeps only arrangeType 7 or 99. Cases 0 and
            // 1 both exclude 7 and 99.
            when(scheduleType!!.scheduleType){
                0->{
                    expressScheduleTempList.forEach { item->
                        if(item.arrangeType!=7&&item.arrangeType!=99&&item.carSeatTotalNum<9){
                            item.itemType = 0
                            list.add(item)
                        }
                    }
                }

                2->{
                    val detailList=ScheduleRecordFilter.filterArrangeSchedule(expressScheduleTempList)
                    list.addAll(detailList)
                }
                1->{
                    expressScheduleTempList.forEach { item->
                        if(item.arrangeType!=7&&item.arrangeType!=99&&item.carSeatTotalNum == 9){
                            item.itemType = 0
                            list.add(item)
                        }
                    }
                }
                else->{
                    expressScheduleTempList.forEach { item->
                        if(item.arrangeType==7||item.arrangeType==99){
                            item.itemType = 0
                            list.add(item)
                        }
                    }
                }
            }
            expressScheduleList.addAll(list)
        }else{
            val list= mutableListOf<ExpressScheduleBean>()
            // On every tab other than 1, only arrangeType 99 items are shown. They are tagged
            // itemType 1 so a click checks only canOrder.
            expressScheduleTempList.forEach { item->
                if(item.arrangeType ==99){
                    item.itemType = 1
                    list.add(item)
                }
            }
            expressScheduleList.addAll(list)
        }
        // Headers are removed before every rebuild so the pet agent header does not stay when
        // leaving tab 2.
        expressScheduleAdapter.removeAllHeaderView()
        if(tabPosition ==2){
            val headerView=petExpressAgentView.root
            expressScheduleAdapter.addHeaderView(headerView)
        }
        expressScheduleAdapter.setList(expressScheduleList)
        mVB.rvExpressSchedule.scrollToPosition(0)
        // The extra filtering runs after the list is set, and the empty check below reads the list
        // after it.
        if(scheduleType!!.arrangeType == 1){
            filterExpressSchedule()
        }
        if(expressScheduleList.isNotEmpty()){
            mVB.statusLayout.showContent()
        }else{
            mVB.statusLayout.showEmpty("暂无行程")
        }
    }


}
