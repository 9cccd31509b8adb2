/*
 * Makes sure the device id and custom id held by ResourceManager are usable. Each is replaced with
 * a fresh random UUID when it is null, empty or the all-zero UUID. Both ids are stored through
 * ResourceManager rather than through this class's own preferences.
 */
package com.zenrerix.nlogger.storage;

import android.content.Context;

import com.zenrerix.nlogger.commons.utils.RandomUtils;
import com.zenrerix.nlogger.manager.ResourceManager;

public class DeviceStorage extends Storage {
    private ResourceManager resourceManager;

    public DeviceStorage(Context context, ResourceManager resourceManager) {
        super(context, Type.DEVICE);
        this.resourceManager = resourceManager;
    }

    public void init() {
        // Each id is checked separately, so an id that passes the check is kept unchanged.
        if(!isValidId(resourceManager.deviceId()) ) {
            updateDeviceId();
        }

        if(!isValidId(resourceManager.customId())) {
            resourceManager.customId(RandomUtils.generateUuid());
        }
    }

    private void updateDeviceId(){
        resourceManager.deviceId(RandomUtils.generateUuid());
    }

    private boolean isValidId(String id){
        return id != null && !id.isEmpty() && !id.equals("00000000-0000-0000-0000-000000000000");
    }

}
