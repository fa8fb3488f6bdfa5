/*
 * Declares how WatchLaterFragment is injected: its subcomponent, configured by WatchLaterModule,
 * does the injecting, and its builder is bound into the injector-factory map under
 * WatchLaterFragment.class.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.watch_later.inject.WatchLaterModule;
import com.bradara.uefatv.tv.ui.watch_later.ui.WatchLaterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the WatchLaterFragment subcomponent into the injector map.
 */
@dagger.Module(subcomponents = AndroidTvTypesModule_BindWatchLaterFragment$tv_androidtvStore.WatchLaterFragmentSubcomponent.class)
public abstract class AndroidTvTypesModule_BindWatchLaterFragment$tv_androidtvStore {

  /**
   * Never instantiated; the class exists only for its abstract bindings.
   */
  private AndroidTvTypesModule_BindWatchLaterFragment$tv_androidtvStore() {}

  @Binds
  @IntoMap
  @ClassKey(WatchLaterFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WatchLaterFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = WatchLaterModule.class)
  public interface WatchLaterFragmentSubcomponent extends AndroidInjector<WatchLaterFragment> {

    /**
     * Through this builder the fragment instance is seeded and a new subcomponent is built for
     * each injection request.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WatchLaterFragment> {}
  }
}
