/*
 * Base screen class. onCreate inflates the binding named by the subclass's type argument, sets it
 * as content and attaches the insets listener. It then calls a fixed series of empty hooks that
 * subclasses override: extras first, then views, the receiver, data, observers and listeners, with
 * startSplash last. Small helpers cover extra checks, click listeners and toasts.
 */
package com.dream.baselib.base

import android.os.Bundle
import androidx.room.FunctionDispatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's screens: inflates the screen's binding [VB] (by its static inflate), shows it,
 * then calls the hooks that the screen overrides.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Taken from the runtime class, so it holds the subclass's name, not BaseActivity.
     */
    val TAG: String = javaClass.simpleName

    /**
     * Assigned once in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        // Must follow the binding assignment, since getContentView falls back to binding.root.
        ViewCompat.setOnApplyWindowInsetsListener(getContentView(), CallbackDispatcher(this, 4))
        initExtras()
        initExtra()
        initView()
        initViews()
        setupBackButton()
        registerCollectionReceiver()
        // Data hooks run after the view hooks, so the views they fill already exist.
        initData()
        loadData()
        observeData()
        setListeners()
        initListeners()
        initObservers()
        initOthers()
        startSplash()
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB {
        // Climbs the superclass chain to the first parameterized type. For Screen : Middle and
        // Middle : BaseActivity<ScreenBinding>, it steps up once from Middle. A generic
        // intermediate class whose first argument is not the binding would break the cast below.
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        // Kind 7 calls the binding's static inflate with this screen's layoutInflater.
        return FunctionDispatcher(layoutInflater, 7)(bindingClass) as VB
    }

    /** The view that takes the window insets as padding (the screens name it in several ways). */
    open fun getContentView(): View = getMainView() ?: getMainLayout() ?: getRootView() ?: binding.root

    open fun initExtras() {}

    open fun initListeners() {}

    open fun initObservers() {}

    open fun initOthers() {}

    open fun startSplash() {}

    open fun initExtra() {}

    open fun initView() {}

    open fun initViews() {}

    open fun setupBackButton() {}

    open fun registerCollectionReceiver() {}

    open fun initData() {}

    open fun loadData() {}

    open fun observeData() {}

    open fun setListeners() {}

    open fun getRootView(): View? = null

    open fun getMainView(): View? = null

    open fun getMainLayout(): View? = null

    open fun getBottomLayout(): View? = null

    open fun getBottomOperateView(): View? = null

    open fun getViewModel(): BaseViewModel? = null

    open fun onAdClosed() {}

    open fun onAdDismissed() {}

    open fun onPlaybackIdle() {}

    /** Runs [block] when the screen was started with the extra [key]. */
    inline fun extras(key: String, block: () -> Unit) {
        // Only presence counts: an extra stored with a null value still runs block.
        if (intent.hasExtra(key)) block()
    }

    fun click(view: View, handler: (View) -> Unit) {
        view.setOnClickListener { handler(it) }
    }

    fun showToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }
}
