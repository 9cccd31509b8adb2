// Stand-in for org.restlet.data.MediaType (Restlet framework; no registry here serves org.restlet): a media type "main/sub; parameters".
package org.restlet.data;

import java.util.Locale;

public class MediaType {
    private final String name;
    private final String description;

    public MediaType(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public static MediaType register(String name, String description) {
        return new MediaType(name, description);
    }

    public static MediaType valueOf(String name) {
        return name == null ? null : new MediaType(name, name);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    private String bare() {
        int semi = name.indexOf(';');
        return (semi < 0 ? name : name.substring(0, semi)).trim().toLowerCase(Locale.ROOT);
    }

    public String getMainType() {
        String b = bare();
        int slash = b.indexOf('/');
        return slash < 0 ? b : b.substring(0, slash);
    }

    public String getSubType() {
        String b = bare();
        int slash = b.indexOf('/');
        return slash < 0 ? "" : b.substring(slash + 1);
    }

    @Override
    public String toString() {
        return name;
    }
}
