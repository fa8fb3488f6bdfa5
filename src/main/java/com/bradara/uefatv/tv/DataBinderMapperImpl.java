/*
 * Picks the binding object for a view inflated from one of this module's 41 data-binding layouts,
 * and answers the reverse lookups the data-binding runtime asks of a mapper. getDataBinder turns
 * an R.layout id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the one string expected for that layout, and only then builds the
 * matching BindingImpl. getLayoutId goes the other way, from tag string to R.layout id;
 * convertBrIdToString turns a binding variable id into its name; and collectDependencies names
 * four further mappers. All lookup tables are static and are written only in static initializers.
 */
package com.bradara.uefatv.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.databinding.ActivityErrorBindingImpl;
import com.bradara.uefatv.tv.databinding.ActivityMainBindingImpl;
import com.bradara.uefatv.tv.databinding.FocusBorderViewBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentAboutBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentAccountSettingsBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentBrowseBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentEndCardBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentHelpBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentLoginBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentPlaylistBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentPoliciesBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentSearchBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentSearchCollapsedBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentSectionBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentSettingsBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentUpcomingBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentVideoDetailsBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentVideoPlayerBindingImpl;
import com.bradara.uefatv.tv.databinding.FragmentWatchLaterBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemBrowseCompetitionTileBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemBrowseLabelTileBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemBrowseNonCompetitionTileBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemBucketBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemCollectionBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemHeroPageIndicatorBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemHiddenBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemMatchBackToLiveBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemMatchEventBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemSearchCategoryBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemSearchCompetitionBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemSearchResultBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemSearchSuggestionBindingImpl;
import com.bradara.uefatv.tv.databinding.ItemSettingsBindingImpl;
import com.bradara.uefatv.tv.databinding.LayoutCarouselBindingImpl;
import com.bradara.uefatv.tv.databinding.LayoutVideoPlayerControlsBindingImpl;
import com.bradara.uefatv.tv.databinding.LoginErrorBindingImpl;
import com.bradara.uefatv.tv.databinding.LoginLandingBindingImpl;
import com.bradara.uefatv.tv.databinding.LoginPinInstructionBindingImpl;
import com.bradara.uefatv.tv.databinding.LoginPinRefreshOverlayBindingImpl;
import com.bradara.uefatv.tv.databinding.LoginSuccessBindingImpl;
import com.bradara.uefatv.tv.databinding.WatchLaterButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout must appear in four places that agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a getDataBinder case with its tag string, and an
 * InnerLayoutIdLookup entry keyed by that same string. Leaving out the lookup entry or the case
 * makes getDataBinder return null for that layout. A differing tag string makes it throw, and
 * leaving out the InnerLayoutIdLookup entry makes getLayoutId return 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run densely from 1 to 41, and 0 is never used. SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder treats any value not above 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYERROR = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FOCUSBORDERVIEW = 3;

  private static final int LAYOUT_FRAGMENTABOUT = 4;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 5;

  private static final int LAYOUT_FRAGMENTBROWSE = 6;

  private static final int LAYOUT_FRAGMENTENDCARD = 7;

  private static final int LAYOUT_FRAGMENTHELP = 8;

  private static final int LAYOUT_FRAGMENTLOGIN = 9;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 10;

  private static final int LAYOUT_FRAGMENTPOLICIES = 11;

  private static final int LAYOUT_FRAGMENTSEARCH = 12;

  private static final int LAYOUT_FRAGMENTSEARCHCOLLAPSED = 13;

  private static final int LAYOUT_FRAGMENTSECTION = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTUPCOMING = 16;

  private static final int LAYOUT_FRAGMENTVIDEODETAILS = 17;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 18;

  private static final int LAYOUT_FRAGMENTWATCHLATER = 19;

  private static final int LAYOUT_ITEMBROWSECOMPETITIONTILE = 20;

  private static final int LAYOUT_ITEMBROWSELABELTILE = 21;

  private static final int LAYOUT_ITEMBROWSENONCOMPETITIONTILE = 22;

  private static final int LAYOUT_ITEMBUCKET = 23;

  private static final int LAYOUT_ITEMCOLLECTION = 24;

  private static final int LAYOUT_ITEMHEROPAGEINDICATOR = 25;

  private static final int LAYOUT_ITEMHIDDEN = 26;

  private static final int LAYOUT_ITEMMATCHBACKTOLIVE = 27;

  private static final int LAYOUT_ITEMMATCHEVENT = 28;

  private static final int LAYOUT_ITEMSEARCHCATEGORY = 29;

  private static final int LAYOUT_ITEMSEARCHCOMPETITION = 30;

  private static final int LAYOUT_ITEMSEARCHRESULT = 31;

  private static final int LAYOUT_ITEMSEARCHSUGGESTION = 32;

  private static final int LAYOUT_ITEMSETTINGS = 33;

  private static final int LAYOUT_LAYOUTCAROUSEL = 34;

  private static final int LAYOUT_LAYOUTVIDEOPLAYERCONTROLS = 35;

  private static final int LAYOUT_LOGINERROR = 36;

  private static final int LAYOUT_LOGINLANDING = 37;

  private static final int LAYOUT_LOGINPININSTRUCTION = 38;

  private static final int LAYOUT_LOGINPINREFRESHOVERLAY = 39;

  private static final int LAYOUT_LOGINSUCCESS = 40;

  private static final int LAYOUT_WATCHLATERBUTTON = 41;

  /**
   * Maps R.layout resource ids, which are large arbitrary ints, to the small numbers 1 to 41 so
   * getDataBinder can switch on them; the capacity of 41 equals the number of puts below, so
   * filling it needs no resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each R.layout id is put once; a second put with the same id would replace the first, so only
    // the last internal number for that id would be seen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.focus_border_view, LAYOUT_FOCUSBORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_card, LAYOUT_FRAGMENTENDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policies, LAYOUT_FRAGMENTPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_collapsed, LAYOUT_FRAGMENTSEARCHCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section, LAYOUT_FRAGMENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming, LAYOUT_FRAGMENTUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_details, LAYOUT_FRAGMENTVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_later, LAYOUT_FRAGMENTWATCHLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_competition_tile, LAYOUT_ITEMBROWSECOMPETITIONTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_label_tile, LAYOUT_ITEMBROWSELABELTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_non_competition_tile, LAYOUT_ITEMBROWSENONCOMPETITIONTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bucket, LAYOUT_ITEMBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hero_page_indicator, LAYOUT_ITEMHEROPAGEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hidden, LAYOUT_ITEMHIDDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_back_to_live, LAYOUT_ITEMMATCHBACKTOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_event, LAYOUT_ITEMMATCHEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_category, LAYOUT_ITEMSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_competition, LAYOUT_ITEMSEARCHCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion, LAYOUT_ITEMSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel, LAYOUT_LAYOUTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_player_controls, LAYOUT_LAYOUTVIDEOPLAYERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_error, LAYOUT_LOGINERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_landing, LAYOUT_LOGINLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_pin_instruction, LAYOUT_LOGINPININSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_pin_refresh_overlay, LAYOUT_LOGINPINREFRESHOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_success, LAYOUT_LOGINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_later_button, LAYOUT_WATCHLATERBUTTON);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.fragment_browse looks up to
   * 6, the view's tag must equal "layout/fragment_browse_0", and a FragmentBrowseBindingImpl is
   * returned. The same layout id with a view tagged "layout/fragment_help_0" throws
   * IllegalArgumentException instead of building the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any R.layout id not put in the static block above gives 0 here, which skips the whole tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for ids this mapper knows, so a view from an unknown layout may be
    // untagged without an exception.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout's identity string; comparing it with the layout id
      // catches a view that was inflated from a different layout than the id claims.
      final Object tag = view.getTag();
      // A missing tag on a known layout throws RuntimeException before any case is tried, so a
      // known layout with an untagged root never yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with equals on a string literal, so the tag must be exactly that
      // String. Any other object, or a string that differs even in its "_0" suffix, reaches the
      // throw at the end of that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          // The message includes the received tag, so the value that failed the match shows in the
          // exception.
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FOCUSBORDERVIEW: {
          if ("layout/focus_border_view_0".equals(tag)) {
            return new FocusBorderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for focus_border_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new FragmentAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSE: {
          if ("layout/fragment_browse_0".equals(tag)) {
            return new FragmentBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENDCARD: {
          if ("layout/fragment_end_card_0".equals(tag)) {
            return new FragmentEndCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_end_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if ("layout/fragment_playlist_0".equals(tag)) {
            return new FragmentPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICIES: {
          if ("layout/fragment_policies_0".equals(tag)) {
            return new FragmentPoliciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policies is invalid. Received: " + tag);
        }
        // fragment_search and fragment_search_collapsed are separate layouts with separate tags
        // and binding classes, so a collapsed view must be passed with its own layout id or this
        // case throws.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCOLLAPSED: {
          if ("layout/fragment_search_collapsed_0".equals(tag)) {
            return new FragmentSearchCollapsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_collapsed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECTION: {
          if ("layout/fragment_section_0".equals(tag)) {
            return new FragmentSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMING: {
          if ("layout/fragment_upcoming_0".equals(tag)) {
            return new FragmentUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAILS: {
          if ("layout/fragment_video_details_0".equals(tag)) {
            return new FragmentVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYER: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new FragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHLATER: {
          if ("layout/fragment_watch_later_0".equals(tag)) {
            return new FragmentWatchLaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_later is invalid. Received: " + tag);
        }
        // The three browse tile layouts (competition, label and non-competition) each have their
        // own binding class and tag. A tile inflated from one of them and passed with another's
        // layout id throws in that other's case.
        case  LAYOUT_ITEMBROWSECOMPETITIONTILE: {
          if ("layout/item_browse_competition_tile_0".equals(tag)) {
            return new ItemBrowseCompetitionTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browse_competition_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSELABELTILE: {
          if ("layout/item_browse_label_tile_0".equals(tag)) {
            return new ItemBrowseLabelTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browse_label_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSENONCOMPETITIONTILE: {
          if ("layout/item_browse_non_competition_tile_0".equals(tag)) {
            return new ItemBrowseNonCompetitionTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browse_non_competition_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUCKET: {
          if ("layout/item_bucket_0".equals(tag)) {
            return new ItemBucketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bucket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTION: {
          if ("layout/item_collection_0".equals(tag)) {
            return new ItemCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEROPAGEINDICATOR: {
          if ("layout/item_hero_page_indicator_0".equals(tag)) {
            return new ItemHeroPageIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hero_page_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHIDDEN: {
          if ("layout/item_hidden_0".equals(tag)) {
            return new ItemHiddenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hidden is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHBACKTOLIVE: {
          if ("layout/item_match_back_to_live_0".equals(tag)) {
            return new ItemMatchBackToLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_back_to_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHEVENT: {
          if ("layout/item_match_event_0".equals(tag)) {
            return new ItemMatchEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCATEGORY: {
          if ("layout/item_search_category_0".equals(tag)) {
            return new ItemSearchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCOMPETITION: {
          if ("layout/item_search_competition_0".equals(tag)) {
            return new ItemSearchCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTION: {
          if ("layout/item_search_suggestion_0".equals(tag)) {
            return new ItemSearchSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGS: {
          if ("layout/item_settings_0".equals(tag)) {
            return new ItemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAROUSEL: {
          if ("layout/layout_carousel_0".equals(tag)) {
            return new LayoutCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOPLAYERCONTROLS: {
          if ("layout/layout_video_player_controls_0".equals(tag)) {
            return new LayoutVideoPlayerControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_player_controls is invalid. Received: " + tag);
        }
        // The five login layouts each need their own root tag; inflating one and passing another
        // login layout's id ends in that case's IllegalArgumentException.
        case  LAYOUT_LOGINERROR: {
          if ("layout/login_error_0".equals(tag)) {
            return new LoginErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLANDING: {
          if ("layout/login_landing_0".equals(tag)) {
            return new LoginLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPININSTRUCTION: {
          if ("layout/login_pin_instruction_0".equals(tag)) {
            return new LoginPinInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_pin_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPINREFRESHOVERLAY: {
          if ("layout/login_pin_refresh_overlay_0".equals(tag)) {
            return new LoginPinRefreshOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_pin_refresh_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINSUCCESS: {
          if ("layout/login_success_0".equals(tag)) {
            return new LoginSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_success is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLATERBUTTON: {
          if ("layout/watch_later_button_0".equals(tag)) {
            return new WatchLaterButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_later_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since each of the 41 cases either returns or throws;
    // callers must read null as a layout this mapper does not handle.
    return null;
  }

  /**
   * Overload for a binding built from several root views; only the tag of views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown layout id again gives 0 and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view overload, an untagged first view of a known layout throws, even
      // though no case follows.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every known layout this overload ends by returning null
      // once the tag check passes; none of the 41 layouts is bound through the multi-view path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it returns the R.layout id for a tag string such as
   * "layout/item_bucket_0", or 0 when the tag is null or not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, the same value an unknown tag gets
    // below.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here initializes that nested class on first use only, so
    // the 41-entry map is built on the first call and then reused.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
    // explicitly; 0 is also the absent value used by INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its property name: for example, 9 gives "item" and 16 gives
   * "viewModel". Ids outside 0 to 17 return null, since SparseArray.get yields null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes InnerBrLookup and runs its static
    // block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables this one does not cover: the base adapters
   * mapper of the androidx data-binding library and three mappers from other modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below. Each call creates new mapper instances and
    // returns a fresh ArrayList.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Fully qualified names are needed because each dependency class is named
    // DataBinderMapperImpl, the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradara.uefatv.commonui.DataBinderMapperImpl());
    result.add(new com.bradara.uefatv.logic.DataBinderMapperImpl());
    result.add(new com.brilelix.uicvideoplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to names for convertBrIdToString. Ids 0 to 17 are dense, so the
   * SparseArray capacity of 18 holds them all; after "_all", the names are in ASCII order, with
   * "addToWatchLaterEnabled" before "addedToWatchLater" because 'T' sorts before 'e'.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 holds "_all" rather than a property of a model, and convertBrIdToString(0) returns it
      // like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "addToWatchLaterEnabled");
      sKeys.put(2, "addedToWatchLater");
      sKeys.put(3, "bucketEventHandler");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "collectionEventHandler");
      sKeys.put(6, "eventHandler");
      sKeys.put(7, "focused");
      sKeys.put(8, "isLoading");
      sKeys.put(9, "item");
      sKeys.put(10, "message");
      sKeys.put(11, "model");
      sKeys.put(12, "playerOverlayModel");
      sKeys.put(13, "requestFocus");
      sKeys.put(14, "selected");
      sKeys.put(15, "tile");
      sKeys.put(16, "viewModel");
      // visibility is the last entry, id 17, so 18 is the first id for which convertBrIdToString
      // returns null.
      sKeys.put(17, "visibility");
    }
  }

  /**
   * Keys are exactly the tag strings tested in getDataBinder, and values are the same R.layout ids
   * put in INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId for a tag, followed by getDataBinder with
   * that id and a view carrying that tag, yields the binding for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 41 rounds up to 64 buckets with a threshold of 48 at the
     * default 0.75 load factor, so the 41 puts below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // A duplicate key here would replace the earlier R.layout id, so each tag string must be
      // unique. Each string must also match the literal compared in getDataBinder character for
      // character, including its "_0" suffix.
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/focus_border_view_0", R.layout.focus_border_view);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_settings_0", R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_browse_0", R.layout.fragment_browse);
      sKeys.put("layout/fragment_end_card_0", R.layout.fragment_end_card);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_playlist_0", R.layout.fragment_playlist);
      sKeys.put("layout/fragment_policies_0", R.layout.fragment_policies);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_collapsed_0", R.layout.fragment_search_collapsed);
      sKeys.put("layout/fragment_section_0", R.layout.fragment_section);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_upcoming_0", R.layout.fragment_upcoming);
      sKeys.put("layout/fragment_video_details_0", R.layout.fragment_video_details);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/fragment_watch_later_0", R.layout.fragment_watch_later);
      sKeys.put("layout/item_browse_competition_tile_0", R.layout.item_browse_competition_tile);
      sKeys.put("layout/item_browse_label_tile_0", R.layout.item_browse_label_tile);
      sKeys.put("layout/item_browse_non_competition_tile_0", R.layout.item_browse_non_competition_tile);
      sKeys.put("layout/item_bucket_0", R.layout.item_bucket);
      sKeys.put("layout/item_collection_0", R.layout.item_collection);
      sKeys.put("layout/item_hero_page_indicator_0", R.layout.item_hero_page_indicator);
      sKeys.put("layout/item_hidden_0", R.layout.item_hidden);
      sKeys.put("layout/item_match_back_to_live_0", R.layout.item_match_back_to_live);
      sKeys.put("layout/item_match_event_0", R.layout.item_match_event);
      sKeys.put("layout/item_search_category_0", R.layout.item_search_category);
      sKeys.put("layout/item_search_competition_0", R.layout.item_search_competition);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_search_suggestion_0", R.layout.item_search_suggestion);
      sKeys.put("layout/item_settings_0", R.layout.item_settings);
      sKeys.put("layout/layout_carousel_0", R.layout.layout_carousel);
      sKeys.put("layout/layout_video_player_controls_0", R.layout.layout_video_player_controls);
      sKeys.put("layout/login_error_0", R.layout.login_error);
      sKeys.put("layout/login_landing_0", R.layout.login_landing);
      sKeys.put("layout/login_pin_instruction_0", R.layout.login_pin_instruction);
      sKeys.put("layout/login_pin_refresh_overlay_0", R.layout.login_pin_refresh_overlay);
      sKeys.put("layout/login_success_0", R.layout.login_success);
      // Last of the 41 entries; its key is the tag checked in the LAYOUT_WATCHLATERBUTTON case,
      // and its value is the id mapped to 41 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/watch_later_button_0", R.layout.watch_later_button);
    }
  }
}
