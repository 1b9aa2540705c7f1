/*
 * Collects a complaint about one order: it shows the order's title and time, then takes up to 200
 * characters of text, a phone number and up to three images. Submitting checks the inputs first.
 * If images were picked, it uploads them and passes the returned paths to submitComplain; with no
 * images it submits straight away. The reply arrives on complainError, where code 0 opens a
 * confirmation dialog. That dialog posts an order refresh event and closes the screen.
 * imageFileList and the adapter hold the picked images at matching positions.
 */
package cn.quadavan.module_travel.ui.activity.order

import complaint.ComplaintRequest

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import cn.quadavan.library_common.cache.UserCache

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.ImagePicker
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_travel.databinding.TravelActivityOrderComplainBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import cn.quadavan.library_common.codec.RequestEncoder

import cn.quadavan.library_common.ext.callPhone
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.utils.UiUtils.showTipsDialog
import extension.toCarShareDepartureTime
import extension.toDepartureTime
import cn.quadavan.library_common.ext.toast
import cn.quadavan.library_common.ext.visible

import imagelist.ImageAdapter

import java.io.File

import kotlin.jvm.JvmField

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.koin.androidx.viewmodel.ext.android.getViewModel

import cn.quadavan.library_common.ext.registerTextWatcher

@Route(path = "/module_travel/travel_order_complain")
class OrderComplainActivity : BaseVMActivity<TravelActivityOrderComplainBinding>(), View.OnClickListener {

    /**
     * Exposed as a plain field so the generated injector can assign it directly. In setViewInfo, 1
     * selects the tour layout and any other value selects the station layout.
     */
    @JvmField
    @Autowired
    var formType = 0 // 1 旅游

    /**
     * Filled by route injection. setViewInfo reads it in initView, so the screen has to be opened
     * with this extra.
     */
    @Autowired
    lateinit var orderTitle: String //订单名称

    @Autowired
    lateinit var orderTime: String //订单时间

    @Autowired
    lateinit var orderNo: String

    @Autowired
    lateinit var orderBusinessType: String

    private var contentNum = 200
    private var inputNum = 0
    private var selectionStart = 0
    private var selectionEnd = 0
    private lateinit var imageAdapter: ImageAdapter
    private var imageFileList = mutableListOf<File>()
    private lateinit var mineViewModel: MineViewModel

    private var content = ""
    private var mobile = ""


    /**
     * 组装上传图片文件的请求体
     */
    private fun createImageMultipartBody(): List<MultipartBody.Part> {
        // Each picked file adds two parts: the file itself and a type field of 1. Two images
        // therefore give four parts, in the order file, type, file, type. OkHttp refuses to build
        // a multipart body with no parts, and onClick only calls this when imageFileList is not
        // empty.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        imageFileList.forEach {
            builder.addFormDataPart("file", it.name, it.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            builder.addFormDataPart("type", "1")
        }

        return builder.build().parts
    }

    private fun initAdapter() {
        imageAdapter = ImageAdapter().apply {
            addChildClickViewIds(R.id.ivDelete)
            setOnItemChildClickListener(this@OrderComplainActivity::onImageItemChildClick)
        }

        mVB.rvComplainImage.apply {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = imageAdapter
        }
    }

