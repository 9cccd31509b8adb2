// Stand-in for com.zenrerix.nlogger.data.LogFactory (Zenrerix NLogger analytics SDK, not on any public registry):
// builds one event Log from the event's values and the ResourceManager's host, cookie and request settings.
package com.zenrerix.nlogger.data;

import com.zenrerix.nlogger.manager.ResourceManager;
import java.util.HashMap;
import java.util.Map;

public class LogFactory {
    private final ResourceManager resourceManager;

    public LogFactory(ResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public Log event(String action, Map<String, String> properties, Map<String, String> customDimension,
                     boolean isUserEvent, String category, Callback callback) {
        return event(action, properties, customDimension, isUserEvent, category, null, null, callback);
    }

    public Log event(String action, Map<String, String> properties, Map<String, String> customDimension,
                     boolean isUserEvent, String category, String id, String value, Callback callback) {
        Map<String, String> params = new HashMap<>(resourceManager.cookie());
        if (properties != null) params.putAll(properties);
        if (customDimension != null) params.putAll(customDimension);
        if (category != null) params.put("category", category);
        if (action != null) params.put("action", action);
        if (id != null) params.put("id", id);
        if (value != null) params.put("value", value);
        params.put("user_event", isUserEvent ? "Y" : "N");
        return new Log(resourceManager.loggingHost(true), params, resourceManager.isPost(), resourceManager.userAgent(),
                resourceManager.cookieString(), resourceManager.getRequestTimeout(), resourceManager.retryDelay(), callback);
    }
}
