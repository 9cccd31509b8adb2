// Stand-in for com.dalvebex.idcr.ParallelScanInterface of the IDCR ID-card scanner SDK (not in the tree or
// a registry): a scanner that runs one request on its worker pool and returns the result.
package com.dalvebex.idcr;

import com.dalvebex.idcr.data.RequestTask;

public interface ParallelScanInterface<T> {
    T scan(RequestTask task);
}
