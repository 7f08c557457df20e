package app.payload;

import app.payload.CachedCertificate;
import app.payload.Certificate;

/** Payload carrying an encoded empty string. */
public final class EmptyPayloadA extends CachedCertificate {
  /** Creates an empty payload from serialized content. */
  public EmptyPayloadA(byte[] data) {
    super(data);
  }

  /** Returns the encoding of an empty string. */
  @Override
  public byte[] computeBytes() {
    return Certificate.encodeString("");
  }
}
