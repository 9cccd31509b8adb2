// Stand-in for com.bradevan.mobile.android.app.II3GService.
package com.bradevan.mobile.android.app;

public interface II3GService {
}