    /**
     * Removes the same position from both imageFileList and the adapter so they stay
     * index-aligned, then refreshes the picker visibility and the count.
     */
    private fun onImageItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        imageFileList.removeAt(position)
        adapter.removeAt(position)
        setImageOption()
    }

    override fun initListener() {
        mVB.run {
            tvServicePhone.setOnClickListener(this@OrderComplainActivity)
            llSelectImage.setOnClickListener(this@OrderComplainActivity)
            tvSubmit.setOnClickListener(this@OrderComplainActivity)

            val textWatcher = registerTextWatcher {
                onTextChanged = this@OrderComplainActivity::onInputNumChanged
                afterTextChanged = {
                    onContentChanged(this@run, it!!)
                }
            }
            etContent.addTextChangedListener(textWatcher)
        }
    }

    private fun onInputNumChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        inputNum = count
    }

    private fun onContentChanged(binding: TravelActivityOrderComplainBinding, editable: Editable) {
        binding.run {
            // The remaining count is computed before any trim. Pasting up to 205 characters
            // briefly shows -5/200. The setText below runs this watcher again, which then shows
            // 0/200.
            tvContentNum.text = "${contentNum - editable.length}/$contentNum"

            selectionStart = etContent.selectionStart
            selectionEnd = etContent.selectionEnd
            // True whenever the text is longer than 200 characters, whether typed or pasted.
            val excess = editable.length - contentNum
            if (excess > 0) {
                //删除多余输入的字
                val start = (selectionEnd - excess).coerceAtLeast(0)
                // The cut ends at the cursor, so the newest input is the part dropped. Example:
                // 195 characters with the cursor at 50, then 10 pasted, gives length 205, cursor
                // 60, excess 5 and start 55, so 55 to 60 is deleted. start is clamped at 0.
                editable.delete(start, start + excess)
                // setText fires this watcher again, but the length is now exactly 200, so excess
                // is 0 and the trimming stops. setSelection then puts the cursor where the cut
                // began.
                etContent.setText(editable)
                etContent.setSelection(start)
            }
        }
    }

    private fun onImagesUploaded(imagePathList: List<String>) {
        hideLoading()

        submitComplain(imagePathList)
    }

    private fun onUploadImageError(errorBean: ErrorBean) {
        hideLoading()

        toast(errorBean.errorMsg)
    }

    private fun onComplainError(errorBean: ErrorBean) {
        hideLoading()

        // Code 0 is treated as a successful submission and opens the confirmation dialog. Any
        // other code shows its message.
        if (errorBean.errorCode == 0) {
            showComplainTips()
        } else {
            toast(errorBean.errorMsg)
        }
    }

    private fun onImageFilePicked(file: File) {
        imageFileList.add(file)
        imageAdapter.setList(imageFileList)
        setImageOption()
    }

    private fun setImageOption() {
        // Three images is the cap: the picker row hides once the list reaches 3, and the label
        // shows the count, for example 2/3.
        if (imageFileList.size < 3) {
            mVB.llSelectImage.visible()
        } else {
            mVB.llSelectImage.gone()
        }

        mVB.tvSelectNum.text = "${imageFileList.size}/3"
    }

    private fun setViewInfo() {
        mVB.run {
            if (formType == 1) {
                llSectionView.gone()
                llTourGroupInfo.visible()

                tvTourTitle.text = orderTitle
                val departureTime = "${orderTime.toDepartureTime()}集合启程"
                tvTourDepartureTime.text = departureTime
            } else {
                llSectionView.visible()
                llTourGroupInfo.gone()

                // CAR_SHARE and ICT orders format the time with the car-share variant; every other
                // type uses the standard one.
                val time = if (orderBusinessType == "CAR_SHARE" ||
                    orderBusinessType == "ICT"
                ) {
                    "${orderTime.toCarShareDepartureTime()}出发"
                } else {
                    "${orderTime.toDepartureTime()}出发"
                }
                tvOrderTime.text = time
                // The title is expected to be start and end names joined by an em dash, so A—B
                // gives A and B. A title without the dash splits into one element, and index 1 is
                // then out of range.
                val preAddress = orderTitle.split("—")
                tvStartStationName.text = preAddress[0]
                tvEndStationName.text = preAddress[1]
            }

            val spannableString = SpannableString("本次投诉将由0123-45678900(转分机9)进行受理")
            // Indices 6 to 19 cover the 13-character number after the 6-character prefix, so only
            // the number is colored.
            spannableString.setSpan(
                ForegroundColorSpan(getColor(R.color.color_4883F8)),
                6,
                19,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvServicePhone.text = spannableString
        }
    }

    /**
     * 显示投诉提示弹窗
     */
    private fun showComplainTips() {
        showTipsDialog(
            mContext,
            content = "我们已接到您的投诉，将在三个工作日内处理！",
            cancelText = "",
            confirmText = "好的",
            callback = { tipsResult ->
                if (tipsResult == 1) {
                    LiveEventBus.get("travel_order_refresh", Boolean::class.javaObjectType).post(true)
                    finish()
                }
            }
        )
    }

    private fun submitComplain(imagePathList: List<String>) {

        showLoading()

        // uid falls back to empty when no login info is cached. The order number goes in the
        // orderType field, and the JSON passes through RequestEncoder before it is submitted.
        val imageStr = Gson().toJson(
            ComplaintRequest(
                uid = UserCache.getLoginInfo()?.uid.orEmpty(),
                content = content,
                type = 1,
                orderType = orderNo,
                contact = mobile,
                imgUrlList = imagePathList
            )
        )

        mineViewModel.submitComplaint(RequestEncoder.encode(imageStr))
    }

    /**
     * Reads mineViewModel, so initView must have assigned it first. The upload result chains into
     * submitComplain.
     */
    override fun initObserve() {
        with(mineViewModel) {
            uploadComplaintImageBean.observe(this@OrderComplainActivity) {
                onImagesUploaded(it)
            }
            uploadComplaintImageError.observe(this@OrderComplainActivity) {
                onUploadImageError(it)
            }
            complainError.observe(this@OrderComplainActivity) {
                onComplainError(it)
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(false)
            statusBarColor(R.color.color_00)
            init()
        }

        mineViewModel = getViewModel()

        setViewInfo()
        initAdapter()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvServicePhone -> {
                mContext.callPhone("0123-45678900")
            }
            R.id.llSelectImage -> {
                // Limits the picker to the slots left; for example, one image already picked
                // allows 2 more. Each returned file goes through onImageFilePicked.
                val maxSelectSize = 3 - imageFileList.size
                ImagePicker.select(mContext, maxSelectSize) {
                    onImageFilePicked(it)
                }
            }
            R.id.tvSubmit -> {
                content = mVB.etContent.text.toString()
                if (content.isEmpty()) {
                    toast("请填写投诉内容")
                    return
                }
                // The checks run in order: empty text, fewer than 10 characters, then a phone
                // number that is not exactly 11 characters. The first failure shows its toast and
                // stops the submit.
                if (content.length < 10) {
                    toast("投诉内容不能少于10个字")
                    return
                }
                mobile = mVB.etMobile.text.toString()
                if (mobile.isEmpty() || mobile.length != 11) {
                    toast("请填写正确手机号")
                    return
                }

                showLoading()

                // With images, submission waits for the upload result observed in initObserve.
                // Without images, it goes straight to submitComplain with an empty path list.
                if (imageFileList.isNotEmpty()) {
                    mineViewModel.uploadComplaintImage(createImageMultipartBody().toMutableList())
                } else {
                    submitComplain(listOf())
                }
            }
        }
    }
}
