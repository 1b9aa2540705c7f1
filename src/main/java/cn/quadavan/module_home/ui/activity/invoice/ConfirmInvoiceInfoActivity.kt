/*
 * Lets a user split the remaining invoiceable amount of one of an order's fee types into one or
 * more invoices, pick a title for each, and submit them. The routed invoiceOrderInfo feeds
 * setViewInfo, which gathers passengers and preselects the first fee type. setFeeTypeView derives
 * the remaining count and amount, and initMultipleInvoice rebuilds one item view and one
 * InvoiceInfoItem per invoice, matched by index. Titles chosen on another screen return through an
 * event and land on the item held in invoiceInfoItemPosition. createInvoice validates every item
 * and sends an encoded JSON request, and a zero error code closes the page.
 */
package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.library_common.service.ServiceLocator
import dialog.LineChoiceClickListener
import dialog.WheelPickerDialog
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.visible
import request.CreateBlueInvoiceItemRequest
import request.CreateBlueInvoiceRequest
import request.InvoiceCustomerItem
import request.InvoicePassengerItem
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.module_home.adapter.InvoicePassengerAdapter as PassengerAdapter
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.divide
import cn.quadavan.library_common.utils.toYuan
import cn.quadavan.library_common.widget.XEditText
import cn.quadavan.module_api.bean.home.InvoiceInfoBean
import cn.quadavan.module_api.bean.home.InvoiceOrderInfoBean
import cn.quadavan.module_api.bean.home.InvoicePassenger
import cn.quadavan.module_api.bean.home.MoneyInfo
import cn.quadavan.module_api.mvvm.home.HomeViewModel
import cn.quadavan.module_api.mvvm.invoice.InvoiceViewModel
import cn.quadavan.module_home.bean.InvoiceInfoItem
import cn.quadavan.module_home.databinding.HomeActivityConfirmInvoiceInfoBinding
import cn.quadavan.module_home.databinding.HomeDialogChooseInvoiceNumBinding
import cn.quadavan.module_home.databinding.HomeLayoutInvoiceInfoItemBinding
import cn.quadavan.module_travel.ui.fragment.ClickListenerWrapper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import wheel.DialogWheelAdapter
import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.ext.registerTextWatcher
import cn.quadavan.library_common.ext.screenWidth
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.ArrayList

/**
 * The generated Autowired injector fills formType, bizType and invoiceOrderInfo from intent
 * extras. invoiceOrderInfo must be supplied, because setViewInfo reads it during initView and an
 * unassigned lateinit throws.
 */
