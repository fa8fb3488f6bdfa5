/*
 * Base fragment that pairs a data-binding layout with a view model from an injected factory.
 * onCreateView first gets the view model and wires its router to the host activity, this fragment
 * and the nav controller. It then inflates the subclass layout and binds the view model into it.
 * onViewCreated sets tab bar visibility, lets subclasses adjust the top margin and runs loadData
 * once per instance. Resume and pause are forwarded to the view model, and onStart attaches the
 * activity to its analytics controller.
 */
package com.bradara.uefatv.commonui.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bradara.uefatv.commonui.BR
import com.bradara.uefatv.commonui.extentions.getStatusBarHeight
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.view.TabBarActivity
import javax.inject.Inject

abstract class BaseBindingFragment<B : ViewDataBinding, V : BaseViewModel<*, *, *>> : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory<V>
    /**
     * Set by initViewModel and null until onCreateView runs, so anything reading it earlier gets
     * null.
     */
    var viewModel: V? = null
        internal set
    var binding: B? = null
        private set

    protected open val shouldStartWithNavigationBarVisible = true

    /**
     * Lives on the fragment rather than the view, so a view rebuilt for the same instance skips
     * loadData, while a new instance starts at false.
     */
    var isDataLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model must exist before binding, because setBindingVariables passes it into the
        // layout.
        initViewModel()
        initBinding(inflater, container)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        (viewModel?.analyticsController as? BaseAnalyticsController)?.apply {
            attachActivity(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layout(), container, false)
        setBindingVariables(binding)
    }

    protected open fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass())
        (viewModel?.router as? BaseRouter)?.apply {
            // Requires the host context to be a FragmentActivity; the plain cast throws otherwise.
            setActivity(context as FragmentActivity)
            setFragment(this@BaseBindingFragment)
            // findNavController requires this fragment to sit inside a navigation host and throws
            // if it does not.
            navController = findNavController()
        }
    }

    protected fun setBindingVariables(binding: B?) {
        // Layouts that declare no viewModel variable ignore this call, and setVariable returns
        // false.
        binding?.setVariable(BR.viewModel, viewModel)
    }

    protected open fun changeTabBarVisible(isVisible: Boolean) {
        (activity as? TabBarActivity)?.apply {
            changeTabBarVisible(isVisible)
        }
    }

    fun getStatusBarHeight(): Int {
        return resources.getStatusBarHeight()
    }

    @LayoutRes
    protected abstract fun layout(): Int

    protected abstract fun viewModelClass(): Class<V>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeTabBarVisible(shouldStartWithNavigationBarVisible)
        setupTopMargin()

        if (!isDataLoaded) {
            loadData(savedInstanceState)
            isDataLoaded = true
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeTabBarVisible(shouldStartWithNavigationBarVisible)
        (view as? ViewGroup)?.apply {
            removeAllViews()
            LayoutInflater.from(requireActivity()).also {
                addView(onCreateView(it, this, null))
            }
        }
        binding?.invalidateAll()
    }

    /**
     * Hook run at most once per fragment instance, from onViewCreated.
     */
    open fun loadData(savedInstanceState: Bundle?) {
        // no op
    }

    protected open fun setupTopMargin() {
        // no op
    }
}
