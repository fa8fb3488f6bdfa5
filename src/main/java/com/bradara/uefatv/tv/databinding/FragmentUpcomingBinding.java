/*
 * Holds typed references to the views of the fragment_upcoming layout, together with the
 * UpcomingViewModel variable they are bound to. It also offers static factories that inflate that
 * layout or attach to a view already inflated from it. The constructor only stores the views it is
 * given; setViewModel is left to a subclass, which does the actual updating. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding's inflateInternal or bind with R.layout.fragment_upcoming.
 */
package com.bradara.uefatv.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.ui.upcoming.viewmodel.UpcomingViewModel;

public abstract class FragmentUpcomingBinding extends ViewDataBinding {

    /**
     * Each view field is set once by the constructor from the views a subclass located in the
     * layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView awayTeamLogo;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerPageGuildeline;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView competitionImg;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideStart;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView homeTeamLogo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView koTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lightAngle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nonMatchTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pageTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView teams;

    @NonNull
    public final View teamsLogoSeparator;

    @NonNull
    public final LinearLayout topBrandingLineThick;

    @NonNull
    public final LinearLayout topBrandingLineThin;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoDetailsTriangleLight;

    @Bindable
    protected UpcomingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables a subclass may watch and goes straight to
     * ViewDataBinding. The views are stored unchanged and in parameter order, so a subclass must
     * keep that order; several neighbours share a type, and a swap would still compile.
     */
    protected FragmentUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView awayTeamLogo,
        androidx.constraintlayout.widget.Guideline centerPageGuildeline,
        androidx.appcompat.widget.AppCompatImageView competitionImg,
        androidx.constraintlayout.widget.Guideline guideStart,
        androidx.appcompat.widget.AppCompatImageView homeTeamLogo,
        androidx.appcompat.widget.AppCompatTextView koTime,
        androidx.appcompat.widget.AppCompatImageView lightAngle,
        androidx.appcompat.widget.AppCompatTextView nonMatchTitle,
        androidx.appcompat.widget.AppCompatTextView pageTitle,
        androidx.appcompat.widget.AppCompatTextView teams, View teamsLogoSeparator,
        LinearLayout topBrandingLineThick, LinearLayout topBrandingLineThin,
        androidx.appcompat.widget.AppCompatImageView videoDetailsTriangleLight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayTeamLogo = awayTeamLogo;
        this.centerPageGuildeline = centerPageGuildeline;
        this.competitionImg = competitionImg;
        this.guideStart = guideStart;
        this.homeTeamLogo = homeTeamLogo;
        this.koTime = koTime;
        this.lightAngle = lightAngle;
        this.nonMatchTitle = nonMatchTitle;
        this.pageTitle = pageTitle;
        this.teams = teams;
        this.teamsLogoSeparator = teamsLogoSeparator;
        this.topBrandingLineThick = topBrandingLineThick;
        this.topBrandingLineThin = topBrandingLineThin;
        this.videoDetailsTriangleLight = videoDetailsTriangleLight;
    }

    /**
     * A subclass stores the view model and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable UpcomingViewModel viewModel);

    @Nullable
    public UpcomingViewModel getViewModel() {
        // Returns whatever was last stored, or null before any view model is set.
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentUpcomingBinding>inflateInternal(inflater, R.layout.fragment_upcoming, root, attachToRoot, component);
    }
    /**
     * No parent is passed, so the root view gets no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentUpcomingBinding>inflateInternal(inflater, R.layout.fragment_upcoming, null, false, component);
    }
    /**
     * The view must come from fragment_upcoming; the cast in the overload below relies on the
     * binding made for that layout being this type.
     */
    @NonNull
    public static FragmentUpcomingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUpcomingBinding)bind(component, view, R.layout.fragment_upcoming);
    }
}
