package events;

import player.SessionHolder;

/**
 * Holds the session of a player.
 */
public final class PlayerHolder
{
    public final SessionHolder session;

    public PlayerHolder(SessionHolder session)
    {
        this.session = session;
    }
}
