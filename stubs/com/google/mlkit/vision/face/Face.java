// Stand-in for com.google.mlkit.vision.face.Face (ML Kit face detection, not served by any registry here).
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;
    private final Float leftEyeOpenProbability;
    private final Float rightEyeOpenProbability;
    private final Float smilingProbability;

    Face(Rect boundingBox, Float leftEyeOpenProbability, Float rightEyeOpenProbability, Float smilingProbability) {
        this.boundingBox = boundingBox;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
        this.smilingProbability = smilingProbability;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public Float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    public Float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }

    public Float getSmilingProbability() {
        return smilingProbability;
    }
}
