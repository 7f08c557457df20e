/*
 * Pending call that forwards text, ids, type, data and size to visitSendMessage, the same visitor
 * call SendBulkMessageOp makes.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SendMessageOp extends RequestsApiImpl.RequestPendingBase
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
