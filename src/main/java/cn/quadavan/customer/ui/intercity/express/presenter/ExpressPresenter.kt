/*
 * Runs the intercity express flow for an Activity. Each method builds request parameters with the
 * application's getTransParams under a named action and sends them through DyHpTask. On success it
 * either opens the next screen for a result or passes the response to a callback. The hosting
 * Activity receives those screens' results under the requestCode given here.
 */
package cn.quadavan.customer.ui.intercity.express.presenter

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.quadavan.customer.common.MyApplication
import cn.quadavan.customer.ui.intercity.express.AddressBookActivity
import cn.quadavan.customer.ui.intercity.express.ChoiceCarActivity
import cn.quadavan.customer.ui.order.presenter.OrderPresenter
import com.selsaza.p.dycom.http.DyHpTask
import com.selsaza.p.dycom.util.DialogUtil
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer

class ExpressPresenter(val context: Activity) : OrderPresenter(context){
    /**
     * The cast requires the hosting Activity's application to be a MyApplication.
     */
    private val myApp = context.application as MyApplication
    fun goToChoiceExpressCar(lineIds: String, lineType: JsonObject, requestCode: Int = 1){
        // This changes the caller's lineType object. The stripped object is sent in the request
        // and also passed to ChoiceCarActivity as text.
        lineType.remove("desc")
        val params = myApp.getTransParams("expressArranges")
        params.addProperty("line_ids", lineIds)
        params.add("lineType", lineType)
        DyHpTask().launchTrans(context, params, null, object : Consumer<JsonObject> {
            override fun accept(t: JsonObject) {
                // The response's data object goes to ChoiceCarActivity unchanged, as JSON text.
                val detail = t.getAsJsonObject("data")
                val intent = Intent(context, ChoiceCarActivity::class.java)
                intent.putExtra("detail", detail.toString())
                intent.putExtra("line_ids", lineIds)
                intent.putExtra("lineType", lineType.toString())
                context.startActivityForResult(intent, requestCode)
            }
        })
    }
    fun goToExpressAddressBook(requestCode: Int, ed: JsonObject = JsonObject()){
        // request code 2 opens the address book in direction mode
        ed.addProperty("isDirectionOn", requestCode == 2)
        val params = myApp.getTransParams("expressAddressBook", ed)
        DyHpTask().launchTrans(context, params, null, object : Consumer<JsonObject> {
            override fun accept(t: JsonObject) {
                val intent = Intent(context, AddressBookActivity::class.java)
                intent.putExtra("data", t.get("data").toString())
                // arrangeInfo is read from ed, so callers must put it there before calling.
                intent.putExtra("arrangeInfo", ed.getAsJsonObject("arrangeInfo").toString())
                context.startActivityForResult(intent, requestCode)
            }
        })
    }
    fun delExpressAddress(addressId: String, onSuc: ((data: JsonObject)->Unit)? = null) {
        // The delete request is sent only after the user confirms this dialog.
        DialogUtil.showCancelConfirmDlg(context, "\u4f60\u786e\u5b9a\u5220\u9664\u5417\uff1f", object : View.OnClickListener {
            override fun onClick(v: View?) {
                val para = JsonObject()
                para.addProperty("address_id", addressId)
                val params = myApp.getTransParams("delExpressAddress", para)
                DyHpTask().launchTrans(context, params, null, object : Consumer<JsonObject> {
                    override fun accept(t: JsonObject) {
                        // onSuc receives the raw response. If it is null, success has no further
                        // effect.
                        onSuc?.invoke(t)
                    }
                })
            }
        })
    }
}
