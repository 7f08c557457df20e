package app.download;

/**
 * Decoder of the app's hidden config addresses and config payload. Its key is not part of this build,
 * so nothing is decoded: decode gives null and host discovery falls back as its callers handle.
 */
public class StringCodec {

    public String decode(String text) {
        return null;
    }
}
