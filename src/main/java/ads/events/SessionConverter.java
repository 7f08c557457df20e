/*
 * Converts between fitness Session objects and SessionMessage protos in both directions through a
 * shared INSTANCE. toSession copies each non-null message field into a Session.Builder and always
 * sets an activity name. toProto requires an identifier, copies name and description only when
 * present, always sets start, end and type, and adds an activity message only when the session has
 * one. Times use milliseconds on both sides, so no unit change happens.
 */
package ads.events;

import app.payload.Preconditions;

import com.google.android.gms.fitness.data.Session;

import java.util.concurrent.TimeUnit;

public class SessionConverter {
    public static final SessionConverter INSTANCE = new SessionConverter();

    public Session toSession(FitnessSessionProto.SessionMessage safeSession) {
        FitnessActivityProto.ActivityMessage safeActivity = safeSession.activity;
        // Example: a message with no activity builds a session whose activity name is "unknown".
        String activityName = safeActivity == null ? "unknown" : safeActivity.name;
        Session.Builder sessionBuilder = new Session.Builder();
        // Absent message fields leave the builder untouched.
        if (safeSession.identifier != null) {
            sessionBuilder.c(safeSession.identifier);
        }
        if (safeSession.name != null) {
            sessionBuilder.d(safeSession.name);
        }
        if (safeSession.description != null) {
            sessionBuilder.b(safeSession.description);
        }
        if (safeSession.startTimeMillis != null) {
            sessionBuilder.b(safeSession.startTimeMillis, TimeUnit.MILLISECONDS);
        }
        if (safeSession.endTimeMillis != null) {
            sessionBuilder.a(safeSession.endTimeMillis, TimeUnit.MILLISECONDS);
        }
        if (safeSession.typeCode != null) {
            sessionBuilder.a(safeSession.typeCode);
        }
        sessionBuilder.e(activityName);
        return sessionBuilder.a();
    }

    public FitnessSessionProto.SessionMessage toProto(Session session) {
        FitnessSessionProto.SessionMessage safeSession = new FitnessSessionProto.SessionMessage();
        // The identifier must be non-null, and the check's message includes the session text.
        Preconditions.checkNotNull((Object) session.e(), (Object) ("session require identifier: " + session));
        safeSession.identifier = session.e();
        if (session.f() != null) {
            safeSession.name = session.f();
        }
        if (session.d() != null) {
            safeSession.description = session.d();
        }
        // Start, end and type are copied without null checks, unlike name and description.
        safeSession.startTimeMillis = session.b(TimeUnit.MILLISECONDS);
        safeSession.endTimeMillis = session.a(TimeUnit.MILLISECONDS);
        safeSession.typeCode = session.i();
        if (session.c() != null) {
            safeSession.activity = new FitnessActivityProto.ActivityMessage();
            safeSession.activity.name = session.c();
        }
        return safeSession;
    }

}
