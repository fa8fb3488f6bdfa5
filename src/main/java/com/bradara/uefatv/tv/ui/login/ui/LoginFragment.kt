/*
 * Hosts the login screen and forwards its start and stop lifecycle to the view model. On start it
 * passes along the optional collection item received through the navigation arguments.
 */
package com.bradara.uefatv.tv.ui.login.ui

import androidx.navigation.fragment.navArgs
import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentLoginBinding
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel

class LoginFragment : BaseBindingFragment<FragmentLoginBinding, LoginViewModel>() {
    private val args: LoginFragmentArgs by navArgs()

    override fun layout() = R.layout.fragment_login

    override fun onStart() {
        super.onStart()
        // args is resolved lazily on first access, so the navigation arguments are read here.
        viewModel?.onStart(args.collectionItem)
    }

    override fun onStop() {
        // The view model is stopped before super.onStop(), mirroring onStart, which calls super
        // first.
        viewModel?.onStop()
        super.onStop()
    }

    override fun viewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }
}
