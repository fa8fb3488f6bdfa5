/*
 * Declares how VideoDetailsFragment is injected: a subcomponent using VideoDetailsModule performs
 * the injection, and its builder is bound as an injector factory into a map keyed by
 * VideoDetailsFragment.class, where dagger.android finds it by the fragment's class.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.video.details.inject.VideoDetailsModule;
import com.bradara.uefatv.tv.ui.video.details.ui.VideoDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the VideoDetailsFragment subcomponent into the injector map.
 */
@dagger.Module(subcomponents = AndroidTvTypesModule_BindVideoDetailsFragment$tv_androidtvStore.VideoDetailsFragmentSubcomponent.class)
public abstract class AndroidTvTypesModule_BindVideoDetailsFragment$tv_androidtvStore {

  /**
   * Never instantiated; the class only carries abstract binding declarations.
   */
  private AndroidTvTypesModule_BindVideoDetailsFragment$tv_androidtvStore() {}

  @Binds
  @IntoMap
  @ClassKey(VideoDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(VideoDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = VideoDetailsModule.class)
  public interface VideoDetailsFragmentSubcomponent extends AndroidInjector<VideoDetailsFragment> {

    /**
     * Each injection request builds a fresh subcomponent through this builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoDetailsFragment> {}
  }
}
