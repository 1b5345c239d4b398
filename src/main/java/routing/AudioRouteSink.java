package routing;

/**
 * Marks that a sink is attached to the audio route.
 */
public interface AudioRouteSink
{
}
