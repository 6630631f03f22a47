package kr.co.lornevel.astrokings.google.android;

/** Fake Manifest to provide the C2D_MESSAGE permission constant.
  */
public final class Manifest {
    /**
     * Holds the app-specific C2D_MESSAGE permission name as a constant.
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "kr.co.lornevel.astrokings.google.android.permission.C2D_MESSAGE";
    }
}
