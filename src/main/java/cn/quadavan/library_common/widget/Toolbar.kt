/*
 * Builds a header bar as a RelativeLayout that holds three TextViews (a left item, a centred bold
 * title and a right item) plus an optional bottom divider, all created in init from the Toolbar
 * styled attributes. Each public text, drawable and colour property keeps its value in a private
 * backing field, and its setter pushes the new value onto the matching TextView. Init writes the
 * backing fields directly because the setters dereference the TextViews, which are only created
 * later in init. Clicks on the left, right and title views all go to ToolbarClickListener together
 * with this toolbar and an index.
 */
package cn.quadavan.library_common.widget

import cn.quadavan.library_common.widget.ToolbarClickListener
import android.graphics.Typeface
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cn.quadavan.customer.R

class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet?): RelativeLayout(context, attrs, 0){
    /**
     * Backing field read by init when it builds the title view; the public setter also updates the
     * view, so it only works once construction has finished.
     */
    private var _title: String? = ""
    var title: String?
        get() = _title
        set(value) {
            _title=value
            tvTitle!!.text = value
        }

    /**
     * Holds a drawable resource id, which init and the setter resolve with
     * ContextCompat.getDrawable and show at the start of the left TextView.
     */
    private var _leftDrawable = R.mipmap.icon_back_black
    var leftDrawable: Int
        get() = _leftDrawable
        set(value) {
            _leftDrawable=value
            tvLeft!!.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,value),null, null,null)
        }

    private var _rightDrawable = android.R.color.transparent
    var rightDrawable: Int
        get() = _rightDrawable
        set(value) {
            _rightDrawable=value
            tvRight!!.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,value),null, null,null)
        }

    private var _leftText: String? = ""
    var leftText: String?
        get() = _leftText
        set(value) {
            _leftText=value
            tvLeft!!.text = value
        }

    private var _rightText: String? = ""
    var rightText: String?
        get() = _rightText
        set(value) {
            _rightText=value
            tvRight!!.text = value
        }

    /**
     * Colour properties hold colour resource ids, not ARGB values: init and the setters resolve
     * them through ContextCompat.getColor, so an already resolved colour int would fail the
     * resource lookup.
     */
    private var _titleColor = R.color.color_33
    var titleColor: Int
        get() = _titleColor
        set(value) {
            _titleColor=value
            tvTitle!!.setTextColor(ContextCompat.getColor(context,value))
        }

    private var _leftTextColor = R.color.color_33
    var leftTextColor: Int
        get() = _leftTextColor
        set(value) {
            _leftTextColor=value
            tvLeft!!.setTextColor(ContextCompat.getColor(context,value))
        }

    private var _rightTextColor = R.color.color_33
    var rightTextColor: Int
        get() = _rightTextColor
        set(value) {
            _rightTextColor=value
            tvRight!!.setTextColor(ContextCompat.getColor(context,value))
        }

    /**
     * Unlike the other setters, this one is also called from init through the bg attribute and
     * works there, because it only sets this view's own background and touches no child view.
     */
    var bgColor:Int = android.R.color.transparent
        set(@ColorRes value) {
            field=value
            setBackgroundResource(value)
        }


    var back = true
    var home = false
    var showDivider = false
    /**
     * These are nullable only until init assigns them; every property setter dereferences them
     * with !!, so setting one back to null makes later setter calls throw.
     */
    var tvTitle:TextView?=null
    var tvLeft:TextView?=null
    var tvRight:TextView?=null
    var leftListener: View.OnClickListener?=null
    var rightListener: View.OnClickListener?=null
    private val divider: View

    init {
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.Toolbar) //自定义属性名称的数组
        // Only attributes present in the XML are visited, so absent ones keep the declared
        // defaults; for example, showDivider stays false when unset even though its getter default
        // here is true.
        for (index in 0 until array.indexCount) {
            when (val attr = array.getIndex(index)) {
                R.styleable.Toolbar_title ->_title = array.getString(attr)
                R.styleable.Toolbar_back ->back = array.getBoolean(attr, false)
                R.styleable.Toolbar_home ->home = array.getBoolean(attr, false)
                R.styleable.Toolbar_leftText ->_leftText = array.getString(attr)
                R.styleable.Toolbar_leftDrawable ->_leftDrawable = array.getResourceId(attr,R.mipmap.icon_back_black)
                R.styleable.Toolbar_rightText ->_rightText = array.getString(attr)
                R.styleable.Toolbar_rightDrawable ->_rightDrawable = array.getResourceId(attr,android.R.color.transparent)
                R.styleable.Toolbar_titleColor ->_titleColor = array.getResourceId(attr,R.color.color_33)
                R.styleable.Toolbar_leftTextColor ->_leftTextColor = array.getResourceId(attr,R.color.color_33)
                R.styleable.Toolbar_rightTextColor ->_rightTextColor = array.getResourceId(attr,R.color.color_33)
                R.styleable.Toolbar_bg ->bgColor = array.getResourceId(attr,android.R.color.transparent)
                R.styleable.Toolbar_showDivider ->showDivider = array.getBoolean(attr,true)
            }
        }
        array.recycle()
        // Applies the background even when no bg attribute was given, so the transparent default
        // is used in that case.
        setBackgroundResource(bgColor);
        tvTitle = TextView(context)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(CENTER_IN_PARENT)
        tvTitle!!.layoutParams = layoutParams
        tvTitle!!.text =title
        tvTitle!!.setTextSize(18f)
        tvTitle!!.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        tvTitle!!.setTextColor(ContextCompat.getColor(context, titleColor))
        tvTitle!!.compoundDrawablePadding = resources.getDimension(R.dimen.m_10).toInt()
        addView(tvTitle)
        val tvLeftLp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The left view gets no horizontal rule, so RelativeLayout places it at the parent's left
        // edge; only the right view is pinned with ALIGN_PARENT_RIGHT.
        tvLeftLp.addRule(RelativeLayout.CENTER_VERTICAL)
        tvLeftLp.setMargins(resources.getDimension(R.dimen.m_10).toInt(), 0,resources.getDimension(R.dimen.m_10).toInt(), 0)
        tvLeft = TextView(context)
        tvLeft!!.layoutParams = tvLeftLp
        tvLeft!!.text = leftText
        tvLeft!!.setTextSize(15f)
        tvLeft!!.setTextColor(ContextCompat.getColor(context, leftTextColor))
        tvLeft!!.gravity = Gravity.CENTER
        tvLeft!!.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,leftDrawable),null, null,null)
        addView(tvLeft)

        val tvRightLp = LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        tvRightLp.addRule(RelativeLayout.CENTER_VERTICAL)
        tvRightLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        tvRightLp.setMargins(resources.getDimension(R.dimen.m_10).toInt(), 0,resources.getDimension(R.dimen.m_10).toInt(), 0)
        tvRight = TextView(context)
        tvRight!!.layoutParams = tvRightLp
        tvRight!!.text = rightText
        tvRight!!.setTextSize(15f)
        tvRight!!.setTextColor(ContextCompat.getColor(context, rightTextColor))
        tvRight!!.gravity = Gravity.CENTER
        tvRight!!.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,rightDrawable),null, null,null)
        addView(tvRight)

        // Indexes 0, 1 and 2 tell the shared listener class which of the left, right and title
        // views was clicked.
        tvLeft!!.setOnClickListener(ToolbarClickListener(this,0))
        tvRight!!.setOnClickListener(ToolbarClickListener(this,1))
        tvTitle!!.setOnClickListener(ToolbarClickListener(this,2))

        // The divider is one raw pixel high, not one dp, and spans the full width along the bottom
        // edge.
        val dividerLp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1)
        dividerLp.addRule(ALIGN_PARENT_BOTTOM)
        divider = View(context)
        divider.layoutParams = dividerLp
        divider.setBackgroundColor(getContext().getColor(R.color.color_E2))
        // showDivider is checked only here, so changing it after construction neither adds nor
        // removes the divider view.
        if (showDivider) addView(divider)
    }
}
