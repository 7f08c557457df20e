/*
 * Presents quest rows from a DataHolder as Quest views addressed by two indices, creating a new
 * QuestRef per call, and reports external_quest_id as the primary key column.
 */
package games.quest;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.quest.Quest;
import com.google.android.gms.games.quest.QuestRef;

import app.services.client.core.common.data.KeyedDataBuffer;

public final class QuestBuffer extends KeyedDataBuffer {
    public QuestBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int i, int j) {
        return this.getQuest(i, j);
    }

    public Quest getQuest(int i, int j) {
        return new QuestRef(this.dataHolder, i, j);
    }

    @Override
    public String getPrimaryKeyColumn() {
        return "external_quest_id";
    }
}
