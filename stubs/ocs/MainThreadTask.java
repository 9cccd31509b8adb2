// Stand-in for ocs.MainThreadTask (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// FCCIntentService posts a received launcher message here to handle it on the main thread: the
// service's LauncherLinker (made on first use) takes it.
package ocs;

import android.content.Context;
import android.content.Intent;
import com.pririra.launcher.FCCIntentService;
import com.pririra.launcher.LauncherLinker;

public class MainThreadTask implements Runnable {
    private final FCCIntentService service;
    private final Context context;
    private final Intent intent;

    public MainThreadTask(FCCIntentService service, Context context, Intent intent) {
        this.service = service;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        LauncherLinker linker = FCCIntentService.getLinker(service);
        if (linker == null) {
            linker = FCCIntentService.setLinker(service, new LauncherLinker(context, LauncherState.getLauncherListener()));
        }
        linker.handleMessage(intent);
    }
}
