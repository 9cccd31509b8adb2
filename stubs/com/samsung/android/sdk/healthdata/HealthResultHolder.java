// Stand-in for com.samsung.android.sdk.healthdata.HealthResultHolder (Samsung Health Data SDK, not on any public registry).
package com.samsung.android.sdk.healthdata;

public interface HealthResultHolder<T extends HealthResultHolder.BaseResult> {
    interface ResultListener<T extends BaseResult> {
        void onResult(T result);
    }

    class BaseResult {
        public static final int STATUS_SUCCESSFUL = 1;
        public static final int STATUS_FAILED = 4;

        private final int status;
        private final int count;

        public BaseResult(int status, int count) {
            this.status = status;
            this.count = count;
        }

        public int getStatus() {
            return status;
        }

        public int getCount() {
            return count;
        }
    }

    T await();

    void cancel();

    void setResultListener(ResultListener<T> listener);
}
