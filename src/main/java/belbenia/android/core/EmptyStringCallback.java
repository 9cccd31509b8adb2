package belbenia.android.core;

import android.webkit.ValueCallback;

/**
 * An empty implementation of ValueCallback for strings.
 */
class EmptyStringCallback implements ValueCallback<String> {

    /**
     * Empty method.
     * @param s The string ignored by this method.
     */
    @Override
    public void onReceiveValue(String s) {

    }
}
