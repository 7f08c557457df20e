package app.lib.security.cert.entries;

/**
 * Certificate entry whose bytes are those of an empty string.
 */
public final class PrimaryEmptyCertificate extends CertAllowlist.CachedCertificate {
    public PrimaryEmptyCertificate(final byte[] bytes) {
        super(bytes);
    }

    @Override
    public byte[] computeBytes() {
        return CertAllowlist.Certificate.encodeString("");
    }
}
