package player;

/**
 * A monitor that jobs wait on until no other thread holds it.
 */
public final class ExoLock
{
}
