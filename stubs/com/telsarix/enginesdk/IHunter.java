// Stand-in for com.telsarix.enginesdk.IHunter (Telsarix mobile security engine SDK, not on any public registry).
// The AIDL interface of HuntingService; its Stub is a local Binder (no transaction codes are known).
package com.telsarix.enginesdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IHunter extends IInterface {
    boolean hunt(String[] rules) throws RemoteException;

    abstract class Stub extends Binder implements IHunter {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
