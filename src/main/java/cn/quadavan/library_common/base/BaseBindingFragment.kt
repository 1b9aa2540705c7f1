/*
 * Builds each screen's view from its ViewBinding class by reflection, and holds the context, the
 * binding and a loading dialog for subclasses. The context is set in onAttach, the binding in
 * onCreateView and the dialog in onViewCreated just before the hooks, so initView and the later
 * hooks can use all three. Reading mVB before onCreateView throws.
 */
package cn.quadavan.library_common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cn.quadavan.library_common.widget.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * Fragment counterpart of [BaseActivity]: inflates the ViewBinding named by the first type
 * argument, then runs initView, initData, initObserve and initListener once the view exists.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    lateinit var mVB: VB
    /** The binding under the name some screens use. */
    val mvb: VB get() = mVB
    lateinit var mContext: Context
    private var mLoadingDialog: LoadingDialog? = null

    abstract fun initView()
    open fun initData() {}
    open fun initObserve() {}
    open fun initListener() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mVB = getBinding(inflater, container)
        return mVB.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the hooks so showLoading works from initView; calls before this point
        // find it null and do nothing.
        mLoadingDialog = LoadingDialog(requireActivity())
        initView()
        initData()
        initObserve()
        initListener()
    }

    fun showLoading() {
        mLoadingDialog?.show(requireActivity())
    }

    fun hideLoading() {
        mLoadingDialog?.dialog?.dismiss()
    }

    /**
     * Walks up from the concrete class. A supertype with no type arguments steps to its own
     * superclass. At a parameterized supertype, a first argument that is a class has its static
     * inflate(inflater, container, false) called, and false leaves attaching the view to the
     * fragment. E.g. HomeFragment : BaseBindingFragment<FragmentHomeBinding>() inflates
     * FragmentHomeBinding at once. A first argument that is a type variable moves past that
     * supertype, and running out of supertypes throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        var type: java.lang.reflect.Type? = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                val argument = type.actualTypeArguments[0]
                if (argument is Class<*>) {
                    return argument.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    ).invoke(null, inflater, container, false) as VB
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else if (type is Class<*>) {
                type = type.genericSuperclass
            } else {
                break
            }
        }
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }
}
