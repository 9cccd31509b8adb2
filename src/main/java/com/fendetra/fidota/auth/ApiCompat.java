/*
 * Static one-line wrappers around platform and Material component calls. They construct a
 * ResourcesLoader, a framework BiometricPrompt.Builder and a DelegateLastClassLoader, set shadow
 * colours, focus highlight, keyboard cluster, handwriting callback and autofill data on given
 * views, override activity transitions, fill BitmapFactory.Options output fields, and fetch an
 * activity's main executor. Apart from three empty methods, each method passes its arguments
 * unchanged to a single call or field assignment. The class holds no state, so calls need no
 * order. FingerManager uses createBiometricBuilder, getMainExecutorOf and noOp1 when it builds its
 * API 28+ prompt.
 */
package com.fendetra.fidota.auth;

import android.content.Context;
import android.content.res.loader.ResourcesLoader;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.hardware.biometrics.BiometricPrompt;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import androidx.fragment.app.FragmentActivity;

import com.soltato.magicmrs.activity.MagicMRSImportQRCodeActivity;
import com.soltato.magicmrs.activity.MagicMRSQRCodeCustomActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;

import dalvik.system.DelegateLastClassLoader;

import java.util.concurrent.Executor;

/**
 * Has only static methods and no fields, so nothing is shared between calls.
 */
public final class ApiCompat {
	/**
	 * This method and the next two have empty bodies, so a call has no effect; FingerManager calls
	 * noOp1 right before it builds the framework prompt.
	 */
	public static void noOp1() {
	}

	public static void noOp2() {
	}

	public static void noOp3() {
	}

	public static ResourcesLoader createResourcesLoader() {
		return new ResourcesLoader();
	}

	/**
	 * Returns a new builder with nothing set; FingerManager adds title, subtitle, description and
	 * a negative button to it before build().
	 */
	public static BiometricPrompt.Builder createBiometricBuilder(Context context) {
		return new BiometricPrompt.Builder(context);
	}

	public static void setAmbientShadowColor(BottomAppBar viewObj, int ambientShadowColor) {
		viewObj.setOutlineAmbientShadowColor(ambientShadowColor);
	}

	public static void setDefaultFocusHighlight(NavigationBarItemView viewObj, boolean enable) {
		viewObj.setDefaultFocusHighlightEnabled(enable);
	}

	public static void setSpotShadowColor(BottomAppBar viewObj, int spotShadowColor) {
		viewObj.setOutlineSpotShadowColor(spotShadowColor);
	}

	/**
	 * The two overloads differ only in activity type; each passes the transition type and both
	 * animation resource ids straight to overrideActivityTransition.
	 */
	public static void overrideTransition(MagicMRSImportQRCodeActivity activity,
										  int type, int enterAnim, int exitAnim) {
		activity.overrideActivityTransition(type, enterAnim, exitAnim);
	}

	public static void overrideTransition(MagicMRSQRCodeCustomActivity activity,
										  int type, int enterAnim, int exitAnim) {
		activity.overrideActivityTransition(type, enterAnim, exitAnim);
	}

	/**
	 * Assigns the public options field directly; no decode happens here.
	 */
	public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
		options.outConfig = config;
	}

	public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
		options.outColorSpace = colorSpace;
	}

	public static void setKeyboardNavigationCluster(AppBarLayout viewObj,
													boolean isKeyboardNavigationCluster) {
		viewObj.setKeyboardNavigationCluster(isKeyboardNavigationCluster);
	}

	public static void setHandwritingCallback(SearchBar viewObj, Runnable callback) {
		viewObj.setHandwritingDelegatorCallback(callback);
	}

	public static AutofillId getAutofillIdOf(TextInputLayout viewObj) {
		return viewObj.getAutofillId();
	}

	public static void provideAutofillStructure(TextInputLayout viewObj,
												ViewStructure structure,
												int flags) {
		viewObj.onProvideAutofillStructure(structure, flags);
	}

	public static void provideAutofillVirtualStructure(TextInputLayout viewObj,
													   ViewStructure structure,
													   int flags) {
		viewObj.onProvideAutofillVirtualStructure(structure, flags);
	}

	/**
	 * Builds a loader over dexPath with the given parent; by the library's contract it searches
	 * its own dex path before delegating to the parent.
	 */
	public static DelegateLastClassLoader createDelegateLastClassLoader(
			String dexPath, ClassLoader parent) {
		return new DelegateLastClassLoader(dexPath, parent);
	}

	/**
	 * Returns the executor that runs tasks on the activity's main thread; FingerManager passes it
	 * to the framework prompt for both the negative button and the authentication callbacks.
	 */
	public static Executor getMainExecutorOf(FragmentActivity activity) {
		return activity.getMainExecutor();
	}
}
