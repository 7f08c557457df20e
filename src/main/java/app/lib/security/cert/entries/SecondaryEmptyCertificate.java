package app.lib.security.cert.entries;

/**
 * Certificate entry whose bytes are those of an empty string.
 */
public final class SecondaryEmptyCertificate extends CertAllowlist.CachedCertificate {
    public SecondaryEmptyCertificate(final byte[] bytes) {
        super(bytes);
    }

    @Override
    public byte[] computeBytes() {
        return CertAllowlist.Certificate.encodeString("");
    }
}
