/*
 * Builds a Decoder from a map of base decoding hints supplied by the caller.
 */
package com.soltato.barcodescanner;

import com.google.zxing.DecodeHintType;
import com.journeyapps.barcodescanner.Decoder;

import java.util.Map;

public interface DecoderFactory {
    Decoder createDecoder(Map<DecodeHintType, ?> baseHints);
}
