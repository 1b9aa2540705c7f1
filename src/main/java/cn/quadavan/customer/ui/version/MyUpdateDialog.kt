/*
 * Update prompt dialog that shows a new version number, its release time and up to five change
 * lines, and drives a download through UpdateHelper. It opens in idle mode with the update button
 * visible. Once storage permission is granted, UpdateHelper starts updating and the dialog
 * switches to progress mode, where updateProgress stretches a blue bar across the button. The
 * public update and failDownloadApk end that flow by dismissing, then either installing
 * Constants.FILE_APK or offering a download page.
 */
package cn.quadavan.customer.ui.version

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import cn.quadavan.customer.R
import cn.quadavan.customer.common.Constants
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.common.MyApplication
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.common.PermissionHelper
import cn.quadavan.customer.common.SystemHelper
import cn.quadavan.customer.common.UpdateHelper
import cn.quadavan.customer.http.HttpTask

class MyUpdateDialog : Dialog, View.OnClickListener {
    private lateinit var tvReleaseTime: TextView
    private lateinit var tvUpdate: TextView
    private lateinit var tvProgress: TextView
    private lateinit var tvBgBlue: TextView
    /**
     * The caller's context as passed in. Permission checks receive it, and goToHistoryVersions
     * needs it to be an Activity to reach MyApplication.
     */
    private val mContext: Context

    constructor(mContext: Context, version: String) : super(mContext, R.style.MyPushDialog) {
        this.mContext = mContext
        setContentView(R.layout.my_update_dlg)
        changeDialogWidth()

        val tvVersion = findViewById<TextView>(R.id.tvLastVersion)
        tvVersion.text = "V$version"
        initView()
    }

    /**
     * Fills the views tagged "更新内容0" to "更新内容4" in order. With two entries, tags 0 and 1 show them
     * and tags 2 to 4 become GONE. Entries past the fifth are ignored, and null inputs give an
     * empty release time with all five hidden.
     */
    fun setUpdates(releaseTime: String?, updates: List<String>?) {
        tvReleaseTime.text = releaseTime ?: ""
        val list = updates ?: listOf()
        val root = findViewById<View>(R.id.root)
        root?.apply {
            for (i in 0..4) {
                val tv = root.findViewWithTag<View>("更新内容$i")
                if (tv is TextView) {
                    tv.visibility = if (list.size > i) View.VISIBLE else View.GONE
                    if (list.size > i) tv.text = list[i]
                }
            }
        }
    }

    /**
     * Returning true consumes back, so the dialog cannot be dismissed with the back key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (KeyEvent.KEYCODE_BACK == keyCode) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun changeDialogWidth() {
        val dw = window!!
        val lp = dw.attributes
        val d = context.resources.displayMetrics // 获取屏幕解析度
        // For example, a 1080 px wide screen gives an 864 px dialog.
        lp.width = (d.widthPixels * 0.8).toInt() // 宽度为屏幕宽度的80%
        dw.attributes = lp
    }

    private fun initView() {
        tvReleaseTime = findViewById(R.id.tvReleaseTime)
        tvBgBlue = findViewById(R.id.tvBgBlue)
        tvProgress = findViewById(R.id.tvProgress)
        tvUpdate = findViewById(R.id.tvUpdate)
        tvUpdate.setOnClickListener(this)
        val tvHistoryVersions = findViewById<TextView>(R.id.tvHistoryVersions)
        findViewById<View>(R.id.fivClose).setOnClickListener(this)
        findViewById<View>(R.id.tvCancelUpdate).setOnClickListener(this)
        tvHistoryVersions.setOnClickListener(this)

        //下划线
        val paint = tvHistoryVersions.paint
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        //抗锯齿
        paint.isAntiAlias = true
        changeStatus(false)
    }

    private fun changeStatus(isUpdate: Boolean) {
        // INVISIBLE rather than GONE keeps tvUpdate's measured width, which updateProgress uses as
        // the full length of the bar.
        tvUpdate.visibility = if (isUpdate) View.INVISIBLE else View.VISIBLE
        tvProgress.visibility = if (isUpdate) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.vBgLightBlue).visibility = if (isUpdate) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.tvCancelUpdate).visibility = if (isUpdate) View.VISIBLE else View.GONE
        updateProgress(0, 100)
    }

    fun updateProgress(progress: Int, len: Int) {
        // A zero total is treated as 100 to avoid dividing by zero. For example, 512 of 2048 gives
        // 25%, and the blue bar becomes a quarter of tvUpdate's width, truncated to whole pixels.
        val l = if (len == 0) 100 else len
        val p = (progress * 100.0 / l).toInt()
        tvProgress.text = "$p%"
        val lp = tvBgBlue.layoutParams
        lp.width = tvUpdate.width * p / 100
        tvBgBlue.layoutParams = lp
    }

    fun update() {
        dismiss()
        SystemHelper.installApk(context, Constants.FILE_APK)
    }

    fun failDownloadApk() {
        dismiss()
        val hint = "安装包下载异常，可到应用宝搜索“畅达”下载"
        val dlg = MyHelper.buildSaveHintDlg(context, hint) {
            SystemHelper.openUrl(
                context,
                "http://wx.carpool.example/freeRead/app/index.php?i=8&c=entry&do=app_download&op=carpool_app&m=hf_special_car"
            )
        }[0] as Dialog
        dlg.show()
    }

    private fun goToHistoryVersions() {
        // Without an Activity the request is skipped, since the application object is reached
        // through it.
        if (mContext !is Activity)
            return
        val myApplication = mContext.application as MyApplication
        val map = myApplication.getReqParams("api_version", "history")
        map["m"] = "mobile_manage"
        map["app_user_type"] = "3"
        HttpTask.launchGet(context, map) {
            val data = it.get("data")
            // A JSON object under data is shown as its message text. An array opens the history
            // list, which receives the whole response rather than only data.
            if (data.isJsonObject) {
                MyHelper.showMsg(context, GsonHelper.joAsString(data, "message"))
            } else if (data.isJsonArray) {
                val intent = Intent(context, HistoryVersionsActivity::class.java)
                intent.putExtra("detail", it.toString())
                context.startActivity(intent)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both controls cancel UpdateHelper before dismissing, so closing the dialog also
            // stops the download.
            R.id.fivClose, R.id.tvCancelUpdate -> {
                UpdateHelper.getInstance().cancel()
                dismiss()
            }
            R.id.tvHistoryVersions -> {
                goToHistoryVersions()
            }
            R.id.tvUpdate -> {
                // From API 30 the all-files access permission is requested; older versions ask for
                // read and write storage. In both branches the download starts and progress mode
                // is shown only inside the permission callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    PermissionHelper.newCheckPermission(
                        mContext, arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                        "下载安装需要存储权限"
                    ) {
                        UpdateHelper.getInstance().update()
                        changeStatus(true)
                    }
                } else {
                    PermissionHelper.newCheckPermission(
                        mContext, arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), "下载安装需要存储权限"
                    ) {
                        UpdateHelper.getInstance().update()
                        changeStatus(true)
                    }
                }
            }
        }
    }
}
