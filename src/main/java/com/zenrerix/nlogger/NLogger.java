package com.zenrerix.nlogger;

import android.content.Context;
import android.content.ContextWrapper;

import com.zenrerix.nlogger.commons.LogLevel;
import com.zenrerix.nlogger.commons.utils.LogUtils;
import com.zenrerix.nlogger.data.Callback;
import com.zenrerix.nlogger.data.Log;
import com.zenrerix.nlogger.data.LogFactory;
import com.zenrerix.nlogger.manager.ActivityLifecycleManager;
import com.zenrerix.nlogger.manager.ResourceManager;
import com.zenrerix.nlogger.service.LoggingService;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Entry point for logging user interactions in the app.
 * This class also provides access to session-related data.
 */
public class NLogger extends ContextWrapper {
    /**
     * All state is static and shared. Only initialize() creates the single instance, and its
     * constructor fills the other three fields.
     */
    private static NLogger logger;
    private static ResourceManager resourceManager;
    private static LogFactory logFactory;
    private static LoggingService loggingService;

    private NLogger(Context context, String projectId) {
        super(context);
        // The resource manager is built first because the factory and the service both take it.
        resourceManager = new ResourceManager(this, projectId);
        logFactory = new LogFactory(resourceManager);
        loggingService = new LoggingService(this, resourceManager);
    }

    /**
     * Configures the NLogger SDK for usage.
     * This function must be called before logging events.
     *
     * @param context The Context object required for accessing system resources.
     */
    public static void configure(Context context) {
        // No project ID is given, so null is passed to ResourceManager.
        initialize(context, null);
    }

    /**
     * Configures the NLogger SDK with a specified project ID.
     * This function must be called before logging events.
     *
     * @param context The Context object required for accessing system resources.
     * @param projectId The project ID to apply to NLogger.
     */
    public static void configure(Context context, String projectId) {
        initialize(context, projectId);
    }

    /**
     * Only the first call has any effect. Later calls keep the first context and project ID, even
     * if they pass different ones, and only log a message.
     */
    private static void initialize(Context context, String projectId) {
        if (logger == null) {
            LogUtils.info("NLogger SDK 2025/08/05 revision 1");

            // The instance is stored before startLogging and register run, and both use it.
            logger = new NLogger(context, projectId);
            logger.startLogging();

            ActivityLifecycleManager.register(context, logger);
        } else {
            LogUtils.info("NLogger SDK has already been configured.");
        }
    }

    /**
     * Records a user interaction with the app.
     *
     * @param action     Describes the type of interaction.
     * @param properties Contains key-value pair attributes related to the action.
     */
    public static void event(String action, Map<String, String> properties) {
        // Defaults: user event, no category, no custom dimensions and no callback.
        event(true, null, action, properties, null, null);
    }

    /**
     * Records a user interaction with the app.
     *
     * @param isUserEvent Marks the event as a user event.
     * @param category    Categorizes the interaction for easier organization.
     * @param action      Describes the type of interaction.
     * @param properties  Contains key-value pair attributes related to the action.
     */
    public static void event(boolean isUserEvent, String category, String action, Map<String, String> properties) {
        event(isUserEvent, category, action, properties, null, null);
    }

    /**
     * Records a user interaction with the app.
     *
     * @param category        Categorizes the interaction for easier organization.
     * @param action          Describes the type of interaction.
     * @param properties      Contains key-value pair attributes related to the action.
     * @param customDimension Contains custom dimension data as key-value pairs.
     */
    public static void event(String category, String action, Map<String, String> properties, Map<String, String> customDimension) {
        event(true, category, action, properties, customDimension, null);
    }

    /**
     * Records a user interaction with the app.
     *
     * @param category        Categorizes the interaction for easier organization.
     * @param action          Describes the type of interaction.
     * @param properties      Contains key-value pair attributes related to the action.
     * @param customDimension Contains custom dimension data as key-value pairs.
     * @param callback        Receives the result of the log upload.
     */
    public static void event(String category, String action, Map<String, String> properties, Map<String, String> customDimension, Callback callback) {
        event(true, category, action, properties, customDimension, callback);
    }

