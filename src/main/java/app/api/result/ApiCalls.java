/*
 * Defines a base for a call that runs against an API client of type A and completes as a pending
 * result of type R. execute(A) runs the subclass's doExecute and turns a remote failure into a
 * failed result through setStatus, which builds that result with createFailedResult. A removal
 * callback can be stored with setRemover, and remove() hands this call to it once and then clears
 * it.
 */
package app.api.result;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.payload.Validation.Preconditions;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicReference;

public class ApiCalls {

    public static abstract class TypedApiCall<R extends Result, A extends Api.Client>
            extends AbstractPendingResult<R>
            implements ResultSetter<R>, CoreFileUtils.ListenerHolder<A>
    {

        public TypedApiCall(Api.ClientKey<A> clientKey, GoogleApiClient client)
        {
            // The client is checked for null inside the super call, so a null client is rejected
            // before getLooper() is reached.
            super(Preconditions.checkNotNull(client, "GoogleApiClient must not be null").getLooper());
            Preconditions.checkNotNull(clientKey);
            this.clientKey = clientKey;
        }

        private void handleRemoteException(RemoteException e)
        {
            // A remote failure becomes a Status with code 8 that carries the exception's message.
            setStatus(new Status(8, e.getLocalizedMessage(), null));
        }

        @Override
        public int getPriority()
        {
            return 0;
        }

        @Override
        public final void setStatus(Status status)
        {
            // Only a status whose na() is false is accepted here, and the failed result itself
            // comes from the subclass's createFailedResult.
            Preconditions.checkCondition(!status.na(), "Failed result must not be success");
            setResult(createFailedResult(status));
        }

        @Override
        public void setRemover(CoreFileUtils.RemovalCallback removalcallback)
        {
            removerRef.set(removalcallback);
        }

        @Override
        public final void execute(A a)
            throws DeadObjectException

        {
            try {
                doExecute(a);
            }
            catch (DeadObjectException deadobjectexception) {
                handleRemoteException(deadobjectexception);
                throw deadobjectexception;
            }
            catch (RemoteException remoteexception) {
                handleRemoteException(remoteexception);
            }
            return;
        }

        @Override
        public final Api.ClientKey<A> getClientKey()
        {
            return clientKey;
        }

        public abstract void doExecute(A a)
            throws RemoteException;

        @Override
        public void remove()
        {
            // getAndSet(null) lets at most one of several remove() calls reach the callback.
            CoreFileUtils.RemovalCallback removalcallback = (CoreFileUtils.RemovalCallback)removerRef.getAndSet(null);
            if (removalcallback != null) {
                removalcallback.removeListener(this);
            }
        }

        public AtomicReference<CoreFileUtils.RemovalCallback> removerRef = new AtomicReference();
        public final Api.ClientKey<A> clientKey;
    }

    public interface ResultSetter<R>
    {

        public abstract void setResult(R result);
    }
}
