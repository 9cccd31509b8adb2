package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;

import com.quariro.mobile.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageConverter {
    /**
     * Values 1 to 7 follow the TIFF Compression tag codes and are passed unchanged as compType to
     * ImageIOAdapter.
     */
    public static final int IMAGE_COMP_TYPE_NONE = 1;
    public static final int IMAGE_COMP_TYPE_RLE = 2;
    public static final int IMAGE_COMP_TYPE_G3 = 3;
    public static final int IMAGE_COMP_TYPE_G4 = 4;
    public static final int IMAGE_COMP_TYPE_LZW = 5;
    public static final int IMAGE_COMP_TYPE_JPEG_IN_TIFF = 7;
    public static final int IMAGE_COMP_TYPE_JPEG2000_IN_TIFF = 34713;
	
	public static final int IMAGE_COMP_TYPE_JPEG2000_IN_TIFF_WITH_TAG = 34712;	
    
    public static final int IMAGE_FILE_TYPE_JPEG = 1;
    public static final int IMAGE_FILE_TYPE_JPEG2000 = 2;
    public static final int IMAGE_FILE_TYPE_TIFF = 3;
	
    private ImageIOAdapter mAdapter;
    private Context mContext;
    
    /**
     * Filled by addMasking, and only while the license check passes.
     */
    private ArrayList<Masker> mMaskingList = new ArrayList<>();
    /**
     * Defaults to white until setMaskingColor is called with a passing license.
     */
    private int mMaskingColor = Color.WHITE;
    
    /**
     * A negative value marks a failed license check, and the public methods then return null, -1,
     * false or do nothing.
     */
    private int mLicenseResult = 0;	

    /**
     * Any non-negative stored result counts as a pass. The field starts at 0, so this returns true
     * until initImageIOAdapter stores a negative value.
     */
    private boolean checkLicense(){
        if(mLicenseResult < 0)
            return false;
        else
            return true;
    }
    
    /**
     * <pre>
     * 
     * {@link ImageConverter} 생성자입니다.
     * 
     * </pre>
     * 
     * @param context 현재 애플리케이션의 {@link Context}
     */
    public ImageConverter(Context context){
        mContext = context;
    }

    /**
     * <pre>
     * 
     * {@link ImageIOAdapter}를 사용할 수 있게끔 초기화하는 메서드입니다.
     * 
     * </pre>
     * 
     * @return {@link ImageIOAdapter} 초기화 성공 시 true 리턴, 실패 시 false 리턴
     */
    public boolean initImageIOAdapter(){
        try{            
            mAdapter = ImageIOAdapter.getInstance(); 
            // The license is queried only after the native adapter reports it is prepared. The
            // result is kept in mLicenseResult, and every public method below checks it.
            if(mAdapter.getPrepareResult()){
            	mLicenseResult = mAdapter.checkLicense(mContext);
            	return checkLicense();
            }else{
                return false;
            }
        }catch(Exception e){
            // DEBUGABLE selects between the full exception text and a fixed short code in the log.
            CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE?"Error occurred, "+e:"error 1");
            return false;
        }
    }
    
    /**
     * <pre>
     * 
     * {@link ImageIOAdapter#reduceImage_Mem_FromBitmap(Bitmap, int, int, double, int, int, int)} 메서드를 
     * 사용하기 위해 압축 옵션, 파일 타입, 퀄리티, 그리고 새로 생성되는 비트맵의 가로 세로 크기를 전달받는 메서드입니다.
     * 
     * </pre>
     * 
     * @param bitmap 파일로부터 읽어들인 실제 이미지 비트맵.
     * @param compType 압축 타입. ({@link #IMAGE_COMP_TYPE_NONE} 등)
     * @param fileType 출력될 파일의 타입. ({@link #IMAGE_FILE_TYPE_TIFF} 등)
     * @param quality 퀄리티.
     * @param wantedWidth 줄여질 이미지의 가로 길이 pixel 수. 0이면 세로 길이에 맞춰 비율대로 계산.
     * @param wantedHeight 줄여질 이미지의 세로 길이 pixel 수. 0이면 가로 길이에 맞춰 비율대로 계산.
     * @return 리사이징된 비트맵, 라이선스 확인 실패 시 null 리턴.
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int compType, int fileType, double quality, int wantedWidth, int wantedHeight){
        // With a failed license, nothing is computed and mAdapter is not touched.
        if(!checkLicense())
        	return null;
        
        // 얼마나 줄일 것인가 in pixel
        int newWidth, newHeight;
        int origWidth = bitmap.getWidth();
        int origHeight = bitmap.getHeight();
        // Clamping to the original size happens before the zero check. So wantedWidth 3000 on a
        // 2000-wide bitmap becomes 2000 and is then treated as given, not derived.
        newWidth = Math.min(wantedWidth, origWidth);
        newHeight = Math.min(wantedHeight, origHeight);
        // Only one side is derived, from the other side's clamped value. When both sides are
        // given, each is clamped on its own, and the aspect ratio is not forced. The float cast
        // keeps the ratio from being cut to an integer before the multiply.
        if(newWidth == 0 && newHeight != 0)
            newWidth = (int)((float)origWidth/origHeight*newHeight);
        if(newHeight == 0 && newWidth != 0)
            newHeight = (int)((float)origHeight/origWidth*newWidth);
        // newWidth and newHeight never exceed the source size, so this only shrinks or keeps the
        // size. Example: a 2000x1000 bitmap with wantedWidth 0 and wantedHeight 500 gives 500 as
        // the height and (2000/1000)*500 = 1000 as the width. If both wanted values are 0, both
        // stay 0 and are passed on as 0.
        return mAdapter.reduceImage_Mem_FromBitmap(bitmap, compType, fileType, quality, 2, newWidth, newHeight);
    }

    /**
     * <pre>
     * 
     * {@link ImageIOAdapter#saveImage_Mem_FromBitmap_resize(Bitmap, int, int, double, int, int, int)} 메서드를 
     * 사용하기 위해 압축 옵션, 파일 타입, 퀄리티, 그리고 새로 생성되는 이미지의 가로 세로 크기를 전달받는 메서드입니다.
     * 
     * </pre>
     * 
     * @param bitmap 파일로부터 읽어들인 실제 이미지 비트맵.
     * @param compType 압축 타입. ({@link #IMAGE_COMP_TYPE_NONE} 등)
     * @param fileType 출력될 파일의 타입. ({@link #IMAGE_FILE_TYPE_TIFF} 등)
     * @param quality 퀄리티.
     * @param wantedWidth 줄여질 이미지의 가로 길이 pixel 수. 0이면 세로 길이에 맞춰 비율대로 계산.
     * @param wantedHeight 줄여질 이미지의 세로 길이 pixel 수. 0이면 가로 길이에 맞춰 비율대로 계산.
     * @return 리사이징된 image data, 라이선스 확인 실패 시 null 리턴.
     */
    public byte[] resizeBitmapToByteArray(Bitmap bitmap, int compType, int fileType, double quality, int wantedWidth, int wantedHeight){
        if(!checkLicense())
        	return null;
        
        // 얼마나 줄일 것인가 in pixel
        int newWidth, newHeight;
        int origWidth = bitmap.getWidth();
        int origHeight = bitmap.getHeight();
        newWidth = Math.min(wantedWidth, origWidth);
        newHeight = Math.min(wantedHeight, origHeight);
        if(newWidth == 0 && newHeight != 0)
            newWidth = (int)((float)origWidth/origHeight*newHeight);
        if(newHeight == 0 && newWidth != 0)
            newHeight = (int)((float)origHeight/origWidth*newWidth);
        // The sizing rules are the same as in resizeBitmap: never larger than the source, and a 0
        // side is derived from the other side's ratio. This returns encoded bytes instead of a
        // Bitmap.
        return mAdapter.saveImage_Mem_FromBitmap_resize(bitmap, compType, fileType, quality, 2, newWidth, newHeight);
    }

    /**
     * <pre>
     * 
     * 비트맵을 {@link ImageIOAdapter#saveImage_Mem_FromBitmap(Bitmap, int, int, double)} 메서드로 
     * 지정한 압축 타입, 파일 타입, 퀄리티의 이미지 데이터로 변환하는 메서드입니다.
     * 
     * </pre>
     * 
     * @param bitmap 변환할 비트맵.
     * @param compType 압축 타입. ({@link #IMAGE_COMP_TYPE_NONE} 등)
     * @param fileType 출력될 파일의 타입. ({@link #IMAGE_FILE_TYPE_TIFF} 등)
     * @param quality 퀄리티.
     * @return 변환된 image data, 라이선스 확인 실패 시 null 리턴.
     */
    public byte[] saveImageMemFromBitmap(Bitmap bitmap, int compType, int fileType, double quality){
        if(!checkLicense())
        	return null;
        
        return mAdapter.saveImage_Mem_FromBitmap(bitmap, compType, fileType, quality);
    }
    
    /**
     * <pre>
     * 
     * {@link ImageIOAdapter#saveImage_FILE(String, int, int, double, String)} 메서드를 
     * 사용하기 위해 압축 타입, 파일 타입 옵션, 퀄리티를 전달받는 메서드입니다.
     * 
     * </pre>
     * 
     * @param srcImagePath 이미지원본 파일 경로.
     * @param compType 압축 타입. ({@link #IMAGE_COMP_TYPE_NONE} 등)
     * @param fileType 출력될 파일의 타입. ({@link #IMAGE_FILE_TYPE_TIFF} 등)
     * @param quality 퀄리티.
     * @param desImagePath 결과 이미지가 저장될 파일 경로.
     * @return 변환 결과, 라이선스 확인 실패 시 -1
     */
    public int saveImageFile(String srcImagePath, int compType, int fileType, double quality, String desImagePath){
        if(!checkLicense())
        	return -1;
        
        return mAdapter.saveImage_FILE(srcImagePath, compType, fileType, quality, desImagePath);
    }
    
    /**
     * <pre>
     * 
     * {@link ImageIOAdapter#saveImage_Mem(byte[], int, int, double)} 메서드를 
     * 사용하기 위해 압축 타입, 파일 타입 옵션, 퀄리티를 전달받는 메서드입니다.
     * 
     * </pre>
     * 
     * @param srcImageData 이미지원본 바이너리 데이터.
     * @param compType 압축 타입. ({@link #IMAGE_COMP_TYPE_NONE} 등)
     * @param fileType 출력될 파일의 타입. ({@link #IMAGE_FILE_TYPE_TIFF} 등)
     * @param quality 퀄리티.
     * @return 변환된 image data, 라이선스 확인 실패 시 null 리턴.
     */
    public byte[] saveImageMem(byte[] srcImageData, int compType, int fileType, double quality){    
        if(!checkLicense())
        	return null;
        
        return mAdapter.saveImage_Mem(srcImageData, compType, fileType, quality);
    }
    
    /**
     * <pre>
     * 
     * {@link ImageIOAdapter#saveImage_FILE(String, int, int, double, String, int, int, int, int)} 메서드를 
     * 사용하기 위해 압축 타입, 파일 타입 옵션, 퀄리티, 그리고 잘라낼 영역을 전달받는 메서드입니다.
     * 
     * </pre>
     * 
     * @param srcImagePath 이미지원본 파일 경로.
     * @param compType 압축 타입. ({@link #IMAGE_COMP_TYPE_NONE} 등)
     * @param fileType 출력될 파일의 타입. ({@link #IMAGE_FILE_TYPE_TIFF} 등)
     * @param quality 퀄리티.
     * @param desImagePath 결과 이미지가 저장될 파일 경로.
     * @param left 원본 이미지에서 가로 픽셀 어느 위치부터 잘라낼 것인지
     * @param top 원본 이미지에서 세로 픽셀 어느 위치부터 잘라낼 것인지
     * @param width 결과 이미지의 가로 픽셀 크기
     * @param height 결과 이미지의 세로 픽셀 크기
     * @return 변환 결과, 라이선스 확인 실패 시 -1
     */
    public int saveImageFile(String srcImagePath, int compType, int fileType, double quality, String desImagePath, int left, int top, int width, int height){
        if(!checkLicense())
        	return -1;
        
        return mAdapter.saveImage_FILE(srcImagePath, compType, fileType, quality, desImagePath, left, top, width, height);
    }
    
    
    /**
     * <pre>
     * 
     * {@link ImageIOAdapter#saveImage_Mem(byte[], int, int, double, int, int, int, int)} 메서드를 
     * 사용하기 위해 압축 타입, 파일 타입 옵션, 퀄리티, 그리고 잘라낼 영역을 전달받는 메서드입니다.
     * 
     * </pre>
     * 
     * @param srcImageData 이미지원본 바이너리 데이터.
     * @param compType 압축 타입. ({@link #IMAGE_COMP_TYPE_NONE} 등)
     * @param fileType 출력될 파일의 타입. ({@link #IMAGE_FILE_TYPE_TIFF} 등)
     * @param quality 퀄리티.
     * @param left 원본 이미지에서 가로 픽셀 어느 위치부터 잘라낼 것인지
     * @param top 원본 이미지에서 세로 픽셀 어느 위치부터 잘라낼 것인지
     * @param width 결과 이미지의 가로 픽셀 크기
     * @param height 결과 이미지의 세로 픽셀 크기
     * @return 변환된 image data, 라이선스 확인 실패 시 null 리턴.
     */
    public byte[] saveImageMem(byte[] srcImageData, int compType, int fileType, double quality, int left, int top, int width, int height){    
        if(!checkLicense())
        	return null;
        
        return mAdapter.saveImage_Mem(srcImageData, compType, fileType, quality, left, top, width, height);
    }

    
    
    /**
     * <pre>
     * 
     * 이미지 파일로부터 파일 데이터를 byte array로 읽어들이는 메서드입니다.
     * 
     * </pre>
     * 
     * @param srcImagePath 읽으려는 이미지 파일 경로.
     * @return 읽은 이미지 byte array. 실패 시 null.
     */
    public byte[] readFile(String srcImagePath){
        if(!checkLicense())
        	return null;
        
        // A null path gives null without touching the file system.
        if(srcImagePath == null)
            return null;
        
        byte[] data = null;
        try{
            // A missing file or a failed license gives -1 here. new byte[-1] then throws, the
            // catch below absorbs it, and the method returns null. The int cast truncates sizes
            // above Integer.MAX_VALUE.
            int fileLength = (int)getFileSize(srcImagePath);
            byte[] buffer = new byte[fileLength];
            InputStream in = new FileInputStream(srcImagePath);
            try {
                in.read(buffer, 0, fileLength);
            } finally {
                in.close();
            }
            data = buffer;
        }catch(Exception e){
            
        }
        // Stays null on any exception, because the catch only absorbs the error. Callers cannot
        // tell a missing file from a read error.
        return data;
    }
    
    /**
     * <pre>
     * 
     * 대상 파일의 크기를 구하기 위해 파일의 경로를 전달받는 메서드입니다.
     * 
     * </pre>
     * 
     * @param fileName 크기를 구하려는 이미지 파일 경로.
     * @return 파일의 크기. 실패 시 -1.
     */
    public long getFileSize(String fileName){    
        if(!checkLicense())
        	return -1;
        
        // A null name and a failed license both give -1, the same value as a missing file.
        if(fileName == null)
            return -1;
        
        long fileSize = -1;
        try{
            File file = new File(fileName);
            // A missing file returns -1 right away without logging. Every other path logs the
            // size, including -1 when File throws.
            if(!file.exists()){
                return -1;
            }
            fileSize = file.length();
        }catch(Exception e){
            
        }
        Log.i("getFileSize::", String.valueOf(fileSize));
        return fileSize;
    }

    /**
     * <pre>
     * 
     * 이미지 바이트 데이터의 페이지 크기를 구하는 메서드입니다.
     * 
     * </pre>
     * 
     * @param srcImageData 바이트 array.
     * @param wantedWidth 구하기 원하는 width.
     * @param wantedHeight 구하기 원하는 height.
     * @return 페이지의 크기. 라이선스 확인 실패 시 null.
     */
    public long[] getPageSize_Mem(byte[] srcImageData, int wantedWidth, int wantedHeight){
        if(!checkLicense())
        	return null;
        
        return mAdapter.getImagePageSizeMem(srcImageData, wantedWidth, wantedHeight);
    }

    /**
     * <pre>
     * 
     * 이미지 파일의 페이지 크기를 구하기 위해 파일의 경로를 전달받는 메서드입니다.
     * 
     * </pre>
     * 
     * @param fileName 구하고자 하는 이미지파일.
     * @param wantedDpi 원하는 dpi.
     * @return 페이지의 크기. 라이선스 확인 실패 시 null.
     */
    public long[] getPageSize_FILE(String fileName, int wantedDpi){
        if(!checkLicense())
        	return null;
        	
        return mAdapter.getImagePageSizeFile(fileName, wantedDpi);
    }

    /**
     * <pre>
     * 
     * byte array 데이터를 파일경로에 해당하는 파일로 저장하는 메서드입니다.
     * 
     * </pre>
     * 
     * @param imageData 파일데이터 바이트 array.
     * @param filePath 저장하려는 파일 경로.
     * @return 성공:true 실패:false.
     */
    public boolean recordFile(byte[] imageData, String filePath){
        if(!checkLicense())
        	return false;
        
        if(filePath == null)
            return false;
        try{
            // FileOutputStream without the append flag truncates an existing file at filePath, so
            // earlier content is replaced.
            FileOutputStream fos = new FileOutputStream(filePath);
            try {
                fos.write(imageData, 0, imageData.length);
            } finally {
                fos.close();
            }
        }catch (IndexOutOfBoundsException ioe) {
            return false;
        } catch (SecurityException se) {
            return false;
        } catch (NullPointerException nue) {
            return false;
        } catch (IOException e) {
            return false;
        }
        return true;
    }
    
    /**
     * <pre>
     * 
     * byte array 이미지의 색상을 바꾸는 메서드입니다.
     * 
     * </pre>
     * 
     * @param imageData 입력 이미지파일 바이트 array.
     * @param pageIndex 변환하려는 페이지 인덱스
     * @param dpi 
     * @param compType 
     * @param quality 이미지의 화질
     * @param srcColor 바꾸려는 색상
     * @param desColor 바뀐 색상의 결과 색상
     * @return 성공:색상 바뀐 이미지 바이트 array. 라이선스 확인 실패:null.
     */
    public byte[] changeColor_Mem(byte[] imageData, int pageIndex, int dpi, int compType, double quality, int srcColor, int desColor){
        if(!checkLicense())
        	return null;
        
        return mAdapter.changeColor_Mem(imageData, pageIndex, dpi, compType, quality, srcColor, desColor);
    }
    
    /**
     * <pre>
     * 
     * 이미지 파일의 색상을 바꾸는 메서드입니다.
     * 
     * </pre>
     * 
     * @param srcPath 입력 이미지파일 경로.
     * @param pageIndex 변환하려는 페이지 인덱스
     * @param dpi 
     * @param desPath 색상 변화 적용된 이미지파일이 놓일 경로.
     * @param quality 이미지의 화질
     * @param srcColor 바꾸려는 색상
     * @param desColor 바뀐 색상의 결과 색상
     * @return 변환 결과. 라이선스 확인 실패:-1
     */
    public int changeColor_FILE(String srcPath, int pageIndex, int dpi, String desPath, double quality, int srcColor, int desColor){
        if(!checkLicense())
        	return -1;
        
        return mAdapter.changeColor_FILE(srcPath, pageIndex, dpi, desPath, quality, srcColor, desColor);
    }
    
    /**
     * <pre>
     * 
     * 마스킹 목록에 {@link Masker}를 추가하는 메서드입니다.
     * 
     * </pre>
     * 
     * @param masking 추가할 마스킹 정보
     */
    public void addMasking(Masker masking){
        if(!checkLicense())
        	return;
        
        // Duplicates and null entries are added as given; the list is never cleared here.
        mMaskingList.add(masking);
    }

    /**
     * <pre>
     * 
     * 마스킹 색상을 설정하는 메서드입니다.
     * 
     * </pre>
     * 
     * @param maskingColor 마스킹 색상
     */
    public void setMaskingColor(int maskingColor){
        if(!checkLicense())
        	return;
        
        mMaskingColor = maskingColor;
    }

    /**
     * <pre>
     * 
     * 팩스용 이미지를 생성하여 저장하는 메서드입니다.
     * 
     * </pre>
     * 
     * @param srcPath 원본 이미지 경로
     * @param width 생성하려는 이미지의 너비
     * @param height 생성하려는 이미지의 높이
     * @param imagePath 이미지파일이 놓일 경로
     * @return 생성 결과. 라이선스 확인 실패:-1
     */
    public int generateFaxImage_FILE(String srcPath, int width, int height, String imagePath){
        if(!checkLicense())
        	return -1;
        
        return mAdapter.generateFaxImage_FILE(srcPath, width, height, imagePath);
    }

    /**
     * <pre>
     * 
     * 팩스용 이미지를 생성하여 반환하는 메서드입니다.
     * 
     * </pre>
     * 
     * @param imageData 원본 이미지 데이터
     * @param width 생성하려는 이미지의 너비
     * @param height 생성하려는 이미지의 높이
     * @return 성공:생성된 이미지 바이트 array. 라이선스 확인 실패:null
     */
    public byte[] generateFaxImage_Mem(byte[] imageData, int width, int height){
        if(!checkLicense())
        	return null;
        	
        return mAdapter.generateFaxImage_Mem(imageData, width, height);
    }
    
    /**
     * <pre>
     * 
     * 이미지 파일 하나($srcPath)를 읽어들여 다른 파일($desPath)로 저장하는 메서드입니다.
     * 
     * </pre>
     * 
     * @param srcPath 원본 파일
     * @param desPath 새로운 파일이 놓일 경로
     * @return 저장 결과. 라이선스 확인 실패:-1
     */
    public int convertToBitmap(String srcPath, String desPath){
        if(!checkLicense())
        	return -1;
        
        // This forwards to loadImage_FILE, and its result code is returned unchanged.
        return mAdapter.loadImage_FILE(srcPath, desPath);
    }
    
    /**
     * <pre>
     * 
     * Tiff 파일에서 해당 페이지 인덱스를 1개만 뽑아 저장하는 메서드입니다.
     *              
     * </pre>
     * 
     * @param fileName 현재 페이지가 속한 Tiff 파일명(전체 경로 포함) 
     * @param currentPageIndex 뽑아낼 페이지 인덱스
     * @param desPath 뽑아낸 이미지가 놓일 경로
     * @return 저장 결과. 라이선스 확인 실패:-1
     */
    public int extractTiffFile(String fileName, int currentPageIndex, String desPath){    
        if(!checkLicense())
        	return -1;
        
        return mAdapter.extractTIFF_FILE(fileName, currentPageIndex, desPath);
    }
    
    /**
     * <pre>
     * 
     * 전체 tiff 파일의 페이지 수를 반환하는 메서드입니다.<br>
     * 
     * </pre>
     * 
     * @param fileForName Tiff 파일명(전체 경로 포함) 
     * @return tiff 파일의 페이지 숫자
     */
    public int getTiffTotalPageFile(String fileForName){
        if(!checkLicense())
        	return -1;
        
        // With a failed license this returns -1, which callers must not read as a page count.
        return mAdapter.getTIFFTotalPage_FILE(fileForName);
    }
    
    /**
     * <pre>
     * 
     * 두 Tiff 이미지 데이터를 하나로 병합하는 메서드입니다.<br>
     * 
     * </pre>
     * 
     * @param dest byte[] 앞쪽 이미지 데이터 
     * @param src byte[] 뒤에 붙일 이미지 데이터
     * @return 병합된 이미지 데이터. 라이선스 확인 실패:null
     */
    public byte[] mergeTiffMem(byte[] dest, byte[] src){
        if(!checkLicense())
        	return null;
        
        return mAdapter.mergeTIFF_Mem(dest, src);
    }

    /**
     * <pre>
     * 
     * TIFF 파일 바이트 데이터에 tag 정보(byte[])를 삽입합니다.
     * 
     * </pre>
     * 
     * @param imageData tiff 이미지 데이터.
     * @param mcrProp tag 정보를 담고있는 바이트 배열.
     * @return tag 정보를 담은 tiff 이미지 데이터
     */    
    public byte[] insertTiffTagMem(byte[] imageData, byte[] mcrProp){
        if(!checkLicense())
        	return null;
        
        return mAdapter.insertWooriTIFFTag_Mem(imageData, mcrProp);
    }    

    /**
     * <pre>
     * 
     * TIFF 파일 바이트 데이터에 tag 정보(int[])를 삽입합니다.
     * 
     * </pre>
     * 
     * @param imageData tiff 이미지 데이터.
     * @param mcrProp tag 정보를 담고있는 int데이터 배열.
     * @return tag 정보를 담은 tiff 이미지 데이터
     */
    public byte[] insertTiffTagMemEx(byte[] imageData, int[] mcrProp){
        if(!checkLicense())
            return null;

        return mAdapter.insertHanawTIFFTag_Mem(imageData, mcrProp);
    }

    /**
     * <pre>
     * 
     * TIFF 파일 바이트 데이터에 사각형 영역 목록을 tag로 삽입합니다.
     * 
     * </pre>
     * 
     * @param imageData tiff 이미지 데이터.
     * @param rects tag로 삽입할 사각형 영역 목록.
     * @return tag 정보를 담은 tiff 이미지 데이터
     */
    public byte[] insertRectsInTiffTagMem(byte[] imageData, List<Rect> rects){
        if(!checkLicense())
            return null;

        return mAdapter.insertHanawTIFFTag_Mem(imageData, rects);
    }

    /**
     * <pre>
     *
     * 여러 JPEG 파일을 하나의 TIF 이미지 파일로 병합하는 메서드입니다.<br>
     *
     * </pre>
     *
     * @param fileArray 여러 JPEG 파일 배열
     * @param outputPath 생성될 파일 경로
     * @param compType 압축 타입
     * @param fileType 파일 타입
     * @param quality JPEG 품질 정보
     */
    public void mergeJpegFilesToTiff(ArrayList<String> fileArray, String outputPath, int compType, int fileType, double quality) {
        byte[] fully_merged = null;
        // Pages are appended in list order. The first successfully read file's converted data is
        // the base and each later one is merged after it. An empty list leaves fully_merged null,
        // and nothing is written.
        for(int i = 0; i < fileArray.size(); i++) {
            try {
                String filePath = fileArray.get(i);
                InputStream inpStream;
                inpStream = new FileInputStream(filePath);
                // available() is used as the file length. The whole file is read in one read call.
                byte[] jpegData = new byte[inpStream.available()];
                try {
                    inpStream.read(jpegData);
                } finally {
                    inpStream.close();
                }

                // merge
                if(fully_merged == null) {
                    // The first converted file becomes the base that later pages are merged onto.
                    fully_merged = mAdapter.saveImage_Mem(jpegData, compType, fileType, quality);
                } else {
                    byte[] jpeg_to_tiff_data = mAdapter.saveImage_Mem(jpegData, compType, fileType, quality);
                    // mergeTIFF_Mem takes the current result as the front part and the new page as
                    // the back part.
                    fully_merged = mAdapter.mergeTIFF_Mem(fully_merged, jpeg_to_tiff_data);
                }

            } catch (IOException e) {
                CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE?"Error occurred, "+e:"error 2");
            }
        }

        if(fully_merged == null) {
            CommonUtils.log("e", "|conversion failed."+"|");
        } else {
            CommonUtils.log("d", "|conversion succeeded."+"|");
            // The boolean from recordFile is not returned; this method reports only through the
            // log.
            recordFile(fully_merged, outputPath);
        }
    }

    /**
     * <pre>
     *
     * 두개의 이미지 파일을 하나의 TIF 파일로 병합하는 메서드입니다.<br>
     *
     * </pre>
     *
     * @param ppmPath1 첫번째 파일 경로
     * @param ppmPath2 두번째 파일 경로
     * @param outputPath 생성될 파일 경로
     */
    public boolean mergeTiffImageFile(String ppmPath1, String ppmPath2, String outputPath) {
        if(!checkLicense())
            return false;

        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(ppmPath1);
            byte[] imageData1 = new byte[fis.available()];
            fis.read(imageData1);
            fis.close();

            // Both inputs go through the same conversion before merging, so the two pages share
            // one encoding. The literal 3 in the compType position equals IMAGE_COMP_TYPE_G3.
            imageData1 = mAdapter.saveImage_Mem(imageData1, 3, 7, 100.0);

            fis = new FileInputStream(ppmPath2);
            byte[] imageData2 = new byte[fis.available()];
            fis.read(imageData2);
            fis.close();

            imageData2 = mAdapter.saveImage_Mem(imageData2, 3, 7, 100.0);

            // imageData1 comes first, so ppmPath1 ends up as the first page and ppmPath2 as the
            // second.
            imageData1 = mAdapter.mergeTIFF_Mem(imageData1, imageData2);

            // An existing file at outputPath is truncated and overwritten.
            fos = new FileOutputStream(outputPath);
            fos.write(imageData1);
            fos.close();
        } catch(FileNotFoundException fnfe) {
            CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE?"Error occurred, "+fnfe:"error 3");
            return false;
        } catch(IOException ioe) {
            CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE?"Error occurred, "+ioe:"error 4");
            return false;
        } finally {
            // The streams were already closed on the normal path. Closing them again here only
            // matters when an exception left one open.
            if(fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE?"Error occurred, "+e:"error 5");
                }
            }
            if(fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE?"Error occurred, "+e:"error 6");
                }
            }
        }
        // Only FileNotFoundException and IOException give false. Other exceptions propagate to the
        // caller.
        return true;
    }

}
