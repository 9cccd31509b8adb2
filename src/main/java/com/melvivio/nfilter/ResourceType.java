package com.melvivio.nfilter;

// Resource types looked up by name: name() is the type passed to Resources.getIdentifier.
public enum ResourceType {
    id, drawable, layout;

    public static final ResourceType ID = id;
    public static final ResourceType DRAWABLE = drawable;
    public static final ResourceType LAYOUT = layout;
    public static final ResourceType f = id;
}
