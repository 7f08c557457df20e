/*
 * Builds a Status from a code, with its message taken from StatusMessages.messageFor.
 */
package wearable.internal;

import com.google.android.gms.common.api.Status;

import app.lib.base.core.wearable.StatusMessages;

public final class StatusFactory
{

    public StatusFactory()
    {
    }

    public static Status fromCode(int i)
    {
        return new Status(i, StatusMessages.messageFor(i));
    }
}
