/*
 * Base for a unit of work run by WorkManager: subclasses supply start, cancel and done, and this
 * class holds the flags, timeout, creation time, status and result that the manager reads and
 * writes. A key made by serializing the constructor arguments and hashing them identifies equal
 * jobs, for rejecting duplicates and for sharing results.
 */
package com.telsarix.enginesdk;

import com.telsarix.digest.SHA;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

public abstract class WorkObject
{
    /**
     * 작업 객체의 상태 값.
     */
    static final class STATUS
    {
        /**
         * Lifecycle used by WorkManager: INIT is waiting, REQUEST dispatched, START running,
         * FINISH ran, and DONE removed. CANCEL, CANCEL_PENDING and CANCEL_DONE track cancellation,
         * and ERROR is set when the variadic constructor fails.
         */
        static final int STATUS_ERROR = 0 ;
        static final int STATUS_INIT = 1 ;
        static final int STATUS_REQUEST = 2 ;
        static final int STATUS_START = 3 ;
        static final int STATUS_FINISH = 4 ;
        static final int STATUS_DONE = 5 ;
        static final int STATUS_CANCEL = 6 ;
        static final int STATUS_CANCEL_PENDING = 7 ;
        static final int STATUS_CANCEL_DONE = 8 ;
    }

    /**
     * Outcome handed to done(); WorkManager uses -1 for an ERROR job, -4 for a timeout, -100 for a
     * cancel while running or finished, and -102 for a cancel before running.
     */
    public static class Result
    {
        public final int retValue ;
        public final Object resultObject ;

        public Result(int value) {
            retValue = value ;
            resultObject = null ;
        }

        public Result(int value, Object obj) {
            retValue = value ;
            resultObject = obj ;
        }

    }
	
    private boolean duplicatable ;
    private boolean sharable ;
    private long timeOutValue ;
    /**
     * Set at construction, not at registration, so timeouts count from when the object was built.
     */
    private long startTime ;
    private int status ;
    /**
     * Comparison key; it is null when serialization or hashing fails in the variadic constructor.
     */
    private byte[] equalValue ;
    private Result resultObj ;

    protected WorkObject(boolean isDuplicatable, boolean isSharable, long timeoutValue) {
        this.duplicatable = isDuplicatable ;
        this.sharable = isSharable ;
        this.timeOutValue = timeoutValue ;
        this.startTime = System.currentTimeMillis() ;
        this.equalValue = new byte[0] ;
        this.resultObj = null ;
        this.setStatus(STATUS.STATUS_INIT);
    }

    /**
     * Serializes all arguments into one stream and keeps the digest from SHA.SHA1 as the key, so
     * jobs built from equal arguments compare equal. A non-serializable argument sets ERROR and
     * rethrows. A null argument fails the instanceof test, so getClass() throws
     * NullPointerException; the generic catch turns that into ERROR with a null key, and the
     * caller gets no exception.
     */
    protected WorkObject(boolean isDuplicatable, boolean isSharable, long timeoutValue, Object... objs) throws IllegalArgumentException {
        this.duplicatable = isDuplicatable ;
        this.sharable = isSharable ;
        this.timeOutValue = timeoutValue ;
        this.startTime = System.currentTimeMillis() ;
        this.resultObj = null ;

        try{
            ByteArrayOutputStream baos = new ByteArrayOutputStream() ;
            ObjectOutputStream oos = new ObjectOutputStream(baos) ;

            for(Object obj : objs) {
                if(obj instanceof Serializable)
                    oos.writeObject(obj);
                else {
                    throw new IllegalArgumentException(obj.getClass() + " is not serializable") ;
                }
            }

            byte[] data = baos.toByteArray();
            this.equalValue = SHA.SHA1(data) ;
            this.setStatus(STATUS.STATUS_INIT);
        }catch (IllegalArgumentException i) {
            this.setStatus(STATUS.STATUS_ERROR);
            throw i ;
        }catch (Exception e) {
            this.setStatus(STATUS.STATUS_ERROR);
            this.equalValue = null ;
        }
    }

    protected int getStatus() {
        return this.status ;
    }

    protected void setStatus(int status) {
        this.status = status ;
    }

    boolean isDuplicatable() {
        return duplicatable ;
    }

    boolean isSharable() {
        return sharable ;
    }

    long getTimeOutValue() {
        return this.timeOutValue ;
    }

    long getStartTime() {
        return this.startTime ;
    }

    public byte[] getEqualValue() {
        return this.equalValue ;
    }

    public Result getResult() {
        return this.resultObj ;
    }

    public void setResult(Result value) {
        this.resultObj = value ;
    }

    /**
     * Overloads equals(Object) rather than overriding it, so list methods such as contains and
     * remove do not use it; a caller reaches it only through an argument whose static type is
     * WorkObject.
     */
    boolean equals(WorkObject obj) {
        // 1. null 은 무조건 false
        if(obj == null)
            return false ;

        if(this.equalValue == null || obj.equalValue == null)
            return false ;

        // 2. 비교 대상의 Class 이름이 다르면 false
        if(!this.getClass().equals(obj.getClass()))
            return false ;

        // 3. 생성 시 계산한 equalValue 의 내용이 같은지 체크
        return Arrays.equals(this.equalValue, obj.equalValue) ;
    }

    protected abstract void done(Result ret) ;
    protected abstract Result start() ;
    protected abstract int cancel() ;

}
