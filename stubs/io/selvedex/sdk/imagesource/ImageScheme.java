// Stand-in for io.selvedex.sdk.imagesource.ImageScheme.
package io.selvedex.sdk.imagesource;

public class ImageScheme {
}
