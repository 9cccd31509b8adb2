/*
 * Fills the shared string table ST.n, at fixed indexes, with the runtime names of AuthElement,
 * AuthResult, UpdateElement, UpdateResult and CallbackInfo and of selected fields and methods.
 * Field names are found by writing a distinct value into each field of a fresh instance and
 * scanning the declared fields by reflection. Strings, arrays and objects are matched by
 * reference, numbers and booleans by boxed equality. Method names come from STIndex annotations on
 * overrides in anonymous subclasses. ST.n must be allocated before set() runs, and each index can
 * be written once.
 */
package com.telsarix.enginesdk.up;

import com.telsarix.enginesdk.DummyContext;
import com.telsarix.enginesdk.SDKUtils;
import com.telsarix.enginesdk.ST;
import com.telsarix.enginesdk.SymIndex;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class UPSymTable {
    /**
     * A failure inside a field scan, including a duplicate index from setName, surfaces as
     * InstantiationException. Failures in the class-name lines and the method loops propagate as
     * originally thrown. A second call on the same table fails at the first setName.
     */
    public static void set() throws InstantiationException {
        // AuthElement
        setName(106, AuthElement.class.getName());
        // getDeclaredMethods on this anonymous class lists only what it declares itself. The
        // method loop below therefore sees just this override and records its name under index
        // 256. set() never calls it.
        AuthElement authElement = new AuthElement() {
            @Override
            @SymIndex.STIndex(index = 256)
            public String getOriginalRequestorName(int maxLength) {
                return null;
            }
        };
        // Each String field gets its own random object so the scan below can match it by
        // reference, not by content.
        authElement.licenseNum = SDKUtils.randomString(10);
        authElement.profileDirPath = SDKUtils.randomString(10);
        authElement.abi = SDKUtils.randomString(10);
        authElement.authRawData = SDKUtils.randomString(10);

        // These numbers differ from one another and from the static DEFAULT_COUNTRY_CODE, which
        // getDeclaredFields also returns. timeOutValue is a long, so only the Long.valueOf
        // comparison can match it; boxing as Long keeps it from matching any int field.
        authElement.countryCode = 104;
        authElement.timeOutValue = 105;
        authElement.authServer = 106;

        authElement.getOriginalRequestor();
        try {
            Field[] fields = AuthElement.class.getDeclaredFields();
            for (Field f : fields) {
                // Needed for the private static constant. Reading a static field ignores the
                // instance argument.
                f.setAccessible(true);
                Object obj = f.get(authElement);

                if (obj == authElement.licenseNum) {
                    setName(107, f.getName());
                } else if (obj == authElement.profileDirPath) {
                    setName(108, f.getName());
                } else if (obj == authElement.abi) {
                    setName(111, f.getName());
                } else if (Integer.valueOf(authElement.countryCode).equals(obj)) {
                    setName(110, f.getName());
                } else if (Integer.valueOf(authElement.authServer).equals(obj)) {
                    setName(275, f.getName());
                } else if (Long.valueOf(authElement.timeOutValue).equals(obj)) {
                    setName(109, f.getName());
                } else if (obj == authElement.authRawData) {
                    setName(257, f.getName());
                }
            }
        } catch (Throwable e) {
            throw new InstantiationException("Cannot get symbol of AuthElement, " + e.toString());
        }
        // getMethod
        Method[] methods = authElement.getClass().getDeclaredMethods();
        // Reflects on the anonymous subclass, not AuthElement, so inherited methods are skipped
        // and only annotated overrides are recorded. A duplicate index here throws
        // IllegalArgumentException directly rather than InstantiationException.
        for (Method m : methods) {
            m.setAccessible(true);
            SymIndex.STIndex annotation = m.getAnnotation(SymIndex.STIndex.class);
            if (annotation != null) {
                setName(annotation.index(), m.getName());
            }
        }

        // AuthResult
        setName(112, AuthResult.class.getName());
        // Values 100 to 110 are all distinct within this instance. The static
        // EXPIRATION_DATE_PATTERN never matches, because strings are compared by reference to
        // expireDate and profileDirPath.
        AuthResult authResult = new AuthResult();

        authResult.ret = 100;
        authResult.remainDays = 101;
        authResult.profileDirPath = SDKUtils.randomString(10);
        authResult.suarezRet = 102;
        authResult.isServerResponsePeriod = false;
        authResult.httpStatusCode = 103;
        authResult.curlErrorCode = 104;
        authResult.licenseVer = 105;
        authResult.payType = 106;
        authResult.isAutoPay = 107;
        authResult.needUserInfo = 108;
        authResult.alarmLevel = 109;
        authResult.restrictDay = 110;
        // Eight characters, the length of the yyyyMMdd pattern; only its reference is used here.
        authResult.expireDate = SDKUtils.randomString(8);

        try {
            Field[] fields = AuthResult.class.getDeclaredFields();
            for (Field f : fields) {
                f.setAccessible(true);
                Object obj = f.get(authResult);

                if (Integer.valueOf(authResult.ret).equals(obj)) {
                    setName(113, f.getName());
                } else if (Integer.valueOf(authResult.remainDays).equals(obj)) {
                    setName(114, f.getName());
                } else if (obj == authResult.profileDirPath) {
                    setName(115, f.getName());
                } else if (Integer.valueOf(authResult.suarezRet).equals(obj)) {
                    setName(134, f.getName());
                } else if (Boolean.valueOf(authResult.isServerResponsePeriod).equals(obj)) {
                    setName(186, f.getName());
                } else if (Integer.valueOf(authResult.httpStatusCode).equals(obj)) {
                    setName(226, f.getName());
                } else if (Integer.valueOf(authResult.curlErrorCode).equals(obj)) {
                    setName(227, f.getName());
                } else if (Integer.valueOf(authResult.licenseVer).equals(obj)) {
                    setName(231, f.getName());
                } else if (Integer.valueOf(authResult.payType).equals(obj)) {
                    setName(232, f.getName());
                } else if (Integer.valueOf(authResult.isAutoPay).equals(obj)) {
                    setName(233, f.getName());
                } else if (Integer.valueOf(authResult.needUserInfo).equals(obj)) {
                    setName(234, f.getName());
                } else if (Integer.valueOf(authResult.alarmLevel).equals(obj)) {
                    setName(235, f.getName());
                } else if (Integer.valueOf(authResult.restrictDay).equals(obj)) {
                    setName(236, f.getName());
                } else if (obj == authResult.expireDate) {
                    setName(243, f.getName());
                }
            }
        } catch (Throwable e) {
            throw new InstantiationException("Cannot get symbol of AuthResult, " + e.toString());
        }

        // UpdateElement
        setName(53, UpdateElement.class.getName());
        // Each override carries the index its method name is stored under. set() discards the
        // values they return.
        UpdateElement updateElement = new UpdateElement() {
            @Override
            @SymIndex.STIndex(index = 55)
            public int getCountryCode() {
                return 0;
            }

            @Override
            @SymIndex.STIndex(index = 276)
            public int getAuthServer() {
                return 0;
            }

            @Override
            @SymIndex.STIndex(index = 194)
            public int getInHouseILTTarget() {
                return 0;
            }

            @Override
            @SymIndex.STIndex(index = 131)
            public int getSelectServer() {
                return 1;
            }

            @Override
            @SymIndex.STIndex(index = 193)
            public boolean isInHouseILTEnabled() {
                return false;
            }

            @Override
            @SymIndex.STIndex(index = 120)
            public boolean isEarlyAdopterEnabled() {
                return false;
            }

            @Override
            @SymIndex.STIndex(index = 119)
            public boolean isILTEnabled() {
                return false;
            }

            @Override
            @SymIndex.STIndex(index = 105)
            public boolean getStableEngineOption() {
                return false;
            }

            @Override
            @SymIndex.STIndex(index = 58)
            public int getSEOption() {
                return 0;
            }

            @Override
            @SymIndex.STIndex(index = 59)
            public String getOriginalRequestorName(int maxLength) {
                return null;
            }

            @Override
            @SymIndex.STIndex(index = 57)
            public String getClientID() {
                return null;
            }

            @Override
            @SymIndex.STIndex(index = 56)
            public String getAbi() {
                return null;
            }

            @Override
            @SymIndex.STIndex(index = 132)
            public String getUpdateServerUrl() {
                return null;
            }
        };
        updateElement.getCountryCode();
        updateElement.getAbi();
        updateElement.getClientID();
        updateElement.getSEOption();
        updateElement.getStableEngineOption();
        updateElement.isILTEnabled();
        updateElement.isEarlyAdopterEnabled();
        updateElement.getSelectServer();
        updateElement.getUpdateServerUrl();
        updateElement.isInHouseILTEnabled();
        updateElement.getInHouseILTTarget();
        updateElement.getAuthServer();
        // Only context and authRawData are located among UpdateElement's fields. The context gets
        // a DummyContext instance so its field can be found by reference.
        updateElement.context = new DummyContext();
        updateElement.authRawData = SDKUtils.randomString(10);
        try {
            Field[] fields = UpdateElement.class.getDeclaredFields();
            for (Field f : fields) {
                f.setAccessible(true);
                Object obj = f.get(updateElement);
                if (obj == updateElement.context) {
                    setName(54, f.getName());
                } else if (obj == updateElement.authRawData) {
                    setName(258, f.getName());
                }
            }
        } catch (Throwable e) {
            throw new InstantiationException("Cannot get symbol of UpdateElement, " + e.toString());
        }
        // getMethod
        methods = updateElement.getClass().getDeclaredMethods();
        // Runs the same annotation walk as for AuthElement, now over this subclass's overrides. It
        // fills indexes 55 to 59 and the others named in the annotations.
        for (Method m : methods) {
            m.setAccessible(true);
            SymIndex.STIndex annotation = m.getAnnotation(SymIndex.STIndex.class);
            if (annotation != null) {
                setName(annotation.index(), m.getName());
            }
        }

        // UpdateResult
        setName(60, UpdateResult.class.getName());
        UpdateResult updateResult = new UpdateResult();
        updateResult.authResult = 100;
        updateResult.remainDays = 101;
        updateResult.downCount = 102;
        updateResult.totalDownCount = 103;
        updateResult.copyCount = 104;
        updateResult.totalCopyCount = 105;
        updateResult.updatedFiles = new String[]{SDKUtils.randomString(10)};
        try {
            // remainDays is not declared in UpdateResult itself, so the superclass's declared
            // fields are scanned for the value 101 before UpdateResult's own fields.
            Field[] parentFields = UpdateResult.class.getSuperclass().getDeclaredFields();
            for (Field f : parentFields) {
                f.setAccessible(true);
                Object obj = f.get(updateResult);
                if (Integer.valueOf(updateResult.remainDays).equals(obj)) {
                    setName(62, f.getName());
                }
            }
            // Values 100 and 102 to 105 are distinct, and updatedFiles is matched by its array
            // reference.
            Field[] fields = UpdateResult.class.getDeclaredFields();
            for (Field f : fields) {
                f.setAccessible(true);
                Object obj = f.get(updateResult);

                if (Integer.valueOf(updateResult.authResult).equals(obj)) {
                    setName(61, f.getName());
                } else if (Integer.valueOf(updateResult.downCount).equals(obj)) {
                    setName(63, f.getName());
                } else if (Integer.valueOf(updateResult.totalDownCount).equals(obj)) {
                    setName(64, f.getName());
                } else if (Integer.valueOf(updateResult.copyCount).equals(obj)) {
                    setName(65, f.getName());
                } else if (Integer.valueOf(updateResult.totalCopyCount).equals(obj)) {
                    setName(66, f.getName());
                } else if (obj == updateResult.updatedFiles) {
                    setName(67, f.getName());
                }
            }
        } catch (Throwable e) {
            throw new InstantiationException("Cannot get symbol of UpdateResult, " + e.toString());
        }

        // CallbackInfo
        setName(68, CallbackInfo.class.getName());
        // Four distinct values, 100 to 103, one per counter field, so each matches exactly one
        // branch.
        CallbackInfo callbackInfo = new CallbackInfo();

        callbackInfo.currentDownCount = 100;
        callbackInfo.currentCopyCount = 101;
        callbackInfo.totalDownCount = 102;
        callbackInfo.totalCopyCount = 103;
        try {
            Field[] fields = CallbackInfo.class.getDeclaredFields();
            for (Field f : fields) {
                f.setAccessible(true);
                Object obj = f.get(callbackInfo);

                if (Integer.valueOf(callbackInfo.currentDownCount).equals(obj)) {
                    setName(69, f.getName());
                } else if (Integer.valueOf(callbackInfo.currentCopyCount).equals(obj)) {
                    setName(70, f.getName());
                } else if (Integer.valueOf(callbackInfo.totalDownCount).equals(obj)) {
                    setName(71, f.getName());
                } else if (Integer.valueOf(callbackInfo.totalCopyCount).equals(obj)) {
                    setName(72, f.getName());
                }
            }
        } catch (Throwable e) {
            throw new InstantiationException("Cannot get symbol of CallbackInfo," + e.toString());
        }
    }

    /**
     * Stores name at index. A missing table is refused with IllegalStateException and an occupied
     * slot with IllegalArgumentException, which keeps two symbols from sharing an index. An index
     * beyond the array's length throws ArrayIndexOutOfBoundsException.
     */
    private static void setName(int index, String name) throws IllegalArgumentException {
        if (ST.n == null) {
            throw new IllegalStateException("ST.n was not created ");
        }
        if (ST.n[index] != null) {
            throw new IllegalArgumentException("Symbol Index [" + index + "] " + name + " is already used.");
        }
        ST.n[index] = name;
    }
}
