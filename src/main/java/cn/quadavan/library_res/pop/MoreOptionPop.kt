/*
 * Shows a bubble popup, attached to an anchor view, that lists the given options in a vertical
 * RecyclerView. In onCreate the options go to a FeedbackQuestionAdapter, and item clicks go to an
 * ActivityItemChildClickListener built with this popup.
 */
package cn.quadavan.library_res.pop

import adapter.FeedbackQuestionAdapter
import listener.ActivityItemChildClickListener
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import com.lxj.xpopup.core.BubbleAttachPopupView

class MoreOptionPop : BubbleAttachPopupView {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val optionList: List<Any>
    val onOptionSelected: ((Any) -> Unit)?
    lateinit var rvOption: RecyclerView
    private lateinit var optionAdapter: FeedbackQuestionAdapter

    /**
     * The list is stored as given and read only in onCreate, so it holds the entries the adapter
     * shows.
     */
    constructor(mContext: Context, optionList: List<Any>, onOptionSelected: ((Any) -> Unit)?) : super(
        mContext
    ) {
        this.optionList = optionList
        this.onOptionSelected = onOptionSelected
    }

    override fun onCreate() {
        super.onCreate()
        // rvOption is lateinit and assigned only here, so reading it before the popup is created
        // throws.
        rvOption = findViewById(R.id.rvOption)
        optionAdapter = FeedbackQuestionAdapter(3).also {adapter ->
            adapter.setList(optionList)
            adapter.setOnItemClickListener(ActivityItemChildClickListener(this, 3))
        }
        rvOption.layoutManager = LinearLayoutManager(rvOption.context)
        rvOption.adapter = optionAdapter
    }


    /**
     * onCreate looks up rvOption in the view built from this layout, so the layout must contain
     * that id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.res_pop_more_option
    }
}
