// Stand-in for kr.co.brivelor.kiiLib.ImageConverter.
package kr.co.brivelor.kiiLib;

public class ImageConverter {
}
