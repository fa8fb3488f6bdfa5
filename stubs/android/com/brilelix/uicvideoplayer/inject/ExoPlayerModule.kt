// Stand-in for the player module's Dagger module ExoPlayerModule (README "Stand-ins"). Its
// committed generated factories call the two provide methods under their compiled names.
package com.brilelix.uicvideoplayer.inject

import android.content.Context
import com.brilelix.uicvideoplayer.adaptive.NetworkClassifier
import com.brilelix.uicvideoplayer.player.PlayerFactory
import dagger.Module
import dagger.Provides

@Module
class ExoPlayerModule {

    @Provides
    @JvmName("provideNetworkClassifier\$uicvideoplayer_release")
    internal fun provideNetworkClassifier(context: Context): NetworkClassifier = NetworkClassifier(context)

    /** The generated factory hands in a context; the stand-in player needs none. */
    @Provides
    @JvmName("provideExoPlayerFactory\$uicvideoplayer_release")
    internal fun provideExoPlayerFactory(context: Context, networkClassifier: NetworkClassifier): PlayerFactory =
        PlayerFactory(networkClassifier)
}
