/*
 * Adds bindViewModel, which resolves a ViewModel of the reified type through Koin, using this
 * activity's ViewModelStore, creation extras and Koin scope. The file-level opt-in permits calling
 * the internal resolveViewModel.
 */
@file:OptIn(KoinInternalApi::class)

package cn.quadavan.library_common.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

abstract class BaseVMActivity<VB : ViewBinding> : BaseActivity<VB>() {
    inline fun <reified T : ViewModel> bindViewModel(): T {
        return resolveViewModel(
            T::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
    }
}
