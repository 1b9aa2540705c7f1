package cn.quadavan.module_home.dialog

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_home.databinding.HomeDialogCallPoliceBinding
import cn.quadavan.module_home.ui.activity.home.SafeCenterActivity
import com.baidu.location.LocationClient
import location.LocationHelper

/**
 * The safety centre's call to the police: the call button reports where the user is (the location's
 * point and address) to the platform and dials 110.
 */
fun showCallPoliceDialog(activity: SafeCenterActivity) {
    val dialog = UiUtils.createDialog(activity, 1.0, gravity = Gravity.BOTTOM)
    val binding = HomeDialogCallPoliceBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    binding.ivClose.setOnClickListener { dialog.dismiss() }
    binding.llCallPolice.setOnClickListener {
        dialog.dismiss()
        var client: LocationClient? = null
        client = LocationHelper.createLocationClient(activity) { location ->
            client?.stop()
            if (location != null) activity.callPolice(location.latitude, location.longitude, LocationHelper.getAddressName(location))
        }
        client.start()
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:110")))
    }
    dialog.show()
}
