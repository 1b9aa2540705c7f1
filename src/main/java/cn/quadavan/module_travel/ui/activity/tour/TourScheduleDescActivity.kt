/*
 * Shows the details of one scheduled day tour and lets the user book it or open related pages. Its
 * inputs are the intent-supplied areas, schedule record, tour info and an optional change ticket.
 * initView styles the status bar, then calls initAdapter and then setViewInfo. That order is
 * required because setViewInfo feeds imageAdapter, which initAdapter creates. Clicks on six views
 * share one handler, which routes by view id to the booking detail, rule, license and agreement
 * pages. The booking route forwards the areas, tour info and section number, plus changeTicket
 * only when one was supplied.
 */
package cn.quadavan.module_travel.ui.activity.tour

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.library_common.utils.UiUtils

import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.load
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_travel.databinding.TravelActivityTourScheduleDescBinding
import cn.quadavan.module_travel.databinding.TravelLayoutTourAttractionImageBinding
import cn.quadavan.module_travel.databinding.TravelLayoutTourRecommendAttractionBinding
import cn.quadavan.module_travel.databinding.TravelLayoutTourSellingPointBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import cn.quadavan.library_common.router.navigation

import adapter.BannerImageAdapter

@Route(path = "/travel/tour_schedule_desc")
class TourScheduleDescActivity : BaseActivity<TravelActivityTourScheduleDescBinding>(), View.OnClickListener {
    /**
     * startArea, endArea, travelSchedule and oneDayTourInfo are read without checks. If an intent
     * omits any of them, the first access throws UninitializedPropertyAccessException.
     */
    @Autowired lateinit var startArea: AreaBean
    @Autowired lateinit var endArea: AreaBean
    @Autowired lateinit var travelSchedule: SingleScheduleRecord
    @Autowired lateinit var oneDayTourInfo: OneDayTourInfoBean
    @Autowired lateinit var changeTicket: ChangeTicket

    private lateinit var imageAdapter: BannerImageAdapter
    /**
     * A click on any banner item opens the gallery with the whole titleImage list, not just the
     * clicked image. The gallery label therefore starts at "1/n" regardless of which image was
     * tapped.
     */
    private fun initAdapter() {
        imageAdapter = BannerImageAdapter(R.layout.ad_adapter_banner_ad).apply {
            setOnItemClickListener { _, _, _ ->
                this@TourScheduleDescActivity.navigation("/travel/travel_attraction_image_galley", mapOf("imageList" to oneDayTourInfo.titleImage))
            }
        }

        mVB.imageBanner.apply {
            setAdapter(imageAdapter)
            // The banner advances on its own every 4000 ms, i.e. every 4 seconds.
            setAutoTurningTime(4000L)
        }
    }

    /**
     * Populates every view from travelSchedule and oneDayTourInfo. It must run after initAdapter,
     * since it calls imageAdapter.setList.
     */
    private fun setViewInfo() {
        mVB.apply {
            travelSchedule.apply {
                // For example, seatTotalNum 30 and seatRestNum 5 produce "30人团" and "余5".
                tourTotalSeatNumText.text = "${seatTotalNum}人团"
                tourSeatRestNumText.text = "余${seatRestNum}"
                tourDepartureTimeText.text = "${CommonUtils.formatDateStr(travelSchedule.departureTime)}集合启程"
                tourTravelToolsText.text = carTypeName

                // The gathering time and place are joined into one string and passed to
                // getSingleLineRemark together with tourDepartureTimeAddressText and a prefix. The
                // formatted runTime is appended to whatever comes back, and the result becomes the
                // text of tourArrangeLineTimeText.
                tourArrangeLineTimeText.text = ("集合时间:${CommonUtils.formatDate(travelSchedule.departureTime, "HH:mm")}" +
                        " 集合地点:${travelSchedule.startParkName}").let {
                    ServiceLocator.getSingleLineRemark(tourDepartureTimeAddressText, it, "行驶时间:约")
                        .append(CommonUtils.formatDuration(travelSchedule.runTime))
                        .toString()
                }
            }

            oneDayTourInfo.let { oneDayTourInfoBean ->
                imageAdapter.setList(oneDayTourInfoBean.titleImage)
                tourTitleText.text = oneDayTourInfoBean.title
                tourAttractionsText.text = oneDayTourInfoBean.attractions
                // The amount is formatted by formatAmount and placed after a fullwidth yen sign
                // inside fullwidth parentheses, followed by "/份".
                mealPriceText.text = "（\uffe5${CommonUtils.formatAmount(oneDayTourInfoBean.diningPriceKm)}/份）"
                tourTravelAgencyNameText.text = oneDayTourInfoBean.travelAgencyName
                // There are three chained getSingleLineRemark calls, each paired with a different
                // view and prefix. Each call's string result is the input to the next: the literal
                // "5.0" feeds the first, the agency name is appended to the first result, and the
                // station name is appended to the next two. Only the last string is assigned to
                // tourArriveStationText.
                tourArriveStationText.text = ("5.0".let{
                    ServiceLocator.getSingleLineRemark(this@apply.tourTravelAgencyStarText, it, "该产品由").append(oneDayTourInfoBean.travelAgencyName)
                        .append("提供服务").toString()
                }.let {
                    ServiceLocator.getSingleLineRemark(this@apply.tourServiceSupportInfoText, it, "乘车前往 ").append(oneDayTourInfoBean.stationName).toString()
                }.let {
                    ServiceLocator.getSingleLineRemark(this@apply.tourGoByStationText, it, "抵达").append(oneDayTourInfoBean.stationName).append("，自由解散").toString()
                })

                // Clearing before inflating means a second setViewInfo call replaces the
                // selling-point rows instead of doubling them. An empty sellingPoints list leaves
                // the layout empty.
                tourSellingPointLayout.removeAllViews()
                oneDayTourInfoBean.sellingPoints.forEach {
                    tourSellingPointLayout.addView(TravelLayoutTourSellingPointBinding.inflate(layoutInflater).apply {
                        tvSellingPoint.text = it
                    }.root)
                }

                recommendAttractionLayout.removeAllViews()
                // Each recommended attraction gets its own inflated block with a title, a
                // description and a nested row holding one image view per URL.
                oneDayTourInfoBean.recommendedAttractionVOS.forEach {
                    recommendAttractionLayout.addView(TravelLayoutTourRecommendAttractionBinding.inflate(layoutInflater).apply {
                        tvAttractionTitle.text = it.attractionName
                        tvAttractionDesc.text = it.attractionIntroduction

                        // This clears a freshly inflated row, so the block starts empty before its
                        // images are added.
                        llAttractionImage.removeAllViews()
                        it.attractionImages .forEach { imageUrl ->
                            llAttractionImage.addView(TravelLayoutTourAttractionImageBinding.inflate(layoutInflater).apply {
                                ivAttractionImage.load(imageUrl)
                            }.root)
                        }
                    }.root)
                }
            }

        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
            init()
        }

        initAdapter()
        setViewInfo()
    }

