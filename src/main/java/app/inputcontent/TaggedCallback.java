/*
 * Adapts one object to many callback interfaces. Each constructor records a kind and a target, and
 * each callback method casts target to the type it serves. An instance must therefore be used only
 * through the interface matching its constructor, or the cast throws. apply and onFailure also
 * switch on kind, and the other methods each serve one target type. The EventListener form only
 * carries its listener, which ConnectionCall reads back out of the client's factory.
 */
package app.inputcontent;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import callbacks.Mapper;

import chains.ChainedSource;

import checks.Preconditions;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import app.data.ResultMapper;

import dialogs.ActionPrompt;

import eventstore.DeferredWork;

import filters.RecordFilters;

import functional.Functions;

import functions.UnaryCallback;

import http.EventListener;

import inputmethod.CommitContentListener;
import inputmethod.ContentInfoWrapper;

import java.util.Objects;
import java.util.Set;

import linking.LinkFlowModel;

import records.RecordMessage;

import repository.DataSource;
import repository.EventHandler;
import repository.RecordBinder;
import repository.RecordMatcher;
import repository.RequestRunner;
import repository.RequestSpec;
import repository.StepFunction;

import result.Resource;

import rx.Stream;

import screens.HostFragment;

import selectors.Selectors;

import signin.AuthFlowModel;
import signin.ResponseHandler;

import singles.ConstantSingle;
import singles.FlatMappedSingle;
import singles.MappedSingle;
import singles.ResumingSingle;

import sources.FilteringSource;
import sources.Releaser;
import sources.SingleValueSource;

import state.ValueState;

import store.StoredEntry;

import streams.CombinedSource;
import streams.TransformedSource;

import sync.SyncGuard;

import viewcompat.ContentPayload;
import viewcompat.ViewHelper;

import viewmodels.ResourceViewModel;

public final class TaggedCallback implements androidx.activity.result.b_2, CommitContentListener, Continuation, OnFailureListener, ActionPrompt.Listener, SyncGuard.CriticalSection, Mapper, EventListener.Factory {
   public final int kind;
   public final Object target;

   @Override
   public void a(Object result) {
      // The callback is read from the state at delivery time rather than at creation, so the
      // latest stored one receives the result.
      ValueState currentOnResult = (ValueState) this.target;
      Preconditions.checkNotNullParam(currentOnResult, "$currentOnResult");
      ((UnaryCallback) currentOnResult.getValue()).invoke(result);
   }

   @Override
   public Object apply(Object value) {
      switch (this.kind) {
         case 9: {
            EventHandler handler = (EventHandler) this.target;
            RecordMessage message = (RecordMessage) value;
            Objects.requireNonNull(handler);
            Stream result;
            // A complete message is emitted as it is, with no loading.
            if (message.isComplete()) {
               result = new SingleValueSource<>(message);
            } else {
               // An incomplete message is resolved from the data source. Loaded items pass
               // RecordFilters.valid, and each list becomes an IterableSource through
               // flowableListMapper. keySelector and the chosen key are combined and mapped by
               // StepFunction. The result is paired in a ResumingSingle with a constant false
               // source, flat-mapped by RecordMatcher, filtered by resultSelector and bound by
               // RecordBinder.
               DataSource dataSource = handler.dataSource;
               Objects.requireNonNull(dataSource);
               String key;
               // The key comes from the primary record when b_2.b(kind, 1) is true, and from the
               // secondary record otherwise.
               if (androidx.compose.runtime.b_2.b(message.kind(), 1)) {
                  key = message.primary().key();
               } else {
                  key = message.secondary().key();
               }
               Stream loaded = dataSource.load();
               RecordFilters valid = RecordFilters.valid;
               Releaser filtered = new Releaser<>(loaded, valid);
               ResultMapper listMapper = ResultMapper.flowableListMapper;
               ChainedSource chained = new ChainedSource<>(filtered, listMapper);
               Selectors keySelector = Selectors.keySelector;
               TransformedSource transformed = new TransformedSource<>(chained, keySelector);
               // A null key throws here, before any part of the chain runs.
               Objects.requireNonNull(key, "element is null");
               Functions.ValueHolder keyHolder = new Functions.ValueHolder<>(key);
               CombinedSource combined = new CombinedSource<>(transformed, keyHolder);
               StepFunction step = StepFunction.instance;
               MappedSingle mapped = new MappedSingle<>(combined, step);
               Boolean fallback = Boolean.FALSE;
               Objects.requireNonNull(fallback, "value is null");
               ConstantSingle fallbackSingle = new ConstantSingle<>(fallback);
               Functions.SourceHolder fallbackHolder = new Functions.SourceHolder<>(fallbackSingle);
               ResumingSingle resuming = new ResumingSingle<>(mapped, fallbackHolder);
               RecordMatcher matcher = new RecordMatcher(message);
               FlatMappedSingle flatMapped = new FlatMappedSingle<>(resuming, matcher);
               Selectors resultSelector = Selectors.resultSelector;
               FilteringSource filteredResult = new FilteringSource<>(flatMapped, resultSelector);
               RecordBinder binder = new RecordBinder(message, 0);
               result = new Releaser<>(filteredResult, binder);
            }
            return result;
         }
         default: {
            // Kind 10, and any kind not handled above, sends the spec through the runner's source
            // and then continues with a ResponseHandler for the same runner and spec.
            RequestRunner runner = (RequestRunner) this.target;
            RequestSpec spec = (RequestSpec) value;
            return runner.source.request(spec).andThen(new ResponseHandler(runner, spec));
         }
      }
   }

