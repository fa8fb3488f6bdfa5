package com.gigya.android.sdk.ui.plugin;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Gigya Android SDK's GigyaPluginFragment (see com.gigya.android.sdk.Gigya). The
 * app only hands it permission results, which a Fragment takes.
 */
public class GigyaPluginFragment<A> extends Fragment {
}
