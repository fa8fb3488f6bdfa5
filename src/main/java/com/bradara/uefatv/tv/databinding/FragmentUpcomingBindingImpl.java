/*
 * Tracks sixteen dirty bits: 0 to 13 for the view model's observables, 0x4000 for a new view model
 * and 0x8000 for invalidateAll. setViewModel, reached directly or through setVariable with
 * BR.viewModel, sets 0x4000 and requests a rebind; a change in a watched observable reaches
 * onFieldChange, which sets that observable's bit. executeBindings takes and clears the mask, then
 * reads and re-registers each observable whose mask matches, and afterwards writes the views whose
 * masks match. Every mask includes 0xc000, so a new view model or invalidateAll refreshes every
 * view.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.BR;
import com.bradara.uefatv.tv.R;

/**
 * Binds an UpcomingViewModel to the upcoming screen: branding colours and lines, the page title,
 * the competition logo and either the two teams with their logos (a match) or the event title.
 */
public class FragmentUpcomingBindingImpl extends FragmentUpcomingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; sViewsWithIds below lists the views that have an id but no
        // expression.
        sIncludes = null;
        // Such views are located by id instead of by a binding tag, and the number put with each
        // id is the slot the private constructor casts it from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.light_angle, 13);
        sViewsWithIds.put(R.id.guide_start, 14);
        sViewsWithIds.put(R.id.center_page_guildeline, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The background image view, fed from backgroundImageUrl; it and the root are held here
     * because the superclass constructor takes neither.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    /**
     * mapBindings walks the layout under root once and returns its views by slot.
     */
    public FragmentUpcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 12 for views with expressions and 13 to 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes fourteen of the mapped views to the superclass and keeps the root and background
     * image itself; each cast relies on the slot mapBindings filled.
     */
    private FragmentUpcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 watched observables, localFieldId 0 to 13 in onFieldChange.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Each view that carries an expression has its binding tag cleared once mapBindings has
        // found it; the three views found by id are left as they are.
        this.awayTeamLogo.setTag(null);
        this.competitionImg.setTag(null);
        this.homeTeamLogo.setTag(null);
        this.koTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nonMatchTitle.setTag(null);
        this.pageTitle.setTag(null);
        this.teams.setTag(null);
        this.teamsLogoSeparator.setTag(null);
        this.topBrandingLineThick.setTag(null);
        this.topBrandingLineThin.setTag(null);
        this.videoDetailsTriangleLight.setTag(null);
        setRootTag(root);
        // Schedules the first pass while mViewModel is still null: every observable is registered
        // as null, colours come out as 0, urls and texts as null and isMatch as false, so the page
        // title gets R.string.upcoming_live_event and nonMatchTitle the visible side.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8000 is part of every mask tested in executeBindings,
                // so this single bit forces a full refresh and any other pending bits add nothing.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A bit from setViewModel, from an observable or from invalidateAll all count as
                // pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any other type makes this cast throw ClassCastException; null passes, and the next
            // pass then resets every view to its default and unregisters every observable.
            setViewModel((com.bradara.uefatv.tv.ui.upcoming.viewmodel.UpcomingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradara.uefatv.tv.ui.upcoming.viewmodel.UpcomingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 14 is set, but every mask in executeBindings includes 0x4000, so the next
            // pass re-reads each observable from the new view model and moves its registration
            // there.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, and each
        // handler sets bit 1 shifted left by that index: case 9, homeAndAwayLogosLoaded, sets
        // 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTintColorLight((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBackgroundImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTintColorDark((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLineColors1((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLineColors2((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMatch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCompetitionLogoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHomeTeamLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelHomeAndAwayLogosLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelAwayTeamLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHomeTeam((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAwayTeam((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An index with no registration reports no change.
        return false;
    }
    private boolean onChangeViewModelTintColorLight(androidx.databinding.ObservableInt ViewModelTintColorLight, int fieldId) {
        // Only a change reported for the whole observable, BR._all, sets the bit; any other field
        // id returns false and leaves the mask as it was. The handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBackgroundImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTintColorDark(androidx.databinding.ObservableInt ViewModelTintColorDark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass hand this same list object, not a copy, to
     * bindUpcomingBottomDotBranding for the thick line.
     */
    private boolean onChangeViewModelLineColors1(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelLineColors1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineColors2(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelLineColors2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass recompute isMatch and, from it, the page title text and five
     * visibilities at once.
     */
    private boolean onChangeViewModelIsMatch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMatch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetitionLogoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCompetitionLogoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeTeamLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTeamLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns only the three fades; neither logo is reloaded, since the logo masks 0xc100
     * and 0xc400 do not hold it.
     */
    private boolean onChangeViewModelHomeAndAwayLogosLoaded(androidx.databinding.ObservableBoolean ViewModelHomeAndAwayLogosLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayTeamLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayTeamLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x800 and 0x1000 share mask 0xd800, so a change to either team name rebuilds teamsText
     * from both current names.
     */
    private boolean onChangeViewModelHomeTeam(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTeam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayTeam(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayTeam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only mask 0xe000 holds bit 0x2000, so this change touches koTime alone.
     */
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock used by setViewModel and the handlers
            // means a bit set while this pass runs is kept and brings another pass.
            mDirtyFlags = 0;
        }
        // Read once, so a setViewModel during the pass cannot mix values from two view models.
        com.bradara.uefatv.tv.ui.upcoming.viewmodel.UpcomingViewModel viewModel = mViewModel;
        // Defaults left when the view model or an observable is null: 0 for the colours, false for
        // the booleans, null for strings, lists and the listener.
        androidx.databinding.ObservableInt viewModelTintColorLight = null;
        int viewModelTintColorLightGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackgroundImageUrl = null;
        java.lang.String viewModelBackgroundImageUrlGet = null;
        androidx.databinding.ObservableInt viewModelTintColorDark = null;
        int viewModelTintColorDarkGet = 0;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelLineColors1 = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelLineColors2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMatch = null;
        java.lang.Boolean viewModelIsMatchGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompetitionLogoUrl = null;
        java.lang.String viewModelCompetitionLogoUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeTeamLogo = null;
        java.lang.String viewModelHomeTeamLogoGet = null;
        androidx.databinding.ObservableBoolean viewModelHomeAndAwayLogosLoaded = null;
        boolean viewModelHomeAndAwayLogosLoadedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayTeamLogo = null;
        java.lang.String viewModelAwayTeamLogoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeTeam = null;
        java.lang.String viewModelHomeTeamGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayTeam = null;
        java.lang.String viewModelAwayTeamGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGet = null;
        com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> viewModelImageListener = null;
        boolean isMatch = false;
        java.lang.String pageTitleText = null;
        java.lang.String teamsText = null;

        // 0xffff holds all sixteen bits, so this only skips the read phase when nothing is dirty;
        // each block below tests its own mask.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Mask 0xc001 is invalidateAll, a new view model or tintColorLight. Example: after
            // setViewModel alone dirtyFlags is 0x4000, 0x4000 & 0xc001 is non-zero, and the colour
            // is read from the new view model.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tintColorLight
                        viewModelTintColorLight = viewModel.getTintColorLight();
                    }
                    // Moves the listener at index 0 to the current observable; with null it
                    // removes the one left on a previous view model, so that view model stops
                    // causing passes. The other registrations below work the same way.
                    updateRegistration(0, viewModelTintColorLight);

                    if (viewModelTintColorLight != null) {
                        // read viewModel.tintColorLight.get()
                        viewModelTintColorLightGet = viewModelTintColorLight.get();
                    }
            }

            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundImageUrl
                        viewModelBackgroundImageUrl = viewModel.getBackgroundImageUrl();
                    }
                    updateRegistration(1, viewModelBackgroundImageUrl);

                    if (viewModelBackgroundImageUrl != null) {
                        // read viewModel.backgroundImageUrl.get()
                        viewModelBackgroundImageUrlGet = viewModelBackgroundImageUrl.get();
                    }
            }

            // tintColorDark feeds only the tint of one view, while the light tint goes to the root
            // background.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tintColorDark
                        viewModelTintColorDark = viewModel.getTintColorDark();
                    }
                    updateRegistration(2, viewModelTintColorDark);

                    if (viewModelTintColorDark != null) {
                        // read viewModel.tintColorDark.get()
                        viewModelTintColorDarkGet = viewModelTintColorDark.get();
                    }
            }

            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineColors1
                        viewModelLineColors1 = viewModel.getLineColors1();
                    }
                    // Only the list is registered; its contents are read later by
                    // bindUpcomingBottomDotBranding, under the same mask.
                    updateRegistration(3, viewModelLineColors1);
            }

            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineColors2
                        viewModelLineColors2 = viewModel.getLineColors2();
                    }
                    updateRegistration(4, viewModelLineColors2);
            }

            // The page title depends only on isMatch, so it is worked out in this block rather
            // than in one of its own.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMatch
                        viewModelIsMatch = viewModel.isMatch();
                    }
                    updateRegistration(5, viewModelIsMatch);

                    if (viewModelIsMatch != null) {
                        // read viewModel.isMatch.get()
                        viewModelIsMatchGet = viewModelIsMatch.get();
                    }
                    // A null value counts as not a match.
                    isMatch = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMatchGet);
                    // Resolved from pageTitle's resources each time isMatch is dirty: true gives
                    // R.string.upcoming_match, false or null gives R.string.upcoming_live_event.
                    pageTitleText = isMatch ? pageTitle.getResources().getString(R.string.upcoming_match) : pageTitle.getResources().getString(R.string.upcoming_live_event);
            }

            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.competitionLogoUrl
                        viewModelCompetitionLogoUrl = viewModel.getCompetitionLogoUrl();
                    }
                    updateRegistration(6, viewModelCompetitionLogoUrl);

                    if (viewModelCompetitionLogoUrl != null) {
                        // read viewModel.competitionLogoUrl.get()
                        viewModelCompetitionLogoUrlGet = viewModelCompetitionLogoUrl.get();
                    }
            }

            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(7, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeTeamLogo
                        viewModelHomeTeamLogo = viewModel.getHomeTeamLogo();
                    }
                    updateRegistration(8, viewModelHomeTeamLogo);

                    if (viewModelHomeTeamLogo != null) {
                        // read viewModel.homeTeamLogo.get()
                        viewModelHomeTeamLogoGet = viewModelHomeTeamLogo.get();
                    }
            }

            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeAndAwayLogosLoaded
                        viewModelHomeAndAwayLogosLoaded = viewModel.getHomeAndAwayLogosLoaded();
                    }
                    updateRegistration(9, viewModelHomeAndAwayLogosLoaded);

                    // An ObservableBoolean returns a primitive, so this value needs no safeUnbox.
                    if (viewModelHomeAndAwayLogosLoaded != null) {
                        // read viewModel.homeAndAwayLogosLoaded.get()
                        viewModelHomeAndAwayLogosLoadedGet = viewModelHomeAndAwayLogosLoaded.get();
                    }
            }

            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awayTeamLogo
                        viewModelAwayTeamLogo = viewModel.getAwayTeamLogo();
                    }
                    updateRegistration(10, viewModelAwayTeamLogo);

                    if (viewModelAwayTeamLogo != null) {
                        // read viewModel.awayTeamLogo.get()
                        viewModelAwayTeamLogoGet = viewModelAwayTeamLogo.get();
                    }
            }

            // Mask 0xd800 holds both name bits, 0x800 and 0x1000, so whichever name changed, both
            // are re-read and teamsText is built from the current pair.
            if ((dirtyFlags & 0xd800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeTeam
                        viewModelHomeTeam = viewModel.getHomeTeam();
                    }
                    updateRegistration(11, viewModelHomeTeam);

                    if (viewModelHomeTeam != null) {
                        // read viewModel.homeTeam.get()
                        viewModelHomeTeamGet = viewModelHomeTeam.get();
                    }
            }

            // Same mask as the home team block, so both names are read in the same pass.
            if ((dirtyFlags & 0xd800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awayTeam
                        viewModelAwayTeam = viewModel.getAwayTeam();
                    }
                    updateRegistration(12, viewModelAwayTeam);

                    if (viewModelAwayTeam != null) {
                        // read viewModel.awayTeam.get()
                        viewModelAwayTeamGet = viewModelAwayTeam.get();
                    }
            }

            // startTime is a ready string; it reaches koTime without any formatting here.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    updateRegistration(13, viewModelStartTime);

                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            // Mask 0xc500 is the union of the two logo masks, 0xc100 and 0xc400, so the listener
            // is read whenever either logo is bound. It is not registered, so replacing the
            // listener alone brings no pass.
            if ((dirtyFlags & 0xc500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageListener
                        viewModelImageListener = viewModel.getImageListener();
                    }
            }
            // With no view model or unset names, null is passed for each format argument.
            if ((dirtyFlags & 0xd800L) != 0) {

                    // @string/upcoming_home_and_away with the two team names
                    teamsText = teams.getResources().getString(R.string.upcoming_home_and_away, viewModelHomeTeamGet, viewModelAwayTeamGet);
            }
        }
        // Write phase: each view is written under the same mask that produced its value, so it is
        // touched only when that value was just recomputed.
        if ((dirtyFlags & 0xc001L) != 0) {

            // Converters turns the int colour into a ColorDrawable for the root background; with
            // no view model that is colour 0, which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelTintColorLightGet));
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Only the url varies for the background image, and it is loaded with no listener,
            // unlike the team logos.
            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.mboundView1, viewModelBackgroundImageUrlGet, null, null, 0, false, null);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Bit 0x4, tintColorDark, reaches only this view.
            com.bradara.uefatv.tv.ui.components.ComponentBindingAdaptersKt.bindTint(this.videoDetailsTriangleLight, viewModelTintColorDarkGet, false);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Both branding lines use the same dot width and end margin resources and the same 40;
            // only the height resource differs, thick here and thin below.
            com.bradara.uefatv.tv.ui.upcoming.binding.UpcomingBindingsKt.bindUpcomingBottomDotBranding(this.topBrandingLineThick, viewModelLineColors1, topBrandingLineThick.getResources().getDimension(R.dimen.upcoming_branding_line_top_dot_width), topBrandingLineThick.getResources().getDimension(R.dimen.upcoming_branding_line_top_thick_height), topBrandingLineThick.getResources().getDimension(R.dimen.upcoming_branding_dot_top_margin_end), 40);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            com.bradara.uefatv.tv.ui.upcoming.binding.UpcomingBindingsKt.bindUpcomingBottomDotBranding(this.topBrandingLineThin, viewModelLineColors2, topBrandingLineThin.getResources().getDimension(R.dimen.upcoming_branding_line_top_dot_width), topBrandingLineThin.getResources().getDimension(R.dimen.upcoming_branding_line_top_thin_height), topBrandingLineThin.getResources().getDimension(R.dimen.upcoming_branding_dot_top_margin_end), 40);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageTitle, pageTitleText);
            // nonMatchTitle gets !isMatch while both logos, the separator and the team names get
            // isMatch, so the two groups always take opposite visibilities.
            this.nonMatchTitle.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(!isMatch));
            this.homeTeamLogo.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(isMatch));
            this.teamsLogoSeparator.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(isMatch));
            this.awayTeamLogo.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(isMatch));
            this.teams.setVisibility(com.bradara.uefatv.commonui.converters.VisibilityConverter.convertBooleanToVisibility(isMatch));
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.competitionImg, viewModelCompetitionLogoUrlGet, null, false, 0, false, null);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // nonMatchTitle's text is written whatever isMatch holds; its visibility comes from
            // the isMatch block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nonMatchTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Both team logos are bound with the view model's image listener, read under mask
            // 0xc500; it is null when there is no view model.
            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.homeTeamLogo, viewModelHomeTeamLogoGet, null, false, 0, false, viewModelImageListener);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            com.bradara.uefatv.commonui.binding.GlideBindingKt.bindImage(this.awayTeamLogo, viewModelAwayTeamLogoGet, null, false, 0, false, viewModelImageListener);
        }
        // A new view model or invalidateAll also reruns the fades, with the flag re-read from the
        // current view model, false if there is none.
        if ((dirtyFlags & 0xc200L) != 0) {

            // The logos and their separator fade in together once both images have loaded.
            com.bradara.uefatv.commonui.binding.BindingFocusAdapterKt.bindFocusFade(this.homeTeamLogo, viewModelHomeAndAwayLogosLoadedGet);
            com.bradara.uefatv.commonui.binding.BindingFocusAdapterKt.bindFocusFade(this.teamsLogoSeparator, viewModelHomeAndAwayLogosLoadedGet);
            com.bradara.uefatv.commonui.binding.BindingFocusAdapterKt.bindFocusFade(this.awayTeamLogo, viewModelHomeAndAwayLogosLoadedGet);
        }
        if ((dirtyFlags & 0xd800L) != 0) {

            // teams gets the formatted pair even when isMatch is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teams, teamsText);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // A null startTime or view model writes null to koTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.koTime, viewModelStartTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tintColorLight
        flag 1 (0x2L): viewModel.backgroundImageUrl
        flag 2 (0x4L): viewModel.tintColorDark
        flag 3 (0x8L): viewModel.lineColors1
        flag 4 (0x10L): viewModel.lineColors2
        flag 5 (0x20L): viewModel.isMatch
        flag 6 (0x40L): viewModel.competitionLogoUrl
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): viewModel.homeTeamLogo
        flag 9 (0x200L): viewModel.homeAndAwayLogosLoaded
        flag 10 (0x400L): viewModel.awayTeamLogo
        flag 11 (0x800L): viewModel.homeTeam
        flag 12 (0x1000L): viewModel.awayTeam
        flag 13 (0x2000L): viewModel.startTime
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
