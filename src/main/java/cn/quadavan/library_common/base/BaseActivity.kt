/*
 * Base for activities built on a ViewBinding. onCreate styles the status bar, creates the loading
 * dialog, inflates the binding by reflection from the subclass's generic argument and makes its
 * root the content view. It then lets ARouter fill @Autowired fields and calls initView, initData,
 * initObserve and initListener in that order. Subclasses must implement initView and may override
 * the other three hooks; mVB and mContext are already set when any of them runs.
 */
package cn.quadavan.library_common.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.library_common.widget.LoadingDialog
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Reading this before onCreate reaches getBinding throws UninitializedPropertyAccessException.
     */
    lateinit var mVB: VB
    /** The binding under the name some screens use. */
    val mvb: VB get() = mVB
    lateinit var mContext: Context
    private var mLoadingDialog: LoadingDialog? = null

    abstract fun initView()
    open fun initData() {}
    open fun initObserve() {}
    open fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .flymeOSStatusBarFontColor("#000000")
            .init()

        // The dialog exists before any init hook runs, so showLoading and hideLoading work from
        // initView on; before onCreate both do nothing because the field is still null.
        mLoadingDialog = LoadingDialog(this)

        mContext = this

        mVB = getBinding()

        setContentView(mVB.root)

        // 注入 @Autowired 参数
        ARouter.getInstance()
        ARouter.getInstance()
        // If the service lookup yields null, injection is skipped and @Autowired fields keep their
        // initial values.
        val service = ARouter.getInstance().build("/arouter/service/autowired").navigation() as AutowiredService?
        service?.autowire(this)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        initView()
        initData()
        initObserve()
        initListener()
    }

    fun showLoading() {
        mLoadingDialog?.show(this)
    }

    fun hideLoading() {
        mLoadingDialog?.dialog?.dismiss()
    }

    /**
     * Walks up the superclass chain: a plain Class step moves on to its own superclass, and the
     * first parameterized step whose first type argument is a class supplies a static
     * inflate(LayoutInflater), invoked with a null receiver. Example: B extends A, and A extends
     * BaseActivity<FooBinding>; B's superclass A is plain, so the walk moves on to
     * BaseActivity<FooBinding> and calls FooBinding.inflate. A parameterized step whose first
     * argument is not a class, or a missing inflate, ends in IllegalArgumentException.
     */
    private fun getBinding(): VB {
        // 沿父类链查找第一个泛型参数，并调用其 inflate 方法
        var genericSuperclass: Type? = javaClass.genericSuperclass
        while (genericSuperclass != null) {
            if (genericSuperclass is ParameterizedType) {
                val type = genericSuperclass.actualTypeArguments[0]
                if (type is Class<*>) {
                    try {
                        return type.getMethod("inflate", LayoutInflater::class.java).invoke(
                            null,
                            layoutInflater
                        ) as VB
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                        break
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                        break
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        break
                    }
                }
            }
            if (genericSuperclass !is Class<*>) {
                break
            }
            genericSuperclass = genericSuperclass.genericSuperclass
        }
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }
}