@Route(path = "/module_home/confirm_invoice_info")
class ConfirmInvoiceInfoActivity : BaseVMActivity<HomeActivityConfirmInvoiceInfoBinding>(),
        View.OnClickListener {

    //开票方式，0为电子发票
    @JvmField
    @Autowired
    var formType: Int = -1

    //开票业务类型
    @JvmField
    @Autowired
    var bizType: Int = -1

    /**
     * Supplies moneyList, orderList, mode, remark, invoiceZtInfo, remarkUpdate and singleMaxMoney,
     * all of which are read on this screen.
     */
    @Autowired
    lateinit var invoiceOrderInfo: InvoiceOrderInfoBean

    private lateinit var homeViewModel: HomeViewModel
    /**
     * Assigned in initView; initObserve and createInvoice both use it, so they depend on initView
     * having run first.
     */
    private lateinit var invoiceViewModel: InvoiceViewModel

    //旅客信息列表
    private var invoicePassengerList: MutableList<InvoicePassenger> = ArrayList()

    //当前费用类型最大开票张数
    private var maxInvoiceNum = 0

    //当前费用类型可开发票的最大金额
    private var invoiceTotalPrice = 0

    //单张发票金额下限
    private var seatMinAmount = 0

    //开票张数
    private var invoiceNum = 1

    //费用类型选中项
    private var moneyInfo: MoneyInfo? = null

    //正在选择开票抬头的项
    private var invoiceInfoItemPosition: Int = 0

    //开票属性
    private var invoiceAttribute: Int = 1

    //发票项列表
    private var invoiceInfoItemList: MutableList<InvoiceInfoItem> = ArrayList()

    /**
     * Requests the customer title list. The answer arrives through invoiceInfoBean in initObserve,
     * which applies the default title to the item at invoiceInfoItemPosition.
     */
    override fun initData() {
        queryCustomerList()
    }

    override fun initListener() {
        mVB.apply {
            llChooseFeeType.setOnClickListener(this@ConfirmInvoiceInfoActivity)
            llChooseCount.setOnClickListener(this@ConfirmInvoiceInfoActivity)
            tvInvoiceTemplate.setOnClickListener(this@ConfirmInvoiceInfoActivity)
            tvCreateInvoice.setOnClickListener(this@ConfirmInvoiceInfoActivity)
        }
    }

    /**
     * Relies on invoiceViewModel having been assigned in initView. createInvoiceError carries the
     * submit result: it hides the loading that createInvoice showed, and error code 0 counts as
     * success.
     */
    override fun initObserve() {
        invoiceViewModel.apply {
            createInvoiceError.observe(this@ConfirmInvoiceInfoActivity) {
                hideLoading()
                if (it.errorCode == 0) {
                    invoiceIntent()
                } else {
                    showToast(it.errorMsg)
                }
            }
            invoiceInfoBean.observe(this@ConfirmInvoiceInfoActivity) {
                // Every bean with isDefault == 1 is applied in list order, so with several
                // defaults the last one wins. The target is the item at invoiceInfoItemPosition,
                // which is 0 until a title row is tapped.
                for (bean in it!!) {
                    if (bean.isDefault == 1) {
                        setInvoiceInfoView(bean)
                    }
                }
            }
            invoiceInfoError.observe(this@ConfirmInvoiceInfoActivity) {}
            //接收返回的对应发票信息
            LiveEventBus.get("invoice_title_info", InvoiceInfoBean::class.java).observe(
                    this@ConfirmInvoiceInfoActivity) {
                // A title picked on the invoice_info screen returns here and is written into the
                // item whose title or tax row was tapped last.
                setInvoiceInfoView(it)
            }
        }
    }

    override fun initView() {
        ImmersionBar
                .with(this)
                .statusBarView(mVB.viewBar)
                .statusBarColor(R.color.color_00)
                .statusBarDarkFont(true)
                .init()

        homeViewModel = getViewModel<HomeViewModel>()
        invoiceViewModel = getViewModel<InvoiceViewModel>()
        // Requires invoiceOrderInfo to be injected already; through setFeeTypeView it also builds
        // the first item views.
        setViewInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llChooseFeeType -> {
                // A bottom-anchored wheel dialog lists every MoneyInfo of the order. The chosen
                // entry becomes moneyInfo and drives setFeeTypeView.
                val pickView: WheelPickerDialog<MoneyInfo> = WheelPickerDialog(mContext, R.style.cusDialog)
                pickView.items = ArrayList<MoneyInfo>()
                val moneyList: List<MoneyInfo> = invoiceOrderInfo.moneyList
                //费用类型选择后的回调
                val onFeeTypeChosen: (MoneyInfo) -> Unit = { item ->
                    moneyInfo = item
                    mVB.tvFeeType.text = moneyInfo!!.invoiceClassName
                    setFeeTypeView()
                }
                // Android requires requestFeature to be called before setContentView, which
                // happens further down.
                pickView.window?.requestFeature(Window.FEATURE_NO_TITLE)
                pickView.window?.setGravity(Gravity.BOTTOM)
                pickView.window?.setWindowAnimations(R.style.dialogOutStyle) //添加动画
                pickView.items.addAll(moneyList)
                val bv: HomeDialogChooseInvoiceNumBinding = HomeDialogChooseInvoiceNumBinding.inflate(pickView.layoutInflater)
                pickView.setContentView(bv.root)
                bv.tvPickerClose.setOnClickListener(ClickListenerWrapper(pickView, 19))
                bv.tvPickerSure.setOnClickListener(LineChoiceClickListener(
                        15, pickView, bv, onFeeTypeChosen))
                pickView.wheelView = bv.wheelView
                pickView.wheelViewAdapter = DialogWheelAdapter(pickView, pickView.context, 7)
                pickView.wheelView.setViewAdapter(pickView.wheelViewAdapter)
                pickView.wheelView.setCyclic(false)
                pickView.wheelView.visibleItems = 5
                // The wheel opens on its first entry.
                pickView.wheelView.selectItem(0, 0, false)
                val lp = pickView.window?.attributes
                // Stretches the dialog to the full screen width.
                lp?.width = screenWidth()
                pickView.window?.attributes = lp
                pickView.show()
            }
            R.id.llChooseCount -> {
                val pickView: WheelPickerDialog<Int> = WheelPickerDialog(mContext, R.style.cusDialog)
                pickView.items = ArrayList<Int>()
                // The callback parameter shadows the field, which is why the lambda assigns
                // this.invoiceNum. Choosing a count rebuilds all item views, which discards any
                // titles and amounts already entered.
                val key: Int = maxInvoiceNum
                //发票张数选择后的回调
                val onInvoiceNumChosen: (Int) -> Unit = { invoiceNum ->
                    this.invoiceNum = invoiceNum
                    mVB.tvSelectNum.text = "${this.invoiceNum}张"
                    initMultipleInvoice()
                }
                pickView.window?.requestFeature(Window.FEATURE_NO_TITLE)
                pickView.window?.setGravity(Gravity.BOTTOM)
                pickView.window?.setWindowAnimations(R.style.dialogOutStyle) //添加动画
                // Lists the counts 1 through maxInvoiceNum. For example, 3 remaining invoices give
                // the entries 1, 2, 3, and a maximum below 1 leaves the wheel empty.
                for(i in 1..key) pickView.items.add(i)
                val bv: HomeDialogChooseInvoiceNumBinding = HomeDialogChooseInvoiceNumBinding.inflate(pickView.layoutInflater)
                pickView.setContentView(bv.root)
                bv.tvPickerClose.setOnClickListener(ClickListenerWrapper(pickView, 18))
                bv.tvPickerSure.setOnClickListener(LineChoiceClickListener(
                        14, pickView, bv, onInvoiceNumChosen))
                pickView.wheelView = bv.wheelView
                pickView.wheelViewAdapter = DialogWheelAdapter(pickView, pickView.context, 6)
                pickView.wheelView.setViewAdapter(pickView.wheelViewAdapter)
                pickView.wheelView.setCyclic(false)
                pickView.wheelView.visibleItems = 5
                pickView.wheelView.selectItem(0, 0, false)
                val lp = pickView.window?.attributes
                lp?.width = screenWidth()
                pickView.window?.attributes = lp
                pickView.show()
            }
            // Opens the invoice template screen and passes bizType as its argument.
            R.id.tvInvoiceTemplate -> navigate("/module_home/invoice_template", ServiceLocator.arguments(
                    bizType, "bizType"))
            R.id.tvCreateInvoice -> createInvoice()
        }
    }

    //选择费用类型后的相关显隐
    private fun setFeeTypeView() { mVB.apply {
        // With no fee type selected, every section that depends on one is hidden.
        if(moneyInfo!=null){
            tvInvoiceNumPrice.visible()
            llChooseCount.visible()
            llInvoiceInfo.visible()
            // Remaining invoice count. For example, totalNum 5 and didNum 2 give 3, so an earlier
            // choice of 4 exceeds it and falls back to 1. A choice of 2 would be kept.
            maxInvoiceNum = moneyInfo!!.totalNum - moneyInfo!!.didNum
            if (invoiceNum > maxInvoiceNum) {
                invoiceNum = 1
                tvSelectNum.text = "${invoiceNum}张"
            }
            // Remaining amount, e.g. totalMoney 10000 minus didMoney 2500 gives 7500. At submit
            // time the item amounts must add up to exactly this value.
            invoiceTotalPrice = moneyInfo!!.totalMoney - moneyInfo!!.didMoney
            // Lower bound per invoice; a value of 0 switches the minimum check in createInvoice
            // off.
            seatMinAmount = moneyInfo!!.seatMinAmount
            val tips = "提示：订单费用可开发票最多为${maxInvoiceNum}张，" +
                    "金额不能超过本订单金额${invoiceTotalPrice.toYuan()}元，" +
                    "单张发票最大金额不能超过${invoiceOrderInfo.singleMaxMoney.toYuan()}元。"
            tvInvoiceNumPrice.text = tips
            //根据最大张数，展示开票张数选择按钮
            if (maxInvoiceNum == 1)
                // Only one invoice can be issued, so no choice of count is offered.
                llChooseCount.gone()
            else
                llChooseCount.visible()
            // Rebuilds the items for the current invoiceNum, so switching fee type also clears
            // whatever was entered.
            initMultipleInvoice()
            val totalPrice = "${invoiceTotalPrice.toYuan()}元"
            tvTotalPrice.text = totalPrice
        }
        else{
            tvInvoiceNumPrice.gone()
            llChooseCount.gone()
            llInvoiceInfo.gone()
        }

    } }

    //开票项初始化
    private fun initMultipleInvoice(){
        // Views and list entries are cleared together and re-added in the same loop. Child view i
        // of llInvoiceInfo therefore always matches invoiceInfoItemList[i], which
        // setInvoiceInfoView relies on.
        mVB.llInvoiceInfo.removeAllViews()
        invoiceInfoItemList.clear()
        for(i in 0 until invoiceNum){
            val viewBinding = HomeLayoutInvoiceInfoItemBinding.inflate(layoutInflater)
            val view = viewBinding.root
            mVB.llInvoiceInfo.addView(view)
            // Each item gets its own copied passenger objects, so toggling a passenger in one item
            // leaves the other items untouched. For bizType 3, remark and invoiceZtInfo start
            // empty.
            invoiceInfoItemList.add(
                    InvoiceInfoItem(passengerList = invoicePassengerList.map { it.copy() }.toMutableList(),
                            remark = if (bizType == 3) "" else invoiceOrderInfo.remark,
                            invoiceZtInfo = if (bizType == 3) "" else invoiceOrderInfo.invoiceZtInfo
                    )
            )
            //抬头信息点击事件监听
            viewBinding.llInvoiceTitle.setOnClickListener {
                // Records which item asked for a title, because the result comes back by event and
                // carries no index.
                invoiceInfoItemPosition = i
                selectInvoiceInfo()
            }
            viewBinding.llTaxNo.setOnClickListener {
                invoiceInfoItemPosition = i
                selectInvoiceInfo()
            }
            viewBinding.tvInvoiceInfoTitle.text = if(invoiceNum==1) "开票信息" else "开票信息${i+1}"
            // A single invoice is prefilled with the whole remaining amount and locked. The
            // watcher is attached after this setText, so the prefill never reaches totalPrice;
            // setInvoiceInfoView writes totalPrice in that case instead.
            viewBinding.etInvoicePrice.setText(if(invoiceNum==1) invoiceTotalPrice.toYuan() else "")
            viewBinding.etInvoicePrice.isEnabled = invoiceNum != 1
            //输入的金额同步到对应开票项
            viewBinding.etInvoicePrice.addTextChangedListener(registerTextWatcher {
                textWatcher = {
                    viewBinding.etInvoicePrice.removeTextChangedListener(this)
                    if (viewBinding.etInvoicePrice.text.toString().isNotEmpty()) {
                        // Stores the raw text. createInvoice, getInputPrice and the minimum check
                        // convert it with divide and truncate it to Int.
                        invoiceInfoItemList[i].totalPrice = viewBinding.etInvoicePrice.text.toString()
                    } else {
                        invoiceInfoItemList[i].totalPrice = ""
                    }
                    viewBinding.etInvoicePrice.addTextChangedListener(this)
                }
            })
            //业务类型为3时隐藏乘车信息
            if (bizType == 3){
                // For bizType 3 the travel section is hidden, and createInvoice sends all
                // passengers regardless of their selection state.
                viewBinding.llTravelInfo.gone()
            } else{
                viewBinding.llTravelInfo.visible()
            }

            //初始化乘车信息
            val mAdapter = PassengerAdapter(bizType)
            //乘车人选择
            mAdapter.setOnItemClickListener { _, _, position ->
                invoiceInfoItemList[i].passengerList[position].isSelected =
                        !invoiceInfoItemList[i].passengerList[position].isSelected
                // Flips only this item's copy of the passenger.
                mAdapter.notifyItemChanged(position)
            }
            mAdapter.setList(invoiceInfoItemList[i].passengerList)
            //创建布局管理
            val layoutManager = LinearLayoutManager(mContext)
            viewBinding.rvInvoicePassenger.layoutManager = layoutManager
            viewBinding.rvInvoicePassenger.adapter = mAdapter
            // The passenger list stays hidden until the show option is tapped.
            viewBinding.rvInvoicePassenger.gone()
            //显示/隐藏乘车人
            viewBinding.tvShowTravelInfo.setOnClickListener {
                // Showing travel info selects every passenger of this item, so all of them are
                // sent unless some are toggled off afterwards.
                invoiceInfoItemList[i].isShowPassenger = true
                setShowTravelInfoView(true, viewBinding.tvShowTravelInfo, viewBinding.tvNotShowTravelInfo)
                viewBinding.rvInvoicePassenger.visible()
                for (passenger in invoiceInfoItemList[i].passengerList) {
                    passenger.isSelected = true
                }
                mAdapter.notifyDataSetChanged()
                viewBinding.llTravelAddress.visible()
                viewBinding.tvTravelAddressTips.visible()
            }
            viewBinding.tvNotShowTravelInfo.setOnClickListener {
                // Hiding travel info deselects all passengers, so for bizType other than 3 this
                // item is sent with no passengers and isOpenItem false.
                invoiceInfoItemList[i].isShowPassenger = false
                setShowTravelInfoView(false, viewBinding.tvShowTravelInfo, viewBinding.tvNotShowTravelInfo)
                viewBinding.rvInvoicePassenger.gone()
                for (passenger in invoiceInfoItemList[i].passengerList) {
                    passenger.isSelected = false
                }
                mAdapter.notifyDataSetChanged()
                viewBinding.llTravelAddress.gone()
                viewBinding.tvTravelAddressTips.gone()
            }
            //地址选择
            viewBinding.tvShowTravelAddress.setOnClickListener {
                // Address mode sends each passenger's own start and end address. City mode sends
                // the station fields, which setViewInfo filled from the order's addresses.
                invoiceInfoItemList[i].isShowTravelAddress = true
                setShowTravelAddressView(true, viewBinding.tvShowTravelAddress, viewBinding.tvShowTravelCity)
            }
            //城市选择
            viewBinding.tvShowTravelCity.setOnClickListener {
                invoiceInfoItemList[i].isShowTravelAddress = false
                setShowTravelAddressView(false, viewBinding.tvShowTravelAddress, viewBinding.tvShowTravelCity)
            }
            val showTravelRemark = viewBinding.tvShowTravelRemark
            showTravelRemark.setOnClickListener {
                // Travel-only mode uses the item's remark; the other mode puts buyer details
                // before invoiceZtInfo. Both rewrite the text field.
                invoiceInfoItemList[i].isOnlyShowTravelRemark = true
                setShowTravelRemarkView(true, viewBinding.tvShowTravelRemark, viewBinding.tvShowAllRemark)
                setRemarkInfoView(viewBinding.etRemark, i)
            }
            val showAllRemark = viewBinding.tvShowAllRemark
            showAllRemark.setOnClickListener {
                invoiceInfoItemList[i].isOnlyShowTravelRemark = false
                setShowTravelRemarkView(false, viewBinding.tvShowTravelRemark, viewBinding.tvShowAllRemark)
                setRemarkInfoView(viewBinding.etRemark, i)
            }
            val remarkInput = viewBinding.etRemark
            if (bizType == 3){
                showTravelRemark.gone()
                showAllRemark.gone()
                // The field is cleared before the remark watcher is attached, so this empty text
                // is not recorded by the watcher.
                remarkInput.setText("")
            } else {
                showTravelRemark.visible()
                showAllRemark.visible()
                // Items for other business types start in travel-only remark mode, which copies
                // remark into remarkResult.
                invoiceInfoItemList[i].isOnlyShowTravelRemark = true
                setRemarkInfoView(remarkInput,i)
            }
            // Whether the remark can be edited is decided by the order.
            remarkInput.isEnabled = invoiceOrderInfo.remarkUpdate
            //输入的备注同步到对应开票项
            remarkInput.addTextChangedListener(registerTextWatcher {
                textWatcher = {
                    remarkInput.removeTextChangedListener(this)
                    if (remarkInput.text.toString().isNotEmpty()) {
                        // Typed text replaces the generated remark, and remarkResult is what
                        // createInvoice sends.
                        invoiceInfoItemList[i].remarkResult = remarkInput.text.toString()
                    } else {
                        invoiceInfoItemList[i].remarkResult = ""
                    }
                    remarkInput.addTextChangedListener(this)
                }
            })
        }
    }

    //设置开票抬头信息展示数据
    fun setInvoiceInfoView(item: InvoiceInfoBean){
        // Writes into the item at invoiceInfoItemPosition. Null optional fields are stored as
        // empty strings, so the later isEmpty and uppercase calls work on text.
        invoiceInfoItemList[invoiceInfoItemPosition].customerId = item.customerId
        invoiceInfoItemList[invoiceInfoItemPosition].customerType = item.customerType
        invoiceInfoItemList[invoiceInfoItemPosition].customerName = item.customerName
        invoiceInfoItemList[invoiceInfoItemPosition].taxNo = item.taxNo ?: ""
        invoiceInfoItemList[invoiceInfoItemPosition].phone = item.phone ?: ""
        invoiceInfoItemList[invoiceInfoItemPosition].bankAccount = item.bankAccount ?: ""
        invoiceInfoItemList[invoiceInfoItemPosition].bankName = item.bankName ?: ""
        invoiceInfoItemList[invoiceInfoItemPosition].address = item.address ?: ""
        //只有一张发票时，金额为全部可开金额
        if(invoiceNum == 1) invoiceInfoItemList[invoiceInfoItemPosition].totalPrice = invoiceTotalPrice.toYuan()
        //获取单个发票内容进行展示刷新
        mVB.llInvoiceInfo.getChildAt(invoiceInfoItemPosition).also{ view ->
            view.findViewById<TextView>(R.id.tvInvoiceTitle).text = item.customerName
            // Without a tax number, the tax row and its divider are hidden. Otherwise the row is
            // labelled by customerType: 1 shows an ID card number label, and any other type shows
            // a tax number label.
            if(item.taxNo.isNullOrEmpty()){
                view.findViewById<View>(R.id.llTaxNo).gone()
                view.findViewById<View>(R.id.viewTaxNoLine).gone()
            } else{
                view.findViewById<View>(R.id.llTaxNo).visible()
                view.findViewById<View>(R.id.viewTaxNoLine).visible()
                if (item.customerType == 1)
                    view.findViewById<TextView>(R.id.tvTaxNoTitle).text = "身份证号"
                else
                    view.findViewById<TextView>(R.id.tvTaxNoTitle).text = "税号"
                view.findViewById<TextView>(R.id.tvTaxNo).text = item.taxNo
            }
            val remarkInput = view.findViewById<XEditText>(R.id.etRemark)
            // Refreshes the remark so that full mode picks up the new buyer details. This replaces
            // any remark the user typed for this item.
            setRemarkInfoView(remarkInput,invoiceInfoItemPosition)
            // The title's email fills the form only while the field is still empty, so an address
            // the user typed is kept.
            if (mVB.etEmail.text.toString().isEmpty()){
                mVB.etEmail.setText(item.email)
            }
        }
    }

    //设置备注展示
    private fun setRemarkInfoView(etRemark: XEditText, index: Int) {
        // Sets both remarkResult and the text field, so any earlier typed remark for this item is
        // overwritten.
        val invoiceInfoItem = invoiceInfoItemList[index]
        //只显示行程备注，或显示购方信息加完整备注
        if (invoiceInfoItem.isOnlyShowTravelRemark){
            invoiceInfoItem.remarkResult = invoiceInfoItem.remark
            etRemark.setText(invoiceInfoItem.remark)
        } else {
            invoiceInfoItem.remarkResult = "${initBuyerInfo(invoiceInfoItem)}${invoiceInfoItem.invoiceZtInfo}"
            etRemark.setText(invoiceInfoItem.remarkResult)
        }
    }

    //生成购方信息，仅抬头类型为2时有内容
    private fun initBuyerInfo(invoiceInfoItem: InvoiceInfoItem) : String{
        // Builds buyer details only for a saved customer of type 2. For example, address A, empty
        // phone, bank B and account 123 give 购方地址:A;购方电话:-;\n购方开户银行:B;银行账号:123;\n. An empty bank
        // account leaves nothing after its label instead of -.
        if (invoiceInfoItem.customerId.isNullOrEmpty() || invoiceInfoItem.customerType != 2)
            return ""
        return "购方地址:${if (invoiceInfoItem.address.isNullOrEmpty())
            "-" else invoiceInfoItem.address};" +
                "购方电话:${if (invoiceInfoItem.phone.isNullOrEmpty())
                    "-" else invoiceInfoItem.phone};\n" +
                "购方开户银行:${if (invoiceInfoItem.bankName.isNullOrEmpty())
                    "-" else invoiceInfoItem.bankName};" +
                "银行账号:${if (invoiceInfoItem.bankAccount.isNullOrEmpty())
                    "" else invoiceInfoItem.bankAccount};\n"
    }

    //提交开票
    private fun createInvoice(){
        // The checks run in this order and stop at the first failure: fee type, item completeness,
        // minimum amount, total amount, then email for electronic invoices.
        if(moneyInfo==null){
            showToast("请选择费用类型")
            return
        }
        val notInvoiceInfo = getNotInvoiceInfoPosition()
        if(notInvoiceInfo!=-1){
            // The message names the missing field by title type. With several invoices it also
            // gives the item's 1-based number.
            when (invoiceInfoItemList[notInvoiceInfo].customerType) {
                1 -> showToast(if(invoiceNum == 1) "请补全抬头身份证号金额信息" else "请补全开票信息${notInvoiceInfo+1}抬头身份证号金额信息")
                2 -> showToast(if(invoiceNum == 1) "请补全抬头税号金额信息" else "请补全开票信息${notInvoiceInfo+1}抬头税号金额信息")
                else -> showToast(if(invoiceNum == 1) "请补全抬头金额信息" else "请补全开票信息${notInvoiceInfo+1}抬头金额信息")
            }
            return
        }
        val invoiceUnderSeatPriceNotInvoiceInfo = getPriceUnderSeatMinAmountPosition()
        // The minimum is enforced only when seatMinAmount is non-zero, although the position
        // search runs either way.
        if(invoiceUnderSeatPriceNotInvoiceInfo!=-1 && seatMinAmount!=0){
            showToast( "开票信息${invoiceUnderSeatPriceNotInvoiceInfo+1}" +
                    "中发票金额不能低于${seatMinAmount.toYuan()}元")
            return
        }
        // The item amounts must sum exactly to the remaining amount. For example, items converting
        // to 5000 and 2500 pass against 7500, while 5000 and 2000 fail.
        if(getInputPrice()!=invoiceTotalPrice){
            showToast("开票金额需等于${moneyInfo!!.invoiceClassName}金额")
            return
        }
        // formType 0 is the electronic invoice, which is the only form that needs an email
        // address.
        if (formType == 0 && ServiceLocator.textLength(mVB.etEmail) == 0){
            showToast("请输入电子邮箱地址")
            return
        }
        var invoiceCustomerItem = ArrayList<InvoiceCustomerItem>()
        invoiceInfoItemList.forEachIndexed{_, item ->
            val invoicePassengerItem = ArrayList<InvoicePassengerItem>()
            // Passengers are built from each item's own list, so the selections made in that
            // item's view are what count.
            if (bizType == 3){ //业务类型为3时添加全部乘车人
                for (passenger in item.passengerList){
                    invoicePassengerItem.add(InvoicePassengerItem(
                            passengerName = passenger.passengerName,
                            certNum = passenger.certNum,
                            certType = passenger.certType,
                            startStationName = passenger.startAddress,
                            endStationName = passenger.endAddress,
                            orderTime = passenger.orderTime
                    ))
                }
            } else //其他类型只添加选中的乘车人，按当前行程显示方式取地址或站点
            for (passenger in item.passengerList){
                // Only selected passengers are sent. The item's address mode decides whether
                // addresses or station fields are used.
                if (passenger.isSelected){
                    invoicePassengerItem.add(
                            InvoicePassengerItem(
                                    passengerName = passenger.passengerName,
                                    certNum = passenger.certNum,
                                    certType = passenger.certType,
                                    startStationName = if (item.isShowTravelAddress) passenger.startAddress else passenger.startStationName,
                                    endStationName = if (item.isShowTravelAddress) passenger.endAddress else passenger.endStationName,
                                    orderTime = passenger.orderTime
                            )
                    )
                }
            }
            // Title type 3 sends no tax number or phone, only type 2 sends address and bank data,
            // and the tax number is uppercased. isOpenItem is true for bizType 3, or whenever at
            // least one passenger is sent.
            invoiceCustomerItem.add(
                    InvoiceCustomerItem(
                            customerName = item.customerName,
                            taxNo = if (item.customerType == 3) null else item.taxNo.uppercase(),
                            address = if (item.customerType == 2) item.address else null,
                            phone = if (item.customerType == 3) null else item.phone,
                            bankName = if (item.customerType == 2) item.bankName else null,
                            bankAccount = if (item.customerType == 2) item.bankAccount else null,
                            totalPrice = item.totalPrice.divide("100").toDouble().toInt(),
                            isOpenItem = bizType==3 || invoicePassengerItem.isNotEmpty(),
                            passengerList = invoicePassengerItem,
                            remark = item.remarkResult
                    )
            )
        }
        // The electronic request lists every order number plus the email, while the other branch
        // names only the fee type's main order. Both are serialized with Gson and encoded before
        // reaching the view model, and the createInvoiceError observer hides the loading shown
        // here.
        if (formType == 0){ //电子发票
            val mInvoiceOrderItem = ArrayList<String>()
            invoiceOrderInfo.orderList.forEach {
                mInvoiceOrderItem.add(it.orderNo)
            }
            val invoiceRequest = CreateBlueInvoiceRequest(
                    bizType = bizType,
                    orderNoList = mInvoiceOrderItem,
                    invoiceAttribute = invoiceAttribute,
                    invoiceClass = moneyInfo!!.invoiceClass,
                    receiverEmail = mVB.etEmail.text.toString(),
                    invoiceCustomerList = invoiceCustomerItem
            )
            showLoading()
            val gson = Gson()
            val strEntity = gson.toJson(invoiceRequest)
            invoiceViewModel.createBlueInvoice(RequestEncoder.encode(strEntity))
        }
        else {
            val invoiceRequest = CreateBlueInvoiceItemRequest(
                    invoiceCustomerList = invoiceCustomerItem,
                    mainOrderNo = moneyInfo!!.mainOrderNo,
                    invoiceClass = moneyInfo!!.invoiceClass
            )
            showLoading()
            val gson = Gson()
            val strEntity = gson.toJson(invoiceRequest)
            invoiceViewModel.createBlueInvoiceItem(RequestEncoder.encode(strEntity))
        }
    }

    //获取输入的开票金额
    private fun getInputPrice() : Int{
        // Uses the same conversion as the request, so each item's fractional part is truncated
        // before it is added to the sum.
        var inputPrice = 0
        invoiceInfoItemList.forEach {
            inputPrice += it.totalPrice.divide("100").toDouble().toInt()
        }
        return inputPrice
    }

    //返回第一个金额低于下限的开票项位置，没有时返回-1
    private fun getPriceUnderSeatMinAmountPosition() : Int{
        // Returns the first offender as a 0-based index. For example, seatMinAmount 1000 with
        // amounts converting to 1200 and 800 returns 1.
        invoiceInfoItemList.forEachIndexed { index, item ->
            if (item.totalPrice.divide("100").toDouble().toInt() <seatMinAmount){
                return index
            }
        }
        return -1
    }

    //返回第一个信息不完整的开票项位置，没有时返回-1
    private fun getNotInvoiceInfoPosition() : Int{
        // Type 3 titles need a name and an amount; other types also need a tax number. Returns the
        // 0-based index of the first incomplete item.
        invoiceInfoItemList.forEachIndexed { index, item ->
            if(item.customerType == 3) {//抬头类型为3时不需要税号
                if (item.customerName.isEmpty() || item.totalPrice == "")
                    return index
            } else {//其他类型需判断是否输入了税号
                if(item.customerName.isEmpty() || item.taxNo.isEmpty() || item.totalPrice == "")
                    return index
            }
        }
        return -1
    }

    //获取风控是否有效
    private fun getRiskEffectiveStatus() : Boolean{
        // Returns true as soon as any aggregated passenger has riskIsEffective set.
        invoicePassengerList.forEach {
            if (it.riskIsEffective)
                return true
        }
        return false
    }

    //选择开票抬头信息
    private fun selectInvoiceInfo(){
        // Opens the title list with formType 1. The choice comes back through the
        // invoice_title_info event rather than through a result callback.
        navigate("/module_home/invoice_info", ServiceLocator.arguments(1, "formType"))
    }

    //查询抬头列表
    private fun queryCustomerList(){
        invoiceViewModel.queryCustomerList()
    }

    //开票成功后发送开票记录事件并关闭页面
    private fun invoiceIntent(){
        // Posts true on invoice_record so that listeners are notified before the page closes.
        LiveEventBus.get("invoice_record", Boolean::class.javaObjectType).post(true)
        finish()
    }

    //是否显示乘车信息的选中状态
    private fun setShowTravelInfoView(isShowTravelInfo: Boolean, tvShowTravelInfo: TextView,
                                      tvNotShowTravelInfo: TextView) {
        //设置左侧图片
        val showTravelRight = if(isShowTravelInfo) Pair(tvShowTravelInfo,R.mipmap.icon_selected)
                                else Pair(tvNotShowTravelInfo,R.mipmap.icon_selected)
        // The chosen option gets the selected icon and the other option gets the unselected icon,
        // both set as left drawables.
        val showTravelLeft = if(isShowTravelInfo) Pair(tvNotShowTravelInfo,R.mipmap.icon_unselected)
                                else Pair(tvShowTravelInfo,R.mipmap.icon_unselected)
        showTravelRight.first.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, showTravelRight.second), null, null, null)
        showTravelLeft.first.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, showTravelLeft.second), null, null, null)
    }

    //行程显示地址或城市的选中状态
    private fun setShowTravelAddressView(isShowTravelAddress: Boolean, tvShowTravelAddress: TextView,
                                      tvShowTravelCity: TextView) {
        //设置左侧图片
        val showTravelRight = if(isShowTravelAddress) Pair(tvShowTravelAddress,R.mipmap.icon_selected)
        else Pair(tvShowTravelCity,R.mipmap.icon_selected)
        // Same marking as setShowTravelInfoView, applied to the address and city pair.
        val showTravelLeft = if(isShowTravelAddress) Pair(tvShowTravelCity,R.mipmap.icon_unselected)
        else Pair(tvShowTravelAddress,R.mipmap.icon_unselected)
        showTravelRight.first.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, showTravelRight.second), null, null, null)
        showTravelLeft.first.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, showTravelLeft.second), null, null, null)
    }

    //备注信息的相关显隐逻辑，--是否显示完整备注信息
    private fun setShowTravelRemarkView(isOnlyShowTravelRemark: Boolean, tvShowTravelRemark: TextView,
                                         tvShowAllRemark: TextView) {
        //设置左侧图片
        val showTravelRight = if(isOnlyShowTravelRemark) Pair(tvShowTravelRemark,R.mipmap.icon_selected)
        else Pair(tvShowAllRemark,R.mipmap.icon_selected)
        // Same marking, applied to the travel-only remark and full remark pair.
        val showTravelLeft = if(isOnlyShowTravelRemark) Pair(tvShowAllRemark,R.mipmap.icon_unselected)
        else Pair(tvShowTravelRemark,R.mipmap.icon_unselected)
        showTravelRight.first.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, showTravelRight.second), null, null, null)
        showTravelLeft.first.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, showTravelLeft.second), null, null, null)
    }

    //展示开票信息项的默认值
    private fun setViewInfo() { mVB.apply {
        //根据入参的mode设置开票属性
        invoiceAttribute = if(invoiceOrderInfo.mode.isEmpty()) 1 else invoiceOrderInfo.mode[0].toInt()
        //订单乘车人信息汇总
        invoicePassengerList.clear()
        // Flattens the passengers of every order into invoicePassengerList. Each order's start and
        // end address is first copied into its passengers' station fields, and orders without
        // passengers add nothing.
        for (passenger in invoiceOrderInfo.orderList){
            val passengerList = passenger.passengerList
            if (passengerList != null){
                for (item in passengerList){
                    item.startStationName = passenger.startAddress
                    item.endStationName = passenger.endAddress
                }
            }
            invoicePassengerList.addAll(passenger.passengerList ?: java.util.ArrayList())
        }
        //默认选中第一个费用类型
        moneyInfo = if(invoiceOrderInfo.moneyList.isEmpty()) null else invoiceOrderInfo.moneyList[0]
        // The fee type selector appears only when there is more than one fee type. The first one
        // is preselected, or none when the list is empty, which hides the dependent sections.
        if(invoiceOrderInfo.moneyList.size > 1) llChooseFeeType.visible()
        else llChooseFeeType.gone()
        setFeeTypeView()
        // The email row is shown only for formType 0, which matches the email check in
        // createInvoice.
        if (formType == 0){
            llEmail.visible()
        } else {
            llEmail.gone()
        }

    } }

}
