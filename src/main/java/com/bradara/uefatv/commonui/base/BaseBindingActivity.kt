/*
 * Builds on BaseActivity by creating a ViewModel from the injected factory and inflating the
 * layout through data binding, with that ViewModel bound as the viewModel variable. When a
 * subclass supplies a view id, it also gives the ViewModel's router a navigation controller. The
 * order in onCreate matters: the ViewModel must exist before the binding, and the router before
 * the nav controller is assigned. On each start, the activity is attached to the ViewModel's
 * analytics controller if that controller is a BaseAnalyticsController.
 */
package com.bradara.uefatv.commonui.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.bradara.uefatv.commonui.BR
import com.bradara.uefatv.commonui.extentions.getStatusBarHeight
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import javax.inject.Inject

abstract class BaseBindingActivity<B : ViewDataBinding, V : BaseViewModel<*, *, *>> :
    BaseActivity() {

    var binding: B? = null
        private set
    var viewModel: V? = null
        private set

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory<V>

    protected abstract fun layout(): Int
    protected abstract fun viewModelClass(): Class<V>

    protected open fun navControllerId() = NAV_CONTROLLER_DISABLED

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate performs injection first, so viewModelFactory is ready before
        // initViewModel uses it.
        super.onCreate(savedInstanceState)
        initViewModel()
        initBinding()
        initNavController()
        setupTopMargin()
    }

    override fun onStart() {
        super.onStart()
        viewModel?.analyticsController?.let {
            (it as? BaseAnalyticsController)?.attachActivity(this)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    open protected fun initNavController() {
        // Only applies when a subclass returns a view id and the router is a BaseRouter;
        // findNavController needs the content view that initBinding has already set.
        if (navControllerId() != NAV_CONTROLLER_DISABLED) {
            (viewModel?.router as? BaseRouter)?.navController = (
                findNavController(
                    navControllerId()
                )
            )
        }
    }

    protected open fun setupTopMargin() {
    }

    val statusBarHeight: Int
        get() = resources.getStatusBarHeight()

    protected fun initBinding() {
        binding = DataBindingUtil.setContentView<B>(this, layout())
        setBindingVariables(binding)
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(viewModelClass())
        (viewModel?.router as? BaseRouter)?.setActivity(this)
    }


    protected fun setBindingVariables(binding: B?) {
        binding?.setVariable(BR.viewModel, viewModel)
    }


    companion object {
        private const val NAV_CONTROLLER_DISABLED = -1
    }
}
