// Stand-in for com.google.mlkit.vision.face.FaceDetection (ML Kit face detection, not served here). The
// recogniser model is not rebuilt: every detection fails with "unavailable" and finds no face.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import java.util.List;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return getClient(new FaceDetectorOptions.Builder().build());
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector() {
            @Override
            public Task<List<Face>> process(InputImage image) {
                return Tasks.forException(new MlKitException("Face detection is not available", MlKitException.UNAVAILABLE));
            }

            @Override
            public void close() {
            }
        };
    }
}
