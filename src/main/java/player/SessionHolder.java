package player;

/**
 * Holds the player of a session.
 */
public final class SessionHolder
{
    public final PlayerImpl player;

    public SessionHolder(PlayerImpl player)
    {
        this.player = player;
    }
}
