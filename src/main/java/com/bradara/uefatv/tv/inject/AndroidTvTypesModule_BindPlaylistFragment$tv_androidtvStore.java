/*
 * Declares a subcomponent for PlaylistFragment configured by PlaylistModule and contributes its
 * builder to the dagger.android fragment injector factory map, keyed by the fragment's class.
 */
package com.bradara.uefatv.tv.inject;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.tv.ui.playlist.inject.PlaylistModule;
import com.bradara.uefatv.tv.ui.playlist.ui.PlaylistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidTvTypesModule_BindPlaylistFragment$tv_androidtvStore.PlaylistFragmentSubcomponent.class
)
public abstract class AndroidTvTypesModule_BindPlaylistFragment$tv_androidtvStore {
  private AndroidTvTypesModule_BindPlaylistFragment$tv_androidtvStore() {}

  /**
   * Only aliases the builder as a factory; when a PlaylistFragment asks to be injected, the
   * builder is seeded with that instance and builds a new subcomponent for it.
   */
  @Binds
  @IntoMap
  @ClassKey(PlaylistFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PlaylistFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          PlaylistModule.class
      }
  )
  public interface PlaylistFragmentSubcomponent extends AndroidInjector<PlaylistFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlaylistFragment> {
    }
  }
}