    /**
     * Records a user interaction with the app.
     *
     * @param isUserEvent     Marks the event as a user event.
     * @param category        Categorizes the interaction for easier organization.
     * @param action          Describes the type of interaction.
     * @param properties      Contains key-value pair attributes related to the action.
     * @param customDimension Contains custom dimension data as key-value pairs.
     * @param callback        Receives the result of the log upload.
     */
    public static void event(boolean isUserEvent, String category, String action, Map<String, String> properties,
                             Map<String, String> customDimension, Callback callback) {
        // Before configure, or if either assertInitialized check fails, the event is dropped after
        // a debug message and is not queued for later.
        if (!checkInitialized()) return;

        log(logFactory.event(action, properties, customDimension, isUserEvent, category, callback));
    }

    /**
     * Records a user interaction with the app.
     *
     * @param isUserEvent     Marks the event as a user event.
     * @param category        Categorizes the interaction for easier organization.
     * @param action          Describes the type of interaction.
     * @param properties      Contains key-value pair attributes related to the action.
     * @param customDimension Contains custom dimension data as key-value pairs.
     * @param id              The ID associated with the event.
     * @param value           The value associated with the event.
     * @param callback        Receives the result of the log upload.
     */
    public static void event(boolean isUserEvent, String category, String action, Map<String, String> properties,
                             Map<String, String> customDimension, String id, String value, Callback callback) {
        if (!checkInitialized()) return;

        log(logFactory.event(action, properties, customDimension, isUserEvent, category, id, value, callback));
    }

    /**
     * Stores ad inflow information. Null is ignored.
     *
     * @param inflow Ad inflow information.
     */
    public static void updateAdInflow(Map<String, String> inflow) {
        // The null check runs first, so a null map returns silently without the not-configured
        // debug message.
        if (inflow == null) return;
        if (!checkInitialized()) return;
        resourceManager.inflow(inflow);
    }

    /**
     * Clears the stored ad inflow information.
     */
    public static void clearAdInflow() {
        if (!checkInitialized()) return;
        resourceManager.clearInflow();
    }

    /**
     * Retrieves the stored ad inflow information.
     *
     * @return The ad inflow information, or null if not initialized.
     */
    public static Map<String, String> getAdInflow() {
        // Returns null when not configured, unlike the string getters below, which return "".
        return checkInitialized() ? resourceManager.inflow() : null;
    }

    /**
     * Updates the app state based on whether it is foreground (active) or background (inactive).
     *
     * @param isActive true if the app is in the foreground (active), false if in the background (inactive).
     */
    public void updateAppState(boolean isActive) {
        // Checks only resourceManager, not checkInitialized, so this skips both assertInitialized
        // checks and never logs the debug message.
        if (resourceManager == null) return;
        resourceManager.updateAppState(isActive);
    }

    /**
     * Updates the timestamp of the last inactive state.
     */
    public void updateInactiveTimestamp() {
        if (resourceManager == null) return;
        resourceManager.updateInactiveTimestamp();
    }

    /**
     * Forces the creation of a new session in the SDK.
     */
    public static void newSession() {
        if (!checkInitialized()) return;
        resourceManager.newSession();
    }

    /**
     * Assigns a custom session identifier.
     *
     * @param sessionId A string identifier representing a session.
     */
    public static void setSessionId(String sessionId) {
        if (!checkInitialized()) return;
        resourceManager.sessionId(sessionId);
    }

    /**
     * Retrieves the current session identifier.
     *
     * @return The current session ID, or an empty string if not initialized.
     */
    public static String getSessionId() {
        return checkInitialized() ? resourceManager.sessionId() : "";
    }

    /**
     * Retrieves the device identifier.
     *
     * @return The device ID, or an empty string if not initialized.
     */
    public static String getDeviceIdentifier() {
        return checkInitialized() ? resourceManager.deviceId() : "";
    }

    /**
     * Assigns a custom device identifier.
     *
     * @param deviceId A string identifier representing a device.
     */
    public static void setDeviceId(String deviceId) {
        if (!checkInitialized()) return;
        resourceManager.deviceId(deviceId);
    }

