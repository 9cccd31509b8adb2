// Stand-in for com.melvivio.nfilter.command.view.NFilterExceptionListener (Melvivio nFilter secure keypad SDK).
package com.melvivio.nfilter.command.view;

public interface NFilterExceptionListener {
    void onNFilterException();
}
