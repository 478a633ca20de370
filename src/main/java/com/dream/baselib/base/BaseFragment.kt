package com.dream.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's tab fragments: inflates the fragment's binding [VB] (by its static inflate),
 * calls the hooks that the fragment overrides, [lazyLoad] on the first resume, and
 * [onVisible]/[onHidden] (with [loadAd] on showing) as the home screen shows and hides the tab.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    val logTag: String = javaClass.simpleName

    lateinit var binding: VB
        private set

    /**
     * Set on the first resume and never reset, so lazyLoad runs once per fragment instance, even
     * if its view is recreated.
     */
    private var loaded = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here rather than in onCreateView so that getScrollView can read the binding's views.
        ViewCompat.setOnApplyWindowInsetsListener(getScrollView(), CallbackDispatcher(this, 6))
        initView()
        initBanner()
        initData()
        observeData()
        setListeners()
        bindListeners()
        initClickListeners()
        onFragmentReady()
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume loads; later showings go through onHiddenChanged.
        if (!loaded) {
            loaded = true
            lazyLoad()
            loadAd()
        }
    }

    /**
     * Called only by show/hide transactions, not on the first add, so the first load comes from
     * onResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onHidden()
        } else {
            onVisible()
            loadAd()
        }
    }

    open fun getViewModel(): BaseViewModel? = null

    /** The view that takes the window insets as padding. */
    open fun getScrollView(): View = binding.root

    open fun initView() {}

    open fun initBanner() {}

    open fun initData() {}

    open fun observeData() {}

    open fun setListeners() {}

    open fun bindListeners() {}

    open fun initClickListeners() {}

    open fun onFragmentReady() {}

    open fun lazyLoad() {}

    open fun onVisible() {}

    open fun onHidden() {}

    open fun loadAd() {}
}
