/*
 * Opens a route from a fragment's context, with no result returned.
 */
package cn.quadavan.library_common.router

import androidx.fragment.app.Fragment

/** Route navigation from a fragment. */
object Router {
    /**
     * requireContext throws while the fragment is detached.
     */
    fun navigate(fragment: Fragment, path: String, params: Map<String, Any?>? = null) =
        ArouterNavigator.navigate(fragment.requireContext(), path, params)
}
