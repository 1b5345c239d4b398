package fonts;

import android.graphics.Typeface;

/**
 * Takes a loaded typeface, implemented by the caller.
 */
public interface TypefaceConsumer
{
    void onTypeface(Typeface typeface);
}
