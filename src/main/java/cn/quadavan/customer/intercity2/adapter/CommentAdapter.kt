/*
 * Shows one rating card per driver, where the rider picks a score from one to four, toggles tag
 * labels for that score and types a free comment. Every choice is written back into the
 * AllDriverInfo beans, which are the same objects as in the list passed to the constructor.
 * onBindViewHolder fills a card, resets its score icons and labels, and wires four score rows.
 * Each row clears the icons, lights its own icon, marks the matching CommentLabelConfig and
 * rebuilds the labels through initLabel. Each holder keeps its comment watcher so the next bind
 * can detach it before reusing the field.
 */
package cn.quadavan.customer.intercity2.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.customer.custom.SimpleTextWatcher
import cn.quadavan.customer.custom.WarpLinearLayout
import cn.quadavan.customer.databinding.ItemOrderCommentBinding
import cn.quadavan.customer.intercity2.bean.AllDriverInfo
import cn.quadavan.customer.intercity2.bean.CommentLabelConfig

class CommentAdapter(private val mContext: Context, list: List<AllDriverInfo>?) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {

    /**
     * A null list becomes an empty list, so the adapter shows no rows instead of failing in
     * getItemCount.
     */
    private val mList: List<AllDriverInfo> = list ?: ArrayList()
    private var mOnItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_order_comment, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean: AllDriverInfo = mList[position]
        val binding = holder.itemBinding
        binding.driverTypeName.text = bean.driverTypeName
        binding.driverName.text = bean.driverName
        binding.car.text = bean.vehicleNo
        // Binding always starts from the unselected look: all four icons show their _0 drawables
        // and the label area is emptied, whatever the bean's configs already hold.
        initIvScore(holder)
        binding.label.removeAllViews()
        // A recycled holder still carries the watcher from its previous bean. Removing it before
        // setText keeps the new text from being written into that other bean's otherComment.
        holder.commentWatcher?.let { binding.comment.removeTextChangedListener(it) }
        binding.comment.setText(bean.otherComment)
        // The four score rows differ only in the score they compare and the icon they light. Each
        // tap sets isSelect to false on every config, then to true only on configs whose score
        // matches. For example, a tap on row 2 for a bean with driverType 2 shows the diversion
        // labels of the score-2 config. Any driverType other than 1 takes the diversion list. If
        // several configs share a score, each initLabel call clears the area first, so only the
        // last one's labels stay.
        binding.llScore1.setOnClickListener {
            initIvScore(holder)
            binding.ivScore1.setImageResource(R.drawable.pj_level1_1)
            val label: WarpLinearLayout = binding.label
            label.visibility = View.VISIBLE
            for (labelConfig: CommentLabelConfig in bean.labelConfigs) {
                labelConfig.isSelect = false
                if (labelConfig.score == 1) {
                    labelConfig.isSelect = true
                    if (bean.driverType == 1) {
                        val labelBeans: List<CommentLabelConfig.LabelBean> = labelConfig.labelList.main
                        initLabel(label, labelBeans)
                    } else {
                        val labelBeans: List<CommentLabelConfig.LabelBean> = labelConfig.labelList.diversion
                        initLabel(label, labelBeans)
                    }
                }
            }
        }
        binding.llScore2.setOnClickListener {
            initIvScore(holder)
            binding.ivScore2.setImageResource(R.drawable.pj_level2_1)
            val label: WarpLinearLayout = binding.label
            label.visibility = View.VISIBLE
            for (labelConfig: CommentLabelConfig in bean.labelConfigs) {
                labelConfig.isSelect = false
                if (labelConfig.score == 2) {
                    labelConfig.isSelect = true
                    if (bean.driverType == 1) {
                        val labelBeans: List<CommentLabelConfig.LabelBean> = labelConfig.labelList.main
                        initLabel(label, labelBeans)
                    } else {
                        val labelBeans: List<CommentLabelConfig.LabelBean> = labelConfig.labelList.diversion
                        initLabel(label, labelBeans)
                    }
                }
            }
        }
        binding.llScore3.setOnClickListener {
            initIvScore(holder)
            binding.ivScore3.setImageResource(R.drawable.pj_level3_1)
            val label: WarpLinearLayout = binding.label
            label.visibility = View.VISIBLE
            for (labelConfig: CommentLabelConfig in bean.labelConfigs) {
                labelConfig.isSelect = false
                if (labelConfig.score == 3) {
                    labelConfig.isSelect = true
                    if (bean.driverType == 1) {
                        val labelBeans: List<CommentLabelConfig.LabelBean> = labelConfig.labelList.main
                        initLabel(label, labelBeans)
                    } else {
                        val labelBeans: List<CommentLabelConfig.LabelBean> = labelConfig.labelList.diversion
                        initLabel(label, labelBeans)
                    }
                }
            }
        }
        binding.llScore4.setOnClickListener {
            initIvScore(holder)
            binding.ivScore4.setImageResource(R.drawable.pj_level4_1)
            val label: WarpLinearLayout = binding.label
            label.visibility = View.VISIBLE
            for (labelConfig: CommentLabelConfig in bean.labelConfigs) {
                labelConfig.isSelect = false
                if (labelConfig.score == 4) {
                    labelConfig.isSelect = true
                    if (bean.driverType == 1) {
                        val labelBeans: List<CommentLabelConfig.LabelBean> = labelConfig.labelList.main
                        initLabel(label, labelBeans)
                    } else {
                        val labelBeans: List<CommentLabelConfig.LabelBean> = labelConfig.labelList.diversion
                        initLabel(label, labelBeans)
                    }
                }
            }
        }
        // One watcher is created per bind and holds this position's bean, so typing always updates
        // the driver the card currently shows.
        val watcher = object : SimpleTextWatcher() {
            // The current text is stored as is, so clearing the field clears the comment.
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                bean.otherComment = editable.toString()
            }
        }
        binding.comment.addTextChangedListener(watcher)
        // The watcher is saved on the holder so the next onBindViewHolder can remove it.
        holder.commentWatcher = watcher
    }

    /**
     * Sets all four score icons to their unselected drawables. The click handlers call it before
     * lighting one icon, so at most one icon looks selected at a time.
     */
    private fun initIvScore(holder: ViewHolder) {
        val b = holder.itemBinding
        b.ivScore1.setImageResource(R.drawable.pj_level1_0)
        b.ivScore2.setImageResource(R.drawable.pj_level2_0)
        b.ivScore3.setImageResource(R.drawable.pj_level3_0)
        b.ivScore4.setImageResource(R.drawable.pj_level4_0)
    }

    /**
     * Replaces the label area's children with one inflated label per bean, in list order. A click
     * flips that bean's isSelect and swaps the orange or grey text color and stroke. A new label
     * takes its first look from the inflated layout, not from isSelect. A null area still inflates
     * the views but adds none. An empty list leaves the area blank.
     */
    private fun initLabel(label: WarpLinearLayout?, labelBeans: List<CommentLabelConfig.LabelBean>) {
        if (label != null) {
            label.removeAllViews()
        }
        for (labelBean: CommentLabelConfig.LabelBean in labelBeans) {
            val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_comment_label, null)
            val tv: TextView = view.findViewById(R.id.tv)
            tv.text = labelBean.labelName
            tv.setOnClickListener {
                labelBean.isSelect = !labelBean.isSelect
                if (labelBean.isSelect) {
                    tv.setTextColor(mContext.resources.getColor(R.color.nc_orange))
                    tv.setBackgroundResource(R.drawable.orange_stroke_conner5)
                } else {
                    tv.setTextColor(mContext.resources.getColor(R.color.nc_text_black_1f))
                    tv.setBackgroundResource(R.drawable.dy_grey_stroke_conner5)
                }
            }
            if (label != null) {
                label.addView(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var commentWatcher: TextWatcher? = null
        /**
         * The binding is made on first access and then reused each time the holder is rebound. The
         * non-null assertion throws if the view is not the root of a data-binding layout.
         */
        val itemBinding: ItemOrderCommentBinding by lazy {
            DataBindingUtil.bind<ItemOrderCommentBinding>(itemView)!!
        }
    }

    /**
     * Callback type for a tapped driver entry; setOnItemClickListener only stores it.
     */
    interface OnItemClickListener {
        fun onItemClick(entity: AllDriverInfo?)
    }
}
