/*
 * Base for TutorialActivity that runs member injection once a context is available. The
 * constructor registers a listener, and inject() obtains a component holder and an injector
 * through CallDispatcher2, then hands the activity to that injector. The injected flag is assigned
 * before any dispatch, so later calls skip the work once it is true.
 */
package com.quasarix.intro.presentation.tutorial;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_TutorialActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TutorialActivity() {
    _initHiltInternal();
  }

  /** Runs the injection once a context becomes available. */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /** Inject the Hilt members into this activity. */
  @Override
  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeWithLeadingKey(-1501878996, new byte[]{-34}, -1368745653, -1017500941, false)) > 0;
        // The array size here and the slot on the next line are each 0 or 1, chosen by comparing
        // parsed decoded values; the slot must lie inside the array or the store throws
        // ArrayIndexOutOfBoundsException.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKey(-1501878996, new byte[]{-34}, -1368745653, -1017500941, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeWithLeadingKeys(1547847028, -2010132984, new byte[]{59}, 384808661, -963665675, false)) > 1 ? 1 : 0] = this;
        GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
        TutorialActivity_GeneratedInjector injector = (TutorialActivity_GeneratedInjector) CallDispatcher2.dispatch(holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKeys(1547847028, -2010132984, new byte[]{59}, 384808661, -963665675, false)) > 1 ? 1 : 0]);
        Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKey(-1501878996, new byte[]{-34}, -1368745653, -1017500941, false)) > 0 ? 1 : 0];
        targetArgs[Integer.parseInt(StringDecoder.decodeWithLeadingKeys(1547847028, -2010132984, new byte[]{59}, 384808661, -963665675, false)) <= 1 ? 0 : 1] = this;
        // The dispatch result must be a TutorialActivity, or the cast throws ClassCastException.
        injector.injectTutorialActivity((TutorialActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, targetArgs));
      }
    }
    catch (Throwable ex){throw rethrow(ex);}
  }

/**
 * Throws any caught Throwable unchanged and unwrapped, checked ones included; the unchecked
 * generic cast lets it pass without a throws clause.
 */
private static final <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {throw (T) ex;}}
