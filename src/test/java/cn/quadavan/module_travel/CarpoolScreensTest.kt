/*
 * Seeds one carpool record that is still under review into the server's candidateOrders. It then
 * opens the record detail by its alternateNo and checks the texts, the departure window and which
 * buttons show.
 */
package cn.quadavan.module_travel

import android.view.View
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Carpools: a published carpool's record as the carpool record list opens it. */
@RunWith(RobolectricTestRunner::class)
class CarpoolScreensTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    @Test fun aPublishedCarpoolUnderReviewShowsItsProgressAndCanBeCancelled() {
        // alternateStatus 2 with btn allowing only cancel is the state under test; cancel true and
        // pay false drive the two visibility checks at the end.
        server.store.add("candidateOrders", JsonParser.parseString("""{"userId": "u1", "id": "cP300601001", "alternateNo": "P300601001",
            "alternateStatus": 2, "alternateStatusTxt": "审核中", "price": 5000, "startAreaId": "a1", "startArea": "海州东站", "endAreaId": "a2",
            "endArea": "云城南站", "alternateDate": "2030-06-01", "alternateStartTime": "08:00:00", "alternateEndTime": "08:30:00",
            "createTime": "2030-05-20 09:15:00", "btn": {"pay": false, "refund": false, "cancel": true, "delete": false}, "arrangeType": 2,
            "departureAddress": "海州东站北广场", "destinationAddress": "云城南站东出口",
            "alternatePassengerList": [{"id": "1", "alternateNo": "P300601001", "passengerId": "11", "passengerType": 1, "passengerName": "林小舟",
              "guardianName": "", "passengerMobile": "13812345678", "certType": 1, "certNum": "", "createTime": "", "updateTime": ""}]}""").asJsonObject)
        // The route takes only alternateNo; everything shown comes from the stored record with
        // that number.
        val detail = open("/module_travel/carpool_record_detail", mapOf("alternateNo" to "P300601001"))
        awaitText(detail, "拼团审核中")
        // The passenger line joins the name with the mobile, its middle four digits masked.
        // createTime is shown as month, day, hour and minute only.
        assertTrue(texts(detail).containsAll(listOf("出发时间前12小时未审核通过自动取消", "海州东站北广场", "云城南站东出口", "林小舟 138****5678",
            "05月20日 09:15", "审核结果")))
        // the carpool's window, from its start to its end
        assertTrue(detail.findViewById<TextView>(R.id.tvGroupDepartureTime).text.toString().endsWith(" 08:00-08:30出发"))
        assertEquals(View.VISIBLE, detail.findViewById<TextView>(R.id.tvCarpoolCancel).visibility)
        assertEquals(View.GONE, detail.findViewById<TextView>(R.id.tvCarpoolPay).visibility)
    }
}
