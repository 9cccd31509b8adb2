package com.dalvebex.idcr;

import com.dalvebex.idcr.data.EngineConfig;
import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.ScanConfig;
import com.dalvebex.idcr.exception.AlreadyInUseException;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.result.LoadResult;
import com.dalvebex.idcr.result.ResultCode;
import com.dalvebex.idcr.result.ScanResult;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.ModelType;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 스캐너 초기화, 관리와 스캔을 담당하는 추상 클래스
 */
abstract public class Scanner {

    /* 기본적으로 사용되는 확장자 문자열 목록 */
    public static final String[] DEFAULT_ALLOWED_EXTENSIONS = {"onnx", "xml", "ort"};

    /**
     * When this map is non-null, getScanner loads models from it and ignores assets; otherwise the
     * assets array is used.
     */
    protected HashMap<ModelType, byte[]> assetMap;
    protected String[] assets;

    /* 디스크에서 읽어들인 파일로 엔진 구성시 파일 경로는 여기에 저장 */
    protected String assetDir;


    /**
     * Loaded engines by scanner key. Only results with code OK are stored here, and reset, release
     * and the info getters act only on keys found here.
     */
    protected Map<String, LoadResult> engines;

    protected Config config;



    /**
     * 스캐너 설정 정보를 포함하는 클래스
     */
    public static class Config extends EngineConfig {

        /** 이미지 저장 여부 */
        public boolean saveImage = true;

        /** 이미지 버퍼 형식 */
        public BufferType imageBufferType = BufferType.JPG;

    }


    /**
     * 각 멤버변수와 매핑작업
     */
    protected void init(){
        // Runs first in every constructor, so engines is never null and a default Config exists
        // until a given one replaces it.
        this.engines = new HashMap<>();
        this.config = new Config();
    }

    /**
     * asset 디렉토리 파라미터로 받아와서 초기화
     * @param assetDir - 에셋 디렉토리
     */
    protected Scanner(String assetDir) {

        /* 멤버 변수 초기화 */
        this.init();

        this.assetDir = assetDir;

        /* 파일 목록 로드 */
        this.assets = EngineUtil.findFiles(assetDir, DEFAULT_ALLOWED_EXTENSIONS);

    }

    protected Scanner(String assetDir, Config config) {

        // Loads the file list first; the default Config set by init is then replaced with the
        // given one.
        this(assetDir);

        /* 설정값 등록 */
        this.config = config;
    }

    /**
     * 에셋 및 config 구성
     * @param assets - 에셋
     * @param config - 설정
     */
    protected Scanner(String[] assets, Config config) {

        /* 멤버변수 초기화 */
        this.init();

        this.assets = assets;

        /* 설정값 등록 */
        this.config = config;
    }

    /**
     * Model bytes keyed by ModelType; assets stays null, so getScanner always takes the map
     * branch.
     */
    protected Scanner(HashMap<ModelType, byte[]> assetMap, Config config) {
        /* 멤버변수 초기화 */
        this.init();

        this.assetMap = assetMap;

        /* 설정값 등록 */
        this.config = config;

    }


    /**
     * 설정값 등록
     * @param config - 설정값
     */
    public void setConfig(Config config) {
        this.config = config;
    }


    /**
     * 설정값 반환
     * @return Config
     */
    public Config getConfig() {
        return this.config;
    }



    /* 실제 스캔 작업의 구현은 하위 클래스에서 진행한다. */

    /**
     * 파일 스캔을 수행
     * @param imageFilePath 처리할 영상 (전체) 경로
     * @param scannerKey   스캐너 키/이름. 둘 이상의 스캐너등록할때 서로 다른 값을 지정할 것.
     * @return 스캔 결과
     *
     * @throws UnavailableException 엔진 사용 불가 상태일 떄 발생
     * @throws NotInitializedException 엔진 생성에 실패 했을 때 발생
     * @throws AlreadyInUseException 엔진이 이미 사용중일 때 발생
     * @throws IOException 잘못된 이미지 파일일 경우등에 발생
     */
    abstract protected ScanResult scanFile(String imageFilePath, String scannerKey, ScanConfig scanConfig)
            throws UnavailableException, NotInitializedException, AlreadyInUseException, IOException;


