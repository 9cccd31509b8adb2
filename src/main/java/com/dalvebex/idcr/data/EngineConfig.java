package com.dalvebex.idcr.data;

import com.dalvebex.Util;
import com.dalvebex.idcr.types.GpuPolicy;
import com.dalvebex.idcr.types.ScannerType;

/**
 * 엔진 설정 값을 담는 클래스이다.<br>
 * 일부 스캐너 유형별 의존적인 설정 값은 각 스캐너별 Config에 별도로 구현됐다.
 */
public class EngineConfig {

    /**
     * 2 GiB; the 2L operand makes this a long product.
     */
    protected static final long DEFAULT_MODEL_SIZE = Util.GiB * 2L;
    /**
     * Shared array: every config holds this same instance until availableGpuIds is reassigned, so
     * writing into it changes the default for all of them.
     */
    protected static final int[] DEFAULT_GPU_IDS = {0};
    protected static final GpuPolicy DEFAULT_GPU_POLICY = GpuPolicy.MEM_LARGEST;

    /* 스캐너 유형 */
    public ScannerType scannerType = ScannerType.ID;

    /* 사용 중단된 스캐너 유형 필드, 값이 있으면 scannerType 보다 우선 적용 */
    @Deprecated
    public ScannerType idcrScannerType = null;

    /* 스레드 사용 가능 수 */
    public int threadNum = 8;

    /* 추가 검증 데이터 */
    public Object verification = null;

    /* 라이센스 키 */
    public String licenseKey = "";

    /* 예상 모델 사이즈 */
    public long expectedModelSize = DEFAULT_MODEL_SIZE;

    /* 사용 가능 GPU ID */
    public int[] availableGpuIds = DEFAULT_GPU_IDS;

    /* GPU Policy */
    public GpuPolicy gpuPolicy = DEFAULT_GPU_POLICY;


    /**
     * 스캐너 유형 설정
     * @param scannerType - 스캐너 유형
     */
    public void setScannerType(ScannerType scannerType) {
        this.scannerType = scannerType;
        // Both fields are set, so the deprecated one, which getScannerType prefers, cannot hide
        // the new value.
        this.idcrScannerType = scannerType;

    }


    /**
     * 스캐너 유형 반환
     * @return 스캐너 유형
     */
    public ScannerType getScannerType() {
        // The deprecated field wins whenever it is non-null.
        if(this.idcrScannerType != null) {
            return this.idcrScannerType;
        }
        else {
            return this.scannerType;
        }
    }


}
