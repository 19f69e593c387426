package app.content2;

import java.io.IOException;

/**
 * A request was refused before it left the app because its URL is not on an allowed host (https, port 443).
 * An IOException, so OkHttp reports it to the caller like any failed request.
 */
public final class HostNotAllowedException extends IOException {
    public HostNotAllowedException() {
        super();
    }

    public HostNotAllowedException(String message) {
        super(message);
    }
}
