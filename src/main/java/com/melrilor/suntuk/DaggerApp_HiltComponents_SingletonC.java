/*
 * Builds the app's object graph with Dagger Hilt. The root component makes use cases, network
 * endpoints, DAOs and utilities by calling module factories, and injects them into the App,
 * MainActivity, the FirebaseMessage service, the CreateStuk worker and fourteen view models. Child
 * components nest in a chain: activity-retained, then activity, then fragment and view, with view
 * models built at the retained level. Each child keeps references to its parents and reaches
 * shared objects through the root instance. The root holds only the ApplicationContextModule and a
 * lazily made worker-factory provider, so each provision method calls its module factory again.
 * The Builder must get an ApplicationContextModule before build().
 */
package com.melrilor.suntuk;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import com.melrilor.suntuk.di.DaoModule;
import com.melrilor.suntuk.di.DaoModule_DaoCommentFactory;
import com.melrilor.suntuk.di.DaoModule_DaoCommunityFactory;
import com.melrilor.suntuk.di.DaoModule_DaoMessageFactory;
import com.melrilor.suntuk.di.DaoModule_DaoNotificationFactory;
import com.melrilor.suntuk.di.DaoModule_DaoReplyFactory;
import com.melrilor.suntuk.di.DaoModule_DaoReportCommentFactory;
import com.melrilor.suntuk.di.DaoModule_DaoReportPublicMessageFactory;
import com.melrilor.suntuk.di.DaoModule_DaoReportReplyFactory;
import com.melrilor.suntuk.di.DaoModule_DaoReportStukFactory;
import com.melrilor.suntuk.di.DaoModule_DaoStukFactory;
import com.melrilor.suntuk.di.DaoModule_DaoUserBannedFactory;
import com.melrilor.suntuk.di.DaoModule_DaoUserFactory;
import com.melrilor.suntuk.di.NetworkModule;
import com.melrilor.suntuk.di.NetworkModule_AdminFactory;
import com.melrilor.suntuk.di.NetworkModule_CommentEndPointFactory;
import com.melrilor.suntuk.di.NetworkModule_CommunityEndPointFactory;
import com.melrilor.suntuk.di.NetworkModule_CommunityMessageFactory;
import com.melrilor.suntuk.di.NetworkModule_MediaEndPointFactory;
import com.melrilor.suntuk.di.NetworkModule_ReplyEndPointFactory;
import com.melrilor.suntuk.di.NetworkModule_RetrofitFactory;
import com.melrilor.suntuk.di.NetworkModule_StukEndPointFactory;
import com.melrilor.suntuk.di.NetworkModule_UsersEndPointFactory;
import com.melrilor.suntuk.di.UseCaseModule;
import com.melrilor.suntuk.di.UseCaseModule_AdminUseCaseFactory;
import com.melrilor.suntuk.di.UseCaseModule_CommentUseCaseFactory;
import com.melrilor.suntuk.di.UseCaseModule_CommunityUseCaseFactory;
import com.melrilor.suntuk.di.UseCaseModule_MediaUseCaseFactory;
import com.melrilor.suntuk.di.UseCaseModule_ReplyUseCaseFactory;
import com.melrilor.suntuk.di.UseCaseModule_ReportUseCaseFactory;
import com.melrilor.suntuk.di.UseCaseModule_StukUseCaseFactory;
import com.melrilor.suntuk.di.UseCaseModule_UsersUseCaseFactory;
import com.melrilor.suntuk.di.UtilsModule;
import com.melrilor.suntuk.di.UtilsModule_AppFactory;
import com.melrilor.suntuk.di.UtilsModule_SharedPreferencesFactory;
import com.melrilor.suntuk.di.UtilsModule_SocketFactory;
import com.melrilor.suntuk.di.UtilsModule_ToastManagerFactory;
import com.melrilor.suntuk.service.CreateStuk;
import com.melrilor.suntuk.service.CreateStuk_AssistedFactory;
import com.melrilor.suntuk.service.FirebaseMessage;
import com.melrilor.suntuk.service.FirebaseMessage_MembersInjector;
import com.melrilor.suntuk.ui.blocks.BlocksViewModel;
import com.melrilor.suntuk.ui.blocks.BlocksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melrilor.suntuk.ui.chats.ChatsViewModel;
import com.melrilor.suntuk.ui.chats.ChatsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melrilor.suntuk.ui.comment.CommentViewModel;
import com.melrilor.suntuk.ui.comment.CommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melrilor.suntuk.ui.community.CommunityViewModel;
import com.melrilor.suntuk.ui.community.CommunityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melrilor.suntuk.ui.community.add.CreateCommunityViewModel;
import com.melrilor.suntuk.ui.community.add.CreateCommunityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melrilor.suntuk.ui.community.details.CommunityDetailsViewModel;
import com.melrilor.suntuk.ui.community.details.CommunityDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melrilor.suntuk.ui.create.CreateStukViewModel;
import com.melrilor.suntuk.ui.create.CreateStukViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melrilor.suntuk.ui.login.LoginViewModel;
import com.melrilor.suntuk.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melrilor.suntuk.ui.message.MessageViewModel;
import com.melrilor.suntuk.ui.message.MessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melrilor.suntuk.ui.notifications.NotificationViewModel;
import com.melrilor.suntuk.ui.notifications.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melrilor.suntuk.ui.profile.ProfileViewModel;
import com.melrilor.suntuk.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melrilor.suntuk.ui.search.SearchViewModel;
import com.melrilor.suntuk.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melrilor.suntuk.ui.timeline.TimelineViewModel;
import com.melrilor.suntuk.ui.timeline.TimelineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melrilor.suntuk.utils.ToastManager;
import com.fenvinix.service.api.endpoint.EndPointAdmin;
import com.fenvinix.service.api.endpoint.EndPointComment;
import com.fenvinix.service.api.endpoint.EndPointCommunity;
import com.fenvinix.service.api.endpoint.EndPointCommunityMessage;
import com.fenvinix.service.api.endpoint.EndPointMedia;
import com.fenvinix.service.api.endpoint.EndPointReply;
import com.fenvinix.service.api.endpoint.EndPointStuk;
import com.fenvinix.service.api.endpoint.EndPointUser;
import com.fenvinix.service.socket.SocketCompose;
import com.fenvinix.service.usecase.AdminUseCase;
import com.fenvinix.service.usecase.CommentUseCase;
import com.fenvinix.service.usecase.CommunityUseCase;
import com.fenvinix.service.usecase.MediaUseCase;
import com.fenvinix.service.usecase.ReplyUseCase;
import com.fenvinix.service.usecase.ReportUseCase;
import com.fenvinix.service.usecase.StukUseCase;
import com.fenvinix.service.usecase.UserUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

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
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component. Every child builder and component below gets this instance as singletonC and
 * asks it for use cases, preferences, the socket and toasts.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * This is the only module kept as an instance. Every Context passed to a utility factory comes
   * from calling provideContext on it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Null until createStuk_AssistedFactoryProvider first runs. It is volatile so a provider stored
   * by one thread is visible to others.
   */
  private volatile Provider<CreateStuk_AssistedFactory> createStuk_AssistedFactoryProvider;

  /**
   * Self reference passed to child builders and used inside the anonymous
   * CreateStuk_AssistedFactory, where a bare this would mean the anonymous object rather than the
   * component.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Private, so the root can only be made through Builder.build(), which has already checked that
   * the module is present.
   */
  private DaggerApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Like the other use-case methods, this builds all its arguments on every call and caches
   * nothing. Endpoints go through NetworkModule, DAOs through static DaoModule factories and
   * SharedPreference through the app context. Whether any of those return shared objects is
   * decided in the modules.
   */
  private AdminUseCase adminUseCase() {
    return UseCaseModule_AdminUseCaseFactory.adminUseCase(endPointAdmin(), endPointStuk(), DaoModule_DaoStukFactory.daoStuk(), sharedPreference());
  }

  /**
   * The App is obtained by handing the application Context to UtilsModule_AppFactory, not stored
   * on this component.
   */
  private App app() {
    return UtilsModule_AppFactory.app(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Five arguments: the comment endpoint, the comment, comment-report and user DAOs, and the
   * preferences.
   */
  private CommentUseCase commentUseCase() {
    return UseCaseModule_CommentUseCaseFactory.commentUseCase(endPointComment(), DaoModule_DaoCommentFactory.daoComment(), DaoModule_DaoReportCommentFactory.daoReportComment(), DaoModule_DaoUserFactory.daoUser(), sharedPreference());
  }

  /**
   * Both community endpoints are built from separate retrofit() calls, because each endpoint
   * getter asks for its own Retrofit.
   */
  private CommunityUseCase communityUseCase() {
    return UseCaseModule_CommunityUseCaseFactory.communityUseCase(endPointCommunity(), endPointCommunityMessage(), DaoModule_DaoCommunityFactory.daoCommunity(), DaoModule_DaoMessageFactory.daoMessage(), sharedPreference());
  }

  /**
   * Each endpoint getter calls NetworkModule_RetrofitFactory.retrofit() and passes the result to
   * the matching endpoint factory. For example, one stukUseCase() call leads to two retrofit()
   * calls, one for EndPointStuk and one for EndPointMedia.
   */
  private EndPointAdmin endPointAdmin() {
    return NetworkModule_AdminFactory.admin(NetworkModule_RetrofitFactory.retrofit());
  }

  private EndPointComment endPointComment() {
    return NetworkModule_CommentEndPointFactory.commentEndPoint(NetworkModule_RetrofitFactory.retrofit());
  }

  private EndPointCommunity endPointCommunity() {
    return NetworkModule_CommunityEndPointFactory.communityEndPoint(NetworkModule_RetrofitFactory.retrofit());
  }

  private EndPointCommunityMessage endPointCommunityMessage() {
    return NetworkModule_CommunityMessageFactory.communityMessage(NetworkModule_RetrofitFactory.retrofit());
  }

  private EndPointMedia endPointMedia() {
    return NetworkModule_MediaEndPointFactory.mediaEndPoint(NetworkModule_RetrofitFactory.retrofit());
  }

  private EndPointReply endPointReply() {
    return NetworkModule_ReplyEndPointFactory.replyEndPoint(NetworkModule_RetrofitFactory.retrofit());
  }

  private EndPointStuk endPointStuk() {
    return NetworkModule_StukEndPointFactory.stukEndPoint(NetworkModule_RetrofitFactory.retrofit());
  }

  private EndPointUser endPointUser() {
    return NetworkModule_UsersEndPointFactory.usersEndPoint(NetworkModule_RetrofitFactory.retrofit());
  }

  /**
   * ReportUseCase needs only the public-message report DAO, with no endpoint or preferences.
   */
  private ReportUseCase reportUseCase() {
    return UseCaseModule_ReportUseCaseFactory.reportUseCase(DaoModule_DaoReportPublicMessageFactory.daoReportPublicMessage());
  }

  /**
   * Preferences, the socket and the ToastManager are all derived from the same application
   * Context, fetched again from the module on every call.
   */
  private SharedPreference sharedPreference() {
    return UtilsModule_SharedPreferencesFactory.sharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private SocketCompose socketCompose() {
    return UtilsModule_SocketFactory.socket(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Takes the widest set of inputs among the use cases: two endpoints, three DAOs and the
   * preferences.
   */
  private StukUseCase stukUseCase() {
    return UseCaseModule_StukUseCaseFactory.stukUseCase(endPointStuk(), endPointMedia(), DaoModule_DaoStukFactory.daoStuk(), DaoModule_DaoReportStukFactory.daoReportStuk(), DaoModule_DaoUserFactory.daoUser(), sharedPreference());
  }

  private ToastManager toastManager() {
    return UtilsModule_ToastManagerFactory.toastManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The user use case combines the user endpoint with the user, banned-user and notification DAOs.
   */
  private UserUseCase userUseCase() {
    return UseCaseModule_UsersUseCaseFactory.usersUseCase(endPointUser(), DaoModule_DaoUserFactory.daoUser(), DaoModule_DaoUserBannedFactory.daoUserBanned(), DaoModule_DaoNotificationFactory.daoNotification(), sharedPreference());
  }

  /**
   * Used by CreateStuk workers and by the create-community and message view models.
   */
  private MediaUseCase mediaUseCase() {
    return UseCaseModule_MediaUseCaseFactory.mediaUseCase(endPointMedia(), sharedPreference());
  }

  /**
   * Sets the App's injected members one after another. The worker factory is built from the map
   * holding the CreateStuk entry, so WorkManager work that goes through this factory can build
   * CreateStuk with its use cases.
   */
  private App injectApp2(App instance) {
    App_MembersInjector.injectDaoMessage(instance, DaoModule_DaoMessageFactory.daoMessage());
    App_MembersInjector.injectDaoNotification(instance, DaoModule_DaoNotificationFactory.daoNotification());
    App_MembersInjector.injectUserUseCase(instance, userUseCase());
    App_MembersInjector.injectSharedPreference(instance, sharedPreference());
    App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    return instance;
  }

  /**
   * Same shape as commentUseCase(), but with reply-specific endpoint and DAOs.
   */
  private ReplyUseCase replyUseCase() {
    return UseCaseModule_ReplyUseCaseFactory.replyUseCase(endPointReply(), DaoModule_DaoReplyFactory.daoReply(), DaoModule_DaoReportReplyFactory.daoReportReply(), DaoModule_DaoUserFactory.daoUser(), sharedPreference());
  }

  /**
   * Each call wraps a freshly built map in a new HiltWorkerFactory. The App receives one through
   * injectApp2.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // The key is the worker's fully qualified class name. HiltWorkerFactory looks up the class
    // name WorkManager asks for, so moving or renaming CreateStuk without changing this string
    // would stop the match. The raw double cast lets the typed provider fit the wildcard map value
    // type.
    return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.melrilor.suntuk.service.CreateStuk", (Provider) ((Provider) createStuk_AssistedFactoryProvider()));
  }

  /**
   * Returns a new anonymous factory on each call. Its create() forwards to singletonC.createStuk,
   * so every worker gets its own media and stuk use cases.
   */
  private CreateStuk_AssistedFactory createStuk_AssistedFactory() {
    return new CreateStuk_AssistedFactory() {
      @Override
      public CreateStuk create(Context context, WorkerParameters parameters) {
        // singletonC is used because this code runs inside the anonymous class.
        return singletonC.createStuk(context, parameters);
      }
    };
  }

  /**
   * Reads the volatile field once into a local, then creates the provider on first use. There is
   * no lock, so two threads calling at the same moment can each build a SwitchingProvider and the
   * last write stays. Both forward to the same method.
   */
  private Provider<CreateStuk_AssistedFactory> createStuk_AssistedFactoryProvider() {
    Object local = createStuk_AssistedFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(singletonC, 0);
      createStuk_AssistedFactoryProvider = (Provider<CreateStuk_AssistedFactory>) local;
    }
    return (Provider<CreateStuk_AssistedFactory>) local;
  }

  /**
   * Context and WorkerParameters come from WorkManager when it runs the worker. The two use cases
   * are supplied by this component.
   */
  private CreateStuk createStuk(Context context, WorkerParameters workerParams) {
    return new CreateStuk(context, workerParams, mediaUseCase(), stukUseCase());
  }

  /**
   * Entry point the App uses to receive its fields. It returns nothing, so the injected instance
   * from injectApp2 is discarded.
   */
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Services get their own builder tied to the root only, with no activity parent.
    return new ServiceCBuilder(singletonC);
  }

  /**
   * A single provider class serves root-level bindings by id rather than one class per binding.
   * The only id created here is 0.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final int id;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // get() does not cache. Every call runs createStuk_AssistedFactory() again and returns a new
      // factory object.
      switch (id) {
        case 0: // com.melrilor.suntuk.service.CreateStuk_AssistedFactory
        return (T) singletonC.createStuk_AssistedFactory();

        // Any id other than 0 throws AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Builds the activity-retained component from the root alone.
   */
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // The holder is checked for null and then dropped. ActivityRetainedCImpl does not take it.
      Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // build() has no required input, unlike the activity, fragment and view builders.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Parent of the activity and view-model components. It owns the one lazily created
   * ActivityRetainedLifecycle for its lifetime.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Private sentinel for lifecycle. Comparing by identity with this object tells "not yet made"
     * apart from any real value, including null.
     */
    private final Object uninitialized = new Object();

    /**
     * Starts as a sentinel object rather than null so "not yet built" cannot be mistaken for a
     * real value; volatile so other threads see the built lifecycle.
     */
    private volatile Object lifecycle = uninitialized;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;


    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new ActivityCBuilder that shares this retained component as parent.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Casts the Object from lifecycle(), which already holds the provided lifecycle once
      // created.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Double-checked locking. A first unlocked read skips the lock once the value exists.
     * Otherwise it locks and reads again, so only one thread calls
     * provideActivityRetainedLifecycle for this component and later callers see the stored result.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local == uninitialized) {
        // The lock is taken on local, which at this point is the uninitialized sentinel. All
        // threads racing here therefore lock the same object.
        synchronized (local) {
          local = lifecycle;
          if (local == uninitialized) {
            local = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            // The write to the volatile field publishes the lifecycle. Later calls return at the
            // first read without entering the lock.
            lifecycle = local;
          }
        }
      }
      return (ActivityRetainedLifecycle) local;
    }

    /**
     * Builder that requires an Activity before build().
     */
    public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private Activity activity;

      private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Rejects null at once with Preconditions.checkNotNull, so a later build() sees either a
        // real Activity or an unset field.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public App_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if activity() was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
      }
    }

    /**
     * Per-activity component. It receives the Activity but keeps only its two parents. Fragment
     * and view builders get this instance as their parent.
     */
    public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl = this;

      private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;


      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key map and a new ViewModelCBuilder bound to the retained
        // component. View models made through it therefore hang off the retained parent, not this
        // activity.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      @Override
      public Map<Class<?>, Boolean> getViewModelKeys() {
        // Fourteen class-name keys, each mapped to true. LazyClassKeyMap turns the names into
        // Class keys. The same fourteen names appear in ViewModelCImpl.getHiltViewModelMap. Adding
        // a view model means adding its key here, a map entry there, a provider field and a
        // SwitchingProvider case.
        return LazyClassKeyMap.<Boolean>of(Maps.toMap(ImmutableSet.<String>of(BlocksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunityDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateCommunityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateStukViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TimelineViewModel_HiltModules_KeyModule_ProvideFactory.provide()), key -> true));
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Gives a fresh builder on every call. Like the factory above, it is parented by the
        // retained component only.
        return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      }

      /**
       * MainActivity receives a socket and preferences made by the root at the moment of
       * injection.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectSocket(instance, singletonC.socketCompose());
        MainActivity_MembersInjector.injectShared(instance, singletonC.sharedPreference());
        return instance;
      }

      /**
       * Builder for a view-scoped component whose parent is an activity with no fragment.
       */
      public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
          // A null View is rejected here rather than at build time.
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public App_HiltComponents.ViewC build() {
          // Throws IllegalStateException if view() was never called.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCI(singletonC, activityRetainedCImpl, activityCImpl, view);
        }
      }

      /**
       * Builder for fragment components. The parent activity component is fixed at construction
       * and the Fragment is required.
       */
      public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public App_HiltComponents.FragmentC build() {
          // build() fails with IllegalStateException unless fragment() supplied a non-null
          // Fragment.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
      }

      /**
       * Per-fragment component. It keeps its three parents but not the Fragment itself.
       */
      public static final class FragmentCI extends App_HiltComponents.FragmentC {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCI fragmentCImpl = this;

        private FragmentCI(DaggerApp_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;


        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Delegates to the host activity, so a fragment's view models use the same key set and
          // the same retained-level builder as the activity's.
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Views inside a fragment get a builder that carries this fragment as well as the
          // activity chain.
          return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Like ViewCBuilder, but the resulting component also keeps the fragment component as a
         * parent.
         */
        public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
          private final DaggerApp_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCI fragmentCImpl;

          private View view;

          private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCI fragmentCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public App_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException if view() was not called before build().
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
          }
        }

        /**
         * Holds the full parent chain for a view inside a fragment. It declares no injection
         * methods of its own.
         */
        public static final class ViewWithFragmentCI extends App_HiltComponents.ViewWithFragmentC {
          private final DaggerApp_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCI fragmentCImpl;

          private final ViewWithFragmentCI viewWithFragmentCImpl = this;

          private ViewWithFragmentCI(DaggerApp_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCI fragmentCImpl, View viewParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


          }
        }
      }

      /**
       * View component for a view attached straight to an activity. It keeps the chain but not the
       * View.
       */
      public static final class ViewCI extends App_HiltComponents.ViewC {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCI viewCImpl = this;

        private ViewCI(DaggerApp_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;


        }
      }
    }

    /**
     * Builder for view-model components, always parented by the retained component given at
     * construction.
     */
    public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // Stored so build() can check it. Null is rejected here.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // The lifecycle is checked for null and then dropped.
        Preconditions.checkNotNull(viewModelLifecycle);
        return this;
      }

      @Override
      public App_HiltComponents.ViewModelC build() {
        // Throws IllegalStateException if savedStateHandle() was not called. The handle is then
        // passed to ViewModelCImpl.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }
    }

    /**
     * One view-model component holds up to fourteen lazily made providers. The SwitchingProvider
     * ids 0 to 13 follow the field order below.
     */
    public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Each provider field stays null until its getter first runs. The getters are first reached
       * through getHiltViewModelMap, and the fields are volatile so another thread sees the
       * provider once stored.
       */
      private volatile Provider<BlocksViewModel> blocksViewModelProvider;

      private volatile Provider<ChatsViewModel> chatsViewModelProvider;

      private volatile Provider<CommentViewModel> commentViewModelProvider;

      private volatile Provider<CommunityDetailsViewModel> communityDetailsViewModelProvider;

      private volatile Provider<CommunityViewModel> communityViewModelProvider;

      private volatile Provider<CreateCommunityViewModel> createCommunityViewModelProvider;

      private volatile Provider<CreateStukViewModel> createStukViewModelProvider;

      private volatile Provider<LoginViewModel> loginViewModelProvider;

      private volatile Provider<MainViewModel> mainViewModelProvider;

      private volatile Provider<MessageViewModel> messageViewModelProvider;

      private volatile Provider<NotificationViewModel> notificationViewModelProvider;

      private volatile Provider<ProfileViewModel> profileViewModelProvider;

      private volatile Provider<SearchViewModel> searchViewModelProvider;

      private volatile Provider<TimelineViewModel> timelineViewModelProvider;

      private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;


      }

      @Override
      public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new map of fourteen entries keyed by class name on each call. Calling it
        // creates any missing providers but builds no view model; one is only made when a
        // provider's get() runs. The expected size of 14 matches the number of put calls.
        return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(14).put("com.melrilor.suntuk.ui.blocks.BlocksViewModel", ((Provider) (blocksViewModelProvider()))).put("com.melrilor.suntuk.ui.chats.ChatsViewModel", ((Provider) (chatsViewModelProvider()))).put("com.melrilor.suntuk.ui.comment.CommentViewModel", ((Provider) (commentViewModelProvider()))).put("com.melrilor.suntuk.ui.community.details.CommunityDetailsViewModel", ((Provider) (communityDetailsViewModelProvider()))).put("com.melrilor.suntuk.ui.community.CommunityViewModel", ((Provider) (communityViewModelProvider()))).put("com.melrilor.suntuk.ui.community.add.CreateCommunityViewModel", ((Provider) (createCommunityViewModelProvider()))).put("com.melrilor.suntuk.ui.create.CreateStukViewModel", ((Provider) (createStukViewModelProvider()))).put("com.melrilor.suntuk.ui.login.LoginViewModel", ((Provider) (loginViewModelProvider()))).put("com.melrilor.suntuk.MainViewModel", ((Provider) (mainViewModelProvider()))).put("com.melrilor.suntuk.ui.message.MessageViewModel", ((Provider) (messageViewModelProvider()))).put("com.melrilor.suntuk.ui.notifications.NotificationViewModel", ((Provider) (notificationViewModelProvider()))).put("com.melrilor.suntuk.ui.profile.ProfileViewModel", ((Provider) (profileViewModelProvider()))).put("com.melrilor.suntuk.ui.search.SearchViewModel", ((Provider) (searchViewModelProvider()))).put("com.melrilor.suntuk.ui.timeline.TimelineViewModel", ((Provider) (timelineViewModelProvider()))).build());
      }

      @Override
      public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here uses assisted injection, so this map is always empty.
        return ImmutableMap.<Class<?>, Object>of();
      }

      /**
       * Each view-model method calls the root's provision methods, so every new view model
       * receives objects built for it by those calls. BlocksViewModel gets a user use case and a
       * ToastManager.
       */
      private BlocksViewModel blocksViewModel() {
        return new BlocksViewModel(singletonC.userUseCase(), singletonC.toastManager());
      }

      private ChatsViewModel chatsViewModel() {
        // The message DAO comes straight from DaoModule rather than through a use case, alongside
        // the community use case and preferences.
        return new ChatsViewModel(DaoModule_DaoMessageFactory.daoMessage(), singletonC.communityUseCase(), singletonC.sharedPreference());
      }

      private CommentViewModel commentViewModel() {
        // Six separate root calls feed CommentViewModel: stuk, comment, reply and user use cases,
        // preferences and a ToastManager.
        return new CommentViewModel(singletonC.stukUseCase(), singletonC.commentUseCase(), singletonC.replyUseCase(), singletonC.userUseCase(), singletonC.sharedPreference(), singletonC.toastManager());
      }

      private CommunityDetailsViewModel communityDetailsViewModel() {
        // Combines community and stuk use cases with preferences.
        return new CommunityDetailsViewModel(singletonC.communityUseCase(), singletonC.stukUseCase(), singletonC.sharedPreference());
      }

      private CommunityViewModel communityViewModel() {
        // Needs only the community use case.
        return new CommunityViewModel(singletonC.communityUseCase());
      }

      private CreateCommunityViewModel createCommunityViewModel() {
        // Community data plus media, matching the need to upload media when a community is
        // created.
        return new CreateCommunityViewModel(singletonC.communityUseCase(), singletonC.mediaUseCase());
      }

      private CreateStukViewModel createStukViewModel() {
        // Receives the community use case and preferences but no media use case. Media handling
        // for stuks goes through the CreateStuk worker instead.
        return new CreateStukViewModel(singletonC.communityUseCase(), singletonC.sharedPreference());
      }

      private LoginViewModel loginViewModel() {
        // Login draws on user and community use cases and the preferences.
        return new LoginViewModel(singletonC.userUseCase(), singletonC.communityUseCase(), singletonC.sharedPreference());
      }

      private MainViewModel mainViewModel() {
        // The only view model given the App object, which comes from the root's app(). It also
        // takes the notification and message DAOs directly.
        return new MainViewModel(singletonC.app(), DaoModule_DaoNotificationFactory.daoNotification(), DaoModule_DaoMessageFactory.daoMessage(), singletonC.communityUseCase(), singletonC.stukUseCase(), singletonC.userUseCase(), singletonC.sharedPreference(), singletonC.toastManager());
      }

      private MessageViewModel messageViewModel() {
        // The only view model given a SocketCompose, together with message DAO access and five
        // use-case or utility inputs.
        return new MessageViewModel(DaoModule_DaoMessageFactory.daoMessage(), singletonC.userUseCase(), singletonC.mediaUseCase(), singletonC.communityUseCase(), singletonC.reportUseCase(), singletonC.sharedPreference(), singletonC.socketCompose(), singletonC.toastManager());
      }

      private NotificationViewModel notificationViewModel() {
        // Works only with the notification DAO and a ToastManager.
        return new NotificationViewModel(DaoModule_DaoNotificationFactory.daoNotification(), singletonC.toastManager());
      }

      private ProfileViewModel profileViewModel() {
        // Three inputs: user use case, preferences and ToastManager.
        return new ProfileViewModel(singletonC.userUseCase(), singletonC.sharedPreference(), singletonC.toastManager());
      }

      private SearchViewModel searchViewModel() {
        // Search uses the stuk and user use cases. Note the argument order: ToastManager before
        // preferences.
        return new SearchViewModel(singletonC.stukUseCase(), singletonC.userUseCase(), singletonC.toastManager(), singletonC.sharedPreference());
      }

      private TimelineViewModel timelineViewModel() {
        // The only view model given AdminUseCase, built by the root from the admin and stuk
        // endpoints.
        return new TimelineViewModel(singletonC.stukUseCase(), singletonC.userUseCase(), singletonC.adminUseCase(), singletonC.sharedPreference(), singletonC.toastManager());
      }

      /**
       * The same lazy pattern repeats for all fourteen getters. Read the volatile field once and,
       * if null, create a SwitchingProvider with this getter's id and store it. No lock is taken,
       * so concurrent first calls may each create one.
       */
      private Provider<BlocksViewModel> blocksViewModelProvider() {
        Object local = blocksViewModelProvider;
        if (local == null) {
          // Id 0 selects blocksViewModel() in SwitchingProvider.get(). The id passed here must
          // match that case.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
          blocksViewModelProvider = (Provider<BlocksViewModel>) local;
        }
        return (Provider<BlocksViewModel>) local;
      }

      private Provider<ChatsViewModel> chatsViewModelProvider() {
        Object local = chatsViewModelProvider;
        if (local == null) {
          // Id 1 maps to chatsViewModel(). Each following getter uses the next id in the same
          // order as the cases.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
          chatsViewModelProvider = (Provider<ChatsViewModel>) local;
        }
        return (Provider<ChatsViewModel>) local;
      }

      private Provider<CommentViewModel> commentViewModelProvider() {
        Object local = commentViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
          commentViewModelProvider = (Provider<CommentViewModel>) local;
        }
        return (Provider<CommentViewModel>) local;
      }

      private Provider<CommunityDetailsViewModel> communityDetailsViewModelProvider() {
        Object local = communityDetailsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
          communityDetailsViewModelProvider = (Provider<CommunityDetailsViewModel>) local;
        }
        return (Provider<CommunityDetailsViewModel>) local;
      }

      private Provider<CommunityViewModel> communityViewModelProvider() {
        Object local = communityViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
          communityViewModelProvider = (Provider<CommunityViewModel>) local;
        }
        return (Provider<CommunityViewModel>) local;
      }

      private Provider<CreateCommunityViewModel> createCommunityViewModelProvider() {
        Object local = createCommunityViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
          createCommunityViewModelProvider = (Provider<CreateCommunityViewModel>) local;
        }
        return (Provider<CreateCommunityViewModel>) local;
      }

      private Provider<CreateStukViewModel> createStukViewModelProvider() {
        Object local = createStukViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
          createStukViewModelProvider = (Provider<CreateStukViewModel>) local;
        }
        return (Provider<CreateStukViewModel>) local;
      }

      private Provider<LoginViewModel> loginViewModelProvider() {
        Object local = loginViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
          loginViewModelProvider = (Provider<LoginViewModel>) local;
        }
        return (Provider<LoginViewModel>) local;
      }

      /**
       * Id 8 maps to MainViewModel, which sits in the base package rather than under ui.
       */
      private Provider<MainViewModel> mainViewModelProvider() {
        Object local = mainViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
          mainViewModelProvider = (Provider<MainViewModel>) local;
        }
        return (Provider<MainViewModel>) local;
      }

      private Provider<MessageViewModel> messageViewModelProvider() {
        Object local = messageViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
          messageViewModelProvider = (Provider<MessageViewModel>) local;
        }
        return (Provider<MessageViewModel>) local;
      }

      private Provider<NotificationViewModel> notificationViewModelProvider() {
        Object local = notificationViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
          notificationViewModelProvider = (Provider<NotificationViewModel>) local;
        }
        return (Provider<NotificationViewModel>) local;
      }

      private Provider<ProfileViewModel> profileViewModelProvider() {
        Object local = profileViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
          profileViewModelProvider = (Provider<ProfileViewModel>) local;
        }
        return (Provider<ProfileViewModel>) local;
      }

      private Provider<SearchViewModel> searchViewModelProvider() {
        Object local = searchViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
          searchViewModelProvider = (Provider<SearchViewModel>) local;
        }
        return (Provider<SearchViewModel>) local;
      }

      private Provider<TimelineViewModel> timelineViewModelProvider() {
        Object local = timelineViewModelProvider;
        if (local == null) {
          // Id 13 is the last case. A new view model would take id 14 and need a matching case.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
          timelineViewModelProvider = (Provider<TimelineViewModel>) local;
        }
        return (Provider<TimelineViewModel>) local;
      }

      /**
       * Dispatches on id to the view-model methods of the owning ViewModelCImpl. It keeps the
       * retained component too, though get() reads only viewModelCImpl.
       */
      public static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        private final int id;

        public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // No caching. Every get() builds a new view model with its dependencies, for example a
          // fresh TimelineViewModel for id 13.
          switch (id) {
            case 0: // com.melrilor.suntuk.ui.blocks.BlocksViewModel
            return (T) viewModelCImpl.blocksViewModel();

            case 1: // com.melrilor.suntuk.ui.chats.ChatsViewModel
            return (T) viewModelCImpl.chatsViewModel();

            case 2: // com.melrilor.suntuk.ui.comment.CommentViewModel
            return (T) viewModelCImpl.commentViewModel();

            case 3: // com.melrilor.suntuk.ui.community.details.CommunityDetailsViewModel
            return (T) viewModelCImpl.communityDetailsViewModel();

            case 4: // com.melrilor.suntuk.ui.community.CommunityViewModel
            return (T) viewModelCImpl.communityViewModel();

            case 5: // com.melrilor.suntuk.ui.community.add.CreateCommunityViewModel
            return (T) viewModelCImpl.createCommunityViewModel();

            case 6: // com.melrilor.suntuk.ui.create.CreateStukViewModel
            return (T) viewModelCImpl.createStukViewModel();

            case 7: // com.melrilor.suntuk.ui.login.LoginViewModel
            return (T) viewModelCImpl.loginViewModel();

            case 8: // com.melrilor.suntuk.MainViewModel
            return (T) viewModelCImpl.mainViewModel();

            case 9: // com.melrilor.suntuk.ui.message.MessageViewModel
            return (T) viewModelCImpl.messageViewModel();

            case 10: // com.melrilor.suntuk.ui.notifications.NotificationViewModel
            return (T) viewModelCImpl.notificationViewModel();

            case 11: // com.melrilor.suntuk.ui.profile.ProfileViewModel
            return (T) viewModelCImpl.profileViewModel();

            case 12: // com.melrilor.suntuk.ui.search.SearchViewModel
            return (T) viewModelCImpl.searchViewModel();

            case 13: // com.melrilor.suntuk.ui.timeline.TimelineViewModel
            return (T) viewModelCImpl.timelineViewModel();

            // Any id outside 0 to 13 throws AssertionError carrying that id.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Builder for service components. A non-null Service is required before build().
   */
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Per-service component. It keeps the root but not the Service itself.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectFirebaseMessage(FirebaseMessage firebaseMessage) {
      injectFirebaseMessage2(firebaseMessage);
    }

    /**
     * FirebaseMessage receives a user use case and preferences, both built by the root when
     * injection happens.
     */
    private FirebaseMessage injectFirebaseMessage2(FirebaseMessage instance) {
      FirebaseMessage_MembersInjector.injectUserUseCase(instance, singletonC.userUseCase());
      FirebaseMessage_MembersInjector.injectShared(instance, singletonC.sharedPreference());
      return instance;
    }
  }

  /**
   * Entry point for making the root component. Only the ApplicationContextModule is required.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null at once. build() then checks that this setter was called.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The module is checked for null and ignored, because the component reaches DaoModule only
     * through static factory methods. NetworkModule, UseCaseModule and UtilsModule below follow
     * the same pattern.
     */
    @Deprecated
    public Builder daoModule(DaoModule daoModule) {
      Preconditions.checkNotNull(daoModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule hiltWorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWorkerFactoryModule);
      // After the null check, throw null raises a NullPointerException, so this method never
      // returns normally.
      throw null;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    @Deprecated
    public Builder utilsModule(UtilsModule utilsModule) {
      Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule() was not called. The module is
      // then handed to the private constructor.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
