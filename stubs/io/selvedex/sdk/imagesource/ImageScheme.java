// Stand-in for io.selvedex.sdk.imagesource.ImageScheme (Selvedex/AdBrix SDK component, not on any public registry): the URI schemes images are loaded from.
package io.selvedex.sdk.imagesource;

public enum ImageScheme {
    HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

    public final String name;
    public final String prefix;

    ImageScheme(String name) {
        this.name = name;
        this.prefix = name + "://";
    }
}