    /**
     * Retrieves the user account ID.
     *
     * @return The user account ID, or an empty string if not initialized.
     */
    public static String getUserIdentifier() {
        return checkInitialized() ? resourceManager.userId() : "";
    }

    /**
     * Assigns a user account ID.
     *
     * @param userId A string identifier representing a user.
     */
    public static void setUserId(String userId) {
        if (!checkInitialized()) return;
        resourceManager.userId(userId);
    }

    /**
     * Retrieves the custom ID.
     *
     * @return The custom ID, or an empty string if not initialized.
     */
    public static String getCustomId() {
        return checkInitialized() ? resourceManager.customId() : "";
    }

    /**
     * Assigns a custom identifier.
     *
     * @param customId A string identifier.
     */
    public static void setCustomId(String customId) {
        if (!checkInitialized()) return;
        resourceManager.customId(customId);
    }

    /**
     * Retrieves the string representation of all stored cookie data.
     *
     * @return The stored cookie data as a string, or an empty string if not initialized.
     */
    public static String getCookieString() {
        return checkInitialized() ? resourceManager.cookieString() : "";
    }

    /**
     * Retrieves the set of all stored cookie keys.
     *
     * @return A set of stored keys, or an empty set if not initialized.
     */
    public static Set<String> getCookieKeys() {
        // Before configure this is Collections.emptySet(), which is immutable, so callers must not
        // add to it.
        return checkInitialized() ? resourceManager.cookieKeys() : Collections.emptySet();
    }

    /**
     * Retrieves the cookie value associated with a given key.
     *
     * @param key The key whose associated value is to be returned.
     * @return The value associated with the key, or an empty string if not initialized.
     */
    public static String getCookieValue(String key) {
        return checkInitialized() ? resourceManager.cookieValue(key) : "";
    }

    /**
     * Determines whether automatic logging is enabled.
     *
     * @return {@code true} if automatic logging is enabled, {@code false} otherwise.
     */
    public static boolean isAutoLoggingEnabled() {
        // Returns false before configure without logging the debug message.
        return resourceManager != null && resourceManager.isAutoLoggingEnabled();
    }

    /**
     * Sets the log level for the NLogger SDK.
     *
     * @param logLevel The desired logging level.
     */
    public static void setLogLevel(LogLevel logLevel) {
        // Changes no NLogger state, so it can be called before configure.
        LogUtils.setLogLevel(logLevel);
    }


    /**
     * Private helper method to log a {@link Log} object using {@link LoggingService}.
     *
     * @param log The log object to be processed.
     */
    private static void log(Log log) {
        // Callers must pass checkInitialized first, or a null loggingService throws here.
        loggingService.log(log);
    }

    /**
     * Checks whether the NLogger SDK services are properly initialized.
     * This method verifies the following components:
     * <ul>
     *   <li>Main logger instance ({@code logger})</li>
     *   <li>Resource manager ({@code resourceManager})</li>
     *   <li>Log factory ({@code logFactory})</li>
     *   <li>Logging service ({@code loggingService})</li>
     * </ul>
     * It also calls {@code assertInitialized()} on {@code resourceManager} and {@code loggingService}.
     * <p>
     * If any component is not initialized, a debug message is logged via {@link LogUtils},
     * prompting the user to ensure that {@code NLogger.configure()} has been called.
     *
     * @return {@code true} if all required components are properly initialized.
     * {@code false} otherwise.
     */
    private static boolean checkInitialized() {
        // The null checks come first, so assertInitialized is never called on a null field.
        if (logger == null || resourceManager == null || logFactory == null || loggingService == null
                || !resourceManager.assertInitialized() || !loggingService.assertInitialized()) {
            // Debug hint asking the caller to make sure configure() was called first.
            LogUtils.debug("NLogger.configure() 함수가 먼저 호출되었는지 확인해주세요.");
            return false;
        }

        return true;
    }

    /**
     * Starts the logging service.
     */
    private void startLogging() {
        // An instance method, but it acts on the static service set in the constructor.
        loggingService.start();
    }
}