    /**
     * 이미지가 저장된 버퍼를(배열형식) 스캔을 수행
     * @param imageBufferKey 처리할 이미지 버퍼에 할당된 키/이름
     * @return 스캔 결과
     *
     * @throws UnavailableException 엔진 사용 불가 상태일 떄 발생
     * @throws NotInitializedException 엔진 생성에 실패 했을 때 발생
     * @throws AlreadyInUseException 엔진이 이미 사용중일 때 발생
     */
    abstract protected ScanResult scanBuffer(String imageBufferKey, ScanConfig scanConfig)
            throws UnavailableException, NotInitializedException, AlreadyInUseException;


    /**
     * AI 모듈을 생성하려면 설정값이 등록되어 있어야 한다.<br>
     * 반환되는 LoadResult 객체에는 AI 모듈의 고유 생성 키값이 포함되어 있으며
     * 일부 작업(스캔 수행)시 이 값을 사용한다.
     * @param scannerKey 스캐너에 등록할 키/이름
     * @return 엔진 생성 결과
     *
     * @throws UnavailableException 엔진 사용 불가 상태일 떄 발생
     * @throws NotInitializedException 엔진 생성에 실패 했을 때 발생
     */
    public LoadResult getScanner(String scannerKey)
            throws UnavailableException, NotInitializedException {

        LoadResult loadResult = null;

        /* 이미 생성되었다면 엔진 생성은 건너뜀 */
        if (this.engines.containsKey(scannerKey)) {
            // An existing key returns its stored LoadResult, so models are not loaded again and a
            // changed config has no effect on it.
            return this.engines.get(scannerKey);
        }

        // If both sources are set, the map wins.
        if (this.assetMap != null) { // 에셋 맵에 따라
            loadResult = Engine.loadModels(this.assetMap, this.config);
        } else { // 에셋 배열에 의해
            loadResult = Engine.loadModels(this.assets, this.config);
        }

        /* 로드 결과를 받지 못한 경우 */
        if(loadResult == null) {
            // A missing result counts as a failed load.
            throw new NotInitializedException("Failed to initialize engine");
        }

        /* 로드 결과 코드 별 처리 */
        if(loadResult.getCode() == ResultCode.ERR_FAILED_WITH_UNKNOWN) {
            throw new NotInitializedException("Failed to initialize engine with unknown reason");
        } else if(loadResult.getCode() == ResultCode.ERR_NO_MODEL_FILES) {
            throw new NotInitializedException("Failed to load models");
        } else if (loadResult.getCode() == ResultCode.ERR_EXPIRED) {
            throw new NotInitializedException("License expired");
        } else if (loadResult.getCode() == ResultCode.ERR_LICENSED) {
            throw new NotInitializedException("License invalid package");
        } else if (loadResult.getCode() == ResultCode.ERR_LICENSE_CORVERAGE) {
            throw new NotInitializedException("License invalid coverage");
        }


        /* 결과가 OK면 맵에 등록 */
        if (loadResult.getCode() == ResultCode.OK) {
            /* 엔진 등록 */
            this.engines.put(scannerKey, loadResult);
        }


        // Codes other than OK and the five thrown above come back without being stored, so a later
        // call with the same key loads again.
        return loadResult;
    }


    /**
     * 등록된 스캐너 초기화
     * @param scannerKey 등록된 스캐너 키/이름
     */
    public void resetScanner(String scannerKey) {
        if(this.engines.containsKey(scannerKey)) {

            LoadResult loadResult = this.engines.get(scannerKey);
            // Resets the engine in place; the key stays registered. Unknown keys are ignored.
            Engine.resetEngine(loadResult.getHandle(), loadResult.getScannerType());

        }
    }


    /**
     * 등록된 스캐너를 해제
     * @param scannerKey 등록된 스캐너 키/이름
     */
    public void releaseScanner(String scannerKey) {

        LoadResult loadResult;

        if(this.engines.containsKey(scannerKey)) {
            loadResult = this.engines.get(scannerKey);

            Engine.releaseEngine(loadResult.getHandle(), loadResult.getScannerType());

            // Removed only after the engine release, so a later call with this key finds nothing
            // and does nothing.
            this.engines.remove(scannerKey);
        }

    }


