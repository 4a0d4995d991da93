/*
 * Holds one custom permission name as a constant that other code can reference.
 */
package com.rennevio.slope3d;

public final class Manifest {
    public static final class permission {
        /**
         * The value begins with this class's package name.
         */
        public static final String C2D_MESSAGE="com.rennevio.slope3d.permission.C2D_MESSAGE";
    }
}
