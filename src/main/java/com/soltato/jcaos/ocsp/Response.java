package com.soltato.jcaos.ocsp;

/**
 * OCSP 응답메시지의 response 필드에 대한 기본 인터페이스
 * 
 */
public interface Response{
}