    /**
     * 생성한 모든 스캐너 모듈 해제
     */
    public void releaseAllScanners() {

        LoadResult loadResult;

        Collection<LoadResult> collection = this.engines.values();

        Iterator<LoadResult> iterator = collection.iterator();

        while (iterator.hasNext()) {
            loadResult = iterator.next();

            // Every stored handle is released before the map is cleared; each key needs getScanner
            // again afterwards.
            Engine.releaseEngine(loadResult.getHandle(), loadResult.getScannerType());
        }

        this.engines.clear();
    }

    /**
     * 이미지를 파일로 저장
     * @param image - 이미지 소스
     * @param path - 저장할 경로
     * @throws UnavailableException - 엔진 사용 불가 상태일 떄 발생
     * @throws IOException 이미지 저장 오류
     * @return 저장 성공 여부
     */
    public static boolean writeImage(Image image, String path) throws UnavailableException, IOException {

        // A null image gives false rather than an exception.
        if (image == null) {
            return false;
        }

        BufferType type = image.getType();

        // JPG and PNG buffers are written to the file byte for byte, and any exception there
        // becomes false. Other types go to the engine with width, height and type.
        if (type == BufferType.JPG || type == BufferType.PNG) {

            try {

                return EngineUtil.writeFileBinary(path, image.getBuffer());

            } catch (Exception e) {
                return false;
            }
        }

        return Engine.writeBufferImage(image.getBuffer(), image.getWidth(), image.getHeight(), type, path);
    }



    /**
     * 엔진 버전 정보 반환
     * @return 버전 정보
     * @throws UnavailableException - 엔진 사용 불가 상태일 떄 발생
     */
    public static String getEngineVersion() throws UnavailableException {
        return Engine.getEngineVersion();
    }


    /**
     * 본 객체에 의해 생성된 엔진 모듈의 정보 반환
     * @param key - 엔진 생성시 사용한 키 값
     * @return 모듈 정보
     * @throws UnavailableException - 엔진 사용 불가 상태일 떄 발생
     */
    public String getEngineInfo(String key) throws UnavailableException {

        LoadResult loadResult;

        if(this.engines.containsKey(key)) {
            loadResult = this.engines.get(key);
            return Engine.getEngineInfo(loadResult.getHandle());
        }
        // null, not an exception, when the key was never loaded or has been released.
        return null;
    }

    /**
     * 본 객체에 적용된 라이센스의 정보를 가져옴
     * @param key - 엔진 생성시 사용한 키
     * @return 라이센스 정보
     * @throws UnavailableException - 엔진 사용 불가 상태일 떄 발생
     */
    public String getEngineLicense(String key) throws UnavailableException {

        LoadResult loadResult;

		if(this.engines.containsKey(key)) {
			loadResult = this.engines.get(key);
			return Engine.getEngineLicense(loadResult.getHandle());
		}
		// null when the key is not registered.
		return null;
    }

    /**
     * 본 객체에 적용된 라이센스의 만료일을 가져옴
     * @param key - 엔진 생성시 사용한 키
     * @return 라이센스 만료일
     * @throws UnavailableException - 엔진 사용 불가 상태일 떄 발생
     */
    public int getEngineExpiry(String key) throws UnavailableException {

        LoadResult loadResult;

        if(this.engines.containsKey(key)) {
            loadResult = this.engines.get(key);
            return Engine.getEngineExpiry(loadResult.getHandle());
        }
        // 0 when the key is not registered.
        return 0;
    }


    /**
     * Releases whatever is still registered when the object is collected; releaseAllScanners does
     * the same while it is still in use.
     */
    @Override
    protected void finalize() throws Throwable {

        LoadResult loadResult;

        Collection<LoadResult> collection = this.engines.values();

        Iterator<LoadResult> iterator = collection.iterator();

        while (iterator.hasNext()) {
            loadResult = iterator.next();

            Engine.releaseEngine(loadResult.getHandle(), loadResult.getScannerType());
        }

        this.engines.clear();
        this.engines = null;

        super.finalize();
    }
}
