/*
 * Lets the user describe a shipment's goods (name, type, declared value, weight, package count,
 * optional dimensions and up to three photos). It then either hands the filled GoodsInfoBean back
 * over the event bus or, when an order number was passed in, prices and submits a change to that
 * order. The label lists and the forbidden-cargo list load through ExpressViewModel; their
 * observers fill the form from the passed goodsInfo. In change mode every edit asks again for the
 * price difference, and quoting and requote keep only one such query in flight. Confirming runs a
 * local forbidden check, then a server check, then the change request, then prepayment through
 * PayViewModel, and finally opens the order page.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package cn.quadavan.module_express.ui.activity.express

import cn.quadavan.library_common.decoration.SpaceItemDecoration
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_express.bean.GoodsFeeRequest
import cn.quadavan.module_express.bean.GoodsImageItem
import cn.quadavan.module_express.bean.GoodsInfoBean
import cn.quadavan.module_api.bean.express.OrderPrepayRequest
import cn.quadavan.module_express.bean.QueryGoodsFeeRequest
import cn.quadavan.module_express.bean.UpdateOrderGoodsRequest
import cn.quadavan.module_express.adapter.GoodsLabelAdapter
import cn.quadavan.module_express.adapter.UploadImageAdapter
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_res.dialog.PaymentDialogs
import cn.quadavan.module_express.dialog.FeeDetailDialog
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.ext.registerTextWatcher
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.ImagePicker
import cn.quadavan.library_common.utils.normalizeText

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.express.CheckForbiddenCargoBean
import cn.quadavan.module_api.bean.express.ExpressGoodsLabelBean
import cn.quadavan.module_api.bean.express.ExpressOrderChangeBean
import cn.quadavan.module_api.bean.express.ExpressOrderChangeFeeBean
import cn.quadavan.module_api.bean.express.ExpressUploadImageBean
import cn.quadavan.module_api.bean.express.ForbiddenCargoBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_express.databinding.ExpressActivityGoodsInfoBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Opened by route path; the extras named goodsInfo and orderNo are copied in by the matching
 * Autowired injector before the fields are read.
 */
@Route(path = "/module_express/express_goods")
class GoodsInfoActivity : BaseVMActivity<ExpressActivityGoodsInfoBinding>(), View.OnClickListener {

    /**
     * Required. initView reads it straight away, so opening without a goodsInfo extra fails on the
     * uninitialized lateinit. The same object is filled in place on confirm, and that object is
     * what gets posted or sent.
     */
    @Autowired
    lateinit var goodsInfo: GoodsInfoBean

    /**
     * Whether this is initialized is the mode switch read by the text watchers, initView and the
     * server-check observer.
     */
    @Autowired
    lateinit var orderNo: String

    /**
     * Both are resolved in initView, which must therefore run before initData and initObserve use
     * them.
     */
    private lateinit var express: ExpressViewModel
    private lateinit var pay: PayViewModel

    private lateinit var goodsTypeAdapter: GoodsLabelAdapter
    private lateinit var goodsCostAdapter: GoodsLabelAdapter
    private lateinit var goodsImageAdapter: UploadImageAdapter

    /**
     * Filled only by toObserveForbiddenCargoList. Until then, or if that load fails, the local
     * name check matches nothing and only the server check applies.
     */
    private var forbidden = mutableListOf<ForbiddenCargoBean>()
    /**
     * categories and values back the two label grids; the click handlers and setGoodsInfo keep
     * their isSelect flags in step with category and value.
     */
    private var categories = mutableListOf<ExpressGoodsLabelBean>()
    private var values = mutableListOf<ExpressGoodsLabelBean>()

    /**
     * Mirror the inputs through the text watchers. The buttons never take weight or quantity below
     * 1; dimensions start at 0, meaning not given.
     */
    private var weight = 1
    private var quantity = 1
    private var length = 0
    private var width = 0
    private var height = 0

    /**
     * Null until a label is clicked or matched from goodsInfo; confirm refuses to go on while
     * either is null.
     */
    private var category: ExpressGoodsLabelBean? = null
    private var value: ExpressGoodsLabelBean? = null
    /**
     * Uploaded photos in display order. There are at most three, since the picker is asked for 3
     * minus the current count.
     */
    private var uploadImages = mutableListOf<ExpressUploadImageBean>()

