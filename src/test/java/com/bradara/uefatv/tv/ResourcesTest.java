package com.bradara.uefatv.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void committedIdsResolveToTheShippedResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Football TV", context.getString(R.string.app_name));
        // The id found by name must equal the generated constant, so lookups by name and by R
        // field reach the same resource.
        assertEquals(R.string.app_name, context.getResources()
                .getIdentifier("app_name", "string", context.getPackageName()));
    }

    /** The settings point at the stand-in server, including those the code looks up by name. */
    @Test
    public void settingsPointAtTheStandInServer() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        String configUrl = res.getString(res.getIdentifier("configUrl", "string", context.getPackageName()));
        assertEquals("http://localhost:8089/config.json", context.getString(R.string.config_base_url) + configUrl);
        // getIdentifier answers 0 for a missing resource, and the name is the assertion message,
        // so a failure names the resource.
        for (String name : Arrays.asList("idp_sdk_server_url", "gigya_api_key", "thumbnail_size")) {
            assertTrue(name, res.getIdentifier(name, "string", context.getPackageName()) != 0);
        }
        for (String name : Arrays.asList("brandColor1", "brandColor2")) {
            assertTrue(name, res.getIdentifier(name, "color", context.getPackageName()) != 0);
        }
        assertEquals(3, res.getInteger(R.integer.dice_api_key_type));
        // AnalyticsModuleTest covers the false value by overriding getBoolean for this id.
        assertTrue(res.getBoolean(R.bool.usesMeasurementProtocol));
    }

    @Test
    public void manifestStartsTheSplashAndSendsDeepLinksToTheMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();

        // The same intent that TvHost.launch resolves to pick the first activity it starts.
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(context.getPackageName());
        assertEquals("com.bradara.uefatv.commonui.shared.ui.splash.view.SplashActivity",
                pm.resolveActivity(launcher, 0).activityInfo.name);

        // A browsable https view intent for the web app's host, path /playlist/7.
        Uri link = Uri.parse("https://" + context.getString(R.string.web_app_prefix) + "/playlist/7");
        ResolveInfo deepLink = pm.resolveActivity(new Intent(Intent.ACTION_VIEW, link)
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.getPackageName()), 0);
        assertEquals("com.bradara.uefatv.tv.ui.main.ui.MainActivity", deepLink.activityInfo.name);
        // With singleTask, TvHost.start finishes whatever sits above an existing MainActivity and
        // hands it the new intent instead of creating a second one.
        assertTrue(deepLink.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK);

        // resolveContentProvider answers null when no provider has the authority packageName +
        // ".fileprovider".
        ProviderInfo provider = pm.resolveContentProvider(context.getPackageName() + ".fileprovider", 0);
        assertNotNull(provider);
    }

    /** The splash moves on when its animation ends, so the animation must load and be finite. */
    @Test
    public void splashAnimationIsAFiniteLottieComposition() {
        LottieResult<LottieComposition> result = LottieCompositionFactory.fromRawResSync(
                RuntimeEnvironment.getApplication(), com.bradara.uefatv.commonui.R.raw.lottie_loading_animation);
        assertEquals(null, result.getException());
        // The duration is in milliseconds: 3000, with a tolerance of 1.
        assertEquals(3000f, result.getValue().getDuration(), 1f);
    }

    /** The graph holds every destination, argument and action that the routers and Directions use. */
    @Test
    public void navigationGraphHoldsTheScreensAndActions() {
        // A set-up FragmentActivity supplies the FragmentManager that the FragmentNavigator needs;
        // without that navigator registered, inflating the graph fails on its fragment
        // destinations.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController controller = new NavController(activity);
        controller.getNavigatorProvider().addNavigator(
                new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        NavGraph graph = controller.getNavInflater().inflate(R.navigation.main_nav_graph);

        assertEquals(R.id.section_page, graph.getStartDestination());
        // Each row holds the destination id, the class name after com.bradara.uefatv.tv.ui., then
        // every argument name; video_details, for one, must have exactly its four arguments.
        Object[][] screens = {
                {R.id.section_page, "section.ui.SectionFragment", "diceSectionId"},
                {R.id.browse, "browse.ui.BrowseFragment"},
                {R.id.search, "search.ui.SearchFragment", "keyword"},
                {R.id.settings, "settings.ui.SettingsFragment"},
                {R.id.watch_later, "watch_later.ui.WatchLaterFragment"},
                {R.id.playlist, "playlist.ui.PlaylistFragment", "playlistId"},
                {R.id.upcoming, "upcoming.ui.UpcomingFragment", "collectionItem"},
                {R.id.video_details, "video.details.ui.VideoDetailsFragment",
                        "collectionItemId", "bucket", "relatedPosition", "diceSectionId"},
                {R.id.video_player_fragment, "player.ui.VideoPlayerFragment",
                        "collectionItem", "playlistId", "startAtMs"},
                {R.id.end_card_fragment, "video.endcard.ui.EndCardFragment",
                        "excludedItem", "nextItem", "playlistId", "bucketName", "diceSectionId"},
                {com.bradara.uefatv.commonui.R.id.navigation_login_page_id, "login.ui.LoginFragment",
                        "collectionItem"},
        };
        for (Object[] screen : screens) {
            // The cast throws if the node is not a fragment destination.
            NavDestination destination = graph.findNode((Integer) screen[0]);
            assertEquals("com.bradara.uefatv.tv.ui." + screen[1],
                    ((FragmentNavigator.Destination) destination).getClassName());
            // Everything after the first two cells is an argument name; a row of two gives an
            // empty list, so that screen must declare none.
            List<Object> arguments = Arrays.asList(screen).subList(2, screen.length);
            // Equal counts plus containsKey for each name make the declared arguments exactly the
            // listed ones, with none extra.
            assertEquals(screen[1].toString(), arguments.size(), destination.getArguments().size());
            for (Object argument : arguments) {
                assertTrue(screen[1] + " " + argument, destination.getArguments().containsKey(argument));
            }
        }

        // Pairs of action id and the destination that action must lead to.
        int[][] actions = {
                {R.id.section_to_video_details, R.id.video_details},
                {R.id.search_to_video_details, R.id.video_details},
                {R.id.watch_later_to_video_details, R.id.video_details},
                {R.id.watch_related_video, R.id.video_details},
                {R.id.open_section, R.id.section_page},
                {R.id.search_to_section, R.id.section_page},
                {R.id.open_playlist, R.id.playlist},
                {R.id.open_upcoming, R.id.upcoming},
                {R.id.play_video, R.id.video_player_fragment},
                {R.id.play, R.id.video_player_fragment},
                {R.id.playlist_end_card, R.id.end_card_fragment},
                {R.id.video_end_card, R.id.end_card_fragment},
        };
        for (int[] action : actions) {
            // actions are global, so every screen (here the end card, which pops itself) finds them
            NavAction navAction = graph.findNode(R.id.end_card_fragment).getAction(action[0]);
            // getAction answers null for an unknown id, so a missing action fails here with a
            // NullPointerException rather than an assertion.
            assertEquals(action[1], navAction.getDestinationId());
        }
    }
}
