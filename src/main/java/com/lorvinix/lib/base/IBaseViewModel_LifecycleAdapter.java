/*
 * Routes lifecycle events from a LifecycleOwner to the matching handler on a wrapped
 * IBaseViewModel, following the lifecycle library's GeneratedAdapter contract. Each call to
 * callMethods runs at most one handler: onAny when that flag is set, otherwise the method named
 * after the event.
 */
package com.lorvinix.lib.base;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class IBaseViewModel_LifecycleAdapter implements GeneratedAdapter {
  /**
   * The receiver of every dispatched call, set once by the package-private constructor.
   */
  final IBaseViewModel viewModel;

  IBaseViewModel_LifecycleAdapter(IBaseViewModel object) {
    this.viewModel = object;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    // When a MethodCallsLogger is given, approveCall decides by method name and the numeric call
    // kind whether a handler may run, so a handler already run for this event is not run again;
    // with a null logger every matched handler runs.
    boolean hasLogger = logger != null;
    // The onAny path ignores which event arrived, forwards both owner and event, and returns
    // before the specific handlers are tried.
    if (onAny) {
      if (!hasLogger || logger.approveCall("onAny", 4)) {
        viewModel.onAny(owner, event);
      }
      return;
    }

    // Events are checked one by one; an event matching none of these branches, such as ON_ANY with
    // onAny false, invokes nothing.
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        viewModel.onCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        viewModel.onDestroy();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        viewModel.onStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        viewModel.onStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        viewModel.onResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        viewModel.onPause();
      }
      return;
    }
  }
}
