/*
 * Fills the itinerary layout from an order detail. The spinner lists every scheduling's user name,
 * but only the first scheduling's pick-up, main-line and send-off legs are bound. A leg whose info
 * is null is hidden. Otherwise showDriver chooses between its driver card and its no-driver text,
 * and its buttons are wired. Picture taps go through openDriver, and the vehicle and navigation
 * buttons call the caller's onVehicle and onNavigate. The park guide opens by route with the first
 * section's start park.
 */
package helper

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import cn.quadavan.customer.R
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.utils.loadAvatar
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_travel.databinding.TravelLayoutItineraryPlanBinding

/**
 * The trip plan of an order (its first passenger's scheduling): who picks the passenger up, the
 * main line's driver, car and park, and who takes them on at the end. A driver's picture opens the
 * driver's page, the call button dials the driver, the position button shows where the car is
 * ([onVehicle] with the car's seats and plate), the park opens the navigation to it ([onNavigate]
 * with its position and name) and the guide its parking-space pictures. Type 0 is the detail page,
 * 1 a dialog.
 */
object ItineraryPlanViewHelper {

    fun bindItineraryPlan(
        context: Context,
        type: Int,
        binding: TravelLayoutItineraryPlanBinding,
        container: LinearLayout,
        orderDetail: SingleOrderDetailBean,
        tripInformation: String,
        onNavigate: (Double, Double, String) -> Unit,
        onVehicle: (Int, String) -> Unit
    ) {
        // Clearing first lets the plan be bound again into the same container without adding
        // binding.root twice.
        container.removeAllViews()
        container.addView(binding.root)
        // With no scheduling, the empty layout stays shown. orderArgSectionDetails[0] is read only
        // past this point and must then hold at least one section.
        if (orderDetail.scheduling.isEmpty()) return
        val section = orderDetail.orderArgSectionDetails[0]
        // No selection listener is set here; whatever name is chosen, the legs below come from
        // scheduling[0].
        binding.passengerNameSpinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item,
            orderDetail.scheduling.map { it.userName })
        // The name picker shows only when the order has two or more passengers.
        binding.llPassengerName.visibility = if (orderDetail.scheduling.size > 1) View.VISIBLE else View.GONE
        val scheduling = orderDetail.scheduling[0]

        val pick = scheduling.pickInfo
        binding.clPickUp.visibility = if (pick == null) View.GONE else View.VISIBLE
        // The connecting line of the pick-up leg appears and disappears with the leg.
        binding.viewPickLine.visibility = binding.clPickUp.visibility
        if (pick != null) {
            binding.tvPickUpTime.text = pick.pickTime
            binding.tvPickUpAddress.text = pick.pickAddress
            // The name and vehicle are filled either way; showDriver alone decides whether the
            // card or the no-driver text is visible.
            showDriver(binding.tvNotPickUpDriver, binding.llPickUpDriverInfo, pick.pickDriver)
            binding.tvPickUpDriverName.text = pick.pickDriver
            binding.tvPickUpVehicle.text = pick.pickVehicle
            binding.ivPickUpDriverImg.loadAvatar(pick.headImg, R.mipmap.icon_default_driver_img_big)
            binding.ivPickUpDriverImg.setOnClickListener {
                openDriver(context, pick.driverId, pick.headImg, pick.pickDriver, pick.complainTime, pick.type)
            }
            binding.tvPickUpCall.setOnClickListener { UiUtils.callPhone(context, pick.pickDriverPhone ?: "") }
            // The pick-up and send-off buttons pass a seat count of 5, while the main line passes
            // the order's seatTotalNum.
            binding.tvPickUpLocation.setOnClickListener { onVehicle(5, pick.pickVehicle ?: "") }
        }

