// Stand-in for com.melvivio.nfilter.command.view.NFilterOnClickListener (Melvivio nFilter secure keypad SDK).
package com.melvivio.nfilter.command.view;

public interface NFilterOnClickListener {
    void onNFilterClick(NFilterTO to);
}
