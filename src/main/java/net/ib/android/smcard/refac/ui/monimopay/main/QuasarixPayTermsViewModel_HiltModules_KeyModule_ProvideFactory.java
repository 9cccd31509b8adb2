/*
 * Serves the terms view model key string through Dagger's Factory interface, using one shared
 * instance. create returns the InstanceHolder instance. The static provide and the instance
 * methods each go through a switch that reduces op with a runtime value from ConstantProvider. The
 * static case 4 passes KeyModule.provide's result through Preconditions.checkNotNullFromProvides,
 * so a null key throws there instead of being returned.
 */
package net.ib.android.smcard.refac.ui.monimopay.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import core.ConstantProvider;

public final class QuasarixPayTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() { return provideKey(672405); }

  public String getKey() {
  	String s=null;
  	s = (String)provideKey(411683);
  	return s;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once, so every
     * getInstance call that reaches case 3 returns this same object.
     */
    public static final QuasarixPayTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayTermsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static QuasarixPayTermsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return (QuasarixPayTermsViewModel_HiltModules_KeyModule_ProvideFactory)dispatchHolder(794645);
    }

    public static Object dispatchHolder(int op, Object... args) {
    	Object o=null;
    	switch (op % (0x67230008 ^ ConstantProvider.value())) {
    		
    		case 3:
    			o = INSTANCE;
    			break;
    		// Other remainders return null, so getInstance and create can return null instead of
    		// the holder instance.
    		default:o=null;
    	}
    	return o;
    }
  }

  public Object dispatch(int op, Object... args) {
  	return provideKey(op, args);
  }

  /**
   * Case 1 calls this class's static provide rather than KeyModule directly, so the not-null check
   * in dispatchStatic applies to the result.
   */
  private Object provideKey(int op, Object... args) {
  	Object o=null;
  	switch (op % (0x67230008 ^ ConstantProvider.value())) {
  		
  		case 1:
  			o = provide();
  	        break;
  		case 2225:
  			o = getKey();
  	        break;
  		default:o=null;
  	}
  	return o;
  }

  public static QuasarixPayTermsViewModel_HiltModules_KeyModule_ProvideFactory create() { return (QuasarixPayTermsViewModel_HiltModules_KeyModule_ProvideFactory)dispatchStatic(689331); }

  public static String provide() { return (String)dispatchStatic(268076); }

  /**
   * Case 3 gives the shared factory and case 4 gives the checked key string. The caller casts the
   * result to the type it expects, so which case a given op reaches decides whether that cast
   * works.
   */
  public static Object dispatchStatic(int op, Object... args) {
  	Object o=null;
  	switch (op % (0x67230008 ^ ConstantProvider.value())) {
  		
    	case 3:
  			o = InstanceHolder.getInstance();
  	        break;
    	case 4:
  			o = Preconditions.checkNotNullFromProvides(QuasarixPayTermsViewModel_HiltModules.KeyModule.provide());
  	        break;
    	default:o=null;
    	}
  	return o;
  }
}
