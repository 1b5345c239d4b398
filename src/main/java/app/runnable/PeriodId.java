package app.runnable;

import java.util.Objects;

/**
 * A period of a timeline; an ad when its ad group index is not -1.
 */
public final class PeriodId
{
    public final Object uid;
    public final int adGroupIndex;

    public PeriodId(Object uid, int adGroupIndex)
    {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd()
    {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof PeriodId && Objects.equals(uid, ((PeriodId) other).uid)
                && adGroupIndex == ((PeriodId) other).adGroupIndex;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(uid, adGroupIndex);
    }
}
