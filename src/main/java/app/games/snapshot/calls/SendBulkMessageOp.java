/*
 * Pending call that forwards text, ids, type, data and size to visitSendMessage. Its result is a
 * dismiss-requests holder from RequestPendingBase.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SendBulkMessageOp extends RequestsApiImpl.RequestPendingBase
{
	public String text;
	public String[] ids;
	public int type;
	public byte[] data;
	public int size;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSendMessage( this, text, ids, type, data, size );
	}
}
