/*
 * Implements the carousel binding by copying values from a HeroCarouselModel and a visibility flag
 * into the layout's views. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots and clears those bits and runs only the reads
 * and view updates whose mask matches. Six observables of the model are tracked through numbered
 * registration slots, each mapped to one dirty bit. Inside a pass, branch results add further
 * local bits, so event or competition branding and the external-link flag are read only when the
 * chosen branch needs them.
 */
package com.bradara.uefatv.tv.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bradara.uefatv.commonui.adapter.BindingListEventHandler;
import com.bradara.uefatv.commonui.binding.BrandingBindingKt;
import com.bradara.uefatv.commonui.converters.VisibilityConverter;
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem;
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroCTA;
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroCTALink;
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData;
import com.bradara.uefatv.logic.dataaccess.middleware.model.Branding;
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.components.ComponentBindingAdaptersKt;
import com.bradara.uefatv.tv.ui.components.HeroCarouselModel;
import com.bradara.uefatv.tv.ui.section.binding.CollectionListBindingKt;

import java.util.List;

public class LayoutCarouselBindingImpl extends LayoutCarouselBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but take no binding expression, mapped to slots 12 to 14 of the
     * bindings array, after the slots of the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 12);
        sViewsWithIds.put(R.id.space_label, 13);
        sViewsWithIds.put(R.id.carousel_title_separator, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without a public field that the binding still updates: slot 0 is the root layout whose
     * visibility follows the visibility variable, slot 6 receives the separator visibility derived
     * from the hero title.
     */
    @NonNull
    private final android.view.View mboundView6;

    /**
     * mapBindings walks the root and fills a 15-slot array, one entry per tagged or id-mapped
     * view, which the private constructor then unpacks by index.
     */
    public LayoutCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching registrations 0 to 5 in executeBindings;
        // each array index picks the view for one public field of the base class.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bradara.uefatv.tv.ui.components.FocusLoopHorizontalGridView) bindings[11]
            , (com.bradara.uefatv.commonui.view.BrandingLineView) bindings[8]
            , (com.bradara.uefatv.commonui.view.BrandingLineView) bindings[9]
            , (com.bradara.uefatv.commonui.view.BrandingLineView) bindings[10]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[13]
            );
        // Clears the tags mapBindings used to locate the views, so they do not stay on the views
        // after setup.
        this.carouselLabel.setTag(null);
        this.carouselPlaylistVideos.setTag(null);
        this.carouselTitle1.setTag(null);
        this.carouselTitle2.setTag(null);
        this.heroContentWrap.setTag(null);
        this.heroPageIndicator.setTag(null);
        this.heroRectTitle.setTag(null);
        this.heroSideRect1.setTag(null);
        this.heroSideRect2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.spaceCount.setTag(null);
        // Ties the root view to this binding so a later lookup on that view returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view before anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the all bit; each mask built from input bits in executeBindings
                // includes it, so one pass reruns every block. It also replaces the all-ones
                // initial value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is waiting for executeBindings to snapshot and clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not matched here returns false so the caller knows this layout does not declare
        // that variable; the same ids are used with notifyPropertyChanged below.
        if (11 == variableId) {
            setModel((com.bradara.uefatv.tv.ui.components.HeroCarouselModel) variable);
        }
        else if (17 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HeroCarouselModel Model) {
        // The field is written first, then bit 0x40 is set; 0x40 is part of the masks of every
        // model-driven block, so a new model rereads all its observables and moves each listener
        // registration to the new objects.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable Boolean Visibility) {
        // Bit 0x80 only reaches the root visibility block, so model-driven views are left
        // untouched.
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 hero collection, 1 selected
        // hero, 2 competition data, 3 selected page, 4 default-branding flag, 5 home-page flag.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHeroCollection((androidx.databinding.ObservableArrayList<com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData>) object, fieldId);
            case 1 :
                return onChangeModelHeroSelected((androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData>) object, fieldId);
            case 2 :
                return onChangeModelCompetitionData((androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData>) object, fieldId);
            case 3 :
                return onChangeModelPageSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelUseDefaultBranding((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelIsHomePage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHeroCollection(androidx.databinding.ObservableArrayList<com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData> ModelHeroCollection, int fieldId) {
        // fieldId 0 signals a change of the whole observable; notifications for other property ids
        // are reported as unhandled and do not mark anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 reaches only the page indicator and decorator visibility block through
                    // mask 0x141.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeroSelected(androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData> ModelHeroSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reruns the title, label and playlist updates through 0x142, and is also
                    // in the branding mask 0x176 because event branding hangs off the selected
                    // hero.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCompetitionData(androidx.databinding.ObservableField<com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData> ModelCompetitionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies inside mask 0x176, so branding colors are recomputed when
                    // competition data changes.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPageSelected(androidx.databinding.ObservableField<java.lang.Integer> ModelPageSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 reruns only the fade and selected-page updates through mask 0x148.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUseDefaultBranding(androidx.databinding.ObservableBoolean ModelUseDefaultBranding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsHomePage(androidx.databinding.ObservableBoolean ModelIsHomePage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so a change arriving while views are updated
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so the whole pass uses one consistent model and visibility value.
        HeroCarouselModel model = mModel;
        Boolean visibility = mVisibility;
        // Each local starts at zero, false or null; a block that does not run leaves it so, which
        // is why each view update is guarded by the same mask as the reads feeding it.
        int modelPageSelectedGet = 0;
        boolean modelHeroCollectionNotEmpty = false;
        boolean modelUseDefaultBrandingGet = false;
        boolean modelIsHomePageGet = false;
        boolean modelHeroSelectedIsPlaylist = false;
        int modelHeroSelectedPlaylistVodCount = 0;
        boolean hasCtaText = false;
        boolean eventLive = false;
        boolean linkExternalLink = false;
        boolean liveOrExternalLink = false;
        boolean visibilityValue = false;
        String playlistVideosText = null;
        String modelHeroSelectedTitle = null;
        String primaryButtonCtaText = null;
        String titleBrandColor = null;
        String sideBrandColor = null;
        ObservableArrayList<HeroData> modelHeroCollection = null;
        BindingListEventHandler<HeroData> modelHeroEventHandler = null;
        ObservableField<HeroData> modelHeroSelected = null;
        HeroData modelHeroSelectedGet = null;
        HeroCTA primaryButton = null;
        HeroCTALink primaryButtonLink = null;
        CollectionItem linkEvent = null;
        ObservableField<Integer> modelPageSelected = null;
        ObservableBoolean modelUseDefaultBranding = null;
        ObservableBoolean modelIsHomePage = null;
        ObservableField<CompetitionData> modelCompetitionData = null;
        CompetitionData modelCompetitionDataGet = null;
        CompetitionData eventCompetition = null;
        Branding eventBranding = null;
        Branding competitionBranding = null;
        List<String> eventLineColors1 = null;
        List<String> eventLineColors2 = null;
        List<String> competitionLineColors1 = null;
        List<String> competitionLineColors2 = null;
        List<String> titleLineColors = null;
        List<String> sideLineColors = null;
        Drawable carouselLabelBackground = null;

        // 0x17f covers bits 0x1 to 0x40 plus 0x100, so all model reads are skipped when only
        // visibility changed.
        if ((dirtyFlags & 0x17fL) != 0) {

            if ((dirtyFlags & 0x141L) != 0) {
                if (model != null) {
                    // read Model.heroCollection
                    modelHeroCollection = model.getHeroCollection();
                    // read Model.heroEventHandler
                    modelHeroEventHandler = model.getHeroEventHandler();
                }
                // Slot 0 follows whatever collection the model now returns; passing null here
                // clears the listener left from an earlier collection.
                updateRegistration(0, modelHeroCollection);

                // read !Model.heroCollection.empty
                modelHeroCollectionNotEmpty = !(modelHeroCollection != null ? modelHeroCollection.isEmpty() : false);
            }
            if ((dirtyFlags & 0x142L) != 0) {

                if (model != null) {
                    // read Model.heroSelected
                    modelHeroSelected = model.getHeroSelected();
                }
                updateRegistration(1, modelHeroSelected);
                if (modelHeroSelected != null) {
                    // read Model.heroSelected.get()
                    modelHeroSelectedGet = modelHeroSelected.get();
                }

                if (modelHeroSelectedGet != null) {
                    // read Model.heroSelected.get().title
                    modelHeroSelectedTitle = modelHeroSelectedGet.getTitle();
                    // read Model.heroSelected.get().playlist
                    modelHeroSelectedIsPlaylist = modelHeroSelectedGet.isPlaylist();
                    // read Model.heroSelected.get().primaryButton
                    primaryButton = modelHeroSelectedGet.getPrimaryButton();
                    // read Model.heroSelected.get().playlistVodCount()
                    modelHeroSelectedPlaylistVodCount = modelHeroSelectedGet.playlistVodCount();
                }

                if (primaryButton != null) {
                    // read Model.heroSelected.get().primaryButton.link
                    primaryButtonLink = primaryButton.getLink();
                    // read Model.heroSelected.get().primaryButton.ctaText
                    primaryButtonCtaText = primaryButton.getCtaText();
                }

                // read @string/hero_playlist_videos
                playlistVideosText = carouselPlaylistVideos.getResources().getString(R.string.hero_playlist_videos, Integer.valueOf(modelHeroSelectedPlaylistVodCount));
                if (primaryButtonLink != null) {
                    // read Model.heroSelected.get().primaryButton.link.event
                    linkEvent = primaryButtonLink.getEvent();
                }
                hasCtaText = primaryButtonCtaText != null;
                // read Model.heroSelected.get().primaryButton.link.event.live
                eventLive = ViewDataBinding.safeUnbox(linkEvent != null ? linkEvent.getLive() : null);
                // Records which branch was taken: 0x1000 for live, 0x800 for not live; 0x800 later
                // makes the pass read the externalLink flag.
                if((dirtyFlags & 0x142L) != 0) {
                    if(eventLive) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                if (model != null) {
                    // read Model.pageSelected
                    modelPageSelected = model.getPageSelected();
                }
                // safeUnbox below turns a missing page value or missing observable into page 0.
                updateRegistration(3, modelPageSelected);

                // read Model.pageSelected.get()
                modelPageSelectedGet = ViewDataBinding.safeUnbox(modelPageSelected != null ? modelPageSelected.get() : null);
            }
            if ((dirtyFlags & 0x176L) != 0) {

                if (model != null) {
                    // read Model.useDefaultBranding
                    modelUseDefaultBranding = model.getUseDefaultBranding();
                    // read Model.isHomePage
                    modelIsHomePage = model.isHomePage();
                }
                updateRegistration(4, modelUseDefaultBranding);
                updateRegistration(5, modelIsHomePage);

                if (modelUseDefaultBranding != null) {
                    // read Model.useDefaultBranding.get()
                    modelUseDefaultBrandingGet = modelUseDefaultBranding.get();
                }
                // The default-branding flag also swaps which brand color name the title line and
                // side lines receive, computed at the end of this block.
                if((dirtyFlags & 0x176L) != 0) {
                    if(modelUseDefaultBrandingGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if (modelIsHomePage != null) {
                    // read Model.isHomePage.get()
                    modelIsHomePageGet = modelIsHomePage.get();
                }
                // Home page selects event branding (0x40000 for lineColors2, 0x100000 for
                // lineColors1); otherwise competition branding (0x20000, 0x80000); only the
                // selected source is fetched below.
                if((dirtyFlags & 0x176L) != 0) {
                    if(modelIsHomePageGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read Model.useDefaultBranding.get() ? "brandColor1" : "brandColor2"
                sideBrandColor = modelUseDefaultBrandingGet ? "brandColor1" : "brandColor2";
                // read Model.useDefaultBranding.get() ? "brandColor2" : "brandColor1"
                titleBrandColor = modelUseDefaultBrandingGet ? "brandColor2" : "brandColor1";
            }
        }
        // A null visibility unboxes to false.
        if ((dirtyFlags & 0x180L) != 0) {
                // read visibility != null ? visibility : false
                visibilityValue = ViewDataBinding.safeUnbox(visibility);
        }
        // 0x140800 means event branding or the external-link flag is needed; both are reached
        // through the selected hero, so the chain is read again here. Example: only isHomePage
        // changed to true gives 0x20 plus 0x40000 and 0x100000, so this block runs while 0x142 is
        // clear.
        if((dirtyFlags & 0x140800L) != 0) {

                if (model != null) {
                    // read Model.heroSelected
                    modelHeroSelected = model.getHeroSelected();
                }
                updateRegistration(1, modelHeroSelected);
                if (modelHeroSelected != null) {
                    // read Model.heroSelected.get()
                    modelHeroSelectedGet = modelHeroSelected.get();
                }

                if (modelHeroSelectedGet != null) {
                    // read Model.heroSelected.get().primaryButton
                    primaryButton = modelHeroSelectedGet.getPrimaryButton();
                }

                if (primaryButton != null) {
                    // read Model.heroSelected.get().primaryButton.link
                    primaryButtonLink = primaryButton.getLink();
                }
                // Event branding is walked only on the home-page branch; a null link, event,
                // competition or branding along the chain leaves both color lists null.
                if((dirtyFlags & 0x140000L) != 0) {

                    if(primaryButtonLink != null) {
                        // read Model.heroSelected.get().primaryButton.link.event
                        linkEvent = primaryButtonLink.getEvent();
                    }

                    if(linkEvent != null) {
                        // read Model.heroSelected.get().primaryButton.link.event.competition
                        eventCompetition = linkEvent.getCompetition();
                    }

                    if(eventCompetition != null) {
                        // read Model.heroSelected.get().primaryButton.link.event.competition.branding
                        eventBranding = eventCompetition.getBranding();
                    }
                    if((dirtyFlags & 0x100000L) != 0 && eventBranding != null) {
                        // read Model.heroSelected.get().primaryButton.link.event.competition.branding.lineColors1
                        eventLineColors1 = eventBranding.getLineColors1();
                    }
                    if((dirtyFlags & 0x40000L) != 0 && eventBranding != null) {
                        // read Model.heroSelected.get().primaryButton.link.event.competition.branding.lineColors2
                        eventLineColors2 = eventBranding.getLineColors2();
                    }
                }
                // Read only when the event is not live, since a live event already selects the
                // live background.
                if((dirtyFlags & 0x800L) != 0 && primaryButtonLink != null) {
                    // read Model.heroSelected.get().primaryButton.link.externalLink
                    linkExternalLink = primaryButtonLink.isExternalLink();
                }
        }
        // Runs only on the non-home-page branch, so slot 2 is registered only in passes that take
        // this branch.
        if ((dirtyFlags & 0xa0000L) != 0) {

                if (model != null) {
                    // read Model.competitionData
                    modelCompetitionData = model.getCompetitionData();
                }
                updateRegistration(2, modelCompetitionData);
                if (modelCompetitionData != null) {
                    // read Model.competitionData.get()
                    modelCompetitionDataGet = modelCompetitionData.get();
                }

                if (modelCompetitionDataGet != null) {
                    // read Model.competitionData.get().branding
                    competitionBranding = modelCompetitionDataGet.getBranding();
                }
                if((dirtyFlags & 0x80000L) != 0 && competitionBranding != null) {
                    // read Model.competitionData.get().branding.lineColors1
                    competitionLineColors1 = competitionBranding.getLineColors1();
                }
                if((dirtyFlags & 0x20000L) != 0 && competitionBranding != null) {
                    // read Model.competitionData.get().branding.lineColors2
                    competitionLineColors2 = competitionBranding.getLineColors2();
                }
        }
        // Example: a not-live event with externalLink true gives true and the live background; a
        // hero without a primary button gives false and the bordered background.
        if ((dirtyFlags & 0x142L) != 0) {
                // live events and external links share the live label background
                liveOrExternalLink = eventLive ? true : linkExternalLink;
            if((dirtyFlags & 0x142L) != 0) {
                if(liveOrExternalLink) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if(liveOrExternalLink) {
                    carouselLabelBackground = AppCompatResources.getDrawable(carouselLabel.getContext(), R.drawable.bg_text_label_live);
                }
                else {
                    carouselLabelBackground = AppCompatResources.getDrawable(carouselLabel.getContext(), R.drawable.bg_text_label_border);
                }
        }
        // Picks color lists from whichever source the home-page flag chose; lists of the other
        // source were never read in this pass and stay null.
        if ((dirtyFlags & 0x176L) != 0) {
                // read Model.isHomePage.get() ? event branding.lineColors2 : competition branding.lineColors2
                sideLineColors = modelIsHomePageGet ? eventLineColors2 : competitionLineColors2;
                // read Model.isHomePage.get() ? event branding.lineColors1 : competition branding.lineColors1
                titleLineColors = modelIsHomePageGet ? eventLineColors1 : competitionLineColors1;
        }
        // Label, playlist and title views depend on the selected hero, so they are touched only
        // when its bit, the model bit or the all bit is set.
        if ((dirtyFlags & 0x142L) != 0) {
            ViewBindingAdapter.setBackground(this.carouselLabel, carouselLabelBackground);
            TextViewBindingAdapter.setText(this.carouselLabel, primaryButtonCtaText);
            // The label is shown only when the primary button has CTA text.
            this.carouselLabel.setVisibility(VisibilityConverter.convertBooleanToVisibility(hasCtaText));
            TextViewBindingAdapter.setText(this.carouselPlaylistVideos, playlistVideosText);
            this.carouselPlaylistVideos.setVisibility(VisibilityConverter.convertBooleanToVisibility(modelHeroSelectedIsPlaylist));
            // Both title views and the separator adapter receive the same title string.
            ComponentBindingAdaptersKt.bindHeroTitle1(this.carouselTitle1, modelHeroSelectedTitle);
            ComponentBindingAdaptersKt.bindHeroTitle2(this.carouselTitle2, modelHeroSelectedTitle);
            ComponentBindingAdaptersKt.bindHeroSeparatorVisibility(this.mboundView6, modelHeroSelectedTitle);
            this.spaceCount.setVisibility(VisibilityConverter.convertBooleanToVisibility(modelHeroSelectedIsPlaylist));
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // One page index drives both the content fade and the selected page of the indicator.
            ComponentBindingAdaptersKt.bindFadeInOut(this.heroContentWrap, true, modelPageSelectedGet);
            CollectionListBindingKt.bindSelectedPage(this.heroPageIndicator, modelPageSelectedGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // List and handler come from the same model read, so the indicator never pairs a new
            // list with an old handler.
            CollectionListBindingKt.bindHeroPages(this.heroPageIndicator, modelHeroCollection, modelHeroEventHandler);
            // All three decorator lines share the one non-empty result.
            this.heroRectTitle.setVisibility(VisibilityConverter.convertBooleanToVisibility(modelHeroCollectionNotEmpty));
            this.heroSideRect1.setVisibility(VisibilityConverter.convertBooleanToVisibility(modelHeroCollectionNotEmpty));
            this.heroSideRect2.setVisibility(VisibilityConverter.convertBooleanToVisibility(modelHeroCollectionNotEmpty));
        }
        if ((dirtyFlags & 0x176L) != 0) {
            // The title line uses the normal width resource and the side lines the large one; both
            // side lines share one color list and brand color name.
            BrandingBindingKt.bindLineBranding(this.heroRectTitle, titleLineColors, this.heroRectTitle.getResources().getInteger(R.integer.hero_decorator_line_width), titleBrandColor, modelUseDefaultBrandingGet);
            BrandingBindingKt.bindLineBranding(this.heroSideRect1, sideLineColors, this.heroSideRect1.getResources().getInteger(R.integer.hero_decorator_line_width_large), sideBrandColor, modelUseDefaultBrandingGet);
            BrandingBindingKt.bindLineBranding(this.heroSideRect2, sideLineColors, this.heroSideRect2.getResources().getInteger(R.integer.hero_decorator_line_width_large), sideBrandColor, modelUseDefaultBrandingGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Root visibility depends only on the visibility variable, never on the model.
            this.mboundView0.setVisibility(VisibilityConverter.convertBooleanToVisibility(visibilityValue));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
