// Stand-in for com.quariro.mobile.camera.FindEdgePointsTask (Quariro OCR SDK, not on any public registry): the edge
// search of the native reader on a preview frame. The native engine is not here, so no edge is ever found.
package com.quariro.mobile.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Pair;

import com.quariro.izmobilereader.IZMobileleader;

public class FindEdgePointsTask {
    private final IZMobileleader reader;
    private final byte[] frame;

    public FindEdgePointsTask(IZMobileleader reader, Point resolution, Point viewPort, Rect guide, Pair thresholds,
                              byte[] frame, int recogType) {
        this.reader = reader;
        this.frame = frame;
    }

    public FindEdgeResult executeTask() {
        return new FindEdgeResult(false, null, null);
    }
}
