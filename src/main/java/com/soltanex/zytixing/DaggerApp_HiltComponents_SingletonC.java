/*
 * Builds the app's dependency graph as a tree of nested components. SingletonCImpl is the root and
 * owns one RemoteData and one DataRepository. ActivityRetainedCImpl and ServiceCImpl hang off the
 * root, ActivityCImpl hangs off the retained component, and FragmentCImpl, ViewCImpl and
 * ViewWithFragmentCImpl hang off the activity. Each child is made by a builder its parent hands
 * out, keeps final references to its ancestors, and can reach whatever they own. View models are
 * created through ViewModelCImpl, whose SwitchingProvider ids 0 to 30 each construct one view
 * model type, and two LazyClassKeyMaps keyed by class name let the activity's factory find them.
 * Singletons are cached with DoubleCheck, while a view model provider builds a new object on every
 * get().
 */
package com.soltanex.zytixing;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.soltanex.zytixing.app.MainActivity;
import com.soltanex.zytixing.app.MainViewModel;
import com.soltanex.zytixing.app.MainViewModel_HiltModules;
import com.soltanex.zytixing.app.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.app.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.core.base.BaseActivity;
import com.soltanex.zytixing.feature.auth.ui.activity.LoginActivity;
import com.soltanex.zytixing.feature.auth.ui.viewmodel.BindPhoneVIewModel;
import com.soltanex.zytixing.feature.auth.ui.viewmodel.BindPhoneVIewModel_HiltModules;
import com.soltanex.zytixing.feature.auth.ui.viewmodel.BindPhoneVIewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.auth.ui.viewmodel.BindPhoneVIewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.auth.ui.viewmodel.LoginViewModel;
import com.soltanex.zytixing.feature.auth.ui.viewmodel.LoginViewModel_HiltModules;
import com.soltanex.zytixing.feature.auth.ui.viewmodel.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.auth.ui.viewmodel.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.birthday.ui.activity.AddBirthDayActivity;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.AddBirthDayViewModel;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.AddBirthDayViewModel_HiltModules;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.AddBirthDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.AddBirthDayViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.BirthDayDetailsViewModel;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.BirthDayDetailsViewModel_HiltModules;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.BirthDayDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.BirthDayDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.UpdateBirthDayViewModel;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.UpdateBirthDayViewModel_HiltModules;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.UpdateBirthDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.UpdateBirthDayViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.activity.SettingsActivity;
import com.soltanex.zytixing.feature.mine.ui.activity.UserBirthdayActivity;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.FeedbackViewModel;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.FeedbackViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.GiftListVIewModel;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.GiftListVIewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.GiftListVIewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.GiftListVIewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.MineSecretMessageViewModel;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.MineSecretMessageViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.MineSecretMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.MineSecretMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.NotificationEditViewModel;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.NotificationEditViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.NotificationEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.NotificationEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.RechargeViewModel;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.RechargeViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.RechargeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.RechargeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SecretMessageViewModel;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SecretMessageViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SecretMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SecretMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SettingsViewModel;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SettingsViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.UserBirthdayViewModel;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.UserBirthdayViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.UserBirthdayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.UserBirthdayViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.WebViewViewModel;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.WebViewViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.activity.AddMemoirActivity;
import com.soltanex.zytixing.feature.remind.ui.activity.SearchActivity;
import com.soltanex.zytixing.feature.remind.ui.activity.SearchMapActivity;
import com.soltanex.zytixing.feature.remind.ui.activity.SearchSettingsInfoActivity;
import com.soltanex.zytixing.feature.remind.ui.activity.SearchUserDetailActivity;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMemoirViewModel;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMemoirViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMemoirViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMemoirViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMomentViewModel;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMomentViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMomentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMomentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatDetailViewModel;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatDetailViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatListViewModel;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatListViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.CircleListVIewModel;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.CircleListVIewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.CircleListVIewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.CircleListVIewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.CountdownViewModel;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.CountdownViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.CountdownViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.CountdownViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.MomentListViewModel;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.MomentListViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.MomentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.MomentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.MoreMemoirViewModel;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.MoreMemoirViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.MoreMemoirViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.MoreMemoirViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchMapViewModel;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchMapViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchSettingsInfoViewModel;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchSettingsInfoViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchSettingsInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchSettingsInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchUserDetailViewModel;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchUserDetailViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchUserDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchUserDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchViewModel;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.BucketListViewModel;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.BucketListViewModel_HiltModules;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.BucketListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.BucketListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.FootPrintViewModel;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.FootPrintViewModel_HiltModules;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.FootPrintViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.FootPrintViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.LifeMonthViewModel;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.LifeMonthViewModel_HiltModules;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.LifeMonthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.LifeMonthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.RetirementTimeCalculatorViewModel;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.RetirementTimeCalculatorViewModel_HiltModules;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.RetirementTimeCalculatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.RetirementTimeCalculatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.soltanex.zytixing.repository.DataRepository;
import com.soltanex.zytixing.repository.remote.RemoteData;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Entry point for the root component. Callers never create it directly and use only its static
 * factory methods.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Private, so the class cannot be instantiated from outside; builder() and create() are the way
   * in.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Its build() makes a new SingletonCImpl, so two builders
   * give two separate graphs, each with its own DataRepository and RemoteData.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Same as builder().build(): every call creates a whole new root graph. A caller that needs one
   * shared graph has to keep the returned component instead of calling this again.
   */
  public static App_HiltComponents.SingletonC create() {
    return new Builder(0).build();
  }

  /**
   * Holds no state, and build() takes no module instances. Every build() call therefore constructs
   * an independent SingletonCImpl.
   */
  public static final class Builder {

    /**
     * Delegates to the private no-argument constructor. Other classes in this file always pass 0.
     */
    public Builder(int unused) {
      this();
    }

    private Builder() {
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // getClass() on a null reference throws NullPointerException, so this line works as a null
      // check. After it the argument is dropped and the same builder is returned for chaining.
      applicationContextModule.getClass();
      return this;
    }

    /**
     * Each call returns a new SingletonCImpl. Its constructor wires the RemoteData and
     * DataRepository providers at once, but neither object is created until something first asks
     * for it.
     */
    public App_HiltComponents.SingletonC build() {
      return new SingletonCImpl();
    }
  }

  /**
   * Handed out by FragmentCImpl.viewWithFragmentComponentBuilder(). It carries all four ancestor
   * components and needs only the View to be set before build().
   */
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Not final because view() fills it in after construction. build() refuses to proceed while it
     * is still null.
     */
    private View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Fails fast with NullPointerException on a null view, so a null argument is caught at the
      // setter rather than later in build().
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // checkBuilderRequirement throws IllegalStateException when view() was never called. No
      // ViewWithFragmentCImpl can therefore be made without a View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl, view);
    }
  }

  /**
   * Counterpart of ViewWithFragmentCBuilder for views attached straight to an activity. It carries
   * the singleton, retained and activity parents and has no fragment component.
   */
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null check through getClass(): a null view throws NullPointerException here, before
      // anything is stored.
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was skipped. Otherwise it passes the three
      // ancestors and the view to a new ViewCImpl.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Returned by ActivityRetainedCImpl.activityComponentBuilder(). Every activity component made
   * this way shares that retained component as its parent and, through it, the root's singletons.
   */
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null check through getClass(), so a null activity throws NullPointerException here.
      activity.getClass();
      this.activity = activity;
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // build() throws IllegalStateException if activity() was never called. A new ActivityCImpl
      // is created on every successful call.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Returned by ActivityCImpl.fragmentComponentBuilder(). The fragment component it builds keeps a
   * link to its activity component and uses that link to reuse the activity's view model factory.
   */
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null check through getClass(): a null fragment fails here with NullPointerException.
      fragment.getClass();
      this.fragment = fragment;
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment() was not called before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Leaf component for a View inside a fragment. It declares no bindings of its own and only holds
   * references to its four ancestors.
   */
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Leaf component for a View attached to an activity. It holds its three ancestors and declares
   * no bindings of its own.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Component for one activity. It hands out builders for views, fragments and view model
   * components, and it assembles the view model factory that the activity and its fragments share.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference so the builders created below receive this component under the same naming
     * used for the other ancestors.
     */
    private final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each inject method in this class has an empty body, so it sets nothing on the activity it
     * receives.
     */
    @Override
    public void injectAddBirthDayActivity(AddBirthDayActivity addBirthDayActivity) {
    }

    @Override
    public void injectAddMemoirActivity(AddMemoirActivity addMemoirActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectSearchUserDetailActivity(SearchUserDetailActivity searchUserDetailActivity) {
    }

    @Override
    public void injectSearchMapActivity(SearchMapActivity searchMapActivity) {
    }

    @Override
    public void injectSearchSettingsInfoActivity(
        SearchSettingsInfoActivity searchSettingsInfoActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectUserBirthdayActivity(UserBirthdayActivity userBirthdayActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Every call returns a new ViewCBuilder bound to this activity component, so views of
      // different activities never share a component.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The builder gets only the singleton and retained parents, not this activity component.
      // View model components made from it therefore hold no reference to this ActivityCImpl.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new FragmentCBuilder per call, bound to this activity component. All fragments of one
      // activity get this same activity component as their parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * Rebuilt from scratch on every call, so each caller gets its own map. The value stored for
     * each name is whatever that view model's KeyModule.provide() returns.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The 31 equals the number of put calls below, one per view model. Keep it in step with the
      // entries in getHiltViewModelMap(), whose keys come from the BindsModule classes of the same
      // view models.
      // Keys are the lazyClassKeyName constants, not Class objects. LazyClassKeyMap resolves
      // lookups by Class against these names.
      ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(31);
      // Entries follow SwitchingProvider id order, AddBirthDayViewModel as id 0 through
      // RetirementTimeCalculatorViewModel as id 30. Comparing this list row by row with
      // initialize() and getHiltViewModelMap() shows a missing or extra line.
      builder.put(AddBirthDayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddBirthDayViewModel_HiltModules.KeyModule.provide());
      builder.put(AddMemoirViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddMemoirViewModel_HiltModules.KeyModule.provide());
      builder.put(BirthDayDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BirthDayDetailsViewModel_HiltModules.KeyModule.provide());
      builder.put(ChatDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChatDetailViewModel_HiltModules.KeyModule.provide());
      builder.put(ChatListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChatListViewModel_HiltModules.KeyModule.provide());
      builder.put(CountdownViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CountdownViewModel_HiltModules.KeyModule.provide());
      builder.put(FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeedbackViewModel_HiltModules.KeyModule.provide());
      builder.put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide());
      builder.put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide());
      builder.put(MineSecretMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MineSecretMessageViewModel_HiltModules.KeyModule.provide());
      builder.put(MoreMemoirViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MoreMemoirViewModel_HiltModules.KeyModule.provide());
      builder.put(NotificationEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationEditViewModel_HiltModules.KeyModule.provide());
      builder.put(RechargeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RechargeViewModel_HiltModules.KeyModule.provide());
      builder.put(SearchMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchMapViewModel_HiltModules.KeyModule.provide());
      builder.put(SearchSettingsInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchSettingsInfoViewModel_HiltModules.KeyModule.provide());
      builder.put(SearchUserDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchUserDetailViewModel_HiltModules.KeyModule.provide());
      builder.put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide());
      builder.put(SecretMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SecretMessageViewModel_HiltModules.KeyModule.provide());
      builder.put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide());
      builder.put(UpdateBirthDayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpdateBirthDayViewModel_HiltModules.KeyModule.provide());
      builder.put(UserBirthdayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserBirthdayViewModel_HiltModules.KeyModule.provide());
      builder.put(WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebViewViewModel_HiltModules.KeyModule.provide());
      // A second alphabetical run starts here and covers ids 22 to 30. A new view model can take
      // the next free id as long as the switch, initialize() and both maps all use that same id.
      builder.put(AddMomentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddMomentViewModel_HiltModules.KeyModule.provide());
      builder.put(BindPhoneVIewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BindPhoneVIewModel_HiltModules.KeyModule.provide());
      builder.put(BucketListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BucketListViewModel_HiltModules.KeyModule.provide());
      builder.put(CircleListVIewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CircleListVIewModel_HiltModules.KeyModule.provide());
      builder.put(FootPrintViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FootPrintViewModel_HiltModules.KeyModule.provide());
      builder.put(GiftListVIewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GiftListVIewModel_HiltModules.KeyModule.provide());
      builder.put(LifeMonthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LifeMonthViewModel_HiltModules.KeyModule.provide());
      builder.put(MomentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MomentListViewModel_HiltModules.KeyModule.provide());
      builder.put(RetirementTimeCalculatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RetirementTimeCalculatorViewModel_HiltModules.KeyModule.provide());
      // ImmutableMap.Builder.build() throws IllegalArgumentException if two puts share a key name,
      // so a copied line whose key was left unchanged fails here at runtime. The finished map is
      // then wrapped for lookup by Class.
      return LazyClassKeyMap.of(builder.build());
    }

    /**
     * Pairs the key map with a new ViewModelCBuilder. The factory uses the keys to decide whether
     * a requested class is one of these view models, and it uses the builder to make a ViewModelC,
     * whose getHiltViewModelMap() supplies the provider for that class.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Map viewModelKeys = getViewModelKeys();
      // Each call rebuilds the 31-entry key map and a new builder, so repeated calls return
      // distinct factory objects with equal contents.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
    }
  }

  /**
   * Component for one fragment. It adds the view-with-fragment builder and takes its view model
   * factory from the parent activity.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference so viewWithFragmentComponentBuilder() can pass this component to the builder
     * alongside its ancestors.
     */
    private final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call. Each view-with-fragment component it makes keeps this fragment,
      // its activity, the retained component and the root as parents.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the parent activity component. A fragment's factory therefore recognizes the
      // same 31 view models as its activity and builds them under the same retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Built by ViewModelCBuilder.build() with a SavedStateHandle and a ViewModelLifecycle. It owns
   * one SwitchingProvider per view model type, and all of them are set before the constructor
   * returns.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Raw, package-visible Provider fields, each assigned once in initialize() to a
     * SwitchingProvider with its own id. None is wrapped in DoubleCheck, so every get() on any of
     * them constructs a new view model.
     */
    Provider addBirthDayViewModelProvider;

    Provider addMemoirViewModelProvider;

    Provider birthDayDetailsViewModelProvider;

    Provider chatDetailViewModelProvider;

    Provider chatListViewModelProvider;

    Provider countdownViewModelProvider;

    Provider feedbackViewModelProvider;

    Provider loginViewModelProvider;

    Provider mainViewModelProvider;

    Provider mineSecretMessageViewModelProvider;

    Provider moreMemoirViewModelProvider;

    Provider notificationEditViewModelProvider;

    Provider rechargeViewModelProvider;

    Provider searchMapViewModelProvider;

    Provider searchSettingsInfoViewModelProvider;

    Provider searchUserDetailViewModelProvider;

    Provider searchViewModelProvider;

    Provider secretMessageViewModelProvider;

    Provider settingsViewModelProvider;

    Provider updateBirthDayViewModelProvider;

    Provider userBirthdayViewModelProvider;

    Provider webViewViewModelProvider;

    Provider addMomentViewModelProvider;

    Provider bindPhoneVIewModelProvider;

    Provider bucketListViewModelProvider;

    Provider circleListVIewModelProvider;

    Provider footPrintViewModelProvider;

    Provider giftListVIewModelProvider;

    Provider lifeMonthViewModelProvider;

    Provider momentListViewModelProvider;

    Provider retirementTimeCalculatorViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Both parents are stored before initialize() runs, because each SwitchingProvider created
      // there captures singletonCImpl and activityRetainedCImpl at construction.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // These ids index the switch in SwitchingProvider.get(). To add a view model, add a field, a
      // new id here, a matching case, and an entry in both getViewModelKeys() and
      // getHiltViewModelMap(), and raise the 31 in both maps. An id with no case throws
      // AssertionError only when get() is called, not at construction.
      this.addBirthDayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addMemoirViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.birthDayDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chatDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.chatListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.countdownViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // Example: mainViewModelProvider gets id 8, so its get() lands on case 8 and returns new
      // MainViewModel built with the root's DataRepository.
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mineSecretMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.moreMemoirViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.notificationEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.rechargeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.searchMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.searchSettingsInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.searchUserDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.secretMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.updateBirthDayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.userBirthdayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      // Id 21 is the one case whose constructor takes no arguments. Getting a WebViewViewModel
      // never touches dataRepositoryProvider, so it creates neither the repository nor RemoteData.
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.addMomentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.bindPhoneVIewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.bucketListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.circleListVIewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.footPrintViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.giftListVIewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.lifeMonthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.momentListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.retirementTimeCalculatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty immutable map on every call, so no class is served through the assisted
      // lookup.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Rebuilt on each call like getViewModelKeys(). Its values are the provider objects
     * themselves, so the caller decides when get() runs, and each such call makes a new view
     * model.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Must list the same 31 view models as getViewModelKeys(), in the same order. Each value is
      // the field set in initialize(), which the constructor has already run, so no entry is null.
      ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(31);
      builder.put(AddBirthDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addBirthDayViewModelProvider);
      builder.put(AddMemoirViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addMemoirViewModelProvider);
      builder.put(BirthDayDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, birthDayDetailsViewModelProvider);
      builder.put(ChatDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chatDetailViewModelProvider);
      builder.put(ChatListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chatListViewModelProvider);
      builder.put(CountdownViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, countdownViewModelProvider);
      builder.put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, feedbackViewModelProvider);
      builder.put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginViewModelProvider);
      builder.put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider);
      builder.put(MineSecretMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mineSecretMessageViewModelProvider);
      builder.put(MoreMemoirViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, moreMemoirViewModelProvider);
      builder.put(NotificationEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notificationEditViewModelProvider);
      builder.put(RechargeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, rechargeViewModelProvider);
      builder.put(SearchMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchMapViewModelProvider);
      builder.put(SearchSettingsInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchSettingsInfoViewModelProvider);
      builder.put(SearchUserDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchUserDetailViewModelProvider);
      builder.put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchViewModelProvider);
      builder.put(SecretMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, secretMessageViewModelProvider);
      builder.put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingsViewModelProvider);
      builder.put(UpdateBirthDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, updateBirthDayViewModelProvider);
      builder.put(UserBirthdayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userBirthdayViewModelProvider);
      builder.put(WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webViewViewModelProvider);
      builder.put(AddMomentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addMomentViewModelProvider);
      builder.put(BindPhoneVIewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bindPhoneVIewModelProvider);
      builder.put(BucketListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bucketListViewModelProvider);
      builder.put(CircleListVIewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, circleListVIewModelProvider);
      builder.put(FootPrintViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, footPrintViewModelProvider);
      builder.put(GiftListVIewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, giftListVIewModelProvider);
      builder.put(LifeMonthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, lifeMonthViewModelProvider);
      builder.put(MomentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, momentListViewModelProvider);
      builder.put(RetirementTimeCalculatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, retirementTimeCalculatorViewModelProvider);
      // A lookup with MainViewModel.class matches the name from MainViewModel's BindsModule key
      // and returns mainViewModelProvider, the id 8 provider, whose get() then builds the view
      // model.
      return LazyClassKeyMap.of(builder.build());
    }

    /**
     * One provider class serves all 31 view models, and the id chooses which one it builds. The
     * cast to T is unchecked. If a caller's T does not match the id's type, a ClassCastException
     * surfaces where the result is used, not here.
     */
    public static final class SwitchingProvider<T> implements Provider {

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and used only to pick the case in get(). Ids 0 to 30 have cases; any
       * other value reaches the default branch.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case except 21 first calls singletonCImpl.dataRepositoryProvider.get(). That
        // provider is memoized by DoubleCheck, so all view models made under one root graph share
        // one DataRepository.
        switch (id) {
          case 0: // com.soltanex.zytixing.feature.birthday.ui.viewmodel.AddBirthDayViewModel 
          // For the first view model built in a graph, this call cascades. DoubleCheck finds no
          // DataRepository yet and runs the root's case 0, which in turn gets RemoteData through
          // case 1. Later view models receive the cached repository at once.
          return (T) new AddBirthDayViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 1: // com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMemoirViewModel 
          return (T) new AddMemoirViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 2: // com.soltanex.zytixing.feature.birthday.ui.viewmodel.BirthDayDetailsViewModel 
          return (T) new BirthDayDetailsViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 3: // com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatDetailViewModel 
          return (T) new ChatDetailViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 4: // com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatListViewModel 
          return (T) new ChatListViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 5: // com.soltanex.zytixing.feature.remind.ui.viewmodel.CountdownViewModel 
          return (T) new CountdownViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 6: // com.soltanex.zytixing.feature.mine.ui.viewmodel.FeedbackViewModel 
          return (T) new FeedbackViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 7: // com.soltanex.zytixing.feature.auth.ui.viewmodel.LoginViewModel 
          return (T) new LoginViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 8: // com.soltanex.zytixing.app.MainViewModel 
          return (T) new MainViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 9: // com.soltanex.zytixing.feature.mine.ui.viewmodel.MineSecretMessageViewModel 
          return (T) new MineSecretMessageViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 10: // com.soltanex.zytixing.feature.remind.ui.viewmodel.MoreMemoirViewModel 
          return (T) new MoreMemoirViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 11: // com.soltanex.zytixing.feature.mine.ui.viewmodel.NotificationEditViewModel 
          return (T) new NotificationEditViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 12: // com.soltanex.zytixing.feature.mine.ui.viewmodel.RechargeViewModel 
          return (T) new RechargeViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 13: // com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchMapViewModel 
          return (T) new SearchMapViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 14: // com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchSettingsInfoViewModel 
          return (T) new SearchSettingsInfoViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 15: // com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchUserDetailViewModel 
          return (T) new SearchUserDetailViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 16: // com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchViewModel 
          return (T) new SearchViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 17: // com.soltanex.zytixing.feature.mine.ui.viewmodel.SecretMessageViewModel 
          return (T) new SecretMessageViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 18: // com.soltanex.zytixing.feature.mine.ui.viewmodel.SettingsViewModel 
          return (T) new SettingsViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 19: // com.soltanex.zytixing.feature.birthday.ui.viewmodel.UpdateBirthDayViewModel 
          return (T) new UpdateBirthDayViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 20: // com.soltanex.zytixing.feature.mine.ui.viewmodel.UserBirthdayViewModel 
          return (T) new UserBirthdayViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 21: // com.soltanex.zytixing.feature.mine.ui.viewmodel.WebViewViewModel 
          // Takes no repository argument, so building this view model leaves the root's providers
          // unused.
          return (T) new WebViewViewModel();

          case 22: // com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMomentViewModel 
          return (T) new AddMomentViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 23: // com.soltanex.zytixing.feature.auth.ui.viewmodel.BindPhoneVIewModel 
          return (T) new BindPhoneVIewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 24: // com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.BucketListViewModel 
          return (T) new BucketListViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 25: // com.soltanex.zytixing.feature.remind.ui.viewmodel.CircleListVIewModel 
          return (T) new CircleListVIewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 26: // com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.FootPrintViewModel 
          return (T) new FootPrintViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 27: // com.soltanex.zytixing.feature.mine.ui.viewmodel.GiftListVIewModel 
          return (T) new GiftListVIewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 28: // com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.LifeMonthViewModel 
          return (T) new LifeMonthViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 29: // com.soltanex.zytixing.feature.remind.ui.viewmodel.MomentListViewModel 
          return (T) new MomentListViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          case 30: // com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.RetirementTimeCalculatorViewModel 
          return (T) new RetirementTimeCalculatorViewModel((DataRepository) singletonCImpl.dataRepositoryProvider.get());

          // Reached only for an id outside 0 to 30. The id becomes the AssertionError's message,
          // so the bad value shows up in the stack trace.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the singleton and retained components. build() does not clear the setters' values,
   * so one builder can make many ViewModelCImpl instances, each from whatever handle and lifecycle
   * were last set.
   */
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Not final because the setters fill it in after construction. build() checks it together with
     * viewModelLifecycle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null check through getClass(): a null handle throws NullPointerException before it is
      // stored.
      handle.getClass();
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same getClass() null check for the lifecycle argument.
      viewModelLifecycle.getClass();
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // The requirements are checked in this order, so when neither was set the
      // IllegalStateException names SavedStateHandle rather than ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new ViewModelCImpl per call, which runs its own initialize() and creates 31 fresh
      // SwitchingProvider objects.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Sits between the root and the activity components. It owns one retained lifecycle object,
   * created on first request and reused for as long as this component lives.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns one RetainedLifecycleImpl
     * per ActivityRetainedCImpl however often it is called.
     */
    Provider provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Example: the first getActivityRetainedLifecycle() call runs case 0 and stores the new
      // RetainedLifecycleImpl. A second call gets that same object from DoubleCheck without
      // reaching the switch.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new ActivityCBuilder whose components take this retained component as
      // parent, so several activity components can sit under one retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because the field is a raw Provider. Case 0 is the only branch that
      // returns, and it returns a RetainedLifecycleImpl.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the other SwitchingProvider classes, with a single case.
     */
    public static final class SwitchingProvider<T> implements Provider {

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 is the only value passed in by initialize() above; any other id throws
        // AssertionError carrying that id.
        switch (id) {
          case 0: // activity retained lifecycle
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Returned by SingletonCImpl.retainedComponentBuilder(). It needs a SavedStateHandleHolder
   * before build() will produce a retained component.
   */
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {

    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int unused) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // getClass() on a null holder throws NullPointerException, so a null is rejected here.
      savedStateHandleHolder.getClass();
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when the holder was not set. Otherwise every call makes a new
      // ActivityRetainedCImpl with its own retained lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Returned by SingletonCImpl.serviceComponentBuilder(). Service components hang directly off the
   * root and skip the retained and activity levels.
   */
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {

    private final SingletonCImpl singletonCImpl;

    private Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl, int unused) {
      this(singletonCImpl);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null check through getClass(): a null service throws NullPointerException here.
      service.getClass();
      this.service = service;
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds only the root component and declares no bindings of its own.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {

    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Root of the tree and owner of the two app-wide objects. Every other component reaches them
   * through its singletonCImpl field.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Memoized by DoubleCheck. Case 0 of the nested SwitchingProvider builds it from
     * remoteDataProvider, so the repository always wraps this graph's own RemoteData.
     */
    Provider dataRepositoryProvider;

    /**
     * Memoized the same way. Case 0 reads it while building the repository, so RemoteData is
     * created the first time a DataRepository is needed.
     */
    Provider remoteDataProvider;

    public SingletonCImpl() {

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // remoteDataProvider is assigned first. Case 0 reads that field only when its get() runs, so
      // a get() on dataRepositoryProvider before this line had run would meet a null field. Both
      // lines finish inside the constructor, before any caller holds the component.
      this.remoteDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.dataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
    }

    /**
     * Empty body, so the App instance passed in has nothing set on it by this method.
     */
    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no binding contributes this flag and the library's default
      // fragment context behavior applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new ActivityRetainedCBuilder per call. Each retained component it builds shares this
      // root and its two memoized providers.
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new ServiceCBuilder per call, bound to this root.
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    public static final class SwitchingProvider<T> implements Provider {

      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the first dataRepositoryProvider.get() reaches case 0, which calls
        // remoteDataProvider.get(). That call reaches case 1 through its own DoubleCheck and
        // builds RemoteData, and the repository is then built around it. Both results are cached,
        // so each case runs once per root.
        switch (id) {
          case 0: // com.soltanex.zytixing.repository.DataRepository 
          return (T) new DataRepository((RemoteData) singletonCImpl.remoteDataProvider.get());

          case 1: // com.soltanex.zytixing.repository.remote.RemoteData 
          return (T) new RemoteData();

          // Reached only for an id other than 0 or 1; the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
