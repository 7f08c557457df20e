/*
 * Captures a store, key and byte array at construction and writes them to the store only when
 * run() is called, on whichever thread runs it.
 */
package ads.events;

public class ByteWriteTask
  implements Runnable
{
  public final ByteStore store;
  public final String key;
  public final byte[] data;

  public ByteWriteTask(ByteStore paramByteStore, String paramString, byte[] paramArrayOfByte)
  {
    this.store = paramByteStore;
    this.key = paramString;
    this.data = paramArrayOfByte;
  }

  @Override
  public void run()
  {
    this.store.write(this.key, this.data);
  }
}