    /**
     * Null while a quote is pending and after any form change, so a confirm in change mode waits
     * for a fresh quote.
     */
    private var changeFee: ExpressOrderChangeFeeBean? = null
    // One difference query at a time: a change while one is out asks again once it is answered.
    private var quoting = false
    private var requote = false
    /**
     * Set from the payment dialog's choice. A value of 1 takes the prePay branch in
     * toObservePrePay; any other value takes the codeUrl branch.
     */
    private var paymentMethod: Int = 1
    /**
     * Holds the supplement number from the change response and is used for prepayment and by
     * goToOrderPager. It stays empty if the page closes before a change succeeds.
     */
    private var orderId: String = ""
    /**
     * Set once payment is handed off, so that coming back to this screen in onResume moves on to
     * the order page.
     */
    private var clickedForPay = false
    private var paymentDialog: Dialog? = null

    /**
     * Starts three independent loads. Results arrive in the observers registered in initObserve,
     * in whatever order the responses come back.
     */
    override fun initData() {
        express.queryForbiddenCargoInfoList()
        express.queryGoodsTypeList()
        express.queryGoodsCostList()
    }

    override fun initListener() = mVB.run {
        weightReduceText.setOnClickListener(this@GoodsInfoActivity)
        weightAddText.setOnClickListener(this@GoodsInfoActivity)
        packageReduceText.setOnClickListener(this@GoodsInfoActivity)
        packageAddText.setOnClickListener(this@GoodsInfoActivity)
        goodsLengthReduceText.setOnClickListener(this@GoodsInfoActivity)
        goodsLengthAddText.setOnClickListener(this@GoodsInfoActivity)
        goodsWidthReduceText.setOnClickListener(this@GoodsInfoActivity)
        goodsWidthAddText.setOnClickListener(this@GoodsInfoActivity)
        goodsHeightReduceText.setOnClickListener(this@GoodsInfoActivity)
        goodsHeightAddText.setOnClickListener(this@GoodsInfoActivity)
        uploadImageText.setOnClickListener(this@GoodsInfoActivity)
        selectGoodsImageText.setOnClickListener(this@GoodsInfoActivity)
        costDetailText.setOnClickListener(this@GoodsInfoActivity)
        sureText.setOnClickListener(this@GoodsInfoActivity)

        // Losing focus runs the local forbidden check. onClick clears this field's focus on every
        // control, so the check also fires when the user taps anything after typing a name.
        goodsNameInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && goodsNameInput.text.toString().isNotEmpty()) {
                val forbiddenCargo = goodsNameInput.text.toString().let { getForbiddenCargo(it)  }
                forbiddenCargo?.let { showForbiddenCargoDialog(it.cargoName, it.cargoRemark) }
            }
        }

        // Empty text counts as 1 here and as 0 for the dimension fields; other non-integer text
        // makes toInt throw. While an order is changed, each change (the buttons' too) asks for
        // the difference.
        weightNumInput.addTextChangedListener(registerTextWatcher {
            onTextChanged = { text, _, _, _ ->
                weight = if (text.toString().isEmpty()) 1 else text.toString().toInt()
                setTotalWeight()
                if (::orderNo.isInitialized) queryUpdateOrderGoodsInfoFee()
            }
        })
        // Total weight is weight times quantity, so both this watcher and the weight watcher
        // refresh it.
        packageNumInput.addTextChangedListener(registerTextWatcher {
            onTextChanged = { text, _, _, _ ->
                quantity = if (text.toString().isEmpty()) 1 else text.toString().toInt()
                setTotalWeight()
                if (::orderNo.isInitialized) queryUpdateOrderGoodsInfoFee()
            }
        })

        // The three dimension watchers share setTotalVolume, which reads length, width and height
        // together each time.
        goodsLengthInput.addTextChangedListener(registerTextWatcher {
            onTextChanged = { text, _, _, _ ->
                length = if (text.toString().isEmpty()) 0 else text.toString().toInt()
                setTotalVolume()
                if (::orderNo.isInitialized) queryUpdateOrderGoodsInfoFee()
            }
        })
        goodsWidthInput.addTextChangedListener(registerTextWatcher {
            onTextChanged = { text, _, _, _ ->
                width = if (text.toString().isEmpty()) 0 else text.toString().toInt()
                setTotalVolume()
                if (::orderNo.isInitialized) queryUpdateOrderGoodsInfoFee()
            }
        })
        goodsHeightInput.addTextChangedListener(registerTextWatcher {
            onTextChanged = { text, _, _, _ ->
                height = if (text.toString().isEmpty()) 0 else text.toString().toInt()
                setTotalVolume()
                if (::orderNo.isInitialized) queryUpdateOrderGoodsInfoFee()
            }
        })
    }

    /**
     * The forbidden-list error observer does nothing, so the list keeps its previous contents. The
     * other error paths shown all hide loading before toasting.
     */
    override fun initObserve() {
        express.forbiddenCargoBean.observe(this, Observer(::toObserveForbiddenCargoList))
        express.forbiddenCargoError.observe(this, Observer { })
        express.goodsTypeBean.observe(this, Observer(::toObserveGoodsType))
        express.goodsCostBean.observe(this, Observer(::toObserveGoodsCost))
        express.goodsLabelError.observe(this, Observer(::toObserveError))
        express.uploadImageBean.observe(this, Observer(::toObserveUploadImage))
        express.uploadImageError.observe(this, Observer(::toObserveUploadImageError))
        express.checkForbiddenCargoBean.observe(this, Observer(::toObserveCheckForbiddenCargo))
        express.checkForbiddenCargoError.observe(this, Observer(::toObserveCheckForbiddenCargoError))
        express.orderChangeFeeBean.observe(this, Observer(::toObservecChangeFee))
        // When a quote fails and a requote is queued, it asks again instead of reporting the
        // error; otherwise the error is shown and changeFee stays null.
        express.orderChangeFeeError.observe(this, Observer { quoting = false; if (requote) queryUpdateOrderGoodsInfoFee() else toObserveError(it) })
        express.orderChangeBean.observe(this, Observer(::toObserveOrderChange))
        express.orderChangeError.observe(this, Observer(::toObserveError))
        pay.orderPrePayBean.observe(this, Observer(::toObservePrePay))
        pay.orderPrePayError.observe(this, Observer(::toObserveError))

        // A true payment result received from elsewhere ends the flow the same way onResume does
        // after a hand-off.
        LiveEventBus.get("express_pay_result", Boolean::class.javaObjectType).observe(this, Observer { if (it) goToOrderPager() })
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.barView)
            .statusBarColor(R.color.color_FF)
            .statusBarDarkFont(true)
            .init()

        // Resolved from Koin against this activity's ViewModelStore, so both live as long as the
        // activity's ordinary ViewModels do. The file-level opt-in covers these Koin calls.
        express = resolveViewModel(
            ExpressViewModel::class, viewModelStore, extras = defaultViewModelCreationExtras,
            qualifier = null, scope = getKoinScope(), parameters = null
        )
        pay = resolveViewModel(
            PayViewModel::class, viewModelStore, extras = defaultViewModelCreationExtras,
            qualifier = null, scope = getKoinScope(), parameters = null
        )

        // an order number is only passed in when an existing order is being changed
        if (::orderNo.isInitialized) UiUtils.show(mVB.payCostLayout) else UiUtils.hide(mVB.payCostLayout)

        // The dimensions are shown, and checked on confirm, only when goodsInfo asks for volume.
        if (goodsInfo.volumeRequired) UiUtils.show(mVB.goodsVolumeLayout) else UiUtils.hide(mVB.goodsVolumeLayout)

        initAdapter()
    }

    /**
     * Every branch first clears the name field's focus, which triggers its forbidden check. The
     * steppers change a number and write it back with setText; the watcher then parses the text
     * again and, in change mode, asks for a new quote.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvWeightReduce -> {
                mVB.goodsNameInput.clearFocus()
                // Lower limits: weight and quantity stop at 1, and the dimensions at 0, which is
                // later sent as null.
                if (weight == 1) return
                weight--
                mVB.weightNumInput.setText(weight.toString())
            }
            R.id.tvWeightAdd -> {
                mVB.goodsNameInput.clearFocus()
                weight++
                mVB.weightNumInput.setText(weight.toString())
            }
            R.id.tvPackageReduce -> {
                mVB.goodsNameInput.clearFocus()
                if (quantity == 1) return
                quantity--
                mVB.packageNumInput.setText(quantity.toString())
            }
            R.id.tvPackageAdd -> {
                mVB.goodsNameInput.clearFocus()
                quantity++
                mVB.packageNumInput.setText(quantity.toString())
            }
            R.id.tvGoodsLengthReduce -> {
                mVB.goodsNameInput.clearFocus()
                if (length == 0) return
                length--
                mVB.goodsLengthInput.setText(length.toString())
            }
            R.id.tvGoodsLengthAdd -> {
                mVB.goodsNameInput.clearFocus()
                length++
                mVB.goodsLengthInput.setText(length.toString())
            }
            R.id.tvGoodsWidthReduce -> {
                mVB.goodsNameInput.clearFocus()
                if (width == 0) return
                width--
                mVB.goodsWidthInput.setText(width.toString())
            }
            R.id.tvGoodsWidthAdd -> {
                mVB.goodsNameInput.clearFocus()
                width++
                mVB.goodsWidthInput.setText(width.toString())
            }
            R.id.tvGoodsHeightReduce -> {
                mVB.goodsNameInput.clearFocus()
                if (height == 0) return
                height--
                mVB.goodsHeightInput.setText(height.toString())
            }
            R.id.tvGoodsHeightAdd -> {
                mVB.goodsNameInput.clearFocus()
                height++
                mVB.goodsHeightInput.setText(height.toString())
            }
            R.id.tvUploadImage, R.id.tvSelectGoodsImage -> {
                mVB.goodsNameInput.clearFocus()
                // The picker limit is 3 minus the photos already held; for example, one uploaded
                // photo leaves 2. Each picked file is uploaded on its own and appended when its
                // response arrives.
                val count = 3 - uploadImages.size
                ImagePicker.pickImages(mContext, count) { file: File -> express.uploadImage(file.createImageRequestBody()) }
            }
            R.id.tvCostDetail -> {
                mVB.goodsNameInput.clearFocus()
                // Does nothing while changeFee is null, that is, while a quote is pending or none
                // has come back yet.
                changeFee?.let { FeeDetailDialog.show(mContext, it) }
            }
            R.id.tvSure -> {
                mVB.goodsNameInput.clearFocus()
                // An empty name stops the confirm here, before any other check.
                if (ServiceLocator.textLength(mVB.goodsNameInput) == 0) {
                    UiUtils.showToast(this, "请精确输入物品名称")
                    return
                }
                val forbiddenCargo = mVB.goodsNameInput.text.toString().let { getForbiddenCargo(it)  }
                // showForbiddenCargoDialog returns Unit, so the run block executes only when no
                // forbidden name matched.
                forbiddenCargo?.let { showForbiddenCargoDialog(it.cargoName, it.cargoRemark) }?: run {
                    if (category == null) {
                        UiUtils.showToast(this, "请选择物品类型")
                        return
                    }
                    // The three dimension checks apply only when volumeRequired is set.
                    if (goodsInfo.volumeRequired && length == 0) {
                        UiUtils.showToast(this, "请填写物品长度")
                        return
                    }
                    if (goodsInfo.volumeRequired && width == 0) {
                        UiUtils.showToast(this, "请填写物品宽度")
                        return
                    }
                    if (goodsInfo.volumeRequired && height == 0) {
                        UiUtils.showToast(this, "请填写物品高度")
                        return
                    }
                    if (value == null) {
                        UiUtils.showToast(this, "请选择物品价值")
                        return
                    }

                    // Photos are numbered from 1 in list order; for example, three photos become
                    // 1, 2 and 3.
                    val imageList = ArrayList<GoodsImageItem>()
                    for (i in uploadImages.indices) {
                        imageList.add(GoodsImageItem((i + 1), uploadImages[i].url))
                    }

                    // goodsInfo is written only after every check has passed, so a refused confirm
                    // leaves it untouched. The !! reads rely on those null checks.
                    goodsInfo.goodsName = CommonUtils.normalizeText(mVB.goodsNameInput.text.toString())
                    goodsInfo.goodsTypeCode = category!!.code
                    goodsInfo.goodsCostCode = value!!.code
                    goodsInfo.weight = weight.toString()
                    goodsInfo.packageNum = quantity.toString()
                    // A dimension of 0 is stored as null, the same way the quote request sends it.
                    goodsInfo.length = if (length == 0) null else length.toString()
                    goodsInfo.width = if (width == 0) null else width.toString()
                    goodsInfo.height = if (height == 0) null else height.toString()
                    goodsInfo.goodsImages = imageList
                    goodsInfo.volumeRequired = goodsInfo.volumeRequired

                    // Loading stays up until the server check answers, through either its result
                    // observer or its error observer.
                    showLoading()
                    express.checkForbiddenCargo(goodsInfo.goodsName)
                }
            }
        }
    }

    /**
     * After a payment hand-off the user comes back here, and clickedForPay sends that return to
     * the order page once.
     */
    override fun onResume() {
        super.onResume()
        if (clickedForPay) {
            goToOrderPager()
            clickedForPay = false
        }
    }

    /**
     * Both label grids use single selection: a click clears every isSelect flag, marks the clicked
     * item, and records it as category or value.
     */
    private fun initAdapter() {
        goodsTypeAdapter = GoodsLabelAdapter().apply {
            setOnItemClickListener { _, _, position ->
                mVB.goodsNameInput.clearFocus()
                categories.forEach { it.isSelect = false }
                categories[position].isSelect = true
                notifyDataSetChanged()
                category = categories[position]
            }
        }
        mVB.goodsTypeList.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            addItemDecoration(SpaceItemDecoration(mContext, R.dimen.m_10,R.dimen.m_10))
            adapter = goodsTypeAdapter
        }

        goodsCostAdapter = GoodsLabelAdapter().apply {
            setOnItemClickListener { _, _, position ->
                mVB.goodsNameInput.clearFocus()
                values.forEach { it.isSelect = false }
                values[position].isSelect = true
                notifyDataSetChanged()
                value = values[position]
            }
        }
        mVB.goodsCostList.run {
            layoutManager = GridLayoutManager(mContext, 3)
            addItemDecoration(SpaceItemDecoration(mContext, R.dimen.m_10,R.dimen.m_10))
            adapter = goodsCostAdapter
        }

        goodsImageAdapter = UploadImageAdapter(R.layout.express_adapter_upload_goods_image).apply {
            addChildClickViewIds(R.id.ivDelete)
            setOnItemChildClickListener { _, _, position ->
                mVB.goodsNameInput.clearFocus()
                // Removes the photo at that position from uploadImages and from the adapter, then
                // refreshes the controls so the add button comes back below three photos.
                uploadImages.removeAt(position)
                removeAt(position)
                initUploadImageView()
            }
        }
        mVB.goodsImageList.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = goodsImageAdapter
        }
    }

    /**
     * With no photos, only the select prompt shows. With one or two, the grid and the add button
     * show. At three the add button hides, matching the picker limit.
     */
    private fun initUploadImageView() = mVB.run {
        if (uploadImages.isNotEmpty()) {
            UiUtils.hide(selectGoodsImageText)
            UiUtils.show(imageUploadLayout)
            if (uploadImages.size == 3) UiUtils.hide(uploadImageText) else UiUtils.show(uploadImageText)
        } else {
            UiUtils.show(selectGoodsImageText)
            UiUtils.hide(imageUploadLayout)
        }
    }

    /**
     * Runs after each label list arrives, so it runs twice. A label can only match once its list
     * is loaded, and the later call completes the selection. Setting the inputs fires their
     * watchers, which work out the numbers again and, in change mode, start a quote.
     */
    private fun setGoodsInfo() = mVB.run {
        goodsNameInput.setText(goodsInfo.goodsName)
        categories.forEach {
            if (it.code == goodsInfo.goodsTypeCode) {
                it.isSelect = true
                category = it
            }
        }

        // weight and packageNum must be integer strings here. Dimensions are parsed as decimals
        // and truncated, so "12.7" gives 12, and null gives 0.
        weight = goodsInfo.weight.toInt()
        weightNumInput.setText(goodsInfo.weight)
        quantity = goodsInfo.packageNum.toInt()
        packageNumInput.setText(goodsInfo.packageNum)

        length = goodsInfo.length?.toDouble()?.toInt() ?: 0
        goodsLengthInput.setText(length.toString())

        width = goodsInfo.width?.toDouble()?.toInt() ?: 0
        goodsWidthInput.setText(width.toString())

        height =  goodsInfo.height?.toDouble()?.toInt() ?: 0
        goodsHeightInput.setText(height.toString())

        values.forEach {
            if (it.code == goodsInfo.goodsCostCode) {
                it.isSelect = true
                value = it
            }
        }

        // Rebuilds the photo list from goodsInfo, using an empty first field and each stored image
        // path.
        uploadImages.clear()
        goodsInfo.goodsImages.forEach { uploadImages.add(ExpressUploadImageBean("", it.imagePath)) }
        goodsImageAdapter.setList(uploadImages)
        initUploadImageView()
    }

    private fun setTotalWeight() = mVB.run {
        // For example, weight 2 and quantity 3 show 6.
        totalWeightText.setText((weight * quantity).toString())
    }

    /**
     * Each dimension is divided by 100 before multiplying. For example, 50, 40 and 30 give 0.5 ×
     * 0.4 × 0.3 = 0.06 before formatVolume; any zero dimension gives 0.
     */
    private fun setTotalVolume() = mVB.run {
        val l = CommonUtils.divide(length.toString(), "100")
        val w = CommonUtils.divide(width.toString(), "100")
        val h = CommonUtils.divide(height.toString(), "100")
        val lw = CommonUtils.multiply(l, w)
        val lwh = CommonUtils.multiply(lw, h)
        totalVolumeText.setText(CommonUtils.formatVolume(lwh))
    }

    private fun showForbiddenCargoDialog(name: String, remark: String?) {
        // Uses the cargo's remark when it has one; otherwise the message is built from the cargo
        // name.
        UiUtils.showDialog(mContext, null, if (remark.isNullOrEmpty()) "${name}不支持托运" else remark!!, "")
    }

    private fun toObserveForbiddenCargoList(list: List<ForbiddenCargoBean>) {
        forbidden = list.toMutableList()
    }

    private fun toObserveGoodsType(list: List<ExpressGoodsLabelBean>) {
        categories = list.toMutableList()
        goodsTypeAdapter.setList(categories)
        setGoodsInfo()
    }

    private fun toObserveGoodsCost(list: List<ExpressGoodsLabelBean>) {
        values = list.toMutableList()
        goodsCostAdapter.setList(values)
        setGoodsInfo()
    }

    /**
     * Each upload response adds one photo and redraws the whole list.
     */
    private fun toObserveUploadImage(bean: ExpressUploadImageBean) {
        uploadImages.add(bean)
        goodsImageAdapter.setList(uploadImages)
        initUploadImageView()
    }

    private fun toObserveUploadImageError(bean: ErrorBean) {
        UiUtils.showToast(this, bean.errorMsg)
    }

    /**
     * A null result means the name passed the server check. In change mode the change dialog needs
     * a current quote; without one, a query is started unless one is already in flight. Otherwise
     * the filled goodsInfo is posted on its key and the screen closes.
     */
    private fun toObserveCheckForbiddenCargo(bean: CheckForbiddenCargoBean?) {
        hideLoading()
        bean?.let { showForbiddenCargoDialog(it.cargoName, it.cargoRemark) } ?: run {
            // 修改物品信息
            if (::orderNo.isInitialized) {
                if (changeFee == null) {
                    UiUtils.showToast(this, "费用计算中，请稍后重试")
                    if (!quoting) queryUpdateOrderGoodsInfoFee()
                } else initOrderChangeTipsDialog()
            } else {
                LiveEventBus.get("express_goods_info", GoodsInfoBean::class.java).post(goodsInfo)

                finish()
            }
        }
    }

    private fun toObserveCheckForbiddenCargoError(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    private fun toObservecChangeFee(fee: ExpressOrderChangeFeeBean) {
        hideLoading()
        quoting = false
        // A queued requote throws this answer away, since it reflects older form values, and asks
        // again with the current ones.
        if (requote) return queryUpdateOrderGoodsInfoFee()
        // Later steps read changeFee with !!: the latest answer, asked for on each change of the
        // form (its fill from the order too).
        changeFee = fee
        mVB.payPriceText.setText(CommonUtils.formatPrice(fee.totalDiffPrice))
    }

    /**
     * The supplement number becomes orderId, so that prepayment and the order page both use it.
     */
    private fun toObserveOrderChange(bean: ExpressOrderChangeBean) {
        hideLoading()
        orderId = bean.supplementNo
        // A zero or negative difference means nothing to pay, so the order page opens straight away.
        if (changeFee!!.totalDiffPrice <= 0.0) goToOrderPager() else expressOrderPrepay()
    }

    /**
     * Both branches fall back to the order page when the response carries nothing to pay with.
     * Otherwise payment is handed off, and onResume or the pay-result event finishes the flow. An
     * empty codeUrl opens nothing but still marks the hand-off.
     */
    private fun toObservePrePay(bean: OrderPrePayBean?) {
        hideLoading()
        if (paymentMethod == 1) {
            if (bean?.prePay == null) {
                goToOrderPager()
            } else {
                PayConfig.paySource = 3
                ServiceLocator.pay(bean, mContext)
                clickedForPay = true
            }
        } else {
            val codeUrl = bean?.codeUrl
            if (codeUrl == null) {
                goToOrderPager()
            } else {
                if (codeUrl.isNotEmpty()) {
                    mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                }
                clickedForPay = true
            }
        }
    }

    private fun expressOrderPrepay() {
        showLoading()
        // Carries a fixed 2, the supplement number and the chosen method; the request is
        // serialized with Gson and then encoded.
        val model = OrderPrepayRequest(2, orderId, paymentMethod)
        pay.expressOrderPrepay(RequestEncoder.encode(Gson().toJson(model)))
    }

    /**
     * 是否为违禁品
     */
    private fun getForbiddenCargo(goodsName: String): ForbiddenCargoBean? {
        // Substring match on the normalized name: the first forbidden entry whose name appears
        // anywhere in it wins, so a listed name inside a longer goods name still matches.
        val normalizedName = CommonUtils.normalizeText(goodsName)
        return forbidden.find { normalizedName.contains(it.cargoName) }
    }

    /**
     * A zero or negative difference asks only for confirmation. A positive one shows the amount
     * first and then the payment dialog. Only a callback value of 1 goes on.
     */
    private fun initOrderChangeTipsDialog() = changeFee!!.run {
        if (totalDiffPrice <= 0) {
            UiUtils.showDialog(mContext, null, "确定修改物品信息？", callback = { if (it == 1) updateOrderGoodsInfo() })
        } else {
            val content = "您需要支付<font color = '#FF7307'>${CommonUtils.formatPrice(changeFee!!.totalDiffPrice)}元</font>的运送费"
            UiUtils.showDialog(mContext, null, content) { if (it == 1) initPrepaymentDialog() }
        }
    }

    /**
     * The chosen payment type is stored before the change request is sent, so the prepayment that
     * may follow uses it.
     */
    private fun initPrepaymentDialog() {
        paymentDialog = PaymentDialogs.createPaymentDialog(mContext, changeFee!!.totalDiffPrice.toString() + "", "0", false, callback = { data ->
            paymentMethod = data.paymentTypeId
            updateOrderGoodsInfo()
            paymentDialog?.dismiss()
        })
        paymentDialog?.show()
    }

    /**
     * Sends goodsInfo, already filled on confirm, as a one-item list against orderNo.
     */
    private fun updateOrderGoodsInfo() {
        showLoading()
        val goodsList = mutableListOf<GoodsInfoBean>()
        goodsList.add(goodsInfo)
        val req = UpdateOrderGoodsRequest(orderNo, goodsList)
        val json = Gson().toJson(req)
        val body = RequestEncoder.encode(json)
        express.updateOrderGoodsInfo(body)
    }

    /**
     * Clears changeFee first, so any edit invalidates the old quote. requote = quoting queues one
     * retry when a query is out. For example, query A is sent and then edit B happens: B only sets
     * requote, and A's answer resends with B's values. The weight sent is the total, and zero
     * dimensions go as null.
     */
    private fun queryUpdateOrderGoodsInfoFee() {
        changeFee = null
        requote = quoting
        if (quoting) return
        quoting = true
        val goodsFeeQ = GoodsFeeRequest(
            weight = (weight * quantity).toString(),
            length = if (length == 0) null else length.toString(),
            width = if (width == 0) null else width.toString(),
            height = if (height == 0) null else height.toString(),
            quantity = quantity
        )
        val req = QueryGoodsFeeRequest(orderNo, goodsFeeQ)
        val json = Gson().toJson(req)
        val body = RequestEncoder.encode(json)
        express.queryUpdateOrderGoodsInfoFee(body)
    }

    private fun toObserveError(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    /**
     * Posts orderId on the order-number key and closes; orderId is empty unless a change
     * succeeded.
     */
    fun goToOrderPager() {
        LiveEventBus.get("express_order_no", String::class.java).post(orderId)
        finish()
    }

    /**
     * Wraps the file as a one-part multipart form under the field name file, with the file's own
     * name and a generic binary media type.
     */
    private fun File.createImageRequestBody(): RequestBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("file", name, asRequestBody("application/octet-stream".toMediaTypeOrNull()))
        .build()

}
