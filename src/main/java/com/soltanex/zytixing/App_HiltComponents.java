/*
 * Declares the app's Dagger component tree under Hilt. SingletonC is the root, and it has two
 * children: ActivityRetainedC and ServiceC. ActivityRetainedC is the parent of ActivityC and
 * ViewModelC. ActivityC is the parent of FragmentC and ViewC, and FragmentC is the parent of
 * ViewWithFragmentC. Each parent gets a child through a small builder module that lists the child
 * as a subcomponent and aliases its Builder to Hilt's matching builder interface. Each child
 * Builder must receive its @BindsInstance values before build(). View-model key modules sit on
 * ActivityRetainedC, while their binding modules sit on ViewModelC.
 */
package com.soltanex.zytixing;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.soltanex.zytixing.app.MainActivity_GeneratedInjector;
import com.soltanex.zytixing.app.MainViewModel_HiltModules;
import com.soltanex.zytixing.core.base.BaseActivity_GeneratedInjector;
import com.soltanex.zytixing.feature.auth.ui.activity.LoginActivity_GeneratedInjector;
import com.soltanex.zytixing.feature.auth.ui.viewmodel.BindPhoneVIewModel_HiltModules;
import com.soltanex.zytixing.feature.auth.ui.viewmodel.LoginViewModel_HiltModules;
import com.soltanex.zytixing.feature.birthday.ui.activity.AddBirthDayActivity_GeneratedInjector;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.AddBirthDayViewModel_HiltModules;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.BirthDayDetailsViewModel_HiltModules;
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.UpdateBirthDayViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.activity.SettingsActivity_GeneratedInjector;
import com.soltanex.zytixing.feature.mine.ui.activity.UserBirthdayActivity_GeneratedInjector;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.FeedbackViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.GiftListVIewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.MineSecretMessageViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.NotificationEditViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.RechargeViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SecretMessageViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SettingsViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.UserBirthdayViewModel_HiltModules;
import com.soltanex.zytixing.feature.mine.ui.viewmodel.WebViewViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.activity.AddMemoirActivity_GeneratedInjector;
import com.soltanex.zytixing.feature.remind.ui.activity.SearchActivity_GeneratedInjector;
import com.soltanex.zytixing.feature.remind.ui.activity.SearchMapActivity_GeneratedInjector;
import com.soltanex.zytixing.feature.remind.ui.activity.SearchSettingsInfoActivity_GeneratedInjector;
import com.soltanex.zytixing.feature.remind.ui.activity.SearchUserDetailActivity_GeneratedInjector;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMemoirViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMomentViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatDetailViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatListViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.CircleListVIewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.CountdownViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.MomentListViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.MoreMemoirViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchMapViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchSettingsInfoViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchUserDetailViewModel_HiltModules;
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchViewModel_HiltModules;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.BucketListViewModel_HiltModules;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.FootPrintViewModel_HiltModules;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.LifeMonthViewModel_HiltModules;
import com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.RetirementTimeCalculatorViewModel_HiltModules;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested modules and components; it holds no fields and no logic.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; every member is a static nested type.
   */
  private App_HiltComponents() {
  }

  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete Builder to Hilt's builder interface. This lets
     * FragmentC.viewWithFragmentComponentBuilder() hand out the interface type, and Dagger
     * supplies the implementation.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, the only component that lists this module. Fragment
   * bindings can therefore see activity-level bindings.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to FragmentComponentBuilder so that
     * ActivityC.fragmentComponentBuilder() can return it.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC. Views attached straight to an activity therefore get
   * activity bindings but no fragment bindings.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to ViewComponentBuilder for ActivityC.viewComponentBuilder().
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC rather than of ActivityC. View-model bindings
   * therefore depend only on retained-scope and singleton bindings, never on a particular Activity
   * instance.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * ActivityC can return this builder from getViewModelComponentBuilder() only because ActivityC
     * is itself a child of ActivityRetainedC, where this binding lives.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so each activity component is built inside an
   * existing retained component.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to ActivityComponentBuilder, which
     * ActivityRetainedC.activityComponentBuilder() exposes.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of the root SingletonC.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the retained builder to ActivityRetainedComponentBuilder, which
     * SingletonC.retainedComponentBuilder() exposes.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a child of SingletonC, beside the activity branch. Service bindings therefore
   * see singleton bindings but nothing activity-related.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to ServiceComponentBuilder for
     * SingletonC.serviceComponentBuilder().
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Component for a View created with a fragment context. It installs no modules of its own, so
   * everything it offers comes from the View instance and its parents up through FragmentC.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * A View must be passed through view() before build(). That View then becomes injectable
     * inside this component.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      @BindsInstance
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment-level component. Its only module adds the ViewWithFragmentC builder, so all other
   * fragment bindings come from ActivityC and the components above it.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public static abstract class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    // Exposes the factory source a fragment uses to build its default view-model factory. The
    // binding comes from the activity-level default-factories module on ActivityC and is visible
    // here through the parent chain.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Gives fragment code a fresh view-with-fragment builder. Each call starts a new builder that
    // still needs a View.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
      /**
       * The fragment(Fragment) setter must be called before build(); build() returns the component
       * typed as Hilt's FragmentComponent.
       */
      FragmentComponent build();

      @BindsInstance
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Same shape as ViewWithFragmentC, but its parent is ActivityC, so no Fragment is available for
   * injection here.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      @BindsInstance
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * One ViewModelC is built per view model through its Builder. Its 31 BindsModule entries name
   * the same 31 view models that appear as KeyModule entries on ActivityRetainedC. The Hilt
   * factory module supplies the machinery that reads the maps declared below.
   */
  @Subcomponent(
      modules = {
          AddBirthDayViewModel_HiltModules.BindsModule.class,
          AddMemoirViewModel_HiltModules.BindsModule.class,
          AddMomentViewModel_HiltModules.BindsModule.class,
          BindPhoneVIewModel_HiltModules.BindsModule.class,
          BirthDayDetailsViewModel_HiltModules.BindsModule.class,
          BucketListViewModel_HiltModules.BindsModule.class,
          ChatDetailViewModel_HiltModules.BindsModule.class,
          ChatListViewModel_HiltModules.BindsModule.class,
          CircleListVIewModel_HiltModules.BindsModule.class,
          CountdownViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          FootPrintViewModel_HiltModules.BindsModule.class,
          GiftListVIewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LifeMonthViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MineSecretMessageViewModel_HiltModules.BindsModule.class,
          MomentListViewModel_HiltModules.BindsModule.class,
          MoreMemoirViewModel_HiltModules.BindsModule.class,
          NotificationEditViewModel_HiltModules.BindsModule.class,
          RechargeViewModel_HiltModules.BindsModule.class,
          RetirementTimeCalculatorViewModel_HiltModules.BindsModule.class,
          SearchMapViewModel_HiltModules.BindsModule.class,
          SearchSettingsInfoViewModel_HiltModules.BindsModule.class,
          SearchUserDetailViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SecretMessageViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          UpdateBirthDayViewModel_HiltModules.BindsModule.class,
          UserBirthdayViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Qualified map of view-model bindings that the Hilt factory reads to create a view model. It
    // is a raw Map, so callers cast its entries.
    @Override
    @HiltViewModelMap
    public abstract Map getHiltViewModelMap();

    // Separate qualified map for view models created through assisted injection, read through the
    // same entry point as the map above.
    @Override
    @HiltViewModelAssistedMap
    public abstract Map getHiltViewModelAssistedMap();

    // savedStateHandle() and viewModelLifecycle() must both be supplied before build(). Because
    // each view model gets its own component, @ViewModelScoped bindings live exactly as long as
    // that one view model.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      @BindsInstance
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      @BindsInstance
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);

      @Override
      ViewModelComponent build();
    }
  }

  /**
   * Activity-level component. Its modules add the fragment and view builders, the default
   * view-model factories and Hilt's activity bindings. By implementing all 11 listed activity
   * injector interfaces, this one component performs member injection for each of those
   * activities.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements MainActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
      AddBirthDayActivity_GeneratedInjector, SettingsActivity_GeneratedInjector,
      UserBirthdayActivity_GeneratedInjector, AddMemoirActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector, SearchMapActivity_GeneratedInjector,
      SearchSettingsInfoActivity_GeneratedInjector, SearchUserDetailActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    // Entry for fragment code to start a FragmentC; the binding exists because of
    // FragmentCBuilderModule in this component's module list.
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Entry for activity-context views to start a ViewC, backed by ViewCBuilderModule.
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Activity-side counterpart of FragmentC's method; the same activity module supplies both.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Lets the activity-side view-model factory start a ViewModelC whenever it needs to create a
    // Hilt view model.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Key set assembled from the KeyModule entries on ActivityRetainedC. The Hilt factory uses it
    // to tell view models it must create from ones left to the default factory.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map getViewModelKeys();

    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
      @Override
      @BindsInstance
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Retained-scope component. Besides the view-model KeyModules, it installs the builders for
   * ActivityC and ViewModelC, the retained lifecycle module and the module that derives a
   * SavedStateHandle from the holder bound below.
   */
  @Subcomponent(
      modules = {
          AddBirthDayViewModel_HiltModules.KeyModule.class,
          AddMemoirViewModel_HiltModules.KeyModule.class,
          AddMomentViewModel_HiltModules.KeyModule.class,
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          BindPhoneVIewModel_HiltModules.KeyModule.class,
          BirthDayDetailsViewModel_HiltModules.KeyModule.class,
          BucketListViewModel_HiltModules.KeyModule.class,
          ChatDetailViewModel_HiltModules.KeyModule.class,
          ChatListViewModel_HiltModules.KeyModule.class,
          CircleListVIewModel_HiltModules.KeyModule.class,
          CountdownViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          FootPrintViewModel_HiltModules.KeyModule.class,
          GiftListVIewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LifeMonthViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MineSecretMessageViewModel_HiltModules.KeyModule.class,
          MomentListViewModel_HiltModules.KeyModule.class,
          MoreMemoirViewModel_HiltModules.KeyModule.class,
          NotificationEditViewModel_HiltModules.KeyModule.class,
          RechargeViewModel_HiltModules.KeyModule.class,
          RetirementTimeCalculatorViewModel_HiltModules.KeyModule.class,
          SearchMapViewModel_HiltModules.KeyModule.class,
          SearchSettingsInfoViewModel_HiltModules.KeyModule.class,
          SearchUserDetailViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SecretMessageViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          UpdateBirthDayViewModel_HiltModules.KeyModule.class,
          UserBirthdayViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Entry used by Hilt's activity component manager to create an ActivityC inside this retained
    // component.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Exposes the retained lifecycle bound by the lifecycle module, so the manager can signal when
    // this retained scope ends.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      @BindsInstance
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);

      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Service-level component; it installs no modules, so its bindings are the Service instance plus
   * singleton-scope bindings.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      /**
       * The Service passed here must be set before build() and becomes injectable inside ServiceC.
       */
      @BindsInstance
      ServiceComponentBuilder service(Service service);
    }
  }

  @Component(
      modules = {
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    // Entry used by Hilt's retained-component manager to start an ActivityRetainedC for an
    // activity.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Entry reached through ServiceComponentManager's entry point to start a ServiceC for each
    // service instance.
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    // Qualified raw Set declared by the fragment-context flag module and read through
    // FragmentGetContextFixEntryPoint. It governs the context a fragment returns after it is
    // detached.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set getDisableFragmentGetContextFix();
  }
}
