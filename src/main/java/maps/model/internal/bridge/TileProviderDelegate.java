/*
 * Defines a Binder interface for fetching a Tile by x, y and zoom, with a Stub that serves the
 * call and a Proxy2 that sends it across processes. The Stub registers itself under the interface
 * name, so asInterface hands back that object directly in the same process and a Proxy2 otherwise.
 * Both sides use transaction code 1, ints in x, y, zoom order, and a presence flag before the Tile
 * in the reply.
 */
package maps.model.internal.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public interface TileProviderDelegate extends IInterface{

    Tile getTile(int x,int y,int zoom)throws RemoteException;

    abstract class Stub extends  Binder implements TileProviderDelegate{

        public Stub(){
            // Registering here is what lets queryLocalInterface in asInterface find this object,
            // avoiding a proxy for in-process callers.
            this.attachInterface(this,"com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        }

        public static TileProviderDelegate asInterface(IBinder binder){
            if(binder == null){
                return null;
            }else{
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                return (TileProviderDelegate)(localInterface!= null && localInterface instanceof TileProviderDelegate?(TileProviderDelegate)localInterface:new TileProviderDelegate.Stub.Proxy2(binder));
            }
        }

        @Override
        public IBinder asBinder(){
           return this;
        }
        @Override
        public boolean onTransact(int code, Parcel data,  Parcel reply,int flags)throws RemoteException{
           switch(code){
               case 1:
                   data.enforceInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                   // Java evaluates the three readInt calls left to right, so they yield x, y and
                   // zoom in the order Proxy2 wrote them.
                   Tile tile = this.getTile(data.readInt(),data.readInt(),data.readInt());
                   reply.writeNoException();
                   // A 1 flag precedes a written tile and a 0 flag stands for null; the write flag
                   // 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                   if(tile!= null){
                       reply.writeInt(1);
                       tile.writeToParcel(reply,1);
                   }else{
                       reply.writeInt(0);
                   }


                    return true;
               // IBinder.INTERFACE_TRANSACTION
               case 1598968902:
                   reply.writeString("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                   return true;
               default:
                   return super.onTransact(code,data,reply,flags);
           }
        }

        private static class Proxy2 implements TileProviderDelegate{
             public  IBinder remote;

             public Proxy2(IBinder binder){
                this.remote = binder;

            }
            @Override
            public IBinder asBinder(){
                return this.remote;
            }
        @Override
        public Tile getTile(int x, int y, int zoom) throws RemoteException{
                Parcel data = Parcel.obtain();
                Tile tile = null;
                Parcel reply = Parcel.obtain();

                try{
                    data.writeInterfaceToken("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                    data.writeInt(x);
                    data.writeInt(y);
                    data.writeInt(zoom);
                    this.remote.transact(1,data,reply,0);
                    reply.readException();
                    // The tile is read only when the flag is non-zero, otherwise getTile returns
                    // null; the Parcels are recycled in finally even if transact or readException
                    // throws.
                    if(reply.readInt() != 0){
                        tile = Tile.CREATOR.a(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
             return tile;
            }
        }

    }
}
