/*
 * Tracks page visits from Android activity lifecycle callbacks. Resuming an activity writes an
 * open event with duration -1, and pausing writes a copy stamped with the pause time and the
 * elapsed duration. All tracking state is static and shared across instances, so the page paused
 * last becomes the referrer of the next resumed page. A count of started activities shows the
 * picker at the first start and hides it when the count drops to zero, which also clears the
 * session fields.
 */
package app.lifecycle.track;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.embedapplog.IPicker;

import app.log.core.engine.EventWriter;
import app.log.core.model.Event2;
import app.log.core.util.ErrorLog;

import java.util.HashSet;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks
{
    public final IPicker picker;

    public static Event2 pendingEvent;
    public static Object pendingState;
    public static String lastPage;
    public static String currentPage;
    public static Event2 currentEvent;
    public static int activityCount;
    public static long sessionStart;
    public static long pauseTime;
    /**
     * -1 means no top-level activity is currently resumed.
     */
    public static int decorViewHash = -1;

    // hash codes of activities that were created and not yet resumed
    public static final HashSet<Integer> createdActivities = new HashSet<>(8);

    public ActivityTracker(IPicker picker) {
        this.picker = picker;
    }

    public static void flushPending(Object state)
    {
    }

    /**
     * Copies the event so the open event stays unchanged; for example, start 1000 and end 1600
     * give a duration of 600. A negative span keeps the copied duration and logs an error instead.
     */
    public static Event2 completeEvent(Event2 event, long endTime) {
        Event2 completedEvent = (Event2) event.copy();
        completedEvent.timestamp = endTime;
        long duration = endTime - event.timestamp;
        if (duration >= 0) {
            completedEvent.duration = duration;
        } else {
            ErrorLog.log(null);
        }
        EventWriter.write(completedEvent);
        return completedEvent;
    }

    /**
     * Joins page and module with a colon, so "Main" and "tab" give "Main:tab", while an empty
     * module gives the page alone. Duration -1 marks the event as still open, and a null referrer
     * becomes an empty string.
     */
    public static Event2 createEvent(String page, String modulePath, long startTime, String referrer) {
        Event2 event = new Event2();
        if (!TextUtils.isEmpty(modulePath)) {
            event.pageName = page + ":" + modulePath;
        } else {
            event.pageName = page;
        }
        event.timestamp = startTime;
        event.duration = -1;
        event.referrer = referrer != null ? referrer : "";
        EventWriter.write(event);
        return event;
    }

    public static Object currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivities.add(activity.hashCode());
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        createdActivities.remove(activity.hashCode());
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        if (pendingEvent != null) {
            flushPending(pendingState);
        }
        if (currentEvent != null) {
            lastPage = currentEvent.pageName;
            pauseTime = System.currentTimeMillis();
            completeEvent(currentEvent, pauseTime);
            currentEvent = null;
            // Only a top-level activity clears these fields, matching the condition under which
            // onActivityResumed sets them.
            if (!activity.isChild()) {
                ActivityTracker.decorViewHash = -1;
                ActivityTracker.currentActivity = null;
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        long time = System.currentTimeMillis();
        Event2 event = createEvent(activity.getClass().getName(), "", time, lastPage);
        // 1 when the activity is resumed without having just been created
        event.isBack = createdActivities.remove(activity.hashCode()) ? 0 : 1;
        currentEvent = event;
        if (!activity.isChild()) {
            try {
                // If the window lookup throws, the error is logged and both fields keep their
                // earlier values.
                decorViewHash = activity.getWindow().getDecorView().hashCode();
                currentActivity = activity;
            } catch (Exception e) {
                ErrorLog.log(e);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        activityCount += 1;

        // Only the step from zero to one started activity shows the picker, so later starts do not
        // call it again.
        if (activityCount == 1 && picker != null) {
            picker.show(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        // The count is not decremented while no page has been recorded as paused.
        if (lastPage == null)
            return;

        activityCount -= 1;

        // Clearing lastPage means the next resumed page gets an empty referrer from createEvent.
        if (activityCount <= 0) {
            lastPage = null;
            currentPage = null;
            ActivityTracker.sessionStart = 0;
            pauseTime = 0;

            if (picker != null) {
                picker.show(false);
            }
        }
    }
}
