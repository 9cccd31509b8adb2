// Stand-in for com.telsarix.enginesdk.SymIndex (Telsarix mobile security engine SDK, not on any public registry): the annotation that gives a member its slot in ST.n.
package com.telsarix.enginesdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class SymIndex {
    private SymIndex() {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.TYPE, ElementType.CONSTRUCTOR})
    public @interface STIndex {
        int index();
    }
}
