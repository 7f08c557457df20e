/*
 * Implements WearableTag with a no-argument constructor and no other members.
 */
package wearable.internal;

import app.wearable.data.WearableTag;

public final class EmptyCallbacks
    implements WearableTag
{

    public EmptyCallbacks()
    {
    }
}
