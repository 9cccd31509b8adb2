/*
 * Plain data holder for one detected face: its box, detection and mask scores, head pose, mouth
 * and eye measures, landmarks and related bitmaps. Each constructor fills a subset of the fields,
 * and any field it skips stays at zero or null. FaceDetector2 picks the face with the largest
 * width times height, then sets faceExists and bitmap before returning it. When no face is found
 * it returns a new instance from the no-argument constructor with only faceExists set.
 */
package kr.co.brivelor.kiiaoslib;

import android.graphics.Bitmap;

public class FaceInfo {
    //Face's coordinates of upper-left point, width, height
    public float x;
    public float y;
    public float width;
    public float height;

    public float prob;          //Face probability
    public float maskScore;
    /**
     * Boxed Boolean, so it is null until set; FaceDetector2 sets it to true or false on every
     * instance it returns.
     */
    public Boolean faceExists;  // True if a face was detected, false if not.
    public float yaw;
    public float pitch;
    public float roll;
    public int isMouthClosed;
    public double eye1Ear;      //Eye aspect ratio of the first eye
    public double eye2Ear;      //Eye aspect ratio of the second eye
    public byte[] feature;      //Generated feature
    public Bitmap bitmap;   // source image, set by FaceDetector2 when a face is found
    public Bitmap CroppedBitmap;
    public Bitmap subFasBitmap;

    /**
     * FaceDetector2.analyzeFaceToBytes reads indexes 0 to 4 of both arrays, so each needs at least
     * five entries on that path.
     */
    public float[] landmark_x; //x coordinates of the landmarks
    public float[] landmark_y; //y coordinates of the landmarks

    public float[] getLandmark_x() { return landmark_x; }
    public float[] getLandmark_y() { return landmark_y; }
    public void setLandmark_x(float[] landmark_x) { this.landmark_x = landmark_x; }
    public void setLandmark_y(float[] landmark_y) { this.landmark_y = landmark_y; }

    /**
     * Used for the no-face result, with every field left at its default.
     */
    public FaceInfo() { }

    /**
     * The landmark arrays are stored by reference, so later changes to the caller's arrays show
     * through. Pose, mouth and eye fields stay zero here.
     */
    public FaceInfo(float x, float y, float width, float height, float prob, float maskScore, float[] landmark_x, float[] landmark_y)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.prob = prob;
        this.maskScore = maskScore;
        this.landmark_x = landmark_x;
        this.landmark_y = landmark_y;
    }

    public FaceInfo(float x, float y, float width, float height, float prob, float maskScore, float[] landmark_x, float[] landmark_y, float yaw, float pitch, float roll, int isMouthClosed) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.prob = prob;
        this.maskScore = maskScore;
        this.landmark_x = landmark_x;
        this.landmark_y = landmark_y;
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
        this.isMouthClosed = isMouthClosed;
    }

    /**
     * Same as the first constructor but without maskScore, which stays 0.
     */
    public FaceInfo(float x, float y, float width, float height, float prob, float[] landmark_x, float[] landmark_y)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.prob = prob;
        this.landmark_x = landmark_x;
        this.landmark_y = landmark_y;
    }

    public FaceInfo(float x, float y, float width, float height, float prob, float[] landmark_x, float[] landmark_y, float yaw, float pitch, float roll, int isMouthClosed, double eye1Ear, double eye2Ear)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.prob = prob;
        this.landmark_x = landmark_x;
        this.landmark_y = landmark_y;
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
        this.isMouthClosed = isMouthClosed;
        this.eye1Ear = eye1Ear;
        this.eye2Ear = eye2Ear;
    }
}
