package com.dalvebex.idcr.data;

import com.dalvebex.idcr.EngineUtil;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.EdgeType;
import com.dalvebex.idcr.types.ScannerType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 스캔 설정 값을 담는 클래스이다.
 */
public class ScanConfig {

    public long handle = 0;


    /* 스캐너 유형 */
    public ScannerType scannerType = ScannerType.ID;


    /* 지정 에지 유형 (문서의 테두리 선) */
    public EdgeType edgeType = EdgeType.CARD;

    /* 이미지의 버퍼 */
    public byte[] imageBuffer = null;

    /**
     * 0 when the buffer holds an encoded file, as setBuffer leaves them.
     */
    public int width = 0;
    public int height = 0;

    /* 이미지의 버퍼 형식 */
    public BufferType bufferType = BufferType.JPG;



    /* 스캐너 연속 구동 플래그 */
    public boolean continuous = false;

    /* 스캐너 구동이 끝나면 바로 제거하는 플래그 */
    public boolean releaseIfDone = false;

    /* 추가 이미지 생성할 다양한 옵션 */
    public List<ExtraOptions> extraOptionsList = new ArrayList<>();

    /* 최종 복원한 이미지 출력시 JPG 품질 */
    public int outputImageQuality = 95;



    /* 스캔 설정 값을 한번에 모아서 설정하는 메서드 */
    public void set(byte[] imageBuffer, int width, int height,
                    BufferType bufferType, boolean continuous, boolean releaseIfDone)
    {
        this.imageBuffer = imageBuffer;
        this.width = width;
        this.height = height;
        this.bufferType = bufferType;
        this.continuous = continuous;
        this.releaseIfDone = releaseIfDone;
    }


    /* 이미지 파일을 스캔하고자할 시 */
    public void setBuffer(String imagePath) {

        /* 파일을 읽어 JPG 버퍼로 설정 */
        imageBuffer = EngineUtil.readFileBinary(imagePath);

        // Width and height go back to 0 because the buffer holds the file's bytes, and it is
        // marked JPG whatever the file's real format.
        width = 0;
        height = 0;
        bufferType = BufferType.JPG;
    }


    /* 이미지 버퍼를 지운다 */
    public void clearBuffer() {

        if (this.imageBuffer != null) {
            // Zeroed before it is dropped, so any other reference to this array sees zeros.
            Arrays.fill(this.imageBuffer, (byte) 0);
            this.imageBuffer = null;
        }
    }



    /* 에지 타입 설정 */
    public void setEdgeType(EdgeType edgeType) {
        this.edgeType = edgeType;
    }


    /* 추가 이미지 요청 옵션 목록을 비운다 */
    public void clearExtraOptions() {
        this.extraOptionsList.clear();
    }

    public void addExtraOption(ExtraOptions option) {

        /* 같은 이름의 옵션이 이미 있으면 추가하지 않습니다 */
        for (int i = 0; i < this.extraOptionsList.size(); i++) {
            // Names compare case-insensitively. The first option with a name is kept, and later
            // ones with the same name are dropped.
            if (this.extraOptionsList.get(i).name.equalsIgnoreCase(option.name)) {
                return;
            }
        }

        this.extraOptionsList.add(option);
    }

}
