/*
 * Exposes the package's custom permission name as a compile-time string constant.
 */
package com.norbenex.factory40;

public final class Manifest
{
    public static final class permission
    {
        public static final java.lang.String C2D_MESSAGE="com.norbenex.factory40.permission.C2D_MESSAGE";
    }
}