    /**
     * All six views share this activity as their listener. onClick tells them apart only by view
     * id, so a view whose id has no branch in the when does nothing on click.
     */
    override fun initListener() {
        mVB.apply {
            backLayout.setOnClickListener(this@TourScheduleDescActivity)
            reservationText.setOnClickListener(this@TourScheduleDescActivity)
            tourTravelAgencyLicenseText.setOnClickListener(this@TourScheduleDescActivity)
            tourRefundExplainText.setOnClickListener(this@TourScheduleDescActivity)
            personalInfoAuthText.setOnClickListener(this@TourScheduleDescActivity)
            productInstructionsText.setOnClickListener(this@TourScheduleDescActivity)
        }
    }

    override fun onClick(v: View?) {
        // A null view, or an id matching no branch, falls through without any action.
        when(v?.id) {
            R.id.llBack -> {
                finish()
            }
            R.id.tvReservation -> {
                // arrangeSectionNo is taken from the schedule record. The detail page reads it as
                // a plain string extra rather than a serializable one.
                val parameter = mapOf(
                    "startArea" to startArea,
                    "endArea" to endArea,
                    "oneDayTourInfo" to oneDayTourInfo,
                    "arrangeSectionNo" to travelSchedule.arrangeSectionNo
                )
                // The isInitialized check is what makes changeTicket optional. Reading the field
                // unset would throw, so the key is added to a copy of the map only when the intent
                // supplied one.
                if(!this::changeTicket.isInitialized) {
                    navigation(
                        "/travel/tour_schedule_detail", parameter
                    )
                } else {
                    navigation(
                        "/travel/tour_schedule_detail", parameter.toMutableMap().apply {
                            this["changeTicket"] = changeTicket
                        }.toMap()
                    )
                }
            }
            R.id.tvTourRefundExplain -> {
                navigation(
                    "/module_travel/tour_change_cancel_rule"
                )
            }
            R.id.tvTourTravelAgencyLicense -> {  // 旅行社证照
                // All three values come from oneDayTourInfo, so this branch relies on it having
                // been injected.
                navigation(
                    "/travel/travel_agency_licenses",
                    mapOf(
                        "travelAgencyName" to oneDayTourInfo.travelAgencyName,
                        "travelAgencyLicense" to oneDayTourInfo.travelAgencyLicenseNo,
                        "travelAgencyLicenseImages" to oneDayTourInfo.travelAgencyLicenseImages,
                    )
                )
            }

            R.id.tvPersonalInfoAuth -> { // 个人信息授权协议
                // This branch and the next open the same agreement route. They differ only in the
                // formType value passed through paramMapOf: 26 here and 27 there.
                navigation(
                    "/module_web/agreement",
                    ServiceLocator.paramMapOf(26, "formType")
                )
            }

            R.id.tvProductInstructions -> { // 产品说明
                navigation(
                    "/module_web/agreement",
                    ServiceLocator.paramMapOf(27, "formType")
                )
            }
        }
    }
}
