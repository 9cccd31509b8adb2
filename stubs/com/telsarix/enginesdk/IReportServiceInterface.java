// Stand-in for com.telsarix.enginesdk.IReportServiceInterface (Telsarix mobile security engine SDK, not on any public registry).
// The AIDL interface of ReportService; its Stub is a local Binder (no transaction codes are known).
package com.telsarix.enginesdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IReportServiceInterface extends IInterface {
    String getSDKVersion(ReportData data) throws RemoteException;

    int doCommand(int command, ReportData data) throws RemoteException;

    abstract class Stub extends Binder implements IReportServiceInterface {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
