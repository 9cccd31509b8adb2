package com.dalvebex.reader;

public class RecognizerCode {
    public static enum CocException
    {
        OK(0), //연산이 성공하였습니다.
        ERR_FAILED_WITH_UNKNOWN(-1000), //정의되지 않는 오류
        ERR_FAILED_LICENSE(-999), //라이선스 확인이 실패하였습니다.
        ERR_FAILED_COVERAGE(-998),
        ERR_EXPIRED(-1), //라이선스 사용권한이 만료되었습니다.
        ERR_NO_MODEL_FILES(-2), //인식에 필요한 리소스 파일이 없습니다.
        ERR_FAILED_TO_LOAD_MODEL(-3), //인식에 필요한 리소스 로딩이 실패하였습니다.
        ERR_NO_IMAGE(-4), //인식에 필요한 영상입력이 없습니다.
        ERR_FAILED_TO_DETECT_CARD(-5), //입력 영상에서 카드를 검출하지 못하였습니다.
        ERR_FAILED_TO_DETECT_SCAN(-6), //입력 영상에서 문서가 검출되지 않았습니다.
        ERR_UNAVAIL(-7), //사용할 수 없는 기능입니다.
        ERR_NOT_INIT(-8), //초기화되지 않았습니다.
        ERR_ALREADY_INUSE(-9); //이미 사용중인 파라메터입니다.
        private final int enumNmber;

        private CocException(int value)
        {
            enumNmber = value;
        }

        public int getValue() { return enumNmber; }
    };

    public static enum CameraFacingEnum
    {
        CAMERA_FACING_NONE,
        CAMERA_FACING_BACK,
        CAMERA_FACING_FRONT
    };

    public static enum MessageCode
    {
        IDMSG001,
        IDMSG002,
        IDMSG003,
        IDMSG004,
        IDMSG005,
        IDMSG006,
        IDMSG007,
        IDMSG008,
        IDMSG009,
        PPMSG001,
        PPMSG002,
        PPMSG003,
        PPMSG004,
        PPMSG005,
        PPMSG006,
        PPMSG007,
        PPMSG008,
        PPMSG009
    };
};
