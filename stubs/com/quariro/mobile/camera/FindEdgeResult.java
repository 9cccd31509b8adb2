// Stand-in for com.quariro.mobile.camera.FindEdgeResult (Quariro OCR SDK, not on any public registry): the outcome of
// one edge search on a preview frame (card corners in frame and overlay coordinates).
package com.quariro.mobile.camera;

import android.graphics.Point;

public class FindEdgeResult {
    private final boolean success;
    private final Point[] edgePoints;
    private final Point[] edgePointsOnOverlayView;

    public FindEdgeResult(boolean success, Point[] edgePoints, Point[] edgePointsOnOverlayView) {
        this.success = success;
        this.edgePoints = edgePoints;
        this.edgePointsOnOverlayView = edgePointsOnOverlayView;
    }

    public boolean isSuccess() {
        return success;
    }

    public Point[] getEdgePoints() {
        return edgePoints;
    }

    public Point[] getEdgePointsOnOverlayView() {
        return edgePointsOnOverlayView;
    }
}
