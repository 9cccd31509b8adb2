// Stand-in for io.selvedex.sdk.imagesource.ContentLengthInputStream.
package io.selvedex.sdk.imagesource;

public class ContentLengthInputStream {
}
