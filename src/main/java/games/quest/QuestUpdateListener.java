/*
 * Single-method callback that is handed a Quest through onQuestUpdated.
 */
package games.quest;

import com.google.android.gms.games.quest.Quest;

public interface QuestUpdateListener {
    public void onQuestUpdated(Quest quest);
}
