/*
 * Defines one constant: the C2D_MESSAGE permission name scoped to this package.
 */
package com.obsalia.sweet.baby.panda.care.daycare.free;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.obsalia.sweet.baby.panda.care.daycare.free.permission.C2D_MESSAGE";
    }
}
