package kr.co.brivelor.kiiaoslib.antiSpoofing;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.util.List;

import kr.co.brivelor.kiiaoslib.FaceInfo;

public class KIIFaceBridge {

    static{
        // Runs once, at class initialisation. If the library cannot be loaded, initialisation
        // fails and no native method of this class can be called.
        System.loadLibrary("kii_face");
    }

    /** 본 라이브러리에서 사용하는 모델들을 로딩한다. **/
    public native int loadAll(AssetManager mgr);

    /**
     * Call only after loadAll has loaded the models.
     */
    public native int clearAll(); /** loadAll에서 로딩한 본 라이브러리에서 사용하는 모델들을 삭제한다. **/

    /** 입력받은 이미지에서 얼굴 영역들의 정보를 반환한다. **/
    public native List<FaceInfo> getFaceInfoList(Bitmap input, AssetManager mgr);

    /** 메인 추론 모델로 입력 이미지를 추론한 결과를 반환한다. **/
    public native float inferenceMainModel(Bitmap input, String model, AssetManager mgr);

    /** 입력 이미지의 지정된 영역에 대해 서브 모델 추론 결과를 반환한다. **/
    public native float inferenceSubModel(Bitmap input, float left, float top, float width, float height, int inferenceNumber);

    public native List<FaceInfo> getFaceInfoCovList(Bitmap input, Boolean is_landmark_simple, AssetManager mgr);

    public native byte[] getAnalysis2ByteArray(Bitmap planeBmp, float[] matrixArray, int select);
}
