package com.dream.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's screens: inflates the screen's binding [VB] (by its static inflate), shows it,
 * then calls the hooks that the screen overrides.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    val TAG: String = javaClass.simpleName

    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        initExtras()
        initListeners()
        initObservers()
        initOthers()
        startSplash()
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    /** The view that takes the window insets as padding. */
    open fun getContentView(): View = binding.root

    open fun initExtras() {}

    open fun initListeners() {}

    open fun initObservers() {}

    open fun initOthers() {}

    open fun startSplash() {}
}
