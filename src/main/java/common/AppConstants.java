package common;

/** A game constant read by the restart handlers (DashBoardClickListener3). */
public final class AppConstants {
    public static int value;
}
