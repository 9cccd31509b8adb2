/*
 * A ContextWrapper that sends every system-service lookup through SecurityHelper. When
 * wrapAppContext is set, it also wraps the application context, so lookups made through that
 * context are routed the same way.
 */
package com.melvivio.nfilter.util;

import android.content.Context;
import android.content.ContextWrapper;

public class SecurityContextWrapper extends ContextWrapper {
    private final boolean wrapAppContext;
    private final boolean wrapInflater;

    public SecurityContextWrapper(Context base) {
        this(base, false);
    }

    public SecurityContextWrapper(Context base, boolean wrapAppContext) {
        this(base, wrapAppContext, false);
    }

    public SecurityContextWrapper(Context cntxt, boolean wrapAppContext, boolean wrapInflater) {
        super(cntxt);
        this.wrapAppContext = wrapAppContext;
        this.wrapInflater = wrapInflater;
    }


    @Override
    public Object getSystemService(String name) {
        // Uses the two-argument helper, so inflater cloning is never requested from here.
        Object res = super.getSystemService(name);
        res = SecurityHelper.getWrappedSystemService(res, name);
        return res;
    }

    @Override
    public Context getApplicationContext() {
        Context res = super.getApplicationContext();
        if(wrapAppContext)
            res = new SecurityContextWrapper(res, true);

        return res;
    }
}
