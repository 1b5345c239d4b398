package util;

/**
 * Constants shared by the player's jobs.
 */
public final class ExoConstants
{
    public static final String tag = "PlayerImpl";
}
