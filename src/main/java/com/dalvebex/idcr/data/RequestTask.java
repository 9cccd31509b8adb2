package com.dalvebex.idcr.data;

/**
 * 스캐너 엔진에서 보는 로직상 실제 스캔 요청 타스크 클래스
 *
 */
public class RequestTask {

	private ScanConfig scanConfig = null;				// 스캔 설정
	/**
	 * Milliseconds; the default is 30 seconds.
	 */
	private long timeout = 30000;										// 타스크 유지 주기
	/**
	 * Epoch milliseconds taken when the task object is created; setRequestTime overrides it.
	 */
	private long requestTime = System.currentTimeMillis();	// 요청 시각
	/**
	 * null means no callbacks are set.
	 */
	private Callbacks callbacks = null;									// 스레드에 의한 콜백 호출시 함수 등록
	private boolean clearBuffer = false;								// 버퍼 클리어	
	
	
	/**
	 * Not null by default, but setFrameConfig accepts null.
	 */
	private FrameConfig frameConfig = new FrameConfig();					// 프레임 설정
	
	/**
	 * 인스턴스 생성
	 * @param scanConfig ScanConfig
	 */
	public RequestTask(ScanConfig scanConfig) {
		this.scanConfig = scanConfig;
	}

	public ScanConfig getScanConfig() {
		return scanConfig;
	}
	
	/**
	 * 스캔 설정 지정
	 * @param scanConfig ScanConfig
	 */
	public void setScanConfig(ScanConfig scanConfig) {
		this.scanConfig = scanConfig;
	}

	public FrameConfig getFrameConfig() {
		return frameConfig;
	}
	
	/**
	 * 프레임 설정 지정
	 * @param frameConfig FrameConfig
	 */
	public void setFrameConfig(FrameConfig frameConfig) {
		this.frameConfig = frameConfig;
	}

	public long getTimeout() {
		return timeout;
	}

	/**
	 * 타임아웃 설정
	 * @param timeout long
	 */
	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}

	public long getRequestTime() {
		return requestTime;
	}

	/**
	 * 요청 시간 설정
	 * @param requestTime long
	 */
	public void setRequestTime(long requestTime) {
		this.requestTime = requestTime;
	}

	public Callbacks getCallbacks() {
		return callbacks;
	}

	/**
	 * 콜백 함수 설정
	 * @param callbacks Callbacks
	 */
	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	public boolean isClearBuffer() {
		return clearBuffer;
	}

	/**
	 * 버퍼 지움 설정
	 * @param clearBuffer boolean
	 */
	public void setClearBuffer(boolean clearBuffer) {
		this.clearBuffer = clearBuffer;
	}

	/**
	 * Private, so code outside this class extends Callbacks instead of implementing this
	 * interface.
	 */
	private interface CallbackInterface {
		public void onBeforeProcess();
		public void onAfterProcess();
	}
	

	/**
	 * 콜백 정의 함수
	 *
	 */
	public static class Callbacks implements CallbackInterface {
		/**
		 * Empty by default; a subclass overrides only the hooks it needs.
		 */
		@Override
		public void onBeforeProcess() {
		}
		@Override
		public void onAfterProcess() {
		}
	}
}
