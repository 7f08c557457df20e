/*
 * Untyped buffer whose get returns a new GameRequestRowRef for the given position in the shared
 * data holder; its constructor passes null to the superclass.
 */
package games.request;

import app.data.buffer.AbstractDataBuffer;

public final class GameRequestRefBuffer extends AbstractDataBuffer {
    @Override
    public Object get(int i) {
        return this.getGameRequestRef(i);
    }

    public GameRequestRow getGameRequestRef(int i) {
        return new GameRequestRowRef(this.dataHolder, i);
    }

    protected GameRequestRefBuffer() {
        super(null);
    }
}
