/*
 * Holds the package-scoped C2D_MESSAGE permission name as a constant.
 */
package jp.co.cyvabex.HaraHaraKeisanDrill;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="jp.co.cyvabex.HaraHaraKeisanDrill.permission.C2D_MESSAGE";
    }
}
