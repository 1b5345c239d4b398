package routing;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;

/**
 * The device that audio is routed to and what it can play.
 */
public final class AudioRouteState
{
    public AudioDeviceInfo routedDevice;
    public final Context context;
    public final AudioAttributes attributes;
    public AudioDeviceSnapshot snapshot;

    public AudioRouteState(Context context, AudioAttributes attributes)
    {
        this.context = context;
        this.attributes = attributes;
    }

    public void update(AudioDeviceSnapshot snapshot)
    {
        this.snapshot = snapshot;
    }
}
