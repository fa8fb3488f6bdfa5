/*
 * Declares how VideoPlayerFragment is injected: its builder is entered into the injector-factory
 * map under VideoPlayerFragment.class, and the subcomponent it builds, configured by
 * VideoPlayerModule, supplies the fragment's dependencies.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule;
import com.bradara.uefatv.tv.ui.player.ui.VideoPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the VideoPlayerFragment subcomponent into the injector map.
 */
@dagger.Module(subcomponents = AndroidTvTypesModule_BindVideoPlayerFragment$tv_androidtvStore.VideoPlayerFragmentSubcomponent.class)
public abstract class AndroidTvTypesModule_BindVideoPlayerFragment$tv_androidtvStore {

  /**
   * Never instantiated; only the abstract binding declarations are used.
   */
  private AndroidTvTypesModule_BindVideoPlayerFragment$tv_androidtvStore() {}

  /**
   * The ClassKey must be the fragment's own class, since dagger.android looks the factory up by
   * the runtime class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoPlayerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(VideoPlayerFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = VideoPlayerModule.class)
  public interface VideoPlayerFragmentSubcomponent extends AndroidInjector<VideoPlayerFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoPlayerFragment> {}
  }
}
