package util;

/**
 * Told when the audio manager is ready, implemented by the caller.
 */
public interface AudioSetup
{
    void onAudioManagerReady();
}