        val main = scheduling.mainInfo
        binding.clMainLine.visibility = if (main == null) View.GONE else View.VISIBLE
        if (main != null) {
            binding.tvMainLineTime.text = main.mainDepartureTime
            binding.tvMainLineParkName.text = main.mainParkName
            showDriver(binding.tvNotMainLineDriver, binding.llMainLineDriverInfo, main.mainDriver)
            binding.tvMainLineDriverName.text = main.mainDriver
            binding.tvMainLineVehicle.text = main.mainVehicle
            binding.ivMainLineDriverImg.loadAvatar(main.headImg, R.mipmap.icon_default_driver_img_big)
            binding.ivMainLineDriverImg.setOnClickListener {
                openDriver(context, main.driverId, main.headImg, main.mainDriver, main.complainTime, main.type)
            }
            binding.tvMainLineCall.setOnClickListener { UiUtils.callPhone(context, main.mainDriverPhone ?: "") }
            binding.tvMainLineLocation.setOnClickListener { onVehicle(orderDetail.seatTotalNum, main.mainVehicle ?: "") }
            binding.tvMainLineParkName.setOnClickListener {
                // Navigation uses the main park's BD-09 coordinates and its name.
                onNavigate(main.pointXy.bd09ll.lat, main.pointXy.bd09ll.lng, main.mainParkName)
            }
            binding.llMainLineParkGuiding.setOnClickListener {
                // The guide is keyed by the first section's startParkId, not by the main leg's
                // park.
                ArouterNavigator.navigate(context, "/module_travel/park_space_number_guide", mapOf("parkId" to section.startParkId))
            }
        }

        val send = scheduling.sendInfo
        binding.clSendOff.visibility = if (send == null) View.GONE else View.VISIBLE
        // The line below the main leg follows the send-off leg, so it disappears when there is no
        // send-off.
        binding.viewMainLine.visibility = binding.clSendOff.visibility
        if (send != null) {
            binding.tvSendOffParkName.text = send.sendAddress
            showDriver(binding.tvNotSendOffDriver, binding.llSendOffDriverInfo, send.sendDriver)
            binding.tvSendOffDriverName.text = send.sendDriver
            binding.tvSendOffVehicle.text = send.sendVehicle
            binding.ivSendOffDriverImg.loadAvatar(send.headImg, R.mipmap.icon_default_driver_img_big)
            binding.ivSendOffDriverImg.setOnClickListener {
                openDriver(context, send.driverId, send.headImg, send.sendDriver, send.complainTime, send.type)
            }
            binding.tvSendOffCall.setOnClickListener { UiUtils.callPhone(context, send.sendDriverPhone ?: "") }
            binding.tvSendOffLocation.setOnClickListener { onVehicle(5, send.sendVehicle ?: "") }
        }

        // For tripInformation "X", the text reads "该行程由X提供服务"; an empty value hides it.
        binding.tvTravelAgencyServiceTips.text = if (tripInformation.isEmpty()) "" else "该行程由${tripInformation}提供服务"
        binding.tvTravelAgencyServiceTips.visibility = if (tripInformation.isEmpty()) View.GONE else View.VISIBLE
        // The driver-call tip is shown on the detail page (type 0) and hidden in the dialog (type
        // 1).
        binding.tvPickSendTips.visibility = if (type == 1) View.GONE else View.VISIBLE
        binding.tvPickSendTips.text = "出发前2小时安排驾驶员，请留意司机来电"
    }

    private fun showDriver(none: View, info: View, driver: String?) {
        // A null or empty name shows the no-driver view and hides the driver card; any other name
        // does the reverse.
        none.visibility = if (driver.isNullOrEmpty()) View.VISIBLE else View.GONE
        info.visibility = if (driver.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun openDriver(context: Context, driverId: String?, headImg: String?, name: String?, complainTime: Int?, type: List<String>?) {
        // Null values go to the route as "", 0 or an empty list, and type is passed as a new
        // ArrayList.
        ArouterNavigator.navigate(context, "/module_travel/travel_driver_info", mapOf(
            "driverId" to (driverId ?: ""), "headImg" to (headImg ?: ""), "driverName" to (name ?: ""),
            "complainTime" to (complainTime ?: 0), "type" to ArrayList(type ?: emptyList())))
    }
}
