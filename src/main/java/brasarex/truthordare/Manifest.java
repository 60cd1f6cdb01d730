/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package brasarex.truthordare;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "brasarex.truthordare.permission.C2D_MESSAGE";
    }
}
