package app.download;

/**
 * Decoder of the app's hidden config addresses and config payload. It decodes nothing: decode gives
 * null and host discovery falls back as its callers handle.
 */
public class StringCodec {

    public String decode(String text) {
        return null;
    }
}
