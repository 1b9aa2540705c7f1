/*
 * Shows a swipeable gallery built from a list of image URLs. initView creates one PhotoView per
 * URL, loads the URL into it and collects the views in mImageViewList. It also writes the page
 * label for the first page. initListener then attaches an ActivityCallback2 as the pager adapter
 * and a PageChangeListener. Both are built with this activity, so they can reach mImageViewList,
 * which is left public for that reason.
 */
package cn.quadavan.module_travel.ui.activity.tour

import callback.ActivityCallback2
import listener.PageChangeListener

import android.view.ViewGroup
import android.widget.RelativeLayout

import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.utils.load
import cn.quadavan.module_travel.databinding.TravelActivityAttractionImageGalleyBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.photoview.PhotoView

@Route(path = "/travel/travel_attraction_image_galley")
class AttractionImageGalleyActivity : BaseActivity<TravelActivityAttractionImageGalleyBinding>() {
    @Autowired lateinit var imageList: ArrayList<String>
    @JvmField var mImageViewList: MutableList<PhotoView> = mutableListOf()

    override fun initView() {
        // The list is cleared first so that calling initView again rebuilds the views instead of
        // appending duplicates.
        mImageViewList.clear()
        imageList.let {
            for (i in it.indices) {
                val imageView = PhotoView(this)
                imageView.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                mImageViewList.add(imageView)
                // The views are added in URL order, so index i in mImageViewList matches
                // imageList[i].
                imageView.load(it[i])
            }
        }

        // The label starts at page one of the total. Three URLs give "1/3", and an empty list
        // gives "1/0".
        mVB.tvPageNumbers.text = "1/${mImageViewList.size}"
    }

    override fun initListener() {
        mVB.vpBannerView.adapter = ActivityCallback2(this, 1)
        mVB.vpBannerView.addOnPageChangeListener(PageChangeListener(this))
    }
}