   @Override
   public boolean commitContent(ContentInfoWrapper content, int flags, Bundle extras) {
      View view = (View) this.target;
      int sdk = Build.VERSION.SDK_INT;
      boolean handled = false;
      if (sdk >= 25 && (flags & 1) != 0) {
         try {
            content.impl.requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return handled;
         }
         InputContentInfo info = (InputContentInfo) content.impl.unwrap();
         // The caller's extras are copied rather than modified before the InputContentInfo is
         // added.
         if (extras == null) {
            extras = new Bundle();
         } else {
            extras = new Bundle(extras);
         }
         extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
      }
      ClipData data = new ClipData(content.impl.description(), new ClipData.Item(content.impl.contentUri()));
      ContentPayload.Builder builder;
      // API 31+ uses the platform builder and older versions the legacy one, and both get the same
      // clip, link URI and extras.
      if (sdk >= 31) {
         builder = new ContentPayload.PlatformBuilder(data, 2);
      } else {
         builder = new ContentPayload.LegacyBuilder(data, 2);
      }
      builder.setLinkUri(content.impl.linkUri());
      builder.setExtras(extras);
      // The view consumed everything when nothing is left over.
      if (ViewHelper.performReceiveContent(view, builder.build()) == null) {
         handled = true;
      }
      return handled;
   }

   @Override
   public void onFailure(Exception e) {
      // Kind 3 reports the failure to the auth model and every other kind to the link model, as a
      // failure Resource set on its state.
      switch (this.kind) {
         case 3: {
            ResourceViewModel model = (AuthFlowModel) this.target;
            Resource failure = Resource.forFailure(e);
            model.state.setValue(failure);
            return;
         }
         default: {
            ResourceViewModel model = (LinkFlowModel) this.target;
            Resource failure = Resource.forFailure(e);
            model.state.setValue(failure);
            return;
         }
      }
   }

   @Override
   public Object then(Task task) {
      switch (this.kind) {
         case 2: {
            com.firebase.ui.auth.a_2 authUi = (com.firebase.ui.auth.a_2) this.target;
            Set<String> providers = com.firebase.ui.auth.a_2.c;
            Objects.requireNonNull(authUi);
            task.m();
            authUi.b.e();
            return null;
         }
         default: {
            StoredEntry fallback = (StoredEntry) this.target;
            // Returns task.m() cast to StoredEntry when task.q() is true, and otherwise the entry
            // given at construction.
            return task.q() ? (StoredEntry) task.m() : fallback;
         }
      }
   }

   @Override
   public void onAction() {
      HostFragment fragment = (HostFragment) this.target;
      int id = HostFragment.ID;
      fragment.onPromptAction();
   }

   /**
    * Each constructor fixes the kind for its target type. Kinds 0 to 7 and 9 to 11 are used, and 8
    * is not.
    */
   public TaggedCallback(View view) {
      this.kind = 1;
      this.target = view;
   }

   public TaggedCallback(AuthFlowModel model) {
      this.kind = 3;
      this.target = model;
   }

   public TaggedCallback(com.firebase.ui.auth.a_2 authUi) {
      this.kind = 2;
      this.target = authUi;
   }

   public TaggedCallback(HostFragment fragment) {
      this.kind = 4;
      this.target = fragment;
   }

   public TaggedCallback(LinkFlowModel model) {
      this.kind = 5;
      this.target = model;
   }

   public TaggedCallback(ValueState currentOnResult) {
      this.kind = 0;
      this.target = currentOnResult;
   }

   public TaggedCallback(DeferredWork work) {
      this.kind = 7;
      this.target = work;
   }

   public TaggedCallback(StoredEntry fallback) {
      this.kind = 6;
      this.target = fallback;
   }

   public TaggedCallback(EventHandler handler) {
      this.kind = 9;
      this.target = handler;
   }

   public TaggedCallback(RequestRunner runner) {
      this.kind = 10;
      this.target = runner;
   }

   public TaggedCallback(EventListener listener) {
      this.kind = 11;
      this.target = listener;
   }

   @Override
   public Object execute() {
      // Returns whatever the deferred work produces.
      return ((DeferredWork) this.target).doWork();
   }
}
