package com.dalvebex.idcr;

import com.dalvebex.idcr.data.RequestTask;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.result.IDCRScanResult;
import com.dalvebex.idcr.result.LoadResult;
import com.dalvebex.idcr.result.ResultCode;
import com.dalvebex.idcr.types.ScannerType;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 이 클래스는 IDCRParallelScanner 객체를 등록하고 관리 한다. (IDCR 전용)
 * 
 */
public class ScannerController {

	/**
	 * One scanner per ScannerType for the whole process. Changes happen under the class lock; the
	 * read methods below take no lock.
	 */
	private static ConcurrentHashMap<ScannerType, IDCRParallelScanner> scannerMap = new ConcurrentHashMap<ScannerType, IDCRParallelScanner>();
	
	/**
	 * Static methods only; never instantiated.
	 */
	private ScannerController() {
	}
	
	/**
	 * 프로그램 종료 시 등록된 스캐너를 모두 해제한다.
	 */
	static {
		// Releases every registered scanner at JVM shutdown, even if unregisterAll was never
		// called.
		Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
			public void run() {
				unregisterAll();
			}
		}));
	}
	
	/***
	 * <pre>
	 * 스캐너를 등록하고 엔진을 초기화 한다.
	 * </pre>
	 * @param type ScannerType
	 * @param conf IDCREngineConfig
	 * @throws UnavailableException UnavailableException
	 * @throws NotInitializedException NotInitializedException
	 */
	public static synchronized void registerScanner(ScannerType type, IDCRParallelScanner.IDCREngineConfig conf) throws UnavailableException, NotInitializedException {
		// A null config or an already registered type is rejected before any engine is built;
		// registering a type again needs unregisterScanner first.
		if (conf == null) throw new IllegalArgumentException("Empty configuration. type: " + type.name());
		if (scannerMap.containsKey(type)) throw new IllegalArgumentException("Already registered scanner. type: " + type.name());
		if(scannerMap == null) {
			scannerMap = new ConcurrentHashMap<ScannerType, IDCRParallelScanner>();
		}
		
		///////////////////////////////////////////////////////////////////////////////////////////////////////////
		// 스캐너를 생성하고 엔진 설정을 진행한다.
		
		IDCRParallelScanner scanner = new IDCRParallelScanner(conf);
		
		ScannerController.loadScannerInfo(scanner, conf);
		
		// Stored only after construction returns, so if IDCRParallelScanner throws, nothing is
		// registered for this type.
		scannerMap.put(type, scanner);
	}

	/**
	 * 스캐너의 엔진 로드 결과를 조회한다.
	 * @param scanner IDCRParallelScanner 
	 * @param conf IDCREngineConfig
	 */
	private static void loadScannerInfo(IDCRParallelScanner scanner, IDCRParallelScanner.IDCREngineConfig conf) {
		List<LoadResult> loadResults = scanner.getLoadResults();
		for(int i=0; i<loadResults.size(); i++) {
			LoadResult result = loadResults.get(i);
			result.getScannerType().toString().toLowerCase();
			result.getCode();
		}
	}

	/**
	 * 생성된 스캐너에서 정상(OK) 로드된 엔진 모듈이 하나라도 있는지 체크한다.
	 * @param scanner IDCRParallelScanner
	 * @return boolean
	 */
	private static boolean hasValidScanner(IDCRParallelScanner scanner) {
		// true as soon as one load result is OK; false for an empty list.
		List<LoadResult> loadResults = scanner.getLoadResults();
		for(int i=0; i<loadResults.size(); i++) {
			LoadResult result = loadResults.get(i);
			if(result.getCode() == ResultCode.OK) return true;
		}
		return false;
	}
	
	/**
	 * 등록된 스캐너를 해제하고 등록을 취소한다. 
	 * @param type ScannerType
	 * @return boolean
	 */
	public static boolean unregisterScanner(ScannerType type) {
		// Same class lock as registerScanner. An unknown type gives false; otherwise the scanner
		// is released before its entry is removed.
		synchronized (ScannerController.class) {
			if(!scannerMap.containsKey(type)) return false;
			IDCRParallelScanner scanner = (IDCRParallelScanner) scannerMap.get(type);
			if(scanner != null) scanner.release();
			scannerMap.remove(type);
		}
		return true;
	}
	
	/**
	 * 등록된 스캐너를 모두 해제 시킨다.
	 */
	public static void unregisterAll() {
		synchronized (ScannerController.class) {
			if(scannerMap == null || scannerMap.size()==0) return;
			Iterator<ScannerType> iter = scannerMap.keySet().iterator();
			
			// Keys are copied first, so the map is not walked while scanners are released.
			LinkedList<ScannerType> typeList = new LinkedList<ScannerType>();
			
			while(iter.hasNext()) {
				ScannerType key = (ScannerType) iter.next();
				typeList.add(key);
			}
					
			for(int i=0; i<typeList.size(); i++) {
				IDCRParallelScanner scanner = scannerMap.get(typeList.get(i));
				if(scanner != null) {
					if(scanner.isUseYN()) {
						scanner.release();
					}
				}
			}
			
			// Every entry is removed, whether or not its scanner was released.
			scannerMap.clear();
		}
	}
	
	/**
	 * 스캐너에서 모듈 로딩 결과값을 조회한다.
	 * @param type ScannerType
	 * @return List
	 */
	public static List<LoadResult> getLoadResults(ScannerType type) {
		if (scannerMap.containsKey(type)) {
			return scannerMap.get(type).getLoadResults();
		}
		
		// null, not an empty list, for an unregistered type.
		return null;
	}
	
	/**
	 * 스캐너엔진 모듈별 사용 가능 엔진 수량을 조회한다.
	 * @param type ScannerType
	 * @return int
	 */
	public static int getNumberOfValidEngine(ScannerType type) {
		if (scannerMap.containsKey(type)) {
			return scannerMap.get(type).getNumberOfValidEngine();
		}
		
		return 0;
	}
	
	/**
	 * 등록된 스캐너 유형 목록을 조회한다.
	 * @return List
	 */
	public static List<ScannerType> getRegisteredScannerTypes() {
		Enumeration<ScannerType> enum1;
		
		List<ScannerType> list = new ArrayList<ScannerType>();
		
		enum1 = scannerMap.keys();
		while(enum1.hasMoreElements()) {
		    list.add(enum1.nextElement());
		}
		
		return list;
	}
	
	/**
	 * 등록된 스캐너의 scan() 을 호출하여 스캔 처리를 수행한다. 해당 ScannerType 으로 등록되어 사용 중인 스캐너일 때만 처리한다.
	 * @param type ScannerType
	 * @param task RequestTask
	 * @return IDCRScanResult
	 */
	public static IDCRScanResult scan(ScannerType type, RequestTask task) {
		if (task == null) throw new IllegalArgumentException("Empty task.");
		if (task.getScanConfig() == null) throw new IllegalArgumentException("Empty scan config.");

		if (scannerMap.containsKey(type)) {
			IDCRParallelScanner scanner = (IDCRParallelScanner) scannerMap.get(type);
			// null both when the type is unregistered and when its scanner is not in use.
			if (scanner.isUseYN()) return scanner.scan(task);
		}
		
		return null;
	}
	
	/**
	 * 최종적으로 등록된 스캐너의 버전을 조회한다.
	 * @return String
	 * @throws UnavailableException UnavailableException
	 */
	public static String getEngineVersion() throws UnavailableException {
		// Answers from the first scanner in map order. ConcurrentHashMap keeps no order, so with
		// several types registered, which one answers is not fixed. "invalid" when none is
		// registered.
		if(scannerMap.size() > 0) {
			IDCRParallelScanner[] obj = new IDCRParallelScanner[scannerMap.values().size()];
			obj = scannerMap.values().toArray(obj);
			if(obj.length > 0) {
				return obj[0].getEngineVersion();
			}
		}
		
		return "invalid";
	}
	
	/**
	 * 최종적으로 등록된 스캐너의 정보를 조회한다.
	 * @return String
	 * @throws UnavailableException UnavailableException
	 */
	public static String getEngineInfo() throws UnavailableException {
		if(scannerMap.size() > 0) {
			IDCRParallelScanner[] obj = new IDCRParallelScanner[scannerMap.values().size()];
			obj = scannerMap.values().toArray(obj);
			if(obj.length > 0) {
				return obj[0].getEngineInfo();
			}
		}
		
		return "invalid";
	}
	
	/**
	 * 최종적으로 등록된 스캐너의 라이센스 정보를 조회한다.
	 * @return String
	 * @throws UnavailableException UnavailableException
	 */
	public static String getEngineLicense() throws UnavailableException {
		if(scannerMap.size() > 0) {
			IDCRParallelScanner[] obj = new IDCRParallelScanner[scannerMap.values().size()];
			obj = scannerMap.values().toArray(obj);
			if(obj.length > 0) {
				return obj[0].getEngineLicense();
			}
		}
		
		return "invalid";
	}
	
	/**
	 * 최종적으로 등록된 스캐너의 라이센스 만료일을 조회한다.
	 * @return Int 만료일
	 * @throws UnavailableException UnavailableException
	 */
	public static int getEngineExpiry() throws UnavailableException {
		if(scannerMap.size() > 0) {
			IDCRParallelScanner[] obj = new IDCRParallelScanner[scannerMap.values().size()];
			obj = scannerMap.values().toArray(obj);
			if(obj.length > 0) {
				return obj[0].getEngineExpiry();
			}
		}
		
		return 0;
	}
}
