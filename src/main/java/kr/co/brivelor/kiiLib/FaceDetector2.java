package kr.co.brivelor.kiiLib;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.util.List;

import kr.co.brivelor.kiiaoslib.FaceInfo;
import kr.co.brivelor.kiiaoslib.antiSpoofing.KIIFaceBridge;

/**
 * On success the returned FaceInfo is the bridge's own list element, changed in place rather than
 * copied.
 */
public class FaceDetector2 extends KIIFaceBridge {
    // thin wrappers around the KIIFaceBridge methods

    //releaseModels() releases the detectors set up by loadModels()
    public int releaseModels() {
        return super.clearAll();
    }

    //loadModels() should be called before detectFace() and the other detection methods
    public int loadModels(AssetManager assetManager){
        return super.loadAll(assetManager);
    }

    //detectFace() runs the detectors set up by loadModels() and returns the first detected face
    public FaceInfo detectFace(Bitmap bitmap, AssetManager mgr) {
        List<FaceInfo> facesCovList = super.getFaceInfoList(bitmap, mgr);
        if (facesCovList != null && facesCovList.size() > 0) {
            // Element 0 is taken as the bridge returned it; no area comparison is made, unlike
            // detectLargestFace.
            FaceInfo largestFaceInfo = facesCovList.get(0);
            largestFaceInfo.faceExists = true;
            largestFaceInfo.bitmap = bitmap;
            return largestFaceInfo;
        } else {
            // Bitmap, landmarks and the numeric fields stay null or zero on this object.
            FaceInfo noFaceInfo = new FaceInfo();
            noFaceInfo.faceExists = false;
            return noFaceInfo;
        }
    }

    //detectLargestFace() runs the detectors set up by loadModels() and returns the face with the largest bounding box
    //returns a FaceInfo with faceExists set to false when no face is found
    public FaceInfo detectLargestFace(Bitmap bitmap, Boolean isLive, AssetManager mgr) {
        List<FaceInfo> facesCovList = super.getFaceInfoCovList(bitmap, isLive, mgr);
        if (facesCovList != null && facesCovList.size() > 0) {
            int largestIndex = 0;
            // Strict > starting from 0 means a face needs positive area to win, otherwise index 0
            // stays; equal areas keep the earlier face, e.g. 40x50 and 50x40 both give 2000, so
            // the first is used.
            double maxArea = 0;

            int idx = 0;
            for (FaceInfo faceInfo : facesCovList) {
                double area = faceInfo.width * faceInfo.height;
                if (area > maxArea) {
                    maxArea = area;
                    largestIndex = idx;
                }
                idx++;
            }

            FaceInfo largestFaceInfo = facesCovList.get(largestIndex);
            largestFaceInfo.faceExists = true;
            largestFaceInfo.bitmap = bitmap;
            return largestFaceInfo;
        } else {
            FaceInfo noFaceInfo = new FaceInfo();
            noFaceInfo.faceExists = false;
            return noFaceInfo;
        }
    }


    //analyzeFaceToBytes() analyzes the largest face in the source Bitmap, returning the analysis as a byte array, or null if no face is found.
    public byte[] analyzeFaceToBytes(Bitmap bitmap, int num, AssetManager mgr) {
        // isLive is always false for analysis.
        List<FaceInfo> facesCovList = super.getFaceInfoCovList(bitmap, false, mgr);
        if (facesCovList != null && facesCovList.size() > 0) {
            int largestIndex = 0;
            double maxArea = 0;

            int idx = 0;
            for (FaceInfo faceInfo : facesCovList) {
                double area = faceInfo.width * faceInfo.height;
                if (area > maxArea) {
                    maxArea = area;
                    largestIndex = idx;
                }

                idx++;
            }

            FaceInfo largestFaceInfo = facesCovList.get(largestIndex);
            largestFaceInfo.faceExists = true;
            largestFaceInfo.bitmap = bitmap;
            // first five x coordinates of the landmarks, then the five y coordinates
            float[] landmark = new float[10];
            // Both landmark arrays need at least five entries, or this throws. Example: x
            // {1,2,3,4,5} and y {6,7,8,9,10} become {1,2,3,4,5,6,7,8,9,10}.
            for (int i = 0; i < 5; i++) {
                landmark[i] = largestFaceInfo.getLandmark_x()[i];
                landmark[i + 5] = largestFaceInfo.getLandmark_y()[i];
            }
            return super.getAnalysis2ByteArray(largestFaceInfo.bitmap, landmark, num);
        } else {
            return null;
        }
    }
}
